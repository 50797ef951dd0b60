/*
 * Shows a list of products, each row with an image, a name and a checkbox that mirrors the item's
 * isSelect flag. Callers first pass a context and the list through getdata and register a
 * HB_JW_ILocalViewHolder. onBindVH then sizes and fills each row. It forwards both checkbox
 * changes and row clicks, with the position and holder, to that callback, which does the actual
 * toggling.
 */
package com.taldavia.myapplication9998.kotlin.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter
import com.taldavia.myapplication9998.util.BackDifferentProjectScale
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools

import java.util.ArrayList

class PopuaAdpter : BaseRecyclerAdapter<PopuaAdpter.ViewHolder>() {
    /**
     * getdata must run before any row is created or bound, because onCreateVH and onBindVH both
     * read this lateinit context.
     */
    lateinit var mycontext: Context
    /**
     * Holds the caller's own list, so changes the caller makes to an item's isSelect appear at the
     * next bind.
     */
    var dataselect = ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>()
    var mylocalViewHolder: HB_JW_ILocalViewHolder? = null
    /**
     * A scratch copy of the flag of the item being bound; only onBindVH reads it.
     */
    private var myselect = false


    override fun getItemCount(): Int {
        return if (dataselect.size > 0) {
            dataselect.size

        } else {
            0;
        }
    }

    fun getdata(context: Context, data: ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>) {
        this.dataselect = data
        mycontext = context;
    }

    fun setILocalViewHolder(localViewHolder: HB_JW_ILocalViewHolder?) {
        mylocalViewHolder = localViewHolder
    }

    override fun onBindVH(holder: ViewHolder?, position: Int) {
        val productsBean = dataselect[position]
        val withproduct = BackDifferentProjectScale.getwithproduct(productsBean.categoryIteam)
        val hightproduct = BackDifferentProjectScale.gethightproduct(productsBean.categoryIteam)

        val layoutParams = holder!!.productIma.layoutParams


        layoutParams.width = HB_JW_ScreenTools.instance(mycontext).dip2px(100f).toInt()
        // The height keeps the product's ratio against the fixed width: a width of 300 px with
        // withproduct 3 and hightproduct 4 gives 300 * 4 / 3 = 400.
        layoutParams.height = (layoutParams.width * hightproduct) / withproduct
        holder.productIma.layoutParams = layoutParams

        if (!TextUtils.isEmpty(productsBean.imageUrl)) {
            HB_JW_GlideUtil.loadImage(mycontext, productsBean.imageUrl, holder.productIma)
        }
        holder.productName.text = productsBean.name
        holder.productName.text = productsBean.name

        //5,判断数据 是否是选择
        myselect = productsBean.isSelect
        // The listener is cleared first because this holder may have been recycled from another
        // row. Setting isChecked while the old listener is still attached would report a change
        // for that earlier position.
        holder.checkbo.setOnCheckedChangeListener(null)
        if (myselect == true) {
            holder.checkbo.isChecked = true
        } else {
            holder.checkbo.isChecked = false
        }
        // Checkbox changes and row clicks go to the same callback, so setILocalViewHolder must be
        // called before the user touches a row.
        holder.checkbo.setOnCheckedChangeListener { buttonView, isChecked -> mylocalViewHolder!!.ViewChildholder(position, holder) }

        holder.rootView.setOnClickListener { mylocalViewHolder!!.ViewChildholder(position, holder) }

    }

    override fun onCreateVH(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView = View.inflate(mycontext, R.layout.pupup_productitem_kt, null)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productIma: ImageView = itemView.findViewById(R.id.product_ima)
        val productName: TextView = itemView.findViewById(R.id.product_name)
        val lilanliang_tv: TextView = itemView.findViewById(R.id.lilanliang_tv)
        val checkbo: CheckBox = itemView.findViewById(R.id.check_box_kt)
        var rootView: RelativeLayout = itemView.findViewById(R.id.rootView)

    }
}
