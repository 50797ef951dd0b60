/*
 * Runs the screen where the signed-in user confirms account deletion with an SMS code. onCreate
 * reads the account and watches the code field, marking the next button as selected once the input
 * qualifies. A "get code" click requests a code and, on success, starts the countdown runnable on
 * the shared handler. A "next step" click that passes the selected check sends the phone and code,
 * then clears local login state and opens the login screen. The fields time, hanlder and
 * timeRunable together form the countdown state, which onDestroy stops.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.StringUtils;

import java.util.HashMap;

/**
 * @用于注销账号的页面
 */
public class DeleteAccountNextActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.code_edit)
    public EditText codeEdit;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.give_up)
    public Button giveUp;
    @BindView(R.id.next_step_but)
    public Button nextStepBut;
    public String userAccount;
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Seconds left on the resend countdown. The value 60 doubles as the "not running" marker: the
     * runnable resets to 60 when finished, and the success handler only starts a countdown when it
     * sees 60.
     */
    public int time = 60;
    public Handler hanlder = new Handler();
    // Counts down once per second and restores the "get code" button when finished
    public Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run sees 60, drops to 59, shows "59秒" and reschedules itself. After
            // 60 such runs time is 0, so the next run resets everything, giving roughly a
            // 60-second lockout.
            if (time > 0) {
                time--;
                hanlder.postDelayed(timeRunable, 1000);
                // Clickable is reapplied on every tick so the button cannot be pressed while the
                // countdown runs.
                getCode.setClickable(false);
                getCode.setText(time + "秒");
                getCode.setTextColor(getResources().getColor(R.color.app_blue));
            } else {
                time = 60;
                hanlder.removeCallbacks(timeRunable);
                getCode.setClickable(true);
                getCode.setText(getResources().getString(R.string.get_verification_code_again));
                getCode.setTextColor(getResources().getColor(R.color.black_3));
            }
        }
    };

    /**
     * Passes no extras, because the screen reads the account from user info by itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DeleteAccountNextActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account_next;
    }

    @Override
    public void onDestroy() {
        // Removes pending ticks before teardown, so a queued run cannot touch getCode or resources
        // after the activity is destroyed.
        hanlder.removeCallbacks(timeRunable);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);

        // This value becomes the Phone field of the delete request.
        userAccount = HB_JW_UserInfoUtil.getInstance().getUserAccount();

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("账号注销申请");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selected state is the gate that onViewClicked checks. For example, "1234"
                // selects the button, while "123" or "12a4" clears it.
                if (StringUtils.isNumeric(s.toString()) && s.toString().length() >= 4) {
                    nextStepBut.setSelected(true);
                } else {
                    nextStepBut.setSelected(false);
                }
            }
        });
    }

    @OnClick({R.id.get_code, R.id.give_up, R.id.next_step_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                HashMap<String, String> map = new HashMap<>();
                // The code request takes its phone from the stored USER_ACCOUNT preference, not
                // from userAccount.
                map.put("Phone", SPUtil.getInstance().getString("USER_ACCOUNT"));
                HB_JW_LogUtil.e("用户手机号===", SPUtil.getInstance().getString("USER_ACCOUNT"));
                HB_JW_RemoteRepository.getInstance().getVercationCode(map).
                        subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                            @Override
                            public void failure(String msg) {
                                // Adds no handling of its own; the failure is left to the default
                                // subscriber.
                                super.failure(msg);
                            }

                            @Override
                            public void success(HB_JW_SimpleResult bean) {
                                HB_JW_ToastUtil.showToast(getResources().getString(R.string.verification_send_sucess));
                                // Checking for 60 keeps a second successful request during a
                                // countdown from posting another runnable, which would make the
                                // display tick twice per second.
                                if (DeleteAccountNextActivityHBJW.this.time == 60) {
                                    DeleteAccountNextActivityHBJW.this.hanlder.post(timeRunable);
                                }
                            }
                        });
                break;
            case R.id.give_up:
                onBackPressed();
                break;
            case R.id.next_step_but:
                // While the button is unselected, the click does nothing and no request is sent.
                if (nextStepBut.isSelected()) {
                    // hashMap is a reused field, so it is cleared first to keep the request to
                    // these two keys.
                    hashMap.clear();
                    hashMap.put("Phone", userAccount);
                    hashMap.put("SmsCheck", codeEdit.getText().toString());
                    HB_JW_RemoteRepository.getInstance().deleteAccount(hashMap).
                            subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                                @Override
                                public void success(HB_JW_SimpleResult bean) {
                                    // On success, the stored token, category id and user info are
                                    // removed before every activity is finished. This leaves
                                    // nothing in the back stack to return to, and the login screen
                                    // is then started from this finishing activity.
                                    SPUtil.getInstance().remove("ACCESS_TOKEN");
                                    SPUtil.getInstance().remove("CATEGORIES_ID");
                                    HB_JW_UserInfoUtil.getInstance().deleteUserInfo();
                                    HB_JW_AppManagerUtil.getInstance().finishAllActivity();
                                    LogInPhoneActivityHBJW.start(DeleteAccountNextActivityHBJW.this,0);
                                }
                            });
                }
                break;
        }
    }
}
