/*
 * Holds the member's account record: a top-level unread count beside a result object. That object
 * carries profile data, social counters, CRM role values, a VIP-center flag, a role record and a
 * list of labels. The result object and both nested types implement Serializable, because
 * serializing the result also serializes the objects its fields point to. The outer class declares
 * only the count and that reference, and every value is read through a plain getter.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in member's own account and profile (answer of register, login and user info). It is
 * also passed on whole as a Serializable extra.
 */
public class HB_JW_RegisteBean extends HB_JW_SimpleResult {

    /**
     * Unread message count, sent along with the user info.
     */
    public int total;
    /**
     * Null until set, and every profile getter below is reached through it.
     */
    public ResultBean result;

    public int getTotal() {
        return total;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape.
     * Adding, removing or retyping a field changes it, and a stream written before such a change
     * cannot be read back into the new class.
     */
    public static class ResultBean implements Serializable {

        public int id;
        public String userName;
        public String nick;
        public String password;
        public String phone;
        public String photo;
        public String email;
        public String remark;
        public String address;
        public String birthDay;
        public int sex;
        public int age;
        public String lastLoginDate;
        public String wxUnionId;
        /**
         * The counters here and below are plain ints, so each one reads 0 when it was never set.
         */
        public int favoritecnt;
        public int replycnt;
        public int thumbsUpCount;
        public int fansCount;
        public int memberFollowCount;
        public int crmRole;
        public int crmCategoryIteam;
        /**
         * Read through isShowVipCenter; it is false when never set.
         */
        public boolean showVipCenter;
        /**
         * Null until set; the values of its type and checkState fields are listed on
         * MemberRoleInfoBean.
         */
        public MemberRoleInfoBean memberRoleInfo;
        /**
         * The list object itself is serialized with the member, so at runtime it must be a
         * Serializable list class, or writing the member fails with NotSerializableException.
         */
        public List<MemberLabelsBean> memberLabels;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getNick() {
            return nick;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getEmail() {
            return email;
        }

        public String getRemark() {
            return remark;
        }

        public String getAddress() {
            return address;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getLastLoginDate() {
            return lastLoginDate;
        }

        public String getWxUnionId() {
            return wxUnionId;
        }

        public int getFavoritecnt() {
            return favoritecnt;
        }

        public int getReplycnt() {
            return replycnt;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getMemberFollowCount() {
            return memberFollowCount;
        }

        public int getCrmRole() {
            return crmRole;
        }

        public int getCrmCategoryIteam() {
            return crmCategoryIteam;
        }

        public boolean isShowVipCenter() {
            return showVipCenter;
        }

        public MemberRoleInfoBean getMemberRoleInfo() {
            return memberRoleInfo;
        }

        public List<MemberLabelsBean> getMemberLabels() {
            return memberLabels;
        }

        public static class MemberLabelsBean implements Serializable {

            public int lableId;
            public int type;

            public int getLableId() {
                return lableId;
            }

            public int getType() {
                return type;
            }
        }

        public static class MemberRoleInfoBean implements Serializable {

            public String name;
            /**
             * 1 dealer, 2 manufacturer.
             */
            public int type;
            /**
             * 1 under review, 2 rejected, 3 approved.
             */
            public int checkState;
            /**
             * Plain int, so an absent company reads 0.
             */
            public int companyId;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public int getCheckState() {
                return checkState;
            }

            public int getCompanyId() {
                return companyId;
            }
        }
    }
}
