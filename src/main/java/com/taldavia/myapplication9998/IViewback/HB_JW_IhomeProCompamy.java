package com.taldavia.myapplication9998.IViewback;

/**
 * The refresh flag is boxed, so null is possible.
 */
public interface HB_JW_IhomeProCompamy {
    public void onIhomeProCompamy(Boolean isrefresh);
}
