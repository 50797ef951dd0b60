/*
 * Lists member records fetched page by page from the staff list endpoint, filtered to
 * MemberCheckState==1, with pull to refresh and load more. onCreate first posts a "read_un_msg"
 * event, sets up the title bar, registers the refresh listener and loads page 1. getData builds
 * the query from the page and pageSize fields and sends it. Its callback passes the result to
 * showData and stops whichever spinner the isRefresh or isLoadMore flag marks as running. showData
 * replaces the shared dataList on page 1 and appends to it on later pages, then creates or
 * refreshes the adapter that reads the same list.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.ApplyMessageAdapterHBJW;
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

import org.greenrobot.eventbus.EventBus;

public class ApplyMessageActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based page number; load more raises it before the request, and a failed load more lowers
     * it again.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * These two flags are set by the refresh listener so the network callback knows which spinner
     * to stop.
     */
    public boolean isRefresh;
    public boolean isLoadMore;
    /**
     * The adapter is given this same list object, so it must be changed in place with clear and
     * addAll, never replaced.
     */
    public List<HB_JW_CrmUserBean.ResultBean> dataList = new ArrayList<>();

    /**
     * Reused for every request and cleared first, so no key from an earlier call is sent again.
     */
    public HashMap<String,Object> hashMap = new HashMap<>();
    public ApplyMessageAdapterHBJW applyMessageAdapter;

    public static void start(Context context,int memberId) {
        Intent starter = new Intent(context, ApplyMessageActivityHBJW.class);
        starter.putExtra("userId",memberId);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts a message carrying "read_un_msg" on the default EventBus, for any subscriber
        // elsewhere, each time this screen is created.
        HB_JW_Message message = new HB_JW_Message();
        message.setStr("read_un_msg");
        EventBus.getDefault().post(message);
        //沉浸式设置
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        int tagMemberId = getIntent().getIntExtra("userId", -1);

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("申请消息");

        initRefresh();
        getData();
    }

    private void initRefresh(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 showing, load more asks for page 2; if that fails, the
                // failure callback sets page back to 1.
                isLoadMore = true;
                ++page;
                getData();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset waits one second before running; page 1 makes showData replace the
                // list instead of appending to it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();

                    }
                }, 1000);
            }
        });
        //经典刷新头
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));

        refreshLayout.setHeaderHeight(110.0F);

    }

    private void getData(){
        // Clearing first keeps the map to exactly the three keys below.
        hashMap.clear();
        hashMap.put("filters","MemberCheckState==1");
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        HB_JW_RemoteRepository.getInstance().getStaffList(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmUserBean>() {
            @Override
            public void failure(String errorMessage) {
                super.failure(errorMessage);

                // Only a failed load more rolls the page back; a failed refresh just stops its
                // spinner.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                    --page;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }

            @Override
            public void success(HB_JW_CrmUserBean crmUserBean) {
                // A null body skips showData and the spinner handling; a null result list is
                // handled inside showData.
                if (crmUserBean != null) {

                    List<HB_JW_CrmUserBean.ResultBean> dataList = crmUserBean.getResult();
                    showData(dataList);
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

    private void showData(List<HB_JW_CrmUserBean.ResultBean> dataList){
        if (dataList != null && dataList.size() > 0) {

            noDataView.setVisibility(View.GONE);
            // Page 1 replaces the contents, so a refresh does not duplicate rows; for example, 10
            // rows plus a refreshed 10 stays 10, while load more takes it to 20.
            if (page == 1) {
                this.dataList.clear();
                this.dataList.addAll(dataList);
            } else {
                this.dataList.addAll(dataList);
            }

            // The adapter and layout manager are set up lazily, on the first non-empty page; later
            // pages only notify it.
            if (applyMessageAdapter == null) {
                applyMessageAdapter = new ApplyMessageAdapterHBJW(this, this.dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(applyMessageAdapter);

            } else {
                applyMessageAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the no-data view, while an empty later page only shows a
            // no-more-data toast.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);

            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));


            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_message;
    }
}
