/*
 * Shows the member's reply messages as a paged list with pull-to-refresh and load-more, and opens
 * the replied-to content when a row is tapped. getData sends one request per page, and the shared
 * page field decides which page: the refresh listener resets it to 1 and the load-more listener
 * increments it. Each response goes to showData with page briefly set to the page that was
 * requested. showData then replaces or extends dataList, creates the adapter on the first data,
 * and switches between the list and the no-data view. A tap is routed by message type to dynamic
 * details, to a video player fed from a fetched video detail, or to product details.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.content.Intent;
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
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageMemberReplyMessagesBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.MineMessageCommentAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineMessageCommentFragmentHBJW extends HB_JW_BaseFragment {


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    //刷新控件
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * Created on the first non-empty response; later responses only call notifyDataSetChanged
     * after dataList changes.
     */
    public MineMessageCommentAdapterHBJW mineMessageCommentAdapter;
    /**
     * One-based page number shared by getData, both refresh callbacks and the response callbacks;
     * it can change while a request is still pending.
     */
    public int page = 1;
    /**
     * Rows shown by the adapter; page 1 replaces its contents and later pages append to it, and
     * item clicks look rows up here by position.
     */
    public List<HB_JW_MineMessageMemberReplyMessagesBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Query parameters, cleared and refilled on every getData call.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();


    /**
     * Arguments are an empty Bundle, so the fragment needs nothing from its caller.
     */
    public static MineMessageCommentFragmentHBJW start() {
        MineMessageCommentFragmentHBJW fragment = new MineMessageCommentFragmentHBJW();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_message;

    }


    @Override
    public void initView() {
        // Loads the first page before the refresh and load-more listeners are installed.
        getData();
        initRefresh();
    }

    /**
     * 获取数据
     */
    private void getData() {
        hashMap.clear();
        // Filters on the category id stored under CATEGORIES_ID; the value is read again on every
        // request, so a changed category applies from the next load.
        hashMap.put("Filters", "CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));

        hashMap.put("Sorts", "AddTime");
        hashMap.put("Page", page);
        // Pages of 10 items, sorted by AddTime.
        hashMap.put("PageSize", 10);

        // page may move before the response arrives, through a refresh or another load-more, so
        // the page this request belongs to is captured here.
        final int requestPage = page;
        HB_JW_RemoteRepository.getInstance().getMemberReplyMessages(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MineMessageMemberReplyMessagesBean>() {
            @Override
            public void success(HB_JW_MineMessageMemberReplyMessagesBean bean) {
                if (bean != null) {
                    // showData reads page, so it sees the page this response belongs to.
                    int currentPage = page;
                    page = requestPage;
                    showData(bean);
                    // Restoring the newer value lets later load-mores continue from where the user
                    // has got to, not from this response's page.
                    page = currentPage;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back a page, so the next one asks for that page again.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    /**
     * 刷新控制
     */
    private void initRefresh() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();

                // The refresh animation is ended as soon as the request is sent, without waiting
                // for the response.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. An empty page does not undo this, so
                // the next load-more asks for the page after it; a failed one does (getData).
                page++;
                getData();
                // As with refresh, loading is marked finished right away and not when data
                // arrives.
                refreshLayout.finishLoadMore();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * 展示数据
     */
    private void showData(HB_JW_MineMessageMemberReplyMessagesBean bean) {
        List<HB_JW_MineMessageMemberReplyMessagesBean.ResultBean> result = bean.getResult();
        if (result != null && result.size() > 0) {
            // The views are null once the bindings are cleared, so a response that arrives after
            // that returns here without adding its rows to dataList.
            if (recycleView == null || noDataView == null) {
                return;
            }
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the list, so a refresh drops older rows; for example, page 2 with 10
            // rows after page 1's 10 gives 20 rows.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                if (mineMessageCommentAdapter == null) {
                    mineMessageCommentAdapter = new MineMessageCommentAdapterHBJW(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineMessageCommentAdapter);
                } else {
                    mineMessageCommentAdapter.notifyDataSetChanged();
                }

                // The listener is set again on every non-empty response and reads dataList at
                // click time, so it always sees the current rows.
                mineMessageCommentAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        HB_JW_MineMessageMemberReplyMessagesBean.ResultBean replyMessagesBean = dataList.get(position);

                        // Types not listed here, and type 1, do nothing on tap.
                        switch (replyMessagesBean.getType()) {
                            case 1://直播不跳转

                                break;
                            case 2://话题跳转到动态详情
                            case 4://动态跳转到动态详情
                            case 6://文章跳转到动态详情
                                DynamicDetailsActivityHBJW.start(context, replyMessagesBean.getContentId());

                                break;
                            case 3://视频跳转到视频详情
                            case 5://投诉跳转到视频详情
                            case 7://竞猜跳转到视频详情
                                // Opening a video needs a second request for the full detail,
                                // using the reply's content id and the current category id;
                                // nothing opens if that result is null.
                                HB_JW_RemoteRepository.getInstance().getVideoDetail(replyMessagesBean.getContentId(),
                                        SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoDetailBean>() {
                                    @Override
                                    public void success(HB_JW_VideoDetailBean videoDetailBean) {
                                        HB_JW_VideoDetailBean.ResultBean bean1 = videoDetailBean.getResult();
                                        if (bean1 != null) {
                                            // The player takes a list of video items, so the
                                            // detail is copied into a single ListBean.
                                            List<HB_JW_VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
                                            HB_JW_VideoListBean.ResultBean.ListBean listBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                                            listBean.setIsFavorite(bean1.isIsFavorite());
                                            listBean.setShareCnt(bean1.getShareCnt());
                                            listBean.setVideoUrl(bean1.getVideoUrl());
                                            listBean.setVideoType(bean1.getVideoType());
                                            listBean.setUserPhoto(bean1.getUserPhoto());
                                            listBean.setUserName(bean1.getUserName());
                                            listBean.setTitle(bean1.getTitle());
                                            listBean.setThumbsUpCnt(bean1.getThumbsUpCnt());
                                            listBean.setState(bean1.getState());
                                            listBean.setSeeCnt(bean1.getSeeCnt());
                                            listBean.setReplyCnt(bean1.getReplyCnt());
                                            listBean.setMemberId(bean1.getMemberId());
                                            listBean.setIsHaveReply(bean1.isIsHaveReply());
                                            listBean.setId(bean1.getId());
                                            listBean.setDescrition(bean1.getDescrition());
                                            listBean.setFavoriteCnt(bean1.getFavoriteCnt());
                                            listBean.setCoverPictureUrl(bean1.getCoverPictureUrl());
                                            listBean.setCategoryIteamId(bean1.getCategoryIteamId());
                                            listBean.setAddTime(bean1.getAddTime());
                                            listBean.setAddress(bean1.getAddress());
                                            listBean.setIsThumbsup(bean1.isIsThumbsup());
                                            listBean.setIsMemberFollow(bean1.isIsMemberFollow());
                                            listBean.setLatitude(bean1.getLatitude());
                                            listBean.setLongitude(bean1.getLongitude());
                                            // The share fields reuse the title, cover picture and
                                            // video URL and are not read from separate detail
                                            // fields.
                                            listBean.setShareDes(bean1.getTitle());
                                            listBean.setShareIma(bean1.getCoverPictureUrl());
                                            listBean.setShareUrl(bean1.getVideoUrl());
                                            listBean.setBgmAddUserId(bean1.getBgmAddUserId());
                                            listBean.setBgmAddUserName(bean1.getBgmAddUserName());
                                            listBean.setBgmCoverPictureUrl(bean1.getBgmCoverPictureUrl());
                                            listBean.setBgmId(bean1.getBgmId());
                                            listBean.setBgmName(bean1.getBgmName());
                                            listBean.setCoverPictureWidth(bean1.getCoverPictureWidth());
                                            listBean.setCoverPictureHeight(bean1.getCoverPictureHeight());
                                            List<HB_JW_VideoDetailBean.ResultBean.CallMemberListsBean> callMemberLists = bean1.getCallMemberLists();
                                            // Call members are copied only when the list is
                                            // non-empty; otherwise the item's call-member list is
                                            // never set.
                                            if (callMemberLists != null && callMemberLists.size() > 0) {
                                                List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                                                for (HB_JW_VideoDetailBean.ResultBean.CallMemberListsBean memberListsBean : callMemberLists) {
                                                    HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean listsBean1 = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                                    listsBean1.setRemark(memberListsBean.getRemark());
                                                    listsBean1.setPhoto(memberListsBean.getPhoto());
                                                    listsBean1.setNick(memberListsBean.getNick());
                                                    listsBean1.setMemberId(memberListsBean.getMemberId());
                                                    listsBean1.setMemberFollowState(memberListsBean.getMemberFollowState());
                                                    callMemberListsBeans.add(listsBean1);
                                                }

                                                listBean.setCallMemberLists(callMemberListsBeans);
                                            }
                                            // Topics are copied whenever the list is non-null,
                                            // even if it is empty.
                                            if (bean1.getTopicList() != null) {
                                                List<HB_JW_VideoDetailBean.ResultBean.TopicListsBean> topicListsBeans = bean1.getTopicList();
                                                List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> ls = new ArrayList<>();
                                                for (HB_JW_VideoDetailBean.ResultBean.TopicListsBean listsBean1 : topicListsBeans) {
                                                    HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean1 = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                                                    topicListsBean1.setName(listsBean1.getName());
                                                    topicListsBean1.setId(listsBean1.getId());
                                                    ls.add(topicListsBean1);
                                                }
                                                listBean.setTopicList(ls);
                                            }

                                            list.add(listBean);

                                            // Starts the player at index 0 of the one-item list.
                                            ScreenPlayerActivityHBJW.start(context, list, 0, 3);
                                        }
                                    }
                                });

                                break;
                            case 8://商品跳转到商品详情
                                // Product details get the content id and the reply's category item
                                // id as extras.
                                Intent intent = new Intent(getActivity(), ActivityProductDetailHBJW.class);
                                intent.putExtra("PRODUCT_ID", replyMessagesBean.getContentId());
                                intent.putExtra("CATEGORY_ITEAM", replyMessagesBean.getCategoryIteamId());
                                startActivity(intent);
                                break;
                        }
                    }
                });

            }
        } else {
            // An empty first page shows the no-data view; an empty later page keeps the rows
            // already shown and only shows a toast.
            if (page == 1)//第一页没有数据 需要展示没有数据状态

            {
                if (noDataView == null || recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else if (isAdded()) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}
