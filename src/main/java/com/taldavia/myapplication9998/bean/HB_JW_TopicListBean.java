package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * Topics ("#name#") a post can carry; a picked topic is passed back as a Serializable extra.
 */
public class HB_JW_TopicListBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int id;
        public String name;
        public String picture;
        public int talksCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public int getTalksCount() {
            return talksCount;
        }
    }
}
