/*
 * Holds the news category list: result has one ResultBean per category, with a name, two ids, a
 * link, a sort position, a parent id and a picture link. Every field has a getter and a setter and
 * keeps the value it was given.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_NewsTabBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String name;
        /**
         * categoryId is an int and remoteCategoryId is a String. They are separate fields, and
         * nothing here derives one from the other.
         */
        public int categoryId;
        public String remoteCategoryId;
        public String url;
        /**
         * Only stored; the class never sorts result by order, so readers that need that sequence
         * must sort the list themselves. An unset order or parentId reads 0.
         */
        public int order;
        public int parentId;
        public String picUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
