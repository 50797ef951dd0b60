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
import java.util.List;

/**
 * 首页分类recyclerview的adapter
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    //常量
    public static final String TAG = "触摸事件";
    public Context context;
    public List<HB_JW_NewHomeAllDataBean> data;
    /**
     * Looked up once, when the class is first loaded, and never read again after that.
     */
    public static final float dimension33 = ResUtils.getResources().getDimension(R.dimen.dimen_33);
    public static final float dimension30 = ResUtils.getResources().getDimension(R.dimen.dimen_30);
    //view类型
    public final static int BANNER_VIEW = 0;//轮播
    public final static int MENU_VIEW = 35;//菜单

    //改版类型
    public final static int REVISION_VIEW_AD_TYPE_0 = 40;//广告0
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
    public final static int REVISION_VIEW_PRODUCT_MODLE_1 = 56;//商品
    public final static int REVISION_VIEW_PRODUCT_MODLE_2 = 57;//商品
    public final static int REVISION_VIEW_PRODUCT_MODLE_3 = 58;//商品
    public final static int REVISION_VIEW_PRODUCT_MODLE_4 = 59;//商品
    public final static int REVISION_VIEW_VIDEOPRODUCT_MODEL_1 = 60;//视频商品
    public final static int REVISION_VIEW_VIDEOPRODUCT_MODEL_2 = 61;//视频商品
    public final static int REVISION_VIEW_COMPANY_MODEL_1 = 62;
    public final static int REVISION_VIEW_COMPANY_MODEL_2 = 63;
    public final static int REVISION_VIEW_COMPANY_MODEL_3 = 64;
    public final static int REVISION_VIEW_DYNAMIC_TYPE_1 = 65;//动态1
    public final static int REVISION_VIEW_DYNAMIC_TYPE_2 = 66;//动态2
    public final static int REVISION_VIEW_DYNAMIC_TYPE_3 = 67;//动态3
    public final static int REVISION_VIEW_DYNAMIC_TYPE_4 = 68;//动态4
    public final static int REVISION_VIEW_DYNAMIC_TYPE_5 = 69;//动态5
    /**
     * View type ids must stay distinct. The revision types use the continuous range 40 to 69, and
     * 999 sits apart from it.
     */
    public final static int REVISION_VIEW_ADD_MORE = 999;//更多
    /**
     * Duration in milliseconds of every fade and scale animation.
     */
    public final static int TIME = 500;
    //回调接口
    public HB_JW_IBase_View_Id HBJWIBase_view_id;
    public HB_JW_ILocalViewHolder localViewHolder;
    public HB_JW_IgetView HBJWIgetView;
    public HB_JW_IHomeShare HBJWIHomeShare;
    public HB_JW_INullback  HBJWINullback;
    public HB_JW_GridSpacingItemDecoration2 HBJWGridSpacingItemDecoration2;
    public HashMap<String, Object> hashMap=new HashMap<>();
    //定时器
    public MyThread_65 myThread;
    /**
     * Static, so this map is shared by every adapter instance and outlives any one of them.
     */
    public static HashMap<Integer,MyThread3> dynamic3Thread=new HashMap<>();
    //广告view
    public advertisementRevisionViewHodler advertisementRevisionViewHodler_2;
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
    public HashMap<String, TXCloudVideoView> txTXCloudVideoViewtHashMap=new HashMap<>();
    public HashMap<String, ImageView> imageViewVideos=new HashMap<>();
    public ConstraintLayout ConstraintLayout;
    //imageView
    public RadiusImageView imageView65_2,imageView65;
    public HB_JW_RoundedImageView myNiceImageView;
    public HB_JW_RoundedImageView myNiceImageView11;
    //textview
    public TextView textViewTitle65,textViewNuber65,textViewTitle65_2;
    //自定义动画
    public AnimationSet animationSet;
    public AnimationSet animationSet_2;
    public AlphaAnimation alphaAnimation;
    public AlphaAnimation alphaAnimation_2;
    public ScaleAnimation scaleAnimation;
    public ScaleAnimation scaleAnimation_2;
    public  int heightname=0;
    public  int heightimageLeft=0;
    public ArrayList<HB_JW_ProductBean.ResultBean.ProductsBean> beans=new ArrayList<>();
    public int contentId;
    public String title;
    public String desc;
    public String sharelogeimage;
    public String shareurl;
    /**
     * Chooses which view pair message 65 fills: true fills the _2 views, false fills the plain
     * ones.
     */
    public  Boolean myBoolean=false;
    /**
     * Index into imageInfo65 of the item that message 65 displays.
     */
    public  int record65=2;
    public  HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean;
    //imageView67
    public HB_JW_RoundedImageView imageViewLeft_67,imageViewMiddle_67;
    //TextView
    public TextView textViewTitle_67;
    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;
    /**
     * Adapter position of the row that message 67 reads its images from; 0 means none.
     */
    public int myposition3;
    public boolean isLongClick;
    public boolean myclickType;

    public commanyRevisionViewHodlerMore commanyRevisionViewHodlerMore_2;

    // 1/2 隐藏图片，65 切换动态1的轮播项，67 切换动态3的轮播项，999 恢复所有视频播放
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    myNiceImageView.setVisibility(View.GONE);
                    break;
                case 2:
                    myNiceImageView11.setVisibility(View.GONE);
                    break;
                case 65:
                    Log.e("进来65", "handleMessage: ");
                    // The empty catch below swallows any failure here, for example a null
                    // imageInfo65 or a view that has not been bound yet.
                    try {
                        // Only the entry at index record65 is applied. If record65 is outside the
                        // list, the loop matches nothing and the message has no effect.
                        for (int i = 0; i < imageInfo65.size(); i++) {
                            if (i == record65) {
                                HomeMainRevisionBean.ResultBean.imageInfoBean bean = imageInfo65.get(record65);
                                // myBoolean chooses which of the two view pairs gets the new item
                                // and fades in; the other pair fades out and is hidden.
                                // textViewNuber65 is shared by both pairs and always gets the new
                                // count.
                                if (myBoolean) {
                                    textViewTitle65_2.startAnimation(animationSet_2);
                                    imageView65_2.startAnimation(animationSet_2);
                                    textViewNuber65.startAnimation(animationSet_2);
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
                                    textViewTitle65.startAnimation(animationSet_2);
                                    imageView65.startAnimation(animationSet_2);
                                    textViewNuber65.startAnimation(animationSet_2);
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
                case 67:
                    int index = msg.arg1;
                    // Message 67 must carry a non-null Boolean in obj and the item index in arg1.
                    // A null obj fails when it is unboxed, and this branch has no try/catch.
                    boolean isDynamic = (Boolean) msg.obj;
                    Log.e("进来累计", "handleMessage: " + index + "     IsDynamic   " + isDynamic);
                    // A myposition3 of 0 counts as not set, so message 67 is ignored while it is
                    // 0, even if position 0 holds data.
                    if (myposition3 != 0) {
                        // Assumes the row at myposition3 has at least one advertising revision
                        // bean, and that the first one is an AdvertisingBean.
                        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = ((HomeMainRevisionBean.ResultBean.AdvertisingBean) data.get(myposition3).getAdvertisingRevisionBeans().get(0)).getImageInfo();
                        for (int i = 0; i < imageInfo.size(); i++) {
                            if (i == index) {
                                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo.get(i);
                                if (isDynamic) {
                                    imageViewLeft_67.startAnimation(animationSet_2);
                                    textViewTitle_67.startAnimation(animationSet_2);
                                    Log.e("进来数据", "handleMessage: " + imageInfoBean.getTitle() + "      " + imageInfoBean.getImageUrl());
                                    HB_JW_GlideUtil.loadImage(context, imageInfoBean.getImageUrl(), imageViewLeft_67);
                                    textViewTitle_67.setText("");
                                    textViewTitle_67.setText(imageInfoBean.getTitle());
                                    int type67 = imageInfoBean.getClickType();
                                    String parat67 = imageInfoBean.getParam();
                                    imageViewLeft_67.invalidate();
                                    // The listeners are bound again on every tick. This makes a
                                    // tap open the item on screen now, not the one shown when the
                                    // holder was bound. The image and the title lead to the same
                                    // place.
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
                                    imageViewMiddle_67.startAnimation(animationSet_2);
                                    textViewTitle_67.startAnimation(animationSet_2);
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
                case 999:
                    if (txVodPlayerslistHashMap.size() > 0) {
                        for (String key : txVodPlayerslistHashMap.keySet()) {
                            TXVodPlayer player = txVodPlayerslistHashMap.get(key);
                            // Players resume muted. Message 999 never turns sound back on.
                            player.setMute(true);
                            player.resume();
                        }
                    }
                    if (txTXCloudVideoViewtHashMap.size() > 0) {
                        for (String key : txTXCloudVideoViewtHashMap.keySet()) {
                            txTXCloudVideoViewtHashMap.get(key).onResume();
                            // Every key in txTXCloudVideoViewtHashMap needs a matching key in
                            // imageViewVideos. Otherwise get() returns null and this line throws.
                            imageViewVideos.get(key).setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };

    public NewHomeClassifyAdapterHBJW(Context context) {
        this.context = context;
        // Both sets are created with true, so the animations inside each set share one
        // interpolator.
        animationSet = new AnimationSet(true);
        animationSet_2 = new AnimationSet(true);
        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation_2 = new AlphaAnimation(0.0f, 1.0f);
        // animationSet fades from 1 to 0 while it shrinks to 10% around the view's center.
        // animationSet_2 below does the reverse. Both last TIME.
        scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation_2 = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(TIME);
        scaleAnimation.setDuration(TIME);
        scaleAnimation_2.setDuration(TIME);
        alphaAnimation_2.setDuration(TIME);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet_2.addAnimation(alphaAnimation_2);
        animationSet_2.addAnimation(scaleAnimation_2);
    }

    //根据点击类型跳转
    private void Jump_rivison(int clickType, String param, int categoryIteam, String extra) {
        try {
            String id = param.replace("", "");
            // Both global category fields are written before id is checked, so even an empty id
            // overwrites them.
            HB_JW_GlobalStaticVar.WXCategoryIteamDate = categoryIteam;
            HB_JW_GlobalStaticVar.myDynamicCategoryIteam = categoryIteam;
            // An empty id does nothing. The "" + param at the call sites turns a null param into
            // the text "null". That text is not empty, so for numeric click types it fails in
            // parseInt and the toast below is shown.
            if (id != null && id.length() > 0) {
                // Click types 9, 10, 14 and 16 parse id as an int. Type 11 passes it through as a
                // string. Any other type does nothing.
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
                    NewCompanyProductListActivityHBJW.start(context, Integer.parseInt(id), Integer.parseInt(id), true, "");
                } else if (clickType == 16) {
                    HB_JW_ConsultingDetailActivityHBJW.start(context, extra, Integer.parseInt(id), categoryIteam);
                }
            }
        } catch (Exception e) {
            // Any failure in the jump, such as a non-numeric id, shows this toast and nothing
            // else.
            HB_JW_ToastUtil.showToast("数据异常");
        }
    }

    //切换点赞状态并刷新
    private void dianzanUpdate(int position, RecyclerView.ViewHolder holder) {
        // Assumes the row has at least one advertising revision bean and that the first one is an
        // AdvertisingBean.
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = (HomeMainRevisionBean.ResultBean.AdvertisingBean) data.get(position).getAdvertisingRevisionBeans().get(0);
        if (bean.isThumbsUp()) {
            bean.setThumbsUp(false);
            // The like flag and its count change together. For example, a liked item with 5 likes
            // becomes unliked with 4, and tapping again gives liked with 5.
            bean.setThumbsUpCnt(bean.getThumbsUpCnt() - 1);
        } else {
            bean.setThumbsUp(true);
            bean.setThumbsUpCnt(bean.getThumbsUpCnt() + 1);
        }
        // Hands the same position and holder to localViewHolder once the bean has been changed.
        localViewHolder.ViewChildholder(position, holder);
    }
}
