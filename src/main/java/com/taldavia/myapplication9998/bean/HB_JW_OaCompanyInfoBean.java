/*
 * Wraps a single ResultBean rather than a list, holding the company name and a set of int counts.
 * The values are only stored and read, through getters with no setters.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Statistics of the staff member's company shown on the OA workbench.
 */
public class HB_JW_OaCompanyInfoBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned, so a reader should check it before calling the ResultBean getters.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String companyName;
        /**
         * Every count is an int that reads 0 when never set, so a missing value and a real zero
         * look alike. Dividing a hits field by its count field uses int arithmetic unless cast:
         * companyNewsHits 90 over companyNewsCount 4 gives 22, not 22.5.
         */
        public int totalHits;
        public int companyHits;
        public int productCount;
        public int productHits;
        public int totalMessageCount;
        public int posterCount;
        public int ebookCount;
        public int companyNewsCount;
        public int companyNewsHits;
        public int productVideoCount;
        public int wxNewsCount;
        public int wxNewsHits;
        public int invitationCount;

        public String getCompanyName() {
            return companyName;
        }

        public int getTotalHits() {
            return totalHits;
        }

        public int getCompanyHits() {
            return companyHits;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getProductHits() {
            return productHits;
        }

        public int getTotalMessageCount() {
            return totalMessageCount;
        }

        public int getPosterCount() {
            return posterCount;
        }

        public int getEbookCount() {
            return ebookCount;
        }

        public int getCompanyNewsCount() {
            return companyNewsCount;
        }

        public int getCompanyNewsHits() {
            return companyNewsHits;
        }

        public int getProductVideoCount() {
            return productVideoCount;
        }

        public int getWxNewsCount() {
            return wxNewsCount;
        }

        public int getWxNewsHits() {
            return wxNewsHits;
        }

        public int getInvitationCount() {
            return invitationCount;
        }
    }
}
