package com.taldavia.myapplication9998.IViewback;

import android.view.View;

/**
 * Hands a single view back to the implementer.
 */
public interface HB_JW_IView {
    public void backView(View v);
}
