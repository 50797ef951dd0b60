/*
 * Shows a paged, pull-to-refresh list of work logs fetched from the remote repository, and lets
 * the user switch between two list sources, change the sort order, apply filters and post a review
 * on a log. Every reload goes through getData, which turns the shared page, sort and filters
 * fields into a request map and picks the endpoint from tempCrmRole. showData then replaces or
 * appends to dataList depending on whether page is 1. The title, sort and filter popups change
 * those fields, reset page to 1 and reload. Filter chip selections are kept under SPUtil keys
 * between popup openings and cleared in onCreate, and a successful review posts an EventBus
 * message that this activity receives in order to reload from page 1.
 */
package com.taldavia.myapplication9998.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.HB_JW_ShaixuanBean;
import com.taldavia.myapplication9998.bean.HB_JW_WorkLogBean;
import com.taldavia.myapplication9998.hbjwadapter.DayLogAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.ShaixuanAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


public class DayLogManageActivityHBJW extends HB_JW_BaseActivity {

    /**
     * Read from the intent extras in onCreate; each is -1 when its extra is absent.
     */
    public int userId;
    /**
     * A value of 1 selects the submitted-to-me title, adds the status group to the filter popup
     * and is passed to the list adapter; unlike tempCrmRole it is not changed after onCreate.
     */
    public int crmRole;
    /**
     * With crmRole 1, formWhere 1 enables the title switch popup; in the reset paths (eventData
     * and the filter cancel), formWhere 2 keeps the list limited to memberid==userId.
     */
    public int formWhere;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_add)
    public ImageView barAdd;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.arror_ima)
    public ImageView arrorIma;
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.paixu_text)
    public TextView paixuText;
    @BindView(R.id.paixu_line)
    public LinearLayout paixuLine;
    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;
    @BindView(R.id.shaixuan_line)
    public LinearLayout shaixuanLine;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * Each popup is rebuilt from its builder on every tap that opens it, so these fields hold the
     * latest instance, which the option handlers dismiss.
     */
    public HB_JW_CommonPopupWindow titlePop, paixuPop, addPop, shaixunpPop;
    /**
     * page is 1-based: 1 means the next result replaces dataList, and any higher value appends.
     * Load-more increments it before the request, and a failed load-more steps it back.
     */
    public int page = 1;
    public int pageSize=15;
    /**
     * Set only by the refresh layout callbacks, so the subscribers finish just the spinner that
     * was started; popup taps leave both flags unchanged.
     */
    public boolean isLoadMore, isRefresh;
    /**
     * Backs the adapter; showData clears and refills it for page 1 and appends to it for later
     * pages.
     */
    public List<HB_JW_WorkLogBean.ResultBean> dataList = new ArrayList<>();
    public DayLogAdapterHBJW dayLogAdapter;
    public RelativeLayout relaMain;
    public String shaixuanStr;
    /**
     * Reused for every list request; getData clears it first so a Filters entry from an earlier
     * call does not linger once filters is empty.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * filters is a comma-joined list of clauses such as memberid==5 or isCheck==true, sent as
     * Filters only when non-empty. sort is sent as Sorts, and the sort popup uses the addtime
     * field with a leading minus for one option and without it for the other.
     */
    public String filters = "", sort = "-addTime";
    /**
     * Working copy of crmRole that the title popup switches between 1 and 2; getData calls
     * getAllStaffWorkLogList when it is 1 and getWorkLogList otherwise.
     */
    public int tempCrmRole;
    public HB_JW_CommonPopupWindow piyueHBJWCommonPopupWindow;
    /**
     * fist and last hold the first and last day strings from the most recent month chip handled in
     * the filter popup.
     */
    public String fist;
    public String last;

    /**
     * Launches this activity with the three extras that onCreate reads; the keys used here must
     * match the getIntExtra keys there.
     */
    public static void start(Context context, int userId, int crm_role,
                             int formWhere) {
        Intent intent = new Intent(context, DayLogManageActivityHBJW.class);
        intent.putExtra("userId", userId);
        intent.putExtra("crmRole", crm_role);
        intent.putExtra("formWhere", formWhere);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_log_manage;
    }

    /**
     * Unregisters from EventBus, pairing with the register call in onCreate, so the bus stops
     * delivering messages to this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives HB_JW_Message posts, including the one submit sends after a successful review. Null
     * messages and empty strings are ignored. On the exact day_log_success string it reloads page
     * 1 with sort -addtime and filters reset to the memberid clause for formWhere 2, or to none
     * otherwise, which drops any filter popup selection. tempCrmRole and the stored chip
     * selections are left as they are.
     */
    @Subscribe
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.equals("day_log_success")) {
                    page = 1;
                    sort = "-addtime";
                    if (formWhere == 2) {
                        filters = "memberid==" + userId;
                    } else {
                        filters = "";
                    }
                    getData();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets eventData receive the message that submit posts after a review;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(DayLogManageActivityHBJW.this, true);
        // Missing extras default to -1, which matches none of the checks below, so such a start
        // gets the second title, no arrow and no base filter.
        userId = getIntent().getIntExtra("userId", -1);
        crmRole = getIntent().getIntExtra("crmRole", -1);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        // tempCrmRole starts equal to crmRole and changes only through the title popup.
        tempCrmRole = crmRole;
        // With crmRole 1 and formWhere 1 the arrow is shown, marking the title as a switch;
        // onViewClicked opens the title popup only in that case. For any other formWhere, the list
        // is limited to the given userId through a memberid filter.
        if (crmRole == 1) {
            if (formWhere == 1) {
                arrorIma.setVisibility(View.VISIBLE);
            } else {
                arrorIma.setVisibility(View.GONE);
                filters = "memberid==" + userId;
            }
            barTitle.setText("提交给我的日志");

        } else {
            barTitle.setText("我提交的日志");
            arrorIma.setVisibility(View.GONE);
        }

        // Clears every stored filter chip selection, so the filter popup, which reads these keys
        // with a false default, opens with nothing selected on each new visit.
        SPUtil.getInstance().remove("日报");
        SPUtil.getInstance().remove("周报");
        SPUtil.getInstance().remove("月报");
        SPUtil.getInstance().remove("昨天");
        SPUtil.getInstance().remove("今天");
        SPUtil.getInstance().remove("上周");
        SPUtil.getInstance().remove("本月");
        SPUtil.getInstance().remove("上月");
        SPUtil.getInstance().remove("本季度");
        SPUtil.getInstance().remove("上季度");
        SPUtil.getInstance().remove("已批阅");
        SPUtil.getInstance().remove("未批阅");
        // The first request goes out with page 1, the default sort and the filters set above; the
        // refresh listener is attached after it.
        getData();
        initRefresh();

    }

    /**
     * Builds the request from the current page, pageSize, sort and filters and sends it to one of
     * two list endpoints, so callers must set those fields first. Both subscribers behave the same
     * way: on success the list goes through showData, on failure the list is untouched, and the
     * spinner flagged by isLoadMore or isRefresh is finished and its flag cleared.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        // PageSize is fixed at 15 rows per request.
        hashMap.put("PageSize", pageSize);
        hashMap.put("Sorts", sort);
        // An empty filters string sends no Filters entry at all, rather than an empty one.
        if (!TextUtils.isEmpty(filters)) {
            hashMap.put("Filters", filters);
        }
        // tempCrmRole, not crmRole, picks the endpoint, so the title popup can switch sources
        // without changing the adapter or the filter groups that depend on crmRole.
        if (tempCrmRole == 1) {
            HB_JW_RemoteRepository.getInstance().getAllStaffWorkLogList(hashMap)
                    .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_WorkLogBean>() {
                        @Override
                        public void failure(String error) {
                            super.failure(error);
                            // On failure, the spinner that was started is closed and its flag
                            // cleared, and a failed load-more steps the page back; the list stays
                            // as it was.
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
                        public void success(HB_JW_WorkLogBean hbjw) {
                            if (hbjw != null) {
                                List<HB_JW_WorkLogBean.ResultBean> result = hbjw.getResult();
                                // showData reads page to decide between replacing and appending,
                                // so page must still hold the requested page number when the
                                // response arrives.
                                showData(result);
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
            // Same handling as the branch above, for the second endpoint.
            HB_JW_RemoteRepository.getInstance().getWorkLogList(hashMap)
                    .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_WorkLogBean>() {
                        @Override
                        public void failure(String error) {
                            super.failure(error);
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
                        public void success(HB_JW_WorkLogBean hbjw) {
                            if (hbjw != null) {
                                List<HB_JW_WorkLogBean.ResultBean> result = hbjw.getResult();
                                showData(result);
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
        }
    }


    /**
     * Wires pull-to-refresh and load-more to getData through the page and flag fields, then
     * installs a custom refresh header with a height of 110.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag and the page are set before getData so the subscriber can finish the
                // footer and, on failure, undo this increment. For example, page 3 becomes 4 and
                // goes back to 3 if the request fails.
                isLoadMore = true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload starts 1000 ms after the pull, and the flag is set only then. page
                // goes back to 1 so showData replaces the list instead of appending to it.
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
        refreshLayout.setHeaderHeight(110);

    }

    /**
     * Merges one page of results into dataList and shows either the list or the empty state. A
     * non-empty page 1 replaces the list and later pages append. An empty result shows the no-data
     * view on page 1 and a no-more-data toast on later pages, leaving dataList untouched in both
     * cases.
     */
    private void showData(List<HB_JW_WorkLogBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter is created once, on the first non-empty result, together with its
                // layout manager; after that it is only notified that dataList changed.
                if (dayLogAdapter == null) {
                    dayLogAdapter = new DayLogAdapterHBJW(DayLogManageActivityHBJW.this, dataList, crmRole);
                    recycleView.setLayoutManager(new LinearLayoutManager(DayLogManageActivityHBJW.this));
                    recycleView.setAdapter(dayLogAdapter);
                } else {
                    dayLogAdapter.notifyDataSetChanged();
                }
                // The review listener is set again on every non-empty result. Each tap builds a
                // new review popup for the tapped log id and shows it centred on main. submit runs
                // only when the entered text is non-empty; otherwise a toast asks for content.
                dayLogAdapter.setPizhuClickListener(new DayLogAdapterHBJW.PizhuClickListener() {
                    @Override
                    public void pizhu(int id) {

                        piyueHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(DayLogManageActivityHBJW.this)
                                .setView(R.layout.pop_piyue_view)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.9f).setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        TextView submitPiyue = view.findViewById(R.id.submit_piyue);
                                        EditText piyueEdit = view.findViewById(R.id.piyue_edit);
                                        submitPiyue.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Editable text = piyueEdit.getText();
                                                if (text != null) {
                                                    String pizhuStr = text.toString();
                                                    if (!TextUtils.isEmpty(pizhuStr)) {
                                                        submit(pizhuStr, id);

                                                    } else {
                                                        HB_JW_ToastUtil.showToast("请输入批阅内容");
                                                    }
                                                } else {
                                                    HB_JW_ToastUtil.showToast("请输入批阅内容");
                                                }
                                            }
                                        });
                                    }
                                }).create();
                        if (piyueHBJWCommonPopupWindow != null && !piyueHBJWCommonPopupWindow.isShowing()) {
                            piyueHBJWCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                        }
                    }
                });
            }
        } else {
            // An empty page 1 means nothing matches the current source, sort and filters, so the
            // empty view replaces the list; an empty later page keeps the rows already shown.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Handles the five bar and header taps. The title, sort and filter popups end by setting page
     * to 1 and calling getData, so the new source, sort or filters replace the list instead of
     * being appended to it.
     */
    @OnClick({R.id.bar_back, R.id.title_line, R.id.bar_add, R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.title_line:
                // Only a crmRole 1 user started with formWhere 1 can switch titles; for anyone
                // else this tap does nothing.
                if (crmRole == 1 && formWhere == 1) {
                    // The arrow turns from 0 to 180 degrees as the popup opens, and the dismiss
                    // listener below turns it from 180 to 360, so it ends pointing the way it
                    // started.
                    ObjectAnimator.ofFloat(arrorIma, "rotation", 0, 180).setDuration(500).start();
                    titlePop = new HB_JW_CommonPopupWindow.Builder(DayLogManageActivityHBJW.this)
                            .setView(R.layout.pop_day_log_manage_title)
                            .setOutsideTouchable(true)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setBackGroundLevel(0.9f)
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView submitToMe = view.findViewById(R.id.submit_to_me);
                                    TextView mineSubmit = view.findViewById(R.id.mine_submit);
                                    mineSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            barTitle.setText("我提交的日志");
                                            if (titlePop != null && titlePop.isShowing()) {
                                                titlePop.dismiss();
                                            }
                                            // tempCrmRole 2 sends the next request to
                                            // getWorkLogList. sort and filters are reset so
                                            // choices made for the other source do not carry over.
                                            // crmRole stays 1, so the adapter and the filter popup
                                            // still treat the user as role 1.
                                            tempCrmRole = 2;
                                            sort = "-addtime";
                                            filters = "";
                                            page = 1;

                                            getData();
                                        }
                                    });
                                    submitToMe.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            barTitle.setText("提交给我的日志");
                                            if (titlePop != null && titlePop.isShowing()) {
                                                titlePop.dismiss();
                                            }
                                            // Switches back to getAllStaffWorkLogList, with the
                                            // same reset of sort, filters and page.
                                            tempCrmRole = 1;
                                            sort = "-addtime";
                                            filters = "";
                                            page = 1;
                                            getData();
                                        }
                                    });
                                }
                            }).create();
                    if (titlePop != null && !titlePop.isShowing()) {
                        titlePop.showAsDropDown(barTitle);
                    }
                    titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ObjectAnimator.ofFloat(arrorIma, "rotation", 180, 360).setDuration(500).start();
                        }
                    });
                }

                break;
            case R.id.bar_add:
                // Offers three kinds of log to write. Each option starts WriteDayLogActivityHBJW
                // with userId and type 1, 2 or 3, then closes the popup.
                addPop = new HB_JW_CommonPopupWindow.Builder(DayLogManageActivityHBJW.this)
                        .setView(R.layout.pop_day_log_add)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView writeDayLog = view.findViewById(R.id.write_day_log);
                                TextView writeWeekLog = view.findViewById(R.id.write_week_log);
                                TextView writeMonthLog = view.findViewById(R.id.write_month_log);
                                writeDayLog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WriteDayLogActivityHBJW.start(DayLogManageActivityHBJW.this, userId, 1);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                writeWeekLog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WriteDayLogActivityHBJW.start(DayLogManageActivityHBJW.this, userId, 2);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                writeMonthLog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WriteDayLogActivityHBJW.start(DayLogManageActivityHBJW.this, userId, 3);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                if (addPop != null && !addPop.isShowing()) {
                    addPop.showAsDropDown(barAdd);
                }

                break;
            case R.id.paixu_line:
                // The two options set sort to addtime with and without a leading minus and reload
                // from page 1, keeping the current filters and source.
                paixuPop = new HB_JW_CommonPopupWindow.Builder(DayLogManageActivityHBJW.this)
                        .setView(R.layout.pop_day_log_paixu)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.9f)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView mostNew = view.findViewById(R.id.most_new);
                                TextView mostData = view.findViewById(R.id.most_data);
                                mostNew.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sort = "-addtime";
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                                mostData.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sort = "addtime";
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                if (paixuPop != null) {
                    paixuPop.showAsDropDown(paixuLine);
                }

                break;
            case R.id.shaixuan_line:

                // Builds the filter groups fresh on each opening: a type group and a date group
                // always, and a status group only when crmRole is 1. Each chip's selected state is
                // read from the SPUtil key equal to its label, so selections stored under those
                // keys reappear when the popup is opened again.
                shaixunpPop = new HB_JW_CommonPopupWindow.Builder(DayLogManageActivityHBJW.this)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView shaixuanRecycler = view.findViewById(R.id.recycle_view);
                                relaMain = view.findViewById(R.id.rela_main);
                                TextView cacleAll = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);
                                List<HB_JW_ShaixuanBean> HBJWShaixuanBeanList = new ArrayList<>();
                                HB_JW_ShaixuanBean shaixuanBean1 = new HB_JW_ShaixuanBean();
                                shaixuanBean1.setTitleName("类型");
                                shaixuanBean1.setType(0);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr1 = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean11 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean11.setSelect(SPUtil.getInstance().getBoolean("日报", false));
                                bean11.setTable("日报");
                                tableStr1.add(bean11);
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean12 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean12.setSelect(SPUtil.getInstance().getBoolean("周报", false));
                                bean12.setTable("周报");
                                tableStr1.add(bean12);
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean13 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean13.setSelect(SPUtil.getInstance().getBoolean("月报", false));
                                bean13.setTable("月报");
                                tableStr1.add(bean13);
                                shaixuanBean1.setTableStr(tableStr1);
                                HBJWShaixuanBeanList.add(shaixuanBean1);

                                HB_JW_ShaixuanBean shaixuanBean = new HB_JW_ShaixuanBean();
                                shaixuanBean.setTitleName("日期");
                                shaixuanBean.setType(1);
                                List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr = new ArrayList<>();
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean.setSelect(SPUtil.getInstance().getBoolean("昨天", false));
                                bean.setTable("昨天");
                                tableStr.add(bean);
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean1 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean1.setSelect(SPUtil.getInstance().getBoolean("今天", false));
                                bean1.setTable("今天");
                                tableStr.add(bean1);
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean2.setSelect(SPUtil.getInstance().getBoolean("上周", false));
                                bean2.setTable("上周");
                                tableStr.add(bean2);
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean3 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean3.setSelect(SPUtil.getInstance().getBoolean("本月", false));
                                bean3.setTable("本月");
                                tableStr.add(bean3);
                                HB_JW_ShaixuanBean.ShaixuanTextBean bean4 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                bean4.setSelect(SPUtil.getInstance().getBoolean("上月", false));
                                bean4.setTable("上月");
                                tableStr.add(bean4);
                                shaixuanBean.setTableStr(tableStr);
                                HBJWShaixuanBeanList.add(shaixuanBean);

                                // The status group is built for crmRole 1 only; its chips add
                                // isCheck clauses in the sure handler.
                                if (crmRole == 1) {
                                    HB_JW_ShaixuanBean shaixuanBean2 = new HB_JW_ShaixuanBean();
                                    shaixuanBean2.setTitleName("状态");
                                    shaixuanBean2.setType(2);
                                    List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr2 = new ArrayList<>();
                                    HB_JW_ShaixuanBean.ShaixuanTextBean bean5 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    bean5.setSelect(SPUtil.getInstance().getBoolean("已批阅", false));
                                    bean5.setTable("已批阅");
                                    tableStr2.add(bean5);
                                    HB_JW_ShaixuanBean.ShaixuanTextBean bean6 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                                    bean6.setSelect(SPUtil.getInstance().getBoolean("未批阅", false));
                                    bean6.setTable("未批阅");
                                    tableStr2.add(bean6);

                                    shaixuanBean2.setTableStr(tableStr2);
                                    HBJWShaixuanBeanList.add(shaixuanBean2);
                                }
                                ShaixuanAdapter adapter = new ShaixuanAdapter(DayLogManageActivityHBJW.this, HBJWShaixuanBeanList, 6);
                                shaixuanRecycler.setLayoutManager(new LinearLayoutManager(DayLogManageActivityHBJW.this));
                                shaixuanRecycler.setAdapter(adapter);

                                // Clears all stored selections and the chip clauses, keeping only
                                // the memberid clause when formWhere is 2, then reloads page 1
                                // with the current sort.
                                cacleAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SPUtil.getInstance().remove("日报");
                                        SPUtil.getInstance().remove("周报");
                                        SPUtil.getInstance().remove("月报");
                                        SPUtil.getInstance().remove("昨天");
                                        SPUtil.getInstance().remove("今天");
                                        SPUtil.getInstance().remove("上周");
                                        SPUtil.getInstance().remove("本月");
                                        SPUtil.getInstance().remove("上月");
                                        SPUtil.getInstance().remove("本季度");
                                        SPUtil.getInstance().remove("上季度");
                                        SPUtil.getInstance().remove("已批阅");
                                        SPUtil.getInstance().remove("未批阅");
                                        if (formWhere == 2) {
                                            filters = "memberid==" + userId;
                                        } else {

                                            filters = "";
                                        }
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    // Collects one comma-terminated clause per selected chip; the
                                    // last comma is cut off when filters is built below.
                                    public String tempStr = "";

                                    @Override
                                    public void onClick(View v) {
                                        // nowTime is today formatted with the short pattern, and
                                        // it serves as the bound for the yesterday and today
                                        // chips.
                                        Calendar instance = Calendar.getInstance();
                                        instance.setTime(new Date());
                                        String nowTime = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                        // Walks every group and chip of the bean list built above
                                        // in display order, reading each chip's isSelect state.
                                        for (HB_JW_ShaixuanBean bean : HBJWShaixuanBeanList) {
                                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr = bean.getTableStr();
                                            if (tableStr != null && tableStr.size() > 0) {
                                                for (HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                                                    if (shaixuanTextBean.isSelect()) {
                                                        String table = shaixuanTextBean.getTable();
                                                        instance.setTime(new Date());
                                                        // The label decides the clause: the type chips map
                                                        // to reportLogType 1, 2 or 3, the date chips to
                                                        // addtime bounds, and the status chips to isCheck. A
                                                        // label with no branch here adds nothing.
                                                        if (table.equals("日报")) {

                                                            tempStr += "reportLogType==1,";

                                                        } else if (table.equals("周报")) {
                                                            tempStr += "reportLogType==2,";

                                                        } else if (table.equals("月报")) {
                                                            tempStr += "reportLogType==3,";

                                                        } else if (table.equals("昨天")) {
                                                            // instance is reset to the current date before each
                                                            // selected chip in this loop, so each branch starts
                                                            // from today.
                                                            instance.add(Calendar.DATE, -1);
                                                            // For yesterday, both bounds are strict: addtime
                                                            // must be after yesterday's string and before
                                                            // today's.
                                                            String beforeDay = DateUtils.DateToString(instance.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            HB_JW_LogUtil.e("time==beforeDay", beforeDay);
                                                            tempStr += "addtime>" + beforeDay+",";
                                                            tempStr += "addtime<" + nowTime+",";

                                                        } else if (table.equals("今天")) {
                                                            HB_JW_LogUtil.e("time==nowTime", nowTime);
                                                            // Today uses a single inclusive lower bound and no
                                                            // upper bound.
                                                            tempStr += "addtime>=" + nowTime+",";

                                                        } else if (table.equals("上周")) {
                                                            // Moves back one week from today, then to the first
                                                            // day of that week; the range sent runs from one day
                                                            // after that first day through seven days after it.
                                                            // With weeks starting on Sunday and today a
                                                            // Wednesday, the calendar lands on last week's
                                                            // Sunday, so the range runs from last week's Monday
                                                            // to the most recent Sunday.
                                                            instance.add(Calendar.WEEK_OF_MONTH, -1);
                                                            // When weeks start on Sunday and today is a Sunday,
                                                            // stepping back to Saturday moves the calendar into
                                                            // the week before. The range then ends on the Sunday
                                                            // a week ago instead of on today.
                                                            if (instance.getFirstDayOfWeek() == Calendar.SUNDAY && instance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                                                instance.add(Calendar.DATE, -1);
                                                            }
                                                            instance.set(Calendar.DAY_OF_WEEK, instance.getFirstDayOfWeek());
                                                            // Both offsets are whole days in milliseconds added
                                                            // to the week's first day. The int products fit
                                                            // without overflow; seven days is 604,800,000.
                                                            Date beforeDate = new Date(instance.getTime().getTime() +(24 * 60 * 60 * 1000));
                                                            String beforeWeek = DateUtils.DateToString(beforeDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            String afterWeek = DateUtils.DateToString(new Date(instance.getTime().getTime() + (7 * 24 * 60 * 60 * 1000)), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            HB_JW_LogUtil.e("time==beforeWeek", beforeWeek);
                                                            tempStr += "addtime>=" + beforeWeek +",";
                                                            tempStr += "addtime<=" + afterWeek+",";

                                                        } else if (table.equals("本月")) {
                                                            // Adding zero months leaves the month unchanged.
                                                            // Setting day 1 gives the first day; then one month
                                                            // forward and one day back gives the last day of the
                                                            // current month, for example the 30th in a 30-day
                                                            // month.
                                                            instance.add(Calendar.MONTH, 0);
                                                            instance.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
                                                            fist = DateUtils.DateToString(instance.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            instance.add(Calendar.MONTH, 1);
                                                            instance.add(Calendar.DAY_OF_MONTH, -1);
                                                            last = DateUtils.DateToString(instance.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            // Month ranges are inclusive on both ends.
                                                            tempStr += "addtime>=" + fist + ",";
                                                            tempStr += "addtime<=" + last + ",";

                                                        } else if (table.equals("上月")) {
                                                            // Same steps as the current-month branch, one month
                                                            // earlier, so fist becomes day 1 of the previous
                                                            // month.
                                                            instance.add(Calendar.MONTH, -1);
                                                            instance.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为上月第一天
                                                            fist = DateUtils.DateToString(instance.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);

                                                            instance.add(Calendar.MONTH, 1);
                                                            // After going back one month, setting day 1 and
                                                            // adding a month, subtracting one day lands on the
                                                            // last day of the previous month. For a 31-day
                                                            // month, last becomes the 31st.
                                                            instance.add(Calendar.DAY_OF_MONTH, -1);
                                                            last = DateUtils.DateToString(instance.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            tempStr += "addtime>=" + fist + ",";
                                                            tempStr += "addtime<=" + last + ",";

                                                        } else if (table.equals("已批阅")) {
                                                            tempStr += "isCheck==true,";
                                                        } else if (table.equals("未批阅")) {
                                                            tempStr += "isCheck==false,";

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // With formWhere 2, the memberid clause always comes first
                                        // and the chip clauses follow after a comma. For example,
                                        // userId 7 with the 日报 and 已批阅 chips gives
                                        // memberid==7,reportLogType==1,isCheck==true. Otherwise
                                        // only the chip clauses are sent, or no Filters at all
                                        // when tempStr is empty.
                                        if (formWhere == 2) {
                                            filters = "memberid==" + userId + (TextUtils.isEmpty(tempStr) ? "" : "," + tempStr.substring(0, tempStr.length() - 1));
                                        } else {
                                            filters = TextUtils.isEmpty(tempStr) ? "" : tempStr.substring(0, tempStr.length() - 1);
                                        }
                                        // page goes back to 1 so the filtered result replaces the
                                        // list instead of being appended.
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });


                            }
                        }).create();
                if (shaixunpPop != null && !shaixunpPop.isShowing()) {
                    shaixunpPop.showAsDropDown(shaixuanText);
                }

                break;


        }
    }

    /**
     * Posts a review with the given text and log id. On success it shows the returned result text,
     * posts the day_log_success message that eventData handles by reloading from page 1, and
     * closes the review popup. On failure it only closes the popup after the base failure
     * handling.
     */
    private void submit(String pizhuStr, int id) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>(DayLogManageActivityHBJW.this, true) {
            @Override
            public void failure(String error) {
                super.failure(error);
                if (piyueHBJWCommonPopupWindow != null && piyueHBJWCommonPopupWindow.isShowing()) {
                    piyueHBJWCommonPopupWindow.dismiss();
                }
            }

            @Override
            public void success(HB_JW_PostResultBeanHBJW hbjw) {
                HB_JW_ToastUtil.showToast(hbjw.getResult());
                HB_JW_Message message = new HB_JW_Message();
                message.setStr("day_log_success");
                // Posting through EventBus rather than calling getData directly lets every
                // subscriber registered for HB_JW_Message react to the new review, this activity
                // included.
                EventBus.getDefault().post(message);
                if (piyueHBJWCommonPopupWindow != null && piyueHBJWCommonPopupWindow.isShowing()) {
                    piyueHBJWCommonPopupWindow.dismiss();
                }
            }
        };
        /**
         * String Content 内容
         * int WorkLogId 日志Id
         */
        HashMap<String, Object> map = new HashMap<>();
        map.put("Content", pizhuStr);
        map.put("WorkLogId", id);
        HB_JW_RemoteRepository.getInstance().postWorkLogReview(map)
                .subscribe(subscriber);
    }
}
