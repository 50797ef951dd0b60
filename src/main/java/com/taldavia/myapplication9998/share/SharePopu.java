/*
 * Shows a drawer popup that lists share targets in a four-column grid and sends the caller's
 * title, description, thumbnail and URL to WeChat, WeChat Moments, QQ, Qzone or WeCom. The
 * constructor stores the content and builds the poster address, and onCreate builds the item list
 * and wires its click handler. One click handler routes each item by its integer type: to the
 * Umeng share flow, to a WeCom message, to loading a long poster page, to an ad link, or to a
 * report callback. Once the poster page finishes loading, the WeChat, Moments, QQ and WeCom items
 * send a compressed local image instead of a link. A successful Umeng share reports a share count,
 * which is retried on request and notifies a listener once.
 */
package com.taldavia.myapplication9998.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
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
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.IViewback.IBasechild;
import com.taldavia.myapplication9998.IViewback.IShareOnClickBacK;
import com.taldavia.myapplication9998.adapter.ShareAdpter;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.DoubleFestivalBean;
import com.taldavia.myapplication9998.bean.ShareBean;
import com.taldavia.myapplication9998.common.CommonInterface;
import com.taldavia.myapplication9998.custom.EStringType;
import com.taldavia.myapplication9998.custom.MyRecycleView;
import com.taldavia.myapplication9998.huodong.ActivityView;
import com.taldavia.myapplication9998.imageload.DownLoadPictureLocall;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.internet.SimpleResult;
import com.taldavia.myapplication9998.util.AppInstallUtil;
import com.taldavia.myapplication9998.util.BitMapUtil;
import com.taldavia.myapplication9998.util.LoadingView;
import com.taldavia.myapplication9998.util.LogUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.view.activity.VipWebActivity;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaVideo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ContextUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Drawer popup whose state is spread across public fields; iBasechild must be set through
 * setiBasechild before any item is clicked, since nearly every path calls it.
 */
public class SharePopu extends DrawerPopupView {
    public ScrollView scrollView;
    public LinearLayout LinearLayout_Group; //隐藏的布局
    public ShareCoustomButClickLitener coustomButClickLitener;
    public MyRecycleView recyclerView;
    public ShareAdpter shareAdpter;
    public WebView noScrollWebView;  //查看大图的webview
    public LoadingView loadingView;  //等待
    public Bitmap compressBitmapthumb;
    public Bitmap compressBitmap;
    public RelativeLayout rela;
    public String uri;
    public ShareNumChangListener shareNumChangListener;//分享次数上报成功后通知
    /**
     * Selects which ad items setshareData appends: 1 adds the sales icon, 2 adds the festival
     * icon, 3 or 4 adds both. The default 99 matches no branch, so no ad item is added.
     */
    public int shareItems = 99;
    /**
     * Becomes true only in onPageFinished after the long poster loads; from then on the WeChat,
     * Moments, QQ and WeCom paths share the saved image instead of a link.
     */
    public Boolean Is_View_large_picture=false;  //是否是大图
    public IBasechild iBasechild;
    /**
     * Backing list for ShareAdpter; each entry's type decides what a click does, and the poster
     * flow edits it in place before notifying the adapter.
     */
    public ArrayList<ShareBean> shareBeanArrayList=new ArrayList<>();

    //微信分享
    public IWXAPI wxapi;

    /**
     * Created fresh by setShareMap just before each Umeng share, so every ShareAction built in
     * onClickUMWeb or onClickUMVideo gets a non-null callback.
     */
    public UMShareListener umShareListener;
    /**
     * Content handed in by the constructor; shareUrl decides between video and web sharing, and an
     * empty shareIma falls back to the app icon as thumbnail.
     */
    public String shareTitle,shareDes,shareIma,shareUrl;
    public Context context;
    /**
     * Request body for the share-count upload; it must hold an Integer under "ShareCntType",
     * because the callbacks unbox it and the value 8 suppresses the upload.
     */
    public HashMap<String, Object> shareMap;


