package com.taldavia.myapplication9998.oa;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The way into the OA workbench for the OA tests (signed in, the mine tab, its OA entry), and the user's gestures. */
class OaHost {

    /** Member 8001 is the company's manager, 8002 and 8003 salesmen, 8004 an applicant, 8005 in no company. */
    static OaActivityHBJW openOa(int memberId) {
        AppHost.signIn(memberId);
        MainActivityHBJW main = Robolectric.buildActivity(MainActivityHBJW.class, new Intent()).create().start().postCreate(null).get();
        main.showTab(MainActivityHBJW.TAB_MINE);
        MineFragmentHBJW mine = (MineFragmentHBJW) main.fragments[MainActivityHBJW.TAB_MINE];
        waitUntil("mine tab", () -> mine.dataBean != null);
        mine.oaLine.performClick();
        return follow(OaActivityHBJW.class);
    }

    /**
     * A tap after the main loop has run (ButterKnife's click handlers take one tap per pass); what
     * it shows at once (a toast) is there right after, before any answer from the network.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * The texts of the app's toasts (HB_JW_ToastUtil's one toast) since recordToasts, in order; the
     * test host drops the recording toast at the next test's start.
     */
    static final List<String> toasts = new ArrayList<>();

    static void recordToasts() {
        toasts.clear();
        HB_JW_ToastUtil.toast = new Toast(RuntimeEnvironment.getApplication()) {
            @Override
            public void setText(CharSequence s) {
                toasts.add(String.valueOf(s));
            }

            @Override
            public void show() {
            }
        };
    }

    static String toast() {
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    /** Waits for a toast with that text (answers from the stand-in come in on the main loop). */
    static void toasted(String text) {
        waitUntil("toast " + text, () -> toasts.contains(text));
    }

    /** Hands the result the started screen finished with back to the screen that started it for one. */
    static void answer(Activity caller, Activity started) {
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /**
     * The date the user picks, handed back as the app's date picker (the CRM's DateChoseActivityHBJW)
     * answers: that screen isn't started here, as its TimePicker can't be inflated under the
     * application's reset configuration (no locale).
     */
    static void pickDate(Activity caller, Class<?> picker, String singleTime) {
        shadowOf(caller).receiveResult(AppHost.started(picker), Activity.RESULT_OK, new Intent().putExtra("singleTime", singleTime));
    }

    /** The user pulls the list up past its end: the refresh layout asks for the next page. */
    static void pullUp(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] move : moves) {
            MotionEvent event = MotionEvent.obtain(t, t, move[0], 200, move[1], 0);
            refreshLayout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The item view at that position of a list, laid out. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
