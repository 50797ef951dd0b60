package com.taldavia.myapplication9998.internet;

import java.io.IOException;

/**
 * A response whose statusCode is an error; thrown by the logging interceptor so the call fails.
 */
public class HB_JW_ResponseException extends IOException {

    public final HB_JW_SimpleResult result;

    public HB_JW_ResponseException(HB_JW_SimpleResult result) {
        super(result.getMsg());
        this.result = result;
    }

    public boolean isLogAgain() {
        return result.isLogAgain();
    }
}
