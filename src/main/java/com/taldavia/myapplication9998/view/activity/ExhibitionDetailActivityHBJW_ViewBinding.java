package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.UiThread;
import b.b.CallSuper;

import butterknife.Unbinder;

import c.a.Utils;

import com.taldavia.myapplication9998.R;

public class ExhibitionDetailActivityHBJW_ViewBinding implements Unbinder {
  public ExhibitionDetailActivityHBJW target;

  @UiThread
  public ExhibitionDetailActivityHBJW_ViewBinding(ExhibitionDetailActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionDetailActivityHBJW_ViewBinding(ExhibitionDetailActivityHBJW target,
      View source) {
    this.target = target;

    target.barBack = Utils.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.webView = Utils.c(source, R.id.web_view, "field 'webView'", WebView.class);
    target.exhiName = Utils.c(source, R.id.exhi_name, "field 'exhiName'", TextView.class);
    target.exhiTime = Utils.c(source, R.id.exhi_time, "field 'exhiTime'", TextView.class);
    target.exhiAddress = Utils.c(source, R.id.exhi_address, "field 'exhiAddress'", TextView.class);
    target.exhiTel = Utils.c(source, R.id.exhi_tel, "field 'exhiTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionDetailActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.webView = null;
    target.exhiName = null;
    target.exhiTime = null;
    target.exhiAddress = null;
    target.exhiTel = null;
  }
}
