/*
 * Butter Knife binding that finds four views in a fragment's layout by id, casts each to its
 * field's type and stores it on the fragment, then clears those fields on unbind; each binding can
 * be unbound only once.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyVertacialViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Video2FragmentHBJW_ViewBinding implements Unbinder {

  public Video2FragmentHBJW target;

  @UiThread
  public Video2FragmentHBJW_ViewBinding(Video2FragmentHBJW target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back,"field 'barBack'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source,R.id.main,"field 'main'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager,"field 'viewPager'", MyVertacialViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,"field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video2FragmentHBJW target = this.target;
    // A second unbind call lands here, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.barBack = null;
    target.main = null;
    target.viewPager = null;
    target.refreshLayout = null;
  }
}
