/*
 * Shows a paged list of recommended members to follow, requested with the signed-in member's id
 * and category read from SPUtil. Pull-to-refresh resets page to 1 after a one-second delay, and
 * load-more advances page before asking. Each answer's handlers compare the page they asked for
 * with the current page, so stale answers are dropped and failed pages roll back. showData removes
 * the user from the result, merges it into dataList and fixes follow state. It creates the adapter
 * once and only notifies it afterwards; tapping a row opens that member's profile.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.hbjwadapter.FocusAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FocusListActivityHBJW extends HB_JW_BaseActivity {

    /**
     * Needs no extras; the list is chosen from values stored in SPUtil, not from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FocusListActivityHBJW.class);
        context.startActivity(intent);
    }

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
     * One-based page shared by load-more, refresh, the request callbacks and showData; each of
     * them may move it.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * One map reused for every request; getData clears it first so keys from an earlier call never
     * leak into the next.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The same list instance is given to the adapter, so it is changed in place and
     * notifyDataSetChanged is enough to redraw it.
     */
    public List<HB_JW_FocusAndFensBean.ResultBean> dataList = new ArrayList<>();
    public FocusAdapter focusAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRefresh();
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("推荐关注");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getData();
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pageSize", 10);
        hashMap.put("id", SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
        hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // Captures the page this request is for, because page may change before the answer
        // arrives. For example, load-more sets page to 3, then a refresh sets it to 1: the page-3
        // answer sees 3 > 1 with page == 1 and is ignored.
        final int requestedPage = page;
        HB_JW_RemoteRepository.getInstance().recommentMember(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusAndFensBean>() {
            @Override
            public void success(HB_JW_FocusAndFensBean data) {
                // A load-more answered after a refresh began is dropped; the list takes the page
                // that was asked for.
                if (requestedPage > 1 && page == 1) return;
                // Restores page before showData, which chooses between replacing and appending by
                // reading page.
                page = requestedPage;
                showData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more goes back a page, so the next one asks for that page again.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // page is advanced before the request is sent; an empty or failed page puts it
                // back.
                page++;
                getData();
                // The footer is closed as soon as the request is sent, not when its answer
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting to page 1 and asking again; finishRefresh
                // likewise runs right after the request is sent.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        // Header height is set after the custom header is installed.
        refreshLayout.setHeaderHeight(110.0F);
    }

    private void showData(HB_JW_FocusAndFensBean data) {
        if (data != null) {
            // Filtering below removes entries from this same result list.
            List<HB_JW_FocusAndFensBean.ResultBean> result = data.getResult();
            // 接口返回的列表中需要过滤掉自己
            int memberId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
            if (result != null) {
                // Iterator.remove deletes during the walk; removing through the list inside a
                // for-each would throw ConcurrentModificationException.
                Iterator<HB_JW_FocusAndFensBean.ResultBean> iterator = result.iterator();
                while (iterator.hasNext()) {
                    HB_JW_FocusAndFensBean.ResultBean next = iterator.next();
                    if (next.getId() == memberId) {
                        iterator.remove();
                    }
                }
            }
            // Checked after filtering, so a page holding only the user counts as empty. On page 1
            // that shows the no-data view; on a later page it rolls page back.
            if (result != null && result.size() > 0) {
                //加载第一页
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(result);
                    //加载更多页
                } else {
                    dataList.addAll(result);
                }
                // Walks all of dataList, not just the new rows, so earlier rows are normalized
                // again on every load. Copying id into memberId is what the click handler later
                // reads.
                for (HB_JW_FocusAndFensBean.ResultBean resultBean : dataList) {
                    // 关注状态为0时按1处理
                    resultBean.setMemberId(resultBean.getId());
                    if (resultBean.getMemberFollowState() == 0) {
                        resultBean.setMemberFollowState(1);
                    }
                }
                if (dataList != null && dataList.size() > 0) {
                    noDataView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    //如果adapter为空，就new　adapter
                    if (focusAdapter == null) {
                        // Built once with dataList and the current user's id; later pages reuse
                        // it.
                        focusAdapter = new FocusAdapter(this, dataList, SPUtil.getInstance().getInt("USER_MEAMBER_ID"),
                                false);
                        recycleView.setLayoutManager(new LinearLayoutManager(this));
                        recycleView.setAdapter(focusAdapter);
                    } else {
                        focusAdapter.notifyDataSetChanged();
                    }
                    // Set again after each successful load. It reads dataList at click time, so
                    // the position maps to the row as it is now.
                    focusAdapter.setOnItemClickListener(new FocusAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            int memberId = dataList.get(position).getMemberId();
                            LookUserActivityHBJW.start(FocusListActivityHBJW.this, memberId);
                        }
                    });
                }

            } else {

                if (page == 1) {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                } else {
                    // An empty later page undoes the advance made by load-more. For example, page
                    // 3 comes back empty, so page becomes 2 and the next load-more asks for 3
                    // again.
                    page--;
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }
    }
}
