/*
 * Extends SimpleResult with a single ResultBean that links a member to a news item. It holds ids,
 * category values, the time it was added as text and an integer state, and the accessors only read
 * or assign public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.SimpleResult;

public class LikeNewsBean extends SimpleResult {

    /**
     * A single object that is null until assigned, so callers must check it before reading its
     * members.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * remoteCategoryId is a String while categoryIteam is an int, and the class never converts
         * between them.
         */
        public String remoteCategoryId;
        public int newsId;
        public String remoteCategoryName;
        /**
         * addTime is raw text, and nothing here parses or validates it.
         */
        public String addTime;
        public int categoryIteam;
        public int id;
        public int memberId;
        /**
         * state is a plain int that reads 0 until set. The class accepts any int and gives no
         * value a meaning.
         */
        public int state;

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public String getRemoteCategoryName() {
            return remoteCategoryName;
        }

        public void setRemoteCategoryName(String remoteCategoryName) {
            this.remoteCategoryName = remoteCategoryName;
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
