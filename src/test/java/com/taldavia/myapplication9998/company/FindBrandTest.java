/*
 * Tests the find-brand tab of MainActivityHBJW and BrandDetailActivityHBJW against the StubServer,
 * with member 1 signed in. findBrandTab and brandDetail are the two entry points: each launches
 * its screen and waits until the brand adapter exists. From then on resultBeanList holds the shown
 * companies, which names turns into comparable lists. Several tests edit brand, ad or category
 * records before launching, and screens started by taps are checked through follow or
 * AppHost.started.
 */
package com.taldavia.myapplication9998.company;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.company.CompanyHost.follow;
import static com.taldavia.myapplication9998.company.CompanyHost.launch;
import static com.taldavia.myapplication9998.company.CompanyHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.findpinpai.BrandDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.findpinpai.FindBrandFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The find-brand tab of the main screen and the brand detail page: the industry's brand
 * categories, ads and companies, each opening the company page.
 */
@RunWith(RobolectricTestRunner.class)
public class FindBrandTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @After
    public void tearDown() {
        CompanyHost.leaveAll();
    }

    /**
     * Casts every element to HB_JW_BrandProductListBean.ResultBean, so a list of any other type
     * fails with ClassCastException. Names keep the list's order, which the tests compare with
     * expected rankings.
     */
    static List<String> names(List<? extends Object> companies) {
        List<String> names = new ArrayList<>();
        for (Object o : companies) {
            names.add(((com.taldavia.myapplication9998.bean.HB_JW_BrandProductListBean.ResultBean) o).getName());
        }
        return names;
    }

    @Test
    public void findBrandTabListsTheIndustrysCompaniesAndOpensTheTappedOne() {
        FindBrandFragmentHBJW brand = findBrandTab();

        assertEquals("找品牌", brand.titleTv.getText().toString());
        assertEquals("品牌企业", brand.titleTvCompany.getText().toString());
        // Three category rows in the upper list; the company ranking is checked below.
        assertEquals(3, brand.myRecycleViewFenlei.getAdapter().getItemCount());
        // industry 1's companies, the most recommended first
        assertEquals(List.of("贵州茅乡酒业有限公司", "四川宜宾浓香酒厂", "山西汾阳清香酿酒有限公司", "仁怀酱酒坊"), names(brand.resultBeanList).subList(0, 4));

        // follow launches the company page from the intent the row tap started, and its cateid
        // should be 3002.
        tapRow(brand.myRecycleView, 1);
        assertEquals(3002, follow(ActivityCompanyBlogHBJW.class).cateid);
        // the top ad points at a company too
        CompanyHost.tap(brand.imageTop);
        assertEquals(3001, follow(ActivityCompanyBlogHBJW.class).cateid);
    }

    @Test
    public void brandDetailTabsShowTheCompaniesOfTheirCategory() {
        // Category 101's list should start with the first and fourth companies of the tab's
        // ranking and leave out the second.
        BrandDetailActivityHBJW detail = brandDetail();
        assertEquals(List.of("贵州茅乡酒业有限公司", "仁怀酱酒坊"), names(detail.resultBeanList).subList(0, 2));
        assertFalse(names(detail.resultBeanList).contains("四川宜宾浓香酒厂"));

        // Child 2 is the third category tab. The wait checks the first name rather than a
        // non-empty list, because the previous category's list is non-empty too.
        CompanyHost.tap(detail.toolbar_LinearLayout.getChildAt(2));
        waitUntil("清香 companies", () -> detail.resultBeanList.size() > 0 && names(detail.resultBeanList).get(0).equals("山西汾阳清香酿酒有限公司"));
        assertFalse(names(detail.resultBeanList).contains("贵州茅乡酒业有限公司"));
        // detail.id follows the tapped tab and should become 103.
        assertEquals(103, detail.id);
    }

    /**
     * Opens category ID 101 with a BG_COLOR string. It returns once the adapter exists and the
     * toolbar holds three tabs, the children that the tests reach with getChildAt(1) and
     * getChildAt(2).
     */
    static BrandDetailActivityHBJW brandDetail() {
        Intent intent = new Intent();
        intent.putExtra("ID", 101);
        intent.putExtra("BG_COLOR", "#B22222");
        BrandDetailActivityHBJW detail = launch(BrandDetailActivityHBJW.class, intent);
        waitUntil("companies", () -> detail.brandProductListAdpter != null && detail.toolbar_LinearLayout.getChildCount() == 3);
        return detail;
    }

    /**
     * Taps the TAB_FIND_BRAND view, then reads the fragment from main.fragments at the same index
     * and waits for its adapter.
     */
    static FindBrandFragmentHBJW findBrandTab() {
        MainActivityHBJW main = launch(MainActivityHBJW.class, new Intent());
        CompanyHost.tap(main.tabViews[MainActivityHBJW.TAB_FIND_BRAND]);
        FindBrandFragmentHBJW brand = (FindBrandFragmentHBJW) main.fragments[MainActivityHBJW.TAB_FIND_BRAND];
        waitUntil("companies", () -> brand.brandProductListAdpter != null);
        return brand;
    }

    @Test
    public void findBrandTabListsTheCompaniesOfAZoneWithoutAds() {
        // Removes advertisings from the categoryId 0 brand record. The same four companies are
        // still expected, so the list has to load without ads.
        server.find("brands", "categoryId", 0).remove("advertisings");
        FindBrandFragmentHBJW brand = findBrandTab();
        assertEquals(List.of("贵州茅乡酒业有限公司", "四川宜宾浓香酒厂", "山西汾阳清香酿酒有限公司", "仁怀酱酒坊"), names(brand.resultBeanList).subList(0, 4));
    }

    @Test
    public void findBrandTabProductAdOpensTheProductWithItsIndustry() {
        // Turns the first ad into type 10 with idInApp 3005. Tapping it should start the product
        // detail with PRODUCT_ID 3005 and CATEGORY_ITEAM 1.
        JsonObject ad = server.find("brands", "categoryId", 0).getAsJsonArray("advertisings").get(0).getAsJsonObject();
        ad.addProperty("type", 10);
        ad.addProperty("idInApp", 3005);
        FindBrandFragmentHBJW brand = findBrandTab();
        CompanyHost.tap(brand.imageTop);
        Intent product = AppHost.started(ActivityProductDetailHBJW.class);
        assertEquals(3005, product.getIntExtra("PRODUCT_ID", 0));
        assertEquals(1, product.getIntExtra("CATEGORY_ITEAM", 0));
    }

    @Test
    public void brandDetailPullToRefreshListsTheCompaniesAgain() {
        BrandDetailActivityHBJW detail = brandDetail();
        // names builds a new list, so shown keeps the first result through the refresh. The
        // matching adapter count rules out rows added twice.
        List<String> shown = names(detail.resultBeanList);
        detail.refreshLayout.autoRefresh();
        waitUntil("the companies again", () -> names(detail.resultBeanList).equals(shown));
        assertEquals(shown.size(), detail.myRecycleView.getAdapter().getItemCount());
    }

    @Test
    public void brandDetailShowsOnlyTheLastTappedTabsCompanies() {
        BrandDetailActivityHBJW detail = brandDetail();
        // the second tab is tapped before the first tab's companies arrive
        detail.toolbar_LinearLayout.getChildAt(1).performClick();
        detail.toolbar_LinearLayout.getChildAt(2).performClick();
        waitUntil("清香 companies", () -> names(detail.resultBeanList).contains("山西汾阳清香酿酒有限公司"));
        // AppHost.run(500) lets more time pass after the wanted companies show, so a late answer
        // for the earlier tab would surface. Exactly one page of 10, with none from the other
        // category, is expected.
        AppHost.run(500);
        // one page of 清香's companies, none of 浓香's
        assertEquals(10, detail.resultBeanList.size());
        assertFalse(names(detail.resultBeanList).contains("四川宜宾浓香酒厂"));
    }

    @Test
    public void brandDetailUnderlinesTheTappedTabAfterACategoryWithoutId() {
        // Puts an entry with categoryId 0 in front of industry 1's subShortCategories before the
        // detail opens.
        JsonObject industry = server.find("categoryIteams", "id", 1);
        JsonObject all = new JsonObject();
        all.addProperty("categoryId", 0);
        all.addProperty("name", "全部");
        JsonArray categories = new JsonArray();
        categories.add(all);
        categories.addAll(industry.getAsJsonArray("subShortCategories"));
        industry.add("subShortCategories", categories);
        BrandDetailActivityHBJW detail = brandDetail();

        View qingxiang = detail.toolbar_LinearLayout.getChildAt(2);
        CompanyHost.tap(qingxiang);
        waitUntil("清香 companies", () -> names(detail.resultBeanList).contains("山西汾阳清香酿酒有限公司"));
        assertEquals(103, detail.id);
        // assertSame requires line_textView_select to be the very underline view inside the tapped
        // tab.
        assertSame(qingxiang.findViewById(R.id.line_textView), detail.line_textView_select);
    }
}
