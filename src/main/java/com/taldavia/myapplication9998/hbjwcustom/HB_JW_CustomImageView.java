package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * ImageView for the single picture of a post, loaded straight from its URL.
 */
public class HB_JW_CustomImageView extends AppCompatImageView {

    public HB_JW_CustomImageView(Context context) {
        super(context);
    }

    public HB_JW_CustomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HB_JW_CustomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the picture at url into this view, keeping the scale type the caller set.
     */
    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
