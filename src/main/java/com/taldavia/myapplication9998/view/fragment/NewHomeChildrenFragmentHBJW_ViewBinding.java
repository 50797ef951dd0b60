/*
 * Binds six views of the NewHomeChildrenFragmentHBJW layout by id and expected type into the
 * fragment's fields, and unbind sets those fields back to null; a second unbind throws
 * IllegalStateException.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHomeChildrenFragmentHBJW_ViewBinding implements Unbinder {
  public NewHomeChildrenFragmentHBJW target;

  @UiThread
  public NewHomeChildrenFragmentHBJW_ViewBinding(NewHomeChildrenFragmentHBJW target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.secondRela = Utils.findRequiredViewAsType(source, R.id.second_rela, "field 'secondRela'", RelativeLayout.class);
    target.secondRecycleView = Utils.findRequiredViewAsType(source, R.id.second_recycle_view, "field 'secondRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field cleared first, so a repeated call finds null
    // and throws.
    NewHomeChildrenFragmentHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.secondRela = null;
    target.secondRecycleView = null;
  }
}
