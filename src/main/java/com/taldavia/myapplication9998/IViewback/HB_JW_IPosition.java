package com.taldavia.myapplication9998.IViewback;

/**
 * Passes a position, a boxed Boolean flag and an int resource.
 */
public interface HB_JW_IPosition {
    public void getposton(int position,Boolean toutiao,int resource);
}
