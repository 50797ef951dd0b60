package com.taldavia.myapplication9998.view.fragment.newcompany;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more of the company news tab. A refresh asks for page 1 again; a
 * load-more asks for the next page. NewsCallback ends the refresh or load-more when the reply
 * comes.
 */
public class RefreshListener implements OnRefreshLoadMoreListener {

    public ACompanyNewsFragmentHBJW fragment;

    public RefreshListener(ACompanyNewsFragmentHBJW fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ACompanyNewsFragmentHBJW.setRefreshing(fragment, true);
        ACompanyNewsFragmentHBJW.setPage(fragment, 1);
        ACompanyNewsFragmentHBJW.requestCompanyNews(fragment);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ACompanyNewsFragmentHBJW.setLoadingMore(fragment, true);
        ACompanyNewsFragmentHBJW.incrementPage(fragment);
        ACompanyNewsFragmentHBJW.requestCompanyNews(fragment);
    }
}
