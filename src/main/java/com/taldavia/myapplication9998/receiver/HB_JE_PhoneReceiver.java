/*
 * Reacts to call broadcasts. For an outgoing-call action it shows a long toast with the dialed
 * number, using the application-wide context. For any other action it subscribes myPhoneListener
 * to call-state changes and forwards that listener's call-over callback to this receiver's own
 * CallOverListener.
 */
package com.taldavia.myapplication9998.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.service.MyPhoneListener;

public class HB_JE_PhoneReceiver extends BroadcastReceiver {


    public String currentNum;
    public TelephonyManager tm;
    public MyPhoneListener myPhoneListener;
    public CallOverListener callOverListener;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceive(Context context, Intent intent) {

        // Read on every broadcast, so on other actions it holds whatever this extra carries,
        // possibly null.
        currentNum = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");

        if ("android.intent.action.NEW_OUTGOING_CALL".equals(intent.getAction())) {
            Toast.makeText(MyApplication.myApplicationContext, "呼叫:" + currentNum, Toast.LENGTH_LONG).show();
        } else {
            // Looked up once and kept, then reused by later broadcasts delivered to this same
            // instance.
            if (tm == null) {
                tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            // Each non-outgoing broadcast repeats the registration and replaces the listener's
            // previous callback.
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

            myPhoneListener.setCallOverListener(new MyPhoneListener.CallOverListener() {
                @Override
                public void callOver() {
                    // The outer listener is read when the call ends, so setCallOverListener may
                    // run before or after the broadcast. With none set, the end of the call is
                    // dropped.
                    if (callOverListener != null) {
                        callOverListener.callOver();
                    }
                }
            });
        }

    }

    public void setCallOverListener(CallOverListener callOverListener) {
        this.callOverListener = callOverListener;
    }

    public interface CallOverListener {
        void callOver();
    }
}
