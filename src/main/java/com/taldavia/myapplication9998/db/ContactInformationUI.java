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
     * dNow and calendar are set once here. Every call on this instance stamps the construction
     * time and the construction time plus 7 days, not the time of the call.
     */
    public ContactInformationUI( Context content ) {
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
         return  dbCompanyDao.insertData(categoryitemid,companyid, GlobalStaticVar.UeserInfro_ID,format.format(dNow),format.format(calendar.getTime()));
    }
  public List<CompanyDBBean> queryData(int categoryitemid,int companyid)
    {
        return  dbCompanyDao.queryData(categoryitemid,companyid);
    }

    public boolean updateData(int categoryitemid,int companyid)
    {
        // Rows matching this category, company and the current user are updated; if there are
        // none, one row is inserted.
        List<CompanyDBBean>list=queryData(categoryitemid,companyid);

        if(list!=null&&list.size()>0)
        {
            ////有数据，执行更新操作
            Date dateNew = new Date(System.currentTimeMillis());
            // The start time is taken fresh, but endtime still comes from calendar (construction
            // time plus 7 days).
            return  dbCompanyDao.update(categoryitemid,companyid,format.format(dateNew),format.format(calendar.getTime()));
        }else
        {
            return  insertData(categoryitemid,companyid);
        }
    }

}
