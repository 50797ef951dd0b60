/*
 * Holds a URL and two boolean flags behind plain accessors; both flags stay false until set.
 */
package com.taldavia.myapplication9998.bean;

public class JsonBean {
    public String url;
    public boolean isFull;
    public boolean needCookie;

    public String getUrl() {
        return url;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isNeedCookie() {
        return needCookie;
    }

    /**
     * The setter named setFull writes the field isFull, pairing with the isFull getter.
     */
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
