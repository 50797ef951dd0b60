/*
 * Displays the activity_send_news layout through the base class's getLayoutId hook, and start
 * opens it from any Context with a plain explicit intent.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

public class SendNewsActivityHBJW extends HB_JW_BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_news;
    }
    public static void start(Context context){
        context.startActivity(new Intent(context,SendNewsActivityHBJW.class));
    }
}
