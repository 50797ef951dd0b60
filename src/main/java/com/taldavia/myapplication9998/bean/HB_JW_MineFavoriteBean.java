/*
 * Declares a list of items on the shared result type. Each item holds a type code, a question
 * title, answer text, and two pairs of counters: answers and favorites for the question, and
 * replies and favorites for the answer.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_MineFavoriteBean extends HB_JW_SimpleResult {

    /**
     * No getter is declared for result, so callers read this public field directly. It is null
     * until set.
     */
    public List<ResultBean> result;

    public static class ResultBean {

        /**
         * Every field is an int or string with a getter and no setter, so entries are filled
         * through the public fields; an unset counter reads as 0.
         */
        public int favoriteType;
        public String questionTitle;
        public String answerDesc;
        public int questionAnswerCount;
        public int questionFavoriteCount;
        public int answerReplyCount;
        public int answerFavoriteCount;

        public int getFavoriteType() {
            return favoriteType;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getAnswerDesc() {
            return answerDesc;
        }

        public int getQuestionAnswerCount() {
            return questionAnswerCount;
        }

        public int getQuestionFavoriteCount() {
            return questionFavoriteCount;
        }

        public int getAnswerReplyCount() {
            return answerReplyCount;
        }

        public int getAnswerFavoriteCount() {
            return answerFavoriteCount;
        }
    }
}
