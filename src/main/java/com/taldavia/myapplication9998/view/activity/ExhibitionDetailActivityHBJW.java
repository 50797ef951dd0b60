/*
 * Shows one exhibition's details. onCreate reads an integer id from the Intent and configures the
 * WebView, then getData fetches the record from the remote repository. On success, showData fills
 * the title and the address, time and phone rows and loads the HTML content into the WebView.
 * Links inside that content go through the WebViewClient: web links open in the same view, and
 * tel: links open the dialer after the call permission is requested. Back first walks the WebView
 * history; on leaving, it destroys the WebView and nulls the field, which the network callback
 * checks before use.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_ExhibitionDetailBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;

public class ExhibitionDetailActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.exhi_name)
    public TextView exhiName;
    @BindView(R.id.exhi_time)
    public TextView exhiTime;
    @BindView(R.id.exhi_address)
    public TextView exhiAddress;
    @BindView(R.id.exhi_tel)
    public TextView exhiTel;
    /**
     * Request parameters, cleared and refilled on each getData call.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * -1 when the Intent carries no id, which makes getData skip the request.
     */
    public int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        id = getIntent().getIntExtra("id", -1);

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webSet();
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibition_detail;
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExhibitionDetailActivityHBJW.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Navigates back within the page history first and returns, so the activity stays open.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        } else {
            super.onBackPressed();
        }
        // Reached only after super.onBackPressed. Detaching and destroying the WebView and then
        // nulling the field lets a late getData result see that the view is gone.
        if (webView!=null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            ViewParent parent = webView.getParent();
            if (parent!=null) {
                ViewGroup vg = (ViewGroup)parent;
                vg.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    private void webSet() {
        WebSettings settings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        settings.setJavaScriptEnabled(true);
        //支持双击缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕大小
        settings.setLoadWithOverviewMode(true);
        //设置可以支持缩放
        settings.setSupportZoom(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        //支持获取手势焦点
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否允许自动加载图片 ：
        settings.setLoadsImagesAutomatically(true);
        // 排版适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //多列
        // Web缓存
        settings.setAppCacheEnabled(true);
        // 设置Application缓存的大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 设置可以访问文件
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setLoadWithOverviewMode(true);
        // Text zoom is a percentage, so 270 draws text at 2.7 times its default size.
        settings.setTextZoom(270);//设置能看的到字

        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http sub-resources; the setter exists from API 21, hence the
            // version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returns true for every URL unless an exception is thrown, so the WebView does not
            // navigate on its own. http and https URLs are reloaded in the same view by hand, and
            // tel: URLs go through the permission request. Any other scheme is consumed with no
            // action. On an exception it returns false and leaves the URL to the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("tel:")) {
                        if(url.startsWith("tel:")){
                            AutoForcePermissionUtils.requestPermissions(ExhibitionDetailActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    String tel = url.substring(url.lastIndexOf("/") + 1);
                                    // ACTION_DIAL with the tel: URI opens the dialer with the
                                    // number filled in; the user still places the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse(url);
                                    intent.setData(data);
                                    startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                                }
                            }, Manifest.permission.CALL_PHONE);
                            // Consumes the link at once; dialing happens later, in the permission
                            // callback.
                            return true;
                        }
                        view.loadUrl(url);
                        HB_JW_LogUtil.e("webview====", "url" + url);
                    }
                    return true;
                } catch (Exception e) {
                    HB_JW_LogUtil.e("webview====33333", "url" + url);
                    return false;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            // Supplies an empty, full-size FrameLayout as the view shown while page video loads.
            @Override
            public View getVideoLoadingProgressView() {//！！可用
                FrameLayout frameLayout = new FrameLayout(ExhibitionDetailActivityHBJW.this);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, final CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }
        });
    }

    private void getData() {
        // Skips the request when no id was passed.
        if (id != -1) {
            hashMap.clear();
            hashMap.put("Id", id);
            // The category id is read from shared preferences through SPUtil and sent along with
            // the exhibition id.
            hashMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            HB_JW_RemoteRepository.getInstance().getExhibitionContent(hashMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ExhibitionDetailBean>() {
                        @Override
                        public void success(HB_JW_ExhibitionDetailBean result) {
                            // webView is null once onBackPressed has torn the page down, so a
                            // response that arrives after that is dropped.
                            if (result != null && webView != null) {
                                showData(result.getResult());
                            }
                        }
                    });
        }
    }

    private void showData(HB_JW_ExhibitionDetailBean.ResultBean bean) {
        if (bean != null) {
            String address = bean.getAddress();
            bean.getBeginTime();
            String content = bean.getContent();
            bean.getEndTime();
            String linkMan = bean.getLinkMan();
            String name = bean.getName();
            bean.getPic();
            String showTime = bean.getShowTime();
            String tel = bean.getTel();

            barTitle.setText(name);
            barTitle.setSelected(true);
            // With a null base URL, the HTML is loaded as standalone data, so relative links in it
            // do not resolve against any server.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

            // Each row is set only when its value is non-empty; otherwise the row is left as it
            // was.
            if (!TextUtils.isEmpty(address)) {
                exhiAddress.setText("地 址:"+address);
            }
            if (!TextUtils.isEmpty(showTime)) {
                exhiTime.setText("时 间:"+showTime);
            }
            if (!TextUtils.isEmpty(tel)) {
                // The contact name follows the number after two spaces and is added whenever the
                // number is present.
                exhiTel.setText("电 话:"+tel+"  "+linkMan);
            }
            if(!TextUtils.isEmpty(name)){
                exhiName.setText(name);
                exhiName.setSelected(true);
            }
        }
    }
}
