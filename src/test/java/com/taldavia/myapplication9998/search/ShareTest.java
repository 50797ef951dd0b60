/*
 * Exercises the app's two share UIs, the HB_JW_SharePopu drawer shown through XPopup and the base
 * activity's share panel opened by shareLink, on the search screen launched in setUp. A platform
 * button first checks that its app's package is installed; tests add packages through
 * Robolectric's shadow package manager to switch between the refusal toast and the hand-off to the
 * share library. The library's failure is seen in log entries under the tag "UM=====", and the
 * drawer's callbacks are seen in told.
 */
package com.taldavia.myapplication9998.search;

import static com.taldavia.myapplication9998.AppHost.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.lxj.xpopup.XPopup;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.IViewback.HB_JW_IBasechild;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.imageload.DownLoadPictureLocall;
import com.taldavia.myapplication9998.share.HB_JW_SharePopu;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sharing through the Umeng stand-in, which can't reach a platform here: the share drawer
 * (HB_JW_SharePopu) and the base activity's share panel refuse a platform whose app isn't on the
 * device, hand the link to Umeng when it is, and take its error (no share is counted).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Records the drawer's report, close and count calls in order; tests compare whole lists, so
     * both order and count matter. JUnit makes a new test instance per test, so it starts empty
     * each time.
     */
    final List<String> told = new ArrayList<>();
    SearchActivityHBJW screen;

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.signIn(1);
        screen = launch(SearchActivityHBJW.class, new Intent());
    }

    /**
     * Registers only a package name with the shadow package manager, which is enough for the app's
     * installed check to see it.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Share parameters for product 9001; a new map is built on each call.
     */
    HashMap<String, Object> shareMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", 9001);
        map.put("ShareCntType", 2);
        map.put("CategoryIteamId", 1);
        return map;
    }

    /** The share drawer for product 9001; its report and close calls are recorded in told. */
    HB_JW_SharePopu drawer() {
        HB_JW_SharePopu drawer = new HB_JW_SharePopu(screen, "窖藏酱香酒", "酱香型白酒", "", "http://127.0.0.1/share/9001", false, shareMap());
        // backjubao is recorded as report and backType as close.
        drawer.setHBJWIBasechild(new HB_JW_IBasechild() {
            @Override
            public void backjubao(int type) {
                told.add("report");
            }

            @Override
            public void backType(int type) {
                told.add("close");
            }
        });
        return drawer;
    }

    @Test
    public void theShareDrawerNeedsTheAppAndTakesUmengsError() {
        HB_JW_SharePopu drawer = drawer();
        // Records counted if a share is counted; the expected lists never contain it.
        drawer.shareNumChangListener = () -> told.add("counted");
        new XPopup.Builder(screen).asCustom(drawer).show();
        // no poster unless the company's poster was asked for
        assertEquals(View.INVISIBLE, drawer.rl_piture.getVisibility());

        drawer.rl_weixin.performClick();
        // Without the package installed, rl_weixin only shows the refusal toast and no callback
        // runs.
        assertEquals(screen.getString(R.string.share_no_weixin), ShadowToast.getTextOfLatestToast());
        assertTrue(told.isEmpty());

        install("com.tencent.mm");
        // Once the package is installed, rl_pyq hands the link to the share library.
        drawer.rl_pyq.performClick();
        // Umeng's error closes the drawer; nothing is counted
        assertEquals(List.of("close", "close"), told);
        assertTrue(ShadowLog.getLogsForTag("UM=====").stream().anyMatch(l -> l.msg.contains("分享不可用")));

        told.clear();
        drawer.rl_jb.performClick();
        // Report is followed by close.
        assertEquals(List.of("report", "close"), told);
    }

    @Test
    public void thePosterSharedToWeChatBeforeItsPictureLoadsSendsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // a picture saved earlier in the process
        assertTrue(DownLoadPictureLocall.saveImageToGallery(screen, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        // Set before drawer() so the drawer is constructed with the flag on.
        HB_JW_GlobalStaticVar.shareBoolean = true;
        HB_JW_SharePopu drawer = drawer();
        new XPopup.Builder(screen).asCustom(drawer).show();
        install("com.tencent.mm");
        try {
            // the poster page finishes; its picture is still on its way
            drawer.rl_piture.performClick();
            WebView page = drawer.noScrollWebView;
            // Calls the WebView client's onPageFinished by hand with the last loaded URL, since
            // Robolectric's WebView loads no page.
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
            assertEquals(View.VISIBLE, drawer.rl_down.getVisibility());

            drawer.rl_weixin.performClick();
            drawer.rl_pyq.performClick();
            // Both buttons only close the drawer: nothing is counted or reported.
            assertEquals(List.of("close", "close"), told);
        } finally {
            // Runs even when an assertion fails, so later tests start with an empty path.
            DownLoadPictureLocall.path = "";
        }
    }

    @Test
    public void theBasePanelNeedsTheAppAndClosesOnShare() {
        List<String> reported = new ArrayList<>();
        screen.shareLink(screen, "窖藏酱香酒", "酱香型白酒", "", "http://127.0.0.1/share/9001", true, () -> reported.add("report"), shareMap());
        PopupWindow panel = screen.sharePopupWindow;
        // shareLink shows its panel at once.
        assertTrue(panel.isShowing());

        panel.getContentView().findViewById(R.id.share_qq).performClick();
        assertEquals(screen.getString(R.string.share_no_qq), ShadowToast.getTextOfLatestToast());
        // A refused platform leaves the panel open.
        assertTrue(panel.isShowing());

        install("com.tencent.mobileqq");
        panel.getContentView().findViewById(R.id.share_qq).performClick();
        // The hand-off closes the panel even though the library then fails.
        assertFalse(panel.isShowing());
        assertTrue(ShadowLog.getLogsForTag("UM=====").stream().anyMatch(l -> l.msg.contains("分享不可用")));

        // The panel is opened again because the share above closed it.
        screen.shareLink(screen, "窖藏酱香酒", "酱香型白酒", "", "http://127.0.0.1/share/9001", true, () -> reported.add("report"), shareMap());
        screen.sharePopupWindow.getContentView().findViewById(R.id.share_report).performClick();
        // The report button calls the lambda passed to shareLink exactly once.
        assertEquals(List.of("report"), reported);
    }
}
