/*
 * Screen that loads a page in a WebView, with the address supplied by
 * BackDifferentProjectScale.getxieyi for the global yonghuxiyi value. Its views come from
 * activity_web2 through the bound fields. The status bar is made transparent, and a spacer view is
 * sized to the status bar height and tinted with the theme color to fill that area. The back
 * button closes the screen.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;

/**
 * 用户协议
 */

public class WebActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_view)
    public TextView barView;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.rr_back)
    public RelativeLayout rrBack;
    @BindView(R.id.ll)
    public LinearLayout ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web2;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be in place when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        int statusBarHeight = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        barView.setLayoutParams(layoutParams);
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color.
        barView.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct));

        WebSettings settings = webView.getSettings();
        // JavaScript is switched on before loadUrl so that the page's scripts run from the first
        // load.
        settings.setJavaScriptEnabled(true);
        String xieyi = BackDifferentProjectScale.getxieyi(HB_JW_GlobalStaticVar.yonghuxiyi);
        webView.loadUrl(xieyi);

        // The container gets the same theme color as the spacer above it.
        ll.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct));



    }

    @OnClick({R.id.rr_back})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.rr_back) {
            finish();
        }
    }
}
