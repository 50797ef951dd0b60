/*
 * Binds the report-writing screen's views into fields of the target activity and sends clicks on
 * the back button, the submit button and the add-image view to its onViewClicked handler. The
 * constructor finds each view under the given root and keeps the three clickable views so unbind
 * can remove their listeners. The date row is bound only as a field and gets no listener here.
 * unbind clears every bound field and listener, and it may succeed only once per binding.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class WriteDayLogActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  public WriteDayLogActivityHBJW target;

  /**
   * Kept only so unbind can detach this view's click listener; the next two fields serve the same
   * purpose for the submit and add-image views.
   */
  public View view7f08010c;

  public View view7f08011f;

  public View view7f0800a0;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  @UiThread
  public WriteDayLogActivityHBJW_ViewBinding(WriteDayLogActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteDayLogActivityHBJW_ViewBinding(final WriteDayLogActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout that lacks
    // the view fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    view7f08010c = view;
    // The debouncing listener ignores a tap that closely follows a handled one, so a double tap on
    // submit starts one upload instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_submit, "field 'barSubmit' and method 'onViewClicked'");
    target.barSubmit = Utils.castView(view, R.id.bar_submit, "field 'barSubmit'", TextView.class);
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    // The date row is found as a field only; with no listener set here, its case in onViewClicked
    // is not reached through this binding.
    target.dateLine = Utils.findRequiredViewAsType(source, R.id.date_line, "field 'dateLine'", LinearLayout.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.telTime = Utils.findRequiredViewAsType(source, R.id.tel_time, "field 'telTime'", TextView.class);
    target.huikuanMoney = Utils.findRequiredViewAsType(source, R.id.huikuan_money, "field 'huikuanMoney'", TextView.class);
    target.genjinNum = Utils.findRequiredViewAsType(source, R.id.genjin_num, "field 'genjinNum'", TextView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'addOrder'", TextView.class);
    target.addCustomer = Utils.findRequiredViewAsType(source, R.id.add_customer, "field 'addCustomer'", TextView.class);
    target.zongjieText = Utils.findRequiredViewAsType(source, R.id.zongjie_text, "field 'zongjieText'", EditText.class);
    target.planText = Utils.findRequiredViewAsType(source, R.id.plan_text, "field 'planText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_ima, "field 'addIma' and method 'onViewClicked'");
    target.addIma = Utils.castView(view, R.id.add_ima, "field 'addIma'", ImageView.class);
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.todayText = Utils.findRequiredViewAsType(source, R.id.today_text, "field 'todayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteDayLogActivityHBJW target = this.target;
    // A repeated unbind fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barSubmit = null;
    target.dateText = null;
    target.dateLine = null;
    target.telNum = null;
    target.telTime = null;
    target.huikuanMoney = null;
    target.genjinNum = null;
    target.addOrder = null;
    target.addCustomer = null;
    target.zongjieText = null;
    target.planText = null;
    target.addIma = null;
    target.main = null;
    target.todayText = null;

    // Removing the listeners stops the detached views from calling into the activity after
    // unbinding.
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
  }
}
