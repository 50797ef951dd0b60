/*
 * Wraps a list of member entries on top of the shared result type. Each entry holds a member id, a
 * nickname and a photo, all read-only through getters. The two string fields are declared below
 * the id getter, but they behave like any other field.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_HeimingdanBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int memberId;

        public int getMemberId() {
            return memberId;
        }

        public String nick;
        public String photo;

        public String getNick() {
            return nick;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
