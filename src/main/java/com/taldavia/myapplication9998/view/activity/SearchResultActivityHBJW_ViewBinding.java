/*
 * Binds the search result screen's views into the activity's fields and sends back-button clicks
 * to the activity's onViewClicked. The constructor must run on the UI thread once the layout
 * exists, because each required lookup throws if its id is missing from the view tree. unbind
 * undoes both the field assignments and the click listener, and may be called only once.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.taldavia.myapplication9998.hbjwcustom.ViewPagerSlide;

public class SearchResultActivityHBJW_ViewBinding implements Unbinder {
  public SearchResultActivityHBJW target;

  /**
   * Kept so unbind can detach the back button's listener after the activity's own field has been
   * nulled.
   */
  public View barBackView;

  @UiThread
  public SearchResultActivityHBJW_ViewBinding(SearchResultActivityHBJW target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivityHBJW_ViewBinding(SearchResultActivityHBJW target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the barBack field and the click listener, and the description string
    // names both in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serachIma = Utils.findRequiredViewAsType(source, R.id.serach_ima, "field 'serachIma'", ImageView.class);
    target.seartchWord = Utils.findRequiredViewAsType(source, R.id.seartch_word, "field 'seartchWord'", EditText.class);
    target.serachLine = Utils.findRequiredViewAsType(source, R.id.serach_line, "field 'serachLine'", LinearLayout.class);
    target.parentTabIndictor = Utils.findRequiredViewAsType(source, R.id.parent_tab_indictor, "field 'parentTabIndictor'", MySlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivityHBJW target = this.target;
    // A second unbind call ends here with an exception, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.serachIma = null;
    target.seartchWord = null;
    target.serachLine = null;
    target.parentTabIndictor = null;
    target.viewPager = null;

    // Detached through the held reference, because target.barBack is already null at this point.
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
