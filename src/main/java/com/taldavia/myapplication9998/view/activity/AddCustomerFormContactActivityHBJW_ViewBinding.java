/*
 * Fills the activity's view fields by looking up each id under a root view, and clears them again
 * in unbind. The one-argument constructor uses the window's decor view as that root. Every lookup
 * is required, so a missing view, or one of the wrong type, fails at bind time with a message
 * naming the field.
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

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.util.SideBar;

public class AddCustomerFormContactActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  public AddCustomerFormContactActivityHBJW target;

  @UiThread
  public AddCustomerFormContactActivityHBJW_ViewBinding(AddCustomerFormContactActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerFormContactActivityHBJW_ViewBinding(AddCustomerFormContactActivityHBJW target, View source) {
    this.target = target;

    // The description string appears only in the error message when the view is absent or has
    // another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.cacle = Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
    target.selectLine = Utils.findRequiredViewAsType(source, R.id.select_line, "field 'selectLine'", LinearLayout.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.choseAll = Utils.findRequiredViewAsType(source, R.id.chose_all, "field 'choseAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerFormContactActivityHBJW target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views while the activity object
    // itself still exists.
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.sideBar = null;
    target.selectNum = null;
    target.sure = null;
    target.cacle = null;
    target.selectLine = null;
    target.barBack = null;
    target.main = null;
    target.choseAll = null;
  }
}
