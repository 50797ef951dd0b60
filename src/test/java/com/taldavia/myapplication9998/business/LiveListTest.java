/*
 * A Robolectric test of the member's live list, opened from the mine tab. Member 1 is signed in
 * and industry 3 is stored before launch. The list has one tab and page per live type, with paging
 * and second-level type filtering checked on the first two.
 */
package com.taldavia.myapplication9998.business;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineLiveActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewHomeChildrenFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live list (直播) of the member's industry (农资), a page per live type, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    @Before
    public void setUp() {
        // The server result is not kept, because this test only reads app state and never changes
        // server tables.
        AppHost.server();
    }

    @Test
    public void livesOnNowAndToComeComeFirstThenTheEndedOnesPageByPage() {
        AppHost.signIn(1);
        // The industry id is stored before MainActivityHBJW is launched, so the screens opened
        // afterwards read industry 3 from the start.
        SPUtil.getInstance().put("CATEGORIES_ID", 3);
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        main.showTab(MainActivityHBJW.TAB_MINE);
        MineFragmentHBJW mine = (MineFragmentHBJW) main.fragments[MainActivityHBJW.TAB_MINE];
        mine.getView().findViewById(R.id.mine_live_rela).performClick();
        MineLiveActivityHBJW live = follow(MineLiveActivityHBJW.class);
        // The live type tabs arrive from the server; three tabs are expected, and the second one
        // is 农技课堂.
        waitUntil("live types", () -> live.tabIndictor.getTabCount() == 3);
        assertEquals("农技课堂", live.tabIndictor.getTabAt(1).getText().toString());

        NewHomeChildrenFragmentHBJW all = (NewHomeChildrenFragmentHBJW) live.fragmentList.get(0);
        // The first page holds 12 lives. Entries 0 and 1 are current or upcoming, and entry 2 is
        // already an ended lesson.
        waitUntil("all lives", () -> all.dataList.size() == 12);
        assertEquals("孙氏农资厂长带你看工厂", all.dataList.get(0).getName());
        assertEquals("秋季小麦播种技术讲座", all.dataList.get(1).getName());
        assertEquals("往期农技课堂第11期", all.dataList.get(2).getName());
        // The first loadMore adds one live, making 13. The second finds nothing more and shows the
        // no_more_data toast, and the list stays at 13.
        BusinessHost.loadMore(all.refreshLayout, all.recycleView);
        waitUntil("next page", () -> all.dataList.size() == 13);
        BusinessHost.loadMore(all.refreshLayout, all.recycleView);
        BusinessHost.waitToast(main.getString(R.string.no_more_data));
        assertEquals(13, all.dataList.size());

        // a type and, within it, one of its second-level types
        live.viewPager.setCurrentItem(1);
        // Fragments in fragmentList line up with the tabs, so index 1 is the 农技课堂 page.
        NewHomeChildrenFragmentHBJW lessons = (NewHomeChildrenFragmentHBJW) live.fragmentList.get(1);
        waitUntil("lessons", () -> lessons.dataList.size() == 11);
        // Picking the first second-level type filters the lesson list from 11 to 7 entries and
        // renames the tab to 种植.
        BusinessHost.row(lessons.secondRecycleView, 0).performClick();
        waitUntil("种植 lessons", () -> lessons.dataList.size() == 7);
        assertEquals("种植", live.tabIndictor.getTabAt(1).getText().toString());
    }
}
