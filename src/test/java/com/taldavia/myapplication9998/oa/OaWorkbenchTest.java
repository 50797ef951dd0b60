/*
 * Robolectric tests of the OA workbench as different members open it through OaHost.openOa. They
 * check the manager's and the salesman's menus and figures, and the application badge, which is
 * set by an EventBus message and cleared by opening the applications. They also cover the join
 * form shown to a member of no company, both when the company account is accepted and when it is
 * refused, checking the server tables afterwards.
 */
package com.taldavia.myapplication9998.oa;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.oa.OaHost.click;
import static com.taldavia.myapplication9998.oa.OaHost.item;
import static com.taldavia.myapplication9998.oa.OaHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.view.activity.ApplyMessageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The OA workbench from the mine tab: the manager's and the salesman's, and joining a company. */
@RunWith(RobolectricTestRunner.class)
public class OaWorkbenchTest {

    /**
     * Set afresh in each setUp; the join tests read the staff, company and member tables from it.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        OaHost.recordToasts();
    }

    /**
     * Lays out the list through item and reads the menu label of the row at that position; it
     * throws a NullPointerException if that row has no view.
     */
    static String text(RecyclerView menu, int position) {
        return ((TextView) item(menu, position).findViewById(R.id.menu_text)).getText().toString();
    }

    @Test
    public void managerWorkbenchShowsTheCompanyAndClearsTheApplicationBadgeOnReading() {
        OaActivityHBJW oa = OaHost.openOa(8001);
        assertEquals("管理员工作台", oa.barTitle.getText().toString());
        // The module menu gets its adapter only once the workbench data has loaded, so every check
        // below waits for it first.
        waitUntil("modules", () -> oa.menuRecycleView.getAdapter() != null);
        assertEquals(8, oa.menuRecycleView.getAdapter().getItemCount());   // the company's 4 modules and 4 fixed ones
        assertEquals("示例酒业有限公司", oa.companyName.getText().toString());
        // The balance still due on the company's orders, written with one decimal place.
        assertEquals("13000.0", oa.waiteBackMoney.getText().toString());   // balances of all the company's orders
        assertEquals("人员管理", text(oa.bangongRecycleView, 1));
        assertEquals("分配客户", text(oa.bangongRecycleView, 3));

        // Posting this message sets the count badge on the third office entry (index 2), which is
        // the applications entry.
        HB_JW_Message message = new HB_JW_Message();   // as the push receiver posts a new application
        message.setStr("im_oa_refresh");
        EventBus.getDefault().post(message);
        assertEquals(View.VISIBLE, item(oa.bangongRecycleView, 2).findViewById(R.id.oa_msg_num).getVisibility());
        // Opening the applications screen clears the badge once the test is back on the workbench.
        click(item(oa.bangongRecycleView, 2));   // 申请消息
        follow(ApplyMessageActivityHBJW.class);
        assertEquals(View.GONE, item(oa.bangongRecycleView, 2).findViewById(R.id.oa_msg_num).getVisibility());
    }

    @Test
    public void salesmanWorkbenchShowsHisModulesPlanAndReportMenus() {
        OaActivityHBJW oa = OaHost.openOa(8002);
        assertEquals("业务员工作台", oa.barTitle.getText().toString());
        waitUntil("modules", () -> oa.menuRecycleView.getAdapter() != null);
        assertEquals(6, oa.menuRecycleView.getAdapter().getItemCount());   // his 2 of the 4 modules, and 4 fixed
        assertEquals("招商客户", text(oa.menuRecycleView, 1));
        // The salesman's own seeded plan is shown after the today's-plan label.
        assertEquals("今日计划: 回访孙权，催收首付。", oa.todayPlay.getText().toString());
        assertEquals("11000.0", oa.waiteBackMoney.getText().toString());
        assertEquals("写日报", text(oa.bangongRecycleView, 1));
        assertEquals("写月报", text(oa.bangongRecycleView, 3));
    }

    @Test
    public void memberOfNoCompanyAppliesWithTheCompanyAccountAndNothingBecomesVip() {
        OaActivityHBJW oa = OaHost.openOa(8005);
        // The form only appears after the workbench has found that the member belongs to no
        // company.
        waitUntil("application form", () -> oa.quanxianPop != null && oa.quanxianPop.isShowing());
        View form = oa.quanxianPop.getContentView();
        assertEquals("白酒", ((TextView) form.findViewById(R.id.tv_hangye)).getText().toString());
        // The account is checked before the password, each with its own toast, and nothing is sent
        // until both are filled.
        click(form.findViewById(R.id.tv_srue));
        assertEquals("请输入账号", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("13800008001");
        click(form.findViewById(R.id.tv_srue));
        assertEquals("请输入密码", toast());
        ((EditText) form.findViewById(R.id.et_password)).setText("123456");
        click(form.findViewById(R.id.tv_srue));
        // An accepted application closes the workbench.
        waitUntil("applied", oa::isFinishing);

        // A staff record now exists for member 8005 with check state 1. The company's vipLevel and
        // the member's crmRole both remain 0.
        JsonObject application = server.find("crmStaffs", "memberId", 8005);
        assertEquals(1, application.get("memberCheckState").getAsInt());
        assertEquals(0, server.find("companies", "id", 8001).get("vipLevel").getAsInt());
        assertEquals(0, server.find("members", "id", 8005).get("crmRole").getAsInt());

        // Opening the workbench again shows the second popup, which reports the pending
        // application, instead of the form.
        OaActivityHBJW again = OaHost.openOa(8005);
        waitUntil("application shown", () -> again.quanxianPop2 != null && again.quanxianPop2.isShowing());
        TextView content = again.quanxianPop2.getContentView().findViewById(R.id.tv_content);
        assertEquals("已申请加入示例酒业有限公司", content.getText().toString());
    }

    @Test
    public void wrongCompanyAccountIsRefusedAndRecordsNothing() {
        OaActivityHBJW oa = OaHost.openOa(8005);
        waitUntil("application form", () -> oa.quanxianPop != null && oa.quanxianPop.isShowing());
        View form = oa.quanxianPop.getContentView();
        ((EditText) form.findViewById(R.id.et_name)).setText("13800008001");
        ((EditText) form.findViewById(R.id.et_password)).setText("654321");
        click(form.findViewById(R.id.tv_srue));
        // The refusal comes back from the server on the main loop, so the test waits for the toast
        // rather than reading the latest one at once.
        OaHost.toasted("账号或密码错误");
        waitUntil("closed", oa::isFinishing);
        // A refused account writes no staff record.
        assertNull(server.find("crmStaffs", "memberId", 8005));
    }
}
