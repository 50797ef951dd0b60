/*
 * Tests the product detail screen, reached through the company page's product tab or opened
 * directly by open. The first test follows taps across three screens (company page, product
 * detail, category product list), each launched with follow from the intent the previous screen
 * started. The second follows a collect through the server's favorites and the member's collection
 * screen. Icons are compared by the resource id the Robolectric drawable shadow recorded.
 */
package com.taldavia.myapplication9998.company;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.company.CompanyHost.follow;
import static com.taldavia.myapplication9998.company.CompanyHost.launch;
import static com.taldavia.myapplication9998.company.CompanyHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.MineCollectActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.ProductDetailListFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The product detail (ActivityProductDetailHBJW) opened from the company page: media pager,
 * category path (to the category's product list), company, Q&A, more products, the contact card
 * behind the VIP check, and collecting the product (shown in the member's collection).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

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
     * Puts PRODUCT_ID and CATEGORY_ITEAM 1 in the intent and returns once result is non-null, so
     * name, counts and contact cards can be read at once.
     */
    static ActivityProductDetailHBJW open(int productId) {
        Intent intent = new Intent();
        intent.putExtra("PRODUCT_ID", productId);
        intent.putExtra("CATEGORY_ITEAM", 1);
        ActivityProductDetailHBJW detail = launch(ActivityProductDetailHBJW.class, intent);
        waitUntil("product " + productId, () -> detail.result != null);
        return detail;
    }

    /**
     * Keeps order and duplicates, so that distinct().count() further down can reveal a product
     * listed twice.
     */
    static List<String> names(List<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> products) {
        List<String> names = new ArrayList<>();
        products.forEach(p -> names.add(p.getName()));
        return names;
    }

    @Test
    public void productOpensFromTheCompanysProductsWithMediaPathCompanyAndQuestions() {
        // CompanyPageTest.open loads company 3001. Tab 1 is its product tab, and row 0 of
        // categoryChildRecycle is the product that is then followed.
        ActivityCompanyBlogHBJW company = CompanyPageTest.open(3001);
        company.tabIndictor.setCurrentTab(1);
        tapRow(company.aCompanyProductFragment.categoryChildRecycle, 0);
        ActivityProductDetailHBJW detail = follow(ActivityProductDetailHBJW.class);
        waitUntil("product", () -> detail.result != null);

        assertEquals("茅乡1988 53度酱香", detail.productNameTv.getText().toString());
        assertEquals("301", detail.liulanliangTv.getText().toString());
        // The media pager is filled after result, so its count of 2 is waited for separately.
        waitUntil("media pages", () -> detail.banner_viewpager.getAdapter() != null && detail.banner_viewpager.getAdapter().getCount() == 2);
        assertEquals("酱香", detail.categoryTv1.getText().toString());
        // The second and third path levels carry a leading " - "; the first has none.
        assertEquals(" - 坤沙酱酒", detail.categoryTv2.getText().toString());
        assertEquals(" - 53度坤沙", detail.categoryTv3.getText().toString());
        assertEquals("贵州茅乡酒业有限公司", detail.productCompanyTv.getText().toString());
        assertEquals(2, detail.llContainerWenda.getChildCount());
        assertEquals("省级代理首批进货20万元，市级5万元。",
                ((TextView) detail.llContainerWenda.getChildAt(0).findViewById(R.id.question_tv)).getText().toString());
        assertEquals(6, detail.arrayList_3.size());
        // the company is not VIP: the common contact card, no VIP card or QR codes
        assertEquals(View.VISIBLE, detail.contact_CardView_2.getVisibility());
        assertEquals(View.GONE, detail.contact_CardView_1.getVisibility());
        assertEquals(View.GONE, detail.coderoot_ll.getVisibility());

        // the category path opens the product list of that category, each product once
        CompanyHost.tap(detail.categoryTv1);
        // The first path level starts the category list. Its titles stay unread until the wait
        // sees them non-null.
        NewCompanyProductListActivityHBJW list = follow(NewCompanyProductListActivityHBJW.class);
        waitUntil("tabs", () -> list.titles != null);
        // the top level and its second levels
        assertEquals("酱香", list.titles[0]);
        // Title 0 is the top level and the rest its second levels. The index of 坤沙酱酒 is kept both
        // to select that tab and to fetch its fragment.
        int second = List.of(list.titles).indexOf("坤沙酱酒");
        assertTrue(second > 0 && List.of(list.titles).contains("桶装原浆"));
        assertEquals(0, list.viewPager.getCurrentItem());
        ProductDetailListFragmentHBJW top = (ProductDetailListFragmentHBJW) list.fragmentList.get(0);
        // Once ten products arrive, AppHost.run(300) gives further answers time. Ten rows with ten
        // distinct names must remain, so a repeated load would show as extra or duplicate rows.
        waitUntil("its products", () -> top.arrayList_3.size() == 10);
        AppHost.run(300);
        assertEquals(10, names(top.arrayList_3).stream().distinct().count());
        assertEquals(10, top.arrayList_3.size());
        // a second-level tab, and its third level narrowing the list
        list.tabIndictor.setCurrentTab(second);
        ProductDetailListFragmentHBJW page = (ProductDetailListFragmentHBJW) list.fragmentList.get(second);
        waitUntil("坤沙酱酒 products", () -> page.arrayList_3.size() == 9);
        tapRow(page.recycleView, 1);
        waitUntil("43度 products", () -> names(page.arrayList_3).equals(List.of("茅乡宴席 43度", "茅乡柔和 43度", "茅乡小酒 43度")));
    }

    @Test
    public void collectIsStoredShownAgainAndTakenBack() {
        // Product 3002 starts with the shareundetail icon. Collecting it should store a favorite
        // with contentId 3002 and favoriteType 2 and switch the icon to sharedetail.
        ActivityProductDetailHBJW detail = open(3002);
        assertEquals(R.mipmap.shareundetail, shadowOf(detail.shareundetail.getDrawable()).getCreatedFromResId());
        CompanyHost.tap(detail.lin_shoucang);
        waitUntil("collected", () -> server.find("favorites", "contentId", 3002) != null);
        waitUntil("collected icon", () -> shadowOf(detail.shareundetail.getDrawable()).getCreatedFromResId() == R.mipmap.sharedetail);
        assertEquals(2, server.find("favorites", "contentId", 3002).get("favoriteType").getAsInt());
        // the member's collection shows it among the products
        Intent mine = new Intent();
        // The collection is opened for memberId 1, the signed-in member. product_tv switches it to
        // products, and the wait ends once a title equals the product's name.
        mine.putExtra("memberId", 1);
        MineCollectActivityHBJW collection = launch(MineCollectActivityHBJW.class, mine);
        CompanyHost.tap(collection.product_tv);
        waitUntil("collected products", () -> collection.dataList.stream().anyMatch(f -> "茅乡珍品 53度".equals(f.getTitle())));

        // A fresh detail shows the collected icon. A second tap on lin_shoucang should switch it
        // back and remove the favorite record from the server.
        ActivityProductDetailHBJW again = open(3002);
        assertEquals(R.mipmap.sharedetail, shadowOf(again.shareundetail.getDrawable()).getCreatedFromResId());
        CompanyHost.tap(again.lin_shoucang);
        waitUntil("taken back", () -> shadowOf(again.shareundetail.getDrawable()).getCreatedFromResId() == R.mipmap.shareundetail);
        assertNull(server.find("favorites", "contentId", 3002));
    }

    @Test
    public void unknownProductClosesThePage() {
        // 9999 is an id the server does not know. The page should close with a toast, so the test
        // waits on isFinishing instead of calling open, whose wait needs result.
        Intent intent = new Intent();
        intent.putExtra("PRODUCT_ID", 9999);
        intent.putExtra("CATEGORY_ITEAM", 1);
        ActivityProductDetailHBJW detail = launch(ActivityProductDetailHBJW.class, intent);
        waitUntil("page closed", detail::isFinishing);
        assertEquals("产品不存在", ShadowToast.getTextOfLatestToast());
    }
}
