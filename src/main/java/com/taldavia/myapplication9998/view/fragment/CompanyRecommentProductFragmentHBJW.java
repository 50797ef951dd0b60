/*
 * Shows the companies recommended alongside one company as a list, and an empty-state view when
 * the server returns none. start stores the company id in the fragment arguments. initView reads
 * that id, sets up the refresh layout and sends the first request. getData sends the stored
 * category, a count of 8 and the id. Its callback passes the rows to showCompany and closes
 * whichever refresh or load-more animation isRefresh and isLoadMore mark as open. page tells
 * showCompany whether the new rows replace companyList or are added to it.
 */
package com.taldavia.myapplication9998.view.fragment;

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
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.hbjwadapter.FindCompanyListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyRecommentProductFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * 1 makes showCompany replace the list and show the empty state when nothing arrives; any
     * higher value makes it append and show a toast instead.
     */
    public int page = 1;
    public int pageSize = 15;
    //是否刷新
    public boolean isRefresh;
    //是否加载更多
    public boolean isLoadMore;
    /**
     * Read from the arguments in initView and sent as "id" in every request.
     */
    public int companyId;
    public FindCompanyListAdapterHBJW findCompanyListAdapter;
    /**
     * Reused on every call; getData writes the same three keys each time, so the map never grows
     * past them.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * The adapter is built over this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<HB_JW_CompanyListBean.ResultBean> companyList = new ArrayList<>();

    /**
     * Puts companyId into the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static CompanyRecommentProductFragmentHBJW start(int companyId){
        CompanyRecommentProductFragmentHBJW fragment=new CompanyRecommentProductFragmentHBJW();
        Bundle bundle=new Bundle();
        bundle.putInt("companyId",companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recomment_product;
    }

    @Override
    public void initView() {
        // getArguments returns null when the fragment was not built through start, and this line
        // would then throw NullPointerException.
        companyId = getArguments().getInt("companyId");
        initRefresh();
        getData();
    }

    private void getData(){
        // The category comes from SPUtil under CATEGORIES_ID and is read again on each call, so a
        // changed preference applies to the next request.
        paramsMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("count",8);
        paramsMap.put("id",companyId);
        HB_JW_RemoteRepository.getInstance().getRecommentCompanyList(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyListBean>(){
            @Override
            public void failure(String errorMsg) {
                // Closes only the animations whose flag is set and clears that flag, so the next
                // gesture starts from a known state.
                super.failure(errorMsg);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }

            @Override
            public void success(HB_JW_CompanyListBean orgBean) {
                // When orgBean is null, nothing here runs and both flags keep their values.
                if (orgBean != null) {
                    List<HB_JW_CompanyListBean.ResultBean> result = orgBean.getResult();
                    showCompany(result);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }
            }
        });
    }

    private void initRefresh() {
        // With both gestures disabled here, the listener set below runs only after a gesture has
        // been enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // getData sends no page number, so the higher page only makes showCompany append
                // the response.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Going back to page 1 makes showCompany replace companyList with the response.
                page = 1;
                getData();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    private void showCompany(List<HB_JW_CompanyListBean.ResultBean> list) {
        if (list != null && list.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Example: a first response of 5 rows leaves companyList with those 5, and a later
            // page-2 response of 3 rows makes it 8.
            if (page == 1) {
                companyList.clear();
                companyList.addAll(list);
            } else {
                companyList.addAll(list);
            }
            if (companyList == null || companyList.size() <= 0) {
                return;
            }
            // The adapter and layout manager are created on the first non-empty result only; later
            // results just notify the adapter.
            if (findCompanyListAdapter == null) {
                findCompanyListAdapter = new FindCompanyListAdapterHBJW(context, companyList,true);
                recycleView.setLayoutManager(new LinearLayoutManager(context));
                recycleView.setAdapter(findCompanyListAdapter);
            } else {
                findCompanyListAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every call and reads companyList when the click
            // happens, so the position always matches the current rows.
            findCompanyListAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ActivityCompanyBlogHBJW.start(context,companyList.get(position).getId(),companyList.get(position).getCategoryIteam());
                }
            });
        } else {
            // An empty or null result on page 1 shows the empty state. On later pages it only
            // shows a toast and keeps the rows already shown.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

}
