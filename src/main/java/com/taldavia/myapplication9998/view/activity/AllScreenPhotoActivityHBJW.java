/*
 * Shows certificate images full screen over a half-transparent backdrop, one page per image,
 * starting at the index passed in. Tapping either the image or the space around it acts like
 * pressing back. start packs the list and index into the intent. onCreate styles the window and
 * then calls initView, which reads both back and builds the pager. The adapter keeps its own
 * reference to the list and inflates one layout per page.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.widget.HB_JW_PreViewImageView;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;

import java.io.Serializable;
import java.util.List;

public class AllScreenPhotoActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Starting page read from the intent, defaulting to 0 when the extra is missing.
     */
    public int position;
    public long firstTime = 0;

    private void initView() {
        List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> resultBeanList = (List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);

        // With a null or empty list no adapter is attached, so the pager stays blank instead of
        // failing on the first page lookup.
        if (resultBeanList != null && resultBeanList.size() > 0) {
            AllPhotoPagerAdapter allPhotoPagerAdapter = new AllPhotoPagerAdapter(resultBeanList);
            viewPager.setAdapter(allPhotoPagerAdapter);
            // ViewPager clamps an index past the end, so position 7 with four images opens on the
            // fourth.
            viewPager.setCurrentItem(position);
        }
    }


    /**
     * The index goes in as a boxed Integer, and initView reads it back with getIntExtra.
     */
    public static void start(Context context, List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> imageList, int position) {
        Intent starter = new Intent(context, AllScreenPhotoActivityHBJW.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) imageList);
        bundle.putSerializable("position", position);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置沉浸式样式
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        //背景半透明
        findViewById(R.id.parent_photo).getBackground().setAlpha(100);

        initView();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_screen_photo;
    }


    public class AllPhotoPagerAdapter extends PagerAdapter {
        public List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> dataList;

        public AllPhotoPagerAdapter(List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // No null check is needed here, because initView only builds this adapter from a
            // non-empty list.
            return this.dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent; the view is attached to the pager below, by
            // container.addView.
            View view = View.inflate(AllScreenPhotoActivityHBJW.this, R.layout.item_all_screen_photo, null);
            HB_JW_PreViewImageView imageView = view.findViewById(R.id.photo);

            LinearLayout layout = view.findViewById(R.id.all_line);
            //加载图片
            if (!TextUtils.isEmpty(dataList.get(position).getImageUrl())){
                HB_JW_GlideUtil.loadImage(AllScreenPhotoActivityHBJW.this,dataList.get(position).getImageUrl(),imageView);

            }
            // The outer layout and the image both go back, so a tap anywhere on the page closes
            // the viewer.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onBackPressed();
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            container.addView(view);
            // The inflated root is the page key, matched by identity in isViewFromObject and
            // removed in destroyItem.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
