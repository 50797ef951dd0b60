/*
 * Shows a paged list of exhibition items in a pull-to-refresh list, asking the remote repository
 * for pages of ten filtered by the category id stored in SPUtil. Pull-down schedules a reload of
 * page 1 after one second, and pull-up advances the page counter; both go through getData. The
 * subscriber in getData closes the matching refresh or load-more animation and passes a non-null
 * answer to showData. The page, isLoadmore, isRefresh and dataList fields are shared by these
 * callbacks: page 1 replaces the list, later pages append to it, and the adapter is created once
 * and after that only notified. Tapping an item opens its URL in VipWebActivityHBJW when the URL
 * is non-empty.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_ExhibitionListBean;
import com.taldavia.myapplication9998.hbjwadapter.ExhibitionListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsExhibitionFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Request parameters, cleared and refilled on each getData call so values from an earlier
     * request are not carried over.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page index sent with each request; showData treats page 1 as a replace and any
     * other page as an append.
     */
    public int page = 1;

    /**
     * Set by the pull-up and pull-down handlers so the subscriber callbacks know which animation,
     * load-more or refresh, to finish.
     */
    public boolean isLoadmore = false;
    public boolean isRefresh = false;
    /**
     * The adapter is given this same list object, so changing it and calling notifyDataSetChanged
     * is enough to redraw the rows.
     */
    public List<HB_JW_ExhibitionListBean.ResultBean> dataList = new ArrayList<>();

    public ExhibitionListAdapterHBJW exhibitionListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initView() {
        // The refresh listener is installed before the first request, which is sent with page
        // still at 1.
        initRefrash();
        getData();
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("page", page);
        hashMap.put("pageSize", 10);
        HB_JW_RemoteRepository.getInstance().getNewsExhibitionList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ExhibitionListBean>() {
            @Override
            public void failure(String s) {
                // The base subscriber handles the failure first; here only the pull animations are
                // closed and the page counter is left unchanged.
                super.failure(s);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                    // Steps back the page that onLoadMore advanced, so the next pull-up asks for
                    // the same page again: a failed request for page 3 leaves page at 2.
                    page--;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(HB_JW_ExhibitionListBean exhibitionListBean) {
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
                // A null answer skips showData and switches on the empty view.
                if (exhibitionListBean != null) {
                    showData(exhibitionListBean);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initRefrash() {
        //刷新数据
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before getData, so the request carries the new page
                // number.
                page++;
                getData();
                isLoadmore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload is posted one second later on the refresh layout's view, and page is
                // reset to 1 only when it runs.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        isRefresh = true;
                        isLoadmore = false;
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }

    private void showData(HB_JW_ExhibitionListBean exhibitionListBean) {
        List<HB_JW_ExhibitionListBean.ResultBean> result = exhibitionListBean.getResult();
        // A null or empty result goes to the branch below, which handles the first page and later
        // pages differently.
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // A first-page answer replaces everything held so far; later pages are appended after
            // the existing rows.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }

            if (dataList != null && dataList.size() > 0) {

                // The first non-empty answer creates the adapter and layout manager; after that
                // the shared list is already updated, so a notify is enough.
                if (exhibitionListAdapter == null) {
                    exhibitionListAdapter = new ExhibitionListAdapterHBJW(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(exhibitionListAdapter);
                } else {
                    exhibitionListAdapter.notifyDataSetChanged();
                }


                // The click listener is set again after every load; it reads dataList when tapped,
                // so the position indexes the current rows.
                exhibitionListAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String url = dataList.get(position).getUrl();
                        if(!TextUtils.isEmpty(url)){
                            VipWebActivityHBJW.start(context,url);
                        }
                    }
                });
            }

        } else {
            // An empty first page clears the list and shows the empty view; an empty later page
            // keeps the rows and only shows the no-more-data toast.
            if (page == 1) {
                dataList.clear();
                if (exhibitionListAdapter != null) {
                    exhibitionListAdapter.notifyDataSetChanged();
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}
