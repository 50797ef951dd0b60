/*
 * Fills each card of the stack with one ImageView that matches the pager's size, and loads the
 * picture through HB_JW_GlideUtil with its placeholder.
 */
package com.taldavia.myapplication9998.hbjwcustom.overlaycardview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

/**
 * Card stack whose cards are plain pictures filling the pager.
 */
public class SimpleOverlayAdapter extends BaseOverlayPageAdapter {

    public SimpleOverlayAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createCardView(Context context, String imgUrl) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole card without distortion and cuts off the overflow, so every
        // card in the stack has the same outline.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        HB_JW_GlideUtil.loadImage(context, imgUrl, imageView);
        return imageView;
    }
}
