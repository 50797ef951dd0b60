/*
 * Shows one page at a time of customer records from the server, filtered by an optional date range
 * and area, and lets the user call a customer or open the add/edit customer screen. onCreate reads
 * the intent extras and works out the category id, then calls getData. getData rebuilds the shared
 * hashMap query and picks one of two endpoints by formWhere. Each successful response sets the
 * page count on PageControl and passes the rows to showData, which refills dataList in place and
 * attaches the row listeners. The popups, the page control and the date-picker result change page,
 * addTime or area and call getData again. Call and add clicks either act at once or go through
 * GetData.postPcSeePhone, whose callback is onClick(position, iftocome).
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.adapter.CityAdapter;
import com.taldavia.myapplication9998.adapter.CrmCustomerInfoAdapter;
import com.taldavia.myapplication9998.adapter.CrmLianxirenAdapter;
import com.taldavia.myapplication9998.adapter.PrivnceAdapter;
import com.taldavia.myapplication9998.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.Address;
import com.taldavia.myapplication9998.bean.CrmCustomerListBean;
import com.taldavia.myapplication9998.bean.Message;
import com.taldavia.myapplication9998.custom.CommonPopupWindow;
import com.taldavia.myapplication9998.custom.PageControl;
import com.taldavia.myapplication9998.getdata.GetData;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.service.MyPhoneListener;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.KeyboardUtil;
import com.taldavia.myapplication9998.util.LogUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.util.XmlUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 新-意向客户
 */

public class NewYixiangActivity extends BaseActivity implements IsetOnClickPostion {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    /**
     * Chosen by the caller through start(). A value of 1 selects the assigned-customer endpoint,
     * shows the date filter bar, and sets customerType to 5 on each successful load. Any other
     * value uses the general customer endpoint and sends customerType as a query parameter.
     */
    public int formWhere;
    /**
     * One shared map that getData clears and refills before every request, so no key from an
     * earlier request reaches the next one.
     */
    public final HashMap<String, Object> hashMap = new HashMap<>();//网络请求参数
    /**
     * This same list instance is given to CrmCustomerInfoAdapter. It is therefore cleared and
     * refilled in place, never replaced, and positions reported by the adapter index straight into
     * it.
     */
    public final List<CrmCustomerListBean.ResultBean> dataList = new ArrayList<>();//客户列表数据
    /**
     * Starts as the intent extra, but a formWhere == 1 load overwrites it with 5. The current
     * value goes to the adapter, MyPhoneListener, postPcSeePhone and AddOrEditCustomerActivity, so
     * a change here changes all of those flows.
     */
    public int customerType;//客户类型
    /**
     * Created on the first non-empty page and reused after that.
     */
    public CrmCustomerInfoAdapter crmCustomerInfoAdapter;

    /**
     * Holds a complete filter fragment such as "addTime>" plus a day, or a start/end pair from the
     * date picker. Empty means no date filter. Only the "全部" item and its initial value leave it
     * empty.
     */
    public String addTime = "";//查找时间
    /**
     * Holds the bare place text. getData wraps it as "address@=" + area. Empty means no area
     * filter. Picking the whole-country entry stores that entry's name here rather than clearing
     * it.
     */
    public String area = "";//区域
    /**
     * page is 1-based and is set back to 1 whenever a filter changes, because the result set
     * changes. pageSize (20) is sent as PageSize and is also the divisor for the page count.
     */
    public int page = 1, pageSize = 20, myexCategoryIteamId;//分页

