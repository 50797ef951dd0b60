/*
 * Wires a MineCommentVideoFragmentHBJW to its layout. The constructor finds the RecyclerView and
 * the SmartRefreshLayout by id and stores them in the fragment. unbind sets both fields back to
 * null. A missing id or a wrong type makes findRequiredViewAsType throw, naming the quoted field.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentVideoFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * The fragment that is bound. It becomes null after the first unbind.
   */
  public MineCommentVideoFragmentHBJW target;

  @UiThread
  public MineCommentVideoFragmentHBJW_ViewBinding(MineCommentVideoFragmentHBJW target,
      View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommentVideoFragmentHBJW target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
