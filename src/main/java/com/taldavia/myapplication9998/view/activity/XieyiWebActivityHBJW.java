/*
 * Loads the "WEB_URL" extra into the bound web view with JavaScript and DOM storage on, and labels
 * the bar from the "WEB_TITLE" extra. The title field is read once in onCreate and checked again
 * in every page-title callback, which keeps a title passed in from being overwritten. Back
 * handling walks the web view's history first, and onDestroy stops and destroys the web view.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;

/**
 * 协议网页: a page (user agreement, privacy policy, an ad's link) in a web view under a title
 * bar with a back button. The title is the one passed in, else the page's own.
 */
public class XieyiWebActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.web_view)
    public WebView webView;

    public String title;

    /**
     * Only the URL is put in, so a screen opened this way has no "WEB_TITLE" and its bar follows
     * the page titles.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, XieyiWebActivityHBJW.class);
        starter.putExtra("WEB_URL", url);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_web;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("WEB_TITLE");
        barBack.setVisibility(View.VISIBLE);
        // Calls the overridden onBackPressed below, so the bar button also steps through the
        // history.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            barTitle.setText(title);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport honours the page's viewport meta tag, and overview mode zooms out on load
        // to fit the content width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面内的链接也在这里打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title)) {
                    barTitle.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }

    @Override
    public void onBackPressed() {
        // For example, after one link has been followed, the first back returns to the start page
        // and the second finishes the activity.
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
            webView.stopLoading();
            webView.destroy();
        }
    }
}
