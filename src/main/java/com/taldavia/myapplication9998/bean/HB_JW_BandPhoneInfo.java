/*
 * Holds a single ResultBean with one access_token string, read through getAccess_token, which
 * keeps the underscore of the field name.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_BandPhoneInfo extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
