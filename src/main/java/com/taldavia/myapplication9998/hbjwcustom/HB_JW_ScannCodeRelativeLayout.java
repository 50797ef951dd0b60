package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication9998.R;

/**
 * 二维码名片: one QR code card (image_code) with its name (code_name) and the number to dial
 * (code_phone in the code_na strip).
 */
public class HB_JW_ScannCodeRelativeLayout extends RelativeLayout {

    public HB_JW_ScannCodeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.module_scann_code_card, this);
    }
}
