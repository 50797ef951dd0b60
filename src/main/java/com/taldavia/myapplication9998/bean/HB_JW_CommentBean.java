/*
 * Adds a list of comments to HB_JW_SimpleResult. Each comment has an id, text, time, author name
 * and picture, a thumbs-up count and whether it is thumbed up.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CommentBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String content;
        public String addTime;
        public String addUserName;
        public String addUserPicture;
        /**
         * Only thumbsUpCnt and isThumbsUp have setters, and each setter changes its own field
         * alone. A caller that flips the flag to true must also raise the count itself, for
         * example from 4 to 5.
         */
        public int thumbsUpCnt;
        public boolean isThumbsUp;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getAddUserPicture() {
            return addUserPicture;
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
    }
}
