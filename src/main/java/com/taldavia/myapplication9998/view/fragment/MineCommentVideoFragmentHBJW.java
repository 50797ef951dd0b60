/*
 * Lists the user's comment records on videos (VideoType 1, for the stored category) in a vertical
 * list with pull-to-refresh and load-more. initView attaches the refresh listeners, and loadData
 * from the base fragment sends the first request. Refresh sets page to 1 and load-more adds 1 to
 * it, and each then calls getData. Its success callback passes a non-null response to showData.
 * showData replaces dataList on page 1 and appends otherwise, then creates the adapter the first
 * time and afterwards notifies it of a full change.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_VideoCollecBean;
import com.taldavia.myapplication9998.hbjwadapter.MineCommentVideoAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心-评论记录-视频
 */
public class MineCommentVideoFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public List<HB_JW_VideoCollecBean.ResultBean> dataList = new ArrayList<>();
    public MineCommentVideoAdapter mineCommentVideoAdapter;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Updated by the refresh listeners before each request, and read by showData to choose between
     * replacing and appending.
     */
    public int page = 1;

    //newInstance构造法
    public static MineCommentVideoFragmentHBJW getInstance(int index) {
        MineCommentVideoFragmentHBJW homeFragment = new MineCommentVideoFragmentHBJW();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void initView() {
        // Only the listeners are attached here. The first request comes from loadData.
        initRefresh();
    }

    @Override
    public void loadData() {
        getData();

    }

    /**
     * 初始化上拉下拉
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request is sent and stays there even when the
                // response is empty, so the next load-more asks for the page after it.
                page = page + 1;
                getData();
                // The load-more spinner closes right away and does not wait for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showData clear dataList before adding the new results.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        // The custom classics header is shown at a height of 110.
        refreshLayout.setHeaderHeight(110.0F);
    }


    private void showData(HB_JW_VideoCollecBean hbJwVideoCollecBean) {
        if (hbJwVideoCollecBean.getResult() != null && hbJwVideoCollecBean.getResult().size() > 0) {
            // For example, 10 rows plus a second page of 10 gives 20 rows. A refresh cuts the list
            // back to the new first page.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(hbJwVideoCollecBean.getResult());
            } else {
                dataList.addAll(hbJwVideoCollecBean.getResult());
            }
            if (dataList != null && dataList.size() > 0) {
                // The first non-empty result creates the adapter over dataList and attaches a
                // vertical LinearLayoutManager. After that, every page notifies the whole data set
                // as changed.
                if (mineCommentVideoAdapter == null) {
                    mineCommentVideoAdapter = new MineCommentVideoAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineCommentVideoAdapter);
                } else {
                    mineCommentVideoAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // An empty or missing result keeps dataList and the list unchanged and only shows a
            // toast.
            if (page == 1) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    private void getData() {
        paramsMap.clear();
        // With a stored category of 7 this sends "VideoType==1,CategoryIteamId==7", newest first.
        paramsMap.put("Filters", "VideoType==1,CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("Page", page);
        HB_JW_RemoteRepository.getInstance().getVideoCollec(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VideoCollecBean>() {
            @Override
            public void success(HB_JW_VideoCollecBean hbJwVideoCollecBean) {
                // A null response is ignored, so showData can assume a non-null argument.
                if (hbJwVideoCollecBean != null) {
                    showData(hbJwVideoCollecBean);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_comment_video;
    }
}
