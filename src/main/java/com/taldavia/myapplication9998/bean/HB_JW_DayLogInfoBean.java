/*
 * Extends HB_JW_SimpleResult with one result object holding six totals. The totals are calls, call
 * duration, new customers, served, new orders and amount received. All are read through getters
 * only and default to zero; nothing here computes them.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_DayLogInfoBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public int callCount;
        /**
         * A double, unlike callCount, so fractional values are kept; no unit is fixed here.
         */
        public double callDurationCount;
        public int newCustomerCount;
        public int servedCount;
        public int newOrderCount;
        public double amountReceived;

        public int getCallCount() {
            return callCount;
        }

        public double getCallDurationCount() {
            return callDurationCount;
        }

        public int getNewCustomerCount() {
            return newCustomerCount;
        }

        public int getServedCount() {
            return servedCount;
        }

        public int getNewOrderCount() {
            return newOrderCount;
        }

        public double getAmountReceived() {
            return amountReceived;
        }
    }
}
