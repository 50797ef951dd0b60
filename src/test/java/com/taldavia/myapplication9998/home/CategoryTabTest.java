/*
 * Exercises the home tab's category pages (tabs 3 and 4) against the stub server. It covers where
 * each menu cell leads, the classify drawer behind the menu's last cell, and the view type and
 * holder class of every section row. It also checks company paging after the sections, the reset
 * on pull-down, and the end of the adapter's rotation threads once the activity is destroyed.
 * setUp signs in, launches the main activity and reaches the home tab; each test then calls open,
 * which returns only after the section rows have arrived.
 */
package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.home.Screens.row;
import static com.taldavia.myapplication9998.AppHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewHomeClassifyFragmentRevision_2HBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * A category tab of the home tab (NewHomeClassifyFragmentRevision_2HBJW): the category's menu
 * from the category tree, its classify drawer (HB_JW_HomeClassiFicationPopu), its sections and
 * the companies of the category.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {

    StubServer server;
    NewRevisionMainFragmentHBJW home;

    @Before
    public void setUp() {
        server = AppHost.server();
        Screens.freshSelections();
        AppHost.signIn(1);
        home = Screens.homeTab(AppHost.launch(MainActivityHBJW.class, new Intent()));
    }

    /**
     * Switches the tab strip to the given tab and waits for that fragment's list to hold exactly
     * the given number of rows. Every caller passes 8, the section count, so no companies are
     * paged in yet when it returns.
     */
    NewHomeClassifyFragmentRevision_2HBJW open(int tab, int rows) {
        home.tabIndictor.setCurrentTab(tab);
        NewHomeClassifyFragmentRevision_2HBJW page = (NewHomeClassifyFragmentRevision_2HBJW) home.fragmentList.get(tab);
        waitUntil(home.titles[tab] + " sections", () -> page.dataList.size() == rows);
        return page;
    }

    @After
    public void tearDown() {
        Screens.freshSelections();
    }

    @Test
    public void theMenuHoldsTheSubCategoriesAndCompaniesAndItsLastCellOpensTheClassifyDrawer() {
        NewHomeClassifyFragmentRevision_2HBJW page = open(3, 8);
        assertEquals("酱香", home.titles[3]);
        // the first ten sub categories, the section's four companies, the drawer's cell
        RecyclerView menu = row(page.recycleView, 0).itemView.findViewById(R.id.best_recomment_recycle);
        // Cell 0 is the first sub category, cell 10 the first company and cell 14 the drawer cell;
        // the taps below depend on these positions.
        assertEquals(15, menu.getAdapter().getItemCount());
        assertEquals("酱香型白酒", ((TextView) row(menu, 0).itemView.findViewById(R.id.name_tv)).getText().toString());
        row(menu, 1).itemView.findViewById(R.id.image).performClick();
        // A sub category cell passes its id as categoryId to the product list, while a company
        // cell passes CATEID to the company page.
        assertEquals(2102, started(NewCompanyProductListActivityHBJW.class).getIntExtra("categoryId", 0));
        row(menu, 10).itemView.findViewById(R.id.image).performClick();
        assertEquals(2012, started(ActivityCompanyBlogHBJW.class).getIntExtra("CATEID", 0));

        // the last cell: the drawer with the sub categories that have their own, then "其他"
        row(menu, 14).itemView.findViewById(R.id.image).performClick();
        // The drawer only appears after the tap is handled, so popupViewshow is waited for, both
        // set and showing, before its fields are read.
        waitUntil("drawer", () -> page.popupViewshow != null && page.popupViewshow.isShow());
        assertEquals("酱香", page.HBJWHomeClassiFicationPopu.tv_title_name.getText().toString());
        RecyclerView groups = page.HBJWHomeClassiFicationPopu.my_recycle_view;
        // The last group is 其他, which holds 酱香礼盒 among its sub categories. Row 1 is the first
        // group that has kinds of its own.
        int last = groups.getAdapter().getItemCount() - 1;
        assertEquals("其他", ((TextView) row(groups, last).itemView.findViewById(R.id.child_title_name)).getText().toString());
        assertTrue(page.HBJWHomeClassiFicationPopu.SJFLList_child.get(last).getSubCategories().stream().anyMatch(c -> c.getName().equals("酱香礼盒")));
        assertEquals("酱香原浆", ((TextView) row(groups, 1).itemView.findViewById(R.id.child_title_name)).getText().toString());
        RecyclerView kinds = row(groups, 1).itemView.findViewById(R.id.best_recomment_recycle);
        // The grid's children exist only after layout, so their count is waited for rather than
        // read at once.
        waitUntil("kinds", () -> kinds.getChildCount() == 2);
        // a cell is about a third of the drawer wide (less the row's padding and the grid's spacing)
        assertEquals(groups.getWidth() / 3f, kinds.getChildAt(0).getWidth(), groups.getWidth() / 10f);
        kinds.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(2121, started(NewCompanyProductListActivityHBJW.class).getIntExtra("categoryId", 0));
        // Tapping a kind both starts the product list and closes the drawer.
        waitUntil("drawer closed", () -> !page.popupViewshow.isShow());
    }

    @Test
    public void categorySectionsShowAsTheirItemKinds() {
        NewHomeClassifyFragmentRevision_2HBJW jiang = open(3, 8);
        // kinds[i] is the expected view type of row i, and holders[i] the simple class name of the
        // holder bound at that position.
        check(jiang, new int[]{35, 44, 45, 57, 65, 67, 68, 59}, new String[]{"Menu_ViewHodler", "advertisementRevisionViewHodler4",
                "advertisementRevisionViewHodler5", "productRevisionViewHodler", "dynamicTypeRevisionViewHodler1",
                "dynamicTypeRevisionViewHodler3", "dynamicTypeRevisionViewHodler4", "productRevisionViewHodler"});
        // 浓香 has no menu section: its page holds the other advertisement kinds
        NewHomeClassifyFragmentRevision_2HBJW nong = open(4, 8);
        check(nong, new int[]{47, 48, 49, 50, 52, 53, 54, 55}, new String[]{"advertisementRevisionViewHodler7",
                "advertisementRevisionViewHodler8", "advertisementRevisionViewHodler9", "advertisementRevisionViewHodler10",
                "advertisementRevisionViewHodler12", "advertisementRevisionViewHodler13", "advertisementRevisionViewHodler14",
                "advertisementRevisionViewHodler15"});
    }

    @Test
    public void onlyTheCategorysCompaniesArePagedIn() {
        NewHomeClassifyFragmentRevision_2HBJW page = open(3, 8);
        Screens.pullUp(page.recycleView, page.refreshLayout);
        // page reaching 2 is taken as the sign that a company page has come in after the sections.
        waitUntil("companies", () -> page.page == 2);
        // The expected count is the industry-1 companies that Screens.under places under category
        // 101. The next assertion requires this to be a strict, non-empty subset, so a filtered
        // list can be told from the full one.
        long companies = Screens.ofIndustry(server, "companies", 1).stream().filter(c -> Screens.under(server, c, 101)).count();
        assertTrue(companies > 0 && companies < Screens.ofIndustry(server, "companies", 1).size());
        // All of the category's companies follow the 8 sections.
        assertEquals(8 + companies, page.dataList.size());
        for (int i = 8; i < page.dataList.size(); i++) {
            HomeCompanyListsBean.ResultBean c = page.dataList.get(i).getHomeCompanyListsBeanList().get(0);
            assertTrue(Screens.under(server, server.find("companies", "id", c.getId()), 101));
        }
        // The first company row must carry at least one product.
        assertFalse(page.dataList.get(8).getHomeCompanyListsBeanList().get(0).getProductList().isEmpty());
    }

    @Test
    public void afterPullingDownTheCompaniesArePagedInAgain() {
        NewHomeClassifyFragmentRevision_2HBJW page = open(3, 8);
        Screens.pullUp(page.recycleView, page.refreshLayout);
        waitUntil("companies", () -> page.page == 2);
        // The full length is remembered first. The pull-down must then shrink the list back to the
        // 8 sections, and a new pull-up must restore the same length, so the reload resets paging
        // rather than stacking rows.
        int rows = page.dataList.size();
        assertTrue(rows > 8);
        page.refreshLayout.autoRefresh();
        waitUntil("reloaded", () -> page.dataList.size() == 8);
        Screens.pullUp(page.recycleView, page.refreshLayout);
        waitUntil("companies again", () -> page.dataList.size() == rows);
    }

    @Test
    public void theSectionsRotationThreadsEndWhenTheScreenGoes() {
        // The snapshot is taken before the activity exists, so after removeAll only threads
        // started by this screen remain.
        Set<Thread> before = rotations();
        // The activity is built through its own ActivityController so it can be paused, stopped
        // and destroyed below; home is reassigned to this screen's home tab.
        ActivityController<MainActivityHBJW> screen = Robolectric.buildActivity(MainActivityHBJW.class, new Intent()).setup();
        home = Screens.homeTab(screen.get());
        NewHomeClassifyFragmentRevision_2HBJW page = open(3, 8);
        // the rotating sections (Ad_dynamic_Type1 and Ad_dynamic_Type3) come into view
        row(page.recycleView, 4);
        row(page.recycleView, 5);
        Set<Thread> started = rotations();
        started.removeAll(before);
        assertFalse(started.isEmpty());

        screen.pause().stop().destroy();
        // The check waits instead of asserting at once, since the threads may end some time after
        // destroy returns.
        waitUntil("rotations ended", () -> started.stream().noneMatch(Thread::isAlive));
    }

    /** The threads running the feed adapter's rotation loops. */
    static Set<Thread> rotations() {
        Set<Thread> threads = new HashSet<>();
        // A thread is counted if any frame of its current stack belongs to the adapter's MyThread
        // class, so no reference to the threads themselves is needed.
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().contains("NewHomeClassifyAdapterHBJW$MyThread")) {
                    threads.add(thread);
                }
            }
        });
        return threads;
    }

    static void check(NewHomeClassifyFragmentRevision_2HBJW page, int[] kinds, String[] holders) {
        // Only the first kinds.length rows are compared. A kinds array longer than the list fails
        // in dataList.get.
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], page.dataList.get(i).getViewType());
            assertEquals(holders[i], row(page.recycleView, i).getClass().getSimpleName());
        }
    }
}
