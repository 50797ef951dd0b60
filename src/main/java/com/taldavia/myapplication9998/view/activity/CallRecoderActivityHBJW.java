/*
 * Shows a paged list of call records fetched from the remote repository, with pull-to-refresh,
 * load-more, a sort popup, a filter popup and, for users whose CRM role is 1, a staff picker that
 * narrows the list to one member. Every path ends in getData, which builds its request from the
 * shared fields page, sort and filtes; showData then either replaces or appends to dataList
 * depending on page. The popups read which options are preselected from SPUtil boolean keys, and
 * setShaiXuanState clears those keys together with the sort and filter fields. Tapping a record's
 * phone action registers a call-state listener and dials once the CALL_PHONE permission is
 * granted, and onDestroy unregisters that listener.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.bean.HB_JW_CallCustomerLogListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_ShaixuanBean;
import com.taldavia.myapplication9998.hbjwadapter.CallRecoderAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CrmChartMemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.ShaixuanAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.service.MyPhoneListener;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallRecoderActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.paixu_text)
    public TextView paixuText;
    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.arror_ima)
    public ImageView arror_ima;
    @BindView(R.id.main)
    public RelativeLayout main;
    /**
     * Set by the load-more and refresh callbacks and cleared in getData's success or failure
     * handler, so that handler knows which SmartRefreshLayout indicator to finish and whether a
     * failed request must roll page back.
     */
    public boolean isRefresh;
    public boolean isLoadMore;
    /**
     * Scratch filter text built when the filter popup is confirmed, from the importance choice and
     * the keyword. It is reset by setShaiXuanState, at the start of each confirm, and after every
     * successful fetch.
     */
    public String tempStr = "";
    /**
     * Request parameters shared by getData and the staff-list request in the title popup. Both
     * clear it before filling it, so it only ever holds the request currently being built.
     */
    public final HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page index. Refresh and every sort, filter or staff change reset it to 1,
     * load-more raises it, and a failed load-more lowers it again. showData treats page 1 as
     * "replace the list" and any other page as "append".
     */
    public int page = 1;
    public final int pageSize = 15;
    public HB_JW_CommonPopupWindow titlePop;
    public HB_JW_CommonPopupWindow paixuPop;
    public HB_JW_CommonPopupWindow shaixunpPop;
    /**
     * Parallel picker data filled by tranceData: entry i of options1Items is a province,
     * options2Items.get(i) holds its cities, and options3Items.get(i).get(j) holds the districts
     * of city j.
     */
    public final List<String> options1Items = new ArrayList<>();
    public final List<List<String>> options2Items = new ArrayList<>();
    public final List<ArrayList<ArrayList<String>>>options3Items = new ArrayList<>();
    /**
     * Keyword field handed over by ShaixuanAdapter through its SearchListener. The filter confirm
     * handler reads its text, so the adapter must have delivered it before confirm is tapped.
     */
    public EditText searchEditEdit;
    public final String searchStr = "";
    /**
     * Text of the last area chosen in the picker; the filter popup's cancel handler empties it.
     */
    public String areaStr = "";
    /**
     * Container inside the filter popup, captured when that popup builds its view. choseAreas uses
     * it as the picker's decor view, so the area picker can only be opened after the filter popup
     * has been built.
     */
    public RelativeLayout relaMain;
    public CallRecoderAdapterHBJW myCustomerAdapter;
    /**
     * Member whose records are listed. When it is above 0, a "memberid==N," clause is kept in
     * filtes. The staff picker sets it from the chosen entry's member id.
     */
    public int userId;
    /**
     * Backing list for the record adapter. The adapter is given this same list instance, so
     * showData only clears or appends to it and then calls notifyDataSetChanged.
     */
    public final List<HB_JW_CallCustomerLogListBean.ResultBean>dataList = new ArrayList<>();
    /**
     * Value sent as "Sorts". The default "-addtime" is also what the 倒序 (descending) option
     * selects, while 正序 (ascending) selects "addtime".
     */
    public String sort = "-addtime";
    /**
     * Filter clauses, each ending in a comma, e.g. "importanceType==1,memberid==7,". getData drops
     * the final comma before sending, so every clause added here must keep its trailing comma.
     */
    public String filtes = "";
    public final HashMap<String,Object>postCallMap = new HashMap<>();
    /**
     * Created lazily on the first call tap and kept so the same listener can be reused for later
     * calls and unregistered in onDestroy.
     */
    public TelephonyManager tm;
    public MyPhoneListener myPhoneListener;

    /**
     * Stores the member id under the "userId" extra and starts this activity from the given
     * context.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, CallRecoderActivityHBJW.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Wires pull-to-refresh and load-more to getData through the isRefresh and isLoadMore flags,
     * and installs the custom refresh header.
     */
    private void initRefresh() {
        //刷新与加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before fetching; if the request fails, getData's failure
                // handler undoes this increment.
                isLoadMore = true;
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh waits 1000 ms before resetting page to 1 and fetching. The flag and
                // page are only set inside the delayed runnable, so nothing changes during that
                // second.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }
        });

        //刷新头部
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * Restores the default sort ("-addtime"), drops all filter clauses, and removes every SPUtil
     * key the sort and filter popups read as "selected". As a result, the next popup opens with
     * nothing ticked.
     */
    private void setShaiXuanState() {
        sort = "-addtime";
        filtes  = "";
        tempStr = "";
        SPUtil.getInstance().remove("正序");
        SPUtil.getInstance().remove("倒序");
        SPUtil.getInstance().remove("拨打时长");
        SPUtil.getInstance().remove("拨打时间");

        SPUtil.getInstance().remove("已接听");
        SPUtil.getInstance().remove("未接听");
        SPUtil.getInstance().remove("未付款");
        SPUtil.getInstance().remove("等待尾款");
        SPUtil.getInstance().remove("已结单");

        SPUtil.getInstance().remove("重要客户");
        SPUtil.getInstance().remove("普通客户");
        SPUtil.getInstance().remove("一般客户");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after super.onCreate, so this relies on the base class
        // having set the layout from getLayoutId and bound the views by then.
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this,true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        barTitle.setText("通话记录");

        setShaiXuanState();
        // The first fetch is skipped only when userId is -1; otherwise the list loads with the
        // state setShaiXuanState just restored.
        if (userId != -1){
            //有员工Id
            getData();
        }
        //刷新加载
        initRefresh();

        // Only role 1 sees the dropdown arrow, and the title tap handler below returns early for
        // every other role, so the staff picker is reachable for role 1 alone.
        if (HB_JW_GlobalStaticVar.OA_crmRole == 1) {
            arror_ima.setVisibility(View.VISIBLE);
        } else {
            arror_ima.setVisibility(View.GONE);
        }

        titleLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (HB_JW_GlobalStaticVar.OA_crmRole != 1) {
                    return;
                }
                // Opening rotates the arrow from 0° to 180°, and the dismiss listener turns it
                // from 180° to 360°. The arrow therefore ends in its starting orientation without
                // any rotation being reset.
                ObjectAnimator animator = ObjectAnimator.ofFloat(arror_ima, "rotation", 0f, 180f);
                animator.setDuration(500).start();
                // A new popup is built on every tap, and its getChildView fetches the staff list
                // again each time, so the list always reflects the server at that moment.
                titlePop = new HB_JW_CommonPopupWindow.Builder(CallRecoderActivityHBJW.this)
                        .setView(R.layout.pop_title_list)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                hashMap.clear();
                                // Asks for staff whose MemberCheckState is 2, up to 500 in a
                                // single page. Any staff beyond 500 would not appear, because no
                                // further pages are requested.
                                hashMap.put("filters","MemberCheckState==2");
                                hashMap.put("pageSize",500);
                                HB_JW_RemoteRepository.getInstance().getStaffList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmUserBean>() {
                                    @Override
                                    public void success(HB_JW_CrmUserBean bean) {
                                        if (bean != null) {
                                            // A successful staff load resets sort, filters and the
                                            // stored popup selections even before a member is
                                            // picked, so opening this picker also discards earlier
                                            // sort and filter choices.
                                            setShaiXuanState();
                                            List<HB_JW_CrmUserBean.ResultBean> result = bean.getResult();
                                            if (result != null && result.size() > 0) {
                                                // A "全公司" (whole company) entry with id -1 and the
                                                // stored company photo is put at position 0. Adapter
                                                // positions therefore match indexes into result,
                                                // which the click handler uses directly.
                                                HB_JW_CrmUserBean.ResultBean resultBean = new HB_JW_CrmUserBean.ResultBean();
                                                resultBean.setName("全公司");
                                                resultBean.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                resultBean.setId(-1);
                                                result.add(0,resultBean);
                                                HB_JW_BaseRecyclerAdapter<CrmChartMemberAdapterHBJW.ViewHolder> remenCustomerPoolAdapter = new CrmChartMemberAdapterHBJW(CallRecoderActivityHBJW.this, result);
                                                recycleView.setLayoutManager(new LinearLayoutManager(CallRecoderActivityHBJW.this));
                                                recycleView.setAdapter(remenCustomerPoolAdapter);
                                                remenCustomerPoolAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, int position) {
                                                        HB_JW_CrmUserBean.ResultBean resultBean1 = result.get(position);
                                                        // Only an entry with id 0 restores the default
                                                        // title. The prepended entry has id -1, so it takes
                                                        // the else branch and shows its own name, "全公司".
                                                        if (resultBean1.getId() == 0){
                                                            barTitle.setText("通话记录");
                                                        }else {
                                                            barTitle.setText(resultBean1.getName());
                                                        }
                                                        // Example: member id 7 gives filtes "memberid==7,",
                                                        // which getData sends as Filters "memberid==7". An
                                                        // id of 0 or below clears filtes, so no Filters
                                                        // parameter is sent.
                                                        userId = resultBean1.getMemberId();
                                                        if(userId > 0){
                                                            filtes = "memberid=="+userId+",";
                                                        }else {
                                                            filtes = "";
                                                        }
                                                        page = 1;
                                                        getData();
                                                        if (titlePop != null && titlePop.isShowing()) {
                                                            titlePop.dismiss();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // The popup is shown below the title bar, and its dismiss listener is attached
                // right after, which is what rotates the arrow back.
                if (titlePop != null && !titlePop.isShowing()) {
                    titlePop.showAsDropDown(titleLine);
                }

                if (titlePop != null) {
                    titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(arror_ima, "rotation", 180f, 360f);
                            animator.setDuration(500).start();
                        }
                    });
                }
            }
        });
    }

    /**
     * Rebuilds the shared parameter map from page, pageSize, sort and filtes on every call. As a
     * result, whatever those fields hold at call time decides which page and ordering come back.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        hashMap.put("Sorts", sort);
        if (!TextUtils.isEmpty(filtes)){
            // Drops the trailing comma, e.g. "importanceType==2,memberid==7," becomes
            // "importanceType==2,memberid==7". When filtes is empty, no Filters key is sent at
            // all.
            hashMap.put("Filters",filtes.substring(0,filtes.length() - 1));
        }

        HB_JW_RemoteRepository.getInstance().getCallCustomerLogList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CallCustomerLogListBean>() {
            @Override
            public void success(HB_JW_CallCustomerLogListBean callCustomerLogListBean) {
                // A null body skips showData, but the refresh and load-more indicators below are
                // still finished, so the spinner never stays open.
                if (callCustomerLogListBean != null) {
                    tempStr = "";
                    List<HB_JW_CallCustomerLogListBean.ResultBean> result = callCustomerLogListBean.getResult();
                    showData(result);
                }
                //停止刷新或者加载
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                //停止刷新或者加载
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }

            @Override
            public void failure(String errorMessage) {
                super.failure(errorMessage);
                //停止刷新或者加载
                if (isLoadMore) {
                    // A failed load-more steps page back, so the next attempt asks for the same
                    // page again. Example: page 3 fails, page returns to 2, and the next load-more
                    // requests 3.
                    page = page - 1;
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                //停止刷新或者加载
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_call_recoder;
    }

    /**
     * Both popups are rebuilt on every tap, taking their preselected options from SPUtil flags,
     * and each confirm or cancel resets page to 1 and refetches.
     */
    @OnClick({R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //排序
            case R.id.paixu_line:
                paixuPop = new HB_JW_CommonPopupWindow.Builder(CallRecoderActivityHBJW.this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {

                                // The sort popup has two groups: type 6 for direction (正序
                                // ascending / 倒序 descending) and type 7 for the attribute (拨打时长
                                // call duration / 拨打时间 call time). Each option's selected state is
                                // read from the SPUtil key with the same label.
                                List<HB_JW_ShaixuanBean> paixuList = new ArrayList<>();
                                HB_JW_ShaixuanBean hb_jw_shaixuanBean = new HB_JW_ShaixuanBean();
                                hb_jw_shaixuanBean.setType(6);
                                hb_jw_shaixuanBean.setTitleName("排序方式");
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean1 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean1.setTable("正序");
                                shaixuanTextBean1.setSelect(SPUtil.getInstance().getBoolean("正序", false));
                                shaixuanTextBeans.add(shaixuanTextBean1);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBean2.setTable("倒序");
                                shaixuanTextBean2.setSelect(SPUtil.getInstance().getBoolean("倒序", false));
                                shaixuanTextBeans.add(shaixuanTextBean2);
                                hb_jw_shaixuanBean.setTableStr(shaixuanTextBeans);
                                paixuList.add(hb_jw_shaixuanBean);

                                HB_JW_ShaixuanBean hb_jw_shaixuanBean2 = new HB_JW_ShaixuanBean();
                                hb_jw_shaixuanBean2.setType(7);
                                hb_jw_shaixuanBean2.setTitleName("排序属性");
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans2 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBeans2_1 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBeans2_1.setTable("拨打时长");
                                shaixuanTextBeans2_1.setSelect(SPUtil.getInstance().getBoolean("拨打时长", false));
                                shaixuanTextBeans2.add(shaixuanTextBeans2_1);

                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBeans2_2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanTextBeans2_2.setTable("拨打时间");
                                shaixuanTextBeans2_2.setSelect(SPUtil.getInstance().getBoolean("拨打时间", false));
                                shaixuanTextBeans2.add(shaixuanTextBeans2_2);

                                hb_jw_shaixuanBean2.setTableStr(shaixuanTextBeans2);
                                paixuList.add(hb_jw_shaixuanBean2);

                                //排序
                                RecyclerView paixuRecycler = view.findViewById(R.id.recycle_view);
                                TextView cancleAll = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);
                                ShaixuanAdapter paixuAdapter = new ShaixuanAdapter(CallRecoderActivityHBJW.this,paixuList,2);
                                paixuRecycler.setLayoutManager(new LinearLayoutManager(CallRecoderActivityHBJW.this));
                                paixuRecycler.setAdapter(paixuAdapter);

                                cancleAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel removes the four sort flags and restores
                                        // "-addtime", the same default that setShaiXuanState sets.
                                        SPUtil.getInstance().remove("正序");
                                        SPUtil.getInstance().remove("倒序");
                                        SPUtil.getInstance().remove("拨打时长");
                                        SPUtil.getInstance().remove("拨打时间");
                                        sort = "-addtime";
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()){
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The groups are visited in list order, so the direction
                                        // group sets sort before the attribute branch reads it.
                                        // Example: 正序 + 拨打时长 gives "addtime" then "callDuration",
                                        // and 倒序 + 拨打时长 gives "-callDuration".
                                        for (HB_JW_ShaixuanBean hb_jw_shaixuanBean :
                                                paixuList) {
                                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> list = hb_jw_shaixuanBean.getTableStr();

                                            if (list == null || list.size() <= 0){
                                                continue;
                                            }
                                            for (HB_JW_ShaixuanBean.ShaixuanTextBean bean : list) {
                                                if (bean.isSelect()) {
                                                    String table = bean.getTable();
                                                    if (table.equals("正序")){
                                                        sort = "addtime";
                                                    }else if (table.equals("倒序")){
                                                        sort = "-addtime";
                                                    }else if (table.equals("拨打时长")){
                                                        // The attribute branch only checks whether sort is
                                                        // exactly "addtime". With no direction ticked, sort
                                                        // keeps its value from before; if that is
                                                        // "callDuration", selecting 拨打时长 alone turns it into
                                                        // "-callDuration".
                                                        sort = sort.equals("addtime") ? "callDuration" : "-callDuration";
                                                    }else if (table.equals("拨打时间")){
                                                        // 拨打时间 sorts by addtime and keeps the direction
                                                        // already chosen, so on its own it leaves "addtime"
                                                        // or "-addtime" as it was.
                                                        sort = sort.equals("addtime") ? "addtime" : "-addtime";
                                                    }
                                                }
                                            }
                                        }
                                        // Any sort change restarts from page 1, so showData
                                        // replaces the list rather than appending re-sorted items.
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()){
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .setBackGroundLevel(0.9f)
                        .create();
                // The popup is shown below the sort label.
                if (paixuPop != null && !paixuPop.isShowing()){
                    paixuPop.showAsDropDown(paixuText);
                }
                break;
            //筛选
            case R.id.shaixuan_line:
                // The filter popup offers an importance group and a keyword group. Confirm turns
                // them into clauses in filtes and cancel drops them, while both keep the member
                // clause when userId is above 0.
                shaixunpPop = new HB_JW_CommonPopupWindow.Builder(CallRecoderActivityHBJW.this)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView shaixuanRecycler = view.findViewById(R.id.recycle_view);
                                relaMain = view.findViewById(R.id.rela_main);
                                TextView cancle = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);

                                //筛选
                                List<HB_JW_ShaixuanBean> shaixunDataList = new ArrayList<>();

                                // The three importance levels map on confirm to importanceType 1,
                                // 2 and 3 in the order listed; their selected state comes from the
                                // SPUtil keys with the same labels.
                                HB_JW_ShaixuanBean hb_jw_shaixuanBean7 = new HB_JW_ShaixuanBean();
                                hb_jw_shaixuanBean7.setTitleName("重要程度");
                                hb_jw_shaixuanBean7.setType(2);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> list7 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanText7_1 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanText7_1.setSelect(SPUtil.getInstance().getBoolean("重要客户",false));
                                shaixuanText7_1.setTable("重要客户");
                                list7.add(shaixuanText7_1);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanText7_2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanText7_2.setSelect(SPUtil.getInstance().getBoolean("普通客户",false));
                                shaixuanText7_2.setTable("普通客户");
                                list7.add(shaixuanText7_2);
                                HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanText7_3 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                shaixuanText7_3.setSelect(SPUtil.getInstance().getBoolean("一般客户",false));
                                shaixuanText7_3.setTable("一般客户");
                                list7.add(shaixuanText7_3);
                                hb_jw_shaixuanBean7.setTableStr(list7);
                                shaixunDataList.add(hb_jw_shaixuanBean7);

                                // The keyword group (type 5) has no options list, so the confirm
                                // loop skips it; its text is read separately from searchEditEdit.
                                HB_JW_ShaixuanBean hb_jw_shaixuanBean5 = new HB_JW_ShaixuanBean();
                                hb_jw_shaixuanBean5.setTitleName("关键词查询");
                                hb_jw_shaixuanBean5.setType(5);
                                shaixunDataList.add(hb_jw_shaixuanBean5);

                                ShaixuanAdapter shaixunAdapter = new ShaixuanAdapter(CallRecoderActivityHBJW.this,shaixunDataList,2);
                                shaixuanRecycler.setLayoutManager(new LinearLayoutManager(CallRecoderActivityHBJW.this));
                                shaixuanRecycler.setAdapter(shaixunAdapter);

                                //选择地区
                                shaixunAdapter.setAreaChoseListener(new ShaixuanAdapter.AreaChoseListener() {
                                    @Override
                                    public void choseArea(TextView textView) {
                                        choseAreas(textView);
                                    }
                                });
                                //输入联系人姓名或电话
                                shaixunAdapter.setSearchListener(new ShaixuanAdapter.SearchListener() {
                                    @Override
                                    public void search(EditText editText) {
                                        searchEditEdit = editText;
                                    }
                                });

                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Cancel also removes the answered, unanswered and
                                        // payment-state keys, which this popup does not show,
                                        // matching the set that setShaiXuanState clears.
                                        SPUtil.getInstance().remove("已接听");
                                        SPUtil.getInstance().remove("未接听");
                                        SPUtil.getInstance().remove("未付款");
                                        SPUtil.getInstance().remove("等待尾款");
                                        SPUtil.getInstance().remove("已结单");

                                        SPUtil.getInstance().remove("重要客户");
                                        SPUtil.getInstance().remove("普通客户");
                                        SPUtil.getInstance().remove("一般客户");

                                        // Clears filtes except for a member clause, which is kept
                                        // while userId > 0.
                                        filtes = userId > 0 ? "memberid==" + userId + "," : "";
                                        areaStr = "";
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                                //确定
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        tempStr = "";
                                        for (HB_JW_ShaixuanBean hb_jw_shaixuanBean :
                                                shaixunDataList) {
                                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> list = hb_jw_shaixuanBean.getTableStr();
                                            if (list == null || list.size() <= 0){
                                                continue;
                                            }
                                            for (HB_JW_ShaixuanBean.ShaixuanTextBean bean : list) {
                                                if (bean.isSelect()) {
                                                    String table = bean.getTable();
                                                    if (table.equals("重要客户")){
                                                        // Each match overwrites tempStr rather than
                                                        // appending to it, so only the last selected
                                                        // importance level is used. With nothing selected,
                                                        // tempStr stays empty, as it is cleared when the
                                                        // confirm starts.
                                                        tempStr = "importanceType==1,";
                                                    } else if (table.equals("普通客户")){
                                                        tempStr = "importanceType==2,";
                                                    }else if (table.equals("一般客户")){
                                                        tempStr = "importanceType==3,";
                                                    }
                                                }
                                            }
                                        }
                                        // The keyword matches name or phone through the "@="
                                        // operator. Example: 普通客户 with keyword "138" gives tempStr
                                        // "importanceType==2,(name|phone)@=138,".
                                        if(!TextUtils.isEmpty(searchEditEdit.getText().toString())){
                                            tempStr = tempStr + "(name|phone)@="+searchEditEdit.getText().toString()+",";
                                        }
                                        // The member clause always goes last. Continuing the
                                        // example with userId 7, filtes becomes
                                        // "importanceType==2,(name|phone)@=138,memberid==7,".
                                        if(userId > 0){
                                            filtes = tempStr + "memberid==" + userId + ",";
                                        }else {
                                            filtes = tempStr;
                                        }
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                if (shaixunpPop != null && !shaixunpPop.isShowing()){
                    shaixunpPop.showAsDropDown(shaixuanText);
                }
                break;
        }
    }

    /**
     * Receives one page of records from getData. An empty page 1 shows the no-data view; an empty
     * later page only shows a toast and leaves the existing list in place.
     */
    private void showData(List<HB_JW_CallCustomerLogListBean.ResultBean> callCustomers) {
        if (callCustomers != null && callCustomers.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);

            // Page 1 replaces the list, covering refresh and every sort, filter or staff change;
            // any later page is appended after the records already shown.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(callCustomers);
            } else {
                dataList.addAll(callCustomers);
            }

            if (dataList != null && dataList.size() > 0){
               // The adapter is created once on the first non-empty page and then only notified,
               // because it holds the same dataList instance.
               if (myCustomerAdapter == null) {
                    myCustomerAdapter = new CallRecoderAdapterHBJW(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(myCustomerAdapter);
                } else {
                    myCustomerAdapter.notifyDataSetChanged();
                }
            }

            // Both listeners are set again on every non-empty page; each call replaces the
            // previous one, so the last one set is the one in effect.
            myCustomerAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A record whose customerId is 0 opens nothing; any other id opens that
                    // customer's detail screen.
                    if (dataList.get(position).getCustomerId() != 0) {
                        CustomerDetailInfoActivityHBJW.start(CallRecoderActivityHBJW.this, dataList.get(position).getCustomerId());
                    }
                }
            });

            //拨打电话
            myCustomerAdapter.setCallPhoneClckListner(new CallRecoderAdapterHBJW.CallPhoneClckListner() {
                @Override
                public void callPhone(String phone, int callType) {
                    // The TelephonyManager and the listener are created on the first tap. Later
                    // taps reuse the same listener and only pass it the new phone number and call
                    // type.
                    if (tm == null){
                        tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    }
                    if (myPhoneListener == null){
                        myPhoneListener = new MyPhoneListener(phone, callType,5);
                    }else{
                        myPhoneListener.setPhone(phone, callType,5);
                    }
                    // The call-state listener is registered before permission is requested, so it
                    // stays registered even if the user then denies CALL_PHONE.
                    tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                    AutoForcePermissionUtils.requestPermissions(CallRecoderActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // ACTION_CALL places the call directly with the "tel:" URI, which is
                            // why this runs only in the permission-granted callback.
                            Intent dialIntent = new Intent(Intent.ACTION_CALL);
                            dialIntent.setData(Uri.parse("tel:" + phone));// 设置数据
                            startActivity(dialIntent);
                        }

                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, Manifest.permission.CALL_PHONE);
                }
            });
        } else {
            // A non-empty list is kept when a later page comes back empty; only page 1 switches to
            // the no-data view.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /*筛选地区*/
    private void choseAreas(TextView textView) {
        // The saved picker position has the form "a=b=c", with "0=0=0" selecting the first entry
        // of each level. The three parts are parsed as ints and passed to setSelectOptions below.
        String string = SPUtil.getInstance().getString("address_index", "0=0=0");
        String[] split = string.split("=");

        // The province, city and district tree is read from the XML each time the picker opens.
        List<HB_JW_Address.Prievnce> pullXml = HB_JW_XmlUtil.pullXml(CallRecoderActivityHBJW.this);

        HB_JW_LogUtil.e("addd", pullXml.toString());
        // tranceData only appends, so the three lists are emptied first; without this, options
        // would pile up with every opening.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        tranceData(pullXml);

        // The picker is built as a dialog inside relaMain and started at the saved indexes;
        // selecting an option builds areaStr and writes it into the TextView it was given.
        OptionsPickerView pickerView = new OptionsPickerBuilder(CallRecoderActivityHBJW.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // For these seven names the first level is left out and city plus district are
                // used; for any other name, province plus city are used. Example: indexes (i, j,
                // k) under 北京 give options2Items[i][j] + options3Items[i][j][k].
                if (options1Items.get(option1).equals("北京") || options1Items.get(option1).equals("上海") ||
                        options1Items.get(option1).equals("天津") ||
                        options1Items.get(option1).equals("重庆") || options1Items.get(option1).equals("香港")
                        || options1Items.get(option1).equals("澳门") || options1Items.get(option1).equals("台湾")) {
                    areaStr = options2Items.get(option1).get(option2) + options3Items.get(option1).get(option2).get(option3);
                } else {
                    areaStr = options1Items.get(option1) + options2Items.get(option1).get(option2);
                }
                textView.setText(areaStr);
                // The chosen indexes are saved as "i=j=k", so the next opening starts on the same
                // selection.
                SPUtil.getInstance().put("address_index", option1 + "=" + option2 + "=" + option3);
            }
        }).setSelectOptions(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])).setDecorView(relaMain).isDialog(true).build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
        // The picker is shown using the scroll_view found in this activity's content.
        pickerView.show(findViewById(R.id.scroll_view));
    }

    /**
     * Flattens the parsed tree into the three parallel option lists. Index i and, for the
     * districts, index j line up with the province and city they came from.
     */
    private void tranceData(List<HB_JW_Address.Prievnce> prievnces) {
        // 选项1
        for (int i = 0; i < prievnces.size(); i++) {
            options1Items.add(prievnces.get(i).getAddressName());
            // 选项2
            ArrayList<String> options2Items_01 = new ArrayList<>();

            // 选项3
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();

            for (int j = 0; j < prievnces.get(i).getCityAddress().size(); j++) {
                options2Items_01.add(prievnces.get(i).getCityAddress().get(j).getAddressName());
                // 该城市的所有地区列表
                ArrayList<String> options3Items_01_01 = new ArrayList<>();
                // A city with a null or empty district list gets a single "" entry, so option3
                // index 0 always exists for every city. For the seven names above, such a city
                // contributes an empty district text to areaStr.
                if (prievnces.get(i).getCityAddress().get(j).getTownAddress() == null || prievnces.get(i).getCityAddress().get(j).getTownAddress().size() == 0) {
                    options3Items_01_01.add("");
                } else {
                    for (int k = 0; k < prievnces.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {
                        options3Items_01_01.add(prievnces.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                }
                options3Items_01.add(options3Items_01_01);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing LISTEN_NONE unregisters the call-state listener that callPhone registered;
        // without it, the TelephonyManager would keep calling the listener after this activity is
        // gone.
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }
}
