package com.taldavia.myapplication9998.IViewback;

import android.view.View;

/**
 * The flag is a boxed Boolean and may arrive null.
 */
public interface HB_JW_IgetView {
    void getView(View v, Boolean arg);
}
