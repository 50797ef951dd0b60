/*
 * Shows a list of Image items as thumbnails, where an item tagged "add" is an add slot with a
 * fixed icon and no delete button. Tapping any thumbnail reports its bind-time position to the
 * OnAddImaClickListener. Tapping a photo's delete button removes it from mData in place, appends
 * an "add" slot when fewer than nine items remain and none exists, and redraws every row. The
 * vipshow label appears on every row except the last, and only after setVip(3).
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
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonRecycleAdapter
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonViewHolder
import com.taldavia.myapplication9998.bean.Image
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil

class SelectedImagektAdapterHBJW(
    mycontext: Context,
    mData: MutableList<Image>?,
    layoutId: Int
) : HB_JW_CommonRecycleAdapter<Image>(mycontext, mData, layoutId) {
    var options: RequestOptions
    private var myonAddImaClickListener: OnAddImaClickListener? = null
    var mData: MutableList<Image>?
    var mycontext: Context
    /**
     * Starts at 0, so vipshow stays hidden on every row until setVip passes 3.
     */
    private var Myvip = 0

    init {
        this.mycontext = mycontext
        this.mData = mData
        options = RequestOptions().centerCrop().fitCenter()
            .placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * 设置回调监听
     */
    fun setOnAddImaClickListener(onAddImaClickListener: OnAddImaClickListener?) {
        myonAddImaClickListener = onAddImaClickListener
    }

    fun setVip(vip: Int) {
        Myvip = vip
    }
     override fun convert(holderHBJW: HB_JW_CommonViewHolder?, image: Image?, position: Int) {
        val iv: ImageView? = holderHBJW?.getView(R.id.iv_selected_image) as ImageView?
        if (Myvip == 3) {
            // Index of the last row: with 4 items it is 3, so rows 0 to 2 show vipshow and row 3
            // hides it; a null list gives null, so every row shows it.
            val IntegervipMax = mData?.size?.minus(1)
            if (IntegervipMax != null && IntegervipMax == position) {
                (holderHBJW?.getView(R.id.vipshow) as TextView?)?.visibility = View.GONE
            } else {
                (holderHBJW?.getView(R.id.vipshow) as TextView?)?.visibility = View.VISIBLE
            }
        } else {
            (holderHBJW?.getView(R.id.vipshow) as TextView?)?.visibility = View.GONE
        }

        // The "add" tag marks the placeholder slot, which gets the built-in add icon instead of a
        // loaded path and has its delete button hidden.
        if (!TextUtils.isEmpty(image?.tag) && image?.tag == "add") {
            holderHBJW?.getView(R.id.delete_ima)?.visibility = View.GONE
            Glide.with(mycontext).load(mycontext.getResources().getDrawable(R.drawable.ic_dynamic_add))
                .into(iv!!)
            // Both branches set a click listener, so a recycled view never keeps the listener from
            // the item it showed before.
            iv.setOnClickListener(View.OnClickListener {
                myonAddImaClickListener?.addImaClick(position)
            })
        } else {
            HB_JW_GlideUtil.loadImage(mycontext, image?.path, iv)
            holderHBJW?.getView(R.id.delete_ima)?.visibility = View.VISIBLE
            iv?.setOnClickListener(View.OnClickListener {
                myonAddImaClickListener?.addImaClick(position)
            })

            //监听点击删除选中图片
            if (holderHBJW != null) {
                holderHBJW.getView(R.id.delete_ima)?.setOnClickListener(View.OnClickListener {
                    if (mData != null) {
                        mData!!.removeAt(position)
                    }
                    // Keeps one add slot while there are fewer than nine items: deleting one of
                    // nine photos leaves 8, no item has the "add" tag, so a new add bean is
                    // appended at index 8.
                    if (mData!!.size < 9) {
                        var isOk = 0

                        for (i in mData!!.indices) {
                            if (!TextUtils.isEmpty(mData!![i].tag) && mData!![i].tag == "add") {
                                isOk = 1
                            }
                        }
                        if (isOk == 0) {
                            val bean = Image()
                            bean.tag = "add"
                            bean.path = ""
                            mData!!.add(mData!!.size, bean)
                        }
                    }
                    // A full refresh rebinds every row, so each click listener picks up the
                    // shifted positions and the vipshow label moves to the new last row.
                    notifyDataSetChanged()
                })
            }
        }
    }

    /**
     * 点击添加图片
     */
    interface OnAddImaClickListener {
        /**
         * Receives the adapter position, for the add slot and for photos alike.
         */
        fun addImaClick(tag: Int)
    }


}
