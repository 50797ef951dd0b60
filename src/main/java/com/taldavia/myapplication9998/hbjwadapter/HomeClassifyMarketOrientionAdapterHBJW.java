/*
 * Shows a grid of pictures whose heights follow each picture's own shape, and opens a different
 * screen depending on the item's type. onBindVH cancels any Glide load still held by the holder.
 * If the item has an image URL, it starts a new load into a target that sets the view's width to
 * one column's share of the screen and scales its height to the picture. Without a URL, the holder
 * goes back to the size captured when its layout was inflated. The click handler sends type 9 to
 * the company blog and type 10 to product details, and any other type to its link URL in a web
 * screen.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeBannerBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.WebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class HomeClassifyMarketOrientionAdapterHBJW extends HB_JW_BaseRecyclerAdapter<HomeClassifyMarketOrientionAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_NewHomeBannerBean.ResultBean> data;
    /**
     * Spacing between columns, in dp; it is passed through dip2px together with a fixed 20 before
     * being subtracted from the screen width.
     */
    public int hSpace;
    /**
     * Divisor of the column width, so it must not be zero.
     */
    public int columns;

    public HomeClassifyMarketOrientionAdapterHBJW(Context context, List<HB_JW_NewHomeBannerBean.ResultBean> data, int hSpace, int columns) {
        this.context = context;
        this.data = data;
        this.hSpace = hSpace;
        this.columns = columns;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_jingpin, null));
    }

    @Override
    public void onBindVH(final ViewHolder holder, int position) {
        final HB_JW_NewHomeBannerBean.ResultBean hotProductsBean = data.get(position);

        String imageUrl = hotProductsBean.getImageUrl();
        // A load still running for this holder is cancelled so it cannot land on the new item.
        Glide.with(context).clear(holder.imageTarget);
        holder.imageTarget = null;
        // The cleared load's picture is released, so the view stops showing it.
        holder.productIma.setImageDrawable(null);
        // An empty URL resets the image view, so a reused holder drops its earlier picture and
        // size.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The target is kept on the holder so the next bind of this holder can cancel it with
            // clear.
            holder.imageTarget = Glide.with(context).load(imageUrl).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
                    // Screen width minus the gaps, split evenly. For example, take a 1080 px
                    // screen with 2 columns and hSpace 10, and suppose dip2px(1*10+20) returns 90:
                    // the width is (1080-90)/2 = 495 px.
                    layoutParams.width = (HB_JW_ScreenTools.instance(context).getScreenWidth() - HB_JW_ScreenTools.instance(context).dip2px((columns - 1) * hSpace + 20)) / columns;

                    // Keeps the picture's aspect ratio. A 400x300 drawable at width 495 gives
                    // 495*300/400 = 371, since multiplying first keeps integer division from
                    // dropping to 0 early.
                    layoutParams.height = layoutParams.width * height / width;
                    holder.productIma.setLayoutParams(layoutParams);
                    // The drawable is set only after the view has been resized, so it first
                    // appears at its final size.
                    holder.productIma.setImageDrawable(resource);
                }
            });
        } else {
            ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
            layoutParams.width = holder.defaultWidth;
            layoutParams.height = holder.defaultHeight;
            holder.productIma.setLayoutParams(layoutParams);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches depend only on getType(); any value other than 9 or 10 falls
                // through to the link.
                if (hotProductsBean.getType() == 9){//9商户客户 跳转到 商户
                    ActivityCompanyBlogHBJW.start(context,hotProductsBean.getIdInApp(),hotProductsBean.getCategoryIteam());
                }else if (hotProductsBean.getType() == 10){//10商品跳转到商品详情
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    // Both extras come from the same bean fields that the type 9 branch passes to
                    // ActivityCompanyBlogHBJW.start.
                    intent.putExtra("PRODUCT_ID", hotProductsBean.getIdInApp());
                    intent.putExtra("CATEGORY_ITEAM", hotProductsBean.getCategoryIteam());
                    context.startActivity(intent);
                }else {
                    // A tap on an item of another type with an empty link does nothing.
                    if (!TextUtils.isEmpty(hotProductsBean.getLinkUrl())){
                        WebActivityHBJW.start(context,hotProductsBean.getLinkUrl());
                    }
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final ImageView productIma;
        /**
         * Null when no load is pending; it is reset on every bind before a new load may replace
         * it.
         */
        SimpleTarget<Drawable> imageTarget;
        /**
         * Read from the freshly inflated layout in the constructor, before any bind has changed
         * the size, so it holds the layout's own width and height.
         */
        final int defaultWidth;
        final int defaultHeight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            defaultWidth = productIma.getLayoutParams().width;
            defaultHeight = productIma.getLayoutParams().height;
        }
    }
}
