/*
 * Wraps an RxJava Flowable subscription so that each network call shows an optional loading
 * dialog, hands a value to the abstract success, or turns an error into a toast. onStart opens the
 * dialog, and onNext or onError call done to close it and drop the Activity and dialog references.
 * When the error says the login has expired, it logs in again with the stored account and
 * password, up to three tries counted in a static counter on HB_JW_CommonInterface. After a new
 * token is saved, the optional getDataAgainListener is told so the caller can repeat its request.
 * If no account is stored or the tries run out, the stored login data is cleared and the phone
 * login screen is started.
 */
package com.taldavia.myapplication9998.internet;

import android.app.Activity;
import android.text.TextUtils;

import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBean;
import com.taldavia.myapplication9998.common.HB_JW_CommonInterface;
import com.taldavia.myapplication9998.util.HB_JW_LoadingView;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_NetInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.LogInPhoneActivityHBJW;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.HashMap;

public abstract class HB_JW_DefaultDisposableSubscriber<T> extends DisposableSubscriber<T> {

    /**
     * needLoading decides whether onStart shows a dialog; autoDismiss lets a subclass turn off
     * closing that dialog in done.
     */
    public boolean needLoading = false, autoDismiss = true;
    public HB_JW_LoadingView HBJWLoadingView;
    public Activity mContext;
    /**
     * Called only after a re-login started from onError succeeds, so the caller can reissue its
     * request with the new token.
     */
    public getDataAgainListener listener;


    public interface getDataAgainListener {
        void getDataAgain();
    }

    public void setGetDataAgainListener(getDataAgainListener listener) {

        this.listener = listener;
    }


    /**
     * The dialog needs a non-null Activity; with a null context no dialog is shown even when
     * needLoading is true.
     */
    public HB_JW_DefaultDisposableSubscriber(Activity context, boolean needLoading) {
        this.needLoading = needLoading;
        this.mContext = context;

    }

    /**
     * Used for calls that need no dialog and no Activity, such as the re-login request in onError.
     */
    public HB_JW_DefaultDisposableSubscriber() {
    }

