/*
 * Holds a reply thread: a list of top-level replies, each with author, time, like and reply
 * counts, mentioned members and a nested list of replies to it. Top-level entries and nested
 * replies each keep their own mentioned-member list, and the two lists use two different
 * CallMemberListsBean classes. Several counters and flags have setters, so a caller can update
 * them in place after the object is built.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_AnswerReplayBean extends HB_JW_SimpleResult {

    /**
     * No getter is declared for this list, so it is read and written through the public field.
     */
    public List<ResultBean> result;

    public static class ResultBean {

        public int id;
        public String content;
        public String addTime;
        public int addUserId;
        public String addUserName;
        public String addUserPhoto;
        /**
         * An int counter is 0 when never set; setThumbsUpCount overwrites it with any int,
         * negatives included, with no range check.
         */
        public int thumbsUpCount;
        public boolean isThumbsUp;
        public int replysCount;
        public List<CallMemberListsBean> callMemberLists;
        public List<ReplyReplyListBean> replyReplyList;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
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

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        /**
         * The getter name doubles the is prefix because the boolean field itself is already named
         * isThumbsUp; it returns false when the field was never set.
         */
        public boolean isIsThumbsUp() {
            return isThumbsUp;
        }

        public void setIsThumbsUp(boolean isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public int getReplysCount() {
            return replysCount;
        }

        public void setReplysCount(int replysCount) {
            this.replysCount = replysCount;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        public List<ReplyReplyListBean> getReplyReplyList() {
            return replyReplyList;
        }

        /**
         * Replaces the whole nested list with the given reference rather than merging into it;
         * passing null leaves the field null.
         */
        public void setReplyReplyList(List<ReplyReplyListBean> replyReplyList) {
            this.replyReplyList = replyReplyList;
        }

        /**
         * Mention entries at this level carry just memberId and nick, fewer fields than the class
         * of the same name nested inside ReplyReplyListBean.
         */
        public static class CallMemberListsBean {

            public int memberId;
            public String nick;

            public int getMemberId() {
                return memberId;
            }

            public String getNick() {
                return nick;
            }
        }

        /**
         * A reply nested under a top-level reply; every field except callMemberIds and
         * callMemberLists has both a getter and a setter.
         */
        public static class ReplyReplyListBean {

            public int id;
            public String content;
            public String addTime;
            public int addUserId;
            public String addUserName;
            public String addUserPhoto;
            public int replyToId;
            public int replyToUserId;
            public String replyToUserName;
            public String replyToUserPhoto;
            /**
             * replyType is a plain int, and this class neither defines nor checks any values for
             * it.
             */
            public int replyType;
            /**
             * callMemberIds is kept as one String beside the callMemberLists list; nothing here
             * parses it or keeps the two in step.
             */
            public String callMemberIds;
            /**
             * Inside ReplyReplyListBean the simple name CallMemberListsBean resolves to its own
             * nested class, which shadows ResultBean.CallMemberListsBean, so the two mention lists
             * hold different types that cannot be swapped.
             */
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

            public List<CallMemberListsBean> getCallMemberLists() {
                return callMemberLists;
            }

            /**
             * Adds photo, remark and memberFollowState to the memberId and nick of the outer
             * mention class; all five fields are read through getters only.
             */
            public static class CallMemberListsBean {

                public int memberId;
                public String nick;
                public String photo;
                public String remark;
                /**
                 * memberFollowState is an int that is 0 when absent; its values are not defined in
                 * this class.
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

                public int getMemberFollowState() {
                    return memberFollowState;
                }
            }
        }
    }
}
