/*
 * Wraps one flat record type, CustomerDetailInfoList, in an outer class that has no state of its
 * own. A record holds customer fields, fields prefixed recoder, and fields prefixed order or
 * ordercustomer side by side. viewType is a plain int stored with them; no logic here ties it to
 * which groups are filled. Nothing computes or validates values: each setter stores its argument
 * as given, and each getter returns the stored field.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_CustomerBean {

    /**
     * Static, so records are created without any HB_JW_CustomerBean instance.
     */
    public static class CustomerDetailInfoList {

        /**
         * No range check is applied; it reads 0 until setViewType or a direct write changes it.
         */
        public int viewType;
        /**
         * id and customerId are two separate ints with setters only, so reading them goes through
         * the public fields.
         */
        public int id;
        public int customerId;
        public String name;
        public String companyName;
        public String phone;
        /**
         * sex, statusType, importanceType and fromType are raw ints; nothing here maps them to
         * labels or limits their range.
         */
        public int sex;
        public String area;
        public String address;
        public int statusType;
        public int importanceType;
        public int fromType;
        /**
         * labelId and labelName have setters but no getters, and nothing keeps them in step:
         * setting one leaves the other unchanged.
         */
        public int labelId;
        public String labelName;
        public String remark;
        public String content;
        /**
         * Times are kept as Strings exactly as given; no parsing or format check happens here.
         */
        public String addTime;
        /**
         * The recoder types are stored apart from statusType and importanceType above, so updating
         * one pair does not touch the other.
         */
        public int recoderStatusType;
        public int recoderImportanceType;
        /**
         * Null until assigned. Both accessors pass the same list reference through, so the bean
         * and its callers share one list.
         */
        public List<String> listPicture;
        /**
         * customerRank and customerTotalAmount are stored as given; the total is not summed from
         * the order amounts below.
         */
        public int customerRank;
        public double customerTotalAmount;
        /**
         * The order fields sit on the same record as the customer fields. orderCustomerId is held
         * apart from customerId, and neither is checked against the other.
         */
        public int orderId;
        public int orderCustomerId;
        public String orderName;
        public String orderRemark;
        public String orderAddTime;
        /**
         * Has a setter only and is separate from orderAddTime; setting one leaves the other as it
         * was.
         */
        public String orderOrderAddTime;
        public int orderServiceDay;
        public String orderServiceTime;
        /**
         * orderBalance, orderTotalAmount and orderamountReceived are independent doubles. No code
         * here derives one from the others, so changing one leaves the rest as they were.
         */
        public double orderBalance;
        public double orderTotalAmount;
        public double orderamountReceived;
        /**
         * orderpicture (one String) and orderpictureList (a list) are kept separately; setting
         * either does not fill the other.
         */
        public String orderpicture;
        public List<String> orderpictureList;
        /**
         * The ordercustomer values are stored separately from name, companyName and phone above;
         * editing one set leaves the other unchanged.
         */
        public String ordercustomerCompanyName;
        public String ordercustomerName;
        public String ordercustomerPhone;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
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

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public void setSex(int sex) {
            this.sex = sex;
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

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getRecoderStatusType() {
            return recoderStatusType;
        }

        public void setRecoderStatusType(int recoderStatusType) {
            this.recoderStatusType = recoderStatusType;
        }

        public int getRecoderImportanceType() {
            return recoderImportanceType;
        }

        public void setRecoderImportanceType(int recoderImportanceType) {
            this.recoderImportanceType = recoderImportanceType;
        }

        public List<String> getListPicture() {
            return listPicture;
        }

        /**
         * Stores the argument itself, not a copy, so later changes to the caller's list show up
         * through getListPicture.
         */
        public void setListPicture(List<String> listPicture) {
            this.listPicture = listPicture;
        }

        public int getCustomerRank() {
            return customerRank;
        }

        public void setCustomerRank(int customerRank) {
            this.customerRank = customerRank;
        }

        public double getCustomerTotalAmount() {
            return customerTotalAmount;
        }

        public void setCustomerTotalAmount(double customerTotalAmount) {
            this.customerTotalAmount = customerTotalAmount;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderCustomerId() {
            return orderCustomerId;
        }

        public void setOrderCustomerId(int orderCustomerId) {
            this.orderCustomerId = orderCustomerId;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public String getOrderAddTime() {
            return orderAddTime;
        }

        public void setOrderAddTime(String orderAddTime) {
            this.orderAddTime = orderAddTime;
        }

        public void setOrderOrderAddTime(String orderOrderAddTime) {
            this.orderOrderAddTime = orderOrderAddTime;
        }

        public int getOrderServiceDay() {
            return orderServiceDay;
        }

        public void setOrderServiceDay(int orderServiceDay) {
            this.orderServiceDay = orderServiceDay;
        }

        public String getOrderServiceTime() {
            return orderServiceTime;
        }

        public void setOrderServiceTime(String orderServiceTime) {
            this.orderServiceTime = orderServiceTime;
        }

        public double getOrderBalance() {
            return orderBalance;
        }

        public void setOrderBalance(double orderBalance) {
            this.orderBalance = orderBalance;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public double getOrderamountReceived() {
            return orderamountReceived;
        }

        public void setOrderamountReceived(double orderamountReceived) {
            this.orderamountReceived = orderamountReceived;
        }

        public String getOrderpicture() {
            return orderpicture;
        }

        public void setOrderpicture(String orderpicture) {
            this.orderpicture = orderpicture;
        }

        public List<String> getOrderpictureList() {
            return orderpictureList;
        }

        /**
         * Stores the given list reference as is; passing null makes getOrderpictureList return
         * null.
         */
        public void setOrderpictureList(List<String> orderpictureList) {
            this.orderpictureList = orderpictureList;
        }

        public String getOrdercustomerCompanyName() {
            return ordercustomerCompanyName;
        }

        public void setOrdercustomerCompanyName(String ordercustomerCompanyName) {
            this.ordercustomerCompanyName = ordercustomerCompanyName;
        }

        public String getOrdercustomerName() {
            return ordercustomerName;
        }

        public void setOrdercustomerName(String ordercustomerName) {
            this.ordercustomerName = ordercustomerName;
        }

        public String getOrdercustomerPhone() {
            return ordercustomerPhone;
        }

        public void setOrdercustomerPhone(String ordercustomerPhone) {
            this.ordercustomerPhone = ordercustomerPhone;
        }
    }
}
