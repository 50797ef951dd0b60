package com.taldavia.myapplication9998.view.fragment.home;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.taldavia.myapplication9998.IViewback.HB_JW_IWebShare;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS bridge the web pages reach as "javaWxSahreInterface": after the app calls the page's
 * ShareInfo(), the page hands over what to share, {desc, img, title, link}, and the host opens its
 * share panel with it.
 */
public class AndroidtoJsShare {
    public Context context;
    public HB_JW_IWebShare HBJWIWebShare;

    public AndroidtoJsShare(Context context) {
        this.context = context;
    }

    public void setHBJWIWebShare(HB_JW_IWebShare HBJWIWebShare) {
        this.HBJWIWebShare = HBJWIWebShare;
    }

    /**
     * Called from the page's JS thread; the hosts move to the UI thread themselves.
     */
    @JavascriptInterface
    public void callNativeFunction(String jsonstr) {
        JSONObject share;
        try {
            share = new JSONObject(jsonstr);
        } catch (JSONException e) {
            // 页面没有给出分享内容
            return;
        }
        if (HBJWIWebShare != null) {
            HBJWIWebShare.onClick(share.optString("desc"), share.optString("img"), share.optString("title"), share.optString("link"));
        }
    }
}
