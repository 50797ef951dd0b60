/*
 * Checks that the map place picker reports a failed keyword search, both with a toast and with its
 * empty view, when it is run with no network. setUp grants both location permissions and writes a
 * signature into the package info Robolectric keeps, so the app looks like a signed installed app.
 */
package com.taldavia.myapplication9998.search;

import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.Signature;
import android.view.View;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.view.activity.MapSearchActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The place picker with the served AMap jar, offline. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Before
    public void setUp() {
        AppHost.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // the host's part: an installed app is signed
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // Writes straight into Robolectric's stored package info for the app's own package name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).signatures =
                new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02})};
    }

    @Test
    public void offlineTheKeywordSearchFailsAsTheScreenSays() {
        MapSearchActivityHBJW map = launch(MapSearchActivityHBJW.class, new Intent());
        // Runs the main looper for 3 s so the map finishes starting before the search text is
        // typed.
        AppHost.run(3000);
        map.addressEdit.setText("遵义");
        // Typing the text alone starts the search; no button is clicked.
        waitUntil("search failure", () -> "获取位置失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, map.noDataView.getVisibility());
    }
}
