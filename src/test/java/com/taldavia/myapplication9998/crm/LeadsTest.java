/*
 * Tests for the lead lists and for the screen that hands the company's leads out to staff, all run
 * against the stub server. Each test builds a workbench for a staff id: 7001 opens the assignment
 * entry, while 7002 and 7003 open lead lists. Because every one of them uses the same server, a
 * change made as one id shows up in the others' lists. leads() opens a list by its menu text and
 * waits for rows, and names() reads them in row order. Taking a lead goes through a pre-filled
 * customer form, and the resulting crmCustomers record is checked for its owner and its fromType.
 */
package com.taldavia.myapplication9998.crm;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.crm.Crm.row;
import static com.taldavia.myapplication9998.crm.Crm.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCustomerListBean;
import com.taldavia.myapplication9998.view.activity.AddOrEditCustomerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.BeforeDateChoseActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewYixiangActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.activity.PermissionManageActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Leads: the lead lists and their filters, taking a lead into my customers, assigning the company's leads. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    /**
     * Opens a lead list by menu text ("意向客户" or "上级分配" in these tests) and returns it once the
     * adapter exists.
     */
    NewYixiangActivityHBJW leads(OaActivityHBJW oa, String entry) {
        NewYixiangActivityHBJW leads = Crm.menu(oa, entry, NewYixiangActivityHBJW.class);
        waitUntil("lead rows", () -> leads.crmCustomerInfoAdapter != null);
        return leads;
    }

    /**
     * Names in row order, so list equality also checks the order.
     */
    static List<String> names(NewYixiangActivityHBJW leads) {
        return Crm.names(leads.dataList, HB_JW_CrmCustomerListBean.ResultBean::getName);
    }

    @Test
    public void leadsNarrowByTimeRangeAndArea() {
        NewYixiangActivityHBJW leads = leads(Crm.workbench(server, 7002), "意向客户");
        // Unfiltered, three leads.
        assertEquals(Arrays.asList("钱先生", "郑女士", "孙先生"), names(leads));

        tap(leads.zuijinLine);
        // The custom-range item in the time popup starts the date-range screen.
        tap(leads.zuijinHBJWCommonPopupWindow.getContentView().findViewById(R.id.self_time));
        BeforeDateChoseActivityHBJW range = follow(BeforeDateChoseActivityHBJW.class);
        // DatePicker months are zero-based, so 3 is April; the range becomes 2024-04-01 to
        // 2024-04-30, which the label below shows.
        range.datePicker.updateDate(2024, 3, 1);
        range.endDatePicker.updateDate(2024, 3, 30);
        tap(range.barEdit);
        // Hands the range screen's result back to the lead list, as the activity result a device
        // would deliver.
        Crm.result(leads, range);
        // The first lead falls outside April and drops out.
        waitUntil("April's leads", () -> names(leads).equals(Arrays.asList("郑女士", "孙先生")));
        assertEquals("2024-04-01至2024-04-30", leads.zuijinText.getText().toString());

        tap(leads.addressLine);
        View areas = leads.addressChosecommonPopupWindowHBJW.getContentView();
        tap(row(areas.findViewById(R.id.shengqu_recycle_view), 4)); // 全国, 四川, 北京, 重庆, 广东
        tap(row(areas.findViewById(R.id.shiqu_recycle_view), 0)); // 广州市
        // The label joins province and city, and the list narrows further to one lead.
        assertEquals("广东广州", leads.addressText.getText().toString());
        waitUntil("April's leads in Guangzhou", () -> names(leads).equals(Arrays.asList("郑女士")));
    }

    @Test
    public void aTakenLeadBecomesMyCustomerAndShowsWhoTookIt() {
        NewYixiangActivityHBJW leads = leads(Crm.workbench(server, 7002), "意向客户");
        tap(row(leads.recycleView, 2).findViewById(R.id.add_customer)); // 孙先生
        AddOrEditCustomerActivityHBJW form = follow(AddOrEditCustomerActivityHBJW.class);
        // The form opens pre-filled with the lead's name and phone.
        assertEquals("孙先生", form.customerName.getText().toString());
        assertEquals("13970000011", form.customerPhone.getText().toString());
        tap(form.barEdit);
        waitUntil("taken", () -> form.isFinishing());
        // The new customer record points back at lead 7001, the lead taken here.
        JsonObject customer = server.find("crmCustomers", "leadId", 7001);
        assertEquals(7002, customer.get("staffMemberId").getAsInt());
        // fromType 1 marks a take from the lead list; a take from the assigned list stores 7.
        assertEquals(1, customer.get("fromType").getAsInt());

        // another salesman's list says who took it and offers no second taking
        NewYixiangActivityHBJW others = leads(Crm.workbench(server, 7003), "意向客户");
        // Row 2 is the same lead as seen by staff 7003.
        View row = row(others.recycleView, 2);
        // With bottom_line gone this row offers no take action, and the note names who already
        // took the lead.
        assertEquals(View.GONE, row.findViewById(R.id.bottom_line).getVisibility());
        assertEquals("提示信息:  该客户已被  李业务  添加", ((TextView) row.findViewById(R.id.vipLevel_tv)).getText().toString());
    }

    @Test
    public void managerAssignsTheCompanysLeadsAndTheSalesmanTakesThem() {
        OaActivityHBJW oa = Crm.workbench(server, 7001);
        tap(row(oa.bangongRecycleView, 3)); // 分配客户
        PermissionManageActivityHBJW assign = follow(PermissionManageActivityHBJW.class);
        waitUntil("staff shares", () -> assign.result != null);
        // 3 is the total number of shares the manager can give out.
        assertEquals("3", assign.num.getText().toString());
        tap(row(assign.recycleView, 0).findViewById(R.id.add_text));
        assertEquals("已是最大值", ShadowToast.getTextOfLatestToast()); // 1 + 1 + 1 of 3 given out
        // The third staff member goes from 1 to 0, freeing one share.
        tap(row(assign.recycleView, 2).findViewById(R.id.lose_text)); // 赵业务 0
        // That freed share goes to the second staff member, leaving shares of 1, 2 and 0.
        tap(row(assign.recycleView, 1).findViewById(R.id.add_text)); // 李业务 2
        tap(assign.barEdit);
        waitUntil("assigned", () -> assign.isFinishing());
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());

        // Staff 7002 sees two leads under the assigned entry, matching the two shares given.
        NewYixiangActivityHBJW given = leads(Crm.workbench(server, 7002), "上级分配");
        assertEquals(Arrays.asList("施先生", "吕女士"), names(given));
        tap(row(given.recycleView, 0).findViewById(R.id.add_customer));
        AddOrEditCustomerActivityHBJW form = follow(AddOrEditCustomerActivityHBJW.class);
        tap(form.barEdit);
        // A taken lead leaves the assigned list.
        waitUntil("taken lead leaves the list", () -> names(given).equals(Arrays.asList("吕女士")));
        // Leads taken from the assigned list are stored with fromType 7.
        assertEquals(7, server.find("crmCustomers", "leadId", 7007).get("fromType").getAsInt());
    }

    @Test
    public void aShareTooLargeForTheFieldKeepsTheOldShareAndStillAssigns() {
        OaActivityHBJW oa = Crm.workbench(server, 7001);
        tap(row(oa.bangongRecycleView, 3)); // 分配客户
        PermissionManageActivityHBJW assign = follow(PermissionManageActivityHBJW.class);
        waitUntil("staff shares", () -> assign.result != null);
        // Row 0's share field, which holds 1 before the edit.
        EditText share = row(assign.recycleView, 0).findViewById(R.id.num_edit);
        share.requestFocus();
        // 99999999999 is larger than the int maximum of 2147483647.
        share.setText("99999999999");
        // Moving focus to row 1 is what makes the first field's value take effect.
        row(assign.recycleView, 1).findViewById(R.id.num_edit).requestFocus();
        // The oversized value is dropped and the old share of 1 is restored.
        assertEquals("1", share.getText().toString());
        tap(assign.barEdit);
        waitUntil("assigned", () -> assign.isFinishing());
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
    }
}
