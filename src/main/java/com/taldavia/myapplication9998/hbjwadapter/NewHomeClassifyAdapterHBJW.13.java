package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import java.util.List;

/**
 * Home-screen adapter with several holder types and two Runnables that each send a message to
 * handler every 6 s, what 65 or 67.
 */
public class NewHomeClassifyAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ConstraintLayout ConstraintLayout;

    public HB_JW_GridSpacingItemDecoration2 HBJWGridSpacingItemDecoration2;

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
            // Inner holders read the adapter's context field, so it must be set before the first
            // holder is created or this throws a NullPointerException.
            int i = (int) (context.getResources().getDimension(R.dimen.dp_6));
            // Each new ProductViewHolder overwrites this adapter field, so it holds only the
            // decoration of the most recently created holder. The grid here is 2 columns with dp_6
            // spacing.
            HBJWGridSpacingItemDecoration2 = new HB_JW_GridSpacingItemDecoration2(2, i, false);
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

    class BannerViewHolder extends RecyclerView.ViewHolder {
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
        public Menu_ViewHodler(@NonNull View itemView) {
            super(itemView);
            season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);

            int i = (int) (context.getResources().getDimension(R.dimen.dp_6));
            // Five-column grid with dp_6 spacing. Menu_ViewHodler2 uses the same view id with dp_3
            // spacing.
            HB_JW_GridSpacingItemDecoration2 hb_jw_gridSpacingItemDecoration2 = new HB_JW_GridSpacingItemDecoration2(5,i, false);
            season_Product_RecycleView.addItemDecoration(hb_jw_gridSpacingItemDecoration2);

            background_tv = itemView.findViewById(R.id.background_tv);
        }
    }

    class Menu_ViewHodler2 extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;
        public Menu_ViewHodler2(@NonNull View itemView) {
            super(itemView);
            season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);
            int i = (int) (context.getResources().getDimension(R.dimen.dp_3));
            HB_JW_GridSpacingItemDecoration2 hb_jw_gridSpacingItemDecoration2 = new HB_JW_GridSpacingItemDecoration2(5,i, false);
            season_Product_RecycleView.addItemDecoration(hb_jw_gridSpacingItemDecoration2);

            background_tv = itemView.findViewById(R.id.background_tv);

            /*设置上下外边距*/
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) season_Product_RecycleView.getLayoutParams();
            int dimen = (int) context.getResources().getDimension(R.dimen.dimen_10);  //设置间距
            // Only top and bottom get dimen_10. Left and right are set to 0, replacing any
            // horizontal margin from the XML.
            layoutParams1.setMargins(0, dimen, 0,dimen);
            season_Product_RecycleView.setLayoutParams(layoutParams1);
        }
    }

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
            // Forced visible on every new holder, whatever the layout's default.
            homepinlunandshare.setVisibility(View.VISIBLE);
           lin = itemView.findViewById(R.id.lin);
        }
    }


    public HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean;
    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;
    public Boolean myBoolean = false;
    public int record65 = 2;
    /**
     * Loop for message 67. The index and flag live in this Runnable, while MyThread_65 keeps its
     * index and flag in adapter fields.
     */
    private class MyThread3 implements Runnable {
        public final Object lock = new Object();
        public boolean IsDynamic;
        public boolean pause = false;
        public int position;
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
                    // Blocks until resumeThread calls notifyAll on the same lock.
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void resumeThread() {
            pause = false;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
        public void pauseThread() {
            pause = true;
        }
        // 每6秒发送一次消息(67)，并循环广告图片下标
        @Override
        public void run() {
            while (true) {
                try {
                    // pauseThread takes effect only at the top of the next cycle. The current
                    // sleep, increment and flag flip still complete, then the thread blocks before
                    // sending again.
                    if (pause) {
                        onPause();
                    }
                    Message msg = new Message();
                    msg.what = 67;
                    // obj carries the flag as it is at send time. The flag flips after each 6 s
                    // sleep, so consecutive messages alternate true and false.
                    msg.obj = IsDynamic;
                    Log.e("进来handler累计", "run: "+record67);
                    msg.arg1 = record67;
                    handler.sendMessage(msg);
                    Thread.sleep(6000);
                    record67++;
                    Log.e("进来handler累计++", "run: "+record67);
                    if(IsDynamic){
                        IsDynamic = false;
                    }else{
                        IsDynamic= true;
                    }
                    List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfoBean = advertisingBean.getImageInfo();
                    // The wrap runs after the increment, so every index sent after the first lies
                    // in 0..size-1. With 5 images and the start value 2, arg1 runs 2, 3, 4, 0, 1,
                    // 2. The first message always carries 2 whatever the list size, an empty list
                    // gives 0 on every cycle, and advertisingBean must be non-null by the end of
                    // the first sleep.
                    if(record67>imageInfoBean.size()-1){
                        record67 = 0;
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class MyThread_65 implements Runnable {
        public final Object lock = new Object();
        public boolean pause = false;
        public int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        public void onPause() {
            synchronized (lock) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void resumeThread() {
            pause = false;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
        public void pauseThread() {
            pause = true;
        }
        // 每6秒发送一次消息(65)，并循环图片下标
        @Override
        public void run() {
            while (true) {
                try {
                    if (pause) {
                        onPause();
                    }
                    Message msg = new Message();
                    msg.what = 65;
                    // The flip is written to the adapter field before sending, and the message
                    // itself carries no data, so the value has to be read from myBoolean.
                    if(myBoolean){
                        myBoolean = false;
                    }else {
                        myBoolean = true;
                    }
                    handler.sendMessage(msg);
                    Thread.sleep(6000);
                    record65++;
                    // This is the same wrap as the 67 loop, but it runs on the adapter-level
                    // record65, which starts at 2. imageInfo65 must be set before the first sleep
                    // ends, and an empty list gives 0 on every cycle.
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
