/*
 * Exercises the settings screen reached from the mine tab's settings icon, each test starting with
 * the mine tab opened for MineHost.ME. The cache test writes a file into the cache directory so
 * the size label has something to measure, then clears it, and checks the push switch against the
 * isPush preference it stores. The update tests add rows to the stub server's appVersions table to
 * make a newer version available; updateFrom takes the popup through to a download that fails and
 * returns the text of the notification left behind. The last two tests cover the about page and a
 * confirmed logout.
 */
package com.taldavia.myapplication9998.mine;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.mine.MineHost.click;
import static com.taldavia.myapplication9998.mine.ProfileTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.AboutUsActivityHBJW;
import com.taldavia.myapplication9998.view.activity.LogInPhoneActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SettingActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.MineFragmentHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * Settings: cache size and clearing, push on/off, the update check, about us, logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;
    MineFragmentHBJW mine;

    @Before
    public void setUp() {
        server = AppHost.server();
        mine = MineTabTest.openMineTab(MineHost.ME);
    }

    /**
     * Taps the settings icon and returns the settings activity that tap starts.
     */
    SettingActivityHBJW openSettings() {
        click(mine.settingIma);
        return follow(SettingActivityHBJW.class);
    }

    @Test
    public void cacheIsMeasuredAndClearedAndPushSwitchedOff() throws Exception {
        // 3 * 1024 zero bytes make 3072 bytes, which the label shows as 3.00KB; once cleared it
        // reads 0KB, with no decimals.
        try (FileOutputStream out = new FileOutputStream(new File(mine.getActivity().getCacheDir(), "pictures.tmp"))) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivityHBJW settings = openSettings();
        assertEquals("3.00KB", settings.cacheText.getText().toString());
        click(settings.findViewById(R.id.clear_cache_rela));
        assertEquals("0KB", settings.cacheText.getText().toString());
        // Push starts on, matching the preference's default of true; one tap on the row turns off
        // both the switch and the stored isPush value.
        assertTrue(settings.pushSwitch.isChecked());
        click(settings.findViewById(R.id.push_rela));
        assertFalse(settings.pushSwitch.isChecked());
        assertFalse(SPUtil.getInstance().getBoolean("isPush", true));
    }

    /** Version 1.1.0 of the app for the industry, downloaded from the address. */
    JsonObject newerVersion(String downloadUrl) {
        JsonObject newer = new JsonObject();
        newer.addProperty("categoryIteam", 1);
        newer.addProperty("versionType", 2);
        newer.addProperty("versionCode", "2");
        newer.addProperty("versionName", "1.1.0");
        newer.addProperty("downloadUrl", downloadUrl);
        return newer;
    }

    @Test
    public void updateCheckFindsNothingNewerThenOffersTheNewVersion() {
        SettingActivityHBJW settings = openSettings();
        // With no appVersions row yet, the check ends in the up-to-date toast and no popup.
        click(settings.findViewById(R.id.cheek_vision_rela));
        waitUntil("checked", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // An empty download address is enough, because this test stops at the popup and never
        // downloads.
        JsonObject newer = newerVersion("");
        newer.addProperty("updateDesc", "修复已知问题");
        newer.addProperty("isMandatoryUpdate", true);
        server.insert("appVersions", newer);
        click(settings.findViewById(R.id.cheek_vision_rela));
        waitUntil("update offered", () -> settings.upAppHBJWCommonPopupWindow != null && settings.upAppHBJWCommonPopupWindow.isShowing());
        View pop = popup();
        // The message joins versionName and updateDesc with a colon and a CRLF.
        assertEquals("1.1.0:\r\n修复已知问题", ((TextView) pop.findViewById(R.id.up_msg)).getText().toString());
        // a mandatory update can't be put off
        assertEquals(View.GONE, pop.findViewById(R.id.up_next).getVisibility());
    }

    /** Offers a newer version at the address and taps "update now"; the notification's text after. */
    String updateFrom(String downloadUrl) {
        // Grants read storage permission before the update starts; both download tests go through
        // here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        server.insert("appVersions", newerVersion(downloadUrl));
        SettingActivityHBJW settings = openSettings();
        click(settings.findViewById(R.id.cheek_vision_rela));
        waitUntil("update offered", () -> settings.upAppHBJWCommonPopupWindow != null && settings.upAppHBJWCommonPopupWindow.isShowing());
        click(popup().findViewById(R.id.up_now));
        // Both failure cases end in this toast, so the wait lasts until the download gives up.
        waitUntil("download failed", () -> "下载失败，请重新下载！".equals(ShadowToast.getTextOfLatestToast()));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the EXTRA_TEXT of the notification posted with id 0, for the caller to compare.
        return shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void updateDownloadThatCannotConnectIsReportedAsFailed() {
        // nothing listens on port 1
        assertEquals("下载失败", updateFrom("http://127.0.0.1:1/taldavia.apk"));
    }

    @Test
    public void updateDownloadWithoutStorageIsReportedAsFailed() {
        // the external storage isn't there, so the download has no file to write to
        ShadowEnvironment.setExternalStorageDirectory(new File(mine.getActivity().getCacheDir(), "absent").toPath());
        // The address is the stub server's, so here the failure comes from the missing directory
        // and not from the network.
        assertEquals("下载失败", updateFrom(server.base() + "upload/taldavia.apk"));
        // The failure is reported only by the toast and the notification; no alert dialog is
        // shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutUsShowsTheIndustrysServicePhone() {
        SettingActivityHBJW settings = openSettings();
        click(settings.findViewById(R.id.about_us_rela));
        AboutUsActivityHBJW about = follow(AboutUsActivityHBJW.class);
        // The service phone arrives from the server, so the test waits for it; the version label
        // is checked without waiting.
        waitUntil("about", () -> "4000000000".equals(about.connetNum.getText().toString()));
        assertEquals("Version: 1.0.0", about.versionText.getText().toString());
    }

    @Test
    public void logoutFromSettingsClosesEveryScreen() {
        SettingActivityHBJW settings = openSettings();
        MainActivityHBJW main = (MainActivityHBJW) mine.getActivity();
        // Logout asks first, and the positive button confirms it.
        click(settings.findViewById(R.id.log_out));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(follow(LogInPhoneActivityHBJW.class));
        // Confirming stores ACCESS_TOKEN as an empty string, opens the phone login screen and
        // finishes both the main and the settings activities.
        assertEquals("", SPUtil.getInstance().getString("ACCESS_TOKEN"));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
