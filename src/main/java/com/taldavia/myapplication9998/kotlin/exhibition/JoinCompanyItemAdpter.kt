/*
 * Sizes each company product image for a grid cell and then loads its picture. The cell width is a
 * third of the screen width minus a fixed 94dp, and the height follows a width-to-height ratio
 * picked by categoryIteam.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.internet.HB_JW_ApiService
import com.taldavia.myapplication9998.bean.JoinCompanyBean
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.taldavia.myapplication9998.util.BackDifferentProjectScale
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class JoinCompanyItemAdpter(
    var mycontext: Context,
    //类型标记，用于取得产品图片的宽高比例
    var categoryIteam: String


) : BaseRecyclerAdapter<JoinCompanyBean.ResultBean.ProductListDtosBean>() {


    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: JoinCompanyBean.ResultBean.ProductListDtosBean?
    ) {
        // categoryIteam must hold a decimal integer, since toInt throws otherwise; both ratio
        // parts come from the same value.
        var getwithproduct = BackDifferentProjectScale.getwithproduct(categoryIteam.toInt())
        var gethightproduct = BackDifferentProjectScale.gethightproduct(categoryIteam.toInt())
        val ima = holder.findView<View>(R.id.company_product_ima) as ImageView
        var width = ima.layoutParams
        // Example: a 1080px screen at density 3 gives (1080 - 282) / 3 = 266px.
        width.width =
            (HB_JW_ScreenTools.instance(mycontext).screenWidth -HB_JW_ScreenTools.instance(mycontext).dip2px(94f))/ 3
        // Multiplying before dividing keeps integer precision (266 * 4 / 3 = 354); the params
        // object is changed in place and set back below so the view lays out again.
        width.height = width.width * gethightproduct / getwithproduct
        ima.layoutParams = width
        HB_JW_GlideUtil.loadImage(
            mycontext,
            HB_JW_ApiService.baseUrl + item?.pic,
            ima
        )
    }

    override fun getItemLayoutId(p0: Int): Int {
        return R.layout.item_news_company_of_product
    }
}
