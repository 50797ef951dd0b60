package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication9998.R;

/**
 * One row of the recommended products of the find-product page: two product cards side by side
 * (product_card and product_card2, each with its picture, name, line and view count).
 */
public class HB_JW_ItemMultiplexingLinear extends LinearLayout {

    public HB_JW_ItemMultiplexingLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.item_multiplexing_product, this, true);
    }
}
