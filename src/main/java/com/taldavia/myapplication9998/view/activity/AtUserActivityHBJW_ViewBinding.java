/*
 * Fills AtUserActivityHBJW's view fields by looking each view up by id, and clears them again on
 * unbind. Each lookup goes through findRequiredViewAsType, which fails if the id is missing or the
 * view has a different type.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtUserActivityHBJW_ViewBinding implements Unbinder {
    public AtUserActivityHBJW target;

    @UiThread
    public AtUserActivityHBJW_ViewBinding(AtUserActivityHBJW target) {
        // With no root given, the lookup starts from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AtUserActivityHBJW_ViewBinding(AtUserActivityHBJW target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AtUserActivityHBJW target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of running again.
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
