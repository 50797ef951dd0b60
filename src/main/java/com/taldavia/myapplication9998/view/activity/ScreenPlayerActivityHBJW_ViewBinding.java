/*
 * Binds four view fields of a ScreenPlayerActivityHBJW to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. Every lookup is required, so a missing id or a
 * wrong view type fails while the binding is being built.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyVertacialViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScreenPlayerActivityHBJW_ViewBinding implements Unbinder {
  public ScreenPlayerActivityHBJW target;

  @UiThread
  public ScreenPlayerActivityHBJW_ViewBinding(ScreenPlayerActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenPlayerActivityHBJW_ViewBinding(ScreenPlayerActivityHBJW target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyVertacialViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPlayerActivityHBJW target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.main = null;
    target.viewPager = null;
    target.refreshLayout = null;
  }
}
