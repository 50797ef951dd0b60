package com.taldavia.myapplication9998.hbjwadapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import java.util.List;

/**
 * This adapter binds home-page advertisement items in several layouts. Each show method fills one
 * holder type from the first AdvertisingBean of its list. context must be set before binding,
 * because it is used for dimensions, screen width, Glide and the image span.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder>  {

    public ConstraintLayout ConstraintLayout;
    public Context context;

    private void showAdvertisementRevisionViewHodler2(final advertisementRevisionViewHodler2 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        // Only the first entry of dataBean is bound. An empty list throws
        // IndexOutOfBoundsException.
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = dataBean.get(0);
        //评论
        hodler.tvpinlun.setText(bean.getHits()+"");
        //点赞
        hodler.tvdianzan.setText(bean.getThumbsUpCnt()+"");
        // These globals are overwritten on every bind of a type-11 item, so they hold the last one
        // bound. This branch also needs at least one image entry.
        if(bean.getClickType()==11){//=11时隐藏评论和分享
            hodler.homepinlunandshare.setVisibility(View.GONE);
                //分享信息
            HB_JW_GlobalStaticVar.ZBHOMESHAREDEC=bean.getAdvertisingWords();
            HB_JW_GlobalStaticVar.ZBHOMESHAREIMAGE=bean.getImageInfo().get(0).getImageUrl();

        }else {
            hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        }

        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(com.taldavia.myapplication9998.R.mipmap.homezan);
        }
        // The empty listener makes the comment area clickable, so taps there do not reach the
        // outer ConstraintLayout and its jump.
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The like area's click handling, and the like icon it may update, go through the shared
        // helper. The holder is passed in so the count and icon can be refreshed in place.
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
                // A tap anywhere else on the card jumps using the advertisement-level click type
                // and parameters. Image taps use the per-image values set through saveClick.
                Jump_rivison(bean.getClickType(),bean.getParam(),bean.getCategoryIteam(),bean.getRemoteCategoryId());
            }
        });
        //添加item
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textViewNumber.setText(bean.getHits()+"人浏览");
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        //获取屏幕的宽
        float width = context.getResources().getDimension(com.taldavia.myapplication9998.R.dimen.dp_30);
        // With a 1080px screen and dp_30 at, say, 90px, the width is 990.
        int i= (int) (HB_JW_ScreenTools.instance(context).getScreenWidth()-width);
        layoutParams.width =i;
        //规定比例为1.767
        double v=1.767;
        // With width 990: 990/1.767 = 560.
        layoutParams.height=(int)((double)layoutParams.width/v);
        hodler.imageView.setLayoutParams(layoutParams);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        // The image gets its own click target from its image entry. The item's remote category id
        // is still passed alongside.
        saveClick(hodler.imageView, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
    }

    private void showAdvertisementRevisionViewHodler12(final advertisementRevisionViewHodler12 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> dataBean, final int poition) {
        // This layout reads image entries 0, 1 and 2 without a size check, so the item needs at
        // least three images. Fewer throws IndexOutOfBoundsException.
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
        int i= (int) (HB_JW_ScreenTools.instance(context).getScreenWidth()-widthLeft);
        // With i = 990: width 663, and height 663*165/219 = 499 after integer truncation.
        layoutParamsLeft.width =i*219/327;
        //宽高比为219:165
        int w=layoutParamsLeft.width*165/219;
        layoutParamsLeft.height= w;
        hodler.imageViewLeft.setLayoutParams(layoutParamsLeft);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
        saveClick(hodler.imageViewLeft, bean.getImageInfo().get(0).getClickType(), bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());

        //------中间和右边
        ViewGroup.LayoutParams layoutParamsM = hodler.imageViewMiddle.getLayoutParams();
        // 219 + 108 = 327, so the left image and one side image together fill the row width. With
        // i = 990: left 990*219/327 = 663, middle 990*108/327 = 326. Integer truncation loses
        // about 1px.
        layoutParamsM.width =i*108/327;
        //宽高比为108:81.5
        layoutParamsM.height=(int) (layoutParamsM.width*81.5/108.0);
        hodler.imageViewMiddle.setLayoutParams(layoutParamsM);
        // The middle and right images share one LayoutParams instance, so a later change to it
        // resizes both.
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
        // The width after the side margin is split into three equal columns. With a 1080px screen
        // and dp_30 at, say, 90px: (1080-90)/3 = 330 wide and 330*187/110 = 561 tall.
        int i= (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth()-width)/3);
        // The cast requires the image's parent to be a LinearLayout. Any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hodler.imageView.getLayoutParams();
        layoutParams.width = i;
        //规定比宽高例为110/187
        layoutParams.height = i*187/110;
        hodler.imageView.setLayoutParams(layoutParams);
        // All three images share one LayoutParams instance, so they always have the same size.
        hodler.imageView2.setLayoutParams(layoutParams);
        hodler.imageView3.setLayoutParams(layoutParams);
        // Images and image clicks are bound only when there are exactly three entries. Any other
        // count leaves the three views without a new image or click target.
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
        // getTag() must not be null here, because length() is called on it directly.
        if(bean.getTag().length()>0){
            hodler.textView.setText(bean.getTag());
            final advertisementRevisionViewHodler13 finalHodler = hodler;
            // The post runs after the current layout pass. The tag view is then measured with
            // UNSPECIFIED specs, so the snapshot has the tag's natural size and not the size of
            // its slot.
            hodler.textView.post(new Runnable() {
                @Override
                public void run() {
                    // 把标签控件画成图片，放到标题开头
                    finalHodler.textView.setDrawingCacheEnabled(true);
                    finalHodler.textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    finalHodler.textView.layout(0, 0, finalHodler.textView.getMeasuredWidth(), finalHodler.textView.getMeasuredHeight());
                    // The drawing cache is copied before destroyDrawingCache, so the span keeps
                    // its own pixels after the cache is released.
                    Bitmap bitmap = Bitmap.createBitmap(finalHodler.textView.getDrawingCache());
                    finalHodler.textView.destroyDrawingCache();
                    // The tag is hidden once it is drawn into the title, so it does not show
                    // twice.
                    finalHodler.textView.setVisibility(View.GONE);
                    String b="   ";
                    SpannableString spanStr = new SpannableString(b+bean.getAdvertisingWords());
                    ImageSpan span = new ImageSpan(context, bitmap);
                    // The ImageSpan covers only index 0 of the three leading spaces. The other two
                    // spaces stay as a gap between the tag image and the title.
                    spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    finalHodler.textViewTitle.setText(spanStr);
                }
            });
        }else {
            hodler.textView.setVisibility(View.GONE);
            hodler.textViewTitle.setText(bean.getAdvertisingWords());
        }
    }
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
        // The width is 108/360 of the screen, so 1080px gives 324 wide and 324*82/108 = 246 tall.
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        //获取屏幕的宽
        layoutParams.width = (HB_JW_ScreenTools.instance(context).getScreenWidth()*108/360);
        //规定长宽比为108：82
        layoutParams.height = layoutParams.width*82/108;
        hodler.imageView.setLayoutParams(layoutParams);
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
        // The width after the side margin is split into two equal columns. With a 1080px screen
        // and dp_33 at, say, 99px: (1080-99)/2 = 490.
        int i= (int) ((HB_JW_ScreenTools.instance(context).getScreenWidth()-widthleft)/2);
        layoutParamsLeft.width =i;
        //规定比宽高例为1.329
        layoutParamsLeft.height = (int)((double)layoutParamsLeft.width/1.329);
        hodler.imageViewLeft.setLayoutParams(layoutParamsLeft);

        //------右边图片
        hodler.imageViewMiddle.setLayoutParams(layoutParamsLeft);


        if(bean.getImageInfo().size()>0){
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
}
