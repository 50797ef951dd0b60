/*
 * ButterKnife binding for the comment-message fragment: the constructor looks up the four views in
 * source and stores them in the target's fields, and unbind sets those fields and the target
 * reference back to null.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineMessageCommentFragmentHBJW_ViewBinding implements Unbinder {
  public MineMessageCommentFragmentHBJW target;

  @UiThread
  public MineMessageCommentFragmentHBJW_ViewBinding(MineMessageCommentFragmentHBJW target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageCommentFragmentHBJW target = this.target;
    // A second unbind call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.noDataText = null;
    target.noDataView = null;
  }
}
