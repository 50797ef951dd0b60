package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Copies the views of HeimingdanActivityHBJW into its public fields by id; unbind() releases them.
 */
public class HeimingdanActivityHBJW_ViewBinding implements Unbinder {
  public HeimingdanActivityHBJW target;

  @X
  public HeimingdanActivityHBJW_ViewBinding(HeimingdanActivityHBJW target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public HeimingdanActivityHBJW_ViewBinding(HeimingdanActivityHBJW target, View source) {
    this.target = target;

    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.noDataText = g_2.c(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = g_2.c(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = g_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    HeimingdanActivityHBJW target = this.target;
    // unbind() may run only once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.refreshLayout = null;
  }
}
