/*
 * Startup screen. It handles a VIEW intent, makes the status bar transparent, asks for storage
 * permission and waits for the member categories singleton to report back. That report leads to
 * Notice_To_Users. While the "yinsi_first" preference is true, which is the default, a popup shows
 * the privacy page, and its confirm button sets the flag to false before calling refreshToken.
 * refreshToken logs in with the saved account and password through OkHttp. A successful login
 * opens MainActivityHBJW; every other outcome opens the phone login screen.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.IViewback.HB_JW_IServiceData;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBean;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.danli.HB_JW_ServiceDataSingleton;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.MyWebView;
import com.taldavia.myapplication9998.internet.HB_JW_ApiService;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 欢迎页面
 */
public class WebSplashActivityHBJW extends HB_JW_BaseActivity {


    /**
     * For an ACTION_VIEW launch with data, the "item" query parameter of the URI is shown as a
     * toast.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action)) {
            if (data != null) {
                String goodsId = data.getQueryParameter("item");
                HB_JW_ToastUtil.showToast(goodsId);
            }
        }
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        verifyStoragePermissions(WebSplashActivityHBJW.this);
        // isSuccess is ignored, so Notice_To_Users runs whether or not loading the categories
        // succeeded.
        HB_JW_ServiceDataSingleton.getInstance().getMemberCategories().setHBJWIServiceData(new HB_JW_IServiceData() {
            @Override
            public void callback(Boolean isSuccess) {
                Notice_To_Users();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    //隐私提示条
    private void Is_frist_Entry() {
        // Checks the same flag Notice_To_Users has just checked, so the popup appears only while
        // the flag is still true.
        if (SPUtil.getInstance().getBoolean("yinsi_first", true)) {
            yuanshengpopu();
        }
    }

    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only write permission is checked, but both storage permissions are requested together.
     * Request code 1 identifies this request in the permission result.
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    //隐私公告，第一次进行弹窗
    private void Notice_To_Users() {
        // With no stored value the default is true, so a fresh install always sees the popup
        // first.
        if (SPUtil.getInstance().getBoolean("yinsi_first", true)) {
            Is_frist_Entry();
        } else {
            refreshToken();
        }
    }

    @SuppressLint("CheckResult")
    private void getInfo() {
        String kefuCode = SPUtil.getInstance().getString("TALDAVIA_KEFU");
        String logoUrl = SPUtil.getInstance().getString("LOGO");
        String url = SPUtil.getInstance().getString("CATEGORIES_WE_CHAT_URL");
        int categoriesId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // TextUtils.isEmpty treats null as empty, so a key that was never saved also triggers the
        // fetch.
        if (TextUtils.isEmpty(kefuCode) || TextUtils.isEmpty(logoUrl) || TextUtils.isEmpty(url)) {
            HB_JW_RemoteRepository.getInstance().getRank().subscribeWith(
                    new HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {
                        @Override
                        public void success(HB_JW_RankChoseBean rankBean) {
                            List<HB_JW_RankChoseBean.ResultBean> result = rankBean.getResult();
                            if (result != null && result.size() > 0) {
                                for (HB_JW_RankChoseBean.ResultBean resultBean : result) {
                                    // Only the matching entry is written. For example, with
                                    // "CATEGORIES_ID" 5, only the entry with id 5 is saved; if no
                                    // entry matches, nothing changes. Logo width and height are
                                    // saved only when company info is present.
                                    if (resultBean.getId() == categoriesId) {
                                        if (resultBean.getCompanyInfo() != null) {
                                            SPUtil.getInstance().put("COMPANY_LOGO_WIDTH", resultBean.getCompanyInfo().getWidth());
                                            SPUtil.getInstance().put("COMPANY_LOGO_HEIGHT", resultBean.getCompanyInfo().getHeight());
                                        }
                                        SPUtil.getInstance().put("CATEGOR_ITEM_URL", resultBean.getCategoryIteamUrl());
                                        SPUtil.getInstance().put("LOGO", resultBean.getSearchLogo());
                                        SPUtil.getInstance().put("CATEGORIES_WE_CHAT_URL", resultBean.getWeChatNewsUrl());
                                    }

                                }

                            }
                        }

                        @Override
                        public void failure(String error) {
                            super.failure(error);
                        }
                    });
        }
    }

    /**
     * Both values must be non-empty to log in. If either is missing or null, the phone login
     * screen opens with argument 0.
     */
    private void refreshToken() {
        String user_account = SPUtil.getInstance().getString("USER_ACCOUNT");
        String user_psd = SPUtil.getInstance().getString("USER_PSD");
        if (!TextUtils.isEmpty(user_account) && !TextUtils.isEmpty(user_psd)) {
            logIn(user_account, user_psd);
        } else {
            LogInPhoneActivityHBJW.start(this, 0);
        }
    }

    /**
     * The popup handle that PopClass's confirm button dismisses, when it is set.
     */
    public BasePopupView show;

    /**
     * A drawer popup built from the same layout as yuanshengpopu, with the same confirm behavior:
     * set the flag to false, then call refreshToken.
     */
    private class PopClass extends DrawerPopupView {

