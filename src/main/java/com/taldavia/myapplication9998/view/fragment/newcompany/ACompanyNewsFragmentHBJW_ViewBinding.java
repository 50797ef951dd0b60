/*
 * Connects the fragment's annotated view fields to views in an inflated layout and releases them
 * again. The constructor looks up each id in source, checking its type, and fails with an
 * exception if a required view is missing or of another type. unbind clears the stored target
 * first and then sets every bound field back to null, so a second unbind call throws because
 * target is already null.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ACompanyNewsFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which relies on this to detect a repeated
   * call.
   */
  public ACompanyNewsFragmentHBJW target;

  @UiThread
  public ACompanyNewsFragmentHBJW_ViewBinding(ACompanyNewsFragmentHBJW target, View source) {
    this.target = target;

    // The description string names the field, so a failed lookup reports which binding broke.
    target.nullView = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'nullView'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleView'", RecyclerView.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACompanyNewsFragmentHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields is what makes any later unbind fail at once.
    this.target = null;

    // After these resets the fragment's view fields are null, so code that touches them, such as
    // the recycleView check in addNewsItems, has to run before unbind or handle null.
    target.nullView = null;
    target.recycleView = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.connectRootLl = null;
    target.phone_tel_li = null;
    target.refreshLayout = null;
    target.coderoot_ll = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    target.lijiliuyan_tv = null;
  }
}
