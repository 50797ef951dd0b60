package com.taldavia.myapplication9998.bean;

/**
 * EventBus message sent when WeChat has been bound; string is the bound account's id.
 */
public class HB_JW_WeChatBean {

    public String string;

    public String getString() {
        return string;
    }
}
