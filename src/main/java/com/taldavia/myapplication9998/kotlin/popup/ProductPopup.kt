/*
 * Shows the products from getdata in a bottom popup through PopuaAdpter, and toggles a product's
 * isSelect when its row or checkbox is touched. getdata must come before onCreate, which hands
 * this same list to the adapter, so the flags flipped here are what the adapter reads at the next
 * bind.
 */
package com.taldavia.myapplication9998.kotlin.popup

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView
import com.lxj.xpopup.core.BottomPopupView

import java.util.ArrayList

class ProductPopup(context: Context) : BottomPopupView(context) {
    var dataselect = ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>()
    private var adapterHome: PopuaAdpter? = null
    /**
     * Blocks re-entry. Setting checkbo.isChecked inside the handler fires the checkbox listener,
     * which calls ViewChildholder again at once, and while this is false that nested call does
     * nothing.
     */
    var canToggle = true


    fun getdata(data: ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>) {
        dataselect = data
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter is created and attached only once; later runs just hand it the current list
        // again.
        if (adapterHome == null) {
            adapterHome = PopuaAdpter()
            findViewById<MyRecycleView>(R.id.recycle_view_kt).layoutManager = LinearLayoutManager(context)
            findViewById<MyRecycleView>(R.id.recycle_view_kt).adapter = adapterHome
            adapterHome!!.getdata(context, dataselect);
            adapterHome!!.notifyDataSetChanged()

        } else {
            adapterHome!!.getdata(context, dataselect);
            adapterHome!!.notifyDataSetChanged()
        }
        adapterHome!!.setILocalViewHolder(object : HB_JW_ILocalViewHolder {
            override fun ViewChildholder(position: Int, viewHolder: RecyclerView.ViewHolder?) {
                if (canToggle) {
                    canToggle = false;
                    //2,获取当前点击的 view
                    var obtanactycleviewholder: RecyclerView.ViewHolder? = findViewById<MyRecycleView>(R.id.recycle_view_kt).findViewHolderForAdapterPosition(position)

                    //3,判断 点击的view 不是null
                    if (obtanactycleviewholder != null && obtanactycleviewholder is PopuaAdpter.ViewHolder) {
                        val holder = viewHolder as PopuaAdpter.ViewHolder
                        //4,得到 点击 item 的 对应的 bean model
                        val modelbean = dataselect[position]
                        //5,现获取数据， 判断是否选择
                        val isSelect = modelbean.isSelect;
                        // A row click on an unselected item sets isSelect and isChecked to true. A
                        // tap on the checkbox itself has already checked it, so that assignment
                        // changes nothing and no second callback fires.
                        if (isSelect) {
                            //这里 修改为 没有 选择成功
                            modelbean.isSelect = false;
                            holder.checkbo.isChecked = false;
                        } else {
                            //这里 修改为 选择成功
                            modelbean.isSelect = true;
                            holder.checkbo.isChecked = true;
                        }
                    }
                    // Rebinds every row so each checkbox again matches its item's flag.
                    adapterHome!!.notifyDataSetChanged()
                    canToggle = true

                }
            }
        })

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_kt
    }
}
