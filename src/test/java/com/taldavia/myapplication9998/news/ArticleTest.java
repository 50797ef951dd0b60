/*
 * Tests the news article screen, opened either through the news tab by openCompanyArticle or by
 * launching it with the extras that open builds. Each test signs in as member 1 first. Both
 * openers wait for the activity's static result to be set, and open also checks its id. Assertions
 * read the screen's views and the stub server tables that taps write to: news hits, thumbs-ups,
 * favourites, reply likes and intentions.
 */
package com.taldavia.myapplication9998.news;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.db.HB_JW_DbCompanyDao;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsChildFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The article page: body, company card and contacts, comments, likes, favourite and the intent form. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        // result is static, so without this reset a value from an earlier test could end the waits
        // in the openers at once.
        HB_JW_ConsultingDetailActivityHBJW.result = null;
    }

    /** The news tab, the company news channel, its first article. */
    HB_JW_ConsultingDetailActivityHBJW openCompanyArticle() {
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_NEWS].performClick();
        NewsFragmentHBJW news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        waitUntil("news channels", () -> news.titles != null);
        // Channel index 3 is the company news channel, expected to hold two items.
        news.tabIndictor.setCurrentTab(3);
        NewsChildFragmentHBJW channel = (NewsChildFragmentHBJW) news.fragmentList.get(3);
        waitUntil("company news", () -> channel.dataList.size() == 2);
        // The pause lets the list bind its rows; findViewHolderForAdapterPosition returns null for
        // a row that is not yet laid out.
        AppHost.run(200);
        channel.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        HB_JW_ConsultingDetailActivityHBJW detail = AppHost.follow(HB_JW_ConsultingDetailActivityHBJW.class);
        waitUntil("article", () -> HB_JW_ConsultingDetailActivityHBJW.result != null);
        AppHost.run(200);
        return detail;
    }

    /** The article page as its start(...) opens it. */
    static HB_JW_ConsultingDetailActivityHBJW open(int newsId) {
        // remoteCategoryId is empty and categoryIteamId is 1.
        Intent intent = new Intent().putExtra("remoteCategoryId", "").putExtra("newsId", newsId).putExtra("categoryIteamId", 1);
        HB_JW_ConsultingDetailActivityHBJW detail = AppHost.launch(HB_JW_ConsultingDetailActivityHBJW.class, intent);
        // Matching the id stops a result left by an earlier article from ending the wait.
        waitUntil("article", () -> HB_JW_ConsultingDetailActivityHBJW.result != null
                && HB_JW_ConsultingDetailActivityHBJW.result.getInfo().getId() == newsId);
        AppHost.run(200);
        return detail;
    }

    @Test
    public void companyArticleShowsItsBodyCompanyAndTheFreeVersionContactCard() {
        HB_JW_ConsultingDetailActivityHBJW detail = openCompanyArticle();
        // The title is expected with two trailing spaces, exactly as the text holds it.
        assertEquals("酒业公司招募区域代理  ", detail.titleTv.getText().toString());
        // The body goes to the WebView through loadDataWithBaseURL, so a phrase is looked for in
        // the data passed there.
        assertTrue(shadowOf(detail.webView).getLastLoadDataWithBaseURL().data.contains("面向全国招募区域代理商"));
        assertEquals(View.VISIBLE, detail.rootCompanyLl.getVisibility());
        assertEquals("四川示例酒业有限公司", detail.nameTvCompany.getText().toString());
        assertEquals("李总", detail.contactNameTv.getText().toString());
        // a free-version company (vipLevel 0) the user doesn't follow: the VIP contacts stay hidden
        assertEquals(View.GONE, detail.contact_CardView_1.getVisibility());
        assertEquals(View.GONE, detail.coderoot_ll.getVisibility());
        assertEquals(View.VISIBLE, detail.contact_CardView_2.getVisibility());
        // Opening the article is expected to leave news 4014 with 13 hits on the server.
        assertEquals(13, server.find("news", "id", 4014).get("hits").getAsInt());

        // the company card opens the company's page
        NewsHost.tap(detail.companyCardView);
        Intent company = AppHost.nextStarted();
        // The card tap is checked by the class name of the next started intent.
        assertEquals(ActivityCompanyBlogHBJW.class.getName(), company.getComponent().getClassName());
    }

    @Test
    public void followedCompanyWhoseTrialEndedStillShowsOnlyTheFreeVersion() {
        // Adds a followed-company record whose trial has ended; the contact cards are then
        // expected to stay as for a company that is not followed.
        new HB_JW_DbCompanyDao(RuntimeEnvironment.getApplication()).insertData(1, 4001, 1, "2024-01-01 10:00", "2024-01-08 10:00");
        HB_JW_ConsultingDetailActivityHBJW detail = open(4014);
        assertEquals(View.GONE, detail.contact_CardView_1.getVisibility());
        assertEquals(View.GONE, detail.coderoot_ll.getVisibility());
        assertEquals(View.VISIBLE, detail.contact_CardView_2.getVisibility());
    }

    @Test
    public void postedCommentShowsInTheListAndCanBeLiked() {
        HB_JW_ConsultingDetailActivityHBJW detail = open(4001);
        detail.rlpinlun.performClick();
        assertEquals(View.VISIBLE, detail.rela.getVisibility());
        // Input made only of spaces counts as empty and is refused with a toast.
        detail.dynamic_edit.setText("  ");
        detail.send_rl.performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        detail.dynamic_edit.setText("产能数据很有参考价值");
        detail.send_rl.performClick();
        // The posted comment comes back in the list under member 1's name, and the input box is
        // cleared.
        waitUntil("comment listed", () -> detail.zixunXiangqingPinglunApter.getItemCount() == 1);
        assertEquals("产能数据很有参考价值", detail.dianznaarrayList.get(0).getContent());
        assertEquals("张经理", detail.dianznaarrayList.get(0).getAddUserName());
        assertEquals("", detail.dynamic_edit.getText().toString());

        AppHost.run(200);
        // The row is taken after the pause, and after the like it is fetched again with
        // getChildAt(0) rather than reused.
        View row = detail.myRecycleViewpinlun.getChildAt(0);
        row.findViewById(R.id.imageView).performClick();
        waitUntil("comment liked", () -> detail.dianznaarrayList.get(0).getThumbsUpCnt() == 1);
        AppHost.run(100);
        assertEquals("1", ((TextView) detail.myRecycleViewpinlun.getChildAt(0).findViewById(R.id.textView_number)).getText().toString());
        // Exactly one reply-like row is stored.
        assertEquals(1, server.table("newsReplyThumbsUps").size());
    }

    @Test
    public void likeAndFavouriteToggleOnTheServer() {
        HB_JW_ConsultingDetailActivityHBJW detail = openCompanyArticle();
        NewsHost.tap(detail.LinearLayout_zan);
        // The count is checked right after the tap, before the wait for the success toast.
        assertEquals("1", detail.thumbsUpCntTv.getText().toString());
        waitUntil("liked", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.where("newsThumbsUps", "newsId", 4014).size());

        NewsHost.tap(detail.lin_shoucang);
        waitUntil("favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject favourite = server.find("newsFavorites", "newsId", 4014);
        assertEquals(1, favourite.get("memberId").getAsInt());

        // the same article again: liked and kept as a favourite; a second tap takes the like back
        HB_JW_ConsultingDetailActivityHBJW again = open(4014);
        assertTrue(again.isThumbsUp);
        assertEquals("1", again.thumbsUpCntTv.getText().toString());
        assertTrue(HB_JW_ConsultingDetailActivityHBJW.result.getInfo().isIsFavorite());
        // A second tap takes the like back: the count shows 0 and no newsThumbsUps row is left for
        // 4014.
        NewsHost.tap(again.LinearLayout_zan);
        waitUntil("unliked", () -> "取消点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", again.thumbsUpCntTv.getText().toString());
        assertEquals(0, server.where("newsThumbsUps", "newsId", 4014).size());
    }

    @Test
    public void intentFormNeedsTheTermsAndAnIntention() {
        HB_JW_ConsultingDetailActivityHBJW detail = openCompanyArticle();
        // With nothing entered, the missing intention is reported before the terms are checked.
        NewsHost.tap(detail.submitTv);
        assertEquals("意向不能为空", ShadowToast.getTextOfLatestToast());
        detail.yixiangEt.setText("想代理示例酱香，成都地区");
        // The terms box starts agreed: this tap unchecks it, so the submit is refused and nothing
        // reaches newsIntentions; the tap below agrees again.
        NewsHost.tap(detail.liuyanYesImageview);
        NewsHost.tap(detail.submitTv);
        assertEquals("请同意条款服务", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("newsIntentions").size());

        NewsHost.tap(detail.liuyanYesImageview);
        NewsHost.tap(detail.submitTv);
        waitUntil("intention sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored intention holds the typed text and member id 1 of the signed-in user.
        JsonObject sent = server.table("newsIntentions").get(0).getAsJsonObject();
        assertEquals("想代理示例酱香，成都地区", sent.get("intention").getAsString());
        assertEquals(1, sent.get("memberId").getAsInt());
    }

    @Test
    public void industryArticleListsRelatedNewsThatOpenTheirOwnPage() {
        HB_JW_ConsultingDetailActivityHBJW detail = open(4001);
        assertEquals(View.VISIBLE, detail.rootProductLl.getVisibility());
        // Article 4001 lists five related items, each a TextView that starts with a dot.
        assertEquals(5, detail.productLine.getChildCount());
        TextView first = (TextView) detail.productLine.getChildAt(0);
        assertEquals("· 白酒原料高粱价格走势", first.getText().toString());
        first.performClick();
        HB_JW_ConsultingDetailActivityHBJW next = AppHost.follow(HB_JW_ConsultingDetailActivityHBJW.class);
        // The id 4012 tells the new article apart from 4001, whose result is still held in the
        // static field.
        waitUntil("related article", () -> HB_JW_ConsultingDetailActivityHBJW.result != null
                && HB_JW_ConsultingDetailActivityHBJW.result.getInfo().getId() == 4012);
    }

    @Test
    public void backLeavesAnArticleWithoutACompany() {
        HB_JW_ConsultingDetailActivityHBJW detail = open(4001);
        // On an article without a company, the back button finishes the screen.
        NewsHost.tap(detail.btnBackNoShaddow);
        assertTrue(detail.isFinishing());
    }
}
