/*
 * Opens the service-agreement web page for the entry's category. The page receives the category
 * through a global field, not through the intent.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.content.Intent
import android.view.View
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena
import com.taldavia.myapplication9998.view.fragment.newcompany.WebActivityHBJW

/**
 * 《服务协议》 of the 我要咨询 form: opens the service agreement of the entry's category.
 */
class ServiceClickListener(
    private val detailCallback: ShortMsgDetailCallback,
    private val bean: HB_JW_BusinessdetailBena.ResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This has to be set before startActivity, because the intent carries no extras.
        HB_JW_GlobalStaticVar.yonghuxiyi = bean.categoryIteam
        detailCallback.activity.startActivity(Intent(detailCallback.activity, WebActivityHBJW::class.java))
    }
}
