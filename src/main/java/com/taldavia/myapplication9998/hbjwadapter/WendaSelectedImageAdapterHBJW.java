/*
 * Shows the picked images in a list whose last item can be a placeholder marked with the tag
 * "add". convert draws the placeholder with a fixed drawable and passes its taps to
 * onAddImaClickListener. Each real image gets a delete button that removes it from data and, when
 * fewer than three items remain, appends a placeholder if there is none.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonRecycleAdapter;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonViewHolder;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WendaSelectedImageAdapterHBJW extends HB_JW_CommonRecycleAdapter<Image> {
    public Context mContext;
    public OnAddImaClickListener onAddImaClickListener;
    /**
     * The list passed to the constructor; deletes edit it directly and then redraw.
     */
    public ArrayList<Image> data;


    public WendaSelectedImageAdapterHBJW(Context context, ArrayList<Image> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

        this.mContext = context;
        this.data = datas;
    }

    public void setOnAddImaClickListener(OnAddImaClickListener onAddImaClickListener) {
        this.onAddImaClickListener = onAddImaClickListener;
    }

    @Override
    public void convert(HB_JW_CommonViewHolder holder, final Image item, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_selected_image);
        // An item is the placeholder only when its tag equals "add"; a null or empty tag marks a
        // real image.
        if (!TextUtils.isEmpty(item.getTag()) && item.getTag().equals("add")) {
            holder.getView(R.id.delete_ima).setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_question_add);//点击添加图片
            Glide.with(mContext).load(drawable).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddImaClickListener != null) {
                        onAddImaClickListener.addImaClick();
                    }
                }
            });
        } else {
            String path = item.getPath();
            HB_JW_GlideUtil.loadImage(mContext, item.getPath(), imageView);
            // Clears any add listener a recycled placeholder view may have left, so tapping a real
            // image never starts adding.
            imageView.setOnClickListener(null);
            imageView.setClickable(false);
            holder.getView(R.id.delete_ima).setVisibility(View.VISIBLE);
            holder.getView(R.id.delete_ima).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time; notifyDataSetChanged then
                    // rebinds every row, so the captured positions stay current.
                    data.remove(position);
                    // For example, deleting one of three real images leaves two items with no
                    // placeholder, so one is appended and the list is back to three items. If a
                    // placeholder already exists, nothing is added.
                    if (data.size() < 3) {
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
                            // Appending at the end keeps the placeholder as the last item.
                            data.add(data.size(), image);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

        }
    }


    public interface OnAddImaClickListener {
        void addImaClick();
    }
}
