/*
 * Wraps one HB_JW_LiveListResultBean plus a total count, extending HB_JW_SimpleResult for any
 * shared fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_LiveListBean extends HB_JW_SimpleResult {

    public HB_JW_LiveListResultBean result;
    /**
     * Stored independently of the lists inside result; it is not computed from their sizes.
     */
    public int total;

    public HB_JW_LiveListResultBean getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(HB_JW_LiveListResultBean result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
