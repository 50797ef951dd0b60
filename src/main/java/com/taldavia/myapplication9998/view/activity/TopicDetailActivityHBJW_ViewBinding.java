/*
 * Binds TopicDetailActivityHBJW's eight views to its fields and wires two of them to
 * onViewClicked. The two clickable views are kept in their own fields, because by the time unbind
 * removes their listeners it has already nulled the activity's fields. Every lookup is required,
 * so a layout missing any id fails during binding.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.taldavia.myapplication9998.R;

public class TopicDetailActivityHBJW_ViewBinding implements Unbinder {
  public TopicDetailActivityHBJW target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  public View searchEditView;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  public View cacleView;

  @UiThread
  public TopicDetailActivityHBJW_ViewBinding(TopicDetailActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivityHBJW_ViewBinding(final TopicDetailActivityHBJW target, View source) {
    this.target = target;

    View view;
    // The view is found and then cast in two steps, because the same uncast view is needed both
    // for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
    searchEditView = view;
    // Clicks pass through DebouncingOnClickListener, so rapid repeated taps are not all delivered to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cacle, "field 'cacle' and method 'onViewClicked'");
    target.cacle = Utils.castView(view, R.id.cacle, "field 'cacle'", TextView.class);
    cacleView = view;
    // Works the same way as the search listener: the clicked view is passed on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining six views get no click handling.
    target.topicIma = Utils.findRequiredViewAsType(source, R.id.topic_ima, "field 'topicIma'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    target.authorCommentNum = Utils.findRequiredViewAsType(source, R.id.author_comment_num, "field 'authorCommentNum'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivityHBJW target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.cacle = null;
    target.topicIma = null;
    target.topicName = null;
    target.authorCommentNum = null;
    target.appBarLayout = null;
    target.tabIndictor = null;
    target.viewPager = null;

    // The saved view references are used here because the matching activity fields were nulled
    // above.
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    cacleView.setOnClickListener(null);
    cacleView = null;
  }
}
