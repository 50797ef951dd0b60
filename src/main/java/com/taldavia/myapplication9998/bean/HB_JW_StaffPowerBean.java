/*
 * Holds four flags, one per OA home module. Each reads false unless set, so a missing value reads
 * as no access. Only getters are offered.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Which of the four OA home modules a staff member may open.
 */
public class HB_JW_StaffPowerBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The flags are independent, and any mix of the four may be true.
         */
        public boolean powerOneIsHave;
        public boolean powerTwoIsHave;
        public boolean powerThreeIsHave;
        public boolean powerFourIsHave;

        public boolean isPowerOneIsHave() {
            return powerOneIsHave;
        }

        public boolean isPowerTwoIsHave() {
            return powerTwoIsHave;
        }

        public boolean isPowerThreeIsHave() {
            return powerThreeIsHave;
        }

        public boolean isPowerFourIsHave() {
            return powerFourIsHave;
        }
    }
}
