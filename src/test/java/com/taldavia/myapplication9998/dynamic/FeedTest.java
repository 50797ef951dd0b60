/*
 * Tests the business-circle feed fragment as member 1, hosted in FeedHost. openFeed launches the
 * host, waits for the tab titles, then waits for the first page of the recommended child and
 * returns that child. DetailTest reuses openFeed and ids. The tests cover paging, the channel
 * editor and search, an industry without categories, the topic page, the post video player, and
 * how mentions carry into feed comments. Results are read from the fragments' lists, toasts,
 * started intents and server records.
 */
package com.taldavia.myapplication9998.dynamic;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.hbjwcustom.PagerBottomPopup;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicVideoPlayActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.TopicDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.DynamicChildFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.DynamicFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.DynamicTuijianFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.TopicDynamicFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.TopicVideoFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The business-circle feed DynamicFragmentHBJW (in a test host: no screen of the app holds it),
 * its recommended and category pages, and what its posts lead to: the topic page and the post's
 * video.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    /**
     * Shared with DetailTest; the child fragments exist only after the titles arrive, and index 0
     * is the recommended page.
     */
    static DynamicTuijianFragmentHBJW openFeed() {
        FeedHost host = launch(FeedHost.class, new Intent());
        DynamicFragmentHBJW feed = host.feed();
        waitUntil("tabs", () -> feed.titles != null);
        DynamicTuijianFragmentHBJW tuijian = (DynamicTuijianFragmentHBJW) feed.fragmentList.get(0);
        waitUntil("posts", () -> tuijian.dataList.size() > 0);
        return tuijian;
    }

    /**
     * Post ids in list order, for contains, indexOf and equality checks.
     */
    static List<Integer> ids(List<HB_JW_DynamicListBean.ResultBean> posts) {
        List<Integer> ids = new ArrayList<>();
        posts.forEach(p -> ids.add(p.getId()));
        return ids;
    }

    @Test
    public void feedShowsTheIndustrysCategoriesAndPagesThroughItsPostsNewestFirst() {
        FeedHost host = launch(FeedHost.class, new Intent());
        DynamicFragmentHBJW feed = host.feed();
        waitUntil("tabs", () -> feed.titles != null);
        // Four tabs, the recommended one first, followed by the industry's three categories.
        assertArrayEquals(new String[]{"推荐", "招商", "新品", "展会"}, feed.titles);

        DynamicTuijianFragmentHBJW tuijian = (DynamicTuijianFragmentHBJW) feed.fragmentList.get(0);
        waitUntil("posts", () -> tuijian.dataList.size() > 0);
        // A first page of 10, newest first, so 5012 leads.
        assertEquals(10, tuijian.dataList.size());
        assertEquals(5012, tuijian.dataList.get(0).getId());
        assertFalse("another industry's post", ids(tuijian.dataList).contains(5013));

        // Row 9 is the tenth and last loaded post, reached before the pull-up asks for page 2.
        Ui.row(tuijian.recycleView, 9);
        Ui.pullUp(tuijian.refreshLayout);
        // Page 2 adds two posts, and the oldest, 5001, ends the list at index 11.
        waitUntil("page 2", () -> tuijian.dataList.size() == 12);
        assertEquals(5001, tuijian.dataList.get(11).getId());
        Ui.row(tuijian.recycleView, 11);
        Ui.pullUp(tuijian.refreshLayout);
        // A third pull-up finds nothing more: a toast appears and the size stays at 12.
        waitUntil("end of the list", () -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, tuijian.dataList.size());

        feed.tabIndictor.setCurrentTab(2);
        // fragmentList follows tab order, so index 2 is the page for the tab just selected.
        DynamicChildFragmentHBJW child = (DynamicChildFragmentHBJW) feed.fragmentList.get(2);
        waitUntil("category page", () -> child.dataList.size() > 0);
        assertEquals(5012, child.dataList.get(0).getId());
    }

    @Test
    public void theChannelEditorPicksAndDropsTabsAndTheSearchBoxOpensSearch() {
        FeedHost host = launch(FeedHost.class, new Intent());
        DynamicFragmentHBJW feed = host.feed();
        waitUntil("tabs", () -> feed.titles != null);

        // a channel tapped in the editor becomes the shown tab
        feed.mineTab.performClick();
        // Row 0 of the editor holds the edit toggle, so channel rows are offset by one: row 4 is
        // the fourth channel and becomes tab 3.
        Ui.row(feed.mRecy, 4).performClick();
        waitUntil("editor closed", () -> !feed.mineChannelPop.isShowing());
        assertEquals(3, feed.tabIndictor.getCurrentTab());

        // in edit mode a tapped channel leaves the tabs
        feed.mineTab.performClick();
        Ui.row(feed.mRecy, 0).findViewById(R.id.channel_edit_tv).performClick();
        // In edit mode row 3 is the third channel, "新品", which is removed from the tabs.
        Ui.row(feed.mRecy, 3).performClick();
        Ui.popup().findViewById(R.id.pop_close).performClick();
        assertEquals(3, feed.fragmentList.size());
        assertEquals(List.of("推荐", "招商", "展会"), names(feed));
        // The shown tab, "展会", moves from index 3 to 2 once the earlier tab is gone.
        assertEquals(2, feed.tabIndictor.getCurrentTab());

        feed.searchEdit.performClick();
        Intent search = AppHost.nextStarted();
        assertEquals("com.taldavia.myapplication9998.view.activity.SearchActivityHBJW", search.getComponent().getClassName());
        // The search screen receives the current tab index, 2.
        assertEquals(2, search.getIntExtra("index", -1));
    }

    @Test
    public void anIndustryWithoutPostCategoriesShowsRecommendedAndItsAddButtonOpensThePublishSheet() {
        // Stored before launch so the feed reads industry 3, which has no post categories.
        SPUtil.getInstance().put("CATEGORIES_ID", 3);
        FeedHost host = launch(FeedHost.class, new Intent());
        DynamicFragmentHBJW feed = host.feed();
        waitUntil("tabs", () -> feed.titles != null);
        assertArrayEquals(new String[]{"推荐"}, feed.titles);

        feed.barAdd.performClick();
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        // The publish sheet is added as the window's last decor child.
        waitUntil("publish sheet", () -> decor.getChildAt(decor.getChildCount() - 1) instanceof PagerBottomPopup);
    }

    /**
     * Reads names from feed.result, the channel data that the editor changes.
     */
    static List<String> names(DynamicFragmentHBJW feed) {
        List<String> names = new ArrayList<>();
        feed.result.forEach(r -> names.add(r.getName()));
        return names;
    }

    @Test
    public void aPostsTopicOpensTheTopicPageWithItsPostsAndVideos() {
        DynamicTuijianFragmentHBJW tuijian = openFeed();
        Ui.row(tuijian.recycleView, 0).performClick();
        DynamicDetailsActivityHBJW detail = follow(DynamicDetailsActivityHBJW.class);
        waitUntil("detail", () -> detail.result != null);
        Spanned text = (Spanned) detail.contentText.getText();
        assertTrue(text.toString().startsWith("#春季糖酒会#"));
        // The first clickable span covers the topic tag at the start of the text; clicking it
        // opens the topic page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(detail.contentText);

        TopicDetailActivityHBJW topic = follow(TopicDetailActivityHBJW.class);
        waitUntil("topic", () -> topic.topicName.getText().length() > 0);
        assertEquals("#春季糖酒会#", topic.topicName.getText().toString());
        // The header shows the topic's creator and a discussion count of 3.
        assertEquals("创建者:李总  讨论数:3", topic.authorCommentNum.getText().toString());
        TopicDynamicFragmentHBJW posts = (TopicDynamicFragmentHBJW) topic.fragmentList.get(0);
        waitUntil("topic posts", () -> posts.dataList.size() == 2);
        // Topic posts, newest first: 5012, then 5002.
        assertEquals(List.of(5012, 5002), ids(posts.dataList));

        topic.tabIndictor.setCurrentTab(1);
        TopicVideoFragmentHBJW videos = (TopicVideoFragmentHBJW) topic.fragmentList.get(1);
        waitUntil("topic videos", () -> videos.dataList.size() > 0);
        // The topic has one video, and tapping it opens the full-screen player at that item.
        assertEquals(1, videos.dataList.size());
        Ui.row(videos.recycleView, 0).performClick();
        ScreenPlayerActivityHBJW player = follow(ScreenPlayerActivityHBJW.class);
        assertEquals("酱香酒酿造工艺", player.data.get(player.mCurrentPosition).getTitle());
    }

    @Test
    public void aVideoPostPlaysInThePostPlayer() {
        DynamicTuijianFragmentHBJW tuijian = openFeed();
        // 5006's row is found by id, so the test does not depend on where it sits in the list.
        int row = ids(tuijian.dataList).indexOf(5006);
        Ui.row(tuijian.recycleView, row).findViewById(R.id.cover_image).performClick();
        DynamicVideoPlayActivityHBJW play = follow(DynamicVideoPlayActivityHBJW.class);
        // The video URL is passed as the server's relative path.
        assertEquals("/upload/video/d5006.mp4", play.videoUrl);
        // the player (a stand-in) prepares, begins and reports its progress
        waitUntil("first frame", () -> play.mIvCover.getVisibility() == View.GONE);
        waitUntil("progress", () -> play.progressBar.getProgress() > 0);
        play.playPause.performClick();
        assertFalse(play.mTXVodPlayer.isPlaying());
        int paused = play.progressBar.getProgress();
        AppHost.run(2500);
        // After pausing, 2500 of run time leaves the progress unchanged.
        assertEquals(paused, play.progressBar.getProgress());
    }

    @Test
    public void aCommentFromTheFeedCarriesOnlyItsOwnMention() {
        DynamicTuijianFragmentHBJW tuijian = openFeed();
        // posts without comments take a comment in a popup on the feed
        Ui.row(tuijian.recycleView, ids(tuijian.dataList).indexOf(5011)).findViewById(R.id.commen_rela).performClick();
        View popup = Ui.popup();
        popup.findViewById(R.id.at_text).performClick();
        // Picks a member on the picker started from the feed's activity, which fills the popup's
        // mention.
        Ui.pick(tuijian.getActivity(), AtUserActivityHBJW.class, at -> {
            waitUntil("members", () -> at.dataList.size() > 0);
            Ui.row(at.recycleView, 0).performClick();
        });
        Ui.type((EditText) popup.findViewById(R.id.edit_text), "怎么代理");
        popup.findViewById(R.id.send_text).performClick();
        // the app has its answer when the popup closes
        waitUntil("first comment", () -> server.find("dynamicReplies", "content", "@李总 怎么代理") != null && !popup.isAttachedToWindow());
        // The mention is stored as the member id and name joined by a comma.
        assertEquals("5001,李总", server.find("dynamicReplies", "content", "@李总 怎么代理").get("callMemberIds").getAsString());

        // the next comment, on another post, mentions no one
        Ui.row(tuijian.recycleView, ids(tuijian.dataList).indexOf(5010)).findViewById(R.id.commen_rela).performClick();
        View next = Ui.popup();
        Ui.type((EditText) next.findViewById(R.id.edit_text), "价格多少");
        next.findViewById(R.id.send_text).performClick();
        waitUntil("second comment", () -> server.find("dynamicReplies", "content", "价格多少") != null);
        // A later comment with no mention stores an empty callMemberIds, so the earlier mention
        // does not carry over.
        assertEquals("", server.find("dynamicReplies", "content", "价格多少").get("callMemberIds").getAsString());
    }
}
