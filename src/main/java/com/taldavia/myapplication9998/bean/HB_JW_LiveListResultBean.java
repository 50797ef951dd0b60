/*
 * Groups live entries into three separate lists, beforeLiving, isLiving and afterLiving, each of
 * HB_JW_LiveStateBean. An entry's list is set by whoever fills this object and is not recomputed
 * from the entry's times.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_LiveListResultBean {
    /**
     * Each list stays null until it is set, so a missing group is null rather than empty.
     */
    public List<HB_JW_LiveStateBean> beforeLiving;
    public List<HB_JW_LiveStateBean> isLiving;
    public List<HB_JW_LiveStateBean> afterLiving;

    public List<HB_JW_LiveStateBean> getAfterLiving() {
        return afterLiving;
    }

    public List<HB_JW_LiveStateBean> getBeforeLiving() {
        return beforeLiving;
    }

    public List<HB_JW_LiveStateBean> getIsLiving() {
        return isLiving;
    }

    public void setAfterLiving(List<HB_JW_LiveStateBean> afterLiving) {
        this.afterLiving = afterLiving;
    }

    public void setBeforeLiving(List<HB_JW_LiveStateBean> beforeLiving) {
        this.beforeLiving = beforeLiving;
    }

    public void setIsLiving(List<HB_JW_LiveStateBean> isLiving) {
        this.isLiving = isLiving;
    }

}
