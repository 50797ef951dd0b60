/*
 * Holds one name and value pair of strings with plain getters and setters. It does not extend the
 * shared result type, and both strings start as null.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_KeyValueBean {

    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
