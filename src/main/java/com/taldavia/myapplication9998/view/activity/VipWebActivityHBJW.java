/*
 * Shows a web page inside the app, with a title bar, a loading animation, a share button and
 * fullscreen video. The address comes from the "WEB_URL" extra with a from=inapp marker added. If
 * there is no address, getVip fetches one and synaCookie sets a login cookie before loading it.
 * webSet configures the WebView and registers two JavaScript bridges, which let the page open the
 * native share sheet or close the screen. The WebViewClient hands phone and non-web links to the
 * system, and onDestroy detaches and destroys the WebView.
 */
package com.taldavia.myapplication9998.view.activity;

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
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_INullback;
import com.taldavia.myapplication9998.IViewback.HB_JW_IWebShare;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_VipBean;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.VipBarBack;
import com.taldavia.myapplication9998.hbjwcustom.VipBarClose;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJs;
import com.taldavia.myapplication9998.view.fragment.home.AndroidtoJsShare;

import java.util.HashMap;

/**
 * Screen that hosts the page; the bound view fields are filled by VipWebActivityHBJW_ViewBinding
 * before onCreate's body runs.
 */
public class VipWebActivityHBJW extends HB_JW_BaseActivity {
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
    public RelativeLayout  back_rela;
    /**
     * Holds the wait image's animation; it is assigned only in onPageStarted, so it stays null
     * until the first page starts.
     */
    public AnimationDrawable animationDrawable;


    /**
     * Current page address: taken from the intent (with from=inapp appended) or from getVip. The
     * share button checks it to choose between the native share and the page's own share.
     */
    public String urlStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_web;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The extra's key and expected value are the same literal; a match hides the share
            // icon. Any exception here is swallowed, so the icon simply stays visible.
            String live_fct=getIntent().getStringExtra("厂长直播");

