/*
 * Tests the post detail screen as member 1, who is signed in by setUp. Posts are opened by id
 * through open(), or from the recommended feed through FeedTest.openFeed. Each action is checked
 * twice: on screen, and in the stub server's collections for comments, replies, likes, follows,
 * blocks and reports. The Ui helper supplies list rows, the current popup, typing, and picking a
 * member on another screen.
 */
package com.taldavia.myapplication9998.dynamic;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.AtUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DynamicDetailsActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.DynamicTuijianFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * A post's detail page: its text, pictures, comments and related posts; commenting, replying,
 * liking, following, blocking and reporting.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    /**
     * The post id goes in the "id" extra; the wait covers both the post and its related posts,
     * since the tests read both.
     */
    DynamicDetailsActivityHBJW open(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        DynamicDetailsActivityHBJW detail = launch(DynamicDetailsActivityHBJW.class, intent);
        waitUntil("detail", () -> detail.result != null && detail.dataList.size() > 0);
        return detail;
    }

    @Test
    public void tappingAPostOpensItsTextPicturesCommentsAndRelatedPosts() {
        DynamicTuijianFragmentHBJW tuijian = FeedTest.openFeed();
        // Row 0 of the recommended feed is post 5012.
        Ui.row(tuijian.recycleView, 0).performClick();
        DynamicDetailsActivityHBJW detail = follow(DynamicDetailsActivityHBJW.class);
        // Comments and related posts load separately, so the wait covers both.
        waitUntil("comments and related posts", () -> detail.commentList.size() > 0 && detail.dataList.size() > 0);
        assertEquals("王经理", detail.userName.getText().toString());
        assertEquals("#春季糖酒会#第二天，现场签约十余家", detail.contentText.getText().toString());
        assertEquals(View.VISIBLE, detail.nineLayout.getVisibility());
        // Two comments counted on the post.
        assertEquals("2", detail.midCommentNum.getText().toString());
        // newest first, with the reply under the first comment
        assertEquals("欢迎来三号馆", detail.commentList.get(0).getContent());
        assertEquals("谢谢捧场", detail.commentList.get(1).getReplys().get(0).getContent());
        // the related posts: the industry's others, those on the same topic first
        assertEquals(5002, detail.dataList.get(0).getId());
        assertEquals(10, detail.dataList.size());
        // The related posts leave out the open post itself, 5012.
        assertFalse(FeedTest.ids(detail.dataList).contains(5012));
    }

    @Test
    public void commentingLikingAndFollowingAreKeptAndShown() {
        DynamicDetailsActivityHBJW detail = open(5011);
        assertEquals("贵州酱香酒业有限公司", detail.companyNameText.getText().toString());
        assertEquals("酱香典藏53度", detail.productNameText.getText().toString());

        // Whitespace only is refused with a toast, and nothing reaches the server.
        detail.commentEdit.setText("  ");
        detail.sendComment.performClick();
        assertEquals("请评论后再发表", ShadowToast.getTextOfLatestToast());
        AppHost.run(50);
        detail.commentEdit.setText("请问怎么代理");
        detail.sendComment.performClick();
        waitUntil("comment shown", () -> detail.commentList.size() == 1);
        assertEquals("请问怎么代理", detail.commentList.get(0).getContent());
        assertEquals("1", detail.midCommentNum.getText().toString());
        // Exactly one comment stored for 5011, the real one, which confirms the blank one was
        // never sent.
        assertEquals(1, server.where("dynamicReplies", "shortMsgId", 5011).size());

        detail.findViewById(R.id.bottom_favorite_rela).performClick();
        // The like is confirmed by the post result's own flag before the icon and the count are
        // read.
        waitUntil("liked", () -> detail.result.isIsMemberThumbsup());
        AppHost.run(50);
        assertTrue(detail.bottomFavoriteIma.isSelected());
        assertEquals("1", detail.midFavoriteNum2.getText().toString());
        assertEquals("1", detail.midCommentNum.getText().toString()); // the like's redraw keeps the comment counted
        detail.findViewById(R.id.bottom_favorite_rela).performClick();
        // Tapping again takes the like back, and both the count and the server's thumbsUp list
        // return to zero.
        waitUntil("like taken back", () -> !detail.result.isIsMemberThumbsup());
        assertEquals("0", detail.midFavoriteNum2.getText().toString());
        assertEquals(0, server.find("dynamics", "id", 5011).getAsJsonArray("thumbsUp").size());

        // member 1 follows 5001 (seed), not 5002, who wrote 5010
        assertEquals(View.GONE, detail.focusText.getVisibility());
        DynamicDetailsActivityHBJW other = open(5010);
        assertEquals(View.VISIBLE, other.focusText.getVisibility());
        other.focusText.performClick();
        waitUntil("followed", () -> other.focusText.getVisibility() == View.GONE);
        // The follow is stored for member 1 with 5002 as the followed member.
        assertTrue(server.where("memberFollows", "memberId", 1).stream().anyMatch(f -> f.get("followMemberId").getAsInt() == 5002));
    }

    @Test
    public void aCommentTakesRepliesAndLikes() {
        DynamicDetailsActivityHBJW detail = open(5012);
        waitUntil("comments", () -> detail.commentList.size() == 2);
        // Row 0 is the first comment; tapping it opens the reply popup.
        View row = Ui.row(detail.commenRecycleView, 0);
        row.performClick();
        View popup = Ui.popup();
        ((TextView) popup.findViewById(R.id.edit_text)).setText("几号馆？");
        popup.findViewById(R.id.send_text).performClick();
        waitUntil("reply shown", () -> detail.commentList.get(0).getReplys().size() == 1);
        JsonObject reply = server.find("dynamicReplyReplies", "content", "几号馆？");
        // replyId is the comment's id, 5002, and replyToAddUserId is the comment author, 5001.
        assertEquals(5002, reply.get("replyId").getAsInt());
        assertEquals(5001, reply.get("replyToAddUserId").getAsInt());

        row.findViewById(R.id.undianzan_image).performClick();
        waitUntil("comment liked", () -> detail.commentList.get(0).isThumbsUp());
        // The count goes from 1 to 2, so one like was there before.
        assertEquals(2, detail.commentList.get(0).getThumbsUpCnt());
        // The server's like list on comment 5002 holds two entries, in step with the count shown.
        assertEquals(2, server.find("dynamicReplies", "id", 5002).getAsJsonArray("thumbsUp").size());
    }

    @Test
    public void aReplyMentioningAMemberAfterOneWithoutCarriesTheMention() {
        DynamicDetailsActivityHBJW detail = open(5012);
        waitUntil("comments", () -> detail.commentList.size() == 2);
        Ui.row(detail.commenRecycleView, 0).performClick();
        View popup = Ui.popup();
        ((TextView) popup.findViewById(R.id.edit_text)).setText("几号馆？");
        popup.findViewById(R.id.send_text).performClick();
        // The first reply, with no mention, has to be in place before the mentioning reply is
        // sent.
        waitUntil("reply shown", () -> detail.commentList.get(0).getReplys().size() == 1);

        // the next reply mentions a member picked from those one follows
        Ui.row(detail.commenRecycleView, 0).performClick();
        View second = Ui.popup();
        second.findViewById(R.id.at_text).performClick();
        // Runs the block on the member picker that at_text opened, then returns to the detail
        // screen with the pick.
        Ui.pick(detail, AtUserActivityHBJW.class, at -> {
            waitUntil("members", () -> at.dataList.size() > 0);
            Ui.row(at.recycleView, 0).performClick();
        });
        // Typed after the pick, so the mention prefix stays in front of the text.
        Ui.type(second.findViewById(R.id.edit_text), "明天见");
        second.findViewById(R.id.send_text).performClick();
        waitUntil("second reply shown", () -> detail.commentList.get(0).getReplys().size() == 2);
        JsonObject reply = server.find("dynamicReplyReplies", "content", "@李总 明天见");
        // The mention is stored as the member id and name joined by a comma; the reply without a
        // mention before it must not drop this one.
        assertEquals("5001,李总", reply.get("callMemberIds").getAsString());
    }

    @Test
    public void blockingAPostTakesItOutOfTheFeedForThatMemberOnly() {
        DynamicTuijianFragmentHBJW tuijian = FeedTest.openFeed();
        Ui.row(tuijian.recycleView, 1).performClick();
        DynamicDetailsActivityHBJW detail = follow(DynamicDetailsActivityHBJW.class);
        waitUntil("detail", () -> detail.result != null);
        // Row 1 of the feed is post 5011.
        assertEquals(5011, detail.id);
        detail.findViewById(R.id.bottom_share_rela).performClick();
        // Block is chosen from the share sheet, and a confirm popup follows.
        Ui.popup().findViewById(R.id.share_lahei).performClick();
        Ui.popup().findViewById(R.id.pop_sure).performClick();
        waitUntil("detail closed", detail::isFinishing);
        // The feed drops the post at once, without waiting for a reload.
        assertFalse(FeedTest.ids(tuijian.dataList).contains(5011));
        assertNotNull(server.find("blocks", "contentId", 5011));

        // the next list leaves it out for member 1; another member still sees it
        tuijian.refreshLayout.autoRefresh();
        // After a refresh, 10 rows with 5010 at row 1, so the server leaves 5011 out for member 1.
        waitUntil("refreshed", () -> tuijian.dataList.size() == 10 && tuijian.dataList.get(1).getId() == 5010);
        // A refresh after switching members loads that member's list, in which 5011 is back at row
        // 1.
        AppHost.signIn(5002);
        tuijian.refreshLayout.autoRefresh();
        waitUntil("other member's list", () -> tuijian.dataList.get(1).getId() == 5011);
    }

    @Test
    public void aReportCarriesTheChosenReason() {
        DynamicDetailsActivityHBJW detail = open(5010);
        detail.findViewById(R.id.bottom_share_rela).performClick();
        Ui.popup().findViewById(R.id.share_report).performClick();
        View reasons = Ui.popup();
        androidx.recyclerview.widget.RecyclerView list = reasons.findViewById(R.id.field_dynamic);
        // Row 1 is the second reason in the list.
        Ui.row(list, 1).performClick();
        waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject report = server.find("reports", "reportedid", 5010);
        // The second reason is sent as reporttype "2", and column is stored as "7".
        assertEquals("2", report.get("reporttype").getAsString());
        assertEquals("7", report.get("column").getAsString());
    }
}
