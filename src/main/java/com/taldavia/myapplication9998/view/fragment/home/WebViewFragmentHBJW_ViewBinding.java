/*
 * Fills the fragment's two annotated view fields from the inflated view and clears them again on
 * unbind. If a required id is missing from the layout, the lookup throws.
 */
package com.taldavia.myapplication9998.view.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class WebViewFragmentHBJW_ViewBinding implements Unbinder {
    public WebViewFragmentHBJW target;

    @UiThread
    public WebViewFragmentHBJW_ViewBinding(WebViewFragmentHBJW target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.shapeId = Utils.findRequiredViewAsType(source, R.id.shape_id, "field 'shapeId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewFragmentHBJW target = this.target;
        // The target is nulled after the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.shapeId = null;
    }
}
