/*
 * Binds the activity's views and clicks. The constructor finds each id in source, casts the view
 * to its field's type and assigns it to target. On five of the views it also sets a listener that
 * passes the click to target.onViewClicked, and it keeps those views in View fields so unbind can
 * remove the listeners. unbind clears every field it set along with those listeners, and a second
 * call throws because target is already null.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class IdCerificationActivityHBJW_ViewBinding implements Unbinder {
  public IdCerificationActivityHBJW target;

  public View idNameRelaView;
  public View businessCerificationImaView;
  public View idCardFanImaView;
  public View idCardZhengImaView;
  public View sureSubmitView;

  /**
   * With no source given, lookups run on the window's decor view, so the activity's content must
   * be set before binding.
   */
  @UiThread
  public IdCerificationActivityHBJW_ViewBinding(IdCerificationActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCerificationActivityHBJW_ViewBinding(final IdCerificationActivityHBJW target,
      View source) {
    this.target = target;

    // Butter Knife's required lookups throw with a message naming the field when the id is absent
    // or of another type, so layout mismatches show up at bind time.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.idNameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'idNameText'", TextView.class);
    View view;
    // Each clickable view is fetched once, cast for its field, kept for unbind, and given a
    // listener that passes the view to onViewClicked, whose switch tells the five apart by id.
    view = Utils.findRequiredView(source, R.id.id_name_rela, "field 'idNameRela' and method 'onViewClicked'");
    target.idNameRela = Utils.castView(view, R.id.id_name_rela, "field 'idNameRela'", RelativeLayout.class);
    idNameRelaView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a double tap
    // does not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_cerification_ima, "field 'businessCerificationIma' and method 'onViewClicked'");
    target.businessCerificationIma = Utils.castView(view, R.id.business_cerification_ima, "field 'businessCerificationIma'", ImageView.class);
    businessCerificationImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_fan_ima, "field 'idCardFanIma' and method 'onViewClicked'");
    target.idCardFanIma = Utils.castView(view, R.id.id_card_fan_ima, "field 'idCardFanIma'", ImageView.class);
    idCardFanImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_zheng_ima, "field 'idCardZhengIma' and method 'onViewClicked'");
    target.idCardZhengIma = Utils.castView(view, R.id.id_card_zheng_ima, "field 'idCardZhengIma'", ImageView.class);
    idCardZhengImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // concateNum, companyNameEdit and main get no click listener, so they have no View field here,
    // and unbind only sets them to null.
    target.concateNum = Utils.findRequiredViewAsType(source, R.id.concate_num, "field 'concateNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_submit, "field 'sureSubmit' and method 'onViewClicked'");
    target.sureSubmit = Utils.castView(view, R.id.sure_submit, "field 'sureSubmit'", TextView.class);
    sureSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameEdit'", EditText.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  /**
   * target is nulled first so that any later call sees null and throws. The listeners are removed
   * so these views stop calling into the activity once its fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdCerificationActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.idNameText = null;
    target.idNameRela = null;
    target.businessCerificationIma = null;
    target.idCardFanIma = null;
    target.idCardZhengIma = null;
    target.concateNum = null;
    target.sureSubmit = null;
    target.companyNameEdit = null;
    target.main = null;

    idNameRelaView.setOnClickListener(null);
    idNameRelaView = null;
    businessCerificationImaView.setOnClickListener(null);
    businessCerificationImaView = null;
    idCardFanImaView.setOnClickListener(null);
    idCardFanImaView = null;
    idCardZhengImaView.setOnClickListener(null);
    idCardZhengImaView = null;
    sureSubmitView.setOnClickListener(null);
    sureSubmitView = null;
  }
}
