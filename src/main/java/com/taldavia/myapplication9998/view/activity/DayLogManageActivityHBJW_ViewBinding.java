/*
 * Binds DayLogManageActivityHBJW's fourteen views to its fields and wires five of them to the
 * activity's onViewClicked through debouncing listeners: back, add, title line, paixu line and
 * shaixuan line. The binding keeps a copy of each clickable view, so unbind can still detach every
 * listener after nulling the activity's fields. The text and arrow views near these lines are only
 * looked up and are not touched here.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;

public class DayLogManageActivityHBJW_ViewBinding implements Unbinder {
  public DayLogManageActivityHBJW target;

  /**
   * Held only for unbind. The activity's own fields are nulled first, so these are the remaining
   * handles on the clickable views.
   */
  public View viewBarBack;

  public View viewBarAdd;

  public View viewTitleLine;

  public View viewPaixuLine;

  public View viewShaixuanLine;

  @UiThread
  public DayLogManageActivityHBJW_ViewBinding(DayLogManageActivityHBJW target) {
    // Uses the decor view as root, so the whole window is searched and the layout must already
    // exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayLogManageActivityHBJW_ViewBinding(final DayLogManageActivityHBJW target, View source) {
    this.target = target;

    // Holds each clickable view while it is cast, stored and wired, then is reused for the next
    // one.
    View view;
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Each clickable block finds the view untyped and casts it into the field, with a type check
    // that throws IllegalStateException on mismatch. It then keeps a copy and attaches the
    // listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // All five listeners forward to one handler, which receives the clicked view and has to tell
    // the sources apart by id. Debouncing ignores a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_add, "field 'barAdd' and method 'onViewClicked'");
    target.barAdd = Utils.castView(view, R.id.bar_add, "field 'barAdd'", ImageView.class);
    viewBarAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.arrorIma = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arrorIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine' and method 'onViewClicked'");
    target.titleLine = Utils.castView(view, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    viewTitleLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paixuText = Utils.findRequiredViewAsType(source, R.id.paixu_text, "field 'paixuText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paixu_line, "field 'paixuLine' and method 'onViewClicked'");
    target.paixuLine = Utils.castView(view, R.id.paixu_line, "field 'paixuLine'", LinearLayout.class);
    viewPaixuLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shaixuanText = Utils.findRequiredViewAsType(source, R.id.shaixuan_text, "field 'shaixuanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_line, "field 'shaixuanLine' and method 'onViewClicked'");
    target.shaixuanLine = Utils.castView(view, R.id.shaixuan_line, "field 'shaixuanLine'", LinearLayout.class);
    viewShaixuanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The id is refreshLayout in camelCase, and it must match the layout exactly.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLogManageActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    // Every bound field of the activity is null after these lines, so the activity must stop using
    // them.
    target.main = null;
    target.barBack = null;
    target.barAdd = null;
    target.barTitle = null;
    target.arrorIma = null;
    target.titleLine = null;
    target.paixuText = null;
    target.paixuLine = null;
    target.shaixuanText = null;
    target.shaixuanLine = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;

    // Detaching the listeners releases the captured target, so the views no longer keep the
    // activity reachable.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewBarAdd.setOnClickListener(null);
    viewBarAdd = null;
    viewTitleLine.setOnClickListener(null);
    viewTitleLine = null;
    viewPaixuLine.setOnClickListener(null);
    viewPaixuLine = null;
    viewShaixuanLine.setOnClickListener(null);
    viewShaixuanLine = null;
  }
}
