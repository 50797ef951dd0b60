/*
 * Uses the same comment-list layout as the video comment records. loadData calls getData, which
 * calls showData.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.hbjwadapter.MineCommentVideoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-评论-文章
 */
public class MineCommentNewsFragmentHBJW extends HB_JW_BaseFragment {
    /**
     * Holds plain strings, unlike the bean lists of the other comment fragments.
     */
    public List<String> dataList = new ArrayList<>();
    public MineCommentVideoAdapter mineCommentVideoAdapter;

    //newInstance构造法
    public static MineCommentNewsFragmentHBJW getInstance(int index) {
        MineCommentNewsFragmentHBJW homeFragment = new MineCommentNewsFragmentHBJW();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_comment_video;
    }

    @Override
    public void initView() {


    }

    @Override
    public void loadData() {
        getData();
    }

    private void showData() {
    }

    private void getData() {
        showData();
    }
}
