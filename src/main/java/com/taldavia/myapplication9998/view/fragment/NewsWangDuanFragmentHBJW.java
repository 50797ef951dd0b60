/*
 * Shows a web page full-screen inside the fragment, with the title bar hidden, loading a URL that
 * arrives through the fragment arguments. initView builds the share bridge, wires the share button
 * and reads the URL, then webSet configures the WebView, registers the JavaScript bridges, sets a
 * cookie and loads the page, and installs the clients. Every link the page tries to follow is
 * intercepted, and http(s) links open in VipWebActivityHBJW. HTML5 full-screen video goes through
 * showCustomView and hideCustomView, which share customView, customViewCallback and
 * fullscreenContainer. onDestroyView tears the WebView down.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.IViewback.HB_JW_IWebShare;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_JsonBean;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBean;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.VipBarBack;
import com.taldavia.myapplication9998.hbjwcustom.VipBarClose;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJs;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJsShare;

import java.util.HashMap;

public class NewsWangDuanFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.wait_view)
    public ImageView waitView;
    /**
     * Match-parent params shared by two steps: placing the custom view inside its holder and
     * placing the holder inside the window's decor view.
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    public AnimationDrawable animationDrawable;
    /**
     * Non-null exactly while a full-screen custom view is on screen; showCustomView sets it and
     * hideCustomView clears it, so it is the guard for both.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FrameLayout fullscreenContainer;
    public String urlStr;
    @BindView(R.id.bar_back)
    public VipBarBack barBack;
    @BindView(R.id.bar_close)
    public VipBarClose barClose;
    @BindView(R.id.bar_rela)
    public RelativeLayout barRela;
    @BindView(R.id.share_ima)
    public ImageView shareimage;
    public AndroidtoJsShare androidtoJsShare;
    /**
     * Reverses showCustomView: restores the status bar, removes the holder from the decor view,
     * clears the shared state, then tells the WebView through the saved callback that the view is
     * gone. It does nothing when no custom view is shown.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        // Hide the custom view.
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) ((HB_JW_BaseActivity) context).getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Relies on showCustomView having stored this callback; it is only reached when customView
        // was non-null, which showCustomView sets together with the callback.
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags uses FLAG_FULLSCREEN as the mask, so only that bit changes: true clears it
        // (status bar shown), false sets it (status bar hidden).
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((HB_JW_BaseActivity) context).getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //分享内容
    private void share() {
        // A tap only asks the page to run its ShareInfo() function; any share data comes back
        // through the javaWxSahreInterface bridge, whose listener is set in initView.
        shareimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("分享", "onClick: ");
                //同步调用js里面的ShareInfo()方法来获取分享的数据
                webView.loadUrl("javascript:ShareInfo()");
            }
        });
    }
    /**
     * Only one custom view is allowed at a time; a second request is refused by calling its own
     * callback's onCustomViewHidden at once.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Add the custom view to its container.
        FrameLayout decor = (FrameLayout) ((HB_JW_BaseActivity) context).getWindow().getDecorView();
        // The holder paints black and consumes all touches, so nothing reaches the WebView beneath
        // it while the video is full-screen.
        fullscreenContainer = new FullscreenHolder(context);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }
    public static NewsWangDuanFragmentHBJW start(String urlStr) {
        NewsWangDuanFragmentHBJW vipWebFragmentHBJWJW = new NewsWangDuanFragmentHBJW();
        Bundle bundle = new Bundle();
        urlStr = urlStr + "?from=inapp";
        bundle.putString("url", urlStr);
        vipWebFragmentHBJWJW.setArguments(bundle);
        return vipWebFragmentHBJWJW;
    }
    /**
     * Clears every cookie in the app's CookieManager, sets isshowTop=0 for the page URL, flushes,
     * then starts the load, so the first request already carries that cookie.
     */
    private void synaCookie(String logInBeanStr, String urlStr) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // This removes cookies for all sites, not only for urlStr.
        cookieManager.removeAllCookie();
        cookieManager.setCookie(urlStr, "isshowTop=0");
        // Writes the cookie store to disk before the load begins.
        cookieManager.flush();
        webView.loadUrl(urlStr);
    }

    class Java2Js {
        @JavascriptInterface
        public void callNativeFunction(String jsonstr) {
            Log.e("jsonstr===",jsonstr);
            Gson gson = new Gson();
            HB_JW_JsonBean jsonBean = gson.fromJson(jsonstr,HB_JW_JsonBean.class);
            VipWebActivityHBJW.start(context, jsonBean.getUrl());
        }
    }

    @SuppressLint("JavascriptInterface")
    private void webSet() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webView.requestFocusFromTouch();

        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓冲的模式
        webSetting.setDomStorageEnabled(true); //开启本地DOM存储
        webSetting.setGeolocationEnabled(true); //启用地理定位
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);//设置插件加载的模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setBlockNetworkImage(false);

        webSetting.setAllowFileAccessFromFileURLs(false);

        webSetting.setLoadWithOverviewMode(true);

        String ua = webSetting.getUserAgentString();

        // The extra user-agent suffix lets the server tell requests from this app apart from a
        // normal browser.
        webSetting.setUserAgentString(ua + " demoapp-android");//代表android终端

        webView.addJavascriptInterface(new Java2Js(), "javaInterface");
        webView.addJavascriptInterface(new AndroidtoJs(getActivity()), "javaInterface");

        // androidtoJsShare must already exist here; initView creates it before calling webSet.
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");
        //Cookie
        String token = HB_JW_UserInfoUtil.getInstance().getToken();
        SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        long expires_in = SPUtil.getInstance().getLong("TOKEN_LOS_TIME");

        Gson gson = new Gson();
        HB_JW_LogInBean bean = new HB_JW_LogInBean();
        // Expects the token as two space-separated parts, type first: "Bearer abc" gives access
        // token "abc" and type "Bearer".
        bean.setAccess_token(token.split(" ")[1]);
        bean.setToken_type(token.split(" ")[0]);
        bean.setExpires_in(expires_in);
        bean.setRefresh_token(SPUtil.getInstance().getString("REFRESH_TOKEN"));
        // The bean is serialized to JSON and handed to synaCookie together with the page URL.
        String logInBeanStr = gson.toJson(bean);
        synaCookie(logInBeanStr, urlStr);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty match-parent frame as the placeholder WebView shows while a
                // video is loading.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Always returns true, so the WebView never follows a link itself: URLs starting with
            // "http" open in VipWebActivityHBJW and all others are dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    VipWebActivityHBJW.start(context, url);
                }
                return true;
            }
        });
    }
    @Override
    public void initView() {
        // Created first because webSet registers this object as a JavaScript bridge.
        androidtoJsShare = new AndroidtoJsShare(getActivity());
        androidtoJsShare.setHBJWIWebShare(new HB_JW_IWebShare() {
            @Override
            public void onClick(String content, String url, String title, String text) {
                initUM();
                // The share callback comes from the page's bridge, so the share dialog is posted
                // to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Id", "");
                        map.put("ShareCntType", 8);
                        map.put("CategoryIteamId", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
                        // The map carries the share-report values, with the category derived from
                        // HB_JW_GlobalStaticVar.hometable; shareLink gets title, content, url and
                        // text as the page sent them.
                        shareLink(getActivity(), title, content, url, text, true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                new PostReport(getActivity(), 0, shareimage, 2, "");
                            }
                        }, map);
                    }
                });
            }
        });
        share();
        //设置标题栏
        barBack.setVisibility(View.GONE);
        barClose.setVisibility(View.GONE);
        barRela.setVisibility(View.GONE);
        //透明
        ((HB_JW_BaseActivity) context).getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //键盘背景
        ((HB_JW_BaseActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must run before webSet, which loads urlStr.
        urlStr = getArguments().getString("url");
        webSet();

    }

    /**
     * Black full-screen frame that holds the video view; returning true from onTouchEvent stops
     * touches from passing through.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_web;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears history and disables JavaScript, detaches the view from its parent and only then
        // destroys it; the field is nulled so later code sees the view as gone.
        if (webView != null) {
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            ViewParent rootView = webView.getParent();
            if (rootView != null)
                ((ViewGroup) rootView).removeView(webView);
            webView.destroy();
            webView = null;

        }
    }
}
