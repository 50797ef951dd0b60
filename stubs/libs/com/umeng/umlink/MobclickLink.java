// Stand-in for Umeng U-Link (not served by any registry): only the members this app calls.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {

    private MobclickLink() {
    }

    /** Hands the listener the path and query parameters of a deep link the app was opened with. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.onLink(uri.getPath(), params);
    }

    /**
     * The install parameters are kept by the link server; with no connection to it the
     * listener gets an error.
     */
    public static void getInstallParams(Context context, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("网络不可用");
        }
    }
}
