package com.taldavia.myapplication9998.view.fragment.home;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;

/**
 * Agreement, privacy and introduction pages opened from the splash privacy notice, the mine tab
 * and "about us"; see XieyiWebActivityHBJW. A title given to start() replaces the page's own.
 */
public class XieyiWebNullpictureActivityHBJW extends XieyiWebActivityHBJW {

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, XieyiWebNullpictureActivityHBJW.class);
        starter.putExtra("WEB_URL", url);
        starter.putExtra("WEB_TITLE", title);
        context.startActivity(starter);
    }
}
