/*
 * Binds the activity's view fields by looking up each required id in a source view with a type
 * check and assigning it to the target. Unbinding sets every bound field to null and drops the
 * target reference.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class PermissionManageActivityHBJW_ViewBinding implements Unbinder {
    public PermissionManageActivityHBJW target;

    @UiThread
    public PermissionManageActivityHBJW_ViewBinding(PermissionManageActivityHBJW target) {
        // Uses the activity window's decor view as the search root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionManageActivityHBJW_ViewBinding(PermissionManageActivityHBJW target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionManageActivityHBJW target = this.target;
        // A second unbind throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the views so the activity no longer holds them after unbinding.
        target.barBack = null;
        target.barTitle = null;
        target.barEdit = null;
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.num = null;
    }
}
