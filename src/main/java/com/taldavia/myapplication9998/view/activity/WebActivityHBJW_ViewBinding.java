/*
 * Butterknife binding that looks up each view of WebActivityHBJW by id and assigns it to the
 * matching public field. unbind clears those fields again.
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

public class WebActivityHBJW_ViewBinding implements Unbinder {
  public WebActivityHBJW target;

  @UiThread
  public WebActivityHBJW_ViewBinding(WebActivityHBJW target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in that
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivityHBJW_ViewBinding(WebActivityHBJW target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is the wrong type. The quoted
    // field name is used in that error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", ImageView.class);
    target.barWebTitle = Utils.findRequiredViewAsType(source, R.id.bar_web_title, "field 'barWebTitle'", TextView.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
    target.shapeTv = Utils.findRequiredViewAsType(source, R.id.shape_tv, "field 'shapeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivityHBJW target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.barBack = null;
    target.barClose = null;
    target.barWebTitle = null;
    target.waitView = null;
    target.shapeTv = null;
  }
}
