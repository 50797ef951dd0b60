/*
 * Shows one customer's details as a single RecyclerView list, filled by four chained network
 * calls: customer detail, then service records, then orders, then the order amount rank. The four
 * results are flattened into dataList, and each row carries a view type. The three tab labels
 * scroll the list to a section and also follow the scroll position, with orderMaxIndex marking
 * where the service-record rows end and the rank and order rows begin. Calling registers a
 * phone-state listener and then asks for CALL_PHONE. EventBus messages reload parts of the chain
 * after edits or order deletions. Deleting posts its own message and finishes the screen.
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
import com.taldavia.myapplication9998.bean.HB_JW_CustomerBean;
import com.taldavia.myapplication9998.bean.HB_JW_CustomerDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_MyCustomerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderListBean;
import com.taldavia.myapplication9998.bean.HB_JW_OrderAmountRankBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CustomerDetailAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.AudioRecorder;
import com.taldavia.myapplication9998.service.MyPhoneListener;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomerDetailInfoActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.kehu_ziliao)
    public TextView kehuZiliao;
    @BindView(R.id.genjin_recoder)
    public TextView genjinRecoder;
    @BindView(R.id.order_recoder)
    public TextView orderRecoder;
    @BindView(R.id.edit_ziliao_line)
    public LinearLayout editZiliaoLine;
    @BindView(R.id.call_line)
    public LinearLayout callLine;
    @BindView(R.id.add_genjin_line)
    public LinearLayout addGenjinLine;
    /**
     * Detail result kept between the chained callbacks so that the last callback can pass it to
     * showData; phone is read from it once in getData.
     */
    public HB_JW_CustomerDetailBean.ResultBean infoResult;
    /**
     * Service records from the most recent getRecoderList call. They are reused when only the
     * order part of the chain reruns.
     */
    public List<HB_JW_MyCustomerListBean.ResultBean> recoderResult;
    /**
     * Set to -1 when the launching Intent carries no userId extra; in that case no data is loaded.
     */
    public int userId;
    /**
     * Reset to 1 on refresh and incremented on load more. Neither page nor pageSize is put into
     * the request maps below.
     */
    public int page = 1;
    public int pageSize = 15;
    /**
     * Query parameters for the service list, reused across calls and cleared each time so that no
     * stale keys remain.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public boolean isRefresh;
    public boolean isLoadMore;

    public CustomerDetailAdapterHBJW customerDetailAdapter;
    /**
     * Backing rows for the adapter. The list is cleared and refilled in place rather than
     * replaced, so later reloads only call notifyDataSetChanged on the existing adapter.
     */
    public List<HB_JW_CustomerBean.CustomerDetailInfoList> dataList = new ArrayList<>();
    /**
     * Overwritten for each record in showData, so these end up holding the last record's values (0
     * if none were loaded); they are passed on to AddRecoderActivityHBJW.
     */
    public int addRecoderNeedStatusType;
    public int addRecoderNeedImportanceType;
    public AudioRecorder audioRecorder;
    public List<File> upDataFiles = new ArrayList<>();
    public long fileDuration = 0L;
    public List<HB_JW_MyOrderListBean.ResultBean> orderResult;
    public HashMap<String, Object> orderMap = new HashMap<>();
    /**
     * Confirmation popup for deletion, rebuilt on every delete click; its button handlers dismiss
     * it through this field.
     */
    public HB_JW_CommonPopupWindow tishiPop;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Cached from the detail result; the call button does nothing while it is null or empty.
     */
    public String phone;
    public TelephonyManager tm;
    public MyPhoneListener myPhoneListener;
    /**
     * Number of rows before the rank row. For example, 1 info row plus 3 service records gives 4,
     * so the rank row sits at index 4 and the orders start at 5.
     */
    public int orderMaxIndex;
    public HashMap<String, Object> postCallMap = new HashMap<>();

    /**
     * Launches this screen for one customer. The id travels as the "userId" extra, and onCreate
     * reads it back with a default of -1.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, CustomerDetailInfoActivityHBJW.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first tab starts selected, which matches the scroll listener's result for index 0.
        kehuZiliao.setSelected(true);
        genjinRecoder.setSelected(false);
        orderRecoder.setSelected(false);

        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", -1);
        // Only a real id starts the load chain, while initRefresh still runs so the scroll-driven
        // tab highlighting is wired up.
        if (userId != -1) {
            getData();
        }

        initRefresh();
    }

    /**
     * Both pull-to-refresh and load-more are switched off here, and nothing shown switches them
     * back on, so the two listeners below stay idle. The scroll listener keeps the tabs in step
     * with the list.
     */
    private void initRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        //下拉 上拉监听
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
                getRecoderList();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting to page 1. The reload then restarts the chain
                // from the service list, not from the customer detail.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getRecoderList();
                    }
                }, 1000);
            }
        });

        //设置上拉下拉刷新的Head
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                HB_JW_LogUtil.e("dy==", dy + "---" + dx);
                //获取第一个完全显示的ItemPosition
                int index = ((LinearLayoutManager) recycleView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (index >= 1) {
                    if (index >= orderMaxIndex) {
                        kehuZiliao.setSelected(false);
                        genjinRecoder.setSelected(false);
                        orderRecoder.setSelected(true);
                    } else {
                        kehuZiliao.setSelected(false);
                        genjinRecoder.setSelected(true);
                        orderRecoder.setSelected(false);
                    }
                } else {
                    kehuZiliao.setSelected(true);
                    genjinRecoder.setSelected(false);
                    orderRecoder.setSelected(false);
                }
            }
        });
    }

    /**
     * First step of the chain. Only a non-null success continues to getRecoderList, and nothing
     * here continues the chain on failure.
     */
    private void getData() {
        HB_JW_RemoteRepository.getInstance().getCustomerDetail(userId)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CustomerDetailBean>() {
                    @Override
                    public void success(HB_JW_CustomerDetailBean detailBean) {
                        if (detailBean != null) {
                            infoResult = detailBean.getResult();
                            phone = infoResult.getPhone();
                            getRecoderList();
                        }
                    }
                });
    }

    /**
     * Second step: the service records for this customer, sorted by "-lastServiceTime". For userId
     * 42 the filter is "id==42". This step is also the entry point for reloads after add or edit
     * events, so the customer detail and phone are never refetched.
     */
    private void getRecoderList() {
        hashMap.clear();
        hashMap.put("filters", "id==" + userId);
        hashMap.put("Sorts", "-lastServiceTime");
        HB_JW_RemoteRepository.getInstance().getServiceList(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyCustomerListBean>() {

                    // Delegates to the base subscriber; the chain stops here and the list keeps
                    // its previous rows.
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }

                    @Override
                    public void success(HB_JW_MyCustomerListBean customerListBean) {
                        if (customerListBean != null) {
                            recoderResult = customerListBean.getResult();
                            getOrderList();
                        }
                    }
                });
    }

    /**
     * Third step: the orders filtered by "customerId==" plus the id. The order-deletion event
     * re-enters the chain here and reuses the stored infoResult and recoderResult.
     */
    private void getOrderList() {
        orderMap.clear();
        orderMap.put("filters", "customerId==" + userId);
        HB_JW_RemoteRepository.getInstance().getMyOrderList(orderMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                    @Override
                    public void success(HB_JW_MyOrderListBean orderListBean) {
                        if (orderListBean != null) {
                            orderResult = orderListBean.getResult();
                            getCustomerOrder();
                        }
                    }
                });
    }

    /**
     * Last step. showData runs only when both the response and its result are non-null, so a null
     * rank leaves the list as it was.
     */
    private void getCustomerOrder() {
        HB_JW_RemoteRepository.getInstance().getOrderAmountRank(userId)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_OrderAmountRankBean>() {
                    @Override
                    public void success(HB_JW_OrderAmountRankBean rankBean) {
                        if (rankBean != null) {
                            HB_JW_OrderAmountRankBean.ResultBean result = rankBean.getResult();
                            if (result != null) {
                                showData(infoResult, recoderResult, orderResult, result);
                            }
                        }
                    }
                });
    }

    /**
     * Row order is fixed: one type 0 info row, then type 1 service records, then one type 3 rank
     * row, then type 2 orders. The tabs and orderMaxIndex depend on this order. The title shows
     * the company name, or the person's name when the company name is empty.
     */
    private void showData(HB_JW_CustomerDetailBean.ResultBean infoResult, List<HB_JW_MyCustomerListBean.ResultBean> recoderResult, List<HB_JW_MyOrderListBean.ResultBean> orderResult, HB_JW_OrderAmountRankBean.ResultBean customerResult) {
        dataList.clear();

        if (infoResult != null) {
            String companyName = infoResult.getCompanyName();
            String name = infoResult.getName();
            barTitle.setText(TextUtils.isEmpty(companyName) ? name : companyName);
            HB_JW_CustomerBean.CustomerDetailInfoList infoList = new HB_JW_CustomerBean.CustomerDetailInfoList();
            infoList.setViewType(0);
            infoList.setId(infoResult.getId());
            infoList.setCustomerId(infoResult.getCustomerId());
            infoList.setName(infoResult.getName());
            infoList.setCompanyName(infoResult.getCompanyName());
            infoList.setPhone(infoResult.getPhone());
            infoList.setSex(infoResult.getSex());
            infoList.setArea(infoResult.getArea());
            infoList.setAddress(infoResult.getAddress());
            infoList.setStatusType(infoResult.getStatusType());
            infoList.setImportanceType(infoResult.getImportanceType());
            infoList.setFromType(infoResult.getFromType());
            infoList.setLabelId(infoResult.getLabelId());
            infoList.setLabelName(infoResult.getLabelName());
            infoList.setRemark(infoResult.getRemark());
            // The list was just cleared, so inserting at 0 has the same effect as appending.
            dataList.add(0, infoList);
        }

        if (recoderResult != null && recoderResult.size() > 0) {
            for (HB_JW_MyCustomerListBean.ResultBean resultBean : recoderResult) {
                addRecoderNeedStatusType = resultBean.getStatusType();
                addRecoderNeedImportanceType = resultBean.getImportanceType();

                HB_JW_CustomerBean.CustomerDetailInfoList infoList = new HB_JW_CustomerBean.CustomerDetailInfoList();
                infoList.setViewType(1);
                infoList.setContent(resultBean.getLastServiceContent());
                infoList.setAddTime(resultBean.getLastServiceTime());
                infoList.setRecoderStatusType(resultBean.getStatusType());
                infoList.setRecoderImportanceType(resultBean.getImportanceType());
                List<String> listPicture = resultBean.getLastServicePictureList();
                // Pictures are copied into a new list. setListPicture is called only when there is
                // at least one URL, so rows without pictures keep the bean's default.
                List<String> pictureUrl = new ArrayList<>();
                if (listPicture != null && listPicture.size() > 0) {
                    for (String url : listPicture) {
                        pictureUrl.add(url);
                    }
                    infoList.setListPicture(pictureUrl);
                }
                dataList.add(infoList);
            }
        }

        // Taken before the rank row is appended, so it equals the rank row's index: 1 info row
        // plus 2 records gives 3.
        orderMaxIndex = dataList.size();

        if (customerResult != null) {
            HB_JW_CustomerBean.CustomerDetailInfoList infoList = new HB_JW_CustomerBean.CustomerDetailInfoList();
            infoList.setViewType(3);
            infoList.setCustomerRank(customerResult.getRank());
            infoList.setCustomerTotalAmount(customerResult.getTotalAmount());
            dataList.add(infoList);
        }

        if (orderResult != null && orderResult.size() > 0) {
            for (HB_JW_MyOrderListBean.ResultBean resultBean : orderResult) {
                HB_JW_CustomerBean.CustomerDetailInfoList infoList = new HB_JW_CustomerBean.CustomerDetailInfoList();
                infoList.setViewType(2);
                infoList.setOrderAddTime(resultBean.getAddTime());
                infoList.setOrderBalance(resultBean.getBalance());
                infoList.setOrderId(resultBean.getId());
                infoList.setOrderName(resultBean.getName());
                infoList.setOrderRemark(resultBean.getRemark());
                infoList.setOrderServiceDay(resultBean.getServiceDay());
                infoList.setOrderOrderAddTime(resultBean.getOrderAddTime());
                infoList.setOrderpicture(resultBean.getPicture());
                infoList.setOrdercustomerCompanyName(resultBean.getCustomerCompanyName());
                infoList.setOrdercustomerName(resultBean.getCustomerName());
                infoList.setOrdercustomerPhone(resultBean.getCustomerPhone());
                infoList.setOrderpictureList(resultBean.getPictureList());
                infoList.setOrderServiceTime(resultBean.getServiceTime());
                infoList.setOrderTotalAmount(resultBean.getTotalAmount());
                infoList.setOrderamountReceived(resultBean.getAmountReceived());
                infoList.setOrderCustomerId(resultBean.getCustomerId());
                dataList.add(infoList);
            }
        }

        // dataList is never null here. If every source was null or empty, nothing is shown and the
        // no-data view is left unchanged.
        if (dataList != null && dataList.size() > 0) {
            // The adapter receives orderMaxIndex only when it is created. Later reloads call
            // notifyDataSetChanged without passing the recomputed value.
            if (customerDetailAdapter == null) {
                customerDetailAdapter = new CustomerDetailAdapterHBJW(this, dataList, orderMaxIndex);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(customerDetailAdapter);
            } else {
                customerDetailAdapter.notifyDataSetChanged();
            }

            // showData is only reached with a non-null rank result, so the rank row is always
            // present and this branch always makes the order tab visible.
            if (dataList.size() > orderMaxIndex) {
                orderRecoder.setVisibility(View.VISIBLE);
            } else {
                orderRecoder.setVisibility(View.GONE);
            }

            // The click listener is set again on every showData, and it routes row call buttons to
            // the same callPhone path as the bottom call button.
            customerDetailAdapter.setCallPhoneClckListner(new CustomerDetailAdapterHBJW.CallPhoneClckListner() {
                @Override
                public void callPhoneClick(String phone) {
                    callPhone(phone);
                }
            });
        }
    }

    /**
     * The phone-state listener is registered before permission is requested, so it is active even
     * if permission is then denied. An existing listener is updated through setPhone instead of
     * being recreated. The same object is passed to tm.listen again and removed in onDestroy.
     */
    private void callPhone(String phone) {
        if (tm == null) {
            tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (myPhoneListener == null) {
            myPhoneListener = new MyPhoneListener(phone, userId, 5);
        } else {
            myPhoneListener.setPhone(phone, userId, 5);
        }
        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // ACTION_CALL dials directly, which is why CALL_PHONE must be granted first. The
                // number is the parameter, not the phone field.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                // The toast asks the user to dial manually.
                HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * Messages from other screens. Add or edit success is matched as a substring, so suffixed
     * strings still trigger; order deletion must match exactly. This screen's own
     * "delete_customer_success" post also arrives here and matches neither branch.
     */
    @Subscribe
    public void eventData(HB_JW_Message msg) {
        if (msg != null) {
            String str = msg.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("add_or_edit_success")) {//编辑或者新增联系人成功
                    getRecoderList();
                } else if (str.equals("order_delete_success")) {//删除订单成功
                    getOrderList();
                }
            }
        }
    }

    @OnClick({R.id.edit_ziliao_line, R.id.call_line, R.id.add_genjin_line, R.id.kehu_ziliao, R.id.genjin_recoder, R.id.order_recoder, R.id.delete_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_ziliao_line:
                // Opens the edit screen for this customer with the fixed arguments shown and empty
                // strings.
                AddOrEditCustomerActivityHBJW.start(this, userId, 1, 5, "", "", "", "");
                break;
            case R.id.call_line:
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.kehu_ziliao:
                kehuZiliao.setSelected(true);
                genjinRecoder.setSelected(false);
                orderRecoder.setSelected(false);
                // Restores the list if the second tab's empty branch had hidden it.
                if (dataList != null && dataList.size() > 0) {
                    recycleView.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                    recycleView.scrollToPosition(0);
                }
                break;
            case R.id.genjin_recoder:
                kehuZiliao.setSelected(false);
                genjinRecoder.setSelected(true);
                orderRecoder.setSelected(false);
                // Two rows means at least one row after the info row. With no service records,
                // position 1 is the rank row, so the scroll lands there. A list with only the info
                // row is hidden in favour of the no-data view.
                if (dataList != null && dataList.size() >= 2) {
                    int offset = 0;
                    int pos = 1;
                    ((LinearLayoutManager) recycleView.getLayoutManager()).scrollToPositionWithOffset(pos, offset);
                } else {
                    recycleView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.order_recoder:
                kehuZiliao.setSelected(false);
                genjinRecoder.setSelected(false);
                orderRecoder.setSelected(true);
                // Scrolls so that the rank row, at orderMaxIndex, sits at the top.
                if (dataList != null && dataList.size() > orderMaxIndex) {
                    int offset = 0;
                    int pos = orderMaxIndex;
                    ((LinearLayoutManager) recycleView.getLayoutManager()).scrollToPositionWithOffset(pos, offset);
                }
                break;
            case R.id.add_genjin_line:
                // Passes the types from the last service record, or 0 if none have loaded yet.
                AddRecoderActivityHBJW.start(this, userId, addRecoderNeedStatusType, addRecoderNeedImportanceType);
                break;
            case R.id.delete_line:
                // A new popup is built on every click, replacing the previous reference.
                // Confirming calls deleteCustomer and then dismisses the popup without waiting for
                // the network result.
                tishiPop = new HB_JW_CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_tishi_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView tishiText = view.findViewById(R.id.tishi_text);
                                TextView cacle = view.findViewById(R.id.cacle);
                                TextView sure = view.findViewById(R.id.sure);
                                tishiText.setText("客户删除后，关于此客户的所有记录都会删除，是否确定删除此客户？");
                                cacle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        deleteCustomer();
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // Guards against showing the new popup when it is already showing.
                if (tishiPop != null && !tishiPop.isShowing()) {
                    tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only status code 200 counts as success. The server's result text is shown as a toast, and
     * the message posted is, for example, "delete_customer_success42" for userId 42. finish comes
     * after the post so that subscribers are told before this screen closes.
     */
    private void deleteCustomer() {
        HB_JW_RemoteRepository.getInstance().deleteMyCustomer(userId)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW postResultBean) {
                        if (postResultBean != null && postResultBean.getStatusCode() == 200) {
                            HB_JW_ToastUtil.showToast(postResultBean.getResult());
                            HB_JW_Message msg = new HB_JW_Message();
                            msg.setStr("delete_customer_success" + userId);
                            EventBus.getDefault().post(msg);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate; without it EventBus would keep delivering to the
        // destroyed activity and hold a reference to it.
        EventBus.getDefault().unregister(this);
        // The listener registered with tm.listen is stopped before the references are dropped.
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Cleared so that a later callPhone would create a new manager and listener instead of
        // reusing the unregistered ones.
        tm = null;
        myPhoneListener = null;
    }
}
