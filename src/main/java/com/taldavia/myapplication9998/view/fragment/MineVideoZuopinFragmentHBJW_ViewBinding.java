/*
 * Ties four views in a MineVideoZuopinFragmentHBJW layout to the fragment's fields, which
 * getData() and showVideoListData() then use. The constructor throws if any id is missing or has
 * the wrong type. unbind() nulls those fields, and showVideoListData() checks for those nulls to
 * skip late answers.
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

public class MineVideoZuopinFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run. The guard in unbind() relies on this.
   */
  public MineVideoZuopinFragmentHBJW target;

  @UiThread
  public MineVideoZuopinFragmentHBJW_ViewBinding(MineVideoZuopinFragmentHBJW target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVideoZuopinFragmentHBJW target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, showVideoListData() returns early for any answer that arrives late.
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}
