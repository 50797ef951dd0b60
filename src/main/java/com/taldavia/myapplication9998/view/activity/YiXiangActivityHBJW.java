/*
 * Shows a paged, filterable list of CRM customers from the remote repository, with pull-to-refresh
 * and load-more, and lets the user call a customer or start adding them to their own customers.
 * The list state lives in the fields page, addTime and area. A completed filter choice or paging
 * gesture updates them and calls getData, which rebuilds the request map from them, picks the
 * endpoint by formWhere and passes the result to showData. A counter stamps each request so that
 * only the newest one's result reaches the list. The address picker keeps its selected rows in
 * SPUtil between openings, and onCreate and onDestroy clear them; an EventBus message removes a
 * customer from the list by id.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Address.Prievnce;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCustomerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.CityAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CrmCustomerInfoAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CrmLianxirenAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.PrivnceAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.AudioRecorder;
import com.taldavia.myapplication9998.service.MyPhoneListener;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The address picker, the time popup, the refresh callbacks and the remote subscribers all read
 * and write the public fields below directly. A new filter path must set page back to 1 before
 * calling getData, or showData will append to the old rows instead of replacing them.
 */
public class YiXiangActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;

    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.address_line)
    public LinearLayout addressLine;
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.zuijin_line)
    public LinearLayout zuijinLine;
    @BindView(R.id.zuijin_text)
    public TextView zuijinText;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    /**
     * Set by the load-more and refresh callbacks so that the request's subscriber knows which
     * spinner to finish; the subscriber clears each flag once it has finished that spinner.
     */
    public boolean isLoadMore;
    public boolean isRefresh;
    /**
     * The 1-based page index sent with each request. showData treats page 1 as "replace the list"
     * and any higher page as "append".
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Incremented by each getData call; subscribers compare their captured copy against it to tell
     * whether a newer request has started since.
     */
    private int requestId;
    /**
     * Reused for every request and cleared first, so keys from an earlier request, such as
     * Filters, do not carry over once the filter is emptied.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Holds every row shown so far across pages. It is passed once to the adapter, and later
     * changes to it are followed by notifyDataSetChanged.
     */
    public List<HB_JW_CrmCustomerListBean.ResultBean> dataList = new ArrayList<>();
    public CrmCustomerInfoAdapterHBJW crmCustomerInfoAdapter;

    /**
     * Read from the launch intent. A value of 1 selects the assigned-customer endpoint, removes
     * rows named by add_or_edit_success messages, and in the municipality picker branch keeps area
     * at the province name.
     */
    public int formWhere;
    public int customerType;

    public HB_JW_CommonPopupWindow addressChosecommonPopupWindowHBJW;
    public HB_JW_CommonPopupWindow zuijinHBJWCommonPopupWindow;
    public TelephonyManager tm;
    public MyPhoneListener myPhoneListener;
    public AudioRecorder audioRecorder;
    /**
     * Today's date as yyyy-MM-dd, set in onCreate; the preset time options compute their own local
     * date strings instead of reading this field.
     */
    public String format;
    /**
     * The time part of the Filters value, such as "addTime>D" or a start and end pair. An empty
     * string means no time filter.
     */
    public String addTime ="";
    /**
     * The address text matched through "address@=". An empty string means no address filter.
     */
    public String area = "";
    public HB_JW_CommonPopupWindow tishiPop;

    /**
     * Builds the query from page, pageSize, addTime, area and the CATEGORIES_ID stored in SPUtil,
     * then subscribes to one of two endpoints. Both branches handle the result in the same way:
     * showData runs only for the newest request, and the loading spinners are finished whether or
     * not the response is stale.
     */
    private void getData() {
        // Captured before the call so the callbacks can compare it with requestId. For example, a
        // refresh takes id 3 and a load-more right after takes id 4; when id 3's response arrives
        // late it is not shown, and id 4's result is what appears.
        final int requestedId = ++requestId;
        // Both branches send the same keys except customerType, which only the non-assigned
        // endpoint receives.
        if (formWhere == 1) {
            hashMap.clear();
            hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            hashMap.put("sorts", "-id");
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            // When both filters are set they are joined with a comma. For example, addTime
            // "addTime>D" and area "X" give Filters "addTime>D,address@=X". When neither is set,
            // no Filters key is sent, because the map was cleared above.
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }
            HB_JW_RemoteRepository.getInstance().getAssignCustomerList(hashMap).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmCustomerListBean>() {
                @Override
                public void failure(String message) {
                    // A failed page is undone so that the next load-more asks for the same page
                    // again. For example, if page 3 fails, page returns to 2 and the next
                    // load-more requests 3. A stale failure or a first-page failure leaves page
                    // alone.
                    super.failure(message);
                    if (requestedId == requestId && page > 1) {
                        page--;
                    }
                    // The spinners are finished whatever the request id, so a stale response can
                    // also close the spinner of a newer request.
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }

                @Override
                public void success(HB_JW_CrmCustomerListBean bean) {
                    // A null bean leaves the list and the spinner flags untouched.
                    if (null != bean) {
                        List<HB_JW_CrmCustomerListBean.ResultBean> result = bean.getResult();
                        // Only the newest request may change the list; an older response arriving
                        // late would otherwise overwrite it or append rows from a different
                        // filter.
                        if (requestedId == requestId) {
                            showData(result);
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }
                }
            });
        } else {
            // The non-assigned list; here customerType comes from the launch intent.
            hashMap.clear();
            hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            hashMap.put("page",page);
            hashMap.put("PageSize",pageSize);
            hashMap.put("customerType",customerType);
            // The filters are combined exactly as in the assigned branch above.
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime+",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }
            hashMap.put("sorts", "-id");
            HB_JW_RemoteRepository.getInstance().getCustomerList(hashMap).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmCustomerListBean>() {
                @Override
                public void failure(String message) {
                    super.failure(message);
                    // The same rollback rule as the assigned branch: only the newest request steps
                    // page back, and never below 1.
                    if (requestedId == requestId && page > 1) {
                        page--;
                    }
                    if(isLoadMore){
                        refreshLayout.finishLoadMore();
                        isLoadMore=false;
                    }
                    if(isRefresh){
                        refreshLayout.finishRefresh();
                        isRefresh=false;
                    }
                }

                @Override
                public void success(HB_JW_CrmCustomerListBean bean) {
                    if(bean!=null){
                        List<HB_JW_CrmCustomerListBean.ResultBean> result = bean.getResult();
                        if (requestedId == requestId) {
                            showData(result);
                        }
                        if(isLoadMore){
                            refreshLayout.finishLoadMore();
                            isLoadMore=false;
                        }
                        if(isRefresh){
                            refreshLayout.finishRefresh();
                            isRefresh=false;
                        }
                    }
                }
            });
        }
    }


    /**
     * Connects the pull gestures to getData. Load-more advances page before fetching; refresh
     * waits one second, then resets page to 1 so that showData replaces the list.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The flag is set before getData so that the subscriber created inside it finishes
                // the load-more spinner.
                isLoadMore=true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The reset and the fetch run in a callback posted to the layout's view with a
                // 1000 ms delay, so page, isRefresh and requestId change only once that second has
                // passed.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh=true;
                        page=1;
                        getData();
                    }
                }, 1000);
            }
        });

        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));


        // The header height is passed straight to the layout, whose unit for this value is dp.
        refreshLayout.setHeaderHeight(110.0f);

    }

    /**
     * Called only with the newest request's result. A non-empty list is merged into dataList and
     * the row click listeners are attached. An empty or null list shows the empty view on page 1,
     * and on later pages only a toast, leaving the rows already shown.
     */
    private void showData(List<HB_JW_CrmCustomerListBean.ResultBean> list) {
        if (list != null && list.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 means a refresh or a new filter, so earlier rows are dropped. Any other page
            // appends below them.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                dataList.addAll(list);
            }

            if (dataList != null && dataList.size() > 0) {
                // The adapter and the layout manager are created on the first non-empty result;
                // later results only notify the existing adapter. The listeners below are set
                // again after each non-empty result.
                if (crmCustomerInfoAdapter == null) {
                    crmCustomerInfoAdapter = new CrmCustomerInfoAdapterHBJW(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(crmCustomerInfoAdapter);
                } else {
                    crmCustomerInfoAdapter.notifyDataSetChanged();
                }

                crmCustomerInfoAdapter.setCallPhoneClickLitener(new CrmCustomerInfoAdapterHBJW.CallPhoneClickLitener() {
                    @Override
                    public void callPhone(String phone, int pos) {

                        // pos indexes dataList, which the adapter was built on.
                        if (dataList.size() == 0) {
                            return;
                        }
                        HB_JW_CrmCustomerListBean.ResultBean resultBean = dataList.get(pos);

                        // The TelephonyManager and the phone listener are created lazily and
                        // reused for later calls. Each call hands the listener the current phone
                        // number, customer id and customerType, and registers it for call-state
                        // changes before the dial is attempted.
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        }
                        if (null == myPhoneListener) {
                            myPhoneListener = new MyPhoneListener(phone, resultBean.getId(),customerType);
                        } else {
                            myPhoneListener.setPhone(phone, resultBean.getId(),customerType);
                        }
                        // 监听电话状态改变
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

                        // Registration above happens before the permission check, so the listener
                        // is already watching even when permission is denied and no call is
                        // placed. Granting starts ACTION_CALL with a "tel:" URI built from the
                        // phone number.
                        AutoForcePermissionUtils.requestPermissions(YiXiangActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                            @Override
                            public void onPermissionDenied() {
                                // On denial the user is asked to dial by hand.
                                HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);

                    }
                });

                // If the customer has already been added by others, listed in AddInfoBean entries,
                // a confirmation popup names them first; otherwise the add screen opens at once.
                // Inside this listener, area refers to the callback parameter, not the activity's
                // address filter field.
                crmCustomerInfoAdapter.setAddMemberClickLitener(new CrmCustomerInfoAdapterHBJW.AddMemberClickLitener() {
                    // Held on the listener object and rebuilt from empty on each call, so names
                    // from an earlier customer do not pile up.
                    public String addInfoNames="";
                    @Override
                    public void addMember(int memberId, String name, String phone, String area, String address,List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> list) {
                        if(list!=null&&list.size()>0){
                            addInfoNames="";
                            for(HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean bean:list){
                                String infoName = bean.getName();
                                // Every name is followed by "、". For example, names A and B give
                                // "A、B、", and the substring in the popup text drops the final
                                // separator, giving "A、B".
                                addInfoNames+=infoName+"、";
                            }
                            // A new popup is built on each call and stored in tishiPop, so the
                            // cancel and confirm buttons always dismiss the popup currently on
                            // screen.
                            tishiPop = new HB_JW_CommonPopupWindow.Builder(YiXiangActivityHBJW.this)
                                    .setView(R.layout.pop_tishi_view)
                                    .setBackGroundLevel(0.9f)
                                    .setOutsideTouchable(true)
                                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView tishiText= (TextView) view.findViewById(R.id.tishi_text);
                                            TextView cacle= (TextView) view.findViewById(R.id.cacle);
                                            TextView sure= (TextView) view.findViewById(R.id.sure);
                                            tishiText.setText("该客户已被  "+addInfoNames.substring(0,addInfoNames.length()-1)+"  添加，是否确定将此客户添加到我的客户？");
                                            cacle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if(tishiPop!=null&&tishiPop.isShowing()){
                                                        tishiPop.dismiss();
                                                    }
                                                }
                                            });

                                            sure.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The same launch as the path with no prior adders.
                                                    // The second argument is 0 in both places.
                                                    AddOrEditCustomerActivityHBJW.start(YiXiangActivityHBJW.this,memberId,0,customerType ,name,phone,area,address);
                                                    if(tishiPop!=null&&tishiPop.isShowing()){
                                                        tishiPop.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .create();

                            // create() has just built a fresh popup, so the isShowing check
                            // passes, and the popup is shown centered over the main layout.
                            if(tishiPop!=null&&!tishiPop.isShowing()) {
                                tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                            }
                        }else{
                            AddOrEditCustomerActivityHBJW.start(YiXiangActivityHBJW.this,memberId,0, customerType,name,phone,area,address);
                        }
                    }
                });
                //查看多个联系人信息
                crmCustomerInfoAdapter.setMoreLianxirenClickListener(new CrmCustomerInfoAdapterHBJW.MoreLianxirenClickListener() {
                    @Override
                    public void moreLianxirenClick(List<HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfo) {
                        // Builds a new centered popup on each click. When the customer's
                        // lastCallInfo list is null or empty the popup still opens, but its
                        // RecyclerView gets no adapter.
                        PopupWindow contactsPopup = new HB_JW_CommonPopupWindow.Builder(YiXiangActivityHBJW.this)
                                .setView(R.layout.pop_recycle_view)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.9f)
                                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        RecyclerView recycleView=view.findViewById(R.id.recycle_view);
                                        if(lastCallInfo!=null&&lastCallInfo.size()>0){
                                            CrmLianxirenAdapterHBJW crmLianxirenAdapterHBJW = new CrmLianxirenAdapterHBJW(YiXiangActivityHBJW.this, lastCallInfo);
                                            recycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivityHBJW.this));
                                            recycleView.setAdapter(crmLianxirenAdapterHBJW);

                                        }
                                    }
                                })
                                .create();

                        if (contactsPopup != null &&!contactsPopup.isShowing()) {
                            contactsPopup.showAtLocation(main,
                                    Gravity.CENTER, 0, 0);
                        }

                    }
                });


            }
        } else {
            // An empty result on page 1 means the filter matched nothing, so the empty view
            // replaces the list. On a later page it only means there is no more data; page is not
            // stepped back in that case.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }

    }


    /**
     * Launch helper. formWhere and customerType travel as int extras and default to 0 in onCreate
     * when they are absent.
     */
    public static void start(Context context, String titleStr, int formWhere, int customerType) {
        Intent intent = new Intent(context, YiXiangActivityHBJW.class);
        intent.putExtra("titleStr", titleStr);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("customerType", customerType);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that eventData can receive add_or_edit_success messages; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        HB_JW_MyStatusBarUtil.setStatusBarTrans(this,true);
        HB_JW_MyStatusBarUtil.statusBarTintColor(this, R.color.white);

        String title = getIntent().getStringExtra("titleStr");
        formWhere = getIntent().getIntExtra("formWhere",0);
        customerType = getIntent().getIntExtra("customerType",0);

        // The picker's saved province and city rows are cleared so that each opening of this
        // screen starts with no address selection. onDestroy clears them again.
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");

        barTitle.setText(title);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        format = sdf.format(curDate);

        // The first load starts before the refresh listener is attached; getData does not depend
        // on that listener.
        getData();
        initRefresh();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_xiang;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate. LISTEN_NONE stops call-state callbacks to the listener that callPhone
        // registered, and both references are then dropped.
        EventBus.getDefault().unregister(this);
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }


    /**
     * Fills the right-hand column of the address picker with the rows under the chosen province
     * and wires their clicks. A click sets area, saves the city row in SPUtil, resets page and
     * reloads. For the seven names tested below, the districts under the first city entry become
     * the rows. A null city list leaves the column unchanged.
     */
    private void twoLeveShow(Prievnce prievnce, List<Prievnce.CityAddress> cityAddress, RecyclerView shiquRecycleView) {
        if (cityAddress != null) {
            // For these names the first city entry stands for the whole region, so its districts
            // are shown one level up.
            if (cityAddress.get(0).getAddressName().equals("北京") ||
                    cityAddress.get(0).getAddressName().equals("上海") ||
                    cityAddress.get(0).getAddressName().equals("天津") ||
                    cityAddress.get(0).getAddressName().equals("重庆") ||
                    cityAddress.get(0).getAddressName().equals("香港") ||
                    cityAddress.get(0).getAddressName().equals("澳门") ||
                    cityAddress.get(0).getAddressName().equals("台湾")) {
                // Each district is copied into a new CityAddress holding only its name and id, so
                // that CityAdapterHBJW can show it. The click handler reads names from this copied
                // list.
                List<Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                List<Prievnce.CityAddress> data = new ArrayList<>();
                for (Prievnce.CityAddress.TownAddress address : townAddress) {
                    Prievnce.CityAddress townRow = new Prievnce.CityAddress();
                    townRow.setAddressName(address.getAddressName());
                    townRow.setId(address.getId());
                    data.add(townRow);
                }
                CityAdapterHBJW cityAdapter = new CityAdapterHBJW(YiXiangActivityHBJW.this, data);
                shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivityHBJW.this));
                shiquRecycleView.setAdapter(cityAdapter);

                // Restores the highlighted row from the last selection. The value is cleared
                // whenever a different province is tapped.
                int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                if (cityIndex != -1) {
                    cityAdapter.setSelectIndex(cityIndex);
                }

                cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        cityAdapter.setSelectIndex(position);
                        SPUtil.getInstance().put("cityIndex", position);
                        page = 1;
                        String privnceName = prievnce.getAddressName();
                        String addressName = data.get(position).getAddressName();
                        // When formWhere is 1, area stays at the province name whatever row is
                        // tapped; otherwise the row name is appended, as in the branch below.
                        if (formWhere == 1) {
                            area = privnceName;
                        } else {
                            if (addressName.equals("全部")) {
                                area = privnceName;
                            } else {
                                // "全部" keeps the province alone. Any other row is appended to the
                                // province with a trailing "市" removed. For example, province P
                                // and row "Q市" give area "PQ", and row "Q" also gives "PQ".
                                area = privnceName + (addressName.endsWith("市") ? addressName.substring(0, addressName.length() - 1) : addressName);
                            }
                        }

                        addressText.setText(area);
                        addressText.setSelected(true);
                        getData();
                        if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                            addressChosecommonPopupWindowHBJW.dismiss();
                        }

                    }
                });


            } else {
                // Here the province's own city list is shown, and area is built from the province
                // and city names without the formWhere check used above.
                if (cityAddress != null && cityAddress.size() > 0) {
                    CityAdapterHBJW cityAdapter = new CityAdapterHBJW(YiXiangActivityHBJW.this, cityAddress);
                    shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivityHBJW.this));
                    shiquRecycleView.setAdapter(cityAdapter);

                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                    if (cityIndex != -1) {
                        cityAdapter.setSelectIndex(cityIndex);
                    }

                    cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            cityAdapter.setSelectIndex(position);
                            SPUtil.getInstance().put("cityIndex", position);
                            page = 1;
                            String privnceName = prievnce.getAddressName();
                            // For example, province P with row "全部" gives area "P"; with row "R市"
                            // it gives "PR".
                            String addressName = cityAddress.get(position).getAddressName();
                            if (addressName.equals("全部")) {
                                area = privnceName;
                            } else {
                                area = privnceName + (addressName.endsWith("市") ? addressName.substring(0, addressName.length() - 1) : addressName);
                            }

                            addressText.setText(area);
                            addressText.setSelected(true);
                            getData();
                            if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                                addressChosecommonPopupWindowHBJW.dismiss();
                            }

                        }
                    });
                }

            }
        }
    }

    //接收消息删除数据
    @Subscribe()
    public void eventData(HB_JW_Message message) {
        // Acts only on messages containing "add_or_edit_success" and only when formWhere is 1.
        // Every row whose id matches the text left after removing that marker is dropped from
        // dataList.
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("add_or_edit_success")) {
                    // For example, "add_or_edit_success42" leaves "42", which is compared with
                    // each row's id turned into a string.
                    String id = str.replace("add_or_edit_success", "");
                    if (formWhere == 1) {
                        if (dataList != null && dataList.size() > 0) {
                            Iterator<HB_JW_CrmCustomerListBean.ResultBean> iterator = dataList.iterator();
                            while (iterator.hasNext()) {
                                HB_JW_CrmCustomerListBean.ResultBean c = iterator.next();
                                // The iterator's own remove is used, so rows can be deleted during
                                // the loop without a ConcurrentModificationException. Each match
                                // removes its row and notifies the adapter.
                                if (id.equalsIgnoreCase(c.getId() + "")) {
                                    iterator.remove();
                                    if (crmCustomerInfoAdapter != null) {
                                        crmCustomerInfoAdapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        }

                    }
                }
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 120 is the request code that the custom-time option uses to open the date chooser;
            // results are handled only with RESULT_OK and non-null data.
            if (requestCode == 120) {
                if (data != null) {
                    String startime = data.getStringExtra("starTime");
                    String endtime = data.getStringExtra("endTime");
                    HB_JW_LogUtil.e("shijian==",startime+"==="+endtime);
                    zuijinText.setText(startime+"至"+endtime);
                    zuijinText.setSelected(true);
                    // The range replaces any preset time filter. The address filter in area is
                    // kept, and page resets so that the list is replaced.
                    page=1;
                    // The range is written in the same Filters syntax as the preset options. The
                    // bounds are the start of the first day and the end of the last day, "addTime>S
                    // 00:00:00,addTime<E 23:59:59".
                    addTime = "addTime>" + startime + " 00:00:00,addTime<" + endtime + " 23:59:59" ;
                    getData();
                }
            }
        }
    }


    /**
     * Opens the address picker or the time filter popup as a drop-down under its bar. Each popup
     * is rebuilt when it is null or not showing, so its views and listeners are recreated on each
     * opening.
     */
    @OnClick({R.id.address_line, R.id.zuijin_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_line:

                // The province list is parsed again on every click. The nationwide row is put in
                // front with a null city list, so row 0 is always that row and the XML rows move
                // down by one.
                List<Prievnce> addresss = HB_JW_XmlUtil.pullXml(this);
                Prievnce addreses = new Prievnce();
                addreses.setAddressName("全国");
                addreses.setCityAddress(null);
                addresss.add(0, addreses);

                if(addressChosecommonPopupWindowHBJW ==null||!addressChosecommonPopupWindowHBJW .isShowing()) {
                    addressChosecommonPopupWindowHBJW = new HB_JW_CommonPopupWindow.Builder(this)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_crm_address_chose)

                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    RecyclerView shengquRecycleView = (RecyclerView) view.findViewById(R.id.shengqu_recycle_view);
                                    RecyclerView shiquRecycleView = (RecyclerView) view.findViewById(R.id.shiqu_recycle_view);
                                    HB_JW_LogUtil.e("address====",""+String.valueOf(addresss));

                                    if (addresss != null && addresss.size() > 0) {
                                        PrivnceAdapterHBJW privnceAdapter = new PrivnceAdapterHBJW(YiXiangActivityHBJW.this, addresss);
                                        shengquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivityHBJW.this));
                                        shengquRecycleView.setAdapter(privnceAdapter);

                                        // A saved province row is restored, scrolled to and
                                        // expanded through twoLeveShow. With no saved row, row 0
                                        // is used; that is the nationwide row, whose city list is
                                        // null, so the right column stays empty.
                                        int index = SPUtil.getInstance().getInt("privnceIndex", -1);

                                        if (index != -1) {
                                            privnceAdapter.setSelectIndex(index);
                                            shengquRecycleView.scrollToPosition(index);
                                            Prievnce prievnce = addresss.get(index);
                                            twoLeveShow(prievnce,prievnce.getCityAddress(),shiquRecycleView);
                                        } else {
                                            // Mirrors the municipality branch of twoLeveShow, but
                                            // its click also saves province row 0 alongside the
                                            // city row.
                                            Prievnce prievnce = addresss.get(0);
                                            if (prievnce != null) {
                                                List<Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                if (cityAddress != null) {

                                                    List<Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                                                    List<Prievnce.CityAddress> data = new ArrayList<>();
                                                    for (Prievnce.CityAddress.TownAddress address : townAddress) {
                                                        Prievnce.CityAddress townRow = new Prievnce.CityAddress();
                                                        townRow.setAddressName(address.getAddressName());
                                                        townRow.setId(address.getId());
                                                        data.add(townRow);
                                                    }
                                                    CityAdapterHBJW cityAdapter = new CityAdapterHBJW(YiXiangActivityHBJW.this, data);
                                                    shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivityHBJW.this));
                                                    shiquRecycleView.setAdapter(cityAdapter);
                                                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                                                    if (cityIndex != -1) {
                                                        cityAdapter.setSelectIndex(cityIndex);
                                                    }

                                                    cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View itemView, int position) {
                                                            privnceAdapter.setSelectIndex(0);
                                                            cityAdapter.setSelectIndex(position);
                                                            SPUtil.getInstance().put("privnceIndex", 0);
                                                            SPUtil.getInstance().put("cityIndex", position);
                                                            page = 1;
                                                            String privnceName = prievnce.getAddressName();
                                                            String addressName = data.get(position).getAddressName();

                                                            if (addressName.equals("全部")) {
                                                                area = privnceName;
                                                            } else {
                                                                area = privnceName + (addressName.endsWith("市") ? addressName.substring(0, addressName.length() - 1) : addressName);
                                                            }

                                                            addressText.setText(area);
                                                            addressText.setSelected(true);
                                                            getData();
                                                            if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                                                                addressChosecommonPopupWindowHBJW.dismiss();
                                                            }

                                                        }
                                                    });

                                                }

                                            }

                                        }

                                        // A province click highlights the row, forgets the old
                                        // city row and saves the new province row. The nationwide
                                        // row applies a filter at once; any other province only
                                        // fills the right column, and no request is sent until a
                                        // city row is chosen.
                                        privnceAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View itemView, int position) {
                                                privnceAdapter.setSelectIndex(position);
                                                SPUtil.getInstance().remove("cityIndex");
                                                SPUtil.getInstance().put("privnceIndex", position);
                                                Prievnce prievnce = addresss.get(position);
                                                if(prievnce!=null){
                                                    String addressName = prievnce.getAddressName();
                                                    // The right column is emptied with an adapter on a
                                                    // null list. area becomes the row's own name, and
                                                    // the list reloads from page 1.
                                                    if(addressName.equals("全国")){
                                                        CityAdapterHBJW cityAdapter = new CityAdapterHBJW(YiXiangActivityHBJW.this, null);
                                                        shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivityHBJW.this));
                                                        shiquRecycleView.setAdapter(cityAdapter);

                                                        page = 1;
                                                        area = prievnce.getAddressName();
                                                        addressText.setText(area);
                                                        addressText.setSelected(true);
                                                        getData();
                                                        if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                                                            addressChosecommonPopupWindowHBJW.dismiss();
                                                        }

                                                    }else{
                                                        List<Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();

                                                        twoLeveShow(prievnce,cityAddress,shiquRecycleView);
                                                    }

                                                }
                                            }
                                        });


                                    }

                                }
                            })
                            .create();
                }

                // The picker drops down under the address bar only when it is not already showing,
                // so a second tap does not stack another window.
                if (addressChosecommonPopupWindowHBJW!= null && ! addressChosecommonPopupWindowHBJW.isShowing()) {
                    addressChosecommonPopupWindowHBJW.showAsDropDown(addressLine);
                }

                break;
            case R.id.zuijin_line:

                // Each option below sets page to 1, updates addTime and the bar text, reloads, and
                // dismisses the popup. The custom option instead hands off to the date chooser,
                // whose result arrives in onActivityResult.
                if(zuijinHBJWCommonPopupWindow==null||!zuijinHBJWCommonPopupWindow.isShowing()) {
                    zuijinHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_oa_zuijin)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView todayAdd = (TextView) view.findViewById(R.id.today_add);
                                    TextView toweekAdd = (TextView) view.findViewById(R.id.toweek_add);
                                    TextView tomonthAdd = (TextView) view.findViewById(R.id.tomonth_add);
                                    TextView selfTime = (TextView) view.findViewById(R.id.self_time);
                                    TextView allText = (TextView) view.findViewById(R.id.all_text);

                                    allText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // "全部" clears both filters, not just the time one. The
                                            // address bar text is reset and unselected, so the
                                            // next getData sends no Filters key.
                                            zuijinText.setText("全部");
                                            page=1;
                                            addTime = "";
                                            area = "";
                                            addressText.setText("全国");
                                            addressText.setSelected(false);
                                            getData();
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    todayAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            zuijinText.setText("今日新增");
                                            page=1;
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                            String format = sdf.format(curDate);
                                            HB_JW_LogUtil.e("shijian====", format);
                                            // Only a lower bound is sent, "addTime>" followed by
                                            // today's date in yyyy-MM-dd form. This replaces any
                                            // earlier time filter and keeps area.
                                            addTime = "addTime>" + format;
                                            getData();
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }

                                        }
                                    });

                                    toweekAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            zuijinText.setText("本周新增");
                                            page=1;
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            // The week-start and month-start values from DateUtils
                                            // are epoch milliseconds; only their yyyy-MM-dd date
                                            // part goes into the filter.
                                            long timeOfWeekStart = DateUtils.getTimeOfWeekStart();
                                            String format = sdf.format(new Date(timeOfWeekStart));
                                            HB_JW_LogUtil.e("shijian===week==", format);
                                            addTime = "addTime>" + format;
                                            getData();
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    tomonthAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            zuijinText.setText("本月新增");
                                            page=1;
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            long timeOfMonthStart = DateUtils.getTimeOfMonthStart();
                                            String format = sdf.format(new Date(timeOfMonthStart));
                                            HB_JW_LogUtil.e("shijian===month==", format);
                                            addTime = "addTime>" + format;
                                            getData();
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }

                                        }
                                    });

                                    selfTime.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The popup is dismissed before the chooser is opened
                                            // with request code 120, which onActivityResult checks
                                            // for.
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }

                                            Intent intent = new Intent(YiXiangActivityHBJW.this, BeforeDateChoseActivityHBJW.class);
                                            startActivityForResult(intent,120);
                                        }
                                    });
                                }
                            })
                            .create();
                }
                // Shown under the time bar only when not already visible.
                if (zuijinHBJWCommonPopupWindow != null &&! zuijinHBJWCommonPopupWindow.isShowing()) {
                    zuijinHBJWCommonPopupWindow.showAsDropDown(zuijinLine);
                }

                break;
        }
    }
}
