/*
 * Binds WebActivityHBJW's view fields to views found under a root view and routes rr_back clicks
 * to onViewClicked. unbind reverses both steps. Each binding can be unbound only once: unbind
 * clears target, and a second call throws.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class WebActivityHBJW_ViewBinding implements Unbinder {
    public WebActivityHBJW target;

    public View rrBackView;

    @UiThread
    public WebActivityHBJW_ViewBinding(WebActivityHBJW target) {
        // Uses the window's decor view as the root, so all four ids are searched for in the whole
        // window content.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public WebActivityHBJW_ViewBinding(final WebActivityHBJW target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, fails here with the given field description
        // instead of leaving the field null.
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.rr_back, "field 'rrBack' and method 'onViewClicked'");
        target.rrBack = Utils.castView(view, R.id.rr_back, "field 'rrBack'", RelativeLayout.class);
        // Kept so that unbind can detach the click listener after the target's fields are cleared.
        rrBackView = view;
        // Rapid repeated clicks are dropped, so one burst of taps on back does not call finish
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivityHBJW target = this.target;
        // Guards against a second unbind; target is nulled right after this check, so any later
        // call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barView = null;
        target.webView = null;
        target.rrBack = null;
        target.ll = null;

        rrBackView.setOnClickListener(null);
        rrBackView = null;
    }
}
