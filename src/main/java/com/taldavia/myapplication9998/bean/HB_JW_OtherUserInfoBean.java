/*
 * Holds another member's public profile: the status that HB_JW_SimpleResult maps, plus one
 * ResultBean with identity, counters, follow state and an optional role. The nested types are
 * plain holders with public fields and getters. The follow flag is the only value with a setter.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Public profile of another member.
 */
public class HB_JW_OtherUserInfoBean extends HB_JW_SimpleResult {

    /**
     * Stays null unless assigned, so readers check it before reaching into the profile.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Sent as a string; the screen parses it where it needs a number.
         */
        public String id;
        public String nick;
        public String photo;
        public String remark;
        public String address;
        /**
         * The four counters are ints and default to 0 if never assigned, so a missing count reads
         * as zero rather than failing.
         */
        public int memberFollowCount;
        public int fansCount;
        public int thumbsUpCount;
        public int shortMsgCount;
        public boolean isMemberFollow;
        public boolean lockComp;
        /**
         * Stays null when not assigned. The type and checkState codes inside it are listed on
         * MemberRoleInfoBean's own fields.
         */
        public MemberRoleInfoBean memberRoleInfo;

        public String getId() {
            return id;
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

        public String getAddress() {
            return address;
        }

        public int getMemberFollowCount() {
            return memberFollowCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public int getShortMsgCount() {
            return shortMsgCount;
        }

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        /**
         * This is the only setter in the bean, so the follow flag is the one profile value that
         * callers can change through a method after the object is filled.
         */
        public void setIsMemberFollow(boolean isMemberFollow) {
            this.isMemberFollow = isMemberFollow;
        }

        public boolean isLockComp() {
            return lockComp;
        }

        public MemberRoleInfoBean getMemberRoleInfo() {
            return memberRoleInfo;
        }

        public static class MemberLabelsBean {
        }

        public static class MemberRoleInfoBean {

            public String name;
            /**
             * 1 dealer, 2 manufacturer.
             */
            public int type;
            /**
             * 1 under review, 2 rejected, 3 approved.
             */
            public int checkState;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public int getCheckState() {
                return checkState;
            }
        }
    }
}
