/*
 * Binds NewSortFragmentHBJW's three annotated view fields to their views in the inflated layout on
 * construction, and nulls them again in unbind; a second unbind throws IllegalStateException.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSortFragmentHBJW_ViewBinding implements Unbinder {
  public NewSortFragmentHBJW target;

  @UiThread
  public NewSortFragmentHBJW_ViewBinding(NewSortFragmentHBJW target, View source) {
    // Held until unbind so that call can clear the same fragment's fields.
    this.target = target;

    // Each lookup fails with a message naming the field when the id is absent or the view has a
    // different type.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSortFragmentHBJW target = this.target;
    // Because target is cleared before the fields, a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
