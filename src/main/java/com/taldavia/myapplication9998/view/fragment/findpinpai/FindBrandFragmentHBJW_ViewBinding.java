/*
 * Connects FindBrandFragmentHBJW to its inflated layout through ButterKnife. The constructor looks
 * up each view by id in source, casts it and stores it in the fragment's field. It also hooks four
 * clickable views, the search box, photo area, status image and brand background, to the
 * fragment's onViewClicked. unbind reverses this: it clears every field, removes those four click
 * listeners and can run only once. The fragment's fields are set only between the constructor and
 * unbind, so code touching them after unbind meets nulls.
 */
package com.taldavia.myapplication9998.view.fragment.findpinpai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RecyclerViewProhibitScroll;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class FindBrandFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  public FindBrandFragmentHBJW target;

  /**
   * Kept apart from target.statusImageView because unbind clears the fragment's field first and
   * still has to remove this view's listener afterwards.
   */
  public View statusImageViewView;

  public View barPhotoRelativeLayoutView;

  public View brandBgLlView;

  public View searcheditView;

  /**
   * Throws if any id is missing from source or its view has another type; the quoted text names
   * the field in that error.
   */
  @UiThread
  public FindBrandFragmentHBJW_ViewBinding(final FindBrandFragmentHBJW target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, kept in this
    // binding's own field and then given the listener.
    View view;
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.barMessageRed = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'barMessageRed'", TextView.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchedit' and method 'onViewClicked'");
    target.searchedit = Utils.castView(view, R.id.search_edit, "field 'searchedit'", RelativeLayout.class);
    searcheditView = view;
    // DebouncingOnClickListener drops further clicks, on any view using it, until the main thread
    // runs the re-enable step it posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one handler; onViewClicked has to tell them apart by the view
        // passed in as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout' and method 'onViewClicked'");
    target.barPhotoRelativeLayout = Utils.castView(view, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    barPhotoRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", View.class);
    target.linebottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'linebottom'", LinearLayout.class);
    target.bg_eView = Utils.findRequiredViewAsType(source, R.id.bg_eView, "field 'bg_eView'", View.class);
    view = Utils.findRequiredView(source, R.id.status_image_view, "field 'statusImageView' and method 'onViewClicked'");
    target.statusImageView = Utils.castView(view, R.id.status_image_view, "field 'statusImageView'", ImageView.class);
    statusImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTvCompany = Utils.findRequiredViewAsType(source, R.id.title_tv_company, "field 'titleTvCompany'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusLl = Utils.findRequiredViewAsType(source, R.id.status_ll, "field 'statusLl'", LinearLayout.class);
    target.myRecycleViewFenlei = Utils.findRequiredViewAsType(source, R.id.my_recycle_view_fenlei, "field 'myRecycleViewFenlei'", MyRecycleView.class);
    target.continueRl = Utils.findRequiredViewAsType(source, R.id.continue_rl, "field 'continueRl'", LinearLayout.class);
    target.lineLinearLayout = Utils.findRequiredViewAsType(source, R.id.line_LinearLayout, "field 'lineLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.brand_bg_ll, "field 'brandBgLl' and method 'onViewClicked'");
    target.brandBgLl = Utils.castView(view, R.id.brand_bg_ll, "field 'brandBgLl'", LinearLayout.class);
    brandBgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", HB_JW_RecyclerViewProhibitScroll.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", RadiusImageView.class);
    target.imageBotttomLeft = Utils.findRequiredViewAsType(source, R.id.image_botttom_left, "field 'imageBotttomLeft'", RadiusImageView.class);
    target.imageBottomMiddle = Utils.findRequiredViewAsType(source, R.id.image_bottom_middle, "field 'imageBottomMiddle'", RadiusImageView.class);
    target.imageBotttonRight = Utils.findRequiredViewAsType(source, R.id.image_bottton_right, "field 'imageBotttonRight'", RadiusImageView.class);
    // The field is named nestedScrollView but the layout id is net_scroll_view, so renaming either
    // side needs this lookup changed too.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.net_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the fragment's fields can still
    // be reached below.
    FindBrandFragmentHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views, and any late use of a view
    // then fails as a null access instead of acting on a detached view.
    target.barLogo = null;
    target.barMessageRed = null;
    target.barMessageIma = null;
    target.edit_search_et = null;
    target.searchedit = null;
    target.barPhotoRelativeLayout = null;
    target.barView = null;
    target.linebottom = null;
    target.bg_eView = null;
    target.statusImageView = null;
    target.titleTv = null;
    target.titleTvCompany = null;
    target.statusTv = null;
    target.statusLl = null;
    target.myRecycleViewFenlei = null;
    target.continueRl = null;
    target.lineLinearLayout = null;
    target.brandBgLl = null;
    target.rl = null;
    target.refreshLayout = null;
    target.myRecycleView = null;
    target.textView3 = null;
    target.imageTop = null;
    target.imageBotttomLeft = null;
    target.imageBottomMiddle = null;
    target.imageBotttonRight = null;
    target.nestedScrollView = null;
    target.back_top = null;

    // Listeners are removed from the kept views because each listener refers to the fragment;
    // leaving them would keep the fragment reachable from the views.
    statusImageViewView.setOnClickListener(null);
    statusImageViewView = null;
    barPhotoRelativeLayoutView.setOnClickListener(null);
    barPhotoRelativeLayoutView = null;
    brandBgLlView.setOnClickListener(null);
    brandBgLlView = null;
    searcheditView.setOnClickListener(null);
    searcheditView = null;
  }
}
