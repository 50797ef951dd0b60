/*
 * Shows a paged list of one member's posts for the category id saved in SPUtil, with
 * pull-to-refresh and load-more. onCreate reads the member id passed in through start, wires the
 * title bar and the refresh listeners, then calls getData for page 1. getData sends the filters
 * and the current page to HB_JW_RemoteRepository. On success the results go to
 * showUserDynamicData, which replaces or extends userDynamicList and shows either the RecyclerView
 * or the empty view. The page field and the isRefersh and isLoadMore flags are shared by the
 * refresh listener and the request callbacks, which use them to know which indicator to stop.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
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

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.hbjwadapter.DynamicListAdapter;
import com.taldavia.myapplication9998.hbjwadapter.UserDynamicListAdapter;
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
 * 我的发布
 */

public class MineSendActivityHBJW extends HB_JW_BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The refresh listener sets these just before a request, and success or failure clears them,
     * so each callback stops only the indicator that was started.
     */
    public boolean isRefersh, isLoadMore;
    public int memberId;
    public int categoryItemId;
    /**
     * One-based page number sent with each request: load-more raises it before fetching, refresh
     * resets it to 1, and a failed load-more lowers it again.
     */
    public int page = 1;
    public int pageSize = 15;

    /**
     * Backing list shared with dynamicListAdapter, which is built on this same list, so it must be
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    public List<HB_JW_DynamicListBean.ResultBean> userDynamicList = new ArrayList<>();
    public DynamicListAdapter dynamicListAdapter;
    public UserDynamicListAdapter userDynamicListAdapter;


    /**
     * The "memberId" key here must match the key read in onCreate.
     */
    public static void start(Context context, int mMemberId) {
        Intent intent = new Intent(context, MineSendActivityHBJW.class);
        intent.putExtra("memberId", mMemberId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_send;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 0, which is then sent as MemberId==0 in the filter.
        memberId = getIntent().getIntExtra("memberId", 0);
        categoryItemId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // barBack is used straight after super.onCreate, so the bound views must already be in
        // place when that call returns.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("我的商圈");
        barTitle.setVisibility(View.VISIBLE);
        initRefresh();
        getData();
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The filter string joins both ids; for example, memberId 7 and categoryItemId 3 give
        // "MemberId==7,categoryIteam==3".
        map.put("Filters", "MemberId==" + memberId + ",categoryIteam==" + categoryItemId);
        map.put("sorts", "-AddTime");
        map.put("Page", page);
        map.put("PageSize", pageSize);
        HB_JW_RemoteRepository.getInstance()
                .getDynamicList(map)
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicListBean>(this, page == 1) {

                    @Override
                    public void success(HB_JW_DynamicListBean response) {

                        // A null response skips the list update but still falls through to stop
                        // the refresh or load-more indicator.
                        if (response != null)
                            showUserDynamicData(response.getResult());

                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefersh) {
                            refreshLayout.finishRefresh();
                            isRefersh = false;
                        }

                    }

                    // A failed load-more steps page back so the same page is requested again.
                    @Override
                    public void failure(String errorMessage) {
                        super.failure(errorMessage);
                        if (isLoadMore) {
                            page--;
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefersh) {
                            refreshLayout.finishRefresh();
                            isRefersh = false;
                        }
                    }

                });


    }


    private void showUserDynamicData(List<HB_JW_DynamicListBean.ResultBean> beanList) {
        // A null or empty page goes to the else branch: on page 1 it shows the empty view, and on
        // later pages it only shows a toast that there is no more data.
        if (beanList != null && beanList.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the earlier rows so a refresh does not duplicate them, while later
            // pages append; for example, two full pages of 15 give 30 rows.
            if (page == 1) {
                userDynamicList.clear();
                userDynamicList.addAll(beanList);
            } else {
                userDynamicList.addAll(beanList);
            }
            if (userDynamicList != null && userDynamicList.size() > 0) {
                // The adapter and layout manager are created once, on the first non-empty result;
                // after that the same adapter is only told that the shared list changed.
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(MineSendActivityHBJW.this, userDynamicList);
                    recycleView.setLayoutManager(new LinearLayoutManager(MineSendActivityHBJW.this));
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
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


    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before getData so the request asks for the next page; the failure
                // callback undoes this.
                isLoadMore = true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset and reload run one second after the pull. isRefersh is set only then,
                // so a request that finishes during that second does not stop the refresh
                // indicator.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefersh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);

            }
        });

        // The custom header and the height of 110 replace the layout's default refresh header.
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);

    }
}
