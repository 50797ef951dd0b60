/*
 * Reads and writes company_table through HB_JW_CompanyRecodeOpenHelper, and both queryData and
 * update restrict their rows to HB_JW_GlobalStaticVar.UeserInfro_ID. It also offers delete, clear
 * and lookup by name on a records table. Most methods open a database, run one statement and close
 * it. queryData leaves its database open in the db field, and update writes through that field
 * without opening it again, so something such as queryData must run before update.
 */
package com.taldavia.myapplication9998.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDBBean;

import java.util.ArrayList;
import java.util.List;

public class HB_JW_DbCompanyDao {

    public Context         context;
    public SQLiteDatabase  db;
    public HB_JW_CompanyRecodeOpenHelper helper;

    public HB_JW_DbCompanyDao( Context context) {
        this.context = context;
        init();
    }

    private void init() {
        helper = new HB_JW_CompanyRecodeOpenHelper(context);
        // Opening the database here makes the helper create company_table up front, and the empty
        // result is thrown away.
        queryData(0, 0);
    }

    /**
     * Removes every records row whose name equals the argument and returns how many rows were
     * removed.
     */
    public int delete(String name) {
        SQLiteDatabase database = helper.getWritableDatabase();
        int rowsAffected = database.delete("records",  " name=?",
                new String[]{name});
        database.close();
        return rowsAffected;
    }

    /**
     * Empties records with a single statement, then closes db.
     */
    public void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    /**
     * 判断初始化是否有搜索记录
     *
     * @param tabName
     * @return true代表有，false代表没有
     */
    public boolean hasData(String tabName) {
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery(
                "select id as _id,name from records where name =?", new String[]{tabName});
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * Inserts one row built from the arguments and returns true without looking at the row id that
     * insert gives back.
     */
    public boolean insertData(int category,int companyid,int userid,String time,String enddata) {
        db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("categoryitemid", category);
        values.put("companyid", companyid);
        values.put("userid", userid);
        values.put("time", time);
        values.put("endtime", enddata);
        //参数１：表名 参数２：强行给某一个字段设置为null  参数３：要插入的值
        db.insert("company_table",null,values);
        db.close();
        return true;
    }

    public List<HB_JW_CompanyDBBean> queryData(int categoryitemid,int companyid) {

        ArrayList<HB_JW_CompanyDBBean> jsonBeans = new ArrayList<>();
        // The filter is built as text from the two ids and the global user ID, so only that user's
        // rows match. For example, ids 3 and 7 with user 5 give categoryitemid=3 and companyid=7
        // and userid=5.
        db = helper.getReadableDatabase();
        //参数１：表名   参数２：要想显示的列    参数３：where 字句     参数４：where字句的对应值
        Cursor cursor = db.query("company_table", new String[]{"id", "categoryitemid","companyid","userid","time","endtime"}, "categoryitemid=" + categoryitemid + " and companyid="+companyid+" and userid="+HB_JW_GlobalStaticVar.UeserInfro_ID, null, null, null, null);
        // Each matching row becomes one HB_JW_CompanyDBBean. When nothing matches, the result is
        // an empty list, never null.
        while (cursor.moveToNext()) {
            int categoryid = cursor.getInt(cursor.getColumnIndex("categoryitemid"));
            int companyids = cursor.getInt(cursor.getColumnIndex("companyid"));
            int userids = cursor.getInt(cursor.getColumnIndex("userid"));
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String endtime = cursor.getString(cursor.getColumnIndex("endtime"));
            HB_JW_CompanyDBBean jsonBean = new HB_JW_CompanyDBBean();
            jsonBean.setCategoryitemid1(categoryid);
            jsonBean.setCompanyid(companyids);
            jsonBean.setUserid(userids);
            jsonBean.setId(id);
            jsonBean.setTime(time);
            jsonBean.setEndtime(endtime);
            jsonBeans.add(jsonBean);
        }
        cursor.close();
        return jsonBeans;
    }
    /**
     * Sets endtime and then time on every row matching the ids and the global user, as two
     * separate statements, then closes db and returns true.
     */
    public boolean update(int caegrtyitemid,int company, String time, String enddata) {
        String setEndTimeSql = "update company_table set endtime = ? where categoryitemid = " + caegrtyitemid + " and  companyid="+company+" and userid="+HB_JW_GlobalStaticVar.UeserInfro_ID;
        String setTimeSql = "update company_table set time = ? where categoryitemid = " + caegrtyitemid + " and  companyid="+company+" and userid="+HB_JW_GlobalStaticVar.UeserInfro_ID;
        db.execSQL(setEndTimeSql, new Object[]{enddata});
        db.execSQL(setTimeSql, new Object[]{time});
        db.close();
        return true;
    }
}
