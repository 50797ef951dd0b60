/*
 * Asks the connectivity service, through the application context kept in MyApplication, whether
 * the active network is connected; no service or no active network both give false.
 */
package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taldavia.myapplication9998.MyApplication;

public class HB_JW_NetInfoUtil {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.myApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
