/*
 * Holds one comment or reply record: its own id and replyId, its author, text and time, the entry
 * and author it answers, and its type. It also holds the members called with @, both as an id
 * string and as a list. Only getters are offered, except setRemark on the member records, so other
 * changes go through the public fields.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_SubmitDynamicCommentReplyBean extends HB_JW_SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public int id;
        /**
         * replyId sits beside id, and the code gives no rule linking the two.
         */
        public int replyId;
        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        public String content;
        public int replyToId;
        /**
         * These are named replyToAddUser here but replyToUser in HB_JW_ReplyReplyListBean, so
         * copying a record into that list type means mapping these three fields by hand.
         */
        public int replyToAddUserId;
        public String replyToAddUserName;
        public String replyToAddUserPhoto;
        /**
         * 1 is a comment, 2 a reply.
         */
        public int replyType;
        /**
         * Ids of the members called with @, comma separated.
         */
        public String callMemberIds;
        /**
         * Not kept in step with callMemberIds; each one is set on its own.
         */
        public List<CallMemberListsBean> callMemberLists;

        public int getId() {
            return id;
        }

        public int getReplyId() {
            return replyId;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getAddUserPhoto() {
            return addUserPhoto;
        }

        public String getContent() {
            return content;
        }

        public int getReplyToId() {
            return replyToId;
        }

        public int getReplyToAddUserId() {
            return replyToAddUserId;
        }

        public String getReplyToAddUserName() {
            return replyToAddUserName;
        }

        public String getReplyToAddUserPhoto() {
            return replyToAddUserPhoto;
        }

        public int getReplyType() {
            return replyType;
        }

        public String getCallMemberIds() {
            return callMemberIds;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public static class CallMemberListsBean {

            public int memberId;
            public String nick;
            public String photo;
            public String remark;
            /**
             * Follow state as an int, 0 if never set.
             */
            public int memberFollowState;

            public int getMemberId() {
                return memberId;
            }

            public String getNick() {
                return nick;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * The only setter in the member record, so remark can be rewritten after the record is
             * filled.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getMemberFollowState() {
                return memberFollowState;
            }
        }
    }
}
