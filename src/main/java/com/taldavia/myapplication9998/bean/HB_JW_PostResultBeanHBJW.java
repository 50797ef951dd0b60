package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Answer to a plain post; result is the server's message for the user.
 */
public class HB_JW_PostResultBeanHBJW extends HB_JW_SimpleResult {

    public String result;

    public String getResult() {
        return result;
    }
}
