package com.taldavia.myapplication9998.a6;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng page statistics as a device without analytics: the page calls do nothing. The SDK's
 * classes carry no stack map frames, which the JVM refuses to load (Android's dex does not need
 * them); the tests instrument the class (instrumentedPackages) and shadow it with this.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

    @Implementation
    protected static void onPageStart(String page) {
    }

    @Implementation
    protected static void onPageEnd(String page) {
    }
}
