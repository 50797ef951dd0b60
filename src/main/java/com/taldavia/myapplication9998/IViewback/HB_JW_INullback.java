package com.taldavia.myapplication9998.IViewback;

/**
 * Called with no arguments when the role is empty.
 */
public interface HB_JW_INullback {
    /**
     * 当角色为空的时候
     */
    public void nullback();
}
