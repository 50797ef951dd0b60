/*
 * A RelativeLayout that shows a carousel of full-width images, each opening a web page when
 * tapped. The two-argument constructor inflates R.layout.huodonglunbo and finds rootView and
 * bannerView; setView then sizes the root to the screen width at the given aspect ratio, installs
 * a view factory, hands over the items and calls e(). setView needs the fields that only the
 * two-argument constructor sets; the other constructors leave context, rootView and bannerView
 * null.
 */
package com.taldavia.myapplication9998.huodong;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.BrandDetail;
import com.taldavia.myapplication9998.custom.CustomRoundAngleImageView;
import com.taldavia.myapplication9998.util.ScreenTools;
import com.taldavia.myapplication9998.view.activity.VipWebActivity;

import com.bumptech.glide.Glide;

import ezy.ui.view.BannerView;

import java.util.ArrayList;

public class HuodongSimpleImageBanner extends RelativeLayout {
    public Context context;
    public RelativeLayout rootView;
    public BannerView bannerView;
    public HuodongSimpleImageBanner(Context context) {
        super(context);
    }

    public void setView(final ArrayList<BrandDetail.ResultBean.BannerBean> bannerItems,final int width,final int height){
        RelativeLayout.LayoutParams rootViewParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        rootViewParams.width = ScreenTools.instance(context).getScreenWidth();  //宽度全屏,可根据需要微调
        // Height keeps the given width:height ratio: a 1080-pixel screen with 750 by 300 gives
        // 1080*300/750 = 432; integer division truncates, and a width of 0 throws
        // ArithmeticException.
        rootViewParams.height = (rootViewParams.width * height) / width;
        rootView.setLayoutParams(rootViewParams);

        bannerView.setViewFactory(new BannerView.ViewFactory() {
            @Override public View create( Object item, final int position, ViewGroup container ) {
                // The item is looked up by position in bannerItems rather than taken from the item
                // argument, so this list must be the one passed to setDataList.
                final BrandDetail.ResultBean.BannerBean bannerBean = bannerItems.get(position);
                View view = LayoutInflater.from(context).inflate( R.layout.home_banner_item, container, false);

                CustomRoundAngleImageView imageView = (CustomRoundAngleImageView) view.findViewById(R.id.remote_item_image);
                // home_banner_item holds two image views; the rounded one is hidden and the plain
                // one shown.
                imageView.setVisibility(GONE);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.huodong_ImageView);
                imageView2.setVisibility(VISIBLE);
                // The cast requires huodong_ImageView to sit inside a LinearLayout in
                // home_banner_item.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
                layoutParams.width = ScreenTools.instance(context).getScreenWidth();  //宽度全屏,可根据需要微调
                layoutParams.height = (layoutParams.width * height) / width;
                imageView2.setLayoutParams(layoutParams);

                // A null or empty URL skips loading and leaves the image blank, but the click
                // listener is still attached.
                if (!TextUtils.isEmpty( bannerBean.getImageUrl())) {
                    //使用第三方库加载图片
                    Glide.with(context).load(bannerBean.getImageUrl()).into(imageView2);
                }
                imageView2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        VipWebActivity.start(context,bannerBean.getLinkUrl(),"");
                    }
                });
                return view;
            }
        });

        bannerView.setDataList(bannerItems);
        bannerView.setTitleVisible(false);
        bannerView.e();
    }

    public HuodongSimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.huodonglunbo,this);

        rootView = (RelativeLayout) view.findViewById(R.id.rv_layout);
        bannerView = (BannerView) view.findViewById(R.id.bannerView);

    }

    public HuodongSimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
