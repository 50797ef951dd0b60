/*
 * Connects the activity's six view fields to views looked up by id in a root view, the window's
 * decor view by default, and unbind nulls them again.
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

public class CrmFileAddCustomerActivityHBJW_ViewBinding implements Unbinder {
    public CrmFileAddCustomerActivityHBJW target;

    @UiThread
    public CrmFileAddCustomerActivityHBJW_ViewBinding(CrmFileAddCustomerActivityHBJW target) {
        // Uses the activity's decor view as the root, so views anywhere in its layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrmFileAddCustomerActivityHBJW_ViewBinding(CrmFileAddCustomerActivityHBJW target, View source) {
        this.target = target;

        // Fails if the id is missing or the view has another type. The quoted text names the field
        // in that error.
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrmFileAddCustomerActivityHBJW target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.sure = null;
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.main = null;
    }
}
