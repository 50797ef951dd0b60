/*
 * Holds customer records and an overall total as a result type built on HB_JW_SimpleResult. Each
 * ResultBean is one customer, with contact, intention and address Strings, a messageStatue int and
 * three kinds of nested entries: call info (as a single value and as a list), added-info names and
 * seen-message log entries. total is kept apart from result, so it need not equal the list size: a
 * list of 20 may come with a total of 135.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CrmCustomerListBean extends HB_JW_SimpleResult {

    public int total;
    public List<ResultBean> result;

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String name;
        public String phone;
        public String addTime;
        public String content;
        public String intention;
        public String intentionUrl;
        public String addRess;
        public String detailAddress;
        public int messageStatue;
        public String showMsg;
        /**
         * lastCallInfo and lastCallInfos share the LastCallInfoBean type, but the single field and
         * the list are separate values, and nothing here derives one from the other.
         */
        public LastCallInfoBean lastCallInfo;
        public List<LastCallInfoBean> lastCallInfos;
        public List<AddInfoBean> addInfos;
        public List<SeeMessLogBean> seeMessLog;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getIntention() {
            return intention;
        }

        public String getIntentionUrl() {
            return intentionUrl;
        }

        public String getAddRess() {
            return addRess;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public int getMessageStatue() {
            return messageStatue;
        }

        public String getShowMsg() {
            return showMsg;
        }

        public LastCallInfoBean getLastCallInfo() {
            return lastCallInfo;
        }

        public List<LastCallInfoBean> getLastCallInfos() {
            return lastCallInfos;
        }

        public List<AddInfoBean> getAddInfos() {
            return addInfos;
        }

        public List<SeeMessLogBean> getSeeMessLog() {
            return seeMessLog;
        }

        /**
         * The log list can be replaced as a whole, and each SeeMessLogBean also has a setter, so
         * both the list and its entries' names can change after the record is filled.
         */
        public void setSeeMessLog(List<SeeMessLogBean> seeMessLog) {
            this.seeMessLog = seeMessLog;
        }

        /**
         * Both fields are Strings, so lastCallTime is kept unparsed.
         */
        public static class LastCallInfoBean {

            public String lastCallName;
            public String lastCallTime;

            public String getLastCallName() {
                return lastCallName;
            }

            public String getLastCallTime() {
                return lastCallTime;
            }
        }

        public static class AddInfoBean {

            public String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Holds only a lastCallName String, the name part of LastCallInfoBean without the time.
         */
        public static class SeeMessLogBean {

            public String lastCallName;

            public String getLastCallName() {
                return lastCallName;
            }

            public void setLastCallName(String lastCallName) {
                this.lastCallName = lastCallName;
            }
        }
    }
}
