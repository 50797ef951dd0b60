/*
 * ButterKnife binding for LogInPhoneActivityHBJW. The constructor finds each required view under a
 * root view and casts it into the activity's field; for ten views it also installs a debouncing
 * listener that forwards to the activity's onViewClicked. The three social-login views (weixin,
 * qq, weibo) get listeners but no activity field, so only this object holds them. unbind clears
 * the target, nulls the fifteen activity fields, and detaches all ten listeners through the stored
 * click views.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class LogInPhoneActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  public LogInPhoneActivityHBJW target;

  /**
   * Each ...ClickView field holds a view that has a listener, so unbind can remove it later.
   */
  public View phoneLogClickView;

  public View registerButClickView;

  public View getCodeClickView;

  public View timeGoClickView;

  public View logInClickView;

  public View userAgreeProtocolClickView;

  public View userAgreeYinsiClickView;

  public View weixinLoginClickView;

  public View qqLoginClickView;

  public View weiboLoginClickView;

  @UiThread
  public LogInPhoneActivityHBJW_ViewBinding(LogInPhoneActivityHBJW target) {
    // Binds against the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogInPhoneActivityHBJW_ViewBinding(final LogInPhoneActivityHBJW target, View source) {
    this.target = target;

    View view;
    // These four input-row views have no click handler and are only found and cast; a missing id
    // or wrong type throws.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.psdIcon = Utils.findRequiredViewAsType(source, R.id.psd_icon, "field 'psdIcon'", ImageView.class);
    target.psdNum = Utils.findRequiredViewAsType(source, R.id.psd_num, "field 'psdNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_log, "field 'phoneLog' and method 'onViewClicked'");
    target.phoneLog = Utils.castView(view, R.id.phone_log, "field 'phoneLog'", TextView.class);
    phoneLogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_but, "field 'registerBut' and method 'onViewClicked'");
    target.registerBut = Utils.castView(view, R.id.register_but, "field 'registerBut'", TextView.class);
    registerButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time_go view is stored in the field named timeText, so the id and the field name differ.
    view = Utils.findRequiredView(source, R.id.time_go, "field 'timeText' and method 'onViewClicked'");
    target.timeText = Utils.castView(view, R.id.time_go, "field 'timeText'", TextView.class);
    timeGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_in, "field 'logIn' and method 'onViewClicked'");
    target.logIn = Utils.castView(view, R.id.log_in, "field 'logIn'", Button.class);
    logInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // getCodeRela and rootLl are both cast to RelativeLayout, so the layout must use that type for
    // these ids.
    target.getCodeRela = Utils.findRequiredViewAsType(source, R.id.get_code_rela, "field 'getCodeRela'", RelativeLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", RelativeLayout.class);
    // The agreement checkbox is only bound to a field; no listener is attached to it here.
    target.registerAgreeCheckbox = Utils.findRequiredViewAsType(source, R.id.register_agree_checkbox, "field 'registerAgreeCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_agree_protocol, "field 'userAgreeProtocol' and method 'onViewClicked'");
    target.userAgreeProtocol = Utils.castView(view, R.id.user_agree_protocol, "field 'userAgreeProtocol'", TextView.class);
    userAgreeProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_yinsi, "field 'userAgreeYinsi' and method 'onViewClicked'");
    target.userAgreeYinsi = Utils.castView(view, R.id.user_agree_yinsi, "field 'userAgreeYinsi'", TextView.class);
    userAgreeYinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ic_log_large_logo = Utils.findRequiredViewAsType(source, R.id.ic_log_large_logo, "field 'ic_log_large_logo'", ImageView.class);
    // Social-login views are looked up only for their click, so the error description names the
    // method alone.
    view = Utils.findRequiredView(source, R.id.weixin_login, "method 'onViewClicked'");
    weixinLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onViewClicked'");
    qqLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_login, "method 'onViewClicked'");
    weiboLoginClickView = view;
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
    LogInPhoneActivityHBJW target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.userNum = null;
    target.psdIcon = null;
    target.psdNum = null;
    target.phoneLog = null;
    target.registerBut = null;
    target.getCode = null;
    target.timeText = null;
    target.logIn = null;
    target.getCodeRela = null;
    target.rootLl = null;
    target.registerAgreeCheckbox = null;
    target.userAgreeProtocol = null;
    target.userAgreeYinsi = null;
    target.ic_log_large_logo = null;

    // The social-login listeners are removed here too, even though those views were never stored
    // on the activity.
    phoneLogClickView.setOnClickListener(null);
    phoneLogClickView = null;
    registerButClickView.setOnClickListener(null);
    registerButClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    timeGoClickView.setOnClickListener(null);
    timeGoClickView = null;
    logInClickView.setOnClickListener(null);
    logInClickView = null;
    userAgreeProtocolClickView.setOnClickListener(null);
    userAgreeProtocolClickView = null;
    userAgreeYinsiClickView.setOnClickListener(null);
    userAgreeYinsiClickView = null;
    weixinLoginClickView.setOnClickListener(null);
    weixinLoginClickView = null;
    qqLoginClickView.setOnClickListener(null);
    qqLoginClickView = null;
    weiboLoginClickView.setOnClickListener(null);
    weiboLoginClickView = null;
  }
}
