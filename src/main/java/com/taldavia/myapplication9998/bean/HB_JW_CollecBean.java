/*
 * Holds a list of entries, each with content ids, text and image, a share link, counters and
 * flags. Unlike several sibling beans it does not extend HB_JW_SimpleResult, so result is its only
 * top-level member. Some entry fields have a getter and setter, some only a setter, and some
 * neither.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_CollecBean {

    /**
     * result is null until set. setResult stores the given list itself, so later changes to that
     * list show through getResult.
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
        public int contentId;
        /**
         * Spelled categoryIteamId in the field, the getter and the setter alike. A rename must
         * change all three together.
         */
        public int categoryIteamId;
        public int favoriteType;
        public String title;
        public String description;
        public String image;
        public String shareUrl;
        public String addTime;
        /**
         * addTime and replyContent have only setters, so they are read through the public fields.
         */
        public String replyContent;
        /**
         * replyCnt, shareCnt and favoriteCnt are plain ints that start at 0 and change only
         * through their setters or direct writes.
         */
        public int replyCnt;
        public int shareCnt;
        public int favoriteCnt;
        public String newsRemoteCategoryId;
        public String newsRemoteCategoryName;
        /**
         * delete has only a setter, and isEdit and isSelect have no accessors at all. All three
         * are public fields read directly, and each starts false.
         */
        public boolean delete;
        /**
         * favorite is kept apart from favoriteCnt. setFavorite does not touch the count, so a
         * caller toggling one must update the other itself.
         */
        public boolean favorite;
        public boolean isEdit;
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public int getCategoryIteamId() {
            return categoryIteamId;
        }

        public void setCategoryIteamId(int categoryIteamId) {
            this.categoryIteamId = categoryIteamId;
        }

        public int getFavoriteType() {
            return favoriteType;
        }

        public void setFavoriteType(int favoriteType) {
            this.favoriteType = favoriteType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public void setReplyCnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public int getShareCnt() {
            return shareCnt;
        }

        public void setShareCnt(int shareCnt) {
            this.shareCnt = shareCnt;
        }

        public int getFavoriteCnt() {
            return favoriteCnt;
        }

        public void setFavoriteCnt(int favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public String getNewsRemoteCategoryId() {
            return newsRemoteCategoryId;
        }

        public void setNewsRemoteCategoryId(String newsRemoteCategoryId) {
            this.newsRemoteCategoryId = newsRemoteCategoryId;
        }

        public void setNewsRemoteCategoryName(String newsRemoteCategoryName) {
            this.newsRemoteCategoryName = newsRemoteCategoryName;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }
    }
}
