/*
 * Binds the order screen's views in one pass. Twelve views go into typed public fields on the
 * activity. The two rows paixu_line and shaixuan_line each get a debounced click listener that
 * calls target.onViewClicked with the clicked view. Those two views are also kept in this
 * binding's own fields, so unbind() can detach their listeners after nulling the activity's
 * fields.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;

public class MineOrderActivityHBJW_ViewBinding implements Unbinder {
  public MineOrderActivityHBJW target;

  /**
   * Held only so unbind() can remove this row's click listener. The activity itself has no field
   * for this row.
   */
  public View viewPaixuLine;

  public View viewShaixuanLine;

  @UiThread
  public MineOrderActivityHBJW_ViewBinding(MineOrderActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivityHBJW_ViewBinding(final MineOrderActivityHBJW target, View source) {
    this.target = target;

    // Reused for each clickable view that needs a listener and is not stored on the activity.
    View view;
    // Each call throws if its id is missing or the view is not of the given class, so the layout
    // must contain all twelve.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.arror_ima = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arror_ima'", ImageView.class);
    // findRequiredView is used without a type cast because only the listener needs this view.
    view = Utils.findRequiredView(source, R.id.paixu_line, "method 'onViewClicked'");
    viewPaixuLine = view;
    // Both rows call the same onViewClicked and pass the clicked view p0, so that method must tell
    // sorting and filtering apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_line, "method 'onViewClicked'");
    viewShaixuanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled on the next line, so a second unbind() throws here.
    this.target = null;

    target.barBack = null;
    target.barEdit = null;
    target.noDataText = null;
    target.noDataView = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.paixuText = null;
    target.shaixuanText = null;
    target.main = null;
    target.titleLine = null;
    target.barTitle = null;
    target.arror_ima = null;

    // Removing the listeners stops clicks on views that outlive the binding from calling into a
    // released activity. The fields are nulled after their listeners are removed.
    viewPaixuLine.setOnClickListener(null);
    viewPaixuLine = null;
    viewShaixuanLine.setOnClickListener(null);
    viewShaixuanLine = null;
  }
}