    /**
     * Rebuilt on each click while it is not showing, so it always carries the address list parsed
     * for that click.
     */
    public CommonPopupWindow addressChosecommonPopupWindow;
    public CommonPopupWindow zuijinCommonPopupWindow;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.address_line)
    public LinearLayout addressLine;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.page_contorl)
    public PageControl pageContorl;
    @BindView(R.id.zuijin_text)
    public TextView zuijinText;

    /**
     * onResume sets this to false just before a background reload, so that reload keeps the scroll
     * position. showData sets it back to true after reading it, so only that one load is affected.
     */
    public boolean tag_position = true;//为 true 时刷新后滚动到顶部
    @BindView(R.id.zuijin_line)
    public LinearLayout zuijinLine;

    /**
     * Puts the four extras that onCreate reads back. The key strings here and in onCreate must
     * match exactly, or onCreate silently gets its defaults (null title, 0 for the ints).
     */
    public static void start(Context context, String titleStr, int formWhere, int customerType, int myexCategoryIteamId) {
        Intent intent = new Intent(context, NewYixiangActivity.class);
        intent.putExtra("titleStr", titleStr);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("customerType", customerType);
        intent.putExtra("exCategoryIteamId", myexCategoryIteamId);//为 0 时从偏好设置中读取
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_yixiang;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers eventData. This must stay paired with the unregister in onDestroy, otherwise
        // the default bus keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        MyStatusBarUtil.statusBarTintColor(this, R.color.white);

        String titleStr = getIntent().getStringExtra("titleStr");
        formWhere = getIntent().getIntExtra("formWhere", 0);
        customerType = getIntent().getIntExtra("customerType", 0);
        // getIntExtra returns 0 when the extra is missing, so a missing extra and an explicit 0
        // both fall back to the saved "CRMCATEGORYITEM" value.
        int exCategoryIteamId = getIntent().getIntExtra("exCategoryIteamId", 0);
        if (exCategoryIteamId == 0) {
            myexCategoryIteamId = SPUtil.getInstance().getInt("CRMCATEGORYITEM");
        } else {
            myexCategoryIteamId = exCategoryIteamId;
        }

        // Clears the province and city picker indices saved by an earlier visit, so the address
        // popup opens with nothing selected instead of a stale highlight.
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");

        barTitle.setText(titleStr);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SimpleDateFormat sdf_ymd = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());

        // First load with page 1 and no filters. It runs before the page listener is attached, so
        // this first load is not triggered by PageControl.
        getData();
        // PageControl reports the page number the user picked. The listener closes the soft
        // keyboard if it is open, then reloads that page with the current addTime and area kept.
        pageContorl.setPageChangeListener(new PageControl.OnPageChangeListener() {
            @Override
            public void pageChanged(PageControl pageControl, int pages) {
                if (KeyboardUtil.isSoftInputShow(NewYixiangActivity.this))
                    KeyboardUtil.hideSoftInput(NewYixiangActivity.this);
                page = pages;
                getData();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");
        EventBus.getDefault().unregister(this);
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    private void getData() {
        // Both branches send categoryIteam, page, PageSize, sorts "-id" and the optional Filters.
        // Only the else branch sends customerType, and the two branches call different repository
        // methods.
        if (formWhere == 1) {
            zuijinLine.setVisibility(View.VISIBLE);

            // Clearing first matters: without it, a Filters entry from an earlier request would
            // stay in the map after both filters were reset to empty.
            hashMap.clear();
            hashMap.put("categoryIteam", myexCategoryIteamId);
            hashMap.put("sorts", "-id");
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            // The filters are joined with a comma. For example, addTime "addTime>D" with area "X"
            // gives "addTime>D,address@=X". Only area gives "address@=X". With neither set, no
            // Filters key is put at all.
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }

            RemoteRepository.getInstance().getAssignCustomerList(hashMap).subscribeWith(new DefaultDisposableSubscriber<CrmCustomerListBean>(this, true) {
                @Override
                public void success(CrmCustomerListBean data) {
                    if (data != null) {
                        int total = data.getTotal();
                        // Ceiling division for the page count. A total of 45 gives 45 % 20 = 5, so
                        // 2 + 1 = 3 pages. A total of 40 gives exactly 2. A total of 0 gives 0.
                        int size = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                        pageContorl.setInit(size);
                        List<CrmCustomerListBean.ResultBean> result = data.getResult();
                        // Set before showData so that the adapter and any later call or add click
                        // from this list use type 5.
                        customerType = 5;
                        showData(result);
                    }
                }
            });

        } else {
            hashMap.clear();
            hashMap.put("categoryIteam", myexCategoryIteamId);
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            hashMap.put("customerType", customerType);
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }
            hashMap.put("sorts", "-id");
            // Same response handling as the assigned-customer branch, except that customerType is
            // left as it is.
            RemoteRepository.getInstance().getCustomerList(hashMap).subscribeWith(new DefaultDisposableSubscriber<CrmCustomerListBean>(this, true) {
                @Override
                public void success(CrmCustomerListBean data) {
                    if (data != null) {
                        List<CrmCustomerListBean.ResultBean> result = data.getResult();
                        int total = data.getTotal();
                        int size = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                        pageContorl.setInit(size);
                        showData(result);
                    }
                }
            });
        }

    }

    /**
     * When result is null or empty, only the no-data view is shown. dataList and the adapter keep
     * the previous page's rows, hidden behind that view.
     */
    private void showData(List<CrmCustomerListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Refilled in place because the adapter holds this exact list. Assigning a new list
            // would leave the adapter showing old data.
            dataList.clear();
            dataList.addAll(result);

            if (dataList != null && dataList.size() > 0) {
                if (crmCustomerInfoAdapter == null) {
                    crmCustomerInfoAdapter = new CrmCustomerInfoAdapter(this, dataList);
                    // Called on both creation and reuse because customerType may have become 5
                    // since the adapter was built.
                    crmCustomerInfoAdapter.setCustomerType(customerType, myexCategoryIteamId, formWhere);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(crmCustomerInfoAdapter);
                } else {
                    crmCustomerInfoAdapter.setCustomerType(customerType, myexCategoryIteamId, formWhere);
                    crmCustomerInfoAdapter.notifyDataSetChanged();
                }
                // Reading and then resetting the flag makes the skip-scroll request last for
                // exactly one load.
                if (tag_position) {
                    recycleView.scrollToPosition(0);
                }
                tag_position = true;

                // Attached again on every non-empty load, together with the other two listeners
                // below.
                crmCustomerInfoAdapter.setCallPhoneClickLitener(new CrmCustomerInfoAdapter.CallPhoneClickLitener() {
                    @Override
                    public void callPhone(String phoneuri, int position) {
                        // Stored before any check, because onClick(position, 1) later dials this
                        // saved number rather than receiving it again.
                        dianhua_phoneuri = phoneuri;
                        if (dataList.size() == 0) return;
                        CrmCustomerListBean.ResultBean resultBean = dataList.get(position);
                        List<CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfos = resultBean.getLastCallInfos();
                        // Any entry in the record's last-call list blocks the call with a toast.
                        // Nothing is dialled and no listener is updated.
                        if (lastCallInfos.size() > 0) {
                            ToastUtil.showToast("已联系过该留言，不可重复联系");
                            return;
                        }
                        List<CrmCustomerListBean.ResultBean.AddInfoBean> addInfos = resultBean.getAddInfos();
                        // The TelephonyManager is fetched once and kept in a field, so onDestroy
                        // can stop the call-state listening it starts.
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        }
                        // One MyPhoneListener is reused across calls. setPhone swaps in this row's
                        // number, id and type instead of building a new listener.
                        if (myPhoneListener == null) {
                            myPhoneListener = new MyPhoneListener(phoneuri, resultBean.getId(), customerType);
                        } else {
                            myPhoneListener.setPhone(phoneuri, resultBean.getId(), customerType);
                        }

                        // Types 2 and 5 dial straight away. Any other type first goes through
                        // SavepostPcSeePhone with clickAdd 1. onClick treats iftocome 1 as "dial
                        // dianhua_phoneuri", which is why that field was set above.
                        if (customerType == 2 || customerType == 5) {
                            callphone(phoneuri);
                        } else {
                            SavepostPcSeePhone(position, 1);
                        }

                    }
                });

                crmCustomerInfoAdapter.setAddMemberClickLitener(new CrmCustomerInfoAdapter.AddMemberClickLitener() {
                    @Override
                    public void addMember(int kehu_memberId, String kehu_name, String kehu_phone, String kehu_area, String kehu_address, List<CrmCustomerListBean.ResultBean.AddInfoBean> addInfos, int position) {
                        showpopu(kehu_memberId, kehu_name, kehu_phone, kehu_area, kehu_address, addInfos, position);
                    }
                });

                // Shows the row's call history in a centred popup. When the list is null or empty,
                // the popup still opens, with no adapter on its RecyclerView.
                crmCustomerInfoAdapter.setMoreLianxirenClickListener(new CrmCustomerInfoAdapter.MoreLianxirenClickListener() {
                    @Override
                    public void moreLianxirenClick(List<CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfo) {
                        CommonPopupWindow commonPopupWindow = new CommonPopupWindow.Builder(NewYixiangActivity.this)
                                .setView(R.layout.pop_recycle_view)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.9f)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        RecyclerView callListView = view.findViewById(R.id.recycle_view);
                                        if (lastCallInfo != null && lastCallInfo.size() > 0) {
                                            CrmLianxirenAdapter crmLianxirenAdapter = new CrmLianxirenAdapter(NewYixiangActivity.this, lastCallInfo);
                                            callListView.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                            callListView.setAdapter(crmLianxirenAdapter);
                                        }
                                    }
                                })
                                .create();
                        // A freshly built popup is shown only when it is not already showing.
                        if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                            commonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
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
     * Holds the customer from the latest add click, so that onClick(position, 2) can open the
     * editor after the server step, which does not pass these values back.
     */
    public int kehu_memberId;
    public String kehu_name, kehu_phone, kehu_area, kehu_address;
    public CommonPopupWindow tishiPop;
    /**
     * Rebuilt from scratch on each showpopu call, so names never pile up across clicks.
     */
    public String addInfoNames = "";//添加的成员

    /**
     * When anyone has already added this customer, the method shows a notice naming them and stops
     * there. Otherwise it follows the same type 2/5 rule as calling: open the editor directly, or
     * go through SavepostPcSeePhone with clickAdd 2.
     */
    private void showpopu(int kehu_memberId,
                          String kehu_name,
                          String kehu_phone,
                          String kehu_area,
                          String kehu_address,
                          List<CrmCustomerListBean.ResultBean.AddInfoBean> addInfos,
                          int position) {
        addInfoNames = "";
        this.kehu_memberId = kehu_memberId;
        this.kehu_name = kehu_name;
        this.kehu_phone = kehu_phone;
        this.kehu_area = kehu_area;
        this.kehu_address = kehu_address;

        if (addInfos != null && addInfos.size() > 0) {
            for (CrmCustomerListBean.ResultBean.AddInfoBean addInfoBean : addInfos) {
                String name = addInfoBean.getName();
                // Each name is followed by "、". The substring in the popup then drops the final
                // separator: names A and B build "A、B、" and display as "A、B".
                addInfoNames = addInfoNames + name + "、";
            }

            tishiPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_tishi_view)
                    .setBackGroundLevel(0.9f)
                    .setOutsideTouchable(true)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView tishiText = view.findViewById(R.id.tishi_text);
                            TextView cacle = view.findViewById(R.id.cacle);
                            TextView sure = view.findViewById(R.id.sure);
                            View tishiView = view.findViewById(R.id.view);
                            // Hides the divider and the confirm button, so cancel is the only
                            // action. The confirm listener below has an empty body.
                            tishiView.setVisibility(View.GONE);
                            sure.setVisibility(View.GONE);

                            tishiText.setText("该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + "  添加");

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
                    }).create();

            if (tishiPop != null && !tishiPop.isShowing()) {
                tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
            }
        } else {
            if (customerType == 2 || customerType == 5) {
                addOrEditCustomerActivity(kehu_memberId, kehu_name, kehu_phone, kehu_area, kehu_address);
            } else {
                SavepostPcSeePhone(position, 2);
            }
        }
    }

    /**
     * Looks up the row by position in the current page's dataList and sends its id with
     * customerType, the category id and formWhere. This activity is passed as the callback.
     * clickAdd is 1 from the call flow and 2 from the add flow, the same values onClick branches
     * on.
     */
    private void SavepostPcSeePhone(int position, int clickAdd) {
        CrmCustomerListBean.ResultBean resultBean = dataList.get(position);
        int cid = resultBean.getId();
        GetData getData = new GetData(this);
        getData.postPcSeePhone(cid, customerType, myexCategoryIteamId, this, position, formWhere, clickAdd);
    }

    /**
     * The 0 passed here is the second argument of AddOrEditCustomerActivity.start.
     */
    private void addOrEditCustomerActivity(int kehu_memberId, String kehu_name, String kehu_phone, String kehu_area, String kehu_address) {
        AddOrEditCustomerActivity.start(this, kehu_memberId, 0, customerType, kehu_name, kehu_phone, kehu_area, kehu_address);
    }

    //新增客户后响应新增|编辑客户
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        // Runs on the main thread, as the annotation asks. A message containing
        // "add_or_edit_success" carries the customer id after that marker:
        // "add_or_edit_success123" yields "123". Rows are removed locally only when formWhere ==
        // 1. Otherwise the message changes nothing.
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("add_or_edit_success")) {//新增|编辑我的客户之后  只删除自己以前的
                    String customId = str.replace("add_or_edit_success", "");

                    if (formWhere == 1) {
                        zuijinLine.setVisibility(View.VISIBLE);
                        if (dataList != null && dataList.size() > 0) {
                            // Removing through the iterator lets rows be dropped during the loop
                            // without a ConcurrentModificationException. The id is compared as
                            // text, every matching row is removed, and the adapter is refreshed
                            // after each removal.
                            Iterator<CrmCustomerListBean.ResultBean> iterator = dataList.iterator();
                            while (iterator.hasNext()) {
                                CrmCustomerListBean.ResultBean resultBean = iterator.next();
                                if (customId.equalsIgnoreCase("" + resultBean.getId())) {
                                    iterator.remove();
                                    if (crmCustomerInfoAdapter != null) {
                                        crmCustomerInfoAdapter.setCustomerType(customerType, myexCategoryIteamId, formWhere);
                                        crmCustomerInfoAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }


                } else if (!TextUtils.isEmpty(str) && str.equals("OA_Refresh_Addcustomer_WeChet")) {
                }


            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // 120 is the request code that the custom-range item uses to start
            // BeforeDateChoseActivity. Other codes, a cancelled result or a null intent leave the
            // filters untouched.
            if (requestCode == 120 && intent != null) {
                String starTime = intent.getStringExtra("starTime");
                String endTime = intent.getStringExtra("endTime");
                LogUtil.e("shijian==", starTime + "===" + endTime);
                // Shows the chosen range as start, "至", end, and marks the label selected.
                zuijinText.setText(starTime + "至" + endTime);
                zuijinText.setSelected(true);
                page = 1;
                // Builds the range filter from the chosen days. Start day S and end day E give
                // "addTime>S 00:00:00,addTime<E 23:59:59". page goes back to 1 because the result
                // set changes.
                addTime = "addTime>" + starTime + " 00:00:00" + ",addTime<" + endTime + " 23:59:59";
                getData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives in GlobalStaticVar and is consumed here. Clearing it before the reload
        // makes the refresh happen once per set. tag_position is set to false so the user stays at
        // the same scroll position.
        if (GlobalStaticVar.is_yixiangdaili_data) {
            GlobalStaticVar.is_yixiangdaili_data = false;
            tag_position = false;
            getData();
        }
    }

    /**
     * 拨打电话，赋值
     */

    public TelephonyManager tm;
    /**
     * Created or updated by the call click and unregistered and cleared in onDestroy.
     */
    public MyPhoneListener myPhoneListener;
    public String dianhua_phoneuri;

    private void callphone(String phoneuri) {
        // Requires tm and myPhoneListener to be non-null. The call click sets both before reaching
        // here, and the onClick(…, 1) path relies on that earlier call click. Listening starts
        // before the permission result, so it also runs when permission is denied.
        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);//监听电话状态的监听器
        AutoForcePermissionUtils.requestPermissions(NewYixiangActivity.this, new AutoForcePermissionUtils.PermissionCallback() {//自动请求权限回调
            @Override
            public void onPermissionGranted() {
                // 权限被授予，执行相关操作
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL with a "tel:" URI places the call directly instead of opening the
                // dialer, which is why CALL_PHONE is requested first.
                callIntent.setData(Uri.parse("tel:" + phoneuri));
                startActivity(callIntent);
            }

            @Override
            public void onPermissionDenied() {
                // 权限被拒绝，显示提示
                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
            }
        }, Manifest.permission.CALL_PHONE);
    }

    @OnClick({R.id.address_line, R.id.zuijin_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_line:

                // The province list is parsed again on each click. A "全国" entry with a null city
                // list is then put at index 0, so the saved privnceIndex values count that entry
                // as position 0.
                List<Address.Prievnce> addresses = XmlUtil.pullXml(this);

                Address.Prievnce wholeCountry = new Address.Prievnce();
                wholeCountry.setAddressName("全国");
                wholeCountry.setCityAddress(null);
                addresses.add(0, wholeCountry);


                // A new popup is built only when none is showing. It then captures this click's
                // addresses list in its callbacks.
                if (addressChosecommonPopupWindow == null || !addressChosecommonPopupWindow.isShowing()) {
                    addressChosecommonPopupWindow = new CommonPopupWindow.Builder(this)
                            .setWidthAndHeight(-1, -2)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_crm_address_chose)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    RecyclerView shengListView = view.findViewById(R.id.shengqu_recycle_view);
                                    RecyclerView shiquListView = view.findViewById(R.id.shiqu_recycle_view);
                                    LogUtil.e("address====", "" + addresses);
                                    if (addresses != null && addresses.size() > 0) {
                                        PrivnceAdapter privnceAdapter = new PrivnceAdapter(NewYixiangActivity.this, addresses);
                                        shengListView.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                        shengListView.setAdapter(privnceAdapter);
                                        // A default of -1 means no province has been saved since
                                        // onCreate, or since the last clear in this screen.
                                        int privnceIndex = SPUtil.getInstance().getInt("privnceIndex", -1);//-1="全国"

                                        // A saved index restores the highlight, scrolls to it, and
                                        // fills the city column for that province through
                                        // twoLeveShow. The saved cityIndex is applied inside it.
                                        if (privnceIndex != -1) {
                                            privnceAdapter.setSelectIndex(privnceIndex);
                                            shengListView.scrollToPosition(privnceIndex);
                                            Address.Prievnce prievnce = addresses.get(privnceIndex);
                                            List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                            twoLeveShow(prievnce, cityAddress, shiquListView);
                                        } else {
                                            Address.Prievnce prievnce = addresses.get(0);
                                            if (prievnce != null) {
                                                List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                if (cityAddress != null) {
                                                    List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                                                    List<Address.Prievnce.CityAddress> courseListModelList = new ArrayList<>();
                                                    for (Address.Prievnce.CityAddress.TownAddress town : townAddress) {
                                                        Address.Prievnce.CityAddress cityAddress1 = new Address.Prievnce.CityAddress();
                                                        cityAddress1.setAddressName(town.getAddressName());
                                                        cityAddress1.setId(town.getId());
                                                        courseListModelList.add(cityAddress1);
                                                    }

                                                    CityAdapter cityAdapter1 = new CityAdapter(NewYixiangActivity.this, courseListModelList);
                                                    shiquListView.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                                    shiquListView.setAdapter(cityAdapter1);
                                                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                                                    if (cityIndex != -1) {
                                                        cityAdapter1.setSelectIndex(cityIndex);
                                                    }

                                                    cityAdapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            privnceAdapter.setSelectIndex(0);
                                                            cityAdapter1.setSelectIndex(position);
                                                            SPUtil.getInstance().put("privnceIndex", 0);
                                                            SPUtil.getInstance().put("cityIndex", position);
                                                            page = 1;
                                                            String privnceName = prievnce.getAddressName();
                                                            String cityName = courseListModelList.get(position).getAddressName();

                                                            if (cityName.equals("全部")) {//选取的哪个地址
                                                                area = privnceName;
                                                            } else {
                                                                if (cityName.endsWith("市")) {
                                                                    cityName = cityName.substring(0, cityName.length() - 1);
                                                                }
                                                                area = privnceName + cityName;//选取的哪个地址
                                                            }

                                                            addressText.setText(area);
                                                            addressText.setSelected(true);

                                                            getData();

                                                            if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                                addressChosecommonPopupWindow.dismiss();
                                                            }
                                                        }
                                                    });

                                                }
                                            }

                                        }

                                        // Picking a province saves its index and removes
                                        // cityIndex, so a city highlight from the previously
                                        // chosen province is not applied to the new one.
                                        privnceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                privnceAdapter.setSelectIndex(position);

                                                SPUtil.getInstance().remove("cityIndex");
                                                SPUtil.getInstance().put("privnceIndex", position);
                                                Address.Prievnce prievnce = addresses.get(position);
                                                if (prievnce != null) {
                                                    String privnceName = prievnce.getAddressName();
                                                    // The whole-country entry reloads right away: it
                                                    // empties the city column, stores "全国" in area (sent
                                                    // as "address@=全国"), resets page and closes the
                                                    // popup. Any other province only fills the city
                                                    // column and waits for a city click.
                                                    if (privnceName.equals("全国")) {
                                                        List<Address.Prievnce.CityAddress> courseListModelList = null;
                                                        CityAdapter cityAdapter = new CityAdapter(NewYixiangActivity.this, courseListModelList);
                                                        shiquListView.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                                                        shiquListView.setAdapter(cityAdapter);
                                                        page = 1;
                                                        area = prievnce.getAddressName();//选取的哪个地址

                                                        addressText.setText(area);
                                                        addressText.setSelected(true);
                                                        getData();
                                                        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                            addressChosecommonPopupWindow.dismiss();
                                                        }

                                                    } else {
                                                        List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                        twoLeveShow(prievnce, cityAddress, shiquListView);
                                                    }
                                                }

                                            }
                                        });


                                    }
                                }
                            }).create();
                }
                if (addressChosecommonPopupWindow != null && !addressChosecommonPopupWindow.isShowing()) {
                    addressChosecommonPopupWindow.showAsDropDown(addressLine);
                }
                break;
            case R.id.zuijin_line:
                // Built once per opening, like the address popup. Each item below resets page to
                // 1, sets addTime, reloads and closes the popup.
                if (zuijinCommonPopupWindow == null || !zuijinCommonPopupWindow.isShowing()) {
                    zuijinCommonPopupWindow = new CommonPopupWindow.Builder(this)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_oa_zuijin)
                            .setWidthAndHeight(-1, -2)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView todayAdd = view.findViewById(R.id.today_add);
                                    TextView toweekAdd = view.findViewById(R.id.toweek_add);
                                    TextView tomonthAdd = view.findViewById(R.id.tomonth_add);
                                    TextView selfTime = view.findViewById(R.id.self_time);
                                    TextView allText = view.findViewById(R.id.all_text);

                                    // Clears both filters and resets the address label to "全国", so
                                    // the next request carries no Filters key.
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

                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    todayAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("今日新增");
                                            page = 1;
                                            SimpleDateFormat sdf_ymd = new SimpleDateFormat("yyyy-MM-dd");
                                            long timeOftoday = System.currentTimeMillis();

                                            String starTime = sdf_ymd.format(new Date(timeOftoday));
                                            LogUtil.e("shijian====", starTime);
                                            // Only a lower bound is set. For today's date T the
                                            // filter becomes "addTime>T", with no end bound.
                                            addTime = "addTime>" + starTime;
                                            getData();

                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });
                                    toweekAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("本周新增");
                                            page = 1;
                                            SimpleDateFormat sdf_ymd = new SimpleDateFormat("yyyy-MM-dd");
                                            // Same form as the "today" item, but the day comes
                                            // from DateUtils.getTimeOfWeekStart, formatted as
                                            // yyyy-MM-dd.
                                            long timeOfWeekStart = DateUtils.getTimeOfWeekStart();

                                            String starTime = sdf_ymd.format(new Date(timeOfWeekStart));
                                            LogUtil.e("shijian===week==", starTime);
                                            addTime = "addTime>" + starTime;
                                            getData();

                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });
                                    tomonthAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            zuijinText.setText("本月新增");
                                            page = 1;
                                            SimpleDateFormat sdf_ymd = new SimpleDateFormat("yyyy-MM-dd");
                                            // Uses the month-start time from DateUtils in the same
                                            // "addTime>" form.
                                            long timeOfMonthStart = DateUtils.getTimeOfMonthStart();

                                            String starTime = sdf_ymd.format(new Date(timeOfMonthStart));
                                            LogUtil.e("shijian===month==", starTime);
                                            addTime = "addTime>" + starTime;
                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });
                                    // Closes the popup and opens the date picker. The range is
                                    // applied in onActivityResult under request code 120.
                                    selfTime.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }

                                            Intent intent = new Intent(NewYixiangActivity.this, BeforeDateChoseActivity.class);
                                            startActivityForResult(intent, 120);

                                        }
                                    });
                                }
                            }).create();
                }
                if (zuijinCommonPopupWindow != null && !zuijinCommonPopupWindow.isShowing()) {
                    zuijinCommonPopupWindow.showAsDropDown(zuijinLine);
                }
                break;

        }
    }

    /**
     * Fills the second column for a province. When the province's first city is named one of the
     * listed names, that city's towns are listed in its place. Otherwise the cities are listed
     * directly. A null city list leaves the column unchanged.
     */
    private void twoLeveShow(Address.Prievnce prievnce, List<Address.Prievnce.CityAddress> cityAddress, RecyclerView shiquListView) {
        if (cityAddress != null) {
            if (cityAddress.get(0).getAddressName().equals("北京") ||
                    cityAddress.get(0).getAddressName().equals("上海") ||
                    cityAddress.get(0).getAddressName().equals("天津") ||
                    cityAddress.get(0).getAddressName().equals("重庆") ||
                    cityAddress.get(0).getAddressName().equals("香港") ||
                    cityAddress.get(0).getAddressName().equals("澳门") ||
                    cityAddress.get(0).getAddressName().equals("台湾")) {

                List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                List<Address.Prievnce.CityAddress> courseListModelList = new ArrayList<>();
                // Each town is copied into a CityAddress with only its name and id, because
                // CityAdapter takes CityAddress items.
                for (Address.Prievnce.CityAddress.TownAddress town : townAddress) {
                    Address.Prievnce.CityAddress city = new Address.Prievnce.CityAddress();
                    city.setAddressName(town.getAddressName());
                    city.setId(town.getId());
                    courseListModelList.add(city);
                }

                CityAdapter cityAdapter1 = new CityAdapter(NewYixiangActivity.this, courseListModelList);
                shiquListView.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                shiquListView.setAdapter(cityAdapter1);
                // Restores the saved city highlight. -1 means none has been saved.
                int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                if (cityIndex != -1) {
                    cityAdapter1.setSelectIndex(cityIndex);
                }

                cityAdapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        cityAdapter1.setSelectIndex(position);
                        SPUtil.getInstance().put("cityIndex", position);

                        page = 1;
                        String privnceName = prievnce.getAddressName();
                        String cityName = courseListModelList.get(position).getAddressName();

                        // With formWhere == 1, area is set to the province name alone, whatever
                        // town was picked.
                        if (formWhere == 1) {
                            zuijinLine.setVisibility(View.VISIBLE);
                            area = privnceName;
                        } else if (cityName.equals("全部")) {//选取的哪个地址
                            area = privnceName;
                        } else {
                            // A trailing "市" is stripped before joining. Province P with city "C市"
                            // gives area "PC". "全部" gives just P.
                            if (cityName.endsWith("市")) {
                                cityName = cityName.substring(0, cityName.length() - 1);
                            }
                            area = privnceName + cityName;//选取的哪个地址
                        }

                        addressText.setText(area);
                        addressText.setSelected(true);

                        getData();

                        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                            addressChosecommonPopupWindow.dismiss();
                        }
                    }
                });


            } else {
                // Same city-click handling as the branch above, but without the formWhere case and
                // indexing the province's own city list.
                if (cityAddress != null && cityAddress.size() > 0) {
                    CityAdapter cityAdapter = new CityAdapter(NewYixiangActivity.this, cityAddress);
                    shiquListView.setLayoutManager(new LinearLayoutManager(NewYixiangActivity.this));
                    shiquListView.setAdapter(cityAdapter);

                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                    if (cityIndex != -1) {
                        cityAdapter.setSelectIndex(cityIndex);
                    }

                    cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            cityAdapter.setSelectIndex(position);
                            SPUtil.getInstance().put("cityIndex", position);

                            page = 1;
                            String privnceName = prievnce.getAddressName();
                            String cityName = cityAddress.get(position).getAddressName();
                            if (cityName.equals("全部")) {//选取的哪个地址
                                area = privnceName;
                            } else {
                                if (cityName.endsWith("市")) {
                                    cityName = cityName.substring(0, cityName.length() - 1);
                                }
                                area = privnceName + cityName;//选取的哪个地址
                            }

                            addressText.setText(area);
                            addressText.setSelected(true);

                            getData();
                            if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                addressChosecommonPopupWindow.dismiss();
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * Called back with the position and the clickAdd value sent to postPcSeePhone: 1 dials the
     * saved number, 2 opens the editor with the saved customer fields. With either value, the row
     * is then marked as seen by the current user.
     */
    @Override
    public void onClick(int position, int iftocome) {
        if (iftocome == 1) {
            callphone(dianhua_phoneuri);
        } else if (iftocome == 2) {
            addOrEditCustomerActivity(kehu_memberId, kehu_name, kehu_phone, kehu_area, kehu_address);
        }

        // The name shown on the row is the "USER_NIKE" value saved in preferences.
        final String seePhoneUserName = SPUtil.getInstance().getString("USER_NIKE");
        try {
            // An IndexOutOfBoundsException from a position that no longer fits dataList, for
            // example after a reload, is caught and logged instead of crashing.
            if (dataList != null && dataList.size() > 0 && crmCustomerInfoAdapter != null && recycleView != null) {
                CrmCustomerListBean.ResultBean resultBean = dataList.get(position);

                List<CrmCustomerListBean.ResultBean.SeeMessLogBean> seeMessLog = new ArrayList<>();
                CrmCustomerListBean.ResultBean.SeeMessLogBean seeMessLogBean = new CrmCustomerListBean.ResultBean.SeeMessLogBean();
                seeMessLogBean.setLastCallName(seePhoneUserName);
                seeMessLog.add(seeMessLogBean);
                // Replaces the row's whole view log with a single entry holding the current user's
                // name.
                resultBean.setSeeMessLog(seeMessLog);
                // Rebinds only that row, so the list keeps its scroll position.
                crmCustomerInfoAdapter.notifyItemChanged(position);
            }

        } catch (IndexOutOfBoundsException e) {
            Log.e("数组下标越界", "ArrayIndexOutOfBoundsException");
        }
    }
}
