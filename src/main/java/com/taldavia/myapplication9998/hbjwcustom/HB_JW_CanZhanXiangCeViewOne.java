/*
 * A LinearLayout holding the inlucde_exhibition_tv layout, added only when it is built with a
 * Context and an AttributeSet, as XML inflation does.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;

public class HB_JW_CanZhanXiangCeViewOne extends LinearLayout{
    public HB_JW_CanZhanXiangCeViewOne(Context context) {
        super(context);
    }

    public HB_JW_CanZhanXiangCeViewOne(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views as children; the other two
        // constructors skip this, so their views stay empty.
        LayoutInflater.from(context).inflate(R.layout.inlucde_exhibition_tv,this);
    }

    public HB_JW_CanZhanXiangCeViewOne(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
