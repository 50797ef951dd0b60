/*
 * Binds the question screen's nine view fields by id and clears them again. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root. findRequiredViewAsType fails when a required view is missing.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class QuestionActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; nulling it is how unbind detects a second call.
   */
  public QuestionActivityHBJW target;

  @UiThread
  public QuestionActivityHBJW_ViewBinding(QuestionActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivityHBJW_ViewBinding(QuestionActivityHBJW target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.dynamicEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_edit, "field 'dynamicEdit'", EditText.class);
    target.edittextTextNum = Utils.findRequiredViewAsType(source, R.id.edittext_text_num, "field 'edittextTextNum'", TextView.class);
    target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.titleEdittextTextNum = Utils.findRequiredViewAsType(source, R.id.title_edittext_text_num, "field 'titleEdittextTextNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivityHBJW target = this.target;
    // A second unbind throws instead of running again; the fields are then nulled so the activity
    // no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.sure = null;
    target.dynamicEdit = null;
    target.edittextTextNum = null;
    target.photoRecycleView = null;
    target.main = null;
    target.titleEdit = null;
    target.titleEdittextTextNum = null;
  }
}
