/*
 * Supplies banner pages, each a full-size, centre-cropped image with rounded corners loaded from
 * the item's image url through Glide.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RadiusImageViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageAdapter0 extends BannerAdapter<HB_JW_NewHomeAllDataBean.NewHomeBannerBean, HB_JW_RadiusImageViewHolder> {

    /**
     * Set once by the constructor and applied to each image view when its holder is created.
     */
    public int radius;

    public ImageAdapter0(List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> mDatas, int i) {
        super(mDatas);
        radius = i;
    }

    @Override
    public void onBindView(HB_JW_RadiusImageViewHolder holder, HB_JW_NewHomeAllDataBean.NewHomeBannerBean data, int position, int size) {
        // Options are rebuilt on every bind. The request uses the application context, so it is
        // tied to the app's lifetime rather than to the screen showing the banner.
        RequestOptions glideRequestOptions = new RequestOptions().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //图片加载自己实现
        Glide.with(MyApplication.myApplicationContext)
                .load(data.getImageUrl())
                .apply(glideRequestOptions)
                .into(holder.imageView);
    }

    @Override
    public HB_JW_RadiusImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RadiusImageView imageView = new RadiusImageView(parent.getContext());
        // Each page fills the banner, and CENTER_CROP scales the image to cover it and crops the
        // overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(radius);

        return new HB_JW_RadiusImageViewHolder(imageView);
    }
}
