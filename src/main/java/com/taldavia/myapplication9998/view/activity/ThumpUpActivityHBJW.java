/*
 * Shows a paged list of entries for one content item, loaded from HB_JW_RemoteRepository and shown
 * in a RecyclerView inside a SmartRefreshLayout. start() writes the contentid, type and formWhere
 * extras, and onCreate reads them back, picks the title from formWhere, installs the
 * refresh/load-more listener and asks for the first page. Every request goes through getData,
 * which reads the shared page field, and every successful response lands in showData. showData
 * reads page again to decide whether to replace or append rows. The list, the adapter and the page
 * counter are shared across all requests.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_MemberThumbsUpMoreBean;
import com.taldavia.myapplication9998.hbjwadapter.ThumpUpAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThumpUpActivityHBJW extends HB_JW_BaseActivity {

    /**
     * Chooses the bar title in onCreate. It defaults to 0 when the extra is absent.
     */
    public int formWhere;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    /**
     * Sent as "contentid" on every request. It is -1 when the extra is missing.
     */
    public int contentId;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Sent as "Type" on every request. It is -1 when the extra is missing.
     */
    public int type;
    /**
     * One-based page number shared by the listeners, getData and showData. It is read again when a
     * response arrives, so it decides whether that response replaces or appends rows.
     */
    public int page = 1;
    /**
     * Reused for every request instead of a new map each time.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * This same list instance is handed to the adapter, so it must be changed in place for
     * notifyDataSetChanged to show new rows.
     */
    public List<HB_JW_MemberThumbsUpMoreBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Stays null until the first non-empty response arrives.
     */
    public ThumpUpAdapterHBJW thumpUpAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thump_up;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        // These keys must match the ones start() writes.
        formWhere = getIntent().getIntExtra("formWhere",0);
        contentId = getIntent().getIntExtra("contentid", -1);
        type = getIntent().getIntExtra("type", -1);
        // A formWhere other than 0, 1 or 2 sets no title, so the layout's own text stays.
        if(formWhere==0){
            barTitle.setText("赞");
        }else if(formWhere==1){
            barTitle.setText("@我的");
        }else if(formWhere==2){
            barTitle.setText("评论");
        }
        // The first page is requested here. Later requests come from the refresh and load-more
        // callbacks set up below.
        initRefresh();
        getData();
    }

    /**
     * Sends the current page with a fixed page size of 10. Only the success callback is overridden
     * here, and it passes the body to showData.
     */
    private void getData() {
        // Clearing first drops any keys left over from the previous request.
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("pagesize", 10);
        hashMap.put("contentid", contentId);
        hashMap.put("Type", type);
        HB_JW_RemoteRepository.getInstance().getMemberThumbsUpMore(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MemberThumbsUpMoreBean>() {
            @Override
            public void success(HB_JW_MemberThumbsUpMoreBean hbJwMemberThumbsUpMoreBean) {
                showData(hbJwMemberThumbsUpMoreBean);
            }
        });

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh waits 1000 ms, then resets page to 1 and requests.
                // finishRefresh runs right after the request is issued, not when its response
                // arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and is never lowered. If page 3 comes back
                // empty, the next load-more asks for page 4.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }
        });  //刷新监听
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(ThumpUpActivityHBJW.this));
        refreshLayout.setHeaderHeight(110f);

    }

    /**
     * A null or empty result changes nothing, so a refresh that returns no rows keeps the old list
     * on screen.
     */
    private void showData(HB_JW_MemberThumbsUpMoreBean hbJwMemberThumbsUpMoreBean) {


        List<HB_JW_MemberThumbsUpMoreBean.ResultBean> result = hbJwMemberThumbsUpMoreBean.getResult();
        if (result != null && result.size() > 0) {
            // Page 1 replaces the list and later pages append to it. For example, two pages of 10
            // rows give 20 items.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // On the first response the adapter and layout manager are created and attached.
                // After that, only a change notification is needed.
                if (thumpUpAdapter == null) {
                    thumpUpAdapter = new ThumpUpAdapterHBJW(ThumpUpActivityHBJW.this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(ThumpUpActivityHBJW.this));
                    recycleView.setAdapter(thumpUpAdapter);
                } else {
                    thumpUpAdapter.notifyDataSetChanged();
                }
                // The listener is set again on every response. The clicked position indexes
                // dataList to find the member id to open.
                thumpUpAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        LookUserActivityHBJW.start(ThumpUpActivityHBJW.this,dataList.get(position).getMemberId());
                    }
                });
            }
        }

    }

    /**
     * formWhere selects the title: 0, 1 or 2.
     */
    public static void start(Context context, int contentId, int type,int formWhere) {
        Intent intent = new Intent(context, ThumpUpActivityHBJW.class);
        intent.putExtra("contentid", contentId);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }
}
