/*
 * A LinearLayout that fills itself with the company-child layout only when created through the
 * constructor that takes attributes, as when inflated from XML. The one- and three-argument
 * constructors leave it empty.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;

public class ProductDetailCompanyChildView extends LinearLayout {

    public ProductDetailCompanyChildView(Context context) {
        super(context);
    }

    public ProductDetailCompanyChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root adds the inflated views directly as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.module_include_prouctdetail_commpany_child, this);
    }

    public ProductDetailCompanyChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
