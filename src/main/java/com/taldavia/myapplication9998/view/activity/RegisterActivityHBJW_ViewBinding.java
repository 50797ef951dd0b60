/*
 * Connects the activity's layout to its public view fields and sends clicks on five views (back,
 * resend code, protocol, register, privacy) to onViewClicked. The constructor must run after the
 * layout is set, because every lookup is by id and fails if the id is missing. The five clickable
 * views are also kept in fields of this binder, so unbind() can remove their listeners after the
 * activity's fields are cleared. unbind() may be called only once.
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

public class RegisterActivityHBJW_ViewBinding implements Unbinder {
  public RegisterActivityHBJW target;

  public View barBackView;
  public View timeTextView;
  public View userAgreeProtocolView;
  public View registerButView;
  public View userAgreeYinsiView;

  @UiThread
  public RegisterActivityHBJW_ViewBinding(RegisterActivityHBJW target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivityHBJW_ViewBinding(final RegisterActivityHBJW target, View source) {
    this.target = target;

    View view;
    // A required lookup that throws, naming the field and method, if the layout lacks this id. The
    // view is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // The debouncing listener ignores taps that arrive while a previous tap is still being
    // handled, which also limits double taps on the register button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are never clicked are only looked up and cast, with no listener and no reference
    // kept here.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.verificationNum = Utils.findRequiredViewAsType(source, R.id.verification_num, "field 'verificationNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time_text, "field 'timeText' and method 'onViewClicked'");
    target.timeText = Utils.castView(view, R.id.time_text, "field 'timeText'", TextView.class);
    timeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPwdNum = Utils.findRequiredViewAsType(source, R.id.register_pwd_num, "field 'registerPwdNum'", EditText.class);
    target.registerSureNum = Utils.findRequiredViewAsType(source, R.id.register_sure_num, "field 'registerSureNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_agree_protocol, "field 'userAgreeProtocol' and method 'onViewClicked'");
    target.userAgreeProtocol = Utils.castView(view, R.id.user_agree_protocol, "field 'userAgreeProtocol'", TextView.class);
    userAgreeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_but, "field 'registerBut' and method 'onViewClicked'");
    target.registerBut = Utils.castView(view, R.id.register_but, "field 'registerBut'", Button.class);
    registerButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerAgreeCheckbox = Utils.findRequiredViewAsType(source, R.id.register_agree_checkbox, "field 'registerAgreeCheckbox'", CheckBox.class);
    target.xieyiRela = Utils.findRequiredViewAsType(source, R.id.xieyi_rela, "field 'xieyiRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_agree_yinsi, "field 'userAgreeYinsi' and method 'onViewClicked'");
    target.userAgreeYinsi = Utils.castView(view, R.id.user_agree_yinsi, "field 'userAgreeYinsi'", TextView.class);
    userAgreeYinsiView = view;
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
    RegisterActivityHBJW target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.userNum = null;
    target.verificationNum = null;
    target.timeText = null;
    target.registerPwdNum = null;
    target.registerSureNum = null;
    target.userAgreeProtocol = null;
    target.registerBut = null;
    target.registerAgreeCheckbox = null;
    target.xieyiRela = null;
    target.userAgreeYinsi = null;

    // Listeners are removed through the references kept by this binder, because the activity's own
    // fields were set to null just above.
    barBackView.setOnClickListener(null);
    barBackView = null;
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    userAgreeProtocolView.setOnClickListener(null);
    userAgreeProtocolView = null;
    registerButView.setOnClickListener(null);
    registerButView = null;
    userAgreeYinsiView.setOnClickListener(null);
    userAgreeYinsiView = null;
  }
}