        public PopClass(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.view_agree_cotofition;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            WebView webView = (WebView) findViewById(R.id.content_view);
            TextView disAgree = (TextView) findViewById(R.id.dis_agree);
            TextView agree = (TextView) findViewById(R.id.agree);
            webView.loadUrl("http://privacy.example/App/RegistrationPrivacyProtection.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                // Any link tapped inside the privacy page opens in XieyiWebTextActivityHBJW
                // instead of navigating the popup's own WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    HB_JW_LogUtil.e("url", url);
                    XieyiWebTextActivityHBJW.start(WebSplashActivityHBJW.this, url);
                    return true;
                }
            });
            disAgree.setVisibility(View.GONE);
            agree.setText("我知道了");
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (show != null) {
                        show.dismiss();
                    }
                    SPUtil.getInstance().put("yinsi_first", false);
                    refreshToken();
                }
            });
        }


    }

    /**
     * Inflates the privacy layout into a full-screen PopupWindow. The "disagree" option is hidden,
     * so confirming is the only way forward.
     */
    private void yuanshengpopu() {
        View popupView = LayoutInflater.from(WebSplashActivityHBJW.this).inflate(R.layout.view_agree_cotofition, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Shown at once, anchored to its own content view. onPageFinished then calls
        // showAtLocation centered on main.
        popupWindow.showAsDropDown(popupView, 0, 0);
        popupWindow.setClippingEnabled(true);
        MyWebView webView = (MyWebView) popupView.findViewById(R.id.content_view);
        TextView disAgree = (TextView) popupView.findViewById(R.id.dis_agree);
        TextView agree = (TextView) popupView.findViewById(R.id.agree);

        webView.loadUrl("http://privacy.example/App/RegistrationPrivacyProtection.html");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (popupWindow != null) {
                    // main is the view that the centered popup is attached to.
                    popupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                HB_JW_LogUtil.e("url", url);
                XieyiWebTextActivityHBJW.start(WebSplashActivityHBJW.this, url);
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }
        });
        disAgree.setVisibility(View.GONE);
        agree.setText("我知道了");
        // The flag is stored before dismissing and logging in, so the popup does not come back on
        // later launches.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    SPUtil.getInstance().put("yinsi_first", false);
                    popupWindow.dismiss();
                    refreshToken();
                }
            }
        });
    }


    /**
     * The root of the splash layout, used as the parent for the centered privacy popup.
     */
    @BindView(R.id.main_splash)
    public LinearLayout main;

    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;

    /**
     * Builds a new client for each call. With retryOnConnectionFailure off, a dropped connection
     * fails straight to onFailure instead of being retried.
     */
    private void logIn(final String phone, final String psd) {
        OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(false).build();

        String server = HB_JW_ApiService.baseUrl + "connect/token";


        // Sends a password-grant form to the token endpoint under baseUrl, using the given phone
        // as the username.
        FormBody bodys = new FormBody.Builder()
                .add("grant_type", "password")
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .add("username", phone)
                .add("password", psd)
                .build();
        // enqueue runs the request asynchronously, and both callbacks run on an OkHttp background
        // thread.
        client.newCall(new Request.Builder().url(server).post(bodys).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogInPhoneActivityHBJW.start(WebSplashActivityHBJW.this, 0);
                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // Any error while reading or parsing the body, including malformed
                            // JSON, is caught below and leads to the phone login screen.
                            String resultJson = response.body().string();
                            Gson gson = new Gson();
                            HB_JW_LogInBean bean = gson.fromJson(resultJson, HB_JW_LogInBean.class);

                            if (bean != null) {
                                // The status code checked here is the "statusCode" field in the
                                // JSON body, not the HTTP status. For example, a body with
                                // statusCode 401 opens the login screen even on an HTTP 200
                                // response.
                                if (bean.getStatusCode() == 200) {
                                    //刷新
                                    HB_JW_UserInfoUtil.getInstance().saveUserToken(bean);
                                    // Saves the credentials, the expires_in value and the refresh
                                    // token, which refreshToken reads on the next launch.
                                    SPUtil.getInstance().put("USER_PSD", psd);
                                    SPUtil.getInstance().put("USER_ACCOUNT", phone);
                                    SPUtil.getInstance().put("TOKEN_LOS_TIME", bean.getExpires_in());
                                    SPUtil.getInstance().put("REFRESH_TOKEN", bean.getRefresh_token());
                                    // A stored category id of 0, or none at all, opens
                                    // MainActivityHBJW plainly. Any other id is passed through
                                    // MainActivityHBJW.start(this, 0, id, 0).
                                    int categoriesIds = SPUtil.getInstance().getInt("CATEGORIES_ID", 0);
                                    if (categoriesIds == 0) {
                                        Intent intent = new Intent(WebSplashActivityHBJW.this, MainActivityHBJW.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        MainActivityHBJW.start(WebSplashActivityHBJW.this, 0, categoriesIds, 0);
                                        finish();
                                    }


                                } else if (bean.getStatusCode() == 401) {
                                    //token失效跳转登录
                                    LogInPhoneActivityHBJW.start(WebSplashActivityHBJW.this, 0);
                                } else {
                                    LogInPhoneActivityHBJW.start(WebSplashActivityHBJW.this, 0);
                                }
                            } else {
                                LogInPhoneActivityHBJW.start(WebSplashActivityHBJW.this, 0);
                            }
                        } catch (Exception mE) {
                            LogInPhoneActivityHBJW.start(WebSplashActivityHBJW.this, 0);
                        }
                    }
                });


    }


}
