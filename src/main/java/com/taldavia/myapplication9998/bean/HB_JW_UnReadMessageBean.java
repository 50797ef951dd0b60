package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

/**
 * Number of unread messages of the member.
 */
public class HB_JW_UnReadMessageBean extends HB_JW_SimpleResult {

    public int result;

    public int getResult() {
        return result;
    }
}
