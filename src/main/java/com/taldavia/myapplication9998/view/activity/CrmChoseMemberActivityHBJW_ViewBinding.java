/*
 * Binds the views of CrmChoseMemberActivityHBJW. The constructor looks up five views by id under a
 * root view and stores each one, cast to its expected type, in the activity's fields. unbind later
 * sets those fields back to null. No click listeners are attached here, so unbinding only clears
 * references.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;

public class CrmChoseMemberActivityHBJW_ViewBinding implements Unbinder {
  public CrmChoseMemberActivityHBJW target;

  @UiThread
  public CrmChoseMemberActivityHBJW_ViewBinding(CrmChoseMemberActivityHBJW target) {
    // Uses the window's decor view as the root, so the search covers the whole activity. The
    // layout must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmChoseMemberActivityHBJW_ViewBinding(final CrmChoseMemberActivityHBJW target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, quoting the field text, if the id
    // is absent under source or the view has another type.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmChoseMemberActivityHBJW target = this.target;
    // The target is cleared before anything else, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataView = null;
  }
}
