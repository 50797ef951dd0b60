package com.taldavia.myapplication9998.util;

import android.content.Context;

/**
 * Screen size and dp/px conversion for a context's display.
 */
public class HB_JW_ScreenTools {

    public static HB_JW_ScreenTools mScreenTools;
    public Context context;

    public HB_JW_ScreenTools(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HB_JW_ScreenTools instance(Context context) {
        if (mScreenTools == null) {
            mScreenTools = new HB_JW_ScreenTools(context);
        }
        return mScreenTools;
    }

    /**
     * dp to px, rounded: 10dp at density 3 gives 30.
     */
    public int dip2px(float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int px2dip(int pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
