/*
 * Runs the launch screen. It plays a frame animation, waits for a specific frame signal and then
 * for member-category service data. On first launch it shows a privacy-policy popup; otherwise it
 * goes straight to deep-link handling and an automatic login with stored credentials. Animation
 * and web-page callbacks pass work to the main-thread handler by message code: 1 for the
 * service-data step and 2 for showing the popup. The "yinsi_first" preference gates the popup, and
 * agreeing clears it and continues on the same path a returning user takes. A successful login
 * opens the main screen; every other outcome opens the phone login screen and finishes this
 * activity.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.IViewback.HB_JW_IFenPeiKeHu;
import com.taldavia.myapplication9998.IViewback.HB_JW_IServiceData;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBean;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.danli.HB_JW_ServiceDataSingleton;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_FrameAnimationDrawable;
import com.taldavia.myapplication9998.internet.HB_JW_ApiService;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ActivityDestroy;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.home.XieyiWebNullpictureActivityHBJW;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivityHBJW extends HB_JW_BaseActivity {

    public static final String TAG = "222SplashActivity";

    public Context mContext;


    public HashMap<String, String> mInstall_params;



    /**
     * Plays the splash frames; its frame callback stops it before the next step starts.
     */
    public HB_JW_FrameAnimationDrawable HBJWFrameAnimationDrawable;



    /**
     * Created only by the privacy popup method and null on other launches, which is why the
     * handler and the agree button both check it.
     */
    public PopupWindow popupWindow;
    public LinearLayout main;
    public ImageView image;
    /**
     * Built while the activity is constructed, so it uses the main thread's looper and the
     * messages it handles run UI work on the main thread.
     */
    public Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Registers a callback on the shared service-data singleton. The next step
                    // runs when that callback fires, whatever isSuccess says, because the flag is
                    // not read.
                    HB_JW_ServiceDataSingleton.getInstance().getMemberCategories().setHBJWIServiceData(new HB_JW_IServiceData() {
                        @Override
                        public void callback(Boolean isSuccess) {
                            Notice_To_Users();
                        }
                    });
                    break;
                case 2:
                    // The page-finished message can arrive after the activity is destroyed, so the
                    // handler returns early instead of showing a popup on a dead window.
                    if (HB_JW_ActivityDestroy.isDestroy(SplashActivityHBJW.this)){
                        return;
                    }
                    if (popupWindow != null) {
                        // Centers the popup over the splash root once the policy page has loaded.
                        popupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                    }
                    break;
            }
        }
    };




    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Shows the privacy popup only while the first-launch flag is still set (it defaults to true
     * when absent); otherwise does nothing.
     */
    private void Is_frist_Entry() {
        boolean Is_First = SPUtil.getInstance().getBoolean("yinsi_first", true);

        if (Is_First) {
            PrivacyPolicyPoupu();
            return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HB_JW_UserInfoUtil.getInstance().saveCategoryItem();

        mContext = this;
        HB_JW_MyStatusBarUtil.statusBarTintColor(this,R.color.white);

        HB_JW_ServiceDataSingleton.getIpInfo();
        main = findViewById(R.id.main_splash);
        image = findViewById(R.id.image);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Scales the image height to the screen width at a fixed 1619:1080 ratio using integer
        // math. For example, a 720 px wide screen gives 720*1619/1080 = 1079 px.
        layoutParams.height = HB_JW_ScreenTools.instance(this).getScreenWidth() * 1619 / 1080;
        image.setLayoutParams(layoutParams);
        load(image);
    }

    private void load(ImageView imageView) {
        // Builds the animation from the XML frame list and plays it on the splash image.
        HBJWFrameAnimationDrawable = HB_JW_FrameAnimationDrawable.create();
        HBJWFrameAnimationDrawable.animateRawManuallyFromXML(R.drawable.animation_qd, imageView);
        HBJWFrameAnimationDrawable.setHBJWIFenPeiKeHu(new HB_JW_IFenPeiKeHu() {
            @Override
            public void onclick(int drowWaitting) {
                // Only the signal value 71 stops the animation and hands step 1 to the handler;
                // other values are ignored.
                if (drowWaitting == 71) {
                    HBJWFrameAnimationDrawable.stopAnimation(true);
                    Message message = new Message();
                    message.what = 1;
                    myhandler.sendMessage(message);
                }
            }
        });
    }




    /**
     * Builds a full-screen popup that shows the policy page in a WebView. Any exception during
     * setup is swallowed, which leaves the splash screen with no popup and no way forward from it.
     */
    private void PrivacyPolicyPoupu() {

        try {
            View popupView = LayoutInflater.from(this).inflate(R.layout.view_agree_cotofition, null);
            WebView webView = popupView.findViewById(R.id.content_view);
            TextView disAgree = popupView.findViewById(R.id.dis_agree);
            TextView agree = popupView.findViewById(R.id.agree);
            TextView call = popupView.findViewById(R.id.call_tv);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup is shown here right away, and handler message 2 calls showAtLocation again
            // once the page has finished loading.
            popupWindow.showAsDropDown(popupView, 0, 0);
            popupWindow.setClippingEnabled(true);

            webView.loadUrl("http://www.app-host.example/App/RegistrationPrivacyProtection.html");
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Message message = new Message();
                    message.what = 2;
                    myhandler.sendMessage(message);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    HB_JW_LogUtil.e("url", url);
                    XieyiWebNullpictureActivityHBJW.start(SplashActivityHBJW.this, url);
                    return true;
                }
            });
            // Only the agree and exit controls are offered; the disagree button is hidden.
            disAgree.setVisibility(View.GONE);
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        // The flag is saved as false before continuing, so later launches skip the
                        // popup and go straight to deep links and login.
                        SPUtil.getInstance().put("yinsi_first", false);
                        popupWindow.dismiss();
                        UM_Link();
                        refreshToken();
                    }
                }
            });
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing and then exiting the process ends the app entirely instead of
                    // returning to an earlier screen.
                    finish();
                    System.exit(0);
                }
            });
        } catch (Exception e) {
        }
    }


    @SuppressLint("CheckResult")
    private void getInfo() {
        String huobaokefu = SPUtil.getInstance().getString("TALDAVIA_KEFU");
        String logo = SPUtil.getInstance().getString("LOGO");
        String categories_we_chat_url = SPUtil.getInstance().getString("CATEGORIES_WE_CHAT_URL");
        int categories_id = SPUtil.getInstance().getInt("CATEGORIES_ID");
        if (TextUtils.isEmpty(huobaokefu) || TextUtils.isEmpty(logo) || TextUtils.isEmpty(categories_we_chat_url)) {
            HB_JW_RemoteRepository.getInstance().getRank().subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {

                @Override
                public void failure(String msg) {
                    super.failure(msg);
                }

                @Override
                public void success(HB_JW_RankChoseBean rankChoseBean) {
                    List<HB_JW_RankChoseBean.ResultBean> result = rankChoseBean.getResult();
                    if (result != null && result.size() > 0) {
                        for (HB_JW_RankChoseBean.ResultBean resultBean : result) {
                            if (resultBean.getId() == categories_id) {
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
            });
        }
    }



    /**
     * Chooses the post-splash path from the first-launch flag. On first launch it shows the popup
     * and waits for agreement; otherwise deep-link handling and login start immediately.
     */
    private void Notice_To_Users() {
        boolean first = SPUtil.getInstance().getBoolean("yinsi_first", true);
        if (first) {
            Is_frist_Entry();
        } else {
            UM_Link();
            refreshToken();
        }
    }

    /**
     * Handles the link in the launch intent, then may schedule a one-time install-parameter query;
     * both report their results through umlinkAdapter.
     */
    private void UM_Link() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                // Only links with exactly this host are passed to the link SDK. A null host or any
                // other error in this block is swallowed by the catch, and the install check below
                // still runs.
                if (uri.getHost().equals("umeng.com")) {
                    Log.e("\u53cb\u76dfscheme----", "UM_Link: ");
                    // Rebuild the link from its non-empty query parameters before handing it to the SDK
                    HashMap<String, String> params = new HashMap<>();
                    for (String name : uri.getQueryParameterNames()) {
                        String value = uri.getQueryParameter(name);
                        if (value != null && value.length() > 0) {
                            params.put(name, value);
                        }
                    }
                    String decoded = uri.toString();
                    StringBuffer query = new StringBuffer();
                    // The prefix is the full link minus its encoded query, so it ends with the
                    // question mark. For a query a=1&b=&c=x, b is dropped and the rebuilt query is
                    // a=1&c=x once the trailing ampersand is cut; HashMap order may reorder the
                    // pairs. If no value is non-empty, the substring call on the empty buffer
                    // throws, and the SDK is never called.
                    String prefix = decoded.substring(0, decoded.length() - uri.getEncodedQuery().length());
                    for (String key : params.keySet()) {
                        System.out.println("key=" + key + " value=" + params.get(key));
                        query.append(Uri.encode(key) + "=" + Uri.encode(params.get(key)) + "&");
                    }
                    MobclickLink.handleUMLinkURI(this, Uri.parse(prefix + query.substring(0, query.length() - 1)), umlinkAdapter);
                }
            } catch (Exception e) {
            }
        }
        // The install-parameter query runs only until onInstall stores this flag, and it starts
        // two seconds after this call. The flag lives in its own preferences file, separate from
        // SPUtil.
        if (!mContext.getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE).getBoolean("key_Has_Get_InstallParams", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MobclickLink.getInstallParams(mContext, umlinkAdapter);
                }
            }, 2000);
        }
    }








    /**
     * Copies link parameters into the global static fields. onLink and onInstall read them from
     * different sources and treat missing values differently.
     */
    public UMLinkListener umlinkAdapter = new UMLinkListener() {

        @Override
        public void onLink(String path, HashMap<String, String> query_params) {
            Log.i("mob", "-----onLink-----");
            try {
                HB_JW_GlobalStaticVar.WXCategoryIteam = query_params.get("categoryIteam");
                // Missing id, categoryId, newsType and webPage become empty strings, while
                // categoryIteam and type stay null when they are absent.
                HB_JW_GlobalStaticVar.WXId = query_params.get("id") == null ? "" : query_params.get("id");
                HB_JW_GlobalStaticVar.WXType = query_params.get("type");
                HB_JW_GlobalStaticVar.WXcategoryId = query_params.get("categoryId") == null ? "" : query_params.get("categoryId");
                HB_JW_GlobalStaticVar.WXNewsType = query_params.get("newsType") == null ? "" : query_params.get("newsType");
                HB_JW_GlobalStaticVar.WXUrl = query_params.get("webPage") == null ? "" : query_params.get("webPage");

            } catch (Exception e) {
            }
        }

        // 安装参数处理逻辑
        @Override
        public void onInstall(HashMap<String, String> install_param, Uri uri) {
            // Parameters come from the returned Uri's query, not from install_param.
            HashMap<String, String> param = new HashMap<>();
            Set<String> names = uri.getQueryParameterNames();
            for (String name : names) {
                param.put(name, uri.getQueryParameter(name));
            }
            // With an empty query the global fields keep their earlier values, but the flag below
            // is still set, so the query is not repeated on later launches.
            if (param.size() > 0) {
                try {
                    HB_JW_GlobalStaticVar.WXCategoryIteam = param.get("categoryIteam");
                    HB_JW_GlobalStaticVar.WXId = param.get("id");
                    HB_JW_GlobalStaticVar.WXType = param.get("type");
                    HB_JW_GlobalStaticVar.WXcategoryId = param.get("categoryId");
                    HB_JW_GlobalStaticVar.WXNewsType = param.get("newsType");
                    HB_JW_GlobalStaticVar.WXUrl = param.get("webPage");
                    // Parsed last because a missing or non-numeric categoryIteam throws here; the
                    // string fields set above keep their new values and only this integer stays
                    // unchanged.
                    HB_JW_GlobalStaticVar.JMLinkCategoryIteam = Integer.parseInt(param.get("categoryIteam"));
                } catch (Exception e) {
                }
            }
            SharedPreferences.Editor localEditor = mContext.getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE).edit();
            // commit writes synchronously, so the flag is stored before any later launch checks it
            // in UM_Link.
            localEditor.putBoolean("key_Has_Get_InstallParams", true);
            localEditor.commit();

        }

        @Override
        public void onError(String error) {

            Log.i("mob", error);
            // Shows the SDK's error text in a dialog whose only button just closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(error);
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }
    };


    @Override
    public void onPostResume() {
        super.onPostResume();


    }

    /**
     * Requests a token using the password grant. Retry on connection failure is turned off, so a
     * single network failure goes straight to the phone login screen.
     */
    private void logIn(final String account, final String psd) {
        final OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(false).build();
        String url = HB_JW_ApiService.baseUrl + "connect/token";
        FormBody formBody = new FormBody.Builder()
                .add("grant_type", "password")
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .add("username", account)
                .add("password", psd)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogInPhoneActivityHBJW.start(SplashActivityHBJW.this,0);
                finish();

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A null body, unparsable JSON or any other exception lands in the catch and
                    // routes to phone login, the same as a failed login.
                    String string = response.body().string();
                    Gson gson = new Gson();
                    HB_JW_LogInBean mLogInBean = gson.fromJson(string, HB_JW_LogInBean.class);
                    if (mLogInBean != null) {
                        // The status code is read from the parsed JSON body, not from the HTTP
                        // response status.
                        if (mLogInBean.getStatusCode() == 200){
                            HB_JW_UserInfoUtil.getInstance().saveUserToken(mLogInBean);
                            // On success, the account, password, expiry and refresh token are
                            // saved so that the next launch can log in again through refreshToken.
                            SPUtil.getInstance().put("USER_PSD",psd);
                            SPUtil.getInstance().put("USER_ACCOUNT",account);
                            SPUtil.getInstance().put("TOKEN_LOS_TIME",mLogInBean.getExpires_in());
                            SPUtil.getInstance().put("REFRESH_TOKEN",mLogInBean.getRefresh_token());
                            int category_id = SPUtil.getInstance().getInt("CATEGORIES_ID", 0);
                            // A stored category id of 0 (also the default when none is stored)
                            // opens the main screen with a plain intent; any other id is passed to
                            // MainActivityHBJW.start.
                            if (category_id == 0) {
                                Intent i = new Intent(SplashActivityHBJW.this, MainActivityHBJW.class);
                                startActivity(i);
                                finish();
                            } else {
                                MainActivityHBJW.start(SplashActivityHBJW.this,0,category_id,0);
                                finish();
                            }
                        }else if (mLogInBean.getStatusCode()==401){
                            LogInPhoneActivityHBJW.start(SplashActivityHBJW.this,0);
                            finish();
                        } else {
                            LogInPhoneActivityHBJW.start(SplashActivityHBJW.this,0);
                            finish();
                        }
                    } else {
                        LogInPhoneActivityHBJW.start(SplashActivityHBJW.this,0);
                        finish();
                    }
                }catch (Exception e){
                    LogInPhoneActivityHBJW.start(SplashActivityHBJW.this,0);
                    finish();
                }

            }
        });
    }



    /**
     * Logs in again with the stored account and password when both are non-empty; otherwise sends
     * the user to phone login. The stored refresh token is not used here.
     */
    private void refreshToken() {
        String account = SPUtil.getInstance().getString("USER_ACCOUNT");
        String psd = SPUtil.getInstance().getString("USER_PSD");
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(psd)) {
            logIn(account, psd);
        } else {
            LogInPhoneActivityHBJW.start(SplashActivityHBJW.this,0);
            finish();
        }
    }


}
