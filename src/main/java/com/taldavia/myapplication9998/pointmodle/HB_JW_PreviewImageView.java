/*
 * Opens the XUI library's image preview over a list of images, starting at a chosen index, with
 * dot indicators.
 */
package com.taldavia.myapplication9998.pointmodle;

import android.app.Activity;
import android.widget.ImageView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;

import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.List;

/**
 * @desc 图片放大点击放大事件
 */
public class HB_JW_PreviewImageView {

    public static void save(final ImageView imageView, int s, final List<HB_JW_ImageViewInfo> imageList) {
        // s is the index in imageList shown first, and the view's context is cast to Activity, so
        // a non-Activity context throws ClassCastException.
        PreviewBuilder build = PreviewBuilder.from((Activity)imageView.getContext())
                .setImgs(imageList)
                .setCurrentIndex(s)
                .setProgressColor(R.color.app_blue)
                .setType(PreviewBuilder.IndicatorType.Dot);
        build.start();
    }
}
