package com.taldavia.myapplication9998.bean;

/**
 * A plain mutable holder for a name, an address and two doubles, jindu and weidu, each with a
 * getter and a setter.
 */
public class HB_JW_AddressBean {

    public String name;
    public String address;
    /**
     * A double that was never set stays at 0.0, and code reading it cannot tell that apart from a
     * real zero value.
     */
    public double jindu;
    public double weidu;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getJindu() {
        return jindu;
    }

    public void setJindu(double jindu) {
        this.jindu = jindu;
    }

    public double getWeidu() {
        return weidu;
    }

    public void setWeidu(double weidu) {
        this.weidu = weidu;
    }
}
