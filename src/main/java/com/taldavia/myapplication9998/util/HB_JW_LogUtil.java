package com.taldavia.myapplication9998.util;

import android.util.Log;

/**
 * Log output for the app, written to android.util.Log.
 */
public class HB_JW_LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
