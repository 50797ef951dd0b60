package com.taldavia.myapplication9998.hbjwadapter;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;

import com.xuexiang.xui.utils.ResUtils;
import java.util.List;

/**
 * Adapter of the home classify list. The advertisement layouts are bound by filling each
 * holder with advertising data, setting click handling and loading the images.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ConstraintLayout ConstraintLayout;
    /**
     * Computed once when the class is initialized and shared by every adapter instance.
     */
    public static final float dimension30 = ResUtils.getResources().getDimension(R.dimen.dimen_30);

    /**
     * 3个图
     */
    private void showAdvertisementRevisionViewHodler3(advertisementRevisionViewHodler3 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> date, final int poition) {
        // Only the first entry of date is bound; an empty list throws here.
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = date.get(0);

        // The + "" turns the count into a string; if the getter returns an int, setText(int) would
        // read it as a string resource id instead.
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
        // Both branches set an icon because the holder is recycled and would otherwise keep the
        // previous item's state.
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        // The empty listener still makes the view clickable, so taps on it do not fall through to
        // the card's listener.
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


        // A tap on the card jumps with the ad-level fields, while each image gets its own
        // per-image target through saveClick below.
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());//标题
        // A null or empty tag hides the label; GONE has to be set explicitly so a recycled holder
        // doesn't keep an old tag.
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

        // dimen_36 is subtracted from the screen width before splitting it into three columns.
        float dimen = context.getResources().getDimension(R.dimen.dimen_36);
        // For example, on a 1080 px screen with dimen_36 at 108 px, the width is (1080 - 108) / 3
        // = 324 and the height is (int)(324 / 1.333) = 243.
        linearParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimen) / 3);
        linearParams.height = (int) (linearParams.width / 1.333);

        // The same LayoutParams object is passed to all three views, so they share it. The cast
        // above requires imageViewLeft to sit in a LinearLayout.
        hodler.imageViewLeft.setLayoutParams(linearParams);
        hodler.imageViewMiddle.setLayoutParams(linearParams);
        hodler.imageViewRight.setLayoutParams(linearParams);

        // Assumes getImageInfo() holds at least three entries; get(2) throws on a shorter list.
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
        // Both visibilities are set on every bind so a recycled holder cannot keep another state.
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
        // dimen_33 is subtracted from the screen width before splitting it into two columns.
        float dimen = context.getResources().getDimension(R.dimen.dimen_33);
        ViewGroup.LayoutParams params = hodler.imageViewLeft.getLayoutParams();
        // For example, on a 1080 px screen with dimen_33 at 99 px, the width is (int)(981 / 2) =
        // 490.
        params.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimen) / 2);
        // The multiplication comes before the integer division so precision is kept. For example,
        // 490 * 124 = 60760, and 60760 / 163 = 372.
        params.height = (params.width * 124) / 163;
        hodler.imageViewLeft.setLayoutParams(params);
        hodler.imageViewMiddle.setLayoutParams(params);
        // With fewer than two images only an error is logged. The views then keep whatever the
        // recycled holder last loaded, and saveClick is not called.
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
        // A null tag is passed straight to setText, which shows empty text.
        hodler.tv_hot.setText(advertisingBean.getTag());

        //重置图片宽高
        LinearLayout.LayoutParams linearParams =
                (LinearLayout.LayoutParams) hodler.imageView.getLayoutParams();

        // dimension30 is read once at class initialization, unlike dimen_33 and dimen_36, which
        // are read from context on every bind.
        linearParams.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - dimension30);
        // For example, on a 1080 px screen with dimension30 at 90 px, the width is 990 and the
        // height is (int)(990 / 1.767) = 560.
        linearParams.height = (int) (linearParams.width / 1.767);
        hodler.imageView.setLayoutParams(linearParams);

        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(), advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
    }

    /**
     * 6个图
     */
    private void showAdvertisementRevisionViewHodler6(advertisementRevisionViewHodler6 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> date, final int poition) {
        //6个图片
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


        hodler.RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textView_number_people.setText(advertisingBean.getHits() + "人浏览");
        // Unlike the three-image layout, an empty tag here shows the fixed label "精选" instead of
        // hiding the view.
        if (advertisingBean.getTag() != null && advertisingBean.getTag().length() > 0) {
            hodler.textViewHot.setText(advertisingBean.getTag());
        } else {
            hodler.textViewHot.setText("精选");
        }


        //重置图片宽高
        ViewGroup.LayoutParams linearParams = hodler.imageView.getLayoutParams();
        float dimen = context.getResources().getDimension(R.dimen.dimen_36);
        // This uses the same column width as the three-image layout, e.g. 324 px on a 1080 px
        // screen with dimen_36 at 108 px.
        linearParams.width = (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth() - dimen) / 3);
        // 81 / 108 is 3:4. For example, 324 * 81 / 108 = 243, the same height the three-image
        // layout gets from 1.333.
        linearParams.height = (linearParams.width * 81) / 108;

        // All six views share this one LayoutParams object.
        hodler.imageView.setLayoutParams(linearParams);
        hodler.imageView2.setLayoutParams(linearParams);
        hodler.imageView3.setLayoutParams(linearParams);
        hodler.imageView4.setLayoutParams(linearParams);
        hodler.imageView5.setLayoutParams(linearParams);
        hodler.imageView6.setLayoutParams(linearParams);


        // All six images are required. With fewer, none are loaded and only an error is logged,
        // leaving recycled views with their earlier images.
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
}
