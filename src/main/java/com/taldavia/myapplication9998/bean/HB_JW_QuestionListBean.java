/*
 * Question list answer: result holds one ResultBean per question, with id, title, pictures, answer
 * count, hits and add time.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_QuestionListBean extends HB_JW_SimpleResult {

    /**
     * A list whose entries each carry an id, which HB_JW_QuestionDetailBean's result does not
     * have.
     */
    public List<ResultBean> result;

    public static class ResultBean {

        public int id;
        public String title;
        public List<String> listPicture;
        public int answerCount;
        public int hits;
        public String addTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getListPicture() {
            return listPicture;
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
