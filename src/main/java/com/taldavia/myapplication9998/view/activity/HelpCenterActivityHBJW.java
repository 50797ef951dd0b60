/*
 * A help screen that adds only its layout id and a start method that launches it from any context,
 * with no extras.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

public class HelpCenterActivityHBJW extends HB_JW_BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpCenterActivityHBJW.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }
}
