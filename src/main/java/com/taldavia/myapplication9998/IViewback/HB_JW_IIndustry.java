package com.taldavia.myapplication9998.IViewback;

/**
 * Returns a selected position together with an int type.
 */
public interface HB_JW_IIndustry {
    void getbackPostion(int position, int type);
}
