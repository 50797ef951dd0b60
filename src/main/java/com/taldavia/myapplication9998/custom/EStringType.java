package com.taldavia.myapplication9998.custom;

/**
 * Shared codes and names: the search type the title search bar hands to SreachComm, and the
 * EventBus message a posted business-circle entry sends ("shangquan", BusinessActivityHBJW).
 */
public enum EStringType {
    SREACHACTIVITY_TYPE(3, "搜索页面类型"),
    EVENTBUS_BUSINESS_DISTRICT_STRING_TYPE(0, "shangquan");

    public int code;
    public String desc;

    EStringType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }
}
