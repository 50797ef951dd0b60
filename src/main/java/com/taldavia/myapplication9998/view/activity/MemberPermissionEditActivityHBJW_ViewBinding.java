/*
 * Connects the activity's four view fields to views found by id under a root view, and nulls them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup fails if a required view is missing or has the wrong type.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class MemberPermissionEditActivityHBJW_ViewBinding implements Unbinder {
  public MemberPermissionEditActivityHBJW target;

  @UiThread
  public MemberPermissionEditActivityHBJW_ViewBinding(MemberPermissionEditActivityHBJW target) {
    // The decor view is the window's top view, so any view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPermissionEditActivityHBJW_ViewBinding(MemberPermissionEditActivityHBJW target,
      View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPermissionEditActivityHBJW target = this.target;
    // Nulling the target after the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.recycleView = null;
  }
}
