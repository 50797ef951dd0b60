package com.taldavia.myapplication9998.a5;

import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.view.fragment.DynamicFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.DynamicTuijianFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    @Test
    public void feedShowsTabsAndPosts() throws Exception {
        FeedHost host = launch(FeedHost.class, new Intent());
        DynamicFragmentHBJW feed = host.feed;
        waitUntil("tabs", () -> feed.titles != null);
        assertEquals("推荐", feed.titles[0]);
        DynamicTuijianFragmentHBJW tuijian = (DynamicTuijianFragmentHBJW) feed.fragmentList.get(0);
        waitUntil("posts", () -> tuijian.dataList.size() > 0);
        assertEquals(10, tuijian.dataList.size());
        AppHost.screenshot(host, "a5_feed");
    }
}