    /**
     * The context is cast to Activity here and in every ShareAction, so it must be an Activity.
     * The TuPian argument is not read.
     */
    public SharePopu(@NonNull  Context context,String shareTitle,String shareDes,String shareIma,String shareUrl, Boolean TuPian, HashMap<String, Object> shareMap) {
        super(context);
        this.shareTitle=shareTitle;
        this.shareDes=shareDes;
        this.shareIma=shareIma;
        this.shareUrl=shareUrl;
        this.coustomButClickLitener = coustomButClickLitener;
        this.shareMap=shareMap;
        this.context=context;
        // Asks for write storage access up front so that the later gallery save in getPermissions
        // is more likely to succeed without a second prompt.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions((Activity)context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }
        // The stored category id and the global company id become query parameters of the poster
        // page address.
        int userType = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // uri is built only while the global share flag is on. Otherwise it stays null, and
        // setshareData also leaves out the long poster item because it reads the same flag.
        if (GlobalStaticVar.shareBoolean){
            uri="https://app.posterhost.example/api/meeting/Haibao/index?categoryIteam="+userType+"&companyId="+GlobalStaticVar.CommpanyID;
        }

    }

    /**
     * Inflated by the XPopup base class; the ids looked up in intView must exist in this layout.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.share_um;
    }

    /**
     * Resets the poster state and registers with WeChat before intView builds the grid. The image
     * share paths need wxapi to exist before they call sendReq.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Is_View_large_picture=false;
        wxapi = WXAPIFactory.createWXAPI(context,CommonInterface.WEIXIN_APPID,false);
        wxapi.registerApp(CommonInterface.WEIXIN_APPID);
        // Empties the list so that the items setshareData appends never pile up on top of entries
        // already held.
        shareBeanArrayList.clear();
        intView();
    }

    /**
     * Reads the page config, builds the list, clears the global flags, then sizes the scroll area.
     * setshareData must run before the flags are cleared, because it checks shareBoolean to decide
     * whether to add the poster item.
     */
    private void intView() {
        rela = findViewById(R.id.rela);
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        // The shareItems value must be set before setshareData runs, since setshareData picks the
        // ad items from it; a missing config falls back to 99, which adds no ad items.
        DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean = ActivityView.getInstance().getPageConfigBean();
        if (pageConfigBean != null) {
            shareItems = pageConfigBean.getShareItems();
        }else {
            shareItems =99;
        }
        setshareData();
        // Both flags are consumed per popup: the next popup shows the poster item only if a caller
        // switches shareBoolean on again before constructing it.
        GlobalStaticVar.shareBoolean=false;
        GlobalStaticVar.companyEbookBoolean=false;
        LinearLayout_Group = findViewById(R.id.LinearLayout_Group);
        noScrollWebView = findViewById(R.id.NoScrollWebView);

        // Pushes the scroll view's bottom margin up by the hidden group's current height, so the
        // two views do not overlap; the height is read at this moment, not after later layout
        // passes.
        int height = LinearLayout_Group.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.setMargins(0,0,0,height);
        scrollView.setLayoutParams(layoutParams);

        // Tapping the backdrop container sends backType(0), the same callback each finished action
        // uses.
        rela.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               iBasechild.backType(0);
            }
        });
    }
    /**
     * Builds items in a fixed order: WeChat, WeCom, Moments, QQ, Qzone, the optional poster, the
     * optional ads, then report. With only the five base items plus report, six items fill two
     * rows of four (4 + 2); with the poster and both ads, nine items fill three rows.
     */
    private void setshareData() {
        //微信链接
        ShareBean bean = new ShareBean();
        bean.setName("微信");
        bean.setIcon("R.id.umeng_socialize_wechat");
        bean.setType(0);
        //企业微信
        ShareBean qiyebean = new ShareBean();
        qiyebean.setName("企业微信");
        qiyebean.setType(-1);
        qiyebean.setIcon("R.id.umeng_socialize_wxcircle");
        //微信朋友圈
        ShareBean friendbean = new ShareBean();
        friendbean.setName("微信朋友圈");
        friendbean.setType(1);
        friendbean.setIcon("R.id.umeng_socialize_wxcircle");
        //qq分享
        ShareBean Qibean = new ShareBean();
        Qibean.setName("QQ");
        Qibean.setType(2);
        Qibean.setIcon("R.id.umeng_socialize_qq");
        //qq空间
        ShareBean qQbean = new ShareBean();
        qQbean.setName("QQ空间");
        qQbean.setType(3);
        qQbean.setIcon("R.id.umeng_socialize_qzone");

        // The icon fields hold names as strings; ShareAdpter is left to interpret them, and ad
        // items carry image URLs in the same field.
        shareBeanArrayList.add(bean);
        shareBeanArrayList.add(qiyebean);
        shareBeanArrayList.add(friendbean);
        shareBeanArrayList.add(Qibean);
        shareBeanArrayList.add(qQbean);
        //长海报分享
        if (GlobalStaticVar.shareBoolean) {
            // Type 4 later triggers setbigpicture, and onPageFinished removes it again and appends
            // type 8.
            ShareBean tuPianbean = new ShareBean();
            tuPianbean.setName("长海报分享");
            tuPianbean.setType(4);
            tuPianbean.setIcon("R.id.share_poster");
            shareBeanArrayList.add(tuPianbean);

        }

        // Ad items get type 5 (sales) or 6 (festival); each is added only when both the ad bean
        // and its share icon are non-null.
        if (shareItems==1){
            DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean = ActivityView.getInstance().getAdsSalesBean();
            if (adsSalesBean!=null){
                DoubleFestivalBean.ResultBean.AdsSalesBean.ShareIconBean shareIconBean1 = adsSalesBean.getShareIcon();
                if (shareIconBean1!=null){
                    ShareBean bean1 = new ShareBean();
                    bean1.setName(shareIconBean1.getTitle());
                    bean1.setIcon(shareIconBean1.getImgUrl());
                    bean1.setType(5);
                    shareBeanArrayList.add(bean1);
                }
            }
        }else if (shareItems==2){
            // Same as the sales branch, but reads the festival ad bean and tags its item type 6.
            DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean = ActivityView.getInstance().getAdsShuangjieBean();
            if (adsShuangjieBean!=null){
                DoubleFestivalBean.ResultBean.AdsShuangjieBean.ShareIconBean shareIconBean2 = adsShuangjieBean.getShareIcon();
                if (shareIconBean2!=null){
                    ShareBean bean1 = new ShareBean();
                    bean1.setName(shareIconBean2.getTitle());
                    bean1.setIcon(shareIconBean2.getImgUrl());
                    bean1.setType(6);
                    shareBeanArrayList.add(bean1);
                }
            }
        }else if (shareItems==3||shareItems==4){
            // Values 3 and 4 both add the sales item and then the festival item, in that order,
            // each guarded by its own null checks.
            DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean = ActivityView.getInstance().getAdsSalesBean();
            if (adsSalesBean!=null){
                DoubleFestivalBean.ResultBean.AdsSalesBean.ShareIconBean shareIconBean1 = adsSalesBean.getShareIcon();
                if (shareIconBean1!=null){
                    ShareBean bean1 = new ShareBean();
                    bean1.setName(shareIconBean1.getTitle());
                    bean1.setIcon(shareIconBean1.getImgUrl());
                    bean1.setType(5);
                    shareBeanArrayList.add(bean1);
                }
            }
            DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean = ActivityView.getInstance().getAdsShuangjieBean();
            if (adsShuangjieBean!=null){
                DoubleFestivalBean.ResultBean.AdsShuangjieBean.ShareIconBean shareIconBean2 = adsShuangjieBean.getShareIcon();
                if (shareIconBean2!=null){
                    ShareBean bean1 = new ShareBean();
                    bean1.setName(shareIconBean2.getTitle());
                    bean1.setIcon(shareIconBean2.getImgUrl());
                    bean1.setType(6);
                    shareBeanArrayList.add(bean1);
                }
            }
        }
        //举报活动

       ShareBean jubao = new ShareBean();
        // Type 7 is always appended last, so the report item ends the grid unless the poster flow
        // later appends the download item after it.
        jubao.setName("举报");
        jubao.setType(7);
        jubao.setIcon("R.id.umeng_socialize_menu_default");

        shareBeanArrayList.add(jubao);

        // The adapter holds this same list, so the later remove and add in onPageFinished show up
        // after notifyDataSetChanged.
        shareAdpter = new ShareAdpter(context, shareBeanArrayList);

        // A span count of 4 fixes four items per row, so rows equal the item count divided by
        // four, rounded up.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));//每行4个
        recyclerView.setAdapter(shareAdpter);

        // Routes each click by item type: 0 to 3 are Umeng shares, -1 is WeCom, 4 loads the
        // poster, 5 and 6 open ad links, 7 reports, and 8 saves the loaded poster.
        shareAdpter.setiShareOnClickBacK(new IShareOnClickBacK() {
            @Override
            public void onClickBack(ShareBean shareBean) {
                int type = shareBean.getType();
                // Types 0 WeChat, 1 Moments, 2 QQ and 3 Qzone share the same media building; only
                // the target platform differs, which the onClickUM methods choose.
                if (type == 1 || type == 2 || type == 3 || type == 0) {
                    UMWeb web = null;
                    UMVideo video;
                    //视频分享
                    String shareUrl=SharePopu.this.shareUrl;
                    // The check ignores case: a URL ending in ".MP4" also becomes a UMVideo, and
                    // anything else is shared as a web page.
                    if (shareUrl.toLowerCase().endsWith(".mp4")){
                        video = new UMVideo(SharePopu.this.shareUrl);
                        //网络视频地址
                        video.setTitle(SharePopu.this.shareTitle);//视频的标题
                        video.setDescription(SharePopu.this.shareDes);//视频的描述
                        // The thumbnail is shareIma when it is non-empty; otherwise the bundled
                        // app icon is used, so a null or "" image still gives a cover.
                        if (TextUtils.isEmpty(shareIma)) {
                            video.setThumb(new UMImage(SharePopu.this.context, R.drawable.ic_app_icon));//视频封面图片
                        } else {
                            video.setThumb(new UMImage(SharePopu.this.context, SharePopu.this.shareIma));//视频封面图片
                        }
                        // The listener must be rebuilt before onClickUMVideo, since the
                        // ShareAction passes umShareListener as its callback.
                        setShareMap(shareMap);
                        onClickUMVideo(video,type);
                    }else {
                        //图文分享
                        web = new UMWeb(SharePopu.this.shareUrl);
                        web.setTitle(SharePopu.this.shareTitle);//标题
                        web.setDescription(SharePopu.this.shareDes);//描述
                        if (TextUtils.isEmpty(shareIma)) {
                            web.setThumb(new UMImage(SharePopu.this.context, R.drawable.ic_app_icon));
                        } else {
                            web.setThumb(new UMImage(SharePopu.this.context, SharePopu.this.shareIma));
                        }
                        setShareMap(shareMap);
                        onClickUMWeb(web,type);
                    }

                }else if (type==-1){

                    // shareqiyeweixin sends the poster image if the poster page has finished
                    // loading, and a link card otherwise.
                    shareqiyeweixin();

                }else if (shareBean.getType() == 4) {
                    // Starts the poster load; the item list changes only once the page finishes.
                    setbigpicture();
                }else if (shareBean.getType() == 5) {

                    // Reads the ad beans again at click time rather than using the values captured
                    // when the list was built.
                    DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean = ActivityView.getInstance().getAdsSalesBean();
                    DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean = ActivityView.getInstance().getPageConfigBean();
                    DoubleFestivalBean.ResultBean.AdsSalesBean.ShareIconBean shareIcon = adsSalesBean.getShareIcon();

                    // A page config whose shareItems is now 0 makes the click do nothing, and the
                    // popup stays open.
                    if (pageConfigBean.getShareItems()==0){
                        return;
                    }

                    // Opens the ad's link in the in-app web page, then reports backType(0).
                    VipWebActivity.start(context,shareIcon.getLink());
                    iBasechild.backType(0);

                }else if (shareBean.getType() == 6) {

                    DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean = ActivityView.getInstance().getPageConfigBean();
                    if (pageConfigBean.getShareItems()==0){
                        return;
                    }

                    // Festival ad click: same zero check, then opens the festival icon's link.
                    DoubleFestivalBean.ResultBean.AdsShuangjieBean.ShareIconBean shareIcon = ActivityView.getInstance().getAdsShuangjieBean().getShareIcon();
                    VipWebActivity.start(context,shareIcon.getLink());
                    iBasechild.backType(0);

                }else if (shareBean.getType() == 7) {
                    // The report item fires backjubao(0) and then backType(0) on the child
                    // callback.
                    iBasechild.backjubao(0);
                    iBasechild.backType(0);

                }else if (shareBean.getType() == 8) {
                    // The download item saves the poster only after it has loaded; getPermissions
                    // does the gallery save once access is granted. backType(0) is sent either
                    // way.
                    if (Is_View_large_picture) {
                        getPermissions();
                    }
                    iBasechild.backType(0);

                }
            }
        });
    }
    //显示动画等待
    public void showLoading() {
        // The dialog is created once and reused across calls; dissmissLoading hides it without
        // discarding it.
        if (loadingView == null) {
            loadingView = new LoadingView(context, R.style.custom_dialog2);
        }
        loadingView.show();
    }

    //隐藏加载dialog
    public void dissmissLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this before showLoading,
        // or twice, does nothing.
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    //设置查看大图
    private void setbigpicture() {
        // The loading dialog stays up until onPageFinished dismisses it; on a load error it is not
        // dismissed here.
        showLoading();
        LinearLayout_Group.setVisibility(GONE);
        WebSettings settings = noScrollWebView.getSettings();
        // Scripts, wide viewport, overview mode and pinch zoom without on-screen buttons let the
        // long poster fit the width and still be zoomed.
        settings.setJavaScriptEnabled(true);
        //手势缩放、缩放按钮
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(true);

        settings.setBuiltInZoomControls(true);

        settings.setDisplayZoomControls(false);
        noScrollWebView.requestFocusFromTouch();
        //设置是否允许WebView使用File协议
        settings.setAllowFileAccess(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载图片
        settings.setLoadsImagesAutomatically(true);
        //适应内容大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //缓存
        settings.setAppCacheEnabled(true);
        // App cache size is unbounded, and LOAD_DEFAULT uses cached copies when they are valid.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // uri comes from the constructor and is null unless the share flag was on then; the poster
        // item only exists in that same case.
        noScrollWebView.loadUrl(uri);
        // Glide loads the same address independently of the WebView, so the bitmaps may be ready
        // before or after the page finishes; the image share paths check compressBitmapthumb for
        // null.
        compressImageView();
        // The client is attached after loadUrl is called; its onPageFinished drives the switch
        // into poster mode.
        noScrollWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Setting this flag moves every later WeChat, Moments, QQ and WeCom click onto the
                // local-image paths.
                Is_View_large_picture=true;
                scrollView.setVisibility(VISIBLE);
                LinearLayout_Group.setVisibility(VISIBLE);
                //删除长海报

                ShareBean tuPianbean = new ShareBean();
                // The new type 8 download item replaces the type 4 poster item, so the poster
                // cannot be started again from the grid.
                tuPianbean.setName("下载");
                tuPianbean.setIcon("R.id.share_down");
                tuPianbean.setType(8);
                // Only the type 4 entry is removed; the list holds at most one, because
                // setshareData adds the poster item once.
                for (int i = 0; i < shareBeanArrayList.size(); i++) {
                    if (shareBeanArrayList.get(i).getType() == 4) {
                        shareBeanArrayList.remove(i);
                    }
                }
                // The download item is appended at the end, after the report item.
                shareBeanArrayList.add(tuPianbean);
                // The adapter shares this list, so this refresh shows the removal and the addition
                // together.
                shareAdpter.notifyDataSetChanged();
                dissmissLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("webVie是否记载错误", "onReceivedError: "+error +request.getMethod());
            }


        });

    }
    //分享回调
    public void setShareMap(HashMap<String, Object> shareMap) {
        // Each call replaces the listener. Success, error and cancel all send backType(0), and
        // only success goes on to the share-count upload.
        umShareListener=new UMShareListener() {

            public void onStart(SHARE_MEDIA platform) {
                LogUtil.e("UM=====","开始");
            }

            // Unboxing the "ShareCntType" entry needs an Integer under that key. The value 8 skips
            // the upload, and any other value starts shareCnt.
            public void onResult(SHARE_MEDIA platform) {
                LogUtil.e("UM=====","返回结果");
                iBasechild.backType(0);
                int shareCntType = (int) shareMap.get("ShareCntType");
                if (shareCntType == 8) {
                    return;
                }
                shareCnt(shareMap);
            }

            public void onError(SHARE_MEDIA platform, Throwable t) {
                iBasechild.backType(0);
                LogUtil.e("UM=====",t.getMessage()+"错误"+t.toString());
            }

            public void onCancel(SHARE_MEDIA platform) {
                iBasechild.backType(0);
                LogUtil.e("UM=====",platform.getName()+"取消");
            }
        };
    }
    //进行友盟分享
    private void onClickUMWeb(UMWeb web,int Type) {
        if (Type == 0) {//微信的分享
            if (!AppInstallUtil.isInstall2(context, "com.tencent.mm")) {
                ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                return;
            }
            if (Is_View_large_picture) {
                WeixinFenXaingTuPian();
            } else {
                new ShareAction((Activity)context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .setCallback(umShareListener)//回调监听器
                        .share();//执行分享
            }
            iBasechild.backType(0);


        } else if (Type == 1) {//微信朋友圈
            if (!AppInstallUtil.isInstall2(context, "com.tencent.mm")) {
                ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                return;
            }
            if (Is_View_large_picture) {
                WeixinCircleFengXiangTuPian();
            } else {
                new ShareAction((Activity)context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .setCallback(umShareListener)//回调监听器
                        .share();//执行分享
            }
            iBasechild.backType(0);


        } else if (Type == 2) {//QQ的分享
            if (!AppInstallUtil.isInstall2(context, "com.tencent.mobileqq")) {
                ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                return;
            }

            if (Is_View_large_picture) {
                QQFengXiangTuPian();
            } else {
                new ShareAction((Activity)context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)//传入平台
                        .setCallback(umShareListener)//回调监听器
                        .share();//执行分享
            }
            iBasechild.backType(0);


        } else if (Type == 3) {//QQ空间
            new ShareAction((Activity)context).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QZONE)//传入平台
                    .setCallback(umShareListener)//回调监听器
                    .share();//执行分享
            iBasechild.backType(0);
        }

    }

    private void onClickUMVideo(UMVideo video, int i) {
      if (i==0){

          if (!AppInstallUtil.isInstall2(context, "com.tencent.mm")) {
              ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
              return;
          }
          if (Is_View_large_picture) {
              WeixinFenXaingTuPian();
          } else {
              new ShareAction((Activity)context).withMedia(video)
                      .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                      .setCallback(umShareListener)//回调监听器
                      .share();//执行分享
          }
          iBasechild.backType(0);

      }else if (i==1){
          //微信朋友圈

          if (!AppInstallUtil.isInstall2(context, "com.tencent.mm")) {
              ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
              return;
          }
          if (Is_View_large_picture) {
              WeixinCircleFengXiangTuPian();
          } else {
              new ShareAction((Activity)context).withMedia(video)
                      .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                      .setCallback(umShareListener)//回调监听器
                      .share();//执行分享
          }
          iBasechild.backType(0);

      }else if (i==2){
          //QQ
          new ShareAction((Activity)context).withMedia(video)
                  .setPlatform(SHARE_MEDIA.QQ)//传入平台
                  .setCallback(umShareListener)//回调监听器
                  .share();//执行分享
          iBasechild.backType(0);

      }else if (i==3){
          //qq空间
          new ShareAction((Activity)context).withMedia(video)
                  .setPlatform(SHARE_MEDIA.QZONE)//传入平台
                  .setCallback(umShareListener)//回调监听器
                  .share();//执行分享
          iBasechild.backType(0);

      }
    }

    //设置回调
    public void setiBasechild(IBasechild iBasechild) {
        this.iBasechild = iBasechild;
    }

    //上报分享次数，失败时重试
    private void shareCnt( final HashMap<String, Object> shareMap) {
        // On success, the count listener is notified and then cleared, so it fires once even if a
        // later upload also succeeds.
        DefaultDisposableSubscriber<SimpleResult> scanSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult result) {
                if (shareNumChangListener != null) {
                    shareNumChangListener.changeShareNum();
                    shareNumChangListener = null;//释放
                }
            }

        };
        // When the subscriber asks for data again, the same map is re-sent, except when
        // ShareCntType is 8. Each retry builds a new subscriber with its own retry hook.
        scanSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                int shareCntType = (int) shareMap.get("ShareCntType");
                if (shareCntType == 8) {
                    return;
                }
                shareCnt(shareMap);
            }
        });
        // Subscribes the repository's share-count call with this subscriber, which receives the
        // result and any retry request.
        RemoteRepository.getInstance().shareCut(shareMap).subscribeWith(scanSubscriber);

    }
    /**
     * 分享次数上报成功后的回调
     */
    public interface ShareNumChangListener {

        void changeShareNum();

    }

    /**
     * 回调
     */
    public interface ShareCoustomButClickLitener {
        void butClick();
    }

    //压缩图片的view 图片大，耗内存
    private void compressImageView() {
        // Glide is bound to this view, so the load follows the popup's lifecycle.
        Glide.with(SharePopu.this)
                .load(uri)
                .into(new SimpleTarget<Drawable>(){

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The drawable is converted twice from the same resource. One copy becomes
                        // the quality-compressed full image for the gallery save, the other the
                        // thumbnail source for WeChat.
                        Bitmap bitmap = drawableToBitamp(resource);
                        //Compress bitmap
                        compressBitmap = BitMapUtil.compressQuality(bitmap);
                        compressBitmapthumb = BitMapUtil.ImageCompressThumb(drawableToBitamp(resource));
                    }

                });
    }
    /**
     * Drawable转换成Bitmap,实现通用的转换方法
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        // Assumes Glide delivers a BitmapDrawable; any other Drawable type throws
        // ClassCastException here.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }

    /**
     * The poster flag picks the WeCom message kind: a picture file after the poster loads, a link
     * card before.
     */
    private void shareqiyeweixin() {
        if (Is_View_large_picture) {
            initQiYeWeChat(EStringType.TYPE_DATA_PICTUR.getCode());
        } else {
            initQiYeWeChat(EStringType.TYPE_DATA_URL.getCode());
        }
    }
     /*  图片分享
     *
     *
     * */
    private void QQFengXiangTuPian() {
        // getPermissions saves the poster to the gallery and returns true only when storage access
        // is granted; the share is then skipped while DownLoadPictureLocall.path is still empty.
        if (getPermissions()){
            if (DownLoadPictureLocall.path.length()<=0){
                return;
            }
            //本地图片
            UMImage image=new UMImage(context,DownLoadPictureLocall.file);
            // Sends the local file through Umeng as a QQ image with fixed text; the result goes to
            // the same listener as link shares.
            new ShareAction((Activity)context).withText("示例网").withMedia(image)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(umShareListener).share();
        }

    }

    /**
     * 微信朋友圈分享
     */
    private void WeixinCircleFengXiangTuPian() {
        // Same gate as the QQ image path, plus a null check on the thumbnail source, since the
        // Glide load may not have finished.
        if (getPermissions()){
            if (DownLoadPictureLocall.path.length()<=0||compressBitmapthumb==null){
                return;
            }
            WXImageObject wxImageObject = new WXImageObject();
            wxImageObject.setImagePath(DownLoadPictureLocall.path);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxImageObject;
            //微信压缩图小于10kb
            Bitmap bmpThumb = Bitmap.createScaledBitmap(compressBitmapthumb, 150, 150, true);
            // The full compressed bitmap is released only after getPermissions has already used it
            // for the gallery save.
            compressBitmap.recycle();
            compressBitmap=null;
            msg.thumbData = BitMapUtil.bmpToByteArray(bmpThumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            // The Timeline scene posts to Moments; the WeChat friend path differs only by using
            // WXSceneSession.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            wxapi.sendReq(req);
        }
    }

    /**
     * 微信分享
     *
     */
    private void WeixinFenXaingTuPian() {
        // Direct-chat image share: the same gate, thumbnail and release steps as the Moments path,
        // sent to a single chat.
        if (getPermissions()){
            if (DownLoadPictureLocall.path.length()<=0||compressBitmapthumb==null){
                return;
            }

            WXImageObject wxImageObject = new WXImageObject();
            wxImageObject.setImagePath(DownLoadPictureLocall.path);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxImageObject;
            // 微信缩略图小于10kb
            Bitmap bmpThumb = Bitmap.createScaledBitmap(compressBitmapthumb, 150, 150, true);
            // The full bitmap is released after getPermissions has saved it.
            compressBitmap.recycle();
            compressBitmap=null;
            msg.thumbData = BitMapUtil.bmpToByteArray(bmpThumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            // WXSceneSession sends to a chat rather than to Moments; the reply arrives through
            // WeChat's callback, not umShareListener.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxapi.sendReq(req);;
        }

    }

    /**
     * 进行权限判断
     */
    private boolean getPermissions() {
        // Returns false after asking for write and then read access, requesting one at a time with
        // codes 1 and 2. Only with both granted does it save compressBitmap to the gallery and
        // return true, so a first click may only trigger a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有权限
            if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Requesting does not wait for the answer; the caller gets false now and must be
                // clicked again after the user grants access.
                androidx.core.app.ActivityCompat.requestPermissions((Activity)context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                return false;
            } else {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions((Activity)context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},2);
                    return false;
                } else {
                    // The save result only controls the toast; true is returned even when saving
                    // fails.
                    boolean bitmapState = DownLoadPictureLocall.saveImageToGallery(context, compressBitmap);
                    if (bitmapState) {
                        ToastUtil.showToast("保存到相册成功");
                    }
                    return true;
                }
            }

        }else {
            // Below API 23 storage access is granted at install time, so it saves and returns true
            // at once.
            boolean saved = DownLoadPictureLocall.saveImageToGallery(context, compressBitmap);
            if (saved) {
                ToastUtil.showToast("保存到相册成功");
            }
            return true;
        }



    }
    private void initQiYeWeChat(int shareType) {
        // The app name for WeCom is cached under "QIYE_WEIXIN_ID"; a null or empty value triggers
        // first-time setup.
        String  appName = SPUtil.getInstance().getString("QIYE_WEIXIN_ID");
        if (appName==null||appName.length()<=0){
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // labelRes is the resource id of the app label, so the stored name is that id written
            // as a decimal string, not the label text.
            int stringId= applicationInfo.labelRes;
             appName =String.valueOf(stringId);
            SPUtil.getInstance().put("QIYE_WEIXIN_ID",String.valueOf(stringId));
            // Registration and the auth request run only on this first-time path, when the cached
            // name was empty.
            QiYeAppRegisterBack();
        }
        // A new WeCom API object is created for each send and is not reused across calls.
        IWWAPI wwAPI = WWAPIFactory.createWWAPI(context);
        // Picture mode saves the poster and, once a path exists, sends that file as a
        // WWMediaVideo; this branch needs the same storage access as the WeChat image paths.
        if(shareType==EStringType.TYPE_DATA_PICTUR.getCode()){
            if (getPermissions()){
                if (DownLoadPictureLocall.path.length()<=0){
                    return;
                }
                // Fixed file name "test"; the package, app name, app id and agent id identify this
                // app to WeCom.
                WWMediaVideo video = new WWMediaVideo();
                video.fileName = "test";
                video.filePath = DownLoadPictureLocall.path;
                video.appPkg = ContextUtil.getPackageName();
                video.appName = appName;
                video.appId = EStringType.SHARE_QIYE_WECHAT_APPID.getDesc();
                video.agentId = EStringType.SHARE_QIYE_WECHAT_AGENTID.getDesc();
                wwAPI.sendMessage(video);
            }
        }else{
            // Link mode sends a web card with the same title, description, thumbnail and URL that
            // the Umeng link shares use.
            WWMediaLink link = new WWMediaLink();
            link.thumbUrl = shareIma;
            link.webpageUrl = shareUrl;
            link.title = shareTitle;
            link.description = shareDes;
            link.appPkg = ContextUtil.getPackageName();
            link.appName = appName;
            link.appId = EStringType.SHARE_QIYE_WECHAT_APPID.getDesc();
            link.agentId = EStringType.SHARE_QIYE_WECHAT_AGENTID.getDesc();
            wwAPI.sendMessage(link);
        }
    }

    /**
     * Registers this app's scheme with WeCom and sends an auth request whose response is shown
     * only as a toast.
     */
    private void QiYeAppRegisterBack() {
        IWWAPI iwwapi = WWAPIFactory.createWWAPI(context);
        iwwapi.registerApp(EStringType.SHARE_QIYE_WECHAT_SCHEMA.getDesc());


        // The auth request carries the scheme, app id, agent id and a fixed state value; WeCom
        // returns the state with its reply.
        WWAuthMessage.Req req = new WWAuthMessage.Req();
        //用户登录时的的Schema
        req.sch = EStringType.SHARE_QIYE_WECHAT_SCHEMA.getDesc();

        //第三方app的id
        req.appId = EStringType.SHARE_QIYE_WECHAT_APPID.getDesc();

        //请求登录第三方app所使用的agentId
        req.agentId = EStringType.SHARE_QIYE_WECHAT_AGENTID.getDesc();

        //oauth2阶段传递的state参数
        req.state = "dd";

        iwwapi.sendMessage(req, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {
                // Other message types are ignored. For auth responses, errCode 1 means cancelled,
                // 2 means failed, and 0 means success with the returned code shown; any other
                // value shows nothing.
                if (baseMessage instanceof WWAuthMessage.Resp) {

                    //处理响应消息
                    WWAuthMessage.Resp resp = (WWAuthMessage.Resp) baseMessage;
                    if (resp.errCode == 1) {
                        Toast.makeText(context, "登录取消", Toast.LENGTH_SHORT).show();
                    } else if (resp.errCode == 2) {
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                    } else if (resp.errCode == 0) {
                        Toast.makeText(context, "登录成功：" + resp.code, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
}
