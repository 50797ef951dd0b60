/*
 * Keeps one shared, remotely fetched promotion configuration and renders it into whichever page
 * asks for it. send12Activity stores the latest response. setData then picks the result whose
 * category matches and copies its two ad sets and page config into fields. The setData_topBanner
 * overloads, setData_mineMiddleBanner, homePopu and mineOAPopu bind the caller's context and
 * containers, then route through setPageConfigState. That method reads a per-page display mode and
 * opens a centred popup or fills a container with one image, a carousel or two side-by-side
 * images. All of this state lives on the singleton, so callers must bind their views and call
 * setData before rendering.
 */
package com.taldavia.myapplication9998.huodong;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.BrandDetail;
import com.taldavia.myapplication9998.bean.DoubleFestivalBean;
import com.taldavia.myapplication9998.custom.EStringType;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.popu.TipsUtil;
import com.taldavia.myapplication9998.util.ScreenTools;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.view.activity.VipWebActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of promotion state; every method reads and writes shared fields, so the
 * instance from getInstance is the one the rest of the class expects.
 */
public class ActivityView {
    /**
     * These constants are the case labels in setView_topBanner, and setImageViewStyle compares
     * typeCode against TYPE_NINE directly, while the other methods compare against EStringType
     * codes.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TOW = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_NINE = 9;
    public static final int TYPE_TEN = 10;
    public static final int TYPE_ELVEN = 11;
    public static final int TYPE_TWELVE = 12;
    public static final int TYPE_THIRTEEN = 13;


    public boolean fistOpenHome;
    /**
     * Per-page display modes for the selected category, written by setData; each getter, such as
     * getOpenApp or getMineMiddleArea, yields the mode that setPageConfigState switches on, with 0
     * meaning nothing is shown.
     */
    public DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean;

    /**
     * Sales ad set for the selected category; mode 1 and the first slot of modes 3 and 4 draw from
     * it, as does the mine popup when crmCategoryIteam is non-zero.
     */
    public DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean;
    /**
     * Second ad set; mode 2 and the second slot of modes 3 and 4 use it, and so does the mine
     * popup when crmCategoryIteam is 0.
     */
    public DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean;
    /**
     * Holds at most one response, because the success callback clears it before adding; it stays
     * empty until a fetch succeeds.
     */
    public ArrayList<DoubleFestivalBean> doubleFestivalBeans_list = new ArrayList<>();

    /**
     * Receives the banner views for every non-popup page except TYPE_NINE; setPageConfigState
     * makes it visible before adding anything.
     */
    public RelativeLayout root_relativeLayout_topBanner;
    /**
     * Target for TYPE_NINE single images, carousels and paired images; bound by
     * setData_mineMiddleBanner.
     */
    public RelativeLayout root_relativeLayout_mineMiddleBanner;
    /**
     * Context of the most recent caller, used for inflation, Glide, screen metrics and starting
     * VipWebActivity; showPopu casts it to AppCompatActivity.
     */
    public Context context;
    /**
     * Chooses the mine popup's ad: 0 selects the second ad set, any other value the sales set.
     */
    public int crmCategoryIteam;
    /**
     * Bound only by the five-argument setData_topBanner; TYPE_THIRTEEN rendering raises its bottom
     * margin by the banner height.
     */
    public RelativeLayout layout_alignParentBottom_ShadowButton_rl;
    public RadiusImageView companty_item_iamge;

    /**
     * Anchor passed to showAtLocation; while it is null, the popup modes for TYPE_ONE and
     * TYPE_SEVEN show nothing.
     */
    public View popu_view;
    public boolean fistOpenMine;

    /**
     * Most recently created popup; the tap and delete handlers dismiss through this field.
     */
    public PopupWindow popWindow;

    public DoubleFestivalBean.ResultBean.PageConfigBean getPageConfigBean() {
        return pageConfigBean;
    }

