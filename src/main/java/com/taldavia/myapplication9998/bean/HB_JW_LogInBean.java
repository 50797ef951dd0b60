/*
 * Holds token data at the top level, next to the shared result fields. It has an access token, a
 * refresh token, the token type and an expiry count stored as a long, each with a getter and
 * setter.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_LogInBean extends HB_JW_SimpleResult {

    public String access_token;
    public String token_type;
    /**
     * expires_in is a long whose unit is not stated here. A caller turning it into an expiry
     * moment must add it to a start time itself.
     */
    public long expires_in;
    public String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
