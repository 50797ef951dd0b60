/*
 * Shows one topic: a header with its image, name and discussion count above a two-tab ViewPager.
 * onCreate reads topicId and builds the tabs first. Only when an id was given does it fetch the
 * topic detail, whose result showData writes into the header. The search view opens
 * SearchActivityHBJW and the cacle view closes the screen, both through onViewClicked.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_TopicDetailBean;
import com.taldavia.myapplication9998.hbjwadapter.SearchResultPagerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.view.fragment.TopicDynamicFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.TopicVideoFragmentHBJW;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.topic_ima)
    public ImageView topicIma;
    @BindView(R.id.topic_name)
    public TextView topicName;
    @BindView(R.id.author_comment_num)
    public TextView authorCommentNum;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.cacle)
    public TextView cacle;
    /**
     * Tab titles by index. Index 0 pairs with the dynamic fragment and index 1 with the video
     * fragment, in the order initFragment adds them.
     */
    public String[] titles = {"动态","视频"};
    public List<Fragment> fragmentList = new ArrayList<>();
    public SearchResultPagerAdapter searchResultPagerAdapter;
    /**
     * -1 means no id was passed in. In that case the detail request is skipped.
     */
    public int topicId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicId = getIntent().getIntExtra("topicId", -1);
        // The tabs are built even when topicId is -1, and the fragments then receive -1.
        initFragment();
        if(topicId!=-1){
            getData();
        }
    }

    private void getData() {

        // A success whose result is null leaves the header untouched.
        HB_JW_RemoteRepository.getInstance().getTopicDetail(topicId).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_TopicDetailBean>() {
            @Override
            public void success(HB_JW_TopicDetailBean hbJwTopicDetailBean) {
                HB_JW_TopicDetailBean.ResultBean result = hbJwTopicDetailBean.getResult();
                if(result!=null){
                    showData(result);
                }
            }
        });
    }

    private void initFragment() {
        // Clearing first keeps repeated calls from doubling the pages.
        fragmentList.clear();

        TopicDynamicFragmentHBJW dynamicFragment = TopicDynamicFragmentHBJW.start(topicId);
        TopicVideoFragmentHBJW videoFragment = TopicVideoFragmentHBJW.start(topicId);

        fragmentList.add(dynamicFragment);
        fragmentList.add(videoFragment);
        if (fragmentList != null && fragmentList.size() > 0) {
            // The adapter is created once and afterwards only notified.
            if (searchResultPagerAdapter == null) {
                searchResultPagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(searchResultPagerAdapter);
            } else {
                searchResultPagerAdapter.notifyDataSetChanged();
            }

            // The tab strip is bound after the pager has its adapter, and then the first tab is
            // selected.
            tabIndictor.setViewPager(viewPager);
            tabIndictor.setCurrentTab(0);

        }
    }

    private void showData(HB_JW_TopicDetailBean.ResultBean resultBean) {
        String addUserName = resultBean.getAddUserName();
        int talksCount = resultBean.getTalksCount();
        String name = resultBean.getName();
        String backGroundPicture = resultBean.getBackGroundPicture();
        // An empty name leaves the layout's text as it is. Otherwise the name is shown between two
        // '#' characters.
        if(!TextUtils.isEmpty(name)){
            topicName.setText("#"+name+"#");
        }

        // The creator part is added only when a creator name is present. With no name, the line
        // holds just the count, such as 5.
        if (!TextUtils.isEmpty(addUserName)){
            authorCommentNum.setText("创建者:"+addUserName+"  讨论数:"+talksCount);
        }else {
            authorCommentNum.setText("讨论数:"+talksCount);
        }
        // The image is loaded only for a non-empty picture address.
        if(!TextUtils.isEmpty(backGroundPicture)){
           HB_JW_GlideUtil.loadImage(this,backGroundPicture,topicIma);

        }
    }
    /**
     * Both ids are wired to this method by the view binding class.
     */
    @OnClick({R.id.search_edit, R.id.cacle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_edit:
                SearchActivityHBJW.start(this, 0);
                break;
            case R.id.cacle:
                finish();
                break;
        }
    }
    /**
     * The extra key must match the one onCreate reads. Without it, the id reads as -1.
     */
    public static void start(Context context, int topicId) {
        Intent intent = new Intent(context, TopicDetailActivityHBJW.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }
}
