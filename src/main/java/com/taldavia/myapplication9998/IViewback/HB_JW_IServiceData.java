package com.taldavia.myapplication9998.IViewback;

/**
 * The flag is a boxed Boolean, so implementers may receive null.
 */
public interface HB_JW_IServiceData {
    public void callback(Boolean yes);
}
