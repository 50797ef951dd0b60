/*
 * Binds the eight views that a SearchResultFragmentHBJW uses by writing them into its public
 * fields: the parent container, two RecyclerViews, the refresh layout, the empty-state text and
 * container, and two LinearLayouts. unbind clears all eight again.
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

public class SearchResultFragmentHBJW_ViewBinding implements Unbinder {
  public SearchResultFragmentHBJW target;

  @UiThread
  public SearchResultFragmentHBJW_ViewBinding(SearchResultFragmentHBJW target, View source) {
    this.target = target;

    // Every lookup throws, naming the quoted field, if source lacks the id or holds a view of a
    // different type. All eight ids must therefore be present in the fragment's layout.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycle_view_tuijian = Utils.findRequiredViewAsType(source, R.id.recycle_view_tuijian, "field 'recycle_view_tuijian'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.line_recycview = Utils.findRequiredViewAsType(source, R.id.line_recycview, "field 'line_recycview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragmentHBJW target = this.target;
    // A second unbind fails here, because the target reference was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the view tree, so those views are
    // not held past the binding's lifetime.
    target.parentView = null;
    target.recycleView = null;
    target.recycle_view_tuijian = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.line = null;
    target.line_recycview = null;
  }
}
