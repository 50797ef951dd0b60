/*
 * Holds a list of call-log entries on top of what HB_JW_SimpleResult provides. Each entry gives a
 * customer's id, name and phone, the time it was added and the call length.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CallCustomerLogListBean extends HB_JW_SimpleResult {

    /**
     * result is null until set, and getResult returns this same list rather than a copy.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int customerId;
        public String name;
        public String phone;
        public String addTime;
        /**
         * Seconds.
         */
        public int callDuration;

        public int getCustomerId() {
            return customerId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getCallDuration() {
            return callDuration;
        }
    }
}
