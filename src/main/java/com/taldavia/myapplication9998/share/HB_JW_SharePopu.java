/*
 * Presents a drawer popup that shares a link, a video or a generated poster image to WeChat chat,
 * WeChat Moments, QQ, QZone and WeChat favorites, using either Umeng ShareAction or the WeChat SDK
 * directly. The constructor stores the share data and builds the poster URL while a global flag is
 * set. onCreate creates the WeChat API and then runs intView, which binds the views, chooses video
 * or web media from the URL's .mp4 suffix, builds the share listener and wires the buttons.
 * Tapping the poster button loads the poster page into a WebView while Glide fetches the same URL
 * to make a compressed bitmap and a thumbnail; when the page finishes, the popup switches to
 * image-sharing mode. A successful Umeng share reports shareMap to the server, and the host is
 * sent backType(0) after most taps and share callbacks.
 */
package com.taldavia.myapplication9998.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication9998.IViewback.HB_JW_IBasechild;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.imageload.DownLoadPictureLocall;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_AppInstallUtil;
import com.taldavia.myapplication9998.util.HB_JW_BitMapUtil;
import com.taldavia.myapplication9998.util.HB_JW_LoadingView;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

/**
 * 分享弹框
 */
public class HB_JW_SharePopu extends DrawerPopupView {
    /**
     * Host callback that most click handlers and the result, error and cancel callbacks call
     * without a null check, so setHBJWIBasechild must run before the popup is shown.
     */
    public HB_JW_IBasechild HBJWIBasechild;
    //按钮
    public RelativeLayout rl_weixin;
    public RelativeLayout rl_pyq;
    public RelativeLayout rl_qq;
    public RelativeLayout rl_kj;
    public RelativeLayout rl_shoucang;
    public RelativeLayout rl_jb;
    public RelativeLayout rl_piture;
    public LinearLayout LinearLayout_Group;
    public LinearLayout button_ll_2;
    public RelativeLayout rl_down;
    public RelativeLayout rela;
    public ScrollView scrollView;

    /**
     * Built by setShareMap inside intView before the buttons are wired, so it is set by the time
     * any Umeng share starts.
     */
    public UMShareListener umShareListener;
    public String shareTitle;
    public String shareDes;
    public String shareIma;
    public String shareUrl;
    /**
     * Poster page address. Only the constructor sets it, and only while
     * HB_JW_GlobalStaticVar.shareBoolean is true; otherwise it stays null.
     */
    public String uri;
    public Context context;
    public ShareCoustomButClickLitener coustomButClickLitener;//自定义
    public WebView noScrollWebView;
    /**
     * Report payload for shareCnt. It must hold an Integer under ShareCntType because the listener
     * unboxes it, and a value of 8 suppresses the report.
     */
    public HashMap<String, Object> shareMap;
    /**
     * True once the poster page has finished loading. It switches the WeChat, Moments and QQ
     * buttons from media sharing to image sharing and lets the download button save; onCreate
     * resets it to false.
     */
    public Boolean Is_View_large_picture = false;
    /**
     * Quality-compressed poster bitmap from compressImageView. getPermissions saves it to the
     * gallery, and the WeChat image shares recycle it and set it to null.
     */
    public Bitmap compressBitmap;
    public HB_JW_LoadingView HBJWLoadingView;
    /**
     * Thumbnail made by ImageCompressThumb from the poster. The WeChat image shares check that it
     * is non-null, which shows that Glide has delivered the poster.
     */
    public Bitmap compressBitmapthumb;
    /**
     * Created and registered in onCreate. Only the two WeChat image-share methods use it, and they
     * bypass umShareListener, so those shares are never reported.
     */
    public IWXAPI wxapi;
    //橱窗分享
    public ShareNumChangListener shareNumChangListener;

    /**
     * @param context Activity
     */
    public HB_JW_SharePopu(@NonNull Context context, String shareTitle, String shareDes, String shareIma, String
            shareUrl, Boolean Is_View_large_picture, HashMap<String, Object> shareMap) {
        super(context);
        this.shareTitle = shareTitle;
        this.shareDes = shareDes;
        //获取网络分享图
        this.shareIma = shareIma;
        this.shareUrl = shareUrl;
        this.coustomButClickLitener = coustomButClickLitener;
        this.shareMap = shareMap;
        this.context = context;

        // Here and in every ShareAction the context is cast to Activity, so the popup must be
        // built from an Activity. This request is not awaited; sharing rechecks access through
        // getPermissions.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 1);
        }

