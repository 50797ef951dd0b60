/*
 * Drives the mine tab's industry drawer on a Robolectric main screen against the stub server.
 * setUp resets the app-wide static selections and signs in member 1. The test opens the drawer
 * once the industries have loaded and picks a category cell. It then checks that the home tab is
 * rebuilt on that category's page, that the member record and the stored preference are updated,
 * and that the drawer has closed. tearDown resets the static selections again so later tests do
 * not inherit the pick.
 */
package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.home.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The industry drawer (AllCategoryIteamPopu, opened from the mine tab): every industry with its
 * categories; a pick stores the member's industry and opens the home tab on the picked category.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryDrawerTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        // The selections are static fields, so a previous test's pick would otherwise decide which
        // home page opens.
        Screens.freshSelections();
        AppHost.signIn(1);
    }

    @After
    public void tearDown() {
        Screens.freshSelections();
    }

    @Test
    public void aPickedCategoryIsStoredAndOpensItsHomePage() {
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.tabViews[MainActivityHBJW.TAB_MINE].performClick();
        MineFragmentHBJW mine = (MineFragmentHBJW) main.fragments[MainActivityHBJW.TAB_MINE];
        // The rank line works from the industries bean, so it is clicked only after that bean has
        // arrived.
        waitUntil("industries", () -> mine.HBJWRankChoseBean != null);
        mine.rankLine.performClick();
        waitUntil("drawer", () -> mine.show != null && mine.show.isShow());

        // blocks of eight cells an industry: the industry, its categories, empty cells
        RecyclerView cells = mine.allCategoryIteamPopu.recyclerView;
        // Seven industries times eight cells each gives 56 adapter items; empty cells pad each
        // block to eight.
        assertEquals(7 * 8, cells.getAdapter().getItemCount());
        assertEquals("白酒", ((TextView) row(cells, 0).itemView.findViewById(R.id.tv_one)).getText().toString());
        // Cell 0 is the industry itself, so cell 2 is the second category of the first industry,
        // and it uses a different text view than the industry cell.
        assertEquals("浓香", ((TextView) row(cells, 2).itemView.findViewById(R.id.home_select_add_t)).getText().toString());
        row(cells, 2).itemView.findViewById(R.id.rl).performClick();

        // A pick switches to the home tab and rebuilds its fragment, so the test waits for both
        // before reading it.
        waitUntil("home rebuilt", () -> main.currentTab == MainActivityHBJW.TAB_HOME && main.fragments[MainActivityHBJW.TAB_HOME] != null);
        NewRevisionMainFragmentHBJW home = Screens.homeTab(main);
        // The picked category's page is index 4 of the home pager; this is waited for because the
        // pager is moved after its pages are built.
        waitUntil("浓香 page", () -> home.viewPager.getCurrentItem() == 4);
        // The pick is written to member 1's record on the server as industry id 1.
        assertEquals(1, server.find("members", "id", 1).get("categoryIteamId").getAsInt());
        assertEquals("白酒", SPUtil.getInstance().getString("CATEGORIES_NAME"));
        assertFalse(mine.show.isShow());
    }
}
