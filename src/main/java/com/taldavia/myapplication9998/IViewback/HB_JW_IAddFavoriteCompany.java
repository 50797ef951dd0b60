package com.taldavia.myapplication9998.IViewback;

/**
 * Reports a list position together with its collect state, passed as a string.
 */
public interface HB_JW_IAddFavoriteCompany {
    void callback(int mPosition, String iscollect);
}
