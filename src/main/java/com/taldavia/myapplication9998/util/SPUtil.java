package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldavia.myapplication9998.MyApplication;

/**
 * The app's SharedPreferences (token, user info, category settings…). Missing keys read as ""
 * for strings, -1 for ints, 0 for longs and false for booleans, unless a default is passed.
 */
public class SPUtil {

    public static final String SP_NAME = "hb_jw_config";

    public static SPUtil instance;

    public SharedPreferences sp;

    public SPUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil(MyApplication.myApplicationContext);
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * A double (the token's expires_in) is kept as whole units in a long, which getLong reads back.
     */
    public void put(String key, double value) {
        sp.edit().putLong(key, (long) value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
