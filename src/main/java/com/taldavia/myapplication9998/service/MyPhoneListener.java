package com.taldavia.myapplication9998.service;

import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 电话状态监听: follows the call placed to a CRM customer. The call starts when the line goes off
 * hook and is over when it goes back to idle. A finished call that lasted at least the company's
 * minimum call duration (minCallDuration, seconds, stored by the OA workbench) is logged with
 * postCallPhone; once logged, "call_phone_success" is posted on the EventBus. The call-over
 * listener is told at the end of every call.
 */
public class MyPhoneListener extends PhoneStateListener {
    public String phone;
    /**
     * The record the call belongs to (customer, lead or order, as the calling screen passes it).
     */
    public int id;
    /**
     * 5 for one's own customers; the lead screens pass their lead type.
     */
    public int customerType;
    /**
     * True from off-hook until the line is idle again. The idle state reported right after
     * registering, before any call, is therefore no call-over.
     */
    public boolean isCalling;
    public long callStartTime;
    public CallOverListener callOverListener;
    public final HashMap<String, Object> postCallMap = new HashMap<>();

    public MyPhoneListener(String phone, int id, int customerType) {
        this.phone = phone;
        this.id = id;
        this.customerType = customerType;
    }

    /**
     * Points the listener at the next call.
     */
    public void setPhone(String phone, int id, int customerType) {
        this.phone = phone;
        this.id = id;
        this.customerType = customerType;
    }

    public void setCallOverListener(CallOverListener callOverListener) {
        this.callOverListener = callOverListener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK://通话中
                if (!isCalling) {
                    isCalling = true;
                    callStartTime = SystemClock.elapsedRealtime();
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE://挂断
                if (isCalling) {
                    isCalling = false;
                    int callDuration = (int) ((SystemClock.elapsedRealtime() - callStartTime) / 1000);
                    HB_JW_LogUtil.e("phone=====", phone + " 通话时长:" + callDuration);
                    postCallPhone(callDuration);
                    if (callOverListener != null) {
                        callOverListener.callOver();
                    }
                }
                break;
        }
    }

    /**
     * Logs the finished call. Nothing is sent without a number (a listener not given a call) or
     * for a call shorter than the minimum duration.
     */
    private void postCallPhone(int callDuration) {
        if (TextUtils.isEmpty(phone) || callDuration < SPUtil.getInstance().getInt("minCallDuration", 0)) {
            return;
        }
        postCallMap.clear();
        postCallMap.put("Id", id);
        postCallMap.put("Phone", phone);
        postCallMap.put("CustomerType", customerType);
        postCallMap.put("CallDuration", callDuration);
        HB_JW_RemoteRepository.getInstance().postCallPhone(postCallMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
            @Override
            public void success(HB_JW_PostResultBeanHBJW bean) {
                HB_JW_Message message = new HB_JW_Message();
                message.setStr("call_phone_success");
                EventBus.getDefault().post(message);
            }
        });
    }

    public interface CallOverListener {
        void callOver();
    }
}
