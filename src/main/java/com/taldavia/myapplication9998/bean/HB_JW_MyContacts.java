package com.taldavia.myapplication9998.bean;

/**
 * One phone-book contact, filled by HB_JW_ContactHelper.
 */
public class HB_JW_MyContacts {

    public String name;
    public String phone;
}
