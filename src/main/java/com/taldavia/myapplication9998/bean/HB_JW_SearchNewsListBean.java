/*
 * Holds a list of news entries, each with a title, author name, time, hit count, image URLs,
 * category fields and three flags. Only getters are offered, and the fields are public for direct
 * setting.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_SearchNewsListBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String title;
        public String addTime;
        public String addUserName;
        public int hits;
        /**
         * Null until set, so any count of the images needs a null check first.
         */
        public List<String> images;
        /**
         * The category id is text here, while categoryIteamId below is an int.
         */
        public String remoteCategoryId;
        public String remoteCategoryName;
        public int categoryIteamId;
        public boolean ad;
        public boolean big;
        /**
         * Read through isIsHaveAdvertising; like ad and big, it is false unless set.
         */
        public boolean isHaveAdvertising;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public int getHits() {
            return hits;
        }

        public List<String> getImages() {
            return images;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public boolean isAd() {
            return ad;
        }

        public boolean isBig() {
            return big;
        }

        public boolean isIsHaveAdvertising() {
            return isHaveAdvertising;
        }
    }
}
