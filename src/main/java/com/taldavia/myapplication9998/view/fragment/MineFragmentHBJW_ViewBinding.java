/*
 * Connects the views of one layout to a MineFragmentHBJW and sends their clicks to it. The
 * constructor walks the layout in a fixed order. Display-only views are found and cast in one
 * call. Clickable views are found, cast when the target keeps a typed field for them, saved in a
 * view field of this binding, and given a debouncing listener that passes the clicked view to
 * target.onViewClicked. unbind later nulls the target's fields and then uses the saved views to
 * remove those listeners, so it relies on the constructor having completed. this.target is shared
 * by both methods and acts as the "still bound" flag.
 */
package com.taldavia.myapplication9998.view.fragment;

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
 * The binding holds references to views only between construction and unbind. It owns none of
 * them, and it creates no views itself.
 */
public class MineFragmentHBJW_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind. A null value means the bindings were
   * already cleared, and any further unbind throws.
   */
  public MineFragmentHBJW target;

  /**
   * Each view field below holds a clickable view only so unbind can remove its listener after the
   * target's own typed fields are nulled. The views are kept as plain View because
   * setOnClickListener is the only call made on them.
   */
  public View viewMineVipRela;

  public View viewNewUserLine;

  /**
   * The target stores this view as a CircleImageView, but the binding needs no more than View to
   * clear the listener.
   */
  public View viewNewUserIma;

  public View viewNewHuozanLine;

  public View viewNewFensLine;

  public View viewNewFocusLine;

  public View viewZujiLine;

  public View viewFabuLine;

  public View viewHudongLine;

  public View viewRankLine;

  public View viewKefuLine;

  public View viewScoreRela;

  public View viewMineChat;

  public View viewMineMessage;

  public View viewOaRela;

  public View viewSettingIma;

  public View viewQqLogRela;

  public View viewWeixinApp;

  public View viewWeixinLogRela;

  /**
   * Holds a TextView here, not a layout. A click listener works the same on any View.
   */
  public View viewMobileText;

  public View viewUserCenterLine;

  public View viewUpdataRela;

  public View viewHelpCenterRela;

  public View viewMyIdKefuRela;

  public View viewHeimingdanRela;

  public View viewMineShoucangRela;

  public View viewAboutUsRela;

  public View viewFunctionRela;

  public View viewMyAboutUsRela;

  public View viewLogOutBut;

  public View viewMineDynamicRela;

  public View viewMineVideoRela;

  public View viewLookThinkRela;

  public View viewIdSetRela;

  public View viewMineCommenRela;

  public View viewIdKefuRela;

  public View viewUserEdit;

  public View viewCompanyRela;

  public View viewCommentLine;

  public View viewOaLine;

  public View viewFavoriteLine;

  public View viewFensLine;

  public View viewFocusLine;

  public View viewHuozanLine;

  public View viewMyMineChat;

  public View viewMineLiveRela;

  /**
   * This and the two fields after it have no matching field on the target. For those three views,
   * these binding fields are the only references kept.
   */
  public View viewIcBarNextBlacRela;

  public View viewArgeeText;

  public View viewSaveText;

  /**
   * target is final because every anonymous listener captures it. As a result, each view keeps the
   * fragment reachable through its listener until unbind detaches it. If any lookup throws partway
   * through, the fields and listeners set before the failure stay in place and this.target stays
   * non-null.
   */
  @UiThread
  public MineFragmentHBJW_ViewBinding(final MineFragmentHBJW target, View source) {
    this.target = target;

    // One local is reused for every clickable view. Each block must copy it into its own binding
    // field before the next findRequiredView overwrites it.
    View view;
    // findRequiredViewAsType searches source for the id and casts in one step. It throws
    // IllegalStateException naming 'unreadMessageLb' if the id is absent or the view is not a
    // TextView. The id unReadMessageCount differs from the field name, and only the quoted text
    // ties an error back to the field.
    target.unreadMessageLb = Utils.findRequiredViewAsType(source, R.id.unReadMessageCount, "field 'unreadMessageLb'", TextView.class);
    target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
    target.mineMain = Utils.findRequiredViewAsType(source, R.id.mine_main, "field 'mineMain'", RelativeLayout.class);
    // Clickable views take two steps. findRequiredView fails when the id is absent, and its
    // message names both the field and onViewClicked. castView then fails only if the found view
    // is not a RelativeLayout, so the error shows which use required the id.
    view = Utils.findRequiredView(source, R.id.mine_vip_rela, "field 'mineVipRela' and method 'onViewClicked'");
    target.mineVipRela = Utils.castView(view, R.id.mine_vip_rela, "field 'mineVipRela'", RelativeLayout.class);
    // Saved before the listener is attached. unbind reaches the view only through this field,
    // because it nulls target.mineVipRela before removing listeners.
    viewMineVipRela = view;
    // DebouncingOnClickListener calls doClick only while a flag shared by all such listeners is
    // enabled. It then disables the flag and posts the re-enable to the main thread. A second tap
    // in the same frame, on this view or any other bound view, is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The argument is the clicked view. Every clickable view in this layout calls the same
        // target.onViewClicked, so that argument is the only thing telling the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Adding a clickable view needs all four steps seen here: find, cast, save in a binding field,
    // and set the listener. It also needs the matching two lines in unbind. Skipping the save
    // leaves a listener that unbind cannot reach.
    view = Utils.findRequiredView(source, R.id.new_user_line, "field 'newUserLine' and method 'onViewClicked'");
    target.newUserLine = Utils.castView(view, R.id.new_user_line, "field 'newUserLine'", LinearLayout.class);
    viewNewUserLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks against CircleImageView, so the layout must declare that exact widget class,
    // or a subclass of it, at new_user_ima.
    view = Utils.findRequiredView(source, R.id.new_user_ima, "field 'newUserIma' and method 'onViewClicked'");
    target.newUserIma = Utils.castView(view, R.id.new_user_ima, "field 'newUserIma'", CircleImageView.class);
    viewNewUserIma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are display-only. They get no listener and no binding field, and unbind
    // releases them by nulling the target fields alone.
    target.newUserName = Utils.findRequiredViewAsType(source, R.id.new_user_name, "field 'newUserName'", TextView.class);
    target.newUserEdit = Utils.findRequiredViewAsType(source, R.id.new_user_edit, "field 'newUserEdit'", TextView.class);
    target.newUserIntor = Utils.findRequiredViewAsType(source, R.id.new_user_intor, "field 'newUserIntor'", TextView.class);
    target.newUserAddress = Utils.findRequiredViewAsType(source, R.id.new_user_address, "field 'newUserAddress'", TextView.class);
    target.newCompanyName = Utils.findRequiredViewAsType(source, R.id.new_company_name, "field 'newCompanyName'", TextView.class);
    target.newNumHuozan = Utils.findRequiredViewAsType(source, R.id.new_num_huozan, "field 'newNumHuozan'", TextView.class);
    // The constructor's target is used inside the listener, not this.target, so the handler keeps
    // working even though unbind later nulls the binding's field. That is why unbind must detach
    // the listener itself.
    view = Utils.findRequiredView(source, R.id.new_huozan_line, "field 'newHuozanLine' and method 'onViewClicked'");
    target.newHuozanLine = Utils.castView(view, R.id.new_huozan_line, "field 'newHuozanLine'", LinearLayout.class);
    viewNewHuozanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order does not affect the result. It only decides which missing id is reported first
    // when several are absent, because the first failed lookup throws and stops the constructor.
    target.newNumFens = Utils.findRequiredViewAsType(source, R.id.new_num_fens, "field 'newNumFens'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_fens_line, "field 'newFensLine' and method 'onViewClicked'");
    target.newFensLine = Utils.castView(view, R.id.new_fens_line, "field 'newFensLine'", LinearLayout.class);
    viewNewFensLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only lookup placed between two clickable blocks. It does not touch the shared
    // local view.
    target.newNumFocus = Utils.findRequiredViewAsType(source, R.id.new_num_focus, "field 'newNumFocus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_focus_line, "field 'newFocusLine' and method 'onViewClicked'");
    target.newFocusLine = Utils.castView(view, R.id.new_focus_line, "field 'newFocusLine'", LinearLayout.class);
    viewNewFocusLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same four-step pattern. The binding field viewZujiLine is what unbind later uses to clear
    // this listener.
    view = Utils.findRequiredView(source, R.id.zuji_line, "field 'zujiLine' and method 'onViewClicked'");
    target.zujiLine = Utils.castView(view, R.id.zuji_line, "field 'zujiLine'", LinearLayout.class);
    viewZujiLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tabLine is bound without a listener, so clicks on it are not routed to onViewClicked by this
    // binding.
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.tab_line, "field 'tabLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fabu_line, "field 'fabuLine' and method 'onViewClicked'");
    target.fabuLine = Utils.castView(view, R.id.fabu_line, "field 'fabuLine'", LinearLayout.class);
    viewFabuLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks here and on every other bound view take the same path, so the debounce window is
    // shared with all of them.
    view = Utils.findRequiredView(source, R.id.hudong_line, "field 'hudongLine' and method 'onViewClicked'");
    target.hudongLine = Utils.castView(view, R.id.hudong_line, "field 'hudongLine'", LinearLayout.class);
    viewHudongLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_line, "field 'rankLine' and method 'onViewClicked'");
    target.rankLine = Utils.castView(view, R.id.rank_line, "field 'rankLine'", LinearLayout.class);
    viewRankLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If kefu_line were missing from the layout, the constructor would throw here after the
    // earlier views already had listeners. The fragment would then have listeners attached but an
    // incomplete set of fields.
    view = Utils.findRequiredView(source, R.id.kefu_line, "field 'kefuLine' and method 'onViewClicked'");
    target.kefuLine = Utils.castView(view, R.id.kefu_line, "field 'kefuLine'", LinearLayout.class);
    viewKefuLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at score_rela goes into target.scorerela. The quoted name must match the target
    // field, not the id, for the error message to point at the right member.
    view = Utils.findRequiredView(source, R.id.score_rela, "field 'scorerela' and method 'onViewClicked'");
    target.scorerela = Utils.castView(view, R.id.score_rela, "field 'scorerela'", RelativeLayout.class);
    viewScoreRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image inside the chat row is bound separately from the clickable row below it. A tap on
    // the image is only handled through the row's listener if the tap reaches the row.
    target.mineChatIma = Utils.findRequiredViewAsType(source, R.id.mine_chat_ima, "field 'mineChatIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_chat, "field 'mineChat' and method 'onViewClicked'");
    target.mineChat = Utils.castView(view, R.id.mine_chat, "field 'mineChat'", RelativeLayout.class);
    viewMineChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same split as the chat row: a display-only image field, then a clickable container at
    // mine_message.
    target.mineMessageIma = Utils.findRequiredViewAsType(source, R.id.mine_message_ima, "field 'mineMessageIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'mineMessage' and method 'onViewClicked'");
    target.mineMessage = Utils.castView(view, R.id.mine_message, "field 'mineMessage'", RelativeLayout.class);
    viewMineMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView. Both cast helpers enforce this type, so changing the widget in the
    // layout breaks binding at this line.
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.message_red_ima, "field 'messageRedIma'", TextView.class);
    target.oaIma = Utils.findRequiredViewAsType(source, R.id.oa_ima, "field 'oaIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.oa_rela, "field 'oaRela' and method 'onViewClicked'");
    target.oaRela = Utils.castView(view, R.id.oa_rela, "field 'oaRela'", RelativeLayout.class);
    viewOaRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A clickable ImageView. Setting the listener also marks the view clickable, so the layout
    // need not do so.
    view = Utils.findRequiredView(source, R.id.setting_ima, "field 'settingIma' and method 'onViewClicked'");
    target.settingIma = Utils.castView(view, R.id.setting_ima, "field 'settingIma'", ImageView.class);
    viewSettingIma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four image views bound without listeners. Their lookup order is irrelevant apart from error
    // reporting.
    target.ima = Utils.findRequiredViewAsType(source, R.id.ima, "field 'ima'", ImageView.class);
    target.ima9 = Utils.findRequiredViewAsType(source, R.id.ima9, "field 'ima9'", ImageView.class);
    target.ima3 = Utils.findRequiredViewAsType(source, R.id.ima3, "field 'ima3'", ImageView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", ImageView.class);
    // The view at qq_log_rela goes into target.qqLog, while the binding field is named after the
    // id. Both names refer to the same view, and unbind clears each one separately.
    view = Utils.findRequiredView(source, R.id.qq_log_rela, "field 'qqLog' and method 'onViewClicked'");
    target.qqLog = Utils.castView(view, R.id.qq_log_rela, "field 'qqLog'", RelativeLayout.class);
    viewQqLogRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ima2 = Utils.findRequiredViewAsType(source, R.id.ima2, "field 'ima2'", ImageView.class);
    // weixinApp is cast to RelativeLayout and also stored as plain View in viewWeixinApp. The cast
    // happens once, at bind time.
    view = Utils.findRequiredView(source, R.id.weixin_app, "field 'weixinApp' and method 'onViewClicked'");
    target.weixinApp = Utils.castView(view, R.id.weixin_app, "field 'weixinApp'", RelativeLayout.class);
    viewWeixinApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinAppIma = Utils.findRequiredViewAsType(source, R.id.weixin_app_ima, "field 'weixinAppIma'", ImageView.class);
    // Another clickable container. Its listener shares the one onViewClicked entry point and the
    // shared debounce flag.
    view = Utils.findRequiredView(source, R.id.weixin_log_rela, "field 'weixinLogRela' and method 'onViewClicked'");
    target.weixinLogRela = Utils.castView(view, R.id.weixin_log_rela, "field 'weixinLogRela'", RelativeLayout.class);
    viewWeixinLogRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", ImageView.class);
    // A clickable TextView. setOnClickListener makes it clickable even if the layout does not.
    view = Utils.findRequiredView(source, R.id.mobile_text, "field 'mobileText' and method 'onViewClicked'");
    target.mobileText = Utils.castView(view, R.id.mobile_text, "field 'mobileText'", TextView.class);
    viewMobileText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // logInView and logOutView are bound as plain RelativeLayouts with no listener.
    target.logInView = Utils.findRequiredViewAsType(source, R.id.log_in_view, "field 'logInView'", RelativeLayout.class);
    target.logOutView = Utils.findRequiredViewAsType(source, R.id.log_out_view, "field 'logOutView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_center_line, "field 'userCenterLine' and method 'onViewClicked'");
    target.userCenterLine = Utils.castView(view, R.id.user_center_line, "field 'userCenterLine'", LinearLayout.class);
    viewUserCenterLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the log-out button, each block binds a clickable row the same way. Only the id,
    // the target field and the cast type change.
    view = Utils.findRequiredView(source, R.id.updata_rela, "field 'updataRela' and method 'onViewClicked'");
    target.updataRela = Utils.castView(view, R.id.updata_rela, "field 'updataRela'", RelativeLayout.class);
    viewUpdataRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_rela, "field 'helpCenterRela' and method 'onViewClicked'");
    target.helpCenterRela = Utils.castView(view, R.id.help_center_rela, "field 'helpCenterRela'", RelativeLayout.class);
    viewHelpCenterRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target field is literally named my_id_kefu_rela, and the quoted text repeats that name
    // so a lookup failure names it exactly.
    view = Utils.findRequiredView(source, R.id.my_id_kefu_rela, "field 'my_id_kefu_rela' and method 'onViewClicked'");
    target.my_id_kefu_rela = Utils.castView(view, R.id.my_id_kefu_rela, "field 'my_id_kefu_rela'", RelativeLayout.class);
    viewMyIdKefuRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heimingdan_rela, "field 'heimingdanRela' and method 'onViewClicked'");
    target.heimingdanRela = Utils.castView(view, R.id.heimingdan_rela, "field 'heimingdanRela'", RelativeLayout.class);
    viewHeimingdanRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shoucang_rela, "field 'mineShoucangRela' and method 'onViewClicked'");
    target.mineShoucangRela = Utils.castView(view, R.id.mine_shoucang_rela, "field 'mineShoucangRela'", RelativeLayout.class);
    viewMineShoucangRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // aboutUsRela and maboutUsRela below are bound from two distinct ids. Each gets its own
    // listener and its own binding field.
    view = Utils.findRequiredView(source, R.id.about_us_rela, "field 'aboutUsRela' and method 'onViewClicked'");
    target.aboutUsRela = Utils.castView(view, R.id.about_us_rela, "field 'aboutUsRela'", RelativeLayout.class);
    viewAboutUsRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function_rela, "field 'functionRela' and method 'onViewClicked'");
    target.functionRela = Utils.castView(view, R.id.function_rela, "field 'functionRela'", RelativeLayout.class);
    viewFunctionRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at my_about_us_rela goes into target.maboutUsRela. The binding field follows the id
    // instead, so searches should cover both names.
    view = Utils.findRequiredView(source, R.id.my_about_us_rela, "field 'maboutUsRela' and method 'onViewClicked'");
    target.maboutUsRela = Utils.castView(view, R.id.my_about_us_rela, "field 'maboutUsRela'", RelativeLayout.class);
    viewMyAboutUsRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only Button cast in this binding. castView rejects any other widget at log_out_but.
    view = Utils.findRequiredView(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = Utils.castView(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    viewLogOutBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only images looked up out of numeric order. Since each lookup is independent,
    // reordering them changes nothing but which missing id is reported first.
    target.ima5 = Utils.findRequiredViewAsType(source, R.id.ima5, "field 'ima5'", ImageView.class);
    target.ima6 = Utils.findRequiredViewAsType(source, R.id.ima6, "field 'ima6'", ImageView.class);
    target.ima7 = Utils.findRequiredViewAsType(source, R.id.ima7, "field 'ima7'", ImageView.class);
    target.ima4 = Utils.findRequiredViewAsType(source, R.id.ima4, "field 'ima4'", ImageView.class);
    // A run of six clickable rows follows, each wired with the same find, cast, save and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.mine_dynamic_rela, "field 'mineDynamicRela' and method 'onViewClicked'");
    target.mineDynamicRela = Utils.castView(view, R.id.mine_dynamic_rela, "field 'mineDynamicRela'", RelativeLayout.class);
    viewMineDynamicRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_video_rela, "field 'mineVideoRela' and method 'onViewClicked'");
    target.mineVideoRela = Utils.castView(view, R.id.mine_video_rela, "field 'mineVideoRela'", RelativeLayout.class);
    viewMineVideoRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_think_rela, "field 'lookThinkRela' and method 'onViewClicked'");
    target.lookThinkRela = Utils.castView(view, R.id.look_think_rela, "field 'lookThinkRela'", RelativeLayout.class);
    viewLookThinkRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_set_rela, "field 'idSetRela' and method 'onViewClicked'");
    target.idSetRela = Utils.castView(view, R.id.id_set_rela, "field 'idSetRela'", RelativeLayout.class);
    viewIdSetRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_commen_rela, "field 'mineCommenRela' and method 'onViewClicked'");
    target.mineCommenRela = Utils.castView(view, R.id.mine_commen_rela, "field 'mineCommenRela'", RelativeLayout.class);
    viewMineCommenRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Distinct from my_id_kefu_rela above. The two ids bind to different target fields and
    // different binding fields.
    view = Utils.findRequiredView(source, R.id.id_kefu_rela, "field 'idKefuRela' and method 'onViewClicked'");
    target.idKefuRela = Utils.castView(view, R.id.id_kefu_rela, "field 'idKefuRela'", RelativeLayout.class);
    viewIdKefuRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A block of display-only profile views. userIma is checked as a CircleImageView, the rest as
    // ImageView or TextView.
    target.userBgIma = Utils.findRequiredViewAsType(source, R.id.user_bg_ima, "field 'userBgIma'", ImageView.class);
    target.userIma = Utils.findRequiredViewAsType(source, R.id.user_ima, "field 'userIma'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userIntro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'userIntro'", TextView.class);
    target.nameStyle = Utils.findRequiredViewAsType(source, R.id.name_style, "field 'nameStyle'", TextView.class);
    // Cast to View, the base class, so any widget at mine_vip_rela_line passes the type check.
    target.mineVipRelaLine = Utils.findRequiredViewAsType(source, R.id.mine_vip_rela_line, "field 'mineVipRelaLine'", View.class);
    target.imavip = Utils.findRequiredViewAsType(source, R.id.imavip, "field 'imavip'", ImageView.class);
    // A clickable LinearLayout, bound through castView so a wrong widget type fails with the field
    // name.
    view = Utils.findRequiredView(source, R.id.user_edit, "field 'userEdit' and method 'onViewClicked'");
    target.userEdit = Utils.castView(view, R.id.user_edit, "field 'userEdit'", LinearLayout.class);
    viewUserEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nine display-only views. None of them is stored in the binding, because none has a listener
    // to remove.
    target.userBaseInfoLine = Utils.findRequiredViewAsType(source, R.id.user_base_info_line, "field 'userBaseInfoLine'", LinearLayout.class);
    target.sexIma = Utils.findRequiredViewAsType(source, R.id.sex_ima, "field 'sexIma'", ImageView.class);
    target.userNianji = Utils.findRequiredViewAsType(source, R.id.user_nianji, "field 'userNianji'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.chatNum = Utils.findRequiredViewAsType(source, R.id.chat_num, "field 'chatNum'", TextView.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
    target.numHuozan = Utils.findRequiredViewAsType(source, R.id.num_huozan, "field 'numHuozan'", TextView.class);
    target.numFens = Utils.findRequiredViewAsType(source, R.id.num_fens, "field 'numFens'", TextView.class);
    target.numFocus = Utils.findRequiredViewAsType(source, R.id.num_focus, "field 'numFocus'", TextView.class);
    // The view at company_rela goes into target.companyrela. As with scorerela, the quoted name
    // follows the field, not the id.
    view = Utils.findRequiredView(source, R.id.company_rela, "field 'companyrela' and method 'onViewClicked'");
    target.companyrela = Utils.castView(view, R.id.company_rela, "field 'companyrela'", RelativeLayout.class);
    viewCompanyRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five clickable LinearLayouts follow in a row. Each needs its own binding field, because the
    // shared local is overwritten by the next block.
    view = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLine' and method 'onViewClicked'");
    target.commentLine = Utils.castView(view, R.id.comment_line, "field 'commentLine'", LinearLayout.class);
    viewCommentLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oa_line, "field 'oaLine' and method 'onViewClicked'");
    target.oaLine = Utils.castView(view, R.id.oa_line, "field 'oaLine'", LinearLayout.class);
    viewOaLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite_line, "field 'favoriteLine' and method 'onViewClicked'");
    target.favoriteLine = Utils.castView(view, R.id.favorite_line, "field 'favoriteLine'", LinearLayout.class);
    viewFavoriteLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fens_line, "field 'fensLine' and method 'onViewClicked'");
    target.fensLine = Utils.castView(view, R.id.fens_line, "field 'fensLine'", LinearLayout.class);
    viewFensLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_line, "field 'focusLine' and method 'onViewClicked'");
    target.focusLine = Utils.castView(view, R.id.focus_line, "field 'focusLine'", LinearLayout.class);
    viewFocusLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four images bound without listeners. oaMsgNum is cast as ImageView, so it must be an image
    // widget in the layout.
    target.chatEnterMore = Utils.findRequiredViewAsType(source, R.id.chat_enter_more, "field 'chatEnterMore'", ImageView.class);
    target.oaMsgNum = Utils.findRequiredViewAsType(source, R.id.oa_msg_num, "field 'oaMsgNum'", ImageView.class);
    target.messageEnterMore = Utils.findRequiredViewAsType(source, R.id.message_enter_more, "field 'messageEnterMore'", ImageView.class);
    target.oaMore = Utils.findRequiredViewAsType(source, R.id.oa_more, "field 'oaMore'", ImageView.class);
    // Separate from new_huozan_line earlier. Both forward to onViewClicked, and only the view
    // argument distinguishes them.
    view = Utils.findRequiredView(source, R.id.huozan_line, "field 'huozanLine' and method 'onViewClicked'");
    target.huozanLine = Utils.castView(view, R.id.huozan_line, "field 'huozanLine'", LinearLayout.class);
    viewHuozanLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onlineChat is bound as a RelativeLayout but gets no listener in this binding.
    target.onlineChat = Utils.findRequiredViewAsType(source, R.id.online_chat, "field 'onlineChat'", RelativeLayout.class);
    target.onlineChatIcon = Utils.findRequiredViewAsType(source, R.id.online_chat_icon, "field 'onlineChatIcon'", ImageView.class);
    target.oldLine = Utils.findRequiredViewAsType(source, R.id.old_line, "field 'oldLine'", LinearLayout.class);
    target.icModuleMyGbanben = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gbanben, "field 'icModuleMyGbanben'", ImageView.class);
    target.icModuleMyGkefu = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gkefu, "field 'icModuleMyGkefu'", ImageView.class);
    target.icModuleMyGguanyuwm = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gguanyuwm, "field 'icModuleMyGguanyuwm'", ImageView.class);
    // The target field name my_mine_chat is kept as written in the quoted text. It is distinct
    // from mineChat, bound from mine_chat.
    view = Utils.findRequiredView(source, R.id.my_mine_chat, "field 'my_mine_chat' and method 'onViewClicked'");
    target.my_mine_chat = Utils.castView(view, R.id.my_mine_chat, "field 'my_mine_chat'", RelativeLayout.class);
    viewMyMineChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, including two TextViews at versionname_text and version_text.
    target.oldlogInView = Utils.findRequiredViewAsType(source, R.id.old_log_in_view, "field 'oldlogInView'", LinearLayout.class);
    target.tempLine = Utils.findRequiredViewAsType(source, R.id.temp_line, "field 'tempLine'", LinearLayout.class);
    target.versionname_text = Utils.findRequiredViewAsType(source, R.id.versionname_text, "field 'versionname_text'", TextView.class);
    target.version_text = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'version_text'", TextView.class);
    // The last clickable view that is also stored on the target. The three blocks after the
    // following image lookups keep only a binding field.
    view = Utils.findRequiredView(source, R.id.mine_live_rela, "field 'mineLiveRela' and method 'onViewClicked'");
    target.mineLiveRela = Utils.castView(view, R.id.mine_live_rela, "field 'mineLiveRela'", RelativeLayout.class);
    viewMineLiveRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icModuleMyGyijianfankui = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gyijianfankui, "field 'icModuleMyGyijianfankui'", ImageView.class);
    target.icModuleMyGpingjia = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gpingjia, "field 'icModuleMyGpingjia'", ImageView.class);
    target.icModuleMyGongnengjieshao = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gongnengjieshao, "field 'icModuleMyGongnengjieshao'", ImageView.class);
    // No target field exists for this view. The error text names only the method, and there is no
    // castView step because nothing needs a typed reference.
    view = Utils.findRequiredView(source, R.id.ic_bar_next_blac_rela, "method 'onViewClicked'");
    viewIcBarNextBlacRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the block above. viewArgeeText is the sole reference kept, so unbind depends on it
    // to detach this listener.
    view = Utils.findRequiredView(source, R.id.argee_text, "method 'onViewClicked'");
    viewArgeeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last view bound. A failure here leaves every earlier field and listener already set.
    view = Utils.findRequiredView(source, R.id.save_text, "method 'onViewClicked'");
    viewSaveText = view;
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
    MineFragmentHBJW target = this.target;
    // A second call finds this.target already null and throws, so the clearing below never runs
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so unbind counts as done even if a later line throws.
    this.target = null;

    // Only the target's references are dropped here. The views themselves and their listeners stay
    // in place until the block below.
    target.unreadMessageLb = null;
    target.back_top = null;
    target.mineMain = null;
    target.mineVipRela = null;
    target.newUserLine = null;
    target.newUserIma = null;
    target.newUserName = null;
    target.newUserEdit = null;
    target.newUserIntor = null;
    target.newUserAddress = null;
    target.newCompanyName = null;
    target.newNumHuozan = null;
    target.newHuozanLine = null;
    target.newNumFens = null;
    target.newFensLine = null;
    target.newNumFocus = null;
    target.newFocusLine = null;
    target.zujiLine = null;
    target.tabLine = null;
    target.fabuLine = null;
    target.hudongLine = null;
    target.rankLine = null;
    target.kefuLine = null;
    target.scorerela = null;
    target.mineChatIma = null;
    target.mineChat = null;
    target.mineMessageIma = null;
    target.mineMessage = null;
    target.messageRedIma = null;
    target.oaIma = null;
    target.oaRela = null;
    target.settingIma = null;
    target.ima = null;
    target.ima9 = null;
    target.ima3 = null;
    target.weixin = null;
    target.qqLog = null;
    target.ima2 = null;
    target.weixinApp = null;
    target.weixinAppIma = null;
    target.weixinLogRela = null;
    target.qq = null;
    target.mobileText = null;
    target.logInView = null;
    target.logOutView = null;
    target.userCenterLine = null;
    target.updataRela = null;
    target.helpCenterRela = null;
    target.my_id_kefu_rela = null;
    target.heimingdanRela = null;
    target.mineShoucangRela = null;
    target.aboutUsRela = null;
    target.functionRela = null;
    target.maboutUsRela = null;
    target.logOutBut = null;
    target.ima5 = null;
    target.ima6 = null;
    target.ima7 = null;
    target.ima4 = null;
    target.mineDynamicRela = null;
    target.mineVideoRela = null;
    target.lookThinkRela = null;
    target.idSetRela = null;
    target.mineCommenRela = null;
    target.idKefuRela = null;
    target.userBgIma = null;
    target.userIma = null;
    target.userName = null;
    target.userIntro = null;
    target.nameStyle = null;
    target.mineVipRelaLine = null;
    target.imavip = null;
    target.userEdit = null;
    target.userBaseInfoLine = null;
    target.sexIma = null;
    target.userNianji = null;
    target.userAddress = null;
    target.chatNum = null;
    target.messageNum = null;
    target.numHuozan = null;
    target.numFens = null;
    target.numFocus = null;
    target.companyrela = null;
    target.commentLine = null;
    target.oaLine = null;
    target.favoriteLine = null;
    target.fensLine = null;
    target.focusLine = null;
    target.chatEnterMore = null;
    target.oaMsgNum = null;
    target.messageEnterMore = null;
    target.oaMore = null;
    target.huozanLine = null;
    target.onlineChat = null;
    target.onlineChatIcon = null;
    target.oldLine = null;
    target.icModuleMyGbanben = null;
    target.icModuleMyGkefu = null;
    target.icModuleMyGguanyuwm = null;
    target.my_mine_chat = null;
    target.oldlogInView = null;
    target.tempLine = null;
    target.versionname_text = null;
    target.version_text = null;
    target.mineLiveRela = null;
    target.icModuleMyGyijianfankui = null;
    target.icModuleMyGpingjia = null;
    // The last target field. The listener removal below does not read any target field, so the two
    // blocks could run in either order.
    target.icModuleMyGongnengjieshao = null;

    // Removing the listener breaks the reference from the view back to the fragment through the
    // captured target. Nulling the binding field then releases the view. Without this, clicks
    // could still reach onViewClicked after the target's fields are null.
    viewMineVipRela.setOnClickListener(null);
    viewMineVipRela = null;
    viewNewUserLine.setOnClickListener(null);
    viewNewUserLine = null;
    viewNewUserIma.setOnClickListener(null);
    viewNewUserIma = null;
    viewNewHuozanLine.setOnClickListener(null);
    viewNewHuozanLine = null;
    viewNewFensLine.setOnClickListener(null);
    viewNewFensLine = null;
    viewNewFocusLine.setOnClickListener(null);
    viewNewFocusLine = null;
    viewZujiLine.setOnClickListener(null);
    viewZujiLine = null;
    viewFabuLine.setOnClickListener(null);
    viewFabuLine = null;
    viewHudongLine.setOnClickListener(null);
    viewHudongLine = null;
    viewRankLine.setOnClickListener(null);
    viewRankLine = null;
    viewKefuLine.setOnClickListener(null);
    viewKefuLine = null;
    viewScoreRela.setOnClickListener(null);
    viewScoreRela = null;
    viewMineChat.setOnClickListener(null);
    viewMineChat = null;
    viewMineMessage.setOnClickListener(null);
    viewMineMessage = null;
    viewOaRela.setOnClickListener(null);
    viewOaRela = null;
    viewSettingIma.setOnClickListener(null);
    viewSettingIma = null;
    viewQqLogRela.setOnClickListener(null);
    viewQqLogRela = null;
    viewWeixinApp.setOnClickListener(null);
    viewWeixinApp = null;
    viewWeixinLogRela.setOnClickListener(null);
    viewWeixinLogRela = null;
    viewMobileText.setOnClickListener(null);
    viewMobileText = null;
    viewUserCenterLine.setOnClickListener(null);
    viewUserCenterLine = null;
    viewUpdataRela.setOnClickListener(null);
    viewUpdataRela = null;
    viewHelpCenterRela.setOnClickListener(null);
    viewHelpCenterRela = null;
    viewMyIdKefuRela.setOnClickListener(null);
    viewMyIdKefuRela = null;
    viewHeimingdanRela.setOnClickListener(null);
    viewHeimingdanRela = null;
    viewMineShoucangRela.setOnClickListener(null);
    viewMineShoucangRela = null;
    viewAboutUsRela.setOnClickListener(null);
    viewAboutUsRela = null;
    viewFunctionRela.setOnClickListener(null);
    viewFunctionRela = null;
    viewMyAboutUsRela.setOnClickListener(null);
    viewMyAboutUsRela = null;
    // The button's listener is removed like every other one, through the binding field saved when
    // it was bound.
    viewLogOutBut.setOnClickListener(null);
    viewLogOutBut = null;
    viewMineDynamicRela.setOnClickListener(null);
    viewMineDynamicRela = null;
    viewMineVideoRela.setOnClickListener(null);
    viewMineVideoRela = null;
    viewLookThinkRela.setOnClickListener(null);
    viewLookThinkRela = null;
    viewIdSetRela.setOnClickListener(null);
    viewIdSetRela = null;
    viewMineCommenRela.setOnClickListener(null);
    viewMineCommenRela = null;
    viewIdKefuRela.setOnClickListener(null);
    viewIdKefuRela = null;
    viewUserEdit.setOnClickListener(null);
    viewUserEdit = null;
    viewCompanyRela.setOnClickListener(null);
    viewCompanyRela = null;
    viewCommentLine.setOnClickListener(null);
    viewCommentLine = null;
    viewOaLine.setOnClickListener(null);
    viewOaLine = null;
    viewFavoriteLine.setOnClickListener(null);
    viewFavoriteLine = null;
    viewFensLine.setOnClickListener(null);
    viewFensLine = null;
    viewFocusLine.setOnClickListener(null);
    viewFocusLine = null;
    viewHuozanLine.setOnClickListener(null);
    viewHuozanLine = null;
    viewMyMineChat.setOnClickListener(null);
    viewMyMineChat = null;
    viewMineLiveRela.setOnClickListener(null);
    viewMineLiveRela = null;
    // These last three views have no target field, so these lines are the only place their
    // listeners and references are released.
    viewIcBarNextBlacRela.setOnClickListener(null);
    viewIcBarNextBlacRela = null;
    viewArgeeText.setOnClickListener(null);
    viewArgeeText = null;
    viewSaveText.setOnClickListener(null);
    viewSaveText = null;
  }
}
