/*
 * Runs a phone-plus-SMS-code sign-in screen. A code request validates the number, starts a
 * once-a-second countdown on the main Handler and asks the server to send the code. The login
 * button checks the number, the code and the agreement checkbox, then trades the number and code
 * for an access token and stores it. It then fetches and saves the user profile before opening the
 * main screen. onCreate registers for EventBus messages; onDestroy unregisters and drops any
 * pending countdown ticks.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_BandPhoneInfo;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.SpliteUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Login with the phone number and an SMS code (the code signs the number in, as on the bind-phone
 * screen); links to the password login and to registration.
 */
public class LogInPhoneActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.user_icon)
    public ImageView userIcon;
    @BindView(R.id.user_num)
    public EditText userNum;
    @BindView(R.id.psd_icon)
    public ImageView psdIcon;
    @BindView(R.id.psd_num)
    public EditText psdNum;
    @BindView(R.id.phone_log)
    public TextView phoneLog;
    @BindView(R.id.register_but)
    public TextView registerBut;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.time_go)
    public TextView timeText;
    @BindView(R.id.log_in)
    public Button logIn;
    @BindView(R.id.get_code_rela)
    public RelativeLayout getCodeRela;
    @BindView(R.id.root_ll)
    public RelativeLayout rootLl;
    @BindView(R.id.register_agree_checkbox)
    public CheckBox registerAgreeCheckbox;
    @BindView(R.id.user_agree_protocol)
    public TextView userAgreeProtocol;
    @BindView(R.id.user_agree_yinsi)
    public TextView userAgreeYinsi;
    @BindView(R.id.ic_log_large_logo)
    public ImageView ic_log_large_logo;

    /**
     * Read from HOME_INDEX in onCreate, 0 when absent, and only passed on to the password login
     * screen.
     */
    public int homeIndex;
    /**
     * Countdown seconds; 60 means no countdown is running.
     */
    public int time = 60;
    /**
     * Created with the activity on the main thread, so timeRunable runs, and touches views, on
     * that thread.
     */
    public Handler handler = new Handler();

    /**
     * A null context falls back to the application context. NEW_TASK is added because starting an
     * activity from a non-activity context requires it. CLEAR_TOP removes anything stacked above
     * an existing instance of this screen.
     */
    public static void start(Context context, int homeIndex) {
        if (context == null) {
            context = MyApplication.myApplicationContext;
        }
        Intent intent = new Intent(context, LogInPhoneActivityHBJW.class);
        intent.putExtra("HOME_INDEX", homeIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_in_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeIndex = getIntent().getIntExtra("HOME_INDEX", 0);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.phone_log, R.id.register_but, R.id.get_code, R.id.time_go, R.id.log_in, R.id.user_agree_protocol,
            R.id.user_agree_yinsi, R.id.weixin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_log:
                LogInActivityHBJW.getInstance(this, homeIndex);
                break;
            case R.id.register_but:
                RegisterActivityHBJW.getInstace(this, 0);
                break;
            case R.id.get_code:
            case R.id.time_go:
                // time equals 60 only while no countdown runs, so taps on either view during a
                // countdown do nothing; after it ends, the time text becomes tappable and acts as
                // a resend button.
                if (time == 60) {
                    getVercationCode(userNum.getText().toString().trim());
                }
                break;
            case R.id.log_in:
                logIn(userNum.getText().toString().trim(), psdNum.getText().toString().trim());
                break;
            case R.id.user_agree_protocol:
                XieyiWebActivityHBJW.start(this, "http://www.appsite.example/App/site/Registration.html");
                break;
            case R.id.user_agree_yinsi:
                XieyiWebActivityHBJW.start(this, "http://www.appsite.example/App/site/PrivacyProtection.html");
                break;
            case R.id.weixin_login:
                // The state value travels with the authorization request and comes back with its
                // result; this method does not handle that result.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wxlog";
                MyApplication.api.sendReq(req);
                break;
        }
    }

    private void getVercationCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.usename_null_error));
            return;
        }
        if (!SpliteUtil.isMobileNO(phone)) {
            HB_JW_ToastUtil.showToast("手机号格式错误");
            return;
        }
        // The countdown starts before the server answers and runs whatever the outcome, so even a
        // failed send blocks new requests until the countdown ends.
        getCode.setVisibility(View.GONE);
        timeText.setVisibility(View.VISIBLE);
        handler.post(timeRunable);
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", phone);
        HB_JW_RemoteRepository.getInstance().getVercationCode(params).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>(this, true) {
            @Override
            public void success(HB_JW_SimpleResult result) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.verification_send_sucess));
            }
        });
    }

    private void logIn(String phone, String code) {
        if (TextUtils.isEmpty(phone) || !SpliteUtil.isMobileNO(phone)) {
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.usename_error));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.yanzhengma_error));
            return;
        }
        if (!registerAgreeCheckbox.isChecked()) {
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.look_aggrement));
            return;
        }
        // Disabled to block repeated submits while the request runs; each failure path below turns
        // it back on.
        logIn.setClickable(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("Phone", phone);
        params.put("SmsCheck", code);
        HB_JW_RemoteRepository.getInstance().bandPhone(params).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BandPhoneInfo>(this, true) {
            @Override
            public void success(HB_JW_BandPhoneInfo info) {
                // The token is stored with "Bearer " already prefixed. getUserInfo starts only
                // after this put, and the button stays disabled until that call answers.
                SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + info.getResult().getAccess_token());
                getUserInfo();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                logIn.setClickable(true);
            }
        });
    }

    private void getUserInfo() {
        HB_JW_RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3)).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>() {
            @Override
            public void success(HB_JW_RegisteBean userInfo) {
                logIn.setClickable(true);
                // When the body or its result is null, the button is re-enabled but nothing is
                // saved and the screen stays open.
                if (userInfo != null && userInfo.getResult() != null) {
                    // keeps the account and password that the splash signs in with next time
                    HB_JW_UserInfoUtil.getInstance().saveUserInfo(userInfo);
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.log_success));
                    startActivity(new Intent(LogInPhoneActivityHBJW.this, MainActivityHBJW.class));
                    finish();
                }
            }

            @Override
            public void failure(String message) {
                super.failure(message);
                logIn.setClickable(true);
            }
        });
    }

    public Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // Example: the first tick turns 60 into 59 and shows 59秒. Ticks repeat every 1000 ms
            // down to 0秒. The next tick, about 61 seconds after the first, shows the retry text
            // and resets time to 60.
            if (time > 0) {
                time--;
                timeText.setText(time + "秒");
                timeText.setClickable(false);
                handler.postDelayed(timeRunable, 1000);
            } else {
                timeText.setText(getResources().getString(R.string.get_verification_code_again));
                timeText.setClickable(true);
                time = 60;
            }
        }
    };

    /**
     * The bind-phone screen posts FINISH_LOGIN once it has signed in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HB_JW_Message message) {
        if ("FINISH_LOGIN".equals(message.getStr())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending timeRunable tick so none updates views after destroy;
        // unregistering matches the register call in onCreate.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
