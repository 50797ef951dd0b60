/*
 * Holds a list of order entries; each ResultBean carries its own fields, a stored copy of its
 * customer's name, company and phone, picture data and three amounts. Only ResultBean is
 * Serializable, not this wrapper, so a single entry can be passed on by itself while the whole
 * list object cannot. Every getter and setter reads or assigns one field with no checks, so null
 * strings or negative amounts are kept as given.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.io.Serializable;
import java.util.List;

public class HB_JW_MyOrderListBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned; because the outer class does not implement Serializable, only the
     * individual entries fit a Serializable path.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Passed to OrderDetailActivityHBJW as a Serializable extra.
     */
    public static class ResultBean implements Serializable {

        /**
         * setCustomerId changes only this int; customerName, customerCompanyName and customerPhone
         * are separate fields and keep their earlier values.
         */
        public int id;
        public int customerId;
        public String name;
        public String customerName;
        public String customerCompanyName;
        public String customerPhone;
        /**
         * addTime and orderAddTime are two unrelated strings, and neither is parsed or checked for
         * format here.
         */
        public String addTime;
        public String orderAddTime;
        public String remark;
        /**
         * picture and pictureList are independent, so setting one leaves the other as it was. When
         * an entry is serialized, the list object behind pictureList must itself be serializable,
         * as ArrayList is, or writing throws NotSerializableException. No serialVersionUID is
         * declared, so Java computes one from the class shape, and adding or removing a field
         * changes it.
         */
        public String picture;
        public List<String> pictureList;
        public int serviceDay;
        public String serviceTime;
        /**
         * No relation among totalAmount, balance and amountReceived is enforced; each setter
         * stores its value alone, so setting totalAmount to 100.0 leaves balance and
         * amountReceived at their earlier values.
         */
        public double totalAmount;
        public double balance;
        public double amountReceived;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCustomerId() {
            return customerId;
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

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerCompanyName() {
            return customerCompanyName;
        }

        public void setCustomerCompanyName(String customerCompanyName) {
            this.customerCompanyName = customerCompanyName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getOrderAddTime() {
            return orderAddTime;
        }

        public void setOrderAddTime(String orderAddTime) {
            this.orderAddTime = orderAddTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public int getServiceDay() {
            return serviceDay;
        }

        public void setServiceDay(int serviceDay) {
            this.serviceDay = serviceDay;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getAmountReceived() {
            return amountReceived;
        }

        public void setAmountReceived(double amountReceived) {
            this.amountReceived = amountReceived;
        }
    }
}
