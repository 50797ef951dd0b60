/*
 * Shows one category's content area inside a pull-to-refresh layout. An instance is built through
 * start, which stores the category id in its arguments, and initView reads that id back along with
 * a saved id from SPUtil. The refresh and load-more callbacks only adjust the page counter and set
 * flags. The fragment registers with the default EventBus in initView and unregisters in
 * onDestroy, and while it is registered it toasts a name taken from each HB_JW_NewHomeTabBean
 * event.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSortFragmentHBJW  extends HB_JW_BaseFragment {
    /**
     * Stays -1 until initView replaces it with the value from the arguments.
     */
    public int categoryId = -1;
    public int page = 1;
    public int pageSize = 16;
    public int categoryIteamId;
    @BindView(R.id.parent_view)
    public LinearLayout parentView;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public boolean isLoadMore;
    public boolean isRefresh;

    public static NewSortFragmentHBJW start(int categoryId) {
        NewSortFragmentHBJW childClassifyFragment = new NewSortFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        childClassifyFragment.setArguments(bundle);
        return childClassifyFragment;
    }

    /**
     * Runs on the main thread because it shows a toast; it reads the sixth element of the event's
     * result list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void Evect(HB_JW_NewHomeTabBean loginBean) {
        String name = loginBean.getResult().get(5).getName();
        HB_JW_ToastUtil.showToast(name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_child_classify;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Arguments exist only when the fragment was built through start, so it has to be created
        // that way.
        categoryId = getArguments().getInt("categoryId");
        categoryIteamId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page by one, while refresh below resets it to 1.
                isLoadMore = true;
                page++;

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        // Height is given in dp, as SmartRefreshLayout expects.
        refreshLayout.setHeaderHeight(110.0F);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first because registration happens only in initView, which may not have run
        // before the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
