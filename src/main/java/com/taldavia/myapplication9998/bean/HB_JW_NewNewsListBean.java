/*
 * Wraps a single ResultBean that holds the news entries, so reaching an entry takes
 * getResult().getNewsList(), and either step returns null when never assigned. Each NewsListBean
 * carries a title, time, author name, view count, image URLs, a category given both as a remote
 * string id with its name and as an int id, and two ad flags. Setters assign without checks or
 * copies.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_NewNewsListBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<NewsListBean> newsList;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public static class NewsListBean {

            public int id;
            public String title;
            public String addTime;
            /**
             * addUserName can be set but has no getter, so it is read through the public field.
             */
            public String addUserName;
            public int hits;
            /**
             * setImages keeps the caller's list object, so later changes to that list show through
             * getImages; this class never counts or trims it.
             */
            public List<String> images;
            /**
             * remoteCategoryId is a String and categoryIteamId an int; they are separate fields,
             * and nothing here converts one into the other.
             */
            public String remoteCategoryId;
            public String remoteCategoryName;
            public int categoryIteamId;
            /**
             * ad and isHaveAdvertising are independent flags that both default to false; ad has a
             * getter and setter, while isHaveAdvertising has only a setter and is read through the
             * public field.
             */
            public boolean ad;
            public boolean isHaveAdvertising;
            /**
             * Set by the list adapter when more than three images are cut to one large image.
             */
            public boolean big;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAddUserName(String addUserName) {
                this.addUserName = addUserName;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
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

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public void setCategoryIteamId(int categoryIteamId) {
                this.categoryIteamId = categoryIteamId;
            }

            public boolean isAd() {
                return ad;
            }

            public void setAd(boolean ad) {
                this.ad = ad;
            }

            public void setIsHaveAdvertising(boolean isHaveAdvertising) {
                this.isHaveAdvertising = isHaveAdvertising;
            }

            public boolean isBig() {
                return big;
            }

            public void setBig(boolean big) {
                this.big = big;
            }
        }
    }
}
