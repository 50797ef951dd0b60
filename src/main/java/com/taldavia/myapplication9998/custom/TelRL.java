package com.taldavia.myapplication9998.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication9998.R;

public class TelRL extends RelativeLayout {

    public TelRL(Context context) {
        super(context);
    }

    /**
     * Only this XML constructor inflates R.layout.telrela. An instance made with the one-argument
     * constructor has no children.
     */
    public TelRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.telrela, this);
    }

}
