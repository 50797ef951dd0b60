/*
 * One chat list row: the other user, the unread count, and the last message's text and time.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_ChatListItemBean {

    public HB_JW_ChatUser firend;
    public int unReadCount;
    public String lastContent;
    public String lastContentTime;
}
