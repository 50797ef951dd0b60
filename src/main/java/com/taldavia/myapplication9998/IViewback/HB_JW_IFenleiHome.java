package com.taldavia.myapplication9998.IViewback;

/**
 * Implementers run the page jump when the click fires.
 */
public interface HB_JW_IFenleiHome {
    /**
     * 点击事件的跳转页面
     */
    public void onClick();
}