            if(live_fct!=null&&live_fct.equals("厂长直播")){
                share_ima.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

        urlStr=getIntent().getStringExtra("WEB_URL");
        if(!TextUtils.isEmpty(urlStr)){
            urlStr=urlStr+(urlStr.contains("?") ? "&" : "?")+"from=inapp";
        }
        if(urlStr!=null&&urlStr.contains("live.example")){
        }
        // Both bridge objects must exist before webSet, which registers them with the WebView and
        // attaches their callbacks.
        androidtoJsShare=new AndroidtoJsShare(this);
        androidtoJs=new AndroidtoJs(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.
                        SOFT_INPUT_ADJUST_RESIZE |
                        WindowManager.LayoutParams
                                .SOFT_INPUT_STATE_HIDDEN);
        // webSet also starts the first load, so urlStr must already be final at this point.
        webSet();
        barBackNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the page history is walked before the screen
                // closes.
                onBackPressed();

            }
        });
        back_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        barCloseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes at once, whatever page history exists.
                finish();

            }
        });

        share_ima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For addresses containing "live.example", the native share sheet opens with the
                // current title and the global description and image. Otherwise the page's
                // ShareInfo() script is run, and the page may answer through the
                // javaWxSahreInterface bridge wired in webSet.
                if(urlStr!=null&&urlStr.contains("live.example")){
                    initUM();

                    // The same extra map is built for both share routes and passed to shareLink
                    // together with the link.
                    HashMap<String,Object> hashMap=new HashMap<>();
                    hashMap.put("Id","");
                    hashMap.put("ShareCntType",8);
                    hashMap.put("CategoryIteamId",mycategoryitem(HB_JW_GlobalStaticVar.hometable));
                    shareLink(VipWebActivityHBJW.this,barWebTitle.getText().toString(),HB_JW_GlobalStaticVar.ZBHOMESHAREDEC,HB_JW_GlobalStaticVar.ZBHOMESHAREIMAGE,urlStr,true,new ShareCoustomButClickLitener(){
                        @Override
                        public void butClick() {
                            new PostReport(VipWebActivityHBJW.this,0,shareView,2,"");
                        }
                    },hashMap);
                }else{

                    // evaluateJavascript only exists from KitKat on. Older versions run the script
                    // through a javascript: URL, which returns no value.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        webView.loadUrl("javascript:ShareInfo()");
                    } else {
                        webView.evaluateJavascript("javascript:ShareInfo()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                Log.e("webViewJS回调", "onReceiveValue: " + s);
                            }

                        });
                    }

                }
            }
        });


    }

    /**
     * Opens the screen for one address; an empty or null url makes it fetch its own through
     * getVip.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, VipWebActivityHBJW.class);
        starter.putExtra("WEB_URL", url);
        context.startActivity(starter);
    }

    /**
     * Same as the two-argument form, but also passes the value compared in onCreate to hide the
     * share icon.
     */
    public static void start(Context context, String url,String liveFct) {
        Intent starter = new Intent(context, VipWebActivityHBJW.class);
        starter.putExtra("WEB_URL", url);
        starter.putExtra("厂长直播", liveFct);
        context.startActivity(starter);
    }

    public AndroidtoJsShare androidtoJsShare;
    public AndroidtoJs androidtoJs;

    /**
     * Applies the WebView settings, starts loading, registers the bridges and installs the page
     * and chrome clients. It relies on urlStr and both bridge objects being set first.
     */
    private void webSet() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); // 支持变焦
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an HTTPS page may not load HTTP sub-resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // With no address, loading waits for the asynchronous getVip reply, and synaCookie calls
        // loadUrl itself.
        if (!TextUtils.isEmpty(urlStr)) {
            webView.loadUrl(urlStr);
        } else {
            getVip();
        }
        webView.addJavascriptInterface(androidtoJs, "javaInterface");
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");

        // Called from page script. JavaScript interface calls arrive off the main thread, so the
        // share sheet is built inside runOnUiThread.
        androidtoJsShare.setHBJWIWebShare(new HB_JW_IWebShare() {
            @Override
            public void onClick(String desc,String img,String title,String link) {

                shareView.setVisibility(View.VISIBLE);

                initUM();
                VipWebActivityHBJW.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String,Object> hashMap=new HashMap<>();
                        hashMap.put("Id","");
                        hashMap.put("ShareCntType",8);
                        hashMap.put("CategoryIteamId",mycategoryitem(HB_JW_GlobalStaticVar.hometable));
                        shareLink(VipWebActivityHBJW.this,title,desc,img,link,true,new ShareCoustomButClickLitener(){
                            @Override
                            public void butClick() {
                                new PostReport(VipWebActivityHBJW.this,0,shareView,2,"");
                            }
                        },hashMap);
                    }
                });

            }
        });

        // Lets the page close this screen through the javaInterface bridge.
        androidtoJs.setHBJWINullback(new HB_JW_INullback() {
            @Override
            public void nullback() {
                finish();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Runs on every page start. The cast requires the wait image's drawable to be an
                // AnimationDrawable. The page stays hidden behind the animation until
                // onPageFinished swaps them back.
                animationDrawable = (AnimationDrawable) waitView.getDrawable();
                animationDrawable.start();
                VipWebActivityHBJW.this.webView.setVisibility(View.GONE);
                VipWebActivityHBJW.this.waitView.setVisibility(View.VISIBLE);
                // 判断是否启动支持QQ聊天或者QQ群的页面
                if (s.startsWith("mqqwpa")) {
                    // The page load is stopped and the URL is handed to any app that handles it.
                    webView.stopLoading();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                    startActivity(intent);

                    // 判断是否启动电话服务的页面
                } else if (s.startsWith("tel:")) {

                    // Asks for CALL_PHONE, then opens the dialer with the whole tel: URI; if the
                    // permission is refused, a toast is shown.
                    AutoForcePermissionUtils.requestPermissions(VipWebActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(s));
                            startActivity(intent);
                        }

                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, android.Manifest.permission.CALL_PHONE);


                } else {
                    super.onPageStarted(webView, s, bitmap);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                // Null checks cover a finish that arrives before any start, and fields cleared by
                // onDestroy.
                if(animationDrawable!=null){
                    animationDrawable.stop();
                }

                if(VipWebActivityHBJW.this.webView!=null){
                    VipWebActivityHBJW.this.webView.setVisibility(View.VISIBLE);
                }
                if(VipWebActivityHBJW.this.waitView!=null){
                    VipWebActivityHBJW.this.waitView.setVisibility(View.GONE);
                }

            }

            // 重写url地址，使webview继续响应结果
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                try {
                    if (url.startsWith("tel")) {
                        AutoForcePermissionUtils.requestPermissions(VipWebActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                String sjh = url.substring(url.lastIndexOf("/") + 1);
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri uri = Uri.parse(sjh);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, android.Manifest.permission.CALL_PHONE);

                    } else {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url + (url.contains("?") ? "&" : "?") + "from=inapp");
                            HB_JW_LogUtil.e("webview====", "url" + url);
                        } else {
                            // Other schemes go to the system. If that throws, for example because
                            // no app handles the scheme, the catch returns false and the WebView
                            // tries the URL itself.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    HB_JW_LogUtil.e("webview====33333", "url" + url);
                    return false;
                }
                return true;
            }
        });

        /**
         * 视频加载控件
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {//设置loading界面
                // An empty full-size frame stands in as the video loading view.
                FrameLayout frameLayout = new FrameLayout(VipWebActivityHBJW.this);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {//播放网络视频时全屏会被调用的方法
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {//视频播放退出全屏会被调用的
                hideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The bar shows the page's own title. Selecting the TextView lets a marquee-styled
                // title scroll.
                barWebTitle.setText(title);
                barWebTitle.setSelected(true);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Steps back through the page history first and closes only when there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    /**
     * Non-null only while a video is fullscreen; show and hide use it as the state flag.
     */
    public View customView;
    /**
     * Black holder added to the decor view while a video is fullscreen.
     */
    public FullscreenHolder fullscreenContainer;
    /**
     * Callback saved by showCustomView; hideCustomView calls it once the player is removed.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    // 播放网络视频时全屏会被调用的方法
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second fullscreen request while one is showing is refused at once through its own
        // callback.
        if(customView!=null){
            callback.onCustomViewHidden();
        }else{
            // Adding the holder to the decor view places the video above the whole layout, title
            // bar included.
            FrameLayout decor = (FrameLayout) getWindow().getDecorView();
            fullscreenContainer = new FullscreenHolder(this);
            fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
            customView = view;
            setStatusBarVisibility(false);
            customViewCallback = callback;
        }


    }

    // 视频播放退出全屏会被调用的方法
    private void hideCustomView() {
        // Does nothing when no video is fullscreen. Otherwise it restores the status bar, removes
        // the holder, clears the state and then tells the WebView the view is gone.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor =
                (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    // 隐藏状态栏
    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in the mask: visible clears FLAG_FULLSCREEN and hidden
        // sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Match-parent in both directions, shared by the video view and its holder.
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies the saved category into the dynamic one only when a nonzero value was stored.
        if(HB_JW_GlobalStaticVar.WXCategoryIteamDate!=0){
            HB_JW_GlobalStaticVar.myDynamicCategoryIteam= HB_JW_GlobalStaticVar.WXCategoryIteamDate;
        }
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            // The WebView is detached from its parent before destroy, and the field is nulled so
            // later callbacks see null.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    private void getVip() {
        // Requests the address for the stored "CATEGORIES_ID". Only the success path is handled,
        // and a null result leaves the page blank.
        HB_JW_RemoteRepository.getInstance().getVip(SPUtil.getInstance().getInt("CATEGORIES_ID"))
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VipBean>() {
                    @Override
                    public void success(HB_JW_VipBean bean) {
                        HB_JW_VipBean.ResultBean result = bean.getResult();
                        if (result != null) {
                            String cook = result.getCode();
                            String url = result.getUrl();
                            urlStr = url;
                            synaCookie(cook, urlStr);
                        }
                    }
                });
    }

    /**
     * Clears every stored cookie and sets one AppCookie for the target URL, for example code "c1"
     * gives "AppCookie=c1". It flushes the store and then loads the URL, so the first request
     * carries the cookie.
     */
    private void synaCookie(String cook, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 2. 删除所有cookie 避免加入过有带有Cookie信息
        cookieManager.removeAllCookie();
        String cookieString = "AppCookie=" + cook;
        cookieManager.setCookie(url, cookieString);
        cookieManager.flush();
        HB_JW_LogUtil.e("url==========", url);
        webView.loadUrl(url);
    }

    /**
     * Black full-size holder for fullscreen video.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch stops taps from reaching the views underneath.
            return true;
        }
    }
}
