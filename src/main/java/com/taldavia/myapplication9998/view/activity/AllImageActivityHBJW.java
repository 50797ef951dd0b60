/*
 * Shows a list of certificate images as full-screen, zoomable pages that the user swipes through,
 * starting at a chosen index, and closes the screen when a page is tapped. start packs the list
 * and the index into the intent. onCreate reads them back into the shared data field and only then
 * attaches the inner adapter, which reads that field for both its page count and its image URLs.
 * Pages are built on demand and removed again when the pager destroys them.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.io.Serializable;
import java.util.List;

public class AllImageActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;


    /**
     * Filled from the intent in onCreate and read by the adapter; if the extra is absent it stays
     * null and the pager shows zero pages.
     */
    public List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> data;

    /**
     * The list is cast to Serializable before it goes into the bundle, so its runtime type must be
     * serializable. position is the page to open on and is read back as an int extra, defaulting to 0.
     */
    public static void start(Context context, List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> imageList, int position) {
        Intent starter = new Intent(context, AllImageActivityHBJW.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) imageList);
        bundle.putSerializable("position", position);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);


        // Asks the window to blur whatever lies behind it, so the previous screen shows through as
        // a backdrop.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        //得到图片的集合
        data = (List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean>) getIntent().getSerializableExtra("data");
        //得到图片的位置
        int position = getIntent().getIntExtra("position", 0);
        // Created only after data is assigned, because getCount reads data as soon as the adapter
        // is attached.
        BigImaViewPagerAdapter bigImaViewPagerAdapter = new BigImaViewPagerAdapter();
        // The adapter must be attached before setCurrentItem, since ViewPager checks the index
        // against the adapter's count; for example, position 5 with three images opens on the last
        // page.
        viewPager.setAdapter(bigImaViewPagerAdapter);

        //设置当前条目
        viewPager.setCurrentItem(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_image;
    }

    class BigImaViewPagerAdapter extends PagerAdapter {


        /**
         * Removes the same view that instantiateItem added and returned as the page key.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The null check keeps the pager empty rather than crashing when no list was passed.
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new PhotoView is made for every page, and the page index is used directly as the
            // index into data.
            PhotoView photoView = new PhotoView(AllImageActivityHBJW.this);
            //图片的缓存策略
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            //加载大图
            HB_JW_GlideUtil.loadGif(AllImageActivityHBJW.this,data.get(position).getImageUrl(),photoView);
            // Tapping the image closes the whole viewer, not just the current page.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();

                }
            });
            //容器添加视图
            container.addView(photoView);

            // The view itself is the page key, which is why isViewFromObject can compare by
            // identity.
            return photoView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
