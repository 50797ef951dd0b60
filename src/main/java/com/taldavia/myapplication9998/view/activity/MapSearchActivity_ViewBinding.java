/*
 * Finds MapSearchActivity's seven bound views under a root view and stores them in its fields,
 * then clears them again on unbind. onCreate uses barBack, barTitle and cacle right after
 * super.onCreate, so this binding has to run before then.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
    public MapSearchActivity target;

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.barBack = (ImageView) Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.cacle = (TextView) Utils.findRequiredViewAsType(source, R.id.cacle, "field 'cacle'", TextView.class);
        target.addressEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
        target.recycleView = (RecyclerView) Utils.findRequiredViewAsType(source, (int) R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.noDataText = (TextView) Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSearchActivity target = this.target;
        // A second unbind throws; the first one drops the target and nulls every bound field, so
        // the activity must not touch those views afterwards.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.barBack = null;
        target.barTitle = null;
        target.cacle = null;
        target.addressEdit = null;
        target.recycleView = null;
        target.noDataText = null;
        target.noDataView = null;
    }
}
