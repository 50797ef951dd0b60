package com.taldavia.myapplication9998.bean;

/**
 * Arguments of the chat hub's "UserToServerMessage" call. content is a HB_JW_ContentBean as JSON.
 */
public class HB_JW_SendMessageBean {

    public String content;
    public int receiverId;
}
