package com.taldavia.myapplication9998.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

/**
 * <p/>
 * A：表名	company_table	公司记录表
 * A：id	integer			主键自增长
 * B：categoryitemid	int			类别id
 * B：companyid	int			公司id
 * c:userid    int      用户id
 * d:time      varchar  公司浏览时间
 * e:endtime   varchar  结束时间
 */

public class CompanyRecodeOpenHelper extends SQLiteOpenHelper {

    public static String name="company.db";
    public static Integer  version=1;

    public CompanyRecodeOpenHelper( @Nullable Context context )
    {
        // Opens or creates company.db at this version; onCreate runs only when the file does not
        // exist yet.
        super( context, name, null, version );
    }

    /**
     * Both time columns hold yyyy-MM-dd HH:mm strings, which are 16 characters and fit within
     * varchar(20).
     */
    public String creatSql="create table company_table(id integer  PRIMARY KEY AUTOINCREMENT ,categoryitemid int,companyid int,userid int,time varchar(20),endtime varchar(20))";

    @Override
    public void onCreate( SQLiteDatabase db )
    {
        db.execSQL(creatSql);

    }

    @Override
    public void onUpgrade( SQLiteDatabase sqLiteDatabase , int oldVersion , int newVersion )
    {

    }
}
