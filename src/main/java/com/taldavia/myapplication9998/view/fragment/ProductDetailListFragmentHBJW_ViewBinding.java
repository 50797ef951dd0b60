/*
 * Binds the five views that a ProductDetailListFragmentHBJW uses by writing them into the
 * fragment's public fields: two RecyclerViews, the empty-state text, the empty-state container and
 * the refresh layout. unbind clears those fields again.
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

public class ProductDetailListFragmentHBJW_ViewBinding implements Unbinder {
  public ProductDetailListFragmentHBJW target;

  @UiThread
  public ProductDetailListFragmentHBJW_ViewBinding(ProductDetailListFragmentHBJW target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source has no view with that id or if the
    // view is of a different type. The layout passed as source must therefore contain all five
    // views.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycleViewFoot = Utils.findRequiredViewAsType(source, R.id.recycle_view_foot, "field 'recycleViewFoot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailListFragmentHBJW target = this.target;
    // A second unbind throws here instead of nulling the fields again. The binding's own target
    // reference is cleared first, so every later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.recycleViewFoot = null;
  }
}
