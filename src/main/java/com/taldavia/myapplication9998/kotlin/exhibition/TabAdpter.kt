/*
 * Shows each TabBean as a text tab in zhanhui_tab_item, with url as the label and isIsboolean
 * driving the TextView's selected state. A tap reports the bound position to the Likeback
 * registered through setlikeback, if any.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.widget.TextView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.TabBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class TabAdpter : BaseRecyclerAdapter<TabBean>() {
    interface Likeback{
        fun getlekeposition(position:Int)
    }
    private var mylikeback : Likeback?=null
    fun setlikeback(likeback:Likeback?){
        mylikeback=likeback
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.zhanhui_tab_item
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int,bean:TabBean? ) {
        val findView = holder.findView(R.id.textView) as TextView
        findView.text =bean?.url
        // Selection is set again on every bind, so a recycled view never keeps the highlight of
        // the tab it showed before.
        findView.isSelected=bean!!.isIsboolean
        findView.setOnClickListener{
          if(mylikeback!=null){
              mylikeback!!.getlekeposition(position)
          }
        }
    }

}
