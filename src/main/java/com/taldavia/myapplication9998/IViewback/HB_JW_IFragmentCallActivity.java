package com.taldavia.myapplication9998.IViewback;

import android.app.Activity;

/**
 * Lets a fragment get an Activity from its host.
 */
public interface HB_JW_IFragmentCallActivity {
    public Activity getActivityMethod();
}
