/*
 * Shows the web page named by the "WEB_URL" extra in a WebView, with an animated wait image until
 * loading reaches 100 and then the page itself. Script on the page can call two bridge objects.
 * When the share bridge fires, its listener switches to the UI thread, reveals the share label and
 * opens a share sheet whose custom button sends a report. The chrome client drives the title, the
 * wait/page swap and fullscreen video. showCustomView and hideCustomView coordinate that video
 * through the customView, fullscreenContainer and customViewCallback fields. The web client sends
 * tel: links through a permission request and loads every other link in this same view.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IWebShare;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJs;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJsShare;

import java.util.HashMap;

public class WebActivityHBJW extends HB_JW_BaseActivity {
    /**
     * Assigned by WebActivityHBJW_ViewBinding, which is why the view fields are public. onDestroy
     * sets it to null, so the progress callbacks check it before use.
     */
    @BindView(R.id.web_view)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_close)
    public ImageView barClose;
    @BindView(R.id.bar_web_title)
    public TextView barWebTitle;
    @BindView(R.id.shape_tv)
    public TextView shapeTv;

    //加载动画
    @BindView(R.id.wait_view)
    public ImageView waitView;
    /**
     * Null until the first progress update below 100, which reads it from waitView. An update of
     * 100 stops it only if it was set.
     */
    public AnimationDrawable animationDrawable;

    /**
     * The "WEB_URL" key must match the one webSet reads back. Without the extra, getStringExtra
     * returns null and that null goes straight to loadUrl.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivityHBJW.class);
        intent.putExtra("WEB_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before webSet, which registers this object as a script bridge and attaches
        // the share listener to it. Reversing the order would hand null to both.
        androidtoJsShare = new AndroidtoJsShare(this);
        //窗口半透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // ADJUST_RESIZE shrinks the page above the soft keyboard instead of covering it.
        // STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        webSet();

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through onBackPressed, so it steps back in web history first.
                // The close icon finishes at once, whatever the history holds.
                onBackPressed();
            }
        });
        barClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    public AndroidtoJsShare androidtoJsShare;

    /**
     * The URL load starts before the bridges and both clients are attached, so these registrations
     * happen while the first page is already being requested.
     */
    private void webSet() {

        WebSettings webSettings = webView.getSettings();

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);


        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);   //支持缩放
        webSettings.setBuiltInZoomControls(true);   //设置出现缩放工具
        webSettings.setDisplayZoomControls(false);
        // Lets the WebView take focus from touch, so input fields on the page can receive it.
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheEnabled(true);//主要功能是使能够进行离线，HTML5的应用才可以启动，
        // Long.MAX_VALUE sets no practical limit on the application cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置Application Caches缓存目录的最大空间，
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure content, such as http images, load inside
            // https pages. It is guarded because setMixedContentMode only exists from Lollipop
            // onward.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//解决图片加载不出
        }

        // 设置允许加载图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);//支持地理定位
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadWithOverviewMode(true);


        String mWeburl = getIntent().getStringExtra("WEB_URL");

        // 加载网页
        webView.loadUrl(mWeburl);


        // Page script reaches these objects by the global names "javaInterface" and
        // "javaWxSahreInterface", so renaming either breaks the page side.
        webView.addJavascriptInterface(new AndroidtoJs(this), "javaInterface");
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");

        androidtoJsShare.setHBJWIWebShare(new HB_JW_IWebShare() {
            @Override
            public void onClick(String desc, String imgUrl, String title, String url) {
                // Bridge calls arrive on a WebView background thread, so view changes and the
                // share sheet are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initUM();
                        shapeTv.setVisibility(View.VISIBLE);
                        // The extra data sent with the share uses an empty Id, share type 2 and
                        // the category id stored under "CATEGORIES_ID". The title, description,
                        // image and link all come from the page's call.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("Id", "");//获取新闻ID
                        hashMap.put("ShareCntType", 2);//分享类型
                        hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));//分类项ID
                        shareLink(WebActivityHBJW.this, title, desc, imgUrl, url, true, new ShareCoustomButClickLitener() {
                            // When the sheet's custom button is clicked, a PostReport is built
                            // with shapeTv and type 2, the same type as ShareCntType above.
                            @Override
                            public void butClick() {
                                //上报接口
                                new PostReport(WebActivityHBJW.this, 0, shapeTv, 2, "");
                            }
                        }, hashMap);
                    }
                });

            }
        });


        //添加状态
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebActivityHBJW.this);
                // Returns an empty full-size frame as the placeholder shown while a video is
                // loading.
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                return frameLayout;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                barWebTitle.setText(title);
                barWebTitle.setSelected(true);//跑马灯效果操作。
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 shows the wait image and hides the page, and exactly 100
                // does the reverse. For example, updates of 10, 60 and 100 start the animation
                // twice and then show the page.
                super.onProgressChanged(view, newProgress);
                // 更新进度
                if (newProgress == 100) {
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                    }
                    if (waitView != null) {
                        waitView.setVisibility(View.GONE);

                    }

                } else {
                    // The layout must give waitView an AnimationDrawable, otherwise this cast
                    // throws. The drawable is read again on every update below 100.
                    animationDrawable = (AnimationDrawable) waitView.getDrawable();
                    animationDrawable.start();
                    if (webView != null) {
                        webView.setVisibility(View.GONE);

                    }
                    if (waitView != null) {
                        waitView.setVisibility(View.VISIBLE);
                    }

                }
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
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // URLs starting with "mqqwpa" stop loading here and are handed to the system as
                // ACTION_VIEW intents. startActivity throws ActivityNotFoundException if no app
                // handles them.
                if (url.startsWith("mqqwpa")) {
                    view.stopLoading();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Returning true in both branches means the WebView never handles a link on its
                // own.
                if (url.startsWith("tel:")) {
                    AutoForcePermissionUtils.requestPermissions(WebActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }

                        @Override
                        public void onPermissionGranted() {
                            String substring = url.substring(url.lastIndexOf("/") + 1);
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse(substring);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }, Manifest.permission.CALL_PHONE);

                    // Returns at once. The dialer opens later, from the permission callback, and
                    // only if the permission is granted.
                    return true;
                } else {
                    // Every other link, including links to other sites, loads in this same view
                    // rather than in a browser, so back navigation can return to it.
                    view.loadUrl(url);
                    return true;
                }
            }
        });
    }


    /**
     * customView is non-null exactly while a fullscreen video is shown. Both showCustomView and
     * hideCustomView use it as that flag.
     */
    public View customView;
    public FrameLayout fullscreenContainer;

    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared by the holder and the decor so both fill the whole screen.
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Wraps the video view in a black FullscreenHolder added on top of the decor view and hides
     * the status bar. A second request while one is shown is refused by calling its callback
     * straight away.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();
        // The window's decor view is a FrameLayout, which lets the holder be added over
        // everything, including the title bar.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(WebActivityHBJW.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    // 隐藏视频全屏
    private void hideCustomView() {
        // Does nothing when no video is shown, so a hide without a matching show leaves the window
        // alone.
        if (customView == null) {
            return;
        }
        // 显示状态栏
        setStatusBarVisibility(true);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The callback saved by showCustomView is told only after the holder is gone and the flag
        // is cleared.
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        webView.setVisibility(View.VISIBLE);
    }

    // 全屏容器界面
    static class FullscreenHolder extends FrameLayout {

        /**
         * The black background hides the page behind letterboxed video.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch that reaches the holder, so touches do not fall through to the page
         * underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    // 设置状态栏是否显示（全屏）
    private void setStatusBarVisibility(boolean visible) {
        // The mask is always FLAG_FULLSCREEN. visible=true writes 0 and clears the flag;
        // visible=false sets it and hides the status bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView's history and closes the screen only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The view is detached from its parent before destroy, and the field is nulled afterwards,
        // so later progress callbacks skip it.
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            // 退出时调用此方法，移除绑定的服务，否则某些特定系统会报错
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            // removeView needs a ViewGroup, and the cast relies on the parent being one.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reloads the page each time the screen stops being visible, so coming back shows a fresh
        // load with the wait image.
        webView.reload();
    }
}
