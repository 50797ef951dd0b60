package com.taldavia.myapplication9998.util;

import android.app.Activity;

/**
 * Whether an activity can no longer take UI work (Glide loads, popups).
 */
public class HB_JW_ActivityDestroy {

    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
