/*
 * Binds the fragment's grid RecyclerView from the inflated layout and clears it on unbind;
 * findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class CategorItemFragmentHBJW_ViewBinding implements Unbinder {
  public CategorItemFragmentHBJW target;

  @UiThread
  public CategorItemFragmentHBJW_ViewBinding(CategorItemFragmentHBJW target, View source) {
    this.target = target;

    target.categorRecycleView = Utils.findRequiredViewAsType(source, R.id.categor_recycle_view, "field 'categorRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorItemFragmentHBJW target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categorRecycleView = null;
  }
}
