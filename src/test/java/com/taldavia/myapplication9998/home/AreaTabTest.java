/*
 * Drives the home tab's second page against the stub server. First it pages in the whole country's
 * companies and checks that the area line lies clear of the event marquee. It then picks a
 * province in the province screen and expects the page rows, the address label and the tab title
 * to hold only that province, including after a pull-down reload. setUp and tearDown both call
 * freshSelections, so each run starts and ends through the same reset.
 */
package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.kotlin.view.ProvinceActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewHomeClassifyRevisionAreaFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The home tab's area page (NewHomeClassifyRevisionAreaFragmentHBJW): the companies of the whole country or of a picked province. */
@RunWith(RobolectricTestRunner.class)
public class AreaTabTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        Screens.freshSelections();
        AppHost.signIn(1);
    }

    @After
    public void tearDown() {
        Screens.freshSelections();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theWholeCountrysCompaniesPageInAndAPickedProvinceNarrowsThem() {
        NewRevisionMainFragmentHBJW home = Screens.homeTab(AppHost.launch(MainActivityHBJW.class, new Intent()));
        assertEquals("全国", home.titles[1]);
        home.tabIndictor.setCurrentTab(1);
        NewHomeClassifyRevisionAreaFragmentHBJW page = (NewHomeClassifyRevisionAreaFragmentHBJW) home.fragmentList.get(1);
        // The expected total is counted from the stub server's own industry-1 company rows.
        // Because the first page must reach 20, the data needs more than 20 companies for the
        // second wait to mean anything.
        int companies = Screens.ofIndustry(server, "companies", 1).size();
        waitUntil("first page", () -> page.dataList.size() == 20);
        // Pulling up asks for the next page. The wait then passes only once every company is
        // listed, e.g. the 20 of page one plus the rest from page two.
        Screens.pullUp(page.recycleView, page.refreshLayout);
        waitUntil("second page", () -> page.dataList.size() == companies);

        // the 地区 line and the event marquee both show on the screen, and the line takes a tap
        waitUntil("marquee", () -> page.relaMarqueeView.getVisibility() == android.view.View.VISIBLE);
        home.viewPager.computeScroll(); // a drawn frame would end the pager's scroll to the page
        AppHost.run(100);
        Rect line = new Rect(), marquee = new Rect();
        assertTrue(page.line.getGlobalVisibleRect(line) && page.relaMarqueeView.getGlobalVisibleRect(marquee));
        // The two rectangles go into the failure message, so an overlap shows where each one lies.
        assertFalse(line + " under " + marquee, Rect.intersects(line, marquee));
        Screens.tapOnScreen(page.line);
        ProvinceActivityHBJW provinces = AppHost.follow(ProvinceActivityHBJW.class);
        // The loop stops at the first province whose name starts with 山西. If none does, it runs
        // off the list with an IndexOutOfBoundsException.
        int shanxi = 0;
        while (!provinces.provinces.get(shanxi).getAddressName().startsWith("山西")) {
            shanxi++;
        }
        Screens.row(provinces.provinceRecycle, shanxi).itemView.performClick();
        // The tap on the row must also close the province screen.
        assertTrue(provinces.isFinishing());

        // The count uses the same startsWith test as the per-row check below, so a full name such
        // as 山西省 still matches.
        long inShanxi = Screens.ofIndustry(server, "companies", 1).stream()
                .filter(c -> c.get("province").getAsString().startsWith("山西")).count();
        waitUntil("山西省's companies", () -> page.dataList.size() == inShanxi);
        for (HB_JW_NewHomeAllDataBean row : page.dataList) {
            int id = row.getHomeCompanyListsBeanList().get(0).getId();
            // Each row's first company is looked up on the server by id, so the filter is checked
            // row by row and not only by count.
            assertTrue(server.find("companies", "id", id).get("province").getAsString().startsWith("山西"));
        }
        String picked = provinces.provinces.get(shanxi).getAddressName();
        assertEquals(picked, page.address_tv.getText().toString());
        assertEquals(picked, home.titles[1]);

        // pulled down again: still the picked province
        page.refreshLayout.autoRefresh();
        // A page of 1 shows that paging restarted rather than appended. The unchanged count shows
        // that the picked province outlived the reload.
        waitUntil("reloaded", () -> page.page == 1 && page.dataList.size() == inShanxi);
    }
}
