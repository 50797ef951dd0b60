/*
 * Binds NewsChildFragmentHBJW's five view fields, including the banner and empty-state views, to
 * the inflated layout on construction, and nulls them again in unbind. The fragment's methods read
 * these fields, so the views can be reached only between this constructor and unbind.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class NewsChildFragmentHBJW_ViewBinding implements Unbinder {
  public NewsChildFragmentHBJW target;

  @UiThread
  public NewsChildFragmentHBJW_ViewBinding(NewsChildFragmentHBJW target, View source) {
    // Held until unbind, which uses its null state to reject a second call.
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the given type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsChildFragmentHBJW target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment no longer holds references to its views.
    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
    target.bannerView = null;
  }
}
