/*
 * Holds a total count and a list of product entries, and extends HB_JW_SimpleResult for any shared
 * fields. Each entry is a plain record of ids, names, a description, an update time, a sort
 * number, company details, an image URL and a hit count, and it does no processing of its own.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_HotProductsBean extends HB_JW_SimpleResult {

    /**
     * Kept separately from result and not checked against result.size(), so the two can differ.
     */
    public int total;
    /**
     * Null until it is set; no empty list is created.
     */
    public List<ResultBean> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One product. Every String field may be null when it was never set, and every int field reads
     * 0.
     */
    public static class ResultBean {

        public int id;
        /**
         * Same field name as the category code stored by HB_JW_GetCategoryItem, but nothing in
         * this class links or fills the two.
         */
        public int categoryIteam;
        public String proClassName;
        public String name;
        public String description;
        /**
         * Held as raw text; no date parsing or format check happens here.
         */
        public String updateTime;
        public int displaySequence;
        public int companyId;
        public String companyName;
        /**
         * companyOname sits next to companyName and is stored independently; neither field is
         * derived from the other.
         */
        public String companyOname;
        public String imageUrl;
        /**
         * An int, so a count above Integer.MAX_VALUE cannot be held.
         */
        public int hits;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public String getProClassName() {
            return proClassName;
        }

        public void setProClassName(String proClassName) {
            this.proClassName = proClassName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getDisplaySequence() {
            return displaySequence;
        }

        public void setDisplaySequence(int displaySequence) {
            this.displaySequence = displaySequence;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyOname() {
            return companyOname;
        }

        public void setCompanyOname(String companyOname) {
            this.companyOname = companyOname;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }
    }
}
