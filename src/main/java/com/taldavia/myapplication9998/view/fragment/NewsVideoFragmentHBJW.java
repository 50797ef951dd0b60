/*
 * Shows a two-column staggered grid of home videos, paged from the remote repository by a category
 * id read from SPUtil. Pull-to-refresh, load-more and an EventBus "home_vieo_loadmore" message all
 * move one shared page counter and call getData. Each successful answer goes through
 * showVideoListData. It first posts the whole answer as JSON plus the page number over EventBus,
 * then replaces or appends to dataList and notifies the single adapter. Tapping an item opens
 * ScreenPlayerActivityHBJW with the list and the tapped position.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.HomeVideoAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsVideoFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    public HomeVideoAdapter homeVideoAdapter;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Index where the latest appended page begins, used to report the inserted range.
     */
    public int start;
    public HashMap<String, Object> hashMap = new HashMap<>();
    public int page = 1;
    /**
     * Tell the request callbacks which indicator to finish. Load-more and refresh each set one and
     * clear the other.
     */
    public boolean isLoadmore = false, isRefresh = false;
    public List<HB_JW_VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_video_child;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initRefrash();
        getData();
    }

    /**
     * 获取视频列表
     * Sorts 排序字段
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // A leading minus sorts descending: most viewed first, ties broken by most recently added.
        hashMap.put("Sorts", "-SeeCnt,-AddTime");
        hashMap.put("Page", page);
        // Ten items per page.
        hashMap.put("PageSize", 10);
        // Keeps the page this request asks for, since refresh or another load-more can change page
        // before the answer arrives.
        final int requestedPage = page;
        HB_JW_RemoteRepository.getInstance().getHomeVideoList(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoListBean>() {
                    @Override
                    public void success(HB_JW_VideoListBean dataBean) {
                        if (isLoadmore) refreshLayout.finishLoadMore();
                        if (isRefresh) refreshLayout.finishRefresh();
                        // A load-more answered after a refresh began is dropped; the list takes
                        // the page that was asked for.
                        if (requestedPage > 1 && page == 1) return;
                        page = requestedPage;
                        if (dataBean.getStatusCode() != 200) {
                            // A non-200 status keeps the list and undoes a load-more increment;
                            // page 3 answered with status 500 leaves page at 2.
                            if (page > 1) page--;
                            return;
                        }
                        if (dataBean != null) {
                            showVideoListData(dataBean);
                        }
                    }

                    @Override
                    public void failure(String error) {
                        super.failure(error);
                        if (isLoadmore) refreshLayout.finishLoadMore();
                        if (isRefresh) refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Any error past page 1 steps page back by one, whether the request came
                        // from load-more or from the EventBus message.
                        if (page > 1) page--;
                        if (isLoadmore) refreshLayout.finishLoadMore();
                        if (isRefresh) refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefrash() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                isLoadmore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting page to 1 and requesting, so the refresh header
                // shows at least that long.
                refreshLayout.getLayout().postDelayed(() -> {
                    page = 1;
                    getData();
                    isRefresh = true;
                    isLoadmore = false;
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * 显示首页视频数据列表
     */
    private void showVideoListData(HB_JW_VideoListBean dataBean) {
        HB_JW_Message msg = new HB_JW_Message();
        // Reaches every registered HB_JW_Message subscriber, including eventData here, which
        // ignores it because it is not "home_vieo_loadmore".
        String str = new Gson().toJson(dataBean) + "page=" + page;
        msg.setStr(str);
        EventBus.getDefault().post(msg);
        if (dataBean.getResult() != null && dataBean.getResult().getList() != null && dataBean.getResult().getList().size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<HB_JW_VideoListBean.ResultBean.ListBean> list = dataBean.getResult().getList();
            // Page 1 replaces the list; later pages append after the items already shown.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                // With 10 items shown and 8 arriving, start is 10 and positions 10 to 17 are
                // reported inserted.
                start = dataList.size();
                dataList.addAll(list);
            }
            if (dataList != null && dataList.size() > 0) {
                if (homeVideoAdapter == null) {//第一次创建Adapter
                    homeVideoAdapter = new HomeVideoAdapter(context, dataList);
                    // Two columns, scrolling vertically.
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    //防止item 交换位置
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    //滚动状态改变时重新分配Item所在的列
                    recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            layoutManager.invalidateSpanAssignments();
                        }
                    });
                    //设置间距
                    HB_JW_SpaceGridItemDecoration itemDecoration = new HB_JW_SpaceGridItemDecoration(8);
                    recycleView.addItemDecoration(itemDecoration);
                    // No item animator, so inserts and full refreshes appear without animation.
                    recycleView.setItemAnimator(null);
                    recycleView.setLayoutManager(layoutManager);
                    recycleView.setAdapter(homeVideoAdapter);
                } else {
                    // A refresh redraws the whole grid. A later page reports only its inserted
                    // range, so rows already on screen keep their place.
                    if (page == 1) {
                        homeVideoAdapter.notifyDataSetChanged();
                    } else {
                        homeVideoAdapter.notifyItemRangeInserted(start, list.size());
                    }
                }
                // Set again on every non-empty answer. It reads dataList when tapped, so it sees
                // later pages too.
                homeVideoAdapter.setOnItemClickListener(position -> {
                    ScreenPlayerActivityHBJW.start(context, dataList, position, 0);
                });
            }
        } else {
            // An empty first page shows the no-data view in white and hides the grid. An empty
            // later page undoes the increment, so the next load-more asks for that page again.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                noDataText.setTextColor(getResources().getColor(R.color.white));
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                page--;
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }


    @Subscribe
    public void eventData(HB_JW_Message message) {
        String str = message.getStr();
        // Other code can ask this fragment for the next page by posting exactly this text, case
        // ignored. This path leaves isLoadmore and isRefresh at their last values.
        if (!TextUtils.isEmpty(str) && str.equalsIgnoreCase("home_vieo_loadmore")) {
            page++;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
