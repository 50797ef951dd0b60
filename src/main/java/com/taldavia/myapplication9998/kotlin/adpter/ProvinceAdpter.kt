/*
 * Shows ProvinceBean rows with a check mark and reports the row the user picks. The caller fills
 * data with setData1 and registers a provinceback. onCreateVH inflates each row, and onBindVH
 * draws the name and the mark from isselect. Clicking an unselected row sets isselect true on that
 * row and false on all the others, stores the name in HB_JW_GlobalStaticVar.provinceCity_select
 * and passes it to getprovince.
 */
package com.taldavia.myapplication9998.kotlin.adpter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar
import com.taldavia.myapplication9998.bean.ProvinceBean
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter

import java.util.ArrayList

class ProvinceAdpter(mycontext: Context) : BaseRecyclerAdapter<ProvinceAdpter.ViewHolder>() {
    /**
     * When this is null, a click still changes the selection and the global value but reports
     * nothing.
     */
    private var myprovinceback: provinceback? = null      //接口实例化
    var mycontext: Context = mycontext
    var data: ArrayList<ProvinceBean> = ArrayList()//初值化集合
    override fun getItemCount() = data.size//返回总数

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        //获取组件的属性
        val rootView: RelativeLayout = item.findViewById(R.id.rootView)//第条目整体
        val textView_name: TextView = item.findViewById(R.id.name_tv)//省
        val imageView: ImageView = item.findViewById(R.id.iv_image)//右边对号选择
    }


    /*
     * @param  mdata:  传过来的数据
     * @return void
     * @discription  接受传过来的数据
     */
    fun setData1(mdata: ArrayList<ProvinceBean>) {
        // Only the list reference is stored, so later changes the caller makes to mdata show up
        // here too.
        this.data = mdata
    }

    /*
    * @param  myprovinceback:  provinceback传过来的参数
    * @return void
    * @discription 赋值provinceback的参数
    */
    fun setprovinceback(myprovinceback: provinceback?) {
        this.myprovinceback = myprovinceback
    }

    /*
    * @param position:  选择的位置
    * @return void
    * @discription 设置选择的数据
    */
    override fun onBindVH(holder: ViewHolder?, position: Int) {
        val provinceBean = data[position]
        if (holder != null) {
            holder.textView_name.text = provinceBean.name
        }//设置名称
        //确定取消变换的事件
        if (provinceBean.isselect) {
            if (holder != null) {
                holder.imageView.visibility = View.VISIBLE
            }
        } else {
            if (holder != null) {
                holder.imageView.visibility = View.GONE
            }
        }
        //条目整体的点击事件
        if (holder != null) {
            holder.rootView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Stays empty when the clicked row was already selected, and that value is
                    // still passed to getprovince below.
                    var city: String = ""
                    if (!provinceBean.isselect) { //不是选中状态   没有选中就加入集合
                        // Example: with three rows and position 1, rows 0 and 2 become false and
                        // row 1 becomes true, so only the clicked row stays selected.
                        for (i in 0..data.size - 1) {
                            val posbig = data.get(i)
                            if (position == i) {
                                city = provinceBean.name
                                HB_JW_GlobalStaticVar.provinceCity_select = provinceBean.name
                                posbig.isselect = true
                            } else {
                                posbig.isselect = false
                            }
                        }

                    }
                    myprovinceback?.getprovince(city)
                }
            })

        }
    }

    /*
     * @param group:  容器
     * @param i:  布局类型
     * @return ViewHolder
     * @discription 加载条目布局
     */
    override fun onCreateVH(group: ViewGroup?, i: Int): ViewHolder {
        val view = View.inflate(mycontext, R.layout.provinceaddrees, null)
        return ViewHolder(view)
    }


    /*
     * @param  province:  城市,接口传递城市信息
     * @return void
     * @discription 选择的数据
     */
    interface provinceback {
        fun getprovince(province: String)
    }
}
