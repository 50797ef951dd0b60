/*
 * Wraps a two-level tree on top of the shared result type. Each top entry has an id, a name and a
 * list of second-level entries of a separate bean type.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_LiveTypeListBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A first-level live type and its second-level types.
     */
    public static class ResultBean {

        public int id;
        public String name;
        /**
         * Returned as stored and may be null. Nothing here replaces it with an empty list, so
         * check for null before iterating.
         */
        public List<HB_JW_TwoLevelLiveTypeListBean> twoLevelLiveTypeList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<HB_JW_TwoLevelLiveTypeListBean> getTwoLevelLiveTypeList() {
            return twoLevelLiveTypeList;
        }
    }
}
