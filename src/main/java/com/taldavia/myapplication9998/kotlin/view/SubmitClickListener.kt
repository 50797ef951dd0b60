/*
 * Checks the consult form in a fixed order. First the agreement tick (Is_Select) must be on, then
 * the intention text must not be empty. Only then is a map with categoryIteam and intention handed
 * to the activity's getPostNewsMessage.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import android.widget.EditText
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil

/**
 * 提交 of the 我要咨询 form: with the terms agreed and an intention typed, sends the intention for
 * the entry's category.
 */
class SubmitClickListener(
    private val detailCallback: ShortMsgDetailCallback,
    private val bean: HB_JW_BusinessdetailBena.ResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = detailCallback.activity
        if (!activity.Is_Select) {
            HB_JW_ToastUtil.showToast("请同意条款服务")
            return
        }
        // The text is not trimmed, so an intention of only spaces counts as filled in and is sent.
        val yixiang = activity.findViewById<EditText>(R.id.yixiang_et).text.toString()
        if (yixiang.isNotEmpty()) {
            val hashMap = HashMap<String, Any>()
            hashMap["categoryIteam"] = bean.categoryIteam
            hashMap["intention"] = yixiang
            activity.getPostNewsMessage(hashMap)
        } else {
            HB_JW_ToastUtil.showToast("意向不能为空")
        }
    }
}
