package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The frame of the home feed's card-stack banner row (still_new_advertisement_dynamic_type5). It
 * does not clip its children, so the cards stacked behind the current one show past the pager's
 * bounds.
 */
public class myLinearLayout extends LinearLayout {

    public myLinearLayout(Context context) {
        super(context);
        setClipChildren(false);
    }

    public myLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
