/*
 * Resolves each bound view field of HB_JW_ConsultingDetailActivityHBJW under one root view, each
 * through a required lookup and a cast to its declared type, so a layout that lacks an id or gives
 * it another class fails here with IllegalStateException. Nineteen of those views get a debouncing
 * listener that forwards to the single onViewClicked and passes the tapped view, so the handler
 * can tell them apart. Their raw references are held in the nineteen fields below. unbind clears
 * every target field first, then detaches and drops each listener, and it can run only once.
 */
package com.taldavia.myapplication9998.view.activity.consultingservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.MyWebView;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binds the views of HB_JW_ConsultingDetailActivityHBJW and routes the clicks of its @OnClick ids to
 * onViewClicked; unbind releases them.
 */
public class HB_JW_ConsultingDetailActivityHBJW_ViewBinding implements Unbinder {
  public HB_JW_ConsultingDetailActivityHBJW target;

  /**
   * One raw reference per clickable view, 19 in all, kept apart from the activity's fields so
   * unbind can still reach each listener after those fields are nulled.
   */
  public View btnBackNoShaddowView;
  public View barLogoView;
  public View icFindProductDetailMoreView;
  public View icHomeSearchView;
  public View linShareView;
  public View linShoucangView;
  public View linearLayoutHomeView;
  public View linearLayoutZanView;
  public View linearLayoutShareView;
  public View linearLayoutShoucangView;
  public View tvMoreGongsidongtaiView;
  public View nameTvView;
  public View companyCardViewView;
  public View prodctTvKuaisuView;
  public View dalifuwuTvView;
  public View submitTvView;
  public View companyZanLlView;
  public View companyFenxiangLlView;
  public View liuyanYesImageviewView;

