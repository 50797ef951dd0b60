package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The agreement page the welcome screen's privacy notice links to; see XieyiWebActivityHBJW.
 */
public class XieyiWebTextActivityHBJW extends XieyiWebActivityHBJW {

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, XieyiWebTextActivityHBJW.class);
        starter.putExtra("WEB_URL", url);
        context.startActivity(starter);
    }
}
