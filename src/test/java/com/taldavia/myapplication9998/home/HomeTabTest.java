/*
 * Checks the home tab's first page against the stub server. It covers section rows by view type
 * and holder class, the ad texts and the event marquee, and that every picture path in the
 * sections is served as an image. It also checks the strip's title colours, company paging at the
 * end of the list, reload on pull-down, a like stored and taken back, and the screens that taps
 * open. setUp waits for the 14 section rows, and every test builds on them, with company rows
 * starting at index 14.
 */
package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.home.Screens.row;
import static com.taldavia.myapplication9998.AppHost.started;
import static com.taldavia.myapplication9998.home.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwadapter.NewHomeClassifyAdapterHBJW;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewHomeClassifyRevisionFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The home tab's first page ("推荐", NewHomeClassifyRevisionFragmentHBJW): the industry's home
 * sections as the feed adapter's item kinds, the event marquee, companies paged in on scrolling,
 * likes, and the taps that open other areas' screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    StubServer server;
    MainActivityHBJW main;
    NewRevisionMainFragmentHBJW home;
    NewHomeClassifyRevisionFragmentHBJW page;

    @Before
    public void setUp() {
        server = AppHost.server();
        Screens.freshSelections();
        AppHost.signIn(1);
        main = AppHost.launch(MainActivityHBJW.class, new Intent());
        home = Screens.homeTab(main);
        page = (NewHomeClassifyRevisionFragmentHBJW) home.fragmentList.get(0);
        // 14 is the number of section rows. Companies are appended after them, which is why the
        // tests index companies from 14.
        waitUntil("home sections", () -> page.dataList.size() == 14);
    }

    @After
    public void tearDown() {
        Screens.freshSelections();
    }

    @Test
    public void homeSectionsShowAsTheirItemKindsUnderTheEventMarquee() throws IOException {
        int[] kinds = {40, 41, 42, 43, 56, 62, 46, 66, 61, 51, 63, 64, 58, 69};
        String[] holders = {"Menu_ViewHodler2", "advertisementRevisionViewHodler", "advertisementRevisionViewHodler2",
                "advertisementRevisionViewHodler3", "productRevisionViewHodler", "commanyRevisionViewHodler",
                "advertisementRevisionViewHodler6", "dynamicTypeRevisionViewHodler2", "video360RevisionViewHodler2",
                "advertisementRevisionViewHodler11", "commanyRevisionViewHodler2", "commanyRevisionViewHodler3",
                "productRevisionViewHodler2", "dynamicTypeRevisionViewHodler5"};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], page.dataList.get(i).getViewType());
            assertEquals(holders[i], row(page.recycleView, i).getClass().getSimpleName());
        }
        // Row 1 is the first advertisement section.
        NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler ad = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) row(page.recycleView, 1);
        assertEquals("金沙酒业全国招商", ad.textViewTitle.getText().toString());
        assertEquals("热门", ad.textViewHot.getText().toString());

        // the industry's latest events, newest first
        waitUntil("marquee", () -> page.relaMarqueeView.getVisibility() == View.VISIBLE);
        assertEquals(3, page.HBJWMarqueeView.getChildCount());
        // Child 0 holds the newest event.
        assertEquals("张经理 入驻 白酒招商", ((TextView) page.HBJWMarqueeView.getChildAt(0)).getText().toString());

        // the sections' pictures (ads, their images, advertisers' logos…), which the loader takes as given, are images on the server
        Matcher pictures = Pattern.compile("\"([^\"]*\\.(png|jpg))\"").matcher(new Gson().toJson(page.dataList));
        int count = 0;
        for (; pictures.find(); count++) {
            // Each path must report an image/ content type through AppHost.typeAt; the path itself
            // is the failure message.
            assertTrue(pictures.group(1), AppHost.typeAt(pictures.group(1)).startsWith("image/"));
        }
        // At least 25 matches are required, so a pattern that finds nothing cannot pass.
        assertTrue(count >= 25);
    }

    @Test
    public void theSelectedAndTheOtherTabTitlesShowOnTheStrip() {
        // the colour the titles are drawn on: the strip's or the nearest behind it
        View strip = home.tabIndictor;
        // Walks up from the strip to the first view that has a background, which is what the
        // titles are drawn over.
        while (strip.getBackground() == null) {
            strip = (View) strip.getParent();
        }
        // The cast requires that background to be a plain colour.
        int background = ((android.graphics.drawable.ColorDrawable) strip.getBackground()).getColor();
        // Both the selected title (0) and an unselected one (1) must differ from the background
        // colour.
        assertNotEquals(background, home.tabIndictor.getTitleView(0).getCurrentTextColor());
        assertNotEquals(background, home.tabIndictor.getTitleView(1).getCurrentTextColor());
    }

    @Test
    public void scrollingToTheEndPagesInTheIndustrysCompanies() {
        // the industry's companies (more than 20 and up to 40), 20 a page, the most visited first
        java.util.List<com.google.gson.JsonObject> companies = Screens.ofIndustry(server, "companies", 1);
        // Sorting by negated hits puts the most visited company at index 0, the one expected
        // first.
        companies.sort(java.util.Comparator.comparingInt(c -> -c.get("hits").getAsInt()));
        scrollToEnd();
        waitUntil("page 1", () -> page.dataList.size() == 14 + 20);
        // Company rows carry view type 999.
        assertEquals(999, page.dataList.get(14).getViewType());
        assertEquals(companies.get(0).get("name").getAsString(), page.dataList.get(14).getHomeCompanyListsBeanList().get(0).getName());
        scrollToEnd();
        // The second page brings the rest; e.g. 35 companies give 14 + 35 = 49 rows.
        waitUntil("page 2", () -> page.dataList.size() == 14 + companies.size());
        scrollToEnd();
        // A third pull still asks the server (the counter moves on to 4), but nothing is added, as
        // the next line checks.
        waitUntil("page 3 asked for", () -> page.page == 4);
        assertEquals(14 + companies.size(), page.dataList.size());
        for (int i = 14; i < page.dataList.size(); i++) {
            // Every company row must belong to category item 1.
            assertEquals(1, page.dataList.get(i).getHomeCompanyListsBeanList().get(0).getCategoryIteam());
        }
    }

    @Test
    public void pullingDownWhileScrolledPastTheSectionsLoadsThemAgain() {
        scrollToEnd();
        waitUntil("page 1", () -> page.dataList.size() == 14 + 20);
        // Row 33 is the last company of page 1, so the list is scrolled past the sections before
        // the pull.
        row(page.recycleView, 14 + 19); // rows past the end of the list to come are on screen
        page.refreshLayout.autoRefresh();
        // A page back at 1 with exactly the 14 sections means the companies were dropped, not
        // kept.
        waitUntil("reloaded", () -> page.page == 1 && page.dataList.size() == 14);
        // Row 0's holder shows that the list was rebound from the top.
        assertEquals("Menu_ViewHodler2", row(page.recycleView, 0).getClass().getSimpleName());
    }

    @Test
    public void aLikeIsStoredAndShowsInTheNextLoadAndASecondTakesItBack() {
        NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler ad = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) row(page.recycleView, 1);
        assertEquals("0", ad.tvdianzan.getText().toString());
        tap(ad.rela_zan);
        waitUntil("like shown", () -> "1".equals(ad.tvdianzan.getText().toString()));
        // The like is stored on the server under member 1, the member signed in by setUp.
        assertEquals(1, server.where("companyThumbsUps", "memberId", 1).size());

        // pulled down: the page comes again from the server, with the like; the tap liked the bean
        // from before the pull, so the wait is for the reload's own bean in row 1
        Object tapped = page.dataList.get(1).getAdvertisingRevisionBeans().get(0);
        page.refreshLayout.autoRefresh();
        // Identity (!=) rather than equals is what tells the reload's bean from the tapped one.
        waitUntil("reloaded", () -> page.dataList.size() == 14 && page.dataList.get(1).getAdvertisingRevisionBeans().get(0) != tapped);
        assertTrue(page.dataList.get(1).getAdvertisingRevisionBeans().get(0).isThumbsUp());
        assertEquals(1, page.dataList.get(1).getAdvertisingRevisionBeans().get(0).getThumbsUpCnt());

        // Row 1 is read again because the reload may have bound it to a new holder.
        NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler again = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) row(page.recycleView, 1);
        tap(again.rela_zan);
        waitUntil("like taken back", () -> "0".equals(again.tvdianzan.getText().toString()));
        // A second tap removes the stored like rather than adding another.
        assertTrue(server.where("companyThumbsUps", "memberId", 1).isEmpty());
    }

    @Test
    public void tapsOpenTheCompanyProductNewsVideoAndCategoryScreens() {
        ((NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) row(page.recycleView, 1)).ConstraintLayout.performClick();
        Intent company = started(ActivityCompanyBlogHBJW.class);
        assertEquals(2001, company.getIntExtra("CATEID", 0));
        assertEquals(1, company.getIntExtra("CATEGROYITEAM", 0));

        ((NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler2) row(page.recycleView, 2)).ConstraintLayout.performClick();
        assertEquals(2003, started(ActivityProductDetailHBJW.class).getIntExtra("PRODUCT_ID", 0));

        ((NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler11) row(page.recycleView, 9)).ConstraintLayout.performClick();
        assertEquals(4001, started(HB_JW_ConsultingDetailActivityHBJW.class).getIntExtra("newsId", 0));

        // the factory videos play in the full-screen player, from the tapped one
        com.youth.banner.Banner videos = (com.youth.banner.Banner) row(page.recycleView, 8).itemView.findViewById(R.id.banner);
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView at child 0. The current
        // page's holder is null until laid out, hence the wait.
        RecyclerView pages = (RecyclerView) videos.getViewPager2().getChildAt(0);
        waitUntil("video pages", () -> pages.findViewHolderForAdapterPosition(videos.getViewPager2().getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(videos.getViewPager2().getCurrentItem()).itemView.performClick();
        Intent player = started(ScreenPlayerActivityHBJW.class);
        // The player receives both videos and the start position 0.
        assertEquals(2, ((java.util.List<?>) player.getSerializableExtra("data")).size());
        assertEquals(0, player.getIntExtra("position", -1));

        // the category navigation: 酱香 opens its products and companies
        RecyclerView nav = row(page.recycleView, 0).itemView.findViewById(R.id.best_recomment_recycle);
        // Five navigation items appear; item 0 is 酱香, whose id 101 is sent as categoryId.
        waitUntil("nav items", () -> nav.getChildCount() == 5);
        nav.getChildAt(0).findViewById(R.id.image).performClick();
        Intent category = started(NewCompanyProductListActivityHBJW.class);
        assertEquals(101, category.getIntExtra("categoryId", 0));
        // CompanycategoryId only has to be present.
        assertFalse(category.getStringExtra("CompanycategoryId") == null);
    }

    @Test
    public void eachPictureOfAProductRowOpensItsOwnProduct() {
        // the row of three products (product model 3): 洋河, 泸州, 古井
        View products = row(page.recycleView, 12).itemView;
        // Each picture of row 12 maps, in order, to the product id it must open.
        int[] pictures = {R.id.imageViewRight, R.id.imageViewRight2, R.id.imageViewRight3};
        int[] ids = {2011, 2013, 2015};
        for (int i = 0; i < pictures.length; i++) {
            products.findViewById(pictures[i]).performClick();
            assertEquals(ids[i], started(ActivityProductDetailHBJW.class).getIntExtra("PRODUCT_ID", 0));
        }
    }

    /**
     * Pulling up is how these tests reach the end of the list.
     */
    void scrollToEnd() {
        Screens.pullUp(page.recycleView, page.refreshLayout);
    }
}
