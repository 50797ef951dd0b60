/*
 * Holds a list of customer entries plus a separate total. Each entry carries contact and company
 * details, two int codes and the text, time and pictures of its last service.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_MyCustomerListBean extends HB_JW_SimpleResult {

    /**
     * Stored apart from result, and nothing here checks it against result.size().
     */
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
        public String companyName;
        /**
         * statusType and importanceType are bare ints with no mapping in this class, and both read
         * 0 when never assigned.
         */
        public int statusType;
        public int importanceType;
        public String lastServiceContent;
        public String lastServiceTime;
        public List<String> lastServicePictureList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getStatusType() {
            return statusType;
        }

        public int getImportanceType() {
            return importanceType;
        }

        public String getLastServiceContent() {
            return lastServiceContent;
        }

        public String getLastServiceTime() {
            return lastServiceTime;
        }

        public List<String> getLastServicePictureList() {
            return lastServicePictureList;
        }
    }
}
