/*
 * Exercises the short-video screens under Robolectric against the StubServer from AppHost, with
 * member 1 signed in. openHomeVideos reaches the video page through the main activity's home
 * fragment and its third tab; page scrolls that pager to a video id, and text reads a TextView
 * from a page. The tests tap like, comment, follow, share and block, then check both the views and
 * the server's collections. The two-column feed runs inside FeedHost, whose fragment is set
 * through the static FeedHost.next before launch, and its rows start ScreenPlayerActivityHBJW,
 * which the tests obtain with follow. Answers collects EventBus messages so the last test can
 * watch a late server answer.
 */
package com.taldavia.myapplication9998.dynamic;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.HomeFocusFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.MineVideoZuopinFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.Video2FragmentHBJW;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Short videos: the home tab's video page (Video2FragmentHBJW), the two-column video feed
 * HomeFocusFragmentHBJW (in a test host: no screen of the app holds it) and the full-screen player
 * it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    /**
     * Launches the main activity, waits for the home fragment's tab titles, checks that index 2 is
     * the video tab and selects it. It returns once the pager adapter exists and at least four
     * videos are loaded, enough for the ids the tests look up.
     */
    Video2FragmentHBJW openHomeVideos() {
        MainActivityHBJW main = launch(MainActivityHBJW.class, new Intent());
        NewRevisionMainFragmentHBJW home = (NewRevisionMainFragmentHBJW) main.fragments[MainActivityHBJW.TAB_HOME];
        waitUntil("home tabs", () -> home.titles != null);
        assertEquals("视频", home.titles[2]);
        home.tabIndictor.setCurrentTab(2);
        Video2FragmentHBJW videos = (Video2FragmentHBJW) home.fragmentList.get(2);
        waitUntil("videos", () -> videos.mPagerAdapter != null && videos.data.size() >= 4);
        return videos;
    }

    /**
     * Finds videoId's index by linear scan, which throws IndexOutOfBoundsException if the id is
     * absent. It then jumps there without animation and waits until a child whose view id equals
     * that index exists and Current_position matches. Pages are found by their index used as view
     * id.
     */
    View page(Video2FragmentHBJW videos, int videoId) {
        int index = 0;
        while (videos.data.get(index).getId() != videoId) {
            index++;
        }
        videos.viewPager.setCurrentItem(index, false);
        // A final copy of index, since the lambda cannot capture the loop variable that changes.
        int at = index;
        waitUntil("page", () -> videos.viewPager.findViewById(at) != null && videos.Current_position == at);
        return videos.viewPager.findViewById(at);
    }

    /**
     * Casts without a check, so the id must name a TextView on that page or a ClassCastException
     * follows.
     */
    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void homeVideoPagePlaysAndTakesLikesCommentsAndFollows() {
        Video2FragmentHBJW videos = openHomeVideos();
        // the shared player (a stand-in) was given the current video, got ready and plays
        waitUntil("playing", () -> videos.mTXVodPlayer.isPlaying());

        View p = page(videos, 5001);
        assertEquals("酱香酒酿造工艺", text(p, R.id.user_name));
        p.findViewById(R.id.like_line).performClick();
        waitUntil("liked", () -> p.findViewById(R.id.liek_ima).isSelected());
        // The like shows in two places: the page's count goes from none to "1", and the server's
        // favorites array for 5001 holds one entry.
        assertEquals("1", text(p, R.id.like_num));
        assertEquals(1, server.find("videos", "id", 5001).getAsJsonArray("favorites").size());

        // the comment list, and a comment posted from it
        p.findViewById(R.id.comment_line).performClick();
        // The popup must be showing and hold the one existing comment before the new comment is
        // typed.
        waitUntil("comment list", () -> videos.HBJWCommonPopupWindow != null && videos.HBJWCommonPopupWindow.isShowing()
                && videos.commentList.size() == 1);
        assertEquals("工艺讲得很清楚", videos.commentList.get(0).getContent());
        videos.commentcommentEdit.setText("拍得真好");
        // Sends the comment the way the keyboard's send key does, through IME_ACTION_SEND.
        videos.commentcommentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil("comment shown", () -> videos.commentList.size() == 2);
        // The new comment goes in at index 0, ahead of the older one, and the page count rises to
        // 2.
        assertEquals("拍得真好", videos.commentList.get(0).getContent());
        assertEquals("2", text(p, R.id.comment_num));
        videos.HBJWCommonPopupWindow.dismiss();

        // the comment bar, with a mention picked from the members one follows
        p.findViewById(R.id.comment_text).performClick();
        // The comment bar's @ button starts the member picker for a result from the hosting
        // activity.
        videos.bottomAtText.performClick();
        Ui.pick(videos.getActivity(), AtUserActivityHBJW.class, at -> {
            waitUntil("members", () -> at.dataList.size() > 0);
            Ui.row(at.recycleView, 0).performClick();
        });
        Ui.type(videos.editText, "看过了");
        videos.bottomHBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).performClick();
        waitUntil("count", () -> "3".equals(text(p, R.id.comment_num)));
        // The stored content is the mention, a space, then the typed text, and the mention also
        // appears as 5001,nick in callMemberIds.
        JsonObject comment = server.find("videoReplies", "content", "@李总 看过了");
        assertEquals("5001,李总", comment.get("callMemberIds").getAsString());

        // this page's list carries no follow state: following 李总 again takes the follow back
        p.findViewById(R.id.focus_ima).performClick();
        waitUntil("follow changed", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.where("memberFollows", "memberId", 1).stream().noneMatch(f -> f.get("followMemberId").getAsInt() == 5001));
    }

    @Test
    public void anUnpaidCompanysVideoLinksNowhere() {
        Video2FragmentHBJW videos = openHomeVideos();
        // Video 5004 belongs to a company whose vipLevel is not 1 at this point.
        View p = page(videos, 5004);
        // company videos link to the company (查看公司) and take follows only for a VIP company
        assertEquals("欢迎合作 ", text(p, R.id.des_text));
        assertEquals(View.GONE, p.findViewById(R.id.focus_ima).getVisibility());
        p.findViewById(R.id.user_rela).performClick();
        AppHost.run(300);
        // A null here means tapping the user area started no screen at all.
        assertNull(AppHost.nextStarted());

        // Raises the company's vipLevel in the server's data, so the next reload reports a VIP
        // company.
        server.find("companies", "id", 5001).addProperty("vipLevel", 1);
        // The pager goes back to page 0 before autoRefresh, and the wait below requires a reloaded
        // entry with vipLevel 1.
        videos.viewPager.setCurrentItem(0, false);
        AppHost.run(100);
        videos.refreshLayout.autoRefresh();
        waitUntil("reloaded", () -> videos.data.size() >= 4 && videos.data.stream().anyMatch(v -> v.getCompany() != null && v.getCompany().getVipLevel() == 1));
        View vip = page(videos, 5004);
        assertEquals("欢迎合作 查看公司", text(vip, R.id.des_text));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.focus_ima).getVisibility());
    }

    @Test
    public void aVideoBlockedFromTheSharePanelLeavesThePage() {
        Video2FragmentHBJW videos = openHomeVideos();
        int at = videos.data.indexOf(videos.data.stream().filter(v -> v.getId() == 5002).findFirst().get());
        // The video expected to take 5002's place is the next one, or the previous one when 5002
        // is last. For example, with 5002 at index 3 of 4, index 2's video is expected.
        HB_JW_VideoListBean.ResultBean.ListBean next = videos.data.get(at + 1 < videos.data.size() ? at + 1 : at - 1);
        page(videos, 5002).findViewById(R.id.share_line).performClick();
        Ui.popup().findViewById(R.id.share_lahei).performClick();
        // Ui.popup returns the newest popup, so this second call gets the confirmation shown after
        // the block option.
        Ui.popup().findViewById(R.id.pop_sure).performClick();
        waitUntil("blocked", () -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(videos.data.stream().noneMatch(v -> v.getId() == 5002));
        // the pager shows the video that followed in its place
        waitUntil("next video", () -> videos.viewPager.findViewById(videos.viewPager.getCurrentItem()) != null);
        // With 5002 removed, the item that followed it now sits at the current index and must be
        // the one the pager shows.
        assertEquals(next, videos.data.get(videos.viewPager.getCurrentItem()));
        assertEquals(next.getTitle(), text(videos.viewPager.findViewById(videos.viewPager.getCurrentItem()), R.id.user_name));
    }

    @Test
    public void theVideoPageComesBackWhenItsViewIsBuiltAgain() {
        Video2FragmentHBJW videos = openHomeVideos();
        // what the home tabs' pager does to a page it lets go of and later shows again
        FragmentManager tabs = videos.getParentFragmentManager();
        // Detach and attach with commitNow destroy and rebuild the fragment's view at once; the
        // waits then require the pager adapter, page 0 and playback to come back.
        tabs.beginTransaction().detach(videos).commitNow();
        tabs.beginTransaction().attach(videos).commitNow();
        waitUntil("pages", () -> videos.viewPager.getAdapter() != null && videos.viewPager.findViewById(0) != null);
        waitUntil("playing", () -> videos.mTXVodPlayer.isPlaying());
    }

    @Test
    public void videoFeedFiltersByProvinceAndOpensThePlayersCommentBar() {
        // The province is stored under PROVIENCE before the feed is created; only that province's
        // videos, 5003 and 5001, are expected.
        SPUtil.getInstance().put("PROVIENCE", "贵州省");
        // The fragment is placed in FeedHost.next before the host launches and is read back from
        // the host's fragment field.
        FeedHost.next = HomeFocusFragmentHBJW.start(0, "");
        HomeFocusFragmentHBJW feed = (HomeFocusFragmentHBJW) launch(FeedHost.class, new Intent()).fragment;
        waitUntil("videos", () -> feed.dataList.size() > 0);
        List<Integer> ids = new ArrayList<>();
        for (HB_JW_VideoListBean.ResultBean.ListBean v : feed.dataList) {
            ids.add(v.getId());
        }
        // 贵州's videos, most seen first
        assertEquals(List.of(5003, 5001), ids);

        // Row 1 is video 5001, so the player must open at the position holding 5001.
        Ui.row(feed.recycleView, 1).performClick();
        ScreenPlayerActivityHBJW player = follow(ScreenPlayerActivityHBJW.class);
        waitUntil("page", () -> player.viewPager.findViewById(player.mCurrentPosition) != null);
        View page = player.viewPager.findViewById(player.mCurrentPosition);
        assertEquals(5001, player.data.get(player.mCurrentPosition).getId());

        page.findViewById(R.id.comment_text).performClick();
        player.bottomHBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).performClick();
        // Sending with empty text only raises a toast, and the check runs right after the tap.
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        player.bottomAtText.performClick();
        Ui.pick(player, AtUserActivityHBJW.class, at -> {
            waitUntil("members", () -> at.dataList.size() > 0);
            Ui.row(at.recycleView, 0).performClick();
        });
        Ui.type(player.editText, "想要代理");
        player.bottomHBJWCommonPopupWindow.getContentView().findViewById(R.id.send_text).performClick();
        waitUntil("comment counted", () -> "2".equals(text(page, R.id.comment_num)));
        // A successful send closes the comment bar and raises the video's replyCnt to 2.
        assertFalse(player.bottomHBJWCommonPopupWindow.isShowing());
        assertEquals(2, player.data.get(player.mCurrentPosition).getReplyCnt());
        JsonObject comment = server.find("videoReplies", "content", "@李总 想要代理");
        assertEquals("5001,李总", comment.get("callMemberIds").getAsString());
        // The stored reply is tied to the video by shortVideoId, here 5001.
        assertEquals(5001, comment.get("shortVideoId").getAsInt());
    }

    @Test
    public void thePlayersCommentsOfTheNextVideoOpenOnTheirFirstPage() {
        SPUtil.getInstance().put("PROVIENCE", "贵州省");
        FeedHost.next = HomeFocusFragmentHBJW.start(0, "");
        HomeFocusFragmentHBJW feed = (HomeFocusFragmentHBJW) launch(FeedHost.class, new Intent()).fragment;
        waitUntil("videos", () -> feed.dataList.size() == 2);
        Ui.row(feed.recycleView, 0).performClick();
        ScreenPlayerActivityHBJW player = follow(ScreenPlayerActivityHBJW.class);
        waitUntil("page", () -> player.viewPager.findViewById(0) != null);
        assertEquals(5003, player.data.get(0).getId());

        // 5003 has no comments, and its next page none either
        player.viewPager.findViewById(0).findViewById(R.id.comment_line).performClick();
        waitUntil("comment list", () -> player.HBJWCommonPopupWindow != null && player.HBJWCommonPopupWindow.isShowing());
        // 5003 has no comments, so the no-data view shows.
        assertEquals(View.VISIBLE, player.commentnoData.getVisibility());
        // Dragging up asks for the next comment page, and the toast confirms there is none.
        Ui.pullUp(player.commentrefreshLayout);
        waitUntil("no more", () -> "没有更多评论了~".equals(ShadowToast.getTextOfLatestToast()));
        player.commentcloseIma.performClick();

        // the next video's comments start at their first page
        player.viewPager.setCurrentItem(1, false);
        waitUntil("next page", () -> player.viewPager.findViewById(1) != null && player.mCurrentPosition == 1);
        player.viewPager.findViewById(1).findViewById(R.id.comment_line).performClick();
        // One comment here means 5001's list was fetched from its first page, not from the page
        // the pull-up on 5003 reached.
        waitUntil("comments of 5001", () -> player.commentList.size() == 1);
        assertEquals("工艺讲得很清楚", player.commentList.get(0).getContent());
    }

    /** The video lists' answers as the fragment hands them on to the player. */
    public static class Answers {
        /**
         * Each message's string in arrival order; the test looks for an entry ending in page=1.
         */
        final List<String> got = new ArrayList<>();

        /**
         * With EventBus's default mode this runs on the thread that posts the message.
         */
        @Subscribe
        public void on(HB_JW_Message message) {
            got.add(message.getStr());
        }
    }

    @Test
    public void aMembersVideosAnsweredAfterTheirScreenClosedAreDropped() {
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        // what would crash the app on a device reaches RxJava's error handler here
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected here instead; the finally block
        // resets the plugins so later tests get the default handling.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // the stand-in answers only once the screen is closed
            synchronized (server) {
                FeedHost.next = MineVideoZuopinFragmentHBJW.getInstance(1);
                // setup runs create, start and resume; the fragment's request goes out here.
                ActivityController<FeedHost> host = Robolectric.buildActivity(FeedHost.class, new Intent()).setup();
                host.pause().stop().destroy();
            }
            // The page=1 answer still arrives through EventBus after the host is destroyed, and
            // the extra run lets any follow-up work happen before the check.
            waitUntil("answer", () -> answers.got.stream().anyMatch(a -> a.endsWith("page=1")));
            AppHost.run(100);
            // An empty list means nothing that followed the late answer reached RxJava's error
            // handler.
            assertEquals(List.of(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
