/*
 * Robolectric tests that drive the work-log screens reached from the OA workbench, checking both
 * what the screens show and what StubServer's tables hold afterwards. Each test signs in a member
 * through OaHost.openOa and opens the log list with logManage. The log list then stays open behind
 * later screens, so a test can watch it refresh after a submit, an edit or a delete. setUp takes
 * the server and restarts toast recording before any tap, so toast() only ever returns a text
 * raised in the current test.
 */
package com.taldavia.myapplication9998.oa;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.oa.OaHost.click;
import static com.taldavia.myapplication9998.oa.OaHost.item;
import static com.taldavia.myapplication9998.oa.OaHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.DayLogDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DayLogManageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.activity.WriteDayLogActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Work logs: writing a report, the lists of logs, reviewing, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class DayLogTest {

    /**
     * Set afresh in each setUp; tests read the server's tables directly through find and where to
     * confirm what a screen sent.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        // Must run before the first tap; otherwise toast() could return a text left over from an
        // earlier test, or nothing at all.
        OaHost.recordToasts();
    }

    /**
     * Taps the first workbench entry, follows the log list it starts, and waits until exactly
     * count logs are loaded. count is the number of seeded logs that member sees: 1 for member
     * 8002 and 2 for member 8001. Because the check is equality, the wait only ends when the
     * loaded count matches exactly.
     */
    DayLogManageActivityHBJW logManage(OaActivityHBJW oa, int count) {
        click(item(oa.bangongRecycleView, 0));   // 日志管理
        DayLogManageActivityHBJW logs = follow(DayLogManageActivityHBJW.class);
        // The list loads from the network on the main loop, so its size is only right after
        // waiting.
        waitUntil(count + " logs", () -> logs.dataList.size() == count);
        return logs;
    }

    @Test
    public void salesmanWritesADailyReportThatShowsInHisLogs() {
        OaActivityHBJW oa = OaHost.openOa(8002);
        DayLogManageActivityHBJW logs = logManage(oa, 1);
        assertEquals("我提交的日志", logs.barTitle.getText().toString());

        click(item(oa.bangongRecycleView, 1));   // 写日报
        WriteDayLogActivityHBJW write = follow(WriteDayLogActivityHBJW.class);
        assertEquals("写日报", write.barTitle.getText().toString());
        // Submits only once the form's figures have arrived, so the checks below test the form's
        // own validation and not a half-loaded screen.
        waitUntil("today's figures", () -> write.telNum.getText().length() > 0);
        // Validation order: the summary is checked before the plan, and each refused submit leaves
        // a toast without sending the log.
        click(write.barSubmit);
        assertEquals("请填写工作总结！", toast());
        write.zongjieText.setText("拜访两位新客户。");
        click(write.barSubmit);
        assertEquals("请填写工作计划！", toast());
        write.planText.setText("明天签下孙权的订单。");
        click(write.barSubmit);

        // The log list opened earlier is still alive and refreshes itself; the new log comes
        // first, with report type 1 for a daily report.
        waitUntil("the new log in his list", () -> logs.dataList.size() == 2);
        assertEquals("拜访两位新客户。", logs.dataList.get(0).getSummaryContent());
        assertEquals(1, logs.dataList.get(0).getReportLogType());
        // A freshly opened workbench shows the plan just submitted, after the today's-plan label.
        OaActivityHBJW again = OaHost.openOa(8002);
        waitUntil("plan", () -> again.todayPlay.getText().toString().equals("今日计划: 明天签下孙权的订单。"));
    }

    @Test
    public void managerReviewsASubmittedLogAndFiltersTheList() {
        OaActivityHBJW oa = OaHost.openOa(8001);
        DayLogManageActivityHBJW logs = logManage(oa, 2);
        assertEquals("提交给我的日志", logs.barTitle.getText().toString());
        View unread = item(logs.recycleView, 0);   // 赵销售's weekly report, newest, not reviewed
        assertEquals("本周工作", ((TextView) unread.findViewById(R.id.today_text)).getText().toString());
        // Opens the review popup for the first row; its content view holds the text field and the
        // submit button.
        click(unread.findViewById(R.id.pizhu_but));
        View pop = logs.piyueHBJWCommonPopupWindow.getContentView();
        click(pop.findViewById(R.id.submit_piyue));
        assertEquals("请输入批阅内容", toast());
        ((EditText) pop.findViewById(R.id.piyue_edit)).setText("河南市场要抓紧。");
        click(pop.findViewById(R.id.submit_piyue));
        // The review is saved over the network, so the test waits for the review list on the first
        // log to grow to one entry before checking the row's state label.
        waitUntil("reviewed", () -> logs.dataList.get(0).getWorkLogReviewList().size() == 1);
        assertEquals("已批阅", ((TextView) item(logs.recycleView, 0).findViewById(R.id.piyue_state)).getText().toString());

        // Picks the first chip of the first filter group and confirms; of the manager's two logs,
        // only the one with type 1 remains.
        click(logs.findViewById(R.id.shaixuan_line));   // 类型: 日报
        RecyclerView groups = logs.shaixunpPop.getContentView().findViewById(R.id.recycle_view);
        click(item(item(groups, 0).findViewById(R.id.shaixuan_table_recycle), 0));
        click(logs.shaixunpPop.getContentView().findViewById(R.id.sure));
        waitUntil("daily reports", () -> logs.dataList.size() == 1 && logs.dataList.get(0).getReportLogType() == 1);

        click(logs.titleLine);   // 我提交的日志: the manager wrote none
        click(logs.titlePop.getContentView().findViewById(R.id.mine_submit));
        // The manager has submitted no logs himself, so switching the list to his own logs leaves
        // it empty and shows the no-data view.
        waitUntil("none", () -> logs.noDataView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void logDetailEditsAndDeletesHisOwnLog() {
        OaActivityHBJW oa = OaHost.openOa(8003);
        DayLogManageActivityHBJW logs = logManage(oa, 1);
        // Started directly with the first log as the data extra and role 0, which lets the test
        // reach the edit and delete actions.
        DayLogDetailActivityHBJW detail = launch(DayLogDetailActivityHBJW.class,   // nothing in the app opens it
                new Intent().putExtra("data", logs.dataList.get(0)).putExtra("crmRole", 0));
        assertEquals(View.VISIBLE, detail.bottomLine.getVisibility());   // not reviewed yet
        click(detail.editLine);
        detail.zongjieText.setText("本周完成曹操订单回款，并拜访两家新店。");
        click(detail.barSubmit);
        // The submit button hides once the edit has been saved.
        waitUntil("saved", () -> detail.barSubmit.getVisibility() == View.GONE);
        // Log 8002 is the one member 8003 owns; its summary on the server must now hold the edited
        // text.
        JsonObject log = server.find("crmWorkLogs", "id", 8002);
        assertEquals("本周完成曹操订单回款，并拜访两家新店。", log.get("summaryContent").getAsString());
        assertEquals(1, server.where("crmWorkLogs", "memberId", 8003).size());   // changed, not added
        // The list behind the detail screen reloads too; the check compares only the opening of
        // the new summary.
        waitUntil("list refreshed", () -> logs.dataList.get(0).getSummaryContent().startsWith("本周完成曹操订单回款，并"));

        click(detail.deleteLine);
        click(detail.tishiPop.getContentView().findViewById(R.id.sure));
        // Deleting closes the detail screen, and the list, now without its only log, shows the
        // no-data view.
        waitUntil("deleted", () -> detail.isFinishing() && logs.noDataView.getVisibility() == View.VISIBLE);
        assertNull(server.find("crmWorkLogs", "id", 8002));
    }
}
