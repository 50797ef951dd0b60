/*
 * Binds the company join fragment's WebView field to its view in the layout on construction and
 * clears that field on unbind. unbind can be called only once.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

/**
 * 公司详情  JOIN
 */

public class CompanyJoinFragmentHBJW_ViewBinding implements Unbinder {
    public CompanyJoinFragmentHBJW target;

    @UiThread
    public CompanyJoinFragmentHBJW_ViewBinding(CompanyJoinFragmentHBJW target, View source) {
        this.target = target;


        // Throws if the layout has no WebView with this id.
        target.joinUs = Utils.findRequiredViewAsType(source, R.id.join_us, "field 'joinUs'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyJoinFragmentHBJW target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.joinUs = null;
    }
}
