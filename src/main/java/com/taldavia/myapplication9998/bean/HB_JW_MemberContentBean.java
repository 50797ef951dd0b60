/*
 * Wraps one member record on top of the shared result type, holding a name, phone, photo and total
 * amount, all read through getters.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_MemberContentBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String name;
        public String phone;
        /**
         * totalAmount is a double, so it can carry binary rounding error; any formatting for
         * display is left to the caller.
         */
        public double totalAmount;
        public String photo;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
