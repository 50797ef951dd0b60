/*
 * Butter Knife binding for DynamicChildFragmentHBJW: the constructor finds five views by id in
 * source and assigns each to its fragment field, failing on a missing id or a wrong type, and
 * unbind sets those fields back to null.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicChildFragmentHBJW_ViewBinding implements Unbinder {
  public DynamicChildFragmentHBJW target;

  @UiThread
  public DynamicChildFragmentHBJW_ViewBinding(DynamicChildFragmentHBJW target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    // The layout id categor_recycle_view is bound to the field categoryRecycleView; the two names
    // differ, and changing either one breaks the binding.
    target.categoryRecycleView = Utils.findRequiredViewAsType(source, R.id.categor_recycle_view, "field 'categoryRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicChildFragmentHBJW target = this.target;
    // Because target is cleared right after this check, a second call to unbind throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.categoryRecycleView = null;
  }
}
