/*
 * Stores and looks up search strings in a single SQLite table through RecordSQLiteOpenHelper.
 * Writes go through insertData, lookups through queryData with a substring match, and deleteData
 * empties the table. Each call asks the helper for a database, so the file and table are created
 * on first use.
 */
package com.taldavia.myapplication9998.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history, in records.db. Each row is one string; the search screens store
 * "millis@keyword".
 */
public class HB_JW_DbDao {

    public RecordSQLiteOpenHelper helper;

    public HB_JW_DbDao(Context context) {
        helper = new RecordSQLiteOpenHelper(context);
    }

    public void insertData(String record) {
        // The first call on a new install runs onCreate to build the records table.
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", record);
        // insert returns -1 on failure instead of throwing, so a failed write goes unnoticed here.
        db.insert("records", null, values);
    }

    /**
     * The rows containing text, newest first; "" gives all rows.
     */
    public List<String> queryData(String text) {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // The text is bound as a parameter and wrapped in %, so "ab" becomes "%ab%" and matches
        // "123@abc". A % or _ inside text still acts as a wildcard. A null text turns into
        // "%null%". Autoincrement ids only grow, so id desc puts the newest row first.
        Cursor cursor = db.rawQuery("select name from records where name like ? order by id desc",
                new String[]{"%" + text + "%"});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        // Closed only after the loop ends; an exception inside the loop would skip this close.
        cursor.close();
        return list;
    }

    /**
     * Deletes the whole history.
     */
    public void deleteData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null where clause removes every row. With AUTOINCREMENT, SQLite keeps counting ids
        // after this, so newest-first order still holds.
        db.delete("records", null, null);
    }

    /**
     * records.db, version 1: table records(id, name).
     */
    public static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        public RecordSQLiteOpenHelper(Context context) {
            // Raising the version runs onUpgrade, which is empty, so a schema change needs code
            // there.
            super(context, "records.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLite does not enforce the 200 length, so longer strings are stored whole.
            db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
