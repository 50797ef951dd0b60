package com.taldavia.myapplication9998.bean;

public class HB_JW_ShaixuanBean {

    public static class ShaixuanTextBean {
    }
}
