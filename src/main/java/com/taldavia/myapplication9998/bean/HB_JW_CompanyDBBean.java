/*
 * A flat record of four int ids (id, categoryitemid1, companyid, userid) and two time strings.
 * Most fields have only setters; only endtime can be read back through a getter, and the rest
 * through the public fields.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_CompanyDBBean {

    public int id;
    public int categoryitemid1;
    public int companyid;
    public int userid;
    public String time;
    public String endtime;

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryitemid1(int categoryitemid1) {
        this.categoryitemid1 = categoryitemid1;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
