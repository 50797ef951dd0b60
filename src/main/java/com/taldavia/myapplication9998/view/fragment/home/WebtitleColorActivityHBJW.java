/*
 * Shows a web page full screen under a colored status area. start passes the page URL and a color
 * string. onCreate colors the window and title bar, loads the page with two JavaScript bridges,
 * and turns share requests from the page into a share sheet. Back first walks the page history and
 * only then closes the screen, while the close button finishes at once. onDestroy tears the
 * WebView down.
 */
package com.taldavia.myapplication9998.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IWebShare;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;

import java.util.HashMap;

public class WebtitleColorActivityHBJW extends HB_JW_BaseActivity {


    public String stringExtra;
    /**
     * Status bar height, computed in onCreate before initWindows uses it for the top strip and the
     * title bar margin.
     */
    public int statusBarHeight;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_web_title)
    public TextView barWebTitle;
    @BindView(R.id.bar_close)
    public ImageView barClose;
    /**
     * Colored strip placed over the status bar area; a new one is created on each initWindows
     * call.
     */
    public View view;
    @BindView(R.id.title_rl)
    public RelativeLayout titleRl;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.shape_tv)
    public TextView shapeTv;
    @BindView(R.id.wait_view)
    public ImageView waitView;

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public AndroidtoJsShare androidtoJsShare;


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    /**
     * The color must be a string that Color.parseColor accepts, such as #RRGGBB. An invalid one
     * leaves both the window and the title bar uncolored.
     */
    public static void start(Context context, String url, String color) {
        Intent intent = new Intent(context, WebtitleColorActivityHBJW.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("Color", color);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Steps back through page history while any exists, so the activity finishes only from the
        // first page.
        if (webView.canGoBack()) webView.goBack();
        else finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        statusBarHeight = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        androidtoJsShare = new AndroidtoJsShare(this);
        stringExtra = getIntent().getStringExtra("Color");
        String url = getIntent().getStringExtra("WEB_URL");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Pushes the title bar down by the status bar height so it sits below the colored strip.
        // The cast requires the title bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams rl_params = (LinearLayout.LayoutParams) titleRl.getLayoutParams();
        rl_params.setMargins(0, statusBarHeight, 0, 0);
        titleRl.setLayoutParams(rl_params);
        // A null or empty color uses the fallback for the status area only and keeps the title
        // bar's layout background. An unparseable color throws in initWindows before anything
        // changes, and the empty catch lets the page still load.
        try {
            if (stringExtra != null && stringExtra.length() > 0) {
                initWindows(stringExtra);
                titleRl.setBackgroundColor(Color.parseColor(stringExtra));
            } else {
                initWindows("#1AAF52");
            }
        } catch (Exception e) {
        }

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
        webView.loadUrl(url);
        webView.addJavascriptInterface(new AndroidtoJs(this), "javaInterface");
        webView.addJavascriptInterface(androidtoJsShare, "javaWxSahreInterface");
        // Parameters are positional. They are passed on to shareLink in the order title, content,
        // image URL, link.
        androidtoJsShare.setHBJWIWebShare(new HB_JW_IWebShare() {
            @Override
            public void onClick(String content, String imaurl, String title, String url) {
                // Posted to the UI thread because the body changes views and opens the share
                // sheet.
                WebtitleColorActivityHBJW.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initUM();
                        shapeTv.setVisibility(View.VISIBLE);
                        // Fixed report fields: an empty Id, share content type 2, and the category
                        // derived from HB_JW_GlobalStaticVar.hometable.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("Id", "");
                        params.put("ShareCntType", 2);
                        params.put("CategoryIteamId", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
                        shareLink(WebtitleColorActivityHBJW.this, title, content, imaurl, url, true, new ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                // Runs when a share button is tapped. It creates PostReport with
                                // the share text view and type 2.
                                new PostReport(WebtitleColorActivityHBJW.this, 0, shapeTv, 2, "");
                            }
                        }, params);
                    }
                });

            }
        });
        barBack.setImageResource(R.drawable.ic_web_bar_back);
        // Routes through onBackPressed, so the arrow also walks page history before closing.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    private void initWindows(String arg) {
        Window window = this.getWindow();
        int color = Color.parseColor(arg);//获取颜色
        // On 5.0 and later the window is laid out behind the system bars and the status bar itself
        // is colored. On 4.4 the bars are made translucent instead. Below 4.4 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(Color.parseColor("#ffffff"));//设置底部颜色为白色
            // The content's first child stops fitting system windows, so it extends under the
            // status bar, where the strip is drawn.
            ViewGroup contentView = (ViewGroup) this.findViewById(Window.ID_ANDROID_CONTENT);
            View contentChild = contentView.getChildAt(0);
            if (contentChild != null) {
                contentChild.setFitsSystemWindows(false);
            }
            // The strip is added last to the content frame, so it is drawn on top of the layout at
            // the very top, statusBarHeight tall.
            view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            view.setBackgroundColor(color);
            contentView.addView(view);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 4.4 -- 5.0
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup contentView = (ViewGroup) this.findViewById(Window.ID_ANDROID_CONTENT);
            View contentChild = contentView.getChildAt(0);
            if (contentChild != null) {
                contentChild.setFitsSystemWindows(false);
            }
            view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight));
            view.setBackgroundColor(color);
            contentView.addView(view);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is nulled at the end, so a repeated call returns here.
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
}
