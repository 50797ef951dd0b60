/*
 * Binds the deletion screen's views and clicks with ButterKnife. The constructor looks up each
 * required view in the source, assigns it to the activity's fields and sends clicks on the three
 * button ids to onViewClicked. It keeps its own references to those clickable views so that unbind
 * can detach their listeners. unbind then nulls the activity fields and itself, and a second call
 * fails.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class DeleteAccountNextActivityHBJW_ViewBinding implements Unbinder {
  public DeleteAccountNextActivityHBJW target;

  public View getCodeView;

  public View giveUpView;

  public View nextStepButView;

  @UiThread
  public DeleteAccountNextActivityHBJW_ViewBinding(DeleteAccountNextActivityHBJW target) {
    // Searches the window's decor view, so the layout must already be inflated. Otherwise the
    // required-view lookups fail with an exception naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountNextActivityHBJW_ViewBinding(final DeleteAccountNextActivityHBJW target,
      View source) {
    this.target = target;

    View view;
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    // The view is fetched untyped and then cast in a separate step because the same instance also
    // receives a listener. The description string is what appears in the error when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    // All three buttons send their clicks to the same onViewClicked, which switches on the view
    // id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_up, "field 'giveUp' and method 'onViewClicked'");
    target.giveUp = Utils.castView(view, R.id.give_up, "field 'giveUp'", Button.class);
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_but, "field 'nextStepBut' and method 'onViewClicked'");
    target.nextStepBut = Utils.castView(view, R.id.next_step_but, "field 'nextStepBut'", Button.class);
    nextStepButView = view;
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
    DeleteAccountNextActivityHBJW target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.codeEdit = null;
    target.getCode = null;
    target.giveUp = null;
    target.nextStepBut = null;

    // Detaching the listeners drops their hold on the activity, since each listener captures
    // target.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    nextStepButView.setOnClickListener(null);
    nextStepButView = null;
  }
}
