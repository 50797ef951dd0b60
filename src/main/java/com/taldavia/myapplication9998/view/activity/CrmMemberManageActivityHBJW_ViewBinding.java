/*
 * Binds fifteen views of CrmMemberManageActivityHBJW into the activity's fields: title bar, search
 * box, list, add button, empty-state views, a selection bar and a side bar. unbind nulls exactly
 * the same set. Only lookups happen here and no click handling is wired, so any listeners on these
 * views must come from the activity itself.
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
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ChatButtonHBJW;
import com.taldavia.myapplication9998.util.SideBar;

public class CrmMemberManageActivityHBJW_ViewBinding implements Unbinder {
  public CrmMemberManageActivityHBJW target;

  @UiThread
  public CrmMemberManageActivityHBJW_ViewBinding(CrmMemberManageActivityHBJW target) {
    // The decor view is the root, so this form works only once the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmMemberManageActivityHBJW_ViewBinding(final CrmMemberManageActivityHBJW target, View source) {
    this.target = target;

    // A missing id or a view of another type makes construction throw IllegalStateException with
    // this field description.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barMenu = Utils.findRequiredViewAsType(source, R.id.bar_menu, "field 'barMenu'", ImageView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    // The id here is recycle_View with a capital V, and the layout must use that exact name or
    // construction throws.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_View, "field 'recycleView'", RecyclerView.class);
    // addbtn and sideBar use custom view types. If the layout declares a different class at these
    // ids, the cast check throws IllegalStateException.
    target.addbtn = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addbtn'", HB_JW_ChatButtonHBJW.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.serachIma = Utils.findRequiredViewAsType(source, R.id.serach_ima, "field 'serachIma'", ImageView.class);
    target.cacle = Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.selectLine = Utils.findRequiredViewAsType(source, R.id.select_line, "field 'selectLine'", LinearLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmMemberManageActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind throw instead of running twice.
    this.target = null;

    // From here on every bound field is null, so the activity must not touch them after unbind.
    target.barBack = null;
    target.barMenu = null;
    target.searchEditText = null;
    target.searchText = null;
    target.recycleView = null;
    target.addbtn = null;
    target.noDataText = null;
    target.noDataView = null;
    target.serachIma = null;
    target.cacle = null;
    target.selectNum = null;
    target.sure = null;
    target.selectLine = null;
    target.sideBar = null;
    target.main = null;
  }
}
