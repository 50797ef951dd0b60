/*
 * Butter Knife binding for DynamicFragmentHBJW. The constructor looks up each bound id in the
 * source view and assigns the cast view to the matching fragment field. findRequiredViewAsType
 * fails with the quoted field name if a view is missing or has the wrong type. unbind clears those
 * fields and drops the target, so calling it a second time throws.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication9998.R;

public class DynamicFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public DynamicFragmentHBJW target;

  @UiThread
  public DynamicFragmentHBJW_ViewBinding(DynamicFragmentHBJW target, View source) {
    this.target = target;

    target.addIma = Utils.findRequiredViewAsType(source, R.id.add_ima, "field 'addIma'", ImageView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    target.mineTab = Utils.findRequiredViewAsType(source, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragmentHBJW target = this.target;
    // Guards against unbinding twice; the target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIma = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.searchEdit = null;
    target.mineTab = null;
    target.main = null;
    target.barLogo = null;
  }
}
