/*
 * Holds a picture address and an optional nested size record with whole-number width and height.
 * It has no response wrapper. Nothing checks the size, so width and height start at zero, and a
 * null imaInfo means no size was set.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_DynamicPictureBean {

    public String imaUrl;
    public ImaInfo imaInfo;

    public String getImaUrl() {
        return imaUrl;
    }

    public void setImaUrl(String imaUrl) {
        this.imaUrl = imaUrl;
    }

    public ImaInfo getImaInfo() {
        return imaInfo;
    }

    public void setImaInfo(ImaInfo imaInfo) {
        this.imaInfo = imaInfo;
    }

    public static class ImaInfo {

        public int width;
        public int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
