/*
 * Shows the images chosen so far as grid tiles; an Image tagged "add" is drawn as the add button
 * instead of a picture. Each tile reports its position through OnAddImaClickListener when tapped.
 * A picture's delete mark removes it from the data list and, while fewer than nine items remain,
 * makes sure an add tile sits at the end. When vip is 3, every tile but the last carries the
 * vipshow badge.
 */
package com.taldavia.myapplication9998.album.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonRecycleAdapter;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonViewHolder;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.util.List;

/**
 * 已选图片（最多 9 张）。tag 为 "add" 的 Image 是添加图片的格子；点击格子回调位置，点删除移除该图片。
 * vip 为 3（VIP 商机）时，除最后一格外都显示 vipshow 标签。
 */
public class HB_JW_SelectedImageAdapterHBJW extends HB_JW_CommonRecycleAdapter<Image> {
    public Context mContext;
    /**
     * The list handed to the constructor; the delete button edits it in place.
     */
    public List<Image> data;
    public OnAddImaClickListener onAddImaClickListener;
    /**
     * Only the value 3 has any effect, in convert.
     */
    public int vip = 0;

    public HB_JW_SelectedImageAdapterHBJW(Context context, List<Image> data, int layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
        this.data = data;
    }

    public void setOnAddImaClickListener(OnAddImaClickListener onAddImaClickListener) {
        this.onAddImaClickListener = onAddImaClickListener;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    public void convert(HB_JW_CommonViewHolder holder, Image item, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_selected_image);
        View vipShow = holder.getView(R.id.vipshow);
        // Skipped when getView finds no vipshow view in the item layout.
        if (vipShow != null) {
            // The last tile stays unbadged, since the add tile is placed at the end. For example,
            // with 4 items, positions 0 to 2 show the badge.
            if (vip == 3 && position != data.size() - 1) {
                vipShow.setVisibility(View.VISIBLE);
            } else {
                vipShow.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
            //添加图片
            holder.getView(R.id.delete_ima).setVisibility(View.GONE);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_dynamic_add)).into(imageView);
        } else {
            holder.getView(R.id.delete_ima).setVisibility(View.VISIBLE);
            HB_JW_GlideUtil.loadImage(mContext, item.getPath(), imageView);
            //删除选中图片
            holder.getView(R.id.delete_ima).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time. notifyDataSetChanged below
                    // rebinds every tile, so the captured positions match the list again.
                    data.remove(position);
                    // 少于 9 张且没有添加格子时，在末尾补一个
                    if (data.size() < 9) {
                        boolean hasAdd = false;
                        for (int i = 0; i < data.size(); i++) {
                            if (!TextUtils.isEmpty(data.get(i).getTag()) && data.get(i).getTag().equals("add")) {
                                hasAdd = true;
                            }
                        }
                        if (!hasAdd) {
                            Image image = new Image();
                            image.setTag("add");
                            image.setPath("");
                            data.add(data.size(), image);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
        // Picture tiles and the add tile report the same way: the listener gets only the position
        // and must look the item up itself.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddImaClickListener != null) {
                    onAddImaClickListener.addImaClick(position);
                }
            }
        });
    }

    /**
     * 点击图片格子（添加格子或已选图片）
     */
    public interface OnAddImaClickListener {
        void addImaClick(int position);
    }
}
