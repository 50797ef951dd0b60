/*
 * Lists customer records page by page from one of two remote endpoints. The user can narrow the
 * list by an address filter and an add-time filter, call a customer, or start adding one. Reloads
 * go through getData, which rebuilds the shared hashMap from page, addTime, area, customerType and
 * myexCategoryIteamId and passes the response to showData, which fills dataList and the adapter.
 * The filter popups and PageControl only change those fields and call getData again. Province and
 * city choices are kept in SPUtil under privnceIndex and cityIndex, cleared on create and on
 * destroy, so reopening the address popup restores them; EventBus messages and a global flag read
 * in onResume also change the list.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.app.Activity;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCustomerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.CityAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CrmCustomerInfoAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CrmLianxirenAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.PrivnceAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.PageControl;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.service.MyPhoneListener;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新意向界面
 */
public class NewYixiangActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.address_line)
    public LinearLayout addressLine;
    @BindView(R.id.zuijin_text)
    public TextView zuijinText;
    @BindView(R.id.zuijin_line)
    public LinearLayout zuijinLine;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.page_contorl)
    public PageControl pageContorl;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Request parameters for getData. The map is cleared and refilled on every getData call, so a
     * filter that was removed since the last request does not stay in the map.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Rows of the page now on screen. showData replaces its content with each non-empty response;
     * the call handler indexes into it by adapter position, and eventData removes rows from it by
     * customer id.
     */
    public List<HB_JW_CrmCustomerListBean.ResultBean> dataList = new ArrayList<>();
    public CrmCustomerInfoAdapterHBJW crmCustomerInfoAdapter;

    /**
     * Time part of the Filters parameter: "addTime>" followed by a yyyy-MM-dd day, or a from/to
     * pair joined by a comma from the custom range picker. An empty string means no time filter is
     * sent.
     */
    public String addTime = "";
    /**
     * Text for the "address@=" filter: a province name, a province name followed by a city name
     * with a trailing 市 removed, or 全国. An empty string means no address filter is sent.
     */
    public String area = "";
    /**
     * One-based page number sent to the server. Any filter change sets it back to 1, so a narrower
     * filter never starts on a page number that may not exist in the smaller result.
     */
    public int page = 1;
    /**
     * Sent as PageSize and also used in the success handlers to derive the page count, so the
     * request size and the count shown by PageControl come from the same value.
     */
    public int pageSize = 20;

    /**
     * Chooses the endpoint in getData: 1 loads the assign list without customerType, and any other
     * value loads the customer list with it. It also changes how twoLeveShow builds area and
     * whether eventData removes rows.
     */
    public int formWhere;
    public int customerType; //意向类型

    /**
     * Address popup. A new one is built on each click on the address bar unless the current one is
     * still showing.
     */
    public HB_JW_CommonPopupWindow addressChosecommonPopupWindowHBJW;
    public HB_JW_CommonPopupWindow zuijinHBJWCommonPopupWindow;
    /**
     * Sent as categoryIteam. It holds the exCategoryIteamId extra, or the SPUtil value stored
     * under CRMCATEGORYITEM when that extra is 0.
     */
    public int myexCategoryIteamId;
    /**
     * When true, showData scrolls the list to the top after new data arrives. onResume sets it to
     * false for one reload so coming back to the screen keeps the scroll position, and showData
     * sets it back to true afterwards.
     */
    public boolean tag_position = true;

    /**
     * Both fields are created lazily in the call handler and reused for later calls; onDestroy
     * stops the listener and drops both references.
     */
    public TelephonyManager tm;
    public MyPhoneListener myPhoneListener;

    /**
     * Starts this screen with a title, a source mode, a customer type and a category. The extra
     * keys written here must match those read in onCreate, and passing 0 for exCategoryIteamId
     * makes onCreate use the stored category instead.
     */
    public static void start(Context context, String titleStr, int formWhere,
                             int customerType, int exCategoryIteamId) {
        Intent intent = new Intent(context, NewYixiangActivityHBJW.class);
        intent.putExtra("titleStr", titleStr);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("customerType", customerType);
        intent.putExtra("exCategoryIteamId", exCategoryIteamId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_yixiang;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so eventData receives messages
        // only while this activity exists.
        EventBus.getDefault().register(this);
        /**
         * 去除状态栏背景色
         * */
        HB_JW_MyStatusBarUtil.setStatusBarTrans(NewYixiangActivityHBJW.this, true);
        HB_JW_MyStatusBarUtil.statusBarTintColor(NewYixiangActivityHBJW.this, R.color.white);

        String titleStr = getIntent().getStringExtra("titleStr");
        formWhere = getIntent().getIntExtra("formWhere", 0);
        customerType = getIntent().getIntExtra("customerType", 0);

        int exCategoryIteamId = getIntent().getIntExtra("exCategoryIteamId", 0);
        // getIntExtra returns the default 0 when the extra is missing, so both a missing extra and
        // an explicit 0 take the stored category.
        if (exCategoryIteamId == 0) {
            myexCategoryIteamId = SPUtil.getInstance().getInt("CRMCATEGORYITEM");
        } else {
            myexCategoryIteamId = exCategoryIteamId;
        }

        // Clears the province and city selection left by an earlier visit, so the address popup
        // opens with nothing selected and no saved city index is applied to a fresh list.
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");

        barTitle.setText(titleStr);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());

        // The first load uses page 1 with no filters, because addTime and area start as empty
        // strings.
        getData();

        // A page change only moves the page number; the current addTime and area filters stay in
        // effect for the new request.
        pageContorl.setPageChangeListener(new PageControl.OnPageChangeListener() {
            @Override
            public void pageChanged(PageControl pageControl, int nowPage) {
                if (HB_JW_KeyboardUtil.isSoftInputShow(NewYixiangActivityHBJW.this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(NewYixiangActivityHBJW.this);
                }
                page = nowPage;
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");
        // Setting LISTEN_NONE stops call-state callbacks once the screen is gone. The null check
        // covers a visit in which no call was started, so neither field was created.
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen sets this global flag to ask for a reload. Clearing it before reloading
        // makes one set cause one reload, and tag_position false keeps the current scroll position
        // for that reload.
        if (HB_JW_GlobalStaticVar.is_yixiangdaili_data) {
            HB_JW_GlobalStaticVar.is_yixiangdaili_data = false;
            tag_position = false;
            getData();
        }

    }

    /**
     * Builds the query from the current fields and fetches one page. Filters combines the two
     * filters with a comma: with addTime "addTime>D" and area "P" it becomes
     * "addTime>D,address@=P"; with only one of them just that part is sent, and with neither the
     * key is left out.
     */
    private void getData() {
        if (formWhere == 1) {
            hashMap.clear();
            hashMap.put("categoryIteam", myexCategoryIteamId);
            hashMap.put("sorts", "-id");
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                //addTime
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                //地区
                hashMap.put("Filters", "address@=" + area);
            }

            // Mode 1 calls getAssignCustomerList, sorted by "-id" and without customerType; the
            // response handling is the same as in the other branch.
            HB_JW_RemoteRepository.getInstance().getAssignCustomerList(hashMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmCustomerListBean>(this, true) {
                        @Override
                        public void success(HB_JW_CrmCustomerListBean bean) {
                            if (bean != null) {
                                int total = bean.getTotal();
                                // Page count is total divided by pageSize, rounded up: total 45
                                // with pageSize 20 gives 2 full pages and a remainder of 5, so 3
                                // pages; total 40 gives exactly 2; total 0 gives 0.
                                int pagetotal = total % pageSize == 0 ? (total / pageSize) : (total / pageSize + 1);
                                pageContorl.setInit(pagetotal);
                                List<HB_JW_CrmCustomerListBean.ResultBean> list_data = bean.getResult();
                                showData(list_data);
                            }
                        }
                    });
        } else {
            // Other modes send the same keys plus customerType to getCustomerList; the order in
            // which keys are put into the map does not matter.
            hashMap.clear();
            hashMap.put("categoryIteam", myexCategoryIteamId);
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            hashMap.put("customerType", customerType);

            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                //addTime
                hashMap.put("Filters", addTime);

            } else if (!TextUtils.isEmpty(area)) {
                //地区
                hashMap.put("Filters", "address@=" + area);

            }
            hashMap.put("sorts", "-id");
            HB_JW_RemoteRepository.getInstance().getCustomerList(hashMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmCustomerListBean>(this, true) {
                        @Override
                        public void success(HB_JW_CrmCustomerListBean bean) {
                            if (bean != null) {
                                int total = bean.getTotal();
                                int pagetotal = total % pageSize == 0 ? (total / pageSize) : (total / pageSize + 1);
                                pageContorl.setInit(pagetotal);
                                List<HB_JW_CrmCustomerListBean.ResultBean> list_data = bean.getResult();
                                showData(list_data);
                            }
                        }
                    });
        }
    }

    /**
     * Shows one page of rows. A null or empty page switches to the no-data view; otherwise rows
     * are copied into dataList, the adapter is created or refreshed, and the click handlers are
     * attached.
     */
    private void showData(List<HB_JW_CrmCustomerListBean.ResultBean> list_data) {
        // With a null or empty page only the two views are toggled; dataList and the adapter are
        // left as they were.
        if (list_data != null && list_data.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            dataList.clear();
            dataList.addAll(list_data);
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created on the first non-empty page only.
                // Later pages refill dataList in place and call notifyDataSetChanged on the
                // adapter that was built with it.
                if (crmCustomerInfoAdapter == null) {
                    crmCustomerInfoAdapter = new CrmCustomerInfoAdapterHBJW(NewYixiangActivityHBJW.this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(NewYixiangActivityHBJW.this));
                    recycleView.setAdapter(crmCustomerInfoAdapter);
                } else {
                    crmCustomerInfoAdapter.notifyDataSetChanged();
                }
                // The scroll to the top happens after the adapter update so that it applies to the
                // new rows.
                if (tag_position) {
                    recycleView.scrollToPosition(0);
                }

                tag_position = true;

                // Handlers are set again on every non-empty page, replacing the earlier ones. They
                // read dataList and the fields when clicked, not when they were set.
                crmCustomerInfoAdapter.setCallPhoneClickLitener(new CrmCustomerInfoAdapterHBJW.CallPhoneClickLitener() {
                    @Override
                    public void callPhone(String phoneStr, int position) {
                        int id = 0;
                        int size = dataList.size();
                        // An empty list means there is no row the position could refer to, so the
                        // call is dropped.
                        if (size == 0) {
                            return;
                        }
                        // The position comes from the adapter and is used directly as an index
                        // into dataList, so it has to match the rows of the current page.
                        HB_JW_CrmCustomerListBean.ResultBean resultBean = dataList.get(position);
                        id = resultBean.getId();
                        List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> addInfos = resultBean.getAddInfos();
                        // The telephony service is fetched once and kept in tm for later calls and
                        // for the cleanup in onDestroy.
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        }
                        if (myPhoneListener == null) {
                            // The listener gets the number, the customer id and customerType.
                            // Later calls pass new values to the same listener through setPhone
                            // instead of creating another listener.
                            myPhoneListener = new MyPhoneListener(phoneStr, id, customerType);
                        } else {
                            myPhoneListener.setPhone(phoneStr, id, customerType);
                        }
                        // 开始监听
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        // The listener is registered before the permission request. On a grant,
                        // ACTION_CALL with a "tel:" URI dials the number directly; on a denial a
                        // toast asks the user to dial by hand.
                        AutoForcePermissionUtils.requestPermissions(NewYixiangActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phoneStr);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);
                    }
                });
                // Add-member clicks go to the six-argument showpopu, which either shows who
                // already added the customer or opens the add screen with the row's contact
                // fields.
                crmCustomerInfoAdapter.setAddMemberClickLitener(new CrmCustomerInfoAdapterHBJW.AddMemberClickLitener() {
                    @Override
                    public void addMember(int position, String contactsStr, String nameStr, String phoneStr, String sexStr, List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> addInfos) {
                        showpopu(position, contactsStr, nameStr, phoneStr, sexStr, addInfos);
                    }
                });

                crmCustomerInfoAdapter.setMoreLianxirenClickListener(new CrmCustomerInfoAdapterHBJW.MoreLianxirenClickListener() {
                    @Override
                    public void moreLianxirenClick(List<HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfo) {
                        // Popup listing the customer's lastCallInfo entries. With a null or empty
                        // list no adapter is set, so the popup shows an empty list view.
                        PopupWindow commonPop = new HB_JW_CommonPopupWindow.Builder(NewYixiangActivityHBJW.this)
                                .setView(R.layout.pop_recycle_view)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.9f)
                                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                        if (lastCallInfo != null && lastCallInfo.size() > 0) {
                                            CrmLianxirenAdapterHBJW crmLianxirenAdapterHBJW = new CrmLianxirenAdapterHBJW(NewYixiangActivityHBJW.this, lastCallInfo);
                                            recycleView.setLayoutManager(new LinearLayoutManager(NewYixiangActivityHBJW.this));
                                            recycleView.setAdapter(crmLianxirenAdapterHBJW);
                                        }
                                    }
                                })
                                .create();
                        // A popup already showing is not shown a second time.
                        if (commonPop != null && !commonPop.isShowing()) {
                            commonPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                        }
                    }
                });

            }
        } else {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Notice popup built by both showpopu overloads; the cancel button dismisses it through this
     * field.
     */
    public HB_JW_CommonPopupWindow tishiPop;
    /**
     * Names from addInfos joined by 、. It is reset to empty at the start of each showpopu call so
     * names from an earlier row do not carry over.
     */
    public String addInfoNames = "";

    /**
     * Decides what an add-member click does. If addInfos has entries, their names are joined and
     * shown in a notice popup; otherwise AddOrEditCustomerActivityHBJW is started with the
     * position, 0, customerType and the contact fields.
     */
    private void showpopu(int position, String contactsStr, String nameStr, String phoneStr, String sexStr, List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> addInfos) {
        addInfoNames = "";
        if (addInfos != null && addInfos.size() > 0) {
            //有添加信息的人
            Iterator iterator = addInfos.iterator();
            // For names A and B the loop builds "A、B、"; the trailing 、 is removed when the text is
            // set.
            while (iterator.hasNext()) {
                HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean next = (HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean) iterator.next();
                String name = next.getName();
                addInfoNames = addInfoNames + name + "、";
            }
            tishiPop = new HB_JW_CommonPopupWindow.Builder(NewYixiangActivityHBJW.this)
                    .setView(R.layout.pop_tishi_view)
                    .setBackGroundLevel(0.9f)
                    .setOutsideTouchable(true)
                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView tishiText = view.findViewById(R.id.tishi_text);
                            TextView cacle = view.findViewById(R.id.cacle);
                            TextView sure = view.findViewById(R.id.sure);
                            View divider = view.findViewById(R.id.view);
                            // The notice offers only the cancel button; the divider and the
                            // confirm button are hidden.
                            divider.setVisibility(View.GONE);
                            sure.setVisibility(View.GONE);
                            // Cuts off the last character, which is the 、 after the final name.
                            // The list was checked to be non-empty, so the string has at least
                            // that one character and the substring end is never negative.
                            String nameStr = "该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + "  添加";
                            tishiText.setText(nameStr);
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
                                }
                            });

                        }
                    })
                    .create();
            if (tishiPop != null && !tishiPop.isShowing()) {
                tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
            }
        } else {
            // No one has added this customer yet, so the add screen opens directly with the
            // contact fields from the clicked row.
            AddOrEditCustomerActivityHBJW.start(NewYixiangActivityHBJW.this, position, 0, customerType, contactsStr, nameStr, phoneStr, sexStr);
        }
    }

    /**
     * Shows the same notice as the six-argument version from a list of add infos. With a null or
     * empty list it does nothing, where the other version opens the add screen.
     */
    private void showpopu(List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> addInfos) {
        addInfoNames = "";
        if (addInfos != null && addInfos.size() > 0) {
            //有添加信息的人
            Iterator iterator = addInfos.iterator();
            while (iterator.hasNext()) {
                HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean next = (HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean) iterator.next();
                String name = next.getName();
                addInfoNames = addInfoNames + name + "、";
            }
            tishiPop = new HB_JW_CommonPopupWindow.Builder(NewYixiangActivityHBJW.this)
                    .setView(R.layout.pop_tishi_view)
                    .setBackGroundLevel(0.9f)
                    .setOutsideTouchable(true)
                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView tishiText = view.findViewById(R.id.tishi_text);
                            TextView cacle = view.findViewById(R.id.cacle);
                            TextView sure = view.findViewById(R.id.sure);
                            View divider = view.findViewById(R.id.view);
                            divider.setVisibility(View.GONE);
                            sure.setVisibility(View.GONE);
                            String nameStr = "该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + "  添加";
                            tishiText.setText(nameStr);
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
                                }
                            });

                        }
                    })
                    .create();
            if (tishiPop != null && !tishiPop.isShowing()) {
                tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Handles the two filter bars. The address bar opens a province and city picker; the time bar
     * opens a popup with fixed ranges and a custom range. Each choice sets area or addTime, resets
     * page to 1 and calls getData.
     */
    @OnClick({R.id.address_line, R.id.zuijin_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_line:
                // The province list is parsed from XML on each click. A 全国 entry with no city list
                // is inserted at index 0, so every saved province index counts that entry as
                // position 0.
                List<HB_JW_Address.Prievnce> addresses = HB_JW_XmlUtil.pullXml(NewYixiangActivityHBJW.this);
                HB_JW_Address.Prievnce wholeCountry = new HB_JW_Address.Prievnce();
                wholeCountry.setAddressName("全国");
                wholeCountry.setCityAddress(null);
                addresses.add(0, wholeCountry);
                // A popup that is still showing is kept; otherwise a new one is built so its
                // adapters use the newly parsed list.
                if (addressChosecommonPopupWindowHBJW == null || !addressChosecommonPopupWindowHBJW.isShowing()) {
                    addressChosecommonPopupWindowHBJW = new HB_JW_CommonPopupWindow.Builder(NewYixiangActivityHBJW.this)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_crm_address_chose)
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    RecyclerView shengquRecycleView = view.findViewById(R.id.shengqu_recycle_view);
                                    RecyclerView shiquRecycleView = view.findViewById(R.id.shiqu_recycle_view);
                                    HB_JW_LogUtil.e("address====", "" + String.valueOf(addresses));
                                    if (addresses != null && addresses.size() > 0) {
                                        PrivnceAdapterHBJW privnceAdapterHBJW = new PrivnceAdapterHBJW(NewYixiangActivityHBJW.this, addresses);
                                        shengquRecycleView.setLayoutManager(new LinearLayoutManager(NewYixiangActivityHBJW.this));
                                        shengquRecycleView.setAdapter(privnceAdapterHBJW);

                                        // -1 means no saved province. The saved index restores the
                                        // highlight, scrolls to it and refills the city list for
                                        // that province through twoLeveShow.
                                        int privnceIndex = SPUtil.getInstance().getInt("privnceIndex", -1);
                                        if (privnceIndex != -1) {
                                            privnceAdapterHBJW.setSelectIndex(privnceIndex);
                                            shengquRecycleView.scrollToPosition(privnceIndex);
                                            HB_JW_Address.Prievnce prievnce = addresses.get(privnceIndex);
                                            List<HB_JW_Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                            twoLeveShow(prievnce, cityAddress, shiquRecycleView);
                                        } else {
                                            HB_JW_Address.Prievnce prievnce = addresses.get(0);
                                            if (prievnce != null) {
                                                List<HB_JW_Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                if (cityAddress != null) {
                                                    List<HB_JW_Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                                                    List<HB_JW_Address.Prievnce.CityAddress> data = new ArrayList<>();
                                                    Iterator iterator = townAddress.iterator();
                                                    while (iterator.hasNext()) {
                                                        HB_JW_Address.Prievnce.CityAddress.TownAddress next = (HB_JW_Address.Prievnce.CityAddress.TownAddress) iterator.next();
                                                        HB_JW_Address.Prievnce.CityAddress cityAddres = new HB_JW_Address.Prievnce.CityAddress();
                                                        cityAddres.setAddressName(next.getAddressName());
                                                        cityAddres.setId(next.getId());
                                                        data.add(cityAddres);
                                                    }
                                                    CityAdapterHBJW cityAdapterHBJW = new CityAdapterHBJW(NewYixiangActivityHBJW.this, data);
                                                    shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewYixiangActivityHBJW.this));
                                                    shiquRecycleView.setAdapter(cityAdapterHBJW);

                                                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                                                    if (cityIndex != -1) {
                                                        cityAdapterHBJW.setSelectIndex(cityIndex);
                                                    }

                                                    cityAdapterHBJW.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            privnceAdapterHBJW.setSelectIndex(0);
                                                            cityAdapterHBJW.setSelectIndex(position);
                                                            SPUtil.getInstance().put("privnceIndex", 0);
                                                            SPUtil.getInstance().put("cityIndex", position);
                                                            page = 1;
                                                            String strProv = prievnce.getAddressName();
                                                            String strCity = data.get(position).getAddressName();
                                                            if (strCity.equals("全部")) {
                                                                area = strProv;
                                                            } else {
                                                                if (strCity.endsWith("市")) {
                                                                    strCity = strCity.substring(0, (strCity.length() - 1));
                                                                }
                                                                area = strProv + strCity;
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

                                        // A province click stores its index and removes the saved
                                        // city index, because a city position from another
                                        // province would point at a different row of the new city
                                        // list.
                                        privnceAdapterHBJW.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                privnceAdapterHBJW.setSelectIndex(position);
                                                SPUtil.getInstance().remove("cityIndex");
                                                SPUtil.getInstance().put("privnceIndex", position);
                                                HB_JW_Address.Prievnce prievnce = addresses.get(position);
                                                if (prievnce != null) {
                                                    // Choosing 全国 ends the choice at once: the city list
                                                    // is emptied, area becomes 全国, the label shows it,
                                                    // and the list reloads from page 1.
                                                    if (prievnce.getAddressName().equals("全国")) {
                                                        CityAdapterHBJW cityAdapterHBJW = new CityAdapterHBJW(NewYixiangActivityHBJW.this, null);
                                                        shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewYixiangActivityHBJW.this));
                                                        shiquRecycleView.setAdapter(cityAdapterHBJW);
                                                        page = 1;
                                                        area = prievnce.getAddressName();
                                                        addressText.setText(area);
                                                        addressText.setSelected(true);
                                                        getData();
                                                        if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                                                            addressChosecommonPopupWindowHBJW.dismiss();
                                                        }
                                                    } else {
                                                        // Other provinces only fill the city list; the
                                                        // filter changes when a city is clicked in
                                                        // twoLeveShow.
                                                        List<HB_JW_Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                        twoLeveShow(prievnce, cityAddress, shiquRecycleView);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            })
                            .create();
                }
                // showAsDropDown anchors the popup directly below the address bar.
                if (addressChosecommonPopupWindowHBJW != null && !addressChosecommonPopupWindowHBJW.isShowing()) {
                    addressChosecommonPopupWindowHBJW.showAsDropDown(addressLine);
                }
                break;
            case R.id.zuijin_line:
                // The time popup follows the same rule as the address popup: kept while showing,
                // otherwise built again.
                if (zuijinHBJWCommonPopupWindow == null || !zuijinHBJWCommonPopupWindow.isShowing()) {
                    zuijinHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_oa_zuijin)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView todayAdd = view.findViewById(R.id.today_add);
                                    TextView toweekAdd = view.findViewById(R.id.toweek_add);
                                    TextView tomonthAdd = view.findViewById(R.id.tomonth_add);
                                    TextView selfTime = view.findViewById(R.id.self_time);
                                    TextView allText = view.findViewById(R.id.all_text);

                                    // 全部 clears both filters, sets the address label back to 全国
                                    // and unselects it, then reloads page 1 without any Filters
                                    // key.
                                    allText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("全部");
                                            page = 1;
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

                                    // Today sets addTime to "addTime>" followed by today's date in
                                    // yyyy-MM-dd. area is left as it is, so an address filter
                                    // chosen earlier still applies.
                                    todayAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("今日新增");
                                            page = 1;
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                            Date currentTime = new Date(System.currentTimeMillis());
                                            String fromtimeStr = format.format(currentTime);
                                            HB_JW_LogUtil.e("shijian====", fromtimeStr);
                                            addTime = "addTime>" + fromtimeStr;
                                            getData();
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }

                                        }
                                    });

                                    // This week uses the start time from
                                    // DateUtils.getTimeOfWeekStart, formatted to yyyy-MM-dd the
                                    // same way as today's date.
                                    toweekAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("本周新增");
                                            page = 1;
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                            long timeOfWeekStart = DateUtils.getTimeOfWeekStart();   //或得本周星期一的时间戳  也可得到当前时间所在的一周的星期一的时间戳
                                            String fromtimeStr = format.format(new Date(timeOfWeekStart));
                                            HB_JW_LogUtil.e("shijian===week==", fromtimeStr);
                                            addTime = "addTime>" + fromtimeStr;
                                            getData();
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }

                                        }
                                    });

                                    // This month uses DateUtils.getTimeOfMonthStart, formatted the
                                    // same way, and also keeps any address filter.
                                    tomonthAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("本月新增");
                                            page = 1;
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                            long timeOfMonthStart = DateUtils.getTimeOfMonthStart();
                                            String fromtimeStr = format.format(new Date(timeOfMonthStart));
                                            HB_JW_LogUtil.e("shijian===month==", fromtimeStr);
                                            addTime = "addTime>" + fromtimeStr;
                                            getData();
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });
                                    // Custom range closes the popup and opens
                                    // BeforeDateChoseActivityHBJW with request code 120; the
                                    // chosen range arrives in onActivityResult.
                                    selfTime.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (zuijinHBJWCommonPopupWindow != null && zuijinHBJWCommonPopupWindow.isShowing()) {
                                                zuijinHBJWCommonPopupWindow.dismiss();
                                            }
                                            Intent intent = new Intent(NewYixiangActivityHBJW.this, BeforeDateChoseActivityHBJW.class);
                                            startActivityForResult(intent, 120);
                                        }
                                    });
                                }
                            })
                            .create();
                }
                if (zuijinHBJWCommonPopupWindow != null && !zuijinHBJWCommonPopupWindow.isShowing()) {
                    zuijinHBJWCommonPopupWindow.showAsDropDown(zuijinLine);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 120 with RESULT_OK and non-null data is used; a cancelled
        // picker leaves the current filter and page unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 120 && data != null) {
            String starTime = data.getStringExtra("starTime");
            String endTime = data.getStringExtra("endTime");
            HB_JW_LogUtil.e("shijian==", starTime + "===" + endTime);
            // The label shows the two days joined by 至 and is marked selected.
            zuijinText.setText(starTime + "至" + endTime);
            zuijinText.setSelected(true);
            page = 1;
            // The bounds are the start of starTime and the end of endTime, so both days are
            // covered. The range replaces any today, week or month filter held in addTime.
            addTime = "addTime>" + starTime + " 00:00:00" + ",addTime<" + endTime + " 23:59:59";
            getData();
        }
    }

    /**
     * Fills the city list for a province and wires city clicks to set area, reset page and reload.
     * When the first city's name is one of the seven listed names, the town entries under that
     * first city are listed instead. A null list leaves the city list as it was.
     */
    private void twoLeveShow(HB_JW_Address.Prievnce prievnce, List<HB_JW_Address.Prievnce.CityAddress> cityAddress, RecyclerView shiquRecycleView) {
        if (cityAddress != null) {
            // Only the first entry's name is checked, and get(0) is read before any size check, so
            // a non-null list must have at least one entry here.
            if (cityAddress.get(0).getAddressName().equals("北京") ||
                    cityAddress.get(0).getAddressName().equals("上海") ||
                    cityAddress.get(0).getAddressName().equals("天津") ||
                    cityAddress.get(0).getAddressName().equals("重庆") ||
                    cityAddress.get(0).getAddressName().equals("香港") ||
                    cityAddress.get(0).getAddressName().equals("澳门") ||
                    cityAddress.get(0).getAddressName().equals("台湾")) {
                // Town entries are copied into new CityAddress objects carrying only name and id,
                // so the same CityAdapterHBJW can display them.
                List<HB_JW_Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                List<HB_JW_Address.Prievnce.CityAddress> data = new ArrayList<>();
                Iterator iterator = townAddress.iterator();
                while (iterator.hasNext()) {
                    HB_JW_Address.Prievnce.CityAddress.TownAddress next = (HB_JW_Address.Prievnce.CityAddress.TownAddress) iterator.next();
                    //特殊区域
                    HB_JW_Address.Prievnce.CityAddress cityAddres = new HB_JW_Address.Prievnce.CityAddress();
                    cityAddres.setAddressName(next.getAddressName());
                    cityAddres.setId(next.getId());
                    data.add(cityAddres);
                }

                CityAdapterHBJW cityAdapter = new CityAdapterHBJW(NewYixiangActivityHBJW.this, data);
                shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewYixiangActivityHBJW.this));
                shiquRecycleView.setAdapter(cityAdapter);
                // Restores the saved city highlight. The index only refers to this province's
                // list, because a province click clears it.
                int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                if (cityIndex != -1) {
                    cityAdapter.setSelectIndex(cityIndex);
                }
                List<HB_JW_Address.Prievnce.CityAddress> finalData = data;
                cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        cityAdapter.setSelectIndex(position);
                        SPUtil.getInstance().put("cityIndex", position);
                        page = 1;
                        String strProv = prievnce.getAddressName();
                        String strCity = finalData.get(position).getAddressName();
                        // In mode 1 a click in this branch filters by the province name alone.
                        // Other modes use the chosen entry: 全部 gives the province name, any other
                        // entry is appended to the province name.
                        if (formWhere == 1) {
                            area = strProv;
                        } else {
                            if (strCity.equals("全部")) {
                                area = strProv;
                            } else {
                                if (strCity.endsWith("市")) {
                                    strCity = strCity.substring(0, (strCity.length() - 1));
                                }
                                area = strProv + strCity;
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
                // Other provinces list their cities directly. The same size check that guards the
                // adapter also protects the position lookups in the click handler.
                if (cityAddress != null && cityAddress.size() > 0) {
                    CityAdapterHBJW cityAdapter = new CityAdapterHBJW(NewYixiangActivityHBJW.this, cityAddress);
                    shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewYixiangActivityHBJW.this));
                    shiquRecycleView.setAdapter(cityAdapter);
                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                    if (cityIndex != -1) {
                        cityAdapter.setSelectIndex(cityIndex);
                    }
                    cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            cityAdapter.setSelectIndex(position);
                            SPUtil.getInstance().put("cityIndex", position);
                            page = 1;
                            String strProv = prievnce.getAddressName();
                            String strCity = cityAddress.get(position).getAddressName();
                            // For province P and city "X市" the trailing 市 is dropped and area
                            // becomes "PX"; a city named 全部 gives just "P". addTime is kept, so
                            // both filters apply on reload.
                            if (strCity.equals("全部")) {
                                area = strProv;
                            } else {
                                if (strCity.endsWith("市")) {
                                    strCity = strCity.substring(0, (strCity.length() - 1));
                                }
                                area = strProv + strCity;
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


    /**
     * Handles messages from the add and edit flow. The text left after removing
     * add_or_edit_success is compared with each row id as a string, ignoring case. In mode 1
     * matching rows are removed from the current page; other modes ignore the message. For
     * "add_or_edit_success15" the row with id 15 is removed.
     */
    @Subscribe
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str) && str.contains("add_or_edit_success")) {
                String replace = str.replace("add_or_edit_success", "");
                if (formWhere == 1) {
                    if (dataList != null && dataList.size() > 0) {
                        Iterator iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            HB_JW_CrmCustomerListBean.ResultBean next = (HB_JW_CrmCustomerListBean.ResultBean) iterator.next();
                            int id = next.getId();
                            if (replace.equalsIgnoreCase("" + id)) {
                                // Removing through the iterator lets rows be removed during the
                                // loop without ConcurrentModificationException; the adapter is
                                // notified after each removal.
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
