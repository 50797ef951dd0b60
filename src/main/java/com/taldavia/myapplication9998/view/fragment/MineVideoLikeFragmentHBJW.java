/*
 * Shows a three-column grid of videos from getVideoCollec for the category stored under
 * CATEGORIES_ID, ten per page, with pull-to-refresh and load-more. Each fetch converts the
 * server's items into the video-list item type and passes them to showVideoListData. That method
 * replaces or extends dataList, posts it on the EventBus and updates one adapter. HB_JW_Message
 * events from the EventBus can also refresh, load more or scroll the grid, so page is shared by
 * the refresh layout, those events and the response handler. The EventBus registration made in
 * initView is removed in onDestroy.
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
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_VideoCollecBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.MineVideoZuopinListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的个人主页点赞
 */
public class MineVideoLikeFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created on the first non-empty page; later pages only notify it.
     */
    public MineVideoZuopinListAdapter videoListAdapter;
    /**
     * Query map shared by every request and cleared before each fill.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * 1-based page of the latest request. Refresh and the refresh event set it to 1, load-more and
     * the load-more event add 1, and an empty later page steps it back.
     */
    public int page = 1;
    /**
     * Read from the arguments in initView and passed to the adapter's setIsSelf. The request
     * itself does not send it.
     */
    public int memberId;
    public boolean self;
    public int categoryId;
    /**
     * Items of every page loaded so far. This same list object is posted on the EventBus and given
     * to the player when a cell is tapped.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();


    /**
     * Fetches the page held in page. The response handler reads page when it runs, not the value
     * it had when the request was sent.
     */
    private void getData() {
        paramsMap.clear();
        // The category id is read from SPUtil on every call. For example, category 5 gives the
        // filter VideoType==0,CategoryIteamId==5.
        paramsMap.put("Filters", "VideoType==0,CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getVideoCollec(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoCollecBean>() {
            @Override
            public void success(HB_JW_VideoCollecBean hb_jw_videoCollecBean) {
                // Only status code 200 is processed. Any other code leaves the grid and page
                // unchanged.
                if (hb_jw_videoCollecBean.getStatusCode() == 200) {
                    if (hb_jw_videoCollecBean != null) {
                        if (hb_jw_videoCollecBean.getResult() != null && hb_jw_videoCollecBean.getResult().size() > 0) {

                            // Each server item is copied field by field into a list item, with
                            // share description, image and URL taken from title, cover picture and
                            // video URL. The items are wrapped in a new VideoListBean for
                            // showVideoListData.
                            HB_JW_VideoListBean hb_jw_videoListBean = new HB_JW_VideoListBean();
                            HB_JW_VideoListBean.ResultBean videoList = new HB_JW_VideoListBean.ResultBean();

                            List<HB_JW_VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
                            for (HB_JW_VideoCollecBean.ResultBean listBean : hb_jw_videoCollecBean.getResult()) {
                                HB_JW_VideoListBean.ResultBean.ListBean dataBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                                dataBean.setIsFavorite(listBean.isIsFavorite());
                                dataBean.setShareCnt(listBean.getShareCnt());
                                dataBean.setVideoUrl(listBean.getVideoUrl());
                                dataBean.setVideoType(listBean.getVideoType());
                                dataBean.setUserPhoto(listBean.getUserPhoto());
                                dataBean.setUserName(listBean.getUserName());
                                dataBean.setTitle(listBean.getTitle());
                                dataBean.setThumbsUpCnt(listBean.getThumbsUpCnt());
                                dataBean.setState(listBean.getState());
                                dataBean.setSeeCnt(listBean.getSeeCnt());
                                dataBean.setReplyCnt(listBean.getReplyCnt());
                                dataBean.setMemberId(listBean.getMemberId());
                                dataBean.setIsHaveReply(listBean.isIsHaveReply());
                                dataBean.setId(listBean.getId());
                                dataBean.setDescrition(listBean.getDescrition());
                                dataBean.setFavoriteCnt(listBean.getFavoriteCnt());
                                dataBean.setCoverPictureUrl(listBean.getCoverPictureUrl());
                                dataBean.setCategoryIteamId(listBean.getCategoryIteamId());
                                dataBean.setAddTime(listBean.getAddTime());
                                dataBean.setAddress(listBean.getAddress());
                                dataBean.setIsThumbsup(listBean.isIsThumbsup());
                                dataBean.setIsMemberFollow(listBean.isIsMemberFollow());
                                dataBean.setLatitude(listBean.getLatitude());
                                dataBean.setLongitude(listBean.getLongitude());
                                dataBean.setShareDes(listBean.getTitle());
                                dataBean.setShareIma(listBean.getCoverPictureUrl());
                                dataBean.setShareUrl(listBean.getVideoUrl());

                                list.add(dataBean);
                            }
                            videoList.setList(list);
                            hb_jw_videoListBean.setResult(videoList);
                            //显示数据
                            showVideoListData(hb_jw_videoListBean);

                        } else {
                            // An empty first page shows the placeholder. An empty later page
                            // shows the "no more data" toast and steps page back.
                            if (page == 1) {
                                //显示为空的时候
                                noDataView.setVisibility(View.VISIBLE);
                                recycleView.setVisibility(View.GONE);
                            } else {
                                page--;
                                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Factory with an empty Bundle, so initView's getInt("memberId") gets the Bundle default of 0
     * unless a caller adds arguments first.
     */
    public static MineVideoLikeFragmentHBJW getInstance() {
        MineVideoLikeFragmentHBJW mineVideoZuopingFragment = new MineVideoLikeFragmentHBJW();
        Bundle bundle = new Bundle();
        mineVideoZuopingFragment.setArguments(bundle);
        return mineVideoZuopingFragment;
    }

    /**
     * Load-more adds 1 to page before fetching and refresh resets it to 1. Each indicator is
     * finished as soon as the request is sent.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                getData();
                layout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                getData();
                layout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * 获取视频列表数据 展示
     *
     * @param hb_jw_videoListBean
     */
    private void showVideoListData(HB_JW_VideoListBean hb_jw_videoListBean) {

        if(hb_jw_videoListBean.getResult()!=null&&hb_jw_videoListBean.getResult().getList()!=null&&hb_jw_videoListBean.getResult().getList().size()>0){
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<HB_JW_VideoListBean.ResultBean.ListBean> list = hb_jw_videoListBean.getResult().getList();
            //设置数据
            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                dataList.addAll(list);
            }
            // Publish the whole list on the event bus
            EventBus.getDefault().post(dataList);
            if (dataList != null && dataList.size() > 0) {
                // The first non-empty page sets a three-column grid and adds the spacing
                // decoration. Doing this once keeps decorations from stacking on later pages.
                if (videoListAdapter == null) {
                    videoListAdapter = new MineVideoZuopinListAdapter(context, dataList);
                    recycleView.setLayoutManager(new GridLayoutManager(context, 3));
                    recycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(1));
                    recycleView.setAdapter(videoListAdapter);
                } else {
                    videoListAdapter.notifyDataSetChanged();
                }
                // Runs on every update, passing the memberId read in initView.
                videoListAdapter.setIsSelf(memberId);
                videoListAdapter.setOnItemClickListener(new MineVideoZuopinListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // The player gets the whole loaded list and the tapped index, with 1 as
                        // the last argument.
                        ScreenPlayerActivityHBJW.start(context, dataList, position, 1);
                    }
                });
            }
        }else {
            // On page 1 an empty list changes nothing here. getData shows the placeholder for that
            // case itself, without calling this method.
            if (page != 1) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Handles strings sent from the player: "mine_vieo_refresh" reloads from page 1,
     * "mine_vieo_loadmore" fetches the next page, and "scrol" followed by a number scrolls to that
     * position. This runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFormScreenPlay(HB_JW_Message message) {
        HB_JW_LogUtil.e("eventFormScreenPlay", message.getStr());
        // getStr() must not be null, since equals and startsWith are called on it.
        if (message.getStr().equals("mine_vieo_refresh")) {
            page = 1;
            getData();
        } else if (message.getStr().equals("mine_vieo_loadmore")) {
            // Nothing here checks whether more pages exist. If the page comes back empty, getData
            // steps page back.
            page += 1;
            getData();
        }
        //滑动到指定位置
        else if (message.getStr().startsWith("scrol")) {
            // Drops the five-character prefix and parses the rest: "scrol12" scrolls to position
            // 12. A non-numeric rest throws NumberFormatException.
            String replace = message.getStr().substring(5, message.getStr().length());
            recycleView.smoothScrollToPosition(Integer.parseInt(replace));
        }

    }

    @Override
    public void loadData() {
        // Fetches the current page again without changing page.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuoping;
    }

    @Override
    public void initView() {
        // Registered before the first fetch and unregistered in onDestroy, so messages are
        // received until then.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here. Bundle.getInt returns 0 when no memberId was put.
        memberId = getArguments().getInt("memberId");
        //true是自己 false不是自己
        self = HB_JW_UserInfoUtil.getInstance().isSelf(memberId);
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initRefresh();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends analytics page timing for MINE_VIDEO_LIKE; paired with the start in onResume.
        MobclickAgent.onPageEnd("MINE_VIDEO_LIKE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing under the same name that onPause ends.
        MobclickAgent.onPageStart("MINE_VIDEO_LIKE");
    }
}
