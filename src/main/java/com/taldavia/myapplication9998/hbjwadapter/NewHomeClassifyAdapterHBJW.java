/*
 * Binds the home page's mixed RecyclerView. Each row's viewType picks a holder in onCreateVH, and
 * onBindVH passes the row's bean list to a show method that fills text, sizes images from the
 * screen width and routes taps through Jump_rivison. Like and share buttons call
 * HB_JW_RemoteRepository and report back through callbacks the host sets. Two rotating rows run
 * Runnables on their own threads that post to one Handler every six seconds, and muted looping
 * players sit in maps keyed by row position. Many views, indexes and share values are adapter
 * fields, so the latest created or bound holder of a type is the one later updates reach.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IHomeShare;
import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder;
import com.taldavia.myapplication9998.IViewback.HB_JW_INullback;
import com.taldavia.myapplication9998.IViewback.HB_JW_IgetView;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.utils.ResUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import java.util.Calendar;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.LinearLayout;
import android.graphics.Color;
import androidx.annotation.NonNull;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.view.fragment.findpinpai.gradientView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.myLinearLayout;
import com.taldavia.myapplication9998.hbjwcustom.overlaycardview.BaseOverlayPageAdapter;
import com.taldavia.myapplication9998.hbjwcustom.overlaycardview.SimpleOverlayAdapter;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.tencent.rtmp.ITXVodPlayListener;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import java.util.Set;
import android.view.LayoutInflater;
import androidx.cardview.widget.CardView;

/**
 * 首页分类recyclerview的adapter
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    //常量
    public static final String TAG = "触摸事件";
    /**
     * Used for inflation, resources, Glide loads and starting activities.
     * showVideo360RevisionViewHodler casts it to Activity, so rows of type 60 need an Activity
     * context or the cast throws.
     */
    public Context context;
    /**
     * Rows set by setData. Each row carries its own view type and one of several bean lists, and
     * most binders show only element 0 of that list. Handler case 67, the like requests and the
     * share request read rows back by position after asynchronous work, so the positions must
     * still match this list when those callbacks run.
     */
    public List<HB_JW_NewHomeAllDataBean> data;
    /**
     * Both dimensions are read once, in pixels, when the class is first loaded through ResUtils.
     * dimension33 sets the width of advertisement types 51 and 47, and dimension30 sets the width
     * of type 45.
     */
    public static final float dimension33 = ResUtils.getResources().getDimension(R.dimen.dimen_33);
    public static final float dimension30 = ResUtils.getResources().getDimension(R.dimen.dimen_30);
    //view类型
    public final static int BANNER_VIEW = 0;//轮播
    /**
     * Row type numbers come from getViewType of each row, and getItemViewType returns every listed
     * number unchanged. In onCreateVH, 0 builds the banner holder, 35 the first menu holder and 40
     * the second menu holder, so a row of type 40 is bound as a menu even though its constant
     * below carries an advertisement name.
     */
    public final static int MENU_VIEW = 35;//菜单

    //改版类型
    public final static int REVISION_VIEW_AD_TYPE_0 = 40;//广告0
    /**
     * Types 41 to 55 create advertisementRevisionViewHodler through
     * advertisementRevisionViewHodler15 in order, so 41 gets the plain holder and 55 the
     * fifteenth. Each type has its own layout and its own show method, and all of them read only
     * the first advertising bean of the row.
     */
    public final static int REVISION_VIEW_AD_TYPE_1 = 41;//广告1
    public final static int REVISION_VIEW_AD_TYPE_2 = 42;//广告2
    public final static int REVISION_VIEW_AD_TYPE_3 = 43;//广告3
    public final static int REVISION_VIEW_AD_TYPE_4 = 44;//广告4
    public final static int REVISION_VIEW_AD_TYPE_5 = 45;//广告5
    public final static int REVISION_VIEW_AD_TYPE_6 = 46;//广告6
    public final static int REVISION_VIEW_AD_TYPE_7 = 47;//广告7
    public final static int REVISION_VIEW_AD_TYPE_8 = 48;//广告8
    public final static int REVISION_VIEW_AD_TYPE_9 = 49;//广告9
    public final static int REVISION_VIEW_AD_TYPE_10 = 50;//广告10
    public final static int REVISION_VIEW_AD_TYPE_11 = 51;//广告11
    public final static int REVISION_VIEW_AD_TYPE_12 = 52;//广告12
    public final static int REVISION_VIEW_AD_TYPE_13 = 53;//广告13
    public final static int REVISION_VIEW_AD_TYPE_14 = 54;//广告14
    public final static int REVISION_VIEW_AD_TYPE_15 = 55;//广告15
    /**
     * Types 56, 57 and 59 share productRevisionViewHodler and one layout, and
     * showProductRrvisionViewHodler uses the number itself to choose the header text. Type 58
     * alone builds productRevisionViewHodler2 with a different layout.
     */
    public final static int REVISION_VIEW_PRODUCT_MODLE_1 = 56;//商品
    public final static int REVISION_VIEW_PRODUCT_MODLE_2 = 57;//商品
    public final static int REVISION_VIEW_PRODUCT_MODLE_3 = 58;//商品
    public final static int REVISION_VIEW_PRODUCT_MODLE_4 = 59;//商品
    /**
     * Type 60 shows two cover images that each open the player with one video; type 61 shows a
     * gallery banner of covers whose click opens the player with the whole list.
     */
    public final static int REVISION_VIEW_VIDEOPRODUCT_MODEL_1 = 60;//视频商品
    public final static int REVISION_VIEW_VIDEOPRODUCT_MODEL_2 = 61;//视频商品
    /**
     * Types 62, 63 and 64 build commanyRevisionViewHodler, commanyRevisionViewHodler2 and
     * commanyRevisionViewHodler3, and all three read getCompanyRevisionBeans of the row.
     */
    public final static int REVISION_VIEW_COMPANY_MODEL_1 = 62;
    public final static int REVISION_VIEW_COMPANY_MODEL_2 = 63;
    public final static int REVISION_VIEW_COMPANY_MODEL_3 = 64;
    /**
     * Types 65 to 69 build dynamicTypeRevisionViewHodler1 to 5. Type 65 reuses the layout of type
     * 41 and type 67 the layout of type 44. Rows 65 and 67 are the ones that MyThread_65 and
     * MyThread3 keep changing through the handler.
     */
    public final static int REVISION_VIEW_DYNAMIC_TYPE_1 = 65;//动态1
    public final static int REVISION_VIEW_DYNAMIC_TYPE_2 = 66;//动态2
    public final static int REVISION_VIEW_DYNAMIC_TYPE_3 = 67;//动态3
    public final static int REVISION_VIEW_DYNAMIC_TYPE_4 = 68;//动态4
    public final static int REVISION_VIEW_DYNAMIC_TYPE_5 = 69;//动态5
    /**
     * Type 999 builds commanyRevisionViewHodlerMore, which is bound from
     * getHomeCompanyListsBeanList and has its own like path through getThumbsUpMore.
     */
    public final static int REVISION_VIEW_ADD_MORE = 999;//更多
    /**
     * Duration in milliseconds given to the four animations in the constructor. The rotation
     * threads do not use it; they sleep a fixed 6000 ms between messages.
     */
    public final static int TIME = 500;
    //回调接口
    public HB_JW_IBase_View_Id HBJWIBase_view_id;
    /**
     * Callbacks set by the host through the setters below. None is checked for null where it is
     * used: HBJWIgetView in the like touch listeners, localViewHolder after a like succeeds,
     * HBJWIHomeShare when share data arrives and HBJWINullback on a menu tap. Each must be set
     * before the matching event can happen.
     */
    public HB_JW_ILocalViewHolder localViewHolder;
    public HB_JW_IgetView HBJWIgetView;
    public HB_JW_IHomeShare HBJWIHomeShare;
    public HB_JW_INullback  HBJWINullback;
    /**
     * Written by the ProductViewHolder constructor, so each new holder of that class replaces the
     * reference held here.
     */
    public HB_JW_GridSpacingItemDecoration2 HBJWGridSpacingItemDecoration2;
    /**
     * Request parameters shared by getShareInfoByContentId, getThumbsUp and getThumbsUpMore. Each
     * of them clears the map before filling it, so at any moment it holds only the keys of the
     * latest request.
     */
    public HashMap<String, Object> hashMap=new HashMap<>();
    //定时器
    public MyThread_65 myThread;
    // Set by endThread when the screen goes; both rotation loops end at their next cycle.
    public volatile boolean threadEnd;
    /**
     * Static, so one map is shared by every adapter instance in the process and keyed only by row
     * position. MyThread3.owner records which adapter created each entry, and resumeThread and
     * endThread compare it with the current adapter before reusing or removing an entry.
     */
    public static HashMap<Integer,MyThread3> dynamic3Thread=new HashMap<>();
    //广告view
    public advertisementRevisionViewHodler advertisementRevisionViewHodler_2;
    /**
     * Each of these fields holds the most recent holder of its type created by onCreateVH and is
     * overwritten when the next one is created. The bind path receives holders as parameters and
     * does not read these fields.
     */
    public advertisementRevisionViewHodler2 advertisementRevisionViewHodler2_2;
    public advertisementRevisionViewHodler3 advertisementRevisionViewHodler3_2;
    public advertisementRevisionViewHodler4 advertisementRevisionViewHodler4_2;
    public advertisementRevisionViewHodler5 advertisementRevisionViewHodler5_2;
    public advertisementRevisionViewHodler6 advertisementRevisionViewHodler6_2;
    public advertisementRevisionViewHodler7 advertisementRevisionViewHodler7_2;
    public advertisementRevisionViewHodler8 advertisementRevisionViewHodler8_2;
    public advertisementRevisionViewHodler9 advertisementRevisionViewHodler9_2;
    public advertisementRevisionViewHodler10 advertisementRevisionViewHodler10_2;
    public advertisementRevisionViewHodler11 advertisementRevisionViewHodler11_2;
    public advertisementRevisionViewHodler12 advertisementRevisionViewHodler12_2;
    public advertisementRevisionViewHodler13 advertisementRevisionViewHodler13_2;
    public advertisementRevisionViewHodler14 advertisementRevisionViewHodler14_2;
    public advertisementRevisionViewHodler15 advertisementRevisionViewHodler15_2;
    //视频播放器
    public HashMap<String, TXVodPlayer> txVodPlayerslistHashMap=new HashMap<>();
    /**
     * Three maps filled together by showVideo and keyed by the row position as a string: the
     * player, the view it draws into and the cover image over that view. Handler case 999,
     * startResumeVideo and the public video methods look up the view and cover with the player's
     * key, so all three maps must keep the same keys.
     */
    public HashMap<String, TXCloudVideoView> txTXCloudVideoViewtHashMap=new HashMap<>();
    public HashMap<String, ImageView> imageViewVideos=new HashMap<>();
    /**
     * Written by the dynamicTypeRevisionViewHodler3 constructor, which has no field of its own by
     * this name, so this holds the outer layout of the last such holder created.
     */
    public ConstraintLayout ConstraintLayout;
    //imageView
    public RadiusImageView imageView65_2,imageView65;
    /**
     * Cover image of the latest type 68 row. That row's player is started with handler code 1, and
     * when it reports event 2004 the handler hides whatever view this field refers to at that
     * moment. myNiceImageView11 below plays the same part for type 51 with code 2.
     */
    public HB_JW_RoundedImageView myNiceImageView;
    public HB_JW_RoundedImageView myNiceImageView11;
    //textview
    public TextView textViewTitle65,textViewNuber65,textViewTitle65_2;
    //自定义动画
    public AnimationSet animationSet;
    /**
     * One AnimationSet of each kind is shared by every view the handler animates. animationSet
     * fades and shrinks a view out, animationSetIn grows and fades it in, both built once in the
     * constructor.
     */
    public AnimationSet animationSetIn;
    public AlphaAnimation alphaAnimation;
    public AlphaAnimation alphaAnimationIn;
    public ScaleAnimation scaleAnimation;
    public ScaleAnimation scaleAnimationIn;
    /**
     * Measured heights used by showCompanyRevisionViewHodler3 to size the side panel. They are
     * adapter fields, so every type 64 row writes the same two values and the last measured row
     * overwrites them.
     */
    public  int heightname=0;
    public  int heightimageLeft=0;
    public ArrayList<HB_JW_ProductBean.ResultBean.ProductsBean> beans=new ArrayList<>();
    /**
     * Share state. getShareInfoByContentId fills these fields before its request and reads them
     * again in the asynchronous success callback, so a second share started before the first
     * answers changes what the first sends. contentId is assigned only for ad click types 9, 10
     * and 16 and for company rows; for other click types the request carries the value left by an
     * earlier call.
     */
    public int contentId;
    public String title;
    public String desc;
    public String sharelogeimage;
    public String shareurl;
    /**
     * Chooses which of the two title and image pairs of the type 65 row receives the next item.
     * MyThread_65 flips it just before each message, and handler case 65 reads it when the message
     * runs.
     */
    public  Boolean myBoolean=false;
    /**
     * Index into imageInfo65 that handler case 65 shows and that the type 65 card tap opens. The
     * starting 2 is replaced by 0 when a type 65 row is bound.
     */
    public  int record65=2;
    /**
     * Row bean set by resumeThread. MyThread3 reads its image list to decide when record67 wraps
     * to 0, and every MyThread3 of this adapter reads this one field.
     */
    public  HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean;
    //imageView67
    public HB_JW_RoundedImageView imageViewLeft_67,imageViewMiddle_67;
    //TextView
    public TextView textViewTitle_67;
    /**
     * Image list of the latest bound type 65 row, read by handler case 65, by MyThread_65 to wrap
     * record65 and by the card tap.
     */
    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;
    /**
     * Row position set by resumeThread. Handler case 67 reads this row's images from data, and a
     * value of 0 makes case 67 do nothing.
     */
    public int myposition3;
    /**
     * Set by a long press on any like button and cleared by the following up or cancel, so one
     * flag serves all rows. The touch listeners use it to skip the like request when a finger
     * lifts after a long press.
     */
    public boolean isLongClick;
    /**
     * True while the pending share comes from an ad with click type 11; the success callback then
     * shares the ad's own param as the link and resets the flag.
     */
    public boolean myclickType;

    /**
     * Most recent holder created for type 999; the bind path uses the holder it receives instead.
     */
    public commanyRevisionViewHodlerMore commanyRevisionViewHodlerMore_2;

    // 1/2 隐藏图片，65 切换动态1的轮播项，67 切换动态3的轮播项，999 恢复所有视频播放
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Built with the no-argument constructor, this Handler runs on the looper of the
            // thread that constructs the adapter. The rotation threads send their messages here so
            // that all view changes happen on that thread, one message at a time.
            switch (msg.what) {
                // Codes 1 and 2 come from showVideo through the player listener. They hide
                // whichever cover view the field refers to when the message arrives, which is the
                // latest bound row of type 68 or 51.
                case 1:
                    myNiceImageView.setVisibility(View.GONE);
                    break;
                case 2:
                    myNiceImageView11.setVisibility(View.GONE);
                    break;
                // Shows imageInfo65[record65] on one view pair and animates the other pair out, so
                // consecutive ticks alternate between the pairs. The loop acts only when record65
                // lies inside the list. Any exception, for example a null imageInfo65, is dropped
                // and the views stay as they were.
                case 65:
                    Log.e("进来65", "handleMessage: ");
                    try {
                        for (int i = 0; i < imageInfo65.size(); i++) {
                            if (i == record65) {
                                HomeMainRevisionBean.ResultBean.imageInfoBean bean = imageInfo65.get(record65);
                                // With myBoolean true, the _2 title and image receive the item and
                                // animate in together with the view counter, while the first pair
                                // animates out and is set GONE; the else branch swaps the roles of
                                // the two pairs.
                                if (myBoolean) {
                                    textViewTitle65_2.startAnimation(animationSetIn);
                                    imageView65_2.startAnimation(animationSetIn);
                                    textViewNuber65.startAnimation(animationSetIn);
                                    textViewNuber65.setText(bean.getHits() + "人浏览");
                                    textViewTitle65_2.setText(bean.getTitle());
                                    HB_JW_GlideUtil.loadImage(context, bean.getImageUrl(), imageView65_2);
                                    textViewTitle65.startAnimation(animationSet);
                                    imageView65.startAnimation(animationSet);
                                    imageView65.setVisibility(View.GONE);
                                    textViewTitle65.setVisibility(View.GONE);
                                    textViewTitle65_2.setVisibility(View.VISIBLE);
                                    imageView65_2.setVisibility(View.VISIBLE);
                                } else {
                                    textViewTitle65.startAnimation(animationSetIn);
                                    imageView65.startAnimation(animationSetIn);
                                    textViewNuber65.startAnimation(animationSetIn);
                                    textViewNuber65.setText(bean.getHits() + "人浏览");
                                    textViewTitle65.setText(bean.getTitle());
                                    HB_JW_GlideUtil.loadImage(context, bean.getImageUrl(), imageView65);
                                    textViewTitle65_2.startAnimation(animationSet);
                                    imageView65_2.startAnimation(animationSet);
                                    imageView65.setVisibility(View.VISIBLE);
                                    textViewTitle65.setVisibility(View.VISIBLE);
                                    imageView65_2.setVisibility(View.GONE);
                                    textViewTitle65_2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                // Sent by MyThread3: arg1 is the image index and obj a Boolean choosing the left
                // image when true or the middle image when false. The row comes from myposition3,
                // not from the message, so with several type 67 rows only the latest resumed one
                // changes.
                case 67:
                    int index = msg.arg1;
                    boolean isDynamic = (Boolean) msg.obj;
                    Log.e("进来累计", "handleMessage: " + index + "     IsDynamic   " + isDynamic);
                    // Position 0 is skipped, and the loop acts only when the index lies inside the
                    // row's image list; for example index 2 in a two-image list changes nothing.
                    if (myposition3 != 0) {
                        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = ((HomeMainRevisionBean.ResultBean.AdvertisingBean) data.get(myposition3).getAdvertisingRevisionBeans().get(0)).getImageInfo();
                        for (int i = 0; i < imageInfo.size(); i++) {
                            if (i == index) {
                                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo.get(i);
                                // The true branch replaces the left image and the false branch the
                                // middle one. The title view is shared by both, so it shows the
                                // image that changed last and its tap opens that image.
                                if (isDynamic) {
                                    imageViewLeft_67.startAnimation(animationSetIn);
                                    textViewTitle_67.startAnimation(animationSetIn);
                                    Log.e("进来数据", "handleMessage: " + imageInfoBean.getTitle() + "      " + imageInfoBean.getImageUrl());
                                    HB_JW_GlideUtil.loadImage(context, imageInfoBean.getImageUrl(), imageViewLeft_67);
                                    textViewTitle_67.setText("");
                                    textViewTitle_67.setText(imageInfoBean.getTitle());
                                    // Click type and param are copied into locals, so the
                                    // listeners set below keep opening this tick's image even
                                    // after later ticks change the list position.
                                    int type67 = imageInfoBean.getClickType();
                                    String parat67 = imageInfoBean.getParam();
                                    imageViewLeft_67.invalidate();
                                    imageViewLeft_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Jump_rivison(type67, "" + parat67, imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });
                                    textViewTitle_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Jump_rivison(type67, "" + parat67, imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });
                                } else {
                                    Log.e("进来数据", "handleMessage: " + imageInfoBean.getTitle() + "    " + imageInfoBean.getImageUrl());
                                    imageViewMiddle_67.startAnimation(animationSetIn);
                                    textViewTitle_67.startAnimation(animationSetIn);
                                    HB_JW_GlideUtil.loadImage(context, imageInfoBean.getImageUrl(), imageViewMiddle_67);
                                    textViewTitle_67.setText(imageInfoBean.getTitle());
                                    int type67 = imageInfoBean.getClickType();
                                    String parat67 = imageInfoBean.getParam();
                                    imageViewMiddle_67.invalidate();
                                    imageViewMiddle_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Jump_rivison(type67, "" + parat67, imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });
                                    textViewTitle_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Jump_rivison(type67, "" + parat67, imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });
                                }
                            }
                        }
                    }
                    break;
                // Resumes every stored player muted, then resumes every stored video view and
                // hides its cover. startAllVideoPlay sends this code so the work runs on the
                // handler's thread.
                case 999:
                    if (txVodPlayerslistHashMap.size() > 0) {
                        for (String key : txVodPlayerslistHashMap.keySet()) {
                            TXVodPlayer player = txVodPlayerslistHashMap.get(key);
                            player.setMute(true);
                            player.resume();
                        }
                    }
                    if (txTXCloudVideoViewtHashMap.size() > 0) {
                        for (String key : txTXCloudVideoViewtHashMap.keySet()) {
                            txTXCloudVideoViewtHashMap.get(key).onResume();
                            // The cover map is read with the video view's key, which works because
                            // showVideo puts all three entries under the same key at once.
                            imageViewVideos.get(key).setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Stores the context and builds the two shared animation sets only. Data and callbacks arrive
     * later through the setters, so getItemCount is 0 until setData is called.
     */
    public NewHomeClassifyAdapterHBJW(Context context) {
        this.context = context;
        animationSet = new AnimationSet(true);
        animationSetIn = new AnimationSet(true);
        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimationIn = new AlphaAnimation(0.0f, 1.0f);
        // animationSet fades from 1 to 0 while it shrinks to 10% around the view's center.
        // animationSetIn below does the reverse. Both last TIME.
        scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationIn = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(TIME);
        scaleAnimation.setDuration(TIME);
        scaleAnimationIn.setDuration(TIME);
        alphaAnimationIn.setDuration(TIME);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSetIn.addAnimation(alphaAnimationIn);
        animationSetIn.addAnimation(scaleAnimationIn);
    }

    //根据点击类型跳转
    private void Jump_rivison(int clickType, String param, int categoryIteam, String extra) {
        // Routes a tap by click type: 9 starts ActivityCompanyBlogHBJW, 10
        // ActivityProductDetailHBJW with PRODUCT_ID and CATEGORY_ITEAM extras, 11
        // VipWebActivityHBJW with param as text, 14 NewCompanyProductListActivityHBJW and 16
        // HB_JW_ConsultingDetailActivityHBJW with extra. Other click types and an empty param
        // start nothing. For example click type 10 with param 15 opens the detail with PRODUCT_ID
        // 15.
        try {
            // A null param throws on this line and, like a non-numeric id reaching parseInt below,
            // ends in the 数据异常 toast instead of a jump.
            String id = param.replace("", "");
            // Both global category values are written before any check, so they change even when
            // no activity is started.
            HB_JW_GlobalStaticVar.WXCategoryIteamDate = categoryIteam;
            HB_JW_GlobalStaticVar.myDynamicCategoryIteam = categoryIteam;
            if (id != null && id.length() > 0) {
                if (clickType == 9) {
                    ActivityCompanyBlogHBJW.start(context, Integer.parseInt(id), categoryIteam);
                } else if (clickType == 10) {
                    Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
                    intent.putExtra("PRODUCT_ID", Integer.parseInt(id));
                    intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                    context.startActivity(intent);
                } else if (clickType == 11) {
                    VipWebActivityHBJW.start(context, id);
                } else if (clickType == 14) {
                    // The parsed id is passed twice, followed by true and an empty string.
                    NewCompanyProductListActivityHBJW.start(context, Integer.parseInt(id), Integer.parseInt(id), true, "");
                } else if (clickType == 16) {
                    HB_JW_ConsultingDetailActivityHBJW.start(context, extra, Integer.parseInt(id), categoryIteam);
                }
            }
        } catch (Exception e) {
            // Catches any exception from the whole routing, including one thrown while starting an
            // activity.
            HB_JW_ToastUtil.showToast("数据异常");
        }
    }

    //切换点赞状态并刷新
    private void dianzanUpdate(int position, RecyclerView.ViewHolder holder) {
        // Flips the like flag and moves the count by one without another request, then asks the
        // host through localViewHolder to redraw the row. For example a liked row showing 5
        // becomes unliked with 4. It runs only after the server answered status 200.
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = (HomeMainRevisionBean.ResultBean.AdvertisingBean) data.get(position).getAdvertisingRevisionBeans().get(0);
        if (bean.isThumbsUp()) {
            bean.setThumbsUp(false);
            bean.setThumbsUpCnt(bean.getThumbsUpCnt() - 1);
        } else {
            bean.setThumbsUp(true);
            bean.setThumbsUpCnt(bean.getThumbsUpCnt() + 1);
        }
        localViewHolder.ViewChildholder(position, holder);
    }


    /**
     * Wires one like button. A tap sends getThumbsUp for this row, and a long press sends it only
     * when the row is not yet liked. HBJWIgetView hears true when the long press starts and false
     * when the finger lifts or the gesture is cancelled.
     */
    private void onClickAndlongCkilck(RelativeLayout rela_zan, HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean, int poition, RecyclerView.ViewHolder holder) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press on an already liked row sends nothing, so a long press cannot
                // remove a like; only a tap can.
                if(!advertisingBean.isThumbsUp()){
                    int companyId = advertisingBean.getCompanyId();
                    int categoryIteam = advertisingBean.getCategoryIteam();
                    getThumbsUp(companyId,categoryIteam,poition,holder);
                }
                isLongClick = true;
                HBJWIgetView.getView(view,isLongClick);
                Log.i("触摸事件","------->长按");
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
        // The tap is detected here on ACTION_UP instead of through a click listener, which lets
        // the long press and the tap share the same view.
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // An up that ends a long press only clears the flag and reports false. Any other
                // up sends the like request, and dianzanUpdate flips the local state when the
                // server answers 200.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    } else {
                        int companyId = advertisingBean.getCompanyId();
                        int categoryIteam = advertisingBean.getCategoryIteam();
                        getThumbsUp(companyId,categoryIteam,poition,holder);
                    }
                }

                // A cancel, for example when the list takes over the gesture for scrolling, ends a
                // long press without sending any request.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件","------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件","------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件","------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件","------->ACTION_CANCEL");
                        break;
                }
                // Returning false lets the view keep handling the touch itself, which keeps its
                // long-click detection working.
                return false;
            }
        });

    }
    /**
     * Same touch scheme as onClickAndlongCkilck for type 999 company rows. The request is
     * getThumbsUpMore with the company id, and its success flips the HomeCompanyListsBean at the
     * position instead of an advertising bean.
     */
    private void onClickAndlongCkilckMore(RelativeLayout rela_zan, HomeCompanyListsBean.ResultBean resultBeanBeans, int poition, RecyclerView.ViewHolder holder) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!resultBeanBeans.isIsThumbsUp()) {
                    int id = resultBeanBeans.getId();
                    int categoryIteam = resultBeanBeans.getCategoryIteam();
                    getThumbsUpMore(id, categoryIteam, poition,holder);
                }
                isLongClick = true;
                HBJWIgetView.getView(view, isLongClick);
                Log.i("触摸事件","------->长按");
                return false;
            }
        });
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    } else {
                        int id = resultBeanBeans.getId();
                        int categoryIteam = resultBeanBeans.getCategoryIteam();
                        getThumbsUpMore(id, categoryIteam, poition,holder);
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        HBJWIgetView.getView(view, isLongClick);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件","------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件","------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件","------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件","------->ACTION_CANCEL");
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Converts one video product into the player's list entry, field by field, and opens
     * ScreenPlayerActivityHBJW at index 0 with 4 as the last argument. A null product still opens
     * the player, with an empty list.
     */
    private void save360Data(HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoProductBean) {
        List<HB_JW_VideoListBean.ResultBean.ListBean> videoLists = new ArrayList<>();
        if (videoProductBean!=null){
            HB_JW_VideoListBean.ResultBean.ListBean ListBean = new HB_JW_VideoListBean.ResultBean.ListBean();
            ListBean.setIsFavorite(videoProductBean.isIsFavorite());
            ListBean.setShareCnt(videoProductBean.getShareCnt());
            ListBean.setVideoUrl(videoProductBean.getVideoUrl());
            ListBean.setVideoType(videoProductBean.getVideoType());
            ListBean.setUserPhoto(videoProductBean.getUserPhoto());
            ListBean.setUserName(videoProductBean.getUserName());
            ListBean.setTitle(videoProductBean.getTitle());
            ListBean.setThumbsUpCnt(videoProductBean.getThumbsUpCnt());
            ListBean.setState(videoProductBean.getState());
            ListBean.setSeeCnt(videoProductBean.getSeeCnt());
            ListBean.setReplyCnt(videoProductBean.getReplyCnt());
            ListBean.setMemberId(videoProductBean.getMemberId());
            ListBean.setIsHaveReply(videoProductBean.isIsHaveReply());
            ListBean.setId(videoProductBean.getId());
            ListBean.setDescrition(videoProductBean.getDescrition());
            ListBean.setFavoriteCnt(videoProductBean.getFavoriteCnt());
            ListBean.setCoverPictureUrl(videoProductBean.getCoverPictureUrl());
            ListBean.setCategoryIteamId(videoProductBean.getCategoryIteamId());
            ListBean.setAddTime(videoProductBean.getAddTime());
            ListBean.setAddress(videoProductBean.getAddress());
            ListBean.setIsThumbsup(videoProductBean.isIsThumbsup());
            ListBean.setIsMemberFollow(videoProductBean.isIsMemberFollow());
            ListBean.setLatitude(videoProductBean.getLatitude());
            ListBean.setLongitude(videoProductBean.getLongitude());
            // Share description, image and link are taken from the title, the cover and the video
            // URL.
            ListBean.setShareDes(videoProductBean.getTitle());
            ListBean.setShareIma(videoProductBean.getCoverPictureUrl());
            ListBean.setShareUrl(videoProductBean.getVideoUrl());
            ListBean.setBgmAddUserId(videoProductBean.getBgmAddUserId());
            ListBean.setBgmAddUserName(videoProductBean.getBgmAddUserName());
            ListBean.setBgmCoverPictureUrl(videoProductBean.getBgmCoverPictureUrl());
            ListBean.setBgmId(videoProductBean.getBgmId());
            ListBean.setBgmName(videoProductBean.getBgmName());
            ListBean.setCoverPictureWidth(videoProductBean.getCoverPictureWidth());
            ListBean.setCoverPictureHeight(videoProductBean.getCoverPictureHeight());

            // Mentioned members are copied only when the list is non-null and non-empty; otherwise
            // the entry's list is left unset.
            List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean> callMemberListsBeans = videoProductBean.getCallMemberLists();
           if(callMemberListsBeans!=null&&callMemberListsBeans.size()>0){
               List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> listCallMembers = new ArrayList<>();
               for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                   HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean listCallMember = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                   listCallMember.setRemark(callMemberListsBean.getRemark());
                   listCallMember.setPhoto(callMemberListsBean.getPhoto());
                   listCallMember.setNick(callMemberListsBean.getNick());
                   listCallMember.setMemberId(callMemberListsBean.getMemberId());
                   listCallMember.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                   listCallMembers.add(listCallMember);
               }
                ListBean.setCallMemberLists(listCallMembers);
            }
            // Topics are copied whenever the list is non-null, so an empty source gives an empty
            // list on the entry.
            if(videoProductBean.getTopicList()!=null){
                List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean> topicListBeans = videoProductBean.getTopicList();
                List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> TopicListsBeans = new ArrayList<>();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean topicListBean : topicListBeans) {
                    HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                    topicListsBean.setName(topicListBean.getName());
                    topicListsBean.setId(topicListBean.getId());
                    TopicListsBeans.add(topicListsBean);
                }
                ListBean.setTopicList(TopicListsBeans);
            }
            videoLists.add(ListBean);
        }
        ScreenPlayerActivityHBJW.start(context, videoLists, 0, 4);
    }

    /**
     * 显示广告版本类型
     */
    private void showAdvertisementRevisionViewHodler(advertisementRevisionViewHodler holder, final List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        // The same layout is inflated for type 65, whose bind hides the comment and share row and
        // shows lin; this bind sets the opposite pair of visibilities.
        holder.homepinlunandshare.setVisibility(View.VISIBLE);
        holder.lin.setVisibility(View.GONE);
        // Only the first bean of the row is shown; onBindVH calls this only when the list is
        // non-empty.
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataBean.get(0);
        // The comment counter shows hits, the same number the view count text shows below.
        holder.tvpinlun.setText(advertisingBean.getHits() + "");
        holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);

        }
        // The comment area gets a listener that does nothing.
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(holder.rela_zan, advertisingBean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share passes type 0, so getShareInfoByContentId reads the advertising bean at
                // this position.
                getShareInfoByContentId(poition,0,v);
            }
        });
        // A tap on the card opens the ad's own target; the image gets the target of imageInfo[0]
        // below, and its own listener takes the tap before the card.
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
        holder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        // A non-empty tag is shown; otherwise the tag view is hidden and its text set to 精选.
        if (advertisingBean.getTag() != null
                && advertisingBean.getTag().length() > 0) {
            holder.textViewHot.setVisibility(View.VISIBLE);
            holder.textViewHot.setText(advertisingBean.getTag());
        } else {
            holder.textViewHot.setVisibility(View.GONE);
            holder.textViewHot.setText("精选");
        }
        holder.textView_number_people.setText(advertisingBean.getHits() + "人浏览");
        // The image is 108/360 of the screen width with an 82:108 height. On a 1080 px screen that
        // is 324 px by 324*82/108 = 246 px.
        ViewGroup.LayoutParams layoutParams_Video = holder.imageView.getLayoutParams();
        layoutParams_Video.width = HB_JW_ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams_Video.height = layoutParams_Video.width * 82 / 108;
        holder.imageView.setLayoutParams(layoutParams_Video);
        // Needs at least one entry in getImageInfo; an empty list throws here.
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), holder.imageView);
        saveClick(holder.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),
                advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
    }

    /**
     * Same counters and like handling as type 41, plus company logo, name and a time line. The
     * image and its click are set only when the image list is non-empty.
     */
    private void showAdvertisementRevisionViewHodler10(advertisementRevisionViewHodler10 holder, final List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataBean.get(0);
        holder.tvpinlun.setText(advertisingBean.getHits() + "");
        holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);

        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(holder.rela_zan, advertisingBean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition,0,v);
            }
        });
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getCompanyLogo(), holder.imageViewTitle);
        holder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        holder.textViewName.setText(advertisingBean.getCompanyName());
        holder.textView_number_people.setText(advertisingBean.getHits() + "人浏览");
        try {
            String addTime = advertisingBean.getAddTime();
            if(addTime!=null&&addTime.length()>0){
                // The text before the first "-" is parsed as a year.
                String[] split = addTime.split("-");
                int year = Calendar.getInstance().get(Calendar.YEAR);
                if(split.length>0){
                    int years = year - Integer.parseInt(split[0]);
                    // A year in the past or the current year both show getSubName; a year later
                    // than the current one leaves the text from an earlier bind.
                    if(years>0){
                        holder.textViewTime.setText(advertisingBean.getSubName());
                    }else if(years==0){
                        holder.textViewTime.setText(advertisingBean.getSubName());
                    }
                }
            }
        } catch (Exception e) {
            String TAG = "时间";
            Log.e(TAG, "时间格式转换错误: ");
        }
        ViewGroup.LayoutParams layoutParams_Video = holder.imageView.getLayoutParams();
        layoutParams_Video.width = HB_JW_ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams_Video.height = layoutParams_Video.width * 82 / 108;
        holder.imageView.setLayoutParams(layoutParams_Video);
        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
        // With an empty image list the image keeps its new size but gets no picture and no click
        // of its own.
        if (imageInfo.size() > 0) {
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), holder.imageView);
            saveClick(holder.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),
                    advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
        }

        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Card with a muted looping video drawn over a cover image, plus the common counters and like
     * handling.
     */
    private void showAdvertisementRevisionViewHodler11(advertisementRevisionViewHodler11  holder, final List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataBean.get(0);
        holder.tvpinlun.setText(advertisingBean.getHits()+"");
        holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.isThumbsUp()){
            holder.homezan.setImageResource(R.mipmap.homezan2);
        }else {
            holder.homezan.setImageResource(R.mipmap.homezan);

        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(holder.rela_zan, advertisingBean, poition,holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition,0,v);
            }
        });
        holder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        holder.textViewNumber.setText(advertisingBean.getHits()+"人浏览");
        ViewGroup.LayoutParams layoutParams_Video = holder.cardView.getLayoutParams();
        // Card width is the screen less dimension33, height width/1.767. If 990 px are left, the
        // card is 990 by 560 px.
        layoutParams_Video.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth()-dimension33);
        layoutParams_Video.height = (int) (layoutParams_Video.width/1.767);
        holder.cardView.setLayoutParams(layoutParams_Video);
        // Points the adapter field at this row's cover. When this row's player reports event 2004
        // the handler hides whatever myNiceImageView11 refers to then, which is the latest bound
        // type 51 row.
        myNiceImageView11 = (HB_JW_RoundedImageView) holder.itemView.findViewById(R.id.myNiceImageView);
        HB_JW_GlideUtil.loadImage(context,advertisingBean.getImageUrl(),myNiceImageView11);
        // Starts or restarts the player for this position with handler code 2; tapping the play
        // icon resumes it.
        showVideo(holder.video_view,advertisingBean.getVideoUrl(),2,poition,holder.ic_mine_video_dynamic_play);

        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Routes taps on an image or text through Jump_rivison. Setting the listener makes the view
     * clickable, so it takes the tap before the enclosing layout. The listener captures the
     * arguments at the time of this call, so later data changes do not reach it. Calling again on
     * the same view replaces the previous listener.
     */
    private void saveClick(View view,  int clickType, String param, int categoryIteam,
                           String remoteCategoryId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(clickType, param, categoryIteam, remoteCategoryId);
            }
        });
    }




    /**
     * Single wide image ad. For click type 11 the comment and share row is hidden and the ad's
     * words and first image are written into global share fields.
     */
    private void showAdvertisementRevisionViewHodler2(final advertisementRevisionViewHodler2 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = dataBean.get(0);
        //评论
        hodler.tvpinlun.setText(bean.getHits()+"");
        //点赞
        hodler.tvdianzan.setText(bean.getThumbsUpCnt()+"");
        if(bean.getClickType()==11){//=11时隐藏评论和分享
            hodler.homepinlunandshare.setVisibility(View.GONE);
                //分享信息
            HB_JW_GlobalStaticVar.ZBHOMESHAREDEC=bean.getAdvertisingWords();
            // With click type 11 this reads image 0 without a size check; the main image below
            // reads it too.
            HB_JW_GlobalStaticVar.ZBHOMESHAREIMAGE=bean.getImageInfo().get(0).getImageUrl();

        }else {
            hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        }

        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition,hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                getShareInfoByContentId(poition, 0,view);
            }
        });

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(),bean.getParam(),bean.getCategoryIteam(),bean.getRemoteCategoryId());
            }
        });
        //添加item
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewNumber.setText(bean.getHits()+"人浏览");
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        //获取屏幕的宽
        float width = context.getResources().getDimension(com.taldavia.myapplication9998.R.dimen.dp_30);
        // Width is the screen less dp_30 and the height follows the 1.767 ratio, so 990 px wide
        // gives 560 px high.
        layoutParams.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth()-width);
        //规定比例为1.767
        double ratio=1.767;
        layoutParams.height=(int)(layoutParams.width/ratio);
        hodler.imageView.setLayoutParams(layoutParams);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
    }

    /**
     * One large image on the left and two small ones beside it. Images 0, 1 and 2 are read without
     * a size check, so a list shorter than three throws.
     */
    private void showAdvertisementRevisionViewHodler12(final advertisementRevisionViewHodler12 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = dataBean.get(0);
        //评论
        hodler.tvpinlun.setText(bean.getHits()+"");
        //点赞
        hodler.tvdianzan.setText(bean.getThumbsUpCnt()+"");
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition,hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                getShareInfoByContentId(poition, 0,view);
            }
        });
        //添加item
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewHot.setText(bean.getTag());
        hodler.textViewNumber.setText(bean.getHits()+"人浏览");
        //------左边图片
        ViewGroup.LayoutParams layoutParamsLeft = hodler.imageViewLeft.getLayoutParams();
        //获取屏幕的宽
        float widthLeft = context.getResources().getDimension(com.taldavia.myapplication9998.R.dimen.dp_33);
        int rowWidth= (int) (HB_JW_ScreenTools.instance(context).getScreenWidth()-widthLeft);
        // With rowWidth = 990: width 663, and height 663*165/219 = 499 after integer truncation.
        layoutParamsLeft.width =rowWidth*219/327;
        //宽高比为219:165
        layoutParamsLeft.height= layoutParamsLeft.width*165/219;
        hodler.imageViewLeft.setLayoutParams(layoutParamsLeft);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
        saveClick(hodler.imageViewLeft, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());

        //------中间和右边
        ViewGroup.LayoutParams layoutParamsM = hodler.imageViewMiddle.getLayoutParams();
        // 219 + 108 = 327, so the left image and one side image together fill the row width. With
        // rowWidth = 990: left 990*219/327 = 663, middle 990*108/327 = 326. Integer truncation loses
        // about 1px.
        layoutParamsM.width =rowWidth*108/327;
        //宽高比为108:81.5
        layoutParamsM.height=(int) (layoutParamsM.width*81.5/108.0);
        hodler.imageViewMiddle.setLayoutParams(layoutParamsM);
        // Middle and right images share one LayoutParams object, so they keep the same size.
        hodler.imageViewRight.setLayoutParams(layoutParamsM);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(2).getImageUrl(), hodler.imageViewRight);
        saveClick(hodler.imageViewMiddle, bean.getImageInfo().get(1).getClickType(), bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(1).getCategoryIteam(),bean.getRemoteCategoryId());
        saveClick(hodler.imageViewRight, bean.getImageInfo().get(2).getClickType(), bean.getImageInfo().get(2).getParam(),bean.getImageInfo().get(2).getCategoryIteam(),bean.getRemoteCategoryId());

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(),bean.getParam(),bean.getCategoryIteam(),bean.getRemoteCategoryId());
            }
        });
    }
    /**
     * Three tall images and a title that starts with a picture of the tag when a tag exists.
     */
    private void showAdvertisementRevisionViewHodler13(final advertisementRevisionViewHodler13 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = dataBean.get(0);
        //评论
        hodler.tvpinlun.setText(bean.getHits()+"");
        //点赞
        hodler.tvdianzan.setText(bean.getThumbsUpCnt()+"");
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition,hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                getShareInfoByContentId(poition, 0,view);
            }
        });
        //添加item
        hodler.textViewNumber.setText(bean.getHits()+"人浏览");
        //获取屏幕的宽
        float width = context.getResources().getDimension(com.taldavia.myapplication9998.R.dimen.dp_30);
        // Each column is a third of the screen less dp_30, with a 110:187 shape. With 990 px left
        // each is 330 by 330*187/110 = 561 px.
        int columnWidth= (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth()-width)/3);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hodler.imageView.getLayoutParams();
        layoutParams.width = columnWidth;
        //规定比宽高例为110/187
        layoutParams.height = columnWidth*187/110;
        hodler.imageView.setLayoutParams(layoutParams);
        // All three images share one LayoutParams object.
        hodler.imageView2.setLayoutParams(layoutParams);
        hodler.imageView3.setLayoutParams(layoutParams);
        // Images and their clicks are set only when there are exactly three entries; any other
        // count leaves the image views as they were.
        if(bean.getImageInfo().size()==3){
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageView2);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(2).getImageUrl(), hodler.imageView3);
            //点击事件
            saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView2, bean.getImageInfo().get(1).getClickType(), bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(1).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView3, bean.getImageInfo().get(2).getClickType(), bean.getImageInfo().get(2).getParam(),bean.getImageInfo().get(2).getCategoryIteam(),bean.getRemoteCategoryId());
        }
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(),bean.getParam(),bean.getCategoryIteam(),bean.getRemoteCategoryId());
            }
        });
        // A null or empty tag hides the tag view and shows the plain title.
        if(bean.getTag()!=null&&bean.getTag().length()>0){
            hodler.textView.setText(bean.getTag());
            // Posted, so the bitmap is taken after this bind returns. The TextView is measured
            // without limits and laid out at its natural size so getDrawingCache has content to
            // capture before the view is hidden.
            hodler.textView.post(new Runnable() {
                @Override
                public void run() {
                    // 把标签控件画成图片，放到标题开头
                    hodler.textView.setDrawingCacheEnabled(true);
                    hodler.textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    hodler.textView.layout(0, 0, hodler.textView.getMeasuredWidth(), hodler.textView.getMeasuredHeight());
                    Bitmap bitmap = Bitmap.createBitmap(hodler.textView.getDrawingCache());
                    hodler.textView.destroyDrawingCache();
                    hodler.textView.setVisibility(View.GONE);
                    String tagSpaces="   ";
                    // Three spaces lead the title. The ImageSpan replaces only the first, so the
                    // other two leave a gap between the tag picture and the words.
                    SpannableString spanStr = new SpannableString(tagSpaces+bean.getAdvertisingWords());
                    ImageSpan span = new ImageSpan(context, bitmap);
                    spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    hodler.textViewTitle.setText(spanStr);
                }
            });
        }else {
            hodler.textView.setVisibility(View.GONE);
            hodler.textViewTitle.setText(bean.getAdvertisingWords());
        }
    }
    /**
     * One image beside the title, subName and counters, sized as in type 41.
     */
    private void showAdvertisementRevisionViewHodler14(final advertisementRevisionViewHodler14 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = dataBean.get(0);
        //评论
        hodler.tvpinlun.setText(bean.getHits()+"");
        //点赞
        hodler.tvdianzan.setText(bean.getThumbsUpCnt()+"");
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition,hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                getShareInfoByContentId(poition, 0,view);
            }
        });
        //添加item
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textView2.setText(bean.getSubName());
        hodler.textView_number_people.setText(bean.getHits()+"人浏览");
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        //获取屏幕的宽
        layoutParams.width = (HB_JW_ScreenTools.instance(context).getScreenWidth()*108/360);
        //规定长宽比为108：82
        layoutParams.height = layoutParams.width*82/108;
        hodler.imageView.setLayoutParams(layoutParams);
        // The image, its click and the card tap are all set inside this check, so with no image
        // entries none of them is set in this bind.
        if(bean.getImageInfo().size()>0){
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump_rivison(bean.getClickType(),bean.getParam(),bean.getCategoryIteam(),bean.getRemoteCategoryId());
                }
            });
        }

    }
    /**
     * Two half-width images side by side sharing one LayoutParams object.
     */
    private void showAdvertisementRevisionViewHodler15(final advertisementRevisionViewHodler15 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = dataBean.get(0);
        //评论
        hodler.tvpinlun.setText(bean.getHits()+"");
        //点赞
        hodler.tvdianzan.setText(bean.getThumbsUpCnt()+"");
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition,hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                getShareInfoByContentId(poition, 0,view);
            }
        });
        //添加item
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewNumber.setText(bean.getHits()+"人浏览");
        //------左边图片
        ViewGroup.LayoutParams layoutParamsLeft = hodler.imageViewLeft.getLayoutParams();
        //获取屏幕的宽
        float widthleft = context.getResources().getDimension(com.taldavia.myapplication9998.R.dimen.dp_33);
        // Half of the screen less dp_33, height width/1.329. With 990 px left each image is 495 by
        // 372 px.
        layoutParamsLeft.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth()-widthleft)/2);
        //规定比宽高例为1.329
        layoutParamsLeft.height = (int)(layoutParamsLeft.width/1.329);
        hodler.imageViewLeft.setLayoutParams(layoutParamsLeft);

        //------右边图片
        hodler.imageViewMiddle.setLayoutParams(layoutParamsLeft);


        // Images and clicks need at least two entries; the card tap below is set either way.
        if(bean.getImageInfo().size()>1){
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);

            //-----图片点击事件
            saveClick(hodler.imageViewLeft, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageViewMiddle, bean.getImageInfo().get(1).getClickType(), bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(1).getCategoryIteam(),bean.getRemoteCategoryId());

        }
        //总布局点击事件
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(),bean.getParam(),bean.getCategoryIteam(),bean.getRemoteCategoryId());
            }
        });

    }

    /*
    * Adapter of the home classify list. The advertisement layouts are bound by filling each
    * holder with advertising data, setting click handling and loading the images.
    */


    /**
     * 3个图
     */
    private void showAdvertisementRevisionViewHodler3(advertisementRevisionViewHodler3 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> date, final int poition) {
        // Three images of equal size. getImageInfo must hold at least three entries, because
        // images 0 to 2 are read without a check.
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = date.get(0);

        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置分享的弹窗
                getShareInfoByContentId(poition, 0, view);
            }
        });


        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());//标题
        if (advertisingBean.getTag() != null && advertisingBean.getTag().length() > 0) {
            hodler.textViewHot.setVisibility(View.VISIBLE);
            hodler.textViewHot.setText(advertisingBean.getTag());//热度标签
        } else {
            hodler.textViewHot.setVisibility(View.GONE);
        }
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");//人气

        //重置图片宽高
        LinearLayout.LayoutParams linearParams =
                (LinearLayout.LayoutParams) hodler.imageViewLeft.getLayoutParams();

        float dimen = context.getResources().getDimension(R.dimen.dimen_36);
        // A third of the screen less dimen_36, height width/1.333. With 972 px left each image is
        // 324 by 243 px.
        linearParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimen) / 3);
        linearParams.height = (int) (linearParams.width / 1.333);

        // One LayoutParams object is shared by the three images.
        hodler.imageViewLeft.setLayoutParams(linearParams);
        hodler.imageViewMiddle.setLayoutParams(linearParams);
        hodler.imageViewRight.setLayoutParams(linearParams);

        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(2).getImageUrl(), hodler.imageViewRight);

        saveClick(hodler.imageViewLeft, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(), advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
        saveClick(hodler.imageViewMiddle, advertisingBean.getImageInfo().get(1).getClickType(), advertisingBean.getImageInfo().get(1).getParam(), advertisingBean.getImageInfo().get(1).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
        saveClick(hodler.imageViewRight, advertisingBean.getImageInfo().get(2).getClickType(), advertisingBean.getImageInfo().get(2).getParam(), advertisingBean.getImageInfo().get(2).getCategoryIteam(), advertisingBean.getRemoteCategoryId());

    }

    /**
     * 2张图
     */
    private void showAdvertisementRevisionViewHodler4(advertisementRevisionViewHodler4 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> date, final int poition) {
        // Two images. The number view is hidden first and later given the tag text, so the tag is
        // set but not shown.
        hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        hodler.textViewNumber.setVisibility(View.GONE);
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = date.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置分享的弹窗
                getShareInfoByContentId(poition, 0, view);
            }
        });

        //2个图片
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewNumber.setText(advertisingBean.getTag());
        float dimen = context.getResources().getDimension(R.dimen.dimen_33);
        ViewGroup.LayoutParams params = hodler.imageViewLeft.getLayoutParams();
        // Half of the screen less dimen_33 with a 163:124 shape. With 990 px left each image is
        // 495 by 376 px after integer division.
        params.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimen) / 2);
        params.height = (params.width * 124) / 163;
        hodler.imageViewLeft.setLayoutParams(params);
        hodler.imageViewMiddle.setLayoutParams(params);
        // Images and clicks need at least two entries; otherwise only a log line is written.
        if (advertisingBean.getImageInfo().size() >= 2) {
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);

            saveClick(hodler.imageViewLeft, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(), advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageViewMiddle, advertisingBean.getImageInfo().get(1).getClickType(), advertisingBean.getImageInfo().get(1).getParam(), advertisingBean.getImageInfo().get(1).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
        } else {
            Log.e("图片集合不完整", "广告4种样式");
        }
    }

    /**
     * 1张图
     */
    private void showAdvertisementRevisionViewHodler5(advertisementRevisionViewHodler5 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> date, final int poition) {
        // One wide image with title, company name, view count and tag.
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = date.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置分享的弹窗
                getShareInfoByContentId(poition, 0, view);
            }
        });


        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());

            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewName.setText(advertisingBean.getCompanyName());
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        hodler.tv_hot.setText(advertisingBean.getTag());

        //重置图片宽高
        LinearLayout.LayoutParams linearParams =
                (LinearLayout.LayoutParams) hodler.imageView.getLayoutParams();

        // Width is the screen less dimension30 and the height follows the 1.767 ratio, as in type
        // 42.
        linearParams.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension30);
        linearParams.height = (int) (linearParams.width / 1.767);
        hodler.imageView.setLayoutParams(linearParams);

        // Needs at least one image entry; an empty list throws here.
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(), advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
    }

    /**
     * 6个图
     */
    private void showAdvertisementRevisionViewHodler6(advertisementRevisionViewHodler6 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> date, final int poition) {
        //6个图片
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = date.get(0);
        // Six-image grid with the same counters and like handling as the other advertisement
        // types.
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置分享的弹窗
                getShareInfoByContentId(poition, 0, view);
            }
        });


        // The outer view of this holder is the field named RelativeLayout, not ConstraintLayout.
        hodler.RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textView_number_people.setText(advertisingBean.getHits() + "人浏览");
        if (advertisingBean.getTag() != null && advertisingBean.getTag().length() > 0) {
            hodler.textViewHot.setText(advertisingBean.getTag());
        } else {
            hodler.textViewHot.setText("精选");
        }


        //重置图片宽高
        ViewGroup.LayoutParams linearParams = hodler.imageView.getLayoutParams();
        float dimen = context.getResources().getDimension(R.dimen.dimen_36);
        // A third of the screen less dimen_36 with an 81:108 height. With 972 px left each image
        // is 324 by 243 px.
        linearParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimen) / 3);
        linearParams.height = (linearParams.width * 81) / 108;

        hodler.imageView.setLayoutParams(linearParams);
        hodler.imageView2.setLayoutParams(linearParams);
        hodler.imageView3.setLayoutParams(linearParams);
        hodler.imageView4.setLayoutParams(linearParams);
        hodler.imageView5.setLayoutParams(linearParams);
        hodler.imageView6.setLayoutParams(linearParams);


        // All six images and clicks need at least six entries; otherwise only a log line is
        // written.
        if (advertisingBean.getImageInfo().size() >= 6) {
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(1).getImageUrl(), hodler.imageView2);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(2).getImageUrl(), hodler.imageView3);

            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(3).getImageUrl(), hodler.imageView4);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(4).getImageUrl(), hodler.imageView5);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(5).getImageUrl(), hodler.imageView6);
            //点击事件


            saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(), advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageView2, advertisingBean.getImageInfo().get(1).getClickType(), advertisingBean.getImageInfo().get(1).getParam(), advertisingBean.getImageInfo().get(1).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageView3, advertisingBean.getImageInfo().get(2).getClickType(), advertisingBean.getImageInfo().get(2).getParam(), advertisingBean.getImageInfo().get(2).getCategoryIteam(), advertisingBean.getRemoteCategoryId());

            saveClick(hodler.imageView4, advertisingBean.getImageInfo().get(3).getClickType(), advertisingBean.getImageInfo().get(3).getParam(), advertisingBean.getImageInfo().get(3).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageView5, advertisingBean.getImageInfo().get(4).getClickType(), advertisingBean.getImageInfo().get(4).getParam(), advertisingBean.getImageInfo().get(4).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageView6, advertisingBean.getImageInfo().get(5).getClickType(), advertisingBean.getImageInfo().get(5).getParam(), advertisingBean.getImageInfo().get(5).getCategoryIteam(), advertisingBean.getRemoteCategoryId());

        } else {
            Log.e("图片集合不完整", "广告6种样式");
        }
    }




    /**
     * Large image with company logo, name and certification years.
     */
    private void showAdvertisementRevisionViewHodler7(advertisementRevisionViewHodler7 hodler, final List< HomeMainRevisionBean.ResultBean.AdvertisingBean > listda, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = listda.get(0);
        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getCompanyLogo(), hodler.imageViewTitle);
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewName.setText(bean.getCompanyName());
        hodler.textViewNumber.setText(bean.getHits() + "人浏览");
        // The cast requires the image to sit directly inside a ConstraintLayout in this layout.
        final ConstraintLayout.LayoutParams params = ( ConstraintLayout.LayoutParams ) hodler.imageView.getLayoutParams();
        params.width = ( int ) (HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension33);
        params.height = ( int ) (params.width / 1.767);
        hodler.imageView.setLayoutParams(params);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(), bean.getImageInfo().get(0).getCategoryIteam(), bean.getRemoteCategoryId());
        // Years come from the text before the first '-' of addTime: three years before the current
        // year shows 认证 3 年, the current year shows 认证 1 年, and a later year leaves the text
        // unchanged. A non-numeric year is logged and skipped.
        try {
            String time = bean.getAddTime();
            if (time != null && time.length() > 0) {
                String[] date = time.split("-");
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                if (date.length > 0) {
                    int dateYear = Integer.parseInt(date[0]);
                    int useYear;
                    if (year - dateYear > 0) {
                        useYear = year - dateYear;
                        hodler.textViewTime.setText("认证 " + useYear + " 年    " + bean.getSubName());
                    } else if (year - dateYear == 0) {
                        useYear = 1;
                        hodler.textViewTime.setText("认证 " + useYear + " 年    " + bean.getSubName());
                    }
                }
            }

        } catch (Exception e) {
            Log.e("时间", "时间格式转换错误: ");
        }

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Small image with title, recommendation tag and subName.
     */
    private void showAdvertisementRevisionViewHodler8(advertisementRevisionViewHodler8 hodler, final List< HomeMainRevisionBean.ResultBean.AdvertisingBean > listda, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = listda.get(0);
        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewtuijian.setText(bean.getTag());
        hodler.textView_number_people.setText(bean.getHits() + "人浏览");
        hodler.textView2.setText(bean.getSubName());
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        // 108/360 of the screen wide with an 81:108 height: a 1080 px screen gives 324 by 243 px.
        layoutParams.width = HB_JW_ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 81 / 108;
        hodler.imageView.setLayoutParams(layoutParams);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        // The image click is set last; the image opens imageInfo[0] and the rest of the card opens
        // the ad.
        saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(), bean.getImageInfo().get(0).getCategoryIteam(), bean.getRemoteCategoryId());
    }

    /**
     * Two half-width images sharing one LayoutParams object.
     */
    private void showAdvertisementRevisionViewHodler9(advertisementRevisionViewHodler9 hodler, final List< HomeMainRevisionBean.ResultBean.AdvertisingBean > listda, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = listda.get(0);
        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        onClickAndlongCkilck(hodler.rela_zan, bean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.tv_hot.setText(bean.getTag());
        hodler.textViewNumber.setText(bean.getHits() + "人浏览");
        float dimension = ( float ) context.getResources().getDimension(R.dimen.dimen_33);
        ViewGroup.LayoutParams lp = hodler.imageViewLeft.getLayoutParams();
        // Half of the screen less dimen_33 with a 163:123 shape, so 990 px gives 495 by 373 px,
        // one row shorter than type 44's 163:124.
        lp.width = ( int ) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension) / 2);
        lp.height = lp.width * 123 / 163;
        hodler.imageViewLeft.setLayoutParams(lp);
        hodler.imageViewRight.setLayoutParams(lp);
        // Images and clicks need at least two entries; otherwise a log line is written.
        if (bean.getImageInfo().size() >= 2) {
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageViewRight);
            saveClick(hodler.imageViewLeft, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(), bean.getImageInfo().get(0).getCategoryIteam(), bean.getRemoteCategoryId());
            saveClick(hodler.imageViewRight, bean.getImageInfo().get(1).getClickType(), bean.getImageInfo().get(1).getParam(), bean.getImageInfo().get(1).getCategoryIteam(), bean.getRemoteCategoryId());
        } else {
            Log.e("图片集合不完整", "广告9种样式");
        }
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    /**
     * banner over a gradient background that follows the selected page
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * banner2 shows the images, background_tv holds the gradient behind them, and rela_banner
         * wraps the banner area.
         */
        public final Banner bannerView;
        public final RelativeLayout background_tv;
        public final LinearLayout bannerLine;
        public final RelativeLayout rela_banner;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            bannerView = view.findViewById(R.id.banner2);
            bannerLine = view.findViewById(R.id.banner_line);
            background_tv = view.findViewById(R.id.background_tv);
            rela_banner = view.findViewById(R.id.rela_banner);
        }

    }


    /**
     * Builds the top banner: a gradient from the first banner's color, a list holding only image
     * URLs for the banner adapter, and listeners that read type, id and color back from result by
     * position.
     */
    private void showBanner(BannerViewHolder holder, final List< HB_JW_NewHomeAllDataBean.NewHomeBannerBean > result) {
        String backGroundColor = result.size() > 0 ? result.get(0).getBackGroundColor() : null;
        if (backGroundColor != null && backGroundColor.length() > 0) {
            // Each call adds another gradientView to background_tv, while page changes recolour
            // only the child at index 0.
            gradientView backgroundview = new gradientView(context);
            backgroundview.setStartColor(backGroundColor);
            backgroundview.setEndColor("#ececec");
            holder.background_tv.addView(backgroundview);
        }
        // Only the image URL is copied; clicks and page changes read the original beans from
        // result, so both lists must keep the same order.
        final List< HB_JW_NewHomeAllDataBean.NewHomeBannerBean > banner = new ArrayList();
        banner.clear();
        if (result.size() > 0) {
            holder.rela_banner.setVisibility(View.VISIBLE);
        } else {
            holder.rela_banner.setVisibility(View.GONE);
        }
        for (int i = 0; i < result.size(); i++) {
            String imageUrl = result.get(i).getImageUrl();
            HB_JW_NewHomeAllDataBean.NewHomeBannerBean newbanner = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
            newbanner.setImageUrl(imageUrl);
            banner.add(newbanner);
        }
        ViewGroup.LayoutParams layoutParams = holder.bannerView.getLayoutParams();
        // Width is the display width less dp_30 with a 330:118 shape, so 990 px wide gives 354 px
        // high.
        layoutParams.width = ( int ) (context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_30));
        layoutParams.height = layoutParams.width * 118 / 330;
        holder.bannerView.setLayoutParams(layoutParams);
        holder.bannerView.setIndicator(new CircleIndicator(context));
        holder.bannerView.setAdapter(new ImageAdapter0(banner, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Type, revisonid and categoryIteam of the clicked banner drive Jump_rivison.
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean newbanner = result.get(position);
                Jump_rivison(newbanner.getType(), newbanner.getRevisonid(), newbanner.getCategoryIteam(), "");
            }
        });

        //滑动时改变 BGP
        holder.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // An empty or null color leaves both the gradient and the background unchanged.
                String color = result.get(position).getBackGroundColor();
                if (color != null && color.length() > 0) {
                    gradientView view = ( gradientView ) holder.background_tv.getChildAt(0);
                    if (view != null) {
                        view.setStartColor(color);
                        view.requestLayout();
                        view.invalidate();
                    }
                    HB_JW_GlobalStaticVar.themeColorConpanyProduct = color;
                    // The chosen color is also stored globally and set as the flat background.
                    // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                    holder.background_tv.setBackgroundColor(Color.parseColor(color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gallery banner of video covers for type 61. Only image URLs go to the banner, and a click
     * rebuilds the full player list from listda.
     */
    private void showBanner2(NewHomeClassifyAdapterHBJW.video360RevisionViewHodler2 hodler, final List< HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean > listda) {
        final List< HB_JW_NewHomeAllDataBean.NewHomeBannerBean > banner = new ArrayList();
        banner.clear();
        // The banner shape comes from BackDifferentProjectScale for the first video's category.
        int watchproduct = BackDifferentProjectScale.getwithproduct(listda.get(0).getCategoryIteamId());
        int higtproduct = BackDifferentProjectScale.gethightproduct(listda.get(0).getCategoryIteamId());
        int carddp30 = ( int ) context.getResources().getDimension(R.dimen.dp_30);
        // cardwidth is the row width converted to dp by px2dip and divided by four.
        int cardwidth = HB_JW_ScreenTools.instance(context).px2dip(HB_JW_ScreenTools.instance(context).getScreenWidth() - carddp30) / 4;
        LinearLayout.LayoutParams layoutParams = ( LinearLayout.LayoutParams ) hodler.banner.getLayoutParams();
        layoutParams.width = HB_JW_ScreenTools.instance(context).getScreenWidth() - carddp30;
        // Height is width*h/w halved. For example 990 px wide with a 3 by 4 scale gives 990*4/3/2
        // = 660 px.
        layoutParams.height = layoutParams.width * higtproduct / watchproduct / 2;
        hodler.banner.setLayoutParams(layoutParams);
        for (int i = 0; i < listda.size(); i++) {
            String imageUrl = listda.get(i).getImageUrl();
            HB_JW_NewHomeAllDataBean.NewHomeBannerBean newbanner = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
            newbanner.setImageUrl(imageUrl);
            banner.add(newbanner);
        }
        hodler.banner.setAdapter(new ImageAdapter0(banner, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The player list is rebuilt on every click from the current listda. Null entries
                // are skipped, so the clicked position matches playerList only when listda holds no
                // nulls.
                List< HB_JW_VideoListBean.ResultBean.ListBean > playerList = new ArrayList();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean dd : listda) {
                    // convert each video product into a player list entry
                    if (dd == null) {
                    } else {
                        HB_JW_VideoListBean.ResultBean.ListBean ListBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                        ListBean.setIsFavorite(dd.isIsFavorite());
                        ListBean.setShareCnt(dd.getShareCnt());
                        ListBean.setVideoUrl(dd.getVideoUrl());
                        ListBean.setVideoType(dd.getVideoType());
                        ListBean.setUserPhoto(dd.getUserPhoto());
                        ListBean.setUserName(dd.getUserName());
                        ListBean.setTitle(dd.getTitle());
                        ListBean.setThumbsUpCnt(dd.getThumbsUpCnt());
                        ListBean.setState(dd.getState());
                        ListBean.setSeeCnt(dd.getSeeCnt());
                        ListBean.setReplyCnt(dd.getReplyCnt());
                        ListBean.setMemberId(dd.getMemberId());
                        ListBean.setIsHaveReply(dd.isIsHaveReply());
                        ListBean.setId(dd.getId());
                        ListBean.setDescrition(dd.getDescrition());
                        ListBean.setFavoriteCnt(dd.getFavoriteCnt());
                        ListBean.setCoverPictureUrl(dd.getCoverPictureUrl());
                        ListBean.setCategoryIteamId(dd.getCategoryIteamId());
                        ListBean.setAddTime(dd.getAddTime());
                        ListBean.setAddress(dd.getAddress());
                        ListBean.setIsThumbsup(dd.isIsThumbsup());
                        ListBean.setIsMemberFollow(dd.isIsMemberFollow());
                        ListBean.setLatitude(dd.getLatitude());
                        ListBean.setLongitude(dd.getLongitude());
                        ListBean.setShareDes(dd.getTitle());
                        ListBean.setShareIma(dd.getCoverPictureUrl());
                        ListBean.setShareUrl(dd.getVideoUrl());
                        ListBean.setBgmAddUserId(dd.getBgmAddUserId());
                        ListBean.setBgmAddUserName(dd.getBgmAddUserName());
                        ListBean.setBgmCoverPictureUrl(dd.getBgmCoverPictureUrl());
                        ListBean.setBgmId(dd.getBgmId());
                        ListBean.setBgmName(dd.getBgmName());
                        ListBean.setCoverPictureWidth(dd.getCoverPictureWidth());
                        ListBean.setCoverPictureHeight(dd.getCoverPictureHeight());
                        List< HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean > calls = dd.getCallMemberLists();
                        if (calls != null && calls.size() > 0) {
                            List< HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean > lists = new ArrayList<>();
                            for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean bean : calls) {
                                HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean datas = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                datas.setRemark(bean.getRemark());
                                datas.setPhoto(bean.getPhoto());
                                datas.setNick(bean.getNick());
                                datas.setMemberId(bean.getMemberId());
                                datas.setMemberFollowState(bean.getMemberFollowState());
                                lists.add(datas);
                            }
                            ListBean.setCallMemberLists(lists);
                        }
                        if (dd.getTopicList() != null) {
                            List< HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean > topicList = dd.getTopicList();
                            List< HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean > todaylist = new ArrayList<>();
                            for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean bean : topicList) {
                                HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean datas = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                                datas.setName(bean.getName());
                                datas.setId(bean.getId());
                                todaylist.add(datas);
                            }
                            ListBean.setTopicList(todaylist);
                        }
                        playerList.add(ListBean);
                    }
                }
                // Opens the player at the clicked position with 4 as the last argument.
                ScreenPlayerActivityHBJW.start(context, playerList, position, 4);
            }
        });
        // cardwidth and 0.8 go to setBannerGalleryMZ before the banner starts.
        hodler.banner.setBannerGalleryMZ(cardwidth, 0.8f);
        hodler.banner.start();
    }


    /**
     * Company card with logo, name, certification years and a horizontal list of products.
     */
    private void showCompanyRevisionViewHodler1(commanyRevisionViewHodler hodler1, List<HomeMainRevisionBean.ResultBean.CompanyBean> bean) {
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = bean.get(0);

        hodler1.companyName.setText(companyBean.getTitle());
        hodler1.textView_number_people.setText(companyBean.getHits()+"人浏览");
        String addTime = companyBean.getAddTime();

        // The logo is loaded through loadGif.
        HB_JW_GlideUtil.loadGif(
                context,
                companyBean.getLogo(),
                hodler1.companyIma
        );

        // Same year rule as type 47; here the line also includes the hits.
        if (addTime != null && addTime.length() > 0) {
            String[] split = addTime.split("-");
            Calendar calendar = Calendar.getInstance();
            int Year = calendar.get(Calendar.YEAR);
            if (split.length > 0) {
                int newsyear = Year - Integer.parseInt(split[0]);
                if (newsyear>0){
                    hodler1.number_tv.setText("认证 "+newsyear+" 年    "+companyBean.getHits()+"人浏览");
                }else if (newsyear==0){
                    hodler1.number_tv.setText("认证 "+1+" 年    "+companyBean.getHits()+"人浏览");
                }
            }
        }

        List<HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX> productList = companyBean.getProducts();
        List<HB_JW_CompanyListBean.ResultBean.ProductListBean> newsProductModel=new ArrayList<>();
        for (HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productListBean : productList) {
            HB_JW_CompanyListBean.ResultBean.ProductListBean productModel=new  HB_JW_CompanyListBean.ResultBean.ProductListBean();
            // Each product's param is parsed as its id; a non-numeric param throws
            // NumberFormatException, which nothing in this method catches.
            productModel.setId(Integer.parseInt(productListBean.getParam()));
            productModel.setImageUrl(productListBean.getImageUrl());
            productModel.setName(productListBean.getTitle());
            productModel.setCategoryIteam(companyBean.getCategoryIteam());
            newsProductModel.add(productModel);
        }

        // The product list is attached only when there is at least one product.
        if (newsProductModel.size()>0){
            NewshomeCompanyOfProductAdapterHBJW adapter = new NewshomeCompanyOfProductAdapterHBJW(context, newsProductModel);
            hodler1.companyRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            hodler1.companyRecycle.setAdapter(adapter);
            // Item width dp_61 and the company id parsed from param are handed to the product
            // adapter after it is attached.
            adapter.setWith((int) context.getResources().getDimension(R.dimen.dp_61));
            adapter.setCompanid(Integer.parseInt(companyBean.getParam()));
            adapter.setCategoryIteam(companyBean.getCategoryIteam());
        }
        hodler1.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });

    }
    /**
     * Banner of the ad's images with a counter, title and view count that follow the selected
     * page.
     */
    private void showDynamicTypeRevisionViewHodler2(dynamicTypeRevisionViewHodler2 hodler2, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> bean) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = bean.get(0);

        hodler2.textViewTitle.setText(advertisingBean.getImageInfo().get(0).getTitle());
        hodler2.textViewNumber.setText(advertisingBean.getImageInfo().get(0).getHits()+"人浏览");
        // The counter starts at 1/N; with four images it shows 1/4, and selecting page index 2
        // shows 3/4.
        hodler2.textView.setText("1/"+advertisingBean.getImageInfo().size());

        ArrayList<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> newsBanner = new ArrayList<>();
        newsBanner.clear();
        for (int i = 0; i < advertisingBean.getImageInfo().size(); i++) {
            String imageUrlbannger = advertisingBean.getImageInfo().get(i).getImageUrl();
            HB_JW_NewHomeAllDataBean.NewHomeBannerBean newsBannerModel = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
            newsBannerModel.setImageUrl(imageUrlbannger);
            newsBanner.add(newsBannerModel);
        }
        ViewGroup.LayoutParams layoutParamsBanner = hodler2.bannerView.getLayoutParams();
        layoutParamsBanner.width =(int)(context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_30));
        // Width is the display width less dp_30, height width/1.767.
        layoutParamsBanner.height = (int) (layoutParamsBanner.width / 1.767);
        hodler2.bannerView.setLayoutParams(layoutParamsBanner);

        // A banner click opens the tapped image's own target.
        hodler2.bannerView.setAdapter(new ImageAdapter0(newsBanner, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = advertisingBean.getImageInfo().get(position);
                Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
            }
        });
        hodler2.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The card tap is reassigned to the selected image on each page change; before the
                // first change this method sets no card listener.
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = advertisingBean.getImageInfo().get(position);
                hodler2.textView.setText((position+1)+"/"+advertisingBean.getImageInfo().size());
                hodler2.textViewNumber.setText(imageInfoBean.getHits()+"人浏览");
                hodler2.textViewTitle.setText(imageInfoBean.getTitle());
                hodler2.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
                    }
                });
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Company logo, name and two product images, with a side panel sized to match them after
     * layout.
     */
    private void showCompanyRevisionViewHodler3(commanyRevisionViewHodler3 hodler3, List<HomeMainRevisionBean.ResultBean.CompanyBean> bean) {
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = bean.get(0);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, companyBean.getLogo(), hodler3.image_loge);
        hodler3.name_tv_company.setText(companyBean.getTitle());
        hodler3.number_tv.setText(companyBean.getHits() + "人浏览");
        int getwithproduct = BackDifferentProjectScale.getwithproduct(companyBean.getCategoryIteam());
        int gethightproduct = BackDifferentProjectScale.gethightproduct(companyBean.getCategoryIteam());
        float dimension = context.getResources().getDimension(R.dimen.dp_132);
        // Only the first two products are shown; more are ignored and fewer leave the other image
        // unchanged.
        for (int i = 0; i < companyBean.getProducts().size(); i++) {
            if (i == 0) {
                HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX = companyBean.getProducts().get(i);
                String imageUrl = productsBeanX.getImageUrl();
                ViewGroup.LayoutParams layoutParams = hodler3.image_left.getLayoutParams();
                // Each image is half of the screen less dp_132, with a height from
                // BackDifferentProjectScale. With 684 px left each image is 342 px wide.
                layoutParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension) / 2.0F);
                layoutParams.height = layoutParams.width*gethightproduct/getwithproduct;
                hodler3.image_left.setLayoutParams(layoutParams);
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, imageUrl, hodler3.image_left);
                hodler3.image_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(productsBeanX.getClickType(),productsBeanX.getParam(),companyBean.getCategoryIteam(),"");
                    }
                });
            } else if (i == 1) {
                HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX = companyBean.getProducts().get(i);
                ViewGroup.LayoutParams layoutParams = hodler3.image_right.getLayoutParams();
                layoutParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension) / 2.0F);
                layoutParams.height = layoutParams.width*gethightproduct/getwithproduct;
                hodler3.image_right.setLayoutParams(layoutParams);
                String imageUrl = productsBeanX.getImageUrl();
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, imageUrl, hodler3.image_right);
                hodler3.image_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(productsBeanX.getClickType(),productsBeanX.getParam(),companyBean.getCategoryIteam(),"");
                    }
                });
            }
        }
        hodler3.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });
        // once the name and left image are measured, size the side panel to match their combined height
        hodler3.number_tv.post(new Runnable() {
            @Override
            public void run() {
                // The nested posts wait for number_tv and then image_left to be measured. The
                // panel height is their sum plus dp_41, so heights of 40 and 342 with a 123 px
                // dimension give 505 px. The heights pass through adapter fields.
                heightname = hodler3.number_tv.getMeasuredHeight();
                hodler3.image_left.post(new Runnable() {
                    @Override
                    public void run() {
                        heightimageLeft = hodler3.image_left.getMeasuredHeight();
                        float dimension1 = ResUtils.getResources().getDimension(R.dimen.dp_41);
                        RelativeLayout.LayoutParams continueParams = (RelativeLayout.LayoutParams) hodler3.continue_ll.getLayoutParams();
                        continueParams.height = (int) (heightname + heightimageLeft + dimension1);
                        continueParams.width = (int) ResUtils.getResources().getDimension(R.dimen.dp_79);
                        hodler3.continue_ll.setLayoutParams(continueParams);
                    }
                });
            }
        });
    }

    /**
     * Company banner image with name, a coloured contact line and certification years.
     */
    private void showCompanyRevisionViewHodler2(commanyRevisionViewHodler2 hodler2, List<HomeMainRevisionBean.ResultBean.CompanyBean> bean) {
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = bean.get(0);
        hodler2.company_name.setText(companyBean.getTitle());

        ViewGroup.LayoutParams layoutParams = hodler2.RadiusImageView.getLayoutParams();
        BackDifferentProjectScale.getwithcompany(companyBean.getCategoryIteam());
        int getwithcompany = BackDifferentProjectScale.getwithcompany(companyBean.getCategoryIteam());
        int gethightcompany = BackDifferentProjectScale.gethightcompany(companyBean.getCategoryIteam());

        // Width is the screen less 25 dp converted to px; the height follows
        // BackDifferentProjectScale for the category.
        layoutParams.width= HB_JW_ScreenTools.instance(context).getScreenWidth()- HB_JW_ScreenTools.instance(context).dip2px(25);
        layoutParams.height=layoutParams.width*gethightcompany/getwithcompany;
        hodler2.RadiusImageView.setLayoutParams(layoutParams);

        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, companyBean.getImageUrl(), hodler2.RadiusImageView);
        saveClick(hodler2.RadiusImageView, companyBean.getClickType(), companyBean.getParam(),companyBean.getCategoryIteam(), "");
        hodler2.contact_tv.setText(companyBean.getAdvertisingWords());
        // If the background color text cannot be parsed, the exception is dropped and the contact
        // line keeps its current color.
        try {
            hodler2.contact_tv.setTextColor(Color.parseColor(companyBean.getBackGroundColor()));
        } catch (Exception e) {
        }
        String addTime = companyBean.getAddTime();
        // Same year rule as type 62, with the hits appended.
        if (addTime!= null && addTime.length()>0) {
            String[] split = addTime.split("-");
            Calendar calendar = Calendar.getInstance();
            int Year = calendar.get(Calendar.YEAR);
            if (split.length > 0) {
                int  newsyear = Year - Integer.parseInt(split[0]);
                if (newsyear>0){
                    hodler2.number_tv.setText("认证 "+newsyear+" 年    "+companyBean.getHits()+"人浏览");
                }else if (newsyear==0){
                    hodler2.number_tv.setText("认证 "+1+" 年    "+companyBean.getHits()+"人浏览");
                }
            }
        }

        hodler2.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");

            }
        });
    }
    /**
     * Type 65: fills the fields the handler rotates and starts MyThread_65 once for this adapter.
     */
    private void showDynamicTypeRevisionViewHodler1(dynamicTypeRevisionViewHodler1 hodler1, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> bean) {
        // Hides the comment and share row that the holder constructor showed, and shows lin.
        hodler1.homepinlunandshare.setVisibility(View.GONE);

        hodler1.lin.setVisibility(View.VISIBLE);
        // imageInfo65 now refers to this row's list, so with several such rows the latest bound
        // one is rotated.
        imageInfo65 = bean.get(0).getImageInfo();
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = bean.get(0);
        hodler1.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is read at tap time, so it follows record65 as the thread advances.
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo65.get(record65);
                Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
            }
        });

        String tag = bean.get(0).getTag();
        if (tag != null && tag.length() > 0) {
            hodler1.textViewHot.setText(tag);
        } else {
            hodler1.textViewHot.setText("精选");
        }

        // Sizes use the adapter's imageView65 fields, set by the latest created holder of this
        // type, and both images share one LayoutParams object. A 1080 px screen gives 324 by 246
        // px.
        ViewGroup.LayoutParams layoutParams = imageView65.getLayoutParams();
        layoutParams.width= HB_JW_ScreenTools.instance(context).getScreenWidth()*108/360;
        layoutParams.height=layoutParams.width*82/108;
        (imageView65).setLayoutParams(layoutParams);
        (imageView65_2).setLayoutParams(layoutParams);
        // Restarts the rotation from image 0 on each bind.
        record65=0;
        // Only one MyThread_65 is created per adapter; later binds reuse it.
        if (myThread == null) {
            myThread = new MyThread_65();
            new Thread(myThread).start();
        }

    }

    /**
     * Type 999 company row with like, share and product list.
     */
    private void showCompanyRevisionViewHodlerMore(commanyRevisionViewHodlerMore hodler1, List<HomeCompanyListsBean.ResultBean> bean, int poition) {
        HomeCompanyListsBean.ResultBean companyBean = bean.get(0);
        hodler1.companyName.setText(companyBean.getName());
        hodler1.textView_number_people.setText(companyBean.getHits()+"人浏览");
        if (companyBean.isIsThumbsUp()){
            hodler1.homezan.setImageResource(R.mipmap.homezan2);
        }else {
            hodler1.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler1.tvdianzan.setText(companyBean.getThumbsUpCnt()+"");
        hodler1.tvpinlun.setText(companyBean.getHits()+"");
        hodler1.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Likes go through getThumbsUpMore with the company id.
        onClickAndlongCkilckMore(hodler1.rela_zan,companyBean,poition,hodler1);
        hodler1.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share passes type 1, so getShareInfoByContentId reads the company list bean at
                // this position.
                getShareInfoByContentId(poition,1,view);
            }
        });
        String addTime = companyBean.getAddTime();
        HB_JW_GlideUtil.loadGif(
                context,
                companyBean.getLogo(),
                hodler1.companyIma
        );
        // Same year rule as type 62, without the hits.
        if (addTime!= null && addTime.length()>0) {
            String[] split = addTime.split("-");
            Calendar calendar = Calendar.getInstance();
            int Year = calendar.get(Calendar.YEAR);
            if (split.length > 0) {
                int  newsyear = Year - Integer.parseInt(split[0]);
                if (newsyear>0){
                    hodler1.number_tv.setText("认证 "+newsyear+" 年    ");
                }else if (newsyear==0){
                    hodler1.number_tv.setText("认证 "+1+" 年    ");
                }
            }
        }

        List<HomeCompanyListsBean.ResultBean.ProductListBean> productList = companyBean.getProductList();
        List<HB_JW_CompanyListBean.ResultBean.ProductListBean> newsProductModel=new ArrayList<>();
        // Product ids here are already numbers, so no parsing is needed.
        for (HomeCompanyListsBean.ResultBean.ProductListBean productListBean : productList) {
            HB_JW_CompanyListBean.ResultBean.ProductListBean productModel=new  HB_JW_CompanyListBean.ResultBean.ProductListBean();
            productModel.setId(productListBean.getId());
            productModel.setImageUrl(productListBean.getImageUrl());
            productModel.setName(productListBean.getName());
            productModel.setCategoryIteam(companyBean.getCategoryIteam());
            newsProductModel.add(productModel);
        }

        if (newsProductModel.size()>0){
            NewshomeCompanyOfProductAdapterHBJW adapter = new NewshomeCompanyOfProductAdapterHBJW(context, newsProductModel);
            hodler1.companyRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            hodler1.companyRecycle.setAdapter(adapter);
            // Product item width is dp_42 here, against dp_61 in type 62.
            adapter.setWith((int) context.getResources().getDimension(R.dimen.dp_42));
            adapter.setCompanid(companyBean.getId());
            adapter.setCategoryIteam(companyBean.getCategoryIteam());
        }
        hodler1.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card tap uses click type 9 with the company id as text, whatever the
                // company's own click type.
                Jump_rivison(9,companyBean.getId()+"",companyBean.getCategoryIteam(),"");

            }
        });

    }



    /**
     * First menu: copies the entries into a raw list and shows them in a five-column grid. A tap
     * on any item only calls HBJWINullback.
     */
    private void showMnue_ViewHodler(Menu_ViewHodler holder, List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> list, String ResourcesURL, String backgroudurl, int BackgroundColor, String Name) {
        List tempList = new ArrayList();
        // background_tv is emptied on each bind.
        holder.background_tv.removeAllViews();
        int menunumber = list.size();
        if (menunumber > 0) {
            for (int m = 0; m < list.size(); m++) {
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean variablelist = list.get(m);
                tempList.add(variablelist);
            }
            // A new MenuAdpter is created on each bind with a non-empty list.
            MenuAdpter adpter = new MenuAdpter(context, tempList);
            holder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
            holder.season_Product_RecycleView.setAdapter(adpter);
            adpter.setHBJWIBase_view_id(new HB_JW_IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int id, String title_) {
                    HBJWINullback.nullback();
                }
            });
        }
    }


    /**
     * Second menu, type 40: same five-column grid with MenurevisonAdpter and the same tap
     * callback.
     */
    private void showMnue_ViewHodler2(Menu_ViewHodler2 holder, List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> list) {
        int menunumber = list.size();
        if (menunumber > 0) {
            MenurevisonAdpter adpter = new MenurevisonAdpter(context, list);
            holder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
            holder.season_Product_RecycleView.setAdapter(adpter);
            adpter.setiBase_view_id(new HB_JW_IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int id, String title_) {
                    HBJWINullback.nullback();
                }
            });

        }
    }



    /**
     * Three products in a row; the header text comes from the row type passed as title.
     */
    private void showProductRrvisionViewHodler(productRevisionViewHodler viewHodler, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> list, int title) {
        /**商品横幅*/
        switch (title){
            // 56, 57 and 59 have texts; any other value leaves the header as it was.
            case 56:
                viewHodler.textViewTitle.setText("近期爆品");
                break;
            case 57:
                viewHodler.textViewTitle.setText("精企新品");
                break;
            case 59:
                viewHodler.textViewTitle.setText("品质新品");
                break;
        }
        int width_product = BackDifferentProjectScale.getwithproduct(list.get(0).getCategoryIteam());
        int height_product = BackDifferentProjectScale.gethightproduct(list.get(0).getCategoryIteam());
        float nopaddingwidth = context.getResources().getDimension(R.dimen.dp_36);
        //宽度是去掉边距后屏幕的1/3
        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) viewHodler.imageViewLeft.getLayoutParams();

        // The row width less dp_36 is cast to int before division by 3, so 972 px gives 324; the
        // height uses the category scale, for example 432 for a 3 by 4 scale.
        Params.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth) / 3;
        Params.height = (height_product * Params.width) / width_product;
        viewHodler.imageViewLeft.setLayoutParams(Params);
        viewHodler.imageViewMiddle.setLayoutParams(Params);
        viewHodler.imageViewRight.setLayoutParams(Params);


        // Only the first three products are bound, each opening its own target through re_1 to
        // re_3.
        for (int i = 0; i < list.size(); i++) {
            HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean productsBean = list.get(i);

            if (i == 0) {
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHodler.imageViewLeft);
                viewHodler.re_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
                    }
                });
                viewHodler.textViewName.setText(productsBean.getTitle());
            } else if (i == 1) {
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHodler.imageViewMiddle);
                viewHodler.textViewNameMiddle.setText(productsBean.getTitle());
                viewHodler.re_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
                    }
                });
            } else if (i == 2) {
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHodler.imageViewRight);
                viewHodler.textViewNameRight.setText(productsBean.getTitle());
                viewHodler.re_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
                    }
                });
            }


        }


    }


    /**
     * Up to three products, each with name, image and two tap targets.
     */
    private void showProductRrvisionViewHodler2(productRevisionViewHodler2 viewHodler2, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> list, int title) {
        // tv_3 is hidden at the start and again when a third product exists, so this method does
        // not show it.
        viewHodler2.tv_3.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean productsBean = list.get(i);

            // For each present product its row and label are made visible, and both the image and
            // the row open its target.
            if (i == 0) {
                viewHodler2.tv_1.setVisibility(View.VISIBLE);
                viewHodler2.re_1.setVisibility(View.VISIBLE);
                viewHodler2.name_one.setText(productsBean.getTitle());
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHodler2.imageViewRight);
                saveClick(viewHodler2.imageViewRight, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");

                viewHodler2.re_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
                    }
                });

            } else if (i == 1) {
                viewHodler2.tv_2.setVisibility(View.VISIBLE);
                viewHodler2.re_2.setVisibility(View.VISIBLE);
                viewHodler2.name_two.setText(productsBean.getTitle());
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHodler2.imageViewRight2);
                saveClick(viewHodler2.imageViewRight2, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");

                viewHodler2.re_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
                    }
                });
            } else if (i == 2) {
                viewHodler2.tv_3.setVisibility(View.GONE);
                viewHodler2.re_3.setVisibility(View.VISIBLE);
                viewHodler2.name_three.setText(productsBean.getTitle());
                HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHodler2.imageViewRight3);
                saveClick(viewHodler2.imageViewRight3, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");

                viewHodler2.re_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
                    }
                });

            }
        }
    }


    /**
     * 小banner区，左右两张图片
     * */

    private void showDynamicTypeRevisionViewHodler3(dynamicTypeRevisionViewHodler3 viewHodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, int position) {

        // Shows two images side by side on the adapter's _67 fields, which MyThread3 later
        // replaces through handler case 67. Needs at least two image entries.
        viewHodler.homepinlunandshare.setVisibility(View.GONE);
        viewHodler.textViewNumber.setVisibility(View.VISIBLE);
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = list.get(0);
        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
        viewHodler.textViewNumber.setText(advertisingBean.getTag());
        float nodeleftpadding = context.getResources().getDimension(R.dimen.dimen_33);
        //宽度是去掉边距后屏幕的1/2
        ViewGroup.LayoutParams Params = imageViewLeft_67.getLayoutParams();
        // Half of the screen less dimen_33 with a 163:124 shape: 990 px gives 495 by 376 px.
        Params.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - nodeleftpadding) / 2.0F);
        Params.height = Params.width * 124 / 163;
        imageViewLeft_67.setLayoutParams(Params);
        imageViewMiddle_67.setLayoutParams(Params);
        //左边
        HB_JW_GlideUtil.loadImage(context, imageInfo.get(0).getImageUrl(), imageViewLeft_67);
        //右边
        HB_JW_GlideUtil.loadImage(context, imageInfo.get(1).getImageUrl(), imageViewMiddle_67);
        //右边标题
        textViewTitle_67.setText(imageInfo.get(1).getTitle());
        //跳转
        imageViewMiddle_67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo.get(1);
                Jump_rivison(imageInfoBean.getClickType(), imageInfoBean.getParam() + "", imageInfoBean.getCategoryIteam(), "");
            }
        });
        textViewTitle_67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo.get(1);
                Jump_rivison(imageInfoBean.getClickType(), imageInfoBean.getParam() + "", imageInfoBean.getCategoryIteam(), "");
            }
        });
        // The left image opens image 0, and the right image and the title open image 1, until the
        // handler rewires them.
        imageViewLeft_67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo.get(0);
                Jump_rivison(imageInfoBean.getClickType(), imageInfoBean.getParam() + "", imageInfoBean.getCategoryIteam(), "");
            }
        });

    }

    /**
     * 大图片加两张小图
     * */

    private void showDynamicTypeRevisionViewHodler4(dynamicTypeRevisionViewHodler4 viewHodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> imageInfo, int position) {

        // Type 68: a large card with an optional video over myNiceImageView and two small images.
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = imageInfo.get(0);

        viewHodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());

        viewHodler.textViewHot.setText(advertisingBean.getTag());
        viewHodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        float nopaddingwidth = context.getResources().getDimension(R.dimen.dp_33);
        RelativeLayout.LayoutParams myNiceImageViewLayoutParams = (RelativeLayout.LayoutParams) viewHodler.cardView.getLayoutParams();

        // The card is 219/327 of the row, so 990 px gives 663 by 499; each small image is 108/327
        // of the row, 326 px.
        myNiceImageViewLayoutParams.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth)*219/327;
        myNiceImageViewLayoutParams.height = myNiceImageViewLayoutParams.width * 165 / 219;
        viewHodler.cardView.setLayoutParams(myNiceImageViewLayoutParams);
        //左边
        myNiceImageView = (HB_JW_RoundedImageView) viewHodler.itemView.findViewById(R.id.myNiceImageView);
        // The cover needs at least one image entry.
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), myNiceImageView);

        /**如果有视频则添加到首页*/
        showVideo(viewHodler.video_view, advertisingBean.getVideoUrl(), 1, position,viewHodler.ic_mine_video_dynamic_play);

        //中间图
        ViewGroup.LayoutParams Params = viewHodler.imageViewMiddle.getLayoutParams();
        Params.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth) * 108 / 327;
        Params.height = (int) (Params.width * 81.5 / 108);
        viewHodler.imageViewMiddle.setLayoutParams(Params);

