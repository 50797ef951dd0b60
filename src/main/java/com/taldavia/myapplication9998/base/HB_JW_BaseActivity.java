package com.taldavia.myapplication9998.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_AppInstallUtil;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_LoadingView;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Base of the app's activities: sets the layout of getLayoutId() and binds it with ButterKnife in
 * onCreate, keeps the activity in HB_JW_AppManagerUtil, shows the loading dialog, and opens the
 * share panel (Umeng share to WeChat, Moments, QQ, Qzone, WeChat favorites, plus the custom
 * entries report, download, favorite and block).
 */
public abstract class HB_JW_BaseActivity extends AppCompatActivity {

    public HB_JW_LoadingView HBJWLoadingView;

    // Share panel options, set by the caller right before shareLink and used by that one panel.
    public boolean needWeixinFavorite = true;
    public boolean needDownload;
    public ShareDownloadClickListener shareDownloadClickListener;
    public boolean isFavorite;
    public boolean needFavorite;
    public ShareCoustomFavoriteClickListener shareCoustomFavoriteClickListener;
    public boolean needLahei;
    public LaheiClickListener laheiClickListener;
    /**
     * Told once when the next reported share has been counted; set after shareLink.
     */
    public ShareNumChangListener shareNumChangListener;
    public PopupWindow sharePopupWindow;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        HB_JW_AppManagerUtil.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dissmissLoading();
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
        HB_JW_AppManagerUtil.getInstance().removeActivity(this);
    }

    /**
     * The loading dialog is created once and reused.
     */
    public void showLoading() {
        if (HBJWLoadingView == null) {
            HBJWLoadingView = new HB_JW_LoadingView(this, R.style.custom_dialog2);
        }
        if (!isFinishing()) {
            HBJWLoadingView.show();
        }
    }

    public void dissmissLoading() {
        if (HBJWLoadingView != null && HBJWLoadingView.isShowing()) {
            HBJWLoadingView.dismiss();
        }
    }

    /**
     * The category item (industry) the main tab on screen works in: on the home tab (0) the one of
     * the content last opened there, on the other tabs (and before anything was opened) the
     * user's own, CATEGORIES_ID.
     */
    public static int mycategoryitem(int hometable) {
        if (hometable == 0 && HB_JW_GlobalStaticVar.myDynamicCategoryIteam != 0) {
            return HB_JW_GlobalStaticVar.myDynamicCategoryIteam;
        }
        return SPUtil.getInstance().getInt("CATEGORIES_ID");
    }

    /**
     * Height in px of the navigation bar (虚拟按键), 0 when the device has none.
     */
    public static int getVirtualBarHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        int realHeight = dm.heightPixels;
        display.getMetrics(dm);
        return realHeight - dm.heightPixels;
    }

    /**
     * Umeng platform keys, set before sharing.
     */
    public void initUM() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    /**
     * Whether the next share panel offers WeChat favorites (it does unless switched off).
     */
    public void needWeixinFavorite(boolean need) {
        needWeixinFavorite = need;
    }

    public void setShareDownloadClickListener(boolean needDownload, ShareDownloadClickListener listener) {
        this.needDownload = needDownload;
        this.shareDownloadClickListener = listener;
    }

    /**
     * isFavorite: the item is already a favorite (the entry then reads 已收藏); needFavorite: the
     * next panel offers the entry.
     */
    public void setShareCoustomFavoriteClickListener(boolean isFavorite, boolean needFavorite, ShareCoustomFavoriteClickListener listener) {
        this.isFavorite = isFavorite;
        this.needFavorite = needFavorite;
        this.shareCoustomFavoriteClickListener = listener;
    }

    /**
     * needLahei: the next panel offers "屏蔽" (block the item; used for other members' posts).
     */
    public void setLaheiClickLitener(boolean needLahei, LaheiClickListener listener) {
        this.needLahei = needLahei;
        this.laheiClickListener = listener;
    }

    public void setShareNumChangListener(ShareNumChangListener listener) {
        this.shareNumChangListener = listener;
    }

    /**
     * Opens the share panel for a link (or a video when url ends in .mp4) with title, desc and the
     * picture img (the app icon when empty). needReport shows "举报", which calls butClick.
     * shareMap holds what a successful share reports to the server (Id, ShareCntType,
     * CategoryIteamId); ShareCntType 8 is not reported. The panel options set before this call
     * apply to this panel only.
     */
    public void shareLink(final Activity activity, String title, String desc, String img, String url, boolean needReport,
                          final ShareCoustomButClickLitener coustomButClickLitener, final HashMap<String, Object> shareMap) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) {
            // The options were for this panel; the next one starts from the defaults.
            resetShareOptions();
            return;
        }
        UMImage thumb = TextUtils.isEmpty(img) ? new UMImage(activity, R.drawable.ic_app_icon) : new UMImage(activity, img);
        final UMWeb web;
        final UMVideo video;
        if (url.toLowerCase().endsWith(".mp4")) {
            web = null;
            video = new UMVideo(url);
            video.setTitle(title);
            video.setDescription(desc);
            video.setThumb(thumb);
        } else {
            video = null;
            web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(desc);
            web.setThumb(thumb);
        }
        final UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                HB_JW_LogUtil.i("UM=====", "开始");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                HB_JW_LogUtil.i("UM=====", "成功");
                if (shareMap != null && !Integer.valueOf(8).equals(shareMap.get("ShareCntType"))) {
                    shareCnt(shareMap);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                HB_JW_LogUtil.e("UM=====", "错误" + t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                HB_JW_LogUtil.i("UM=====", "取消");
            }
        };

        View view = LayoutInflater.from(activity).inflate(R.layout.pop_hb_jw_share, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);

        bindSharePlatform(view, R.id.share_weixin, activity, popupWindow, web, video, SHARE_MEDIA.WEIXIN, "com.tencent.mm", R.string.share_no_weixin, umShareListener);
        bindSharePlatform(view, R.id.share_pyq, activity, popupWindow, web, video, SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm", R.string.share_no_weixin, umShareListener);
        bindSharePlatform(view, R.id.share_qq, activity, popupWindow, web, video, SHARE_MEDIA.QQ, "com.tencent.mobileqq", R.string.share_no_qq, umShareListener);
        bindSharePlatform(view, R.id.share_qzone, activity, popupWindow, web, video, SHARE_MEDIA.QZONE, "com.tencent.mobileqq", R.string.share_no_qzone, umShareListener);
        View wxFavorite = bindSharePlatform(view, R.id.share_wx_favorite, activity, popupWindow, web, video, SHARE_MEDIA.WEIXIN_FAVORITE, "com.tencent.mm", R.string.share_no_weixin, umShareListener);
        wxFavorite.setVisibility(needWeixinFavorite ? View.VISIBLE : View.GONE);

        View report = view.findViewById(R.id.share_report);
        report.setVisibility(needReport && coustomButClickLitener != null ? View.VISIBLE : View.GONE);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                coustomButClickLitener.butClick();
            }
        });

        final ShareDownloadClickListener downloadListener = shareDownloadClickListener;
        View download = view.findViewById(R.id.share_download);
        download.setVisibility(needDownload && downloadListener != null ? View.VISIBLE : View.GONE);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                downloadListener.shareDownloadClick();
            }
        });

        final ShareCoustomFavoriteClickListener favoriteListener = shareCoustomFavoriteClickListener;
        TextView favorite = view.findViewById(R.id.share_favorite);
        favorite.setVisibility(needFavorite && favoriteListener != null ? View.VISIBLE : View.GONE);
        favorite.setText(isFavorite ? "已收藏" : "收藏");
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                favoriteListener.shareFavoriteClick();
            }
        });

        final LaheiClickListener laheiListener = laheiClickListener;
        View lahei = view.findViewById(R.id.share_lahei);
        lahei.setVisibility(needLahei && laheiListener != null ? View.VISIBLE : View.GONE);
        lahei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                laheiListener.laheiClick();
            }
        });

        boolean anyCustom = report.getVisibility() == View.VISIBLE || download.getVisibility() == View.VISIBLE
                || favorite.getVisibility() == View.VISIBLE || lahei.getVisibility() == View.VISIBLE;
        view.findViewById(R.id.share_custom_line).setVisibility(anyCustom ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The options were for this panel; the next one starts from the defaults.
        resetShareOptions();

        sharePopupWindow = popupWindow;
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void resetShareOptions() {
        needWeixinFavorite = true;
        needDownload = false;
        shareDownloadClickListener = null;
        isFavorite = false;
        needFavorite = false;
        shareCoustomFavoriteClickListener = null;
        needLahei = false;
        laheiClickListener = null;
    }

    private View bindSharePlatform(View view, int id, final Activity activity, final PopupWindow popupWindow, final UMWeb web,
                                   final UMVideo video, final SHARE_MEDIA media, final String packageName, final int noAppTip,
                                   final UMShareListener umShareListener) {
        View item = view.findViewById(id);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HB_JW_AppInstallUtil.isInstall2(activity, packageName)) {
                    HB_JW_ToastUtil.showToast(activity.getResources().getString(noAppTip));
                    return;
                }
                popupWindow.dismiss();
                ShareAction shareAction = new ShareAction(activity);
                if (video != null) {
                    shareAction.withMedia(video);
                } else {
                    shareAction.withMedia(web);
                }
                shareAction.setPlatform(media).setCallback(umShareListener).share();
            }
        });
        return item;
    }

    /**
     * Reports a successful share, then tells shareNumChangListener once.
     */
    private void shareCnt(HashMap<String, Object> shareMap) {
        HB_JW_RemoteRepository.getInstance().shareCut(shareMap)
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                    @Override
                    public void success(HB_JW_SimpleResult result) {
                        if (shareNumChangListener != null) {
                            shareNumChangListener.changeShareNum();
                            shareNumChangListener = null;
                        }
                    }
                });
    }

    /**
     * "举报" in the share panel.
     */
    public interface ShareCoustomButClickLitener {
        void butClick();
    }

    /**
     * "收藏" in the share panel.
     */
    public interface ShareCoustomFavoriteClickListener {
        void shareFavoriteClick();
    }

    /**
     * "下载" in the share panel.
     */
    public interface ShareDownloadClickListener {
        void shareDownloadClick();
    }

    /**
     * A share was counted by the server: the caller shows the new share count.
     */
    public interface ShareNumChangListener {
        void changeShareNum();
    }

    /**
     * "屏蔽" in the share panel.
     */
    public interface LaheiClickListener {
        void laheiClick();
    }
}
