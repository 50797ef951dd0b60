/*
 * Shows a web page in a WebView: onCreate takes the URL from the intent and tags it with
 * from=inapp, then webSet configures the WebView and loads it, or, with no URL, getVip fetches a
 * URL and token and synaCookie loads it with the token as a cookie. The WebViewClient appends
 * from=inapp to http(s) links and loads them itself, sends tel and other schemes to system
 * intents, and swaps the WebView for the waitView animation while a page loads. Share data comes
 * from the page, by evaluated script or the injected share interface, and ends in sharepopu.
 * Fullscreen video is moved into a black holder on the decor view.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldavia.myapplication9998.IViewback.INullback;
import com.taldavia.myapplication9998.IViewback.IWebShare;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.VipBean;
import com.taldavia.myapplication9998.bean.webViewShareBean;
import com.taldavia.myapplication9998.custom.PostReport;
import com.taldavia.myapplication9998.custom.VipBarBack;
import com.taldavia.myapplication9998.custom.VipBarClose;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.LogUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJs;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJsShare;

import java.util.HashMap;

public class VipWebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.bar_back)
    public VipBarBack barBack;
    @BindView(R.id.bar_close)
    public VipBarClose barClose;
    @BindView(R.id.bar_back_now)
    public ImageView barBackNow;
    @BindView(R.id.bar_close_now)
    public ImageView barCloseNow;
    @BindView(R.id.bar_web_title)
    public TextView barWebTitle;
    @BindView(R.id.wait_view)
    public ImageView waitView;

    @BindView(R.id.share_view)
    public TextView shareView;
    @BindView(R.id.share_ima)
    public ImageView share_ima;
    @BindView(R.id.back_rela)
    public RelativeLayout back_rela;


    /**
     * Page address, set from the WEB_URL extra with from=inapp appended, or replaced by the URL
     * from getVip; the share button tests it for a fixed host substring.
     */
    public String urlStr;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * customView is non-null only between showCustomView installing a video view and
     * hideCustomView removing it; fullscreenContainer and customViewCallback belong to that same
     * view.
     */
    public View customView;
    public FullscreenHolder fullscreenContainer;
    /**
     * One shared MATCH_PARENT params object, used both for the video view inside the holder and
     * for the holder inside the decor view.
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Taken from waitView in onPageStarted so that onPageFinished can stop the same animation.
     */
    public AnimationDrawable animationDrawable;
    /**
     * Both bridge objects are exposed to page JavaScript in webSet, so they must exist before
     * webSet runs.
     */
    public AndroidtoJsShare androidtoJsShare;
    public AndroidtoJs androidtoJs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The extra's key and its expected value are the same string; a match hides the share
            // button. Any exception here is swallowed so it cannot stop the rest of setup.
            String stringExtra = getIntent().getStringExtra("厂长直播");
            if (stringExtra != null) {
                if (stringExtra.equals("厂长直播")) {
                    share_ima.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
        urlStr = getIntent().getStringExtra("WEB_URL");
        if (urlStr != null) {
            // indexOf > 0 means a query is already present (a '?' at position 0 counts as none),
            // so the tag is joined with '&'. For example, a.html?x=1 becomes
            // a.html?x=1&from=inapp, and a.html becomes a.html?from=inapp.
            if (urlStr.indexOf("?") > 0) {
                urlStr += "&from=inapp";
            } else {
                urlStr += "?from=inapp";
            }
        }
        if (urlStr != null) {
            if (urlStr.contains("zb.sample-live.example")) {
            }
        }
        androidtoJsShare = new AndroidtoJsShare(VipWebActivity.this);
        androidtoJs = new AndroidtoJs(VipWebActivity.this);
        //背景透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //键盘弹出始终压缩布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // webSet needs urlStr and both bridge objects ready, so it runs after them; it also starts
        // loading the page.
        webSet();
        barBackNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow steps back through WebView history and closes only when there is
                // none, the same as onBackPressed.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // back_rela and the close icon always finish, ignoring the WebView history.
        back_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barCloseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        share_ima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For URLs containing the fixed host substring, the current bar title is shared
                // with the description and image from GlobalStaticVar, and the page is not asked.
                if (urlStr != null && urlStr.contains("zb.sample-live.example")) {
                    sharepopu(barWebTitle.getText().toString(), GlobalStaticVar.ZBHOMESHAREDEC, GlobalStaticVar.ZBHOMESHAREIMAGE, urlStr);
                } else {
                    if (Build.VERSION.SDK_INT < 19) {//当前版本小于4.4
                        // Before API 19 a script's return value cannot be read back, so the page's
                        // ShareInfo() is only called and its result is not used here.
                        webView.loadUrl("javascript:ShareInfo()");
                    } else {//当前手机版本大于等于4.4
                        // The script returns an empty string when the page's ShareInfo() runs
                        // without error. Otherwise it builds an object from the hidden inputs
                        // hidtitle, hiddescription, hidlink and hidimg, extending link with fixed
                        // query parameters and its own base64 form from btoa.
                        String log = "javascript: function shareAction(){\n" +
                                "        var result = true;\n" +
                                "        var param;\n" +
                                "        try {\n" +
                                "            ShareInfo();\n" +
                                "        } catch (error) {\n" +
                                "            result = false;\n" +
                                "            var title = document.getElementById('hidtitle').value;\n" +
                                "            var description = document.getElementById('hiddescription').value;\n" +
                                "            var link = document.getElementById('hidlink').value;\n" +
                                "            var img = document.getElementById('hidimg').value;\n" +
                                "            param = {desc: description, img: img, title: title, link: link + '?from=app&id=&newsType=&type=4&url=' + window.btoa(link) };if (title.length == 0) {param = 无值;}}" +
                                "return result?'':param;}shareAction(); ";
                        Log.e("webViewJS当前线程", Thread.currentThread().getName());

                        // evaluateJavascript delivers the script result as JSON text: an empty JS
                        // string arrives as two quote characters, and an object arrives as its
                        // JSON.
                        webView.evaluateJavascript(log, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                try {
                                    Log.e("webViewJS回调", "onReceiveValue: " + value);
                                    Gson gson = new GsonBuilder().create();
                                    // More than 6 characters is taken as a JSON object to parse.
                                    // An empty-string result ("" is 2 characters) does nothing.
                                    // The literal text null, returned for a null or undefined
                                    // result, shares the WebView's own title and URL with a fixed
                                    // description. Parse errors are swallowed by the catch, so
                                    // nothing is shown.
                                    if (value != null && value.length() > 6) {
                                        webViewShareBean webViewShareBean = gson.fromJson(value, com.taldavia.myapplication9998.bean.webViewShareBean.class);
                                        String desc = webViewShareBean.getDesc();
                                        String title = webViewShareBean.getTitle();
                                        String link = webViewShareBean.getLink();
                                        String img = webViewShareBean.getImg();
                                        sharepopu(title, desc, img, link);
                                    } else if (value.equals("null")) {
                                        String title = webView.getTitle();
                                        String url = webView.getUrl();
                                        sharepopu(title, "欢迎使用示例平台APP", "", url);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                }

            }
        });

    }

    /**
     * 打开网页:
     *
     * @param mContext 上下文
     * @param url      要加载的
     */
    public static void start(Context mContext, String url) {
        // Opens this activity with WEB_URL set; a null or empty url makes webSet fetch one through
        // getVip instead.
        Intent intent = new Intent(mContext, VipWebActivity.class);
        intent.putExtra("WEB_URL", url);
        //打开新的视图:
        mContext.startActivity(intent);
    }

    /**
     * 打开网页:
     *
     * @param mContext 上下文
     * @param url      要加载的
     */
    public static void start(Context mContext, String url, String str) {
        // Same as start(Context, String) but also passes str under the key onCreate compares;
        // passing that same string hides the share button.
        Intent intent = new Intent(mContext, VipWebActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("厂长直播", str);
        //打开新的视图:
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁时重新赋值
        if (GlobalStaticVar.WXCategoryIteamDate != 0) {
            // A non-zero WXCategoryIteamDate is copied into myDynamicCategoryIteam; zero leaves it
            // unchanged.
            GlobalStaticVar.myDynamicCategoryIteam = GlobalStaticVar.WXCategoryIteamDate;
        }
        try {
            // Teardown stops loading, drops history, turns off JavaScript, detaches the view from
            // its parent and then destroys it. Nulling the field lets later callbacks that check
            // webView skip it, and any error during teardown is ignored.
            if (webView != null) {
                webView.stopLoading();
                webView.clearHistory();
                webView.getSettings().setJavaScriptEnabled(false);
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
        }

    }

    private void getVip() {
        // Reads CATEGORIES_ID from SPUtil and asks the server for a code and URL. The URL is
        // stored in urlStr and the code goes to synaCookie as the cookie token. A null result
        // loads nothing.
        RemoteRepository.getInstance().getVip(SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new DefaultDisposableSubscriber<VipBean>() {
            @Override
            public void success(VipBean vipBean) {
                VipBean.ResultBean result = vipBean.getResult();
                if (result != null) {
                    String code = result.getCode();
                    String url = result.getUrl();
                    urlStr = url;
                    synaCookie(code, urlStr);
                }
            }
        });
    }

    private void webSet() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its own width and zooms out to fit
        // the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pinch zoom is on, but the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置支持JS打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);// 设置支持自动加载图片
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置缓存大小
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);// 设置启用地理定位
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowFileAccessFromFileURLs(true);// 设置允许JS跨域访问
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21+ some HTTP content is allowed inside HTTPS pages; older versions keep
            // their default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A non-empty urlStr loads directly; otherwise the URL arrives asynchronously from getVip.
        if (!TextUtils.isEmpty(urlStr)) {
            webView.loadUrl(urlStr);
        } else {
            getVip();
        }

        //注入Js接口
        webView.addJavascriptInterface(androidtoJs, "javaInterface");
        // Pages reach the share object as javaWxSahreInterface and the other object as
        // javaInterface.
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");
        // Runs when the page requests a share. Bridge calls arrive off the UI thread, so shareView
        // is shown here and the popup is posted to the UI thread.
        androidtoJsShare.setiWebShare(new IWebShare() {
            @Override
            public void onClick(String desc, String img, String title, String link) {
                shareView.setVisibility(View.VISIBLE);
                initUM();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sharepopu(title, desc, img, link);
                    }
                });
            }
        });
        // Lets the page close this activity through javaInterface.
        androidtoJs.setiNullback(new INullback() {
            @Override
            public void nullback() {
                finish();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("webViewJS错误", request.getMethod() + "   ");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // tel links need CALL_PHONE first. When it is granted, the dialer gets the
                    // text after the last '/'. For example, tel:123 has no '/', so lastIndexOf
                    // gives -1 and substring(0) keeps tel:123.
                    if (url.startsWith("tel")) {
                        AutoForcePermissionUtils.requestPermissions(VipWebActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                String myphone = url.substring(url.lastIndexOf("/") + 1);
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse(myphone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);
                        return true;
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // The link is reloaded in this WebView with from=inapp joined by '&' or
                        // '?' as in onCreate. Returning true afterwards stops the WebView loading
                        // the untagged URL itself.
                        if (url.indexOf("?") > 0) {
                            view.loadUrl(url + "&from=inapp");
                        } else {
                            view.loadUrl(url + "?from=inapp");
                        }
                        LogUtil.e("webview====", "url" + url);
                    } else {
                        // Other schemes go to the system. startActivity throws if no app handles
                        // them, and the catch turns that into false so the WebView loads the URL
                        // itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    LogUtil.e("webview====33333", "url" + url);
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成
                String title = view.getTitle();
                if (title != null) {
                    if (title.length() > 0) {

                        if (title.contains("http")) {
                            barWebTitle.setText(null);
                        } else {
                            barWebTitle.setText(title);

                        }
                    }
                }

                // Ends the loading state begun in onPageStarted by stopping the animation, showing
                // the page and hiding waitView; the null checks cover fields already cleared by
                // teardown.
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
                if (waitView != null) {
                    waitView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older error callback logs the code, description and failing URL.
                Log.e("webViewJS错误", errorCode + "  " + "描述：" + description + "  failingUrl" + failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //开始加载
                animationDrawable = (AnimationDrawable) waitView.getDrawable();
                animationDrawable.start();
                webView.setVisibility(View.GONE);
                waitView.setVisibility(View.VISIBLE);
                // mqqwpa URLs are stopped and handed to an ACTION_VIEW intent.
                if (url.startsWith("mqqwpa")) {
                    view.stopLoading();
                    //可能会出现异常,可以在此捕获并弹框提示 未安装应用
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("tel:")) {
                    // tel: URLs open the dialer with the full URL once CALL_PHONE is granted, and
                    // a toast appears if it is denied.
                    AutoForcePermissionUtils.requestPermissions(VipWebActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            if (url == null || url.length() <= 0) {
                                ToastUtil.showToast("电话号码为空");
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(intent);
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, Manifest.permission.CALL_PHONE);
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only marks the title view selected, the state a marquee TextView needs to
                // scroll; the text itself is set in onPageFinished.
                barWebTitle.setSelected(true);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame serves as the placeholder while a video loads.
                FrameLayout frameLayout = new FrameLayout(VipWebActivity.this);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });

    }


    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is allowed at a time; a second request is refused by telling its
        // callback right away that it is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();

        // The video view goes into a black FullscreenHolder laid over the whole decor view, and
        // then the status bar is hidden.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(VipWebActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;

    }

    private void hideCustomView() {
        // Does nothing when no view is shown. Otherwise it undoes showCustomView and tells the
        // WebView the view is gone.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);

    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags with the FLAG_FULLSCREEN mask sets that flag when visible is false and clears
        // it (value 0) when visible is true.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Black backdrop for fullscreen video; onTouchEvent returns true to consume touches that reach
     * it, so they do not fall through to the page below.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Builds the report map (empty Id, ShareCntType 8, category from
     * mycategoryitem(GlobalStaticVar.hometable)) and opens the inherited shareLink UI; its button
     * callback sends a PostReport tied to shareView.
     */
    private void sharepopu(String title, String desc, String imagUrl, String url) {
        initUM();
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("Id", "");
        mHashMap.put("ShareCntType", 8);
        mHashMap.put("CategoryIteamId", mycategoryitem(GlobalStaticVar.hometable));
        shareLink(this, title, desc, imagUrl, url, true, new ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(VipWebActivity.this, 0, shareView, 2, "");
            }
        }, mHashMap);
    }

    //同步cookie的方法
    private void synaCookie(String token, String urlStr) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);//关键

        cookieManager.removeAllCookie();//清除以前的cookie
        //同步cookie
        cookieManager.setCookie(urlStr, "AppCookie=" + token);
        cookieManager.flush();//立即生效
        LogUtil.e("url==========", urlStr);
        webView.loadUrl(urlStr);     //webview加载网页
    }

    @Override
    public void onBackPressed() {
        // System back follows WebView history first and closes only when there is nothing to go
        // back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

}