    /**
     * Renders display mode i for page typeCode. TYPE_ONE and TYPE_SEVEN go to the popup; every
     * other page reveals its container and adds views by mode. Sizes come from a "width,height"
     * string, and a missing comma, a non-number or a zero width throws inside a try, which shows
     * the 宽高不合法 toast instead of that banner. Modes above 4 only make the container visible.
     */
    private void setPageConfigState(int i, int typeCode) {
        if (i == EStringType.TYPE_ZERO.getCode()) return;
        // 首页和我的页面的配置以弹窗展示，其余页面展示顶部图片
        if (typeCode == EStringType.TYPE_ONE.getCode() || typeCode == EStringType.TYPE_SEVEN.getCode()) {
            if (popu_view != null) {
                showPopu(popu_view, typeCode);
            }
        } else {

            // Revealed before any size is parsed, including for TYPE_NINE, whose images go to the
            // middle container instead.
            root_relativeLayout_topBanner.setVisibility(View.VISIBLE);

            // For TYPE_NINE the middle container is revealed too; a zero mode never gets this far
            // because of the early return at the top.
            if (typeCode == EStringType.TYPE_NINE.getCode()) {
                if (i == EStringType.TYPE_ZERO.getCode()) {
                    root_relativeLayout_mineMiddleBanner.setVisibility(View.GONE);
                } else {
                    root_relativeLayout_mineMiddleBanner.setVisibility(View.VISIBLE);
                }
            }

            // 1：促销广告单图，2：双节广告单图，3：两者轮播，4：两者并排
            if (i == 1) {
                // Both banners are read up front, but the middle banner is only used on the
                // TYPE_NINE path.
                DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean topBanner = adsSalesBean.getTopBanner();
                DoubleFestivalBean.ResultBean.AdsSalesBean.MineMiddleBannerBean mineMiddleBanner = adsSalesBean.getMineMiddleBanner();
                // A missing top banner ends mode 1 here, so the TYPE_NINE middle banner below is
                // skipped as well.
                if (topBanner == null) return;
                try {

                    // Example: a size of "750,300" gives s1 = 750 and s2 = 300, which
                    // setImageViewStyle scales to the view width; on a 1080 px screen the height
                    // is 1080 * 300 / 750 = 432 px.
                    String size = topBanner.getSize();
                    String[] split = size.split(",");
                    int s1 = Integer.parseInt(split[0]);
                    int s2 = Integer.parseInt(split[1]);
                    // TYPE_NINE and TYPE_THIRTEEN are left out here because their own branches
                    // below place their banners.
                    if (typeCode != EStringType.TYPE_NINE.getCode() && typeCode != EStringType.TYPE_THIRTEEN.getCode()) {
                        setImageViewStyle(topBanner.getImgUrl(), s1, s2, topBanner.getLink(), typeCode);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("宽高不合法");
                }
                if (typeCode == EStringType.TYPE_NINE.getCode()) {  //判断是不是我的页面

                    // Returns after the top banner has been handled, so a missing middle banner
                    // only drops the middle image.
                    if (mineMiddleBanner == null) return;
                    try {
                        String size = mineMiddleBanner.getSize();
                        String[] split = size.split(",");
                        int s1 = Integer.parseInt(split[0]);
                        int s2 = Integer.parseInt(split[1]);
                        // With TYPE_NINE, setImageViewStyle puts this image in the middle
                        // container, rounds its corners and narrows it by dimen_20.
                        setImageViewStyle(mineMiddleBanner.getImgUrl(), s1, s2, mineMiddleBanner.getLink(), typeCode);
                    } catch (Exception e) {
                        ToastUtil.showToast("宽高不合法");
                    }
                } else if (typeCode == EStringType.TYPE_THIRTEEN.getCode()) { //企业详情页
                    // The size is parsed again because s1 and s2 from the first try are out of
                    // scope here.
                    try {
                        String size = topBanner.getSize();
                        String[] split = size.split(",");
                        int s1 = Integer.parseInt(split[0]);
                        int s2 = Integer.parseInt(split[1]);

                        RelativeLayout.LayoutParams layoutParams_button = (RelativeLayout.LayoutParams) layout_alignParentBottom_ShadowButton_rl.getLayoutParams();
                        RelativeLayout.LayoutParams layoutParams_image = (RelativeLayout.LayoutParams) companty_item_iamge.getLayoutParams();

                        // The banner's height at full screen width, computed before dividing so
                        // truncation happens once; with a 1080 px screen and "750,300", both
                        // values are 432, so the button row sits 432 px up and the image 5 dp
                        // above that.
                        int marginBottom = (s2 * ScreenTools.instance(context).getScreenWidth()) / s1;
                        int iamgeBottom = (s2 * ScreenTools.instance(context).getScreenWidth()) / s1;
                        layoutParams_button.bottomMargin = marginBottom;
                        // getDimension returns pixels as a float; the sum is truncated to int.
                        layoutParams_image.bottomMargin = (int) (iamgeBottom + context.getResources().getDimension(R.dimen.dp_5));


                        // The new params are applied from the button row's message queue, so the
                        // margins take effect on a later UI-thread turn rather than inside this
                        // call.
                        layout_alignParentBottom_ShadowButton_rl.post(new Runnable() {
                            @Override
                            public void run() {
                                layout_alignParentBottom_ShadowButton_rl.setLayoutParams(layoutParams_button);
                                companty_item_iamge.setLayoutParams(layoutParams_image);
                            }
                        });

                        // The banner view is added only after both margins are prepared, and any
                        // parse failure skips both.
                        setImageViewStyle(topBanner.getImgUrl(), s1, s2, topBanner.getLink(), typeCode);

                    } catch (Exception e) {

                        ToastUtil.showToast("宽高不合法");
                    }
                }
            } else if (i == 2) {
                // Mode 2 mirrors mode 1 with the second ad set, but with no null check. A null top
                // banner throws inside the try below, shows the toast, and processing still
                // continues to the TYPE_NINE and TYPE_THIRTEEN branches.
                DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean topBanner = adsShuangjieBean.getTopBanner();
                DoubleFestivalBean.ResultBean.AdsShuangjieBean.MineMiddleBannerBean mineMiddleBanner = adsShuangjieBean.getMineMiddleBanner();
                try {
                    String size = topBanner.getSize();
                    String[] split = size.split(",");
                    int s1 = Integer.parseInt(split[0]);
                    int s2 = Integer.parseInt(split[1]);
                    if (typeCode != EStringType.TYPE_NINE.getCode() && typeCode != EStringType.TYPE_THIRTEEN.getCode()) {
                        setImageViewStyle(topBanner.getImgUrl(), s1, s2, topBanner.getLink(), typeCode);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("宽高不合法");
                }
                // A null middle banner or a bad size throws here and shows the toast without
                // affecting the top banner already added.
                if (typeCode == EStringType.TYPE_NINE.getCode()) {  //判断是不是我的页面

                    try {
                        String size = mineMiddleBanner.getSize();
                        String[] split = size.split(",");
                        int s1 = Integer.parseInt(split[0]);
                        int s2 = Integer.parseInt(split[1]);
                        setImageViewStyle(mineMiddleBanner.getImgUrl(), s1, s2, mineMiddleBanner.getLink(), typeCode);
                    } catch (Exception e) {
                        ToastUtil.showToast("宽高不合法");
                    }
                }
                if (typeCode == EStringType.TYPE_THIRTEEN.getCode()) { //企业详情页

                    try {
                        String size = topBanner.getSize();
                        String[] split = size.split(",");
                        int s1 = Integer.parseInt(split[0]);
                        int s2 = Integer.parseInt(split[1]);

                        RelativeLayout.LayoutParams layoutParams_button = (RelativeLayout.LayoutParams) layout_alignParentBottom_ShadowButton_rl.getLayoutParams();
                        RelativeLayout.LayoutParams layoutParams_image = (RelativeLayout.LayoutParams) companty_item_iamge.getLayoutParams();

                        int marginBottom = (s2 * ScreenTools.instance(context).getScreenWidth()) / s1;
                        int iamgeBottom =  (s2 * ScreenTools.instance(context).getScreenWidth()) / s1;
                        layoutParams_button.bottomMargin = marginBottom;
                        layoutParams_image.bottomMargin = (int) (iamgeBottom + context.getResources().getDimension(R.dimen.dp_5));

                        layout_alignParentBottom_ShadowButton_rl.post(new Runnable() {
                            @Override
                            public void run() {
                                layout_alignParentBottom_ShadowButton_rl.setLayoutParams(layoutParams_button);
                                companty_item_iamge.setLayoutParams(layoutParams_image);
                            }
                        });

                        setImageViewStyle(topBanner.getImgUrl(), s1, s2, topBanner.getLink(), typeCode);
                    } catch (Exception e) {
                        ToastUtil.showToast("宽高不合法");
                    }
                }
            } else if (i == 3) {
                // Mode 3 joins both top banners in one carousel; a null banner makes
                // setBannerStyle fail silently.
                DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean adsSalesBean_beanbanner = adsSalesBean.getTopBanner();
                DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean adsShuangjieBean_beanbanner = adsShuangjieBean.getTopBanner();
                setBannerStyle(adsSalesBean_beanbanner, adsShuangjieBean_beanbanner, typeCode);
            } else if (i == 4) {
                // Mode 4 takes the sales banner's size ratio for both images; any failure here is
                // swallowed without a toast.
                try {
                    DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean topBanner = adsSalesBean.getTopBanner();
                    DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean topBanner1 = adsShuangjieBean.getTopBanner();
                    String size = topBanner.getSize();
                    String[] split = size.split(",");
                    int s1 = Integer.parseInt(split[0]);
                    int s2 = Integer.parseInt(split[1]);
                    setImageViewDoubleStyle(topBanner, topBanner1, s1, s2, typeCode);
                } catch (Exception e) {
                }
            }
        }
    }

    public boolean isFistOpenHome() {
        return fistOpenHome;
    }

    public void setFistOpenHome(boolean fistOpenHome) {
        this.fistOpenHome = fistOpenHome;
    }

    public boolean isFistOpenMine() {
        return fistOpenMine;
    }

    public void setFistOpenMine(boolean fistOpenMine) {
        this.fistOpenMine = fistOpenMine;
    }

    public void setPageConfigBean(DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean) {
        this.pageConfigBean = pageConfigBean;
    }

    public ArrayList<DoubleFestivalBean> getDoubleFestivalBeans_list() {
        return doubleFestivalBeans_list;
    }

    public void setDoubleFestivalBeans_list(ArrayList<DoubleFestivalBean> doubleFestivalBeans_list) {
        this.doubleFestivalBeans_list = doubleFestivalBeans_list;
    }

    public void setAdsSalesBean(DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean) {
        this.adsSalesBean = adsSalesBean;
    }

    public DoubleFestivalBean.ResultBean.AdsSalesBean getAdsSalesBean() {
        return adsSalesBean;
    }

    public void setAdsShuangjieBean(DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean) {
        this.adsShuangjieBean = adsShuangjieBean;
    }

    public DoubleFestivalBean.ResultBean.AdsShuangjieBean getAdsShuangjieBean() {
        return adsShuangjieBean;
    }

    /**
     * The instance is created once, when the holder class is initialised, which the JVM does on
     * the first getInstance call.
     */
    private static class SingletonHolder {
        public static final ActivityView ACTIVITY_IMAGE = new ActivityView();

    }

    public static final ActivityView getInstance() {
        return SingletonHolder.ACTIVITY_IMAGE;
    }


    /**
     * 重新获取数据
     */
    public void send12Activity() {
        // Each successful fetch replaces the stored response, which setData reads at index 0.
        RemoteRepository remoteRepository =
                RemoteRepository.getInstance();
        // Success only stores the response; setData has to run again afterwards for the fields to
        // reflect it.
        remoteRepository
                .getHuodongConfig()
                .f(new DefaultDisposableSubscriber<DoubleFestivalBean>() {
                    @Override
                    public void success(DoubleFestivalBean doubleFestivalBean) {

                        doubleFestivalBeans_list.clear();
                        doubleFestivalBeans_list.add(doubleFestivalBean);
                    }
                });
    }

    /**
     * Copies the ad sets and page config of the result whose getCategoryIteam equals type, but
     * only for a stored response with status 200. An empty list throws at get(0), and the catch
     * leaves all fields unchanged, as does a missing match. The loop doesn't stop at a match, so
     * with duplicate categories the last one wins; for example, categories [1, 0, 1] with type 1
     * select the third entry.
     */
    public void setData(int type) {
        try {
            DoubleFestivalBean doubleFestivalBean = doubleFestivalBeans_list.get(0);
            if (doubleFestivalBean != null) {
                if (doubleFestivalBean.getStatusCode() == 200) {
                    List<DoubleFestivalBean.ResultBean> result = doubleFestivalBean.getResult();
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getCategoryIteam() == type) {
                            DoubleFestivalBean.ResultBean doubleFestivalBeanResultBean = result
                                    .get(i);
                            adsSalesBean = doubleFestivalBeanResultBean.getAds_sales();

                            adsShuangjieBean = doubleFestivalBeanResultBean.getAds_shuangjie();
                            pageConfigBean = doubleFestivalBeanResultBean.getPageConfig();
                        }
                    }
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * 按图片原始宽高的三分之一设置控件的宽高并显示图片
     */
    private void pictureSizeSettings(
                                     RelativeLayout.LayoutParams params,
                                     RadiusImageView imageView,
                                     String str) {
        // The params object is changed inside the callback, so the view keeps its inflated size
        // until the drawable arrives. Example: an intrinsic 900×1200 drawable gives dip2px(300) ×
        // dip2px(400); integer division truncates, so 1000 becomes 333.
        SimpleTarget<Drawable> simpleTarget =
                new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable,
                                                @Nullable
                                                Transition<? super Drawable> transition) {
                            int imgWidth = drawable
                                    .getIntrinsicWidth();
                            int imgHeight = drawable
                                    .getIntrinsicHeight();
                            params.width = ScreenTools
                                    .instance(context)
                                    .dip2px(imgWidth / 3);
                            params.height = ScreenTools
                                    .instance(context)
                                    .dip2px(imgHeight / 3);
                            imageView.setLayoutParams
                                    (params);
                            imageView.setImageDrawable
                                    (drawable);
                    }
                };

        Glide
                .with(context)
                .load(str)
                .b(simpleTarget); //异步加载
    }

    /**
     * 设置轮播样式的banner
     */
    private void setBannerStyle(DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean adsSalesBean_beanbanner,
                                DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean adsShuangjieBean_beanbanner, int typeCode) {
        // Without a bound context nothing is built.
        if (context == null) return;


        try {
            // Items are ordered sales first, then the second ad set; the height ratio comes from
            // the sales banner alone.
            ArrayList<BrandDetail.ResultBean.BannerBean> resultBeans = new ArrayList<>();
            BrandDetail.ResultBean.BannerBean bannerBean1 = new BrandDetail.ResultBean.BannerBean();
            bannerBean1.setImageUrl(adsSalesBean_beanbanner.getImgUrl());
            bannerBean1.setLinkUrl(adsSalesBean_beanbanner.getLink());

            BrandDetail.ResultBean.BannerBean bannerBean2 = new BrandDetail.ResultBean.BannerBean();
            bannerBean2.setImageUrl(adsShuangjieBean_beanbanner.getImgUrl());
            bannerBean2.setLinkUrl(adsShuangjieBean_beanbanner.getLink());

            resultBeans.add(bannerBean1);
            resultBeans.add(bannerBean2);


            String size = adsSalesBean_beanbanner.getSize();
            String[] split = size.split(",");
            int s1 = Integer.parseInt(split[0]);
            int s2 = Integer.parseInt(split[1]);

            // removeAllViews makes a repeated render replace the carousel rather than stack
            // another one.
            RelativeLayout container = typeCode == EStringType.TYPE_NINE.getCode() ? root_relativeLayout_mineMiddleBanner : root_relativeLayout_topBanner;
            container.removeAllViews();
            HuodongSimpleImageBanner huodongSimpleImageBanner = new HuodongSimpleImageBanner(context, null);
            container.addView(huodongSimpleImageBanner);

            // setView receives both items and the s1:s2 ratio; any failure in this block is
            // swallowed with no toast.
            huodongSimpleImageBanner.setView(resultBeans, s1, s2);
        } catch (Exception e) {

        }

    }

    /**
     * 两张图片并排显示
     */
    private void setImageViewDoubleStyle(DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean adsSalesBean_topBanner,
                                         DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean adsShuangjieBean_topBanner, int s1,
                                         int s2, int typeCode) {
        // Without a bound context nothing is built.
        if (context == null) return;

        // A new row is built on each call, and the container is not cleared first, so each render
        // appends another row.
        LinearLayout linearLayout = new LinearLayout(context);

        if (typeCode == EStringType.TYPE_NINE.getCode()) {
            root_relativeLayout_mineMiddleBanner.addView(linearLayout);
        } else {
            root_relativeLayout_topBanner.addView(linearLayout);
        }
        linearLayout.removeAllViews();
        // setImageView reads these params back as RelativeLayout.LayoutParams and overrides the
        // width with the screen width.
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)));

