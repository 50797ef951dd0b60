/*
 * Holds a URL together with two flags, needCookie and isFull, with plain accessors.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_JsonBean {
    public String url;
    public boolean needCookie;
    /**
     * The accessors for this field are named isFull and setFull. Both flags default to false.
     */
    public boolean isFull;

    public String getUrl() {
        return url;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isNeedCookie() {
        return needCookie;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
    public void setNeedCookie(boolean needCookie) {
        this.needCookie = needCookie;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
