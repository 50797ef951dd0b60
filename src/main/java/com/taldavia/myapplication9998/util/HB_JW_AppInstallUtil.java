package com.taldavia.myapplication9998.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks for other apps (WeChat, QQ, Weibo) on the device.
 */
public class HB_JW_AppInstallUtil {

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isInstall2(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
