/*
 * Shows a paged feed of news from followed members with pull-to-refresh, using the same paging
 * fields as the exhibition list but guarding against answers that arrive out of order. getData
 * records the page each request was sent for. On success, a load-more answer that arrives after a
 * refresh has reset page to 1 is ignored; any other answer sets page back to the requested value
 * before showData runs. A retry hook on the subscriber calls getData again. The list adapter's
 * mention click opens AtUserActivityHBJW for a result, and onActivityResult hands the chosen
 * user's nick and member id back to the adapter.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsFocusBean;
import com.taldavia.myapplication9998.hbjwadapter.NewsFocusAdapter;
import com.taldavia.myapplication9998.hbjwadapter.NewsFocusListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsFocusFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public int page = 1;

    public boolean isLoadmore = false;
    public boolean isRefresh = false;
    public List<HB_JW_NewsFocusBean.ResultBean> dataList = new ArrayList<HB_JW_NewsFocusBean.ResultBean>();

    public NewsFocusAdapter newsFocusAdapter;
    public NewsFocusListAdapter newsFocusListAdapter;
    /**
     * Holds the subscriber of the latest request; getData replaces it with a new one each time it
     * runs.
     */
    public HB_JW_DefaultDisposableSubscriber<HB_JW_NewsFocusBean> HBJWDefaultDisposableSubscriber;
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Request code used for the mention picker and matched again in onActivityResult.
     */
    public static final int AT_REQUEST_CODE = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_focus_child;
    }

    @Override
    public void initView() {
        initRefrash();
        getData();
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        hashMap.put("page", page);
        hashMap.put("pageSize", 10);
        // The page number is captured at send time, so the callbacks still know which page was
        // asked for if page changes before the answer arrives. A pull-up from page 2 sends 3, and
        // requestedPage stays 3.
        final int requestedPage = page;
        HBJWDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_NewsFocusBean>() {
            @Override
            public void failure(String s) {
                super.failure(s);
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (isLoadmore) {
                    // The rollback is based on the requested page, not on the current counter: a
                    // failed request for page 3 leaves page at 2 even if page changed meanwhile.
                    page = requestedPage - 1;
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(HB_JW_NewsFocusBean newsFocusBean) {
                if (isLoadmore) {
                    refreshLayout.finishLoadMore();
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
                // A load-more answered after a refresh began is dropped; the list takes the page
                // that was asked for.
                if (requestedPage > 1 && page == 1) return;
                // Restores the counter to the page this answer belongs to, so the page == 1 test
                // in showData picks replace or append correctly.
                page = requestedPage;
                if (newsFocusBean != null) {
                    showData(newsFocusBean);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    // A null answer shows the empty view and hides the list.
                    recycleView.setVisibility(View.GONE);

                }
            }
        };
        // When the base subscriber calls getDataAgain, getData rebuilds the parameters from the
        // current page and sends a new request with a new subscriber.
        HBJWDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        // Subscribing sends the request; the answer comes back through the subscriber stored
        // above.
        HB_JW_RemoteRepository.getInstance().getNewsMemberFollow(hashMap).subscribeWith(HBJWDefaultDisposableSubscriber);

    }

    private void initRefrash() {
        //刷新数据
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                isLoadmore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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

    private void showData(HB_JW_NewsFocusBean newsFocusBean) {
        List<HB_JW_NewsFocusBean.ResultBean> result = newsFocusBean.getResult();

        if (result != null && result.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {

                // The adapter is built once around dataList; later loads change that list and only
                // notify the adapter.
                if (newsFocusListAdapter == null) {
                    newsFocusListAdapter = new NewsFocusListAdapter(context, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsFocusListAdapter);
                } else {
                    newsFocusListAdapter.notifyDataSetChanged();
                }

                newsFocusListAdapter.setOnCommentAtClickListener(new NewsFocusListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        Intent intent = new Intent(context, AtUserActivityHBJW.class);
                        // Calling the fragment's own startActivityForResult sends the picker's
                        // result to this fragment's onActivityResult.
                        startActivityForResult(intent,AT_REQUEST_CODE);
                    }
                });
            }

        } else {
            if (page == 1) {
                recycleView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            } else {
                // An empty later page steps the counter back, so the next pull-up asks for the
                // same page again: an empty page 4 leaves page at 3.
                page--;
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the mention request, carrying a non-null "user" extra, is used;
        // anything else is ignored.
        if(resultCode== Activity.RESULT_OK) {
            if(requestCode==AT_REQUEST_CODE){
                if(data!=null){
                    HB_JW_AtUserBean.ResultBean user = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if(user!=null){
                        String nick = user.getNick();
                        int memberId = user.getMemberId();
                        if(newsFocusListAdapter!=null){
                            // The nick and member id are joined with a space, so nick "abc" with
                            // id 42 gives "abc 42". Nothing is passed if no list has loaded yet.
                            newsFocusListAdapter.setCommentAt(nick+" "+memberId);
                        }
                    }
                }

            }
        }

    }
}
