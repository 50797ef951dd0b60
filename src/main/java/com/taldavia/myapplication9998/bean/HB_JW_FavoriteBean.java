/*
 * Wraps a list of saved items on top of the shared result type. Each item carries its own id and
 * the id of the content it points at, a type code, display text and image, a share url, a time,
 * the reply text, three counters and two flags. Every member of an item is read through getters
 * only, so the public fields are the way to fill one.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_FavoriteBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public int contentId;
        /**
         * categoryIteamId is an int, while newsRemoteCategoryId below is a string, so the two
         * category ids cannot be compared or swapped without conversion.
         */
        public int categoryIteamId;
        public int favoriteType;
        public String title;
        public String description;
        public String image;
        public String shareUrl;
        public String addTime;
        public String replyContent;
        /**
         * The counters start at zero when unset, and nothing here keeps them from going negative.
         */
        public int replyCnt;
        public int shareCnt;
        public int favoriteCnt;
        public String newsRemoteCategoryId;
        public String newsRemoteCategoryName;
        /**
         * Because these fields already start with is, their getters are named isIsDelete and
         * isIsFavorite. Renaming a field or getter breaks every caller that uses those exact
         * names.
         */
        public boolean isDelete;
        public boolean isFavorite;

        public int getId() {
            return id;
        }

        public int getContentId() {
            return contentId;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public int getFavoriteType() {
            return favoriteType;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public String getNewsRemoteCategoryName() {
            return newsRemoteCategoryName;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }
    }
}
