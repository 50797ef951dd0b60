/*
 * Wraps a list of messages on top of the shared result type. Each message has a type code, the
 * content id it refers to, its author's id, name and photo, a time, text, a picture and the
 * members it mentions. All fields are read through getters and none has a setter.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.util.List;

public class HB_JW_MineMessageAtBean extends HB_JW_SimpleResult {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public int type;
        public int contentId;
        /**
         * addUserId is kept here, while the reply-message type carries categoryIteamId in its
         * place, so code handling both types must not expect the same ids.
         */
        public int addUserId;
        public String addTime;
        public String addUserName;
        public String addUserPhoto;
        public String content;
        /**
         * picture is a single string, not a list, so each message carries at most one image
         * reference.
         */
        public String picture;
        public List<CallMemberListsBean> callMemberLists;

        public int getType() {
            return type;
        }

        public int getContentId() {
            return contentId;
        }

        public int getAddUserId() {
            return addUserId;
        }

        public String getAddTime() {
            return addTime;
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

        public String getPicture() {
            return picture;
        }

        public List<CallMemberListsBean> getCallMemberLists() {
            return callMemberLists;
        }

        /**
         * Each mentioned member holds only an id and a nickname. The list holding them may be null
         * when unset.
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
    }
}
