package com.taldavia.myapplication9998.bean;

/**
 * EventBus message between screens. str names the event, sometimes with an id appended
 * (e.g. "addFocus", "deletequestionsuccess_" + position).
 */
public class HB_JW_Message {

    public String str;
    public int type;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Id the event carries (e.g. the meeting id of "展会发送meetingid").
     */
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