        // The order of these two calls fixes the child index, sales at 0 and second ad at 1, which
        // the click handlers below rely on.
        setImageView(linearLayout, adsSalesBean_topBanner.getImgUrl(), s1, s2);
        setImageView(linearLayout, adsShuangjieBean_topBanner.getImgUrl(), s1, s2);

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childAt = linearLayout.getChildAt(i);
            // The index is captured per child so that each listener knows which ad's link to open.
            final int finalI = i;
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI == 0) {
                        VipWebActivity.start(context, adsSalesBean_topBanner.getLink());
                    } else {
                        VipWebActivity.start(context, adsShuangjieBean_topBanner.getLink());
                    }
                }

            });
        }

    }

    /**
     * 向横向布局中添加一张半屏宽的图片
     */
    private void setImageView(LinearLayout linearLayout, String imgUrl, int s1, int s2) {
        // The row is reset to full screen width on every call, so each of the two images gets half
        // of it.
        int screenWidth = ScreenTools.instance(context).getScreenWidth();
        RelativeLayout.LayoutParams params_linearLayout = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        params_linearLayout.width = screenWidth;
        params_linearLayout.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        linearLayout.setLayoutParams(params_linearLayout);

        ImageView ImageView = new ImageView(context);
        // The view is added before its params are read, so getLayoutParams returns the row's
        // default LinearLayout params rather than null.
        linearLayout.addView(ImageView);

        LinearLayout.LayoutParams params_ImageView = (LinearLayout.LayoutParams) ImageView.getLayoutParams();
        params_ImageView.width = screenWidth / 2;
        // Example: a 1080 px screen and "750,300" give 540 px wide and 540 * 300 / 750 = 216 px
        // high.
        params_ImageView.height = (params_ImageView.width * s2) / s1;

        ImageView.setLayoutParams(params_ImageView);
        Glide
                .with(context)
                .load(imgUrl)
                .a(ImageView);
    }

    /**
     * 设置banner样式的图片的样式
     *
     * @param imgUrl 图片的地址
     */
    private void setImageViewStyle(String imgUrl, int w, int h, String link, int typeCode) {
        // Without a bound context nothing is built.
        if (context == null) return;

        // A new image is appended on each call without clearing the container, so every render
        // adds another view.
        RadiusImageView imageView = new RadiusImageView(context);

        if (typeCode == TYPE_NINE) {
            imageView.setCornerRadius(7);
            root_relativeLayout_mineMiddleBanner.addView(imageView);
        } else {
            root_relativeLayout_topBanner.addView(imageView);
        }

        // Read after addView, so the container has supplied RelativeLayout params to cast.
        RelativeLayout.LayoutParams params_imageView = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

        int imgWidth;
        if (typeCode == TYPE_NINE) {
            // Example: if dimen_20 resolves to 60 px on a 1080 px screen, the width is 1020 and
            // "750,300" gives a height of 408.
            float magin = context.getResources().getDimension(R.dimen.dimen_20);
            imgWidth = (int) (ScreenTools.instance(context).getScreenWidth() - magin);
        } else {
            imgWidth = ScreenTools.instance(context).getScreenWidth();
        }

        // Multiplying before dividing keeps precision; a zero w throws ArithmeticException, which
        // the caller's try turns into the toast.
        int imgHeight = (imgWidth * h) / w;
        params_imageView.width = imgWidth;
        params_imageView.height = imgHeight;
        imageView.setLayoutParams(params_imageView);

        Glide
                .with(context)
                .load(imgUrl)
                .a(imageView);


        // Each image captures its own link, so a tap opens the ad the image was built from.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipWebActivity.start(context, link);
            }
        });
    }

    /**
     * Binds the context and top container, then matches themeResid against EStringType
     * descriptions; the first match wins, and an unmatched string only stores the bindings. A null
     * themeResid throws from equals. The button row and company image stay as an earlier call left
     * them.
     */
    public void setData_topBanner(Context context,
                                  RelativeLayout relativeLayout, String themeResid) {
        this.context = context;
        this.root_relativeLayout_topBanner = relativeLayout;
        if (themeResid.equals(EStringType.TYPE_ONE.getDesc())) {
            setView_topBanner(EStringType.TYPE_ONE.getCode());
        } else if (themeResid.equals(EStringType.TYPE_TOW.getDesc())) {
            setView_topBanner(EStringType.TYPE_TOW.getCode());
        } else if (themeResid.equals(EStringType.TYPE_THREE.getDesc())) {
            setView_topBanner(EStringType.TYPE_THREE.getCode());
        } else if (themeResid.equals(EStringType.TYPE_FOUR.getDesc())) {
            setView_topBanner(EStringType.TYPE_FOUR.getCode());
        } else if (themeResid.equals(EStringType.TYPE_FIVE.getDesc())) {
            setView_topBanner(EStringType.TYPE_FIVE.getCode());
        } else if (themeResid.equals(EStringType.TYPE_SIX.getDesc())) {
            setView_topBanner(EStringType.TYPE_SIX.getCode());
        } else if (themeResid.equals(EStringType.TYPE_SEVEN.getDesc())) {
            setView_topBanner(EStringType.TYPE_SEVEN.getCode());
        } else if (themeResid.equals(EStringType.TYPE_EIGHT.getDesc())) {
            setView_topBanner(EStringType.TYPE_EIGHT.getCode());
        } else if (themeResid.equals(EStringType.TYPE_NINE.getDesc())) {
            setView_topBanner(EStringType.TYPE_NINE.getCode());
        } else if (themeResid.equals(EStringType.TYPE_TEN.getDesc())) {
            setView_topBanner(EStringType.TYPE_TEN.getCode());
        } else if (themeResid.equals(EStringType.TYPE_ELVEN.getDesc())) {
            setView_topBanner(EStringType.TYPE_ELVEN.getCode());
        } else if (themeResid.equals(EStringType.TYPE_TWELVE.getDesc())) {
            setView_topBanner(EStringType.TYPE_TWELVE.getCode());
        } else if (themeResid.equals(EStringType.TYPE_THIRTEEN.getDesc())) {
            setView_topBanner(EStringType.TYPE_THIRTEEN.getCode());
        }
    }
    /**
     * Binds the same fields as the three-argument overload plus the button row and company image
     * that TYPE_THIRTEEN repositions, then matches themeResid against string resources read
     * through the new context.
     */
    public void setData_topBanner(Context context,
                                  RelativeLayout relativeLayout, String themeResid,RelativeLayout layout_alignParentBottom_ShadowButton_rl,RadiusImageView companty_item_iamge) {
        this.context = context;
        this.root_relativeLayout_topBanner = relativeLayout;
        this.layout_alignParentBottom_ShadowButton_rl = layout_alignParentBottom_ShadowButton_rl;
        this.companty_item_iamge = companty_item_iamge;
        if (themeResid.equals(context.getResources().getString(R.string.home))) {
            setView_topBanner(EStringType.TYPE_ONE.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_searchpage))) {
            setView_topBanner(EStringType.TYPE_TOW.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_productlistpage))) {
            setView_topBanner(EStringType.TYPE_THREE.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_findbrandpage))) {
            setView_topBanner(EStringType.TYPE_FOUR.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_Industryheadlinespage))) {
            setView_topBanner(EStringType.TYPE_FIVE.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_newslistpage))) {
            setView_topBanner(EStringType.TYPE_SIX.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_minepopu))) {
            setView_topBanner(EStringType.TYPE_SEVEN.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_mytoppage))) {
            setView_topBanner(EStringType.TYPE_EIGHT.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_minemiddlepage))) {
            setView_topBanner(EStringType.TYPE_NINE.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_OApage))) {
            setView_topBanner(EStringType.TYPE_TEN.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huoodng_sharelistpage))) {
            setView_topBanner(EStringType.TYPE_ELVEN.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_productpage))) {
            setView_topBanner(EStringType.TYPE_TWELVE.getCode());
        } else if (themeResid.equals(context.getResources().getString(R.string.huodong_companypage))) {
            setView_topBanner(EStringType.TYPE_THIRTEEN.getCode());
        }
    }
        /**
         * Picks the config getter for the page code and passes its mode on. Each case swallows
         * failures, including a null pageConfigBean before setData has found a match, so such
         * calls render nothing. TYPE_ZERO and unmatched codes do nothing.
         */
        private void setView_topBanner(int position){

            switch (position) {
                case TYPE_NINE:
                    try {
                        // Needs the middle container bound by setData_mineMiddleBanner; otherwise
                        // the failure after the top container is revealed is swallowed here.
                        setPageConfigState(pageConfigBean.getMineMiddleArea(), EStringType.TYPE_NINE.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_ZERO:
                    break;
                case TYPE_TEN:
                    try {
                        setPageConfigState(pageConfigBean.getOaTop(), EStringType.TYPE_TEN.getCode());
                    } catch (Exception e) {
                    }

                    break;
                case TYPE_THREE:
                    try {
                        setPageConfigState(pageConfigBean.getProClassTop(), EStringType.TYPE_THREE.getCode());
                    } catch (Exception e) {
                    }

                    break;
                case TYPE_ONE:
                    try {
                        // Renders only when setHomeMineView has supplied an anchor.
                        setPageConfigState(pageConfigBean.getOpenApp(), EStringType.TYPE_ONE.getCode());
                    } catch (Exception e) {
                    }

                    break;
                case TYPE_SIX:
                    try {
                        setPageConfigState(pageConfigBean.getNewsDetailTop(), EStringType.TYPE_SIX.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_SEVEN:
                    try {
                        setPageConfigState(pageConfigBean.getMinePop(), EStringType.TYPE_SEVEN.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_TOW:
                    try {
                        setPageConfigState(pageConfigBean.getSearchTop(), EStringType.TYPE_TOW.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_FIVE:
                    try {
                        setPageConfigState(pageConfigBean.getNewsListTop(), EStringType.TYPE_FIVE.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_ELVEN:
                    try {
                        setPageConfigState(pageConfigBean.getShareItems(), EStringType.TYPE_ELVEN.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_EIGHT:
                    try {
                        setPageConfigState(pageConfigBean.getMineTop(), EStringType.TYPE_EIGHT.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_FOUR:
                    try {
                        setPageConfigState(pageConfigBean.getBrandTop(), EStringType.TYPE_FOUR.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_TWELVE:
                    try {
                        setPageConfigState(pageConfigBean.getProDetailTop(), EStringType.TYPE_TWELVE.getCode());
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_THIRTEEN:
                    try {
                        // Needs the button row and company image from the five-argument overload.
                        setPageConfigState(pageConfigBean.getComDetailBottom(), EStringType.TYPE_THIRTEEN.getCode());
                    } catch (Exception e) {
                    }
                    break;
            }



    }

    /**
     * Must be called before homePopu, mineOAPopu or a TYPE_ONE or TYPE_SEVEN render for the popup
     * to appear.
     */
    public void setHomeMineView(View view) {
        this.popu_view = view;
    }

    /**
     * Uses the context bound by an earlier call, and only a null pageConfigBean stops it here.
     */
    public void setData_mineMiddleBanner(RelativeLayout relativeLayout) {
        this.root_relativeLayout_mineMiddleBanner = relativeLayout;
        if (pageConfigBean == null) return;
        setPageConfigState(pageConfigBean.getMineMiddleArea(), EStringType.TYPE_NINE.getCode());
    }


    /**
     * Stores the category that picks the popup ad, then renders the mine popup; pageConfigBean is
     * not checked, so setData must have found a match first.
     */
    public void mineOAPopu(int crmCategoryIteam) {
        this.crmCategoryIteam = crmCategoryIteam;

        setPageConfigState(pageConfigBean.getMinePop(), EStringType.TYPE_SEVEN.getCode());
    }

    /**
     * Binds the context used to inflate and dim the popup; pageConfigBean must already be set by
     * setData.
     */
    public void homePopu(Context context) {

        this.context = context;
        int openApp = pageConfigBean.getOpenApp();
        setPageConfigState(openApp, EStringType.TYPE_ONE.getCode());

    }


    /**
     * Builds a new popup on each call. The context must be an AppCompatActivity, because the
     * dimming calls cast it, and the tap handler re-reads the modes at tap time.
     */
    private void showPopu(View view, int typeCode) {

        // Inflated with no parent, so the popup's size comes from the PopupWindow constructor
        // below, not from the layout's root params.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.huodongpopu, null);

        RadiusImageView radiusImageView = contentView.findViewById(R.id.radiusImageView_popu);
        RelativeLayout.LayoutParams params_imageview = (RelativeLayout.LayoutParams) radiusImageView.getLayoutParams();

        ImageView imageView_delete = contentView.findViewById(R.id.ic_dynamic_delete_iv);
        // For the home popup, mode 1 loads the sales image and mode 2 the second one; other
        // non-zero modes load no image but still show the popup.
        if (typeCode == EStringType.TYPE_ONE.getCode()) {
            if (pageConfigBean.getOpenApp() == EStringType.TYPE_ZERO.getCode()) return;
            if (context == null) return;
            int openApp = pageConfigBean.getOpenApp();
            if (openApp == 1) {
                pictureSizeSettings(params_imageview, radiusImageView, adsSalesBean.getPopData().getImgUrl());
            } else if (openApp == 2) {
                pictureSizeSettings(params_imageview, radiusImageView, adsShuangjieBean.getPopData().getImgUrl());
            }
        } else {
            // Only a zero mode stops the mine popup; crmCategoryIteam then picks the ad.
            if (pageConfigBean.getMinePop() == EStringType.TYPE_ZERO.getCode()) return;
            if (crmCategoryIteam == EStringType.TYPE_ZERO.getCode()) {
                pictureSizeSettings(params_imageview, radiusImageView, adsShuangjieBean.getPopData().getImgUrl());
            } else {
                pictureSizeSettings(params_imageview, radiusImageView, adsSalesBean.getPopData().getImgUrl());
            }
        }


        // Opens the chosen ad's link and then dismisses the popup, choosing the ad by the same
        // rules used to load the image.
        radiusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeCode == EStringType.TYPE_ONE.getCode()) {
                    if (pageConfigBean.getOpenApp() == EStringType.TYPE_ZERO.getCode()) return;
                    int openApp = pageConfigBean.getOpenApp();
                    if (openApp == 1) {
                        DoubleFestivalBean.ResultBean.AdsSalesBean.PopDataBean popData = adsSalesBean.getPopData();
                        VipWebActivity.start(context, popData.getLink());
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }

                    } else if (openApp == 2) {
                        DoubleFestivalBean.ResultBean.AdsShuangjieBean.PopDataBean popData = adsShuangjieBean.getPopData();
                        VipWebActivity.start(context, popData.getLink());
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }

                } else {
                    if (pageConfigBean.getMinePop() == EStringType.TYPE_ZERO.getCode()) return;
                    if (crmCategoryIteam == EStringType.TYPE_ZERO.getCode()) {
                        DoubleFestivalBean.ResultBean.AdsShuangjieBean.PopDataBean popData = adsShuangjieBean.getPopData();
                        VipWebActivity.start(context, popData.getLink());
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    } else {
                        DoubleFestivalBean.ResultBean.AdsSalesBean.PopDataBean popData = adsSalesBean.getPopData();
                        VipWebActivity.start(context, popData.getLink());
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }

                    }
                }
            }
        });
        // Dismissal through here also triggers the listener that restores the background alpha.
        imageView_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

        // Replaces the stored window, so later dismiss calls reach this one.
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 弹窗显示期间将背景调暗
        TipsUtil.setBackgroundAlpha((AppCompatActivity) context, 0.5f);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Restores full alpha to match the 0.5 set before showing; every dismissal path, tap or
        // delete icon, passes through this listener.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TipsUtil.setBackgroundAlpha((AppCompatActivity) context, 1f);
            }
        });

        // Returning false leaves every touch to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }
}
