/*
 * Shows a pull-to-refresh, paged list of entries for the category id stored in SPUtil, newest
 * first, ten per page. initView registers for EventBus messages, installs the refresh and
 * load-more handlers and requests page 1. Each request goes through getData, whose callback passes
 * accepted pages to showData, which replaces or extends dataList and binds the adapter.
 * requestPage and page together decide which response is shown. EventBus messages can reload the
 * list or drop one entry from it, and a user picked in the mention screen reaches the adapter
 * through onActivityResult.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.DynamicListAdapter;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class DynamicTuijianFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * Page currently shown; showData reads it to choose between replacing (page 1) and appending,
     * and onLoadMore derives the next request from it.
     */
    public int page = 1;
    // Page number of the most recent request; page only takes this value once its response arrives.
    private int requestPage = 1;
    /**
     * Rebuilt from scratch by every getData call, so nothing from an earlier request carries over.
     */
    public HashMap<String,Object>paramsMap = new HashMap<>();
    /**
     * Backs the adapter directly, so every change to it is followed by a notify on
     * dynamicListAdapter.
     */
    public ArrayList<HB_JW_DynamicListBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Created on the first non-empty page and reused afterwards; it stays null until then, which
     * onActivityResult and getRefresh check for.
     */
    public DynamicListAdapter dynamicListAdapter;
    //跳转请求参数
    public static final int AT_REQUEST_CODE = 10;


    /**
     * Example: with CATEGORIES_ID 7 and requestPage 3 the request carries Filters
     * CategoryIteamid==7, Page 3, PageSize 10 and sorts -addtime. The page is captured in a final
     * local so the callback can compare it with requestPage, which may have moved on by the time
     * the response arrives.
     */
    private void getData() {
        paramsMap.clear();
        paramsMap.put("Filters","CategoryIteamid=="+SPUtil.getInstance().getInt("CATEGORIES_ID"));
        final int requested = requestPage;
        paramsMap.put("Page",requested);
        paramsMap.put("PageSize",10);
        paramsMap.put("sorts","-addtime");
        HB_JW_RemoteRepository.getInstance().getDynamicList(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicListBean>((Activity) context,true) {
            @Override
            public void success(HB_JW_DynamicListBean result) {
                // A null body or null result list is ignored and leaves the shown list as it was.
                // A response for a request since replaced, or for a page already shown, is dropped.
                if (requested != requestPage || requested != 1 && requested == page) {
                    return;
                }
                if (result!=null&&result.getResult()!=null){
                    page = requested;
                    showData(result.getResult());
                }
            }
        });
    }
    private void initRefersh() {
        // Both handlers close the spinner right after sending the request, without waiting for its
        // response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; page moves on only when its response arrives, so
                // showData sees the new page number.
                requestPage = page + 1;
                getData();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1; its response is accepted even when page is already
                // 1, because the duplicate check exempts page 1, and showData then replaces the
                // whole list.
                requestPage = 1;
                getData();
                refreshLayout.finishRefresh();

            }
        });

    }
    private void showData(List<HB_JW_DynamicListBean.ResultBean>resultBeans) {
        if (resultBeans != null && resultBeans.size() > 0) {
            if (noDataView==null){
                return;
            }
            if (recycleView==null){
                return;
            }
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // page already equals the page of this response here, because success sets it before
            // calling showData.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(resultBeans);
            } else {
                dataList.addAll(resultBeans);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are set up once; later pages only notify the
                // adapter that its backing list changed.
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(context,dataList);
                    // Overriding the default layout params makes each row fill the list's width
                    // and wrap its own height.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    //这是纵向的
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                    recycleView.setLayoutManager(layoutManager);
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
                }

                //item的点击
                dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        DynamicDetailsActivityHBJW.start(context,dataList.get(position).getId());

                    }
                });
                //评论at人 点击
                dynamicListAdapter.setOnCommentAtClickListener(new DynamicListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        Intent intent = new Intent(context,AtUserActivityHBJW.class);
                        startActivityForResult(intent, AT_REQUEST_CODE);

                    }
                });
            }
        } else {
            // An empty first page swaps in the no-data view, while an empty later page only shows
            // a toast and keeps the current rows.
            if (page == 1) {
                if (noDataView==null){
                    return;
                }
                if (recycleView==null){
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast("没有更多数据了！");
            }
        }

    }

    public DynamicTuijianFragmentHBJW() {
    }
    /**
     * Returns a new instance with an empty arguments bundle; nothing in this class reads from it.
     */
    public static DynamicTuijianFragmentHBJW start(){
        DynamicTuijianFragmentHBJW fragment = new DynamicTuijianFragmentHBJW();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_child;
    }
    //删除我的动态 刷新列表
    @Subscribe
    public void getRefresh(HB_JW_Message message) {
        // A message containing refreshdynamic_ reloads through the refresh layout, which runs the
        // onRefresh handler and so restarts at page 1.
        if (message.getStr().contains("refreshdynamic_")) {
            refreshLayout.autoRefresh();
        }else if (message.getStr().contains("dynamicpingbi_")){
            // The second underscore-separated segment is taken as the entry id; a non-numeric
            // segment makes parseInt throw inside the try, which is caught and leaves the list
            // unchanged.
            String[] split = message.getStr().split("_");
            if (TextUtils.isEmpty(split[1])){
                return;
            }
            try {
                //动态ID
                int itemId = Integer.parseInt(split[1]);
                if (dataList!=null&&dataList.size()>0){
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getId()==itemId){
                            dataList.remove(i);
                            if (dynamicListAdapter!=null){
                                dynamicListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }catch (Exception e){
            }
        }
    }

    @Override
    public void initView() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initRefersh();
        getData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for AT_REQUEST_CODE is handled. Example: a picked user with nick Ann
        // and member id 42 reaches the adapter as Ann 42.
        if (resultCode== Activity.RESULT_OK&&requestCode==AT_REQUEST_CODE){
            if (data!=null){
                HB_JW_AtUserBean.ResultBean user = (HB_JW_AtUserBean.ResultBean)data.getSerializableExtra("user");
                if (user!=null){
                    String nick = user.getNick();
                    int memberId = user.getMemberId();
                    if (dynamicListAdapter!=null){
                        dynamicListAdapter.setCommentAt(nick+" "+memberId);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
