/*
 * Robolectric tests of orders and the payments on them, reached from the order entries of the OA
 * workbench. They cover adding an order, including the customer picker, the date picker and the
 * balance field. They also cover which orders the manager and salesmen see, the filters, paging,
 * payments with their balances, deleting an order, and forms the server refuses. Pickers are
 * answered through OaHost.answer or OaHost.pickDate, so the add screen takes a result as if the
 * started screen had returned. Some tests change the server's tables before or during a flow to
 * set up the case they check.
 */
package com.taldavia.myapplication9998.oa;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.oa.OaHost.answer;
import static com.taldavia.myapplication9998.oa.OaHost.click;
import static com.taldavia.myapplication9998.oa.OaHost.toast;
import static com.taldavia.myapplication9998.oa.OaHost.item;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.AddHuikuanRecoderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.AddOrderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.BeforeDateChoseActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CrmChoseMemberActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineOrderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OrderDetailActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Orders and the payments received on them. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Set afresh in each setUp; tests both seed extra rows and read back what the screens sent.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        OaHost.recordToasts();
    }

    @Test
    public void salesmanAddsAnOrderFromHisOrderList() throws Exception {
        OaActivityHBJW oa = OaHost.openOa(8002);
        click(item(oa.orderRecycleView, 1));   // 全部订单
        MineOrderActivityHBJW orders = follow(MineOrderActivityHBJW.class);
        // The adapter is set once the first load is done, so the size can be read right after.
        waitUntil("his orders", () -> orders.myOrderAdapter != null);
        assertEquals(2, orders.dataList.size());
        click(orders.barEdit);   // 添加
        AddOrderActivityHBJW add = follow(AddOrderActivityHBJW.class);
        // With nothing filled in, the customer is the first field checked.
        click(add.barEdit);
        assertEquals("请选择关联客户名称", toast());

        click(add.guanlianKehuLine);
        CrmChoseMemberActivityHBJW chose = follow(CrmChoseMemberActivityHBJW.class);
        waitUntil("his customers", () -> chose.dataList.size() == 2);
        click(item(chose.recycleView, 1));
        // The picker has finished after the tap; answer hands its result intent to the add screen,
        // which fills in the customer's name.
        answer(add, chose);
        assertEquals("刘备", add.guanlianName.getText().toString());

        add.orderTitleEdit.setText("窖藏酱香 20箱");
        add.orderAllMoneyEdit.setText("2000");
        add.giveMoneyEdit.setText("500");
        // The balance is the total minus the paid amount, recomputed as the fields change: 2000 −
        // 500 gives 1500.0.
        assertEquals("1500.0", add.loseMoneyEdit.getText().toString());
        click(add.barEdit);
        assertEquals("请选择签单日期", toast());
        click(add.qiandanTimeLine);
        // Delivers the chosen date as the picker's OK result, without starting the picker itself.
        OaHost.pickDate(add, BeforeDateChoseActivityHBJW.class, "2024-06-18");
        assertEquals("2024-06-18", add.qiandanTime.getText().toString());
        click(add.barEdit);

        // The list, still open behind the form, reloads to three orders with the new one first;
        // its state is the waiting-for-balance label because the paid 500 is less than the 2000
        // total.
        waitUntil("the new order in the list", () -> orders.dataList.size() == 3);
        assertEquals("窖藏酱香 20箱", orders.dataList.get(0).getName());
        TextView state = item(orders.recycleView, 0).findViewById(R.id.fukuan_state);
        assertEquals("等待尾款", state.getText().toString());
        AppHost.screenshot(orders, "oa_orders");
    }

    @Test
    public void managerSeesEveryOrderFiltersThemAndSwitchesStaff() {
        OaActivityHBJW oa = OaHost.openOa(8001);
        waitUntil("workbench", () -> oa.menuRecycleView.getAdapter() != null);
        click(item(oa.orderRecycleView, 1));   // 全部订单
        MineOrderActivityHBJW orders = follow(MineOrderActivityHBJW.class);
        // The manager's list holds all four of the company's orders.
        waitUntil("the company's orders", () -> orders.dataList.size() == 4);

        click(orders.findViewById(R.id.shaixuan_line));   // 筛选: 订单状态 未付款
        RecyclerView groups = orders.shaixunpPop.getContentView().findViewById(R.id.recycle_view);
        // Selects the first chip of the first group, the order-state filter.
        click(item(item(groups, 0).findViewById(R.id.shaixuan_table_recycle), 0));
        // Laying out the fourth row binds its keyword field before the filter is confirmed.
        item(groups, 3);   // the keyword row binds its field
        click(orders.shaixunpPop.getContentView().findViewById(R.id.sure));
        waitUntil("unpaid orders", () -> orders.dataList.size() == 1);
        assertEquals("浓香典藏 50箱", orders.dataList.get(0).getName());

        click(orders.titleLine);   // 全公司 / a staff member
        RecyclerView staff = orders.titlePop.getContentView().findViewById(R.id.recycle_view);
        waitUntil("staff", () -> staff.getAdapter() != null);
        // Switching to one staff member keeps the state filter, and his only order is paid, so the
        // list comes back empty and the title shows his name.
        click(item(staff, 3));   // 赵销售 (after 全公司, 王经理, 李业务): 未付款 stays, his one order is paid
        waitUntil("his unpaid orders: none", () -> orders.noDataView.getVisibility() == View.VISIBLE);
        assertEquals("赵销售", orders.barTitle.getText().toString());
    }

    @Test
    public void salesmanSeesHisOwnOrdersOnly() {
        OaActivityHBJW oa = OaHost.openOa(8003);
        // The third entry lists orders still awaiting payment; member 8003's only order is paid.
        click(item(oa.orderRecycleView, 2));   // 待回款订单
        MineOrderActivityHBJW orders = follow(MineOrderActivityHBJW.class);
        waitUntil("answer", () -> orders.noDataView.getVisibility() == View.VISIBLE);   // his one order is paid
        // A salesman can't switch the list to other staff, so the arrow beside the title stays
        // hidden.
        assertEquals(View.GONE, orders.arror_ima.getVisibility());
    }

    @Test
    public void paymentOnAnOrderShowsInItsRecordsAndDeletingRemovesIt() {
        OaActivityHBJW oa = OaHost.openOa(8002);
        click(item(oa.orderRecycleView, 1));
        MineOrderActivityHBJW orders = follow(MineOrderActivityHBJW.class);
        waitUntil("his orders", () -> orders.dataList.size() == 2);
        // The second row is the order with a 10000 total and 4000 paid, leaving 6000 due.
        click(item(orders.recycleView, 1));   // 窖藏酱香 100箱: 10000, 4000 paid
        OrderDetailActivityHBJW detail = follow(OrderDetailActivityHBJW.class);
        assertEquals("已付款\r\n4000.0元", detail.shoufuMoneyText.getText().toString());
        // The records list starts with the order itself as its single entry.
        waitUntil("its records", () -> detail.dataList.size() == 1);   // the order, no payment yet

        click(detail.addGenjinLine);
        AddHuikuanRecoderActivityHBJW pay = follow(AddHuikuanRecoderActivityHBJW.class);
        click(pay.sure);
        assertEquals("请输入回款金额！", toast());
        pay.huikuanEdit.setText("7000");
        click(pay.sure);
        // The refusal for 7000 comes back on the main loop, so the test waits for it; 7000 is more
        // than the 6000 due.
        OaHost.toasted("回款金额不能大于尾款金额");   // more than the 6000 due
        pay.huikuanEdit.setText("2500");
        pay.genjinContent.setText("第二笔货款");
        click(pay.sure);
        // 2500 is accepted, and the payment screen closes once it is saved.
        waitUntil("payment saved", pay::isFinishing);

        click(item(orders.recycleView, 1));
        OrderDetailActivityHBJW again = follow(OrderDetailActivityHBJW.class);
        // The payment is the second record: 2500 received and a balance of 6000 − 2500 = 3500.
        waitUntil("the payment", () -> again.dataList.size() == 2);
        assertEquals(2500.0, again.dataList.get(1).getAmountReceived(), 0);
        assertEquals(3500.0, again.dataList.get(1).getBalance(), 0);
        TextView remark = item(again.recycleView, 1).findViewById(R.id.recoder_remark);
        assertEquals("第二笔货款", remark.getText().toString());

        // Deleting the order removes the order itself and every payment recorded against it from
        // the server, and closes the detail screen.
        click(again.deleteOrderLine);
        click(again.tishiPop.getContentView().findViewById(R.id.sure));
        waitUntil("list without it", () -> orders.dataList.size() == 1 && again.isFinishing());
        assertEquals(null, server.find("crmOrders", "id", 8001));
        assertEquals(0, server.where("crmAmountReceiveds", "orderId", 8001).size());
    }

    @Test
    public void ordersComeInPagesOfFifteen() {
        // Sixteen copies of order 8002 get ids 8101 to 8116; with the salesman's two orders that
        // makes 18 in all. The first page holds 15 of them and the next pull brings the other 3.
        for (int n = 0; n < 16; n++) {
            JsonObject order = server.find("crmOrders", "id", 8002).deepCopy();
            order.addProperty("id", 8101 + n);
            order.addProperty("name", "浓香典藏 第" + (n + 1) + "批");
            server.insert("crmOrders", order);
        }
        OaActivityHBJW oa = OaHost.openOa(8002);
        click(item(oa.orderRecycleView, 1));
        MineOrderActivityHBJW orders = follow(MineOrderActivityHBJW.class);
        waitUntil("first page", () -> orders.dataList.size() == 15);
        assertEquals("浓香典藏 第16批", orders.dataList.get(0).getName());   // newest first
        OaHost.pullUp(orders.refreshLayout);
        waitUntil("second page", () -> orders.dataList.size() == 18);
        OaHost.pullUp(orders.refreshLayout);
        // A third page finds nothing; the list shows the no-more-data toast and keeps its 18
        // orders.
        OaHost.toasted(orders.getString(R.string.no_more_data));
        assertEquals(18, orders.dataList.size());
    }

    @Test
    public void managerWhoMayNotSeeOrdersListsHisOwn() {
        // With canSeeOrder false on his staff record, the manager's list holds only his own order,
        // 8004, instead of all four.
        server.find("crmStaffs", "memberId", 8001).addProperty("canSeeOrder", false);
        OaActivityHBJW oa = OaHost.openOa(8001);
        waitUntil("workbench", () -> oa.menuRecycleView.getAdapter() != null);
        click(item(oa.orderRecycleView, 1));
        MineOrderActivityHBJW orders = follow(MineOrderActivityHBJW.class);
        waitUntil("his own order", () -> orders.dataList.size() == 1);
        assertEquals(8004, orders.dataList.get(0).getId());
    }

    @Test
    public void orderTheStandInRefusesLeavesTheFormOpen() {
        OaActivityHBJW oa = OaHost.openOa(8002);
        click(item(oa.orderRecycleView, 0));   // 添加订单
        AddOrderActivityHBJW add = follow(AddOrderActivityHBJW.class);
        click(add.guanlianKehuLine);
        CrmChoseMemberActivityHBJW chose = follow(CrmChoseMemberActivityHBJW.class);
        waitUntil("his customers", () -> chose.dataList.size() == 2);
        click(item(chose.recycleView, 0));
        answer(add, chose);
        add.orderTitleEdit.setText("浓香典藏 10箱");
        add.orderAllMoneyEdit.setText("1000");
        // A paid amount above the total is refused by the form before anything is sent: 1200 is
        // more than 1000.
        add.giveMoneyEdit.setText("1200");
        click(add.qiandanTimeLine);
        OaHost.pickDate(add, BeforeDateChoseActivityHBJW.class, "2024-06-18");
        click(add.barEdit);
        assertEquals("已付金额不能大于订单总金额", toast());

        add.giveMoneyEdit.setText("100");
        // The chosen customer is removed from the server after being picked, so the submit passes
        // the form's checks but is refused by the server.
        server.table("crmCustomers").remove(server.find("crmCustomers", "id", 8002));   // gone meanwhile
        click(add.barEdit);
        OaHost.toasted("请选择关联客户");
        // After the refusal the loading view is hidden and the form stays open; the server still
        // holds only the one earlier order for that customer.
        waitUntil("form usable again", () -> !add.HBJWLoadingView.isShowing());
        assertEquals(false, add.isFinishing());
        assertEquals(1, server.where("crmOrders", "customerId", 8002).size());   // his earlier order only
    }

    @Test
    public void balanceFollowsATotalChangedAfterThePaidAmount() {
        OaActivityHBJW oa = OaHost.openOa(8002);
        click(item(oa.orderRecycleView, 0));   // 添加订单
        AddOrderActivityHBJW add = follow(AddOrderActivityHBJW.class);
        add.orderAllMoneyEdit.setText("2000");
        add.giveMoneyEdit.setText("500");
        // Changing the total after the paid amount still updates the balance: 3000 − 500 gives
        // 2500.0.
        add.orderAllMoneyEdit.setText("3000");
        assertEquals("2500.0", add.loseMoneyEdit.getText().toString());
    }

    @Test
    public void albumLeftWithoutAPickKeepsTheAddPictureTile() {
        // Both permissions are granted up front, so choosing the album leads on without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        OaActivityHBJW oa = OaHost.openOa(8002);
        click(item(oa.orderRecycleView, 0));   // 添加订单
        AddOrderActivityHBJW add = follow(AddOrderActivityHBJW.class);
        click(item(add.photoRecycleView, 0).findViewById(R.id.iv_selected_image));   // the add tile
        click(add.HBJWCommonPopupWindow.getContentView().findViewById(R.id.chose_photo));   // 相册
        // A cancelled result with no data leaves the picture grid with only its add tile.
        shadowOf(add).receiveResult(AppHost.started(HB_JW_SelectImageActivityHBJW.class), Activity.RESULT_CANCELED, null);   // back
        assertEquals(1, add.photoRecycleView.getAdapter().getItemCount());
    }
}
