/*
 * Shows picked images plus an add tile, which is an Image whose tag is "add", and handles opening
 * the add action or removing a picture. CommonRecycleAdapter calls convert for each item. convert
 * sets the txt_userImage label from the value given to setVip, loads either the add drawable or
 * the image path, and attaches click handlers. Every tile passes its position to addImaClick. Only
 * real images get a delete handler, which edits mData in place, puts back an add tile when needed
 * and redraws the list.
 */
package com.taldavia.myapplication9998.kotlin.adpter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.album.widget.recyclerview.CommonRecycleAdapter
import com.taldavia.myapplication9998.album.widget.recyclerview.CommonViewHolder
import com.taldavia.myapplication9998.bean.Image
import com.taldavia.myapplication9998.imageload.GlideUtil

class SelectedImagektAdapter(
    var mycontext: Context,
    var mData: MutableList<Image>?,
    layoutId: Int
) :
    CommonRecycleAdapter<Image>(mycontext, mData, layoutId) {
    /**
     * Only the value 3 changes convert; any other value hides the label on every row.
     */
    private  var Myvip:Int=0
    var options: RequestOptions = RequestOptions().centerCrop()
        .dontAnimate()
        .placeholder(R.drawable.ic_app_place)
        .error(R.drawable.ic_app_place)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    private var myonAddImaClickListener: SelectedImagektAdapter.OnAddImaClickListener? = null

    fun setOnAddImaClickListener(myonAddImaClickListener: SelectedImagektAdapter.OnAddImaClickListener?) {
        this.myonAddImaClickListener = myonAddImaClickListener
    }

    override fun convert(holder: CommonViewHolder?, s: Image?, i: Int) {
        var iv: ImageView? = holder?.getView(R.id.iv_selected_image) as ImageView?
        if(Myvip==3){ //最后一个条目隐藏
            // Example: with Myvip 3 and five items, only index 4 hides the label and indices 0 to
            // 3 show it; a null mData makes this false, so the label shows.
            if (mData?.size?.minus(1) == i){
                holder?.getView<TextView>(R.id.txt_userImage)?.visibility = View.GONE
            }else{
                holder?.getView<TextView>(R.id.txt_userImage)?.visibility = View.VISIBLE
            }
        }else{
            holder?.getView<TextView>(R.id.txt_userImage)?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(s?.tag) && s?.tag == "add") {
            //删除图片的按钮隐藏
            holder?.getView<View>(R.id.delete_ima)?.visibility = View.GONE
            val requestBuilder = Glide.with(mycontext).load(
                mycontext.resources.getDrawable(R.drawable.ic_dynamic_add)
            )
            requestBuilder.into(iv!!)
            iv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // 点击事件
                    myonAddImaClickListener?.addImaClick(i)
                }
            })

        } else {
            GlideUtil.loadImage(
                mycontext,
                s?.path,
                iv
            )
            iv?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    myonAddImaClickListener?.addImaClick(i)
                }
            })
            //删除选择的图片
            holder?.getView<View>(R.id.delete_ima)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Removes by the index captured when this row was bound; the
                    // notifyDataSetChanged below rebinds every row, so each handler then gets its
                    // current index.
                    mData?.removeAt(i)
                    // Example: nine real images and no add tile become eight after a delete, the
                    // loop finds no "add" tag, and an add tile is appended, giving nine items
                    // again.
                    if (mData!!.size < 9) {
                        var isad = false
                        for (i in 0 until mData!!.size) {
                            if (!TextUtils.isEmpty(mData!![i].tag) && mData!![i].tag == "add") {
                                isad = true
                            }
                        }
                        if (!isad) {
                            val image = Image()
                            image.tag = "add"
                            image.path = ""
                            mData!!.add(mData!!.size, image)
                        }
                    }
                    notifyDataSetChanged()
                }
            })

        }
    }
    fun setVip(Vip:Int){
        Myvip=Vip
    }

    interface OnAddImaClickListener {
        fun addImaClick(tag: Int)
    }
}
