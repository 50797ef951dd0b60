/*
 * Binds the splash activity's root view: the constructor finds the required LinearLayout with id
 * main_splash in the source view (the window's decor view by default) and stores it in the
 * target's main field.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class WebSplashActivityHBJW_ViewBinding implements Unbinder {
    public WebSplashActivityHBJW target;

    @UiThread
    public WebSplashActivityHBJW_ViewBinding(WebSplashActivityHBJW target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebSplashActivityHBJW_ViewBinding(WebSplashActivityHBJW target, View source) {
        this.target = target;

        target.main = Utils.findRequiredViewAsType(source, R.id.main_splash, "field 'main'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebSplashActivityHBJW target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main = null;
    }
}
