// Stand-in for Umeng share 7 (not served by any registry): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** An image to share: a drawable resource, an image address or a file. */
public class UMImage extends BaseMediaObject {

    public UMImage(Context context, int resId) {
        super("android.resource://" + context.getPackageName() + "/" + resId);
    }

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, File file) {
        super(Uri.fromFile(file).toString());
    }
}
