/*
 * Runs the app's start-up screens against the StubServer that AppHost provides, one scenario per
 * test. A test does one of three things before acting. It launches the splash and goes through
 * privacyPopup and agree to the phone login, or it seeds saved preferences so the splash takes the
 * second-start path, or it launches a sign-in screen directly. It then fills fields, clicks, and
 * uses waitUntil and follow to reach the result. Outcomes are checked in SPUtil's stored values,
 * the latest toast, and the server's issued SMS codes.
 */
package com.taldavia.myapplication9998;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.LogInActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LogInPhoneActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SplashActivityHBJW;
import com.taldavia.myapplication9998.view.activity.WebSplashActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.NewRevisionMainFragmentHBJW;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start: splash, privacy popup, sign-in by phone and SMS code or by password, the main screen's
 * home tab, and the silent sign-in of a second start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A fresh server for each test, set in setUp; tests read the SMS codes it has issued.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
    }

    /** The splash's frames run to frame 71, then the privacy popup (first start) shows over it. */
    PopupWindow privacyPopup(SplashActivityHBJW splash) {
        // Passes the field as a supplier, so each poll of waitUntil re-reads it after the splash
        // assigns it.
        return privacyPopup(() -> splash.popupWindow);
    }

    PopupWindow privacyPopup(Supplier<PopupWindow> popupWindow) {
        // Three steps in order: wait for the popup object, deliver onPageFinished for its
        // agreement page, then wait until it is showing.
        waitUntil("privacy popup", () -> popupWindow.get() != null);
        // the host's part: the web engine finishes the agreement page
        WebView page = popupWindow.get().getContentView().findViewById(R.id.content_view);
        // The page must already have a WebViewClient; with none, getWebViewClient returns null and
        // this call throws.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        waitUntil("popup shown", () -> popupWindow.get().isShowing());
        return popupWindow.get();
    }

    LogInPhoneActivityHBJW agree(PopupWindow popup) {
        popup.getContentView().findViewById(R.id.agree).performClick();
        // The default of true means a missing key also fails this check; only a stored false
        // passes.
        assertEquals(false, SPUtil.getInstance().getBoolean("yinsi_first", true));
        return follow(LogInPhoneActivityHBJW.class);
    }

    LogInPhoneActivityHBJW toPhoneLogin() {
        return agree(privacyPopup(launch(SplashActivityHBJW.class, new Intent())));
    }

    @Test
    public void firstStartShowsPrivacyThenPhoneLoginSignsInToTheHomeTab() throws Exception {
        LogInPhoneActivityHBJW login = toPhoneLogin();
        login.userNum.setText("13900000002");
        login.getCode.performClick();
        // The code is read back from the server's record for this number rather than fixed in the
        // test, so any generated code works.
        waitUntil("SMS code", () -> server.smsCodes.containsKey("13900000002"));
        login.psdNum.setText(server.smsCodes.get("13900000002"));
        login.registerAgreeCheckbox.setChecked(true);
        login.logIn.performClick();

        MainActivityHBJW main = follow(MainActivityHBJW.class);
        // A successful sign-in leaves a token starting with "Bearer " and the typed number as the
        // saved account.
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
        assertEquals("13900000002", SPUtil.getInstance().getString("USER_ACCOUNT"));

        // The fragments array is indexed by the tab constants; titles stays null until the home
        // tab's categories load, hence the wait.
        NewRevisionMainFragmentHBJW home = (NewRevisionMainFragmentHBJW) main.fragments[MainActivityHBJW.TAB_HOME];
        waitUntil("home tabs", () -> home.titles != null);
        // the industry of this app (id 1) and its categories, as the stand-in holds them
        assertEquals("推荐", home.titles[0]);
        assertEquals("浓香", home.titles[4]);
        AppHost.screenshot(main, "main_home");
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LogInPhoneActivityHBJW login = toPhoneLogin();
        login.userNum.setText("13900000003");
        login.getCode.performClick();
        waitUntil("SMS code", () -> server.smsCodes.containsKey("13900000003"));
        // Chooses a code that is sure to differ from the issued one: an issued 000000 gets 111111,
        // and any other code gets 000000.
        login.psdNum.setText("000000".equals(server.smsCodes.get("13900000003")) ? "111111" : "000000");
        login.registerAgreeCheckbox.setChecked(true);
        login.logIn.performClick();
        waitUntil("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must leave the token empty.
        assertEquals("", SPUtil.getInstance().getString("ACCESS_TOKEN"));
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenSignsIn() {
        LogInActivityHBJW login = launch(LogInActivityHBJW.class, new Intent());
        login.userNum.setText("13800000001");
        login.psdNum.setText("Lz2026xx");
        // logOutBut is this screen's submit button; the first try uses a password the server
        // refuses.
        login.logOutBut.performClick();
        waitUntil("refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is clickable again, which the second try below depends on.
        assertTrue(login.logOutBut.isClickable());
        login.psdNum.setText("123456");
        login.logOutBut.performClick();
        assertNotNull(follow(MainActivityHBJW.class));
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
    }

    @Test
    public void secondStartWithTheSavedAccountGoesStraightToTheMainScreen() {
        // Seeds a second start: privacy already agreed and an account with its password saved, so
        // the splash signs in without any input.
        SPUtil.getInstance().put("yinsi_first", false);
        SPUtil.getInstance().put("USER_ACCOUNT", "13800000001");
        SPUtil.getInstance().put("USER_PSD", "123456");
        launch(SplashActivityHBJW.class, new Intent());
        assertNotNull(follow(MainActivityHBJW.class));
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
    }

    @Test
    public void secondStartWithASavedPasswordNoLongerValidOpensThePhoneLogin() {
        SPUtil.getInstance().put("yinsi_first", false);
        SPUtil.getInstance().put("USER_ACCOUNT", "13800000001");
        // The same seed with a password the server refuses, so the silent sign-in fails and the
        // phone login opens.
        SPUtil.getInstance().put("USER_PSD", "Lz2026xx");
        launch(SplashActivityHBJW.class, new Intent());
        assertNotNull(follow(LogInPhoneActivityHBJW.class));
    }

    /** The splash's rank load stores every industry's service settings under its own suffix. */
    @Test
    public void splashStoresTheServiceSettingsOfEachIndustry() {
        // Waiting for the popup lets the splash's loads run first; the setting names are then read
        // by industry id.
        privacyPopup(launch(SplashActivityHBJW.class, new Intent()));
        assertEquals("白酒招商", BackDifferentProjectScale.getSverName(1));
        assertEquals("食品招商", BackDifferentProjectScale.getSverName(2));
    }

    /** The web splash (no screen starts it) shows its privacy popup on a first start; agreeing opens the phone login. */
    @Test
    public void webSplashShowsThePrivacyPopupThenOpensThePhoneLogin() {
        launch(WebSplashActivityHBJW.class, new Intent());
        // This screen's popup is found as the application's latest PopupWindow, re-read on each
        // poll.
        PopupWindow popup = privacyPopup(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TextView agree = popup.getContentView().findViewById(R.id.agree);
        assertEquals("我知道了", agree.getText().toString());
        assertNotNull(agree(popup));
    }
}
