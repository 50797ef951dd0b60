/*
 * Holds a single ResultBean with a province string and a city string; result and both strings stay
 * null until they are assigned.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_AreaInfoBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String province;
        public String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
