package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_SubmitReplyReplyBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        public String content;
        public int replyToId;
        public int replyToUserId;
        public String replyToUserName;
        public String replyToUserPhoto;
        /**
         * 1 is a comment, 2 a reply.
         */
        public int replyType;
        /**
         * Ids of the members called with @, comma separated.
         */
        public String callMemberIds;
        public List<CallMemberListsBean> callMemberLists;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReplyToId() {
            return replyToId;
        }

        public void setReplyToId(int replyToId) {
            this.replyToId = replyToId;
        }

        public int getReplyToUserId() {
            return replyToUserId;
        }

        public void setReplyToUserId(int replyToUserId) {
            this.replyToUserId = replyToUserId;
        }

        public String getReplyToUserName() {
            return replyToUserName;
        }

        public void setReplyToUserName(String replyToUserName) {
            this.replyToUserName = replyToUserName;
        }

        public String getReplyToUserPhoto() {
            return replyToUserPhoto;
        }

        public void setReplyToUserPhoto(String replyToUserPhoto) {
            this.replyToUserPhoto = replyToUserPhoto;
        }

        public int getReplyType() {
            return replyType;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        public String getCallMemberIds() {
            return callMemberIds;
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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getMemberFollowState() {
                return memberFollowState;
            }

            public void setMemberFollowState(int memberFollowState) {
                this.memberFollowState = memberFollowState;
            }
        }
    }
}
