/*
 * Screen showing the activity_look_think layout; its static start launches it carrying memberId as
 * an int extra.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

public class LookThinkActivityHBJW extends HB_JW_BaseActivity {

    /**
     * Callers pass the id here instead of building the intent, keeping the extra's key in one
     * place.
     */
    public static void start(Context context,int memberId) {
        Intent starter = new Intent(context, LookThinkActivityHBJW.class);
        starter.putExtra("memberId",memberId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_think;
    }
}
