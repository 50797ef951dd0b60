/*
 * Holds the same three token strings as the other login type, but nested one level down inside
 * result and with no expiry field. Every field has a getter and no setter.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_LogInBeanUM extends HB_JW_SimpleResult {

    public resultBean result;

    public resultBean getResult() {
        return result;
    }

    /**
     * The nested type's name starts with a lower-case letter, so every reference must use that
     * exact spelling.
     */
    public static class resultBean {

        public String access_token;
        public String token_type;
        public String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public String getRefresh_token() {
            return refresh_token;
        }
    }
}
