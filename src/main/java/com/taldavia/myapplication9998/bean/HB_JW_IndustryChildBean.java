/*
 * Holds one child entry with an id, a type, a name, the parent's id and type, and a Boolean flag,
 * all stored as given.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_IndustryChildBean {
    public int id;
    public int type;
    public String name;
    /**
     * A boxed Boolean, so it can be null. Assigning getMboolean() to a primitive boolean while it
     * is null throws NullPointerException.
     */
    public Boolean mboolean;
    /**
     * Ints that read 0 when no parent was set.
     */
    public int parentid;
    public int parenttype;

    public Boolean getMboolean() {
        return mboolean;
    }

    public void setMboolean(Boolean mboolean) {
        this.mboolean = mboolean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public int getParenttype() {
        return parenttype;
    }

    public void setParenttype(int parenttype) {
        this.parenttype = parenttype;
    }

}
