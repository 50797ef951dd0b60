/*
 * Wraps the chat list rows, one HB_JW_ChatListItemBean per row.
 */
package com.taldavia.myapplication9998.bean;

import java.util.List;

public class HB_JW_ChatListBean {

    public List<HB_JW_ChatListItemBean> chatListItem;
}
