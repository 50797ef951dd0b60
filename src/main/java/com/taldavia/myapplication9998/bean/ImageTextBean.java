/*
 * Carries a list of entries on top of the HB_JW_SimpleResult base. Each entry has its text, its
 * time and two separate string lists for pictures and captions.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

/**
 * 展会图文直播 entries (gethbmeetinglivetopinfos, imagetext): text, time, pictures and their captions.
 */
public class ImageTextBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String content;
        public String addTime;
        /**
         * Pairs with listPictureDesc by index only. Nothing in this class keeps the two lists the
         * same length.
         */
        public List<String> listPicture;
        public List<String> listPictureDesc;

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<String> getListPicture() {
            return listPicture;
        }

        public List<String> getListPictureDesc() {
            return listPictureDesc;
        }
    }
}
