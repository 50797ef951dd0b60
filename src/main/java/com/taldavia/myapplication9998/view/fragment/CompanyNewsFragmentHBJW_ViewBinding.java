/*
 * Binds the company news fragment's no-data text and layout fields to views in its layout on
 * construction and clears both fields on unbind. unbind can be called only once.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

/**
 * 公司详情 NEWS
 */

public class CompanyNewsFragmentHBJW_ViewBinding implements Unbinder {
    public CompanyNewsFragmentHBJW target;

    @UiThread
    public CompanyNewsFragmentHBJW_ViewBinding(CompanyNewsFragmentHBJW target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of another type throws here.
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyNewsFragmentHBJW target = this.target;
        // A second unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding the old view tree.
        target.noDataText = null;
        target.noDataView = null;
    }
}
