package com.taldavia.myapplication9998.a8;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import android.widget.Toast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

/** The way into the OA workbench for the A8 tests: signed in, the mine tab, its OA entry. */
class OaHost {

    /** Member 8001 is the company's manager, 8002 and 8003 salesmen, 8004 an applicant, 8005 in no company. */
    static OaActivityHBJW openOa(int memberId) {
        AppHost.signIn(memberId);
        // The main screen is created and started, not resumed: resuming the mine tab calls Umeng's
        // MobclickAgent, whose class file (version 51 without stack maps) the JVM's verifier refuses
        // unless the test JVM runs with -XX:-BytecodeVerificationRemote.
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
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The texts of the app's toasts (HB_JW_ToastUtil's one toast) since recordToasts, in order. */
    static final java.util.List<String> toasts = new java.util.ArrayList<>();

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
    static void answer(android.app.Activity caller, android.app.Activity started) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(started);
        org.junit.Assert.assertTrue(started.isFinishing());
        org.robolectric.Shadows.shadowOf(caller).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * The date the user picks, handed back as the app's date picker (A7's DateChoseActivityHBJW)
     * answers: that screen isn't started here, as its TimePicker can't be inflated under the
     * application's reset configuration (no locale).
     */
    static void pickDate(android.app.Activity caller, Class<?> picker, String singleTime, String needTimeStr) {
        final Intent[] started = new Intent[1];
        waitUntil("start of " + picker.getSimpleName(), () -> {
            Intent next;
            while ((next = AppHost.nextStarted()) != null) {
                if (next.getComponent().getClassName().equals(picker.getName())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        Intent data = new Intent().putExtra("singleTime", singleTime);
        if (needTimeStr != null) {
            data.putExtra("needTimeStr", needTimeStr);
        }
        org.robolectric.Shadows.shadowOf(caller).receiveResult(started[0], android.app.Activity.RESULT_OK, data);
    }

    /** The user pulls the list up past its end: the refresh layout asks for the next page. */
    static void pullUp(View refreshLayout) {
        long t = android.os.SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{android.view.MotionEvent.ACTION_DOWN, 900}, {android.view.MotionEvent.ACTION_MOVE, 600},
                {android.view.MotionEvent.ACTION_MOVE, 100}, {android.view.MotionEvent.ACTION_UP, 100}}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(t, t, (int) e[0], 200, e[1], 0);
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
