package com.taldavia.myapplication9998.hbjwadapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_INullback;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.myLinearLayout;
import com.taldavia.myapplication9998.hbjwcustom.overlaycardview.BaseOverlayPageAdapter;
import com.taldavia.myapplication9998.hbjwcustom.overlaycardview.SimpleOverlayAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that binds home-page sections: menus, product strips and advertising banners.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public ConstraintLayout ConstraintLayout;
    public HB_JW_INullback HBJWINullback;
    public HB_JW_RoundedImageView imageViewLeft_67;
    public HB_JW_RoundedImageView imageViewMiddle_67;
    public HB_JW_RoundedImageView myNiceImageView;
    public TextView textViewTitle_67;
    public Context context;

    /**
     * 首页模块*/
    class Menu_ViewHodler extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;

        public Menu_ViewHodler(@NonNull View itemView) {
            super(itemView);
            season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);
            // The decoration is added once, when the holder is built. Adding it during binding
            // would stack spacing on every rebind. Its 5 columns match the span count used by both
            // menu binders. The context field must be set before holders are created.
            season_Product_RecycleView.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(5, (int) context.getResources().getDimension(R.dimen.dp_6), false));
            background_tv = itemView.findViewById(R.id.background_tv);
        }


    }
    private void showMnue_ViewHodler(Menu_ViewHodler holder, List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> list, String ResourcesURL, String backgroudurl, int BackgroundColor, String Name) {
        // The menu adapter gets a new list, not the caller's.
        List tempList = new ArrayList();
        // This clears child views left from an earlier binding of a recycled holder.
        holder.background_tv.removeAllViews();
        int menunumber = list.size();
        // An empty list skips setup, so the recycler keeps whatever layout manager and adapter it
        // already had.
        if (menunumber > 0) {
            for (int m = 0; m < list.size(); m++) {
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean variablelist = list.get(m);
                tempList.add(variablelist);
            }
            MenuAdpter adpter = new MenuAdpter(context, tempList);
            holder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
            holder.season_Product_RecycleView.setAdapter(adpter);
            adpter.setHBJWIBase_view_id(new HB_JW_IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int id, String title_) {
                    // Every menu item click is reported through the same no-argument callback, and
                    // view, id and title are dropped. The field must be set, or this throws
                    // NullPointerException.
                    HBJWINullback.nullback();
                }
            });
        }
    }


    private void showMnue_ViewHodler2(Menu_ViewHodler2 holder, List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> list) {
        int menunumber = list.size();
        if (menunumber > 0) {
            MenurevisonAdpter adpter = new MenurevisonAdpter(context, list);
            holder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
            holder.season_Product_RecycleView.setAdapter(adpter);
            adpter.setiBase_view_id(new HB_JW_IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int id, String title_) {
                    // Same as the first menu: the item details are dropped, and the callback field
                    // must be non-null.
                    HBJWINullback.nullback();
                }
            });

        }
    }



    private void showProductRrvisionViewHodler(productRevisionViewHodler viewHodler, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> list, int title) {
        /**商品横幅*/
        switch (title){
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
        // The size ratio comes from the first product's category, so the list must not be empty.
        int width_product = BackDifferentProjectScale.getwithproduct(list.get(0).getCategoryIteam());
        int height_product = BackDifferentProjectScale.gethightproduct(list.get(0).getCategoryIteam());
        float nopaddingwidth = context.getResources().getDimension(R.dimen.dp_36);
        //宽度是去掉边距后屏幕的1/3
        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) viewHodler.imageViewLeft.getLayoutParams();

        // The cast applies to the subtraction, and /3 is integer division. With a 1080 px screen
        // and dp_36 at 108 px: (1080 - 108) / 3 = 324.
        Params.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth) / 3;
        // Multiplying before dividing keeps integer precision. A width_product of 0 throws
        // ArithmeticException.
        Params.height = (height_product * Params.width) / width_product;
        // One LayoutParams object is shared by all three images, so they always get identical
        // sizes.
        viewHodler.imageViewLeft.setLayoutParams(Params);
        viewHodler.imageViewMiddle.setLayoutParams(Params);
        viewHodler.imageViewRight.setLayoutParams(Params);


        // Only the first three products are shown, and extra items are ignored. With fewer items,
        // the unused slots keep their previous images, titles and clicks.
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


    private void showProductRrvisionViewHodler2(productRevisionViewHodler2 viewHodler2, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> list, int title) {
        // The third label is hidden here and again at index 2, so it never shows. The first two
        // labels and slots are only ever made visible here.
        viewHodler2.tv_3.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean productsBean = list.get(i);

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
                saveClick(viewHodler2.imageViewRight, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");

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
                saveClick(viewHodler2.imageViewRight, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");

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

        viewHodler.homepinlunandshare.setVisibility(View.GONE);
        viewHodler.textViewNumber.setVisibility(View.VISIBLE);
        // This needs a non-empty list and at least two image entries. Indexes 0 and 1 are read
        // directly, and anything shorter throws IndexOutOfBoundsException.
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = list.get(0);
        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
        viewHodler.textViewNumber.setText(advertisingBean.getTag());
        float nodeleftpadding = context.getResources().getDimension(R.dimen.dimen_33);
        //宽度是去掉边距后屏幕的1/2
        ViewGroup.LayoutParams Params = imageViewLeft_67.getLayoutParams();
        // The division is done in float, then truncated. With a 1080 px screen and dimen_33 at 99
        // px: (1080 - 99) / 2 = 490. The height is then 490 * 124 / 163 = 372.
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
                HomeMainRevisionBean.ResultBean.imageInfoBean c = imageInfo.get(1);
                // String concatenation turns the param into text; a null param becomes "null".
                Jump_rivison(c.getClickType(), c.getParam() + "", c.getCategoryIteam(), "");
            }
        });
        textViewTitle_67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainRevisionBean.ResultBean.imageInfoBean c = imageInfo.get(1);
                Jump_rivison(c.getClickType(), c.getParam() + "", c.getCategoryIteam(), "");
            }
        });
        imageViewLeft_67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainRevisionBean.ResultBean.imageInfoBean c = imageInfo.get(0);
                Jump_rivison(c.getClickType(), c.getParam() + "", c.getCategoryIteam(), "");
            }
        });

    }

    /**
     * 大图片加两张小图
     * */

    private void showDynamicTypeRevisionViewHodler4(dynamicTypeRevisionViewHodler4 viewHodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> imageInfo, int position) {

        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = imageInfo.get(0);

        viewHodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());

        viewHodler.textViewHot.setText(advertisingBean.getTag());
        viewHodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        float nopaddingwidth = context.getResources().getDimension(R.dimen.dp_33);
        RelativeLayout.LayoutParams myNiceImageViewLayoutParams = (RelativeLayout.LayoutParams) viewHodler.cardView.getLayoutParams();

        // The cast covers only the subtraction, and the rest is integer arithmetic with
        // multiplication first. With 981 px left: 981 * 219 / 327 = 657 wide, and 657 * 165 / 219
        // = 495 high.
        myNiceImageViewLayoutParams.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth)*219/327;
        myNiceImageViewLayoutParams.height = myNiceImageViewLayoutParams.width * 165 / 219;
        viewHodler.cardView.setLayoutParams(myNiceImageViewLayoutParams);
        //左边
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), myNiceImageView);

        /**如果有视频则添加到首页*/
        showVideo(viewHodler.video_view, advertisingBean.getVideoUrl(), 1, position,viewHodler.ic_mine_video_dynamic_play);

        //中间图
        ViewGroup.LayoutParams Params = viewHodler.imageViewMiddle.getLayoutParams();
        // Same base width at a 108/327 share: 981 * 108 / 327 = 324. The height is 324 * 81.5 /
        // 108 = 243.
        Params.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth) * 108 / 327;
        Params.height = (int) (Params.width * 81.5 / 108);
        viewHodler.imageViewMiddle.setLayoutParams(Params);