//右边图
        ViewGroup.LayoutParams rightParams = viewHodler.imageViewRight.getLayoutParams();
        // The right image's height uses the middle image's width with an 82:108 shape, so 326
        // gives 247, one px taller than the middle's 246.
        rightParams.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth) * 108 / 327;
        rightParams.height = Params.width * 82 / 108;
        viewHodler.imageViewRight.setLayoutParams(rightParams);
        // Small images and clicks are set only when there are exactly two entries.
        if (imageInfo.get(0).getImageInfo().size() == 2) {
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, imageInfo.get(0).getImageInfo().get(0).getImageUrl(), viewHodler.imageViewMiddle);
            HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, imageInfo.get(0).getImageInfo().get(1).getImageUrl(), viewHodler.imageViewRight);
            saveClick(viewHodler.imageViewMiddle, imageInfo.get(0).getImageInfo().get(0).getClickType(), imageInfo.get(0).getImageInfo().get(0).getParam(), imageInfo.get(0).getImageInfo().get(0).getCategoryIteam(), "");
            saveClick(viewHodler.imageViewRight, imageInfo.get(0).getImageInfo().get(1).getClickType(), imageInfo.get(0).getImageInfo().get(1).getParam(), imageInfo.get(0).getImageInfo().get(1).getCategoryIteam(), "");
        }


        viewHodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), "");
            }
        });

    }



    /**
     * 滚动banner
     * */
    private void showDynamicTypeRevisionViewHodler5(dynamicTypeRevisionViewHodler5 viewHodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list) {

        // Type 69: an overlay pager of the ad's images with title and count following the selected
        // page.
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = list.get(0);
        float nodeleftpadding = context.getResources().getDimension(R.dimen.dp_30);
        // Arrays are built in image order, so a pager index maps straight to them.
        String[] imgurls = new String[advertisingBean.getImageInfo().size()];
        String[] imgtitle = new String[advertisingBean.getImageInfo().size()];
        String[] imgnumber = new String[advertisingBean.getImageInfo().size()];
        for (int i = 0; i < advertisingBean.getImageInfo().size(); i++) {
            imgurls[i] = advertisingBean.getImageInfo().get(i).getImageUrl();
            imgnumber[i]=advertisingBean.getImageInfo().get(i).getHits()+"";
            imgtitle[i] = advertisingBean.getImageInfo().get(i).getTitle();
        }
        //宽度是屏幕宽，高度按1.767的比例
        LinearLayout.LayoutParams Params = (LinearLayout.LayoutParams) viewHodler.viewPager.getLayoutParams();
        // Full screen width with a 1.767 ratio: 1080 px gives 611 px.
        Params.width = HB_JW_ScreenTools.instance(context).getScreenWidth();
        Params.height = (int) (Params.width / 1.767);
        viewHodler.viewPager.setLayoutParams(Params);
        viewHodler.textViewTitle.setText(advertisingBean.getImageInfo().get(0).getTitle());
        viewHodler.textViewNumber.setText(advertisingBean.getImageInfo().get(0).getHits()+"人浏览");

        final int[] shownIndex = {0};
        BaseOverlayPageAdapter adapter = new SimpleOverlayAdapter(context);
        // SimpleOverlayAdapter gets the pager, the URLs, 3 and the titles.
        adapter.setImgUrlsAndBindViewPager(viewHodler.viewPager, imgurls,3, imgtitle);

        adapter.setiBase_view_id(new HB_JW_IBase_View_Id() {
            @Override
            public void setViewOrId(View view, int id, String title_) {
                // The index comes from this banner's last onPageSelected call. Until a page
                // changes, it is 0.
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = advertisingBean.getImageInfo().get(shownIndex[0]);
                Jump_rivison(imageInfoBean.getClickType(), imageInfoBean.getParam(), imageInfoBean.getCategoryIteam(), "");
            }
        });

        viewHodler.viewPager.setAdapter(adapter);
        // Before any page change the card opens image 0.
        viewHodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = advertisingBean.getImageInfo().get(0);
                Jump_rivison(imageInfoBean.getClickType(), imageInfoBean.getParam(), imageInfoBean.getCategoryIteam(), "");
            }
        });

        viewHodler.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The pager position can run past the list, so it is reduced modulo the count;
                // with four images position 9 maps to 1.
                final int index = position % imgurls.length;
                viewHodler.textViewTitle.setText(imgtitle[index]);
                viewHodler.textViewNumber.setText(imgnumber[index]+"人浏览");
                // This stores the shown index in a static field shared across the whole process,
                // and in shownIndex, which the overlay adapter's click callback reads back to know
                // which image was tapped.
                HB_JW_GlobalStaticVar.lunbo_cengdie = index;
                shownIndex[0] = index;
                viewHodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = advertisingBean.getImageInfo().get(index);
                        Jump_rivison(imageInfoBean.getClickType(), imageInfoBean.getParam(), imageInfoBean.getCategoryIteam(), "");
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }








    /*
    * Adapter for the home classify list.
    */

    private void showVideo(final TXCloudVideoView txCloudVideoView, final String videoPath, final int handlerWhat, final int imagePosition, final ImageView imageView) {
        // A new player is made on each bind. Any player stored under the same position is stopped
        // first, and the new one replaces it in all three maps.
        TXVodPlayer txVodPlayer = new TXVodPlayer(context);//创建player	对象
        TXVodPlayer oldPlayer = txVodPlayerslistHashMap.get(imagePosition + "");
        if (oldPlayer != null) {
            oldPlayer.stopPlay(true);
        }
        txVodPlayerslistHashMap.put(imagePosition + "", txVodPlayer);
        txTXCloudVideoViewtHashMap.put(imagePosition + "", txCloudVideoView);
        imageViewVideos.put(imagePosition + "", imageView);
        txVodPlayer.setPlayerView(txCloudVideoView);
        // Playback starts at once, muted and looping.
        txVodPlayer.startPlay(videoPath);
        txVodPlayer.setMute(true);
        txVodPlayer.setLoop(true);
        txVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                // Event 2004 sends handlerWhat, which hides the row's cover for codes 1 and 2.
                if (event == 2004) {
                    handler.sendEmptyMessage(handlerWhat);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });


        // Tapping the play icon resumes this position's player.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startResumeVideo(imagePosition);
            }
        });

    }





    /**
     * Type 60: two cover images sized by the first item's category; each opens the player with
     * only its own video.
     */
    private void showVideo360RevisionViewHodler(final video360RevisionViewHodler video360RevisionViewHodler, final List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductsBeans) {
        LinearLayout.LayoutParams layParam = (LinearLayout.LayoutParams) video360RevisionViewHodler.imageViewLeft.getLayoutParams();
        int with = BackDifferentProjectScale.getwithproduct(videoProductsBeans.get(0).getCategoryIteamId());
        int hight = BackDifferentProjectScale.gethightproduct(videoProductsBeans.get(0).getCategoryIteamId());
        float wid = context.getResources().getDimension(R.dimen.dp_36);
        layParam.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - wid) / 2);
        // Half of the screen less dp_36, height from the category scale: 972 px gives 486 wide.
        // Margins are a fixed 10 px on each side.
        layParam.height = (layParam.width) * hight / with;
        layParam.setMargins(10, 10, 10, 10);

        video360RevisionViewHodler.imageViewLeft.setLayoutParams(layParam);
        video360RevisionViewHodler.imageView8.setLayoutParams(layParam);

        //设置圆角
        float dimension = context.getResources().getDimension(R.dimen.dp_11);
        new RequestOptions().centerCrop();
        // The options used round the corners by dp_11, show ic_app_place while loading or on error
        // and cache all versions on disk.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation((int) dimension, 0))
                .placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        for (int i = 0; i < videoProductsBeans.size(); i++) {
            final HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoProductsBean = videoProductsBeans.get(i);
            if (i == 0) {
                // For the first cover both the load and the click are skipped while the activity
                // is finishing; for the second only the load is.
                if (!((Activity) context).isFinishing()) {
                    Glide.with(context).load(videoProductsBean.getCoverPictureUrl()).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The image is set as the button's background drawable, not as its
                            // content.
                            video360RevisionViewHodler.imageViewLeft.setBackgroundDrawable(resource);
                        }
                    });

                    video360RevisionViewHodler.imageViewLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            save360Data(videoProductsBean);
                        }
                    });
                }
            } else if (i == 1) {
                if (!((Activity) context).isFinishing())
                    Glide.with(context).load(videoProductsBean.getCoverPictureUrl()).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            video360RevisionViewHodler.imageView8.setBackgroundDrawable(resource);
                        }
                    });
                video360RevisionViewHodler.imageView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save360Data(videoProductsBean);
                    }
                });

            }
        }


    }

    /**
     * Type 61 is bound entirely by showBanner2.
     */
    private void showVideo360RevisionViewHodler2(final video360RevisionViewHodler2 video360RevisionViewHodler, final List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductsBeans) {
        showBanner2(video360RevisionViewHodler, videoProductsBeans);

    }

    /**
     * Resumes only the player stored under this position, muted, and hides its cover.
     */
    private void startResumeVideo(int imagePosition) {
        if (txVodPlayerslistHashMap.size() > 0) {
            Set<String> keys = txVodPlayerslistHashMap.keySet();
            for (String key : keys) {
                if (key.equals(imagePosition + "")) {
                    TXVodPlayer txVodPlayer = txVodPlayerslistHashMap.get(key);
                    txVodPlayer.setMute(true);
                    txVodPlayer.resume();
                    txTXCloudVideoViewtHashMap.get(key).onResume();
                    imageViewVideos.get(key).setVisibility(View.GONE);


                }

            }
        }
    }

    /**
     * Stops every player and destroys every video view, then empties all three maps; does nothing
     * when no player is stored.
     */
    public void clearAllVideoPlay() {
        if (txVodPlayerslistHashMap.size() > 0) {
            Set<String> keys = txVodPlayerslistHashMap.keySet();
            for (String key : keys) {
                txVodPlayerslistHashMap.get(key).stopPlay(true);
            }
            Set<String> videoViewKeys = txTXCloudVideoViewtHashMap.keySet();
            for (String key : videoViewKeys) {
                txTXCloudVideoViewtHashMap.get(key).onDestroy();
            }
            txTXCloudVideoViewtHashMap.clear();
            txVodPlayerslistHashMap.clear();
            imageViewVideos.clear();
        }
    }


    /**
     * Zero until setData provides a list.
     */
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Known numbers pass through unchanged; others fall back to the base class value.
        switch (data.get(position).getViewType()) {
            case 0:
                return 0;
            case 35:
                return 35;
            case 40:
                return 40;
            case 41:
                return 41;
            case 42:
                return 42;
            case 43:
                return 43;
            case 44:
                return 44;
            case 45:
                return 45;
            case 46:
                return 46;
            case 47:
                return 47;
            case 48:
                return 48;
            case 49:
                return 49;
            case 50:
                return 50;
            case 51:
                return 51;
            case 52:
                return 52;
            case 53:
                return 53;
            case 54:
                return 54;
            case 55:
                return 55;
            case 56:
                return 56;
            case 57:
                return 57;
            case 58:
                return 58;
            case 59:
                return 59;
            case 60:
                return 60;
            case 61:
                return 61;
            case 62:
                return 62;
            case 63:
                return 63;
            case 64:
                return 64;
            case 65:
                return 65;
            case 66:
                return 66;
            case 67:
                return 67;
            case 68:
                return 68;
            case 69:
                return 69;
            case 999:
                return 999;
            default:
                return super.getItemViewType(position);

        }
    }


    //用于分享的参数获取
    public void getShareInfoByContentId(final int position, int viewType, View view) {
        // type starts at 9 and is used as is for company rows; ad rows replace it with their click
        // type.
        int type = 9;
        int categoryItem;
        // viewType 0 reads the ad bean at the position; any other value reads the first company
        // list bean.
        if (viewType == 0) {
            HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(position).getAdvertisingRevisionBeans().get(0);
            categoryItem = advertisingBean.getCategoryIteam();
            sharelogeimage = advertisingBean.getCompanyLogo();
            title = advertisingBean.getTitle();
            desc = advertisingBean.getAdvertisingWords();
            type = advertisingBean.getClickType();
            // Click type 11 shares the ad's param as the link and its first image when present.
            if (advertisingBean.getClickType() == 11) {
                myclickType = true;
                shareurl = advertisingBean.getParam();
                if (advertisingBean.getImageInfo().size() > 0) {
                    sharelogeimage = advertisingBean.getImageInfo().get(0).getImageUrl();
                }

            } else if (advertisingBean.getClickType() == 9 | advertisingBean.getClickType() == 10 | advertisingBean.getClickType() == 16) {
                // For 9, 10 and 16 the param is the content id; a non-numeric one throws here.
                myclickType = false;
                contentId = Integer.parseInt(advertisingBean.getParam());
            }
            // Type 16 also takes image 0 and the ad words as the title; image 0 is read without a
            // size check.
            if (advertisingBean.getClickType() == 16) {
                sharelogeimage = advertisingBean.getImageInfo().get(0).getImageUrl();
                title = advertisingBean.getAdvertisingWords();
            }

        } else {
            // Company rows share a fixed description text.
            HomeCompanyListsBean.ResultBean resultBean = data.get(position).getHomeCompanyListsBeanList().get(0);
            myclickType = false;
            contentId = resultBean.getId();
            categoryItem = resultBean.getCategoryIteam();
            sharelogeimage = resultBean.getLogo();
            title = resultBean.getName();
            desc = "欢迎使用星河商汇 APP";
        }

        hashMap.clear();
        hashMap.put("contentId", contentId);
        hashMap.put("type", type);
        hashMap.put("categoryIteam", categoryItem);
        final int categoryItem2 = categoryItem;
        // The request carries contentId, type and categoryIteam; the answer's result may become
        // the link.
        HB_JW_RemoteRepository.getInstance().getShareInfoByContentId(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_Basebea basebea) {
                        // Only status 200 reaches the share callback; errors go to the base
                        // subscriber.
                        if (basebea.getStatusCode() == 200) {
                            // Click type 11 shares the stored param; otherwise a stored link is
                            // preferred over the server's result, and the stored link is cleared
                            // after use.
                            if (myclickType) {
                                myclickType = false;
                                HBJWIHomeShare.parameter(title, desc, sharelogeimage, shareurl, contentId, categoryItem2, view);
                                shareurl = null;
                            } else {
                                //判断是否为链接网址
                                if (shareurl != null && shareurl.length() > 0) {
                                    HBJWIHomeShare.parameter(title, desc, sharelogeimage, shareurl, contentId, categoryItem2, view);
                                    shareurl = null;
                                } else
                                    HBJWIHomeShare.parameter(title, desc, sharelogeimage, basebea.getResult(), contentId, categoryItem2, view);
                            }
                        }
                    }
                });
    }

    //首页点赞接口
    public void getThumbsUp(final int contentId, final int categoryItem, final int position, final RecyclerView.ViewHolder holder) {
        // Picks the request from the ad at this position: click type 16 likes by param, category
        // and remote category, while other types like the company by the given id and category.
        // Both refresh through dianzanUpdate on status 200.
        hashMap.clear();
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(position).getAdvertisingRevisionBeans().get(0);
        if (advertisingBean.getClickType() == 16) {
            hashMap.put("id", advertisingBean.getParam());
            hashMap.put("categoryIteam", advertisingBean.getCategoryIteam());
            hashMap.put("remoteCategoryId", advertisingBean.getRemoteCategoryId());
            HB_JW_RemoteRepository.getInstance().getThumbsUp(hashMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void success(HB_JW_Basebea basebea) {
                            if (basebea.getStatusCode() == 200) {
                                dianzanUpdate(position, holder);
                            }
                        }
                    });
        } else {
            hashMap.put("id", contentId);
            hashMap.put("categoryIteam", categoryItem);
            HB_JW_RemoteRepository.getInstance().getThumbsUpCompany(hashMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void success(HB_JW_Basebea basebea) {
                            if (basebea.getStatusCode() == 200) {
                                dianzanUpdate(position, holder);
                            }

                        }
                    });
        }
    }

    //公司点赞接口
    public void getThumbsUpMore(final int contentId, final int categoryItem, final int position, final RecyclerView.ViewHolder holder) {
        // Likes a company for type 999 rows and, on status 200, flips the first company bean at
        // the position and asks the host to redraw it.
        hashMap.clear();
        hashMap.put("id", contentId);
        hashMap.put("categoryIteam", categoryItem);
        HB_JW_RemoteRepository.getInstance().getThumbsUpCompany(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_Basebea basebea) {
                        if (basebea.getStatusCode() == 200) {
                            HomeCompanyListsBean.ResultBean resultBean = data.get(position).getHomeCompanyListsBeanList().get(0);
                            if (resultBean.isIsThumbsUp()) {
                                resultBean.setIsThumbsUp(false);
                                resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() - 1);
                            } else {
                                resultBean.setIsThumbsUp(true);
                                resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() + 1);
                            }
                            localViewHolder.ViewChildholder(position, holder);
                        }
                    }
                });
    }

    /**
     * Returns the callback stored by setiBase_view_id.
     */
    public HB_JW_IBase_View_Id getiBase_view_id() {
        return HBJWIBase_view_id;
    }

    /**
     * First menu holder; the grid decoration is added once here, so rebinding does not stack
     * decorations.
     */
    class Menu_ViewHodler extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;

        public Menu_ViewHodler(@NonNull View v) {
            super(v);
            season_Product_RecycleView = v.findViewById(R.id.best_recomment_recycle);
            int spacingBorder = (int) context.getResources().getDimension(R.dimen.dp_6);
            season_Product_RecycleView.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(5, spacingBorder, false));

            background_tv=v.findViewById(R.id.background_tv);
        }
    }

    /**
     * Dispatches by holder class to the show methods, each only when its bean list is non-null and
     * non-empty; otherwise the holder keeps what it showed before.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder1, int position) {
        // Only the banner branch checks bean for null; the others expect a row at every position.
        HB_JW_NewHomeAllDataBean bean = data.get(position);
        if(holder1 instanceof BannerViewHolder){
            // Banner and menu rows get tag 0 on itemView.
            holder1.itemView.setTag(0);
            BannerViewHolder holder=(BannerViewHolder)holder1;
            if(bean != null){
                List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean = bean.getNewHomeBannerBean();
                if(newHomeBannerBean != null && newHomeBannerBean.size()>0){
                    showBanner(holder,newHomeBannerBean);

                }
            }
        }
        else if(holder1 instanceof Menu_ViewHodler){
            holder1.itemView.setTag(0);
            Menu_ViewHodler holder=(Menu_ViewHodler)holder1;
            List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean =
                    bean.getNewHomeBannerBean();
            if(newHomeBannerBean != null && newHomeBannerBean.size()>0){
                String typename = bean.getTypename();
                String subName = bean.getSubName();
                int type = bean.getType();
                String param = bean.getParam();
                bean.getColor();
                // typename, subName, type and param are passed in the order of
                // showMnue_ViewHodler's parameters.
                showMnue_ViewHodler(holder,newHomeBannerBean,typename,subName,type,param);
            }
        }
        else if(holder1 instanceof Menu_ViewHodler2){
            holder1.itemView.setTag(0);
            Menu_ViewHodler2 holder=(Menu_ViewHodler2)holder1;
            List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean =
                    bean.getFemleiRevisionBeans();
            if(newHomeBannerBean != null && newHomeBannerBean.size()>0){

                showMnue_ViewHodler2(holder,newHomeBannerBean);
            }
        }
        else if(holder1 instanceof advertisementRevisionViewHodler){
            advertisementRevisionViewHodler holder=(advertisementRevisionViewHodler)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){
                showAdvertisementRevisionViewHodler(holder,infoBeanList,position);
            }


        }
        else if(holder1 instanceof advertisementRevisionViewHodler2){
            advertisementRevisionViewHodler2 holder=(advertisementRevisionViewHodler2)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler2(holder,infoBeanList,position);
            }


        }
        else if(holder1 instanceof advertisementRevisionViewHodler3){
            advertisementRevisionViewHodler3 holder=(advertisementRevisionViewHodler3)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler3(holder,infoBeanList,position);
            }


        }
        else if(holder1 instanceof advertisementRevisionViewHodler4){
            advertisementRevisionViewHodler4 holder=(advertisementRevisionViewHodler4)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler4(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler5){
            advertisementRevisionViewHodler5 holder=(advertisementRevisionViewHodler5)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler5(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler6){
            advertisementRevisionViewHodler6 holder=(advertisementRevisionViewHodler6)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler6(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler7){
            advertisementRevisionViewHodler7 holder=(advertisementRevisionViewHodler7)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler7(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler8){
            advertisementRevisionViewHodler8 holder=(advertisementRevisionViewHodler8)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler8(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler9){
            advertisementRevisionViewHodler9 holder=(advertisementRevisionViewHodler9)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler9(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler10){
            advertisementRevisionViewHodler10 holder=(advertisementRevisionViewHodler10)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler10(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler11){
            advertisementRevisionViewHodler11 holder=(advertisementRevisionViewHodler11)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){
                showAdvertisementRevisionViewHodler11(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler12){
            advertisementRevisionViewHodler12 holder=(advertisementRevisionViewHodler12)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){

                showAdvertisementRevisionViewHodler12(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler13){
            advertisementRevisionViewHodler13 holder=(advertisementRevisionViewHodler13)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){
                showAdvertisementRevisionViewHodler13(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler14){
            advertisementRevisionViewHodler14 holder=(advertisementRevisionViewHodler14)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){
                showAdvertisementRevisionViewHodler14(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof advertisementRevisionViewHodler15){
            advertisementRevisionViewHodler15 holder=(advertisementRevisionViewHodler15)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){
                showAdvertisementRevisionViewHodler15(holder,infoBeanList,position);
            }

        }
        else if(holder1 instanceof productRevisionViewHodler)
        {
            productRevisionViewHodler holder=(productRevisionViewHodler)holder1;
            List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = bean.getProductRevisionBeans();
            // The row type itself is passed as the header selector.
            int viewType=bean.getViewType();
            if(products != null && products.size()>0){
                showProductRrvisionViewHodler(holder,products,viewType);
            }
        }
        else if(holder1 instanceof productRevisionViewHodler2)
        {
            productRevisionViewHodler2 holder=(productRevisionViewHodler2)holder1;
            List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = bean.getProductRevisionBeans();
            // This holder receives the row's type, not its view type.
            int type=bean.getType();
            if(products != null && products.size()>0){
                showProductRrvisionViewHodler2(holder,products,type);
            }
        }
        else if(holder1 instanceof video360RevisionViewHodler)
        {
            video360RevisionViewHodler holder=(video360RevisionViewHodler)holder1;
            List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> products = bean.getVideoProductRevisionBeans();
            if(products != null && products.size()>0){
                showVideo360RevisionViewHodler(holder,products);
            }
        }
        else if(holder1 instanceof video360RevisionViewHodler2)
        {
            video360RevisionViewHodler2 holder=(video360RevisionViewHodler2)holder1;
            List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> products = bean.getVideoProductRevisionBeans();
            if(products != null && products.size()>0){
                showVideo360RevisionViewHodler2(holder,products);
            }
        }
        else if(holder1 instanceof commanyRevisionViewHodler)
        {
            commanyRevisionViewHodler holder=(commanyRevisionViewHodler)holder1;
            List<HomeMainRevisionBean.ResultBean.CompanyBean> companyBeans = bean.getCompanyRevisionBeans();
            if(companyBeans != null && companyBeans.size()>0){
                showCompanyRevisionViewHodler1(holder,companyBeans);

            }
        }
        else if(holder1 instanceof commanyRevisionViewHodler2)
        {
            commanyRevisionViewHodler2 holder=(commanyRevisionViewHodler2)holder1;
            List<HomeMainRevisionBean.ResultBean.CompanyBean> companyBeans = bean.getCompanyRevisionBeans();
            if(companyBeans != null && companyBeans.size()>0){
                showCompanyRevisionViewHodler2(holder,companyBeans);

            }
        }
        else if(holder1 instanceof commanyRevisionViewHodler3)
        {
            commanyRevisionViewHodler3 holder=(commanyRevisionViewHodler3)holder1;
            List<HomeMainRevisionBean.ResultBean.CompanyBean> companyBeans = bean.getCompanyRevisionBeans();
            if(companyBeans != null && companyBeans.size()>0){
                showCompanyRevisionViewHodler3(holder,companyBeans);

            }
        }
        else if(holder1 instanceof dynamicTypeRevisionViewHodler1)
        {
            dynamicTypeRevisionViewHodler1 holder=(dynamicTypeRevisionViewHodler1)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans
                    = bean.getAdvertisingRevisionBeans();
            if(advertisingBeans != null && advertisingBeans.size()>0){
                showDynamicTypeRevisionViewHodler1(holder,advertisingBeans);
            }
        }
        else if(holder1 instanceof dynamicTypeRevisionViewHodler3)
        {
            dynamicTypeRevisionViewHodler3 holder=(dynamicTypeRevisionViewHodler3)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans
                    = bean.getAdvertisingRevisionBeans();
            if(advertisingBeans != null && advertisingBeans.size()>0){
                showDynamicTypeRevisionViewHodler3(holder,advertisingBeans,position);
            }
        }
        else if(holder1 instanceof dynamicTypeRevisionViewHodler4)
        {
            dynamicTypeRevisionViewHodler4 holder=(dynamicTypeRevisionViewHodler4)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans
                    = bean.getAdvertisingRevisionBeans();
            if(advertisingBeans != null && advertisingBeans.size()>0){
                showDynamicTypeRevisionViewHodler4(holder,advertisingBeans,position);
            }
        }
        else if(holder1 instanceof dynamicTypeRevisionViewHodler2)
        {
            dynamicTypeRevisionViewHodler2 holder=(dynamicTypeRevisionViewHodler2)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans
                    = bean.getAdvertisingRevisionBeans();
            if(advertisingBeans != null && advertisingBeans.size()>0){
                showDynamicTypeRevisionViewHodler2(holder,advertisingBeans);
            }
        }else if(holder1 instanceof dynamicTypeRevisionViewHodler5)
        {
            dynamicTypeRevisionViewHodler5 holder=(dynamicTypeRevisionViewHodler5)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans
                    = bean.getAdvertisingRevisionBeans();
            if(advertisingBeans != null && advertisingBeans.size()>0){
                showDynamicTypeRevisionViewHodler5(holder,advertisingBeans);
            }
        }   else if(holder1 instanceof commanyRevisionViewHodlerMore)
        {
            commanyRevisionViewHodlerMore holder=(commanyRevisionViewHodlerMore)holder1;
            List<HomeCompanyListsBean.ResultBean> companyBeans = bean.getHomeCompanyListsBeanList();
            if(companyBeans != null && companyBeans.size()>0){
                showCompanyRevisionViewHodlerMore(holder,companyBeans,position);

            }
        }


    }





    /**
     * Resumes the player at this position and hides its cover; keys are parsed as integers for the
     * comparison.
     */
    public void startVideoPlay(int key) {
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keys : txVodPlayerslistHashMap.keySet())
                if (key == Integer.parseInt(keys)) {
                    txVodPlayerslistHashMap.get(keys).resume();
                    imageViewVideos.get(keys).setVisibility(View.GONE);
                }
        }
    }

    /**
     * Pauses the player at this position and shows its cover again.
     */
    public void startPauseVideoPlay(int key) {
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keys : txVodPlayerslistHashMap.keySet())
                if (key == Integer.parseInt(keys)) {
                    txVodPlayerslistHashMap.get(keys).pause();
                    imageViewVideos.get(keys).setVisibility(View.VISIBLE);
                }
        }
    }

    /**
     * Posts code 999 so all players resume on the handler's thread.
     */
    public void startAllVideoPlay() {
        handler.sendEmptyMessage(999);
    }

    /**
     * Pauses every player and shows every cover.
     */
    public void stopVideoPlay() {
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keys : txVodPlayerslistHashMap.keySet()) {
                txVodPlayerslistHashMap.get(keys).pause();
                imageViewVideos.get(keys).setVisibility(View.VISIBLE);
            }
        }
    }

    // 恢复或首次启动指定位置的动态轮播线程
    public void resumeThread(int myposition3) {
        // advertisingBean and myposition3 are shared by all MyThread3 instances of this adapter,
        // so the last call decides which row they read.
        advertisingBean = (HomeMainRevisionBean.ResultBean.AdvertisingBean) data.get(myposition3)
                .getAdvertisingRevisionBeans().get(0);
        this.myposition3 = myposition3;
        MyThread3 myThread3 = dynamic3Thread.get(myposition3);
        // The thread is put in the map before it is started, so a stop call made straight after
        // can find it. Later calls from this adapter resume this same instance instead of creating
        // a second thread.
        if (myThread3 == null || myThread3.owner != this) {
            MyThread3 newThread = new MyThread3();
            dynamic3Thread.put(myposition3, newThread);
            new Thread(newThread).start();
        } else {
            myThread3.resumeThread();
        }
    }

    /**
     * Resumes the single MyThread_65 if a type 65 bind created it.
     */
    public void resumeThread65(int position) {
        MyThread_65 myThread = this.myThread;
        if (myThread != null) {
            myThread.resumeThread();
        }
    }

    /**
     * Pauses the MyThread3 stored for this position, whichever adapter owns it; the loop stops
     * before its next message.
     */
    public void stopMyTread(int position) {
        MyThread3 myThread3 = dynamic3Thread.get(position);
        if (myThread3 != null) {
            myThread3.pauseThread();
        }
    }

    /**
     * Pauses MyThread_65 before its next message.
     */
    public void stopMyTread65(int position) {
        MyThread_65 myThread = this.myThread;
        if (myThread != null) {
            myThread.pauseThread();
        }
    }

    // 界面销毁时结束本适配器的轮播线程
    public void endThread() {
        // Paused loops are woken so that they can end, and this adapter's entries leave the shared
        // map.
        threadEnd = true;
        if (myThread != null) {
            myThread.resumeThread();
        }
        // Removing through the iterator keeps the loop valid while the shared map shrinks.
        Iterator<MyThread3> myThread3s = dynamic3Thread.values().iterator();
        while (myThread3s.hasNext()) {
            MyThread3 myThread3 = myThread3s.next();
            if (myThread3.owner == this) {
                myThread3.resumeThread();
                myThread3s.remove();
            }
        }
    }

    public void setiBase_view_id(com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id HBJWIgetView) {
        this.HBJWIBase_view_id = HBJWIgetView;
    }

    /**
     * The setters store the host callbacks used in the bind and request paths.
     */
    public void setHBJWINullback(HB_JW_INullback HBJWINullback) {
        this.HBJWINullback = HBJWINullback;
    }

    public void setHBJWIgetView(HB_JW_IgetView HBJWIgetView) {
        this.HBJWIgetView = HBJWIgetView;
    }

    /**
     * Stores the list itself; nothing here triggers a refresh.
     */
    public void setData(List<HB_JW_NewHomeAllDataBean> data) {
        this.data = data;
    }

    public void setHBJWIHomeShare(com.taldavia.myapplication9998.IViewback.HB_JW_IHomeShare HBJWIHomeShare) {
        this.HBJWIHomeShare = HBJWIHomeShare;
    }

    public void setLocalViewHolder(com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder localViewHolder) {
        this.localViewHolder = localViewHolder;
    }

    // 根据视图类型创建对应的 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates the layout for the view type and wraps it in the matching holder; the
        // advertisement holders are also kept in the _2 fields.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            View headerView = inflater.inflate(R.layout.item_new_home_banner, parent, false);
            BannerViewHolder bannerViewHolder = new BannerViewHolder(headerView);
            return bannerViewHolder;
        } else if (viewType == 35) {
            View menuView = inflater.inflate(R.layout.fragment_item_menu_listview, parent, false);
            Menu_ViewHodler menu_viewHodler = new Menu_ViewHodler(menuView);
            return menu_viewHodler;
        } else if (viewType == 40) {
            // Type 40 builds the second menu holder.
            View menuView = inflater.inflate(R.layout.fragment_item_menu_listview_revision, parent, false);
            Menu_ViewHodler2 menu_viewHodler = new Menu_ViewHodler2(menuView);
            return menu_viewHodler;
        } //块类型1
        else if (viewType == 41) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false);
            advertisementRevisionViewHodler_2 = new advertisementRevisionViewHodler(menuView);
            return advertisementRevisionViewHodler_2;
        } else if (viewType == 42) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type2, parent, false);
            advertisementRevisionViewHodler2_2 = new advertisementRevisionViewHodler2(menuView);
            return advertisementRevisionViewHodler2_2;
        } else if (viewType == 43) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type3, parent, false);
            advertisementRevisionViewHodler3_2 = new advertisementRevisionViewHodler3(menuView);
            return advertisementRevisionViewHodler3_2;
        } else if (viewType == 44) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type4, parent, false);
            advertisementRevisionViewHodler4_2 = new advertisementRevisionViewHodler4(menuView);
            return advertisementRevisionViewHodler4_2;
        } else if (viewType == 45) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type5, parent, false);
            advertisementRevisionViewHodler5_2 = new advertisementRevisionViewHodler5(menuView);
            return advertisementRevisionViewHodler5_2;
        } else if (viewType == 46) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type6, parent, false);
            advertisementRevisionViewHodler6_2 = new advertisementRevisionViewHodler6(menuView);
            return advertisementRevisionViewHodler6_2;
        } else if (viewType == 47) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type7, parent, false);
            advertisementRevisionViewHodler7_2 = new advertisementRevisionViewHodler7(menuView);
            return advertisementRevisionViewHodler7_2;
        } else if (viewType == 48) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type8, parent, false);
            advertisementRevisionViewHodler8_2 = new advertisementRevisionViewHodler8(menuView);
            return advertisementRevisionViewHodler8_2;
        } else if (viewType == 49) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type9, parent, false);
            advertisementRevisionViewHodler9_2 = new advertisementRevisionViewHodler9(menuView);
            return advertisementRevisionViewHodler9_2;
        } else if (viewType == 50) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type10, parent, false);
            advertisementRevisionViewHodler10_2 = new advertisementRevisionViewHodler10(menuView);
            return advertisementRevisionViewHodler10_2;
        } else if (viewType == 51) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type11, parent, false);
            advertisementRevisionViewHodler11_2 = new advertisementRevisionViewHodler11(menuView);
            return advertisementRevisionViewHodler11_2;
        } else if (viewType == 52) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type12, parent, false);
            advertisementRevisionViewHodler12_2 = new advertisementRevisionViewHodler12(menuView);
            return advertisementRevisionViewHodler12_2;
        } else if (viewType == 53) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type13, parent, false);
            advertisementRevisionViewHodler13_2 = new advertisementRevisionViewHodler13(menuView);
            return advertisementRevisionViewHodler13_2;
        } else if (viewType == 54) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type14, parent, false);
            advertisementRevisionViewHodler14_2 = new advertisementRevisionViewHodler14(menuView);
            return advertisementRevisionViewHodler14_2;
        } else if (viewType == 55) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type15, parent, false);
            advertisementRevisionViewHodler15_2 = new advertisementRevisionViewHodler15(menuView);
            return advertisementRevisionViewHodler15_2;
        } else if (viewType == 56) {
            // 56, 57 and 59 inflate the same product layout.
            View menuView = inflater.inflate(R.layout.still_new_product_modle1, parent, false);
            productRevisionViewHodler menu_productmodle1 = new productRevisionViewHodler(menuView);
            return menu_productmodle1;
        } else if (viewType == 57) {
            View menuView = inflater.inflate(R.layout.still_new_product_modle1, parent, false);
            productRevisionViewHodler menu_productmodle1 = new productRevisionViewHodler(menuView);
            return menu_productmodle1;
        } else if (viewType == 58) {
            View menuView = inflater.inflate(R.layout.still_new_product_modle2, parent, false);
            productRevisionViewHodler2 menu_productmodle2 = new productRevisionViewHodler2(menuView);
            return menu_productmodle2;
        } else if (viewType == 59) {
            View menuView = inflater.inflate(R.layout.still_new_product_modle1, parent, false);
            productRevisionViewHodler menu_productmodle1 = new productRevisionViewHodler(menuView);
            return menu_productmodle1;
        } else if (viewType == 60) {
            View menuView = inflater.inflate(R.layout.still_new_videoproduct_modle1, parent, false);
            video360RevisionViewHodler menu_videoproduct = new video360RevisionViewHodler(menuView);
            return menu_videoproduct;
        } else if (viewType == 61) {
            View menuView = inflater.inflate(R.layout.still_new_videoproduct_modle2, parent, false);
            video360RevisionViewHodler2 menu_videoproduct = new video360RevisionViewHodler2(menuView);
            return menu_videoproduct;
        } else if (viewType == 62) {
            View menuView = inflater.inflate(R.layout.still_new_company_modle1, parent, false);
            commanyRevisionViewHodler menu_company = new commanyRevisionViewHodler(menuView);
            return menu_company;
        } else if (viewType == 63) {
            View menuView = inflater.inflate(R.layout.still_new_company_modle2, parent, false);
            commanyRevisionViewHodler2 menu_company = new commanyRevisionViewHodler2(menuView);
            return menu_company;
        } else if (viewType == 64) {
            View menuView = inflater.inflate(R.layout.still_new_company_modle3, parent, false);
            commanyRevisionViewHodler3 menu_company = new commanyRevisionViewHodler3(menuView);
            return menu_company;
        } else if (viewType == 65) {
            // 65 reuses the type 41 layout, and its holder writes the adapter's 65 fields.
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false);
            dynamicTypeRevisionViewHodler1 dynamictype11 = new dynamicTypeRevisionViewHodler1(menuView);
            return dynamictype11;
        } else if (viewType == 66) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type2_2, parent, false);
            dynamicTypeRevisionViewHodler2 dynamictype21 = new dynamicTypeRevisionViewHodler2(menuView);
            return dynamictype21;
        } else if (viewType == 67) {
            // 67 reuses the type 44 layout.
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type4, parent, false);
            dynamicTypeRevisionViewHodler3 dynamictype31 = new dynamicTypeRevisionViewHodler3(menuView);
            return dynamictype31;
        } else if (viewType == 68) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type12_2, parent, false);
            dynamicTypeRevisionViewHodler4 dynamictype32 = new dynamicTypeRevisionViewHodler4(menuView);
            return dynamictype32;
        } else if (viewType == 69) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_dynamic_type5, parent, false);
            dynamicTypeRevisionViewHodler5 dynamictype32 = new dynamicTypeRevisionViewHodler5(menuView);
            return dynamictype32;
        } else if (viewType == 999) {
            View menuView = inflater.inflate(R.layout.still_new_company_modle1_more, parent, false);
            commanyRevisionViewHodlerMore_2 = new commanyRevisionViewHodlerMore(menuView);
            return commanyRevisionViewHodlerMore_2;
        }

        // An unknown view type gets null.
        return null;
    }

    //360模型1
    class video360RevisionViewHodler extends RecyclerView.ViewHolder {
        /**
         * Both covers are ShadowButton views; showVideo360RevisionViewHodler sets their
         * background.
         */
        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;

        public video360RevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            imageViewLeft = (ShadowButton) itemView.findViewById(R.id.imageViewLeft);
            imageView8 = (ShadowButton) itemView.findViewById(R.id.imageView8);

        }
    }

    //360模型2
    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final Banner banner;

        public video360RevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.banner);

        }
    }

    // 公司模型2
    class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {
        /**
         * The outer view is a LinearLayout kept under the name ConstraintLayout.
         */
        public final RadiusImageView RadiusImageView;
        public final TextView company_name;
        public final TextView contact_tv;
        public final TextView number_tv;
        public final LinearLayout ConstraintLayout;


        public commanyRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            RadiusImageView = (RadiusImageView) itemView.findViewById(R.id.RadiusImageView);
            company_name = (TextView) itemView.findViewById(R.id.company_name);
            contact_tv = (TextView) itemView.findViewById(R.id.contact_tv);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            ConstraintLayout = (LinearLayout) itemView.findViewById(R.id.ConstraintLayout);
        }
    }

    /**
     * Holder for type 66; bannerView is found by R.id.banner2.
     */
    public class dynamicTypeRevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final Banner bannerView;
        public final ConstraintLayout ConstraintLayout;
        public final TextView textView;


        public dynamicTypeRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            bannerView = (Banner) itemView.findViewById(R.id.banner2);
            ConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Type 67 holder. Its title, two images and layout are stored in adapter fields, not its own,
     * so each new holder redirects where handler case 67 and showDynamicTypeRevisionViewHodler3
     * draw.
     */
    public class dynamicTypeRevisionViewHodler3 extends RecyclerView.ViewHolder {


        public final TextView textViewNumber;
        public final RelativeLayout homepinlunandshare;

        public dynamicTypeRevisionViewHodler3(@NonNull View itemView) {
            super(itemView);
            textViewTitle_67 = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            imageViewLeft_67 = (com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView) itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle_67 = (com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView) itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            homepinlunandshare = (RelativeLayout) itemView.findViewById(R.id.homepinlunandshare);
        }
    }

    /**
     * Type 68 holder; its constructor also sets the adapter's myNiceImageView.
     */
    public class dynamicTypeRevisionViewHodler4 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;
        public final CardView cardView;
        public final com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView imageViewRight;
        public final com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView imageViewMiddle;
        public final ConstraintLayout ConstraintLayout;
        public final TXCloudVideoView video_view;
        public final ImageView ic_mine_video_dynamic_play;

        public dynamicTypeRevisionViewHodler4(@NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewHot = (TextView) itemView.findViewById(R.id.textViewHot);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            imageViewRight = (com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView) itemView.findViewById(R.id.imageViewRight);
            imageViewMiddle = (com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView) itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            video_view = itemView.findViewById(R.id.video_view);
            myNiceImageView = (HB_JW_RoundedImageView) itemView.findViewById(R.id.myNiceImageView);
            ic_mine_video_dynamic_play = itemView.findViewById(R.id.ic_mine_video_dynamic_play);

        }
    }

    /**
     * Type 69 holder; the outer view is a myLinearLayout named ConstraintLayout.
     */
    public class dynamicTypeRevisionViewHodler5 extends RecyclerView.ViewHolder {
        public final ViewPager viewPager;
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final myLinearLayout ConstraintLayout;

        public dynamicTypeRevisionViewHodler5(@NonNull View itemView) {
            super(itemView);
            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            ConstraintLayout = (myLinearLayout) itemView.findViewById(R.id.ConstraintLayout);
        }
    }





    /**
     * Three product slots; re_1 to re_3 are the tap targets.
     */
    class productRevisionViewHodler extends RecyclerView.ViewHolder {

        public final LinearLayout ConstraintLayout;
        public final TextView textViewName;
        public final TextView textViewTitle;
        public final TextView textViewNameMiddle;
        public final TextView textViewNameRight;
        public final RadiusImageView imageViewLeft;
        public final RadiusImageView imageViewMiddle;
        public final RadiusImageView imageViewRight;

        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;



        public productRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewNameMiddle = itemView.findViewById(R.id.textViewNameMiddle);
            textViewNameRight = itemView.findViewById(R.id.textViewNameRight);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);

        }
    }

    /**
     * Three list slots, with tv_1 to tv_3 shown per present product; ConstraintLayout is found by
     * R.id.LinearLayout.
     */
    class productRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final LinearLayout ConstraintLayout;
        public final TextView name_one;
        public final TextView name_two;
        public final TextView name_three;
        public final RadiusImageView imageViewRight;
        public final RadiusImageView imageViewRight2;
        public final RadiusImageView imageViewRight3;

        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;


        public final TextView tv_1;
        public final TextView tv_2;
        public final TextView tv_3;

        public productRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            name_one = itemView.findViewById(R.id.name_one);
            name_two = itemView.findViewById(R.id.name_two);
            name_three = itemView.findViewById(R.id.name_three);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewRight2 = itemView.findViewById(R.id.imageViewRight2);
            imageViewRight3 = itemView.findViewById(R.id.imageViewRight3);
            ConstraintLayout = itemView.findViewById(R.id.LinearLayout);

            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);

            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);

        }
    }

    /**
     * 首页推荐动态列表
     */
    public class dynamicTypeRevisionViewHodler1 extends RecyclerView.ViewHolder {

        /**
         * Only textViewHot, the layout, the comment row and lin belong to the holder; the rotated
         * views go to adapter fields in the constructor.
         */
        public final TextView textViewHot;
        public final ConstraintLayout ConstraintLayout;
        public final RelativeLayout homepinlunandshare;

        public final LinearLayout lin;


        public dynamicTypeRevisionViewHodler1(@NonNull View itemView) {
            super(itemView);
            //标题、人数和图片存到适配器的字段里
            NewHomeClassifyAdapterHBJW.this.textViewTitle65 = itemView.findViewById(R.id.textViewTitle);
            NewHomeClassifyAdapterHBJW.this.textViewTitle65_2 = itemView.findViewById(R.id.textViewTitle_2);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            NewHomeClassifyAdapterHBJW.this.textViewNuber65 = itemView.findViewById(R.id.textView_number_people);
            NewHomeClassifyAdapterHBJW.this.imageView65 = itemView.findViewById(R.id.imageView);
            NewHomeClassifyAdapterHBJW.this.imageView65_2 = itemView.findViewById(R.id.imageView2);
            // imageView65_2 starts visible, and the handler alternates it with imageView65.
            NewHomeClassifyAdapterHBJW.this.imageView65_2.setVisibility(View.VISIBLE);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
            // The bind hides this row again for type 65.
            homepinlunandshare.setVisibility(View.VISIBLE);
            lin= itemView.findViewById(R.id.lin);
        }
    }



    /**
     * Company type 3 holder; continue_ll is the side panel whose size the bind sets after layout.
     */
    class commanyRevisionViewHodler3 extends RecyclerView.ViewHolder {
        public final RadiusImageView image_loge;
        public final TextView name_tv_company;
        public final RadiusImageView RadiusImageView;
        public final RadiusImageView image_right;
        public final RadiusImageView image_left;
        public final TextView number_tv;
        public final LinearLayout ConstraintLayout;
        public final LinearLayout continue_ll;

        public commanyRevisionViewHodler3(@NonNull View itemView) {
            super(itemView);
            image_loge = itemView.findViewById(R.id.image_loge);
            name_tv_company = itemView.findViewById(R.id.name_tv_company);
            RadiusImageView = itemView.findViewById(R.id.RadiusImageView);
            image_right = itemView.findViewById(R.id.image_right);
            image_left = itemView.findViewById(R.id.image_left);
            number_tv = itemView.findViewById(R.id.number_tv);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            continue_ll=itemView.findViewById(R.id.continue_ll);

        }
    }


    /**
     * 公司列表
     */
    class commanyRevisionViewHodler extends RecyclerView.ViewHolder {

        /**
         * The spacing decoration is added in the constructor, once per holder.
         */
        public final LinearLayout ConstraintLayout;
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final TextView number_tv;
        public final RecyclerView companyRecycle;
        public final TextView textViewHot;
        public final TextView textView_number_people;


        public commanyRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            int space = (int) context.getResources().getDimension(R.dimen.dp_4);
            companyRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, space, false));//设置分割线
            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);


            textViewHot=itemView.findViewById(R.id.textViewHot);
            textView_number_people=itemView.findViewById(R.id.textView_number_people);
        }
    }

    /**
     * 公司列表
     */
    public class commanyRevisionViewHodlerMore extends RecyclerView.ViewHolder {

        public final LinearLayout ConstraintLayout;
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final TextView number_tv;
        public final RecyclerView companyRecycle;
        public final TextView textViewHot;
        public final TextView textView_number_people;

        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public commanyRevisionViewHodlerMore(@NonNull View itemView) {
            super(itemView);
            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            int space = (int) context.getResources().getDimension(R.dimen.dp_4);
            companyRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(3, space, false));//设置分割线
            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);


            textViewHot=itemView.findViewById(R.id.textViewHot);
            textView_number_people=itemView.findViewById(R.id.textView_number_people);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }


    /**
     * Holders 12 to 15 find the like, comment and share views by the same ids as the other
     * advertisement holders.
     */
    public class advertisementRevisionViewHodler12 extends RecyclerView.ViewHolder {

        public final ConstraintLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;


        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewRight;
        public final HB_JW_RoundedImageView imageViewMiddle;



        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public advertisementRevisionViewHodler12(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }
    public class advertisementRevisionViewHodler13 extends RecyclerView.ViewHolder {

        public final ConstraintLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textView;
        public final TextView textViewNumber;


        public final HB_JW_RoundedImageView imageView;
        public final HB_JW_RoundedImageView imageView2;
        public final HB_JW_RoundedImageView imageView3;



        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public advertisementRevisionViewHodler13(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            imageView2 = itemView.findViewById(R.id.imageView2);
            imageView3 = itemView.findViewById(R.id.imageView3);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }

    public class advertisementRevisionViewHodler14 extends RecyclerView.ViewHolder {

        public final RelativeLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textView_number_people;
        public final TextView textView2;


        public final RadiusImageView imageView;

        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;

        public advertisementRevisionViewHodler14(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
            textView2 = itemView.findViewById(R.id.textView2);
            imageView = itemView.findViewById(R.id.imageView);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }

    public class advertisementRevisionViewHodler15 extends RecyclerView.ViewHolder {

        public final ConstraintLayout ConstraintLayout;

        public final TextView textViewTitle;
        public final TextView textViewNumber;


        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewMiddle;



        public final TextView tvdianzan;
        public final TextView tvpinlun;

        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;

        public final ImageView homezan;


        public advertisementRevisionViewHodler15(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

            tvdianzan=itemView.findViewById(R.id.tvdianzan);
            tvpinlun=itemView.findViewById(R.id.tvpinlun);

            rela_pinlun=itemView.findViewById(R.id.rela_pinlun);
            rela_zan=itemView.findViewById(R.id.rela_zan);
            rela_share=itemView.findViewById(R.id.rela_share);

            homezan=itemView.findViewById(R.id.homezan);
        }
    }



    /**
     * homepinlunandshare is declared after the constructor and is not final, but the constructor
     * sets it like the others.
     */
    public class advertisementRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final RadiusImageView imageView;

        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;
        public advertisementRevisionViewHodler2(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
            homepinlunandshare=(RelativeLayout) itemView.findViewById(R.id.homepinlunandshare);
        }

        public RelativeLayout  homepinlunandshare;
    }
    /**
     * The outer view and an inner LinearLayout are both LinearLayout.
     */
    public class advertisementRevisionViewHodler3 extends RecyclerView.ViewHolder {
        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewMiddle;
        public final HB_JW_RoundedImageView imageViewRight;
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;
        public final android.widget.LinearLayout ConstraintLayout;
        public final android.widget.LinearLayout LinearLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler3(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            textViewHot = (TextView) itemView.findViewById(R.id.textViewHot);
            textViewNumber = (TextView)itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewMiddle);
            imageViewRight = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewRight);
            ConstraintLayout= (LinearLayout) itemView.findViewById(R.id.ConstraintLayout);
            LinearLayout=(LinearLayout) itemView. findViewById(R.id.LinearLayout);


            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }
    }
    public class advertisementRevisionViewHodler4 extends RecyclerView.ViewHolder {

        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewMiddle;
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public final RelativeLayout homepinlunandshare;

        public advertisementRevisionViewHodler4(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView)itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
            homepinlunandshare=(RelativeLayout) itemView.findViewById(R.id.homepinlunandshare);
        }

    }
    public class advertisementRevisionViewHodler5 extends RecyclerView.ViewHolder {
        public final HB_JW_RoundedImageView imageView;
        public final TextView textViewTitle;
        public final TextView textViewName;
        public final TextView textViewNumber;
        public final TextView tv_hot;
        public final LinearLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler5(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            imageView = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView);
            tv_hot=(TextView)itemView.findViewById(R.id.tv_hot);
            ConstraintLayout = (LinearLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
        }
    }
    public class advertisementRevisionViewHodler6 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textView_number_people;
        public final HB_JW_RoundedImageView imageView,imageView2,imageView3,imageView4,imageView5,imageView6;
        public final RelativeLayout RelativeLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler6(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            textViewHot = (TextView) itemView.findViewById(R.id.textViewHot);
            imageView = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView);
            imageView2 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView2);
            imageView3 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView3);
            imageView4 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView4);
            imageView5 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView5);
            imageView6 = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageView6);
            RelativeLayout= (RelativeLayout) itemView.findViewById(R.id.RelativeLayout);

            textView_number_people=(TextView)itemView.findViewById(R.id.textView_number_people);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
        }
    }
    /**
     * imageViewTitle holds the company logo.
     */
    public class advertisementRevisionViewHodler7 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final TextView textViewName,textViewTime;

        public final RadiusImageView imageView;
        public RadiusImageView imageViewTitle;

        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;
        public advertisementRevisionViewHodler7(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);
            imageViewTitle = (RadiusImageView)itemView.findViewById(R.id.imageViewTitle);

            textViewName = (TextView)itemView.findViewById(R.id.textViewName);
            textViewTime= (TextView)itemView.findViewById(R.id.textViewTime);

            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
        }
    }
    public class advertisementRevisionViewHodler8 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewtuijian;
        public final TextView textView_number_people,textView2;
        public final RadiusImageView imageView;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

