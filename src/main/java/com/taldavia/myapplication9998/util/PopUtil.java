/*
 * Builds each popup from its layout, wraps it in a focusable PopupWindow and wires its buttons;
 * most buttons dismiss the window first and then call the caller's listener, while the share
 * targets dismiss only after an install check. One shared instance is created lazily and keeps no
 * fields, so each call builds a fresh window. The confirm and edit dialogs fill the window and can
 * turn a tap on their backdrop into cancel, the sheets and the comment bar close on an outside
 * tap, and the share sheet maps five buttons to Umeng platforms.
 */
package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

/**
 * The app's small popups: confirm dialog, edit dialog, photo source sheet, copy/reply/report bar
 * and a share sheet.
 */
public class PopUtil {

    public static PopUtil instance;

    /**
     * Created on first use; it holds no state, so sharing it between screens carries nothing over.
     */
    public static PopUtil getInstance() {
        if (instance == null) {
            instance = new PopUtil();
        }
        return instance;
    }

    /**
     * Confirm dialog with title, content, "取消" and "确定", shown over parent's window.
     * outsideTouchable: a tap beside the box closes it (as cancel).
     */
    public void showDouble(Context context, View parent, boolean outsideTouchable, String title, String content,
                           final PopDoubleHintClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_hb_jw_double_hint, null);
        // Full width and height make the inflated root a backdrop over the whole window, which is
        // what the outside-tap listener below relies on; focusable lets the popup take input.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ((TextView) view.findViewById(R.id.pop_title)).setText(title);
        ((TextView) view.findViewById(R.id.pop_content)).setText(content);
        view.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.cacle();
            }
        });
        view.findViewById(R.id.pop_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.sure();
            }
        });
        if (outsideTouchable) {
            // Set on the backdrop root, so a tap that no child view handles reaches it, closes the
            // popup and reports cancel.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    listener.cacle();
                }
            });
        }
        // Centered in the window of parent, which serves only to supply that window.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Dialog with a title and an input prefilled with content; "确定" passes the input to sure.
     * outsideTouchable as in showDouble.
     */
    public void showTitleEditDouble(Context context, boolean outsideTouchable, String title, String content,
                                    final PopDoubEditeClickListener listener, View parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_hb_jw_edit_double, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ((TextView) view.findViewById(R.id.pop_title)).setText(title);
        final EditText editText = view.findViewById(R.id.pop_edit);
        editText.setText(content);
        // Puts the cursor after the prefilled text; an empty or null content needs no selection.
        if (!TextUtils.isEmpty(content)) {
            editText.setSelection(content.length());
        }
        view.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.cacle();
            }
        });
        view.findViewById(R.id.pop_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The input is trimmed, so "  abc " gives "abc" and an all-blank input gives an
                // empty string.
                listener.sure(editText.getText().toString().trim());
            }
        });
        if (outsideTouchable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    listener.cacle();
                }
            });
        }
        // Resizes the popup for the keyboard so the input is not covered.
        popupWindow.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Bottom sheet "拍照" / "从相册选择" / "取消".
     */
    public void showCapturePop(Context context, View parent, final PopCameraClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_hb_jw_capture, null);
        // Full width but wrapped height, shown with bottom gravity, makes it a sheet along the
        // screen bottom.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Together with focusable, a tap outside the sheet dismisses it without calling the
        // listener.
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.pop_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.takePhoto();
            }
        });
        view.findViewById(R.id.pop_chose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.chosePhoto();
            }
        });
        view.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the listener is not told.
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Bar above anchor (a long-pressed comment): "复制" copies content, "回复 userName" replies,
     * "举报" reports.
     */
    public void showCopyandReply(final Context context, final String content, String userName, View anchor,
                                 final ReplayListener replayListener, final ReportLitener reportLitener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_hb_jw_copy_reply, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        TextView reply = view.findViewById(R.id.pop_reply);
        // With no userName the layout's own reply text stays.
        if (!TextUtils.isEmpty(userName)) {
            reply.setText("回复 " + userName);
        }
        view.findViewById(R.id.pop_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies content as plain text, then confirms with a toast.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("content", content));
                HB_JW_ToastUtil.showToast("已复制");
            }
        });
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                replayListener.replay();
            }
        });
        view.findViewById(R.id.pop_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                reportLitener.report();
            }
        });
        // Measured before showing so its size is known for placing it.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centers the bar above the anchor: an anchor at x=100, 400 wide, and a bar 200 wide give
        // x=200; anchor top 500 and bar height 80 give y=420. Negative results are clamped to 0 so
        // the bar stays on screen near the top or left edge.
        int x = location[0] + (anchor.getWidth() - view.getMeasuredWidth()) / 2;
        int y = location[1] - view.getMeasuredHeight();
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }

    /**
     * Share sheet for a link (or a video when url ends in .mp4) with "下载" for the video.
     * shareFinishGetVideo hears "下载" (getVideo), a successful share (shareSuccess) and the sheet
     * closing (dissMiss).
     */
    public void showShare(final Activity activity, String url, String title, String img, String desc,
                          final ShareFinishGetVideo shareFinishGetVideo) {
        // Without a url nothing is shown and no callback runs.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The app icon is the thumbnail when no image is given.
        UMImage thumb = TextUtils.isEmpty(img) ? new UMImage(activity, R.drawable.ic_app_icon) : new UMImage(activity, img);
        final UMWeb web;
        final UMVideo video;
        // The check is case-insensitive, so "clip.MP4" is shared as video; exactly one of web and
        // video is built.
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
        // Only a finished share reaches the caller, as shareSuccess; errors are just logged, start
        // and cancel ignored.
        final UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                shareFinishGetVideo.shareSuccess();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                HB_JW_LogUtil.e("UM=====", "错误" + t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        };
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_hb_jw_share, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Fires on every close, including after a button press or an outside tap, so dissMiss also
        // follows getVideo and a started share.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                shareFinishGetVideo.dissMiss();
            }
        });
        // Parallel arrays: button ids[i] shares to medias[i], so both must keep the same order and
        // length.
        int[] ids = {R.id.share_weixin, R.id.share_pyq, R.id.share_qq, R.id.share_qzone, R.id.share_wx_favorite};
        final SHARE_MEDIA[] medias = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_FAVORITE};
        for (int i = 0; i < ids.length; i++) {
            final SHARE_MEDIA media = medias[i];
            view.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // QQ and QZone need the QQ app, the other three WeChat; when it is missing a
                    // toast appears and the sheet stays open.
                    boolean isQQ = media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE;
                    if (!HB_JW_AppInstallUtil.isInstall2(activity, isQQ ? "com.tencent.mobileqq" : "com.tencent.mm")) {
                        HB_JW_ToastUtil.showToast(activity.getResources().getString(isQQ ? R.string.share_no_qq : R.string.share_no_weixin));
                        return;
                    }
                    popupWindow.dismiss();
                    ShareAction shareAction = new ShareAction(activity);
                    // Shares whichever of video or web was built above.
                    if (video != null) {
                        shareAction.withMedia(video);
                    } else {
                        shareAction.withMedia(web);
                    }
                    shareAction.setPlatform(media).setCallback(umShareListener).share();
                }
            });
        }
        // These three entries are hidden in this sheet.
        view.findViewById(R.id.share_report).setVisibility(View.GONE);
        view.findViewById(R.id.share_favorite).setVisibility(View.GONE);
        view.findViewById(R.id.share_lahei).setVisibility(View.GONE);
        // Download is shown for links and videos alike; it closes the sheet and hands over to
        // getVideo.
        view.findViewById(R.id.share_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareFinishGetVideo.getVideo();
            }
        });
        view.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Shown at the bottom of the activity's whole window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * cacle also receives the backdrop tap when outsideTouchable is set.
     */
    public interface PopDoubleHintClickListener {
        void sure();

        void cacle();
    }

    public interface PopDoubEditeClickListener {
        void sure(String content);

        void cacle();
    }

    public interface PopCameraClickListener {
        void takePhoto();

        void chosePhoto();
    }

    public interface ReplayListener {
        void replay();
    }

    public interface ReportLitener {
        void report();
    }

    public interface ShareFinishGetVideo {
        void getVideo();

        void dissMiss();

        void shareSuccess();
    }
}
