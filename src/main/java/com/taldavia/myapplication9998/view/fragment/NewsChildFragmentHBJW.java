/*
 * Pages through a news list for one remote category and shows it in a RecyclerView with
 * pull-to-refresh and load-more. initView reads the category from the arguments set by start and a
 * saved id from SPUtil, registers on EventBus, and loads page 1. getData sends the request. Its
 * callbacks end the refresh or load-more animation, restore the page on failure, and pass results
 * to showData, which replaces or appends to dataList. The shared page, isLoadMore and isRefresh
 * fields link the refresh listener to those callbacks, and an HB_JW_Message event raises the hit
 * count of the last opened item.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewNewsListBean;
import com.taldavia.myapplication9998.hbjwadapter.NewsListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class NewsChildFragmentHBJW extends HB_JW_BaseFragment {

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

    /**
     * A 1-based page number to request; getData takes a snapshot of it, and the callbacks may move
     * it back.
     */
    public int page = 1;

    public HashMap<String, Object> paramsMap = new HashMap<>();
    public String remoteCategoryId;
    public NewsListAdapter newsListAdapter;
    /**
     * The fragment owns this list and passes it to the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    public ArrayList<HB_JW_NewNewsListBean.ResultBean.NewsListBean> dataList = new ArrayList<>();
    public boolean isLoadMore;
    public boolean isRefresh;

    public int categoryIteam= -1;
    /**
     * Position of the last clicked item; addSeeCnt raises the hits of this entry.
     */
    public int index;


    /**
     * 获取新闻列表
     */
    @SuppressLint("CheckResult")
    private void getData() {
        // The map is shared and cleared on every call so no parameter from an earlier request
        // carries over.
        paramsMap.clear();
        paramsMap.put("remoteCategoryId", remoteCategoryId);
        paramsMap.put("categoryIteamID", categoryIteam);
        paramsMap.put("Sorts", "-id");
        paramsMap.put("Page", page);
        // The snapshot is needed because page may change before the answer arrives, for example
        // when a refresh resets it to 1 while a page-3 load is still running.
        final int requestedPage = page;
        HB_JW_RemoteRepository.getInstance()
                .getNewsList(paramsMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewNewsListBean>() {
                    @Override
                    public void failure(String errCode) {
                        super.failure(errCode);
                        if (isLoadMore) {
                            // A failed load-more steps back: if page 3 fails, page is left at 2,
                            // so the next pull asks for page 3 again.
                            page = requestedPage - 1;
                            refreshLayout.finishLoadMore();
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same recovery as failure.
                        super.onError(t);
                        if (isLoadMore) {
                            page = requestedPage - 1;
                            refreshLayout.finishLoadMore();
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void success(HB_JW_NewNewsListBean bean) {
                        // The animation is stopped before the early returns below, so an ignored
                        // or empty answer still ends the spinner.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        }

                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        }
                        // A load-more answered after a refresh began is dropped; the list takes
                        // the page that was asked for.
                        if (requestedPage > 1 && page == 1) return;
                        // Otherwise page is set back to the requested value, so the page == 1 test
                        // in showData matches the data being shown.
                        page = requestedPage;
                        // A missing result or list leaves the current list as it is.
                        if (bean == null || bean.getResult() == null || bean.getResult().getNewsList() == null)
                            return;

                        noDataView.setVisibility(View.GONE);
                        recycleView.setVisibility(View.VISIBLE);
                        showData(bean.getResult().getNewsList());
                    }
                });

    }

    private void initRefersh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request so that getData takes the next page as its
                // snapshot.
                page++;
                getData();
                isLoadMore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(final @NonNull RefreshLayout refreshLayout) {
                // The reload waits one second after the pull before it resets page and fetches.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isLoadMore = false;
                        isRefresh = true;
                    }
                }, 1000);

            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }


    private void showData(List<HB_JW_NewNewsListBean.ResultBean.NewsListBean> datas) {
        if (datas != null && datas.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list; later pages are appended to it.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(datas);
            } else {
                dataList.addAll(datas);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created once, on the first non-empty page;
                // later pages only notify the adapter.
                if (newsListAdapter == null) {
                    newsListAdapter = new NewsListAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsListAdapter);


                } else {
                    newsListAdapter.notifyDataSetChanged();
                }
                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        index=position;
                        // The item is looked up in dataList at click time, so a click opens
                        // whatever sits at that position now.
                        HB_JW_NewNewsListBean.ResultBean.NewsListBean bean = dataList.get(position);
                        HB_JW_ConsultingDetailActivityHBJW.start(context, bean.getRemoteCategoryId(), bean.getId(), bean.getCategoryIteamId(),dataList.get(position).getTitle());
                    }
                });
            }
        } else {
            // An empty page 1 shows the empty view. An empty later page undoes the load-more step,
            // so an empty page 4 brings page back to 3.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                HB_JW_ToastUtil.showToast("暂无数据！");
            } else {
                page--;
                HB_JW_ToastUtil.showToast("没有更多数据了！");
            }
        }
    }

    /**
     * The id travels in the arguments Bundle, and initView reads it back.
     */
    public static NewsChildFragmentHBJW start(String remoteCategoryId) {
        NewsChildFragmentHBJW childClassifyFragment = new NewsChildFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putString("remoteCategoryId", remoteCategoryId);
        childClassifyFragment.setArguments(bundle);
        return childClassifyFragment;
    }
    /**
     * 用于监听消息
     *
     * @param message 消息对象
     */
    @Subscribe
    public void addSeeCnt(HB_JW_Message message) {
        String str = message.getStr();
        // Only messages whose text contains this marker count.
        if (message.getStr().contains("look_news_add_")) {
            HB_JW_LogUtil.e("jiji==","44444444");
            // With no adapter, no list has been shown yet, so nothing is updated.
            if (dataList!=null&&newsListAdapter!=null){
                dataList.get(index).setHits(dataList.get(index).getHits() + 1);
                newsListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView() {
        remoteCategoryId = getArguments().getString("remoteCategoryId");
        // Read once here; it is sent in every request and is part of the analytics page name.
        categoryIteam= SPUtil.getInstance().getInt("CATEGORIES_ID");
        EventBus.getDefault().register(this);//消息总线
        bannerView.setVisibility(View.GONE);
        initRefersh();
        // The first load runs with both flags false, so its callbacks neither finish an animation
        // nor roll back the page.
        getData();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);//消息总线
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is built from both category ids, and onResume starts a page under the same
        // name.
        MobclickAgent.onPageEnd("NEWS"+categoryIteam+remoteCategoryId);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NEWS"+categoryIteam+remoteCategoryId);
    }
}