  @UiThread
  public HB_JW_ConsultingDetailActivityHBJW_ViewBinding(HB_JW_ConsultingDetailActivityHBJW target) {
    // The one-argument form searches the activity's decor view; the content view must be set
    // first, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HB_JW_ConsultingDetailActivityHBJW_ViewBinding(final HB_JW_ConsultingDetailActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is the pattern for clickable ids: the untyped view is
    // needed for the listener and the stored reference, and the cast one for the field. If
    // btn_back_no_shaddow is missing, the exception message names the field and handler from this
    // string.
    view = Utils.findRequiredView(source, R.id.btn_back_no_shaddow, "field 'btnBackNoShaddow' and method 'onViewClicked'");
    target.btnBackNoShaddow = Utils.castView(view, R.id.btn_back_no_shaddow, "field 'btnBackNoShaddow'", ImageView.class);
    btnBackNoShaddowView = view;
    // Every listener in this class is ButterKnife's debouncing kind: a tap that arrives before the
    // previous debounced click has been handled is ignored, even when it lands on another of these
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bar_logo and ic_find_product_detail_more follow the same steps: find, cast to ImageView,
    // store the raw view and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.bar_logo, "field 'barLogo' and method 'onViewClicked'");
    target.barLogo = Utils.castView(view, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    barLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_more, "field 'icFindProductDetailMore' and method 'onViewClicked'");
    target.icFindProductDetailMore = Utils.castView(view, R.id.ic_find_product_detail_more, "field 'icFindProductDetailMore'", ImageView.class);
    icFindProductDetailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable ids use findRequiredViewAsType, which finds and casts in one step and stores
    // nothing in this class.
    target.softkey_rl = Utils.findRequiredViewAsType(source, R.id.softkey_rl, "field 'softkey_rl'", RelativeLayout.class);
    target.dainzai3 = Utils.findRequiredViewAsType(source, R.id.dainzai3, "field 'dainzai3'", ImageView.class);
    target.lin_button = Utils.findRequiredViewAsType(source, R.id.lin_button, "field 'lin_button'", LinearLayout.class);
    // Typed as EditText; castView accepts subclasses, so a MentionEditText or any other EditText
    // subclass at this id also passes.
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    // ic_home_search is clickable while edit_search_et above is not; a tap here reaches
    // onViewClicked with this ImageView as its argument.
    view = Utils.findRequiredView(source, R.id.ic_home_search, "field 'icHomeSearch' and method 'onViewClicked'");
    target.icHomeSearch = Utils.castView(view, R.id.ic_home_search, "field 'icHomeSearch'", ImageView.class);
    icHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_share and lin_shoucang are clickable LinearLayouts. The LinearLayout_share and
    // LinearLayout_shoucang ids further down are separate views with their own fields and
    // listeners, so both pairs reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'lin_share' and method 'onViewClicked'");
    target.lin_share = Utils.castView(view, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
    linShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shoucang, "field 'lin_shoucang' and method 'onViewClicked'");
    target.lin_shoucang = Utils.castView(view, R.id.lin_shoucang, "field 'lin_shoucang'", LinearLayout.class);
    linShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is spelled LinearLayout_Home and the field LinearLayoutHome; the layout must declare
    // the id's spelling.
    view = Utils.findRequiredView(source, R.id.LinearLayout_Home, "field 'LinearLayoutHome' and method 'onViewClicked'");
    target.LinearLayoutHome = Utils.castView(view, R.id.LinearLayout_Home, "field 'LinearLayoutHome'", LinearLayout.class);
    linearLayoutHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LinearLayout_zan, "field 'LinearLayout_zan' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the layout must declare that class or a subclass under
    // LinearLayout_zan, or castView throws.
    target.LinearLayout_zan = Utils.castView(view, R.id.LinearLayout_zan, "field 'LinearLayout_zan'", RelativeLayout.class);
    linearLayoutZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same naming pattern as LinearLayout_Home: the id has an underscore and the field has none.
    view = Utils.findRequiredView(source, R.id.LinearLayout_share, "field 'LinearLayoutShare' and method 'onViewClicked'");
    target.LinearLayoutShare = Utils.castView(view, R.id.LinearLayout_share, "field 'LinearLayoutShare'", LinearLayout.class);
    linearLayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LinearLayout_shoucang, "field 'LinearLayoutShoucang' and method 'onViewClicked'");
    target.LinearLayoutShoucang = Utils.castView(view, R.id.LinearLayout_shoucang, "field 'LinearLayoutShoucang'", LinearLayout.class);
    linearLayoutShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is typed to the custom MyWebView, so the layout must declare MyWebView or a
    // subclass of it at web_view.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    // shoucang_image is bound without a listener, unlike the lin_shoucang and
    // LinearLayout_shoucang containers registered above.
    target.shoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'shoucangImage'", ImageView.class);
    target.rela_back = Utils.findRequiredViewAsType(source, R.id.rela_back, "field 'rela_back'", RelativeLayout.class);
    // Four lists share the custom MyRecycleView type; each has its own id, and none gets a click
    // listener from this class.
    target.MyRecycleViewChanpingleibiao = Utils.findRequiredViewAsType(source, R.id.MyRecycleView_chanpingleibiao, "field 'MyRecycleViewChanpingleibiao'", MyRecycleView.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.myRecycleGongsidongtai = Utils.findRequiredViewAsType(source, R.id.my_recycle_gongsidongtai, "field 'myRecycleGongsidongtai'", MyRecycleView.class);
    target.myRecycleViewpinlun = Utils.findRequiredViewAsType(source, R.id.my_recycle_view_pinlun, "field 'myRecycleViewpinlun'", MyRecycleView.class);
    target.zan_yuedu2 = Utils.findRequiredViewAsType(source, R.id.zan_yuedu2, "field 'zan_yuedu2'", ImageView.class);
    target.shareundetail = Utils.findRequiredViewAsType(source, R.id.shareundetail, "field 'shareundetail'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.dynamic_edit = Utils.findRequiredViewAsType(source, R.id.dynamic_edit, "field 'dynamic_edit'", MentionEditText.class);
    target.send_rl = Utils.findRequiredViewAsType(source, R.id.send_rl, "field 'send_rl'", RelativeLayout.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.rlpinlun = Utils.findRequiredViewAsType(source, R.id.rlpinlun, "field 'rlpinlun'", RelativeLayout.class);
    // image_loge, like image_right and image_left further down, is bound as a RadiusImageView
    // rather than a plain ImageView.
    target.imageLoge = Utils.findRequiredViewAsType(source, R.id.image_loge, "field 'imageLoge'", RadiusImageView.class);
    target.nameTvCompany = Utils.findRequiredViewAsType(source, R.id.name_tv_company, "field 'nameTvCompany'", TextView.class);
    // name_tv_company and number_tv get no listener; name_tv, further down, is the one name text
    // bound with one.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.rootProductLl = Utils.findRequiredViewAsType(source, R.id.root_product_ll, "field 'rootProductLl'", LinearLayout.class);
    target.rootCompanyLl = Utils.findRequiredViewAsType(source, R.id.root_company_ll, "field 'rootCompanyLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
    // tv_more_gongsidongtai is clickable, while my_recycle_gongsidongtai and root_gongsidongtai,
    // bound in this constructor too, get no listener.
    view = Utils.findRequiredView(source, R.id.tv_more_gongsidongtai, "field 'tvMoreGongsidongtai' and method 'onViewClicked'");
    target.tvMoreGongsidongtai = Utils.castView(view, R.id.tv_more_gongsidongtai, "field 'tvMoreGongsidongtai'", TextView.class);
    tvMoreGongsidongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootGongsidongtai = Utils.findRequiredViewAsType(source, R.id.root_gongsidongtai, "field 'rootGongsidongtai'", LinearLayout.class);
    // A tap on name_tv reaches onViewClicked with the TextView as its argument, so the handler can
    // switch on its id as UserIntorActivityHBJW's handler does.
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onViewClicked'");
    target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    nameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.urlTv = Utils.findRequiredViewAsType(source, R.id.url_tv, "field 'urlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_card_view, "field 'companyCardView' and method 'onViewClicked'");
    // The company card is clickable as a whole, unlike contact_CardView_1 and contact_CardView_2
    // further down, which are bound without listeners.
    target.companyCardView = Utils.castView(view, R.id.company_card_view, "field 'companyCardView'", CardView.class);
    companyCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // prodct_tv_kuaisu and dalifuwu_tv are clickable TextViews, each with its own stored reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.prodct_tv_kuaisu, "field 'prodctTvKuaisu' and method 'onViewClicked'");
    target.prodctTvKuaisu = Utils.castView(view, R.id.prodct_tv_kuaisu, "field 'prodctTvKuaisu'", TextView.class);
    prodctTvKuaisuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalifuwu_tv, "field 'dalifuwuTv' and method 'onViewClicked'");
    target.dalifuwuTv = Utils.castView(view, R.id.dalifuwu_tv, "field 'dalifuwuTv'", TextView.class);
    dalifuwuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.yixiangEt = Utils.findRequiredViewAsType(source, R.id.yixiang_et, "field 'yixiangEt'", EditText.class);
    // submit_tv is clickable; yixiang_et above it is bound as a plain EditText whose text this
    // class never reads.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // company_zan_ll and company_fenxiang_ll are the clickable rows of this section;
    // thumbsUpCnt_tv between them is bound without a listener.
    view = Utils.findRequiredView(source, R.id.company_zan_ll, "field 'companyZanLl' and method 'onViewClicked'");
    target.companyZanLl = Utils.castView(view, R.id.company_zan_ll, "field 'companyZanLl'", LinearLayout.class);
    companyZanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thumbsUpCntTv = Utils.findRequiredViewAsType(source, R.id.thumbsUpCnt_tv, "field 'thumbsUpCntTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_fenxiang_ll, "field 'companyFenxiangLl' and method 'onViewClicked'");
    target.companyFenxiangLl = Utils.castView(view, R.id.company_fenxiang_ll, "field 'companyFenxiangLl'", LinearLayout.class);
    companyFenxiangLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image_right and image_left are bound with no listener.
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", RadiusImageView.class);
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", RadiusImageView.class);
    target.productLine = Utils.findRequiredViewAsType(source, R.id.product_line, "field 'productLine'", LinearLayout.class);
    // From contact_company_tv through contact_CardView_2, every view is bound with only a type
    // check, and none of them can trigger onViewClicked.
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.nullTv = Utils.findRequiredViewAsType(source, R.id.null_tv, "field 'nullTv'", TextView.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.thumbsUpCntTv2 = Utils.findRequiredViewAsType(source, R.id.thumbsUpCnt_tv2, "field 'thumbsUpCntTv2'", TextView.class);
    // The field named image, at id image, is a plain ImageView distinct from image_loge,
    // image_right and image_left.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.continueLl = Utils.findRequiredViewAsType(source, R.id.continue_ll, "field 'continueLl'", LinearLayout.class);
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    target.lijixunjiaTv = Utils.findRequiredViewAsType(source, R.id.lijixunjia_tv, "field 'lijixunjiaTv'", TextView.class);
    target.lijiliuyan_tv = Utils.findRequiredViewAsType(source, R.id.lijiliuyan_tv, "field 'lijiliuyan_tv'", TextView.class);
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    // liuyan_yes_imageview is the last of the 19 clickable views; adding another needs a new
    // stored field, a listener block here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.liuyan_yes_imageview, "field 'liuyanYesImageview' and method 'onViewClicked'");
    target.liuyanYesImageview = Utils.castView(view, R.id.liuyan_yes_imageview, "field 'liuyanYesImageview'", ImageView.class);
    liuyanYesImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HB_JW_ConsultingDetailActivityHBJW target = this.target;
    // Copying to a local and nulling this.target first makes a second unbind throw instead of
    // touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 68 view fields on the activity so it no longer holds the views after unbinding.
    target.btnBackNoShaddow = null;
    target.barLogo = null;
    target.icFindProductDetailMore = null;
    target.softkey_rl = null;
    target.dainzai3 = null;
    target.lin_button = null;
    target.edit_search_et = null;
    target.icHomeSearch = null;
    target.lin_share = null;
    target.lin_shoucang = null;
    target.LinearLayoutHome = null;
    target.LinearLayout_zan = null;
    target.LinearLayoutShare = null;
    target.LinearLayoutShoucang = null;
    // Only the reference is cleared; the MyWebView itself is not stopped or destroyed here.
    target.webView = null;
    target.shoucangImage = null;
    target.rela_back = null;
    target.MyRecycleViewChanpingleibiao = null;
    target.myRecycleView = null;
    target.myRecycleGongsidongtai = null;
    target.myRecycleViewpinlun = null;
    target.zan_yuedu2 = null;
    target.shareundetail = null;
    target.tv = null;
    target.dynamic_edit = null;
    target.send_rl = null;
    target.rela = null;
    target.rlpinlun = null;
    target.imageLoge = null;
    target.nameTvCompany = null;
    target.numberTv = null;
    target.rootProductLl = null;
    target.rootCompanyLl = null;
    target.titleTv = null;
    target.tvMoreGongsidongtai = null;
    target.rootGongsidongtai = null;
    target.nameTv = null;
    target.urlTv = null;
    target.companyCardView = null;
    target.prodctTvKuaisu = null;
    target.dalifuwuTv = null;
    target.viewPager = null;
    target.yixiangEt = null;
    target.submitTv = null;
    target.companyZanLl = null;
    target.thumbsUpCntTv = null;
    target.companyFenxiangLl = null;
    target.imageRight = null;
    target.imageLeft = null;
    target.productLine = null;
    target.contactCompanyTv = null;
    target.contactNameTv = null;
    target.phone_tel_li = null;
    target.contactAddressTv = null;
    target.contactNameLl = null;
    target.contactAddressLl = null;
    target.nullTv = null;
    target.connectRootLl = null;
    target.thumbsUpCntTv2 = null;
    target.image = null;
    target.contactCompanyTv2 = null;
    target.continueLl = null;
    target.coderoot_ll = null;
    target.lijixunjiaTv = null;
    target.lijiliuyan_tv = null;
    target.contact_CardView_1 = null;
    target.contact_CardView_2 = null;
    target.liuyanYesImageview = null;

    // Listeners are detached after the fields are nulled, through the stored raw views; each
    // anonymous listener captures target, so leaving one set would keep the activity reachable
    // from its view.
    btnBackNoShaddowView.setOnClickListener(null);
    btnBackNoShaddowView = null;
    // Each of the nineteen stored views is detached and nulled in turn; a second unbind never gets
    // this far because the check above throws first.
    barLogoView.setOnClickListener(null);
    barLogoView = null;
    icFindProductDetailMoreView.setOnClickListener(null);
    icFindProductDetailMoreView = null;
    icHomeSearchView.setOnClickListener(null);
    icHomeSearchView = null;
    linShareView.setOnClickListener(null);
    linShareView = null;
    linShoucangView.setOnClickListener(null);
    linShoucangView = null;
    linearLayoutHomeView.setOnClickListener(null);
    linearLayoutHomeView = null;
    linearLayoutZanView.setOnClickListener(null);
    linearLayoutZanView = null;
    linearLayoutShareView.setOnClickListener(null);
    linearLayoutShareView = null;
    linearLayoutShoucangView.setOnClickListener(null);
    linearLayoutShoucangView = null;
    tvMoreGongsidongtaiView.setOnClickListener(null);
    tvMoreGongsidongtaiView = null;
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    companyCardViewView.setOnClickListener(null);
    companyCardViewView = null;
    prodctTvKuaisuView.setOnClickListener(null);
    prodctTvKuaisuView = null;
    dalifuwuTvView.setOnClickListener(null);
    dalifuwuTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    companyZanLlView.setOnClickListener(null);
    companyZanLlView = null;
    companyFenxiangLlView.setOnClickListener(null);
    companyFenxiangLlView = null;
    // A listener added in the constructor without a matching pair of lines here stays attached
    // after unbind.
    liuyanYesImageviewView.setOnClickListener(null);
    liuyanYesImageviewView = null;
  }
}
