/*
 * Drives the manager's and a salesman's report screens, and the company-figures panel, through
 * Robolectric. The chart checks read the URL that each chart's WebView was last asked to load, not
 * any rendered content. Every test opens the workbench for a member id through OaHost, follows the
 * tapped entry to the next activity, and waits wherever the screen fills after a request. setUp
 * runs before each test, so the server is in place before any screen is launched.
 */
package com.taldavia.myapplication9998.oa;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.oa.OaHost.click;
import static com.taldavia.myapplication9998.oa.OaHost.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.CrmChartActivityHBJW;
import com.taldavia.myapplication9998.view.activity.DetailCompanyInfoActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * Reports: the report pages (a web page of the host the code names, which is never fetched here:
 * the tests read the address the page is asked for) and the company's figures.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void setUp() {
        // Set up before any activity is launched, because the workbench and the screens behind it
        // load their data when they open.
        AppHost.server();
        OaHost.recordToasts();
    }

    static String page(CrmChartActivityHBJW chart) {
        // Reads the URL from the Robolectric shadow of the chart's WebView, so the checks see
        // which page was requested without fetching it. The shadow gives null if no load was ever
        // asked for, and the endsWith checks would then throw.
        return shadowOf(chart.webView).getLastLoadedUrl();
    }

    @Test
    public void managerReportPagesFollowTheChosenStaffAndPeriod() {
        OaActivityHBJW oa = OaHost.openOa(8001);
        click(item(oa.yibiaoRecycleView, 0));   // 周报表
        CrmChartActivityHBJW chart = follow(CrmChartActivityHBJW.class);
        assertEquals("周报表", chart.barTitle.getText().toString());
        // The default period comes from the activity's own fist and last fields, so this only
        // checks that they are passed through with timetype 1 and memberid 8001, the manager who
        // is signed in.
        assertTrue(page(chart).endsWith("?begintime=" + chart.fist + "&endtime=" + chart.last + "&timetype=1&memberid=8001"));

        click(chart.titleLine);
        // The staff list lives in the title popup's content view, and its adapter appears only
        // once the list has loaded, hence the wait.
        RecyclerView staff = chart.titlePop.getContentView().findViewById(R.id.recycle_view);
        waitUntil("staff", () -> staff.getAdapter() != null);
        assertEquals("全公司", ((TextView) item(staff, 0).findViewById(R.id.user_name)).getText().toString());
        // Row 2 is tapped because row 0 is the whole-company entry. The title gains the member's
        // name, memberid becomes 8002, and timetype stays 1.
        click(item(staff, 2));   // 李业务
        assertEquals("周报表—李业务", chart.barTitle.getText().toString());
        assertTrue(page(chart).endsWith("&timetype=1&memberid=8002"));

        click(chart.barShaixuan);   // 时间: 上月
        RecyclerView groups = chart.shaixunpPop.getContentView().findViewById(R.id.recycle_view);
        // Option 3 in the first filter group's table, then the popup's confirm button.
        click(item(item(groups, 0).findViewById(R.id.shaixuan_table_recycle), 3));
        click(chart.shaixunpPop.getContentView().findViewById(R.id.sure));
        // The expected range is worked out from today. If today falls in month M, begin is the 1st
        // of M-1, and end is that day plus one month minus one day, the last day of M-1, whether
        // that month has 28 or 31 days.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        assertTrue(page(chart).endsWith("?begintime=" + lastMonth + "&endtime=" + lastMonth.plusMonths(1).minusDays(1)
                + "&timetype=1&memberid=8002"));
    }

    @Test
    public void salesmanReportPageIsHisOwnWithoutAStaffChoice() {
        OaActivityHBJW oa = OaHost.openOa(8002);
        click(item(oa.yibiaoRecycleView, 2));   // 年报表
        CrmChartActivityHBJW chart = follow(CrmChartActivityHBJW.class);
        int year = LocalDate.now().getYear();
        // For the year report the range is the whole calendar year, from January 1 to December 31,
        // with timetype 2. The URL ends right after timetype, so no memberid is sent.
        assertTrue(page(chart).endsWith("?begintime=" + year + "-01-01&endtime=" + year + "-12-31&timetype=2"));
        // With no staff to choose from, the arrow is hidden and the title line does not respond to
        // taps.
        assertEquals(View.GONE, chart.arrorIma.getVisibility());
        assertFalse(chart.titleLine.isClickable());
    }

    @Test
    public void companyFiguresAndTheirEntriesByPeriod() {
        OaActivityHBJW oa = OaHost.openOa(8001);
        click(oa.allText);   // 全部
        // Waits for the panel to become visible and for the tab to be selected, so the figures are
        // not read before they load.
        waitUntil("company figures", () -> oa.companyInfoLine.getVisibility() == View.VISIBLE && oa.allText.isSelected());
        assertEquals("示例酒业有限公司—引流汇总(总计: 1470 )", oa.companyNameDetail.getText().toString());
        assertEquals("2", oa.companyProductNum.getText().toString());
        assertEquals("2", oa.detailComRuanwenNum.getText().toString());
        assertEquals("350", oa.detailComruanwenLookNum.getText().toString());

        click(oa.detailComRuanwenLine);   // 网站软文量
        DetailCompanyInfoActivityHBJW detail = follow(DetailCompanyInfoActivityHBJW.class);
        assertEquals("网站软文量", detail.barTitle.getText().toString());
        // The entries arrive after a request, so the test waits for both before reading row 0.
        waitUntil("articles", () -> detail.dataList.size() == 2);
        View newest = item(detail.recycleView, 0);
        assertEquals("示例酒业春季糖酒会回顾", ((TextView) newest.findViewById(R.id.title_text)).getText().toString());
        assertEquals("120", ((TextView) newest.findViewById(R.id.info_text)).getText().toString());

        click(detail.findViewById(R.id.detail_company_liuyan_line));   // 留言量: who left a message, and how to reach him
        // The message line reloads the same list; waiting until the first entry has type 1 tells
        // the new rows apart from the article rows still shown.
        waitUntil("messages", () -> detail.dataList.get(0).getType() == 1);
        // The info text joins the name and the phone number with a carriage return and a line
        // feed.
        assertEquals("黄女士\r\n13700008002", ((TextView) item(detail.recycleView, 0).findViewById(R.id.info_text)).getText().toString());

        click(detail.oneMonthText);   // the seeded entries are older than a month
        // When nothing falls in the period the list still holds one placeholder row whose title is
        // "没有数据", so it is never empty, and the message count reads 0.
        waitUntil("none this month", () -> detail.oneMonthText.isSelected() && "没有数据".equals(detail.dataList.get(0).getTitle()));
        assertEquals("0", detail.detailCompanyLiuyanNum.getText().toString());
    }
}
