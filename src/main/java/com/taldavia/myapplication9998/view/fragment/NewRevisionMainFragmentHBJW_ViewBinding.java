/*
 * Wires a NewRevisionMainFragmentHBJW to the views of its inflated layout. The constructor looks
 * up each required view id under the source view, casts it and stores it in the fragment's field,
 * failing with a message that names the field when a view is missing. Two of the views also get
 * debounced click listeners, and both route to the fragment's onViewClicked. unbind reverses all
 * of this by nulling the fragment fields and detaching both listeners, and it works only once per
 * binding.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;

public class NewRevisionMainFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  public NewRevisionMainFragmentHBJW target;

  /**
   * Kept apart from the fragment's own field so unbind can still remove the click listener after
   * that field has been nulled.
   */
  public View fenleiLinearLayoutView;

  public View shareRelaView;

  @UiThread
  public NewRevisionMainFragmentHBJW_ViewBinding(final NewRevisionMainFragmentHBJW target,
      View source) {
    this.target = target;

    // Temporary reused for the two views that need both a field and a click listener.
    View view;
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
    target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
    target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'messageRedIma'", TextView.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.mineTab = Utils.findRequiredViewAsType(source, R.id.mine_tab, "field 'mineTab'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.llFragmentTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'llFragmentTop'", LinearLayout.class);
    target.llFragmntBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'llFragmntBottom'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.barPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
    // Fetched as a plain View first so the same reference can take the listener; the cast follows
    // separately, and the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout' and method 'onViewClicked'");
    target.fenleiLinearLayout = Utils.castView(view, R.id.fenlei_LinearLayout, "field 'fenleiLinearLayout'", LinearLayout.class);
    fenleiLinearLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same handler and pass the clicked view, which is the only thing
        // that tells the two sources apart.
        target.onViewClicked(v);
      }
    });
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_rela, "field 'sharerela' and method 'onViewClicked'");
    target.sharerela = Utils.castView(view, R.id.share_rela, "field 'sharerela'", RelativeLayout.class);
    shareRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment fields can still be cleared after this.target is reset.
    NewRevisionMainFragmentHBJW target = this.target;
    // A second unbind stops here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.barLogo = null;
    target.edit_search_et = null;
    target.barMessageIma = null;
    target.messageRedIma = null;
    target.tabIndictor = null;
    target.mineTab = null;
    target.viewPager = null;
    target.main = null;
    target.llFragmentTop = null;
    target.llFragmntBottom = null;
    target.iv = null;
    target.barPhotoRelativeLayout = null;
    target.fenleiLinearLayout = null;
    target.tvHangye = null;
    target.sharerela = null;

    // Listeners are removed before the references are dropped, so neither view keeps a callback
    // into the fragment.
    fenleiLinearLayoutView.setOnClickListener(null);
    fenleiLinearLayoutView = null;
    shareRelaView.setOnClickListener(null);
    shareRelaView = null;
  }
}
