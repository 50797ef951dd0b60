/*
 * Looks up the back arrow, title, tab strip and pager of the live screen, stores them in the
 * activity's public fields, and clears them again in unbind().
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.google.android.material.tabs.TabLayout;

public class MineLiveActivityHBJW_ViewBinding implements Unbinder {
  public MineLiveActivityHBJW target;

  @UiThread
  public MineLiveActivityHBJW_ViewBinding(MineLiveActivityHBJW target) {
    // The decor-view variant has to run after the content view is set. Any id missing from that
    // tree makes the lookups throw, naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLiveActivityHBJW_ViewBinding(MineLiveActivityHBJW target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLiveActivityHBJW target = this.target;
    // Guards against a second unbind(): target is nulled right after this check, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.tabIndictor = null;
    target.viewPager = null;
  }
}
