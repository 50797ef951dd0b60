/*
 * Shows the blacklist as a paged list sorted by the -AddTime key. Page 1 replaces dataList and
 * later pages append to it. Refresh resets to page 1 after one second, and load-more advances page
 * before sending. The screen registers on the default EventBus in onCreate and unregisters in
 * onDestroy, and reloads page 1 when a matching message arrives. A failed request can be retried
 * through the subscriber's retry listener. Tapping a row opens that member's profile.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.taldavia.myapplication9998.bean.HB_JW_HeimingdanBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.HeimingdanAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 黑名单管理列表
 */

public class HeimingdanActivityHBJW extends HB_JW_BaseActivity {

    /**
     * Passes memberId as an int extra; onCreate reads it back with -1 as the default.
     */
    public static void start(Context context, int memberId) {
        Intent intent = new Intent(context, HeimingdanActivityHBJW.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    /**
     * Holds the memberId extra, or -1 if the intent has none.
     */
    public int memberId;

    /**
     * Reloads only for the exact message "lookuser_lahei_success"; null or empty strings are
     * ignored. It resets to page 1, so after a load-more the reload replaces the whole list.
     */
    @Subscribe
    public void getRefreEvent(HB_JW_Message mag) {
        String str = mag.getStr();
        if (!TextUtils.isEmpty(str)){
            if (str.equals("lookuser_lahei_success")) {
              page = 1;
              getData();
            }
        }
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


    public HeimingdanAdapterHBJW heimingdanAdapter;
    /**
     * One-based page shared by refresh, load-more and the EventBus reload.
     */
    public int page = 1;

    /**
     * Reused for every request and cleared first, so each call sends only Sorts, Page and
     * PageSize.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The same instance is handed to the adapter, so changes made in showData reach it through
     * notifyDataSetChanged.
     */
    public List<HB_JW_HeimingdanBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_heimingdan;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; registering the same subscriber twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);

        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        memberId = getIntent().getIntExtra("memberId", -1);
        // Views are set up before initRefresh and getData, which use refreshLayout and the list
        // views.
        initView();
        initRefresh();
        getData();
    }


    private void initView() {
        //title
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        barTitle.setText("黑名单管理");
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("Sorts", "-AddTime");
        hashMap.put("Page", page);
        hashMap.put("PageSize", 10);
        HB_JW_DefaultDisposableSubscriber<HB_JW_HeimingdanBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_HeimingdanBean>() {
            @Override
            public void success(HB_JW_HeimingdanBean data) {
                showData(data);
            }
        };
        // A retry calls getData again, which rebuilds the request from the current page, so the
        // retry asks for whatever page is set at that moment.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        HB_JW_RemoteRepository.getInstance().getHeimingdan(hashMap).subscribeWith(subscriber);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Advanced before the request; showData reads page to decide whether to append.
                page++;
                getData();
                // The load-more footer closes right after the request is sent, not when its answer
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset to page 1 and the reload run 1000 ms after the pull; finishRefresh
                // follows immediately after sending.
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
        refreshLayout.setHeaderHeight(110.0F);
    }


    private void showData(HB_JW_HeimingdanBean data) {
        if (data != null) {
            // A null or empty result falls to the else branch below.
            if (data.getResult() != null && data.getResult().size() > 0) {
                //加载第一页
                if (page == 1) {
                    // Only the page-1 path switches from the no-data view to the list.
                    noDataView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    dataList.clear();
                    dataList.addAll(data.getResult());
                } else {
                    //加载更多页
                    dataList.addAll(data.getResult());
                }
                if (dataList != null && dataList.size() > 0) {
                    //如果adapter为空，就new　adapter
                    if (heimingdanAdapter == null) {
                        // Created once with dataList; later loads only notify it.
                        heimingdanAdapter = new HeimingdanAdapterHBJW(this, dataList);
                        recycleView.setLayoutManager(new LinearLayoutManager(this));
                        recycleView.setAdapter(heimingdanAdapter);
                    } else {
                        heimingdanAdapter.notifyDataSetChanged();
                    }
                    // Set again on every non-empty load; it reads dataList at click time.
                    heimingdanAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // This local memberId is the tapped row's member, not the field filled
                            // from the intent.
                            int memberId = dataList.get(position).getMemberId();
                            LookUserActivityHBJW.start(HeimingdanActivityHBJW.this, memberId);
                        }
                    });
                }

            } else {
                if (page == 1) {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                } else {
                    // An empty later page only shows a toast; dataList is left unchanged.
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering messages to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
