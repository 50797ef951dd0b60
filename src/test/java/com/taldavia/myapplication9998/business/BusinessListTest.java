/*
 * Checks the business circle list and its detail screen against the StubServer. businessCircle
 * opens the news tab of industry 3 through BusinessHost.mainTab, confirms that channel 2 is 商圈,
 * and waits for its first page. The tests then act on rows laid out by BusinessHost.row. They
 * check both the screen and the server's tables: dynamics, dynamicReplies, memberFollows and
 * newsIntentions. BusinessHost.waitToast holds each action until its toast appears, so the next
 * step starts from a settled state.
 */
package com.taldavia.myapplication9998.business;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.business.BusinessHost.row;
import static com.taldavia.myapplication9998.business.BusinessHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.PagerBottomPopup;
import com.taldavia.myapplication9998.kotlin.view.BusinessActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.BusinessListActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.fragment.BusinessListfragment;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The business circle (商圈) page of the news tab (industry 3, 农资, whose news channels hold it) and
 * an entry's detail: recommendations, comments, likes and following its poster.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessListTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    /**
     * server is set in setUp, and main and news in businessCircle; the list test uses main and
     * news again afterwards to post from the news tab.
     */
    StubServer server;
    MainActivityHBJW main;
    NewsFragmentHBJW news;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    BusinessListfragment businessCircle(int memberId) {
        main = BusinessHost.mainTab(memberId, 3, MainActivityHBJW.TAB_NEWS);
        news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        waitUntil("news channels", () -> news.titles != null);
        // Channel 2 must be 商圈, and fragmentList uses the same positions, so its fragment is the
        // one cast below.
        assertEquals("商圈", news.titles[2]);
        BusinessListfragment list = (BusinessListfragment) news.fragmentList.get(2);
        // A first page holds 10 entries; the load-more below brings the list to 12, so the second
        // page adds 2.
        waitUntil("business circle", () -> list.getDatalist().size() == 10);
        return list;
    }

    @Test
    public void aPostShowsAtTheTopOfTheBusinessCircleAndTheListPages() {
        BusinessListfragment list = businessCircle(9501);
        RecyclerView rows = list.requireView().findViewById(R.id.recycle_view);
        // row first lays the recycler out 1080 wide and 20000 high, so the view holder exists when
        // it is asked for.
        View first = row(rows, 0);
        assertEquals("孙总", text(first, R.id.textView_name));
        assertEquals("孙氏复合肥诚招河北省内经销商，厂家直供。", text(first, R.id.textView_content));
        assertEquals("2", text(first, R.id.tv_dianzan));
        assertEquals("2", text(first, R.id.textView_amessage));
        BusinessHost.loadMore(list.requireView().findViewById(R.id.refresh_layout), rows);
        waitUntil("next page", () -> list.getDatalist().size() == 12);

        // a like from the list, counted at once
        row(rows, 1).findViewById(R.id.rela_zan).performClick();
        BusinessHost.waitToast("点赞成功");
        // The server now holds 2 likes on dynamic 9505, and the row's count reads 2 once it is
        // laid out again.
        assertEquals(2, server.find("dynamics", "id", 9505).getAsJsonArray("thumbsUp").size());
        assertEquals("2", text(row(rows, 1), R.id.tv_dianzan));

        // posted from the news tab's 发布: the news tab turns to the business circle, which shows it first
        news.tabIndictor.setCurrentTab(0);
        news.barPhotoRelativeLayout.performClick();
        BusinessHost.popup(main, PagerBottomPopup.class).findViewById(R.id.qiugou_rela).performClick();
        BusinessActivityHBJW post = follow(BusinessActivityHBJW.class);
        ((EditText) post.findViewById(R.id.dynamic_edit)).setText("求购复合肥二百袋");
        post.findViewById(R.id.log_out_but).performClick();
        // After the post the list reloads to a single first page of 10, with the new text in
        // front, instead of keeping 12.
        waitUntil("list reloaded", () -> list.getDatalist().size() == 10
                && "求购复合肥二百袋".equals(list.getDatalist().get(0).getContent()));
        assertEquals(2, news.tabIndictor.viewPager.getCurrentItem());
    }

    @Test
    public void theDetailTakesCommentsLikesAndAFollowOfThePoster() {
        BusinessListfragment list = businessCircle(9501);
        row(list.requireView().findViewById(R.id.recycle_view), 0).performClick();
        BusinessListActivityHBJW detail = follow(BusinessListActivityHBJW.class);
        // The header text shows that the detail has loaded; the fields below are then read at
        // once.
        waitUntil("detail", () -> "招商详情".equals(text(detail, R.id.lianxikefu_tv)));
        assertEquals("石家庄孙氏农资有限公司", text(detail, R.id.textView_companyname));
        assertEquals("河北省石家庄市招商", text(detail, R.id.tvzhaoshangfanwei));
        assertEquals("河北省石家庄市长安区", text(detail, R.id.tv_zhaoshangdizhi));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.company_CardView).getVisibility());
        assertEquals("石家庄孙氏农资有限公司", text(detail, R.id.name_tv_company));
        assertEquals("2", text(detail, R.id.pinlun2_tv));
        // the other 招商 of the industry are recommended below it
        waitUntil("recommended", () -> detail.getDatalist().size() == 5);
        RecyclerView comments = detail.findViewById(R.id.commen_recycle_view);
        // The adapter is null until the comments arrive, so it is checked before its count.
        waitUntil("comments", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);

        // a like on the newest comment
        row(comments, 0).findViewById(R.id.undianzan_image).performClick();
        BusinessHost.waitToast("点赞成功");
        // Reply 9502 now has 2 likes.
        assertEquals(2, server.find("dynamicReplies", "id", 9502).getAsJsonArray("thumbsUp").size());

        detail.findViewById(R.id.rela_message).performClick();
        // Sending with an empty box is refused by a toast.
        detail.findViewById(R.id.send_rl).performClick();
        BusinessHost.waitToast("请评论后再发表");
        ((EditText) detail.findViewById(R.id.dynamic_edit)).setText("请问有小包装吗？");
        detail.findViewById(R.id.send_rl).performClick();
        BusinessHost.waitToast("评论成功");
        waitUntil("comment shown", () -> comments.getAdapter().getItemCount() == 3);
        assertEquals("3", text(detail, R.id.pinlun2_tv));
        // where returns the entry's replies in stored order, so index 2 is the third one, the
        // reply just sent; the entry opened is 9504.
        assertEquals("请问有小包装吗？", server.where("dynamicReplies", "shortMsgId", 9504).get(2).get("content").getAsString());

        // the entry is liked already: a tap takes the like back
        detail.findViewById(R.id.rela_zan).performClick();
        BusinessHost.waitToast("取消点赞");
        // The like count falls by one, to 1.
        assertEquals("1", text(detail, R.id.tv_dianzan));
        detail.findViewById(R.id.guanzhu_tv).performClick();
        waitUntil("followed", () -> detail.findViewById(R.id.guanzhu_tv).getVisibility() == View.GONE);
        boolean follows = false;
        // Any follow row of member 9501 that points at 9505 counts; |= keeps a match once one is
        // found.
        for (JsonObject f : server.where("memberFollows", "memberId", 9501)) {
            follows |= f.get("followMemberId").getAsInt() == 9505;
        }
        assertTrue(follows);

        // 我要咨询: only with the terms agreed; the intention goes out for the entry's industry
        ((EditText) detail.findViewById(R.id.yixiang_et)).setText("想代理孙氏复合肥");
        // The first tap leaves the terms unagreed, so the submit is refused; the second tap agrees
        // to them and the intention goes out.
        detail.findViewById(R.id.liuyan_yes_imageview).performClick();
        detail.findViewById(R.id.submit_tv).performClick();
        BusinessHost.waitToast("请同意条款服务");
        detail.findViewById(R.id.liuyan_yes_imageview).performClick();
        detail.findViewById(R.id.submit_tv).performClick();
        waitUntil("intention sent", () -> server.table("newsIntentions").size() == 1);
        // categoryIteam 3 is the industry that businessCircle set.
        assertEquals(3, server.table("newsIntentions").get(0).getAsJsonObject().get("categoryIteam").getAsInt());
    }
}
