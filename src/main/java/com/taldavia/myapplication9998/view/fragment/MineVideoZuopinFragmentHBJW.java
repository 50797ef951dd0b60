/*
 * Shows one member's videos, filtered by that member id and a stored category id, in a
 * three-column grid with pull-to-refresh and load-more. getData() builds a paged request from the
 * shared page counter, and its success path calls showVideoListData(). That method posts the
 * answer on EventBus, replaces or extends dataList, and creates or refreshes the adapter. The
 * EventBus subscriber lets other screens ask for a reload, the next page or a scroll through
 * message text. getData() depends on memberId and categoryId, which initView() sets.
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

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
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

public class MineVideoZuopinFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    public MineVideoZuopinListAdapter videoListAdapter;
    /**
     * Reused for every request and cleared at the start of each getData() call, so no keys from an
     * earlier page remain.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public int memberId;
    public int categoryId;
    /**
     * One-based page counter shared by pull-to-refresh, load-more and the event handler. Page 1
     * replaces dataList, and any higher page appends to it.
     */
    public int page = 1;
    public boolean self;
    /**
     * This one list instance is handed to the adapter and the player screen, so it is changed in
     * place and never reassigned.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();

    /**
     * For example, memberId 42, categoryId 7 and page 2 send Filters
     * "MemberId==42,CategoryIteamId==7", Sorts "-AddTime", Page 2 and PageSize 10.
     */
    private void getData() {

        paramsMap.clear();
        paramsMap.put("Filters", "MemberId==" + memberId + ",CategoryIteamId==" + categoryId);
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getHomeVideoList(paramsMap).subscribeWith(
                new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoListBean>() {
                    @Override
                    public void success(HB_JW_VideoListBean bean) {
                        // Only answers with status 200 reach showVideoListData(); any other answer
                        // is dropped without a message.
                        if (bean.getStatusCode() == 200) {
                            if (bean != null) {
                                showVideoListData(bean);
                            }
                        }
                    }

                }
        );

    }


    /**
     * The member id travels in the arguments Bundle so that initView() can read it back.
     */
    public static MineVideoZuopinFragmentHBJW getInstance(int memberId) {
        MineVideoZuopinFragmentHBJW zuopinFragmentHBJW = new MineVideoZuopinFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", memberId);
        zuopinFragmentHBJW.setArguments(bundle);
        return zuopinFragmentHBJW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuoping;
    }

    private void initRefresh(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request goes out, and the indicator closes
                // right away rather than when the answer arrives.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showVideoListData() clear dataList before adding the
                // new answer.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        // The custom header replaces the default one, and its height is set to 110.
        refreshLayout.setHeaderHeight(110.0F);

    }
    private void showVideoListData(HB_JW_VideoListBean bean) {
        HB_JW_Message message = new HB_JW_Message();
        // The text is the answer as JSON with "page=" and the page number appended, for example
        // "{...}page=3".
        message.setStr(new Gson().toJson(bean)+"page="+page);
        EventBus.getDefault().post(message);
        // unbind() in the view binding sets the views to null, so an answer that arrives after the
        // view is gone stops here.
        if (noDataView == null || recycleView == null) {
            return;
        }
        // A missing result or an empty list on page 1 shows the empty view. On a later page it
        // only shows a no-more-data toast.
        if (bean.getResult() != null) {
            if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                noDataView.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
                List<HB_JW_VideoListBean.ResultBean.ListBean> list = bean.getResult().getList();
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(list);
                } else {
                    dataList.addAll(list);
                }
                // Posts the whole accumulated list, not just this page.
                EventBus.getDefault().post(dataList);



                if (dataList != null && dataList.size() > 0) {
                    // The adapter and the three-column grid are set up once, on the first
                    // non-empty answer. After that, notifyDataSetChanged() is enough because the
                    // adapter holds dataList itself.
                    if (videoListAdapter == null) {
                        videoListAdapter = new MineVideoZuopinListAdapter(context, dataList);
                        recycleView.setLayoutManager(new GridLayoutManager(context, 3));
                        recycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration(1));
                        recycleView.setAdapter(videoListAdapter);
                    } else {
                        videoListAdapter.notifyDataSetChanged();
                    }
                    videoListAdapter.setIsSelf(memberId);
                    // The listener is set again after every answer. A tap opens the player with
                    // the shared list, the tapped position and 1.
                    videoListAdapter.setOnItemClickListener(new MineVideoZuopinListAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            ScreenPlayerActivityHBJW.start(context, dataList , position,1);

                        }
                    });

                }
            } else {
                if (page == 1) {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                } else {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Depending on the message text, this reloads page 1, loads the next page, or scrolls. It runs
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFormScreenPlay(HB_JW_Message event) {

        // The message that showVideoListData() posts also arrives here. Its JSON text begins with
        // "{", so it matches none of the branches below.
        HB_JW_LogUtil.e("eventFormScreenPlay",event.getStr());
        if(event.getStr().equals("mine_vieo_refresh")){
            page = 1;
            getData();
        }else if(event.getStr().equals("mine_vieo_loadmore")){
            page++;
            getData();
        }else if(event.getStr().startsWith("scrol")){
            String  str = event.getStr().substring(5,event.getStr().length());
            recycleView.smoothScrollToPosition(Integer.parseInt(str));

        }

    }

    @Override
    public void initView() {

        // The fragment stays registered until onDestroy(), so events can arrive after unbind() has
        // set the views to null.
        EventBus.getDefault().register(this);

        // Expects the arguments Bundle that getInstance() creates.
        memberId = getArguments().getInt("memberId");
        self = HB_JW_UserInfoUtil.getInstance().isSelf(memberId);
        // The category filter comes from SPUtil under the key "CATEGORIES_ID", not from the
        // arguments.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initRefresh();
    }



    @Override
    public void loadData() {
        getData();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // counted once.
        MobclickAgent.onPageStart("MINE_VIDEO_ZUOPIN");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MINE_VIDEO_ZUOPIN");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
