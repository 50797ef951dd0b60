/*
 * Loads pages of messages from getMemberAt, filtered by the category id stored in SPUtil under
 * CATEGORIES_ID and sorted by AddTime, and shows them in a RecyclerView with pull-to-refresh and
 * load-more. The shared page field drives both the request and how showData merges each response:
 * page 1 replaces dataList, later pages append to it, and an empty page 1 swaps the list for the
 * no-data view. initView sends the first request and then wires the refresh layout. Tapping a row
 * either opens a detail screen straight away or first fetches video detail, converts it into the
 * list-item shape the player takes, and opens the player with that one item.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageAtBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.MineMessageAtAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineMessageAtFragmentHBJW extends HB_JW_BaseFragment {


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Page number for the next request, starting at 1; onRefresh resets it, onLoadMore advances it
     * and a failed load-more steps it back.
     */
    public int page = 1;
    /**
     * Created on the first non-empty response and reused afterwards, so later pages only notify
     * it.
     */
    public MineMessageAtAdapterHBJW mineMessageAtAdapter;
    /**
     * Rows accumulated across pages; onItemClick also indexes into this list by position.
     */
    public List<HB_JW_MineMessageAtBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Request parameters, cleared and refilled before each call so no key from an earlier request
     * lingers.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    /**
     * Builds the fragment with an empty arguments Bundle, so no parameters are passed in.
     */
    public static MineMessageAtFragmentHBJW start() {
        Bundle bundle = new Bundle();
        MineMessageAtFragmentHBJW mineMessageAtFragment = new MineMessageAtFragmentHBJW();
        mineMessageAtFragment.setArguments(bundle);
        return mineMessageAtFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_message;
    }

    @Override
    public void initView() {
        // The first request goes out before the listener is set, and it asks for page 1 from the
        // field initialiser.
        getData();
        initRefresh();
    }

    private void getData() {
        hashMap.clear();
        // The filter is built from the stored category id; for example, an id of 5 gives
        // CategoryIteamId==5.
        hashMap.put("Filters", "CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("Sorts", "AddTime");
        hashMap.put("Page", page);
        hashMap.put("PageSize", 10);
        // Captured so both callbacks know which page this request asked for, even if page changes
        // while it is in flight.
        final int requestPage = page;
        HB_JW_RemoteRepository.getInstance().getMemberAt(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MineMessageAtBean>() {

                    @Override
                    public void success(HB_JW_MineMessageAtBean bean) {
                        if (bean != null) {
                            // showData reads page, so it sees the page this response belongs to.
                            int currentPage = page;
                            page = requestPage;
                            showData(bean);
                            // Restoring afterwards keeps any change a refresh or load-more made in
                            // the meantime. Example: a page-2 request is in flight and the user
                            // loads more again, so page is 3; the page-2 response is appended as
                            // page 2, and then page goes back to 3.
                            page = currentPage;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more goes back a page, so the next one asks for that page again.
                        if (requestPage > 1 && page == requestPage) {
                            // The page == requestPage check leaves page alone if a refresh or
                            // another load-more has moved it. Example: a request for page 3 fails
                            // while page is 3, so page becomes 2; if a refresh had already set
                            // page to 1, it stays 1. A failure on page 1 never changes page.
                            page--;
                        }
                    }
                });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so getData asks for the next page.
                page++;
                getData();
                // Called as soon as the request is issued, so the load-more indicator closes
                // without waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so the response replaces dataList instead of appending to it.
                page = 1;
                getData();
                // As with load-more, the refresh header closes before the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    private void showData(HB_JW_MineMessageAtBean bean) {
        List<HB_JW_MineMessageAtBean.ResultBean> data = bean.getResult();
        if (data != null && data.size() > 0) {
            // These views are null once the ViewBinding has been unbound, so a response that
            // arrives after that returns here without touching dataList.
            if (recycleView == null || noDataView == null) {
                return;
            }
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the rows, for example after a pull-to-refresh, while every later
            // page adds its rows to the end.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(data);
            } else {
                dataList.addAll(data);
            }
            if (dataList != null && dataList.size() > 0) {
                if (mineMessageAtAdapter == null) {
                    mineMessageAtAdapter = new MineMessageAtAdapterHBJW(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineMessageAtAdapter);
                } else {
                    // dataList was changed in place above, so a full notify redraws every row.
                    mineMessageAtAdapter.notifyDataSetChanged();
                }

                // The listener is set again on every response; it reads dataList when the row is
                // tapped, so a position maps to the current rows.
                mineMessageAtAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (dataList != null && dataList.size() > 0) {
                            HB_JW_MineMessageAtBean.ResultBean dataListBean = dataList.get(position);
                            int type = dataListBean.getType();
                            // 13 opens a dynamic post, 14 loads the video and opens the player
                            if (type == 13) {
                                DynamicDetailsActivityHBJW.start(context, dataListBean.getContentId());
                            } else if (type == 14) {
                                // Fetches full detail for the tapped content id under the same
                                // stored category id before the player opens.
                                HB_JW_RemoteRepository.getInstance().getVideoDetail(dataListBean.getContentId(), SPUtil.getInstance().getInt("CATEGORIES_ID"))
                                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoDetailBean>() {

                                            @Override
                                            public void success(HB_JW_VideoDetailBean bean) {
                                                HB_JW_VideoDetailBean.ResultBean result = bean.getResult();
                                                if (result != null) {
                                                    // The player takes a list of VideoListBean items, so
                                                    // the detail result is copied field by field into a
                                                    // single ListBean.
                                                    List<HB_JW_VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
                                                    HB_JW_VideoListBean.ResultBean.ListBean listBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                                                    listBean.setIsFavorite(result.isIsFavorite());//当前成员是否收藏
                                                    listBean.setShareCnt(result.getShareCnt());//储存分享次数
                                                    listBean.setVideoUrl(result.getVideoUrl());//储存视频链接
                                                    listBean.setVideoType(result.getVideoType());//储存视频类型
                                                    listBean.setUserPhoto(result.getUserPhoto());//储存视频成员头像
                                                    listBean.setUserName(result.getUserName());//储存视频成员昵称
                                                    listBean.setTitle(result.getTitle());//储存视频标题
                                                    listBean.setThumbsUpCnt(result.getThumbsUpCnt());//储存点赞次数
                                                    listBean.setState(result.getState());//储存视频状态
                                                    listBean.setSeeCnt(result.getSeeCnt());//储存浏览次数
                                                    listBean.setReplyCnt(result.getReplyCnt());//储存评论数
                                                    listBean.setMemberId(result.getMemberId());//储存视频所属成员id
                                                    listBean.setIsHaveReply(result.isIsHaveReply());//是否已评论
                                                    listBean.setId(result.getId());//储存视频id
                                                    listBean.setDescrition(result.getDescrition());//储存视频描述
                                                    listBean.setFavoriteCnt(result.getFavoriteCnt());//收藏数
                                                    listBean.setCoverPictureUrl(result.getCoverPictureUrl());//储存视频封面url
                                                    listBean.setCategoryIteamId(result.getCategoryIteamId());//储存视频栏目标识
                                                    listBean.setAddTime(result.getAddTime());//储存视频添加时间
                                                    listBean.setAddress(result.getAddress());//储存视频地址
                                                    listBean.setIsThumbsup(result.isIsThumbsup());//是否已点赞
                                                    listBean.setIsMemberFollow(result.isIsMemberFollow());//是否已关注
                                                    listBean.setLatitude(result.getLatitude());//纬度
                                                    listBean.setLongitude(result.getLongitude());//经度
                                                    // The three share fields reuse the title, the cover
                                                    // url and the video url.
                                                    listBean.setShareDes(result.getTitle());//设置分享描述
                                                    listBean.setShareIma(result.getCoverPictureUrl());//设置分享的图片
                                                    listBean.setShareUrl(result.getVideoUrl());//设置分享的链接
                                                    listBean.setBgmAddUserId(result.getBgmAddUserId());//音乐归属用户id
                                                    listBean.setBgmAddUserName(result.getBgmAddUserName());//音乐归属用户昵称
                                                    listBean.setBgmCoverPictureUrl(result.getBgmCoverPictureUrl());//音乐封面
                                                    listBean.setBgmId(result.getBgmId());//音乐id
                                                    listBean.setBgmName(result.getBgmName());//音乐名称
                                                    listBean.setCoverPictureWidth(result.getCoverPictureWidth());//储存图片宽度
                                                    listBean.setCoverPictureHeight(result.getCoverPictureHeight());//储存图片高度
                                                    // Tagged members are copied only when the list is
                                                    // non-empty; otherwise the ListBean's own value is
                                                    // left as it was.
                                                    List<HB_JW_VideoDetailBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                                                    if (callMemberLists != null && callMemberLists.size() > 0) {
                                                        List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();

                                                        for (HB_JW_VideoDetailBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                                            HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean1 = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                                            callMemberListsBean1.setRemark(callMemberListsBean.getRemark());
                                                            callMemberListsBean1.setPhoto(callMemberListsBean.getPhoto());
                                                            callMemberListsBean1.setNick(callMemberListsBean.getNick());
                                                            callMemberListsBean1.setMemberId(callMemberListsBean.getMemberId());
                                                            callMemberListsBean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());

                                                            callMemberListsBeans.add(callMemberListsBean1);
                                                        }

                                                        listBean.setCallMemberLists(callMemberListsBeans);
                                                    }

                                                    // Topics are copied whenever the list is non-null,
                                                    // so an empty detail list becomes an empty list
                                                    // here.
                                                    if (result.getTopicList() != null) {
                                                        List<HB_JW_VideoDetailBean.ResultBean.TopicListsBean> topicLists = result.getTopicList();
                                                        List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> listBeans = new ArrayList<>();
                                                        for (HB_JW_VideoDetailBean.ResultBean.TopicListsBean topicListsBean : topicLists) {
                                                            HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean listsBean = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                                                            listsBean.setName(topicListsBean.getName());
                                                            listsBean.setId(topicListsBean.getId());
                                                            listBeans.add(listsBean);
                                                        }
                                                        listBean.setTopicList(listBeans);
                                                    }
                                                    list.add(listBean);
                                                    // Opens the player on the single item, at index 0.
                                                    ScreenPlayerActivityHBJW.start(context, list, 0, 3);
                                                }

                                            }
                                        });
                            }


                        }
                    }
                });
            }

        } else {
            // An empty first page means there are no messages at all, so the no-data view replaces
            // the list.
            if (page == 1) {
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
