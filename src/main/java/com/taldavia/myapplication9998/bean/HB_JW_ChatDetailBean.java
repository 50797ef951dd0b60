/*
 * Groups the two chat users, user and firend, with the list of messages between them.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_ChatDetailBean {

    public HB_JW_ChatUser user;
    public HB_JW_ChatUser firend;
    public List<HB_JW_ServerToUserMessageBean> messages;
}
