package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.taldavia.myapplication9998.R;

/**
 * Binds mainView and LinearLayoutShare on a MainActivity; unbind sets both back to null.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @X
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @X
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.mainView = (LinearLayout) g_2.c(source, (int) R.id.main_view, "field 'mainView'", LinearLayout.class);
        target.LinearLayoutShare = (LinearLayout) g_2.c(source, R.id.LinearLayout_share, "field 'LinearLayoutShare'", LinearLayout.class);
    }

    @Override
    @i_2
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainView = null;
        target.LinearLayoutShare = null;
    }
}
