/*
 * Fills BandPhoneActivityHBJW's view fields by looking each view up by id, and nulls them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails when the id is absent or the view
 * has another type, so the layout must contain all nine views.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class BandPhoneActivityHBJW_ViewBinding implements Unbinder {
  public BandPhoneActivityHBJW target;

  @UiThread
  public BandPhoneActivityHBJW_ViewBinding(BandPhoneActivityHBJW target) {
    // With no root given, the lookup starts from the activity window's decor view, so this must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandPhoneActivityHBJW_ViewBinding(BandPhoneActivityHBJW target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", EditText.class);
    target.psdIcon = Utils.findRequiredViewAsType(source, R.id.psd_icon, "field 'psdIcon'", ImageView.class);
    target.psdNum = Utils.findRequiredViewAsType(source, R.id.psd_num, "field 'psdNum'", EditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", TextView.class);
    // The id is time_go, but the field is timeText, the countdown label driven by timeRunable.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_go, "field 'timeText'", TextView.class);
    target.getCodeRela = Utils.findRequiredViewAsType(source, R.id.get_code_rela, "field 'getCodeRela'", RelativeLayout.class);
    target.logIn = Utils.findRequiredViewAsType(source, R.id.log_in, "field 'logIn'", Button.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandPhoneActivityHBJW target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.userNum = null;
    target.psdIcon = null;
    target.psdNum = null;
    target.getCode = null;
    target.timeText = null;
    target.getCodeRela = null;
    target.logIn = null;
    target.barBack = null;
  }
}
