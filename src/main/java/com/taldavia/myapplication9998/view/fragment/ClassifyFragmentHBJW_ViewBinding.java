/*
 * Looks up the grid RecyclerView and the all-categories TextView by id on bind, and clears both on
 * unbind. A missing id or a wrong view type makes findRequiredViewAsType throw.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class ClassifyFragmentHBJW_ViewBinding implements Unbinder {
  public ClassifyFragmentHBJW target;

  @UiThread
  public ClassifyFragmentHBJW_ViewBinding(ClassifyFragmentHBJW target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.allClass = Utils.findRequiredViewAsType(source, R.id.all_class, "field 'allClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragmentHBJW target = this.target;
    // target is cleared before the fields, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.allClass = null;
  }
}
