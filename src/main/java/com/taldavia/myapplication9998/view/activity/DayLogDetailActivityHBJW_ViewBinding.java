/*
 * Binds DayLogDetailActivityHBJW's views and click handling. The constructor stores twenty-four
 * views in the activity's fields and gives six of them a debouncing listener that passes the
 * clicked view to the activity's onViewClicked. Each clickable view is also kept in a field of
 * this binding, because unbind nulls the activity's fields before it detaches the listeners
 * through these copies. The other eighteen views are only looked up here, so whatever they display
 * is set elsewhere in the activity.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class DayLogDetailActivityHBJW_ViewBinding implements Unbinder {
  public DayLogDetailActivityHBJW target;

  /**
   * Copies of the six clickable views, kept only so unbind can still reach them after the
   * activity's fields are cleared.
   */
  public View viewBarSubmit;

  public View viewBarBack;

  public View viewDeleteLine;

  public View viewEditLine;

  public View viewAddIma;

  public View viewTijiaoMemberRela;

  @UiThread
  public DayLogDetailActivityHBJW_ViewBinding(DayLogDetailActivityHBJW target) {
    // Searches the whole window from its decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayLogDetailActivityHBJW_ViewBinding(final DayLogDetailActivityHBJW target, View source) {
    this.target = target;

    // Shared across the clickable lookups: each block finds, casts, stores and wires one view
    // before the next block reuses it.
    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // This description is what the IllegalStateException reports when the id is missing. It names
    // both the field and the handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.bar_submit, "field 'barSubmit' and method 'onViewClicked'");
    target.barSubmit = Utils.castView(view, R.id.bar_submit, "field 'barSubmit'", TextView.class);
    viewBarSubmit = view;
    // Every listener forwards to the same onViewClicked, which gets the clicked view and so must
    // branch on its id. Debouncing drops a repeat click that arrives before the listener
    // re-enables itself on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bar_back is wired like the other clickables, so a tap on it also goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_line, "field 'deleteLine' and method 'onViewClicked'");
    target.deleteLine = Utils.castView(view, R.id.delete_line, "field 'deleteLine'", LinearLayout.class);
    viewDeleteLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_line, "field 'editLine' and method 'onViewClicked'");
    target.editLine = Utils.castView(view, R.id.edit_line, "field 'editLine'", LinearLayout.class);
    viewEditLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zongjieText and planText are bound as EditText, so a layout declaring another view class at
    // these ids fails the type check.
    target.zongjieText = Utils.findRequiredViewAsType(source, R.id.zongjie_text, "field 'zongjieText'", EditText.class);
    target.planText = Utils.findRequiredViewAsType(source, R.id.plan_text, "field 'planText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_ima, "field 'addIma' and method 'onViewClicked'");
    target.addIma = Utils.castView(view, R.id.add_ima, "field 'addIma'", ImageView.class);
    viewAddIma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pictureLine = Utils.findRequiredViewAsType(source, R.id.picture_line, "field 'pictureLine'", LinearLayout.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.telTime = Utils.findRequiredViewAsType(source, R.id.tel_time, "field 'telTime'", TextView.class);
    target.huikuanMoney = Utils.findRequiredViewAsType(source, R.id.huikuan_money, "field 'huikuanMoney'", TextView.class);
    target.genjinNum = Utils.findRequiredViewAsType(source, R.id.genjin_num, "field 'genjinNum'", TextView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'addOrder'", TextView.class);
    target.addCustomer = Utils.findRequiredViewAsType(source, R.id.add_customer, "field 'addCustomer'", TextView.class);
    target.piyueLine = Utils.findRequiredViewAsType(source, R.id.piyue_line, "field 'piyueLine'", LinearLayout.class);
    target.piyueRecycleView = Utils.findRequiredViewAsType(source, R.id.piyue_recycle_view, "field 'piyueRecycleView'", RecyclerView.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
    target.submitMember = Utils.findRequiredViewAsType(source, R.id.submit_member, "field 'submitMember'", TextView.class);
    // tijiaoMemberRela is cast to RelativeLayout, so the layout must declare that type at this id.
    view = Utils.findRequiredView(source, R.id.tijiao_member_rela, "field 'tijiaoMemberRela' and method 'onViewClicked'");
    target.tijiaoMemberRela = Utils.castView(view, R.id.tijiao_member_rela, "field 'tijiaoMemberRela'", RelativeLayout.class);
    viewTijiaoMemberRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.piyueIma = Utils.findRequiredViewAsType(source, R.id.piyue_ima, "field 'piyueIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLogDetailActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a second unbind throw at the check above.
    this.target = null;

    // The activity must not use these fields after unbind, since all of them are null from here
    // on.
    target.barTitle = null;
    target.barSubmit = null;
    target.barBack = null;
    target.main = null;
    target.dateText = null;
    target.deleteLine = null;
    target.editLine = null;
    target.zongjieText = null;
    target.planText = null;
    target.addIma = null;
    target.pictureLine = null;
    target.telNum = null;
    target.telTime = null;
    target.huikuanMoney = null;
    target.genjinNum = null;
    target.addOrder = null;
    target.addCustomer = null;
    target.piyueLine = null;
    target.piyueRecycleView = null;
    target.bottomLine = null;
    target.submitMember = null;
    target.tijiaoMemberRela = null;
    target.submitTime = null;
    target.piyueIma = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer reach the activity. The binding's own copies are nulled too.
    viewBarSubmit.setOnClickListener(null);
    viewBarSubmit = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewDeleteLine.setOnClickListener(null);
    viewDeleteLine = null;
    viewEditLine.setOnClickListener(null);
    viewEditLine = null;
    viewAddIma.setOnClickListener(null);
    viewAddIma = null;
    viewTijiaoMemberRela.setOnClickListener(null);
    viewTijiaoMemberRela = null;
  }
}
