/*
 * Relative layout that, when created from XML with attributes, inflates the phonerela layout into
 * itself; created in code with only a Context it stays empty.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication9998.R;

public class PhoneRL extends RelativeLayout {


    public PhoneRL(Context context) {
        super(context);
    }


    public PhoneRL(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.phonerela, this);

    }

}
