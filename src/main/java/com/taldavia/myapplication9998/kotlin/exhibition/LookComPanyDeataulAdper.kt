/*
 * Shows one product per grid cell and opens that product's detail screen when the cell is tapped.
 * For each item, bindData sizes the image to a column width and a per-category aspect ratio, loads
 * the image, name and view count, and sets the tap action. The category passed to the constructor
 * drives both the ratio and the extra sent to the detail screen.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.LookGoodsDetailBean
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.taldavia.myapplication9998.util.BackDifferentProjectScale
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

import java.io.Serializable

class LookComPanyDeataulAdper (var context: Context,var categoryIteam:Int):BaseRecyclerAdapter<LookGoodsDetailBean.ResultBean.ZizhiProductListBean.ProductDtosBean>(){
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_product_child3
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int, bean: LookGoodsDetailBean.ResultBean.ZizhiProductListBean.ProductDtosBean?) {
        val product_card = holder.findViewById<CardView>(R.id.product_card)
        val product_ima = holder.findViewById<ImageView>(R.id.product_ima)
        val product_name = holder.findViewById<TextView>(R.id.product_name)
        val lilanliang_tv = holder.findViewById<TextView>(R.id.lilanliang_tv)
        // The image's aspect ratio comes from these two category-based values. The height is
        // width*hight/with in integer math.
        var with = BackDifferentProjectScale.getwithproduct(categoryIteam)
        var hight = BackDifferentProjectScale.gethightproduct(categoryIteam)
        var params = product_ima!!.getLayoutParams() as RelativeLayout.LayoutParams
        var dp26 = context.resources.getDimension(R.dimen.dp_26)
        // Two columns share the screen width after dp_26 is taken off. For example, with a 1080px
        // screen and dp_26 at 52px, the width is (1080-52)/2 = 514. A ratio of with=3 and hight=4
        // then gives a height of 514*4/3 = 685.
        params.width = ((HB_JW_ScreenTools.instance(context).screenWidth-(dp26))/2).toInt()
        params.height = (params!!.width*hight)/with
        product_ima.setLayoutParams(params)

        HB_JW_GlideUtil.loadImage(context,bean?.imageUrl,product_ima)
        product_name?.text = bean?.name
        lilanliang_tv?.text = "浏览量:"+bean?.hits
        product_card.setOnClickListener {
            var intent = Intent(context, ActivityProductDetailHBJW::class.java)
            // Casting to Serializable? picks the Serializable overload of putExtra. If the bean or
            // its id is null, a null extra is sent.
            intent.putExtra("PRODUCT_ID",bean?.id as Serializable?)
            intent.putExtra("CATEGORY_ITEAM",categoryIteam)
            context.startActivity(intent)
        }
    }
}
