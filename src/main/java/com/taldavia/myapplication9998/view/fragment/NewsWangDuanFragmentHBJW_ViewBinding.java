/*
 * Binds and unbinds the six view fields of NewsWangDuanFragmentHBJW. The constructor looks up each
 * field by its resource id in the source view and casts it, and unbind clears them again; both
 * work on the same target, which unbind releases.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.VipBarBack;
import com.taldavia.myapplication9998.hbjwcustom.VipBarClose;

public class NewsWangDuanFragmentHBJW_ViewBinding implements Unbinder {
  public NewsWangDuanFragmentHBJW target;

  @UiThread
  public NewsWangDuanFragmentHBJW_ViewBinding(NewsWangDuanFragmentHBJW target, View source) {
    this.target = target;

    // A lookup fails with an error naming the quoted field if the id is missing from the layout or
    // the view has a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", VipBarBack.class);
    target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", VipBarClose.class);
    target.barRela = Utils.findRequiredViewAsType(source, R.id.bar_rela, "field 'barRela'", RelativeLayout.class);
    target.shareimage = Utils.findRequiredViewAsType(source, R.id.share_ima, "field 'shareimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWangDuanFragmentHBJW target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.waitView = null;
    target.barBack = null;
    target.barClose = null;
    target.barRela = null;
    target.shareimage = null;
  }
}
