/*
 * Shows a paged list of thumbs-up messages, loaded from the remote repository ten at a time and
 * sorted by AddTime, with pull-to-refresh and load-more. initView starts the first fetch and then
 * wires the refresh layout. Each fetch reads and writes the shared page counter and hands its
 * response to showData. showData replaces or extends dataList and drives one adapter, which is
 * built on the first non-empty page. Tapping a row opens a dynamic-details screen, or first
 * fetches the video's detail, turns it into a one-item video list and opens the player on it;
 * which one depends on the row's type.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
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
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageThumpUpBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.MineMessageFavoriteAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏赞过
 */
public class MineMessageFavoriteFragmentHBJW extends HB_JW_BaseFragment {
    /**
     * Bound by the generated _ViewBinding class from the view it is given, and set back to null by
     * its unbind.
     */
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * 1-based page of the most recent request. Refresh resets it to 1, load-more adds 1, and a
     * failed load-more steps it back.
     */
    public int page = 1;
    /**
     * Rows of every page loaded so far. It is cleared only when a page-1 response arrives with
     * data, and item clicks index into it by adapter position.
     */
    public List<HB_JW_MineMessageThumpUpBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Created on the first non-empty page and reused after that.
     */
    public MineMessageFavoriteAdapterHBJW mineMessageAdapter;
    /**
     * Query parameters shared by every request. They are cleared before each fill, so no key from
     * an earlier call survives.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    public Activity myactivity;



    /**
     * Requests the page currently held in page and captures that number in requestPage. page can
     * change through another refresh or load-more before this response arrives.
     */
    private void getData() {
        final int requestPage = page;
        hashMap.clear();
        hashMap.put("Sorts", "AddTime");
        hashMap.put("Page", page);
        hashMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getMemberThumbsUpMessages(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MineMessageThumpUpBean>() {
                    @Override
                    public void success(HB_JW_MineMessageThumpUpBean hb_jw_mineMessageThumpUpBean) {
                        if (null != hb_jw_mineMessageThumpUpBean) {
                            // Sets page to the page this response belongs to while showData runs,
                            // so its page == 1 test judges this response rather than a newer
                            // request, then restores the newer value. Example: page 3 is requested
                            // and the user refreshes (page = 1) before it lands; showData sees 3
                            // and appends, and page goes back to 1 afterwards.
                            int currentPage = page;
                            page = requestPage;
                            showData(hb_jw_mineMessageThumpUpBean);
                            page = currentPage;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more goes back a page, so the next one asks for that page again.
                        if (requestPage > 1 && page == requestPage) {
                            // The page == requestPage test leaves page alone if a refresh or later
                            // load-more changed it meanwhile. requestPage > 1 keeps page from
                            // going below 1.
                            page--;
                        }
                    }
                });
    }

    /**
     * Installs the refresh and load-more handlers and the app's classic header. It runs after the
     * first fetch has been started in initView.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Incrementing first means getData captures the new page. The load-more indicator
                // is finished as soon as the request is started, not when its response arrives.
                page++;
                getData();
                layout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Back to page 1, so the response replaces dataList instead of appending to it.
                page = 1;
                getData();
                layout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * Applies one response. A non-empty result shows the list and replaces (page 1) or extends
     * dataList. A null or empty result shows the placeholder on page 1, or a no-more-data toast on
     * later pages. Any exception inside is caught and dropped.
     */
    private void showData(HB_JW_MineMessageThumpUpBean hb_jw_mineMessageThumpUpBean) {
        try {
            List<HB_JW_MineMessageThumpUpBean.ResultBean> result = hb_jw_mineMessageThumpUpBean.getResult();
            if (result != null && result.size() > 0) {
                recycleView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
                //设置数据
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(result);
                } else {
                    dataList.addAll(result);
                }
                if (dataList != null && dataList.size() > 0) {
                    // The first non-empty page builds the adapter and a vertical
                    // LinearLayoutManager once; later pages only notify the existing adapter.
                    if (mineMessageAdapter == null) {
                        mineMessageAdapter = new MineMessageFavoriteAdapterHBJW(context, dataList);
                        recycleView.setLayoutManager(new LinearLayoutManager(context));
                        recycleView.setAdapter(mineMessageAdapter);
                    } else {
                        mineMessageAdapter.notifyDataSetChanged();
                    }
                    // Set after every non-empty page. The listener reads dataList when a row is
                    // clicked, so it sees rows from all pages loaded by then.
                    mineMessageAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            HB_JW_MineMessageThumpUpBean.ResultBean resultBean = dataList.get(position);
                            // Routing by row type: 1 and any unlisted value do nothing, 2, 4 and 6
                            // open dynamic details by content id, and 3, 5 and 7 fetch the video
                            // detail first.
                            int type = resultBean.getType();
                            switch (type) {
                                case 1:
                                    break;
                                case 4:
                                case 2:
                                case 6:
                                    DynamicDetailsActivityHBJW.start(context, resultBean.getContentId());
                                    break;
                                case 3:
                                case 5:
                                case 7:
                                    // The detail request also sends the category id stored under
                                    // CATEGORIES_ID. A null result in the response opens nothing.
                                    HB_JW_RemoteRepository.getInstance().getVideoDetail(resultBean.getContentId(),
                                            SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoDetailBean>() {
                                        @Override
                                        public void success(HB_JW_VideoDetailBean hb_jw_videoDetailBean) {
                                            HB_JW_VideoDetailBean.ResultBean result = hb_jw_videoDetailBean.getResult();
                                            if (result != null) {
                                                // Copies the detail into the list-item type the
                                                // player takes, field by field. Share description,
                                                // image and URL are filled from title, cover picture
                                                // and video URL.
                                                List<HB_JW_VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
                                                HB_JW_VideoListBean.ResultBean.ListBean listBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                                                listBean.setIsFavorite(result.isIsFavorite());
                                                listBean.setShareCnt(result.getShareCnt());
                                                listBean.setVideoUrl(result.getVideoUrl());
                                                listBean.setVideoType(result.getVideoType());
                                                listBean.setUserPhoto(result.getUserPhoto());
                                                listBean.setUserName(result.getUserName());
                                                listBean.setTitle(result.getTitle());
                                                listBean.setThumbsUpCnt(result.getThumbsUpCnt());
                                                listBean.setState(result.getState());
                                                listBean.setSeeCnt(result.getSeeCnt());
                                                listBean.setReplyCnt(result.getReplyCnt());
                                                listBean.setMemberId(result.getMemberId());
                                                listBean.setIsHaveReply(result.isIsHaveReply());
                                                listBean.setId(result.getId());
                                                listBean.setDescrition(result.getDescrition());
                                                listBean.setFavoriteCnt(result.getFavoriteCnt());
                                                listBean.setCoverPictureUrl(result.getCoverPictureUrl());
                                                listBean.setCategoryIteamId(result.getCategoryIteamId());
                                                listBean.setAddTime(result.getAddTime());
                                                listBean.setAddress(result.getAddress());
                                                listBean.setIsThumbsup(result.isIsThumbsup());
                                                listBean.setIsMemberFollow(result.isIsMemberFollow());
                                                listBean.setLatitude(result.getLatitude());
                                                listBean.setLongitude(result.getLongitude());
                                                listBean.setShareDes(result.getTitle());
                                                listBean.setShareIma(result.getCoverPictureUrl());
                                                listBean.setShareUrl(result.getVideoUrl());
                                                listBean.setBgmAddUserId(result.getBgmAddUserId());
                                                listBean.setBgmAddUserName(result.getBgmAddUserName());
                                                listBean.setBgmCoverPictureUrl(result.getBgmCoverPictureUrl());
                                                listBean.setBgmId(result.getBgmId());
                                                listBean.setBgmName(result.getBgmName());
                                                listBean.setCoverPictureWidth(result.getCoverPictureWidth());
                                                listBean.setCoverPictureHeight(result.getCoverPictureHeight());

                                                // Mentioned members are converted only when the list
                                                // is non-empty; otherwise the item's call-member
                                                // list is left unset.
                                                List<HB_JW_VideoDetailBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                                                if (callMemberLists != null && callMemberLists.size() > 0) {
                                                    List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMembers = new ArrayList<>();
                                                    for (HB_JW_VideoDetailBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                                        HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean listsBean = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                                        listsBean.setRemark(callMemberListsBean.getRemark());
                                                        listsBean.setPhoto(callMemberListsBean.getPhoto());
                                                        listsBean.setNick(callMemberListsBean.getNick());
                                                        listsBean.setMemberId(callMemberListsBean.getMemberId());
                                                        listsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                                        callMembers.add(listsBean);
                                                    }
                                                    listBean.setCallMemberLists(callMembers);
                                                }

                                                // Topics are converted whenever the list is
                                                // non-null, so an empty topic list becomes an empty
                                                // list set on the item.
                                                if (result.getTopicList() != null) {
                                                    List<HB_JW_VideoDetailBean.ResultBean.TopicListsBean> topicListsBeanList = result.getTopicList();
                                                    List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> topics = new ArrayList<>();
                                                    for (HB_JW_VideoDetailBean.ResultBean.TopicListsBean topicListsBean : topicListsBeanList) {
                                                        HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean listsBean = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                                                        listsBean.setName(topicListsBean.getName());
                                                        listsBean.setId(topicListsBean.getId());
                                                        topics.add(listsBean);
                                                    }
                                                    listBean.setTopicList(topics);
                                                }
                                                list.add(listBean);
                                                // Opens the player on the one-item list at index 0,
                                                // with 3 as the last argument.
                                                ScreenPlayerActivityHBJW.start(context, list, 0, 3);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            } else {
                // An empty page 1 means there is nothing to show, so the placeholder replaces the
                // list. A later empty page keeps the loaded rows, only shows a toast, and leaves
                // page as it is.
                if (page == 1) {
                    //显示为空的时候
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                } else {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_message;
    }

    /**
     * Factory that attaches an empty arguments Bundle; nothing in this fragment reads arguments.
     */
    public static MineMessageFavoriteFragmentHBJW start() {
        MineMessageFavoriteFragmentHBJW mineVideoZuopingFragment = new MineMessageFavoriteFragmentHBJW();
        Bundle bundle = new Bundle();
        mineVideoZuopingFragment.setArguments(bundle);
        return mineVideoZuopingFragment;
    }

    @Override
    public void initView() {
        getData();
        initRefresh();
    }
}
