/*
 * Holds one result record linking a member id to a news id, with a category code, a state, an add
 * time and remote category details. It extends HB_JW_SimpleResult for any shared fields and adds
 * only the single result object.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_LikeNewsBean extends HB_JW_SimpleResult {

    /**
     * A single object rather than a list, and null until it is set.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Plain record; every int reads 0 and every String reads null when it was never set.
     */
    public static class ResultBean {

        /**
         * id, memberId and newsId are separate ints; nothing here checks that any of them is
         * non-zero.
         */
        public int id;
        public int memberId;
        public int newsId;
        /**
         * Same name as the category code in HB_JW_GetCategoryItem and HB_JW_HotProductsBean, but
         * this class only stores whatever value it is given.
         */
        public int categoryIteam;
        /**
         * An int state whose values are not constrained or interpreted here.
         */
        public int state;
        /**
         * Kept as raw text with no date parsing.
         */
        public String addTime;
        /**
         * Stored as a String, matching the remoteCategoryId type in
         * HB_JW_GHomeAdverTisingBean.AdvertisingsBean, and kept alongside its display name.
         */
        public String remoteCategoryId;
        public String remoteCategoryName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public void setRemoteCategoryName(String remoteCategoryName) {
            this.remoteCategoryName = remoteCategoryName;
        }
    }
}
