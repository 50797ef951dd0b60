/*
 * Shows a list of banner beans as image-only tiles and reports taps to an optional listener. On
 * each bind, the holder's earlier Glide request is cancelled first. The new image URL is then
 * loaded into a custom target, which sizes the ImageView from the drawable's own dimensions before
 * showing it. The data list is kept by reference, so the item count follows its current size.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBannerBean;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;

import java.util.List;

/**
 * 精品推荐
 */
public class ProductJingpinAdapter extends RecyclerView.Adapter<ProductJingpinAdapter.ViewHolder>{

    public Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    public List<HB_JW_ProductBannerBean.ResultBean>data;

    public ProductJingpinAdapter(Context context, List<HB_JW_ProductBannerBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        /**
         * Receives the position that was captured when the row was bound.
         */
        void itemClick(int postion);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Cancels the request this recycled holder started on an earlier bind, so a late load for
        // a previous item cannot resize or fill this row. The field is then reset, so an empty URL
        // leaves no stale target behind.
        Glide.with(context).clear(holder.target);
        holder.target = null;
        // With an empty or null URL nothing is loaded, and the ImageView keeps the size and
        // drawable it already had.
        if (!TextUtils.isEmpty(data.get(position).getImageUrl())){
            // The target returned by into is kept on the holder so that the next bind of this
            // holder can clear it.
            holder.target = Glide.with(context).load(data.get(position).getImageUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Fit the image to half the screen width, keeping its aspect ratio
                    int imageWidth=resource.getIntrinsicWidth();
                    int imageHeight=resource.getIntrinsicHeight();
                    ViewGroup.LayoutParams layoutParams=holder.productIma.getLayoutParams();
                    // Screen width minus 24dp, split across two columns. For example, a 1080px
                    // screen where dip2px(24) gives 72 yields (1080 - 72) / 2 = 504.
                    int carwidth= (HB_JW_PhonUtil.getScreenWidth()-HB_JW_ScreenTools.instance(context).dip2px(24))/2;
                    HB_JW_ScreenTools.instance(context).px2dip(carwidth);
                    layoutParams.width =carwidth;
                    // The height is intrinsic height × carwidth /
                    // intrinsic width. An 800×600 image at carwidth 504 gets height 600 × 504 /
                    // 800 = 378.
                    layoutParams.height=imageHeight*carwidth/imageWidth;
                    // The new size is applied before the drawable is set, so the view is laid out
                    // at the computed height.
                    holder.productIma.setLayoutParams(layoutParams);
                    holder.productIma.setImageDrawable(resource);
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set, taps are ignored.
                if (null!=onItemClickListener){
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the root attributes of the inflated layout are not applied as layout
        // params.
        return new ViewHolder(View.inflate(context, R.layout.item_product_jingpin,null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIma;
        /**
         * The Glide target of this holder's current load, read and cleared by the adapter on each
         * bind.
         */
        private SimpleTarget<Drawable> target;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma=itemView.findViewById(R.id.product_ima);
        }
    }
}
