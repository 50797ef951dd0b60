/*
 * Shows a web page inside a fragment. The URL is set before the view is built, JavaScript bridge
 * objects are registered, and share requests from the page are forwarded to a receiver. The host
 * must implement HB_JW_IWebShare because onAttach casts it, and setHBJWIWebShare can later replace
 * that receiver. When the view is torn down, the WebView is stopped, detached and destroyed.
 */
package com.taldavia.myapplication9998.view.fragment.home;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IWebShare;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;

public class WebViewFragmentHBJW extends HB_JW_BaseFragment {
    public String url;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.shape_id)
    public TextView shapeId;
    public AndroidtoJsShare androidtoJsShare;
    public HB_JW_IWebShare HBJWIWebShare;

    public WebViewFragmentHBJW() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void initView() {
        // Created before webSet, because webSet registers it with the page and attaches the
        // forwarding listener to it.
        androidtoJsShare = new AndroidtoJsShare(getContext());
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        webSet();
    }

    private void webSet() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAppCacheEnabled(true);//开启应用缓存支持
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        settings.setDomStorageEnabled(true);//开启缓存API


        // If no URL was set, getUrl supplies an empty string to load.
        webView.loadUrl(getUrl());
        webView.addJavascriptInterface(new AndroidtoJs(getContext()), "javaInterface");
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");
        // Every link is loaded in this same WebView rather than handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        androidtoJsShare.setHBJWIWebShare(new HB_JW_IWebShare() {
            @Override
            public void onClick(String title, String content, String url, String imaUrl) {
                // Reads the field at call time, so a receiver set later with setHBJWIWebShare
                // takes over from the one cast in onAttach.
                HBJWIWebShare.onClick(title, content, url, imaUrl);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the interface.
        HBJWIWebShare = (HB_JW_IWebShare) context;
    }

    public String getUrl() {
        if (url == null) return "";
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is nulled at the end, so a second call returns here.
        if (webView == null) return;
        webView.stopLoading();
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(false);
        // Detached from its parent before destroy, so the layout no longer holds it.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
        webView = null;
    }

    public void setHBJWIWebShare(HB_JW_IWebShare HBJWIWebShare) {
        this.HBJWIWebShare = HBJWIWebShare;
    }

}
