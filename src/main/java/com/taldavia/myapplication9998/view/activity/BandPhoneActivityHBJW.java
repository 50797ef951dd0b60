/*
 * Links a phone number to a WeChat user passed in through the intent. The user asks for an SMS
 * code, types it in and submits. logEnter checks the input and builds the form. bandPhone stores
 * the returned access token and calls getUserInfo, which saves the profile and calls txLogin; on
 * success txLogin posts a FINISH_LOGIN event and opens the main activity. The code request and the
 * countdown share the time and handler fields, and logIn stays unclickable while a submit is in
 * progress.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_BandPhoneInfo;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.bean.HB_JW_WXLoginBean;
import com.taldavia.myapplication9998.common.HB_JW_TCUserMgr;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.SpliteUtil;

import java.util.HashMap;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class BandPhoneActivityHBJW extends HB_JW_BaseActivity {


    @BindView(R.id.user_icon)
    public ImageView userIcon;
    @BindView(R.id.user_num)
    public EditText userNum;
    @BindView(R.id.psd_icon)
    public ImageView psdIcon;
    @BindView(R.id.psd_num)
    public EditText psdNum;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.time_go)
    public TextView timeText;
    @BindView(R.id.get_code_rela)
    public RelativeLayout getCodeRela;
    @BindView(R.id.log_in)
    public Button logIn;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    /**
     * Seconds left on the countdown. The value 60 means no countdown is running, which the
     * timeText click handler checks.
     */
    public int time = 60;
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so
     * timeRunable's view updates run on that thread.
     */
    public Handler handler = new Handler();
    public HB_JW_WXLoginBean.ResultBean.WxUserInfoBean wxUserInfoBean;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set by start(); logEnter reads every WeChat field from it when building the bind
        // request.
        wxUserInfoBean = (HB_JW_WXLoginBean.ResultBean.WxUserInfoBean) getIntent().getSerializableExtra("wxUserInfoBean");
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        logIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEnter();
            }
        });
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = userNum.getText().toString().trim();
                getVercationCode(phoneNum);
            }
        });

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new code is requested only when no countdown is running.
                if (time == 60) {
                    String phoneNum = userNum.getText().toString().trim();
                    getVercationCode(phoneNum);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_band_phone;
    }

    /**
     * Each run takes one second off and posts itself again one second later. Started at 60, the
     * first run shows 59. The run after the one that shows 0 restores the label, makes the text
     * clickable again and sets time back to 60.
     */
    public Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                timeText.setText(time + "秒");
                timeText.setTextColor(getResources().getColor(R.color.black_9));
                handler.postDelayed(timeRunable, 1000);
                timeText.setClickable(false);
            } else {
                timeText.setText(getResources().getString(R.string.get_verification_code_again));
                timeText.setTextColor(getResources().getColor(R.color.app_blue));
                timeText.setClickable(true);
                // Drops any pending copy of this runnable, so the countdown stops here.
                handler.removeCallbacks(timeRunable);
                time = 60;
            }
        }
    };

    private void getVercationCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.usename_null_error));
            return;
        }
        if (!SpliteUtil.isMobileNO(phoneNum)) {
            HB_JW_ToastUtil.showToast("手机号格式错误");
            return;
        }

        // The countdown starts as soon as the number passes its checks, before the server confirms
        // the code was sent.
        timeText.setVisibility(View.VISIBLE);
        getCode.setVisibility(View.GONE);
        handler.post(timeRunable);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phoneNum);
        HB_JW_RemoteRepository.getInstance().getVercationCode(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>(this, true) {
            @Override
            public void success(HB_JW_SimpleResult simpleResult) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.verification_send_sucess));
                psdNum.setCursorVisible(true);
            }
        });
    }

    private void logEnter() {

        String username = userNum.getText().toString().trim();
        String password = psdNum.getText().toString().trim();
        // Disabled to block repeated submits. Each validation failure below makes it clickable
        // again before returning.
        logIn.setClickable(false);
        if (TextUtils.isEmpty(username) || !SpliteUtil.isMobileNO(username)) {
            logIn.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.usename_error));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            logIn.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.yanzhengma_error));
            return;
        }
        // The server expects the keys "Phone" and "SmsCheck", and the WeChat fields as flattened
        // "WxUserInfo.*" names.
        HashMap map = new HashMap<>();
        map.put("Phone", username);
        map.put("SmsCheck", password);
        map.put("WxUserInfo.openid", wxUserInfoBean.getOpenid());
        map.put("WxUserInfo.nickname", wxUserInfoBean.getNickname());
        map.put("WxUserInfo.sex", wxUserInfoBean.getSex());
        map.put("WxUserInfo.language", wxUserInfoBean.getLanguage());
        map.put("WxUserInfo.city", wxUserInfoBean.getCity());
        map.put("WxUserInfo.province", wxUserInfoBean.getProvince());
        map.put("WxUserInfo.country", wxUserInfoBean.getCountry());
        map.put("WxUserInfo.headimgurl", wxUserInfoBean.getHeadimgurl());
        map.put("WxUserInfo.unionid", wxUserInfoBean.getUnionid());
        bandPhone(map);
    }


    private void bandPhone(HashMap map) {

        HB_JW_DefaultDisposableSubscriber<HB_JW_BandPhoneInfo> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_BandPhoneInfo>() {
            @Override
            public void success(HB_JW_BandPhoneInfo bandPhoneInfo) {
                // The token is stored with a "Bearer " prefix under ACCESS_TOKEN before the
                // user-info request is made.
                SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + bandPhoneInfo.getResult().getAccess_token());
                getUserInfo();

                logIn.setClickable(true);
            }

            @Override
            public void failure(String msg) {
                HB_JW_ToastUtil.showToast(msg);
                logIn.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logIn.setClickable(true);
            }
        };

        HB_JW_RemoteRepository.getInstance().bandPhone(map).subscribeWith(subscriber);

    }

    @SuppressLint("CheckResult")
    private void getUserInfo() {
        // The category id comes from SPUtil under "CATEGORIES_ID", and defaults to 3 when nothing
        // is stored.
        HB_JW_RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3)).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>() {
            @Override
            public void success(HB_JW_RegisteBean userInfo) {
                if (userInfo != null) {
                    HB_JW_RegisteBean.ResultBean result = userInfo.getResult();

                    if (result != null) {

                        // The saved profile also supplies the phone and password used for the next
                        // login step.
                        HB_JW_UserInfoUtil.getInstance().saveUserInfo(userInfo);
                        txLogin(result.getPhone(), result.getPassword());
                    }
                }
            }

            @Override
            public void failure(String message) {
                super.failure(message);
                logIn.setClickable(true);
            }
        });

    }

    private void txLogin(String phone, String password) {
        HB_JW_TCUserMgr.getInstance().login(phone, password, new HB_JW_TCUserMgr.Callback() {
            @Override
            public void onSuccess(final JSONObject data) {
                // runOnUiThread runs the block right away when already on the UI thread and posts
                // it otherwise, so the view changes inside are made on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissmissLoading();
                        logIn.setClickable(true);
                        HB_JW_ToastUtil.showToast(getResources().getString(R.string.log_success));
                        finish();
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("FINISH_LOGIN");
                        // Other screens can listen on the default EventBus for "FINISH_LOGIN" and
                        // react to the finished login.
                        EventBus.getDefault().post(message);
                        //登录成功跳转主页
                        Intent intent = new Intent(BandPhoneActivityHBJW.this, MainActivityHBJW.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HB_JW_LogUtil.e("腾讯登录", "失败==" + msg);
                        dissmissLoading();
                        logIn.setClickable(true);
                    }
                });
            }
        });
    }

    /**
     * Puts the bean under "wxUserInfoBean", the same key onCreate reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, HB_JW_WXLoginBean.ResultBean.WxUserInfoBean wxUserInfoBean) {
        Intent starter = new Intent(context, BandPhoneActivityHBJW.class);
        starter.putExtra("wxUserInfoBean", wxUserInfoBean);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending timeRunable post, so the countdown does not touch timeText after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        timeRunable = null;
    }
}
