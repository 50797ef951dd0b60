/*
 * Click handler that selects the first agent image, deselects the second, and stores 0 in the
 * activity's argee field, mirroring SelectAgentOneClickListener's exclusive choice.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import android.widget.ImageView
import com.taldavia.myapplication9998.R

class SelectAgentZeroClickListener(private val detailCallback: ShortMsgDetailCallback) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        detailCallback.activity.findViewById<ImageView>(R.id.company_daili_0).isSelected = true
        detailCallback.activity.findViewById<ImageView>(R.id.company_daili_1).isSelected = false
        detailCallback.activity.argee = 0
    }
}
