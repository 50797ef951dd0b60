/*
 * Connects the view fields of CompanyProductListActivityHBJW to the views found by id under a root
 * view, and sends clicks on hot_rela and time_rela to its onViewClicked. The one-argument
 * constructor uses the activity's window decor view as that root. unbind clears all fifteen fields
 * and both click listeners; it can succeed only once, because it sets target to null and a second
 * call then throws IllegalStateException.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyProductListActivityHBJW_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  public CompanyProductListActivityHBJW target;

  /**
   * Kept so that unbind can remove the click listeners from these two views after the activity's
   * own fields are cleared.
   */
  public View hotRelaView;
  public View timeRelaView;

  @UiThread
  public CompanyProductListActivityHBJW_ViewBinding(CompanyProductListActivityHBJW target) {
    // Binds against the window decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProductListActivityHBJW_ViewBinding(final CompanyProductListActivityHBJW target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id and casts it to the field's type; the text names
    // the field in the error raised when the view is absent.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.hotAllIma = Utils.findRequiredViewAsType(source, R.id.hot_all_ima, "field 'hotAllIma'", ImageView.class);
    target.hotUpIma = Utils.findRequiredViewAsType(source, R.id.hot_up_ima, "field 'hotUpIma'", ImageView.class);
    target.hotDownIma = Utils.findRequiredViewAsType(source, R.id.hot_down_ima, "field 'hotDownIma'", ImageView.class);
    // hot_rela is first fetched as a plain View, so that the same object can be cast into the
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.hot_rela, "field 'hotRela' and method 'onViewClicked'");
    target.hotRela = Utils.castView(view, R.id.hot_rela, "field 'hotRela'", RelativeLayout.class);
    hotRelaView = view;
    // The debouncing listener passes the click to onViewClicked, where view.getId() chooses the
    // hot or time branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timeAllIma = Utils.findRequiredViewAsType(source, R.id.time_all_ima, "field 'timeAllIma'", ImageView.class);
    target.timeUpIma = Utils.findRequiredViewAsType(source, R.id.time_up_ima, "field 'timeUpIma'", ImageView.class);
    target.timeDownIma = Utils.findRequiredViewAsType(source, R.id.time_down_ima, "field 'timeDownIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.time_rela, "field 'timeRela' and method 'onViewClicked'");
    target.timeRela = Utils.castView(view, R.id.time_rela, "field 'timeRela'", RelativeLayout.class);
    timeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.choseLine = Utils.findRequiredViewAsType(source, R.id.chose_line, "field 'choseLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProductListActivityHBJW target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.hotAllIma = null;
    target.hotUpIma = null;
    target.hotDownIma = null;
    target.hotRela = null;
    target.timeAllIma = null;
    target.timeUpIma = null;
    target.timeDownIma = null;
    target.timeRela = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.choseLine = null;

    // The listeners are removed through the kept views, because the activity fields that point at
    // the same views were already set to null.
    hotRelaView.setOnClickListener(null);
    hotRelaView = null;
    timeRelaView.setOnClickListener(null);
    timeRelaView = null;
  }
}
