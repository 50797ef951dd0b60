/*
 * Binds MapSearchActivityHBJW's seven @BindView fields. The constructor looks up each view by id
 * in the given root view and stores it in the activity's public field. unbind nulls those fields
 * and this binding's target, and it can only run once.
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

public class MapSearchActivityHBJW_ViewBinding implements Unbinder {
  public MapSearchActivityHBJW target;

  @UiThread
  public MapSearchActivityHBJW_ViewBinding(MapSearchActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivityHBJW_ViewBinding(MapSearchActivityHBJW target, View source) {
    this.target = target;

    // Each lookup is required and typed, and the quoted field name is used in the error if the id
    // is missing or the view has the wrong class.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.cacle = Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchActivityHBJW target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.cacle = null;
    target.addressEdit = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}
