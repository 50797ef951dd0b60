/*
 * Binds the UserCenterActivityHBJW screen: the constructor finds each view by id under a root
 * view, casts and stores most of them on the activity, and routes taps on fifteen views to
 * target.onViewClicked through debounced listeners. Four of those views are bound for clicks only
 * and never stored on the activity. unbind clears the target, nulls the 36 activity fields it
 * filled and removes every listener. A second unbind throws.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.Button;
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Unbinder implementation whose only state is the target and the raw Views that carry listeners.
 */
public class UserCenterActivityHBJW_ViewBinding implements Unbinder {
  public UserCenterActivityHBJW target;

  /**
   * Saved listener views, fifteen in all. Four of them (id_cerficition_rela, user_address_rela,
   * user_birthday_rela, id_edit_tab) exist only here, because the activity has no field for them.
   */
  public View viewBarBack;

  public View viewUserImaRela;

  public View viewUserNameRela;

  public View viewUserExRela;

  public View viewEmilRela;

  public View viewIntroRela;

  public View viewUserNickRela;

  public View viewChangePwdRela;

  public View viewIdDeleteRela;

  public View viewLogoutBut;

  public View viewIdWechatRela;

  public View viewIdCerficitionRela;

  public View viewUserAddressRela;

  public View viewUserBirthdayRela;

  public View viewIdEditTab;

