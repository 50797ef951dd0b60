package com.taldavia.myapplication9998.IViewback;

/**
 * Passes one int: a list position, a frame index or a count, as the caller sets it.
 */
public interface HB_JW_IFenPeiKeHu {
    void onclick(int position);
}
