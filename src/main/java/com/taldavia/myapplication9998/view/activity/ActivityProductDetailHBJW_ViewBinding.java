/*
 * Connects an ActivityProductDetailHBJW to its layout. The constructor looks up each view by
 * resource id under a source view, casts it to the type its field declares and stores it on the
 * activity. For each clickable view it installs a debouncing listener that forwards the click to
 * the activity's single onViewClicked method, and keeps the view in its own field. unbind clears
 * the activity's fields and removes those listeners. It must be built after the activity's content
 * is in place, and unbind may run only once.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MyClassHeard;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.NoScrollWebView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

public class ActivityProductDetailHBJW_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  public ActivityProductDetailHBJW target;

  /**
   * These 16 fields keep the views that received click listeners, only so unbind can remove them;
   * for chat_text, lijiliuyan_tv and search_edit they are the only references, as the activity
   * gets no field for those.
   */
  public View icFindProductDetailMoreRlView;

  public View chat_rlView;

  public View chatTextView;

  public View productCompanyTvView;

  public View tvSendProblemwEndaView;

  public View tvMoreView;

  public View icFindProductDetailShopLlView;

  public View icFindProductDetailKefuLlView;

  public View icFindProductDetailMoneyLlView;

  public View lijidailiTvLeftView;

  public View lijiliuyanTvView;

  public View lijidailiTvRightView;

  public View searchEditView;

  public View barLogoView;

  public View lin_shareView;

  public View lin_shoucangView;

  /**
   * Must run on the main thread, since it reads views and installs listeners on them.
   */
  @UiThread
  public ActivityProductDetailHBJW_ViewBinding(ActivityProductDetailHBJW target) {
    // Searches the whole window's decor view, so the layout must already be set; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityProductDetailHBJW_ViewBinding(final ActivityProductDetailHBJW target, View source) {
    this.target = target;

    // Reused for every click-bound view: it carries the found view through castView, into the
    // retention field and to setOnClickListener.
    View view;
    // findRequiredViewAsType finds and casts in one step; a missing id or a view of another class
    // throws IllegalStateException naming the quoted field.
    target.moust = Utils.findRequiredViewAsType(source, R.id.moust, "field 'moust'", ImageView.class);
    // Click-bound views are first found untyped and then cast, so the same View object can be kept
    // in productCompanyTvView for unbind.
    view = Utils.findRequiredView(source, R.id.product_company_tv, "field 'productCompanyTv' and method 'onViewClicked'");
    target.productCompanyTv = Utils.castView(view, R.id.product_company_tv, "field 'productCompanyTv'", TextView.class);
    productCompanyTvView = view;
    // Clicks that follow too closely after one already handled are dropped before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method, so the view passed as p0 is
        // all that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.shareundetail = Utils.findRequiredViewAsType(source, R.id.shareundetail, "field 'shareundetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_shoucang, "field 'lin_shoucang' and method 'onViewClicked'");
    target.lin_shoucang = Utils.castView(view, R.id.lin_shoucang, "field 'lin_shoucang'", LinearLayout.class);
    lin_shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'lin_share' and method 'onViewClicked'");
    target.lin_share = Utils.castView(view, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
    lin_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id buttonRelativelayout; the quoted text names the field, so
    // an error message shows mybuttonRelativelayout.
    target.mybuttonRelativelayout = Utils.findRequiredViewAsType(source, R.id.buttonRelativelayout, "field 'mybuttonRelativelayout'", RelativeLayout.class);
    // Cast to RelativeLayout, so the element with id title must be a RelativeLayout or a subclass
    // of it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    // viewPager and banner_viewpager are separate ids, each of which must be a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chat_rl, "field 'chat_rl' and method 'onViewClicked'");
    target.chat_rl = Utils.castView(view, R.id.chat_rl, "field 'chat_rl'", RelativeLayout.class);
    chat_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productName_tv, "field 'productNameTv'", TextView.class);
    target.liulanliangTv = Utils.findRequiredViewAsType(source, R.id.liulanliang_tv, "field 'liulanliangTv'", TextView.class);
    target.categoryTv1 = Utils.findRequiredViewAsType(source, R.id.category_tv_1, "field 'categoryTv1'", TextView.class);
    target.categoryTv2 = Utils.findRequiredViewAsType(source, R.id.category_tv_2, "field 'categoryTv2'", TextView.class);
    target.categoryTv3 = Utils.findRequiredViewAsType(source, R.id.category_tv_3, "field 'categoryTv3'", TextView.class);
    target.webTv = Utils.findRequiredViewAsType(source, R.id.web_tv, "field 'webTv'", TextView.class);
    // Both web views are cast to NoScrollWebView, so the layout must declare that class for them.
    target.productDetailWebView = Utils.findRequiredViewAsType(source, R.id.productDetailWebView, "field 'productDetailWebView'", NoScrollWebView.class);
    target.webTvZczc = Utils.findRequiredViewAsType(source, R.id.web_tv_zczc, "field 'webTvZczc'", TextView.class);
    target.productDetailWebView_zczc = Utils.findRequiredViewAsType(source, R.id.productDetailWebView_zczc, "field 'productDetailWebView_zczc'", NoScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_kefu_ll, "field 'icFindProductDetailKefuLl' and method 'onViewClicked'");
    target.icFindProductDetailKefuLl = Utils.castView(view, R.id.ic_find_product_detail_kefu_ll, "field 'icFindProductDetailKefuLl'", LinearLayout.class);
    icFindProductDetailKefuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_shop_ll, "field 'icFindProductDetailShopLl' and method 'onViewClicked'");
    target.icFindProductDetailShopLl = Utils.castView(view, R.id.ic_find_product_detail_shop_ll, "field 'icFindProductDetailShopLl'", LinearLayout.class);
    icFindProductDetailShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_money_ll, "field 'icFindProductDetailMoneyLl' and method 'onViewClicked'");
    target.icFindProductDetailMoneyLl = Utils.castView(view, R.id.ic_find_product_detail_money_ll, "field 'icFindProductDetailMoneyLl'", LinearLayout.class);
    icFindProductDetailMoneyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike its three sibling ic_find_product_detail views, which are cast to LinearLayout, this
    // one is cast to RelativeLayout; changing the layout element type means changing the field
    // type too.
    view = Utils.findRequiredView(source, R.id.ic_find_product_detail_more_rl, "field 'icFindProductDetailMoreRl' and method 'onViewClicked'");
    target.icFindProductDetailMoreRl = Utils.castView(view, R.id.ic_find_product_detail_more_rl, "field 'icFindProductDetailMoreRl'", RelativeLayout.class);
    icFindProductDetailMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.RadiusImageViewCompany = Utils.findRequiredViewAsType(source, R.id.RadiusImageViewCompany, "field 'RadiusImageViewCompany'", RadiusImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyTimeTv = Utils.findRequiredViewAsType(source, R.id.company_time_tv, "field 'companyTimeTv'", TextView.class);
    target.compayChildLl = Utils.findRequiredViewAsType(source, R.id.compay_child_ll, "field 'compayChildLl'", LinearLayout.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactCompanyTv = Utils.findRequiredViewAsType(source, R.id.contact_company_tv, "field 'contactCompanyTv'", TextView.class);
    target.contactCompanyTv2 = Utils.findRequiredViewAsType(source, R.id.contact_company_tv_2, "field 'contactCompanyTv2'", TextView.class);
    target.contactAddressTv = Utils.findRequiredViewAsType(source, R.id.contact_address_tv, "field 'contactAddressTv'", TextView.class);
    target.contactAddressLl = Utils.findRequiredViewAsType(source, R.id.contact_address_ll, "field 'contactAddressLl'", LinearLayout.class);
    target.contactNameLl = Utils.findRequiredViewAsType(source, R.id.contact_name_ll, "field 'contactNameLl'", LinearLayout.class);
    target.connectRootLl = Utils.findRequiredViewAsType(source, R.id.connect_root_ll, "field 'connectRootLl'", LinearLayout.class);
    target.phone_tel_li = Utils.findRequiredViewAsType(source, R.id.phone_tel_li, "field 'phone_tel_li'", LinearLayout.class);
    // The two contact cards are cast to androidx CardView; another card class in the layout throws
    // here.
    target.contact_CardView_1 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_1, "field 'contact_CardView_1'", CardView.class);
    target.contact_CardView_2 = Utils.findRequiredViewAsType(source, R.id.contact_CardView_2, "field 'contact_CardView_2'", CardView.class);
    target.coderoot_ll = Utils.findRequiredViewAsType(source, R.id.coderoot_ll, "field 'coderoot_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moduleProductListZhang = Utils.findRequiredViewAsType(source, R.id.module_product_list_zhang, "field 'moduleProductListZhang'", ImageView.class);
    target.productWendaEt = Utils.findRequiredViewAsType(source, R.id.product_wenda_et, "field 'productWendaEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_problemw_enda, "field 'tvSendProblemwEnda' and method 'onViewClicked'");
    target.tvSendProblemwEnda = Utils.castView(view, R.id.tv_send_problemw_enda, "field 'tvSendProblemwEnda'", TextView.class);
    tvSendProblemwEndaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_logo, "field 'barLogo' and method 'onViewClicked'");
    target.barLogo = Utils.castView(view, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    barLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner5 is the Banner widget type, a different class from the ViewPager bound on the next
    // line.
    target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner.class);
    target.banner_viewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'banner_viewpager'", ViewPager.class);
    target.changpingshuoingLinearLayout = Utils.findRequiredViewAsType(source, R.id.changpingshuoing_LinearLayout, "field 'changpingshuoingLinearLayout'", LinearLayout.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    target.fenleiLinearLayout = Utils.findRequiredViewAsType(source, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout'", LinearLayout.class);
    target.lLayoutParentWenda = Utils.findRequiredViewAsType(source, R.id.lLayout_parent_wenda, "field 'lLayoutParentWenda'", LinearLayout.class);
    target.llContainerWenda = Utils.findRequiredViewAsType(source, R.id.ll_container_wenda, "field 'llContainerWenda'", LinearLayout.class);
    target.modlueProductdetailWendaLlLine = Utils.findRequiredViewAsType(source, R.id.modlue_productdetail_wenda_ll_line, "field 'modlueProductdetailWendaLlLine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lijidaili_tv_left, "field 'lijidailiTvLeft' and method 'onViewClicked'");
    target.lijidailiTvLeft = Utils.castView(view, R.id.lijidaili_tv_left, "field 'lijidailiTvLeft'", TextView.class);
    lijidailiTvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lijidaili_tv_right, "field 'lijidailiTvRight' and method 'onViewClicked'");
    target.lijidailiTvRight = Utils.castView(view, R.id.lijidaili_tv_right, "field 'lijidailiTvRight'", TextView.class);
    lijidailiTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.overwatchName = Utils.findRequiredViewAsType(source, R.id.overwatch_name, "field 'overwatchName'", TextView.class);
    target.popoRl = Utils.findRequiredViewAsType(source, R.id.popo_rl, "field 'popoRl'", LinearLayout.class);
    target.proEdit = Utils.findRequiredViewAsType(source, R.id.pro_edit, "field 'proEdit'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshHeard = Utils.findRequiredViewAsType(source, R.id.refresh_heard, "field 'refreshHeard'", HB_JW_MyClassHeard.class);
    // Lookups run in this order and stop at the first failure; fields assigned before it stay set
    // on the activity, but no binding is returned, so nothing can unbind them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootGongsizizhi = Utils.findRequiredViewAsType(source, R.id.root_gongsizizhi, "field 'rootGongsizizhi'", LinearLayout.class);
    target.rr1 = Utils.findRequiredViewAsType(source, R.id.rr_1, "field 'rr1'", RelativeLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.tuijian_rootview = Utils.findRequiredViewAsType(source, R.id.tuijian_rootview, "field 'tuijian_rootview'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.zhengcezhichiRootCardView = Utils.findRequiredViewAsType(source, R.id.zhengcezhichi_root_CardView, "field 'zhengcezhichiRootCardView'", CardView.class);
    // Bound for its click only: the quoted text names just the method and no activity field is
    // set, so chatTextView is the one reference kept.
    view = Utils.findRequiredView(source, R.id.chat_text, "method 'onViewClicked'");
    chatTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like chat_text, this view is click-only and reachable through lijiliuyanTvView alone.
    view = Utils.findRequiredView(source, R.id.lijiliuyan_tv, "method 'onViewClicked'");
    lijiliuyanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gets a click listener rather than a text listener, so taps on the search box reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onViewClicked'");
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass overriding unbind must call this one so the activity's fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityProductDetailHBJW target = this.target;
    // A second call throws, since the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fails on any later call.
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not touch them.
    target.moust = null;
    target.productCompanyTv = null;
    target.shareundetail = null;
    target.lin_shoucang = null;
    target.lin_share = null;
    target.mybuttonRelativelayout = null;
    target.title = null;
    target.viewPager = null;
    target.close = null;
    target.chat_rl = null;
    target.productNameTv = null;
    target.liulanliangTv = null;
    target.categoryTv1 = null;
    target.categoryTv2 = null;
    target.categoryTv3 = null;
    target.webTv = null;
    target.productDetailWebView = null;
    target.webTvZczc = null;
    target.productDetailWebView_zczc = null;
    target.icFindProductDetailKefuLl = null;
    target.icFindProductDetailShopLl = null;
    target.icFindProductDetailMoneyLl = null;
    target.icFindProductDetailMoreRl = null;
    target.ll = null;
    target.RadiusImageViewCompany = null;
    target.companyNameTv = null;
    target.companyTimeTv = null;
    target.compayChildLl = null;
    target.contactNameTv = null;
    target.contactCompanyTv = null;
    target.contactCompanyTv2 = null;
    target.contactAddressTv = null;
    target.contactAddressLl = null;
    target.contactNameLl = null;
    target.connectRootLl = null;
    target.phone_tel_li = null;
    target.contact_CardView_1 = null;
    target.contact_CardView_2 = null;
    target.coderoot_ll = null;
    target.tvMore = null;
    target.moduleProductListZhang = null;
    target.productWendaEt = null;
    target.tvSendProblemwEnda = null;
    target.barLogo = null;
    target.banner5 = null;
    target.banner_viewpager = null;
    target.changpingshuoingLinearLayout = null;
    target.edit_search_et = null;
    target.fenleiLinearLayout = null;
    target.lLayoutParentWenda = null;
    target.llContainerWenda = null;
    target.modlueProductdetailWendaLlLine = null;
    target.lijidailiTvLeft = null;
    target.lijidailiTvRight = null;
    target.llButton = null;
    target.myRecycleView = null;
    target.nameText = null;
    target.overwatchName = null;
    target.popoRl = null;
    target.proEdit = null;
    target.recycleView = null;
    target.refreshHeard = null;
    target.refreshLayout = null;
    target.rootGongsizizhi = null;
    target.rr1 = null;
    target.send = null;
    target.tuijian_rootview = null;
    target.tv = null;
    target.zhengcezhichiRootCardView = null;

    // Each anonymous listener captures target, so removing it stops the view from holding the
    // activity; the retained view is then released too.
    icFindProductDetailMoreRlView.setOnClickListener(null);
    icFindProductDetailMoreRlView = null;
    chat_rlView.setOnClickListener(null);
    chat_rlView = null;
    chatTextView.setOnClickListener(null);
    chatTextView = null;
    productCompanyTvView.setOnClickListener(null);
    productCompanyTvView = null;
    tvSendProblemwEndaView.setOnClickListener(null);
    tvSendProblemwEndaView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    icFindProductDetailShopLlView.setOnClickListener(null);
    icFindProductDetailShopLlView = null;
    icFindProductDetailKefuLlView.setOnClickListener(null);
    icFindProductDetailKefuLlView = null;
    icFindProductDetailMoneyLlView.setOnClickListener(null);
    icFindProductDetailMoneyLlView = null;
    lijidailiTvLeftView.setOnClickListener(null);
    lijidailiTvLeftView = null;
    lijiliuyanTvView.setOnClickListener(null);
    lijiliuyanTvView = null;
    lijidailiTvRightView.setOnClickListener(null);
    lijidailiTvRightView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    barLogoView.setOnClickListener(null);
    barLogoView = null;
    lin_shareView.setOnClickListener(null);
    lin_shareView = null;
    lin_shoucangView.setOnClickListener(null);
    lin_shoucangView = null;
  }
}
