package com.taldavia.myapplication9998.bean;

public class HB_JW_WXLoginBean {

    public static class ResultBean {

        public static class WxUserInfoBean {
        }
    }
}
