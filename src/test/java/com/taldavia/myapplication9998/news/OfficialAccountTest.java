/*
 * Tests the official-account fragment by hosting it in Host, a small app activity that adds the
 * fragment to android.R.id.content in onCreate. setUp stores the page URL under
 * CATEGORIES_WE_CHAT_URL before launching Host. The test then checks that the fragment's web view
 * loaded that URL and that an unread count appears. It also checks that the message bar, the
 * search field and in-page links each start another screen.
 */
package com.taldavia.myapplication9998.news;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ChatListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.WebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.GongzhongHaoFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The official-account page GongzhongHaoFragmentHBJW. Nothing in the app creates it (the main
 * screen has no such tab), so it runs in a plain app activity built here.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialAccountTest {

    /** An app activity holding just the fragment. */
    public static class Host extends HB_JW_BaseActivity {
        /**
         * Set in onCreate, so it can be read only after the activity has been launched.
         */
        GongzhongHaoFragmentHBJW page;

        @Override
        public int getLayoutId() {
            // The base activity requires a layout id; this one is reused, and the fragment goes
            // into android.R.id.content rather than into a view of this layout.
            return R.layout.activity_send_news;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page = new GongzhongHaoFragmentHBJW();
            // commitNow runs the transaction synchronously, so the fragment's views exist when
            // launch returns and the test reads webView.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        }
    }

    StubServer server;
    Host host;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        // the industry's official-account page, as the industry picker stores it
        SPUtil.getInstance().put("CATEGORIES_WE_CHAT_URL", "http://www.appsite.example/App/wechat.html");
        host = AppHost.launch(Host.class, new Intent());
    }

    @Test
    public void pageShowsTheIndustryAccountAndTheUnreadCount() {
        GongzhongHaoFragmentHBJW page = host.page;
        assertEquals("http://www.appsite.example/App/wechat.html", shadowOf(page.webView).getLastLoadedUrl());
        // The badge is waited for, because it becomes visible only once the unread count has
        // loaded; with the stub's data it reads 2.
        waitUntil("unread count", () -> page.messageRedIma.getVisibility() == View.VISIBLE);
        assertEquals("2", page.messageRedIma.getText().toString());

        page.barMessageRela.performClick();
        assertEquals(ChatListActivityHBJW.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        page.searchEdit.performClick();
        assertEquals(SearchActivityHBJW.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // a link in the page opens in its own web screen
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://www.appsite.example/App/a.html"));
        Intent link = AppHost.nextStarted();
        assertEquals(WebActivityHBJW.class.getName(), link.getComponent().getClassName());
    }
}
