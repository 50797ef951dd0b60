package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena

/**
 * 关注: follows (or unfollows) the poster of the shown entry.
 */
class FollowClickListener(
    private val detailCallback: ShortMsgDetailCallback,
    private val bean: HB_JW_BusinessdetailBena.ResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        detailCallback.activity.focusClick(bean)
    }
}
