/*
 * Connects the views of one layout to fields of a FensFragmentHBJW and later releases them. The
 * constructor looks up each id inside the given root view, casts it to the declared type and
 * stores it in the target. unbind nulls the same fields and works only once, after the constructor
 * has finished. No click listeners are attached here, so unbind has nothing to detach.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.EditText;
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

public class FensFragmentHBJW_ViewBinding implements Unbinder {
  public FensFragmentHBJW target;

  @UiThread
  public FensFragmentHBJW_ViewBinding(FensFragmentHBJW target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text only names the field in that error message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchCacle = Utils.findRequiredViewAsType(source, R.id.search_cacle, "field 'searchCacle'", TextView.class);
    target.searchRela = Utils.findRequiredViewAsType(source, R.id.search_rela, "field 'searchRela'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.serarchLine = Utils.findRequiredViewAsType(source, R.id.serarch_line, "field 'serarchLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FensFragmentHBJW target = this.target;
    // this.target is cleared before the fields, so a second unbind call fails here instead of
    // touching a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.searchEdit = null;
    target.searchCacle = null;
    target.searchRela = null;
    target.main = null;
    target.serarchLine = null;
  }
}
