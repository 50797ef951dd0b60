package com.taldavia.myapplication9998.IViewback;

/**
 * Passes a position, an id and a boolean flag.
 */
public interface HB_JW_Ipopuback {
    public void getID(int postion,int id,boolean baoliu);
}
