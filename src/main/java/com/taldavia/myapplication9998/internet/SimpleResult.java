/*
 * Server response status and message, with checks for error and re-login responses.
 */
package com.taldavia.myapplication9998.internet;

import java.io.Serializable;

public class SimpleResult implements Serializable {

    public int statusCode;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public boolean isError(){
        // Both 200 and 0 count as success; any other code, such as 500 or 401, makes isError()
        // true.
        if(getStatusCode()==200||getStatusCode()==0){
            return false;
        }else {
            return true;
        }
    }

    /**
     * 是否重新登录
     */
    public boolean isLogAgain(){
        // If statusCode is not 401 and msg is null, this returns false.
        if(getStatusCode()==401||(getMsg()!=null&&(getMsg().contains("未登录")||getMsg().contains("重新登录")))){
            // Reached for 401, or for a message containing either login phrase.
            return true;
        }else {
            return false;
        }
    }
}
