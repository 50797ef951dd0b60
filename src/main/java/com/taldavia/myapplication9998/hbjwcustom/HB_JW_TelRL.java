package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication9998.R;

public class HB_JW_TelRL extends RelativeLayout {

    public HB_JW_TelRL(Context context) {
        super(context);
    }

    /**
     * Only this XML constructor inflates R.layout.telrela. An instance made with the one-argument
     * constructor has no children.
     */
    public HB_JW_TelRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.telrela, this);
    }

}
