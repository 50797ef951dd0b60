package com.taldavia.myapplication9998.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.receiver.HB_JE_PhoneReceiver;

/**
 * 监听电话服务, started by HB_JW_PhoneBroadcastReceiver. While it runs, one HB_JE_PhoneReceiver is
 * registered for outgoing-call and call-state broadcasts, with a MyPhoneListener of its own for
 * the call state. That listener is given no customer, so it logs no call; calls to customers are
 * logged by the listeners of the CRM screens that place them.
 */
public class PhoneService extends Service {
    public HB_JE_PhoneReceiver phoneReceiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        phoneReceiver = new HB_JE_PhoneReceiver();
        phoneReceiver.myPhoneListener = new MyPhoneListener("", 0, 5);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(phoneReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(phoneReceiver);
        if (phoneReceiver.tm != null) {
            phoneReceiver.tm.listen(phoneReceiver.myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
