/*
 * Shows a web page in a WebView, with a loading animation, back and close bar buttons and
 * fullscreen video. In onCreate, webSet sets up the WebView. If the intent extra "WEB_URL" is a
 * non-empty http(s) address, webSet POSTs the user's nickname, avatar and member id to it.
 * Otherwise getVip fetches a URL and cookie code from the remote repository, and synaCookie loads
 * that URL. While each page loads, the WebViewClient hides the WebView behind the wait animation
 * and routes links. The WebChromeClient sends the title to the bar, video fullscreen to
 * showCustomView/hideCustomView, and file-chooser requests to onActivityResult under request code
 * 100.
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
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_VipBean;
import com.taldavia.myapplication9998.hbjwcustom.VipBarBack;
import com.taldavia.myapplication9998.hbjwcustom.VipBarClose;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FankuiWebActivityHBJW extends HB_JW_BaseActivity {
    /**
     * Page address; webSet sets it from the intent extra, and getVip replaces it with the server
     * URL.
     */
    public String urlStr;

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
    /**
     * Taken from waitView at each page start, so it stays null until the first onPageStarted;
     * onPageFinished checks for that.
     */
    public AnimationDrawable animationDrawable;

    /**
     * Passes the URL under "WEB_URL", the key webSet reads back.
     */
    public static void start(Context context,String url) {
        Intent intent = new Intent(context, FankuiWebActivityHBJW.class);
        intent.putExtra("WEB_URL",url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_web;
    }

    /**
     * Sends the category int stored under "CRMCATEGORYITEM". On success with a non-null result,
     * the URL goes into urlStr and the code becomes the cookie value. A null result loads nothing.
     */
    private void getVip() {
        HB_JW_RemoteRepository.getInstance().getVip(SPUtil.getInstance().getInt("CRMCATEGORYITEM")).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VipBean>() {
            @Override
            public void success(HB_JW_VipBean hB_JW_VipBean) {
                HB_JW_VipBean.ResultBean resultBean = hB_JW_VipBean.getResult();

                if (resultBean != null) {
                    String appCoolie = resultBean.getCode();
                    String url = resultBean.getUrl();
                    urlStr = url;
                    synaCookie(appCoolie, urlStr);
                }
            }
        });
    }

    /**
     * Shared by the fullscreen container and the video view inside it, so both fill their parent.
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Non-null exactly while a video is shown fullscreen; showCustomView and hideCustomView use it
     * as their state flag.
     */
    public View customView;
    public FullscreenHolder fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;


    /**
     * Black frame that wraps the fullscreen video; onTouchEvent returns true so touches the video
     * leaves unused stop here and do not reach the views underneath in the decor view.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ct) {
            super(ct);
            setBackgroundColor(ct.getResources().getColor(android.R.color.black));
        }

        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view at a time: a second request is dismissed at once through its
        // own callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        // Adding to the decor view places the video above the whole activity content.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Kept so hideCustomView can tell the WebView when the view is gone.
        customViewCallback = callback;
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        // Nothing is shown, so there is nothing to remove or report.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The WebView is told the view is hidden only after the container has left the decor view.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so only that bit changes: false sets it and hides the
        // status bar, true clears it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /*
     * 同步一下cookie
     */
    private void synaCookie(String coookie, String urlStr) {
        // Turns cookie acceptance on and wipes every stored cookie. It then sets one cookie for
        // the URL: code "abc" gives "AppCookie=abc". Flushing before loadUrl writes the cookie to
        // storage before the page request.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        cookieManager.setCookie(urlStr, "AppCookie=" + coookie);
        cookieManager.flush();
        HB_JW_LogUtil.e("url==========", urlStr);
        webView.loadUrl(urlStr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent window format; the keyboard starts hidden and resizes the layout when shown.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        webSet();
        barBackNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bar back button steps back through page history first, while the close
                // button ends the activity at once.
                onBackPressed();
            }
        });
        barCloseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * WebView网页设置
     */
    private void webSet() {
        // Configures the WebView, starts the first load on one of two paths, then installs the
        // page and chrome clients.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        settings.setDisplayZoomControls(false);
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Cached copies are used even when expired; the network is used only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setAllowFileAccessFromFileURLs(false);

        settings.setLoadWithOverviewMode(true); // 缩放到合适的手机尺寸

        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21+, http subresources are blocked on https pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        urlStr = getIntent().getStringExtra("WEB_URL");
        // The extra must be non-empty and have an http or https scheme to be posted; anything else
        // falls back to getVip.
        if (!TextUtils.isEmpty(urlStr) && isWebUrl(urlStr)) {
            String memId = SPUtil.getInstance().getInt("USER_MEAMBER_ID") + "";
            // Form-encoded body: nickname "A B" with member id 42 gives
            // "nickname=A+B&avatar=...&openid=42". The encoded values are plain ASCII, so getBytes
            // does not change them.
            String desc = "nickname=" + encodeParam(SPUtil.getInstance().getString("USER_NIKE")) + "&avatar=" + encodeParam(SPUtil.getInstance().getString("USER_PHOTO")) + "&openid=" + memId;
            webView.postUrl(urlStr, desc.getBytes());
        } else {
            getVip();
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Needs waitView's drawable to be an AnimationDrawable; any other drawable makes
                // this cast throw.
                animationDrawable = (AnimationDrawable) waitView.getDrawable();
                animationDrawable.start();
                FankuiWebActivityHBJW.this.webView.setVisibility(View.GONE);
                waitView.setVisibility(View.VISIBLE);
                // Addresses with the "mqqwpa" prefix are not loaded; they are stopped and handed
                // to an ACTION_VIEW intent so another app opens them.
                if (s.startsWith("mqqwpa")) {
                    webView.stopLoading();
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    /***********************************************************
                     * 这里用 Intent 来启动QQ
                     */
                    startActivity(in);

                } else {
                    super.onPageStarted(webView, s, bitmap);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器
                    if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("tel:")) {
                        if (url.startsWith("tel:")) {
                            AutoForcePermissionUtils.requestPermissions(FankuiWebActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {

                                    int substringStar = url.lastIndexOf("/") + 1;
                                    String substringEnd = url.substring(substringStar);
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse(substringEnd);
                                    intent.setData(data);
                                    FankuiWebActivityHBJW.this.startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");

                                }
                            }, Manifest.permission.CALL_PHONE);

                        } else {
                            view.loadUrl(url);
                            HB_JW_LogUtil.e("webview====", "url" + url);
                        }
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    // True tells the WebView this link has been handled here.
                    return true;
                } catch (Exception e) {
                    HB_JW_LogUtil.e("webview====33333", "url" + url);
                    return false;
                }


            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                // onDestroy nulls the field, so late callbacks check it first.
                if (FankuiWebActivityHBJW.this.webView != null) {
                    FankuiWebActivityHBJW.this.webView.setVisibility(View.VISIBLE);
                }

                if (waitView != null) {
                    waitView.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Selecting the view lets a title set to marquee in the layout scroll.
                barWebTitle.setText(s);
                barWebTitle.setSelected(true);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this activity owns the callback and must answer it once;
                // onActivityResult does that.
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }


            @Override
            public View getVideoLoadingProgressView() {
                // Blank full-size frame shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(FankuiWebActivityHBJW.this);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                FankuiWebActivityHBJW.this.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                FankuiWebActivityHBJW.this.hideCustomView();
            }
        });

    }

    /**
     * Pending file-chooser callback; non-null only between launching the chooser and receiving its
     * result.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * String.valueOf turns null into "null" before encoding. Every JVM supports UTF-8, so the
     * catch only returns the raw text.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Stores the callback, then opens a chooser limited to openable images. Request code 100 must
     * match the one onActivityResult checks.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 100) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            // A cancel or missing data gives null. The callback then gets an empty array, meaning
            // no file chosen, so the page still receives an answer.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            // Cleared so a later result cannot answer the same callback twice.
            mUploadMessageForAndroid5 = null;
        }

    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and finishes only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {

            // Stops loading, turns JavaScript off, detaches the view from its parent and destroys
            // it. It is nulled last so the page callbacks' null checks see it is gone.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }


    }

}
