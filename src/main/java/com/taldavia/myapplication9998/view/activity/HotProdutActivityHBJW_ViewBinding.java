/*
 * Binds the activity's six view fields by resource id, the same ids named in its BindView
 * annotations, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as the source, so setContentView must already have run. Each lookup must
 * find a view of the stated type, otherwise the binding fails at construction.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotProdutActivityHBJW_ViewBinding implements Unbinder {
  public HotProdutActivityHBJW target;

  @UiThread
  public HotProdutActivityHBJW_ViewBinding(HotProdutActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotProdutActivityHBJW_ViewBinding(HotProdutActivityHBJW target, View source) {
    this.target = target;

    // The quoted field name is used in the error that findRequiredViewAsType raises when the id is
    // missing or the view has another type.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProdutActivityHBJW target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw this exception
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.searchEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}
