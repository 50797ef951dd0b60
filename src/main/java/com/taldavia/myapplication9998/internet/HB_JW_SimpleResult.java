/*
 * Holds the status code and message that LoggerInterceptor reads from every response body to
 * decide whether the call failed and whether the user must log in again.
 */
package com.taldavia.myapplication9998.internet;

import java.io.Serializable;

public class HB_JW_SimpleResult implements Serializable {

        public int statusCode;
        public String msg;

        public String getMsg() {
            return msg;
        }

        public int getStatusCode() {
            return statusCode;
        }

        /**
         * Both 200 and 0 count as success, 0 being the value when the body has no statusCode; for
         * example 500 is an error but 200 is not.
         */
        public boolean isError() {
            return getStatusCode() != 200 && getStatusCode() != 0;
        }

        public boolean isLogAgain() {
            // A login is needed on status 401, or when the message contains either of two fixed
            // phrases, whatever the status.
            return getStatusCode() == 401 || (msg != null && (msg.contains("未登录") || msg.contains("重新登录")));
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
}
