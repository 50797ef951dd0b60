/*
 * Loads pages of dynamic posts for the category stored in preferences, ten per request, and adds
 * each page to dataList, which DynamicListAdapter displays. initView reads categoryId, sets up
 * pull-to-refresh and load-more, and requests page 1. A refresh clears the list and starts again
 * from page 1 after a one-second delay; load-more requests the next page. Event bus messages can
 * trigger a refresh, remove one post, or toggle its thumbs-up in place. A user picked in
 * AtUserActivityHBJW is handed to the adapter for a comment mention.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.DynamicCategorAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.DynamicListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the dynamic list filtered by the category stored in preferences. The org.greenrobot.eventbus.EventBus call in
 * initView is paired with the one in onDestroy, so getRefresh gets messages only between them.
 */
public class DynamicChildFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.categor_recycle_view)
    public RecyclerView categoryRecycleView;
    /**
     * 1-based page number, sent as "Page". Load-more increments it and a refresh resets it to 1.
     */
    public int page = 1;
    /**
     * In this code it is used only to build the analytics page name, not in the request filter.
     */
    public int categoryId;
    public boolean isRefresh;
    public boolean isLoadMore;
    public LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
    public List<HB_JW_DynamicTabBean.ResultBean> categoryResult;
    public DynamicCategorAdapterHBJW dynamicCategorAdapter;
    public DynamicListAdapter dynamicListAdapter;
    /**
     * Collects every page loaded since the last clear; the adapter is given this same list through
     * setData.
     */
    public ArrayList<HB_JW_DynamicListBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Passed to startActivityForResult in atClick and checked again in onActivityResult.
     */
    public static final int AT_REQUEST_CODE = 10;
    public String callMemberIds = "";
    /**
     * Passed with the activity to each request's subscriber; this code never sets it, so it stays
     * false.
     */
    public boolean ischangeTab;

    public static DynamicChildFragmentHBJW start(int categoryId) {
        DynamicChildFragmentHBJW fragment = new DynamicChildFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_child;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for AT_REQUEST_CODE with data is used. The "user" extra is cast to
        // HB_JW_AtUserBean.ResultBean.
        if (resultCode == Activity.RESULT_OK && requestCode == AT_REQUEST_CODE && data != null) {
            HB_JW_AtUserBean.ResultBean atUser = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
            if (atUser != null) {
                String nick = atUser.getNick();
                int memberId = atUser.getMemberId();
                if (dynamicListAdapter != null) {
                    // Nick and member id are joined by one space; for example nick "abc" with id
                    // 42 gives "abc 42".
                    dynamicListAdapter.setCommentAt(nick + " " + memberId);
                }
            }
        }
    }

    /**
     * 接收事件总线消息的处理方法;
     */
    @Subscribe
    public void getRefresh(HB_JW_Message msg) {
        // The checks are substring matches tested in this order, so a message that contains
        // "refreshdynamic_" always triggers a refresh, whatever else it contains.
        if (msg.getStr().contains("refreshdynamic_")) {
            refreshLayout.autoRefresh();
        } else if (msg.getStr().contains("dynamicpingbi_")) {
            // The message is split on underscores, so "dynamicpingbi_57" gives ["dynamicpingbi",
            // "57"] and 57 is the id of the post to remove.
            String[] str = msg.getStr().split("_");
            if (TextUtils.isEmpty(str[1])) {
                return;
            }
            int statusId = 0;
            // A non-numeric id, or any other exception in the block, makes the handler return
            // without changing the list.
            try {
                statusId = Integer.parseInt(str[1]);
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getId() == statusId) {
                            dataList.remove(i);
                            if (dynamicListAdapter != null) {
                                dynamicListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                return;
            }
        } else if (msg.getStr().contains("favoriteSuccess_")) {
            String[] str = msg.getStr().split("_");
            if (TextUtils.isEmpty(str[1])) {
                return;
            }
            int statusId = 0;
            try {
                statusId = Integer.parseInt(str[1]);
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getId() == statusId) {
                            // Toggles the flag and moves the count with it: an unliked post with 4
                            // thumbs-up becomes liked with 5, and the next matching message brings
                            // it back to 4.
                            dataList.get(i).setIsMemberThumbsup(!dataList.get(i).isIsMemberThumbsup());
                            if (dataList.get(i).isIsMemberThumbsup()) {
                                dataList.get(i).setThumbsUpCnt(dataList.get(i).getThumbsUpCnt() + 1);
                            } else {
                                dataList.get(i).setThumbsUpCnt(dataList.get(i).getThumbsUpCnt() - 1);
                            }
                            if (dynamicListAdapter != null) {
                                dynamicListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name joins "DYNAMIC", the stored category id and categoryId with no separator;
        // stored id 3 and categoryId 12 give "DYNAMIC312". onResume builds the same string, so
        // each start has a matching end.
        MobclickAgent.onPageEnd("DYNAMIC"+SPUtil.getInstance().getInt("CATEGORIES_ID")+categoryId);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("DYNAMIC"+SPUtil.getInstance().getInt("CATEGORIES_ID")+categoryId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Registering comes before the first request, so messages posted while it loads are
        // already delivered.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        categoryId = getArguments().getInt("categoryId");
        initRefersh();
        // Clears rows left from an earlier view of this fragment instance before page 1 is
        // appended.
        dataList.clear();
        getData();
    }

    private void getData() {
        // Cleared and rebuilt on each call; LinkedHashMap keeps the keys in insertion order:
        // Filters, Page, PageSize, Sorts.
        paramsMap.clear();
        // Example: a stored category of 3 gives the filter "CategoryIteam==3".
        paramsMap.put("Filters", "CategoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        paramsMap.put("Sorts", "-AddTime");
        // context is cast to Activity, so this fragment must be attached to an Activity or the
        // cast throws.
        HB_JW_RemoteRepository.getInstance().getDynamicList(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicListBean>((Activity) context, ischangeTab) {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void success(HB_JW_DynamicListBean bean) {
                // The rows go to showData, which appends them to dataList.
                List<HB_JW_DynamicListBean.ResultBean> result = bean.getResult();
                showData(result);
            }
        });
    }


    private void initRefersh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore runs as soon as the request is sent, without waiting for the
                // response.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset waits one second on the layout's view. The list is then cleared and
                // the adapter notified before page 1 is requested, so old rows are gone before the
                // new ones arrive. finishRefresh runs right after the request is sent.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataList.clear();
                        if (dynamicListAdapter != null) {
                            dynamicListAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }


    private void showData(List<HB_JW_DynamicListBean.ResultBean> result) {
        // Rows are appended in server order. For example, a first page of 10 rows and a second of
        // 4 leave dataList with 14.
        for (int i = 0; i < result.size(); i++) {
            dataList.add(result.get(i));
        }
        // The test is on dataList rather than on this response, so an empty later page keeps the
        // loaded rows visible.
        if (dataList != null && dataList.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // The adapter is built once, with null and then dataList through setData. Later calls
            // pass the same list again and notify.
            if (dynamicListAdapter == null) {
                dynamicListAdapter = new DynamicListAdapter(context, null);
                // The override makes each row default to full width and wrap-content height.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    }
                };
                dynamicListAdapter.setData(dataList);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycleView.setLayoutManager(linearLayoutManager);
                recycleView.setAdapter(dynamicListAdapter);
            } else {
                dynamicListAdapter.setData(dataList);
                dynamicListAdapter.notifyDataSetChanged();
            }
            // Both listeners are set again on each call. Click positions index dataList when the
            // click happens.
            dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    DynamicDetailsActivityHBJW.start(context, dataList.get(position).getId());
                }
            });
            dynamicListAdapter.setOnCommentAtClickListener(new DynamicListAdapter.OnCommentAtClickListener() {
                @Override
                public void atClick() {
                    Intent intent = new Intent(context, AtUserActivityHBJW.class);
                    // Calling startActivityForResult on the fragment sends the chosen user back to
                    // this fragment's onActivityResult.
                    startActivityForResult(intent, AT_REQUEST_CODE);
                }
            });

        } else {
            // The empty state appears only when dataList as a whole is empty, for example after a
            // refresh clears it and page 1 returns no rows.
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

}
