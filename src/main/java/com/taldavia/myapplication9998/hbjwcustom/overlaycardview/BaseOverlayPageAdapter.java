package com.taldavia.myapplication9998.hbjwcustom.overlaycardview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;

/**
 * 层叠卡片轮播: pictures shown as a stack of cards. The current card lies on top and the next
 * ones (up to the layer count) peek out below it, each a little smaller; swiping left moves the
 * top card away and the next one comes up. The pages repeat, so a page position is taken modulo
 * the picture count. A tap on a card reports (card, picture index, its title) through
 * setiBase_view_id.
 */
public abstract class BaseOverlayPageAdapter extends PagerAdapter {

    public Context context;
    public String[] imgUrls = new String[0];
    public String[] imgTitles = new String[0];
    public HB_JW_IBase_View_Id iBase_view_id;

    public BaseOverlayPageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The view of one card; the picture is loaded into it.
     */
    protected abstract View createCardView(Context context, String imgUrl);

    public void setImgUrlsAndBindViewPager(ViewPager viewPager, String[] imgUrls, final int layerAmount, String[] imgTitles) {
        this.imgUrls = imgUrls;
        this.imgTitles = imgTitles;
        viewPager.setOffscreenPageLimit(layerAmount);
        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position <= 0) {
                    // The top card, or the one being swiped away: it moves with the finger.
                    page.setTranslationX(0);
                    page.setTranslationY(0);
                    page.setScaleX(1);
                    page.setScaleY(1);
                    page.setAlpha(1 + position);
                } else {
                    // A card below: held in place under the top one, smaller and lower the
                    // deeper it lies; cards past the layer count are hidden.
                    float scale = 1 - 0.08f * position;
                    page.setTranslationX(-page.getWidth() * position);
                    page.setTranslationY(page.getHeight() * (1 - scale) / 2 + 12 * position * page.getResources().getDisplayMetrics().density);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(position < layerAmount ? 1 : 0);
                }
            }
        });
    }

    public void setiBase_view_id(HB_JW_IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public int getCount() {
        return imgUrls.length > 1 ? Integer.MAX_VALUE : imgUrls.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int index = position % imgUrls.length;
        View view = createCardView(context, imgUrls[index]);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iBase_view_id != null) {
                    iBase_view_id.setViewOrId(v, index, index < imgTitles.length ? imgTitles[index] : "");
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
