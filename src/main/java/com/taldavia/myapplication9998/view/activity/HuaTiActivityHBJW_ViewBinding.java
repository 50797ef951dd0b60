/*
 * Fills the activity's ten view fields by finding each id in a view tree and casting it to the
 * declared type, and sets them all back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as that tree. Each description string names the field, so a missing
 * or wrongly typed view can be traced to its field.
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

public class HuaTiActivityHBJW_ViewBinding implements Unbinder {
  public HuaTiActivityHBJW target;

  @UiThread
  public HuaTiActivityHBJW_ViewBinding(HuaTiActivityHBJW target) {
    // The decor view holds the content only after the layout has been set, so binding must happen
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuaTiActivityHBJW_ViewBinding(HuaTiActivityHBJW target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.cacle = Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
    target.leftRecycleView = Utils.findRequiredViewAsType(source, R.id.left_recycle_view, "field 'leftRecycleView'", RecyclerView.class);
    target.leftRefreshLayout = Utils.findRequiredViewAsType(source, R.id.left_refresh_layout, "field 'leftRefreshLayout'", SmartRefreshLayout.class);
    target.rightRecycleView = Utils.findRequiredViewAsType(source, R.id.right_recycle_view, "field 'rightRecycleView'", RecyclerView.class);
    target.rightRefreshLayout = Utils.findRequiredViewAsType(source, R.id.right_refresh_layout, "field 'rightRefreshLayout'", SmartRefreshLayout.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
    target.searchRecycleView = Utils.findRequiredViewAsType(source, R.id.search_recycle_view, "field 'searchRecycleView'", RecyclerView.class);
    target.searchLine = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'searchLine'", LinearLayout.class);
    target.clearIma = Utils.findRequiredViewAsType(source, R.id.clear_ima, "field 'clearIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuaTiActivityHBJW target = this.target;
    // Unbinding works once. The target is cleared first, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views; the activity must not touch
    // them after unbind.
    target.editText = null;
    target.cacle = null;
    target.leftRecycleView = null;
    target.leftRefreshLayout = null;
    target.rightRecycleView = null;
    target.rightRefreshLayout = null;
    target.searchRefreshLayout = null;
    target.searchRecycleView = null;
    target.searchLine = null;
    target.clearIma = null;
  }
}
