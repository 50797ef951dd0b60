/*
 * Shows the home recommendation list, paging items from the remote repository into a vertical
 * RecyclerView. Pull-to-refresh and load-more share one page counter. initView registers with
 * EventBus, wires the back-to-top button and scroll helper, sets up the refresh layout and asks
 * for page 1. Each answer goes through showData, which replaces dataList on page 1 or appends to
 * it, then refreshes the single adapter. EventBus messages carrying a favorite-change position
 * flip the favorite state and count of matching video products in place. Item view events from the
 * adapter are passed on to the HB_JW_IBase_View_Id held in HBJWIBase_view_id.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.hbjwadapter.NewsTuijianAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.receiver.HB_JW_OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouwei.mzbanner.MZBannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
* <p>描述：首页 推荐界面</p>
 **/
public class NewsTuijianFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.banner_view)
    public MZBannerView bannerView;
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    /**
     * One-based page number sent as "Page". Load-more raises it and refresh resets it to 1. It is
     * lowered again when a later page comes back empty or a load-more errors.
     */
    public int page = 1;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Tell the request callbacks which indicator of refreshLayout to finish. Load-more sets
     * isLoadMore and clears isRefresh, refresh does the reverse, and both start false.
     */
    public boolean isLoadMore, isRefresh;
    public NewsTuijianAdapter newsTuijianAdapter;
    /**
     * Receives item view events from the adapter. onAttach sets it by casting the host context;
     * setiBase_view_id can replace it.
     */
    public HB_JW_IBase_View_Id HBJWIBase_view_id;
    /**
     * Backing list handed to the adapter. showData clears and appends to this same instance and
     * then notifies the adapter.
     */
    public ArrayList<HB_JW_NewTuijianBean.ResultBean.RecommendListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null on the new fragment.
     */
    public static NewsTuijianFragmentHBJW start() {
        NewsTuijianFragmentHBJW newsFragment = new NewsTuijianFragmentHBJW();
        Bundle bundle = new Bundle();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; until then addSeeCnt receives every posted
        // HB_JW_Message.
        EventBus.getDefault().register(this);
        backTop();
        HB_JW_OnItemEnterOrExitVisibleHelper itemVisibleHelper = new HB_JW_OnItemEnterOrExitVisibleHelper();
        // The helper watches recycleView scrolling and reports item positions to listener, which
        // shows or hides back_top.
        itemVisibleHelper.setRecyclerScrollListener(recycleView);
        itemVisibleHelper.setOnScrollStatusListener(listener);
        // Keeps up to 30 off-screen item views cached, the same count as one page.
        recycleView.setItemViewCacheSize(30);
        initRefersh();
        // The first request runs with page at 1 and both flags false, so it finishes neither
        // indicator and its answer replaces the list.
        getData();
    }

    /**
     * 回到顶部
     */
    private void backTop() {
        back_top.setOnClickListener(view -> {
            if (recycleView != null) {
                recycleView.scrollToPosition(0);//返回顶部
                back_top.post(() -> back_top.setVisibility(View.GONE));//隐藏返回键
            }
        });
    }

    /**
     * 获取推荐列表数据
     */
    private void getData() {
        // The map is reused by every request, so it is emptied before this request's parameters
        // are put in.
        paramsMap.clear();
        int str = HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable);
        paramsMap.put("CategoryIteamID", str);//返回自定义标签
        paramsMap.put("Page", page);
        // Thirty items per page; showData treats an empty page as the end of the list.
        paramsMap.put("Pagesize", 30);
        // Keeps the page this request asks for, because page can change before the answer arrives:
        // refresh resets it to 1 and load-more raises it.
        final int requestedPage = page;
        HB_JW_RemoteRepository
                .getInstance()
                .getNewsRecommentList(paramsMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewTuijianBean>() {
                    @Override
                    public void success(HB_JW_NewTuijianBean HBJWNewTuijianBean) {
                        // Indicators are finished before the stale check, so a dropped answer
                        // still stops the spinner.
                        if (isLoadMore) refreshLayout.finishLoadMore();
                        if (isRefresh) refreshLayout.finishRefresh();
                        // A load-more answered after a refresh began is dropped; the list takes
                        // the page that was asked for.
                        if (requestedPage > 1 && page == 1) return;
                        // If a page-3 answer arrives after page was raised to 4, page goes back to
                        // 3 so showData appends under the number that was fetched.
                        page = requestedPage;
                        // A null body or null result leaves the list as it was.
                        if (HBJWNewTuijianBean != null && HBJWNewTuijianBean.getResult() != null) {
                            showData(HBJWNewTuijianBean.getResult());
                        }
                    }

                    @Override
                    public void failure(String error) {
                        super.failure(error);
                        if (isLoadMore) refreshLayout.finishLoadMore();
                        if (isRefresh) refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Only a failed load-more rolls back. An error on page 3 leaves page at 2,
                        // so the next load-more asks for 3 again; a failed refresh keeps page at
                        // 1.
                        if (isLoadMore) page = requestedPage - 1;
                        if (isLoadMore) refreshLayout.finishLoadMore();
                        if (isRefresh) refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefersh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request so getData sends the next number; from page 1
                // this asks for page 2.
                page++;
                getData();
                isLoadMore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh waits 1000 ms before resetting page to 1 and requesting, so the refresh
                // header shows at least that long.
                refreshLayout.getLayout().postDelayed(() -> {
                    page = 1;
                    getData();
                    isLoadMore = false;
                    isRefresh = true;
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }


    /**
     * 处理数据
     */
    private void showData(HB_JW_NewTuijianBean.ResultBean recommendBean) {
        // A non-empty page shows the list and hides the empty view. An empty or null list goes to
        // the else branch, which acts on whether this is the first page.
        if (recommendBean.getRecommendList() != null && recommendBean.getRecommendList().size() > 0) {
            if (noDataView != null) {
                noDataView.setVisibility(View.GONE);
            }
            if (recycleView != null) {
                recycleView.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the list (first load or refresh) and later pages append; page 2 adds
            // up to 30 items after the first 30.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(recommendBean.getRecommendList());
            } else {
                dataList.addAll(recommendBean.getRecommendList());
            }
            if (dataList != null && dataList.size() > 0) {
                if (newsTuijianAdapter == null) {//第一次创建Adapter
                    newsTuijianAdapter = new NewsTuijianAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsTuijianAdapter);
                    // Looks up HBJWIBase_view_id at each event, so a listener set later through
                    // setiBase_view_id is also used.
                    newsTuijianAdapter.setHBJWIBase_view_id((view, data, anything) ->
                            HBJWIBase_view_id.setViewOrId(view, data, anything));

                } else {
                    // RecyclerView throws IllegalStateException if notified while it computes a
                    // layout, so notifying is skipped then. The new items already sit in dataList
                    // and show on the next notify.
                    if (recycleView.isComputingLayout()) {
                        return;
                    } else {
                        newsTuijianAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // An empty first page shows the no-data view and hides the list.
            if (page == 1) {
                if (noDataView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                }
                if (recycleView != null) {
                    recycleView.setVisibility(View.GONE);
                }
                HB_JW_ToastUtil.showToast("暂无数据！");
            } else {
                // An empty later page undoes the load-more increment, so the next load-more asks
                // for the same page again; an empty page 4 leaves page at 3.
                page--;
                HB_JW_ToastUtil.showToast("没有更多数据了！");
            }
        }
    }

    // 监听滚动Item的位置状态
    public HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectExitPosition(int adapterPosition) {
            //滑动离开的位置
        }

        @Override
        public void onSelectEnterPosition(int adapterPosition) {
            //滑动进入的位置
            if (adapterPosition > 10) {
                back_top.setVisibility(View.VISIBLE);
            } else {
                back_top.setVisibility(View.GONE);
            }
        }
    };

    @Subscribe
    public void addSeeCnt(HB_JW_Message msg) {
        // Messages containing "look_news_add_" are ignored, and of the rest only those containing
        // "change_favorite" are acted on.
        if (!msg.getStr().contains("look_news_add_")) {
            int position = 0;
            String str = msg.getStr();
            if (str.contains("change_favorite")) {
                // The text after the first 15 characters, the length of "change_favorite", is the
                // position, so "change_favorite2" gives 2. parseInt throws NumberFormatException
                // if that rest is not an integer.
                position = Integer.parseInt(msg.getStr().substring(15, msg.getStr().length()));
                // Beans are searched in list order, and the position indexes into each bean's own
                // product list.
                for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean bean : dataList) {
                    List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> bean_sublist = bean.getRecommendVideoProduct();

                    if (bean_sublist != null){

                        // A list too short for this position is skipped and later beans are
                        // still checked.
                        if (position >= bean_sublist.size()) continue;
                        // Reads the id at that position, then finds the first product in the same
                        // list with that id.
                        int UrlIconType = bean_sublist.get(position).getId();

                        for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean bean_sub : bean_sublist) {
                            if (UrlIconType == bean_sub.getId()) {
                                // Flips favorite and moves the count one step the same way:
                                // becoming favorite adds 1, leaving it subtracts 1.
                                bean_sub.setFavorite(!bean_sub.isIsFavorite());
                                if (bean_sub.isFavorite()) {
                                    bean_sub.setFavoriteCnt(bean_sub.getFavoriteCnt()+1);
                                }else{
                                    bean_sub.setFavoriteCnt(bean_sub.getFavoriteCnt()-1);
                                }
                                // Notifies the adapter and returns after the first toggle.
                                if (newsTuijianAdapter != null){
                                    newsTuijianAdapter.notifyDataSetChanged();
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached when no bean had a product at that position; the adapter is still
                // notified.
                if (newsTuijianAdapter != null){
                    newsTuijianAdapter.notifyDataSetChanged();
                }
            }

        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 重写此方法，设置Activity监听接口
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement HB_JW_IBase_View_Id.
        this.HBJWIBase_view_id = (HB_JW_IBase_View_Id) context;
    }

    /**
     * Replaces the listener taken in onAttach; the adapter callback reads this field on each
     * event.
     */
    public void setiBase_view_id(HB_JW_IBase_View_Id iBase_view_id) {
        this.HBJWIBase_view_id = iBase_view_id;
    }

}
