/*
 * Shows a paged list of videos for the category id read from SPUtil as a two-column staggered
 * grid, with pull-to-refresh and load-more. getData sends the request for the current page. Its
 * success callback drops stale replies and hands the rest to showVideoListData, which replaces the
 * list on page 1 and appends otherwise, then creates or notifies the adapter. eventFormScreenPlay
 * lets EventBus string messages trigger reloads, scrolling, favorite toggles and item removal on
 * the same shared dataList. page holds the page being requested and loadedPage the last one shown,
 * and both are read across all these paths.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.HomeVideoAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoListActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * Page number sent with the next request; set to 1 on refresh, to loadedPage + 1 on load-more,
     * and set by the success callback to the page that reply was for.
     */
    public int page = 1;
    // Last page whose items were shown; load-more asks for the page after it.
    private int loadedPage = 1;
    public int categoryId;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Size of dataList before the latest append, used as the first inserted position when
     * notifying the adapter.
     */
    public int start;
    public List<HB_JW_VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public HomeVideoAdapter homeVideoAdapter;
    public StaggeredGridLayoutManager layoutManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }


    /**
     * 下拉刷新，上拉加载
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Based on loadedPage rather than page, so a load-more after an empty or dropped
                // reply asks again for the same next page instead of skipping one.
                page = loadedPage + 1;
                getData();
                // Ends the footer animation right away without waiting for the request to finish.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The reload starts one second after the pull, and the header is closed right
                // after the request is sent.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }


    private void showVideoListData(HB_JW_VideoListBean data) {
        HB_JW_Message message = new HB_JW_Message();
        // Broadcasts the raw reply as JSON followed by "page=" and the page number, e.g. ending in
        // page=2, before any check on the data.
        message.setStr(new Gson().toJson(data) + "page=" + page);
        EventBus.getDefault().post(message);
        if (data.getResult() != null && data.getResult().getList() != null && data.getResult().getList().size() > 0) {
            //有数据
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<HB_JW_VideoListBean.ResultBean.ListBean> list = data.getResult().getList();
            // Only a non-empty reply advances loadedPage, so empty pages leave the load-more
            // target unchanged.
            loadedPage = page;
            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                // Worked example: with 10 items shown and a 10-item page 2, start is 10 and
                // positions 10 to 19 are reported as inserted below.
                start = dataList.size();
                dataList.addAll(list);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter, grid manager, scroll listener and spacing decoration are created
                // once, on the first non-empty reply; later replies only notify the existing
                // adapter.
                if (homeVideoAdapter == null) {
                    homeVideoAdapter = new HomeVideoAdapter(this, dataList);
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // 瀑布流错位的解决方案
                    // 只要加载出来了，就判断是不是和排好的规则是一样的，如果不一致了，就刷新重新排一次
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Recomputes span assignments whenever the scroll state changes, so
                            // items that fell out of their column order are laid out again.
                            layoutManager.invalidateSpanAssignments();
                        }
                    });
                    recycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(8));
                    // 禁用条目改变动画
                    recycleView.setItemAnimator(null);
                    recycleView.setLayoutManager(layoutManager);
                    recycleView.setAdapter(homeVideoAdapter);
                } else {
                    if (page == 1) {
                        homeVideoAdapter.notifyDataSetChanged();
                    } else {
                        homeVideoAdapter.notifyItemRangeInserted(start, list.size());
                    }
                }
                // Set again on every non-empty reply; a click opens the player with the whole list
                // and the tapped position.
                homeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        ScreenPlayerActivityHBJW.start(VideoListActivityHBJW.this, dataList, position, 0);
                    }
                });
            }
        } else {
            //无数据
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
     * 首页视频
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoListActivityHBJW.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void eventFormScreenPlay(final HB_JW_Message message) {
        HB_JW_LogUtil.e("eventFormScreenPlay", message.getStr());
        String messageStr = message.getStr();
        if (message.getStr().equals("home_vieo_refresh")) {
            page = 1;
            getData();
        } else if (message.getStr().equals("home_vieo_loadmore")) {
            page = loadedPage + 1;
            getData();
        } else if (message.getStr().startsWith("scrol")) {
            // The text after the five-character prefix is the target position, e.g. "scrol7"
            // scrolls to item 7.
            String substring = message.getStr().substring(5, message.getStr().length());
            recycleView.smoothScrollToPosition(Integer.parseInt(substring));
        } else if (message.getStr().contains("change_favorite")) {//改变点赞状态
            // The index starts after the 15 characters of "change_favorite", e.g.
            // "change_favorite3" toggles item 3 and moves its count by one; only the list data
            // changes here, and the adapter is not notified.
            int str = Integer.parseInt(message.getStr().substring(15, message.getStr().length()));
            dataList.get(str).setIsFavorite(!dataList.get(str).isIsFavorite());
            if (dataList.get(str).isIsFavorite()) {
                dataList.get(str).setFavoriteCnt(dataList.get(str).getFavoriteCnt() + 1);
            } else {

                dataList.get(str).setFavoriteCnt(dataList.get(str).getFavoriteCnt() - 1);
            }


        } else if (messageStr.contains("pingbi_")) {
            // The second part after splitting on underscores is the position to remove, e.g.
            // "pingbi_4" removes item 4; a non-numeric or out-of-range value is caught and
            // ignored.
            String[] split = messageStr.split("_");
            if (TextUtils.isEmpty(split[1])) {
                return;
            }

            try {
                int position = Integer.parseInt(split[1]);
                dataList.remove(position);
                if (homeVideoAdapter != null) {
                    homeVideoAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // invalid position is ignored
            }
        } else if (messageStr.equals("lookuser_lahei_success")) {
            page = 1;
            getData();
        }
    }


    public void getData() {
        // The category is re-read on every request, and the shared paramsMap is cleared so no key
        // from an earlier request remains.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        paramsMap.clear();
        paramsMap.put("CategoryIteamId", categoryId);
        //Sorts=-SeeCnt,-AddTime
        paramsMap.put("Sorts", "-SeeCnt,-AddTime");
        paramsMap.put("Page", page);
        // Captured because page can change through refresh, load-more or an event before this
        // request's reply arrives.
        final int requestPage = page;
        paramsMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getHomeVideoList(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoListBean>(this, true) {
            @Override
            public void success(HB_JW_VideoListBean data) {
                // Drops a later-page reply if a refresh has since reset page to 1 or a page at
                // least this high is already shown; e.g. a page-3 reply arriving after a refresh
                // is discarded, while page-1 replies always pass.
                if (requestPage > 1 && (page == 1 || requestPage <= loadedPage)) {
                    return;
                }
                // Restores page to this reply's page so showVideoListData chooses between replace
                // and append for the right request.
                page = requestPage;
                if (data.getStatusCode() == 200 && data != null) {
                    showVideoListData(data);
                }
            }
        });
    }


    public void initView() {
        initRefresh();
        getData();
    }

    /**
     * Sets up the title bar and back button, then initView installs the refresh listener before
     * the first fetch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("推荐视频");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
