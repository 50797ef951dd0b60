/*
 * Fills the fragment's public view fields from an inflated layout, then drops those references
 * again. The constructor looks each id up inside source, checks the view's type and assigns it
 * straight to the target. This is what lets the fragment's setters and event handlers reach their
 * views. unbind can succeed only once. After it, the fragment's fields read null, which
 * setCompanyWenDa checks through tvSendProblemwEnda before touching any view.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.hbjwcustom.NoScrollWebView;
import com.umeng.umlink.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binds each view field of the fragment by id, and clears those fields again in unbind.
 */
public class ACompanyJoinInFragmentHBJW_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind recognises that the
   * bindings are already cleared.
   */
  public ACompanyJoinInFragmentHBJW target;

  /**
   * Source must already hold the fragment's inflated layout. Each lookup throws if its id is
   * missing from source or the view found has another type, so the layout must contain all of
   * these ids.
   */
  @UiThread
  public ACompanyJoinInFragmentHBJW_ViewBinding(ACompanyJoinInFragmentHBJW target, View source) {
    // Kept so that unbind can clear the fields of this same fragment later.
    this.target = target;

    // The ids here must match the fragment's @BindView annotations. image is resolved through the
    // umlink R class, the same class the annotation uses.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RadiusImageView.class);
    // The unqualified R in this class is the imported umlink one, so every app id from here on is
    // written with its full package.
    target.llContainerWenda = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.ll_container_wenda, "field 'llContainerWenda'", LinearLayout.class);
    target.tvSendProblemwEnda = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.tv_send_problemw_enda, "field 'tvSendProblemwEnda'", TextView.class);
    target.lLayoutParentWenda = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.lLayout_parent_wenda, "field 'lLayoutParentWenda'", LinearLayout.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    // These three promotion views are filled by setCompanyZhaoShang from the kefu config. That
    // method swallows its failures, so a config problem does not reach this binding.
    target.imageTuiguang = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.image_tuiguang, "field 'imageTuiguang'", ImageView.class);
    target.tvTuiguangTitle = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.tv_tuiguang_title, "field 'tvTuiguangTitle'", TextView.class);
    target.tvTugunagContent = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.tv_tugunag_content, "field 'tvTugunagContent'", TextView.class);
    target.zhengcezhichiRootCardView = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.zhengcezhichi_root_CardView, "field 'zhengcezhichiRootCardView'", CardView.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.ExhibitionRelativeLayout = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.Exhibition_RelativeLayout, "field 'ExhibitionRelativeLayout'", RelativeLayout.class);
    target.productDetailWebViewZczc = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.productDetailWebView_zczc, "field 'productDetailWebViewZczc'", NoScrollWebView.class);
    // Shared container: setCode fills it with content, while setVipContactVisibility and eventData
    // switch its visibility.
    target.coderoot_ll = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, com.taldavia.myapplication9998.R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target has been set to null.
    ACompanyJoinInFragmentHBJW target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // After this, every bound field is null. setCompanyWenDa tests tvSendProblemwEnda for exactly
    // this state.
    target.image = null;
    // Only the fragment's references are dropped here. The views themselves are not detached or
    // changed, so the order of these lines does not matter.
    target.llContainerWenda = null;
    target.tvSendProblemwEnda = null;
    target.lLayoutParentWenda = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactNameTv = null;
    target.contactNameLl = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.imageTuiguang = null;
    target.tvTuiguangTitle = null;
    target.tvTugunagContent = null;
    target.zhengcezhichiRootCardView = null;
    target.connectRootLl = null;
    target.ExhibitionRelativeLayout = null;
    target.productDetailWebViewZczc = null;
    target.coderoot_ll = null;
    target.phone_tel_li = null;
    target.contact_CardView_2 = null;
    target.contact_CardView_1 = null;
    // The constructor and unbind each handle the same 22 fields. A view field added to the
    // fragment needs both a lookup above and a null assignment here.
    target.lijiliuyan_tv = null;
  }
}
