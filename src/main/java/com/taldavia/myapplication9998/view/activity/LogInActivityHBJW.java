/*
 * Login screen that checks a user name and password, posts them as a password-grant form through
 * the remote repository and, on success, saves the returned token and opens the main screen.
 * onViewClicked routes taps to the password-visibility toggle, to RegisterActivityHBJW in one of
 * two modes, or to lohIn. From its first line until validation fails or the request ends, lohIn
 * keeps the login button unclickable. Two back presses within two seconds call the app manager's
 * finishAppInstance.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;

public class LogInActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.user_num)
    public EditText userNum;
    @BindView(R.id.psd_num)
    public EditText psdNum;
    @BindView(R.id.psd_eyes)
    public ImageView psdEyes;
    @BindView(R.id.forget_psd)
    public TextView forgetPsd;
    @BindView(R.id.log_out_but)
    public Button logOutBut;
    @BindView(R.id.register_line)
    public LinearLayout registerLine;
    /**
     * Last saved credentials, read from SPUtil in onNewIntent and copied into the two input
     * fields.
     */
    public String spUserName;
    public String spUserPassword;
    /**
     * True means the next eye tap switches the password field to plain text; each tap flips the
     * flag.
     */
    public boolean isHint = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so they must be bound by then; the back
        // arrow is hidden on this screen.
        barTitle.setText(getResources().getString(R.string.log_in));
        barBack.setVisibility(View.GONE);
    }

    /**
     * Starts this screen with homeIndex carried as the int extra HOME_INDEX.
     */
    public static void getInstance(Context context, int homeIndex) {
        Intent intent = new Intent(context, LogInActivityHBJW.class);
        intent.putExtra("HOME_INDEX", homeIndex);
        context.startActivity(intent);
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    public long firstTime = 0;

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast and records that time. A press at 11500
            // ms (gap 1500) calls finishAppInstance and then falls through to super. A press at
            // 12500 ms (gap 2500) shows the toast again.
            if (secondTime - firstTime > 2000) {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.finish_app));
                firstTime = secondTime;
                return true;
            } else {
                HB_JW_AppManagerUtil.getInstance().finishAppInstance();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Runs when an existing instance receives a new intent, refilling both fields from the
        // stored USER_NAME and USER_PSD values.
        spUserName = SPUtil.getInstance().getString("USER_NAME");
        spUserPassword = SPUtil.getInstance().getString("USER_PSD");
        userNum.setText(spUserName);
        psdNum.setText(spUserPassword);
    }

    @OnClick({R.id.bar_back, R.id.psd_eyes, R.id.forget_psd, R.id.log_out_but, R.id.register_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.psd_eyes:
                // Swaps the eye icon and the transformation method together, so the icon always
                // matches the current masking state.
                if (isHint) {
                    psdEyes.setImageResource(R.drawable.ic_user);
                    psdNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    psdEyes.setImageResource(R.drawable.ic_user_phone);
                    psdNum.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHint = !isHint;
                break;
            case R.id.forget_psd:
                // Forgot-password and register both open RegisterActivityHBJW, differing only in
                // the int passed (1 here, 0 below).
                RegisterActivityHBJW.getInstace(this, 1);
                break;
            case R.id.log_out_but:
                // Both inputs are trimmed first, so whitespace-only entries count as empty in
                // lohIn.
                lohIn(userNum.getText().toString().trim(), psdNum.getText().toString().trim());
                break;
            case R.id.register_line:
                RegisterActivityHBJW.getInstace(this, 0);
                break;
        }
    }

    /**
     * subscribeWith's return value is not kept, so the lint check for an ignored result is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private void lohIn(String user_name, String user_password) {
        // Disabled up front to block repeat submits. Every exit path makes it clickable again:
        // both validation returns and both callbacks.
        logOutBut.setClickable(false);
        if (TextUtils.isEmpty(user_name)) {
            logOutBut.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.usename_error));
            return;
        }
        if (TextUtils.isEmpty(user_password)) {
            logOutBut.setClickable(true);
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.psd_error));
            return;
        }
        showLoading();
        // Form fields for an OAuth 2 password grant: a fixed grant_type and client credentials,
        // plus the entered user name and password.
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put("grant_type", "password");
        logMap.put("client_id", "YOUR_CLIENT_ID");
        logMap.put("client_secret", "YOUR_CLIENT_SECRET");
        logMap.put("username", user_name);
        logMap.put("password", user_password);
        HB_JW_RemoteRepository.getInstance().postLogIn(logMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_LogInBean>() {

                    @Override
                    public void failure(String msg) {
                        // The base failure handling runs first, then the loading view and the
                        // button are restored.
                        super.failure(msg);
                        dissmissLoading();
                        logOutBut.setClickable(true);
                    }

                    @Override
                    public void success(HB_JW_LogInBean message) {
                        dissmissLoading();
                        logOutBut.setClickable(true);
                        // A null body leaves the user on this screen with the button enabled and
                        // no token saved.
                        if (message != null) {
                            HB_JW_UserInfoUtil.getInstance().saveUserToken(message);
                            HB_JW_ToastUtil.showToast(getResources().getString(R.string.log_success));
                            // The keyboard is hidden only when it is showing, before leaving this
                            // screen.
                            if (HB_JW_KeyboardUtil.isSoftInputShow(LogInActivityHBJW.this)) {
                                HB_JW_KeyboardUtil.hideSoftInput(LogInActivityHBJW.this);
                            }
                            Intent login = new Intent(LogInActivityHBJW.this, MainActivityHBJW.class);
                            startActivity(login);
                            // finish removes the login screen, so pressing back from the main
                            // screen does not return here.
                            finish();
                        }
                    }
                });
    }

}
