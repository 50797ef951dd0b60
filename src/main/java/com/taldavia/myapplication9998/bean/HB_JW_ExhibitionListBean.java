/*
 * Wraps a list of records on top of the shared result type. Each has a name, picture, address,
 * three time strings and a url. Compared with the single-record detail type, it has a url but no
 * body text or contact fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ExhibitionListBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String name;
        public String pic;
        public String address;
        public String beginTime;
        public String endTime;
        public String showTime;
        /**
         * Only getters exist, so writing the public fields is the one way to fill an entry.
         */
        public String url;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getAddress() {
            return address;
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

        public String getUrl() {
            return url;
        }
    }
}
