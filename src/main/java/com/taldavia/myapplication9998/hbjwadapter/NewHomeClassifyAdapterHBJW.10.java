package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.IViewback.HB_JW_INullback;
import com.taldavia.myapplication9998.IViewback.HB_JW_IgetView;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.myLinearLayout;
import com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the home page list. Each view type from 0 to 999 gets its own layout and holder
 * class, and it also starts and pauses the players and background threads owned by list positions.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Static, so one map is shared by every adapter instance and outlives any single adapter. The
     * key is the adapter position, so the same position in a new list reuses the old entry.
     */
    public static HashMap<Integer, MyThread3> dynamic3Thread = new HashMap<>();
    public HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean;
    public int myposition3;
    public commanyRevisionViewHodlerMore commanyRevisionViewHodlerMore_2;
    public advertisementRevisionViewHodler15 advertisementRevisionViewHodler15_2;
    public advertisementRevisionViewHodler14 advertisementRevisionViewHodler14_2;
    public advertisementRevisionViewHodler13 advertisementRevisionViewHodler13_2;
    public advertisementRevisionViewHodler12 advertisementRevisionViewHodler12_2;
    public advertisementRevisionViewHodler11 advertisementRevisionViewHodler11_2;
    public advertisementRevisionViewHodler10 advertisementRevisionViewHodler10_2;
    public advertisementRevisionViewHodler9 advertisementRevisionViewHodler9_2;
    public advertisementRevisionViewHodler8 advertisementRevisionViewHodler8_2;
    public advertisementRevisionViewHodler7 advertisementRevisionViewHodler7_2;
    public advertisementRevisionViewHodler6 advertisementRevisionViewHodler6_2;
    public advertisementRevisionViewHodler5 advertisementRevisionViewHodler5_2;
    public advertisementRevisionViewHodler4 advertisementRevisionViewHodler4_2;
    public advertisementRevisionViewHodler3 advertisementRevisionViewHodler3_2;
    public advertisementRevisionViewHodler2 advertisementRevisionViewHodler2_2;
    public advertisementRevisionViewHodler advertisementRevisionViewHodler_2;

    /**
     * Map keys are position numbers stored as decimal strings. Integer.parseInt throws on any key
     * that is not one, and every key must also be present in imageViewVideos. For example, key 3
     * matches the entry "3", resumes that player and hides its cover image.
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
     * Reverse of startVideoPlay for one position: pauses the player and shows the cover image
     * again. Does nothing when no player has that key.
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

    public void startAllVideoPlay() {
        // Posting to the handler runs the work on that handler's looper rather than on the
        // caller's thread.
        handler.sendEmptyMessage(999);
    }

    public void stopVideoPlay() {
        // Unlike the single-position versions, this touches every stored player, so each key needs
        // a matching cover in imageViewVideos.
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keys : txVodPlayerslistHashMap.keySet()) {
                txVodPlayerslistHashMap.get(keys).pause();
                imageViewVideos.get(keys).setVisibility(View.VISIBLE);
            }
        }
    }

    // 恢复或首次启动指定位置的动态轮播线程
    public void resumeThread(int myposition3) {
        // Requires the first item of that position's advertising list to be an AdvertisingBean. An
        // empty list throws, and any other type fails the cast.
        advertisingBean = (HomeMainRevisionBean.ResultBean.AdvertisingBean) data.get(myposition3)
                .getAdvertisingRevisionBeans().get(0);
        // These two fields hold only the most recently resumed position, even though threads are
        // kept per position.
        this.myposition3 = myposition3;
        MyThread3 myThread3 = dynamic3Thread.get(myposition3);
        // The thread is put in the map before it is started, so a stop call made straight after
        // can find it. Later calls resume this same instance instead of creating a second thread.
        if (myThread3 == null) {
            MyThread3 newThread = new MyThread3();
            dynamic3Thread.put(myposition3, newThread);
            new Thread(newThread).start();
        } else {
            myThread3.resumeThread();
        }
    }

    public void resumeThread65(int position) {
        // There is one MyThread_65 per adapter, so the position argument is not consulted.
        MyThread_65 myThread = this.myThread;
        if (myThread != null) {
            myThread.resumeThread();
        }
    }

    public void stopMyTread(int position) {
        // Only pauses and keeps the entry, so a later resumeThread for this position resumes the
        // same thread. Unknown positions are ignored.
        MyThread3 myThread3 = dynamic3Thread.get(position);
        if (myThread3 != null) {
            myThread3.pauseThread();
        }
    }

    public void stopMyTread65(int position) {
        // Also ignores position, because it acts on the single MyThread_65.
        MyThread_65 myThread = this.myThread;
        if (myThread != null) {
            myThread.pauseThread();
        }
    }

    public void setiBase_view_id(com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id HBJWIgetView) {
        this.HBJWIBase_view_id = HBJWIgetView;
    }

    public void setHBJWINullback(HB_JW_INullback HBJWINullback) {
        this.HBJWINullback = HBJWINullback;
    }

    public void setHBJWIgetView(HB_JW_IgetView HBJWIgetView) {
        this.HBJWIgetView = HBJWIgetView;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through here.
     * Refreshing the list is left to the caller.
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
        // Inflates with the adapter's context, so context must be set before the first holder is
        // created.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the item view itself. Attaching here
            // would add it twice.
            View headerView = inflater.inflate(R.layout.item_new_home_banner, parent, false);
            BannerViewHolder BannerViewHolder = new BannerViewHolder(headerView);
            return BannerViewHolder;
        } else if (viewType == 35) {
            View menuView = inflater.inflate(R.layout.fragment_item_menu_listview, parent, false);
            Menu_ViewHodler menu_viewHodler = new Menu_ViewHodler(menuView);
            return menu_viewHodler;
        } else if (viewType == 40) {
            View menuView = inflater.inflate(R.layout.fragment_item_menu_listview_revision, parent, false);
            Menu_ViewHodler2 menu_viewHodler = new Menu_ViewHodler2(menuView);
            return menu_viewHodler;
        } //块类型1
        else if (viewType == 41) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false);
            // These _2 fields keep only the most recently created holder of each ad type. Creating
            // another holder of the same type replaces the earlier one.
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
            // View types 56, 57 and 59 all share this layout and holder class, so they differ only
            // in how they are bound.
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
            // Type 65 reuses the ad_type1 layout of type 41 but with a different holder. Type 67
            // does the same with ad_type4.
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false);
            dynamicTypeRevisionViewHodler1 dynamictype11 = new dynamicTypeRevisionViewHodler1(menuView);
            return dynamictype11;
        } else if (viewType == 66) {
            View menuView = inflater.inflate(R.layout.still_new_advertisement_ad_type2_2, parent, false);
            dynamicTypeRevisionViewHodler2 dynamictype21 = new dynamicTypeRevisionViewHodler2(menuView);
            return dynamictype21;
        } else if (viewType == 67) {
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

        // Any view type not listed above returns null, so the item view type must always be one of
        // the values handled here.
        return null;
    }

    //360模型1
    class video360RevisionViewHodler extends RecyclerView.ViewHolder {
        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;

        public video360RevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            // The casts must match the widget types in the layout. A different type throws
            // ClassCastException when the holder is built, and a missing id leaves the field null.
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
        public final RadiusImageView RadiusImageView;
        public final TextView company_name;
        public final TextView contact_tv;
        public final TextView number_tv;
        /**
         * Despite its name, this field is a LinearLayout, so the view with this id in
         * still_new_company_modle2 must be one too.
         */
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
            // The banner here is looked up by R.id.banner2, not R.id.banner.
            bannerView = (Banner) itemView.findViewById(R.id.banner2);
            ConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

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

    public class dynamicTypeRevisionViewHodler4 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;
        public final CardView cardView;
        public final com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView imageViewRight;
        public final com.taldavia.myapplication9998.imageload.HB_JW_RoundedImageView imageViewMiddle;
        public final ConstraintLayout ConstraintLayout;
        /**
         * The video view and play icon use findViewById without a cast, so the declared field
         * types decide the type.
         */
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
            // The view with this id must be a myLinearLayout in
            // still_new_advertisement_dynamic_type5.
            ConstraintLayout = (myLinearLayout) itemView.findViewById(R.id.ConstraintLayout);
        }
    }

    /**
     * The listener captures param, name, size and id at the time of this call, so later data
     * changes do not reach it. Calling again on the same view replaces the previous listener.
     */
    private void saveClick(TextView button, int param, String name, int size, String id) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(param, name, size, id);
            }
        });
    }

    /**
     * Same as the TextView overload, for RadiusImageView targets.
     */
    private void saveClick(RadiusImageView button, int param, String name, int size, String id) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(param, name, size, id);
            }
        });
    }

}
