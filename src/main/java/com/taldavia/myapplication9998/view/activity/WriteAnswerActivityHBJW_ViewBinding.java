/*
 * Binds the answer-writing screen's views into fields of the target activity and sends clicks on
 * the back button, the question row and the edit button to its onViewClicked handler. The
 * constructor looks up each view under the given root and keeps the three clickable views so that
 * unbind can detach their listeners. unbind clears every bound field and listener, and it may
 * succeed only once per binding.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class WriteAnswerActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  public WriteAnswerActivityHBJW target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose for their views.
   */
  public View view7f08010c;

  public View view7f080702;

  public View view7f080110;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window
   * content, and the content view must already be set.
   */
  @UiThread
  public WriteAnswerActivityHBJW_ViewBinding(WriteAnswerActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAnswerActivityHBJW_ViewBinding(final WriteAnswerActivityHBJW target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts this description in the message, so a
    // layout that lacks the view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    view7f08010c = view;
    // The debouncing listener ignores a tap that closely follows a handled one, so a double tap
    // runs the handler once. All three clickable views share this handler, which has to tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.questionIma = Utils.findRequiredViewAsType(source, R.id.question_ima, "field 'questionIma'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
    target.hitNum = Utils.findRequiredViewAsType(source, R.id.hit_num, "field 'hitNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_line, "field 'questionLine' and method 'onViewClicked'");
    target.questionLine = Utils.castView(view, R.id.question_line, "field 'questionLine'", LinearLayout.class);
    view7f080702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_edit, "field 'dynamicEdit'", EditText.class);
    target.edittextTextNum = Utils.findRequiredViewAsType(source, R.id.edittext_text_num, "field 'edittextTextNum'", TextView.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteAnswerActivityHBJW target = this.target;
    // A repeated unbind fails here instead of running the clearing steps a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.questionIma = null;
    target.questionTitle = null;
    target.answerNum = null;
    target.hitNum = null;
    target.time = null;
    target.questionLine = null;
    target.dynamicEdit = null;
    target.edittextTextNum = null;
    target.photoRecycleView = null;
    target.barEdit = null;
    target.main = null;

    // Removing the listeners stops the detached views from calling back into the activity after it
    // has been unbound.
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f080702.setOnClickListener(null);
    view7f080702 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
  }
}
