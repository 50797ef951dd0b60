/*
 * Looks up the views of a NewFindProductFragmentHBJW layout by resource id and stores them in the
 * fragment's fields. It also attaches debounced click listeners to six of those views, and each
 * listener forwards to the fragment's single onViewClicked. The constructor has to run on the UI
 * thread, given a view hierarchy that contains every id with the expected view type; otherwise the
 * Utils lookup throws while binding, and the quoted description names what failed. unbind reverses
 * the work: it clears the fragment fields, then detaches the listeners through the views kept in
 * the six click fields. A second call to unbind throws IllegalStateException.
 */
package com.taldavia.myapplication9998.view.fragment;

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
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;

import ezy.ui.view.BannerView;

public class NewFindProductFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards is how unbind detects that the bindings
   * were already cleared.
   */
  public NewFindProductFragmentHBJW target;

  /**
   * Each of these six fields keeps one clickable view so that unbind can still remove its listener
   * after the fragment's own fields have been set to null.
   */
  public View findProductLineClick;
  public View findCompanyLineClick;
  public View searchImaClick;
  public View pindaoTvClick;
  public View textbaViewBackgroundClick;
  public View barPhotoRelativeLayoutClick;

  /**
   * Binding order follows the layout ids one by one; any lookup that fails throws at that point,
   * leaving the fields after it unassigned and no binding object to unbind.
   */
  @UiThread
  public NewFindProductFragmentHBJW_ViewBinding(final NewFindProductFragmentHBJW target,
      View source) {
    this.target = target;

    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.productIndictor = Utils.findRequiredView(source, R.id.product_indictor, "field 'productIndictor'");
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    // The description names both the field and the click method, so a failure message for this id
    // points at both uses.
    View findProductLineView = Utils.findRequiredView(source, R.id.find_product_line, "field 'findProductLine' and method 'onViewClicked'");
    // The view found once above is cast and checked as a LinearLayout, and the same instance
    // serves as both the field value and the listener owner.
    target.findProductLine = Utils.castView(findProductLineView, R.id.find_product_line, "field 'findProductLine'", LinearLayout.class);
    findProductLineClick = findProductLineView;
    // DebouncingOnClickListener lets one click through and ignores further clicks until its posted
    // re-enable runs, so a fast double tap reaches onViewClicked once.
    findProductLineView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All six listeners call the same method with the clicked view, so the fragment has to
        // branch on that view to tell them apart.
        target.onViewClicked(view);
      }
    });
    target.companyIndictor = Utils.findRequiredView(source, R.id.company_indictor, "field 'companyIndictor'");
    View findCompanyLineView = Utils.findRequiredView(source, R.id.find_company_line, "field 'findCompanyLine' and method 'onViewClicked'");
    target.findCompanyLine = Utils.castView(findCompanyLineView, R.id.find_company_line, "field 'findCompanyLine'", LinearLayout.class);
    findCompanyLineClick = findCompanyLineView;
    findCompanyLineView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View searchImaView = Utils.findRequiredView(source, R.id.search_ima, "field 'searchIma' and method 'onViewClicked'");
    target.searchIma = Utils.castView(searchImaView, R.id.search_ima, "field 'searchIma'", ImageView.class);
    searchImaClick = searchImaView;
    searchImaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.findProductText = Utils.findRequiredViewAsType(source, R.id.find_product_text, "field 'findProductText'", TextView.class);
    target.findCompanyText = Utils.findRequiredViewAsType(source, R.id.find_company_text, "field 'findCompanyText'", TextView.class);
    // The field bannerView is bound to the id banner2, so the layout must use that id even though
    // the names differ.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'bannerView'", BannerView.class);
    // Both recommendation and category lists are cast to MyRecycleView, so the layout must declare
    // that custom class for these ids.
    target.categoryChildRecycle = Utils.findRequiredViewAsType(source, R.id.category_child_recycle, "field 'categoryChildRecycle'", MyRecycleView.class);
    target.recommentRecycle = Utils.findRequiredViewAsType(source, R.id.recomment_recycle, "field 'recommentRecycle'", MyRecycleView.class);
    target.recommentTitleLine = Utils.findRequiredViewAsType(source, R.id.recomment_title_line, "field 'recommentTitleLine'", LinearLayout.class);
    View pindaoTvView = Utils.findRequiredView(source, R.id.pindao_tv, "field 'pindaoTv' and method 'onViewClicked'");
    target.pindaoTv = Utils.castView(pindaoTvView, R.id.pindao_tv, "field 'pindaoTv'", TextView.class);
    pindaoTvClick = pindaoTvView;
    pindaoTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.imageProdouct = Utils.findRequiredViewAsType(source, R.id.image_prodouct, "field 'imageProdouct'", ImageView.class);
    // The resource id keeps its mixed-case spelling textbaView_background, and the layout must
    // match it exactly.
    View textbaViewBackgroundView = Utils.findRequiredView(source, R.id.textbaView_background, "field 'textbaViewBackground' and method 'onViewClicked'");
    target.textbaViewBackground = Utils.castView(textbaViewBackgroundView, R.id.textbaView_background, "field 'textbaViewBackground'", LinearLayout.class);
    textbaViewBackgroundClick = textbaViewBackgroundView;
    textbaViewBackgroundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.barMessageRed = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'barMessageRed'", TextView.class);
    View barPhotoRelativeLayoutView = Utils.findRequiredView(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout' and method 'onViewClicked'");
    target.barPhotoRelativeLayout = Utils.castView(barPhotoRelativeLayoutView, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    barPhotoRelativeLayoutClick = barPhotoRelativeLayoutView;
    barPhotoRelativeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining four views take no click handling; they are only looked up and cast.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", RelativeLayout.class);
    target.linetop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'linetop'", LinearLayout.class);
    target.line_bottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'line_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind can still
    // null the fragment's views.
    NewFindProductFragmentHBJW target = this.target;
    // Calling unbind twice fails here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.productIndictor = null;
    target.edit_search_et = null;
    target.barLogo = null;
    target.findProductLine = null;
    target.companyIndictor = null;
    target.findCompanyLine = null;
    target.searchIma = null;
    target.recycleView = null;
    target.findProductText = null;
    target.findCompanyText = null;
    target.bannerView = null;
    target.categoryChildRecycle = null;
    target.recommentRecycle = null;
    target.recommentTitleLine = null;
    target.pindaoTv = null;
    target.imageProdouct = null;
    target.textbaViewBackground = null;
    target.textView3 = null;
    target.barMessageIma = null;
    target.barMessageRed = null;
    target.barPhotoRelativeLayout = null;
    target.rl = null;
    target.searchedit = null;
    target.linetop = null;
    target.line_bottom = null;

    // The click fields are all non-null here, since the constructor assigns every one of them
    // before returning; each listener is removed and then the reference dropped.
    findProductLineClick.setOnClickListener(null);
    findProductLineClick = null;
    findCompanyLineClick.setOnClickListener(null);
    findCompanyLineClick = null;
    searchImaClick.setOnClickListener(null);
    searchImaClick = null;
    pindaoTvClick.setOnClickListener(null);
    pindaoTvClick = null;
    textbaViewBackgroundClick.setOnClickListener(null);
    textbaViewBackgroundClick = null;
    barPhotoRelativeLayoutClick.setOnClickListener(null);
    barPhotoRelativeLayoutClick = null;
  }
}
