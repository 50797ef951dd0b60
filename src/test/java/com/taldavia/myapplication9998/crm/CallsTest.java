/*
 * Exercises call logging in the CRM. A member opens a workbench screen through Crm and taps a
 * row's call button. Crm.call then drives the shadow TelephonyManager off hook for some seconds of
 * main-loop time and back to idle, and the screen that dialled is expected to post a record to
 * crmCallRecords on the stub server. The tests read those records, or open the call records screen
 * and compare row names after sorting and narrowing to one salesman. The last test covers the
 * phone-state broadcast and PhoneService without any screen.
 */
package com.taldavia.myapplication9998.crm;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.crm.Crm.row;
import static com.taldavia.myapplication9998.crm.Crm.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CallCustomerLogListBean;
import com.taldavia.myapplication9998.service.PhoneService;
import com.taldavia.myapplication9998.view.activity.CallRecoderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCustomerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewYixiangActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Calls: a finished call to a customer or lead is logged, and the call records list them. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    /**
     * Set in setUp so tests can query the records the app posted.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        // Granted before any screen opens, because the call buttons dial with ACTION_CALL, which
        // Android refuses without this permission.
        Crm.grant(Manifest.permission.CALL_PHONE);
    }

    /**
     * Customer names of the call records screen's rows, in list order, for comparing whole lists.
     */
    static List<String> names(CallRecoderActivityHBJW calls) {
        return Crm.names(calls.dataList, HB_JW_CallCustomerLogListBean.ResultBean::getName);
    }

    /**
     * Member 7002 makes two calls to the same number. Only the 30-second one may be stored, so the
     * count for customer 7001 reaches 2 only together with the record the server already holds.
     */
    @Test
    public void aFinishedCallToACustomerIsLoggedWhenLongEnoughAndListed() {
        OaActivityHBJW oa = Crm.workbench(server, 7002);
        MineCustomerActivityHBJW mine = Crm.menu(oa, "我的客户", MineCustomerActivityHBJW.class);
        waitUntil("customer rows", () -> mine.myCustomerAdapter != null);
        // The call button starts a dial intent, which nextStarted returns without opening another
        // screen.
        tap(row(mine.recycleView, 1).findViewById(R.id.call_phone)); // 张先生
        Intent dial = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13970000001", dial.getDataString());

        Crm.call(mine.tm, "13970000001", 3); // shorter than the company's 5 seconds: not logged
        Crm.call(mine.tm, "13970000001", 30);
        // The record is posted asynchronously, so the test polls the count instead of checking
        // once.
        waitUntil("call logged", () -> server.where("crmCallRecords", "customerId", 7001).size() == 2);
        JsonObject logged = server.where("crmCallRecords", "customerId", 7001).get(1);
        assertEquals(30, logged.get("callDuration").getAsInt());
        assertEquals(7002, logged.get("memberId").getAsInt());

        CallRecoderActivityHBJW calls = Crm.menu(oa, "通话记录", CallRecoderActivityHBJW.class);
        waitUntil("call rows", () -> calls.myCustomerAdapter != null);
        assertEquals(Arrays.asList("张先生", "张先生"), names(calls));
        // Durations render as minutes and seconds, so 30 seconds shows as 0分30秒 on the newest row.
        assertEquals("通话时长 0分30秒", ((TextView) row(calls.recycleView, 0).findViewById(R.id.call_duration)).getText().toString());
    }

    /**
     * Once the screen that dialled has been closed and destroyed, a later call on the same
     * TelephonyManager must add no record; the count stays at the 2 reached while the screen was
     * open.
     */
    @Test
    public void aCallAfterLeavingMyCustomersIsNotLogged() {
        ActivityController<MineCustomerActivityHBJW> screen = Crm.open(Crm.workbench(server, 7002), "我的客户", MineCustomerActivityHBJW.class);
        MineCustomerActivityHBJW mine = screen.get();
        waitUntil("customer rows", () -> mine.myCustomerAdapter != null);
        tap(row(mine.recycleView, 1).findViewById(R.id.call_phone)); // 张先生
        // Kept before the screen is destroyed, so the later call can still be driven on the same
        // manager.
        TelephonyManager tm = mine.tm;
        Crm.call(tm, "13970000001", 30);
        waitUntil("call logged", () -> server.where("crmCallRecords", "customerId", 7001).size() == 2);

        tap(mine.barBack);
        screen.pause().stop().destroy(); // the system closes the finished screen
        Crm.call(tm, "13800000009", 30); // another call, made elsewhere
        // Gives any late post a second of main-loop time to reach the server before the count is
        // checked.
        AppHost.run(1000);
        assertEquals(2, server.where("crmCallRecords", "customerId", 7001).size());
    }

    /**
     * Manager 7001 sees both salesmen's calls, newest first. The first option of the first sort
     * group, once confirmed, reverses them to oldest first. Row 3 of the staff popup then narrows
     * the list to one salesman's single call.
     */
    @Test
    public void managerListsTheCompanysCallsAndNarrowsThemToOneSalesman() {
        CallRecoderActivityHBJW calls = Crm.menu(Crm.workbench(server, 7001), "通话记录", CallRecoderActivityHBJW.class);
        waitUntil("call rows", () -> calls.myCustomerAdapter != null);
        assertEquals(Arrays.asList("张先生", "陈总"), names(calls));
        tap(calls.findViewById(R.id.paixu_line));
        tap(Crm.option(calls.paixuPop.getContentView(), 0, 0)); // 排序方式: 正序
        tap(calls.paixuPop.getContentView().findViewById(R.id.sure));
        waitUntil("oldest first", () -> names(calls).equals(Arrays.asList("陈总", "张先生")));
        tap(calls.titleLine);
        // The staff popup's list fills asynchronously, so the test waits for its adapter before
        // tapping a row.
        waitUntil("staff", () -> ((androidx.recyclerview.widget.RecyclerView) calls.titlePop.getContentView()
                .findViewById(R.id.recycle_view)).getAdapter() != null);
        tap(row(calls.titlePop.getContentView().findViewById(R.id.recycle_view), 3)); // 赵业务
        waitUntil("赵业务's calls", () -> names(calls).equals(Arrays.asList("陈总")));
    }

    /**
     * After narrowing to one salesman, resetting the filter popup must not widen the list back to
     * the whole company. The one-second run lets any reload finish before the check.
     */
    @Test
    public void aFilterResetKeepsTheSalesmanPickedByTheManager() {
        CallRecoderActivityHBJW calls = Crm.menu(Crm.workbench(server, 7001), "通话记录", CallRecoderActivityHBJW.class);
        waitUntil("call rows", () -> calls.myCustomerAdapter != null);
        tap(calls.titleLine);
        waitUntil("staff", () -> ((androidx.recyclerview.widget.RecyclerView) calls.titlePop.getContentView()
                .findViewById(R.id.recycle_view)).getAdapter() != null);
        tap(row(calls.titlePop.getContentView().findViewById(R.id.recycle_view), 3)); // 赵业务
        waitUntil("赵业务's calls", () -> names(calls).equals(Arrays.asList("陈总")));
        tap(calls.findViewById(R.id.shaixuan_line));
        tap(calls.shaixunpPop.getContentView().findViewById(R.id.cacle_all));
        AppHost.run(1000);
        assertEquals(Arrays.asList("陈总"), names(calls));
    }

    /**
     * Calling the lead in row 0 stores a record keyed by leadId. Reopening the leads list must
     * show the calling member's name, then two spaces, at the start of the last-contact field.
     */
    @Test
    public void aCallToALeadShowsAsItsLastContact() {
        OaActivityHBJW oa = Crm.workbench(server, 7002);
        NewYixiangActivityHBJW leads = Crm.menu(oa, "意向客户", NewYixiangActivityHBJW.class);
        waitUntil("lead rows", () -> leads.crmCustomerInfoAdapter != null);
        tap(row(leads.recycleView, 0).findViewById(R.id.call_phone)); // 钱先生
        Crm.call(leads.tm, "13970000013", 20);
        waitUntil("call logged", () -> server.find("crmCallRecords", "leadId", 7003) != null);

        NewYixiangActivityHBJW again = Crm.menu(oa, "意向客户", NewYixiangActivityHBJW.class);
        waitUntil("lead rows", () -> again.crmCustomerInfoAdapter != null);
        String last = ((TextView) row(again.recycleView, 0).findViewById(R.id.zuijin_lianxi)).getText().toString();
        // The text itself is the failure message, so a mismatch shows what the row held.
        assertTrue(last, last.startsWith("李业务  "));
    }

    /**
     * A phone-state broadcast must start PhoneService. Creating that service and then broadcasting
     * an outgoing call with a number must toast that number.
     */
    @Test
    public void phoneBroadcastsStartTheCallWatchingService() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // Lets the main loop deliver the broadcast before the queue of started services is read.
        AppHost.run(50);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PhoneService.class.getName(), started.getComponent().getClassName());

        // The service is created from the intent that started it, so it is alive when the
        // outgoing-call broadcast is sent.
        Robolectric.buildService(PhoneService.class, started).create();
        Intent outgoing = new Intent("android.intent.action.NEW_OUTGOING_CALL").putExtra(Intent.EXTRA_PHONE_NUMBER, "13970000001");
        RuntimeEnvironment.getApplication().sendBroadcast(outgoing);
        AppHost.run(50);
        assertEquals("呼叫:13970000001", ShadowToast.getTextOfLatestToast());
    }
}
