/*
 * Assigns XieyiWebActivityHBJW's three view fields from a root view and clears them on unbind; it
 * attaches no click listeners, because the activity sets its back button's listener in onCreate.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class XieyiWebActivityHBJW_ViewBinding implements Unbinder {
  public XieyiWebActivityHBJW target;

  @UiThread
  public XieyiWebActivityHBJW_ViewBinding(XieyiWebActivityHBJW target) {
    // Uses the decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiWebActivityHBJW_ViewBinding(XieyiWebActivityHBJW target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // Throws if the view with this id is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiWebActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.webView = null;
  }
}
