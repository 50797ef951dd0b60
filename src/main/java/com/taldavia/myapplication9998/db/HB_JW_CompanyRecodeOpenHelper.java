/*
 * Defines the SQLite file company.db at version 1 and creates company_table the first time the
 * file is opened. Each row links a category item, a company and a user to a start time string and
 * an end time string.
 */
package com.taldavia.myapplication9998.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class HB_JW_CompanyRecodeOpenHelper extends SQLiteOpenHelper {
    public static String name ="company.db";
    public static  Integer version = 1;
    public String creatSql = "create table company_table(id integer  PRIMARY KEY AUTOINCREMENT ,categoryitemid int,companyid int,userid int,time varchar(20),endtime varchar(20))";
    public HB_JW_CompanyRecodeOpenHelper(@Nullable Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(creatSql);
    }

    /**
     * Empty, so raising version changes no schema and leaves existing rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
