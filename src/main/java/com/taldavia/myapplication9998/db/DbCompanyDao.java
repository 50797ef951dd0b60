/*
 * Reads and writes company_table rows, filtering by category item id, company id and the global
 * user id GlobalStaticVar.UeserInfro_ID. The constructor builds the helper and runs one query so
 * the database opens, and is created, straight away. insertData and update close the connection
 * after writing, while queryData leaves the db field open. update runs on the db field without
 * opening it, so a call that sets db, such as queryData, must come before it.
 */
package com.taldavia.myapplication9998.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.CompanyDBBean;

import java.util.ArrayList;
import java.util.List;

public class DbCompanyDao {
    public SQLiteDatabase db;
    public CompanyRecodeOpenHelper helper;
    public Context context;
    public DbCompanyDao(Context context){
        this.context = context;
        init();
    }

    private void init() {
        helper = new CompanyRecodeOpenHelper(context);
        // The result is discarded; the query only forces the database open, which runs onCreate on
        // first launch.
        queryData(0,0);

    }

    /**
     * 根据名字删除数据
     * @param zw_name
     * @return 返回影响行数，
     */
    public int delete(String zw_name) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = db.delete("records", " name=?", new String[] { zw_name});
        db.close();
        return count;
    }

    public void deleteData()
    {
        db=helper.getWritableDatabase();
        String delsql="delete from records";
        db.execSQL(delsql);
        db.close();
    }

    /**
     * 判断姓名是否存在
     * @param zw_name
     * @return 存在即为true，不存在返回false
     */
    public  boolean hasData(String zw_name){

        SQLiteDatabase db=helper.getReadableDatabase();
        Cursor cursor=db.rawQuery("select id as _id,name from records where name =?", new String[]{zw_name});
        // One matching row is enough for true; the cursor is closed on both paths.
        if(cursor.moveToNext())
        {
            cursor.close();
            return  true;
        }
        cursor.close();
        return false;
    }

    /**
     * 插入公司记录信息
     * @param categoryitemid
     * @param companyid
     * @param userid
     * @param time
     * @param endtime
     */
    public boolean insertData(int categoryitemid,int companyid,int userid,String time,String endtime)
    {
         db=helper.getWritableDatabase();

        ContentValues values=new ContentValues();

        values.put("categoryitemid",Integer.valueOf(categoryitemid));
        values.put("companyid",Integer.valueOf(companyid));
        values.put("userid",Integer.valueOf(userid));
        values.put("time",time);
        values.put("endtime",endtime);

         // The row id or -1 from insert is not checked, so the method returns true either way.
         db.insert("company_table",null,values);
        db.close();		//关闭数据库

        return true;

    }

 /**
     * 查询数据库、类似于查询字典表
     * @return
     */
    public List<CompanyDBBean> queryData(int categoryitemid, int companyid)
    {

        List<CompanyDBBean>    listdata=new ArrayList<>();
        db=helper.getReadableDatabase();
      // The where clause is built from ints, so ids compare as numbers: category 3, company 12 and
      // user 5 give "categoryitemid=3 and companyid=12 and userid=5".
      Cursor cursor= db.query("company_table",new String[]{"id","categoryitemid","companyid","userid","time","endtime"},"categoryitemid="+categoryitemid+" and companyid="+companyid+" and userid="+ GlobalStaticVar.UeserInfro_ID,null,null,null,null);
        while (cursor.moveToNext())
        {
            // Column indexes are looked up by name, so the order of the projection array does not
            // matter.
            int cid=cursor.getInt(cursor.getColumnIndex("categoryitemid"));
            int comid=cursor.getInt(cursor.getColumnIndex("companyid"));
            int userid=cursor.getInt(cursor.getColumnIndex("userid"));
            int id=cursor.getInt(cursor.getColumnIndex("id"));
            String time=cursor.getString(cursor.getColumnIndex("time"));
            String endtime=cursor.getString(cursor.getColumnIndex("endtime"));

            CompanyDBBean  companyDBBean=new CompanyDBBean();
            companyDBBean.setCategoryitemid1(cid);
            companyDBBean.setCompanyid(comid);
            companyDBBean.setUserid(userid);
            companyDBBean.setId(id);
            companyDBBean.setTime(time);
            companyDBBean.setEndtime(endtime);
            listdata.add(companyDBBean);

        }
        cursor.close();
        return listdata;

    }

    public boolean update( int categoryitemid,int companyid,String time,String endtime)
    {


        // Two statements, endtime first and then time, each hit every row for this category,
        // company and user; the time strings are wrapped in single quotes as SQL text.
        String setEndTimeSql="update company_table set endtime = "+"'"+endtime+"'"+" where categoryitemid = "+categoryitemid+ " and  "+"companyid="+companyid+" and userid="+GlobalStaticVar.UeserInfro_ID;
        String setTimeSql="update company_table set time = "+"'"+time+"'"+" where categoryitemid = "+categoryitemid+ " and  "+"companyid="+companyid+" and userid="+GlobalStaticVar.UeserInfro_ID;
        db.execSQL(setEndTimeSql);
        db.execSQL(setTimeSql);
       // This closes the connection held in db, so another update needs db set again first.
       db.close();
        return  true;
    }


}
