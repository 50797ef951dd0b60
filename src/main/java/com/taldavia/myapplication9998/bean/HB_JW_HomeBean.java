/*
 * Holds a layout result for one categories block and six numbered advertising floors. It extends
 * HB_JW_SimpleResult, so any shared fields come from that parent, and adds only the result object.
 * Each section is its own nested class, but all seven have the same two fields: an int
 * displaySequence and a boolean show. Nothing here orders or filters the sections; the values are
 * stored and returned as set.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_HomeBean extends HB_JW_SimpleResult {

    /**
     * Null until it is set, so callers must check it before reaching any section.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Keeps one reference per section. A section that was never set stays null, and its getter
     * returns null rather than a default object.
     */
    public static class ResultBean {

        /**
         * The fields and their accessor pairs are listed alphabetically by name, not by floor
         * number, which is why five comes before four.
         */
        public CategoriesBean categories;
        public FirstFloorAdvertisingBean firstFloorAdvertising;
        public FiveFloorAdvertisingBean fiveFloorAdvertising;
        public FourFloorAdvertisingBean fourFloorAdvertising;
        public SecondFloorAdvertisingBean secondFloorAdvertising;
        public SixFloorAdvertisingBean sixFloorAdvertising;
        public ThirdFloorAdvertisingBean thirdFloorAdvertising;

        public CategoriesBean getCategories() {
            return categories;
        }

        public void setCategories(CategoriesBean categories) {
            this.categories = categories;
        }

        public FirstFloorAdvertisingBean getFirstFloorAdvertising() {
            return firstFloorAdvertising;
        }

        public void setFirstFloorAdvertising(FirstFloorAdvertisingBean firstFloorAdvertising) {
            this.firstFloorAdvertising = firstFloorAdvertising;
        }

        public FiveFloorAdvertisingBean getFiveFloorAdvertising() {
            return fiveFloorAdvertising;
        }

        public void setFiveFloorAdvertising(FiveFloorAdvertisingBean fiveFloorAdvertising) {
            this.fiveFloorAdvertising = fiveFloorAdvertising;
        }

        public FourFloorAdvertisingBean getFourFloorAdvertising() {
            return fourFloorAdvertising;
        }

        public void setFourFloorAdvertising(FourFloorAdvertisingBean fourFloorAdvertising) {
            this.fourFloorAdvertising = fourFloorAdvertising;
        }

        public SecondFloorAdvertisingBean getSecondFloorAdvertising() {
            return secondFloorAdvertising;
        }

        public void setSecondFloorAdvertising(SecondFloorAdvertisingBean secondFloorAdvertising) {
            this.secondFloorAdvertising = secondFloorAdvertising;
        }

        public SixFloorAdvertisingBean getSixFloorAdvertising() {
            return sixFloorAdvertising;
        }

        public void setSixFloorAdvertising(SixFloorAdvertisingBean sixFloorAdvertising) {
            this.sixFloorAdvertising = sixFloorAdvertising;
        }

        public ThirdFloorAdvertisingBean getThirdFloorAdvertising() {
            return thirdFloorAdvertising;
        }

        public void setThirdFloorAdvertising(ThirdFloorAdvertisingBean thirdFloorAdvertising) {
            this.thirdFloorAdvertising = thirdFloorAdvertising;
        }

        /**
         * The seven section types are separate classes, so one cannot be assigned to another's
         * field even though their contents match. Any change to the shared shape has to be
         * repeated in each of them.
         */
        public static class CategoriesBean {
            /**
             * When unset, displaySequence reads 0 and show reads false. A section object created
             * without values therefore has order 0 and is not shown.
             */
            public int displaySequence;
            public boolean show;

            public int getDisplaySequence() {
                return displaySequence;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * First-floor section, with the same two fields and defaults as CategoriesBean.
         */
        public static class FirstFloorAdvertisingBean {
            public int displaySequence;
            public boolean show;

            public int getDisplaySequence() {
                return displaySequence;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Fifth-floor section, placed before the fourth to follow the alphabetical field order.
         */
        public static class FiveFloorAdvertisingBean {
            public int displaySequence;
            public boolean show;

            public int getDisplaySequence() {
                return displaySequence;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Fourth-floor section, shaped like the others.
         */
        public static class FourFloorAdvertisingBean {
            public int displaySequence;
            public boolean show;

            public int getDisplaySequence() {
                return displaySequence;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Second-floor section, shaped like the others.
         */
        public static class SecondFloorAdvertisingBean {
            public int displaySequence;
            public boolean show;

            public int getDisplaySequence() {
                return displaySequence;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Sixth-floor section, shaped like the others.
         */
        public static class SixFloorAdvertisingBean {
            public int displaySequence;
            public boolean show;

            public int getDisplaySequence() {
                return displaySequence;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Third-floor section, shaped like the others.
         */
        public static class ThirdFloorAdvertisingBean {
            public int displaySequence;
            public boolean show;

            public int getDisplaySequence() {
                return displaySequence;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
