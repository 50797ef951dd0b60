package com.taldavia.myapplication9998.IViewback;

import android.view.View;

/**
 * Passes a view, a count and a title string.
 */
public interface HB_JW_IfindProducthome {
    public void setView_findproduct_back_home(View v, int num, String title);
}
