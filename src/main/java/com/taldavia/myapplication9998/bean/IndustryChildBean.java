/*
 * Holds one entry with a name, its own id and type, the id and type of a parent, and a three-state
 * flag. The public fields and the accessor pairs read and write the same storage, with no checks.
 */
package com.taldavia.myapplication9998.bean;

public class IndustryChildBean {
    public String name;
    public int id;
    public int parentid;
    public int parenttype;
    public int type;
    /**
     * This is a boxed Boolean, so it starts as null rather than false. Unboxing a null returned by
     * getMboolean throws NullPointerException.
     */
    public Boolean mboolean;

    public int getId() {
        return id;
    }

    public Boolean getMboolean() {
        return mboolean;
    }

    public String getName() {
        return name;
    }

    public int getParentid() {
        return parentid;
    }

    public int getParenttype() {
        return parenttype;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMboolean(Boolean mboolean) {
        this.mboolean = mboolean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setParenttype(int parenttype) {
        this.parenttype = parenttype;
    }

    public void setType(int type) {
        this.type = type;
    }
}
