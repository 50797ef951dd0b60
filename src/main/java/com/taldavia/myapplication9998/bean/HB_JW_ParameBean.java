package com.taldavia.myapplication9998.bean;

/**
 * Arguments of the chat hub's "GetChatDetail" call: one page of messages with a friend, older
 * than LastMessageId (0 for the newest page).
 */
public class HB_JW_ParameBean {

    public int firendId;
    public int LastMessageId;
    public int pageSize;
}
