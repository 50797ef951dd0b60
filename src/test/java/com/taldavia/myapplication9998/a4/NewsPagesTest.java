package com.taldavia.myapplication9998.a4;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsExhibitionFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFocusFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsVideoFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsWangDuanFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The news tab's other pages: following, videos, exhibitions and the web channel. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {

    StubServer server;
    NewsFragmentHBJW news;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_NEWS].performClick();
        news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        waitUntil("news channels", () -> news.titles != null);
    }

    @Test
    public void followingAMemberShowsTheirPostsOnTheFollowPage() {
        news.tabIndictor.setCurrentTab(1);
        NewsFocusFragmentHBJW focus = (NewsFocusFragmentHBJW) news.fragmentList.get(1);
        waitUntil("members to follow", () -> focus.dataList.size() == 1);
        assertEquals(3, focus.dataList.get(0).getMemberFollowInfoType());
        AppHost.run(200);
        RecyclerView members = focus.recycleView.getChildAt(0).findViewById(R.id.news_focus_recycle);
        AppHost.run(200);
        TextView follow = members.getChildAt(0).findViewById(R.id.focus_text);
        assertEquals("李总", ((TextView) members.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        follow.performClick();
        waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));

        A4Host.pullDown(focus.refreshLayout);
        waitUntil("posts of the followed member", () -> focus.dataList.size() == 3);
        assertEquals("招商会报名中", focus.dataList.get(1).getInfo().get(0).getContent());
        assertEquals("今天新品下线，欢迎品鉴", focus.dataList.get(2).getInfo().get(0).getContent());
    }

    @Test
    public void videoPageListsTheMostSeenFirstAndOpensThePlayer() {
        news.tabIndictor.setCurrentTab(4);
        NewsVideoFragmentHBJW videos = (NewsVideoFragmentHBJW) news.fragmentList.get(4);
        waitUntil("videos", () -> videos.dataList.size() == 3);
        assertEquals("品鉴会现场", videos.dataList.get(0).getTitle());
        AppHost.run(200);
        videos.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = AppHost.nextStarted();
        assertEquals(ScreenPlayerActivityHBJW.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void exhibitionAndWebChannels() {
        news.tabIndictor.setCurrentTab(5);
        NewsExhibitionFragmentHBJW shows = (NewsExhibitionFragmentHBJW) news.fragmentList.get(5);
        waitUntil("exhibitions", () -> shows.dataList.size() == 2);
        assertEquals("中国国际酒业博览会", shows.dataList.get(0).getName());

        news.tabIndictor.setCurrentTab(6);
        NewsWangDuanFragmentHBJW web = (NewsWangDuanFragmentHBJW) news.fragmentList.get(6);
        AppHost.run(200);
        assertEquals("http://www.appsite.example/App/news.html?from=inapp", shadowOf(web.webView).getLastLoadedUrl());
    }
}