//右边图
        ViewGroup.LayoutParams Params2 = viewHodler.imageViewRight.getLayoutParams();
        Params2.width = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - nopaddingwidth) * 108 / 327;
        // This uses the same 324 px width but an 82/108 ratio, giving 246. The middle and right
        // heights therefore differ by a few pixels.
        Params2.height = Params.width * 82 / 108;
        viewHodler.imageViewRight.setLayoutParams(Params2);
        // Images and clicks for the two small slots are bound only when there are exactly two
        // entries. Otherwise a recycled row keeps its earlier images.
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

        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = list.get(0);
        float nodeleftpadding = context.getResources().getDimension(R.dimen.dp_30);
        // All three arrays share the image count, so index i lines up the url, title and hit
        // count.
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
        Params.width = HB_JW_ScreenTools.instance(context).getScreenWidth();
        // The pager fills the screen width at a 1.767 aspect ratio. For example, 1080 / 1.767
        // truncates to 611.
        Params.height = (int) (Params.width / 1.767);
        viewHodler.viewPager.setLayoutParams(Params);
        // The title and hit count start from image 0, before any page-change event.
        viewHodler.textViewTitle.setText(advertisingBean.getImageInfo().get(0).getTitle());
        viewHodler.textViewNumber.setText(advertisingBean.getImageInfo().get(0).getHits()+"人浏览");

        BaseOverlayPageAdapter adapter = new SimpleOverlayAdapter(context);
        adapter.setImgUrlsAndBindViewPager(viewHodler.viewPager, imgurls,3, imgtitle);

        adapter.setiBase_view_id(new HB_JW_IBase_View_Id() {
            @Override
            public void setViewOrId(View view, int id, String title_) {
                // The index comes from the last onPageSelected call. Until a page changes, it
                // holds whatever value was stored before, and another banner may have written that
                // value.
                HomeMainRevisionBean.ResultBean.imageInfoBean c = advertisingBean.getImageInfo().get(HB_JW_GlobalStaticVar.lunbo_cengdie);
                Jump_rivison(c.getClickType(), c.getParam(), c.getCategoryIteam(), "");
            }
        });

        viewHodler.viewPager.setAdapter(adapter);
        viewHodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMainRevisionBean.ResultBean.imageInfoBean c = advertisingBean.getImageInfo().get(0);
                Jump_rivison(c.getClickType(), c.getParam(), c.getCategoryIteam(), "");
            }
        });

        // Setting this replaces any listener from an earlier binding, so a rebound row does not
        // keep the old banner's arrays.
        viewHodler.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Pager positions can run past the image count, so the position is folded back
                // into range with modulo. With 4 images, position 9 gives index 1. An empty image
                // array would make this divide by zero.
                final int m = position % imgurls.length;
                viewHodler.textViewTitle.setText(imgtitle[m]);
                viewHodler.textViewNumber.setText(imgnumber[m]+"人浏览");
                // This stores the shown index in a static field shared across the whole process.
                // The overlay adapter's click callback reads it back to know which image was
                // tapped.
                HB_JW_GlobalStaticVar.lunbo_cengdie = m;
                // The container's click listener is replaced on every page change so that it opens
                // the visible image. Before the first change, the listener set earlier opens image
                // 0.
                viewHodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeMainRevisionBean.ResultBean.imageInfoBean c = advertisingBean.getImageInfo().get(m);
                        Jump_rivison(c.getClickType(), c.getParam(), c.getCategoryIteam(), "");
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }





    /**
     * Holder for the scrolling banner: the pager, its caption and the clickable container.
     */
    public class dynamicTypeRevisionViewHodler5 extends RecyclerView.ViewHolder {

        public final ViewPager viewPager;
        public final myLinearLayout ConstraintLayout;
        public final TextView textViewTitle;
        public final TextView textViewNumber;

        public dynamicTypeRevisionViewHodler5(@NonNull View view) {
            super(view);
            viewPager = view.findViewById(R.id.viewPager);
            textViewTitle = view.findViewById(R.id.textViewTitle);
            textViewNumber = view.findViewById(R.id.textViewNumber);
            ConstraintLayout = view.findViewById(R.id.ConstraintLayout);
        }
    }


}
