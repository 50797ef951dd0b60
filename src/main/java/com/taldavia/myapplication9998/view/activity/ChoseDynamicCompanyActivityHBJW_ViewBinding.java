/*
 * Binds the activity's annotated view fields to views found by id, and clears them again later.
 * The one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. Each lookup goes through Utils.findRequiredViewAsType, which fails when a view is
 * missing or has the wrong type. unbind nulls the stored target and every bound field, and calling
 * it a second time throws IllegalStateException.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoseDynamicCompanyActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards marks the binding as cleared.
   */
  public ChoseDynamicCompanyActivityHBJW target;

  @UiThread
  public ChoseDynamicCompanyActivityHBJW_ViewBinding(ChoseDynamicCompanyActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseDynamicCompanyActivityHBJW_ViewBinding(ChoseDynamicCompanyActivityHBJW target,
      View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_search_edit, "field 'searchEdit'", EditText.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.searchLine = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'searchLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseDynamicCompanyActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call stops at the check above.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.searchEdit = null;
    target.searchText = null;
    target.searchLine = null;
  }
}
