package com.taldavia.myapplication9998.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide image loading for the app. Network images show ic_app_place while loading and on error.
 */
public class HB_JW_GlideUtil {

    private static RequestOptions placeOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_app_place)
                .error(R.drawable.ic_app_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeOptions()).into(imageView);
    }

    /**
     * Same as loadImage, but the picture is not kept in the memory cache (large home banners).
     */
    public static void loadImageSizekipMemoryCache(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeOptions().skipMemoryCache(true)).into(imageView);
    }

    /**
     * Loads the picture scaled to width x height px.
     */
    public static void loadImageSize(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).apply(placeOptions().override(width, height)).into(imageView);
    }

    /**
     * Round picture (avatars).
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeOptions().circleCrop()).into(imageView);
    }

    /**
     * Centre-cropped picture with rounded corners of radius dp.
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int radius) {
        int radiusPx = HB_JW_ScreenTools.instance(context).dip2px(radius);
        Glide.with(context).load(url)
                .apply(placeOptions().transform(new CenterCrop(), new RoundedCorners(radiusPx)))
                .into(imageView);
    }

    /**
     * Picture with rounded corners of radius dp, drawn margin px inside the view's edge.
     */
    public static void loadCircleSizeImage(Context context, String url, ImageView imageView, int radius, int margin) {
        int radiusPx = HB_JW_ScreenTools.instance(context).dip2px(radius);
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radiusPx, margin))
                        .placeholder(R.drawable.ic_app_place)
                        .error(R.drawable.ic_app_place))
                .into(imageView);
    }

    /**
     * A drawable of the app (menu icons).
     */
    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * A picture that may be an animated GIF; GIFs play.
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeOptions()).into(imageView);
    }

    /**
     * An animated GIF drawable of the app (the "live" badge).
     */
    public static void loadLocalGif(Context context, int resId, ImageView imageView) {
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    /**
     * Shows the picture width px wide, its height following the picture's own proportions.
     */
    public static void loadCoustomIma(Context context, String url, int width, ImageView imageView) {
        loadFitWidth(context, url, width, imageView);
    }

    /**
     * Shows the picture at a 1/count share of the screen width, its height following the
     * picture's own proportions.
     */
    public static void loadWithautoHight(Context context, String url, ImageView imageView, int count) {
        int width = HB_JW_ScreenTools.instance(context).getScreenWidth() / count;
        loadFitWidth(context, url, width, imageView);
    }

    private static void loadFitWidth(Context context, String url, final int width, final ImageView imageView) {
        Glide.with(context).load(url).apply(placeOptions()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null && w > 0 && h > 0) {
                    params.width = width;
                    params.height = width * h / w;
                    imageView.setLayoutParams(params);
                }
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }
        });
    }
}
