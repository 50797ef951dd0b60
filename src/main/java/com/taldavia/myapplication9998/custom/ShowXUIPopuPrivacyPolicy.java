/*
 * Opens a web page inside a popup and fits it to the screen once it has loaded. show inflates a
 * fresh layout, passes the web view and uri to WebViewSeting.settinguri, then shows the popup
 * centred and dims the window. The WebViewClient shows the spinner while a page loads. When a page
 * finishes, it resizes the web view and reveals the card. Dismissing the popup, by the cancel text
 * or otherwise, restores the window alpha and destroys the web view.
 */
package com.taldavia.myapplication9998.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.popu.TipsUtil;
import com.taldavia.myapplication9998.util.ScreenTools;
import com.taldavia.myapplication9998.util.WebViewSeting;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

/**
 * Shows a web page in a centred popup over a dimmed window. The context must be a AppCompatActivity,
 * because both dimming calls cast it.
 */
public class ShowXUIPopuPrivacyPolicy {
    public Context context;

    public ShowXUIPopuPrivacyPolicy(Context context) {
        this.context = context;
    }

    /**
     * anchorView only picks the window that showAtLocation uses. A new view tree and PopupWindow
     * are built on each call, so nothing is shared between calls.
     */
    public void show(View anchorView, String uri) {
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.showxuipopuprivacypolicy, null);
        final CardView cardView = dialogView.findViewById(R.id.cardView);
        final WebView web_view = dialogView.findViewById(R.id.web_view);
        TextView ask_dialog_cancel = dialogView.findViewById(R.id.ask_dialog_cancel);
        final MiniLoadingView miniLoadingView = dialogView.findViewById(R.id.miniLoadingView);

        WebViewSeting.settinguri(web_view,uri);

        // The last argument makes the popup focusable from the start. WRAP_CONTENT lets the layout
        // decide its size.
        final PopupWindow popWindow = new PopupWindow(dialogView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ask_dialog_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dismiss();
                }
            }
        });
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // Halves the window alpha. The dismiss listener sets it back to 1f, so each show has one
        // matching restore.
        TipsUtil.setBackgroundAlpha((AppCompatActivity) context, 0.5f);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        //popWindow消失时候的监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TipsUtil.setBackgroundAlpha((AppCompatActivity) context, 1f);
                web_view.stopLoading();
                web_view.destroy();
            }
        });
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });

        web_view.setWebViewClient(new android.webkit.WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                miniLoadingView.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This cast requires the web view's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams relp =  (RelativeLayout.LayoutParams)web_view.getLayoutParams();
                float md=context.getResources().getDimension(R.dimen.dimen_270);
                ScreenTools sc =ScreenTools.instance(context);
                int h = sc.getScreenHeight();
                // Height is the screen height minus dimen_270 in pixels, truncated to int. For
                // example, with a 1920 px screen and a 540 px dimension, the web view becomes 1380
                // px tall. This runs again on every finished page.
                int height=(int)(h-md);
                relp.height=height;
                web_view.setLayoutParams(relp);
                miniLoadingView.setVisibility(View.GONE);
                // The card is made visible here, only after a page has finished loading.
                cardView.setVisibility(View.VISIBLE);
            }
        });
    }

}
