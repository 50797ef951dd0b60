/*
 * Drives the company page and its tabs through Robolectric against the StubServer from
 * AppHost.server(), with member 1 signed in before each test. Each test launches screens with
 * CompanyHost.launch or follow and waits with waitUntil until the page's result field is set. It
 * then reads fields of the page and its tab fragments directly. Some tests edit server records
 * found with server.find before opening a page, so the app receives the edited data. After each
 * test CompanyHost.leaveAll pauses, stops and destroys every screen the test started, newest
 * first.
 */
package com.taldavia.myapplication9998.company;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.company.CompanyHost.follow;
import static com.taldavia.myapplication9998.company.CompanyHost.launch;
import static com.taldavia.myapplication9998.company.CompanyHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.db.HB_JW_DbCompanyDao;
import com.taldavia.myapplication9998.view.activity.CompanyListActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyHomeFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyProductFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyJoinInFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyQualificationsFragmentHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * The company page (ActivityCompanyBlogHBJW) and its five tabs, reached from the recommended
 * companies list; favourite, thumbs-up and share; the contact card behind the VIP check.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyPageTest {

    /**
     * Set in setUp; the same object whose JsonObject records the tests edit before a launch and
     * query afterwards, so edits made here are what the app is served and what it stores shows up
     * here.
     */
    StubServer server;

    @Before
    public void setUp() {
        // The server is taken before signing in, and member 1 is the memberId the favourite
        // assertions below expect in stored records.
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones too, so no screen started by one test is still alive
        // in the next.
        CompanyHost.leaveAll();
    }

    /**
     * Opens the company page the way another screen would: company id under CATEID and 1 under
     * CATEGROYITEAM. It returns only once page.result is non-null, so callers can read the home
     * and qualifications fragments without waiting again.
     */
    static ActivityCompanyBlogHBJW open(int companyId) {
        Intent intent = new Intent();
        intent.putExtra("CATEID", companyId);
        intent.putExtra("CATEGROYITEAM", 1);
        ActivityCompanyBlogHBJW page = launch(ActivityCompanyBlogHBJW.class, intent);
        waitUntil("company " + companyId, () -> page.result != null);
        return page;
    }

    @Test
    public void companyListOpensTheCompanyPageWithItsTabs() {
        // The list is launched with an empty intent and fills asynchronously, hence the wait for
        // more than one company before the first two names are compared.
        CompanyListActivityHBJW list = launch(CompanyListActivityHBJW.class, new Intent());
        // recommended companies, the most recommended first
        waitUntil("companies", () -> list.companyList.size() > 1);
        assertEquals("贵州茅乡酒业有限公司", list.companyList.get(0).getName());
        assertEquals("四川宜宾浓香酒厂", list.companyList.get(1).getName());

        // Tapping row 0 makes the app start the company page. follow waits for that intent and
        // launches from it, so the page gets exactly the extras the list put in.
        tapRow(list.recycleView, 0);
        ActivityCompanyBlogHBJW page = follow(ActivityCompanyBlogHBJW.class);
        waitUntil("company", () -> page.result != null);
        assertEquals("贵州茅乡酒业有限公司", page.name.getText().toString());
        // the visit counted
        assertTrue(page.time.getText().toString().endsWith("1201人浏览"));
        // Pager index 1 is the product tab, the same index selected with setCurrentTab(1) further
        // down.
        assertEquals("招商产品", page.newsChildFragmentPagerAdapter.getPageTitle(1));

        ACompanyHomeFragmentHBJW home = page.aCompanyHomeFragment;
        assertEquals(2, home.company_line.getChildCount());
        assertEquals(3, home.llContainerWenda.getChildCount());

        // The class names are asserted right after selecting the tab, while the first class's nine
        // products are waited for.
        page.tabIndictor.setCurrentTab(1);
        ACompanyProductFragmentHBJW products = page.aCompanyProductFragment;
        assertEquals(List.of("酱香系列", "原浆系列"), products.arrayList_name);
        waitUntil("class 1 products", () -> products.data.size() == 9);
        // Tapping the second class replaces data. The wait checks the size and the first name
        // together, so a list that merely happens to hold two items cannot pass it.
        tapRow(products.recycleViewLeft, 1);
        waitUntil("class 2 products", () -> products.data.size() == 2 && products.data.get(0).getName().equals("茅乡原浆散酒 5L"));

        // The qualifications and join-in tabs, indexes 2 and 3 of fragmentList, are read without
        // being selected. The assertions expect their views to be filled already from the company
        // result.
        ACompanyQualificationsFragmentHBJW qualifications = (ACompanyQualificationsFragmentHBJW) page.fragmentList.get(2);
        assertEquals("成立时间:2006-05-12", qualifications.companyTimeTv.getText().toString());
        assertEquals(9, qualifications.compayChildLl.getChildCount());
        assertEquals(View.VISIBLE, ((ACompanyJoinInFragmentHBJW) page.fragmentList.get(3)).zhengcezhichiRootCardView.getVisibility());

        // The news tab, index 4, is selected first and its two items are waited for.
        page.tabIndictor.setCurrentTab(4);
        waitUntil("company news", () -> page.aCompanyNewsFragment.companyNews.size() == 2);
        assertEquals("茅乡酒业新品发布：窖藏15年", page.aCompanyNewsFragment.companyNews.get(0).getTitle());
    }

    @Test
    public void rowOfAProductWithoutNameOrPictureShowsNoneOfThePreviousProduct() {
        // the first product of the company's second class has no name and no picture
        JsonObject bare = server.find("products", "id", 3010);
        // Blank name and pic are written into record 3010 before the page opens, so the app
        // receives the product in this form.
        bare.addProperty("name", "");
        bare.addProperty("pic", "");
        ActivityCompanyBlogHBJW page = open(3001);
        page.tabIndictor.setCurrentTab(1);
        ACompanyProductFragmentHBJW products = page.aCompanyProductFragment;
        RecyclerView list = products.categoryChildRecycle;
        // Waits until row 0 of the first class shows a loaded BitmapDrawable. The view holder
        // later reused for product 3010 therefore carries an earlier name and picture, and the
        // assertions below expect both to be gone.
        waitUntil("class 1 picture", () -> products.data.size() == 9 && list.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_ima)).getDrawable() instanceof BitmapDrawable);
        tapRow(products.recycleViewLeft, 1);
        // the row that showed a product of the first class now shows 3010: its view count only
        waitUntil("class 2 products", () -> products.data.size() == 2 && products.data.get(0).getId() == 3010
                && list.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is read again after the class switch. It should show an empty name, only the
        // view count of 150, and no drawable at all.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", ((TextView) row.findViewById(R.id.product_name)).getText().toString());
        assertEquals("150人浏览", ((TextView) row.findViewById(R.id.lilanliang_tv)).getText().toString());
        assertNull(((ImageView) row.findViewById(R.id.product_ima)).getDrawable());
    }

    @Test
    public void companyOpenedAgainLeavesTheFirstPagesRowsOnce() {
        ActivityCompanyBlogHBJW page = open(3001);
        ACompanyHomeFragmentHBJW home = page.aCompanyHomeFragment;
        ACompanyQualificationsFragmentHBJW qualifications = (ACompanyQualificationsFragmentHBJW) page.fragmentList.get(2);
        // Nine registration rows on both tabs, two numbers and one code card are the counts a
        // single fill of these views gives.
        assertEquals(9, home.compayChildLl.getChildCount());
        assertEquals(9, qualifications.compayChildLl.getChildCount());
        // a mobile and a landline number, one QR code card
        assertEquals(2, home.phone_tel_li.getChildCount());
        assertEquals(1, home.coderoot_ll.getChildCount());

        // the same company opened again (as from one of its products): its data reaches the first
        // page's tabs too, and their registration rows, numbers and codes are shown once
        open(3001);
        // The counts are read from the first page's fragments, not the second page's. Equal
        // numbers show that the second load did not append rows to views that were already filled.
        assertEquals(9, home.compayChildLl.getChildCount());
        assertEquals(9, qualifications.compayChildLl.getChildCount());
        assertEquals(2, home.phone_tel_li.getChildCount());
        assertEquals(1, home.coderoot_ll.getChildCount());
    }

    @Test
    public void productTabShownAgainStartsAtTheFirstPage() {
        ActivityCompanyBlogHBJW page = open(3001);
        page.tabIndictor.setCurrentTab(1);
        ACompanyProductFragmentHBJW products = page.aCompanyProductFragment;
        waitUntil("class 1 products", () -> products.data.size() == 9);
        // a pull up past the class's last product (the page scrolled to its end), then another
        // tab and back
        NestedScrollView scroll = (NestedScrollView) products.llleft.getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // loadMore scrolls the list to its last row, then dispatches a down, two moves and an up
        // on the refresh layout. The finger goes from 10 px above its bottom to 1200 px higher.
        CompanyHost.loadMore(products.refreshLayout, products.categoryChildRecycle);
        // page reaching 2 shows the next page was asked for. Leaving for tab 0 and returning to
        // tab 1 is then expected to show the first page's nine products again.
        waitUntil("next page asked", () -> products.page == 2);
        page.tabIndictor.setCurrentTab(0);
        page.tabIndictor.setCurrentTab(1);
        waitUntil("class 1 products again", () -> products.data.size() == 9);
    }

    @Test
    public void favouriteThumbsUpAndShareAreStoredAndShownAgain() {
        ActivityCompanyBlogHBJW page = open(3001);
        ACompanyHomeFragmentHBJW home = page.aCompanyHomeFragment;
        assertEquals(View.VISIBLE, page.loveLl.getVisibility());
        // tap already runs the main looper, yet loveLl's disappearance is still waited for, since
        // it follows the server's answer.
        CompanyHost.tap(page.loveLl);
        waitUntil("favourite", () -> page.loveLl.getVisibility() == View.GONE);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The favourite is looked up by contentId 3001 and expected to carry member 1 and
        // favoriteType 1. ProductDetailTest expects type 2 for a product.
        JsonObject favorite = server.find("favorites", "contentId", 3001);
        assertEquals(1, favorite.get("memberId").getAsInt());
        assertEquals(1, favorite.get("favoriteType").getAsInt());

        // The count moves from 12 to 13 right after the tap, before any toast. The toast wait then
        // covers the stored part.
        assertEquals("12", home.thumbsUpCntTv.getText().toString());
        CompanyHost.tap(home.companyZanLl);
        assertEquals("13", home.thumbsUpCntTv.getText().toString());
        waitUntil("thumbs-up stored", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        CompanyHost.tap(page.icCompanyShare);
        // The share sheet is the latest PopupWindow the application shadow recorded. A
        // share_weixin view inside it identifies the sheet.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        assertNotNull(share.getContentView().findViewById(R.id.share_weixin));

        // opened again: favourite and thumbs-up as stored; a second thumbs-up takes it back
        ActivityCompanyBlogHBJW again = open(3001);
        // A new page instance reads the stored state: favourite hidden and 13 thumbs-up. The
        // second tap's toast is awaited before the company record is read, whose thumbsUpCnt
        // should be back at 12.
        assertEquals(View.GONE, again.loveLl.getVisibility());
        assertEquals("13", again.aCompanyHomeFragment.thumbsUpCntTv.getText().toString());
        CompanyHost.tap(again.aCompanyHomeFragment.companyZanLl);
        waitUntil("thumbs-up taken back", () -> "取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, server.find("companies", "id", 3001).get("thumbsUpCnt").getAsInt());
    }

    @Test
    public void nonVipCompanyShowsTheCommonContactCardAndAsksForTheVisitorsDetails() {
        // company 3002 was followed once, and that trial has ended
        new HB_JW_DbCompanyDao(RuntimeEnvironment.getApplication())
                .insertData(1, 3002, HB_JW_GlobalStaticVar.UeserInfro_ID, "2020-01-01 10:00", "2020-01-08 10:00");
        // Keeps the last page the loop opens, company 3001, for the service tap further down.
        ActivityCompanyBlogHBJW page = null;
        // Both cases, 3002 with its ended record and 3001 with none, must show the same cards. On
        // the home tab contact_CardView_2 is shown while contact_CardView_1 and the QR codes are
        // hidden, and on the qualifications tab contact_CardView_1 is hidden.
        for (int companyId : new int[]{3002, 3001}) {
            page = open(companyId);
            ACompanyHomeFragmentHBJW home = page.aCompanyHomeFragment;
            assertEquals(View.VISIBLE, home.contact_CardView_2.getVisibility());
            assertEquals(View.GONE, home.contact_CardView_1.getVisibility());
            assertEquals(View.GONE, home.coderoot_ll.getVisibility());
            ACompanyQualificationsFragmentHBJW qualifications = (ACompanyQualificationsFragmentHBJW) page.fragmentList.get(2);
            assertEquals(View.GONE, qualifications.contact_CardView_1.getVisibility());
        }

        // service (3001, never followed): no chat with a company that is not VIP; the form to leave
        // one's details instead
        CompanyHost.tap(page.icCompanyKefuLl);
        // After the service tap, chat_rl is expected to stay GONE and the latest PopupWindow to be
        // the form whose overwatch_name reads 我要代理.
        assertEquals(View.GONE, page.chat_rl.getVisibility());
        PopupWindow form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(form.isShowing());
        assertEquals("我要代理", ((TextView) form.getContentView().findViewById(R.id.overwatch_name)).getText().toString());
    }

    @Test
    public void unknownCompanyClosesThePage() {
        // 9999 is an id the server does not know. The test builds the intent itself and waits on
        // isFinishing, because open's wait needs result and the page is instead expected to close
        // with a toast.
        Intent intent = new Intent();
        intent.putExtra("CATEID", 9999);
        intent.putExtra("CATEGROYITEAM", 1);
        ActivityCompanyBlogHBJW page = launch(ActivityCompanyBlogHBJW.class, intent);
        waitUntil("page closed", page::isFinishing);
        assertEquals("企业不存在", ShadowToast.getTextOfLatestToast());
    }
}
