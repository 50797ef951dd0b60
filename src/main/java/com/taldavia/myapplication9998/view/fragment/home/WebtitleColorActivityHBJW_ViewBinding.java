/*
 * Binds WebtitleColorActivityHBJW's seven layout views into its fields by id and type; unbind
 * clears them again. No click handlers are attached here.
 */
package com.taldavia.myapplication9998.view.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class WebtitleColorActivityHBJW_ViewBinding implements Unbinder {
  public WebtitleColorActivityHBJW target;

  /**
   * For an activity, the whole window's decor view is searched, so the ids may sit anywhere in its
   * content.
   */
  @UiThread
  public WebtitleColorActivityHBJW_ViewBinding(WebtitleColorActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebtitleColorActivityHBJW_ViewBinding(WebtitleColorActivityHBJW target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is of another type, naming the field in
    // the message.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barWebTitle = Utils.findRequiredViewAsType(source, R.id.bar_web_title, "field 'barWebTitle'", TextView.class);
    target.barClose = Utils.findRequiredViewAsType(source, R.id.bar_close, "field 'barClose'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.shapeTv = Utils.findRequiredViewAsType(source, R.id.shape_tv, "field 'shapeTv'", TextView.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'waitView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebtitleColorActivityHBJW target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any use of them after
    // unbind meets null.
    target.barBack = null;
    target.barWebTitle = null;
    target.barClose = null;
    target.titleRl = null;
    target.webView = null;
    target.shapeTv = null;
    target.waitView = null;
  }
}
