/*
 * Extends SimpleResult with a single LiveListResultBean result and a total, and each accessor only
 * reads or assigns its field.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.SimpleResult;

public class LiveListBean extends SimpleResult {

    public LiveListResultBean result;
    /**
     * total is stored apart from result and is never derived from it.
     */
    public int total;

    public LiveListResultBean getResult() {
        return result;
    }

    public void setResult(LiveListResultBean result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
