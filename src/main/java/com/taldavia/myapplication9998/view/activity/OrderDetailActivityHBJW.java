/*
 * Shows the detail screen for one order, which arrives with a user id in the intent extras written
 * by start. showTopData fills the payment header from the order's total amount and balance. It
 * then calls getData, which fetches the amount-received records filtered by the order id. showData
 * puts the order itself at row 0 and those records after it in the RecyclerView. The two tab
 * labels follow the scroll position, and tapping a tab jumps to row 0 or row 1. The call button
 * registers a phone-state listener, asks for CALL_PHONE and then dials. onDestroy removes that
 * listener. Delete asks for confirmation in a popup, deletes the order remotely, posts an EventBus
 * message and closes the screen.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderListBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.hbjwadapter.OrderInfoAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.service.MyPhoneListener;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.company_name)
    public TextView companyName;
    @BindView(R.id.order_money)
    public TextView orderMoney;
    @BindView(R.id.shoufu_text)
    public TextView shoufuText;
    @BindView(R.id.shoufu_money_text)
    public TextView shoufuMoneyText;
    @BindView(R.id.weikuan_text)
    public TextView weikuanText;
    @BindView(R.id.weikuan_money_text)
    public TextView weikuanMoneyText;
    @BindView(R.id.over_text)
    public TextView overText;
    @BindView(R.id.over_money_text)
    public TextView overMoneyText;
    @BindView(R.id.order_xinxi)
    public TextView orderXinxi;
    @BindView(R.id.huikuan_recoder)
    public TextView huikuanRecoder;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.call_line)
    public LinearLayout callLine;
    @BindView(R.id.add_genjin_line)
    public LinearLayout addGenjinLine;
    @BindView(R.id.delete_order_line)
    public LinearLayout deleteOrderLine;
    @BindView(R.id.main)
    public LinearLayout main;
    public HashMap<String, Object> postCallMap = new HashMap<>();
    /**
     * Created on the first tap of the call button and reused on later taps; onDestroy stops it
     * listening and clears this and tm.
     */
    public MyPhoneListener myPhoneListener;
    public TelephonyManager tm;
    /**
     * Set from the order in showTopData; while it is empty, tapping the call button does nothing.
     */
    public String phoneStr;
    public HB_JW_CommonPopupWindow tishiPop;
    public HashMap<String, Object> hashMap = new HashMap<>();
    public List<HB_JW_MyOrderListBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Both hold bean.getId() after showTopData. id is used for the delete request, the record
     * filter and the phone listener. orderId is passed to the add-record screen.
     */
    public int orderId, id;
    public int userId;
    /**
     * The order read from the intent; getData inserts it at index 0 of the fetched list, so the
     * first row of the list shows the order itself.
     */
    public HB_JW_MyOrderListBean.ResultBean data;

    //删除订单
    private void deleteOrder() {
        // The request carries only the order id. On success the server's result text is shown as a
        // toast and the message "order_delete_success" is posted for other subscribers. Then the
        // screen finishes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        HB_JW_RemoteRepository.getInstance().deleteOrder(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>(OrderDetailActivityHBJW.this, true) {
            @Override
            public void success(HB_JW_PostResultBeanHBJW postResultBean) {
                HB_JW_ToastUtil.showToast(postResultBean.getResult());
                HB_JW_Message message = new HB_JW_Message();
                message.setStr("order_delete_success");
                EventBus.getDefault().post(message);
                finish();
            }
        });
    }

    private void getData() {
        // hashMap is a shared field, so it is cleared first to keep keys from an earlier request
        // out of this one. For id 42 the filter string becomes "id==42".
        hashMap.clear();
        hashMap.put("Sorts", "-addtime");
        hashMap.put("Filters", "id==" + id);
        HB_JW_RemoteRepository.getInstance().getAmountReceivedList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
            @Override
            public void success(HB_JW_MyOrderListBean myOrderListBean) {
                // A null response leaves the list as it is. Otherwise getResult must return a list
                // that accepts add, because the order bean is inserted at position 0 ahead of the
                // records.
                if (myOrderListBean != null) {
                    List<HB_JW_MyOrderListBean.ResultBean> list = myOrderListBean.getResult();
                    list.add(0, data);
                    showData(list);
                }
            }
        });
    }

    private void initRefresh() {
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on showData having set a LinearLayoutManager, so this only works
                // once that layout manager is in place.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // A first fully visible position of 1 or more means the order row has scrolled
                // partly or fully out of view. For example, with row 3 at the top, the records tab
                // is selected.
                if (firstCompletelyVisiblePosition >= 1) {//已拉动，切换tab
                    orderXinxi.setSelected(false);
                    huikuanRecoder.setSelected(true);
                } else {//顶部
                    orderXinxi.setSelected(true);
                    huikuanRecoder.setSelected(false);
                }
            }
        });
    }

    /**
     * Each call replaces the contents of dataList and builds a new adapter and layout manager, so
     * calling it again redraws the whole list.
     */
    private void showData(List<HB_JW_MyOrderListBean.ResultBean> list) {
        orderXinxi.setSelected(true);
        dataList.clear();
        dataList.addAll(list);
        OrderInfoAdapterHBJW adapterHB_JW = new OrderInfoAdapterHBJW(OrderDetailActivityHBJW.this, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(OrderDetailActivityHBJW.this));
        recycleView.setAdapter(adapterHB_JW);
    }

    /**
     * Reads the order's fields, stores the id and phone number used by later actions, renders the
     * three-step payment header, and then starts getData, which needs the id set here.
     */
    private void showTopData(HB_JW_MyOrderListBean.ResultBean bean) {
        String addTme = bean.getAddTime();//下单时间
        double balance = bean.getBalance();
        id = bean.getId(); //订单id
        String companyNameStr = bean.getCustomerCompanyName();//公司名称
        String name = bean.getCustomerName();//客户名称
        phoneStr = bean.getCustomerPhone();//客户电话
        if (!TextUtils.isEmpty(name)) {
            companyName.setText(name);
            companyName.setVisibility(View.VISIBLE);
        } else {
            companyName.setVisibility(View.GONE);
        }
        String orderMess = bean.getName();//订单信息
        List<String> imageList = bean.getPictureList();//图片地址
        String remark = bean.getRemark();//订单备注
        String serviceTime = bean.getServiceTime();
        double orderMoneryStr = bean.getTotalAmount();//订单金额
        orderId = bean.getId();
        // Concatenating a double prints its Java form, so a total of 1000 is shown as "1000.0".
        orderMoney.setText(orderMoneryStr + "");

        // The case is chosen by exact double comparison. If the balance equals the total, nothing
        // has been paid. If the balance is 0, the order is fully paid. Anything else is a partial
        // payment. A total of 0 with a balance of 0 takes this first branch.
        if (orderMoneryStr == balance) {
            //一分都没付
            shoufuText.setSelected(false);
            weikuanText.setSelected(false);
            overText.setSelected(false);

            shoufuMoneyText.setText("已付款\r\n" + 0 + "元");
            weikuanMoneyText.setText("待付款\r\n" + orderMoneryStr + "元");
            overMoneyText.setText("未付款");
        } else if (balance == 0 || balance == 0 || balance == 0) {
            //支付完成
            shoufuText.setSelected(true);
            shoufuText.setText("");
            weikuanText.setSelected(true);
            weikuanText.setText("");
            overText.setSelected(true);
            overText.setText("");

            shoufuMoneyText.setText("已付款\r\n" + orderMoneryStr + "元");
            weikuanMoneyText.setText("待付款\r\n" + 0 + "元");
            overMoneyText.setText("已完结");
        } else {
            shoufuText.setSelected(true);
            shoufuText.setText("");
            weikuanText.setSelected(false);
            overText.setSelected(false);

            // Paid is the total minus the balance. For a total of 1000 and a balance of 300, the
            // header shows 700.0 paid, 300.0 due and "未完结".
            shoufuMoneyText.setText("已付款\r\n" + (orderMoneryStr - balance) + "元");
            weikuanMoneyText.setText("待付款\r\n" + balance + "元");
            overMoneyText.setText("未完结");
        }
        // Must run after id is assigned above, because the record filter is built from id.
        getData();
    }

    /**
     * Writes the order as a Serializable under "data" and the user id under "userId"; onCreate
     * reads back these same keys.
     */
    public static void start(Context context, int userId, HB_JW_MyOrderListBean.ResultBean data) {
        Intent intent = new Intent(context, OrderDetailActivityHBJW.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("userId", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        // Falls back to -1 when no user id was passed.
        userId = getIntent().getIntExtra("userId", -1);
        data = (HB_JW_MyOrderListBean.ResultBean) getIntent().getSerializableExtra("data");
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("订单详情");
        // Without an order the screen shows an error toast and finishes. initRefresh below still
        // runs, because finish does not return early from this method.
        if (data != null) {
            showTopData(data);
        } else {
            HB_JW_ToastUtil.showToast("初始化错误");
            finish();
        }
        initRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LISTEN_NONE stops call-state callbacks before the references are dropped.
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    /**
     * One handler for all six clickable ids. user_line has no field and is only bound here.
     */
    @OnClick({R.id.order_xinxi, R.id.huikuan_recoder, R.id.call_line, R.id.add_genjin_line, R.id.delete_order_line, R.id.user_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_line:
                CustomerDetailInfoActivityHBJW.start(OrderDetailActivityHBJW.this, userId);
                break;
            case R.id.order_xinxi:
                orderXinxi.setSelected(true);
                huikuanRecoder.setSelected(false);
                // Row 0 is the order row and row 1 is the first payment record. Any scrolling that
                // follows can still reset the tabs through onScrolled.
                recycleView.scrollToPosition(0);
                break;
            case R.id.huikuan_recoder:
                orderXinxi.setSelected(false);
                huikuanRecoder.setSelected(true);
                recycleView.scrollToPosition(1);
                break;
            case R.id.call_line://打电话
                if (!TextUtils.isEmpty(phoneStr)) {
                    // The listener is registered before the permission request, so call state is
                    // watched even if the permission is then denied. A repeat tap updates the
                    // existing listener through setPhone instead of creating a new one.
                    if (tm == null) {
                        tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    }
                    if (myPhoneListener == null) {
                        myPhoneListener = new MyPhoneListener(phoneStr, id, 5);
                    } else {
                        myPhoneListener.setPhone(phoneStr, id, 5);
                    }
                    tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                    AutoForcePermissionUtils.requestPermissions(OrderDetailActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {//授权成功操作
                            //拨打电话
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // This local Uri hides the data field inside the callback.
                            Uri data = Uri.parse("tel:" + phoneStr);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void onPermissionDenied() {//授权失败操作
                            HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.add_genjin_line://添加跟进
                AddHuikuanRecoderActivityHBJW.start(OrderDetailActivityHBJW.this, userId, orderId);
                break;
            case R.id.delete_order_line://删除订单
                // The popup is rebuilt on every tap. Cancel only dismisses it, while confirm
                // dismisses it and then calls deleteOrder. It is shown centred over the root
                // layout.
                tishiPop = new HB_JW_CommonPopupWindow.Builder(OrderDetailActivityHBJW.this)
                        .setView(R.layout.pop_tishi_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView tishiText = view.findViewById(R.id.tishi_text);
                                TextView cancelView = view.findViewById(R.id.cacle);
                                TextView sureView = view.findViewById(R.id.sure);
                                tishiText.setText("订单删除后，关于此订单的所有记录都会删除，是否确定删除此订单？");
                                cancelView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null != tishiPop && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });
                                sureView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null != tishiPop && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                        deleteOrder();
                                    }
                                });
                            }
                        }).create();
                if (null != tishiPop && !tishiPop.isShowing()) {
                    tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }
}
