package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.google.android.material.tabs.TabLayout;
import com.taldavia.myapplication9998.R;

/**
 * Copies the views of FensAndFocusActivityHBJW into its public fields by id; unbind() releases
 * them so the activity's views can be collected.
 */
public class FensAndFocusActivityHBJW_ViewBinding implements Unbinder {
  public FensAndFocusActivityHBJW target;

  @X
  public FensAndFocusActivityHBJW_ViewBinding(FensAndFocusActivityHBJW target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public FensAndFocusActivityHBJW_ViewBinding(FensAndFocusActivityHBJW target, View source) {
    this.target = target;

    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.tabIndictor = g_2.c(source, R.id.tab_indictor, "field 'tabIndictor'", TabLayout.class);
    target.viewPager = g_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.addIma = g_2.c(source, R.id.add_ima, "field 'addIma'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    FensAndFocusActivityHBJW target = this.target;
    // unbind() may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.addIma = null;
  }
}
