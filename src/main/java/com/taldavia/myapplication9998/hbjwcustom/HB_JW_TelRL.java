package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication9998.R;

/**
 * One landline row of a contact block; the caller writes the number into contact_tel_tv.
 */
public class HB_JW_TelRL extends RelativeLayout {

    public HB_JW_TelRL(Context context) {
        super(context);
    }

    /**
     * Only this constructor, which callers and XML inflation use, inflates the row layout.
     */
    public HB_JW_TelRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.telrela, this);
    }
}
