package com.taldavia.myapplication9998.bean;

/**
 * One chat message as the chat hub sends it. content is a HB_JW_ContentBean as JSON.
 */
public class HB_JW_ServerToUserMessageBean {

    public int id;
    public int senderId;
    public String content;
    public String addTime;
}
