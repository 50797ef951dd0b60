/*
 * Click handler that hands the shown entry to likeClick on the detail activity from the callback.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena

/**
 * 点赞: likes (or unlikes) the shown entry.
 */
class ZanClickListener(
    private val detailCallback: ShortMsgDetailCallback,
    private val bean: HB_JW_BusinessdetailBena.ResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        detailCallback.activity.likeClick(bean)
    }
}
