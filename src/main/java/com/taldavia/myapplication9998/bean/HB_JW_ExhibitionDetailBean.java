/*
 * Wraps one record, not a list, on top of the shared result type: a name, picture, address, body
 * text, contact name and phone, and three time strings. Every field is read-only through getters
 * and no setters exist, so the record is filled by writing the public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_ExhibitionDetailBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String name;
        public String pic;
        public String address;
        public String content;
        /**
         * The times are kept as strings, so no parsing and no check that beginTime comes before
         * endTime happens here. showTime is a third, separate string.
         */
        public String beginTime;
        public String endTime;
        public String showTime;
        public String linkMan;
        public String tel;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getTel() {
            return tel;
        }
    }
}
