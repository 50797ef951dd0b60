package com.taldavia.myapplication9998.dynamic;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

import com.taldavia.myapplication9998.AppHost;

/** What a finger does on the lists of these tests. */
class Ui {

    /** The row at position, laid out (scrolled to first). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the view up by most of its height, as to load the next page at the end of a list. */
    static void pullUp(View view) {
        drag(view, view.getHeight() * 3 / 4f, view.getHeight() / 8f);
    }

    /** Drags the view down, as to refresh at the top of a list. */
    static void pullDown(View view) {
        drag(view, view.getHeight() / 8f, view.getHeight() * 3 / 4f);
    }

    static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
        AppHost.run(100);
    }

    /** The content of the popup window shown last, once it shows. */
    static View popup() {
        AppHost.waitUntil("popup", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types text at the cursor, a character at a time, as the keyboard does. */
    static void type(android.widget.EditText edit, String text) {
        for (char c : text.toCharArray()) {
            int at = Math.max(0, edit.getSelectionEnd());
            edit.getText().insert(at, String.valueOf(c));
        }
    }

    /**
     * The caller started picker for a result: opens it as the system would, lets choose act on it,
     * and hands its result back to the caller.
     */
    static <T extends Activity> T pick(Activity caller, Class<T> picker, Consumer<T> choose) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppHost.waitUntil("start of " + picker.getSimpleName(), () -> {
            started[0] = shadowOf(caller).getNextStartedActivityForResult();
            return started[0] != null;
        });
        T activity = AppHost.launch(picker, started[0].intent);
        choose.accept(activity);
        AppHost.waitUntil(picker.getSimpleName() + " finishing", activity::isFinishing);
        shadowOf(caller).receiveResult(started[0].intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return activity;
    }
}
