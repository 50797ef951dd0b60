package com.taldavia.myapplication9998.hbjwadapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.myLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;
import java.util.List;

/**
 * Adapter for the home page's mixed sections. Each entry in data is bound by the one branch of
 * onBindVH that matches its holder's runtime class, and that branch decides which list getter on
 * the entry is read.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Read by position in onBindVH, so it must hold at least as many entries as the item count
     * reported for this adapter. A shorter list throws IndexOutOfBoundsException at bind time.
     */
    public List<HB_JW_NewHomeAllDataBean> data;
     /**
      * Holders are inner, not static, classes. Menu_ViewHodler reads the adapter's context in its
      * constructor, so at least that one must stay inner.
      */
     class BannerViewHolder extends RecyclerView.ViewHolder{
        public final Banner bannerView;
         public final LinearLayout bannerLine;
         public final RelativeLayout background_tv;
         public final RelativeLayout rela_banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.banner2);
            bannerLine = itemView.findViewById(R.id.banner_line);
            background_tv = itemView.findViewById(R.id.background_tv);
            rela_banner = itemView.findViewById(R.id.rela_banner);

        }
    }
    class Menu_ViewHodler extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;

        public Menu_ViewHodler(@NonNull View v) {
            super(v);
            season_Product_RecycleView = v.findViewById(R.id.best_recomment_recycle);
            // getDimension returns float pixels and the cast truncates. For example, 6dp at
            // density 2.75 is 16.5px, which becomes 16.
            int spacingBorder = (int) context.getResources().getDimension(R.dimen.dp_6);
            // Added in the constructor because a holder is built once and then rebound many times.
            // addItemDecoration appends, so adding it on every bind would stack one more
            // decoration on each reuse.
            season_Product_RecycleView.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(5, spacingBorder, false));

            background_tv=v.findViewById(R.id.background_tv);
        }
    }
    class video360RevisionViewHodler extends RecyclerView.ViewHolder {
        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;

        public video360RevisionViewHodler(@NonNull View v) {
            super(v);
            imageViewLeft = v.findViewById(R.id.imageViewLeft);
            imageView8 = v.findViewById(R.id.imageView8);


        }
    }
    class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final Banner banner;

        public video360RevisionViewHodler2(@NonNull View v) {
            super(v);
            banner = v.findViewById(R.id.banner);

        }
    }
    /**
     * Several fields share a name with a class. Inside this holder a bare ConstraintLayout or
     * RadiusImageView in an expression means the field, not the type. The field named
     * ConstraintLayout here is a LinearLayout.
     */
    class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final RadiusImageView RadiusImageView;
        public final TextView company_name;
        public final TextView number_tv;

        public final TextView contact_tv;
        public final LinearLayout ConstraintLayout;

        public commanyRevisionViewHodler2(@NonNull View v) {
            super(v);
            RadiusImageView = v.findViewById(R.id.RadiusImageView);
            company_name = v.findViewById(R.id.company_name);
            contact_tv = v.findViewById(R.id.contact_tv);
            number_tv=v.findViewById(R.id.number_tv);
            ConstraintLayout = v.findViewById(R.id.ConstraintLayout);
        }
    }
    public class dynamicTypeRevisionViewHodler2 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final Banner bannerView;
        public final ConstraintLayout ConstraintLayout;
        public final TextView textView;

        public dynamicTypeRevisionViewHodler2(@NonNull View v) {
            super(v);
            textViewTitle = v.findViewById(R.id.textViewTitle);
            textViewNumber = v.findViewById(R.id.textViewNumber);
            bannerView = v.findViewById(R.id.banner2);
            ConstraintLayout = v.findViewById(R.id.ConstraintLayout);
            textView = v.findViewById(R.id.textView);
        }
    }
    public class dynamicTypeRevisionViewHodler5 extends RecyclerView.ViewHolder {
        public final ViewPager viewPager;
        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final myLinearLayout ConstraintLayout;

        public dynamicTypeRevisionViewHodler5(@NonNull View v) {
            super(v);
            viewPager = v.findViewById(R.id.viewPager);
            textViewTitle = v.findViewById(R.id.textViewTitle);
            textViewNumber = v.findViewById(R.id.textViewNumber);
            ConstraintLayout = v.findViewById(R.id.ConstraintLayout);

        }
    }

    /**
     * Dispatches on the holder's runtime class. The first matching instanceof wins, so a holder
     * that subclasses another must be tested before its parent. When a section's list is null or
     * empty, its show method is skipped, and a recycled holder keeps whatever it displayed for its
     * previous item.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder1, int position) {
        // Only the banner branch tolerates a null entry. Every other branch calls a getter on bean
        // directly, so entries bound to those holders must be non-null.
        HB_JW_NewHomeAllDataBean bean = data.get(position);
        if(holder1 instanceof BannerViewHolder){
            // The tag is set before any data check, so it is 0 even when the banner list is empty.
            holder1.itemView.setTag(0);
            BannerViewHolder holder=(BannerViewHolder)holder1;
            // A null entry leaves the banner holder untouched.
            if(bean != null){
                List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean = bean.getNewHomeBannerBean();
                // Both null and empty lists skip showBanner.
                if(newHomeBannerBean != null && newHomeBannerBean.size()>0){
                    showBanner(holder,newHomeBannerBean);

                }
            }
        }
        else if(holder1 instanceof Menu_ViewHodler){
            // The tag is set before the list check, as in the banner branch.
            holder1.itemView.setTag(0);
            Menu_ViewHodler holder=(Menu_ViewHodler)holder1;
            // The menu grid reads the same getter as the banner, getNewHomeBannerBean. The
            // typename, subName, type and param values are passed only when that list is
            // non-empty.
            List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean =
                    bean.getNewHomeBannerBean();
            if(newHomeBannerBean != null && newHomeBannerBean.size()>0){
                String typename = bean.getTypename();
                String subName = bean.getSubName();
                int type = bean.getType();
                String param = bean.getParam();
                bean.getColor();
                showMnue_ViewHodler(holder,newHomeBannerBean,typename,subName,type,param);
            }
        }
        else if(holder1 instanceof Menu_ViewHodler2){
            // The tag is set before the list check, as in the banner branch.
            holder1.itemView.setTag(0);
            Menu_ViewHodler2 holder=(Menu_ViewHodler2)holder1;
            // This menu reads getFemleiRevisionBeans, not getNewHomeBannerBean as the other menu
            // does, although both lists have the same element type.
            List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean =
                    bean.getFemleiRevisionBeans();
            if(newHomeBannerBean != null && newHomeBannerBean.size()>0){

                showMnue_ViewHodler2(holder,newHomeBannerBean);
            }
        }
        else if(holder1 instanceof advertisementRevisionViewHodler){
            // All fifteen advertisement holders read getAdvertisingRevisionBeans and receive the
            // adapter position. They differ only in which show method draws them.
            advertisementRevisionViewHodler holder=(advertisementRevisionViewHodler)holder1;
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> infoBeanList = bean.getAdvertisingRevisionBeans();
            if(infoBeanList != null && infoBeanList.size()>0){
                // The position is passed through so the show method can tell which adapter slot it
                // is drawing.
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
            // This product holder receives bean.getViewType().
            productRevisionViewHodler holder=(productRevisionViewHodler)holder1;
            List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = bean.getProductRevisionBeans();
            int viewType=bean.getViewType();
            if(products != null && products.size()>0){
                showProductRrvisionViewHodler(holder,products,viewType);
            }
        }
        else if(holder1 instanceof productRevisionViewHodler2)
        {
            productRevisionViewHodler2 holder=(productRevisionViewHodler2)holder1;
            List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = bean.getProductRevisionBeans();
            // This product holder receives bean.getType(), not getViewType() as the first product
            // holder does.
            int type=bean.getType();
            if(products != null && products.size()>0){
                showProductRrvisionViewHodler2(holder,products,type);
            }
        }
        else if(holder1 instanceof video360RevisionViewHodler)
        {
            // Both video holders read the same getVideoProductRevisionBeans list and differ only
            // in how they draw it.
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
            // The three company holders share getCompanyRevisionBeans. Unlike the advertisement
            // holders, they are not given the position.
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
            // The dynamic-type holders reuse the advertising list. Only types 3 and 4 also receive
            // the position.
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
            // Type 2 is tested after types 3 and 4. This order only matters if one of these holder
            // classes extends another.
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
            // This holder reads a different list, getHomeCompanyListsBeanList, whose elements are
            // HomeCompanyListsBean.ResultBean rather than HomeMainRevisionBean company entries.
            commanyRevisionViewHodlerMore holder=(commanyRevisionViewHodlerMore)holder1;
            List<HomeCompanyListsBean.ResultBean> companyBeans = bean.getHomeCompanyListsBeanList();
            if(companyBeans != null && companyBeans.size()>0){
                showCompanyRevisionViewHodlerMore(holder,companyBeans,position);

            }
        }


    }


}
