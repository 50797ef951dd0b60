package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;

import com.taldavia.myapplication9998.bean.HB_JW_CompanyDBBeanCompanyNewsBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;

/**
 * The reply to the company news tab's getCompanyNewsByComid request. It ends a running refresh or
 * load-more, adds the page of news to the list (a refresh starts the list again), shows the
 * company's products instead when it has no news at all, and then shows the contact bar that was
 * hidden until the company's information had loaded.
 */
public class NewsCallback extends HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyDBBeanCompanyNewsBean> {

    public ACompanyNewsFragmentHBJW fragment;

    public NewsCallback(ACompanyNewsFragmentHBJW fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(HB_JW_CompanyDBBeanCompanyNewsBean newsBean) {
        ACompanyNewsFragmentHBJW f = fragment;
        if (ACompanyNewsFragmentHBJW.getRefreshing(f)) {
            ACompanyNewsFragmentHBJW.setRefreshing(f, false);
            f.companyNews.clear();
            f.refreshLayout.finishRefresh();
        }
        if (ACompanyNewsFragmentHBJW.getLoadingMore(f)) {
            ACompanyNewsFragmentHBJW.setLoadingMore(f, false);
            f.refreshLayout.finishLoadMore();
        }
        HB_JW_CompanyDBBeanCompanyNewsBean.ResultBean result = newsBean.getResult();
        if (result.getNews() != null && result.getNews().size() > 0) {
            ACompanyNewsFragmentHBJW.appendNews(f, newsBean);
            f.nullView.setVisibility(View.GONE);
        } else if (f.companyNews.size() == 0) {
            // 没有公司新闻时展示该公司的产品
            if (result.getProduct() != null && result.getProduct().size() > 0) {
                ACompanyNewsFragmentHBJW.bindProducts(f, newsBean);
                f.nullView.setVisibility(View.GONE);
            } else {
                f.nullView.setText(ACompanyNewsFragmentHBJW.getCompanyName(f) + "暂无新闻");
                f.nullView.setVisibility(View.VISIBLE);
            }
        }
        // The QR code area keeps what the VIP check decided; only the contact bar is revealed.
        f.hideCodeRoot = f.coderoot_ll.getVisibility() != View.VISIBLE;
        ACompanyNewsFragmentHBJW.applyContactVisibility(f);
    }

    @Override
    public void failure(String errMsg) {
        ACompanyNewsFragmentHBJW f = fragment;
        if (ACompanyNewsFragmentHBJW.getRefreshing(f)) {
            ACompanyNewsFragmentHBJW.setRefreshing(f, false);
            f.refreshLayout.finishRefresh();
        }
        if (ACompanyNewsFragmentHBJW.getLoadingMore(f)) {
            ACompanyNewsFragmentHBJW.setLoadingMore(f, false);
            ACompanyNewsFragmentHBJW.setPage(f, f.page - 1);
            f.refreshLayout.finishLoadMore();
        }
        super.failure(errMsg);
    }
}
