/*
 * Walks the member's personal lists through the app the way a user would, signed in as MineHost.ME
 * with the mine tab already opened by setUp. Each test taps a menu row, follows the activity that
 * tap started, and waits for that screen's list field to fill from the server. It then checks
 * rows, list data and the server's tables. Deletions go edit button, tick a row, delete button,
 * then confirm in the latest popup, and are checked both in the screen's list and in the server
 * records. Taps go through MineHost.click, which runs the main loop first so the app's listeners
 * accept them.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.mine.MineHost.click;
import static com.taldavia.myapplication9998.mine.PeopleTest.row;
import static com.taldavia.myapplication9998.mine.PeopleTest.text;
import static com.taldavia.myapplication9998.mine.ProfileTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.taldavia.myapplication9998.AppHost;
import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.MineCollectActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCommentActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineFootPrintActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineMessageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineSendActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ThumpUpActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.taldavia.myapplication9998.view.fragment.MineMessageAtFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.MineMessageCommentFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.MineMessageFavoriteFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The member's lists: collections (by kind, delete the chosen), comments (delete), interaction
 * messages and who liked a post, footprints.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;
    MineFragmentHBJW mine;

    @Before
    public void setUp() {
        server = AppHost.server();
        mine = MineTabTest.openMineTab(MineHost.ME);
        // Forgets what was started while the tab opened, so each test's first follow or started
        // call finds the activity its own tap opened.
        MineHost.drainStarted();
    }

    @Test
    public void collectionsListEachKindOpenTheirPageAndDeleteTheChosen() {
        click(mine.mineShoucangRela);
        MineCollectActivityHBJW collect = follow(MineCollectActivityHBJW.class);
        // Companies are the kind shown when the screen opens; the seeded member has a single
        // company favorite, and tapping its row passes that company's id 6001 as CATEID.
        waitUntil("companies", () -> collect.dataList.size() == 1);
        assertEquals("仁怀王氏酒业有限公司", text(row(collect.recycleView, 0), R.id.favorite_title));
        click(row(collect.recycleView, 0));
        Intent company = AppHost.started(ActivityCompanyBlogHBJW.class);
        assertEquals(6001, company.getIntExtra("CATEID", 0));

        click(collect.news_tv);
        // Switching kind reloads dataList. The wait also checks favoriteType because the previous
        // kind's list held one row too, so size alone could pass before the reload. Here 3 marks
        // news and 2 products.
        waitUntil("news", () -> collect.dataList.size() == 1 && collect.dataList.get(0).getFavoriteType() == 3);
        assertEquals("酱香酒秋季糖酒会看点", collect.dataList.get(0).getTitle());
        click(collect.product_tv);
        waitUntil("products", () -> collect.dataList.size() == 1 && collect.dataList.get(0).getFavoriteType() == 2);
        assertEquals("王氏窖藏 53度", collect.dataList.get(0).getTitle());

        // The edit button turns a row tap into a selection, and the delete button's label counts
        // what is selected, here one row.
        click(collect.barEdit);
        click(row(collect.recycleView, 0));
        assertEquals("删除( 1 )", collect.deleteSome.getText().toString());
        click(collect.deleteSome);
        // Deleting asks first in a popup; only its sure button goes on to the deletion.
        click(popup().findViewById(R.id.pop_sure));
        waitUntil("deleted", () -> collect.dataList.isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The product favorite, record 6002, is gone from the server, while the member keeps one
        // other favorite.
        assertNull(server.find("favorites", "id", 6002));
        assertEquals(1, server.where("favorites", "memberId", MineHost.ME).size());
    }

    @Test
    public void aKindWithoutCollectionsOpenedInEditModeLeavesNothingToDelete() {
        // Gives member 6001 exactly one favorite, a copy of the company one. deepCopy leaves the
        // seeded record as it is, and removing id lets insert assign a new one.
        JsonObject favorite = server.find("favorites", "id", 6001).deepCopy();
        favorite.remove("id");
        favorite.addProperty("memberId", 6001);
        server.insert("favorites", favorite);
        // A second mine tab, signed in as 6001, replaces the one setUp opened in the field.
        mine = MineTabTest.openMineTab(6001);
        MineHost.drainStarted();
        click(mine.mineShoucangRela);
        MineCollectActivityHBJW collect = follow(MineCollectActivityHBJW.class);
        waitUntil("companies", () -> collect.dataList.size() == 1);
        // Edit mode is switched on while the company row is shown, then the kind changes to
        // products, of which this member has none.
        click(collect.barEdit);
        click(collect.product_tv);
        waitUntil("no products", () -> collect.noDataView.getVisibility() == View.VISIBLE);
        // the company, no longer shown, can't be chosen for deletion
        assertEquals(View.GONE, collect.deleteLine.getVisibility());
        assertTrue(collect.dataList.isEmpty());
    }

    @Test
    public void commentsListNewestFirstAndDeleteTheChosen() {
        // Comments come newest first; the first row carries favoriteType 6, and its tap opens the
        // consulting detail screen.
        click(mine.commentLine);
        MineCommentActivityHBJW comments = follow(MineCommentActivityHBJW.class);
        waitUntil("comments", () -> comments.dataList.size() == 2);
        assertEquals("写得很实用", comments.dataList.get(0).getReplyContent());
        assertEquals(6, comments.dataList.get(0).getFavoriteType());
        assertEquals("可以联系我", comments.dataList.get(1).getReplyContent());
        click(row(comments.recycleView, 0));
        AppHost.started(HB_JW_ConsultingDetailActivityHBJW.class);

        click(comments.barEdit);
        // The second, older comment is chosen. It is record 6001 of dynamicReplies, while the
        // member's remaining comment lives in newsReplies, so this one list holds replies from
        // both tables.
        click(row(comments.recycleView, 1));
        click(comments.deleteSome);
        click(popup().findViewById(R.id.pop_sure));
        waitUntil("deleted", () -> comments.dataList.size() == 1);
        assertNull(server.find("dynamicReplies", "id", 6001));
        assertEquals(1, server.where("newsReplies", "memberId", MineHost.ME).size());
    }

    @Test
    public void messagesShowLikesRepliesAndMentionsAndWhoLiked() {
        click(mine.hudongLine);
        MineMessageActivityHBJW messages = follow(MineMessageActivityHBJW.class);
        // The three tabs' fragments are taken by index from fragmentList: 0 likes, 1 replies, 2
        // mentions. A different order would fail these casts.
        MineMessageFavoriteFragmentHBJW likes = (MineMessageFavoriteFragmentHBJW) messages.fragmentList.get(0);
        MineMessageCommentFragmentHBJW replies = (MineMessageCommentFragmentHBJW) messages.fragmentList.get(1);
        MineMessageAtFragmentHBJW mentions = (MineMessageAtFragmentHBJW) messages.fragmentList.get(2);
        // Each fragment loads on its own, so one wait covers all three.
        waitUntil("messages", () -> likes.dataList.size() == 1 && replies.dataList.size() == 1 && mentions.dataList.size() == 1);
        // four members liked the post: one row, the last of them named
        assertEquals(4, likes.dataList.get(0).getMemberListCount());
        assertEquals("孙老板", likes.dataList.get(0).getAddUserName());
        assertEquals("支持一下", replies.dataList.get(0).getContent());
        assertEquals("孙老板", mentions.dataList.get(0).getAddUserName());

        // more than three likers: the row's "more" opens the full list, loaded by a pull
        ViewGroup avatars = row(likes.recycleView, 0).findViewById(R.id.parent_view);
        click(avatars.getChildAt(avatars.getChildCount() - 1));
        ThumpUpActivityHBJW likers = follow(ThumpUpActivityHBJW.class);
        // autoRefresh makes the same pull a user would; whoLikedAPostIsListedOnOpening checks that
        // the list also loads without it.
        likers.refreshLayout.autoRefresh();
        waitUntil("likers", () -> likers.dataList.size() == 4);
        assertEquals("王厂长", likers.dataList.get(0).getNick());
    }

    @Test
    public void aMessagesPageRefusedOnceIsAskedForAgain() {
        // ten more likes (of other posts), replies and mentions: each tab has a second page of one row
        for (int seeded : new int[]{6005, 6003, 6004}) {
            for (int n = 1; n <= 10; n++) {
                JsonObject m = server.find("memberMessages", "id", seeded).deepCopy();
                m.remove("id");
                // Each copy gets its own contentId, 6101 to 6110, so every tab holds eleven rows:
                // a first page of ten and a second page of one.
                m.addProperty("contentId", 6100 + n);
                server.insert("memberMessages", m);
            }
        }
        click(mine.hudongLine);
        MineMessageActivityHBJW messages = follow(MineMessageActivityHBJW.class);
        MineMessageFavoriteFragmentHBJW likes = (MineMessageFavoriteFragmentHBJW) messages.fragmentList.get(0);
        MineMessageCommentFragmentHBJW replies = (MineMessageCommentFragmentHBJW) messages.fragmentList.get(1);
        MineMessageAtFragmentHBJW mentions = (MineMessageAtFragmentHBJW) messages.fragmentList.get(2);
        // Ten rows on each tab means the first page is full and a second one is due.
        waitUntil("first pages", () -> likes.dataList.size() == 10 && replies.dataList.size() == 10 && mentions.dataList.size() == 10);
        secondPageAfterARefusal(messages, 0, likes.refreshLayout, likes.recycleView, likes.dataList);
        secondPageAfterARefusal(messages, 1, replies.refreshLayout, replies.recycleView, replies.dataList);
        secondPageAfterARefusal(messages, 2, mentions.refreshLayout, mentions.recycleView, mentions.dataList);
    }

    /** The session ends on the server: the next page is refused and the app signs in again; the next pull brings that page. */
    void secondPageAfterARefusal(MineMessageActivityHBJW messages, int tab, View refreshLayout, View list, java.util.List<?> rows) {
        // Shows the tab first so the pull reaches the list on screen.
        messages.viewPager.setCurrentItem(tab);
        // Emptying the server's token store makes the token the app holds unknown, so the next
        // page request is refused.
        server.tokens.clear();
        AppHost.pullUp(refreshLayout, list);
        // settle waits until both HTTP clients have no call running or queued, so the refusal and
        // the new sign-in are over before the second pull.
        MineHost.settle();
        AppHost.pullUp(refreshLayout, list);
        // Eleven rows: the ten of the first page and the one row of the second.
        waitUntil("the second page of tab " + tab, () -> rows.size() == 11);
    }

    @Test
    public void whoLikedAPostIsListedOnOpening() {
        click(mine.hudongLine);
        MineMessageActivityHBJW messages = follow(MineMessageActivityHBJW.class);
        MineMessageFavoriteFragmentHBJW likes = (MineMessageFavoriteFragmentHBJW) messages.fragmentList.get(0);
        waitUntil("likes", () -> likes.dataList.size() == 1);
        ViewGroup avatars = row(likes.recycleView, 0).findViewById(R.id.parent_view);
        click(avatars.getChildAt(avatars.getChildCount() - 1));
        ThumpUpActivityHBJW likers = follow(ThumpUpActivityHBJW.class);
        // No pull is made here: the likers must be loaded when the screen opens.
        waitUntil("likers", () -> likers.dataList.size() == 4);
    }

    @Test
    public void ownPostsListTheMembersPostsOfItsIndustry() {
        // two posts of the member in its industry, one in another (posts are the business circle's)
        for (int[] post : new int[][]{{1, 1}, {2, 1}, {3, 2}}) {
            JsonObject d = server.find("dynamics", "id", 6001).deepCopy();
            d.remove("id");
            // Each pair is {number, categoryIteam}. The number names the content and orders
            // addTime, so of the two posts in category 1, the second is the newer.
            d.addProperty("content", "第" + post[0] + "条动态");
            d.addProperty("categoryIteam", post[1]);
            d.addProperty("addTime", "2024-07-0" + post[0] + " 10:00:00");
            server.insert("dynamics", d);
        }
        click(mine.fabuLine);
        MineSendActivityHBJW posts = follow(MineSendActivityHBJW.class);
        // Only the two posts of category 1 are expected, the newer first.
        waitUntil("posts", () -> posts.userDynamicList.size() == 2);
        assertEquals("第2条动态", posts.userDynamicList.get(0).getContent());
    }

    @Test
    public void footprintsListNewestFirstAndOpenTheProduct() {
        click(mine.zujiLine);
        MineFootPrintActivityHBJW prints = follow(MineFootPrintActivityHBJW.class);
        waitUntil("footprints", () -> prints.dataList.size() == 2);
        // The newest footprint is a product, and its tap passes id 6001 as PRODUCT_ID.
        assertEquals("王氏窖藏 53度", text(row(prints.recycleView, 0), R.id.foot_title));
        click(row(prints.recycleView, 0));
        assertEquals(6001, AppHost.started(ActivityProductDetailHBJW.class).getIntExtra("PRODUCT_ID", 0));
    }
}
