/*
 * Shows the member's collected videos of one category as a two-column grid, ten per page, with a
 * description search. Pull-to-refresh, load-more, the search icon, the keyboard search action and
 * bus messages all set page (back to 1, or one higher) and then call getData. getData builds the
 * query from page, categoryId and searchStr and hands the answer to showVideoCollec.
 * showVideoCollec merges the answer into videoList, builds or refreshes the adapter, rebuilds
 * toVideoDetailList from videoList, posts that list on EventBus and wires item clicks to the
 * player. The bus registration made in initView is paired with the unregister in onDestroyView.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_VideoCollecBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.CollecVideoAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏 - 视频
 */
public class ColleVideoFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.search_ima)
    public ImageView searchIma;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based page number sent as "Page"; a search or refresh sets it to 1 and load-more adds 1,
     * so page 1 replaces the list and later pages append to it.
     */
    public int page = 1;
    /**
     * Read from preferences in initView and placed in every Filters string.
     */
    public int categoryId;
    /**
     * Set only when a search is made, so later load-more requests keep the filter of the last
     * search and ignore text typed since.
     */
    public String searchStr = "";
    public CollecVideoAdapter collecVideoAdapter;
    /**
     * Reused for every request and cleared first, so no Filters or Page value from an earlier
     * query survives.
     */
    public HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * Every entry loaded so far, across pages, in server order.
     */
    public List<HB_JW_VideoCollecBean.ResultBean> videoList = new ArrayList<>();
    /**
     * The entries of videoList in the same order, converted to the type the player takes, so a
     * grid position is also an index into this list.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> toVideoDetailList = new ArrayList<>();

    /**
     * 获取我的收藏视频
     */
    private void getData() {
        // Example: categoryId 5 and searchStr "cat" give Filters
        // "CategoryIteamId==5,VideoType==0,Descrition@=cat"; an empty searchStr drops the
        // Descrition part.
        paramMap.clear();
        if (!TextUtils.isEmpty(searchStr)) {
            paramMap.put("Filters", "CategoryIteamId==" + categoryId + ",VideoType==0," +
                    "Descrition@=" + searchStr);
        } else {
            paramMap.put("Filters", "CategoryIteamId==" + categoryId + ",VideoType==0");
        }
        paramMap.put("Sorts", "-AddTime");
        paramMap.put("Page", page);
        paramMap.put("PageSize", 10);

        // Only a non-null answer reaches showVideoCollec; nothing here handles an error.
        HB_JW_RemoteRepository.getInstance().getVideoCollec(paramMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoCollecBean>() {
                    @Override
                    public void success(HB_JW_VideoCollecBean collecBean) {
                        if (null != collecBean) {
                            showVideoCollec(collecBean);
                        }
                    }
                });
    }

    /**
     * Bound to the search icon by the view binding; it does the same as the keyboard search
     * action.
     */
    @OnClick(R.id.search_ima)
    public void onViewClicked() {
        if (HB_JW_KeyboardUtil.isSoftInputShow((Activity) context)) {
            HB_JW_KeyboardUtil.hideSoftInput((Activity) context);
        }
        searchStr = searchEdit.getText().toString();
        page = 1;
        getData();
    }

    /**
     * 刷新
     */
    private void initRefresh() {
        //下拉刷新、上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The indicator is closed right after the request is made, not from success, so it
                // closes whatever the answer is.
                page = 1;
                getData();
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Page is raised before the request, so the request asks for the next page; an
                // empty answer leaves it raised.
                page++;
                getData();
                refreshlayout.finishLoadMore();
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * 输入框搜索
     */
    private void initSearch() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets any other action keep
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (HB_JW_KeyboardUtil.isSoftInputShow((Activity) context)) {
                        HB_JW_KeyboardUtil.hideSoftInput((Activity) context);
                    }
                    searchStr = searchEdit.getText().toString();
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 显示视频收藏
     */
    private void showVideoCollec(HB_JW_VideoCollecBean collecBean) {
        // An empty result on page 1 empties videoList, on a later page leaves it untouched; both
        // show a toast.
        if (collecBean.getResult() != null && collecBean.getResult().size() > 0) {
            // unbind() in the view binding sets recycleView to null, so an answer that arrives
            // after the view is gone stops here.
            if (recycleView == null) {
                return;
            }
            // Page 1 replaces the list; a later page appends. Example: pages 1 and 2 with ten
            // entries each leave twenty entries, then a refresh leaves ten.
            if (page == 1) {
                videoList.clear();
                videoList.addAll(collecBean.getResult());
            } else {
                videoList.addAll(collecBean.getResult());
            }
            if (videoList != null && videoList.size() > 0) {
                // The adapter and the two-column layout are set up on the first answer that has
                // entries; later answers only notify the adapter.
                if (collecVideoAdapter == null) {
                    collecVideoAdapter = new CollecVideoAdapter(context, videoList);
                    recycleView.setLayoutManager(new GridLayoutManager(context, 2));
                    recycleView.setAdapter(collecVideoAdapter);
                } else {
                    collecVideoAdapter.notifyDataSetChanged();
                }

                //传递数据处理
                toVideoDetailList.clear();
                for (HB_JW_VideoCollecBean.ResultBean videoCollecBean : videoList) {
                    HB_JW_VideoListBean.ResultBean.ListBean videoBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                    videoBean.setIsMemberFollow(videoCollecBean.isIsMemberFollow());
                    videoBean.setIsThumbsup(videoCollecBean.isIsThumbsup());
                    videoBean.setIsFavorite(videoCollecBean.isIsFavorite());
                    videoBean.setAddress(videoCollecBean.getAddress());
                    videoBean.setAddTime(videoCollecBean.getAddTime());
                    videoBean.setCategoryIteamId(videoCollecBean.getCategoryIteamId());
                    videoBean.setCoverPictureUrl(videoCollecBean.getCoverPictureUrl());
                    videoBean.setFavoriteCnt(videoCollecBean.getFavoriteCnt());
                    videoBean.setDescrition(videoCollecBean.getDescrition());
                    videoBean.setId(videoCollecBean.getId());
                    videoBean.setIsHaveReply(videoCollecBean.isIsHaveReply());
                    videoBean.setLatitude(videoCollecBean.getLatitude());
                    videoBean.setLongitude(videoCollecBean.getLongitude());
                    videoBean.setMemberId(videoCollecBean.getMemberId());
                    videoBean.setReplyCnt(videoCollecBean.getReplyCnt());
                    videoBean.setSeeCnt(videoCollecBean.getSeeCnt());
                    videoBean.setShareCnt(videoCollecBean.getShareCnt());
                    videoBean.setState(videoCollecBean.getState());
                    videoBean.setThumbsUpCnt(videoCollecBean.getThumbsUpCnt());
                    videoBean.setTitle(videoCollecBean.getTitle());
                    videoBean.setUserName(videoCollecBean.getUserName());
                    videoBean.setUserPhoto(videoCollecBean.getUserPhoto());
                    videoBean.setVideoType(videoCollecBean.getVideoType());
                    videoBean.setVideoUrl(videoCollecBean.getVideoUrl());
                    videoBean.setBgmName(videoCollecBean.getBgmName());
                    videoBean.setBgmId(videoCollecBean.getBgmId());
                    videoBean.setBgmCoverPictureUrl(videoCollecBean.getBgmCoverPictureUrl());
                    videoBean.setBgmAddUserName(videoCollecBean.getBgmAddUserName());
                    videoBean.setBgmAddUserId(videoCollecBean.getBgmAddUserId());
                    videoBean.setCoverPictureWidth(videoCollecBean.getCoverPictureWidth());
                    videoBean.setCoverPictureHeight(videoCollecBean.getCoverPictureHeight());
                    //@成员
                    if (videoCollecBean.getCallMemberLists() != null) {
                        List<HB_JW_VideoCollecBean.ResultBean.CallMemberListsBean> callMemberListsBeanList = videoCollecBean.getCallMemberLists();
                        List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                        for (HB_JW_VideoCollecBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeanList) {
                            HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean listsBeans = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                            listsBeans.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                            listsBeans.setMemberId(callMemberListsBean.getMemberId());
                            listsBeans.setNick(callMemberListsBean.getNick());
                            listsBeans.setPhoto(callMemberListsBean.getPhoto());
                            listsBeans.setRemark(callMemberListsBean.getRemark());
                            callMemberListsBeans.add(listsBeans);
                        }
                        videoBean.setCallMemberLists(callMemberListsBeans);
                    }
                    //话题
                    if (videoCollecBean.getTopicList() != null) {
                        List<HB_JW_VideoCollecBean.ResultBean.TopicListsBean> topicList = videoCollecBean.getTopicList();
                        List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeanList = new ArrayList<>();
                        for (HB_JW_VideoCollecBean.ResultBean.TopicListsBean topicListsBean : topicList) {
                            HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean listsBeans = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                            listsBeans.setName(topicListsBean.getName());
                            listsBeans.setId(topicListsBean.getId());
                            topicListsBeanList.add(listsBeans);
                        }
                        videoBean.setTopicList(topicListsBeanList);
                    }
                    toVideoDetailList.add(videoBean);
                }
                //传递数据
                EventBus.getDefault().post(toVideoDetailList);

                //点击事件
                collecVideoAdapter.setOnItemClickListener(new CollecVideoAdapter.OnItemClickListener() {
                    @Override
                    public void ItemClick(int i) {
                        ScreenPlayerActivityHBJW.start(context, toVideoDetailList, i, 2);
                    }
                });
            }
        } else if (isAdded()) {
            // An empty page 1 means there are no collections, so the list shown is emptied. An empty
            // later page means there are no more to load. An answer that arrives after the fragment
            // is detached shows nothing.
            if (page == 1) {
                // Without an adapter nothing has been shown yet, so only the toast is needed.
                if (collecVideoAdapter != null) {
                    videoList.clear();
                    collecVideoAdapter.notifyDataSetChanged();
                }
                // getResources needs an attached fragment, which the isAdded check above ensures.
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collec_video;
    }

    @Override
    public void initView() {
        // Read again each time the view is set up, so a changed preference takes effect on the
        // next view.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // EventBus rejects a second register of the same subscriber, so this relies on
        // onDestroyView unregistering before initView runs again.
        EventBus.getDefault().register(this);

        initRefresh();
        initSearch();
    }

    @Override
    public void loadData() {
        getData();
    }

    /**
     * Stores memberId in the arguments under "memberId".
     */
    public static ColleVideoFragmentHBJW start(int memberId) {
        ColleVideoFragmentHBJW colleVideoFragment = new ColleVideoFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", memberId);
        colleVideoFragment.setArguments(bundle);
        return colleVideoFragment;
    }

    /**
     * MAIN mode runs this handler on the main thread, where the list pages too. The message
     * strings must match the posters exactly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventLoadDat(HB_JW_Message msg) {
        // A refresh message resets to page 1; a load-more message asks for the next page; any
        // other string is ignored.
        if (msg.getStr().equals("mine_vollo_video_refresh")) {
            page = 1;
            getData();
        } else if (msg.getStr().equals("mine_collo_video_loadmore")) {//上拉加载更多
            page++;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in initView, so a recreated view can register
        // again.
        EventBus.getDefault().unregister(this);
    }

}
