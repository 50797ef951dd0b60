package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Login code for the membership web pages, set there as a cookie.
 */
public class HB_JW_VipBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String code;
        public String url;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
