/*
 * Click handler that copies the bound bean's categoryIteam into shared static state, starts
 * WebActivityHBJW with a TYPE extra of 0, then resets the agent images and argee to option 0.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena
import com.taldavia.myapplication9998.view.fragment.newcompany.WebActivityHBJW

class ShowAgreementClickListener(
    private val detailCallback: ShortMsgDetailCallback,
    private val bean: HB_JW_BusinessdetailBena.ResultBean
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the bean's agreement text in WebActivity and selects the first agent option
        HB_JW_GlobalStaticVar.yonghuxiyi = bean.categoryIteam
        var intent = Intent(detailCallback.activity, WebActivityHBJW::class.java)
        intent.putExtra("TYPE", 0)
        detailCallback.activity.startActivity(intent)
        // These are the same steps as SelectAgentZeroClickListener, so viewing the agreement
        // always leaves option 0 chosen.
        detailCallback.activity.findViewById<ImageView>(R.id.company_daili_0).isSelected = true
        detailCallback.activity.findViewById<ImageView>(R.id.company_daili_1).isSelected = false
        detailCallback.activity.argee = 0
    }
}
