package com.taldavia.myapplication9998.kotlin.view

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.taldavia.myapplication9998.R
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * Runs after the company card is laid out: its green background (continue_ll) is made as tall as
 * the company name plus the product picture plus dp_35.
 */
class ProductImageRunnable(private val detailCallback: ShortMsgDetailCallback) : Runnable {
    override fun run() {
        val activity = detailCallback.activity
        val heighttext = activity.findViewById<TextView>(R.id.name_tv_company).height
        val heightiamge = activity.findViewById<RadiusImageView>(R.id.image_left).height
        val diHeight = activity.resources.getDimension(R.dimen.dp_35)
        val continueLl = activity.findViewById<LinearLayout>(R.id.continue_ll)
        val params = continueLl.layoutParams as RelativeLayout.LayoutParams
        params.height = (heighttext + heightiamge + diHeight).toInt()
        continueLl.layoutParams = params
    }
}
