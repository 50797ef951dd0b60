/*
 * Records, per category item and company for the current user, a visit time and an end time seven
 * days later, with storage handled by DbCompanyDao. updateData queries first: if matching rows
 * exist it rewrites both times, otherwise it inserts a new row. Times are stored as "yyyy-MM-dd
 * HH:mm" text, and Calendar.add carries into the next month when the day passes the month's end.
 */
package com.taldavia.myapplication9998.db;

import android.content.Context;

import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.CompanyDBBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContactInformationUI {

    public DbCompanyDao dbCompanyDao;

    public Date dNow;
    public SimpleDateFormat format;
    public Calendar  calendar;

    /**
     * dNow and calendar are set once here. Inserts and updates stamp the time of the call and
     * that time plus 7 days.
     */
    public ContactInformationUI( Context content ) {
        // The DAO constructor runs a query, so the database file and company_table are created
        // here on first use.
        dbCompanyDao =new DbCompanyDao(content);
        ///取出当前时间
         dNow = new Date(System.currentTimeMillis());
        //转换为yyyy-MM-dd HH:mm格式时间
         format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        calendar = Calendar.getInstance();   //得到日历
        calendar.add(Calendar.DAY_OF_MONTH,7);

    }

    public boolean insertData(int categoryitemid,int companyid)
    {
         Date now = new Date(System.currentTimeMillis());
         Calendar end = Calendar.getInstance();
         end.setTime(now);
         end.add(Calendar.DAY_OF_MONTH,7);
         // The user id is read from GlobalStaticVar.UeserInfro_ID at call time; the DAO returns
         // true whatever the insert reports.
         return  dbCompanyDao.insertData(categoryitemid,companyid, GlobalStaticVar.UeserInfro_ID,format.format(now),format.format(end.getTime()));
    }
  public List<CompanyDBBean> queryData(int categoryitemid,int companyid)
    {
        return  dbCompanyDao.queryData(categoryitemid,companyid);
    }

    public boolean updateData(int categoryitemid,int companyid)
    {
        List<CompanyDBBean>list=queryData(categoryitemid,companyid);

        // Any number of matching rows takes the update path, and the DAO update rewrites every row
        // that matches category, company and user.
        if(list!=null&&list.size()>0)
        {
            ////有数据，执行更新操作
            Date dateNew = new Date(System.currentTimeMillis());
            // The start time is taken fresh, and endtime is that time plus 7 days.
            Calendar end = Calendar.getInstance();
            end.setTime(dateNew);
            end.add(Calendar.DAY_OF_MONTH,7);
            return  dbCompanyDao.update(categoryitemid,companyid,format.format(dateNew),format.format(end.getTime()));
        }else
        {
            return  insertData(categoryitemid,companyid);
        }
    }

}
