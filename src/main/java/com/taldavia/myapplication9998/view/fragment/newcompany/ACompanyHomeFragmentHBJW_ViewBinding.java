/*
 * Wires the views of the fragment's layout to ACompanyHomeFragmentHBJW. The constructor looks up
 * each view in source by its id, casts it to the field's type and stores it on the target. Five of
 * the views also get a debounced click listener that passes the tap to target.onViewClicked, and
 * those five are kept in fields of this object. unbind undoes both, must come after the
 * constructor, and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.NoScrollWebView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

public class ACompanyHomeFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind sets it to null, which is how
   * unbind tells that the bindings are already cleared.
   */
  public ACompanyHomeFragmentHBJW target;

  /**
   * This field and the next four hold the click-target views. They are unbind's only references to
   * those views for removing their listeners, and each is null once unbind has run.
   */
  public View lijiliuyan_tvView;

  public View icCompanyDownRlView;

  public View companyFenxiangLlView;

  public View tvMoreGongsidongtaiView;

  public View companyYanshiLlView;

  /**
   * Must run on the main thread, after the layout holding every id below has been inflated into
   * source. A lookup fails with an exception carrying the quoted description when the id is absent
   * from source or the view found is not of the asked type, so a layout change that drops or
   * retypes one of these views breaks binding here rather than later.
   */
  @UiThread
  public ACompanyHomeFragmentHBJW_ViewBinding(final ACompanyHomeFragmentHBJW target, View source) {
    this.target = target;

    // Reused for each of the five click targets in turn; each one is copied into its own field
    // before the variable is overwritten.
    View view;
    target.ExhibitionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.Exhibition_RelativeLayout, "field 'ExhibitionRelativeLayout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RadiusImageView.class);
    target.rr1 = Utils.findRequiredViewAsType(source, R.id.rr_1, "field 'rr1'", RelativeLayout.class);
    target.productCompanyTv = Utils.findRequiredViewAsType(source, R.id.product_company_tv, "field 'productCompanyTv'", TextView.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.bgChild = Utils.findRequiredViewAsType(source, R.id.bg_child, "field 'bgChild'", TextView.class);
    target.compayChildLl = Utils.findRequiredViewAsType(source, R.id.compay_child_ll, "field 'compayChildLl'", LinearLayout.class);
    // The cast is to the app's own MyRecycleView, so the layout must use that class at these three
    // ids, not a base class of it.
    target.myRecycleLove = Utils.findRequiredViewAsType(source, R.id.my_recycle_love, "field 'myRecycleLove'", MyRecycleView.class);
    target.myRecycleGongsidongtai = Utils.findRequiredViewAsType(source, R.id.my_recycle_gongsidongtai, "field 'myRecycleGongsidongtai'", MyRecycleView.class);
    target.myRecycleViewCahnpintuijian = Utils.findRequiredViewAsType(source, R.id.my_recycle_view_cahnpintuijian, "field 'myRecycleViewCahnpintuijian'", MyRecycleView.class);
    target.icCompanyDown = Utils.findRequiredViewAsType(source, R.id.ic_company_down, "field 'icCompanyDown'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
    target.imageTuiguang = Utils.findRequiredViewAsType(source, R.id.image_tuiguang, "field 'imageTuiguang'", ImageView.class);
    target.tvTuiguangTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_title, "field 'tvTuiguangTitle'", TextView.class);
    target.tvTugunagContent = Utils.findRequiredViewAsType(source, R.id.tv_tugunag_content, "field 'tvTugunagContent'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.rrBan2 = Utils.findRequiredViewAsType(source, R.id.rr_ban2, "field 'rrBan2'", RelativeLayout.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.changzhangRadiusImageView = Utils.findRequiredViewAsType(source, R.id.changzhang_RadiusImageView, "field 'changzhangRadiusImageView'", RadiusImageView.class);
    target.reZhibo = Utils.findRequiredViewAsType(source, R.id.re_zhibo, "field 'reZhibo'", RelativeLayout.class);
    target.zhengcezhichiRootCardView = Utils.findRequiredViewAsType(source, R.id.zhengcezhichi_root_CardView, "field 'zhengcezhichiRootCardView'", CardView.class);
    target.productDetailWebViewZczc = Utils.findRequiredViewAsType(source, R.id.productDetailWebView_zczc, "field 'productDetailWebViewZczc'", NoScrollWebView.class);
    target.llContainerWenda = Utils.findRequiredViewAsType(source, R.id.ll_container_wenda, "field 'llContainerWenda'", LinearLayout.class);
    target.lLayoutParentWenda = Utils.findRequiredViewAsType(source, R.id.lLayout_parent_wenda, "field 'lLayoutParentWenda'", LinearLayout.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyTimeTv = Utils.findRequiredViewAsType(source, R.id.company_time_tv, "field 'companyTimeTv'", TextView.class);
    target.company_line = Utils.findRequiredViewAsType(source, R.id.company_line, "field 'company_line'", LinearLayout.class);
    target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner.class);
    target.rootGongsidongtai = Utils.findRequiredViewAsType(source, R.id.root_gongsidongtai, "field 'rootGongsidongtai'", LinearLayout.class);
    target.rootGuanzhudu = Utils.findRequiredViewAsType(source, R.id.root_guanzhudu, "field 'rootGuanzhudu'", LinearLayout.class);
    target.rootGongsizizhi = Utils.findRequiredViewAsType(source, R.id.root_gongsizizhi, "field 'rootGongsizizhi'", LinearLayout.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.moduleProductListZhang = Utils.findRequiredViewAsType(source, R.id.module_product_list_zhang, "field 'moduleProductListZhang'", ImageView.class);
    // lijiliuyan_tv is both a field and a click target, so it is found untyped first and then cast
    // for the field; the description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv' and method 'onViewClicked'");
    target.lijiliuyan_tv = Utils.castView(view, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
    lijiliuyan_tvView = view;
    // ButterKnife's debouncer shares one static enabled flag among all its listeners and turns it
    // back on with a post to the main loop. After a tap on any of these five views, further taps
    // on all of them are dropped until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart by p0's id. The anonymous class holds target, which is why unbind
        // detaches it.
        target.onViewClicked(p0);
      }
    });
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.companyZanLl = Utils.findRequiredViewAsType(source, R.id.company_zan_ll, "field 'companyZanLl'", LinearLayout.class);
    target.thumbsUpCntTv = Utils.findRequiredViewAsType(source, R.id.thumbsUpCnt_tv, "field 'thumbsUpCntTv'", TextView.class);
    // ic_company_down_rl and the three views after it have no field on the target; they are bound
    // only for their click, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.ic_company_down_rl, "method 'onViewClicked'");
    icCompanyDownRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_fenxiang_ll, "method 'onViewClicked'");
    companyFenxiangLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_gongsidongtai, "method 'onViewClicked'");
    tvMoreGongsidongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_yanshi_ll, "method 'onViewClicked'");
    companyYanshiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * An override must call this. Clearing the target's view fields and the listeners leaves neither
   * the fragment nor the views keeping each other reachable once the fragment's view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ACompanyHomeFragmentHBJW target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields below, with the work done on the local copy, so the binding counts
    // as unbound even if a later step throws.
    this.target = null;

    // After this, fragment code that reads any of these fields gets null, so it must not touch
    // them once unbind has run.
    target.ExhibitionRelativeLayout = null;
    target.image = null;
    target.rr1 = null;
    target.productCompanyTv = null;
    target.contactCompanyTv = null;
    target.contactNameTv = null;
    target.contactAddressTv = null;
    target.bgChild = null;
    target.compayChildLl = null;
    target.myRecycleLove = null;
    target.myRecycleGongsidongtai = null;
    target.myRecycleViewCahnpintuijian = null;
    target.icCompanyDown = null;
    target.webView = null;
    target.imageTuiguang = null;
    target.tvTuiguangTitle = null;
    target.tvTugunagContent = null;
    target.contactNameLl = null;
    target.contactAddressLl = null;
    target.connectRootLl = null;
    target.contact_CardView_1 = null;
    target.contact_CardView_2 = null;
    target.rrBan2 = null;
    target.banner2 = null;
    target.changzhangRadiusImageView = null;
    target.reZhibo = null;
    target.zhengcezhichiRootCardView = null;
    target.productDetailWebViewZczc = null;
    target.llContainerWenda = null;
    target.lLayoutParentWenda = null;
    target.companyNameTv = null;
    target.companyTimeTv = null;
    target.company_line = null;
    target.banner5 = null;
    target.rootGongsidongtai = null;
    target.rootGuanzhudu = null;
    target.rootGongsizizhi = null;
    target.contactCompanyTv2 = null;
    target.moduleProductListZhang = null;
    target.lijiliuyan_tv = null;
    target.coderoot_ll = null;
    target.phone_tel_li = null;
    target.companyZanLl = null;
    target.thumbsUpCntTv = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment; the view fields are then nulled so this binding holds no views either.
    lijiliuyan_tvView.setOnClickListener(null);
    lijiliuyan_tvView = null;
    icCompanyDownRlView.setOnClickListener(null);
    icCompanyDownRlView = null;
    companyFenxiangLlView.setOnClickListener(null);
    companyFenxiangLlView = null;
    tvMoreGongsidongtaiView.setOnClickListener(null);
    tvMoreGongsidongtaiView = null;
    companyYanshiLlView.setOnClickListener(null);
    companyYanshiLlView = null;
  }
}
