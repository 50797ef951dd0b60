/*
 * Binds one exhibitor row: the photo goes through HB_JW_GlideUtil, the name and meeting place are
 * set, and a nested three-column grid gets a new JoinCompanyItemAdpter holding the row's category
 * as text and its product list.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.JoinCompanyBean
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

/**
 * 参展单位: one row per exhibitor with its photo, name and booth, and its products three a row.
 */
class JoinCompanyAdpter(var mycontext: Context?) : BaseRecyclerAdapter<JoinCompanyBean.ResultBean>() {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.kt_join_company_item
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: JoinCompanyBean.ResultBean?) {
        // Uses the row view's own context when the adapter was built without one.
        val context = mycontext ?: holder.itemView.context
        HB_JW_GlideUtil.loadImage(context, item?.photo, holder.findViewById<ImageView>(R.id.company_photo))
        holder.findViewById<TextView>(R.id.company_name).text = item?.name
        holder.findViewById<TextView>(R.id.meeting_place).text = item?.meetingPlace
        val products = holder.findViewById<RecyclerView>(R.id.product_recycle_view)
        // A recycled row keeps the grid manager it already has, so a manager is only created the
        // first time.
        if (products.layoutManager == null) {
            products.layoutManager = GridLayoutManager(context, 3)
        }
        // A null item or category gives the text "0". A new product adapter is made on every bind,
        // so a recycled row never shows the products of its previous exhibitor.
        val productAdpter = JoinCompanyItemAdpter(context, (item?.categoryIteam ?: 0).toString())
        products.adapter = productAdpter
        productAdpter.refresh(item?.productListDtos)
    }
}
