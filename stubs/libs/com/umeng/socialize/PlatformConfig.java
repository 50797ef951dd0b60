// Stand-in for Umeng share 7 (not served by any registry): only the members this app calls.
package com.umeng.socialize;

public final class PlatformConfig {

    private PlatformConfig() {
    }

    /** The WeChat keys a share needs; nothing here shares through WeChat, so they are not kept. */
    public static void setWeixin(String appId, String appSecret) {
    }
}
