/*
 * Wraps a list of single-text entries on top of the shared result type. Each entry holds only its
 * content string, and getResult returns the stored list, which may be null.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_EvenLogBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The line the home page's event marquee shows.
         */
        public String content;

        public String getContent() {
            return content;
        }
    }
}
