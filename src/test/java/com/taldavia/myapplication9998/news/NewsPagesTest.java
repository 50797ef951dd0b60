/*
 * Tests the news tab's pages after the recommended feed under Robolectric: the follow page, the
 * video page, the exhibition page and the web channel. setUp signs in member 1, opens the news tab
 * and waits for its channel titles. Each test then switches the tab indicator to a page index and
 * reads that page's fragment from fragmentList at the same index. Data is set up by writing into
 * the stub server's tables before a page loads, and posts() and titles() reduce the pages' beans
 * to strings for the assertions.
 */
package com.taldavia.myapplication9998.news;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewsFocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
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

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The news tab's other pages: following, videos, exhibitions and the web channel. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {

    /**
     * Stub backend whose tables the tests fill before a page loads.
     */
    StubServer server;
    NewsFragmentHBJW news;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_NEWS].performClick();
        news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        // Every test reads fragmentList only after this wait, by the same index it gave
        // setCurrentTab.
        waitUntil("news channels", () -> news.titles != null);
    }

    @Test
    public void followingAMemberShowsTheirPostsOnTheFollowPage() {
        // Index 1 is the follow page in the default channel order; the tab is switched before its
        // fragment's data is waited on.
        news.tabIndictor.setCurrentTab(1);
        NewsFocusFragmentHBJW focus = (NewsFocusFragmentHBJW) news.fragmentList.get(1);
        waitUntil("members to follow", () -> focus.dataList.size() > 0);
        // The first row has type 3 and holds the nested member list read below, while post rows
        // have type 1 (see posts()); no post of member 4002 shows before following.
        assertEquals(3, focus.dataList.get(0).getMemberFollowInfoType());
        assertEquals(0, posts(focus, 4002).size());
        AppHost.run(200);
        // The members sit in a RecyclerView nested inside the first row, and it has children only
        // after layout, so the loop is run both before and after reading it.
        RecyclerView members = focus.recycleView.getChildAt(0).findViewById(R.id.news_focus_recycle);
        AppHost.run(200);
        // 王经理 follows this member, so he is offered first
        assertEquals("王经理", ((TextView) members.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        TextView follow = members.getChildAt(0).findViewById(R.id.focus_text);
        follow.performClick();
        waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));

        // Posts are waited for only after a pull-down refresh reloads the list, and exactly one
        // post of member 4002 is expected.
        NewsHost.pullDown(focus.refreshLayout);
        waitUntil("posts of the followed member", () -> posts(focus, 4002).size() == 1);
        assertEquals("本周到货两车酱香酒", posts(focus, 4002).get(0));
    }

    @Test
    public void followedPostShowsItsKindRepliesAndLikes() {
        // post 4003 (a text post) commented twice and liked by member 1, as the business circle stores them
        for (int i = 0; i < 2; i++) {
            JsonObject reply = new JsonObject();
            reply.addProperty("shortMsgId", 4003);
            server.insert("dynamicReplies", reply);
        }
        JsonArray likes = new JsonArray();
        likes.add(1);
        // find() returns the stored record, and thumbsUp is added to it in place; the test expects
        // the server to serve the changed record.
        server.find("dynamics", "id", 4003).add("thumbsUp", likes);
        JsonObject follow = new JsonObject();
        follow.addProperty("memberId", 1);
        follow.addProperty("followMemberId", 4002);
        // With this follow already stored, no follow tap is needed, and the refresh below is
        // enough to bring in the post.
        server.insert("memberFollows", follow);

        news.tabIndictor.setCurrentTab(1);
        NewsFocusFragmentHBJW focus = (NewsFocusFragmentHBJW) news.fragmentList.get(1);
        waitUntil("members to follow", () -> focus.dataList.size() > 0);
        NewsHost.pullDown(focus.refreshLayout);
        waitUntil("the post", () -> posts(focus, 4002).size() == 1);
        AppHost.run(200);
        int row = 0;
        // Looks for the type-1 row whose first info entry has id 4003; if no row matches, get()
        // throws IndexOutOfBoundsException and the test fails.
        while (focus.dataList.get(row).getMemberFollowInfoType() != 1 || focus.dataList.get(row).getInfo().get(0).getId() != 4003) {
            row++;
        }
        // The row is read without scrolling, so it must already be laid out; otherwise the holder
        // is null.
        View post = focus.recycleView.findViewHolderForAdapterPosition(row).itemView;
        // A text post hides the video block, the counters read 2 replies and 1 like, and the like
        // icon is selected because member 1 is in thumbsUp.
        assertEquals(View.GONE, post.findViewById(R.id.video_rela).getVisibility());
        assertEquals("2", ((TextView) post.findViewById(R.id.commne_num)).getText().toString());
        assertEquals("1", ((TextView) post.findViewById(R.id.favorite_num)).getText().toString());
        assertTrue(post.findViewById(R.id.favorite_ima).isSelected());
    }

    /** The member's posts on the follow page. */
    static List<String> posts(NewsFocusFragmentHBJW focus, int memberId) {
        List<String> posts = new ArrayList<>();
        for (HB_JW_NewsFocusBean.ResultBean row : focus.dataList) {
            if (row.getMemberFollowInfoType() == 1 && row.getInfo().get(0).getMemberId() == memberId) {
                posts.add(row.getInfo().get(0).getContent());
            }
        }
        return posts;
    }

    @Test
    public void videoPageListsTheMostSeenFirstAndOpensThePlayer() {
        news.tabIndictor.setCurrentTab(4);
        NewsVideoFragmentHBJW videos = (NewsVideoFragmentHBJW) news.fragmentList.get(4);
        waitUntil("videos", () -> videos.dataList.size() >= 3);
        // The two titles are compared by list position, and the first must come earlier.
        assertTrue(titles(videos.dataList).indexOf("品鉴会现场") < titles(videos.dataList).indexOf("酒厂车间实拍"));
        AppHost.run(200);
        // Position 0 is tapped without scrolling, since the top row is laid out after the run.
        videos.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = AppHost.nextStarted();
        assertEquals(ScreenPlayerActivityHBJW.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void exhibitionAndWebChannels() {
        news.tabIndictor.setCurrentTab(5);
        NewsExhibitionFragmentHBJW shows = (NewsExhibitionFragmentHBJW) news.fragmentList.get(5);
        waitUntil("exhibitions", () -> shows.dataList.size() >= 2);
        // soonest first
        assertEquals("中国国际酒业博览会", shows.dataList.get(0).getName());

        news.tabIndictor.setCurrentTab(6);
        NewsWangDuanFragmentHBJW web = (NewsWangDuanFragmentHBJW) news.fragmentList.get(6);
        AppHost.run(200);
        // The Robolectric WebView shadow's getLastLoadedUrl gives the last URL passed to loadUrl,
        // so this checks which page the web channel opened.
        assertEquals("http://www.appsite.example/App/news.html?from=inapp", shadowOf(web.webView).getLastLoadedUrl());
    }

    /**
     * Returns the titles in list order, so indexOf on the result gives a video's position in the
     * list.
     */
    static List<String> titles(List<HB_JW_VideoListBean.ResultBean.ListBean> videos) {
        List<String> titles = new ArrayList<>();
        for (HB_JW_VideoListBean.ResultBean.ListBean v : videos) {
            titles.add(v.getTitle());
        }
        return titles;
    }
}
