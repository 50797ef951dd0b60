/*
 * Prepares a WebView to show HTML passed in as a string. It sets a single-column layout, enables
 * JavaScript and zoom, and scales the default font size to the screen width. It then loads the
 * string with no base URL.
 */
package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class HB_JW_WebViewSeting {
    public static void setting(WebView hbJwVerCodeWebview,Activity activity,String data){
        WebSettings settings = hbJwVerCodeWebview.getSettings();

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm. SINGLE_COLUMN);

        settings.setJavaScriptEnabled( true);

        settings.setBuiltInZoomControls( true);

        settings.setSupportZoom( true);

        int screenWidth = HB_JW_ScreenTools.instance(activity).getScreenWidth();
        // The font size is px2dip of the screen width, times 20, divided by 320, in integer math.
        // For example, 360 gives 7200 / 320 = 22, with the .5 dropped.
        int screenDisty = HB_JW_ScreenTools.instance(activity).px2dip(screenWidth) * 20 / 320;

        settings.setDefaultFontSize(screenDisty);
        // A null base URL makes relative links and resources in data resolve against about:blank.
        hbJwVerCodeWebview.loadDataWithBaseURL( null , data, "text/html", "UTF-8", null );
    }

}
