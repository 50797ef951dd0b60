/*
 * Holds a list of contact entries as a result type built on HB_JW_SimpleResult, each with an id,
 * nick, photo, phoneName and a follow state.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_ContactsBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String nick;
        public String photo;
        public String phoneName;
        public int memberFollowState;

        public int getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public int getMemberFollowState() {
            return memberFollowState;
        }

        /**
         * The only setter in this file, so the follow state can change on an existing entry while
         * the other fields keep their values.
         */
        public void setMemberFollowState(int memberFollowState) {
            this.memberFollowState = memberFollowState;
        }
    }
}
