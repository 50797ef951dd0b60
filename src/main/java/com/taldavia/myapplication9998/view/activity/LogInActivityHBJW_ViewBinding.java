/*
 * ButterKnife binding for LogInActivityHBJW. The constructor looks up each view under a root,
 * stores it in the activity's field, and wires the five clickable ones to the activity's
 * onViewClicked; unbind reverses this. The clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class LogInActivityHBJW_ViewBinding implements Unbinder {
  public LogInActivityHBJW target;

  public View barBackClickView;

  public View psdEyesClickView;

  public View forgetPsdClickView;

  public View logOutButClickView;

  public View registerLineClickView;

  @UiThread
  public LogInActivityHBJW_ViewBinding(LogInActivityHBJW target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogInActivityHBJW_ViewBinding(final LogInActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackClickView = view;
    // The debouncing listener drops further clicks, on any view using it, until a reset posted to
    // the main thread runs, so one quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; a wrong view type throws.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.psdNum = Utils.findRequiredViewAsType(source, R.id.psd_num, "field 'psdNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.psd_eyes, "field 'psdEyes' and method 'onViewClicked'");
    target.psdEyes = Utils.castView(view, R.id.psd_eyes, "field 'psdEyes'", ImageView.class);
    psdEyesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psd, "field 'forgetPsd' and method 'onViewClicked'");
    target.forgetPsd = Utils.castView(view, R.id.forget_psd, "field 'forgetPsd'", TextView.class);
    forgetPsdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = Utils.castView(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    logOutButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_line, "field 'registerLine' and method 'onViewClicked'");
    target.registerLine = Utils.castView(view, R.id.register_line, "field 'registerLine'", LinearLayout.class);
    registerLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogInActivityHBJW target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.userNum = null;
    target.psdNum = null;
    target.psdEyes = null;
    target.forgetPsd = null;
    target.logOutBut = null;
    target.registerLine = null;

    // Listeners are removed through the kept views because the activity's own fields are already
    // null at this point.
    barBackClickView.setOnClickListener(null);
    barBackClickView = null;
    psdEyesClickView.setOnClickListener(null);
    psdEyesClickView = null;
    forgetPsdClickView.setOnClickListener(null);
    forgetPsdClickView = null;
    logOutButClickView.setOnClickListener(null);
    logOutButClickView = null;
    registerLineClickView.setOnClickListener(null);
    registerLineClickView = null;
  }
}
