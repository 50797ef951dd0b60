/*
 * Shows a paged list of orders or payment records, sortable and filterable, whose mode comes from
 * the formWhere extra that start() puts into the intent. onCreate sets the title and the first
 * sorts and filters for that mode. getData turns page, pageSize, sorts and filters into a request
 * map, picks an endpoint from the mode and the global role flags, and passes the result to
 * showData, which replaces or extends dataList. The member, sort and filter pop-ups and the
 * EventBus messages each rewrite userId, sorts or filters, and then call getData again. The sort
 * and filter pop-ups take their preselected options from SPUtil boolean keys, which onCreate and
 * the cancel buttons remove.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderListBean;
import com.taldavia.myapplication9998.bean.HB_JW_ShaixuanBean;
import com.taldavia.myapplication9998.hbjwadapter.CrmChartMemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.MyOrderAdapterHBJW;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All state lives in public fields that the anonymous listeners below read and rewrite. getData
 * reads page, pageSize, sorts, filters and formWhere at the moment it is called, so every path
 * that changes them must write them before it calls getData.
 */
public class MineOrderActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set only by onLoadMore before its request. Every success or failure callback reads it to end
     * the load-more animation and then clears it. On failure it also makes the callback step page
     * back by one, so the next pull asks for the same page again.
     */
    public boolean isLoadMore;
    /**
     * Set only by the delayed pull-to-refresh runnable. The callbacks use it to end the refresh
     * animation. Reloads started by pop-ups or EventBus messages leave it false, so they never
     * touch the refresh header.
     */
    public boolean isRefresh;
    @BindView(R.id.paixu_text)
    public TextView paixuText;
    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;
    /**
     * Request map shared by getData and the member pop-up's staff-list request. Each caller clears
     * it before filling it, so it only holds the keys of whichever call filled it last.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Page 1 means first page: showData replaces dataList for it and appends for any higher page.
     * Every reload path except load-more sets page back to 1 before calling getData.
     */
    public int page = 1;
    public int pageSize = 15;
    public MyOrderAdapterHBJW myOrderAdapter;
    /**
     * Handed to the adapter once, when the adapter is created, and after that changed only in
     * place before notifyDataSetChanged. The item click listener reads entries by adapter
     * position, so the list order must match what the adapter shows.
     */
    public List<HB_JW_MyOrderListBean.ResultBean> dataList = new ArrayList<>();
    public HB_JW_CommonPopupWindow paixuPop;
    public HB_JW_CommonPopupWindow shaixunpPop;
    /**
     * sorts holds one field name, optionally with a leading minus, such as "-id". filters holds
     * conditions that each end in a comma, such as "OrderStatus==2,memberid==7,". getData removes
     * the last comma before sending. When either string is empty, its key is left out of the
     * request.
     */
    public String sorts = "", filters = "";
    public RelativeLayout relaMain;
    /**
     * Parallel lists that tranceData fills for the three-column picker. Index i of options1Items
     * is a top-level name, options2Items.get(i) holds its second-level names, and
     * options3Items.get(i).get(j) holds the third-level names under entry j. choseAreas clears all
     * three and refills them each time it runs.
     */
    public List<String> options1Items = new ArrayList<>();
    public List<List<String>> options2Items = new ArrayList<>();
    public List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    public String searchStr = "";//搜索词
    /**
     * Set by the area picker, emptied by the filter pop-up's cancel button, and added to filters
     * as an area@= condition when the filter pop-up is confirmed. When it is non-empty, the filter
     * pop-up also shows it as the area group's only entry.
     */
    public String areaStr = "";//地址
    /**
     * The search box inside the filter pop-up, captured through the adapter's search callback. The
     * confirm button reads its text when it builds the keyword condition.
     */
    public EditText searchEditEdit;
    /**
     * Modes 4 and 5 begin with a memberid condition for the given userId and hide the member
     * switcher. When the extra is missing the value is -1, and getData then matches no branch and
     * sends no request.
     */
    public int formWhere;  //1我的订单界面   2 待回款订单    3. 回款记录
    public HashMap<String, Object> postCallMap = new HashMap<>();
    /**
     * Created on the first call tap and reused after that through setPhone. onDestroy unregisters
     * it from tm and drops both references.
     */
    public MyPhoneListener myPhoneListener;
    public TelephonyManager tm;
    @BindView(R.id.main)
    public RelativeLayout main;
    public HB_JW_CommonPopupWindow titlePop;
    /**
     * The intent gives -1 when the extra is missing. Choosing a member in the title pop-up
     * replaces it with that member's getMemberId. In that pop-up and in the filter confirm, a
     * memberid condition is added only when the value is above 0.
     */
    public int userId;   //成员ID
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.arror_ima)
    public ImageView arror_ima;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    /**
     * Puts userId and formWhere under the keys that onCreate reads back. For example, start(ctx,
     * 7, 4) opens the order-record mode with filters "memberid==7,", and the mode's default sort
     * is "-id".
     */
    public static void start(Context context, int userId, int formWhere) {
        Intent starter = new Intent(context, MineOrderActivityHBJW.class);
        starter.putExtra("userId", userId);
        starter.putExtra("formWhere", formWhere);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so eventData receives messages, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(MineOrderActivityHBJW.this, true);
        userId = getIntent().getIntExtra("userId", -1);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        //清除会有的排序状态
        SPUtil.getInstance().remove("正序");
        SPUtil.getInstance().remove("倒序");
        SPUtil.getInstance().remove("创建时间");
        SPUtil.getInstance().remove("跟进时间");
        SPUtil.getInstance().remove("订单金额");
        SPUtil.getInstance().remove("尾款金额");
        //清除之前的筛选状态
        SPUtil.getInstance().remove("未付款");
        SPUtil.getInstance().remove("等待尾款");
        SPUtil.getInstance().remove("已结单");
        //清楚之前的重要程度属性
        SPUtil.getInstance().remove("重要客户");
        SPUtil.getInstance().remove("普通客户");
        SPUtil.getInstance().remove("一般客户");
        // The arrow is shown only when the role is 1 and the mode is not 4 or 5. The title click
        // checks the same condition before it opens the member pop-up, so the arrow appears
        // exactly when tapping the title does something.
        if (HB_JW_GlobalStaticVar.OA_crmRole == 1) {
            if (formWhere == 4 || formWhere == 5) {
                arror_ima.setVisibility(View.GONE);
            } else {
                arror_ima.setVisibility(View.VISIBLE);
            }
        } else {
            arror_ima.setVisibility(View.GONE);
        }
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starting values for each mode. Mode 2 also seeds MytempStr with its status condition, so
        // picking a member later keeps "OrderStatus==2," ahead of the memberid condition. Any
        // other formWhere leaves sorts and filters empty.
        if (formWhere == 1) {
            barTitle.setText("我的订单");
            barEdit.setText("添加");
            barEdit.setVisibility(View.VISIBLE);
            // The same value that the sort pop-up's cancel button sets again for modes 1, 4 and 5,
            // and the same value its descending option produces.
            sorts = "-id";
            filters = "";
        } else if (formWhere == 2) {
            sorts = "";
            filters = "OrderStatus==2,";
            MytempStr = "OrderStatus==2,";
            barTitle.setText("待回款订单");
        } else if (formWhere == 3) {
            sorts = "-addtime";
            filters = "";
            barTitle.setText("回款记录");
        } else if (formWhere == 4) {
            barTitle.setText("订单记录");
            sorts = "-id";
            filters = "memberid==" + userId + ",";
        } else if (formWhere == 5) {
            barTitle.setText("回款记录");
            sorts = "-id";
            filters = "memberid==" + userId + ",";
        }
        // The add action opens the add-order screen for the current userId. The button is made
        // visible only in mode 1.
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrderActivityHBJW.start(MineOrderActivityHBJW.this, userId);
            }
        });
        // Loads page 1 with the mode's starting sorts and filters. initRefresh then attaches the
        // pull-to-refresh and load-more listeners, which also go through getData.
        getData();
        initRefresh();
        // Tapping the title opens a member list. Choosing a member rewrites the title, userId and
        // filters and then reloads.
        titleLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HB_JW_GlobalStaticVar.OA_crmRole == 1) {
                    if (formWhere != 5 && formWhere != 4) {
                        // The arrow turns from 0 to 180 degrees while the pop-up opens. The
                        // dismiss listener turns it from 180 to 360, which looks the same as the
                        // start.
                        ObjectAnimator.ofFloat(arror_ima, "rotation", 0, 180).setDuration(500).start();
                        titlePop = new HB_JW_CommonPopupWindow.Builder(MineOrderActivityHBJW.this)
                                .setView(R.layout.pop_title_list)
                                .setBackGroundLevel(0.9f)
                                .setOutsideTouchable(true)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        // This RecyclerView belongs to the pop-up layout and hides
                                        // the activity's field of the same name. The staff request
                                        // reuses the shared hashMap with a filter on
                                        // MemberCheckState==2 and a page size of 500, so the list
                                        // is filled after the request answers and not when the
                                        // pop-up opens.
                                        RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                        hashMap.clear();
                                        hashMap.put("filters", "MemberCheckState==2");
                                        hashMap.put("pageSize", 500);
                                        HB_JW_RemoteRepository.getInstance().getStaffList(hashMap).
                                                subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmUserBean>() {
                                                    @Override
                                                    public void success(HB_JW_CrmUserBean hbjwCrmUserBean) {
                                                        if (hbjwCrmUserBean != null) {
                                                            List<HB_JW_CrmUserBean.ResultBean> result = hbjwCrmUserBean.getResult();
                                                            if (result != null && result.size() > 0) {
                                                                // A synthetic first entry with id -1, shown with the
                                                                // company photo stored in SPUtil. It is inserted at
                                                                // index 0 of the same list the adapter shows, so
                                                                // click positions still index result directly.
                                                                // Nothing is shown when the response list is null or
                                                                // empty.
                                                                HB_JW_CrmUserBean.ResultBean allCompo = new HB_JW_CrmUserBean.ResultBean();
                                                                allCompo.setName("全公司");
                                                                allCompo.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                                allCompo.setId(-1);
                                                                result.add(0, allCompo);

                                                                HB_JW_BaseRecyclerAdapter<CrmChartMemberAdapterHBJW.ViewHolder> hbjwCrmCusBaseRecyclerAdapter = new CrmChartMemberAdapterHBJW(MineOrderActivityHBJW.this, result);
                                                                recycleView.setLayoutManager(new LinearLayoutManager(MineOrderActivityHBJW.this));
                                                                recycleView.setAdapter(hbjwCrmCusBaseRecyclerAdapter);
                                                                hbjwCrmCusBaseRecyclerAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                                    @Override
                                                                    public void onItemClick(View view, int position) {
                                                                        HB_JW_CrmUserBean.ResultBean resultBean = result.get(position);
                                                                        // An id of -1 restores the mode's default title. Any
                                                                        // other id shows the member's name. The filter
                                                                        // member is then taken from getMemberId, not from
                                                                        // getId.
                                                                        if (resultBean.getId() == -1) {
                                                                            if (formWhere == 1) {
                                                                                barTitle.setText("我的订单");
                                                                            } else if (formWhere == 2) {
                                                                                barTitle.setText("待回款订单");
                                                                            } else if (formWhere == 3) {
                                                                                barTitle.setText("回款记录");
                                                                            } else if (formWhere == 4) {
                                                                                barTitle.setText("订单记录");
                                                                            } else if (formWhere == 5) {
                                                                                barTitle.setText("回款记录");
                                                                            }
                                                                        } else {
                                                                            barTitle.setText(resultBean.getName());
                                                                        }
                                                                        // The chosen member's id is taken from getMemberId
                                                                        // and then decides whether a memberid condition is
                                                                        // added.
                                                                        userId = resultBean.getMemberId();
                                                                        // Rebuilds filters from the saved filter conditions
                                                                        // plus the member. For example, MytempStr
                                                                        // "OrderStatus==2," with member 7 gives
                                                                        // "OrderStatus==2,memberid==7,". An id of 0 or below
                                                                        // gives only MytempStr, or an empty filter when
                                                                        // MytempStr is empty.
                                                                        if (MytempStr.length() > 0) {
                                                                            if (userId > 0) {
                                                                                filters = MytempStr + "memberid==" + userId + ",";
                                                                            } else {
                                                                                filters = MytempStr;
                                                                            }
                                                                        } else {
                                                                            if (userId > 0) {
                                                                                filters = "memberid==" + userId + ",";
                                                                            } else {
                                                                                filters = "";
                                                                            }
                                                                        }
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
                                }).create();
                        // Shown below the title row. The pop-up is built again on every tap, so
                        // titlePop always refers to the newest one.
                        if (titlePop != null && !titlePop.isShowing()) {
                            titlePop.showAsDropDown(titleLine);
                        }
                        if (titlePop != null) {
                            titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    ObjectAnimator.ofFloat(arror_ima, "rotation", 180, 360).setDuration(500).start();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the request map from page, pageSize, sorts and filters, then picks an endpoint by
     * formWhere. Role 1 together with canSeeOrder uses the all-staff endpoints, and other users
     * get their own list, except that modes 4 and 5 always use the all-staff ones. Every branch
     * sends the result to showData and ends the refresh or load-more animation in the same way.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(sorts)) {
            hashMap.put("Sorts", sorts);
        }
        if (!TextUtils.isEmpty(filters)) {
            // Removes the trailing comma. For example, "OrderStatus==2,memberid==7," is sent as
            // "OrderStatus==2,memberid==7". filters must therefore always end in a comma when it
            // is not empty.
            hashMap.put("Filters", filters.substring(0, filters.length() - 1));
        }
        // Modes 1 and 2 call the same order endpoints. They differ only in the filters that
        // onCreate and the pop-ups build, such as the OrderStatus==2 condition of mode 2.
        if (formWhere == 1) {
            // Users with role 1 and the global canSeeOrder flag get every staff member's orders.
            // All other users get only their own.
            if (HB_JW_GlobalStaticVar.OA_crmRole == 1 && HB_JW_GlobalStaticVar.canSeeOrder) {
                HB_JW_RemoteRepository.getInstance().getAllStaffOrderList(hashMap)
                        .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                // A failed load-more steps page back, so that page 3 failing
                                // returns page to 2 and the next pull asks for 3 again. A failed
                                // first load or refresh leaves page as it is.
                                super.failure(msg);
                                if (isLoadMore) {
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(HB_JW_MyOrderListBean myOrderListBean) {
                                // A null body skips showData, so the list stays as it was. The
                                // animations are still ended below.
                                if (myOrderListBean != null) {
                                    List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
                        });
            } else {
                HB_JW_RemoteRepository.getInstance().getMyOrderList(hashMap)
                        .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(HB_JW_MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
                        });
            }
        } else if (formWhere == 2) { //待回款订单
            // Same choice of endpoint as mode 1. The difference comes from the status condition
            // that mode 2 keeps in filters.
            if (HB_JW_GlobalStaticVar.OA_crmRole == 1 && HB_JW_GlobalStaticVar.canSeeOrder) {
                HB_JW_RemoteRepository.getInstance().getAllStaffOrderList(hashMap)
                        .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(HB_JW_MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
                        });
            } else {
                HB_JW_RemoteRepository.getInstance().getMyOrderList(hashMap)
                        .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(HB_JW_MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
                        });
            }
        } else if (formWhere == 3) {//回款记录
            // Mode 3 uses the payment-received endpoints and not the order ones, in both the
            // all-staff and the own form.
            if (HB_JW_GlobalStaticVar.OA_crmRole == 1 && HB_JW_GlobalStaticVar.canSeeOrder) {
                HB_JW_RemoteRepository.getInstance().getAllStaffAmountReceivedList(hashMap)
                        .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(HB_JW_MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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

                        });
            } else {
                HB_JW_RemoteRepository.getInstance().getAmountReceivedList(hashMap)
                        .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                if (isLoadMore) {
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }

                            @Override
                            public void success(HB_JW_MyOrderListBean myOrderListBean) {
                                if (myOrderListBean != null) {
                                    List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
                        });
            }
        } else if (formWhere == 4) {    //订单记录，不区分权限
            // Always the all-staff order endpoint. The memberid condition set in onCreate or in
            // the filter confirm narrows it to one member.
            HB_JW_RemoteRepository.getInstance().getAllStaffOrderList(hashMap)
                    .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (isLoadMore) {
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(HB_JW_MyOrderListBean myOrderListBean) {
                            if (myOrderListBean != null) {
                                List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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
                    });
        } else if (formWhere == 5) {//回款记录，不区分权限
            // Always the all-staff payment-received endpoint, narrowed to the member in the same
            // way as mode 4.
            HB_JW_RemoteRepository.getInstance().getAllStaffAmountReceivedList(hashMap)
                    .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderListBean>() {
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (isLoadMore) {
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(HB_JW_MyOrderListBean myOrderListBean) {
                            if (myOrderListBean != null) {
                                List<HB_JW_MyOrderListBean.ResultBean> result = myOrderListBean.getResult();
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

                    });
        }

    }

    /**
     * Ends the EventBus registration made in onCreate and stops call-state callbacks before the
     * references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The call-state listener is unregistered before the references are dropped.
        if (tm != null && myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    /**
     * Wires up pull-to-refresh and load-more. Both set their flag and page and then go through
     * getData, whose callbacks end the matching animation.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag is set before page is raised so that the failure callback knows to undo
                // the raise.
                isLoadMore = true;
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh request starts one second (1000 ms) after the pull. isRefresh is set
                // inside the runnable, just before the request.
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
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        // Installs the custom header and sets the header height the refresh layout uses.
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * Merges one page of results into dataList and keeps the list and the empty view in step. A
     * non-empty result shows the list. An empty or null result shows the empty view on page 1 and
     * a no-more-data toast on later pages, leaving the current rows as they are.
     */
    private void showData(List<HB_JW_MyOrderListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the rows, so a refresh or a new filter drops rows from earlier
            // pages. Later pages are appended in server order.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter and its layout manager are created once, on the first non-empty
                // result. Later pages only notify the adapter, which works because it holds the
                // same dataList object.
                if (myOrderAdapter == null) {
                    myOrderAdapter = new MyOrderAdapterHBJW(this, dataList, formWhere);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(myOrderAdapter);
                } else {
                    myOrderAdapter.notifyDataSetChanged();
                }
                // Both listeners are attached again on every call. Each new one replaces the last,
                // and they read dataList and their arguments at click time.
                myOrderAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the detail screen with the tapped row's customer id and the row
                        // itself, read from dataList by position.
                        OrderDetailActivityHBJW.start(MineOrderActivityHBJW.this, dataList.get(position).getCustomerId(), dataList.get(position));
                    }
                });

                myOrderAdapter.setCallPhoneClckListner(new MyOrderAdapterHBJW.CallPhoneClckListner() {
                    @Override
                    public void callPhone(String phone, int position) {
                        // The TelephonyManager is fetched on the first call tap and kept for the
                        // listener registration and for onDestroy.
                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        }
                        if (myPhoneListener == null) {
                            // The phone, row position and the constant 5 are handed to the
                            // listener. Later taps reuse the same listener through setPhone rather
                            // than making another.
                            myPhoneListener = new MyPhoneListener(phone, position, 5);
                        } else {
                            myPhoneListener.setPhone(phone, position, 5);
                        }
                        // Call-state listening starts before the permission request, so it is
                        // active even when the permission is then refused.
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                        // ACTION_CALL places the call directly and needs the CALL_PHONE
                        // permission, so the intent is started only from the granted callback.
                        // When the permission is refused, only a toast is shown.
                        AutoForcePermissionUtils.requestPermissions(MineOrderActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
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
            }
        } else {
            // An empty first page means nothing matched, so the empty view replaces the list. An
            // empty later page keeps the list and only shows the toast.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * An EventBus subscriber. Deleting or adding an order reloads page 1 in every mode, while a
     * new payment record reloads only the mode 3 list. None of these set isRefresh, so the refresh
     * header is left alone.
     */
    @Subscribe
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.equals("order_delete_success")) {
                    page = 1;
                    getData();
                } else if (str.equals("add_order_success")) {
                    page = 1;
                    getData();
                } else if (str.equals("add_huikuan_recoder_success")) {
                    if (formWhere == 3) {  //回款记录列表
                        page = 1;
                        getData();
                    }
                }
            }
        }
    }

    /**
     * The sort and filter bars each build a new pop-up on every tap. Each pop-up's confirm or
     * cancel rewrites sorts or filters, sets page to 1, reloads and then closes itself.
     */
    @OnClick({R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paixu_line:
                paixuPop = new HB_JW_CommonPopupWindow.Builder(this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                // Two groups: a direction group of type 6 with two options, then
                                // an attribute group of type 7 with four. Each option is
                                // preselected from its SPUtil key. The confirm loop reads the
                                // groups in this order, and that order decides how direction and
                                // attribute combine.
                                List<HB_JW_ShaixuanBean> paixuList = new ArrayList<>();
                                //排序方式
                                HB_JW_ShaixuanBean shaixuanBean1 = new HB_JW_ShaixuanBean();
                                shaixuanBean1.setType(6);
                                shaixuanBean1.setTitleName("排序方式");
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> listText1 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean s1 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s1.setTable("正序");
                                s1.setSelect(SPUtil.getInstance().getBoolean("正序", false));
                                listText1.add(s1);
                                HB_JW_ShaixuanBean.ShaixuanTextBean s2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s2.setTable("倒序");
                                s2.setSelect(SPUtil.getInstance().getBoolean("倒序", false));
                                listText1.add(s2);
                                shaixuanBean1.setTableStr(listText1);
                                paixuList.add(shaixuanBean1);
                                //排列属性
                                HB_JW_ShaixuanBean shaixuanBean2 = new HB_JW_ShaixuanBean();
                                shaixuanBean2.setType(7);
                                shaixuanBean2.setTitleName("排序属性");
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> listText2 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean s10 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s10.setTable("创建时间");
                                s10.setSelect(SPUtil.getInstance().getBoolean("创建时间", false));
                                listText2.add(s10);
                                HB_JW_ShaixuanBean.ShaixuanTextBean s11 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s11.setTable("跟进时间");
                                s11.setSelect(SPUtil.getInstance().getBoolean("跟进时间", false));
                                listText2.add(s11);
                                HB_JW_ShaixuanBean.ShaixuanTextBean s12 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s12.setTable("订单金额");
                                s12.setSelect(SPUtil.getInstance().getBoolean("订单金额", false));
                                listText2.add(s12);
                                HB_JW_ShaixuanBean.ShaixuanTextBean s13 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s13.setTable("尾款金额");
                                s13.setSelect(SPUtil.getInstance().getBoolean("尾款金额", false));
                                listText2.add(s13);
                                shaixuanBean2.setTableStr(listText2);
                                paixuList.add(shaixuanBean2);

                                RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                TextView cacleAll = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);

                                // Mode 1 gives 7 and mode 2 gives 8. Modes 3, 4 and 5 all give 9.
                                // The value is only passed to ShaixuanAdapter.
                                int sureType;
                                if (formWhere == 1) {
                                    sureType = 7;
                                } else if (formWhere == 2) {
                                    sureType = 8;
                                } else {
                                    sureType = 9;
                                }
                                ShaixuanAdapter paixuAdapter = new ShaixuanAdapter(MineOrderActivityHBJW.this, paixuList, sureType);
                                recycleView.setLayoutManager(new LinearLayoutManager(MineOrderActivityHBJW.this));
                                recycleView.setAdapter(paixuAdapter);
                                cacleAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Restores the default sort of each mode, which matches
                                        // what onCreate set, and removes the six sort keys so the
                                        // next pop-up opens with nothing marked.
                                        if (formWhere == 1 || formWhere == 4 || formWhere == 5) {
                                            sorts = "-id";
                                        } else if (formWhere == 2) {
                                            sorts = "";
                                        } else if (formWhere == 3) {
                                            sorts = "-addtime";
                                        }
                                        SPUtil.getInstance().remove("正序");
                                        SPUtil.getInstance().remove("倒序");
                                        SPUtil.getInstance().remove("创建时间");
                                        SPUtil.getInstance().remove("跟进时间");
                                        SPUtil.getInstance().remove("订单金额");
                                        SPUtil.getInstance().remove("尾款金额");
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Walks every marked option in group order. A direction
                                        // sets sorts to the bare or minus field, and an attribute
                                        // keeps the plain form only when sorts is exactly that
                                        // bare field. For example, in mode 1 picking the first
                                        // direction gives "id", and picking order amount then
                                        // gives "totalAmount". With only the amount picked and
                                        // sorts at "-id", the result is "-totalAmount". Within a
                                        // group, the last marked option wins.
                                        for (HB_JW_ShaixuanBean shaixuanBean : paixuList) {
                                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
                                            if (tableStr != null && tableStr.size() > 0) {
                                                for (HB_JW_ShaixuanBean.ShaixuanTextBean s : tableStr) {
                                                    if (s.isSelect()) {
                                                        String table = s.getTable();
                                                        if (formWhere == 1 || formWhere == 4 || formWhere == 5) {
                                                            if (table.equals("正序")) {
                                                                sorts = "id";
                                                            } else if (table.equals("倒序")) {
                                                                sorts = "-id";
                                                            } else if (table.equals("创建时间")) {
                                                                // The ternary checks only the value that is current
                                                                // right now. If sorts was left as "totalAmount" by
                                                                // an earlier confirm and only creation time is
                                                                // picked, the result is "-addtime".
                                                                sorts = sorts.equals("id") ? "addtime" : "-addtime";
                                                            } else if (table.equals("跟进时间")) {
                                                                sorts = sorts.equals("id") ? "serviceTime" : "-serviceTime";
                                                            } else if (table.equals("订单金额")) {
                                                                sorts = sorts.equals("id") ? "totalAmount" : "-totalAmount";
                                                            } else if (table.equals("尾款金额")) {
                                                                sorts = sorts.equals("id") ? "balance" : "-balance";
                                                            }
                                                        } else if (formWhere == 2) {
                                                            if (table.equals("正序")) {
                                                                sorts = "id";
                                                            } else if (table.equals("倒序")) {
                                                                sorts = "-id";
                                                            } else if (table.equals("创建时间")) {
                                                                sorts = sorts.equals("id") ? "addtime" : "-addtime";
                                                            } else if (table.equals("跟进时间")) {
                                                                sorts = sorts.equals("id") ? "serviceTime" : "-serviceTime";
                                                            } else if (table.equals("订单金额")) {
                                                                sorts = sorts.equals("id") ? "totalAmount" : "-totalAmount";
                                                            } else if (table.equals("尾款金额")) {
                                                                sorts = sorts.equals("id") ? "balance" : "-balance";
                                                            }
                                                        } else if (formWhere == 3) {
                                                            // Mode 3 treats "addtime" as its bare value instead
                                                            // of "id", because its default sort is "-addtime".
                                                            // The two directions therefore set "addtime" or
                                                            // "-addtime".
                                                            if (table.equals("正序")) {
                                                                sorts = "addtime";
                                                            } else if (table.equals("倒序")) {
                                                                sorts = "-addtime";
                                                            } else if (table.equals("创建时间")) {
                                                                sorts = sorts.equals("addtime") ? "addtime" : "-addtime";
                                                            } else if (table.equals("跟进时间")) {
                                                                sorts = sorts.equals("addtime") ? "serviceTime" : "-serviceTime";
                                                            } else if (table.equals("订单金额")) {
                                                                sorts = sorts.equals("addtime") ? "totalAmount" : "-totalAmount";
                                                            } else if (table.equals("尾款金额")) {
                                                                sorts = sorts.equals("addtime") ? "balance" : "-balance";
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The new sort applies from the first page. Picking
                                        // nothing leaves sorts unchanged, and the list still
                                        // reloads.
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).setBackGroundLevel(0.9f)
                        .create();
                if (paixuPop != null && !paixuPop.isShowing()) {
                    paixuPop.showAsDropDown(paixuText);
                }
                break;
            case R.id.shaixuan_line:
                // Builds the filter groups in order: status, importance (skipped in mode 3), area
                // and keyword. The adapter shows them, and confirm turns the marked options into
                // comma-ended conditions.
                shaixunpPop = new HB_JW_CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                // Kept in a field because choseAreas uses it as the picker's decor
                                // view, so the picker appears inside this pop-up.
                                relaMain = view.findViewById(R.id.rela_main);   //地址需要的
                                TextView cacleAll = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);
                                List<HB_JW_ShaixuanBean> HBJWShaixuanBeanList = new ArrayList<>();//我的订单筛选数据
                                //订单状态
                                HB_JW_ShaixuanBean shaixuanBean = new HB_JW_ShaixuanBean();
                                shaixuanBean.setTitleName("订单状态");
                                shaixuanBean.setType(0);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> listText = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean s1 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s1.setSelect(SPUtil.getInstance().getBoolean("未付款", false));
                                s1.setTable("未付款");
                                listText.add(s1);
                                HB_JW_ShaixuanBean.ShaixuanTextBean s2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s2.setSelect(SPUtil.getInstance().getBoolean("等待尾款", false));
                                s2.setTable("等待尾款");
                                listText.add(s2);
                                HB_JW_ShaixuanBean.ShaixuanTextBean s3 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                s3.setSelect(SPUtil.getInstance().getBoolean("已结单", false));
                                s3.setTable("已结单");
                                listText.add(s3);
                                shaixuanBean.setTableStr(listText);
                                HBJWShaixuanBeanList.add(shaixuanBean);

                                // Mode 3 lists payment records and gets no importance group, so
                                // its confirm can only produce status, area and keyword
                                // conditions.
                                if (formWhere != 3) {
                                    //重要程度
                                    HB_JW_ShaixuanBean shaixuanBean2 = new HB_JW_ShaixuanBean();
                                    shaixuanBean2.setTitleName("重要程度");
                                    shaixuanBean2.setType(2);
                                    List<HB_JW_ShaixuanBean.ShaixuanTextBean> listText2 = new ArrayList<>();
                                    HB_JW_ShaixuanBean.ShaixuanTextBean s4 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    s4.setSelect(SPUtil.getInstance().getBoolean("重要客户", false));
                                    s4.setTable("重要客户");
                                    listText2.add(s4);
                                    HB_JW_ShaixuanBean.ShaixuanTextBean s5 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    s5.setSelect(SPUtil.getInstance().getBoolean("普通客户", false));
                                    s5.setTable("普通客户");
                                    listText2.add(s5);
                                    HB_JW_ShaixuanBean.ShaixuanTextBean s6 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    s6.setSelect(SPUtil.getInstance().getBoolean("一般客户", false));
                                    s6.setTable("一般客户");
                                    listText2.add(s6);
                                    shaixuanBean2.setTableStr(listText2);
                                    HBJWShaixuanBeanList.add(shaixuanBean2);
                                }

                                //地址
                                HB_JW_ShaixuanBean shaixuanBean4 = new HB_JW_ShaixuanBean();
                                shaixuanBean4.setTitleName("所在地区");
                                shaixuanBean4.setType(3);
                                // The area group, of type 3, gets one entry showing the current
                                // areaStr when one is set. Otherwise it has no entries, and
                                // confirm skips it.
                                if (!TextUtils.isEmpty(areaStr)) {
                                    List<HB_JW_ShaixuanBean.ShaixuanTextBean> listText4 = new ArrayList<>();
                                    HB_JW_ShaixuanBean.ShaixuanTextBean s10 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    s10.setTable(TextUtils.isEmpty(areaStr) ? "" : areaStr);
                                    listText4.add(s10);
                                    shaixuanBean4.setTableStr(listText4);
                                }
                                HBJWShaixuanBeanList.add(shaixuanBean4);

                                //关键词
                                HB_JW_ShaixuanBean shaixuanBean3 = new HB_JW_ShaixuanBean();
                                // The keyword group has type 5 and no options. Its search box
                                // reaches the activity through the adapter's search callback.
                                shaixuanBean3.setTitleName("关键词查询");
                                shaixuanBean3.setType(5);
                                HBJWShaixuanBeanList.add(shaixuanBean3);

                                int sureType;
                                if (formWhere == 1) {
                                    sureType = 7;
                                } else if (formWhere == 2) {
                                    sureType = 8;
                                } else {
                                    sureType = 9;
                                }
                                ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(MineOrderActivityHBJW.this, HBJWShaixuanBeanList, sureType);
                                recycleView.setLayoutManager(new LinearLayoutManager(MineOrderActivityHBJW.this));
                                recycleView.setAdapter(shaixuanAdapter);
                                shaixuanAdapter.setAreaChoseListener(new ShaixuanAdapter.AreaChoseListener() { //选择区域
                                    @Override
                                    public void choseArea(TextView textView) {
                                        // The adapter passes the TextView that should show the
                                        // picked area, and choseAreas writes the result into it.
                                        choseAreas(textView);
                                    }
                                });
                                shaixuanAdapter.setSearchListener(new ShaixuanAdapter.SearchListener() {
                                    @Override
                                    public void search(EditText search) {
                                        // Only the most recent EditText is kept. The confirm
                                        // button reads it directly.
                                        searchEditEdit = search;
                                    }
                                });
                                cacleAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes the six status and importance keys so that the
                                        // next pop-up opens with nothing marked.
                                        SPUtil.getInstance().remove("未付款");
                                        SPUtil.getInstance().remove("等待尾款");
                                        SPUtil.getInstance().remove("已结单");

                                        SPUtil.getInstance().remove("重要客户");
                                        SPUtil.getInstance().remove("普通客户");
                                        SPUtil.getInstance().remove("一般客户");
                                        // Restores each mode's base filter. Only mode 1 empties
                                        // MytempStr, and modes 4 and 5 put the memberid condition
                                        // for the current userId back. areaStr is emptied for
                                        // every mode.
                                        if (formWhere == 1) {
                                            filters = "";
                                            MytempStr = "";
                                        } else if (formWhere == 2) {
                                            filters = "OrderStatus==2,";
                                        } else if (formWhere == 3) {
                                            filters = "";
                                        } else if (formWhere == 4 || formWhere == 5) {
                                            filters = "memberid==" + userId + ",";
                                        }
                                        page = 1;
                                        areaStr = "";
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    // Collects the conditions for one confirm. It is a field of
                                    // this listener, and a new listener is made each time the
                                    // pop-up is built.
                                    public String tempStr = "";

                                    @Override
                                    public void onClick(View v) {
                                        for (HB_JW_ShaixuanBean shaixuanBean : HBJWShaixuanBeanList) {
                                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
                                            if (tableStr != null && tableStr.size() > 0) {
                                                for (HB_JW_ShaixuanBean.ShaixuanTextBean s : tableStr) {
                                                    if (s.isSelect()) {
                                                        String table = s.getTable();
                                                        // Each marked option adds one condition ending in a
                                                        // comma. For example, a marked second status and
                                                        // first importance give
                                                        // "OrderStatus==2,importanceType==1,".
                                                        if (table.equals("未付款")) {
                                                            tempStr = tempStr + "OrderStatus==1,";
                                                        } else if (table.equals("等待尾款")) {
                                                            tempStr = tempStr + "OrderStatus==2,";
                                                        } else if (table.equals("已结单")) {
                                                            tempStr = tempStr + "OrderStatus==3,";
                                                        } else if (table.equals("重要客户")) {
                                                            tempStr = tempStr + "importanceType==1,";
                                                        } else if (table.equals("普通客户")) {
                                                            tempStr = tempStr + "importanceType==2,";
                                                        } else if (table.equals("一般客户")) {
                                                            tempStr = tempStr + "importanceType==3,";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (!TextUtils.isEmpty(areaStr)) {
                                            // When the area contains the character 区 anywhere, the
                                            // last character of areaStr is removed before it is
                                            // added as a contains condition "area@=...,". Other
                                            // areas are added unchanged.
                                            tempStr = tempStr + "area@=" + (areaStr.contains("区") ? areaStr.substring(0, areaStr.length() - 1) : areaStr) + ",";
                                        }
                                        // Adds a keyword condition over the name, customerPhone
                                        // and customerName fields using the typed text. An empty
                                        // box adds nothing.
                                        if (!TextUtils.isEmpty(searchEditEdit.getText().toString())) {//搜索词
                                            tempStr = tempStr + "(name|customerPhone|customerName)@=" + searchEditEdit.getText().toString() + ",";
                                        }
                                        // Modes 4 and 5 put the member condition first, and other
                                        // modes put it last. For example, member 7 with
                                        // "OrderStatus==1," gives "memberid==7,OrderStatus==1," in
                                        // mode 4 and "OrderStatus==1,memberid==7," in mode 1.
                                        if (formWhere == 4 || formWhere == 5) {
                                            if (userId > 0) {
                                                filters = "memberid==" + userId + "," + tempStr;
                                            } else {
                                                filters = tempStr;
                                            }
                                        } else {
                                            // Saved so that switching members in the title pop-up
                                            // can rebuild filters with these conditions plus the
                                            // new member.
                                            MytempStr = tempStr;
                                            if (userId > 0) {
                                                filters = tempStr + "memberid==" + userId + ",";
                                            } else {
                                                filters = tempStr;
                                            }
                                        }
                                        // A changed filter always starts again from page 1, so
                                        // showData replaces the rows.
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                if (shaixunpPop != null && !shaixunpPop.isShowing()) {
                    shaixunpPop.showAsDropDown(shaixuanText);
                }
                break;
        }
    }

    /**
     * Mode 2 seeds this with its status condition in onCreate. The filter pop-up's cancel action
     * clears it in mode 1.
     */
    public String MytempStr = "";//筛选拼接的条件，切换成员时与成员条件拼接

    //选择区域
    private void choseAreas(final TextView textView) {
        // Opens a three-column picker over the region data, preselected from the indices saved
        // under address_index in the form "a=b=c". The default "0=0=0" selects the first entry in
        // each column. The choice is written to areaStr and to the given TextView, and the indices
        // are saved for next time.
        String string = SPUtil.getInstance().getString("address_index", "0=0=0");
        String[] split = string.split("=");
        // The region tree is loaded again on every call and logged. The option lists are cleared
        // just before tranceData refills them.
        List<HB_JW_Address.Prievnce> hbjwAddress = HB_JW_XmlUtil.pullXml(MineOrderActivityHBJW.this);
        HB_JW_LogUtil.e("addd", hbjwAddress.toString());
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        //添加数据到各个集合中
        tranceData(hbjwAddress);
        OptionsPickerView pickPlan = new OptionsPickerBuilder(MineOrderActivityHBJW.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // For these seven top-level names the text is built from the second and third
                // columns. For all other names it comes from the first and second columns, and the
                // third column is ignored.
                if (options1Items.get(option1).equals("北京")
                        || options1Items.get(option1).equals("上海")
                        || options1Items.get(option1).equals("天津")
                        || options1Items.get(option1).equals("重庆")
                        || options1Items.get(option1).equals("香港")
                        || options1Items.get(option1).equals("澳门")
                        || options1Items.get(option1).equals("台湾")) {
                    areaStr = options2Items.get(option1).get(option2) + options3Items.get(option1).get(option2).get(options3);
                } else {
                    areaStr = options1Items.get(option1) + options2Items.get(option1).get(option2);
                }
                // The literal 全部 text is removed from wherever it appears in the built string.
                if (areaStr.contains("全部")) {
                    areaStr = areaStr.replace("全部", "");
                }
                textView.setText(areaStr);

                // The saved indices are read back as the next picker's initial selection, so they
                // must stay valid for the region data loaded then.
                SPUtil.getInstance().put("address_index", option1 + "=" + option2 + "=" + options3);
            }
        }).setSelectOptions(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]))
                .setDecorView(relaMain)//这里设置显示在此布局中
                .isDialog(true).build();//对话框模式
        //三级数据绑定
        pickPlan.setPicker(options1Items, options2Items, options3Items);
        // Shown as a dialog inside relaMain, the decor view set above, which belongs to the filter
        // pop-up.
        pickPlan.show(findViewById(R.id.scroll_view));
    }


    ///添加数据到各个集合中
    private void tranceData(List<HB_JW_Address.Prievnce> hbjwAddress) {
        // Flattens the region tree into the three parallel picker lists. For example, a top-level
        // entry with two children, where the first has three grandchildren and the second has
        // none, gives the children ["c1","c2"] and the grandchildren [["t1","t2","t3"],[""]].
        for (int i = 0; i < hbjwAddress.size(); i++) {//省
            options1Items.add(hbjwAddress.get(i).getAddressName());
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();
            for (int j = 0; j < hbjwAddress.get(i).getCityAddress().size(); j++) {
                options2Items01.add(hbjwAddress.get(i).getCityAddress().get(j).getAddressName());
                ArrayList<String> options3Items01_01 = new ArrayList<>();
                // A child with a null or empty grandchild list gets one empty entry, so index 0 of
                // the third column is always valid and the area text simply adds nothing for it.
                if (hbjwAddress.get(i).getCityAddress().get(j).getTownAddress() == null || hbjwAddress.get(i).getCityAddress().get(j).getTownAddress().size() == 0) {
                    options3Items01_01.add("");
                } else {
                    for (int k = 0; k < hbjwAddress.get(i).getCityAddress().get(j).getTownAddress().size(); k++) {
                        options3Items01_01.add(hbjwAddress.get(i).getCityAddress().get(j).getTownAddress().get(k).getAddressName());
                    }
                }
                options3Items01.add(options3Items01_01);
            }
            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }
    }
}
