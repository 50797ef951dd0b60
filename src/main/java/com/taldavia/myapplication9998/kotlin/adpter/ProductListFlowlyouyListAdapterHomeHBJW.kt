/*
 * Binds a list of product beans into grid cells, each showing the product image, name, view count
 * and a selection checkbox. setData must run before any cell is created, because onCreateVH
 * inflates with the lateinit context and onBindVH reads the list with a non-null assertion. Taps
 * on a cell's product row go to the HB_JW_ILocalViewHolder set through setILocalViewHolder, along
 * with the position and holder. Each image is half the screen width minus a spacing dimension, and
 * its height follows a per-category width/height ratio from BackDifferentProjectScale.
 */
package com.taldavia.myapplication9998.kotlin.adpter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.taldavia.myapplication9998.util.BackDifferentProjectScale
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools

import java.util.ArrayList

class ProductListFlowlyouyListAdapterHomeHBJW : HB_JW_BaseRecyclerAdapter<ProductListFlowlyouyListAdapterHomeHBJW.ViewHolder>() {
    private var data: ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>? = null

    var mylocalViewHolderHBJW: HB_JW_ILocalViewHolder? = null
    lateinit var context: Context

    /**
     * Holds only the flag of the most recently bound item and is overwritten on every bind.
     */
    private var myselect: Boolean = false
    override fun getItemCount(): Int {

        // Reports zero rows until setData supplies a non-null list, and also for an empty list.
        return if (data == null) 0 else data!!.size
    }

    fun setData(context: Context, data: ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>?) {
        this.data = data
        this.context = context
    }

    fun setILocalViewHolder(localViewHolderHBJW: HB_JW_ILocalViewHolder?) {
        this.mylocalViewHolderHBJW = localViewHolderHBJW
    }

    override fun onBindVH(holder: ViewHolder, position: Int) {
        val productsBean = data!![position]

        holder.productLine.visibility  = View.VISIBLE
        holder.companyCard.visibility  = View.GONE
        // The checkbox is set in both branches because holders are recycled, so a reused cell
        // could otherwise keep another item's tick.
        myselect = productsBean.isSelect
        if (myselect) {
            holder.checkbo.isChecked = true
        } else {
            holder.checkbo.isChecked =false
        }

        // setILocalViewHolder must have been given a non-null listener before the user taps a row,
        // since the click handler asserts it.
        holder.productLine.setOnClickListener({ mylocalViewHolderHBJW!!.ViewChildholder(position, holder) })


            /*产品*/
            val imageUrl = productsBean.imageUrl
            val name = productsBean.name
            val hits = productsBean.hits
            // When the name is empty, both texts are cleared so a recycled cell shows no stale
            // name or count.
            if (!TextUtils.isEmpty(name)) {
                holder.productName?.text = name

                holder.lilanliang_tv?.text = hits.toString() + "人浏览"
                holder.productName?.isSelected = false

            } else {
                holder.productName?.text = ""
                holder.lilanliang_tv?.text = ""
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                HB_JW_GlideUtil.loadImage(context, imageUrl, holder.productIma)
            } else {
                // Any pending Glide request is cleared first so that a load started for the cell's
                // previous item cannot overwrite the placeholder.
                Glide.with(context).clear(holder.productIma)
                holder.productIma.setImageResource(R.drawable.ic_app_place)
            }
            //图片的比例
            val productWith = BackDifferentProjectScale.getwithproduct(productsBean.categoryIteam)
            val productHight = BackDifferentProjectScale.gethightproduct(productsBean.categoryIteam)
            val layoutParams = holder.productIma.layoutParams
            val btonWIdth = context!!.getResources().getDimension(R.dimen.dimen_6) //总共间距

            val width = HB_JW_ScreenTools.instance(context!!)
                .getScreenWidth() - btonWIdth
            layoutParams.width = (width / 2).toInt()
            // Multiplies before dividing to limit integer truncation. For example, a 1080 px
            // screen with 12 px spacing gives width 534, and a 3:4 ratio gives height 534*4/3 =
            // 712.
            layoutParams.height = productHight * layoutParams.width / productWith
            holder.productIma.layoutParams = layoutParams




    }

    override fun onCreateVH(parent: ViewGroup?, viewType: Int): ViewHolder? {
        // Uses the context stored by setData, so setData must be called before the list is laid
        // out.
        val inflate = View.inflate(context, R.layout.item_product_child_kt, null)
        return ViewHolder(inflate)

    }



    /**
     * Looks up each child view once per inflated cell. onBindVH always hides companyCard.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //            公共控件
        //             产品
        val productIma: ImageView = itemView.findViewById(R.id.product_ima)
        val productName: TextView = itemView.findViewById(R.id.product_name)
        val productLine : RelativeLayout= itemView.findViewById(R.id.product_line)
        val lilanliang_tv: TextView = itemView.findViewById(R.id.lilanliang_tv)
        //         公司

        val companyCard : CardView = itemView.findViewById(R.id.company_card)



        //复选框

        val checkbo: CheckBox = itemView.findViewById(R.id.check_box_kt)




    }
}
