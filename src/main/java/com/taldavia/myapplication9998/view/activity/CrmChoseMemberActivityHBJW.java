/*
 * Pages through the user's customers with pull-to-refresh and load-more on a SmartRefreshLayout.
 * page, isRefresh and isLoadMore are shared state. A listener sets a flag and the page number,
 * then getData sends page and pageSize. showData replaces dataList when page is 1 and appends to
 * it otherwise, and finishRefresh closes whichever indicator its flag marks. The adapter and its
 * click handler are created on the first non-empty result and reuse dataList after that.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderCustomerListBean;
import com.taldavia.myapplication9998.hbjwadapter.ChoseMemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关联客户: the user's customers (getMyOrderCustomerList), paged. A tap returns the customer as
 * memberId, memberName and companyName (RESULT_OK) to the screen that started it for a result
 * (AddOrderActivityHBJW).
 */
public class CrmChoseMemberActivityHBJW extends HB_JW_BaseActivity {
    /**
     * onCreate uses these views right after super.onCreate, so they must be bound by the time that
     * call returns.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * Numbered from 1: page 1 means a fresh list, and any higher page means an append.
     */
    public int page = 1;
    public int pageSize = 15;
    /**
     * Set by the listener before a request and cleared by finishRefresh, so each response knows
     * which indicator to stop.
     */
    public boolean isRefresh;
    public boolean isLoadMore;
    /**
     * Reused for every request and cleared each time, so only the current page and pageSize are
     * sent.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public List<HB_JW_MyOrderCustomerListBean.ResultBean> dataList = new ArrayList<>();
    public ChoseMemberAdapterHBJW choseMemberAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_chose_member;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("选择客户");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefresh();
        getData();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is advanced before the request, and the failure path steps it back.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 makes showData clear the list before adding the response.
                page = 1;
                getData();
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        HB_JW_RemoteRepository.getInstance().getMyOrderCustomerList(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MyOrderCustomerListBean>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        // Undoes the increment of a failed load-more: if page 3 fails, page
                        // returns to 2, so the next pull asks for 3 again. A failed refresh stays
                        // on page 1.
                        if (isLoadMore && page > 1) {
                            page = page - 1;
                        }
                        finishRefresh();
                    }

                    @Override
                    public void success(HB_JW_MyOrderCustomerListBean bean) {
                        // A null bean skips showData but still stops the indicator.
                        if (bean != null) {
                            showData(bean.getResult());
                        }
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // The two flags are checked independently; whichever was set is cleared together with its
        // indicator.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
    }

    private void showData(List<HB_JW_MyOrderCustomerListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list: for example, 15 rows followed by a 10-row page 2 leaves
            // 25, while a refresh that returns 15 leaves 15.
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(result);
            // The adapter is built on the first non-empty page and handed dataList itself, so
            // later pages only call notifyDataSetChanged.
            if (choseMemberAdapter == null) {
                choseMemberAdapter = new ChoseMemberAdapterHBJW(this, dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(choseMemberAdapter);
                choseMemberAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes dataList, the list the adapter was built on.
                        HB_JW_MyOrderCustomerListBean.ResultBean bean = dataList.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("memberId", bean.getId());
                        intent.putExtra("memberName", bean.getName());
                        intent.putExtra("companyName", bean.getCompanyName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                choseMemberAdapter.notifyDataSetChanged();
            }
        } else if (page == 1) {
            dataList.clear();
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        } else {
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
        }
    }
}
