/*
 * Extends HB_JW_SimpleResult with a list of user entries. Each entry carries ids, contact and
 * picture strings, a totalPrice and a number. It also has three boolean flags (delete, edit,
 * select) with setters, so callers can change them after the entry is built. Every field is
 * public, so getters and direct field access read the same state.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_CrmUserBean extends HB_JW_SimpleResult {

    /**
     * Null until assigned. getResult returns this same list reference, so changes made through it
     * change this bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public int memberId;
        public String name;
        public String phone;
        public String photo;
        public String picture;
        public double totalPrice;
        public int number;
        /**
         * The three flags start false and change only through their setters or the public fields;
         * no flag is derived from another value here.
         */
        public boolean delete;
        public boolean edit;
        public boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPicture() {
            return picture;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
