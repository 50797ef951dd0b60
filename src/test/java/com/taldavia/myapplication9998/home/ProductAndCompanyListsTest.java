/*
 * Starts the classified list screen and the ranking screen from a launched main screen and checks
 * their contents against the stub server's tables. The helpers products, companyOf and hots
 * compute expected records or values from the server data, and indexOf and containsText find popup
 * rows by their text. Screens.under and Screens.ofIndustry restrict records to a category subtree
 * or to industry 1. Each test narrows the list with the screen's own popups or paging. It then
 * waits until the screen's backing list matches the count or order derived from the server.
 */
package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.home.Screens.row;
import static com.taldavia.myapplication9998.AppHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_HotProductsBean;
import com.taldavia.myapplication9998.view.activity.HotProdutActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewClassifyProductOrCompanyActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/**
 * The classified product or company list (NewClassifyProductOrCompanyActivityHBJW: category,
 * area and sort filters, the top advertisements) and the rankings it opens (HotProdutActivityHBJW).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductAndCompanyListsTest {

    StubServer server;
    /** These screens have no caller in the tree: they are started from the main screen. */
    MainActivityHBJW main;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        main = AppHost.launch(MainActivityHBJW.class, new Intent());
    }

    /**
     * Returns the products of industry 1 that also pass which; every expected set in this class is
     * limited to that industry.
     */
    List<JsonObject> products(java.util.function.Predicate<JsonObject> which) {
        return server.list("products").stream()
                .filter(p -> p.get("categoryIteam").getAsInt() == 1).filter(which).collect(Collectors.toList());
    }

    JsonObject companyOf(int productId) {
        // Resolves the company in two lookups: the product by id, then the company by the
        // product's companyId.
        return server.find("companies", "id", server.find("products", "id", productId).get("companyId").getAsInt());
    }

    @Test
    public void theNamedCategorysProductsNarrowByAreaAndSort() {
        // false asks for products; the companies test makes the same call with true.
        NewClassifyProductOrCompanyActivityHBJW.start(main, false, "酱香型白酒");
        NewClassifyProductOrCompanyActivityHBJW list = AppHost.follow(NewClassifyProductOrCompanyActivityHBJW.class);
        // The expected products are those whose category is 2101 or below it, found by walking
        // parentId links.
        List<JsonObject> inCategory = products(p -> Screens.under(server, p, 2101));
        // Waiting for exactly this count shows that the screen resolved the name to the same
        // category subtree.
        waitUntil("products", () -> list.productList.size() == inCategory.size());
        assertEquals("酱香型白酒", list.categoryChoseText.getText().toString());
        // the industry's product-list advertisements above: the strip is visible from the start, so wait for the reply's adapter
        waitUntil("ads", () -> list.adRecycle.getAdapter() != null);
        assertEquals(View.VISIBLE, list.adRecycle.getVisibility());
        assertEquals(2, list.adRecycle.getAdapter().getItemCount());

        // 四川 成都: the products of the category whose company is there
        list.addressChoseLine.performClick();
        View pop = list.addressChosecommonPopupWindowHBJW.getContentView();
        RecyclerView provinces = pop.findViewById(R.id.shengqu_recycle_view);
        // Rows are found by text rather than by position, since the province order comes from the
        // screen's own list.
        int sichuan = indexOf(provinces, "四川");
        row(provinces, sichuan).itemView.performClick();
        RecyclerView cities = pop.findViewById(R.id.shiqu_recycle_view);
        row(cities, indexOf(cities, "成都市")).itemView.performClick();
        // Counts the category's products whose company address starts with the province-and-city
        // prefix; the next assertion requires the filter to drop some products and keep some, so
        // an ignored filter would be caught.
        long inChengdu = inCategory.stream().filter(p -> companyOf(p.get("id").getAsInt()).get("address").getAsString().startsWith("四川省成都市")).count();
        assertTrue(inChengdu > 0 && inChengdu < inCategory.size());
        waitUntil("成都's products", () -> list.productList.size() == inChengdu);
        assertEquals("四川成都", list.addressChoseText.getText().toString());

        // sorted by interest, the most wanted first
        list.paixuChoseLine.performClick();
        RecyclerView sorts = list.paixuPop.getContentView().findViewById(R.id.pop_recycle);
        row(sorts, 1).itemView.performClick();
        // The second sort entry sets sotrs to -Hot and restarts at page 1; the list must keep the
        // area-filtered products, now in non-increasing hot order.
        waitUntil("sorted", () -> "-Hot".equals(list.sotrs) && list.page == 1 && list.productList.size() == inChengdu
                && hots(list).equals(hots(list).stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList())));
    }

    List<Integer> hots(NewClassifyProductOrCompanyActivityHBJW list) {
        List<Integer> hot = new ArrayList<>();
        for (HB_JW_HotProductsBean.ResultBean p : list.productList) {
            JsonObject product = server.find("products", "id", p.getId());
            // A product without a hot field counts as 0, so the order check can still compare it.
            hot.add(product.has("hot") ? product.get("hot").getAsInt() : 0);
        }
        return hot;
    }

    @Test
    public void aCategorysCompaniesAndTheirHotRankingPagedIn() {
        NewClassifyProductOrCompanyActivityHBJW.start(main, true, "酱香");
        NewClassifyProductOrCompanyActivityHBJW list = AppHost.follow(NewClassifyProductOrCompanyActivityHBJW.class);
        // Counts the companies of industry 1 under category 101; the first page shows at most 15,
        // so the wait uses min(15, count).
        long under101 = Screens.ofIndustry(server, "companies", 1).stream().filter(c -> Screens.under(server, c, 101)).count();
        waitUntil("companies", () -> list.companyList.size() == Math.min(15, under101));

        list.hotPaihangLine.performClick();
        Intent ranking = started(HotProdutActivityHBJW.class);
        // The ranking line passes formWhere 0; the test then launches the ranking screen itself
        // with that intent.
        assertEquals(0, ranking.getIntExtra("formWhere", -1));
        HotProdutActivityHBJW hot = AppHost.launch(HotProdutActivityHBJW.class, ranking);
        // all of the industry, 15 a page, the hottest first
        int companies = Screens.ofIndustry(server, "companies", 1).size();
        waitUntil("page 1", () -> hot.companyList.size() == 15);
        // Each pull-up must add exactly one page of up to 15 companies; for example, 40 companies
        // show 15, then 30, then 40, and the loop stops there.
        while (hot.companyList.size() < companies) {
            int shown = hot.companyList.size();
            Screens.pullUp(hot.recycleView, hot.refreshLayout);
            waitUntil("next page", () -> hot.companyList.size() == Math.min(companies, shown + 15));
        }
        // One more pull-up past the end must leave the list unchanged and show the no-more-data
        // toast instead.
        Screens.pullUp(hot.recycleView, hot.refreshLayout);
        waitUntil("no more", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(companies, hot.companyList.size());
        // Starting above any hot value lets the first company pass; each next one must be no
        // hotter than the one before, with a missing hot counting as 0.
        int last = Integer.MAX_VALUE;
        for (HB_JW_CompanyListBean.ResultBean c : hot.companyList) {
            JsonObject company = server.find("companies", "id", c.getId());
            int h = company.has("hot") ? company.get("hot").getAsInt() : 0;
            assertTrue(h <= last);
            last = h;
        }
    }

    @Test
    public void aCategoryWithoutProductsShowsTheEmptyView() {
        NewClassifyProductOrCompanyActivityHBJW.start(main, false, "酱香礼盒");
        NewClassifyProductOrCompanyActivityHBJW list = AppHost.follow(NewClassifyProductOrCompanyActivityHBJW.class);
        waitUntil("empty view", () -> list.noDataView.getVisibility() == View.VISIBLE);
        // For this name, the filter string holds only category id 2104 with a trailing comma, and
        // no area or sort terms.
        assertEquals("IteamClassId==2104,", list.filters);
        assertEquals(View.GONE, list.contentRecycle.getVisibility());
    }

    @Test
    public void newProductsComeNewestFirst() {
        // Ranking type 2 with false lists products, which the test checks against their addTime.
        HotProdutActivityHBJW.start(main, 2, false);
        HotProdutActivityHBJW hot = AppHost.follow(HotProdutActivityHBJW.class);
        waitUntil("page 1", () -> hot.productList.size() == 15);
        // addTime strings are compared as text, so the first must be no later than a value above
        // every stored one, and each next must be no later than the one before.
        String last = "9999";
        for (HB_JW_HotProductsBean.ResultBean p : hot.productList) {
            String added = server.find("products", "id", p.getId()).get("addTime").getAsString();
            assertTrue(added.compareTo(last) <= 0);
            last = added;
        }
        // The first row must carry the latest addTime of all industry 1 products, not just the
        // latest on its own page.
        assertEquals(products(p -> true).stream().map(p -> p.get("addTime").getAsString()).max(String::compareTo).get(),
                server.find("products", "id", hot.productList.get(0).getId()).get("addTime").getAsString());
    }

    /**
     * Returns the first adapter position whose row shows the name: a TextView row must match
     * exactly, and any other row is searched for a descendant containing the text; if no row
     * matches, the test fails.
     */
    static int indexOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i).itemView;
            if (item instanceof TextView ? ((TextView) item).getText().toString().equals(name) : containsText(item, name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    static boolean containsText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches on contained text, case-insensitively, so a longer label
        // containing the name also counts.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
