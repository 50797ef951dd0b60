/*
 * Click handler that opens the company page for the entry's company id and category, started from
 * the detail screen the callback supplies.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.view.View
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW

/**
 * The company card of a 招商 entry: opens the company's page.
 */
class CompanyClickListener(
    private val detailCallback: ShortMsgDetailCallback,
    private val bean: HB_JW_BusinessdetailBena.ResultBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityCompanyBlogHBJW.start(detailCallback.activity, bean.company.id, bean.categoryIteam)
    }
}
