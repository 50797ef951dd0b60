/*
 * Exercises the manager's staff screens: the member list with search and deletion, selecting
 * members for permissions, invitations, a member's page, permission editing and join applications.
 * Most tests reach the list through memberManage, act on Robolectric views, and then check both
 * the UI and the records the server keeps. Those records are read back with find and where on
 * collections such as crmStaffs and crmInvites. The server is kept from setUp, so a test can
 * change a seeded record before a screen loads, as the nameless-member test does.
 */
package com.taldavia.myapplication9998.oa;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.oa.OaHost.click;
import static com.taldavia.myapplication9998.oa.OaHost.item;
import static com.taldavia.myapplication9998.oa.OaHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.ApplyMessageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CompanyJoinActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CrmMemberDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CrmMemberManageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DayLogManageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MemberPermissionEditActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineOrderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** The manager's staff: the list, invitations, a member's page, permissions, applications. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    /**
     * Kept from setUp so tests can change seeded records before a screen loads, and read them back
     * after an action.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        OaHost.recordToasts();
    }

    /**
     * Opens manager 8001's workbench, taps the second office entry and waits until all three
     * seeded members are listed. Each caller therefore starts from a filled list.
     */
    CrmMemberManageActivityHBJW memberManage() {
        OaActivityHBJW oa = OaHost.openOa(8001);
        click(item(oa.bangongRecycleView, 1));   // 人员管理
        CrmMemberManageActivityHBJW manage = follow(CrmMemberManageActivityHBJW.class);
        waitUntil("staff", () -> manage.dataList.size() == 3);
        return manage;
    }

    @Test
    public void staffListSearchesAndDeletesAMember() {
        CrmMemberManageActivityHBJW manage = memberManage();
        // Sorted by the pinyin of the names, so li comes before wang and zhao whatever the seeded
        // order.
        assertEquals("李业务", manage.dataList.get(0).getName());   // by pinyin: li, wang, zhao
        manage.searchEditText.setText("赵");
        waitUntil("search", () -> manage.dataList.size() == 1);
        // Clearing the search brings all three back, so filtering does not lose the full list.
        manage.searchEditText.setText("");
        waitUntil("all again", () -> manage.dataList.size() == 3);

        click(manage.barMenu);
        click(manage.barMenuPop.getContentView().findViewById(R.id.delete_text));
        click(manage.sure);
        // Confirming a deletion with nobody selected gives this toast.
        assertEquals("请选择要删除的员工", toast());
        click(item(manage.recycleView, 2));   // 赵销售
        click(manage.sure);
        // A deletion takes two confirmations: the screen's sure button, then the sure button in
        // the prompt popup.
        click(manage.tishiPop.getContentView().findViewById(R.id.sure));
        waitUntil("deleted", () -> manage.dataList.size() == 2);
        // Checks that the record is gone from the server, not just from the list.
        assertNull(server.find("crmStaffs", "memberId", 8003));
    }

    @Test
    public void staffListShowsAMemberWithoutAName() {
        // The name is blanked before memberManage loads the list. The nameless member sorts last,
        // after li and wang, and its catalog letter falls back to "#".
        server.find("crmStaffs", "memberId", 8003).addProperty("name", "");
        CrmMemberManageActivityHBJW manage = memberManage();
        assertEquals("", manage.dataList.get(2).getName());   // after li, wang
        assertEquals("#", ((TextView) item(manage.recycleView, 2).findViewById(R.id.catalog)).getText().toString());
    }

    @Test
    public void permissionsAreForTheMembersLeftSelected() {
        CrmMemberManageActivityHBJW manage = memberManage();
        click(manage.barMenu);
        click(manage.barMenuPop.getContentView().findViewById(R.id.edit_quanxian));
        click(item(manage.recycleView, 0));   // 李业务
        click(item(manage.recycleView, 2));   // 赵销售
        // Tapping a selected row again deselects it, so the count and the ids passed on hold only
        // 8002.
        click(item(manage.recycleView, 2));   // 赵销售 again: taken back
        assertEquals("分配权限 : 已选 1 人", manage.selectNum.getText().toString());
        click(manage.sure);
        MemberPermissionEditActivityHBJW edit = follow(MemberPermissionEditActivityHBJW.class);
        // The chosen ids reach the edit screen as an integer array-list extra named "id".
        assertEquals(java.util.List.of(8002), edit.getIntent().getIntegerArrayListExtra("id"));
    }

    @Test
    public void inviteAsksToOpenWeChat() {
        CrmMemberManageActivityHBJW manage = memberManage();
        click(manage.addbtn);
        waitUntil("invitation", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Once the dialog shows, exactly one invite for company 8001 is expected on the server.
        assertEquals(1, server.where("crmInvites", "companyId", 8001).size());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("即将打开微信邀请员工", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Robolectric's device has no WeChat installed, so the positive button ends in the
        // share_no_weixin toast.
        OaHost.toasted(manage.getString(R.string.share_no_weixin));   // no WeChat on this device
    }

    @Test
    public void memberPageShowsHisFiguresLinksAndDeletesHim() {
        CrmMemberManageActivityHBJW manage = memberManage();
        click(item(manage.recycleView, 0));   // 李业务
        CrmMemberDetailActivityHBJW detail = follow(CrmMemberDetailActivityHBJW.class);
        waitUntil("his page", () -> detail.userName.getText().toString().equals("李业务"));
        // The total is shown as a double, hence "15000.0".
        assertEquals("成交总额 : 15000.0 元", detail.userChengjiaoMoney.getText().toString());

        click(detail.findViewById(R.id.order_recoder_line));   // 全部订单
        MineOrderActivityHBJW orders = follow(MineOrderActivityHBJW.class);
        waitUntil("his orders", () -> orders.dataList.size() == 2);
        assertEquals("订单记录", orders.barTitle.getText().toString());
        // The member page stays underneath the orders screen, so the next line is tapped on it
        // directly.
        click(detail.findViewById(R.id.find_daylog_line));   // 查看日志
        DayLogManageActivityHBJW logs = follow(DayLogManageActivityHBJW.class);
        waitUntil("his logs", () -> logs.dataList.size() == 1 && logs.dataList.get(0).getMemberId() == 8002);

        click(detail.findViewById(R.id.delete_line));
        click(detail.tishiPop.getContentView().findViewById(R.id.sure));
        // Deleting from the member page both finishes that page and shrinks the list screen
        // underneath, so the wait covers both.
        waitUntil("gone from the list", () -> manage.dataList.size() == 2 && detail.isFinishing());
    }

    @Test
    public void permissionsEditedShowOnTheSalesmansWorkbench() {
        OaActivityHBJW oa = OaHost.openOa(8001);   // the manager's modules are the permissions offered
        // The edit screen offers the manager's modules as permissions, so the manager's workbench
        // must have loaded them first.
        waitUntil("modules", () -> oa.menuRecycleView.getAdapter() != null);
        MemberPermissionEditActivityHBJW edit = launch(MemberPermissionEditActivityHBJW.class,
                new Intent().putIntegerArrayListExtra("id", new java.util.ArrayList<>(java.util.List.of(8003))));
        waitUntil("his permissions", () -> edit.recycleView.getAdapter() != null);
        // Before the edit, module 0 is on for 8003 and module 2 is off. Tapping open_ima on row 2
        // switches it, and barEdit saves and then finishes the screen.
        assertTrue(edit.HBJWCrmHomeShowBean.getHomeShow().get(0).isOpen());
        assertFalse(edit.HBJWCrmHomeShowBean.getHomeShow().get(2).isOpen());
        click(item(edit.recycleView, 2).findViewById(R.id.open_ima));
        click(edit.barEdit);
        waitUntil("saved", edit::isFinishing);
        // Row 2's permission is stored on the staff record as powerThreeIsHave.
        assertTrue(server.find("crmStaffs", "memberId", 8003).get("powerThreeIsHave").getAsBoolean());

        OaActivityHBJW his = OaHost.openOa(8003);
        waitUntil("modules", () -> his.menuRecycleView.getAdapter() != null);
        // Signed in as 8003, the workbench shows 6 modules, with "公海客户" second.
        assertEquals(6, his.menuRecycleView.getAdapter().getItemCount());
        assertEquals("公海客户", ((TextView) item(his.menuRecycleView, 1).findViewById(R.id.menu_text)).getText().toString());
    }

    @Test
    public void applicationToJoinByNameIsAdmittedByTheManager() {
        AppHost.signIn(8005);
        // Member 8005 is signed in first, so the application is made as that member.
        CompanyJoinActivityHBJW join = launch(CompanyJoinActivityHBJW.class, new Intent());   // nothing in the app opens it
        click(join.searchText);
        // An empty name gets this toast; an unknown company name gets a different one below.
        assertEquals("请输入加入公司名称", toast());
        join.searchEdit.setText("没有这家公司");
        click(join.searchText);
        OaHost.toasted("没有找到该公司");
        join.searchEdit.setText("示例酒业有限公司");
        click(join.searchText);
        waitUntil("applied", () -> join.HBJWCommonPopupWindow != null);
        TextView content = join.HBJWCommonPopupWindow.getContentView().findViewById(R.id.content);
        assertEquals("已申请加入示例酒业有限公司。", content.getText().toString());

        OaActivityHBJW oa = OaHost.openOa(8001);
        click(item(oa.bangongRecycleView, 2));   // 申请消息
        ApplyMessageActivityHBJW apply = follow(ApplyMessageActivityHBJW.class);
        // Two applications: one that was seeded, and 8005's new one, which comes second.
        waitUntil("applications", () -> apply.dataList.size() == 2);   // 陈申请 and 周新人
        View row = item(apply.recycleView, 1);
        // The name and phone number are joined by two spaces.
        assertEquals("周新人  13800008005", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        click(row.findViewById(R.id.agree_text));
        waitUntil("admitted", () -> apply.dataList.size() == 1);
        JsonObject staff = server.find("crmStaffs", "memberId", 8005);
        // Agreeing sets memberCheckState to 2 on the new staff record, after which 8005 gets the
        // salesman's workbench.
        assertEquals(2, staff.get("memberCheckState").getAsInt());

        OaActivityHBJW his = OaHost.openOa(8005);
        waitUntil("his workbench", () -> his.menuRecycleView.getAdapter() != null);
        assertEquals("业务员工作台", his.barTitle.getText().toString());
    }

    @Test
    public void managerAdmitsTwoApplicantsTappedOneRightAfterTheOther() throws Exception {
        AppHost.signIn(8005);
        CompanyJoinActivityHBJW join = launch(CompanyJoinActivityHBJW.class, new Intent());
        join.searchEdit.setText("示例酒业有限公司");
        click(join.searchText);
        waitUntil("applied", () -> join.HBJWCommonPopupWindow != null);

        OaActivityHBJW oa = OaHost.openOa(8001);
        click(item(oa.bangongRecycleView, 2));   // 申请消息
        ApplyMessageActivityHBJW apply = follow(ApplyMessageActivityHBJW.class);
        waitUntil("applications", () -> apply.dataList.size() == 2);   // 陈申请 and 周新人
        View first = item(apply.recycleView, 0);
        View second = item(apply.recycleView, 1);
        click(first.findViewById(R.id.agree_text));
        // Polls at most 500 times, 10 ms apart (about 5 s), while the main looper is idle. It
        // stops as soon as something is queued, meaning the first answer has arrived but has not
        // been handled, so the second tap lands in that window. If nothing arrives, the tap
        // happens after about 5 s anyway.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {   // the first answer is in, not yet handled
            Thread.sleep(10);
        }
        // Clicked on the view directly while the first answer is still queued.
        second.findViewById(R.id.agree_text).performClick();
        waitUntil("both admitted", () -> apply.dataList.isEmpty());
        // Both applicants have to end up admitted, so a second answer undoing the first fails one
        // of these checks.
        assertEquals(2, server.find("crmStaffs", "memberId", 8004).get("memberCheckState").getAsInt());
        assertEquals(2, server.find("crmStaffs", "memberId", 8005).get("memberCheckState").getAsInt());
    }
}
