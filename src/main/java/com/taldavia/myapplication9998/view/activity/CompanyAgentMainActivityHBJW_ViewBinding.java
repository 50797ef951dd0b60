/*
 * Assigns the activity's annotated fields from views found under a root view and forwards clicks
 * on seven of them to onViewClicked. It keeps those seven views so unbind can detach their
 * listeners. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument one does the lookups. unbind clears the activity's fields and the held views, and a
 * second call throws.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class CompanyAgentMainActivityHBJW_ViewBinding implements Unbinder {
  /**
   * target becomes null after unbind, which is how a repeated unbind is detected.
   */
  public CompanyAgentMainActivityHBJW target;

  /**
   * Each held view is one of the seven click targets, kept only so unbind can remove its listener.
   */
  public View view7f0801b3;

  public View view7f0801b2;

  public View view7f080243;

  public View view7f08066e;

  public View view7f080275;

  public View view7f08087d;

  public View view7f08074c;

  @UiThread
  public CompanyAgentMainActivityHBJW_ViewBinding(CompanyAgentMainActivityHBJW target) {
    // Using the decor view as the root makes the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAgentMainActivityHBJW_ViewBinding(final CompanyAgentMainActivityHBJW target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is missing, and castView checks
    // that the view has the expected class before the field is set.
    view = Utils.findRequiredView(source, R.id.categoryIteam_tv, "field 'categoryIteamtv' and method 'onViewClicked'");
    target.categoryIteamtv = Utils.castView(view, R.id.categoryIteam_tv, "field 'categoryIteamtv'", TextView.class);
    view7f0801b3 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.categoryId_tv, "field 'categoryIdtv' and method 'onViewClicked'");
    target.categoryIdtv = Utils.castView(view, R.id.categoryId_tv, "field 'categoryIdtv'", TextView.class);
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_name, "field 'companyname' and method 'onViewClicked'");
    target.companyname = Utils.castView(view, R.id.company_name, "field 'companyname'", EditText.class);
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'phonenumber' and method 'onViewClicked'");
    target.phonenumber = Utils.castView(view, R.id.phone_number, "field 'phonenumber'", EditText.class);
    view7f08066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_tv, "field 'contacttv' and method 'onViewClicked'");
    target.contacttv = Utils.castView(view, R.id.contact_tv, "field 'contacttv'", TextView.class);
    view7f080275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onViewClicked'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    view7f08087d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_back, "field 'rela_back' and method 'onViewClicked'");
    target.rela_back = Utils.castView(view, R.id.rela_back, "field 'rela_back'", RelativeLayout.class);
    view7f08074c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // relatitle and webview get no click handler, so they are only looked up by type and no
    // reference is kept for unbind.
    target.relatitle = Utils.findRequiredViewAsType(source, R.id.relatitle, "field 'relatitle'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAgentMainActivityHBJW target = this.target;
    // The target is copied to a local and the field cleared first, so the rest of unbind uses the
    // local and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIteamtv = null;
    target.categoryIdtv = null;
    target.companyname = null;
    target.phonenumber = null;
    target.contacttv = null;
    target.submit_tv = null;
    target.rela_back = null;
    target.relatitle = null;
    target.webview = null;

    // Removing each listener stops the views from holding listeners that point back to the
    // activity, and the held view is then dropped.
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f08066e.setOnClickListener(null);
    view7f08066e = null;
    view7f080275.setOnClickListener(null);
    view7f080275 = null;
    view7f08087d.setOnClickListener(null);
    view7f08087d = null;
    view7f08074c.setOnClickListener(null);
    view7f08074c = null;
  }
}
