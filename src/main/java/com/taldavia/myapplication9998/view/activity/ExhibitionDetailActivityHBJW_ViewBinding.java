/*
 * Assigns the activity's seven public view fields from views found by id. It throws at bind time
 * if a required view is missing or has the wrong type. The one-argument constructor searches the
 * window's decor view. unbind() drops the activity reference and nulls every field, and a second
 * call throws.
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

public class ExhibitionDetailActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null.
   */
  public ExhibitionDetailActivityHBJW target;

  @UiThread
  public ExhibitionDetailActivityHBJW_ViewBinding(ExhibitionDetailActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionDetailActivityHBJW_ViewBinding(ExhibitionDetailActivityHBJW target,
      View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // This is the WebView that onBackPressed may later destroy and null; unbind nulls the field
    // either way.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.exhiName = Utils.findRequiredViewAsType(source, R.id.exhi_name, "field 'exhiName'", TextView.class);
    target.exhiTime = Utils.findRequiredViewAsType(source, R.id.exhi_time, "field 'exhiTime'", TextView.class);
    target.exhiAddress = Utils.findRequiredViewAsType(source, R.id.exhi_address, "field 'exhiAddress'", TextView.class);
    target.exhiTel = Utils.findRequiredViewAsType(source, R.id.exhi_tel, "field 'exhiTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionDetailActivityHBJW target = this.target;
    // Guards against unbinding twice by treating a null target as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.webView = null;
    target.exhiName = null;
    target.exhiTime = null;
    target.exhiAddress = null;
    target.exhiTel = null;
  }
}
