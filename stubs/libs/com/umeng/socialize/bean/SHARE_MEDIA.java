// Stand-in for Umeng share 7 (not served by any registry): only the members this app calls.
package com.umeng.socialize.bean;

/** The platforms a ShareAction can target. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA;

    public String getName() {
        return name().toLowerCase();
    }
}
