package com.taldavia.myapplication9998.hbjwadapter;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Binds the home feed sections. Each show method reads only the first element of the list it
 * receives, so every list passed in must be non-empty or get(0) throws IndexOutOfBoundsException.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Scratch values written by the runnables posted in showCompanyRevisionViewHodler3. They are
     * shared by every holder and are read right after they are written.
     */
    public int heightname = 0;
    public int heightimageLeft = 0;
    /**
     * Index into imageInfo65 that the featured-card click opens. It starts at 2 and is reset to 0
     * on each bind.
     */
    public int record65 = 2;
    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;
    public ConstraintLayout ConstraintLayout;
    public MyThread_65 myThread;
    public RadiusImageView imageView65;
    public RadiusImageView imageView65_2;
    public Context context;
    class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder{
        public final RadiusImageView RadiusImageView;
        public final TextView company_name;
        public final TextView contact_tv;
        public final LinearLayout ConstraintLayout;
        public final TextView number_tv;

        public commanyRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            RadiusImageView = itemView.findViewById(R.id.RadiusImageView);
            company_name = itemView.findViewById(R.id.company_name);
            contact_tv = itemView.findViewById(R.id.contact_tv);
            ConstraintLayout= itemView.findViewById(R.id.ConstraintLayout);
            number_tv= itemView.findViewById(R.id.number_tv);
        }
    }
    private void showCompanyRevisionViewHodler1(commanyRevisionViewHodler hodler1, List<HomeMainRevisionBean.ResultBean.CompanyBean> bean) {
        // Only the first company is shown. Any further entries are ignored.
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = bean.get(0);

        hodler1.companyName.setText(companyBean.getTitle());
        hodler1.textView_number_people.setText(companyBean.getHits()+"人浏览");
        String addTime = companyBean.getAddTime();

        HB_JW_GlideUtil.loadGif(
                context,
                companyBean.getLogo(),
                hodler1.companyIma
        );

        if (addTime != null && addTime.length() > 0) {
            String[] split = addTime.split("-");
            Calendar calendar = Calendar.getInstance();
            int Year = calendar.get(Calendar.YEAR);
            if (split.length > 0) {
                // Years since the year part of addTime, which must parse as an int or
                // NumberFormatException is thrown. A result of 0 is shown as 1 year. A negative
                // result, meaning a future year, leaves number_tv with whatever text it already
                // held, possibly from a recycled row.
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
            HB_JW_CompanyListBean.ResultBean.ProductListBean newsproductModel1=new  HB_JW_CompanyListBean.ResultBean.ProductListBean();
            // The product param must be a numeric string, or NumberFormatException aborts the
            // bind.
            newsproductModel1.setId(Integer.parseInt(productListBean.getParam()));
            newsproductModel1.setImageUrl(productListBean.getImageUrl());
            newsproductModel1.setName(productListBean.getTitle());
            newsproductModel1.setCategoryIteam(companyBean.getCategoryIteam());
            newsProductModel.add(newsproductModel1);
        }

        // With no products, the nested recycler keeps whatever layout manager and adapter it
        // already had.
        if (newsProductModel.size()>0){
            NewshomeCompanyOfProductAdapterHBJW adapter = new NewshomeCompanyOfProductAdapterHBJW(context, newsProductModel);
            hodler1.companyRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            hodler1.companyRecycle.setAdapter(adapter);
            adapter.setWith((int) context.getResources().getDimension(R.dimen.dp_61));
            // The company param must also parse as an int here.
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
    public class dynamicTypeRevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final Banner bannerView;
        public final ConstraintLayout ConstraintLayout;
        public final TextView textView;
        public dynamicTypeRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            bannerView= itemView.findViewById(R.id.banner2);
            ConstraintLayout= itemView.findViewById(R.id.ConstraintLayout);
            textView= itemView.findViewById(R.id.textView);
        }

    }
    private void showDynamicTypeRevisionViewHodler2(dynamicTypeRevisionViewHodler2 hodler2, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> bean) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = bean.get(0);

        // Header text starts from image 0. It is updated by onPageSelected as the banner moves,
        // and getImageInfo() needs at least one entry.
        hodler2.textViewTitle.setText(advertisingBean.getImageInfo().get(0).getTitle());
        hodler2.textViewNumber.setText(advertisingBean.getImageInfo().get(0).getHits()+"人浏览");
        // The page counter is 1-based, so it starts at "1/n".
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
        // Banner spans the screen width minus dp_30. Its height is width / 1.767; for example,
        // 1080 px minus 90 px gives 990 px wide and 560 px tall.
        layoutParamsBanner.width =(int)(context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_30));
        layoutParamsBanner.height = (int) (layoutParamsBanner.width / 1.767);
        hodler2.bannerView.setLayoutParams(layoutParamsBanner);

        hodler2.bannerView.setAdapter(new ImageAdapter0(newsBanner, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner position indexes getImageInfo() directly. This holds because
                // newsBanner is built in the same order, one entry per image.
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
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = advertisingBean.getImageInfo().get(position);
                hodler2.textView.setText((position+1)+"/"+advertisingBean.getImageInfo().size());
                hodler2.textViewNumber.setText(imageInfoBean.getHits()+"人浏览");
                hodler2.textViewTitle.setText(imageInfoBean.getTitle());
                // The card click is rebound on every page change so it opens the page now shown.
                // Until the first onPageSelected, this method sets no listener on the card.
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

    private void showCompanyRevisionViewHodler3(commanyRevisionViewHodler3 hodler3, List<HomeMainRevisionBean.ResultBean.CompanyBean> bean) {
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = bean.get(0);
        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, companyBean.getLogo(), hodler3.image_loge);
        hodler3.name_tv_company.setText(companyBean.getTitle());
        hodler3.number_tv.setText(companyBean.getHits());
        // The aspect ratio comes from the category. Both sizes are integers, and getwithproduct
        // must be non-zero for the divisions below.
        int getwithproduct = BackDifferentProjectScale.getwithproduct(companyBean.getCategoryIteam());
        int gethightproduct = BackDifferentProjectScale.gethightproduct(companyBean.getCategoryIteam());
        float dimension = context.getResources().getDimension(R.dimen.dp_132);
        // Only the first two products are used: index 0 fills image_left and index 1 fills
        // image_right. With fewer than two, the unfilled image keeps its previous content and
        // listener.
        for (int i = 0; i < companyBean.getProducts().size(); i++) {
            if (i == 0) {
                HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX = companyBean.getProducts().get(i);
                String imageUrl = productsBeanX.getImageUrl();
                ViewGroup.LayoutParams layoutParams = hodler3.image_left.getLayoutParams();
                // Two images share the screen width minus dp_132. For example, 1080 px minus 396
                // px gives (1080 - 396) / 2 = 342 px each. Height is width * h / w in integer
                // math, so it is rounded down.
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
                heightname = hodler3.number_tv.getMeasuredHeight();
                // The second post is queued from inside the first, so it runs after number_tv has
                // been measured and image_left has had a layout pass.
                hodler3.image_left.post(new Runnable() {
                    @Override
                    public void run() {
                        heightimageLeft = hodler3.image_left.getMeasuredHeight();
                        float dimension1 = ResUtils.getResources().getDimension(R.dimen.dp_41);
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) hodler3.continue_ll.getLayoutParams();
                        // Side panel height is the name height plus the image height plus dp_41.
                        // For example, 40 + 342 + 123 = 505 px.
                        layoutParams1.height = (int) (heightname + heightimageLeft + dimension1);
                        layoutParams1.width = (int) ResUtils.getResources().getDimension(R.dimen.dp_79);
                        hodler3.continue_ll.setLayoutParams(layoutParams1);
                    }
                });
            }
        });
    }

    private void showCompanyRevisionViewHodler2(commanyRevisionViewHodler2 hodler2, List<HomeMainRevisionBean.ResultBean.CompanyBean> bean) {
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = bean.get(0);
        hodler2.company_name.setText(companyBean.getTitle());

        ViewGroup.LayoutParams layoutParams = hodler2.RadiusImageView.getLayoutParams();
        BackDifferentProjectScale.getwithcompany(companyBean.getCategoryIteam());
        // Company banner ratio from the category. getwithcompany must be non-zero.
        int getwithcompany = BackDifferentProjectScale.getwithcompany(companyBean.getCategoryIteam());
        int gethightcompany = BackDifferentProjectScale.gethightcompany(companyBean.getCategoryIteam());

        // Width is the screen width minus 25dp. At density 3 that is 1080 - 75 = 1005 px, and
        // height follows the category ratio with integer rounding.
        layoutParams.width= HB_JW_ScreenTools.instance(context).getScreenWidth()- HB_JW_ScreenTools.instance(context).dip2px(25);
        layoutParams.height=layoutParams.width*gethightcompany/getwithcompany;
        hodler2.RadiusImageView.setLayoutParams(layoutParams);

        HB_JW_GlideUtil.loadImageSizekipMemoryCache(context, companyBean.getImageUrl(), hodler2.RadiusImageView);
        saveClick(hodler2.RadiusImageView, companyBean.getClickType(), companyBean.getParam(),companyBean.getCategoryIteam(), "");
        hodler2.contact_tv.setText(companyBean.getAdvertisingWords());
        // The background colour string comes from the server. If it is missing or malformed,
        // parseColor throws, the exception is swallowed, and the text keeps its current colour.
        try {
            hodler2.contact_tv.setTextColor(Color.parseColor(companyBean.getBackGroundColor()));
        } catch (Exception e) {
        }
        String addTime = companyBean.getAddTime();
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
    private void showDynamicTypeRevisionViewHodler1(dynamicTypeRevisionViewHodler1 hodler1, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> bean) {
        hodler1.homepinlunandshare.setVisibility(View.GONE);

        hodler1.lin.setVisibility(View.VISIBLE);
        // imageInfo65 and record65 live on the adapter, not the holder. The click handler reads
        // them only when tapped, so it opens whatever record65 points to at that moment.
        imageInfo65 = bean.get(0).getImageInfo();
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = bean.get(0);
        hodler1.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // record65 must stay within imageInfo65's bounds, or this get throws on click.
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo65.get(record65);
                Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
            }
        });

        String tag = bean.get(0).getTag();
        if (tag != null && tag.length() > 0) {
            hodler1.textViewHot.setText(tag);
        } else {
            // Fallback label when the server sends no tag.
            hodler1.textViewHot.setText("精选");
        }

        // Image is 108/360 of the screen width, and its height is 82/108 of that width. For
        // example, 1080 px gives 324 x 246. Both images receive the same LayoutParams instance.
        ViewGroup.LayoutParams layoutParams = imageView65.getLayoutParams();
        layoutParams.width= HB_JW_ScreenTools.instance(context).getScreenWidth()*108/360;
        layoutParams.height=layoutParams.width*82/108;
        (imageView65).setLayoutParams(layoutParams);
        (imageView65_2).setLayoutParams(layoutParams);
        // Each bind restarts the featured rotation from the first image.
        record65=0;
        // Only one MyThread_65 is started per adapter. Later binds reuse it and only reset the
        // data and index it reads.
        if (myThread == null) {
            myThread = new MyThread_65();
            new Thread(myThread).start();
        }

    }

    private void showCompanyRevisionViewHodlerMore(commanyRevisionViewHodlerMore hodler1, List<HomeCompanyListsBean.ResultBean> bean, int poition) {
        // Only the first company in the list is shown.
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
        // Like handling is delegated and needs the adapter position to address the row.
        onClickAndlongCkilckMore(hodler1.rela_zan,companyBean,poition,hodler1);
        hodler1.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfoByContentId(poition,1,view);
            }
        });
        String addTime = companyBean.getAddTime();
        HB_JW_GlideUtil.loadGif(
                context,
                companyBean.getLogo(),
                hodler1.companyIma
        );
        if (addTime!= null && addTime.length()>0) {
            String[] split = addTime.split("-");
            Calendar calendar = Calendar.getInstance();
            int Year = calendar.get(Calendar.YEAR);
            if (split.length > 0) {
                // Same year rule as above, but hits already appear in textView_number_people, so
                // this line carries only the years.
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
        // Product ids here are already ints, so no parsing is needed, unlike the revision variant.
        for (HomeCompanyListsBean.ResultBean.ProductListBean productListBean : productList) {
            HB_JW_CompanyListBean.ResultBean.ProductListBean newsproductModel1=new  HB_JW_CompanyListBean.ResultBean.ProductListBean();
            newsproductModel1.setId(productListBean.getId());
            newsproductModel1.setImageUrl(productListBean.getImageUrl());
            newsproductModel1.setName(productListBean.getName());
            newsproductModel1.setCategoryIteam(companyBean.getCategoryIteam());
            newsProductModel.add(newsproductModel1);
        }

        // With an empty product list, the recycler again keeps its previous adapter.
        if (newsProductModel.size()>0){
            NewshomeCompanyOfProductAdapterHBJW adapter = new NewshomeCompanyOfProductAdapterHBJW(context, newsProductModel);
            hodler1.companyRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            hodler1.companyRecycle.setAdapter(adapter);
            adapter.setWith((int) context.getResources().getDimension(R.dimen.dp_42));
            adapter.setCompanid(companyBean.getId());
            adapter.setCategoryIteam(companyBean.getCategoryIteam());
        }
        hodler1.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This section's click type is the constant 9 rather than a bean value, and the id
                // is passed as a string.
                Jump_rivison(9,companyBean.getId()+"",companyBean.getCategoryIteam(),"");

            }
        });

    }

}
