/*
 * Wraps a list of member entries on top of the shared result type. Each entry has a photo,
 * nickname, remark, member id and follow state, all readable through getters.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_MemberThumbsUpMoreBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String photo;
        public String nick;
        public String remark;
        public int memberId;
        /**
         * The follow state is the only field with a setter, so a caller can change it on an
         * existing entry in place. Its codes are not defined here, and it starts at zero.
         */
        public int memberFollowState;

        public String getPhoto() {
            return photo;
        }

        public String getNick() {
            return nick;
        }

        public String getRemark() {
            return remark;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getMemberFollowState() {
            return memberFollowState;
        }

        public void setMemberFollowState(int memberFollowState) {
            this.memberFollowState = memberFollowState;
        }
    }
}