  /**
   * Searches the activity's whole window through its decor view. The content layout must already
   * be set, or the first required lookup throws.
   */
  @UiThread
  public UserCenterActivityHBJW_ViewBinding(UserCenterActivityHBJW target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or type mismatch throws IllegalStateException with the quoted field name, so a
   * returned binding always has every field and listener in place.
   */
  @UiThread
  public UserCenterActivityHBJW_ViewBinding(final UserCenterActivityHBJW target, View source) {
    this.target = target;

    View view;
    // bar_back both fills barBack and takes clicks, so it is looked up once, cast, and also saved
    // as viewBarBack for later listener removal.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // The debounced listener drops a second click that arrives before the main thread re-enables
    // clicks. Each of these listeners calls the same onViewClicked with the tapped view, which is
    // how the activity tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // Cast to CircleImageView from the circleimageview library. The layout must declare that class
    // at user_ima, or castView throws.
    target.userIma = Utils.findRequiredViewAsType(source, R.id.user_ima, "field 'userIma'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.user_ima_rela, "field 'userImaRela' and method 'onViewClicked'");
    target.userImaRela = Utils.castView(view, R.id.user_ima_rela, "field 'userImaRela'", RelativeLayout.class);
    viewUserImaRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userNameEnter = Utils.findRequiredViewAsType(source, R.id.user_name_enter, "field 'userNameEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_name_rela, "field 'userNameRela' and method 'onViewClicked'");
    target.userNameRela = Utils.castView(view, R.id.user_name_rela, "field 'userNameRela'", RelativeLayout.class);
    viewUserNameRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userEx = Utils.findRequiredViewAsType(source, R.id.user_ex, "field 'userEx'", TextView.class);
    target.userExEnter = Utils.findRequiredViewAsType(source, R.id.user_ex_enter, "field 'userExEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_ex_rela, "field 'userExRela' and method 'onViewClicked'");
    target.userExRela = Utils.castView(view, R.id.user_ex_rela, "field 'userExRela'", RelativeLayout.class);
    viewUserExRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userEmil = Utils.findRequiredViewAsType(source, R.id.user_emil, "field 'userEmil'", TextView.class);
    target.emilEnter = Utils.findRequiredViewAsType(source, R.id.emil_enter, "field 'emilEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.emil_rela, "field 'emilRela' and method 'onViewClicked'");
    target.emilRela = Utils.castView(view, R.id.emil_rela, "field 'emilRela'", RelativeLayout.class);
    viewEmilRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.mobileNumEnter = Utils.findRequiredViewAsType(source, R.id.mobile_num_enter, "field 'mobileNumEnter'", ImageView.class);
    // mobil_num_rela is stored on the activity but gets no listener here, so taps on it are not
    // forwarded to onViewClicked by this binding.
    target.mobilNumRela = Utils.findRequiredViewAsType(source, R.id.mobil_num_rela, "field 'mobilNumRela'", RelativeLayout.class);
    target.userIntro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'userIntro'", TextView.class);
    target.introEnter = Utils.findRequiredViewAsType(source, R.id.intro_enter, "field 'introEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.intro_rela, "field 'introRela' and method 'onViewClicked'");
    target.introRela = Utils.castView(view, R.id.intro_rela, "field 'introRela'", RelativeLayout.class);
    viewIntroRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    target.userNickEnter = Utils.findRequiredViewAsType(source, R.id.user_nick_enter, "field 'userNickEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_nick_rela, "field 'userNickRela' and method 'onViewClicked'");
    target.userNickRela = Utils.castView(view, R.id.user_nick_rela, "field 'userNickRela'", RelativeLayout.class);
    viewUserNickRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_pwd_rela, "field 'changePwdRela' and method 'onViewClicked'");
    target.changePwdRela = Utils.castView(view, R.id.change_pwd_rela, "field 'changePwdRela'", RelativeLayout.class);
    viewChangePwdRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changePwdEnter = Utils.findRequiredViewAsType(source, R.id.change_pwd_enter, "field 'changePwdEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_delete_rela, "field 'idDeleteRela' and method 'onViewClicked'");
    target.idDeleteRela = Utils.castView(view, R.id.id_delete_rela, "field 'idDeleteRela'", RelativeLayout.class);
    viewIdDeleteRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cerificationText = Utils.findRequiredViewAsType(source, R.id.cerification_text, "field 'cerificationText'", TextView.class);
    target.cerificationCompanyText = Utils.findRequiredViewAsType(source, R.id.cerification_company_text, "field 'cerificationCompanyText'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.hadCerificationLine = Utils.findRequiredViewAsType(source, R.id.had_cerification_line, "field 'hadCerificationLine'", LinearLayout.class);
    // The description says logOutBut while the id is logout_but. Only the error message uses this
    // text, so the mismatch has no effect on binding.
    view = Utils.findRequiredView(source, R.id.logout_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = Utils.castView(view, R.id.logout_but, "field 'logOutBut'", Button.class);
    viewLogoutBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCerification = Utils.findRequiredViewAsType(source, R.id.id_cerificaion, "field 'idCerification'", TextView.class);
    // Field names with underscores are used as they stand; the quoted description must match them
    // for the error message to name the right field.
    view = Utils.findRequiredView(source, R.id.id_wechat_rela, "field 'id_wechat_rela' and method 'onViewClicked'");
    target.id_wechat_rela = Utils.castView(view, R.id.id_wechat_rela, "field 'id_wechat_rela'", RelativeLayout.class);
    viewIdWechatRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.id_wechat_tv = Utils.findRequiredViewAsType(source, R.id.id_wechat_tv, "field 'id_wechat_tv'", TextView.class);
    // Click-only binding: the view is found but never cast or stored on the activity, so any View
    // class is accepted. It must still exist, or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.id_cerficition_rela, "method 'onViewClicked'");
    viewIdCerficitionRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_address_rela, "method 'onViewClicked'");
    viewUserAddressRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_birthday_rela, "method 'onViewClicked'");
    viewUserBirthdayRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_tab, "method 'onViewClicked'");
    viewIdEditTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs once per binding: it clears the activity's fields first, then detaches the listeners
   * through the viewX fields held here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before anything else makes a repeated call fail with "Bindings already
    // cleared." rather than working on fields that are already cleared.
    UserCenterActivityHBJW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four click-only views have no activity field to clear. Their only references are the
    // viewX fields handled below.
    target.barBack = null;
    target.barTitle = null;
    target.text = null;
    target.userIma = null;
    target.userImaRela = null;
    target.userName = null;
    target.userNameEnter = null;
    target.userNameRela = null;
    target.userEx = null;
    target.userExEnter = null;
    target.userExRela = null;
    target.userEmil = null;
    target.emilEnter = null;
    target.emilRela = null;
    target.userPhone = null;
    target.mobileNumEnter = null;
    target.mobilNumRela = null;
    target.userIntro = null;
    target.introEnter = null;
    target.introRela = null;
    target.userNick = null;
    target.userNickEnter = null;
    target.userNickRela = null;
    target.userBirthday = null;
    target.userAddress = null;
    target.changePwdRela = null;
    target.changePwdEnter = null;
    target.idDeleteRela = null;
    target.cerificationText = null;
    target.cerificationCompanyText = null;
    target.main = null;
    target.hadCerificationLine = null;
    target.logOutBut = null;
    target.idCerification = null;
    target.id_wechat_rela = null;
    target.id_wechat_tv = null;

    // Each listener captured the target, so detaching it stops the view from holding the activity.
    // None of the fifteen fields can be null here, because the constructor either set them all or
    // threw.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewUserImaRela.setOnClickListener(null);
    viewUserImaRela = null;
    viewUserNameRela.setOnClickListener(null);
    viewUserNameRela = null;
    viewUserExRela.setOnClickListener(null);
    viewUserExRela = null;
    viewEmilRela.setOnClickListener(null);
    viewEmilRela = null;
    viewIntroRela.setOnClickListener(null);
    viewIntroRela = null;
    viewUserNickRela.setOnClickListener(null);
    viewUserNickRela = null;
    viewChangePwdRela.setOnClickListener(null);
    viewChangePwdRela = null;
    viewIdDeleteRela.setOnClickListener(null);
    viewIdDeleteRela = null;
    viewLogoutBut.setOnClickListener(null);
    viewLogoutBut = null;
    viewIdWechatRela.setOnClickListener(null);
    viewIdWechatRela = null;
    viewIdCerficitionRela.setOnClickListener(null);
    viewIdCerficitionRela = null;
    viewUserAddressRela.setOnClickListener(null);
    viewUserAddressRela = null;
    viewUserBirthdayRela.setOnClickListener(null);
    viewUserBirthdayRela = null;
    viewIdEditTab.setOnClickListener(null);
    viewIdEditTab = null;
  }
}
