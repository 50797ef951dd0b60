/*
 * Carries a list of replies on top of the shared result type. Each entry holds the reply text and
 * time, its author, the reply and author it answers, and the members it mentions. The mentions are
 * kept twice: once as a single string of ids and once as a list of member records. No method here
 * reads one field to compute another, so whoever fills an entry must keep the id string and the
 * member list in step.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_DynamicReplyReplyListBean extends HB_JW_SimpleResult {

    /**
     * Null until set. getResult hands back this same list object, so changes made through it are
     * seen by every holder of the bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String content;
        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        /**
         * replyToId and replyToAddUserId have setters but no getters, so readers must use the
         * public fields directly; both start at zero when unset.
         */
        public int replyToId;
        public int replyToAddUserId;
        public String replyToAddUserName;
        public String replyToAddUserPhoto;
        /**
         * replyType is a plain int with no codes defined here, and an unset entry reads as 0.
         */
        public int replyType;
        /**
         * callMemberIds has only a setter and is never split here, so how the ids are separated
         * inside it is up to whoever writes and reads it.
         */
        public String callMemberIds;
        public List<CallMemberListsBean> callMemberLists;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getAddUserId() {
            return addUserId;
        }

        public void setAddUserId(int addUserId) {
            this.addUserId = addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public String getAddUserPhoto() {
            return addUserPhoto;
        }

        public void setAddUserPhoto(String addUserPhoto) {
            this.addUserPhoto = addUserPhoto;
        }

        public void setReplyToId(int replyToId) {
            this.replyToId = replyToId;
        }

        public void setReplyToAddUserId(int replyToAddUserId) {
            this.replyToAddUserId = replyToAddUserId;
        }

        public String getReplyToAddUserName() {
            return replyToAddUserName;
        }

        public void setReplyToAddUserName(String replyToAddUserName) {
            this.replyToAddUserName = replyToAddUserName;
        }

        /**
         * replyToAddUserPhoto likewise has only a setter, while replyToAddUserName has both, so
         * the photo is read through the field.
         */
        public void setReplyToAddUserPhoto(String replyToAddUserPhoto) {
            this.replyToAddUserPhoto = replyToAddUserPhoto;
        }

        public int getReplyType() {
            return replyType;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        public void setCallMemberIds(String callMemberIds) {
            this.callMemberIds = callMemberIds;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public void setCallMemberLists(List<CallMemberListsBean> callMemberLists) {
            this.callMemberLists = callMemberLists;
        }

        /**
         * One mentioned member record. Photo, remark and follow state can be written through
         * setters but have no getters, so read them through the public fields. memberFollowState
         * starts at 0.
         */
        public static class CallMemberListsBean {

            public int memberId;
            public String nick;
            public String photo;
            public String remark;
            public int memberFollowState;

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setMemberFollowState(int memberFollowState) {
                this.memberFollowState = memberFollowState;
            }
        }
    }
}