        // The URL carries the stored category id and company id. intView clears shareBoolean
        // later, so the flag must be set before this constructor runs.
        int userType = SPUtil.getInstance().getInt("CATEGORIES_ID");
        if (HB_JW_GlobalStaticVar.shareBoolean) {
            uri = "https://app.example/api/meeting/Haibao/index?categoryIteam=" + userType + "&companyId=" +
                    HB_JW_GlobalStaticVar.CommpanyID;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each creation starts in link or video mode, whatever value was passed to the
        // constructor.
        Is_View_large_picture = false;
        //通过WXAPIFactory工厂获取IWXApI的示例
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        //将应用的appid注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        intView();
    }

    //shareMap:分享成功上传后台需要的数据
    public void setShareMap(HashMap<String, Object> shareMap) {
        // The parameter shadows the field, so the listener captures the map passed here; intView
        // passes the map that the constructor stored.
        umShareListener = new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                HB_JW_LogUtil.e("UM=====", "开始");
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                HB_JW_LogUtil.e("UM=====", "返回结果");
                // The host is told to close on result, error and cancel alike; only a successful
                // result goes on to reporting.
                HBJWIBasechild.backType(0);
                // The cast unboxes the ShareCntType value, so a missing key throws
                // NullPointerException. Shares of type 8 close the popup but are not reported.
                if ((int) shareMap.get("ShareCntType") == 8) {
                    return;
                }
                shareCnt(shareMap);
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                HBJWIBasechild.backType(0);
                HB_JW_LogUtil.e("UM=====", t.getMessage() + "错误" + t.toString());
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                HBJWIBasechild.backType(0);
                HB_JW_LogUtil.e("UM=====", platform.getName() + "取消");
            }
        };

    }

    /**
     * 分享成功之后上报分享数据
     */
    private void shareCnt(HashMap<String, Object> shareMap) {
        // On a successful report the share-count listener fires once and is then dropped, so later
        // successes from retries or further shares do not fire it again.
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> defaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult result) {
                if (shareNumChangListener != null) {
                    shareNumChangListener.changeShareNum();
                    shareNumChangListener = null;
                }
            }
        };
        // When the subscriber asks to fetch again, the same map is sent again through shareCnt,
        // which builds a new subscriber each time.
        defaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                if ((int) shareMap.get("ShareCntType") == 8) {
                    return;
                }
                shareCnt(shareMap);
            }
        });
        HB_JW_RemoteRepository.getInstance().shareCut(shareMap).subscribe(defaultDisposableSubscriber);
    }

    /**
     * Runs from onCreate after XPopup has inflated share_um, so every view lookup here resolves
     * against that layout.
     */
    private void intView() {
        rl_weixin = findViewById(R.id.rl_weixin);
        rl_pyq = findViewById(R.id.rl_pyq);
        rl_qq = findViewById(R.id.rl_qq);
        rl_kj = findViewById(R.id.rl_kj);
        rl_shoucang = findViewById(R.id.rl_shoucang);
        rl_jb = findViewById(R.id.rl_jb);
        rl_piture = findViewById(R.id.rl_piture);

        button_ll_2 = findViewById(R.id.button_ll_2);
        rl_down = findViewById(R.id.rl_down);
        rela = findViewById(R.id.rela);
        scrollView = findViewById(R.id.scroll_view);

        // shareBoolean decides whether the poster button and the scroll view are visible, and it
        // is then cleared, so the flag applies to one popup only.
        if (HB_JW_GlobalStaticVar.shareBoolean) {
            rl_piture.setVisibility(VISIBLE);
            scrollView.setVisibility(VISIBLE);

        } else {
            rl_piture.setVisibility(INVISIBLE);
        }

        HB_JW_GlobalStaticVar.shareBoolean = false;

        // 是否应为开启某项电子书权限
        if (HB_JW_GlobalStaticVar.companyEbookBoolean) {
            rl_piture.setVisibility(VISIBLE);

        } else {
            rl_piture.setVisibility(INVISIBLE);
        }
        // This second check sets rl_piture again, so the poster button's final visibility follows
        // companyEbookBoolean alone; both flags end up false.
        HB_JW_GlobalStaticVar.companyEbookBoolean = false;

        //滚动图片
        LinearLayout_Group = findViewById(R.id.LinearLayout_Group);
        noScrollWebView = findViewById(R.id.web_view);

        // getHeight returns the group's laid-out height. Before the first layout pass it is 0, and
        // then no bottom margin is applied.
        int height = LinearLayout_Group.getHeight();

        // The cast requires scrollView's parent to be a RelativeLayout; the bottom margin keeps
        // the scroll area above the button group.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, height);
        scrollView.setLayoutParams(layoutParams);

        // The suffix test ignores case but needs a non-null shareUrl. For example, "a/b.MP4"
        // becomes UMVideo, while "a/b.mp4?x=1" does not end in .mp4 and is shared as a web page.
        if (shareUrl.toLowerCase().endsWith(".mp4")) {
            UMVideo umVideo = new UMVideo(shareUrl);
            umVideo.setTitle(shareTitle);
            umVideo.setDescription(shareDes);
            // A null or empty thumbnail URL falls back to the bundled app icon.
            if (TextUtils.isEmpty(shareIma)) {
                umVideo.setThumb(new UMImage(context, R.drawable.ic_app_icon));
            } else {
                umVideo.setThumb(new UMImage(context, shareIma));
            }
            // setShareMap builds umShareListener, and the click handlers read that field when they
            // are tapped.
            setShareMap(shareMap);
            onClickUMVideo(umVideo);
        } else {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);
            web.setDescription(shareDes);
            if (TextUtils.isEmpty(shareIma)) {
                web.setThumb(new UMImage(context, R.drawable.ic_app_icon));
            } else {
                web.setThumb(new UMImage(context, shareIma));
            }
            setShareMap(shareMap);
            onClickUMWeb(web);
        }


        // Tapping rela only sends backType(0) to the host.
        rela.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HBJWIBasechild.backType(0);
            }
        });
    }

    /**
     * Binds the buttons for video media. onClickUMWeb binds the same buttons in the same way for
     * web media, so a change to one usually belongs in both.
     */
    private void onClickUMVideo(UMVideo umVideo) {
        rl_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installation is checked by package name before sharing. If the app is missing, a
                // toast is shown and the handler returns without closing the popup.
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mm");
                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                // After the poster page has loaded, this button shares the poster image through
                // the WeChat SDK instead of the video.
                if (Is_View_large_picture) {
                    WeixinFenXaingTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(umVideo)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener).share();
                }
                //微信

                HBJWIBasechild.backType(0);
            }
        });

        rl_pyq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mm");

                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                if (Is_View_large_picture) {
                    WeixinCircleFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(umVideo)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener).share();
                }

                HBJWIBasechild.backType(0);
            }
        });


        rl_qq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ好友
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mobileqq");
                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                    return;
                }
                if (Is_View_large_picture) {
                    QQFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(umVideo)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(umShareListener).share();
                }
                HBJWIBasechild.backType(0);
            }
        });


        rl_kj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ空间
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.qzone");
                // QZone and favorites always share the media, even in poster mode; onPageFinished
                // hides the QZone button in that mode.
                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_qzone));
                    return;
                }
                new ShareAction((Activity) context).withMedia(umVideo)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener).share();
                HBJWIBasechild.backType(0);
            }
        });


        rl_shoucang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mm");

                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                new ShareAction((Activity) context).withMedia(umVideo)
                        .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .setCallback(umShareListener).share();

                HBJWIBasechild.backType(0);
            }
        });


        // The report tap passes 0 to backjubao and then closes the popup like the share buttons
        // do.
        rl_jb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //举报
                HBJWIBasechild.backjubao(0);
                HBJWIBasechild.backType(0);
            }
        });


        rl_piture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button group stays hidden while the poster loads. onPageFinished shows it
                // again and dismisses this loading dialog.
                showLoading();
                LinearLayout_Group.setVisibility(GONE);
                WebSettings webSettings = noScrollWebView.getSettings();
                //如果访问的页面中有JavaScript，则webview必须设置支持Javascript
                webSettings.setJavaScriptEnabled(true);
                //设置自适应屏幕，两者合用
                webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

                //缩放操作
                webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
                webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
                webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
                //其他细节操作
                noScrollWebView.requestFocusFromTouch();//支持获取手势焦点，输入用户名、密码或其他
                webSettings.setAllowFileAccess(true); //设置可以访问文件
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
                webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局 自适应屏幕大小
                webSettings.setAppCacheEnabled(true); //开启应用缓存
                webSettings.setAppCacheMaxSize(Long.MAX_VALUE); //设置应用缓存大小
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式

                // The WebView and the Glide load in compressImageView both use uri, so the page
                // shows the poster while the same address is fetched as a bitmap for sharing.
                noScrollWebView.loadUrl(uri);
                compressImageView();
                noScrollWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Poster mode begins when the page finishes, which can be before Glide
                        // delivers the bitmaps; until compressBitmapthumb is set, the WeChat image
                        // shares send nothing.
                        Is_View_large_picture = true;
                        // In poster mode the second button row and QZone are hidden, and the
                        // download button appears.
                        button_ll_2.setVisibility(GONE);
                        rl_down.setVisibility(VISIBLE);
                        rl_kj.setVisibility(GONE);
                        LinearLayout_Group.setVisibility(VISIBLE);
                        dissmissLoading();
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        ////开始加载网页时要执行的动作
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Load errors are only logged here; dismissing the loading dialog is left
                        // to onPageFinished.
                        Log.e("webVie是否记载错误", "onReceivedError: " + error + request.getMethod() + "");
                    }
                });


            }
        });

        rl_down.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before poster mode a download tap only closes the popup. In poster mode
                // getPermissions saves compressBitmap to the gallery once storage access is
                // granted.
                if (Is_View_large_picture) {
                    getPermissions();
                }
                HBJWIBasechild.backType(0);
            }
        });

    }

    /**
     * Mirror of onClickUMVideo for UMWeb media. Its poster page client differs only in that it
     * does not override onReceivedError.
     */
    private void onClickUMWeb(UMWeb umWeb) {
        rl_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mm");
                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                if (Is_View_large_picture) {
                    WeixinFenXaingTuPian();
                } else {
                    // Before poster mode the link goes to WeChat chat through Umeng, so its result
                    // reaches umShareListener and a success is reported.
                    new ShareAction((Activity) context).withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener).share();
                }
                //微信

                HBJWIBasechild.backType(0);
            }
        });

        rl_pyq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mm");

                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                if (Is_View_large_picture) {
                    WeixinCircleFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener).share();
                }

                HBJWIBasechild.backType(0);
            }
        });


        rl_qq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ好友
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mobileqq");
                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                    return;
                }
                if (Is_View_large_picture) {
                    QQFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(umShareListener).share();
                }
                HBJWIBasechild.backType(0);
            }
        });


        rl_kj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ空间
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.qzone");
                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_qzone));
                    return;
                }
                new ShareAction((Activity) context).withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener).share();
                HBJWIBasechild.backType(0);
            }
        });


        rl_shoucang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                boolean isInsall = HB_JW_AppInstallUtil.isInstall2(context, "com.tencent.mm");

                if (!isInsall) {
                    HB_JW_ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                new ShareAction((Activity) context).withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .setCallback(umShareListener).share();

                HBJWIBasechild.backType(0);
            }
        });


        rl_jb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //举报
                HBJWIBasechild.backjubao(0);
                HBJWIBasechild.backType(0);
            }
        });
        rl_piture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                LinearLayout_Group.setVisibility(GONE);
                WebSettings webSettings = noScrollWebView.getSettings();
                //如果访问的页面中有JavaScript，则webview必须设置支持Javascript
                webSettings.setJavaScriptEnabled(true);
                //设置自适应屏幕，两者合用
                webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

                //缩放操作
                webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
                webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
                webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
                //其他细节操作
                noScrollWebView.requestFocusFromTouch();//支持获取手势焦点，输入用户名、密码或其他
                webSettings.setAllowFileAccess(true); //设置可以访问文件
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
                webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局 自适应屏幕大小
                webSettings.setAppCacheEnabled(true); //开启应用缓存
                webSettings.setAppCacheMaxSize(Long.MAX_VALUE); //设置应用缓存大小
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式

                // Same poster flow as the video variant: the page and the compressed bitmaps both
                // come from uri.
                noScrollWebView.loadUrl(uri);
                compressImageView();
                noScrollWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Is_View_large_picture = true;
                        button_ll_2.setVisibility(GONE);
                        rl_down.setVisibility(VISIBLE);
                        rl_kj.setVisibility(GONE);
                        LinearLayout_Group.setVisibility(VISIBLE);
                        dissmissLoading();
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        ////开始加载网页时要执行的动作
                        super.onPageStarted(view, url, favicon);
                    }
                });


            }
        });

        rl_down.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens only in poster mode; the close request is sent either way.
                if (Is_View_large_picture) {
                    getPermissions();
                }
                HBJWIBasechild.backType(0);
            }
        });
    }

    /**
     * Must be called before the popup is shown, because the handlers use this field directly.
     */
    public void setHBJWIBasechild(HB_JW_IBasechild HBJWIBasechild) {
        this.HBJWIBasechild = HBJWIBasechild;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.share_um;
    }

    public interface ShareCoustomButClickLitener {
        void butClick();
    }

    /**
     * shareCnt calls this after the first successful share report and then detaches the listener.
     */
    public interface ShareNumChangListener {
        //更改橱窗分享数量
        void changeShareNum();
    }

    /**
     * 微信好友分享
     */
    private void WeixinFenXaingTuPian() {
        // getPermissions does more than check access: once storage access is granted it also saves
        // compressBitmap, while there is one, to the gallery. The first image share of a loaded
        // poster therefore writes a gallery copy, and it recycles and drops compressBitmap, so a
        // later share sends that copy again. A false result means a permission request is pending
        // and nothing is sent this tap.
        if (getPermissions()) {
            // An empty DownLoadPictureLocall.path, or a poster image not loaded yet, skips the
            // share with no message to the user.
            if (DownLoadPictureLocall.path.length() > 0 && compressBitmapthumb != null) {
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(DownLoadPictureLocall.path);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The thumbnail is forced to 150x150, so a non-square poster is stretched. It
                // travels as bytes, while the full image is passed by file path.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(compressBitmapthumb, 150, 150, true);
                compressBitmap.recycle();
                compressBitmap = null;
                msg.thumbData = HB_JW_BitMapUtil.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends to a chat; the Moments method below differs only in using
                // WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxapi.sendReq(req);
            }
        }
    }

    /**
     * 分享qq图片
     */
    private void QQFengXiangTuPian() {


        if (getPermissions()) {
            // Only the saved path is checked here, not the thumbnail. The share goes through
            // umShareListener, so a success is reported through shareCnt.
            if (DownLoadPictureLocall.path.length() > 0) {
                UMImage image = new UMImage(context, DownLoadPictureLocall.file);
                new ShareAction((Activity) context).withText("示例网").withMedia(image)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener).share();
            }

        }
    }

    /**
     * 微信朋友圈分享
     */
    private void WeixinCircleFengXiangTuPian() {
        // Same steps as WeixinFenXaingTuPian, including the gallery save inside getPermissions and
        // the release of compressBitmap; only the scene differs.
        if (getPermissions()) {
            if (DownLoadPictureLocall.path.length() > 0 && compressBitmapthumb != null) {
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(DownLoadPictureLocall.path);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap thumbBmp = Bitmap.createScaledBitmap(compressBitmapthumb, 150, 150, true);
                compressBitmap.recycle();
                compressBitmap = null;
                msg.thumbData = HB_JW_BitMapUtil.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxapi.sendReq(req);
            }
        }
    }


    /**
     * 加载海报图，生成质量压缩图和缩略图
     */
    private void compressImageView() {
        // Glide is tied to this view and delivers the image later in onResourceReady; until then
        // both bitmap fields keep their earlier values, which start as null.
        Glide.with(this).load(uri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        //需要质量压缩一下
                        Bitmap bitmap = drawableToBitamp(resource);
                        // Both outputs come from the same decoded bitmap: compressQuality gives
                        // the saved image and ImageCompressThumb gives the share thumbnail.
                        compressBitmap = HB_JW_BitMapUtil.compressQuality(bitmap);
                        compressBitmapthumb = HB_JW_BitMapUtil.ImageCompressThumb(drawableToBitamp(resource));
                    }
                });
    }

    /**
     * drawable转化bitmap
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        // Only a BitmapDrawable is accepted; any other Drawable subclass throws
        // ClassCastException.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }


    /**
     * 保存原图
     *
     * @return 判断权限  权限 6.0
     */
    private boolean getPermissions() {
        // On Android 6.0 and above, write access is requested first with request code 1 and read
        // access second with code 2, one request per call, and each request returns false.
        // Example: with write granted and read denied, the call asks for read and returns false;
        // the next call with both granted saves the bitmap and returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE}, 2);
                    return false;
                } else {

                    // Returns true whether or not the save succeeded; the toast appears only when
                    // it did.
                    boolean saved = DownLoadPictureLocall.saveImageToGallery(context, compressBitmap);
                    if (saved) {
                        HB_JW_ToastUtil.showToast("保存到相册成功");
                    }
                    return true;
                }
            }
        } else {
            // Below Android 6.0 storage access is granted at install, so the save runs directly.
            boolean saved = DownLoadPictureLocall.saveImageToGallery(context, compressBitmap);
            if (saved) {
                HB_JW_ToastUtil.showToast("保存到相册成功");
            }
            return true;
        }
    }



    public void showLoading() {
        // The loading dialog is created once and reused for later poster loads.
        if (HBJWLoadingView == null) {
            HBJWLoadingView = new HB_JW_LoadingView(context, R.style.custom_dialog2);
        }
        HBJWLoadingView.show();
    }

    public void dissmissLoading() {
        // Dismisses only a dialog that exists and is showing, so calling it twice or before
        // showLoading does nothing.
        if (HBJWLoadingView != null && HBJWLoadingView.isShowing()) {
            HBJWLoadingView.dismiss();
        }
    }
}
