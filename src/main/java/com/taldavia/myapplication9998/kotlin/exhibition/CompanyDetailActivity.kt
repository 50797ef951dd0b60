/*
 * Shows the products of one company's qualifications in a two-column grid. onCreate reads
 * COMPANYID and CATEGORYITEAM from the intent, builds the adapter with the category, and then
 * requests getZizhiDetail. The reply's qualification list is flattened into a single product list,
 * which is handed to the adapter's refresh.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.bean.LookGoodsDetailBean
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository

/**
 * One company of LookCompanyActivity: the products of its qualifications, two a row. A tap on a
 * product opens its detail (LookComPanyDeataulAdper).
 */
class CompanyDetailActivity : HB_JW_BaseActivity() {

    var companyId = 0
    var categoryIteam = 0
    var adpter: LookComPanyDeataulAdper? = null

    override fun getLayoutId(): Int {
        return R.layout.kt_company_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras default to 0 when absent, and 0 is sent in the request as it is.
        companyId = intent.getIntExtra("COMPANYID", 0)
        categoryIteam = intent.getIntExtra("CATEGORYITEAM", 0)
        adpter = LookComPanyDeataulAdper(this, categoryIteam)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adpter
        findViewById<RelativeLayout>(R.id.back_rela1).setOnClickListener { finish() }
        getZizhiDetail()
    }

    private fun getZizhiDetail() {
        showLoading()
        // Both ids go into the request map under the same names they have in the intent.
        val map = HashMap<String, Any>()
        map["companyId"] = companyId
        map["categoryIteam"] = categoryIteam
        HB_JW_RemoteRepository.getInstance().getZizhiDetail(map)
            .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<LookGoodsDetailBean?>() {
                override fun success(bean: LookGoodsDetailBean?) {
                    dissmissLoading()
                    // Example: two qualifications with 3 and 2 products give 5 items; a null
                    // product list adds nothing, and a null bean or result sends an empty list to
                    // refresh.
                    val products = ArrayList<LookGoodsDetailBean.ResultBean.ZizhiProductListBean.ProductDtosBean>()
                    bean?.result?.zizhiProductList?.forEach { zizhi ->
                        zizhi.productDtos?.let { products.addAll(it) }
                    }
                    adpter?.refresh(products)
                }

                // The loading view is dismissed on error as well; refresh is not called, so the
                // grid keeps its contents.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dissmissLoading()
                }
            })
    }
}
