package com.taldavia.myapplication9998.IViewback;

/**
 * Reports a clicked position together with an id.
 */
public interface HB_JW_IsetOnClickPostion {
    void onClick(int mposition,int id);
}
