/*
 * Shows a paged list of dynamic posts filtered to one topic, with pull-to-refresh and pull-up
 * load-more. initView reads the topic id, sets up the refresh layout and fetches the first page.
 * Each refresh or load-more sets requestPage and calls getData. The success callback of getData
 * drops stale or duplicate replies, then commits page and passes the items to showData. showData
 * replaces dataList for page 1 and appends for later pages, and keeps a single adapter over that
 * same list.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.hbjwadapter.DynamicListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 话题
 */
public class TopicDynamicFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built over this same list object, so any change made here appears after
     * notifyDataSetChanged.
     */
    public List<HB_JW_DynamicListBean.ResultBean> dataList = new ArrayList<>();
    public DynamicListAdapter dynamicListAdapter;
    /**
     * Page whose items are currently shown; showData checks it to choose between replacing and
     * appending.
     */
    public int page = 1;
    // Page number of the most recent request; page only takes this value once its response arrives.
    private int requestPage = 1;
    public int topicId;
    public int pageSize = 10;
    public HashMap<String,Object> hashMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Requires the arguments bundle put by start. topicId is read once here and goes into the
        // filter of every request.
        topicId = bundle.getInt("topicId");
        initRefresh();
        getData();
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("Filters","shortmsgtopicid=="+topicId);
        // Captured so that, when the reply lands, the callback can compare the page it asked for
        // with the latest requestPage.
        final int requested = requestPage;
        hashMap.put("page",requested);
        hashMap.put("pagesize",pageSize);
        HB_JW_RemoteRepository.getInstance().getDynamicList(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicListBean>() {
                    @Override
                    public void success(HB_JW_DynamicListBean mRepositoryBean) {
                        // A response for a request since replaced, or for a page already shown, is dropped.
                        if (requested != requestPage || requested != 1 && requested == page) {
                            return;
                        }
                        // Example: two quick load-mores from page 1 both request page 2. The first
                        // reply sets page to 2 and appends; the second then equals page and is
                        // dropped. A refresh in the meantime resets requestPage to 1, so a late
                        // page-2 reply is dropped. Page-1 replies skip the duplicate check, so
                        // every refresh redraws.
                        page = requested;
                        List<HB_JW_DynamicListBean.ResultBean> result = mRepositoryBean.getResult();
                        showData(result);
                    }
                });
    }

    private void showData(List<HB_JW_DynamicListBean.ResultBean> list) {
        if (list != null && list.size() > 0) {
            // The views are null after unbind, so a reply that arrives late returns here without
            // touching the UI.
            if (noDataView == null) return;
            if (recycleView == null) return;
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                dataList.addAll(list);
            }

            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created only on the first non-empty result.
                // Later results only notify, because the adapter already holds dataList.
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(context, dataList);
                    // Overriding the default params makes items that have no params of their own
                    // fill the width and wrap their height.
                    LinearLayoutManager manager = new LinearLayoutManager(context) {
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                                    ActionBar.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    manager.setOrientation(OrientationHelper.VERTICAL);
                    recycleView.setLayoutManager(manager);
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
                }

                // The listener is set again on every non-empty result. It reads dataList at click
                // time, so the position maps to the current list.
                dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int pos) {
                        DynamicDetailsActivityHBJW.start(context, dataList.get(pos).getId());
                    }
                });
            }
        } else {
            // An empty reply on page 1 swaps in the empty-state view. On a later page the list is
            // kept and a toast reports that there is no more data.
            if (page == 1) {
                if (noDataView == null) return;
                if (recycleView == null) return;
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast("没有更多数据了！");
            }
        }
    }

    private void initRefresh() {
        // With auto load-more off, load-more fires only when the user pulls up, not when the list
        // reaches the bottom.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page; page moves on only when its response arrives,
                // so page 1 becomes 2 and the result is appended.
                requestPage = page + 1;
                getData();
                // The indicator closes at once, because getData returns before the reply; results
                // arrive later through the subscriber.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * Stores topicId in the arguments bundle that initView reads.
     */
    public static TopicDynamicFragmentHBJW start(int topicId) {
        TopicDynamicFragmentHBJW fragment = new TopicDynamicFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
