/*
 * Exercises the CRM customer screens against the stub server. Each test signs a member in and
 * opens My customers through Crm.workbench and Crm.menu, then drives popups and form screens with
 * taps. It waits with waitUntil for asynchronous reloads and checks row names or the records the
 * server holds. Member 7002 sees only his own customers and gets no staff popup; member 7001 sees
 * the whole company and can narrow it to one staff member. Results of the label and date screens
 * are handed back to the form with Crm.result before the form goes on.
 */
package com.taldavia.myapplication9998.crm;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.crm.Crm.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CustomerBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyCustomerListBean;
import com.taldavia.myapplication9998.view.activity.AddOrEditCustomerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.AddRecoderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ChoseLableActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CustomerDetailInfoActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DateChoseActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCustomerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** My customers from the OA workbench: the lists, the form, the detail and its follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /**
     * Set in setUp; tests read crmCustomers and crmServiceRecords from it.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    /**
     * Signs memberId in, opens My customers from the workbench, and returns once its adapter
     * exists, taken as the first load having finished.
     */
    MineCustomerActivityHBJW myCustomers(int memberId) {
        MineCustomerActivityHBJW mine = Crm.menu(Crm.workbench(server, memberId), "我的客户", MineCustomerActivityHBJW.class);
        waitUntil("customer rows", () -> mine.myCustomerAdapter != null);
        return mine;
    }

    /**
     * Customer names of the rows in list order, for comparing whole lists.
     */
    static List<String> names(MineCustomerActivityHBJW mine) {
        return Crm.names(mine.dataList, HB_JW_MyCustomerListBean.ResultBean::getName);
    }

    /**
     * For member 7002, the second option of the first sort group puts customers with a follow-up
     * due first, reversing the two rows. The first option of the third filter group then leaves
     * only the important customer.
     */
    @Test
    public void salesmanSeesOwnCustomersAndNarrowsThemByFilter() {
        MineCustomerActivityHBJW mine = myCustomers(7002);
        assertEquals(Arrays.asList("刘女士", "张先生"), names(mine));
        // only the manager picks a staff member
        Crm.tap(mine.titleLine);
        // Tapping the title creates no staff popup for this member, so the field stays null.
        assertNull(mine.titlePop);

        Crm.tap(mine.paixuLine);
        Crm.tap(Crm.option(mine.paixuPop.getContentView(), 0, 1)); // 排序方式: 倒序, those with a follow-up due first
        Crm.tap(mine.paixuPop.getContentView().findViewById(R.id.sure));
        waitUntil("due first", () -> names(mine).equals(Arrays.asList("张先生", "刘女士")));

        Crm.tap(mine.shaixuanLine);
        Crm.option(mine.shaixunpPop.getContentView(), 2, 0).performClick(); // 重要程度: 重要客户
        Crm.tap(mine.shaixunpPop.getContentView().findViewById(R.id.sure));
        waitUntil("important customers", () -> names(mine).equals(Arrays.asList("张先生")));
    }

    /**
     * Manager 7001 sees five customers across the company. The staff popup lists the whole company
     * first and then the staff, so row 3 is the third staff member. That member's two customers
     * remain, and the member's name becomes the title.
     */
    @Test
    public void managerSeesTheWholeCompanyAndNarrowsItToOneSalesman() {
        MineCustomerActivityHBJW mine = myCustomers(7001);
        assertEquals(Arrays.asList("吴先生", "周经理", "陈总", "刘女士", "张先生"), names(mine));
        Crm.tap(mine.titleLine);
        waitUntil("staff", () -> ((androidx.recyclerview.widget.RecyclerView) mine.titlePop.getContentView()
                .findViewById(R.id.recycle_view)).getAdapter() != null);
        row(mine.titlePop.getContentView().findViewById(R.id.recycle_view), 3).performClick(); // 全公司, 王经理, 李业务, 赵业务
        waitUntil("赵业务's customers", () -> names(mine).equals(Arrays.asList("陈总", "周经理")));
        assertEquals("赵业务", mine.barTitle.getText().toString());
    }

    /**
     * After narrowing to the staff member in row 2, a filter on the third group's third option
     * must apply within that member's customers. Resetting the filter must then bring back that
     * member's full list, not the whole company's.
     */
    @Test
    public void aFilterAndItsResetKeepTheSalesmanPickedByTheManager() {
        MineCustomerActivityHBJW mine = myCustomers(7001);
        Crm.tap(mine.titleLine);
        waitUntil("staff", () -> ((androidx.recyclerview.widget.RecyclerView) mine.titlePop.getContentView()
                .findViewById(R.id.recycle_view)).getAdapter() != null);
        row(mine.titlePop.getContentView().findViewById(R.id.recycle_view), 2).performClick(); // 李业务
        waitUntil("李业务's customers", () -> names(mine).equals(Arrays.asList("张先生", "刘女士")));

        Crm.tap(mine.shaixuanLine);
        Crm.option(mine.shaixunpPop.getContentView(), 2, 2).performClick(); // 重要程度: 一般客户
        Crm.tap(mine.shaixunpPop.getContentView().findViewById(R.id.sure));
        waitUntil("his ordinary customers", () -> names(mine).equals(Arrays.asList("刘女士")));
        Crm.tap(mine.shaixuanLine);
        Crm.tap(mine.shaixunpPop.getContentView().findViewById(R.id.cacle_all));
        waitUntil("his customers again", () -> names(mine).equals(Arrays.asList("张先生", "刘女士")));
    }

    /**
     * The first save, with only a phone number, is refused with the required-fields toast. The
     * form then takes a name, company, area, label, date and follow-up text. The second save must
     * finish the form, reload the list with the new customer first, and store both the customer
     * and its first follow-up.
     */
    @Test
    public void formRefusesAnEmptyNameThenAddsTheCustomerToTheList() {
        MineCustomerActivityHBJW mine = myCustomers(7002);
        Crm.tap(mine.barEdit);
        Crm.tap(mine.addPop.getContentView().findViewById(R.id.self_add));
        AddOrEditCustomerActivityHBJW form = follow(AddOrEditCustomerActivityHBJW.class);

        form.customerPhone.setText("13970000099");
        Crm.tap(form.barEdit);
        assertEquals("请检查*号的必填项", ShadowToast.getTextOfLatestToast());

        form.customerName.setText("马先生");
        form.customerCompanyName.setText("泸州马氏酒行");
        Crm.tap(form.customerAddress); // the area picker, on its first entries
        // The area picker is a dialog, found as the latest one shown; its confirm button is looked
        // up by its text.
        AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("四川成都市", form.customerAddress.getText().toString());
        Crm.tap(form.biaoqian);
        ChoseLableActivityHBJW labels = follow(ChoseLableActivityHBJW.class);
        waitUntil("labels", () -> labels.dataList.size() == 3);
        Crm.tap(row(labels.recycleView, 1));
        // The label screen's result reaches the form by hand here, before the date step.
        Crm.result(form, labels);
        Crm.tap(form.genjinNextTime);
        DateChoseActivityHBJW date = follow(DateChoseActivityHBJW.class);
        // DatePicker months are zero-based, so 0 is January. The next line's stored time expects
        // that date at 09:00.
        date.datePicker.updateDate(2030, 0, 15);
        Crm.tap(date.barEdit);
        Crm.result(form, date);
        form.genjinContent.setText("初次拜访，留下样酒");
        Crm.tap(form.barEdit);

        waitUntil("saved", () -> form.isFinishing());
        waitUntil("list reloaded", () -> names(mine).equals(Arrays.asList("马先生", "刘女士", "张先生")));
        JsonObject added = server.find("crmCustomers", "name", "马先生");
        assertEquals("四川成都市", added.get("area").getAsString());
        assertEquals("终端门店", added.get("labelName").getAsString());
        assertEquals("2030-01-15 09:00", added.get("nextServiceTime").getAsString());
        // The new customer belongs to the member who created it.
        assertEquals(7002, added.get("staffMemberId").getAsInt());
        // The follow-up text typed on the form becomes the first service record under the new
        // customer's id.
        assertEquals("初次拜访，留下样酒", server.where("crmServiceRecords", "customerId", added.get("id").getAsInt()).get(0).get("content").getAsString());
    }

    /**
     * Opens the second customer's detail. The title is the company name, the rows are typed 0, 1,
     * 1, 3, 2, and the type-3 row has rank 2. A new follow-up must finish AddRecoderActivityHBJW
     * and appear at position 1, growing the list to 6. The follow-up records menu, which reuses
     * MineCustomerActivityHBJW, then lists that customer three times with the new content on the
     * first row.
     */
    @Test
    public void detailShowsRecordsRankAndOrdersAndANewFollowUpJoinsThem() {
        OaActivityHBJW oa = Crm.workbench(server, 7002);
        MineCustomerActivityHBJW mine = Crm.menu(oa, "我的客户", MineCustomerActivityHBJW.class);
        waitUntil("customer rows", () -> mine.myCustomerAdapter != null);
        Crm.tap(row(mine.recycleView, 1)); // 张先生
        CustomerDetailInfoActivityHBJW detail = follow(CustomerDetailInfoActivityHBJW.class);
        waitUntil("detail", () -> detail.customerDetailAdapter != null);
        assertEquals("成都天府酒业", detail.barTitle.getText().toString());
        assertEquals(Arrays.asList(0, 1, 1, 3, 2), types(detail.dataList));
        assertEquals("寄送样品，约下周面谈", detail.dataList.get(1).getContent());
        assertEquals(2, detail.dataList.get(3).getCustomerRank()); // 吴先生's 30000 lead 12000

        Crm.tap(detail.addGenjinLine);
        AddRecoderActivityHBJW record = follow(AddRecoderActivityHBJW.class);
        record.genjinContent.setText("确认首批发货时间");
        Crm.tap(record.barEdit);
        waitUntil("record saved", () -> record.isFinishing());
        // Both conditions are polled together, since the detail reloads asynchronously after the
        // record screen finishes.
        waitUntil("record listed", () -> detail.dataList.size() == 6 && "确认首批发货时间".equals(detail.dataList.get(1).getContent()));

        MineCustomerActivityHBJW records = Crm.menu(oa, "跟进记录", MineCustomerActivityHBJW.class);
        waitUntil("follow-up records", () -> records.myCustomerAdapter != null);
        assertEquals(Arrays.asList("张先生", "张先生", "张先生"), names(records));
        assertEquals("确认首批发货时间", records.dataList.get(0).getLastServiceContent());
    }

    /**
     * An edit saved from the detail must reach the list screen still open behind it, renaming the
     * row. A delete through the confirm popup finishes the detail, drops the customer from the
     * list, and leaves no service records for customer 7001.
     */
    @Test
    public void editAndDeleteFromTheDetailShowInTheList() {
        MineCustomerActivityHBJW mine = myCustomers(7002);
        Crm.tap(row(mine.recycleView, 1));
        CustomerDetailInfoActivityHBJW detail = follow(CustomerDetailInfoActivityHBJW.class);
        waitUntil("detail", () -> detail.customerDetailAdapter != null);

        Crm.tap(detail.editZiliaoLine);
        AddOrEditCustomerActivityHBJW form = follow(AddOrEditCustomerActivityHBJW.class);
        waitUntil("customer loaded", () -> "张先生".equals(form.customerName.getText().toString()));
        // The form loads the stored customer asynchronously, so the follow-up state is checked
        // only after the name has arrived.
        assertEquals("持续跟进", form.genjinState.getText().toString());
        form.customerName.setText("张总");
        Crm.tap(form.barEdit);
        waitUntil("list shows the edit", () -> names(mine).equals(Arrays.asList("刘女士", "张总")));

        Crm.tap(detail.findViewById(R.id.delete_line));
        Crm.tap(detail.tishiPop.getContentView().findViewById(R.id.sure));
        waitUntil("deleted", () -> detail.isFinishing());
        // No wait here: the test expects the list to have reloaded by the time the detail is
        // finishing.
        assertEquals(Arrays.asList("刘女士"), names(mine));
        assertTrue(server.where("crmServiceRecords", "customerId", 7001).isEmpty());
    }

    /**
     * View type of each detail row in order, so the row layout can be compared as one list.
     */
    static List<Integer> types(List<HB_JW_CustomerBean.CustomerDetailInfoList> rows) {
        List<Integer> out = new ArrayList<>();
        rows.forEach(r -> out.add(r.getViewType()));
        return out;
    }
}
