package com.taldavia.myapplication9998.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_UnReadMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_VipBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ChatListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.activity.WebActivityHBJW;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GongzhongHaoFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.bar_message_rela)
    public RelativeLayout barMessageRela;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.web_view)
    public WebView webView;
    public AnimationDrawable animationDrawable;

    public String wechatUrl;
    public View customView;
    public FullscreenHolder fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gong_zhong_hao;
    }

    @Override
    public void initView() {
        ((HB_JW_BaseActivity) context).getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ((HB_JW_BaseActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        barMessageRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatListActivityHBJW.start(context);
            }
        });

        String logoUrl = SPUtil.getInstance().getString("LOGO");
        if (!TextUtils.isEmpty(logoUrl)) {
            RequestOptions options = new RequestOptions().circleCrop().error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (!((Activity) (context)).isFinishing()) {
                Glide.with(context).load(logoUrl).apply(options).into(barLogo);
            }
        }

        wechatUrl = SPUtil.getInstance().getString("CATEGORIES_WE_CHAT_URL");
        final String categotItemUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL");

        if (!TextUtils.isEmpty(categotItemUrl)){
            barLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipWebActivityHBJW.start(context, categotItemUrl);
                }
            });
        }

        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityHBJW.start(context, 2);
            }
        });

        getUnReadMsg();

        webSet();

    }


    private void getUnReadMsg() {
        HB_JW_DefaultDisposableSubscriber disposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_UnReadMessageBean>() {
            @Override
            public void success(HB_JW_UnReadMessageBean unReadMessageBean) {
                if (unReadMessageBean != null) {
                    int counts = unReadMessageBean.getResult();
                    if (counts > 0) {
                        messageRedIma.setVisibility(View.VISIBLE);
                        if (counts > 99) {
                            messageRedIma.setText(counts + "+");
                        } else {
                            messageRedIma.setText("" + counts);
                        }
                    } else {
                        messageRedIma.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void failure(String errorType) {
                super.failure(errorType);
            }
        };
        HB_JW_RemoteRepository.getInstance().getUnReadMsg().subscribeWith(disposableSubscriber);
    }


    private void getVip() {
        HB_JW_RemoteRepository.getInstance().getVip(SPUtil.getInstance().getInt("CATEGORIES_ID")).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_VipBean>() {
            @Override
            public void success(HB_JW_VipBean vipBean) {
                HB_JW_VipBean.ResultBean resultBean = vipBean.getResult();
                if (resultBean != null) {

                    String token = resultBean.getCode();
                    String url = resultBean.getUrl();

                    wechatUrl = url;
                    synaCookie(token, wechatUrl);

                }
            }
        });
    }


    private void synaCookie(String token, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        cookieManager.setCookie(url, "AppCookie=" + token);
        cookieManager.flush();
        HB_JW_LogUtil.e("url==========", url);
        webView.loadUrl(url);
    }


    private void webSet() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setAppCacheEnabled(true);//开启Application Caches缓存
        settings.setAppCacheMaxSize(Long.MAX_VALUE);//设置最大缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setGeolocationEnabled(true);// 开启Geolocation
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);//Plugins模式，ON_DEMAND(页面要求使用插件时才加载插件)
        settings.setAllowFileAccessFromFileURLs(true);//允许file URL中的JS访问其他file URL
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (!TextUtils.isEmpty(wechatUrl)) {
            webView.loadUrl(wechatUrl);
        }


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dissmissLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                if (url.regionMatches(true, 0, "tel:", 0, 4)) {
                    AutoForcePermissionUtils.requestPermissions((HB_JW_BaseActivity) context, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            String number = url.substring(url.lastIndexOf("/") + 1);
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse(number);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, Manifest.permission.CALL_PHONE);
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    WebActivityHBJW.start(context, url);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            //播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            //视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public View getVideoLoadingProgressView() {//进度条
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        ((HB_JW_BaseActivity) context).getWindow().getDecorView();

        FrameLayout decor = (FrameLayout) ((HB_JW_BaseActivity) context).getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(context);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    //全屏容器界面
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((HB_JW_BaseActivity) context).getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) ((HB_JW_BaseActivity) context).getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        //Show the content view.
        webView.setVisibility(View.VISIBLE);
    }


}