    /**
     * The dialog may already be gone or its window detached, so any exception from dismiss is
     * printed and ignored.
     */
    private void dismiss() {
        if (HBJWLoadingView != null) {
            try {
                HBJWLoadingView.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Runs before the first request, so the dialog is visible while the request is in flight.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (needLoading && mContext != null) {

            HBJWLoadingView = new HB_JW_LoadingView(mContext, R.style.custom_dialog2);
            HBJWLoadingView.show();

        }
    }

    /**
     * Left empty because onNext and onError already call done; a Flowable from these calls
     * delivers its value before completing.
     */
    @Override
    public void onComplete() {

    }

    /**
     * The dialog is closed and references dropped before success runs, so success should not rely
     * on mContext.
     */
    @Override
    public void onNext(T value) {
        done(true);
        success(value);
    }

    @Override
    public void onError(Throwable e) {

        // Closing the dialog comes first so it never stays open, whichever error branch runs
        // below.
        done(false);

        if (e instanceof HB_JW_ResponseException) {

            if (((HB_JW_ResponseException) e).isLogAgain()) {//判断登录状态
                // The counter goes up on every re-login error, and all subscribers share it.
                HB_JW_CommonInterface.retryCount++;

                // With the limit at three, the first three re-login errors try a new login; a
                // fourth in a row (count 4) falls to the else branch, which clears the login data
                // and resets the count to 0.
                if (HB_JW_CommonInterface.retryCount <= 3) {//重试三次

                    HB_JW_LogUtil.e("logcount======", "" + HB_JW_CommonInterface.retryCount);

                    // A new login is only possible when both a stored account and a stored
                    // password exist; otherwise the user must log in by hand.
                    if (!TextUtils.isEmpty(HB_JW_UserInfoUtil.getInstance().getUserAccount()) && !TextUtils.isEmpty(HB_JW_UserInfoUtil.getInstance().getUserPsd())) {

                        HB_JW_LogUtil.e("logcount======", "在此登录" + HB_JW_CommonInterface.retryCount);
                        //登录
                        HashMap<String, String> params = new HashMap<>();
                        params.put("grant_type", "password");
                        params.put("client_id", "YOUR_CLIENT_ID");
                        params.put("client_secret", "YOUR_CLIENT_SECRET");
                        params.put("username", HB_JW_UserInfoUtil.getInstance().getUserAccount());
                        params.put("password", HB_JW_UserInfoUtil.getInstance().getUserPsd());
                        // The re-login uses the no-argument subscriber, so it shows no dialog, and
                        // its own errors come back through this same onError and can raise the
                        // shared counter again.
                        HB_JW_RemoteRepository.getInstance()
                                .postLogIn(params)
                                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_LogInBean>() {
                                    @Override
                                    public void success(HB_JW_LogInBean result) {
                                        // A successful login resets the shared counter, so later
                                        // expiries get three fresh tries.
                                        HB_JW_CommonInterface.retryCount = 0;
                                        HB_JW_UserInfoUtil.getInstance().saveUserToken(result);
                                        SPUtil.getInstance().put("TOKEN_LOS_TIME", result.getExpires_in());

                                        // The outer subscriber is named explicitly because the
                                        // inner anonymous subscriber has a listener field of its
                                        // own.
                                        if (HB_JW_DefaultDisposableSubscriber.this.listener != null) {//重新登录后获取数据
                                            HB_JW_DefaultDisposableSubscriber.this.listener.getDataAgain();
                                        }

                                    }
                                });
                    } else {
                        //清除登录信息,跳转到登录注册页面

                        HB_JW_LogUtil.e("logcount======", "信息本删除");
                        // Same clean-up as the over-limit branch: reset the counter, remove the
                        // stored token and category id, delete the user info, then open the login
                        // screen.
                        HB_JW_CommonInterface.retryCount = 0;
                        SPUtil.getInstance().remove("ACCESS_TOKEN");
                        SPUtil.getInstance().remove("CATEGORIES_ID");
                        HB_JW_UserInfoUtil.getInstance().deleteUserInfo();

                        LogInPhoneActivityHBJW.start(mContext, 0);

                    }


                } else {
                    //清除登录信息,跳转到登录注册页面
                    HB_JW_LogUtil.e("logcount======", "超过三次");

                    HB_JW_CommonInterface.retryCount = 0;
                    SPUtil.getInstance().remove("ACCESS_TOKEN");
                    SPUtil.getInstance().remove("CATEGORIES_ID");
                    HB_JW_UserInfoUtil.getInstance().deleteUserInfo();
                    LogInPhoneActivityHBJW.start(mContext, 0);

                }


            } else {

                // Other server errors go to doFailure with the exception message.
                doFailure(e.getMessage());
            }
        } else {

            doFailure(e.getMessage());
        }

    }

    /**
     * When the device has no network, the message is replaced by the app's net_error string, so
     * the user sees a network hint instead of a low-level exception text.
     */
    private void doFailure(String message) {
        HB_JW_LogUtil.e("Failure -> ", "" + message);
        message = !HB_JW_NetInfoUtil.isNetworkAvailable()
                ? MyApplication.myApplicationContext.getResources().getString(R.string.net_error)
                : message;
        failure(message);

    }

    public abstract void success(T result);


    /**
     * isSuccess is not read here; subclasses can override done to react to it.
     */
    public void done(boolean isSuccess) {
        if (autoDismiss) {
            dismiss();
        }
        mContext = null;
        HBJWLoadingView = null;
    }

    /**
     * A null message shows no toast; subclasses can override this to handle errors themselves.
     */
    public void failure(String errMsg) {
        if (errMsg != null) {

            HB_JW_ToastUtil.showToast(errMsg);
        }
    }
}
