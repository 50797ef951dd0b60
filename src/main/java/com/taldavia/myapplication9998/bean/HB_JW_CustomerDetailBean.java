/*
 * Extends HB_JW_SimpleResult with a single customer record in result rather than a list. name,
 * phone, area, address and the three type ints have setters, so a caller can edit those in place
 * on the returned object. id, customerId, companyName, sex and the label fields are exposed by
 * getters only.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_CustomerDetailBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned. getResult hands back this same object, so setter calls on it change
     * this bean's data.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public int customerId;
        public String name;
        public String companyName;
        public String phone;
        /**
         * Raw int, returned by getSex with no mapping to any label.
         */
        public int sex;
        public String area;
        public String address;
        public int statusType;
        public int importanceType;
        public int fromType;
        /**
         * labelId and labelName are separate fields with no link kept between them; only the
         * public fields allow changing them.
         */
        public int labelId;
        public String labelName;
        public String remark;

        public int getId() {
            return id;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getStatusType() {
            return statusType;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }

        public int getImportanceType() {
            return importanceType;
        }

        public void setImportanceType(int importanceType) {
            this.importanceType = importanceType;
        }

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
