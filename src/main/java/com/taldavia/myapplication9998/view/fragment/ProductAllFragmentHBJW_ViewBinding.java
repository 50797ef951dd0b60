/*
 * Binds the fragment's single RecyclerView by resource id and clears it again on unbind, which may
 * run only once.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class ProductAllFragmentHBJW_ViewBinding implements Unbinder {
  public ProductAllFragmentHBJW target;

  @UiThread
  public ProductAllFragmentHBJW_ViewBinding(ProductAllFragmentHBJW target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAllFragmentHBJW target = this.target;
    // Throws on a second unbind because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
