package com.taldavia.myapplication9998.hbjwcustom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holder of one banner page whose whole view is a RadiusImageView.
 */
public class HB_JW_RadiusImageViewHolder extends RecyclerView.ViewHolder {
    public RadiusImageView imageView;

    public HB_JW_RadiusImageViewHolder(@NonNull View view) {
        super(view);
        this.imageView = (RadiusImageView) view;
    }
}
