package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_TopicDetailBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String name;
        public String addUserName;
        public int talksCount;
        public String backGroundPicture;

        public String getName() {
            return name;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public int getTalksCount() {
            return talksCount;
        }

        public String getBackGroundPicture() {
            return backGroundPicture;
        }
    }
}
