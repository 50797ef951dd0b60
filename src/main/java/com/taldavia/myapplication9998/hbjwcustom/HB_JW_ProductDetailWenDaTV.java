package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication9998.R;

/**
 * 问答: one question row of a company or product page. The caller writes the question into
 * problem_tv_cont and its first answer into question_tv.
 */
public class HB_JW_ProductDetailWenDaTV extends LinearLayout {

    public HB_JW_ProductDetailWenDaTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.module_productdetail_wenda_tv, this);
    }
}
