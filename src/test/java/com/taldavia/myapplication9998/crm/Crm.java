package com.taldavia.myapplication9998.crm;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmHomeBean;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import stubserver.StubServer;

/** The CRM tests' way in (a CRM member's OA workbench) and the host's part: taps, results, telephony. */
public class Crm {

    /** Signs the member in as a finished login leaves the app and opens their OA workbench as the mine tab does. */
    static OaActivityHBJW workbench(StubServer server, int memberId) {
        AppHost.signIn(memberId);
        JsonObject member = server.find("members", "id", memberId);
        SPUtil.getInstance().put("CRMCATEGORYITEM", member.get("crmCategoryIteam").getAsInt());
        OaActivityHBJW.start(RuntimeEnvironment.getApplication(), member.get("crmRole").getAsInt(), false);
        OaActivityHBJW oa = follow(OaActivityHBJW.class);
        waitUntil("workbench menu", () -> oa.menuRecycleView.getAdapter() != null);
        return oa;
    }

    /** Taps the workbench menu entry of that name and follows the screen it opens. */
    static <T extends Activity> T menu(OaActivityHBJW oa, String name, Class<T> screen) {
        return open(oa, name, screen).get();
    }

    /** As menu, with the screen's controller, for a test in which the system closes the screen again. */
    static <T extends Activity> ActivityController<T> open(OaActivityHBJW oa, String name, Class<T> screen) {
        List<HB_JW_CrmHomeBean.ResultBean.HomeShowBean> entries = oa.allhomeshowdate;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getName().equals(name)) {
                row(oa.menuRecycleView, i).performClick();
                return Robolectric.buildActivity(screen, AppHost.started(screen)).setup();
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** The row at that position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /**
     * Taps the view and lets the main loop run, as between two taps of a finger (the
     * ButterKnife-bound clicks take one tap at a time until the loop has run).
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The option of a group in a sort or filter popup (its list of groups is recycle_view). */
    static View option(View popup, int group, int option) {
        RecyclerView groups = popup.findViewById(R.id.recycle_view);
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            row(groups, i);
        }
        return row(row(groups, group).findViewById(R.id.shaixuan_table_recycle), option);
    }

    /** Hands the result the finished screen set back to the screen that started it, as the system does. */
    static void result(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The phone goes off hook, the call lasts that long, and the line is idle again. */
    static void call(TelephonyManager tm, String phone, int seconds) {
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, phone);
    }

    static <T> List<String> names(List<T> rows, Function<T, String> name) {
        List<String> out = new ArrayList<>();
        rows.forEach(r -> out.add(name.apply(r)));
        return out;
    }
}
