/*
 * Tests the news tab of the main screen under Robolectric. It covers which channels appear for the
 * stored industry, the mixed recommended feed, paging through a channel and opening an article,
 * reordering channels in the editor popup, and the search box. setUp only signs in member 1. Each
 * test first changes stored settings or stub server rows if it needs to, and then calls
 * openNewsTab(), which launches the main screen, opens the news tab and waits for the channel
 * titles.
 */
package com.taldavia.myapplication9998.news;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.util.ItemDragHelperCallback;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchResultActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsChildFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFocusFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewsTuijianFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The news tab of the main screen: its channels, the recommended feed and a channel's list. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

    StubServer server;
    MainActivityHBJW main;
    NewsFragmentHBJW news;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    /**
     * Sets main and news for the test; any CATEGORIES_ID value or server rows must be set before
     * calling it.
     */
    void openNewsTab() {
        main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_NEWS].performClick();
        news = (NewsFragmentHBJW) main.fragments[MainActivityHBJW.TAB_NEWS];
        waitUntil("news channels", () -> news.titles != null);
    }

    @Test
    public void anotherIndustryHasItsOwnChannelsAndAnEmptyChannelSaysSo() {
        // With CATEGORIES_ID set to 2, the tab shows only three channels, checked below.
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        openNewsTab();
        assertEquals(Arrays.asList("推荐", "行业资讯", "企业新闻"), Arrays.asList(news.titles));
        news.tabIndictor.setCurrentTab(2);
        NewsChildFragmentHBJW empty = (NewsChildFragmentHBJW) news.fragmentList.get(2);
        // Page 2 of that industry has no articles, so the no-data view shows, the list is hidden
        // and dataList stays empty.
        waitUntil("no data", () -> empty.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.recycleView.getVisibility());
        assertEquals(0, empty.dataList.size());
    }

    @Test
    public void aQuestionChannelWithoutAPageLeavesTheOtherTitlesOnTheirPages() {
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        // Copies channel 4011 and turns the copy into a Wenda channel with order 0; Gson's
        // deepCopy leaves the stored row unchanged.
        JsonObject wenda = server.find("newsCategories", "categoryId", 4011).deepCopy();
        wenda.addProperty("categoryId", 4013);
        wenda.addProperty("name", "问答");
        wenda.addProperty("remoteCategoryId", "Wenda");
        wenda.addProperty("order", 0);
        server.insert("newsCategories", wenda);
        openNewsTab();
        // Three pages, not four: the added channel gets no page, and labels 1 and 2 still name the
        // pages at those indexes, so the tab labels and fragmentList stay aligned.
        assertEquals(3, news.fragmentList.size());
        assertEquals("行业资讯", news.tabIndictor.getTitleView(1).getText().toString());
        assertEquals("企业新闻", news.tabIndictor.getTitleView(2).getText().toString());
    }

    @Test
    public void channelsOfTheIndustryFollowTheRecommendedPage() {
        openNewsTab();
        // With no CATEGORIES_ID set in this test, there are seven channels; the page indexes 1, 4,
        // 5 and 6 used in NewsPagesTest follow this order.
        assertEquals(Arrays.asList("推荐", "关注", "行业资讯", "企业新闻", "视频", "展会", "白酒网"), Arrays.asList(news.titles));
        assertEquals("白酒网", news.tabIndictor.getTitleView(6).getText().toString());
    }

    @Test
    public void recommendedFeedMixesNewsQuestionsAndBlocks() {
        openNewsTab();
        NewsTuijianFragmentHBJW feed = (NewsTuijianFragmentHBJW) news.fragmentList.get(0);
        waitUntil("feed", () -> feed.dataList.size() > 0);
        List<Integer> types = new ArrayList<>();
        for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean row : feed.dataList) {
            types.add(row.getType());
        }
        // Row 0 has type 2, and types 1, 3, 4, 5 and 6 all appear somewhere; the check on child
        // count shows the adapter binds these rows.
        assertEquals(2, (int) types.get(0));
        assertTrue(types.containsAll(Arrays.asList(1, 3, 4, 5, 6)));
        AppHost.run(500);
        assertTrue(feed.recycleView.getChildCount() > 0);
    }

    @Test
    public void channelListPagesNewestFirstAndOpensTheArticle() {
        openNewsTab();
        news.tabIndictor.setCurrentTab(2);
        NewsChildFragmentHBJW channel = (NewsChildFragmentHBJW) news.fragmentList.get(2);
        // The first page holds 10 articles. Pulling up loads the next page and brings the list to
        // 12, so the second page adds 2, and index 11 is its last article.
        waitUntil("channel list", () -> channel.dataList.size() == 10);
        assertEquals("白酒原料高粱价格走势", channel.dataList.get(0).getTitle());
        AppHost.pullUp(channel.refreshLayout, channel.recycleView);
        waitUntil("second page", () -> channel.dataList.size() == 12);
        assertEquals("酱香型白酒产能持续扩张", channel.dataList.get(11).getTitle());

        // The list is scrolled back to the top after paging, so row 0 is laid out before its
        // holder is requested.
        channel.recycleView.scrollToPosition(0);
        AppHost.run(200);
        channel.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        HB_JW_ConsultingDetailActivityHBJW detail = AppHost.follow(HB_JW_ConsultingDetailActivityHBJW.class);
        // result is a static field of the detail activity, so the wait also checks id 4012 to be
        // sure it holds this article.
        waitUntil("article", () -> HB_JW_ConsultingDetailActivityHBJW.result != null
                && HB_JW_ConsultingDetailActivityHBJW.result.getInfo().getId() == 4012);
    }

    @Test
    public void channelEditorDragReordersTheTabsAndTheirPages() {
        openNewsTab();
        // The container is tapped through NewsHost.tap, not performClick, so that the later taps
        // in the popup are not ignored.
        NewsHost.tap(news.llContainer);
        AppHost.run(200);
        assertTrue(news.mineChannelPop.isShowing());
        RecyclerView grid = news.mRecy;
        // The edit control in grid cell 0 starts editing; tapping the same control again below
        // ends editing and closes the popup.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.channel_edit_tv).performClick();
        AppHost.run(100);
        // the touch helper, while "关注" is dragged over "推荐"
        new ItemDragHelperCallback().onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(1));
        AppHost.run(100);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.channel_edit_tv).performClick();
        AppHost.run(300);

        // After closing, the titles, tab labels and fragmentList all follow the new order: page 0
        // is the follow fragment, it is added, and the pager stays on item 0 and shows its view.
        assertTrue(!news.mineChannelPop.isShowing());
        assertEquals(Arrays.asList("关注", "推荐", "行业资讯", "企业新闻", "视频", "展会", "白酒网"), Arrays.asList(news.titles));
        assertEquals("关注", news.tabIndictor.getTitleView(0).getText().toString());
        NewsFocusFragmentHBJW first = (NewsFocusFragmentHBJW) news.fragmentList.get(0);
        assertTrue(first.isAdded());
        assertEquals(0, news.viewPager.getCurrentItem());
        assertTrue(news.viewPager.indexOfChild(first.getView()) >= 0);
    }

    @Test
    public void searchBoxOpensTheResultsForTheWord() {
        openNewsTab();
        news.edit_search_et.setText("酱香");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        news.edit_search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = AppHost.nextStarted();
        assertEquals(SearchResultActivityHBJW.class.getName(), search.getComponent().getClassName());
        assertEquals("酱香", search.getStringExtra("searchWord"));
        // The started intent carries index 1; the default of -1 makes a missing extra fail the
        // check.
        assertEquals(1, search.getIntExtra("index", -1));
    }
}
