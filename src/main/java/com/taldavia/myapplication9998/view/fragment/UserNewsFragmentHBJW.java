/*
 * Shows a user's news tab inside a refreshable list layout. initView reads the user id and a
 * stored categories id, sets up the refresh layout and makes the empty-state view visible. The
 * refresh and load-more callbacks only move page and close their indicators, without requesting
 * data. onResume and onPause report the page to Umeng analytics under one name.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.VideoListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述： 个人主页下的资讯内容
 */
public class UserNewsFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    public int page = 1;
    public VideoListAdapter videoListAdapter;
    public int userId;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public List<HB_JW_VideoListBean.ResultBean.ListBean> dataList = new ArrayList<>();
    public int categoriesId;

    /**
     * Stores userId in the arguments bundle that initView reads.
     */
    public static UserNewsFragmentHBJW getInstance(int userId) {
        UserNewsFragmentHBJW fragment = new UserNewsFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_video;
    }

    @Override
    public void initView() {
        // If userId is absent the default is -1. categoriesId comes from the stored preference
        // under CATEGORIES_ID.
        userId = getArguments().getInt("userId", -1);
        categoriesId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initRefresh();

        // The empty-state view is made visible here, and nothing in this class hides it again.
        noDataView.setVisibility(View.VISIBLE);
    }

    private void initRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and refresh only set page and close their indicators; neither one
                // sends a request.
                page = page + 1;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end is reported on pause, matching the start reported on resume under the same
        // name, so each visible span is timed.
        MobclickAgent.onPageEnd("USER_NEWS");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("USER_NEWS");
    }
}
