/*
 * Three-tab interaction-message screen. onCreate sets up the back arrow and title, creates the
 * likes/favorites, replies and @-mention fragments in that order, and hands them to a pager
 * adapter together with the titles array. The tab strip then mirrors the pager. The order of
 * fragmentList and the order of titles must stay in step, because the adapter pairs them by index.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.hbjwadapter.MyFragmentPagerAdater;
import com.taldavia.myapplication9998.view.fragment.MineMessageAtFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.MineMessageCommentFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.MineMessageFavoriteFragmentHBJW;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息: the member's likes and favorites, replies and @-mentions, one tab each.
 */
public class MineMessageActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.tab_indictor)
    public TabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Index i names fragment i. If tabs are reordered or added, this array must change together
     * with the adds in onCreate.
     */
    public String[] titles = new String[]{"赞和收藏", "评论", "@我"};
    public List<Fragment> fragmentList = new ArrayList<>();
    public MyFragmentPagerAdater myFragmentPagerAdater;

    /**
     * Starts the screen with no extras. Every tab builds its own content.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MineMessageActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("互动消息");
        // The add order sets tab order: favorites at 0, replies at 1, @-mentions at 2.
        fragmentList.add(MineMessageFavoriteFragmentHBJW.start());
        fragmentList.add(MineMessageCommentFragmentHBJW.start());
        fragmentList.add(MineMessageAtFragmentHBJW.start());
        myFragmentPagerAdater = new MyFragmentPagerAdater(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(myFragmentPagerAdater);
        // With three pages the limit is 3, so every page stays alive once created and switching
        // tabs doesn't rebuild them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // setupWithViewPager reads the titles from the adapter set just above, so it must follow
        // setAdapter.
        tabIndictor.setupWithViewPager(viewPager);
    }
}
