/*
 * Binds business-circle entries to rows of kt_business_list_item. onBindViewHolder fills the
 * poster's photo and name, the time, the text, the follow button, the like icon and the counts,
 * then rebuilds the picture grid. A tap on a row starts BusinessListActivityHBJW with the entry's
 * id as the extra ID.
 */
package com.taldavia.myapplication9998.kotlin.adpter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.HB_JW_BsShortMsgsBean
import com.taldavia.myapplication9998.hbjwcustom.MyNineGridLayout
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.taldavia.myapplication9998.kotlin.view.BusinessListActivityHBJW
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * 商圈列表: one row per business-circle entry (poster, text, pictures, likes, replies). A tap on
 * the row opens its detail; the like and follow buttons are reported to the Likeback with tag 1
 * (like) or 2 (follow), and the host sends the request and redraws the row.
 */
class BusinessListAdpter(var context: Context?) : RecyclerView.Adapter<BusinessListAdpter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 before setDate is called.
     */
    private var data: List<HB_JW_BsShortMsgsBean.ResultBean> = ArrayList()
    /**
     * Null until setlikeback is called; until then, like and follow taps do nothing.
     */
    private var mylikeback: Likeback? = null

    interface Likeback {
        fun getlekeposition(position: Int, viewhodler: ViewHolder, tag: Int)
    }

    fun setlikeback(likeback: Likeback?) {
        mylikeback = likeback
    }

    /**
     * Keeps the caller's list itself; the caller notifies after changing it.
     */
    fun setDate(list: List<HB_JW_BsShortMsgsBean.ResultBean>) {
        data = list
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.kt_business_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // When the adapter was created with a null context, the row's own context is used.
        val mycontext = context ?: holder.itemView.context
        HB_JW_GlideUtil.loadImage(mycontext, bean.memberPhoto, holder.iamgePhone)
        holder.textViewName.text = bean.memberUserName
        holder.textViewTime.text = bean.addTime
        holder.textViewContent.text = bean.content
        // The follow button is hidden once the member already follows the poster.
        holder.guanzhuTv.visibility = if (bean.isIsMemberFollow) View.GONE else View.VISIBLE
        holder.homezan.setImageResource(if (bean.isIsMemberThumbsup) R.mipmap.homezan2 else R.mipmap.homezan)
        holder.tvDianzan.text = bean.thumbsUpCnt.toString()
        holder.textViewAmessage.text = bean.replyCnt.toString()

        // Rows are recycled, so the grid is emptied first; otherwise pictures from an earlier
        // entry would stay. An entry with 12 pictures shows only its first 9.
        holder.nineGrid.removeAllViews()
        val pictures = bean.listPicture
        if (pictures != null && pictures.isNotEmpty()) {
            holder.nineGrid.visibility = View.VISIBLE
            for (picture in pictures.take(9)) {
                val imageView = ImageView(mycontext)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.nineGrid.addView(imageView)
                HB_JW_GlideUtil.loadImage(mycontext, picture.imgUrl, imageView)
            }
        } else {
            holder.nineGrid.visibility = View.GONE
        }

        holder.relaZan.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later inserts and removals; it
            // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            mylikeback?.getlekeposition(holder.adapterPosition, holder, 1)
        }
        holder.guanzhuTv.setOnClickListener {
            mylikeback?.getlekeposition(holder.adapterPosition, holder, 2)
        }
        holder.itemView.setOnClickListener {
            // Uses the bean captured when the row was bound.
            val intent = Intent(mycontext, BusinessListActivityHBJW::class.java)
            intent.putExtra("ID", bean.id)
            mycontext.startActivity(intent)
        }
    }

    /**
     * Each view is looked up once per holder and then reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iamgePhone: RadiusImageView = itemView.findViewById(R.id.iamge_phone)
        val textViewName: TextView = itemView.findViewById(R.id.textView_name)
        val textViewTime: TextView = itemView.findViewById(R.id.textView_time)
        val guanzhuTv: TextView = itemView.findViewById(R.id.guanzhu_tv)
        val textViewContent: TextView = itemView.findViewById(R.id.textView_content)
        val nineGrid: MyNineGridLayout = itemView.findViewById(R.id.recycle_view_kt)
        val relaZan: RelativeLayout = itemView.findViewById(R.id.rela_zan)
        val homezan: ImageView = itemView.findViewById(R.id.homezan)
        val tvDianzan: TextView = itemView.findViewById(R.id.tv_dianzan)
        val textViewAmessage: TextView = itemView.findViewById(R.id.textView_amessage)
    }
}
