package com.taldavia.myapplication9998.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.taldavia.myapplication9998.AppHost;

/** What the user's finger does in the news tests. */
class NewsHost {

    /**
     * A tap on a view bound by ButterKnife, and the main loop running after it: its click listeners
     * ignore taps until the loop has run once after the last tap (AppHost.server() switches the
     * flag back on for a test that ended just after a tap).
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the refresh layout down, as a user refreshes the list. */
    static void pullDown(View refreshLayout) {
        AppHost.drag(refreshLayout, 0.02f, 0.98f);
    }
}
