package com.taldavia.myapplication9998.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Scrolls the list to its end and pulls the refresh layout around it up, as a user loads the next page. */
    static void pullUp(View refreshLayout, RecyclerView list) {
        AppHost.run(100);
        list.scrollBy(0, 1_000_000);
        AppHost.run(100);
        drag(refreshLayout, 0.98f, 0.02f);
    }

    /** Pulls the refresh layout down, as a user refreshes the list. */
    static void pullDown(View refreshLayout) {
        drag(refreshLayout, 0.02f, 0.98f);
    }

    static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, h = view.getHeight();
        float[] ys = {fromY * h, (fromY + (toY - fromY) * 0.1f) * h, (fromY + (toY - fromY) * 0.5f) * h, toY * h};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        AppHost.run(100);
    }
}
