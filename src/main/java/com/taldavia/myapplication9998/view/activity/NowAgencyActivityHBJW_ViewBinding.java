/*
 * Binds the agency request form. This covers the contact fields, an address view, thirteen option
 * rows each made of a row, a text and a check box, two extra options (same store, want look), two
 * agreement texts and a submit button. Nineteen views get a debounced click listener, and all of
 * them call the same target.onViewClicked with the clicked view. Those nineteen are also kept in
 * this binding's own *View fields. unbind() first nulls every field it set on the activity, then
 * removes and nulls each of the nineteen listeners.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.taldavia.myapplication9998.R;

public class NowAgencyActivityHBJW_ViewBinding implements Unbinder {
  public NowAgencyActivityHBJW target;

  /**
   * This field and the other eighteen *View fields exist only so unbind() can reach the clicked
   * views and remove their listeners. Nothing else in this binding reads them.
   */
  public View addressEditView;

  public View wantLookLineView;

  public View sameStoreLineView;

  public View submitButView;

  public View onethreeLineView;

  public View tevenLineView;

  public View evenLineView;

  public View tenLineView;

  public View nightLineView;

  public View eightLineView;

  public View sevenLineView;

  public View sixLineView;

  public View fiveLineView;

  public View fourLineView;

  public View thirdLineView;

  public View secondLineView;

  public View firstLineView;

  public View sameStoreCheckView;

  public View wantLookCheckView;

  @UiThread
  public NowAgencyActivityHBJW_ViewBinding(NowAgencyActivityHBJW target) {
    // The decor-view lookup depends on the content view already being set. Every later lookup
    // throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowAgencyActivityHBJW_ViewBinding(final NowAgencyActivityHBJW target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw view between the lookup, the cast and the
    // listener assignment.
    View view;
    // These seven lookups are plain field bindings with no listener. The contact inputs are read
    // from the activity, not from clicks.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.mian = Utils.findRequiredViewAsType(source, R.id.mian, "field 'mian'", RelativeLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.qq_edit, "field 'qqEdit'", EditText.class);
    target.wechatEdit = Utils.findRequiredViewAsType(source, R.id.wechat_edit, "field 'wechatEdit'", EditText.class);
    // Clickable fields use two steps. findRequiredView gets the raw view, then castView checks its
    // class for the typed activity field. Both steps throw on failure, and their messages carry
    // the description string that names both the field and the method.
    view = Utils.findRequiredView(source, R.id.address_edit, "field 'addressEdit' and method 'onViewClicked'");
    target.addressEdit = Utils.castView(view, R.id.address_edit, "field 'addressEdit'", TextView.class);
    // The same view object ends up both in target.addressEdit and in addressEditView. The second
    // copy is what unbind() uses to detach the listener.
    addressEditView = view;
    // Every listener below has the same body. onViewClicked receives the clicked view p0, so it
    // must tell the nineteen clickable views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows one to six are bound in the order row, then text, then check box. Only the row gets a
    // listener, and the check box is a plain field.
    view = Utils.findRequiredView(source, R.id.first_line, "field 'firstLine' and method 'onViewClicked'");
    target.firstLine = Utils.castView(view, R.id.first_line, "field 'firstLine'", LinearLayout.class);
    firstLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // firstContent and firstCheck take no clicks here, so a tap anywhere on the row reaches
    // onViewClicked through firstLine.
    target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", TextView.class);
    target.firstCheck = Utils.findRequiredViewAsType(source, R.id.first_check, "field 'firstCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.second_line, "field 'secondLine' and method 'onViewClicked'");
    target.secondLine = Utils.castView(view, R.id.second_line, "field 'secondLine'", LinearLayout.class);
    secondLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondContent = Utils.findRequiredViewAsType(source, R.id.second_content, "field 'secondContent'", TextView.class);
    target.secondCheck = Utils.findRequiredViewAsType(source, R.id.second_check, "field 'secondCheck'", CheckBox.class);
    // The third row's text field is threeContent, not a "third" name. Changes to this row have to
    // use that field name.
    view = Utils.findRequiredView(source, R.id.third_line, "field 'thirdLine' and method 'onViewClicked'");
    target.thirdLine = Utils.castView(view, R.id.third_line, "field 'thirdLine'", LinearLayout.class);
    thirdLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Within this row the check box is bound before the text. Order between plain lookups does not
    // matter because each one stands alone.
    target.thirdCheck = Utils.findRequiredViewAsType(source, R.id.third_check, "field 'thirdCheck'", CheckBox.class);
    target.threeContent = Utils.findRequiredViewAsType(source, R.id.three_content, "field 'threeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.four_line, "field 'fourLine' and method 'onViewClicked'");
    target.fourLine = Utils.castView(view, R.id.four_line, "field 'fourLine'", LinearLayout.class);
    fourLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fourContent = Utils.findRequiredViewAsType(source, R.id.four_content, "field 'fourContent'", TextView.class);
    target.fourCheck = Utils.findRequiredViewAsType(source, R.id.four_check, "field 'fourCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.five_line, "field 'fiveLine' and method 'onViewClicked'");
    target.fiveLine = Utils.castView(view, R.id.five_line, "field 'fiveLine'", LinearLayout.class);
    fiveLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fiveContent = Utils.findRequiredViewAsType(source, R.id.five_content, "field 'fiveContent'", TextView.class);
    target.fiveCheck = Utils.findRequiredViewAsType(source, R.id.five_check, "field 'fiveCheck'", CheckBox.class);
    // In the sixth row, as in the third, the check box is looked up before the text.
    view = Utils.findRequiredView(source, R.id.six_line, "field 'sixLine' and method 'onViewClicked'");
    target.sixLine = Utils.castView(view, R.id.six_line, "field 'sixLine'", LinearLayout.class);
    sixLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sixCheck = Utils.findRequiredViewAsType(source, R.id.six_check, "field 'sixCheck'", CheckBox.class);
    target.sixContent = Utils.findRequiredViewAsType(source, R.id.six_content, "field 'sixContent'", TextView.class);
    // Rows seven to onethree are handled differently: first all seven rows get their listeners,
    // and only then are their check boxes and texts bound, in the block starting with sevenCheck.
    view = Utils.findRequiredView(source, R.id.seven_line, "field 'sevenLine' and method 'onViewClicked'");
    target.sevenLine = Utils.castView(view, R.id.seven_line, "field 'sevenLine'", LinearLayout.class);
    sevenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight_line, "field 'eightLine' and method 'onViewClicked'");
    target.eightLine = Utils.castView(view, R.id.eight_line, "field 'eightLine'", LinearLayout.class);
    eightLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.night_line, "field 'nightLine' and method 'onViewClicked'");
    target.nightLine = Utils.castView(view, R.id.night_line, "field 'nightLine'", LinearLayout.class);
    nightLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row ids run seven, eight, night, ten, even, teven, onethree. Each row's check box and
    // text use the same prefix.
    view = Utils.findRequiredView(source, R.id.ten_line, "field 'tenLine' and method 'onViewClicked'");
    target.tenLine = Utils.castView(view, R.id.ten_line, "field 'tenLine'", LinearLayout.class);
    tenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.even_line, "field 'evenLine' and method 'onViewClicked'");
    target.evenLine = Utils.castView(view, R.id.even_line, "field 'evenLine'", LinearLayout.class);
    evenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teven_line, "field 'tevenLine' and method 'onViewClicked'");
    target.tevenLine = Utils.castView(view, R.id.teven_line, "field 'tevenLine'", LinearLayout.class);
    tevenLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onethree_line, "field 'onethreeLine' and method 'onViewClicked'");
    target.onethreeLine = Utils.castView(view, R.id.onethree_line, "field 'onethreeLine'", LinearLayout.class);
    onethreeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These seven check boxes carry no listener, matching rows one to six, where only the row is
    // clickable.
    target.sevenCheck = Utils.findRequiredViewAsType(source, R.id.seven_check, "field 'sevenCheck'", CheckBox.class);
    target.eightCheck = Utils.findRequiredViewAsType(source, R.id.eight_check, "field 'eightCheck'", CheckBox.class);
    target.nightCheck = Utils.findRequiredViewAsType(source, R.id.night_check, "field 'nightCheck'", CheckBox.class);
    target.tenCheck = Utils.findRequiredViewAsType(source, R.id.ten_check, "field 'tenCheck'", CheckBox.class);
    target.evenCheck = Utils.findRequiredViewAsType(source, R.id.even_check, "field 'evenCheck'", CheckBox.class);
    target.tevenCheck = Utils.findRequiredViewAsType(source, R.id.teven_check, "field 'tevenCheck'", CheckBox.class);
    target.onethreeCheck = Utils.findRequiredViewAsType(source, R.id.onethree_check, "field 'onethreeCheck'", CheckBox.class);
    // The seven texts share the prefixes of the rows bound above. Each text belongs to the row
    // with the same prefix.
    target.sevenContent = Utils.findRequiredViewAsType(source, R.id.seven_content, "field 'sevenContent'", TextView.class);
    target.eightContent = Utils.findRequiredViewAsType(source, R.id.eight_content, "field 'eightContent'", TextView.class);
    target.nightContent = Utils.findRequiredViewAsType(source, R.id.night_content, "field 'nightContent'", TextView.class);
    target.tenContent = Utils.findRequiredViewAsType(source, R.id.ten_content, "field 'tenContent'", TextView.class);
    target.evenContent = Utils.findRequiredViewAsType(source, R.id.even_content, "field 'evenContent'", TextView.class);
    target.tevenContent = Utils.findRequiredViewAsType(source, R.id.teven_content, "field 'tevenContent'", TextView.class);
    target.onethreeContent = Utils.findRequiredViewAsType(source, R.id.onethree_content, "field 'onethreeContent'", TextView.class);
    // Unlike the numbered rows, the same-store option has listeners on both its row and its check
    // box. onViewClicked can therefore receive either id for this one option.
    view = Utils.findRequiredView(source, R.id.same_store_line, "field 'sameStoreLine' and method 'onViewClicked'");
    target.sameStoreLine = Utils.castView(view, R.id.same_store_line, "field 'sameStoreLine'", LinearLayout.class);
    sameStoreLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box is both a typed field and a click source, so the view is kept twice: once in
    // target.sameStoreCheck and once in sameStoreCheckView.
    view = Utils.findRequiredView(source, R.id.same_store_check, "field 'sameStoreCheck' and method 'onViewClicked'");
    target.sameStoreCheck = Utils.castView(view, R.id.same_store_check, "field 'sameStoreCheck'", CheckBox.class);
    sameStoreCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The want-look option mirrors same-store: its row and its check box are both clickable and
    // both forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.want_look_line, "field 'wantLookLine' and method 'onViewClicked'");
    target.wantLookLine = Utils.castView(view, R.id.want_look_line, "field 'wantLookLine'", LinearLayout.class);
    wantLookLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.want_look_check, "field 'wantLookCheck' and method 'onViewClicked'");
    target.wantLookCheck = Utils.castView(view, R.id.want_look_check, "field 'wantLookCheck'", CheckBox.class);
    wantLookCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two agreement texts are plain fields with no listener bound here.
    target.topXieyi = Utils.findRequiredViewAsType(source, R.id.top_xieyi, "field 'topXieyi'", TextView.class);
    target.downXieyi = Utils.findRequiredViewAsType(source, R.id.down_xieyi, "field 'downXieyi'", TextView.class);
    // The submit button is the last clickable view. Like every other one, it reaches onViewClicked
    // with itself as p0.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
    submitButView = view;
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
    // The local copy lets the activity's fields be cleared after this binding's own target is
    // nulled.
    NowAgencyActivityHBJW target = this.target;
    // A second unbind() finds target already null and throws here, before any listener is touched
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled, so any use of these views after
    // unbind() sees null.
    target.barBack = null;
    target.barTitle = null;
    target.mian = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.qqEdit = null;
    target.wechatEdit = null;
    target.addressEdit = null;
    target.firstLine = null;
    target.firstContent = null;
    target.firstCheck = null;
    target.secondLine = null;
    target.secondContent = null;
    target.secondCheck = null;
    target.thirdLine = null;
    target.thirdCheck = null;
    // The third row's text is cleared under its own name, threeContent.
    target.threeContent = null;
    target.fourLine = null;
    target.fourContent = null;
    target.fourCheck = null;
    target.fiveLine = null;
    target.fiveContent = null;
    target.fiveCheck = null;
    target.sixLine = null;
    target.sixCheck = null;
    target.sixContent = null;
    target.sevenLine = null;
    target.eightLine = null;
    target.nightLine = null;
    target.tenLine = null;
    target.evenLine = null;
    target.tevenLine = null;
    target.onethreeLine = null;
    target.sevenCheck = null;
    target.eightCheck = null;
    target.nightCheck = null;
    target.tenCheck = null;
    target.evenCheck = null;
    target.tevenCheck = null;
    target.onethreeCheck = null;
    target.sevenContent = null;
    target.eightContent = null;
    target.nightContent = null;
    target.tenContent = null;
    target.evenContent = null;
    target.tevenContent = null;
    target.onethreeContent = null;
    target.sameStoreLine = null;
    target.sameStoreCheck = null;
    target.wantLookLine = null;
    target.wantLookCheck = null;
    target.topXieyi = null;
    target.downXieyi = null;
    target.submitBut = null;

    // The listener removal order differs from the binding order, which is harmless because each
    // view is handled on its own. Each listener is removed before its field is nulled, since
    // nulling first would lose the only reference to the view.
    addressEditView.setOnClickListener(null);
    addressEditView = null;
    wantLookLineView.setOnClickListener(null);
    wantLookLineView = null;
    sameStoreLineView.setOnClickListener(null);
    sameStoreLineView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
    onethreeLineView.setOnClickListener(null);
    onethreeLineView = null;
    tevenLineView.setOnClickListener(null);
    tevenLineView = null;
    evenLineView.setOnClickListener(null);
    evenLineView = null;
    tenLineView.setOnClickListener(null);
    tenLineView = null;
    nightLineView.setOnClickListener(null);
    nightLineView = null;
    eightLineView.setOnClickListener(null);
    eightLineView = null;
    sevenLineView.setOnClickListener(null);
    sevenLineView = null;
    sixLineView.setOnClickListener(null);
    sixLineView = null;
    fiveLineView.setOnClickListener(null);
    fiveLineView = null;
    fourLineView.setOnClickListener(null);
    fourLineView = null;
    thirdLineView.setOnClickListener(null);
    thirdLineView = null;
    secondLineView.setOnClickListener(null);
    secondLineView = null;
    firstLineView.setOnClickListener(null);
    firstLineView = null;
    // The two option check boxes are handled last. They are detached like the rows because they
    // too got listeners in the constructor.
    sameStoreCheckView.setOnClickListener(null);
    sameStoreCheckView = null;
    wantLookCheckView.setOnClickListener(null);
    wantLookCheckView = null;
  }
}
