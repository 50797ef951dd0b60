/*
 * Links the application list activity's seven view fields to views in its layout by id, and clears
 * all of them on unbind. The one-argument constructor searches the window's decor view, which must
 * already hold the inflated layout. Each lookup throws if its id is missing or the view is not of
 * the declared type, so the layout must contain every view listed, including those the activity
 * does not use. The description strings name the field in that error. Binding must happen before
 * the activity touches any of these fields, since it reads them in onCreate.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyMessageActivityHBJW_ViewBinding implements Unbinder {
    public ApplyMessageActivityHBJW target;

    @UiThread
    public ApplyMessageActivityHBJW_ViewBinding(ApplyMessageActivityHBJW target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyMessageActivityHBJW_ViewBinding(ApplyMessageActivityHBJW target, View source) {
        this.target = target;

        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barEdit = Utils.findRequiredViewAsType(source, R.id.bar_edit, "field 'barEdit'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local first lets the null check and the clearing below work on
        // one consistent reference.
        ApplyMessageActivityHBJW target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Releasing the target before nulling the fields means that a failed second call leaves
        // nothing half-cleared.
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barEdit = null;
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
        target.refreshLayout = null;
    }
}
