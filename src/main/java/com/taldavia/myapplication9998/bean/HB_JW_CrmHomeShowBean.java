package com.taldavia.myapplication9998.bean;

public class HB_JW_CrmHomeShowBean {

    public static class HomeShowBean {
    }
}
