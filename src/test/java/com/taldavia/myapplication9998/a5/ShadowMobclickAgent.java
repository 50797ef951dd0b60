package com.taldavia.myapplication9998.a5;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng analytics as on a device without it: the page timings the screens report go nowhere. The
 * SDK's classes carry no stack map frames, which the JVM refuses to load (Android's dex does not
 * need them), so the tests instrument the class and shadow it with this.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void onPageStart(String page) {
    }

    @Implementation
    protected static void onPageEnd(String page) {
    }
}
