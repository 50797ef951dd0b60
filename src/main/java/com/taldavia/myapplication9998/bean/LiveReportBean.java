/*
 * Carries a list of report entries on top of the HB_JW_SimpleResult base. Each entry is a title, a
 * time and a single picture string.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * 现场报道 of an exhibition (liveReport).
 */
public class LiveReportBean extends HB_JW_SimpleResult {

    /**
     * Null until set; an empty report comes back as null or as an empty list.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String title;
        public String addTime;
        public String picture;

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPicture() {
            return picture;
        }
    }
}
