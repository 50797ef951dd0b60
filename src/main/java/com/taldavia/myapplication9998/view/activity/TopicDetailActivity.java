/*
 * Topic detail screen: a header showing the topic's name, creator, discussion count and background
 * picture, and a two-tab pager of topic content. onCreate reads topicId from the intent, builds
 * the pager fragments first, then requests the topic detail only when an id was supplied. The
 * response's result fills the header through showData. The cancel view finishes the screen and the
 * search box opens SearchActivity.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.adapter.SearchResultPagerAdapter;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.bean.TopicDetailBean;
import com.taldavia.myapplication9998.imageload.GlideUtil;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.view.fragment.TopicDynamicFragment;
import com.taldavia.myapplication9998.view.fragment.TopicVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */

public class TopicDetailActivity extends BaseActivity {
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.topic_ima)
    public ImageView topicIma;
    @BindView(R.id.topic_name)
    public TextView topicName;
    @BindView(R.id.author_comment_num)
    public TextView authorCommentNum;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Stays -1 when the intent carries no "topicId"; the fragments are then built with -1 and no
     * detail is requested.
     */
    public int topicId = -1;
    /**
     * Tab titles by position, matching fragmentList order: index 0 is the dynamic fragment, index
     * 1 the video fragment.
     */
    public String[] titles = {"动态", "视频"};
    public List<Fragment> fragmentList = new ArrayList<>();
    public SearchResultPagerAdapter searchResultPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topicId = getIntent().getIntExtra("topicId", -1);
        initFragment();
        // Fragments are created whatever the id, but the header data is fetched only for a
        // supplied id.
        if (topicId != -1) {
            getData();
        }
    }

    private void getData() {
        RemoteRepository.getInstance()
                .getTopicDetail(topicId)
                .subscribeWith(new DefaultDisposableSubscriber<TopicDetailBean>() {
                    @Override
                    public void success(TopicDetailBean topicDetailBean) {
                        // A null result leaves the header as the layout sets it.
                        TopicDetailBean.ResultBean result = topicDetailBean.getResult();
                        if (result != null) {
                            showData(result);
                        }
                    }
                });
    }

    private void showData(TopicDetailBean.ResultBean result) {

        String addUserName = result.getAddUserName();
        int talksCount = result.getTalksCount();
        String name = result.getName();
        String backGroundPicture = result.getBackGroundPicture();
        if (!TextUtils.isEmpty(name)) {
            // The name is wrapped in hash signs, so a topic named "abc" shows as "#abc#".
            topicName.setText("#"+name+"#");
        }
        if (!TextUtils.isEmpty(addUserName)) {
            // With a creator name "x" and 5 talks this shows "创建者:x  讨论数:5"; without a name only
            // the count is shown.
            authorCommentNum.setText("创建者:" + addUserName + "  讨论数:" + talksCount);
        } else {
            authorCommentNum.setText("讨论数:"  + talksCount);
        }

        // The background image is loaded only when a URL is present; otherwise topicIma keeps its
        // layout image.
        if (!TextUtils.isEmpty(backGroundPicture)) {
            GlideUtil.loadImage(this,backGroundPicture,topicIma);
        }
    }

    public static void start(Context context, int topicId) {
    }

    private void initFragment() {
        fragmentList.clear();
        // Both fragments receive the same topicId, which must be set before this call; onCreate
        // reads it first.
        TopicDynamicFragment topicDynamicFragment = TopicDynamicFragment.start(topicId);
        TopicVideoFragment topicVideoFragment = TopicVideoFragment.start(topicId);
        fragmentList.add(topicDynamicFragment);
        fragmentList.add(topicVideoFragment);
        // The adapter is created once on first call and only notified after that; the list is
        // rebuilt before either step.
        if (fragmentList != null && fragmentList.size() > 0) {
            if (searchResultPagerAdapter == null) {
                searchResultPagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(searchResultPagerAdapter);
            } else {
                searchResultPagerAdapter.notifyDataSetChanged();
            }
            // The tab strip is linked after the pager has its adapter, and then shows the first
            // tab.
            tabIndictor.setViewPager(viewPager);
            tabIndictor.setCurrentTab(0);
        }

    }


    @OnClick({R.id.cacle, R.id.search_edit})
    public void onViewClicked(View view) {
        // Only the cancel and search views are routed here by the @OnClick ids.
        switch (view.getId()) {
            case R.id.cacle:
                finish();
                break;
            case R.id.search_edit:
                // Opens the search screen with argument 0, leaving this screen open.
                SearchActivity.start(this, 0);
                break;
        }
    }


}