public advertisementRevisionViewHodler8(@androidx.annotation.NonNull final View itemView) {
        super(itemView);

        textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
        textView_number_people = (TextView) itemView.findViewById(R.id.textView_number_people);
        textViewtuijian = (TextView) itemView.findViewById(R.id.textViewtuijian);
        textView2 = (TextView) itemView.findViewById(R.id.textView2);
        imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);

        ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
        tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
        tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
        rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
        rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
        rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
        homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }
    }
    public class advertisementRevisionViewHodler9 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final TextView tv_hot;
        public final HB_JW_RoundedImageView imageViewLeft;
        public final HB_JW_RoundedImageView imageViewRight;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler9(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView)itemView.findViewById(R.id.textViewTitle);
            tv_hot = (TextView) itemView.findViewById(R.id.tv_hot);
            textViewNumber = (TextView)itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewLeft);
            imageViewRight = (HB_JW_RoundedImageView)itemView.findViewById(R.id.imageViewRight);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);

            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }

    }
    /**
     * imageViewTitle holds the company logo, as in holder 7.
     */
    public class advertisementRevisionViewHodler10 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewName,textViewTime;
        public final TextView textView_number_people;
        public final RadiusImageView imageView;
        public RadiusImageView imageViewTitle;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public advertisementRevisionViewHodler10(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            textView_number_people = (TextView) itemView.findViewById(R.id.textView_number_people);
            imageView = (RadiusImageView)itemView.findViewById(R.id.imageView);
            imageViewTitle = (RadiusImageView)itemView.findViewById(R.id.imageViewTitle);

            textViewName = (TextView)itemView.findViewById(R.id.textViewName);
            textViewTime= (TextView)itemView.findViewById(R.id.textViewTime);

            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);

        }
    }

    public class advertisementRevisionViewHodler11 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;

        public final CardView cardView;
        public final RelativeLayout rela;
        public final ImageView ic_mine_video_dynamic_play;

        public final TXCloudVideoView video_view;

        /**
         * Besides filling its own fields, this constructor writes the enclosing adapter's
         * myNiceImageView11, which is possible only because the holder is an inner class. Every
         * new holder of this type overwrites that field, and every bind points it at the view of
         * the holder being bound.
         */
        public advertisementRevisionViewHodler11(@androidx.annotation.NonNull final View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
            rela= (RelativeLayout) itemView.findViewById(R.id.rela);
            textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
            ConstraintLayout= (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            cardView= (CardView) itemView.findViewById(R.id.CardView);
            video_view= (TXCloudVideoView) itemView.findViewById(R.id.video_view);

            // the cover image is kept on the adapter, not on the holder
            myNiceImageView11 = (HB_JW_RoundedImageView) itemView.findViewById(R.id.myNiceImageView);

            tvpinlun= (TextView) itemView.findViewById(R.id.tvpinlun);
            tvdianzan= (TextView) itemView.findViewById(R.id.tvdianzan);
            rela_pinlun= (RelativeLayout) itemView.findViewById(R.id.rela_pinlun);
            rela_zan= (RelativeLayout) itemView.findViewById(R.id.rela_zan);
            rela_share= (RelativeLayout) itemView.findViewById(R.id.rela_share);
            homezan= (ImageView) itemView.findViewById(R.id.homezan);
            ic_mine_video_dynamic_play= (ImageView) itemView.findViewById(R.id.ic_mine_video_dynamic_play);
        }
    }




    /**
     * Its constructor writes the adapter's decoration field.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        public final MyRecycleView productRecycle;
        public final MyRecycleView companyRecycle;

        public final LinearLayout companyLine;
        public final LinearLayout productLine;
        public final TextView productText;
        public final TextView productTextSmall;
        public final TextView companyText;
        public final TextView companyTextSmall;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productRecycle = itemView.findViewById(R.id.product_recycle);
            int spacing = (int) (context.getResources().getDimension(R.dimen.dp_6));
            HBJWGridSpacingItemDecoration2 = new HB_JW_GridSpacingItemDecoration2(2, spacing, false);
            productRecycle.addItemDecoration(HBJWGridSpacingItemDecoration2);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            companyLine = itemView.findViewById(R.id.company_line);
            productLine = itemView.findViewById(R.id.product_line);

            productText = itemView.findViewById(R.id.product_text);
            productTextSmall = itemView.findViewById(R.id.product_text_small);
            companyText = itemView.findViewById(R.id.company_text);
            companyTextSmall = itemView.findViewById(R.id.company_text_small);


        }
    }



    /**
     * Second menu holder; sets vertical margins of dimen_10 on the grid once.
     */
    class Menu_ViewHodler2 extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;
        public Menu_ViewHodler2(@NonNull View itemView) {
            super(itemView);
            season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);
            int spacing = (int) (context.getResources().getDimension(R.dimen.dp_3));
            HB_JW_GridSpacingItemDecoration2 hb_jw_gridSpacingItemDecoration2 = new HB_JW_GridSpacingItemDecoration2(5,spacing, false);
            season_Product_RecycleView.addItemDecoration(hb_jw_gridSpacingItemDecoration2);

            background_tv = itemView.findViewById(R.id.background_tv);

            /*设置上下外边距*/
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) season_Product_RecycleView.getLayoutParams();
            int dimen = (int) context.getResources().getDimension(R.dimen.dimen_10);  //设置间距
            layoutParams.setMargins(0, dimen, 0,dimen);
            season_Product_RecycleView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Type 41 holder; the comment and share row starts visible, and lin is toggled by the bind.
     */
    public class advertisementRevisionViewHodler extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textView_number_people;
        public final RadiusImageView imageView;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final ImageView homezan;
        public final RelativeLayout homepinlunandshare;
        public final ConstraintLayout ConstraintLayout;
        public final LinearLayout lin;

        public advertisementRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
            imageView = itemView.findViewById(R.id.imageView);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);
            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);

            homezan = itemView.findViewById(R.id.homezan);
            homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
            homepinlunandshare.setVisibility(View.VISIBLE);
           lin = itemView.findViewById(R.id.lin);
        }
    }


    /**
     * Rotation loop for type 67 rows: it messages the handler every six seconds with the next
     * image index and side, and can be paused, resumed and ended.
     */
    private class MyThread3 implements Runnable {
        public final Object lock = new Object();
        /**
         * owner records the creating adapter so the static map can tell entries of different
         * adapters apart.
         */
        public final NewHomeClassifyAdapterHBJW owner = NewHomeClassifyAdapterHBJW.this;
        /**
         * IsDynamic starts false, so the first message updates the middle image, the next the
         * left, and so on.
         */
        public boolean IsDynamic;
        public volatile boolean pause = false;
        public int position;
        /**
         * Starts at 2, so with four images the messages carry 2, 3, 0, 1, 2. With two images the
         * first index, 2, matches nothing and the next is 0.
         */
        public int record67 = 2;
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        public void onPause() {
            synchronized (lock) {
                try {
                    // Blocks until resumeThread clears pause and calls notifyAll on the same lock.
                    while (pause) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Clears pause under the lock and wakes a waiting loop; endThread also calls it so a
         * paused loop can see threadEnd.
         */
        public void resumeThread() {
            synchronized (lock) {
                pause = false;
                lock.notifyAll();
            }
        }
        /**
         * Only sets the volatile flag; the loop waits at its next check.
         */
        public void pauseThread() {
            pause = true;
        }
        // 每6秒发送一次消息(67)，并循环广告图片下标
        @Override
        public void run() {
            // threadEnd belongs to the adapter, so endThread stops all loops of that adapter
            // together.
            while (!threadEnd) {
                try {
                    if (pause) {
                        onPause();
                    }
                    Message msg = new Message();
                    msg.what = 67;
                    // The boxed Boolean in obj and the index in arg1 are read by handler case 67.
                    msg.obj = IsDynamic;
                    Log.e("进来handler累计", "run: "+record67);
                    msg.arg1 = record67;
                    handler.sendMessage(msg);
                    // An interrupt during the sleep is printed and the loop goes on without
                    // advancing.
                    Thread.sleep(6000);
                    record67++;
                    Log.e("进来handler累计++", "run: "+record67);
                    if(IsDynamic){
                        IsDynamic = false;
                    }else{
                        IsDynamic= true;
                    }
                    // The bound comes from the adapter's advertisingBean, set by resumeThread, so
                    // it is the latest resumed row's image count.
                    List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfoBean = advertisingBean.getImageInfo();
                    if(record67>imageInfoBean.size()-1){
                        record67 = 0;
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rotation loop for type 65: flips myBoolean, sends code 65 and after six seconds advances
     * record65, wrapping at imageInfo65's size.
     */
    public class MyThread_65 implements Runnable {
        public final Object lock = new Object();
        public volatile boolean pause = false;
        public int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        /**
         * Waits on lock while pause is set, like MyThread3.onPause.
         */
        public void onPause() {
            synchronized (lock) {
                try {
                    while (pause) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void resumeThread() {
            synchronized (lock) {
                pause = false;
                lock.notifyAll();
            }
        }
        public void pauseThread() {
            pause = true;
        }
        // 每6秒发送一次消息(65)，并循环图片下标
        @Override
        public void run() {
            while (!threadEnd) {
                try {
                    if (pause) {
                        onPause();
                    }
                    Message msg = new Message();
                    msg.what = 65;
                    // The flip comes before sending, so the first message, with myBoolean true,
                    // fills the _2 views.
                    if(myBoolean){
                        myBoolean = false;
                    }else {
                        myBoolean = true;
                    }
                    handler.sendMessage(msg);
                    Thread.sleep(6000);
                    // record65 is reset to 0 by the bind, so with three images the messages show
                    // 0, 1, 2, 0. The message carries no index, so the handler reads record65 when
                    // it runs.
                    record65++;
                    if(record65>imageInfo65.size()-1){
                        record65 = 0;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
