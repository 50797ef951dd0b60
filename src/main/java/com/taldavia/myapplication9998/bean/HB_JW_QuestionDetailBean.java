/*
 * Question detail answer: title, picture addresses, answer count, hits and the time added.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_QuestionDetailBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String title;
        /**
         * Named listPicTure, while HB_JW_QuestionListBean uses listPicture for its picture list.
         */
        public List<String> listPicTure;
        public int answerCount;
        public int hits;
        /**
         * A String; no date parsing happens here.
         */
        public String addTime;

        public String getTitle() {
            return title;
        }

        public List<String> getListPicTure() {
            return listPicTure;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getHits() {
            return hits;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
