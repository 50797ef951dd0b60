/*
 * Looks up the back button, title, tab strip, pager and add button of the focus/fans screen by id
 * under one root view and stores them in the activity's fields. unbind later nulls those fields
 * and its own target, so the binding is used once and then released.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.taldavia.myapplication9998.R;

public class FensAndFocusActivityHBJW_ViewBinding implements Unbinder {
  public FensAndFocusActivityHBJW target;

  @UiThread
  public FensAndFocusActivityHBJW_ViewBinding(FensAndFocusActivityHBJW target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FensAndFocusActivityHBJW_ViewBinding(FensAndFocusActivityHBJW target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The description string names the field, so a missing view reports which field could not be
    // filled.
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.addIma = Utils.findRequiredViewAsType(source, R.id.add_ima, "field 'addIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FensAndFocusActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind fail at the null check above.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.addIma = null;
  }
}
