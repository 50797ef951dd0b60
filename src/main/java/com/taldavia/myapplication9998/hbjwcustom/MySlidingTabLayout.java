package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Scrollable tab strip bound to a ViewPager: one title per page from the adapter's page titles, an
 * underline below the current tab that follows the pager while it scrolls, and a tap on a tab
 * turns the pager to that page. The current tab's title is bold and green, the others grey.
 */
public class MySlidingTabLayout extends HorizontalScrollView {
    public static final int SELECTED_COLOR = Color.parseColor("#1AAF52");
    public static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    public int currentTab;
    /** How far the pager has moved from currentTab toward the next page, 0 to 1. */
    public float currentPositionOffset;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int indicatorHeight;
    public final int indicatorWidth;
    public final int tabPadding;

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentTab = position;
            currentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = dp2px(2);
        indicatorWidth = dp2px(16);
        tabPadding = dp2px(12);
    }

    /**
     * The pager must already have its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        currentTab = viewPager.getCurrentItem();
        currentPositionOffset = 0;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager adapter's current page count and titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tabView = new TextView(getContext());
            tabView.setText(title == null ? "" : title);
            tabView.setGravity(Gravity.CENTER);
            tabView.setSingleLine(true);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tabView.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            tabsContainer.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (currentTab >= count) {
            currentTab = Math.max(count - 1, 0);
        }
        updateTabSelection(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        currentPositionOffset = 0;
        viewPager.setCurrentItem(currentTab);
        updateTabSelection(currentTab);
    }

    /**
     * The title view of tab i; null if there is no such tab.
     */
    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tabView = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tabView.setSelected(selected);
            tabView.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tabView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Layout may not have run yet, so the scroll waits for it.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrentTab();
                invalidate();
            }
        });
    }

    /**
     * Scrolls the strip so the current tab stays near the middle.
     */
    public void scrollToCurrentTab() {
        View tabView = tabsContainer.getChildAt(currentTab);
        if (tabView == null) {
            return;
        }
        int center = tabView.getLeft() + tabView.getWidth() / 2;
        View nextTab = tabsContainer.getChildAt(currentTab + 1);
        if (nextTab != null && currentPositionOffset > 0) {
            int nextCenter = nextTab.getLeft() + nextTab.getWidth() / 2;
            center += (int) ((nextCenter - center) * currentPositionOffset);
        }
        scrollTo(center - getWidth() / 2, 0);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View tabView = tabsContainer.getChildAt(currentTab);
        if (isInEditMode() || tabView == null) {
            return;
        }
        float center = tabView.getLeft() + tabView.getWidth() / 2f;
        View nextTab = tabsContainer.getChildAt(currentTab + 1);
        if (nextTab != null && currentPositionOffset > 0) {
            float nextCenter = nextTab.getLeft() + nextTab.getWidth() / 2f;
            center += (nextCenter - center) * currentPositionOffset;
        }
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom, indicatorPaint);
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
