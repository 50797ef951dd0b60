/*
 * Shows a paged list of users fetched from the remote repository and returns the one the user taps
 * to the calling activity as a result. onCreate sets up the title bar and the refresh listeners,
 * then asks for page 1. getData sends the current page with a page size of 10 and passes each
 * accepted response to showData. showData either replaces or extends dataList, the list the
 * adapter was built on. The page field is shared by refresh, load-more and the response handler,
 * so its value when a response arrives decides whether the list is replaced or extended.
 */
package com.taldavia.myapplication9998.view.activity;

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
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.hbjwadapter.AtUserAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtUserActivityHBJW extends HB_JW_BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    /**
     * Reused for every request; getData clears it before filling, so no keys carry over from an
     * earlier call.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * One-based page number: refresh sets it back to 1 and load-more increments it before
     * requesting.
     */
    public int page = 1;
    public AtUserAdapterHBJW atUserAdapter;
    /**
     * The adapter is built on this same list object, so it is changed in place and the adapter is
     * only notified, never rebuilt.
     */
    public List<HB_JW_AtUserBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("@好友");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initRefresh();
        getData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_at_user;
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pagesize", 10);
        // Captured at send time so the callback can compare it with page when the answer comes.
        // For example, load-more moves page to 3, then refresh resets it to 1; the page-3 answer
        // arrives with requestPage 3 and page 1 and is not shown.
        final int requestPage = page;
        HB_JW_RemoteRepository.getInstance().getAtUser(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_AtUserBean>() {
            @Override
            public void success(HB_JW_AtUserBean atUserBean) {
                // A later page that answers after the list was reset to page 1 is dropped.
                if (atUserBean != null && (requestPage == 1 || page != 1)) {
                    showData(atUserBean);
                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first, so getData asks for the next page rather than the one already
                // shown.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset and reload run 1000 ms after the pull, on the refresh layout's view.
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
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    private void showData(HB_JW_AtUserBean atUserBean) {
        List<HB_JW_AtUserBean.ResultBean> result = atUserBean.getResult();
        if (result != null && result.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Reads page at response time: 1 replaces the whole list, and any other value appends
            // this page's rows to the end.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }

            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are set up only on the first non-empty result;
                // later results only call notifyDataSetChanged.
                if (atUserAdapter == null) {
                    atUserAdapter = new AtUserAdapterHBJW(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(atUserAdapter);

                } else {
                    atUserAdapter.notifyDataSetChanged();
                }

                // Re-set on every result. position indexes dataList, and the chosen ResultBean
                // goes back under the key "user" with RESULT_OK before the activity closes.
                atUserAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", dataList.get(position));
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

        } else {
            // An empty page 1 swaps the list for the no-data view. An empty later page keeps the
            // list as it is and only shows a toast.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}
