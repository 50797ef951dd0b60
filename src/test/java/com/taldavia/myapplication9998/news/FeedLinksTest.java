/*
 * Drives two rows of the recommended news feed under Robolectric, each test starting with member 1
 * signed in, the news tab open and the feed loaded into the feed field. row() finds a row by its
 * type and scrolls it on screen so its views can be clicked. The tests then take the screens those
 * clicks start through AppHost and check the stub server's memberFollows table through follows().
 * The first test depends on its order: the follow made on the first member list must show as
 * mutual on the second launch, and is then undone there.
 */
package com.taldavia.myapplication9998.news;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.FocusListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VideoListActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsTuijianFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** From the recommended feed's rows: the members to follow and the recommended videos. */
@RunWith(RobolectricTestRunner.class)
public class FeedLinksTest {

    /**
     * Stub backend for this test; follows() reads its memberFollows table to see what a tap
     * changed.
     */
    StubServer server;
    NewsTuijianFragmentHBJW feed;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        // The tab is clicked before the fragment is read from fragments[TAB_NEWS]; the cast
        // assumes that slot then holds the news fragment.
        main.tabViews[MainActivityHBJW.TAB_NEWS].performClick();
        NewsFragmentHBJW news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        // The test waits for titles to be non-null before it reads fragmentList, taking that as
        // the sign that the channel pages exist.
        waitUntil("news channels", () -> news.titles != null);
        // Page 0 is the recommended feed; if the channel order differed, this cast would throw
        // ClassCastException.
        feed = (NewsTuijianFragmentHBJW) news.fragmentList.get(0);
        waitUntil("feed", () -> feed.dataList.size() > 0);
    }

    /** The feed's row of the given type, scrolled into view. */
    View row(int type) {
        // Scans from row 0 for the first row whose getType() equals type; if no row matches, get()
        // runs past the end and throws IndexOutOfBoundsException, which fails the test.
        int position = 0;
        while (feed.dataList.get(position).getType() != type) {
            position++;
        }
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the row is scrolled to and the loop is run before the holder is looked up.
        feed.recycleView.scrollToPosition(position);
        AppHost.run(200);
        return feed.recycleView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void membersToFollowCanBeFollowedAndShowTheirStateAgain() {
        // Tapping the title of the first type-5 row starts the member list, and AppHost.follow
        // returns that started activity.
        row(5).findViewById(R.id.focus_title).performClick();
        FocusListActivityHBJW members = AppHost.follow(FocusListActivityHBJW.class);
        waitUntil("members", () -> members.dataList.size() > 0);
        // 王经理 follows this member, so he is offered first
        assertEquals("王经理", members.dataList.get(0).getNick());
        AppHost.run(200);
        // Reads the follow label of the first laid-out row, which is the member checked above.
        TextView follow = members.recycleView.getChildAt(0).findViewById(R.id.focuse_text);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The wait on the label comes before the server check, so the follow request has completed
        // by the time memberFollows is read.
        waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));
        assertEquals(true, follows(1, 4002));

        // 王经理 follows this member too: the list now says so
        FocusListActivityHBJW again = AppHost.launch(FocusListActivityHBJW.class, new Intent());
        waitUntil("members", () -> again.dataList.size() > 0);
        AppHost.run(200);
        TextView state = again.recycleView.getChildAt(0).findViewById(R.id.focuse_text);
        assertEquals("相互关注", state.getText().toString());
        // Tapping the mutual label unfollows: the label returns to the plain follow text and the
        // record from member 1 to 4002 is removed.
        state.performClick();
        waitUntil("unfollowed", () -> "关注".equals(state.getText().toString()));
        assertEquals(false, follows(1, 4002));
    }

    @Test
    public void videoRowLeadsToTheVideoListAndItsPlayer() {
        // The type-6 row holds the link to more videos; tapping it starts the video list.
        row(6).findViewById(R.id.video_more_line).performClick();
        VideoListActivityHBJW videos = AppHost.follow(VideoListActivityHBJW.class);
        waitUntil("videos", () -> videos.dataList.size() >= 3);
        // most is the list position of the video checked to come earlier; titles() keeps list
        // order, so this index is also the adapter position used below.
        int most = NewsPagesTest.titles(videos.dataList).indexOf("品鉴会现场");
        assertTrue(most < NewsPagesTest.titles(videos.dataList).indexOf("窖池开窖"));
        videos.recycleView.scrollToPosition(most);
        AppHost.run(200);
        videos.recycleView.findViewHolderForAdapterPosition(most).itemView.performClick();
        Intent player = AppHost.nextStarted();
        assertEquals(ScreenPlayerActivityHBJW.class.getName(), player.getComponent().getClassName());
        // The player receives the tapped position as the int extra "position"; the default of -1
        // makes a missing extra fail the comparison.
        assertEquals(most, player.getIntExtra("position", -1));
    }

    /**
     * True when any memberFollows row of member has followMemberId equal to followed; for example,
     * follows(1, 4002) turns true after the follow tap and false after the unfollow.
     */
    boolean follows(int member, int followed) {
        return server.where("memberFollows", "memberId", member).stream()
                .anyMatch(f -> f.get("followMemberId").getAsInt() == followed);
    }
}
