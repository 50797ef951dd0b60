/*
 * Looks up each required view under a layout root and stores it, cast to the field's type, in the
 * matching public field of the fragment. Two of those views, the top image and the down control,
 * also get click listeners that hold this binding and the fragment. The constructor does all
 * binding at once. unbind then clears every assigned fragment field and detaches both listeners.
 * The image view is found by an id from com.umeng.umlink.R, the same class its field annotation
 * names, and not from the app's own R.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyWebView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

import app.ui.fragment.company.qualification.listener.ImageClickListener;
import app.ui.fragment.company.qualification.listener.CompanyDownClickListener;

/**
 * Binds the fragment's views once. unbind undoes it and can run only one time.
 */
public class ACompanyQualificationsFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses its
   * nullness to refuse a second call.
   */
  public ACompanyQualificationsFragmentHBJW target;

  /**
   * Kept apart from target.image because unbind nulls that field before it removes this view's
   * listener.
   */
  public View imageView;

  /**
   * The only handle on the down control, since the fragment has no field for it.
   */
  public View companyDownView;

  /**
   * source is the root of the inflated layout. Every lookup is required, so the first missing id
   * or wrong type throws and leaves the fields after it unset.
   */
  @UiThread
  public ACompanyQualificationsFragmentHBJW_ViewBinding(
      final ACompanyQualificationsFragmentHBJW target, View source) {
    this.target = target;

    // Temporary reused for the two views that need both a field or reference and a click listener.
    View view;
    // findRequiredViewAsType does the lookup and the checked cast in one call, for fields that
    // need no listener.
    target.bgChild = Utils.findRequiredViewAsType(source, R.id.bg_child, "field 'bgChild'", TextView.class);
    // findRequiredView throws when the id is missing from the layout. The description string only
    // names the field and method for that error.
    view = Utils.findRequiredView(source, com.umeng.umlink.R.id.image, "field 'image' and method 'onViewClicked'");
    // castView checks the view's type and throws with the field description if it is not a
    // RadiusImageView.
    target.image = Utils.castView(view, com.umeng.umlink.R.id.image, "field 'image'", RadiusImageView.class);
    // Saved before the listener is attached, so unbind can reach the same view.
    imageView = view;
    // The image click goes through ImageClickListener, which holds both this binding and the
    // fragment.
    view.setOnClickListener(new ImageClickListener(this, target));
    // These assignments set no listener, so nulling the fragment fields is all unbind needs for
    // them.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyTimeTv = Utils.findRequiredViewAsType(source, R.id.company_time_tv, "field 'companyTimeTv'", TextView.class);
    target.compayChildLl = Utils.findRequiredViewAsType(source, R.id.compay_child_ll, "field 'compayChildLl'", LinearLayout.class);
    target.rr1 = Utils.findRequiredViewAsType(source, R.id.rr_1, "field 'rr1'", RelativeLayout.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.imageTuiguang = Utils.findRequiredViewAsType(source, R.id.image_tuiguang, "field 'imageTuiguang'", ImageView.class);
    target.tvTuiguangTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_title, "field 'tvTuiguangTitle'", TextView.class);
    target.tvTugunagContent = Utils.findRequiredViewAsType(source, R.id.tv_tugunag_content, "field 'tvTugunagContent'", TextView.class);
    target.moduleProductListZhang = Utils.findRequiredViewAsType(source, R.id.module_product_list_zhang, "field 'moduleProductListZhang'", ImageView.class);
    target.rootGongsizizhi = Utils.findRequiredViewAsType(source, R.id.root_gongsizizhi, "field 'rootGongsizizhi'", LinearLayout.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
    // This view is bound only for its click handler and has no field in the fragment, so the
    // binding keeps it to detach the listener later.
    view = Utils.findRequiredView(source, R.id.ic_company_down_rl, "method 'onViewClicked'");
    companyDownView = view;
    // Like the image, the click goes through a listener that holds both this binding and the
    // fragment.
    view.setOnClickListener(new CompanyDownClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets unbind keep clearing the fragment's fields after this.target is set to null.
    ACompanyQualificationsFragmentHBJW target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so any later call fails the null check above.
    this.target = null;

    // Resets exactly the fields the constructor assigned. Any fragment code that reads them after
    // this sees null.
    target.bgChild = null;
    target.image = null;
    target.webView = null;
    target.companyNameTv = null;
    target.companyTimeTv = null;
    target.compayChildLl = null;
    target.rr1 = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.imageTuiguang = null;
    target.tvTuiguangTitle = null;
    target.tvTugunagContent = null;
    target.moduleProductListZhang = null;
    target.rootGongsizizhi = null;
    target.connectRootLl = null;
    target.phone_tel_li = null;
    target.banner5 = null;
    target.rela = null;
    target.coderoot_ll = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    target.lijiliuyan_tv = null;

    // Detaching the listeners drops the views' references to this binding and the fragment.
    imageView.setOnClickListener(null);
    // Cleared after its listener is removed, because the view reference is needed for that call.
    imageView = null;
    companyDownView.setOnClickListener(null);
    // After this the binding holds no view or fragment references.
    companyDownView = null;
  }
}
