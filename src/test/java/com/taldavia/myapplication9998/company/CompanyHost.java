package com.taldavia.myapplication9998.company;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the company tests: the screens a test starts are left (paused, stopped,
 * destroyed) after it, as the user leaving them would, so that what they keep in static fields is
 * put back by their own onDestroy; and a user's taps on list rows, texts and pulls.
 */
class CompanyHost {

    static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Waits until the app starts an activity of the given class, then starts it as the system would. */
    static <T extends Activity> T follow(Class<T> activity) {
        return launch(activity, AppHost.started(activity));
    }

    static void leaveAll() {
        // the loop runs what the last taps left queued (ButterKnife takes taps again once its
        // queued runnable has run)
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** A tap, and the main loop running after it as between a user's taps. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at position once the list shows it. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the text (or the row holding it) in the activity's window. */
    static void tapText(Activity activity, String text) {
        waitUntil("text " + text, () -> AppHost.findText(activity.getWindow().getDecorView(), text) != null);
        View view = AppHost.findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The user scrolls the list to its end and draws a finger up over it: the refresh layout loads more. */
    static void loadMore(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("end of the list", () -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float from = refreshLayout.getHeight() - 10;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, from - 40, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, from - 1200, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, from - 1200, 0));
    }
}
