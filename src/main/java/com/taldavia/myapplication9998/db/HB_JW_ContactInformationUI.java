/*
 * Wraps HB_JW_DbCompanyDao so callers pass only a category item id and a company id, while the
 * global user ID and both time strings are filled in here. updateData refreshes the times of a
 * matching row, or inserts a new row when none matches.
 */
package com.taldavia.myapplication9998.db;

import android.content.Context;

import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDBBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HB_JW_ContactInformationUI {
    public HB_JW_DbCompanyDao     HBJWDbCompanyDao;
    public Date                        dNow;
    public SimpleDateFormat           format;
    public Calendar                  calendar;
    /**
     * dNow and calendar are fixed when the object is built. dNow is that instant and calendar is
     * seven days later, both formatted to the minute. For example, an object built at 09:30 writes
     * an end time of 09:30 one week on.
     */
    public HB_JW_ContactInformationUI(Context context){
         HBJWDbCompanyDao = new HB_JW_DbCompanyDao(context);
        dNow  = new Date(System.currentTimeMillis());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 7);
    }
//    往数据库中插入一条数据
    public boolean insertData(int categoryitemid,int companyid){
        return HBJWDbCompanyDao.insertData(categoryitemid,companyid, HB_JW_GlobalStaticVar.UeserInfro_ID,format.format(dNow),format.format(calendar.getTime()));
    }
    public List<HB_JW_CompanyDBBean> queryData(int categoryitemid,int companyid) {
        return HBJWDbCompanyDao.queryData(categoryitemid,companyid);
    }
    public  boolean updateData(int caegrtyitemid, int company){
        List<HB_JW_CompanyDBBean> rows=queryData(caegrtyitemid, company);
        if(rows!=null&&rows.size()>0) {
            // A fresh now is taken for the start time, but endtime still comes from the calendar
            // set in the constructor.
            Date now = new Date(System.currentTimeMillis());
            return HBJWDbCompanyDao.update(caegrtyitemid, company, format.format(now), format.format(calendar.getTime()));
        }else{
            return insertData(caegrtyitemid, company);
        }
    }
}
