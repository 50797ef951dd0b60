/*
 * Shows a paged, two-column staggered grid of videos, filtered by the stored category id and an
 * optional province and fetched ten per page from the remote repository. Requests start from
 * initView, from pull-to-refresh and load-more, and from some EventBus messages. Each of these
 * sets requestPage and then calls getData; initView relies on requestPage starting at 1. The
 * success callback keeps only the newest request and only then moves page forward.
 * showVideoListData then merges the items into dataList, posts the response as JSON on EventBus,
 * and either builds or notifies the adapter. The fragment registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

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
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFocusFragmentHBJW extends HB_JW_BaseFragment implements CancelAdapt {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * Created on the first non-empty page. While it is null, showVideoListData also sets up the
     * RecyclerView's layout manager, decoration and scroll listener.
     */
    public HomeVideoAdapter homeVideoAdapter;
    public StaggeredGridLayoutManager layoutManager;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * The page whose items dataList currently ends with. It is written only in the success
     * callback, from the request that produced the response.
     */
    public int page = 1;
    // Page number of the most recent request; page only takes this value once its response arrives.
    private int requestPage = 1;
    /**
     * Index in dataList where the last appended page begins, used for the range insert. For
     * example, with 20 items already shown, page 3 gives start = 20.
     */
    public int start;
    /**
     * Copied from the "index" argument in initView.
     */
    public int index = 0;
    public List<HB_JW_VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    /**
     * Starts as the "provience" argument. getData overwrites it with the stored PROVIENCE value,
     * trimmed, whenever that value is non-empty.
     */
    public String provience;
    /**
     * Re-read from SPUtil on every getData call, so a changed category takes effect on the next
     * request.
     */
    public int categoryId;

    //newInstance构造法
    public static HomeFocusFragmentHBJW start(int index, String provience) {
        HomeFocusFragmentHBJW homeFragment = new HomeFocusFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("provience", provience);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * The branches are tested top-down and the first match wins. "home_vieo_refresh" and
     * "lookuser_lahei_success" reload page 1, and "home_vieo_loadmore" asks for page + 1.
     * "scrol<pos>" scrolls to a position, "change_favorite<pos>" flips that item's favorite flag,
     * and "pingbi_<pos>" removes an item.
     */
    @Subscribe
    public void eventFormScreenPlay(HB_JW_Message message) {
        HB_JW_LogUtil.e("eventFormScreenPlay", message.getStr());
        String str = message.getStr();
        if (message.getStr().equals("home_vieo_refresh")) {
            requestPage = 1;
            getData();
        } else if (message.getStr().equals("home_vieo_loadmore")) {
            requestPage = page + 1;
            getData();
        } else if (message.getStr().startsWith("scrol")) {
            // substring(5) drops the five-character "scrol" prefix. For example, "scrol12" scrolls
            // to position 12. A remainder that is not a number makes parseInt throw
            // NumberFormatException.
            String name = message.getStr().substring(5, message.getStr().length());
            recycleView.smoothScrollToPosition(Integer.parseInt(name));
        } else if (message.getStr().contains("change_favorite")) {
            // "change_favorite" is 15 characters long, so for a message starting with it,
            // "change_favorite3" toggles item 3. Only dataList is changed here; the adapter is not
            // notified.
            int changePos = Integer.parseInt(message.getStr().substring(15, message.getStr().length()));
            dataList.get(changePos).setIsFavorite(!dataList.get(changePos).isIsFavorite());
        } else if (str.contains("pingbi_")) {//屏蔽
            // For "pingbi_4", split gives ["pingbi", "4"] and item 4 is removed. The try block
            // swallows a parse failure or an out-of-range index.
            String[] split = str.split("_");
            if (!TextUtils.isEmpty(split[1])) {
                try {
                    int id = Integer.parseInt(split[1]);
                    // id is an int, so this is List.remove(int index), which removes by position
                    // and not by value.
                    dataList.remove(id);
                    if (homeVideoAdapter != null) {
                        homeVideoAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        } else if (str.equals("lookuser_lahei_success")) {//屏蔽
            requestPage = 1;
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuijian;
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // These reads depend on the arguments that start() puts in the Bundle.
        index = this.getArguments().getInt("index");
        provience = this.getArguments().getString("provience");
        initRefresh();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void getData() {
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // A stored province is cut at its first 省, then 市, then 区. For example, "浙江省杭州市" becomes
        // "浙江" and "北京市" becomes "北京".
        String provienceSp = SPUtil.getInstance().getString("PROVIENCE");
        if (!TextUtils.isEmpty(provienceSp)) {
            provience = provienceSp;
            if (provience.contains("省")) {
                provience = provience.substring(0, provience.indexOf("省"));
            }
            if (provience.contains("市")) {
                provience = provience.substring(0, provience.indexOf("市"));
            }
            if (provience.contains("区")) {
                provience = provience.substring(0, provience.indexOf("区"));
            }
        }
        paramsMap.clear();
        // With categoryId 7 and province "广东" this gives "CategoryIteamId==7,Provinces@=广东". An
        // empty province leaves out the Provinces clause.
        paramsMap.put("Filters", "CategoryIteamId==" + categoryId + (!TextUtils.isEmpty(provience) ? ",Provinces@=" + provience : ""));
        paramsMap.put("Sorts", "-SeeCnt,-AddTime");
        // Captured as a final local so the callback can compare the page it asked for with the
        // requestPage current when the response arrives.
        final int requested = requestPage;
        paramsMap.put("Page", requested);
        paramsMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getHomeVideoList(paramsMap).
                subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoListBean>((Activity) context, true) {
                    @Override
                    public void success(HB_JW_VideoListBean hbJwVideoListBean) {
                        // A response for a request since replaced, or for a page already shown, is dropped.
                        if (requested != requestPage || requested != 1 && requested == page) {
                            return;
                        }
                        page = requested;
                        if (hbJwVideoListBean.getStatusCode() == 200 && hbJwVideoListBean != null) {
                            showVideoListData(hbJwVideoListBean);
                        }
                    }
                });
    }

    /**
     * Runs only after page has been set to the page of this response. That is how the page == 1
     * tests below tell a replace from an append.
     */
    private void showVideoListData(HB_JW_VideoListBean hbJwVideoListBean) {
        HB_JW_Message message = new HB_JW_Message();
        // Listeners get the whole response as JSON followed by the page marker. For example, page
        // 2 ends with "page=2".
        message.setStr(new Gson().toJson(hbJwVideoListBean) + "page=" + page);
        EventBus.getDefault().post(message);

        if (hbJwVideoListBean.getResult() != null && hbJwVideoListBean.getResult().getList() != null && hbJwVideoListBean.getResult().getList().size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<HB_JW_VideoListBean.ResultBean.ListBean> pageList = hbJwVideoListBean.getResult().getList();
            // Page 1 replaces the list. Later pages append and record start so that only the new
            // rows are reported.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(pageList);
            } else {
                start = dataList.size();
                dataList.addAll(pageList);
            }
            if (dataList != null && dataList.size() > 0) {
                // This setup runs once, on the first non-empty page. Later pages only notify the
                // adapter, so the scroll listener and item decoration are never added twice.
                if (homeVideoAdapter == null) {
                    homeVideoAdapter = new HomeVideoAdapter(context, dataList);
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // GAP_HANDLING_NONE, together with invalidateSpanAssignments on every
                    // scroll-state change, re-lays items across the two spans when scrolling
                    // stops.
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    //取消滚动时的交换位置
                    recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            layoutManager.invalidateSpanAssignments(); // 强制交换位置
                        }
                    });
                    // Adds a 4-unit space between grid cells.
                    recycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(4));
                    // With no item animator, inserts and full refreshes apply without change
                    // animations.
                    recycleView.setItemAnimator(null);
                    recycleView.setLayoutManager(layoutManager);
                    recycleView.setAdapter(homeVideoAdapter);
                } else {
                    if (page == 1) {
                        homeVideoAdapter.notifyDataSetChanged();
                    } else {
                        // For example, 20 items before and a page of 10 reports positions 20–29 as
                        // inserted.
                        homeVideoAdapter.notifyItemRangeInserted(start, dataList.size() - start);
                    }
                }

                // The listener is set again on every non-empty page. A tap passes the whole
                // dataList and the tapped position to the player screen.
                homeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        ScreenPlayerActivityHBJW.start(context, dataList, position, 0);
                    }
                });
            }
        } else {
            // An empty or missing list on page 1 swaps the grid for the no-data view. On a later
            // page it only shows a "no more data" toast and keeps the grid.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                noDataText.setTextColor(getResources().getColor(R.color.white));
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * 初始化下拉
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // getData asks for the next page; page moves on only when its response arrives, and
                // refresh resets it to 1.
                requestPage = page + 1;
                getData();
                // The load-more spinner is closed right away and does not wait for the response
                // that getData starts.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 is requested again, and page becomes 1 only if this response is the
                // newest when it arrives.
                requestPage = 1;
                getData();
                // As with load-more, the refresh header closes before the data arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        // The custom classics header is shown at a height of 110.
        refreshLayout.setHeaderHeight(110.0F);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the "HOME_FUJIN" page session opened in onResume, so the two calls stay paired.
        MobclickAgent.onPageEnd("HOME_FUJIN");
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HOME_FUJIN"); //统计页面
    }
}
