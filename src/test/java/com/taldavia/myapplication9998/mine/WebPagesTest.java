/*
 * Checks the in-app web screens without loading outside pages: each test calls the JS bridge
 * objects held by the activity directly, with the JSON a page would pass. The results are read
 * from the share popup, started intents, whether the activity is finishing, or the shadow
 * WebView's last loaded URL. SHARE is the payload for both share tests.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.mine.MineHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.FankuiWebActivityHBJW;
import com.taldavia.myapplication9998.view.activity.RegisterActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.activity.WebActivityHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.home.WebtitleColorActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.home.XieyiWebNullpictureActivityHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The web containers and the JS bridges their pages call: share what the page hands over, open a
 * link of the page in the in-app browser, close when the page has nothing to show. Pages on outside
 * hosts don't load here; the bridges are called as the page would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    /**
     * Share payload with desc, title and link and an empty img, in the form a page passes to the
     * share bridge.
     */
    static final String SHARE = "{\"desc\":\"酱香新品招商\",\"img\":\"\",\"title\":\"招商会\",\"link\":\"http://www.appsite.example/App/share.html\"}";

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    @Test
    public void inAppBrowserSharesOpensLinksAndClosesFromItsPage() {
        MineFragmentHBJW mine = MineTabTest.openMineTab(MineHost.ME);
        // The service row on the mine tab opens the VIP web screen.
        click(mine.kefuLine);
        VipWebActivityHBJW page = follow(VipWebActivityHBJW.class);
        // the live-service page has no share button of its own
        assertEquals(View.GONE, page.share_ima.getVisibility());

        // The share bridge still opens the panel even though this screen hides its own share
        // button, and the panel includes the report entry.
        page.androidtoJsShare.callNativeFunction(SHARE);
        waitUntil("share panel", () -> page.sharePopupWindow != null && page.sharePopupWindow.isShowing());
        assertEquals(View.VISIBLE, page.sharePopupWindow.getContentView().findViewById(R.id.share_report).getVisibility());

        // A url sent to the other bridge starts a new VIP web screen that carries it as WEB_URL.
        page.androidtoJs.callNativeFunction("{\"url\":\"http://www.appsite.example/App/list.html\"}");
        Intent link = AppHost.started(VipWebActivityHBJW.class);
        assertEquals("http://www.appsite.example/App/list.html", link.getStringExtra("WEB_URL"));
        // nullback, the call for a page with nothing to show, finishes the screen.
        page.androidtoJs.nullback();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageSharesWhatItsPageHandsOver() {
        WebActivityHBJW page = launch(WebActivityHBJW.class, new Intent().putExtra("WEB_URL", "http://www.appsite.example/App/ad.html"));
        // The WEB_URL extra is the address the WebView loads.
        assertEquals("http://www.appsite.example/App/ad.html", shadowOf(page.webView).getLastLoadedUrl());
        page.androidtoJsShare.callNativeFunction(SHARE);
        waitUntil("share panel", () -> page.sharePopupWindow != null && page.sharePopupWindow.isShowing());
        assertEquals(View.VISIBLE, page.shapeTv.getVisibility());
        // a page that hands over nothing opens nothing
        page.sharePopupWindow.dismiss();
        // An empty payload leaves the dismissed panel closed.
        page.androidtoJsShare.callNativeFunction("");
        assertTrue(!page.sharePopupWindow.isShowing());
    }

    @Test
    public void agreementAndTitledPagesLoadWhatTheyAreGiven() {
        RegisterActivityHBJW register = launch(RegisterActivityHBJW.class, new Intent());
        // The agreement link on the register screen opens the agreement page; its address comes
        // from that tap, not from this test.
        click(register.userAgreeProtocol);
        XieyiWebActivityHBJW agreement = follow(XieyiWebActivityHBJW.class);
        assertEquals("http://www.appsite.example/App/site/Registration.html", shadowOf(agreement.webView).getLastLoadedUrl());

        XieyiWebNullpictureActivityHBJW intro = launch(XieyiWebNullpictureActivityHBJW.class,
                new Intent().putExtra("WEB_URL", "http://www.service.example/App/main/Introduction.html").putExtra("WEB_TITLE", "功能介绍"));
        // WEB_TITLE becomes the bar title.
        assertEquals("功能介绍", intro.barTitle.getText().toString());

        WebtitleColorActivityHBJW colored = launch(WebtitleColorActivityHBJW.class,
                new Intent().putExtra("WEB_URL", "http://www.appsite.example/App/topic.html").putExtra("Color", "#1AAF52"));
        assertEquals("http://www.appsite.example/App/topic.html", shadowOf(colored.webView).getLastLoadedUrl());
    }

    @Test
    public void feedbackPageWithoutAnAddressAsksForTheVipLoginCodeAndIsRefused() {
        // Signs in before launch; with an empty WEB_URL the screen asks for a VIP login code, and
        // the refusal toast comes in place of a page.
        com.taldavia.myapplication9998.AppHost.signIn(MineHost.ME);
        FankuiWebActivityHBJW page = launch(FankuiWebActivityHBJW.class, new Intent().putExtra("WEB_URL", ""));
        waitUntil("refusal", () -> "您还不是VIP会员".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was loaded, so the last loaded URL is still null.
        assertEquals(null, shadowOf(page.webView).getLastLoadedUrl());
    }
}
