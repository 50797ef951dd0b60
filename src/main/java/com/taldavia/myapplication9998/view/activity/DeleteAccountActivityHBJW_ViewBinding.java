/*
 * Connects DeleteAccountActivityHBJW's annotated fields and click handler to the layout. Four
 * views are stored in the fields, and three of them get a debouncing listener that calls
 * onViewClicked with the clicked view. Copies of the three clickable views stay in this binding,
 * so unbind can detach their listeners after nulling the activity's fields.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;

public class DeleteAccountActivityHBJW_ViewBinding implements Unbinder {
  public DeleteAccountActivityHBJW target;

  /**
   * The three View fields hold the clickable views only so unbind can remove their listeners.
   */
  public View viewBarBack;

  public View viewGiveUp;

  public View viewNextStepBut;

  @UiThread
  public DeleteAccountActivityHBJW_ViewBinding(DeleteAccountActivityHBJW target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountActivityHBJW_ViewBinding(final DeleteAccountActivityHBJW target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws IllegalStateException with this description, naming the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // The handler switches on the clicked view's id. Debouncing drops a second tap that comes
    // before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.give_up, "field 'giveUp' and method 'onViewClicked'");
    target.giveUp = Utils.castView(view, R.id.give_up, "field 'giveUp'", Button.class);
    viewGiveUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_but, "field 'nextStepBut' and method 'onViewClicked'");
    target.nextStepBut = Utils.castView(view, R.id.next_step_but, "field 'nextStepBut'", Button.class);
    viewNextStepBut = view;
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
    DeleteAccountActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat unbind throws at the check above.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.giveUp = null;
    target.nextStepBut = null;

    // Detaching each listener drops the anonymous object holding target, so the buttons no longer
    // reach the activity.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewGiveUp.setOnClickListener(null);
    viewGiveUp = null;
    viewNextStepBut.setOnClickListener(null);
    viewNextStepBut = null;
  }
}
