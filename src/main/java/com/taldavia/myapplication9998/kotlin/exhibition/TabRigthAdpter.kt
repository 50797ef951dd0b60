/*
 * Renders each exhibition area result as a tab_text label inside tab_rela, using the
 * item_home_second_tab layout. A tap on tab_rela goes through the optional Likeback registered
 * with setlikeback, in the same callback shape as the other adapters. Rows whose item is null show
 * no label and ignore taps.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.ZhanHuiAreaBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class TabRigthAdpter : BaseRecyclerAdapter<ZhanHuiAreaBean.ResultBean>() {
    interface Likeback{
        fun getlekeposition(position:Int)
    }
    private var mylikeback : Likeback?=null
    fun setlikeback(likeback:Likeback?){
        mylikeback=likeback
    }
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_home_second_tab
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: ZhanHuiAreaBean.ResultBean?
    ) {
        val tabText = holder.findView(R.id.tab_text) as TextView
        tabText.text=item?.name
        val tabRela = holder.findView(R.id.tab_rela) as RelativeLayout
        tabRela.setOnClickListener(View.OnClickListener {
            // A null item has no id to send, so its tap is dropped instead of reporting a
            // placeholder.
            if(item!=null){
                // reports the area id rather than the list position
                val id = item.id
                if(mylikeback!=null){
                    mylikeback!!.getlekeposition(id)
                }
            }
        })
    }

}
