/*
 * Paged list of users tied to one content item, titled for likes, mentions or comments, loaded
 * from RemoteRepository.getMemberThumbsUpMore ten rows at a time. onCreate reads contentid, type
 * and formWhere from the launching intent, sets the title, installs the pull-to-refresh listener
 * and requests page 1. Each response goes to showData, which replaces the shared dataList on page
 * 1 and appends to it on later pages; the adapter wraps that same list. Tapping a row opens
 * LookUserActivity for that row's member id.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.adapter.ThumpUpAdapter;
import com.taldavia.myapplication9998.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.bean.MemberThumbsUpMoreBean;
import com.taldavia.myapplication9998.custom.ClassicsHeader;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 点赞
 */

public class ThumpUpActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Current page, starting at 1; load-more raises it before requesting and refresh resets it to
     * 1.
     */
    public int page = 1;
    public int formWhere;//标题类型：0 赞，1 @我的，2 评论
    /**
     * Reused for every request and cleared first, so no parameters linger from an earlier page.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public int contentId;
    public int type;

    /**
     * Shared with the adapter, which is built on this same list, so changes here show after
     * notifyDataSetChanged.
     */
    public List<MemberThumbsUpMoreBean.ResultBean> dataList = new ArrayList<>();

    public ThumpUpAdapter thumpUpAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thump_up;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);

        // Missing extras default to formWhere 0, contentid -1 and type -1; the -1 values are sent
        // to the server as they are.
        formWhere = getIntent().getIntExtra("formWhere", 0);
        contentId = getIntent().getIntExtra("contentid", -1);
        type = getIntent().getIntExtra("type", -1);
        // A formWhere other than 0, 1 or 2 leaves the title as the layout sets it.
        if (formWhere == 0) {//赞
            barTitle.setText("赞");
        } else if (formWhere == 1) {//@我的

            barTitle.setText("@我的");
        }else if(formWhere==2){//评论
            barTitle.setText("评论");
        }
        initRefresh();
        getData();
    }


    private void getData() {
        // The request is asynchronous; showData later reads the page field as it stands when the
        // response arrives, not as it was when the request was sent.
        hashMap.clear();
        hashMap.put("page", page);
        // Fixed page size of 10; the server key for the type is "Type" with a capital T.
        hashMap.put("pagesize", 10);
        hashMap.put("contentid", contentId);
        hashMap.put("Type", type);
        RemoteRepository.getInstance()
                .getMemberThumbsUpMore(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<MemberThumbsUpMoreBean>() {
                    @Override
                    public void success(MemberThumbsUpMoreBean memberThumbsUpMoreBean) {
                        // Handles only successful responses; anything else is left to
                        // DefaultDisposableSubscriber.
                        showData(memberThumbsUpMoreBean);
                    }
                });
    }

    private void initRefresh() {
        // Load-more requests the next page at once, while refresh waits 1000 ms before reloading
        // page 1.
        refreshLayout.a(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // Incremented before getData so the request asks for the next page; for example,
                // page 2 after the first load.
                page += 1;
                getData();
                refreshlayout.c();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {

                // After the 1000 ms delay the page is reset and page 1 requested, which makes
                // showData replace the list instead of appending to it.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        refreshlayout.a();
                    }
                }, 1000);
            }
        });
        refreshLayout.a((RefreshHeader) new ClassicsHeader(this));
        refreshLayout.f(110);
    }

    private void showData(MemberThumbsUpMoreBean memberThumbsUpMoreBean) {
        List<MemberThumbsUpMoreBean.ResultBean> result = memberThumbsUpMoreBean.getResult();
        // A null or empty result leaves the list and adapter untouched, even on a refresh of page
        // 1.
        if (result != null && result.size() > 0) {
            // Page 1 clears the old rows before adding the new ones; later pages append, so page 2
            // shows rows 1 to 20.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }

            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created on the first non-empty response only;
                // after that the adapter is just notified.
                if (thumpUpAdapter == null) {
                    thumpUpAdapter = new ThumpUpAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(thumpUpAdapter);
                } else {
                    thumpUpAdapter.notifyDataSetChanged();
                }
                // The listener is set again on every non-empty response; it reads dataList at
                // click time, so positions match the current rows.
                thumpUpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        LookUserActivity.start(ThumpUpActivity.this, dataList.get(position).getMemberId());
                    }
                });
            }
        }
    }


    /**
     * @param context   上下文
     * @param contentId 内容ID
     * @param type      类型
     * @param formWhere 0 表示赞 1表示@我的 2表示评论
     */
    public static void start(Context context, int contentId, int type, int formWhere) {
        // The keys written here match the ones onCreate reads: "contentid", "formWhere" and
        // "type".
        Intent intent = new Intent(context, ThumpUpActivity.class);
        intent.putExtra("contentid", contentId);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
