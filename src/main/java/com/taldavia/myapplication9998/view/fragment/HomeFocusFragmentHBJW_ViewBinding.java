/*
 * Wires a HomeFocusFragmentHBJW to its layout. The constructor finds the RecyclerView, the
 * SmartRefreshLayout, the no-data text and the no-data container by id and assigns them to the
 * fragment's fields. unbind sets those four fields back to null. A missing id or a wrong view type
 * makes findRequiredViewAsType throw, naming the quoted field.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFocusFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * The fragment that is bound. unbind sets it to null, which blocks any further unbind.
   */
  public HomeFocusFragmentHBJW target;

  @UiThread
  public HomeFocusFragmentHBJW_ViewBinding(HomeFocusFragmentHBJW target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFocusFragmentHBJW target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}
