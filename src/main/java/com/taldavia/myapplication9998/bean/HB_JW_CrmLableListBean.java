/*
 * Extends HB_JW_SimpleResult with a result list of id and name pairs. The pairs have getters only,
 * so changing them means writing the public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CrmLableListBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
