/*
 * Binds the views of DynamicDetailsActivityHBJW's layout into the activity's fields and routes
 * taps on twelve views to its single onViewClicked method. The constructor looks up every id under
 * one root view and fails at once if an id is missing or has the wrong class. For each clickable
 * view it also keeps the View in a field of this binding. unbind may run only once: it nulls the
 * activity's fields, then uses those kept Views to remove the listeners.
 */
package com.taldavia.myapplication9998.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication9998.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CustomImageView;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.w4lle.library.NineGridlayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class DynamicDetailsActivityHBJW_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind rejects a second call by finding it null.
   */
  public DynamicDetailsActivityHBJW target;

  /**
   * Six of these tapped views are also assigned to activity fields (barBack, focusText,
   * showMoreText, addIma, sendComment, backHome). The other six, the three bottom rows plus
   * at_text, comment_line and favorite_line, are held only here.
   */
  public View barBackView;

  public View focusTextView;

  public View showMoreTextView;

  public View addImaView;

  public View sendCommentView;

  public View backHomeView;

  public View bottomShareRelaView;

  public View bottomFavoriteRelaView;

  public View bottomCommenClickRelaView;

  public View atTextView;

  /**
   * Holds comment_line, the tappable row, which is a different view from the activity's
   * commentLineView field; that field receives comment_line_view and gets no listener.
   */
  public View commentLineView;

  public View favoriteLineView;

  @UiThread
  public DynamicDetailsActivityHBJW_ViewBinding(DynamicDetailsActivityHBJW target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivityHBJW_ViewBinding(final DynamicDetailsActivityHBJW target, View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // This description is what findRequiredView puts in its IllegalStateException when bar_back is
    // missing, naming both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // Debounced, so a second tap before the previous one is released on the main thread is
    // dropped; every listener here forwards the tapped view to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", ImageView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bottom_rela is cast to LinearLayout while the neighbouring bottom rows are RelativeLayouts;
    // the class named in each call must match the layout element or the cast throws
    // IllegalStateException.
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", LinearLayout.class);
    target.newBottomCommenRela = Utils.findRequiredViewAsType(source, R.id.new_bottom_commen_rela, "field 'newBottomCommenRela'", RelativeLayout.class);
    target.bottomCommenRela = Utils.findRequiredViewAsType(source, R.id.bottom_commen_rela, "field 'bottomCommenRela'", RelativeLayout.class);
    target.bottomFavoriteIma = Utils.findRequiredViewAsType(source, R.id.bottom_favorite_ima, "field 'bottomFavoriteIma'", ImageView.class);
    // user_icon must be the library's RadiusImageView, not a plain ImageView.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", RadiusImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focus_text, "field 'focusText' and method 'onViewClicked'");
    target.focusText = Utils.castView(view, R.id.focus_text, "field 'focusText'", TextView.class);
    focusTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_more_text, "field 'showMoreText' and method 'onViewClicked'");
    target.showMoreText = Utils.castView(view, R.id.show_more_text, "field 'showMoreText'", TextView.class);
    showMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.midCommentNum = Utils.findRequiredViewAsType(source, R.id.mid_comment_num, "field 'midCommentNum'", TextView.class);
    target.midFavoriteNum = Utils.findRequiredViewAsType(source, R.id.mid_favorite_num, "field 'midFavoriteNum'", TextView.class);
    target.midShareNum = Utils.findRequiredViewAsType(source, R.id.mid_share_num, "field 'midShareNum'", TextView.class);
    target.commneNum = Utils.findRequiredViewAsType(source, R.id.commne_num, "field 'commneNum'", TextView.class);
    target.commenIma = Utils.findRequiredViewAsType(source, R.id.commen_ima, "field 'commenIma'", ImageView.class);
    target.commenRela = Utils.findRequiredViewAsType(source, R.id.commen_rela, "field 'commenRela'", RelativeLayout.class);
    target.favoriteNum = Utils.findRequiredViewAsType(source, R.id.favorite_num, "field 'favoriteNum'", TextView.class);
    target.favoriteIma = Utils.findRequiredViewAsType(source, R.id.favorite_ima, "field 'favoriteIma'", ImageView.class);
    target.favoriteRela = Utils.findRequiredViewAsType(source, R.id.favorite_rela, "field 'favoriteRela'", RelativeLayout.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.shareIma = Utils.findRequiredViewAsType(source, R.id.share_ima, "field 'shareIma'", ImageView.class);
    target.shareRela = Utils.findRequiredViewAsType(source, R.id.share_rela, "field 'shareRela'", RelativeLayout.class);
    target.playIma = Utils.findRequiredViewAsType(source, R.id.play_ima, "field 'playIma'", ImageView.class);
    // The id cover_image fills the field coverIma; field and id names differ, so renaming either
    // one means editing this call.
    target.coverIma = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverIma'", ImageView.class);
    target.videoRela = Utils.findRequiredViewAsType(source, R.id.video_rela, "field 'videoRela'", RelativeLayout.class);
    target.pictureRela = Utils.findRequiredViewAsType(source, R.id.picture_rela, "field 'pictureRela'", RelativeLayout.class);
    // comment_edit must be the app's MentionEditText.
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", MentionEditText.class);
    view = Utils.findRequiredView(source, R.id.send_comment, "field 'sendComment' and method 'onViewClicked'");
    target.sendComment = Utils.castView(view, R.id.send_comment, "field 'sendComment'", TextView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ima, "field 'addIma' and method 'onViewClicked'");
    target.addIma = Utils.castView(view, R.id.add_ima, "field 'addIma'", ImageView.class);
    addImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dynamicAddress = Utils.findRequiredViewAsType(source, R.id.dynamic_address, "field 'dynamicAddress'", TextView.class);
    target.reportIma = Utils.findRequiredViewAsType(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    // thump_line_view is fetched as a plain View with no cast, so any view class in the layout is
    // accepted; comment_line_view below is handled the same way.
    target.thumpLineView = Utils.findRequiredView(source, R.id.thump_line_view, "field 'thumpLineView'");
    target.thumpRecycleView = Utils.findRequiredViewAsType(source, R.id.thump_recycle_view, "field 'thumpRecycleView'", RecyclerView.class);
    target.commentLineView = Utils.findRequiredView(source, R.id.comment_line_view, "field 'commentLineView'");
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.company_name_text, "field 'companyNameText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    // The id recomment_recycle_view fills recommentRecyclerView; only the id decides which view is
    // found.
    target.recommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recomment_recycle_view, "field 'recommentRecyclerView'", RecyclerView.class);
    target.dynamicAdressLine = Utils.findRequiredViewAsType(source, R.id.dynamic_adress_line, "field 'dynamicAdressLine'", LinearLayout.class);
    // iv_ngrid_layout must be a NineGridlayout, and iv_oneimage just below must be the app's
    // HB_JW_CustomImageView.
    target.nineLayout = Utils.findRequiredViewAsType(source, R.id.iv_ngrid_layout, "field 'nineLayout'", NineGridlayout.class);
    target.ivOneimage = Utils.findRequiredViewAsType(source, R.id.iv_oneimage, "field 'ivOneimage'", HB_JW_CustomImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // recycle_view and commen_recycle_view are cast to the app's MyRecycleView, so the layout must
    // use that class rather than a plain RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecycleView.class);
    target.commenRecycleView = Utils.findRequiredViewAsType(source, R.id.commen_recycle_view, "field 'commenRecycleView'", MyRecycleView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.midFavoriteNum2 = Utils.findRequiredViewAsType(source, R.id.mid_favorite_num2, "field 'midFavoriteNum2'", TextView.class);
    target.recycleLine = Utils.findRequiredViewAsType(source, R.id.recycle_line, "field 'recycleLine'", LinearLayout.class);
    // From here on the views only take taps: each description names just the method, and the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.bottom_share_rela, "method 'onViewClicked'");
    bottomShareRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_favorite_rela, "method 'onViewClicked'");
    bottomFavoriteRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_commen_click_rela, "method 'onViewClicked'");
    bottomCommenClickRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_text, "method 'onViewClicked'");
    atTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // comment_line goes into this binding's commentLineView, not into the activity's field of the
    // same name, which holds comment_line_view.
    view = Utils.findRequiredView(source, R.id.comment_line, "method 'onViewClicked'");
    commentLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite_line, "method 'onViewClicked'");
    favoriteLineView = view;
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
    DynamicDetailsActivityHBJW target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, including the six that are also kept as
    // tapped views, so the activity holds no view after unbind.
    target.barTitle = null;
    target.barBack = null;
    target.backHome = null;
    target.bottomRela = null;
    target.newBottomCommenRela = null;
    target.bottomCommenRela = null;
    target.bottomFavoriteIma = null;
    target.userIcon = null;
    target.userName = null;
    target.sendTime = null;
    target.focusText = null;
    target.contentText = null;
    target.showMoreText = null;
    target.midCommentNum = null;
    target.midFavoriteNum = null;
    target.midShareNum = null;
    target.commneNum = null;
    target.commenIma = null;
    target.commenRela = null;
    target.favoriteNum = null;
    target.favoriteIma = null;
    target.favoriteRela = null;
    target.shareNum = null;
    target.shareIma = null;
    target.shareRela = null;
    target.playIma = null;
    target.coverIma = null;
    target.videoRela = null;
    target.pictureRela = null;
    target.commentEdit = null;
    target.sendComment = null;
    target.addIma = null;
    target.dynamicAddress = null;
    target.reportIma = null;
    target.thumpLineView = null;
    target.thumpRecycleView = null;
    // This clears the activity's commentLineView (comment_line_view); the binding's own
    // commentLineView is cleared further down together with its listener.
    target.commentLineView = null;
    target.companyNameText = null;
    target.productNameText = null;
    target.recommentRecyclerView = null;
    target.dynamicAdressLine = null;
    target.nineLayout = null;
    target.ivOneimage = null;
    target.refreshLayout = null;
    target.recycleView = null;
    target.commenRecycleView = null;
    target.main = null;
    target.midFavoriteNum2 = null;
    target.recycleLine = null;

    // The listeners capture the final target, so removing them is what stops a lingering view from
    // keeping the activity reachable.
    barBackView.setOnClickListener(null);
    barBackView = null;
    focusTextView.setOnClickListener(null);
    focusTextView = null;
    showMoreTextView.setOnClickListener(null);
    showMoreTextView = null;
    addImaView.setOnClickListener(null);
    addImaView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    bottomShareRelaView.setOnClickListener(null);
    bottomShareRelaView = null;
    bottomFavoriteRelaView.setOnClickListener(null);
    bottomFavoriteRelaView = null;
    bottomCommenClickRelaView.setOnClickListener(null);
    bottomCommenClickRelaView = null;
    atTextView.setOnClickListener(null);
    atTextView = null;
    commentLineView.setOnClickListener(null);
    commentLineView = null;
    favoriteLineView.setOnClickListener(null);
    favoriteLineView = null;
  }
}
