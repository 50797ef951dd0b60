/*
 * Wraps the WeChat login answer in a result bean whose only content is the user profile. Only the
 * profile class implements Serializable, so it is the part that can travel on its own.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

import java.io.Serializable;

/**
 * Answer of the WeChat login: the WeChat profile, handed on to the bind-phone screen as a
 * Serializable extra.
 */
public class HB_JW_WXLoginBean extends HB_JW_SimpleResult {

    /**
     * There is no getter, so this is read through the public field. It is null until assigned.
     */
    public ResultBean result;

    public static class ResultBean {

        public WxUserInfoBean wxUserInfo;

        /**
         * Serializable lets the profile go into an extra by itself. ResultBean does not implement
         * it, so the outer objects cannot be passed the same way. The profile holds only String
         * and int fields, which serialize without extra work.
         */
        public static class WxUserInfoBean implements Serializable {

            public String openid;
            public String nickname;
            /**
             * An int code whose values this class does not define.
             */
            public int sex;
            public String language;
            public String city;
            public String province;
            public String country;
            public String headimgurl;
            public String unionid;

            public String getOpenid() {
                return openid;
            }

            public String getNickname() {
                return nickname;
            }

            public int getSex() {
                return sex;
            }

            public String getLanguage() {
                return language;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getCountry() {
                return country;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getUnionid() {
                return unionid;
            }
        }
    }
}
