/*
 * Shows a topic's short videos as a three-column grid, loaded page by page, with pull-to-refresh
 * and pull-up load-more. initView reads the topic id and sets up the refresh layout, and the first
 * fetch runs from loadData. getData sends the topic filter and the requested page, and its
 * callback drops stale or duplicate replies before committing page. showData replaces or appends
 * dataList, builds the grid once, and opens the player on the tapped item.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.UserVideoListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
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
public class TopicVideoFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter and passed whole to the player on a click, so it must hold every
     * loaded item in order.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public UserVideoListAdapter videoListAdapter;
    public int page = 1;
    // Page number of the most recent request; page only takes this value once its response arrives.
    private int requestPage = 1;
    public int topicId;
    public int pageSize = 10;
    public HashMap<String,Object> hashMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.refresh_recycle_normal_view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Requires the arguments bundle set by start; topicId feeds the filter of every request.
        topicId = bundle.getInt("topicId");

        initRefresh();
    }

    /**
     * Fetching starts from this base-class hook rather than from initView, and runs after the base
     * class's own loadData.
     */
    @Override
    public void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("Filters","shortvideotopicid=="+topicId);
        // Captured so the reply can be matched against the latest requestPage and against the page
        // already shown.
        final int requested = requestPage;
        hashMap.put("page",requested);
        hashMap.put("pagesize",pageSize);
        HB_JW_RemoteRepository.getInstance().getHomeVideoList(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoListBean>() {
                    @Override
                    public void success(HB_JW_VideoListBean mRepositoryBean) {
                        // A response for a request since replaced, or for a page already shown, is dropped.
                        if (requested != requestPage || requested != 1 && requested == page) {
                            return;
                        }
                        // Example: a refresh while a page-2 request is pending sets requestPage to
                        // 1, so the page-2 reply is dropped. A second page-2 reply, after page has
                        // become 2, is dropped as a duplicate.
                        page = requested;
                        showData(mRepositoryBean);
                    }
                });
    }

    private void showData(HB_JW_VideoListBean bean) {
        // A null result, a null list and an empty list are all treated as empty.
        if (bean.getResult() != null && bean.getResult().getList() != null &&
                bean.getResult().getList().size() > 0) {
            // Only the empty-state view is toggled here; recycleView's visibility is never
            // changed.
            noDataView.setVisibility(View.GONE);

            if (page == 1) {
                dataList.clear();
                dataList.addAll(bean.getResult().getList());
            } else {
                dataList.addAll(bean.getResult().getList());
            }

            if (dataList != null && dataList.size() > 0) {
                // The three-column grid and the spacing decoration are set up only on the first
                // non-empty result. Repeating addItemDecoration on every result would stack the
                // spacing.
                if (videoListAdapter == null) {
                    videoListAdapter = new UserVideoListAdapter(context, dataList);
                    recycleView.setLayoutManager(new GridLayoutManager(context, 3));
                    recycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(2));
                    recycleView.setAdapter(videoListAdapter);
                } else {
                    videoListAdapter.notifyDataSetChanged();
                }

                videoListAdapter.setOnItemClickListener(new UserVideoListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int pos) {
                        // The player receives the whole loaded list together with the tapped
                        // position.
                        ScreenPlayerActivityHBJW.start(context, dataList, pos, 1);
                    }
                });
            }
        } else {
            // An empty first page shows the empty-state view. An empty later page keeps the grid
            // and shows a toast from the string resource.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    private void initRefresh() {
        // Load-more triggers only on a pull-up, not automatically when the grid reaches the
        // bottom.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; page moves on only when its response arrives, and its
                // items are appended by showData.
                requestPage = page + 1;
                getData();
                // getData returns before the reply, so the indicator closes immediately while the
                // results arrive later.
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
    public static TopicVideoFragmentHBJW start(int topicId) {
        TopicVideoFragmentHBJW fragment = new TopicVideoFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
