/*
 * Drives the company product screens under Robolectric against the stub server started in setUp,
 * with member 1 signed in. Each test launches a screen through CompanyHost with a hand-built
 * intent, then polls with waitUntil until the asynchronous load lands in the screen's public
 * fields. It then taps rows or headers and follows the activity that opens. productList builds the
 * extras the list screen reads for both the paged company list and the keyword search, while the
 * picker test builds its own intent for the class chooser. The last test skips screens and hosts
 * four fragments directly in a bare FragmentActivity.
 */
package com.taldavia.myapplication9998.company;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.company.CompanyHost.follow;
import static com.taldavia.myapplication9998.company.CompanyHost.launch;
import static com.taldavia.myapplication9998.company.CompanyHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.ChoseDynamicCompanyActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.CompanyJoinFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.CompanyNewsFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.CompanyRecommentProductFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.ProductAllFragmentHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Product lists: a company's products (paged, sorted by visits), the same list as the post
 * composer's product picker, an empty keyword search; and the company fragments no screen shows
 * yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListsTest {

    /**
     * Starts the stub server the screens load from and signs in member 1 before any screen is
     * launched, so every screen a test opens sees a signed-in member.
     */
    @Before
    public void setUp() {
        AppHost.server();
        AppHost.signIn(1);
    }

    /**
     * Closes the screens CompanyHost launched, so screens from one test are not left open into the
     * next.
     */
    @After
    public void tearDown() {
        CompanyHost.leaveAll();
    }

    /**
     * Builds the launch intent for CompanyProductListActivityHBJW. companyId picks the company (-1
     * in the keyword test). fromWhere is the mode: 0 for a company's list, 3 for the keyword
     * search. search is the keyword, left null for the company list.
     */
    static Intent productList(int companyId, int fromWhere, String search) {
        Intent intent = new Intent();
        intent.putExtra("companyId", companyId);
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("title", "产品");
        intent.putExtra("search", search);
        return intent;
    }

    /**
     * Traces paging and sorting. The first page holds 10 products and loading more adds an 11th.
     * The first tap on the hot header reloads a single page with 3011 first; the second tap flips
     * to 3001, 3002 first. Tapping row 1 then opens 3002's detail.
     */
    @Test
    public void companyProductsPageSortByVisitsAndOpen() {
        CompanyProductListActivityHBJW list = launch(CompanyProductListActivityHBJW.class, productList(3001, 0, null));
        waitUntil("first page", () -> list.productList.size() == 10);
        // Asks for the next page through the list's refresh layout; a size of exactly 11
        // afterwards means the second page held one product.
        CompanyHost.loadMore(list.refreshLayout, list.recycleView);
        waitUntil("second page", () -> list.productList.size() == 11);

        CompanyHost.tap(list.hotRela);
        // The sort change starts again from page one, so the size drops back to 10 as well as the
        // order changing.
        waitUntil("fewest visits first", () -> list.productList.size() == 10 && list.productList.get(0).getId() == 3011);
        CompanyHost.tap(list.hotRela);
        waitUntil("most visits first", () -> list.productList.get(0).getId() == 3001 && list.productList.get(1).getId() == 3002);

        // Row 1 is the second product of the most-visited-first order, id 3002, which the detail
        // screen must receive as product_id.
        tapRow(list.recycleView, 1);
        ActivityProductDetailHBJW detail = follow(ActivityProductDetailHBJW.class);
        assertEquals(3002, detail.product_id);
        // its picture, the stand-in's placeholder (plain red), is the media pager's page
        waitUntil("its picture", () -> detail.banner_viewpager.getAdapter() != null && detail.banner_viewpager.getAdapter().getCount() == 1
                && ((ImageView) detail.viewpagerList.get(0)).getDrawable() instanceof BitmapDrawable);
        // Reads the top-left pixel of the decoded bitmap, so the check proves the image was
        // actually loaded into the page, not merely that the pager has an adapter.
        assertEquals(0xffb22222, ((BitmapDrawable) ((ImageView) detail.viewpagerList.get(0)).getDrawable()).getBitmap().getPixel(0, 0));
    }

    /**
     * Guards against a reload on return being appended to the old rows. After two pages (11
     * items), the screen is paused and stopped as when the detail covers it, then restarted and
     * resumed as on back.
     */
    @Test
    public void comingBackFromAProductListsEachProductOnce() {
        CompanyProductListActivityHBJW list = launch(CompanyProductListActivityHBJW.class, productList(3001, 0, null));
        // The last controller CompanyHost recorded is the one for the list just launched; holding
        // it lets the test drive the lifecycle by hand.
        ActivityController<?> screen = CompanyHost.started.get(CompanyHost.started.size() - 1);
        waitUntil("first page", () -> list.productList.size() == 10);
        CompanyHost.loadMore(list.refreshLayout, list.recycleView);
        waitUntil("second page", () -> list.productList.size() == 11);
        tapRow(list.recycleView, 10);
        // Row 10 is the eleventh product, the only one from the second page, so the detail is
        // started for 3011. The test reads the started intent instead of following it.
        assertEquals(3011, AppHost.started(ActivityProductDetailHBJW.class).getIntExtra("PRODUCT_ID", 0));
        screen.pause().stop();
        // back from the product
        screen.restart().resume();
        // A reload starts again from one page, so the size leaves 11. The next line then requires
        // every id to be distinct, which fails if the reload appended to the old rows.
        waitUntil("reloaded", () -> list.productList.size() != 11);
        assertEquals(list.productList.size(), list.productList.stream().map(p -> p.getId()).distinct().count());
    }

    /**
     * Walks the picker path. The class chooser lists the company's product classes. Tapping row 1
     * opens the product list in picker mode, with choseLine gone and the class's two products
     * shown. Tapping a product finishes both screens, with the chooser carrying the result.
     */
    @Test
    public void productPickerReturnsTheChosenProduct() {
        Intent intent = new Intent();
        intent.putExtra("formWhere", 1);
        intent.putExtra("companyId", 3001);
        intent.putExtra("companyName", "贵州茅乡酒业有限公司");
        ChoseDynamicCompanyActivityHBJW chose = launch(ChoseDynamicCompanyActivityHBJW.class, intent);
        // the company's product classes, then the products of the tapped class
        tapRow(chose.recycleView, 1);
        CompanyProductListActivityHBJW picker = follow(CompanyProductListActivityHBJW.class);
        assertEquals(View.GONE, picker.choseLine.getVisibility());
        waitUntil("class products", () -> picker.productList.size() == 2);
        tapRow(picker.recycleView, 1);

        assertTrue(picker.isFinishing());
        assertTrue(chose.isFinishing());
        // The ids come back as string extras, not ints, so they are compared as text.
        Intent result = shadowOf(chose).getResultIntent();
        assertEquals("3011", result.getStringExtra("productId"));
        assertEquals("茅乡原浆 2.5L", result.getStringExtra("productName"));
        assertEquals("3001", result.getStringExtra("companyId"));
    }

    @Test
    public void keywordWithoutProductsShowsTheEmptyView() {
        // A companyId of -1 with fromWhere 3 and a keyword no product matches must show noDataView
        // and toast the empty-data message.
        CompanyProductListActivityHBJW list = launch(CompanyProductListActivityHBJW.class, productList(-1, 3, "葡萄酒"));
        waitUntil("empty", () -> list.noDataView.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The four fragments are added into android.R.id.content in one commitNow, so their views are
     * created before the waits below begin.
     */
    @Test
    public void companyFragmentsNoScreenShowsYetListTheirData() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompanyRecommentProductFragmentHBJW recommended = CompanyRecommentProductFragmentHBJW.start(3001);
        ProductAllFragmentHBJW all = ProductAllFragmentHBJW.getInstance(1, "-Hot", 1);
        CompanyNewsFragmentHBJW news = CompanyNewsFragmentHBJW.start();
        CompanyJoinFragmentHBJW join = CompanyJoinFragmentHBJW.start("<p>首批进货5万元</p>");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recommended)
                .add(android.R.id.content, all).add(android.R.id.content, news).add(android.R.id.content, join).commitNow();
        // the industry's other companies, those of the same category first
        waitUntil("recommended", () -> recommended.companyList.size() > 1);
        assertEquals("仁怀酱酒坊", recommended.companyList.get(0).getName());
        // At most 8 recommendations, and never the company itself (3001).
        assertTrue(recommended.companyList.size() <= 8 && recommended.companyList.stream().noneMatch(c -> c.getId() == 3001));
        // the industry's products, the most visited first
        waitUntil("all products", () -> all.productList.size() > 10);
        List<Integer> ids = all.productList.stream().map(p -> p.getId()).collect(Collectors.toList());
        // indexOf returns -1 for a missing id, so the chained comparisons also fail if 3002 or
        // 3003 is absent. For example, with 3002 missing, indexOf(3001) < -1 is false.
        assertTrue(ids.indexOf(3001) >= 0 && ids.indexOf(3001) < ids.indexOf(3002) && ids.indexOf(3002) < ids.indexOf(3003));
        // The news fragment's list comes back empty, so its empty view is visible right after the
        // commit.
        assertEquals(View.VISIBLE, news.noDataView.getVisibility());
        // The join fragment renders its HTML argument through loadDataWithBaseURL on joinUs. The
        // shadow keeps the last such call, so the argument's text must appear in its data.
        assertTrue(shadowOf(join.joinUs).getLastLoadDataWithBaseURL().data.contains("首批进货5万元"));
    }
}
