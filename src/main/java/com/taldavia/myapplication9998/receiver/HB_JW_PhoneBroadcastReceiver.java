/*
 * Starts PhoneService each time a broadcast reaches it, ignoring the intent's action and extras,
 * and logs each delivery first.
 */
package com.taldavia.myapplication9998.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.taldavia.myapplication9998.service.PhoneService;

public class HB_JW_PhoneBroadcastReceiver extends BroadcastReceiver {

    public HB_JW_PhoneBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("phone=====","监听电话服务创建========fuwu");
        Intent serviceIntent = new Intent(context, PhoneService.class);
        context.startService(serviceIntent);
    }
}
