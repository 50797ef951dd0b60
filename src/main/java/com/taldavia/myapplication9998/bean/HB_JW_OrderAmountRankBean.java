/*
 * Holds one rank and total amount pair under result; rank is an int and totalAmount a double, and
 * both read zero until assigned.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_OrderAmountRankBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public int rank;
        public double totalAmount;

        public int getRank() {
            return rank;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
