/*
 * Fills the view fields of CrmChartActivityHBJW, including two LineChartView charts and a WebView,
 * by looking up each view by id under a root view; no click handlers are attached. unbind sets the
 * same eight fields to null and can succeed only once, because it clears target on the first call.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

import lecho.lib.hellocharts.view.LineChartView;

public class CrmChartActivityHBJW_ViewBinding implements Unbinder {
  public CrmChartActivityHBJW target;

  @UiThread
  public CrmChartActivityHBJW_ViewBinding(CrmChartActivityHBJW target) {
    // Uses the window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmChartActivityHBJW_ViewBinding(CrmChartActivityHBJW target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks any of these ids fails while binding
    // instead of later at first use.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.arrorIma = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arrorIma'", ImageView.class);
    target.barShaixuan = Utils.findRequiredViewAsType(source, R.id.bar_shaixuan, "field 'barShaixuan'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    target.lineChartTwo = Utils.findRequiredViewAsType(source, R.id.line_chart_two, "field 'lineChartTwo'", LineChartView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmChartActivityHBJW target = this.target;
    // target also serves as the bound flag, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.arrorIma = null;
    target.barShaixuan = null;
    target.lineChart = null;
    target.titleLine = null;
    target.lineChartTwo = null;
    target.webView = null;
  }
}
