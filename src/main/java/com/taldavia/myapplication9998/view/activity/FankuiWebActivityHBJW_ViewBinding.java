/*
 * Fills FankuiWebActivityHBJW's seven bound view fields by looking up their ids in a source view,
 * and clears them again in unbind.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.VipBarBack;
import com.taldavia.myapplication9998.hbjwcustom.VipBarClose;

public class FankuiWebActivityHBJW_ViewBinding implements Unbinder {
  public FankuiWebActivityHBJW target;

  @UiThread
  public FankuiWebActivityHBJW_ViewBinding(FankuiWebActivityHBJW target) {
    // Without a source view, the ids are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FankuiWebActivityHBJW_ViewBinding(FankuiWebActivityHBJW target, View source) {
    this.target = target;

    // Throws when the id is missing or has another type; the quoted field name goes into that
    // error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", VipBarBack.class);
    target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", VipBarClose.class);
    target.barBackNow = Utils.findRequiredViewAsType(source, R.id.bar_back_now, "field 'barBackNow'", ImageView.class);
    target.barCloseNow = Utils.findRequiredViewAsType(source, R.id.bar_close_now, "field 'barCloseNow'", ImageView.class);
    target.barWebTitle = Utils.findRequiredViewAsType(source, R.id.bar_web_title, "field 'barWebTitle'", TextView.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FankuiWebActivityHBJW target = this.target;
    // Unbinding works once only: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.webView = null;
    target.barBack = null;
    target.barClose = null;
    target.barBackNow = null;
    target.barCloseNow = null;
    target.barWebTitle = null;
    target.waitView = null;
  }
}
