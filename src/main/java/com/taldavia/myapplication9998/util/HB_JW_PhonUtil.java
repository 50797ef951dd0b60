/*
 * Reads the default display's size in pixels through the application context, and switches the
 * system bars on an activity's decor view. The two size getters store their last reading in public
 * static fields and return that stored value. The value starts at 0 and stays unchanged when no
 * WindowManager is available.
 */
package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.taldavia.myapplication9998.MyApplication;

public class HB_JW_PhonUtil {
    public static int heightPixels;
    public static int widthPixels;

    /**
     * If wm is null, this returns the height from an earlier call, or 0 if there was none.
     */
    public static int getScreenHight(){
        WindowManager wm = (WindowManager) MyApplication.myApplicationContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            heightPixels = outMetrics.heightPixels;//手机屏幕高度
        }
        return heightPixels;
    }

    /**
     * Same pattern as getScreenHight: the stored width, or 0, is returned when no WindowManager is
     * available.
     */
    public static int getScreenWidth(){
        WindowManager wm = (WindowManager) MyApplication.myApplicationContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            widthPixels = outMetrics.widthPixels;//手机屏幕宽度
        }
        return widthPixels;
    }
    /**
     * 隐藏虚拟按键
     * @param activity
     */
    public static void hideNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Hides both the navigation and status bars. Without an immersive flag, the system clears
        // these flags on the next user touch, so the bars come back.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * 显示虚拟按键
     * @param activity
     */
    public static void showNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0, which clears every flag hideNavigationBar set.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
