/*
 * Carries nine int counters and a list of content rows as a result type built on
 * HB_JW_SimpleResult. The counters live on the outer object, not on each row, and each ResultBean
 * row returns its type int as is.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CrmCompanyDetailContentListBean extends HB_JW_SimpleResult {

    /**
     * The counters are independent ints that default to 0, and nothing here checks, for example,
     * that totalMessageCount matches the size of result.
     */
    public int posterCount;
    public int ebookCount;
    public int companyNewsCount;
    public int companyNewsHits;
    public int productVideoCount;
    public int wxNewsCount;
    public int wxNewsHits;
    public int invitationCount;
    public int totalMessageCount;
    public List<ResultBean> result;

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

    public int getTotalMessageCount() {
        return totalMessageCount;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * evaluate, linkMan, phone and url may each be null. title is the only field with a setter, so
     * it alone can be replaced on an existing row.
     */
    public static class ResultBean {

        public int type;
        public String title;
        public String evaluate;
        public int hits;
        public String linkMan;
        public String phone;
        public String url;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public int getHits() {
            return hits;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getPhone() {
            return phone;
        }

        public String getUrl() {
            return url;
        }
    }
}
