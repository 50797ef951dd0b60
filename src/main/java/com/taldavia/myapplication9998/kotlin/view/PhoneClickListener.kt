package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena
import com.taldavia.myapplication9998.kotlin.Utils.CallUtil

/**
 * 立即咨询 / 立即联系: calls the contact number the entry was posted with.
 */
class PhoneClickListener(
    private val detailCallback: ShortMsgDetailCallback,
    private val bean: HB_JW_BusinessdetailBena.ResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CallUtil.call(detailCallback.activity, bean.contact)
    }
}
