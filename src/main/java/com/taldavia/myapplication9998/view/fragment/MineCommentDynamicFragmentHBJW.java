/*
 * Fetches the user's dynamic-comment records for the stored category id and keeps them in
 * dataList. Page 1 replaces the list and later pages are appended. loadData, called from the base
 * fragment, issues the request through getData, and the success callback passes a non-null
 * response to showData. An empty or missing result shows a toast that depends on whether page is
 * 1. In this class page is only ever read, so every request asks for page 1.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_UserCommentListBean;
import com.taldavia.myapplication9998.hbjwadapter.MineCommentVideoAdapter;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心-评论记录-动态
 */
public class MineCommentDynamicFragmentHBJW extends HB_JW_BaseFragment {
    public List<HB_JW_UserCommentListBean.ResultBean> dataList = new ArrayList<>();
    public MineCommentVideoAdapter mineCommentVideoAdapter;
    public String searchStr;
    public HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * The page sent in each request. It also decides both whether data is replaced or appended and
     * which empty-result toast is shown.
     */
    public int page = 1;

    //newInstance构造法
    public static MineCommentDynamicFragmentHBJW getInstance(int index) {
        MineCommentDynamicFragmentHBJW homeFragment = new MineCommentDynamicFragmentHBJW();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        getData();
    }

    private void getData() {
        paramMap.clear();
        // With a stored category of 7 this sends "categoryIteam==7". The newest comments come
        // first because of the "-AddTime" sort.
        paramMap.put("Filters", "categoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramMap.put("Sorts", "-AddTime");
        paramMap.put("Page", page);
        HB_JW_RemoteRepository.getInstance().getUserDynamicCommentList(paramMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_UserCommentListBean>() {
            @Override
            public void success(HB_JW_UserCommentListBean hbJwUserCommentListBean) {
                // A null body never reaches showData, so showData can dereference its argument
                // without checking.
                if (hbJwUserCommentListBean != null) {
                    showData(hbJwUserCommentListBean);
                }
            }
        });
    }

    private void showData(HB_JW_UserCommentListBean hbJwUserCommentListBean) {
        // A null or empty result leaves dataList as it is and only shows a toast.
        if (hbJwUserCommentListBean.getResult() != null && hbJwUserCommentListBean.getResult().size() > 0) {
            if (page == 1) {
                dataList.clear();
                dataList.addAll(hbJwUserCommentListBean.getResult());
            } else {
                dataList.addAll(hbJwUserCommentListBean.getResult());
            }
        } else {
            if (page == 1) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_comment_video;
    }
}
