package com.taldavia.myapplication9998.bean;

/**
 * The member's login, turned into JSON and put into the report web page's localStorage, in the
 * form of the token answer (HB_JW_LogInBean) plus the member.
 */
public class HB_JW_SelfLogInfoBean {

    public int statusCode;
    public String access_token;
    public String token_type;
    public double expires_in;
    public MemberBean member;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setExpires_in(double expires_in) {
        this.expires_in = expires_in;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public static class MemberBean {

        public int id;
        public String nick;

        public void setId(int id) {
            this.id = id;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }
}
