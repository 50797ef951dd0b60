package com.taldavia.myapplication9998.bean;

public class HB_JW_ProductsByIteamV4Bean {

    public static class resultBean {
    }
}
