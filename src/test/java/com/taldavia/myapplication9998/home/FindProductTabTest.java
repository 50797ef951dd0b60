/*
 * Opens the main activity's find-product tab against the stub server. It checks the five channels,
 * the groups each channel lists, where category and company cells lead, and where the channel
 * entry and the search icon go. setUp waits for all five channel names, so each test starts on 推荐
 * with its data loaded.
 */
package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.home.Screens.row;
import static com.taldavia.myapplication9998.AppHost.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_AllProductBean;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewFindProductFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.StubServer;

/**
 * The find-product tab (NewFindProductFragmentHBJW): its channels from the category tree, each
 * channel's category groups and companies, the channel entry (back to the home tab's page, or the
 * category's product list) and the search entry.
 */
@RunWith(RobolectricTestRunner.class)
public class FindProductTabTest {

    StubServer server;
    MainActivityHBJW main;
    NewFindProductFragmentHBJW tab;

    @Before
    public void setUp() {
        server = AppHost.server();
        Screens.freshSelections();
        AppHost.signIn(1);
        main = AppHost.launch(MainActivityHBJW.class, new Intent());
        // The tab is reached by clicking its view, and its fragment is then read from the
        // activity's fragment array at the same index.
        main.tabViews[MainActivityHBJW.TAB_FIND_PRODUCT].performClick();
        tab = (NewFindProductFragmentHBJW) main.fragments[MainActivityHBJW.TAB_FIND_PRODUCT];
        waitUntil("channels", () -> tab.arrayList_name.size() == 5);
    }

    @After
    public void tearDown() {
        Screens.freshSelections();
    }

    @Test
    public void channelsShowTheirCategoryGroupsAndCompanies() {
        assertEquals(Arrays.asList("推荐", "酱香", "浓香", "清香", "兼香"), tab.arrayList_name);
        // 推荐: its advertisement, one group per top-level category, the most visited companies
        assertEquals(View.GONE, tab.pindaoTv.getVisibility());
        // Six rows on 推荐 means four top-level groups sit between the advertisement (row 0) and the
        // companies row.
        assertEquals(6, tab.TotalListAllProduct.size());
        assertEquals(0, tab.TotalListAllProduct.get(0).getViewType());
        assertEquals("酱香", tab.TotalListAllProduct.get(1).getName());

        // Selecting 酱香 (row 1) shows the channel entry text and replaces the rows with that
        // channel's own.
        row(tab.recycleView, 1).itemView.performClick();
        assertEquals("进入酱香频道", tab.pindaoTv.getText().toString());
        // its advertisement, one group per sub category, its most visited companies
        int groups = server.where("categories", "parentId", 101).size();
        assertEquals(1 + groups + 1, tab.TotalListAllProduct.size());
        assertEquals("酱香型白酒", tab.TotalListAllProduct.get(1).getName());
        HB_JW_AllProductBean companies = tab.TotalListAllProduct.get(groups + 1);
        assertEquals("品牌推荐", companies.getName());
        assertEquals(6, companies.getHBJWProductBeanchildBeans().size());

        // a category cell opens its products and companies, a company cell the company's page
        RecyclerView kinds = row(tab.categoryChildRecycle, 1).itemView.findViewById(R.id.season_product_recycle);
        assertEquals("43度酱香", ((TextView) row(kinds, 1).itemView.findViewById(R.id.categro_item_text)).getText().toString());
        row(kinds, 1).itemView.performClick();
        assertEquals(2112, started(NewCompanyProductListActivityHBJW.class).getIntExtra("categoryId", 0));
        RecyclerView brands = row(tab.categoryChildRecycle, groups + 1).itemView.findViewById(R.id.season_product_recycle);
        row(brands, 0).itemView.performClick();
        // A company cell passes the bean's categoryId as CATEID.
        assertEquals(companies.getHBJWProductBeanchildBeans().get(0).getCategoryId(),
                started(ActivityCompanyBlogHBJW.class).getIntExtra("CATEID", 0));
    }

    @Test
    public void theChannelEntryGoesBackToItsHomePageOrOpensTheCategorysList() {
        // Row 2 is 浓香. Its entry switches the activity back to the home tab, where the pager must
        // settle on page 4.
        row(tab.recycleView, 2).itemView.performClick();
        tab.pindaoTv.performClick();
        waitUntil("home tab", () -> main.currentTab == MainActivityHBJW.TAB_HOME);
        NewRevisionMainFragmentHBJW home = Screens.homeTab(main);
        waitUntil("浓香 page", () -> home.viewPager.getCurrentItem() == 4);
        assertEquals("浓香", home.titles[4]);

        // 兼香 is no page of the home tab: its products and companies open
        main.tabViews[MainActivityHBJW.TAB_FIND_PRODUCT].performClick();
        // The find-product tab is reopened before 兼香 (row 4) is chosen. Its entry sends the same
        // id as both categoryId and childCategoryId.
        row(tab.recycleView, 4).itemView.performClick();
        tab.pindaoTv.performClick();
        Intent list = started(NewCompanyProductListActivityHBJW.class);
        assertEquals(2004, list.getIntExtra("categoryId", 0));
        assertEquals(2004, list.getIntExtra("childCategoryId", 0));

        tab.searchIma.performClick();
        // The search icon passes index 3 to the search screen.
        assertEquals(3, started(SearchActivityHBJW.class).getIntExtra("index", 0));
    }
}
