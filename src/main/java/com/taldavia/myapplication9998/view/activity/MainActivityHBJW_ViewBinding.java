/*
 * Finds the main screen's two LinearLayouts by id under a root view, stores them on the activity,
 * and clears them again on unbind.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

/**
 * Binds mainView and LinearLayoutShare on the main screen (MainActivityHBJW); unbind sets both back to null.
 */
public class MainActivityHBJW_ViewBinding implements Unbinder {
    public MainActivityHBJW target;

    @UiThread
    public MainActivityHBJW_ViewBinding(MainActivityHBJW target) {
        // Binding against the window's decor view lets both ids be found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivityHBJW_ViewBinding(MainActivityHBJW target, View source) {
        this.target = target;
        // The typed lookup throws IllegalStateException if the id is missing or the view is not a
        // LinearLayout, so the layout must contain both ids.
        target.mainView = (LinearLayout) Utils.findRequiredViewAsType(source, (int) R.id.main_view, "field 'mainView'", LinearLayout.class);
        target.LinearLayoutShare = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.LinearLayout_share, "field 'LinearLayoutShare'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivityHBJW target = this.target;
        // A second unbind throws, because the first clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding counts as unbound even if a later step throws.
        this.target = null;
        target.mainView = null;
        target.LinearLayoutShare = null;
    }
}
