package com.taldavia.myapplication9998.a2;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng page statistics on a device without analytics, for the mine tab the industry drawer is
 * opened from: the SDK's classes carry no stack map frames, which the JVM refuses, so the test
 * instruments the class (instrumentedPackages) and its page calls do nothing.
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
