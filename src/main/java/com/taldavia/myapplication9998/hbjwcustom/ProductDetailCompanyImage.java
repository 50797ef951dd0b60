/*
 * A LinearLayout that inflates the company image layout into itself only in the two-argument
 * constructor that takes attributes. Views built through the other constructors start with no
 * children.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;

public class ProductDetailCompanyImage extends LinearLayout {
    public ProductDetailCompanyImage(Context context) {
        super(context);
    }

    public ProductDetailCompanyImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as parent, so the layout's views become this view's children.
        LayoutInflater.from(context).inflate(R.layout.module_productdetail_compay_image, this);

    }

    public ProductDetailCompanyImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
