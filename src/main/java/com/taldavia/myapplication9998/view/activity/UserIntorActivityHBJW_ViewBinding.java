/*
 * Looks up UserIntorActivityHBJW's four view fields under a root view and casts each to its
 * declared type. It attaches listeners to the back and save views that call the activity's
 * onViewClicked. The two clickable views are also kept here, so unbind, which can run once, can
 * still detach their listeners after the activity's fields are nulled.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class UserIntorActivityHBJW_ViewBinding implements Unbinder {
  public UserIntorActivityHBJW target;

  public View viewBarBack;

  public View viewBarEdit;

  @UiThread
  public UserIntorActivityHBJW_ViewBinding(UserIntorActivityHBJW target) {
    // Searches the window's decor view, so the content view has to be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIntorActivityHBJW_ViewBinding(final UserIntorActivityHBJW target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // The listener captures the final target, so this view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
    viewBarEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intorEdit = Utils.findRequiredViewAsType(source, R.id.intor_edit, "field 'intorEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIntorActivityHBJW target = this.target;
    // A second call throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barEdit = null;
    target.intorEdit = null;

    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewBarEdit.setOnClickListener(null);
    viewBarEdit = null;
  }
}
