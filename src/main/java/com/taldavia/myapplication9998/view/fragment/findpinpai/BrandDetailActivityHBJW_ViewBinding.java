/*
 * Connects BrandDetailActivityHBJW to its views: the constructor looks up every field under a root
 * view. Three views, one_ima, textbaView_background and bar_photo_RelativeLayout, also get a click
 * listener that forwards the clicked view to the activity's onViewClicked. Those three views are
 * also kept in fields of this object, because unbind needs them to remove the listeners after it
 * has nulled the activity's fields. unbind may run only once; a second call throws.
 */
package com.taldavia.myapplication9998.view.fragment.findpinpai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class BrandDetailActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a second unbind throw.
   */
  public BrandDetailActivityHBJW target;

  /**
   * Held only so unbind can remove this view's click listener after the activity's own field for
   * it has been nulled; the same holds for the two fields below.
   */
  public View barPhotoRelativeLayoutView;

  public View one_imaView;

  public View textbaViewBackgroundView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view, or the lookups throw.
   */
  @UiThread
  public BrandDetailActivityHBJW_ViewBinding(BrandDetailActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivityHBJW_ViewBinding(final BrandDetailActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.btnBackShaddowed = Utils.findRequiredViewAsType(source, R.id.btn_back_shaddowed, "field 'btnBackShaddowed'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", AppCompatImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // Clickable views are fetched as a plain View and then cast, because the listener goes on the
    // View and the same object is saved in one_imaView; the message names both the field and the
    // method, so a missing id points at either.
    view = Utils.findRequiredView(source, R.id.one_ima, "field 'one_ima' and method 'onViewClicked'");
    target.one_ima = Utils.castView(view, R.id.one_ima, "field 'one_ima'", NiceImageView.class);
    one_imaView = view;
    // DebouncingOnClickListener is ButterKnife's guard against a burst of rapid clicks; doClick
    // hands over the clicked view, so a single onViewClicked serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Toolbar_LinearLayout, "field 'toolbar_LinearLayout'", LinearLayout.class);
    target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
    target.startBarTv = Utils.findRequiredViewAsType(source, R.id.start_bar_tv, "field 'startBarTv'", TextView.class);
    // Same pattern as one_ima: the view is cast, saved for unbind, and its clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.textbaView_background, "field 'textbaViewBackground' and method 'onViewClicked'");
    target.textbaViewBackground = Utils.castView(view, R.id.textbaView_background, "field 'textbaViewBackground'", LinearLayout.class);
    textbaViewBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.barMessageRed = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'barMessageRed'", TextView.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    // Third and last clickable view, bound the same way as the two above.
    view = Utils.findRequiredView(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout' and method 'onViewClicked'");
    target.barPhotoRelativeLayout = Utils.castView(view, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    barPhotoRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moduleProductListSearch = Utils.findRequiredViewAsType(source, R.id.module_product_list_search, "field 'moduleProductListSearch'", ImageView.class);
    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapse_layout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    // imageOne to imageFive are five separate ids; continueLinearLayout comes between imageThree
    // and imageFour only in binding order, which does not affect the layout.
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", RadiusImageView.class);
    target.imageTow = Utils.findRequiredViewAsType(source, R.id.image_tow, "field 'imageTow'", RadiusImageView.class);
    target.imageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'imageThree'", RadiusImageView.class);
    target.continueLinearLayout = Utils.findRequiredViewAsType(source, R.id.continue_LinearLayout, "field 'continueLinearLayout'", LinearLayout.class);
    target.imageFour = Utils.findRequiredViewAsType(source, R.id.image_four, "field 'imageFour'", RadiusImageView.class);
    target.imageFive = Utils.findRequiredViewAsType(source, R.id.image_five, "field 'imageFive'", RadiusImageView.class);
    // If any lookup throws, the earlier fields stay set, listeners already attached stay attached,
    // and the later views are untouched.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, including the three clickable ones, before their listeners are
    // removed.
    target.btnBackShaddowed = null;
    target.banner = null;
    target.appbarLayoutToolbar = null;
    target.appbarLayout = null;
    target.one_ima = null;
    target.toolbar_LinearLayout = null;
    target.myRecycleView = null;
    target.startBarTv = null;
    target.textbaViewBackground = null;
    target.textView3 = null;
    target.barMessageRed = null;
    target.barMessageIma = null;
    target.barPhotoRelativeLayout = null;
    target.moduleProductListSearch = null;
    target.collapseLayout = null;
    target.titleTv = null;
    target.detailTv = null;
    target.imageOne = null;
    target.imageTow = null;
    target.imageThree = null;
    target.continueLinearLayout = null;
    target.imageFour = null;
    target.imageFive = null;
    target.refreshLayout = null;

    // Listeners are removed through the saved views because the activity's own fields are already
    // null; this stops a view that outlives the activity from holding on to it through its
    // listener.
    barPhotoRelativeLayoutView.setOnClickListener(null);
    barPhotoRelativeLayoutView = null;
    one_imaView.setOnClickListener(null);
    one_imaView = null;
    textbaViewBackgroundView.setOnClickListener(null);
    textbaViewBackgroundView = null;
  }
}
