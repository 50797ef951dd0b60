/*
 * Click handler that selects the second agent image, deselects the first, and stores 1 in the
 * activity's argee field, so the two images act as one exclusive choice.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import android.widget.ImageView
import com.taldavia.myapplication9998.R

class SelectAgentOneClickListener(private val detailCallback: ShortMsgDetailCallback) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        detailCallback.activity.findViewById<ImageView>(R.id.company_daili_0).isSelected = false
        detailCallback.activity.findViewById<ImageView>(R.id.company_daili_1).isSelected = true
        detailCallback.activity.argee = 1
    }
}
