// Stand-in for Umeng U-Link (not served by any registry): only the members this app calls.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    /** A deep link was opened: its path and query parameters. */
    void onLink(String path, HashMap<String, String> query_params);

    /** The parameters of the link that led to this install. */
    void onInstall(HashMap<String, String> install_params, Uri uri);

    void onError(String error);
}
