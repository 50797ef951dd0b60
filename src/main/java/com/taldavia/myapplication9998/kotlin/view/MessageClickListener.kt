package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import android.widget.ImageView
import com.taldavia.myapplication9998.R

/**
 * The tick of "我已阅读并同意服务条款" in the 我要咨询 form: each tap turns the agreement on or off.
 */
class MessageClickListener(private val detailCallback: ShortMsgDetailCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = detailCallback.activity
        activity.Is_Select = !activity.Is_Select
        activity.findViewById<ImageView>(R.id.liuyan_yes_imageview)
            .setImageResource(if (activity.Is_Select) R.drawable.ico_module_yes else R.drawable.ico_module_no)
    }
}
