package com.taldavia.myapplication9998.a9a;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineLiveActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewHomeChildrenFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live list (直播) of the member's industry, a page per live type. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @Test
    public void livesOnNowAndToComeComeFirstThenTheEndedOnesPageByPage() {
        AppHost.signIn(1);
        MainActivityHBJW main = AppHost.launch(MainActivityHBJW.class, new Intent());
        MineLiveActivityHBJW.start(main, 1);
        MineLiveActivityHBJW live = follow(MineLiveActivityHBJW.class);
        waitUntil("live types", () -> live.tabIndictor.getTabCount() == 3);
        assertEquals("品鉴会", live.tabIndictor.getTabAt(1).getText().toString());

        NewHomeChildrenFragmentHBJW all = (NewHomeChildrenFragmentHBJW) live.fragmentList.get(0);
        waitUntil("all lives", () -> all.dataList.size() == 12);
        assertEquals("王氏酒业厂长带你看酒厂", all.dataList.get(0).getName());
        assertEquals("秋季酱香品鉴会", all.dataList.get(1).getName());
        assertEquals("往期品鉴会第11期", all.dataList.get(2).getName());
        A9a.loadMore(all.refreshLayout, all.recycleView);
        waitUntil("next page", () -> all.dataList.size() == 13);
        A9a.loadMore(all.refreshLayout, all.recycleView);
        A9a.waitToast(main.getString(R.string.no_more_data));
        assertEquals(13, all.dataList.size());

        // a type and, within it, one of its second-level types
        live.viewPager.setCurrentItem(1);
        NewHomeChildrenFragmentHBJW tasting = (NewHomeChildrenFragmentHBJW) live.fragmentList.get(1);
        waitUntil("tastings", () -> tasting.dataList.size() == 11);
        A9a.row(tasting.secondRecycleView, 0).performClick();
        waitUntil("酱香 tastings", () -> tasting.dataList.size() == 7);
        assertEquals("酱香", live.tabIndictor.getTabAt(1).getText().toString());
    }
}
