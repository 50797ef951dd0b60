/*
 * Binds the send-dynamic screen's views into the activity's fields, and hooks ten clickable views
 * to one shared onViewClicked handler on the activity. The activity is expected to tell the
 * clicked views apart by their id. The constructor must run on the UI thread after the layout is
 * inflated, because any missing required id throws during binding. unbind clears every field it
 * set and detaches each listener through the View references this class keeps, so it must follow a
 * successful construction and may run only once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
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
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;

public class SendDynamicActivityHBJW_ViewBinding implements Unbinder {
  public SendDynamicActivityHBJW target;

  /**
   * Each of the following View fields holds a view that got a click listener, so unbind can remove
   * that listener later without relying on the activity's fields.
   */
  public View chooseCategroRelaView;

  public View addressRelaView;

  public View logOutButView;

  public View atTextView;

  public View huatiTextView;

  public View companyCloseView;

  public View productCloseView;

  public View addressCloseView;

  public View chooseCompanyRelaView;

  public View chooseProductRelaView;

  @UiThread
  public SendDynamicActivityHBJW_ViewBinding(SendDynamicActivityHBJW target) {
    // Searches from the window's decor view, so setContentView must already have been called on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDynamicActivityHBJW_ViewBinding(final SendDynamicActivityHBJW target, View source) {
    this.target = target;

    View view;
    // barBack is bound as a field only; no click listener is attached to it here.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.dynamicEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_edit, "field 'dynamicEdit'", MentionEditText.class);
    // The description mentions both the field and the method, so a missing id produces an error
    // naming both uses.
    view = Utils.findRequiredView(source, R.id.chose_categro_rela, "field 'choseCategroRela' and method 'onViewClicked'");
    target.choseCategroRela = Utils.castView(view, R.id.chose_categro_rela, "field 'choseCategroRela'", RelativeLayout.class);
    chooseCategroRelaView = view;
    // The debouncing listener ignores further clicks until it re-arms on the main thread, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_rela, "field 'addressRela' and method 'onViewClicked'");
    target.addressRela = Utils.castView(view, R.id.address_rela, "field 'addressRela'", RelativeLayout.class);
    addressRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = Utils.castView(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    logOutButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the layout id differ here (catogerText is bound to category_text), so
    // renaming either one must keep this pairing.
    target.catogerText = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'catogerText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    // The field main is bound to main_layout, not to an id named main.
    target.main = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main'", RelativeLayout.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycleView, "field 'photoRecycleView'", RecyclerView.class);
    target.addressBelone = Utils.findRequiredViewAsType(source, R.id.address_belone, "field 'addressBelone'", TextView.class);
    target.edittextTextNum = Utils.findRequiredViewAsType(source, R.id.edittext_text_num, "field 'edittextTextNum'", TextView.class);
    // This view and the one bound just after it are clickable TextViews, so they are cast to
    // TextView and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.at_text, "field 'atText' and method 'onViewClicked'");
    target.atText = Utils.castView(view, R.id.at_text, "field 'atText'", TextView.class);
    atTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huati_text, "field 'huatiText' and method 'onViewClicked'");
    target.huatiText = Utils.castView(view, R.id.huati_text, "field 'huatiText'", TextView.class);
    huatiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.choseAthuatiRela = Utils.findRequiredViewAsType(source, R.id.chose_athuati_rela, "field 'choseAthuatiRela'", RelativeLayout.class);
    target.companyContentText = Utils.findRequiredViewAsType(source, R.id.company_content_text, "field 'companyContentText'", TextView.class);
    target.productContentText = Utils.findRequiredViewAsType(source, R.id.product_content_text, "field 'productContentText'", TextView.class);
    // Each close icon gets the same shared handler as the row buttons, so the activity must handle
    // the close ids in its switch.
    view = Utils.findRequiredView(source, R.id.company_close, "field 'companyClose' and method 'onViewClicked'");
    target.companyClose = Utils.castView(view, R.id.company_close, "field 'companyClose'", ImageView.class);
    companyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyContentRela = Utils.findRequiredViewAsType(source, R.id.company_content_rela, "field 'companyContentRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.product_close, "field 'productClose' and method 'onViewClicked'");
    target.productClose = Utils.castView(view, R.id.product_close, "field 'productClose'", ImageView.class);
    productCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productContentRela = Utils.findRequiredViewAsType(source, R.id.product_content_rela, "field 'productContentRela'", LinearLayout.class);
    target.addressContentRela = Utils.findRequiredViewAsType(source, R.id.address_content_rela, "field 'addressContentRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_close, "field 'addressClose' and method 'onViewClicked'");
    target.addressClose = Utils.castView(view, R.id.address_close, "field 'addressClose'", ImageView.class);
    addressCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row is looked up for its click listener only, with no field on the activity, which is
    // why the description names just the method.
    view = Utils.findRequiredView(source, R.id.chose_company_rela, "method 'onViewClicked'");
    chooseCompanyRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the company row, this view exists here only as a listener holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.chose_product_rela, "method 'onViewClicked'");
    chooseProductRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDynamicActivityHBJW target = this.target;
    // Guards against a double unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds the views after unbinding.
    target.barBack = null;
    target.barTitle = null;
    target.dynamicEdit = null;
    target.choseCategroRela = null;
    target.addressRela = null;
    target.logOutBut = null;
    target.catogerText = null;
    target.addressText = null;
    target.main = null;
    target.photoRecycleView = null;
    target.addressBelone = null;
    target.edittextTextNum = null;
    target.atText = null;
    target.huatiText = null;
    target.choseAthuatiRela = null;
    target.companyContentText = null;
    target.productContentText = null;
    target.companyClose = null;
    target.companyContentRela = null;
    target.productClose = null;
    target.productContentRela = null;
    target.addressContentRela = null;
    target.addressClose = null;

    // Listeners are removed through this class's own references, because the matching activity
    // fields were just nulled or, for the last two, never existed.
    chooseCategroRelaView.setOnClickListener(null);
    chooseCategroRelaView = null;
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    logOutButView.setOnClickListener(null);
    logOutButView = null;
    atTextView.setOnClickListener(null);
    atTextView = null;
    huatiTextView.setOnClickListener(null);
    huatiTextView = null;
    companyCloseView.setOnClickListener(null);
    companyCloseView = null;
    productCloseView.setOnClickListener(null);
    productCloseView = null;
    addressCloseView.setOnClickListener(null);
    addressCloseView = null;
    chooseCompanyRelaView.setOnClickListener(null);
    chooseCompanyRelaView = null;
    chooseProductRelaView.setOnClickListener(null);
    chooseProductRelaView = null;
  }
}
