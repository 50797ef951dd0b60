/*
 * Binds each live report result to the livereport row layout, filling its title and time texts and
 * loading its picture into the image view from the value as given, with no base address added.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.LiveReportBean
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class LiveReportAdpter(
var mycontext: Context
) : BaseRecyclerAdapter<LiveReportBean.ResultBean>() {


    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: LiveReportBean.ResultBean?
    ) {
        val title = holder.findView<View>(R.id.tv_content) as TextView
        val tvTime = holder.findView<View>(R.id.tv_time) as TextView
        val ima = holder.findView<View>(R.id.ima) as ImageView
        // A null item leaves both texts empty, because a TextView shows nothing for null text.
        title.text = item?.title
        tvTime.text = item?.addTime
        HB_JW_GlideUtil.loadImage(mycontext, item?.picture, ima)

    }


    override fun getItemLayoutId(p0: Int): Int {
        //设置布局
        return R.layout.livereport
    }


}
