package com.taldavia.myapplication9998.bean;

public class HB_JW_CustomerBean {

    public static class CustomerDetailInfoList {
    }
}
