/*
 * Drives one screen that either registers a new account or resets a forgotten password, chosen by
 * the REGISTE_CHANGE extra (0 or 1) read once in initView into register_change. A
 * verification-code request starts a 60-second countdown that timeRunable drives through the
 * shared handler and the time field, and it locks the resend text until the count runs out. On
 * submit, register() checks the inputs in a fixed order, then calls either the register or the
 * forget endpoint. On success it saves the returned user bean and closes. getChildView fills a
 * popup that shows the agreement page and sets the agreement checkbox from the user's answer.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SpliteUtil;

import java.util.HashMap;

public class RegisterActivityHBJW extends HB_JW_BaseActivity implements HB_JW_CommonPopupWindow.ViewInterface {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.user_num)
    public EditText userNum;  //用户
    @BindView(R.id.verification_num)
    public EditText verificationNum;  //验证码
    @BindView(R.id.time_text)
    public TextView timeText;
    @BindView(R.id.register_pwd_num)
    public EditText registerPwdNum; //密码
    @BindView(R.id.register_sure_num)
    public EditText registerSureNum;   //确认密码
    @BindView(R.id.user_agree_protocol)
    public TextView userAgreeProtocol; //用户协议
    @BindView(R.id.register_but)
    public Button registerBut;   //注册
    @BindView(R.id.register_agree_checkbox)
    public CheckBox registerAgreeCheckbox; //同意协议
    @BindView(R.id.xieyi_rela)
    public RelativeLayout xieyiRela;
    @BindView(R.id.user_agree_yinsi)
    public TextView userAgreeYinsi; //隐私
    /**
     * Seconds left in the countdown; 60 means no countdown is running, and timeRunable puts it
     * back to 60 when it finishes.
     */
    public int time = 60; //计时
    /**
     * Created on the thread that builds the activity, so timeRunable's view updates run on that
     * thread.
     */
    public Handler handler = new Handler();
    /**
     * Read from the intent in initView; every later branch tests for exactly 0 or 1.
     */
    public int register_change; //0-注册，1-忘记密码

    /**
     * Callers should pass only 0 (register) or 1 (forgot password), because initView and register
     * branch on exactly those values.
     */
    public static void getInstace(Context context, int TYPE) {
        Intent in = new Intent(context, RegisterActivityHBJW.class);
        in.putExtra("REGISTE_CHANGE", TYPE);  // 0-注册，1-忘记密码
        context.startActivity(in);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued countdown tick so timeRunable cannot update timeText after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        timeRunable = null;
    }

    private void initView() {
        // A missing extra falls back to 0, which means register mode.
        register_change = getIntent().getIntExtra("REGISTE_CHANGE", 0);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText(getResources().getString(register_change == 0 ? R.string.register : R.string.changer_psd));
        registerBut.setText(getResources().getString(register_change == 0 ? R.string.register_now : R.string.sure_changer_psd));
        registerPwdNum.setHint(getResources().getString(register_change == 0 ? R.string.register_pwd_hint : R.string.changer_pwd_hint));
        registerSureNum.setHint(getResources().getString(register_change == 0 ? R.string.register_sure_hint : R.string.changer_sure_pwd_hint));
        SpannableString spannString = new SpannableString(getResources().getString(R.string.agree_user_protocol));
        // Colors the characters at index 5 to 8 of the protocol string resource, so that resource
        // must be at least 9 characters long or setSpan throws.
        spannString.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 5, 9,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        userAgreeProtocol.setText(spannString);
        SpannableString spannStringYinsi = new SpannableString("和隐私政策");
        // Colors every character after the first, index 1 to 4 of this 5-character string.
        spannStringYinsi.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 1, 5,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        userAgreeYinsi.setText(spannStringYinsi);
        // The agreement row only matters when registering; in reset mode it is hidden and
        // register() skips the agreement check.
        if (register_change == 1) {
            xieyiRela.setVisibility(View.GONE);
        } else {
            xieyiRela.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bar_back, R.id.user_agree_protocol, R.id.time_text, R.id.register_but, R.id.user_agree_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.user_agree_protocol:
                XieyiWebActivityHBJW.start(this, "http://www.appsite.example/App/site/Registration.html");
                break;
            case R.id.user_agree_yinsi:   //隐私政策
                XieyiWebActivityHBJW.start(this, "http://www.appsite.example/App/site/PrivacyProtection.html");
                break;
            case R.id.time_text:
                getVercationCode(userNum.getText().toString().trim());
                break;
            case R.id.register_but:

                if (register_change == 1) {
                    // Reset mode has no visible checkbox, so it is ticked here to keep the value
                    // passed to register() consistent.
                    registerAgreeCheckbox.setChecked(true);
                }

                // All fields are trimmed first, so input made only of whitespace counts as empty
                // in the checks.
                register(userNum.getText().toString().trim(),
                        verificationNum.getText().toString().trim(),
                        registerPwdNum.getText().toString().trim(),
                        registerSureNum.getText().toString().trim(),
                        registerAgreeCheckbox.isChecked());
                break;
        }
    }

    private void getVercationCode(String UorP) { //获取验证码

        if (TextUtils.isEmpty(UorP)) {
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.usename_null_error));
            return;
        }
        if (!SpliteUtil.isMobileNO(UorP)) {
            HB_JW_ToastUtil.showToast("手机号格式错误");
            return;
        }

        // Starts the countdown only when none is running. During a countdown timeText is not
        // clickable, so this mostly guards against a second start.
        if (time == 60) {
            handler.post(timeRunable); //开始倒计时

        }
        // The countdown is already running when the request goes out, so a failed request still
        // locks the resend text for the full 60 seconds.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", UorP);
        HB_JW_RemoteRepository.getInstance().getVercationCode(params).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void failure(String failMessage) {
                super.failure(failMessage);
                dissmissLoading();
            }

            @Override
            public void success(HB_JW_SimpleResult r) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.verification_send_sucess));
                dissmissLoading();
            }

        });
    }

    @SuppressLint("CheckResult")
    private void register(String UorP, String vercateCode, String pwd, String surePwd, boolean isAgree) {         //注册账号
        // Blocks repeat submissions while checking and sending. Every early return and both
        // response callbacks make the button clickable again.
        registerBut.setClickable(false);
        // Checks run in a fixed order: phone, code, password, confirmation, match, then agreement.
        // Only the first failure is shown as a toast.
        if (TextUtils.isEmpty(UorP) || !SpliteUtil.isMobileNO(UorP)) {
            registerBut.setClickable(true);
            HB_JW_ToastUtil.showToast("账号错误");
            return;
        }

        if (TextUtils.isEmpty(vercateCode)) {
            registerBut.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.verification_null_error));
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            registerBut.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.register_pwd_null_error));
            return;
        }

        if (TextUtils.isEmpty(surePwd)) {
            registerBut.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.register_sure_pwd_null_error));
            return;
        }

        if (!pwd.equals(surePwd)) {
            registerBut.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.sure_pwd_equ_pwd_error));
            return;
        }
        // Only register mode needs agreement; in reset mode this passes even if the box were
        // unchecked.
        if (!isAgree && register_change == 0) { //注册要选择同意协议
            registerBut.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.look_aggrement));
            return;
        }

        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", UorP);
        params.put("SmsCheck", vercateCode);

        // The password goes under a different key for each endpoint: "Password" for registering
        // and "NewPassword" for a reset.
        if (register_change == 0) {
            params.put("Password", pwd);
        } else {
            params.put("NewPassword", pwd);
        }

        if (register_change == 0) { //注册
            HB_JW_RemoteRepository.getInstance()
                    .registe(params)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>() {

                        @Override
                        public void failure(String failMessage) {
                            super.failure(failMessage);
                            registerBut.setClickable(true);
                            dissmissLoading();
                        }

                        @Override
                        public void success(HB_JW_RegisteBean r) {
                            registerBut.setClickable(true);
                            dissmissLoading();
                            // Both modes store the returned bean as the current user before
                            // closing, so a password reset also leaves the user signed in.
                            HB_JW_UserInfoUtil.getInstance().saveUserInfo(r);
                            HB_JW_ToastUtil.showToast(getResources().getString(R.string.registe_success));
                            finish();
                        }
                    });
        } else if (register_change == 1) {          //修改
            HB_JW_RemoteRepository.getInstance()
                    .forget(params)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>() {

                        @Override
                        public void failure(String failMessage) {
                            super.failure(failMessage);
                            registerBut.setClickable(true);
                            dissmissLoading();
                        }

                        @Override
                        public void success(HB_JW_RegisteBean r) {
                            registerBut.setClickable(true);
                            dissmissLoading();
                            HB_JW_UserInfoUtil.getInstance().saveUserInfo(r);
                            HB_JW_ToastUtil.showToast(getResources().getString(R.string.change_psd_success));
                            finish();
                        }
                    });
        }
    }

    /**
     * Each run lowers time by one, shows it, and posts itself again one second later. Starting
     * from 60, the first run shows 59, the run 59 seconds later shows 0, and the next run at 60
     * seconds restores the resend text, makes it clickable, and resets time to 60.
     */
    public Runnable timeRunable = new Runnable() {   //验证码
        @Override
        public void run() {
            if (time > 0) {
                time--;
                timeText.setText(time + "秒");
                handler.postDelayed(timeRunable, 1000);
                timeText.setClickable(false);
            } else {
                timeText.setText(getResources().getString(R.string.get_verification_code_again));
                timeText.setClickable(true);
                // Removes any copy still queued, so one resend click cannot end up with two
                // ticking loops.
                handler.removeCallbacks(timeRunable);
                time = 60;
            }
        }
    };


    /**
     * Only read and cleared in the popup's button handlers below. Each handler dismisses it and
     * sets it to null, so a second tap does nothing.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;

    /**
     * Called with the popup's inflated view. The view must contain content_view, dis_agree and
     * agree, or the lookups return null and the calls that follow throw.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

        WebView webView = view.findViewById(R.id.content_view);
        TextView dis = view.findViewById(R.id.dis_agree);
        TextView sure = view.findViewById(R.id.agree);

        webView.loadUrl("http://www.appsite.example/App/site/Registration.html");
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不同意
                registerAgreeCheckbox.setChecked(false);
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.dismiss();
                    HBJWCommonPopupWindow = null;
                }
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {   //同意
                registerAgreeCheckbox.setChecked(true);
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.dismiss();
                    HBJWCommonPopupWindow = null;
                }
            }
        });
    }

}
