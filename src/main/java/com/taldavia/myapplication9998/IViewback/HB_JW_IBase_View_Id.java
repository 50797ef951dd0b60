package com.taldavia.myapplication9998.IViewback;

import android.view.View;

/**
 * Passes a view, a complaint total and an order string.
 */
public interface HB_JW_IBase_View_Id {
    void setViewOrId(View v, int total_complaints, String order);
}
