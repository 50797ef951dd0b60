package com.taldavia.myapplication9998.bean;

/**
 * One entry of the OA workbench menu; type picks the screen it opens.
 */
public class HB_JW_OaHomeBean {

    public String name;
    public int type;
    public boolean newMessage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNewMessage() {
        return newMessage;
    }

    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }
}
