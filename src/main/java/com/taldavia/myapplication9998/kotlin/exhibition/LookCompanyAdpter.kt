/*
 * Binds each company result to a lookcompanyitem row: the logo loads through HB_JW_GlideUtil, and
 * the name, legal person, capital, registration time and sales-area text fill the TextViews. Each
 * row has two click targets. Tapping lin opens CompanyDetailActivity with the adapter's
 * categoryIteam and the company id. Tapping likelinear passes the row position to whichever
 * Likeback was registered through setlikeback, and does nothing until one is set.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.LookCompanyBean
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.widget.imageview.RadiusImageView

class LookCompanyAdpter(
    var context: Context,
    var categoryIteam: Int
) :
    BaseRecyclerAdapter<LookCompanyBean.ResultBean>() {
    interface Likeback {
        fun getlekeposition(position: Int)
    }

    /**
     * Holds a single optional listener, so each setlikeback call replaces the previous one and
     * passing null turns like taps off.
     */
    private var mylikeback: Likeback? = null
    fun setlikeback(likeback: Likeback?) {
        mylikeback = likeback
    }

    /**
     * Runs on every bind, including for recycled holders, so both click listeners are set again
     * each time and always point at the current item.
     */
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: LookCompanyBean.ResultBean?
    ) {
        val companyLogo = holder.findViewById<RadiusImageView>(R.id.companyLogo)
        val entterName = holder.findViewById<TextView>(R.id.companyName_tv)
        val legalPerson = holder.findViewById<TextView>(R.id.legalPerson_tv)
        val registerCapital = holder.findViewById<TextView>(R.id.registerCapital_tv)
        val registerdtime = holder.findViewById<TextView>(R.id.registerdtime_tv)
        val salesArea = holder.findViewById<TextView>(R.id.salesArea_tv)
        val lin = holder.findViewById<LinearLayout>(R.id.lin)
        val likelinear = holder.findViewById<LinearLayout>(R.id.likelinear)
        HB_JW_GlideUtil.loadImage(context, item?.companyLogo, companyLogo)
        entterName.setText(item?.companyName)
        legalPerson.setText(item?.legalPerson)
        registerCapital.setText(item?.registerCapital)
        registerdtime.setText(item?.registerdtime)
        salesArea.setText("经营范围:" + item?.salesArea)
        lin.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, CompanyDetailActivity::class.java)
            intent.putExtra("CATEGORYITEAM", categoryIteam)
            // CATEGORYITEAM is always sent, but COMPANYID is added only for a non-null item, so
            // the detail screen can receive a category without an id.
            if (item != null) {
                intent.putExtra("COMPANYID", item.companyId)
            }
            context.startActivity(intent)
        })
        likelinear.setOnClickListener {
            // Position is the value captured when this row was bound, not read again at click
            // time.
            if (mylikeback != null) {
                mylikeback!!.getlekeposition(position)
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.lookcompanyitem
    }
}
