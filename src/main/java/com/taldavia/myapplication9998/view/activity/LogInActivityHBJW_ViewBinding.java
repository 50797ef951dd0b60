package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.c_2;
import c.a.g_2;

import com.taldavia.myapplication9998.R;

public class LogInActivityHBJW_ViewBinding implements Unbinder {
  public LogInActivityHBJW target;

  public View barBackClickView;

  public View psdEyesClickView;

  public View forgetPsdClickView;

  public View logOutButClickView;

  public View registerLineClickView;

  @X
  public LogInActivityHBJW_ViewBinding(LogInActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @X
  public LogInActivityHBJW_ViewBinding(final LogInActivityHBJW target, View source) {
    this.target = target;

    View view;
    view = g_2.a(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = g_2.a(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackClickView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userNum = g_2.c(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.psdNum = g_2.c(source, R.id.psd_num, "field 'psdNum'", EditText.class);
    view = g_2.a(source, R.id.psd_eyes, "field 'psdEyes' and method 'onViewClicked'");
    target.psdEyes = g_2.a(view, R.id.psd_eyes, "field 'psdEyes'", ImageView.class);
    psdEyesClickView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.a(source, R.id.forget_psd, "field 'forgetPsd' and method 'onViewClicked'");
    target.forgetPsd = g_2.a(view, R.id.forget_psd, "field 'forgetPsd'", TextView.class);
    forgetPsdClickView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.a(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = g_2.a(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    logOutButClickView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.a(source, R.id.register_line, "field 'registerLine' and method 'onViewClicked'");
    target.registerLine = g_2.a(view, R.id.register_line, "field 'registerLine'", LinearLayout.class);
    registerLineClickView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    LogInActivityHBJW target = this.target;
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
