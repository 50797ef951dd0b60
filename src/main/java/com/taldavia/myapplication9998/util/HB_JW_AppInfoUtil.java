/*
 * Reads the app's own PackageInfo through MyApplication.myApplicationContext. Both getters share
 * getPackageInfo. When the package manager reports the name as not found, getPackageInfo returns
 * null and the getters fall back to "" or 0.
 */
package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.taldavia.myapplication9998.MyApplication;

/**
 * The app's own version, as the manifest declares it (versionName / versionCode).
 */
public class HB_JW_AppInfoUtil {

    public static String getVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public static int getVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    private static PackageInfo getPackageInfo() {
        // The application context must be set before either getter is called.
        Context context = MyApplication.myApplicationContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
