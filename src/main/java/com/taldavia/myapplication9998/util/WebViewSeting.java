/*
 * Configures a WebView with single-column layout, JavaScript and zoom support, then loads either
 * an HTML string or a URL.
 */
package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSeting
{
    public static void setting(WebView wv, Activity act, String html)
    {
        WebSettings settings = wv.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // The font scales with screen width in dip using integer division: 360 dip gives 20 * 360
        // / 320 = 7200 / 320 = 22.
        int screenWidth = ScreenTools.instance(act).getScreenWidth();
        settings.setDefaultFontSize(
                20 * ScreenTools.instance(act).px2dip(screenWidth) / 320);
        // With a null base URL, the page loads with about:blank as its base.
        wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Unlike setting, this keeps the default font size and turns built-in zoom controls off.
     */
    public  static  void settinguri(WebView wv,String url){
        WebSettings settings = wv.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        wv.loadUrl(url);
    }

}
