/*
 * Holds a response whose result is a list of ResultBean entries, each carrying just an int id, on
 * top of the fields inherited from HB_JW_SimpleResult.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * 展会图文直播分类 (gethbmeetinglivetypes).
 */
public class GetHbMeetingLiveTypesBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;

        public int getId() {
            return id;
        }
    }
}
