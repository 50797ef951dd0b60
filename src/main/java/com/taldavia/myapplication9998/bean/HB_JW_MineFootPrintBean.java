/*
 * Wraps a list of entries on top of the shared result type. Each entry records a type code, the
 * content and category ids it points at, a title, an image and a time string, all read through
 * getters.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * The member's browsing history: companies (footPrintType 1) and products (2) looked at.
 */
public class HB_JW_MineFootPrintBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Only codes 1 and 2 are named in the class comment. Nothing here rejects other values,
         * and an unset code reads as 0.
         */
        public int footPrintType;
        public int contentId;
        public int categoryIteamId;
        public String title;
        public String image;
        public String addTime;

        public int getFootPrintType() {
            return footPrintType;
        }

        public int getContentId() {
            return contentId;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
