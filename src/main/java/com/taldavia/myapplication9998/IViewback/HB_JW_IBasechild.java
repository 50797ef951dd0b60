package com.taldavia.myapplication9998.IViewback;

/**
 * Two callbacks, each carrying only an int type value.
 */
public interface HB_JW_IBasechild {
    public void backjubao(int type);
    public void backType(int type);
}
