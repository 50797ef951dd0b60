/*
 * Holds a list of companies, each with name, logo, time, category, counters, a like flag and a
 * list of its products. Unlike most result beans it has a setter for the whole list, so a caller
 * can swap the list after it is built. Every company field has a setter, which lets a screen
 * update counts or the like flag on the item it shows.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HomeCompanyListsBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned. setResult stores the given reference without copying entries, so later
     * changes to the passed list show through here.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public int id;
        public String name;
        public String logo;
        public String addTime;
        public int categoryIteam;
        public int hits;
        /**
         * replyCnt has a setter but no getter, so it is read through the public field.
         */
        public int replyCnt;
        public int thumbsUpCnt;
        /**
         * Because the field name itself starts with "is", the boolean getter is named
         * isIsThumbsUp. Renaming either the field or the accessors changes the names callers must
         * use.
         */
        public boolean isThumbsUp;
        /**
         * Null until assigned, so the products must be checked before looping over them.
         */
        public List<ProductListBean> productList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public int getThumbsUpCnt() {
            return thumbsUpCnt;
        }

        public void setThumbsUpCnt(int thumbsUpCnt) {
            this.thumbsUpCnt = thumbsUpCnt;
        }

        public boolean isIsThumbsUp() {
            return isThumbsUp;
        }

        public void setIsThumbsUp(boolean isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * A product inside a company entry. categoryIteam and hits have setters but no getters
         * here, so they are read through their public fields.
         */
        public static class ProductListBean {

            public int id;
            public String name;
            public String imageUrl;
            public int categoryIteam;
            public int hits;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }
        }
    }
}
