/*
 * Shows one brand category: a scrolling header with banner and ads, a tab strip of sibling
 * categories, and a paged product list. onCreate reads the category id, tab index and color from
 * the launch intent, then getData, getCompanyCategoryInfo and getCompanysByCategory fetch the
 * tabs, the header content and the list pages. The fields id, page, position, color and
 * resultBeanList are shared by the tab clicks, the refresh listener and the network callbacks, so
 * a tab click resets page and the list before refetching. Once a category color arrives, the
 * status bar is tinted and initView ties the toolbar's fade to how far the app bar is collapsed.
 */
package com.taldavia.myapplication9998.view.fragment.findpinpai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_BrandBean;
import com.taldavia.myapplication9998.bean.HB_JW_BrandDetail;
import com.taldavia.myapplication9998.bean.HB_JW_BrandProductListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.MineMessageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shehuan.niv.NiceImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Views are bound through ButterKnife by the base activity; the fields below are null until that
 * binding has run inside super.onCreate.
 */
public class BrandDetailActivityHBJW extends HB_JW_BaseActivity {


    @BindView(R.id.btn_back_shaddowed)
    public ImageView btnBackShaddowed;
    @BindView(R.id.banner)
    public AppCompatImageView banner;
    @BindView(R.id.appbar_layout_toolbar)
    public Toolbar appbarLayoutToolbar;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.one_ima)
    public NiceImageView one_ima;
    @BindView(R.id.Toolbar_LinearLayout)
    public LinearLayout toolbar_LinearLayout;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.start_bar_tv)
    public TextView startBarTv;
    @BindView(R.id.textbaView_background)
    public LinearLayout textbaViewBackground;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.bar_message_red)
    public TextView barMessageRed;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.module_product_list_search)
    public ImageView moduleProductListSearch;
    @BindView(R.id.collapse_layout)
    public CollapsingToolbarLayout collapseLayout;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.detail_tv)
    public TextView detailTv;
    @BindView(R.id.image_one)
    public RadiusImageView imageOne;
    @BindView(R.id.image_tow)
    public RadiusImageView imageTow;
    @BindView(R.id.image_three)
    public RadiusImageView imageThree;
    @BindView(R.id.continue_LinearLayout)
    public LinearLayout continueLinearLayout;
    @BindView(R.id.image_four)
    public RadiusImageView imageFour;
    @BindView(R.id.image_five)
    public RadiusImageView imageFive;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * One-based page number of the product list; load-more raises it, and refresh, tab switch or a
     * failed load resets or rolls it back.
     */
    public int page = 1;
    /**
     * Colored strip the height of the status bar that initWindows adds to the content view; null
     * until the first category color arrives, and onRestart uses it to decide between recoloring
     * and rebuilding.
     */
    public View view;
    public BrandProductListAdpter brandProductListAdpter;
    public int statusBarHeight;
    /**
     * Category names indexed like the server's category list; entries whose id is 0 get no tab and
     * keep a null slot.
     */
    public String[] arrayList = null;
    /**
     * Backing list handed to the adapter by reference, so clearing or appending here changes what
     * the list shows after the next notify.
     */
    public List<HB_JW_BrandProductListBean.ResultBean> resultBeanList = new ArrayList<>();
    /**
     * Current category color string as accepted by Color.parseColor; starts as the launch extra
     * and is replaced by each category info response.
     */
    public String color = null;
    /**
     * Category id sent with the info and product requests; -1 when the intent carries none.
     */
    public int id;
    /**
     * Index of the selected tab among the strip's children, not among the server's categories; the
     * scroll listener keeps this tab's underline.
     */
    public int position;

    public String bg_color;
    /**
     * Underline of the tab refreshView last selected; the scroll listener fades only this one.
     */
    public TextView line_textView_select;
    /**
     * Guards initView so the offset listener is added once, even though each category info
     * response calls it again.
     */
    private boolean offsetListenerAdded;

    /**
     * Launches this screen; id selects the category, p is the tab index to highlight and bg_color
     * is an initial color string that onRestart may parse.
     */
    public static void start(Context context, int id, int p, String bg_color) {
        Intent intent = new Intent(context, BrandDetailActivityHBJW.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putInt("POSITION", p);
        bundle.putString("BG_COLOR", bg_color);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read after super.onCreate so the bound views exist before initRefresh and
        // initData touch them.
        Intent intent = getIntent();
        this.id = intent.getIntExtra("ID", -1);
        this.position = intent.getIntExtra("POSITION", 0);
        this.bg_color = intent.getStringExtra("BG_COLOR");

        // Seeds color so onRestart has a value even before the first info response replaces it.
        color = bg_color;
        // Registers this activity with the shared activity manager used elsewhere in the app.
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);
        // The refresh listener is installed before the first load so pull and load-more gestures
        // work as soon as the list appears.
        initRefresh();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start so the status bar is transparent again after returning from
        // another screen.
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
    }

    private void initData() {
        // Banner and toolbar are pushed down by the status bar height so they are not drawn under
        // it; with a height of 0 the layout margins are left as they are.
        statusBarHeight = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        if (statusBarHeight > 0) {
            // The casts require the banner to sit in a LinearLayout and the toolbar in the
            // CollapsingToolbarLayout, as the layout file places them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams)
                    appbarLayoutToolbar.getLayoutParams();
            toolbarLayoutParams.setMargins(0, statusBarHeight, 0, 0);
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            banner.setLayoutParams(layoutParams);
            appbarLayoutToolbar.setLayoutParams(toolbarLayoutParams);
        }
        // The tab request and the first product page request are sent one after the other without
        // waiting, so their responses can arrive in any order.
        getData();
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        getCompanysByCategory();
    }

    private void getData() {
        // The loading indicator stays up until getCompanyCategoryInfo's success handler dismisses
        // it.
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("categoryIteam", HB_JW_BaseActivity.mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        HB_JW_RemoteRepository.getInstance().getCompanyCategory(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BrandBean>() {

                    @Override
                    public void success(HB_JW_BrandBean hb_jw_brandBean) {
                        // Rebuilds the tab strip from scratch on each response, so old tabs are
                        // removed before new ones are added.
                        List<HB_JW_BrandBean.ResultBean.CategorysBean> categorys = hb_jw_brandBean.getResult().getCategorys();
                        BrandDetailActivityHBJW.this.arrayList = null;
                        toolbar_LinearLayout.removeAllViews();
                        BrandDetailActivityHBJW.this.arrayList = new String[categorys.size()];
                        for (int i = 0; i < categorys.size(); i++) {
                            HB_JW_BrandBean.ResultBean.CategorysBean categorysBean = categorys.get(i);
                            // Categories with id 0 get no tab; for ids [0, 5, 7] only two tabs are
                            // added, at child indices 0 and 1 for list indices 1 and 2.
                            if (categorysBean.getId() != 0) {
                                BrandDetailActivityHBJW.this.arrayList[i] = categorysBean.getName();
                                toorTextView toortextview = new toorTextView(BrandDetailActivityHBJW.this, null);
                                TextView textView = toortextview.findViewById(R.id.name_textView);
                                textView.setTextSize(20);
                                textView.setText(categorysBean.getName());
                                // finalI indexes the server list and finalChild is the tab's own
                                // position in the strip; the two differ once an id-0 entry has
                                // been skipped.
                                final int finalI = i;
                                // Read before addView, so the child count equals the index this
                                // tab is about to take.
                                final int finalChild = BrandDetailActivityHBJW.this.toolbar_LinearLayout.getChildCount();
                                toortextview.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Switching tabs resets list state first, so rows from the
                                        // old category are cleared before the new category's first
                                        // page is requested.
                                        position = finalChild;
                                        resultBeanList.clear();
                                        if (brandProductListAdpter != null) {
                                            brandProductListAdpter.notifyDataSetChanged();
                                        }

                                        BrandDetailActivityHBJW.this.id = categorys.get(finalI).getId();
                                        page = 1;
                                        // Expanding the app bar resets the scroll offset, which
                                        // lets the offset listener restore the header's fade state
                                        // for the new category.
                                        appbarLayout.setExpanded(true);
                                        getCompanysByCategory();

                                        getCompanyCategoryInfo();
                                        refreshView(finalChild);
                                    }
                                });
                                BrandDetailActivityHBJW.this.toolbar_LinearLayout.addView(toortextview);
                            }
                        }
                        // Loads the header for the category id given at launch once the tabs
                        // exist, so refreshView can highlight the tab at position.
                        getCompanyCategoryInfo();
                    }
                });
    }

    /**
     * Marks tab finalI as selected with a white underline and clears every other underline to
     * fully transparent; text size is 20 on all tabs either way.
     */
    private void refreshView(int finalI) {
        for (int i = 0; i < toolbar_LinearLayout.getChildCount(); i++) {
            if (i == finalI) {
                // Kept in a field so the scroll listener can later fade the selected underline
                // with the app bar.
                line_textView_select = toolbar_LinearLayout.getChildAt(i)
                        .findViewById(R.id.line_textView);
                TextView textView = toolbar_LinearLayout.getChildAt(i).findViewById(R.id.name_textView);
                textView.setTextSize(20);
                line_textView_select.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                TextView line_textView_unselect = toolbar_LinearLayout.getChildAt(i)
                        .findViewById(R.id.line_textView);
                TextView textView = toolbar_LinearLayout.getChildAt(i).findViewById(R.id.name_textView);
                textView.setTextSize(20);
                line_textView_unselect.setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        }
    }

    @SuppressLint("ResourceType")
    private void initView() {
        if (offsetListenerAdded) {
            return;
        }
        offsetListenerAdded = true;
        //监听appbarLayout的滑动
        appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //取绝对值,变成正数
            int offset = Math.abs(verticalOffset);
            // From 255 pixels on, everything is fully opaque, since alpha cannot go past 255;
            // offsets above that all give the same look.
            if (offset >= 255) { // 完全显示
                //控制背景透明度
                appbarLayoutToolbar.getBackground().mutate().setAlpha(255);
                textbaViewBackground.getBackground().mutate().setAlpha(255);
                textView3.setTextColor(Color.argb(100, 34, 34, 34));
                barMessageRed.setTextColor(Color.argb(255, 255, 255, 255));
                barMessageIma.getBackground().mutate().setAlpha(255);
                moduleProductListSearch.getBackground().mutate().setAlpha(255);
                btnBackShaddowed.getBackground().mutate().setAlpha(255);
                // When collapsed, one_ima is hidden and the back button shows fully instead.
                one_ima.setAlpha(0);
                if (view != null) {
                    view.getBackground().mutate().setAlpha(255);
                }
                // Every tab label turns fully white; underlines other than the one at position are
                // cleared so only the selected tab stays marked.
                if (toolbar_LinearLayout.getChildCount() > 0) {
                    for (int i = 0; i < toolbar_LinearLayout.getChildCount(); i++) {
                        toorTextView toortextview = (toorTextView) toolbar_LinearLayout.getChildAt(i);
                        TextView textView = toortextview.findViewById(R.id.name_textView);
                        textView.setTextColor(Color.argb(255, 255, 255, 255));
                        textView.setTextSize(20);
                        if (i != position) {
                            ((TextView) toortextview.findViewById(R.id.line_textView)).setBackgroundColor(Color.parseColor("#00ffffff"));
                        }
                    }
                }
            } else { // 部分显示
                // Below 255 the pixel offset is used directly as alpha; at -120, the toolbar
                // background, search box and icons get alpha 120 out of 255.
                int abs = Math.abs(offset);
                if (line_textView_select != null) {
                    line_textView_select.setBackgroundColor(Color.argb(abs, 255, 255, 255));
                }
                if (toolbar_LinearLayout.getChildCount() > 0) {
                    for (int i = 0; i < toolbar_LinearLayout.getChildCount(); i++) {
                        toorTextView toortextview = (toorTextView) toolbar_LinearLayout.getChildAt(i);
                        TextView textView = toortextview.findViewById(R.id.name_textView);
                        textView.setTextColor(Color.argb(abs, 255, 255, 255));
                        if (i != position) {
                            ((TextView) toortextview.findViewById(R.id.line_textView)).setBackgroundColor(Color.parseColor("#00ffffff"));
                        }
                    }
                }
                appbarLayoutToolbar.getBackground().mutate().setAlpha(abs);
                if (view != null) {
                    // The status bar strip stays fully opaque whatever the offset.
                    view.getBackground().mutate().setAlpha(Math.abs(255));
                }
                textbaViewBackground.getBackground().mutate().setAlpha(abs);
                textView3.setTextColor(Color.argb(abs, 34, 34, 34));
                barMessageRed.setTextColor(Color.argb(abs, 255, 255, 255));
                barMessageIma.getBackground().mutate().setAlpha(abs);
                moduleProductListSearch.getBackground().mutate().setAlpha(abs);
                // Near the top (less than 50 pixels scrolled) one_ima and the back button are
                // fully shown; past that the back button's view alpha drops to 0.
                if (abs < 50) {
                    btnBackShaddowed.getBackground().mutate().setAlpha(255);
                    btnBackShaddowed.setAlpha(255);
                    one_ima.setAlpha(255);
                } else {
                    btnBackShaddowed.setAlpha(0);
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (color == null) {
            return;
        }
        // With a strip already present, only its color and the status bar color are reset;
        // otherwise initWindows builds the strip.
        if (view != null) {
            view.setBackgroundColor(Color.parseColor(color));
            Window _window = getWindow();
            int statusColor = Color.parseColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The flag changes run only on API 21 and up; on older versions only the strip's
                // background is recolored.
                _window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                _window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                _window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                _window.setStatusBarColor(statusColor);
            }
        } else {
            initWindows(color);
        }
    }

    /**
     * 设置状态栏颜色,并在内容顶部加一条同色的视图
     */
    private void initWindows(String colorString) {
        Window _window = getWindow();
        int color = Color.parseColor(colorString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上
            _window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Layout-fullscreen flags let the content extend under the status bar, which the
            // banner and toolbar margins from initData then offset.
            _window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            _window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            _window.setStatusBarColor(color);
            _window.setNavigationBarColor(Color.parseColor("#ffffff"));
            // Any earlier strip is removed first, so repeated calls on tab switches keep exactly
            // one strip in the content view.
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            if (view != null) {
                mContentView.removeView(view);
            }
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                // Turns off system-window insets on the layout's root, so the system does not add
                // padding on top of the margins set in initData.
                mChildView.setFitsSystemWindows(false);
            }
            view = new View(this);
            // Height equals statusBarHeight as measured in initData, so with a height of 0 the
            // strip takes no space.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            view.setBackgroundColor(color);
            // Added after the layout, so the strip is drawn over the layout's top edge.
            mContentView.addView(view);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //19及以上
            _window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            _window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            if (view != null) {
                mContentView.removeView(view);
            }
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false);
            }
            view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            view.setBackgroundColor(color);
            mContentView.addView(view);
        }
    }

    /**
     * Builds a shape with the top-right and bottom-right corners rounded at radius 50; the r
     * argument is not read. Solid mode fills with color and draws no stroke; otherwise the fill is
     * transparent with a color outline strokewidth pixels wide.
     */
    public static GradientDrawable getRoundRectDrawable(int r, int color, boolean isSolid, int strokewidth) {
        GradientDrawable gd = new GradientDrawable();                  //创建drawable
        // Radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so only
        // the right side is rounded.
        gd.setCornerRadii(new float[]{0, 0, 50, 50, 50, 50, 0, 0});//设置四周圆角的半径
        gd.setColor(isSolid ? color : Color.TRANSPARENT);                        //设置颜色
        gd.setStroke(isSolid ? 0 : strokewidth, color);          //设置含圆角的边框
        return gd;
    }

    @OnClick({R.id.bar_photo_RelativeLayout, R.id.one_ima, R.id.textbaView_background})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textbaView_background:
                SearchActivityHBJW.start(this,3);
                break;
            case R.id.bar_photo_RelativeLayout:
                MineMessageActivityHBJW.start(this);
                break;
            case R.id.one_ima:
                this.finish();
                break;
        }
    }

    /**
     * Loads the header for the current id: color, title, banner and up to five ads, then dismisses
     * the loading indicator shown by getData.
     */
    private void getCompanyCategoryInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        HB_JW_RemoteRepository.getInstance().getCompanyCategoryInfo(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BrandDetail>() {
                    @Override
                    public void success(HB_JW_BrandDetail hb_jw_brandProductListBean) {
                        HB_JW_BrandDetail.ResultBean result = hb_jw_brandProductListBean.getResult();
                        // A null color leaves the previous theme in place; a non-null value is
                        // applied to the toolbar, the one_ima background, the status bar strip and
                        // the shared brand_title_color.
                        color = result.getBackGroundColor();
                        if (color != null) {
                            appbarLayoutToolbar.setBackgroundColor(Color.parseColor(color));
                            one_ima.setBackground(getRoundRectDrawable(40, Color.parseColor(color), true, 10));
                            initWindows(color);
                            // The color is also stored globally.
                            HB_JW_GlobalStaticVar.brand_title_color = color;
                            // Adds the scroll listener only once a color exists, because the fade
                            // changes the alpha of backgrounds this color has just set.
                            initView();
                            // Re-highlights the tab at position, because a response to the first
                            // load can arrive after the tab strip was built.
                            refreshView(position);
                        }
                        titleTv.setText(hb_jw_brandProductListBean.getResult().getCompanysTitle());

                        HB_JW_BrandDetail.ResultBean.BannerBean bannerBean = result.getBanner();
                        String imageUrl = bannerBean.getImageUrl();

                        // Glide ties the load to this activity, so it is cancelled if the activity
                        // is destroyed.
                        Glide.with(BrandDetailActivityHBJW.this).load(imageUrl).into(BrandDetailActivityHBJW.this.banner);

                        HB_JW_BrandDetail.ResultBean.AdvertisingBean advertising = result.getAdvertising();
                        List<HB_JW_BrandDetail.ResultBean.AdvertisingBean.AdvertisingsBean> advertisings = advertising.getAdvertisings();
                        // Ads map by index to imageOne through imageFive; entries past index 4 are
                        // ignored, and an empty image URL leaves that slot's size, image and
                        // listener unchanged.
                        if (advertisings.size() > 0) {
                            for (int i = 0; i < advertisings.size(); i++) {
                                String adImageUrl = advertisings.get(i).getImageUrl();
                                final int finalI = i;
                                if (i == 0) {
                                    if (!TextUtils.isEmpty(adImageUrl)) {
                                        // The dp_30 margin is converted to pixels; with a 1080 px
                                        // screen and 90 px, width is 990, the slot 990*110/330 =
                                        // 330 px wide and 330*158/110 = 474 px tall, using integer
                                        // division.
                                        float dimen = getResources().getDimension(R.dimen.dp_30);
                                        ViewGroup.LayoutParams layoutParams = BrandDetailActivityHBJW.this.imageOne.getLayoutParams();
                                        int width = (int) (HB_JW_ScreenTools.instance(BrandDetailActivityHBJW.this).getScreenWidth() - dimen);
                                        layoutParams.width = width * 110 / 330;
                                        layoutParams.height = layoutParams.width * 158 / 110;

                                        BrandDetailActivityHBJW.this.imageOne.setLayoutParams(layoutParams);
                                        Glide.with(BrandDetailActivityHBJW.this).load(adImageUrl).into(BrandDetailActivityHBJW.this.imageOne);
                                        imageOne.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Fields are read from the list on click, so the
                                                // jump uses the ad data from the most recent
                                                // response for this slot.
                                                int type = advertisings.get(finalI).getType();
                                                int idInApp = advertisings.get(finalI).getIdInApp();
                                                String linkUrl = advertisings.get(finalI).getLinkUrl();
                                                int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                                Jump(type, idInApp, linkUrl, categoryIteam);
                                            }
                                        });
                                    }
                                } else if (i == 1) {
                                    if (!TextUtils.isEmpty(adImageUrl)) {
                                        // Same 110:158 portrait ratio as the first slot, measured
                                        // from the screen width minus the dp_24 margin.
                                        float dimen = getResources().getDimension(R.dimen.dp_24);
                                        ViewGroup.LayoutParams layoutParams = BrandDetailActivityHBJW.this.imageTow.getLayoutParams();
                                        int width = (int) (HB_JW_ScreenTools.instance(BrandDetailActivityHBJW.this).getScreenWidth() - dimen);
                                        layoutParams.width = width * 110 / 330;
                                        layoutParams.height = layoutParams.width * 158 / 110;

                                        BrandDetailActivityHBJW.this.imageTow.setLayoutParams(layoutParams);
                                        Glide.with(BrandDetailActivityHBJW.this).load(adImageUrl).into(BrandDetailActivityHBJW.this.imageTow);
                                        imageTow.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int type = advertisings.get(finalI).getType();
                                                int idInApp = advertisings.get(finalI).getIdInApp();
                                                String linkUrl = advertisings.get(finalI).getLinkUrl();
                                                int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                                Jump(type, idInApp, linkUrl, categoryIteam);
                                            }
                                        });
                                    }
                                } else if (i == 2) {
                                    if (!TextUtils.isEmpty(adImageUrl)) {
                                        float dimen = getResources().getDimension(R.dimen.dp_24);
                                        ViewGroup.LayoutParams layoutParams = BrandDetailActivityHBJW.this.imageThree.getLayoutParams();
                                        int width = (int) (HB_JW_ScreenTools.instance(BrandDetailActivityHBJW.this).getScreenWidth() - dimen);
                                        layoutParams.width = width * 110 / 330;
                                        layoutParams.height = layoutParams.width * 158 / 110;

                                        BrandDetailActivityHBJW.this.imageThree.setLayoutParams(layoutParams);
                                        Glide.with(BrandDetailActivityHBJW.this).load(adImageUrl).into(BrandDetailActivityHBJW.this.imageThree);
                                        imageThree.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int type = advertisings.get(finalI).getType();
                                                int idInApp = advertisings.get(finalI).getIdInApp();
                                                String linkUrl = advertisings.get(finalI).getLinkUrl();
                                                int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                                Jump(type, idInApp, linkUrl, categoryIteam);
                                            }
                                        });
                                    }
                                } else if (i == 3) {
                                    if (!TextUtils.isEmpty(adImageUrl)) {
                                        float dimen = getResources().getDimension(R.dimen.dp_24);
                                        ViewGroup.LayoutParams layoutParams = BrandDetailActivityHBJW.this.imageFour.getLayoutParams();
                                        int width = (int) (HB_JW_ScreenTools.instance(BrandDetailActivityHBJW.this).getScreenWidth() - dimen);
                                        // The lower two slots use a landscape ratio: a 1080 px
                                        // screen minus 72 px gives 1008, a width of 1008*168/336 =
                                        // 504 and a height of 504*89/168 = 267.
                                        layoutParams.width = width * 168 / 336;
                                        layoutParams.height = layoutParams.width * 89 / 168;

                                        BrandDetailActivityHBJW.this.imageFour.setLayoutParams(layoutParams);
                                        Glide.with(BrandDetailActivityHBJW.this).load(adImageUrl).into(BrandDetailActivityHBJW.this.imageFour);
                                        imageFour.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int type = advertisings.get(finalI).getType();
                                                int idInApp = advertisings.get(finalI).getIdInApp();
                                                String linkUrl = advertisings.get(finalI).getLinkUrl();
                                                int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                                Jump(type, idInApp, linkUrl, categoryIteam);
                                            }
                                        });
                                    }
                                } else if (i == 4) {
                                    if (!TextUtils.isEmpty(adImageUrl)) {
                                        // Same landscape ratio as slot four, but measured from the
                                        // screen width minus the dp_26 margin.
                                        float dimen = getResources().getDimension(R.dimen.dp_26);
                                        ViewGroup.LayoutParams layoutParams = BrandDetailActivityHBJW.this.imageFive.getLayoutParams();
                                        int width = (int) (HB_JW_ScreenTools.instance(BrandDetailActivityHBJW.this).getScreenWidth() - dimen);
                                        layoutParams.width = width * 168 / 336;
                                        layoutParams.height = layoutParams.width * 89 / 168;

                                        BrandDetailActivityHBJW.this.imageFive.setLayoutParams(layoutParams);
                                        Glide.with(BrandDetailActivityHBJW.this).load(adImageUrl).into(BrandDetailActivityHBJW.this.imageFive);
                                        imageFive.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int type = advertisings.get(finalI).getType();
                                                int idInApp = advertisings.get(finalI).getIdInApp();
                                                String linkUrl = advertisings.get(finalI).getLinkUrl();
                                                int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                                Jump(type, idInApp, linkUrl, categoryIteam);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        // Reached only on success, after every ad slot has been laid out.
                        dissmissLoading();
                    }

                });

    }

    /**
     * Opens an ad target by type: 9 shows a company blog page for idInApp, 10 opens product detail
     * with PRODUCT_ID and CATEGORY_ITEAM extras, 11 loads linkUrl in a web page; any other type
     * does nothing.
     */
    private void Jump(int type, int idInApp, String linkUrl, int categoryIteam) {
        if (type == 9) {
            ActivityCompanyBlogHBJW.start(this, idInApp, categoryIteam);
        } else if (type == 10) {

            Intent intent = new Intent(this, ActivityProductDetailHBJW.class);
            intent.putExtra("PRODUCT_ID", idInApp);
            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
            startActivity(intent);
        } else if (type == 11) {
            XieyiWebActivityHBJW.start(BrandDetailActivityHBJW.this, linkUrl);
        }
    }

    /**
     * Requests one page of 10 products for the current id and page, appends the rows to
     * resultBeanList and creates or refreshes the adapter.
     */
    private void getCompanysByCategory() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("categoryIteam", HB_JW_BaseActivity.mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        hashMap.put("page", page);
        hashMap.put("id", id);
        hashMap.put("pageSize", 10);
        // Captures the id this request was sent for; a response that arrives after a tab switch
        // has changed id is dropped, so rows from two categories do not mix.
        final int requestId = id;
        HB_JW_RemoteRepository.getInstance().getCompanysByCategory(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BrandProductListBean>() {
                    @Override
                    public void success(HB_JW_BrandProductListBean hb_jw_brandProductListBean) {
                        if (requestId != id) {
                            return;
                        }
                        List<HB_JW_BrandProductListBean.ResultBean> result = hb_jw_brandProductListBean.getResult();
                        // Rows are appended rather than replaced, which is what makes load-more
                        // grow the list; callers that need a fresh list clear it before calling.
                        for (HB_JW_BrandProductListBean.ResultBean resultBean : result) {
                            resultBeanList.add(resultBean);
                        }
                        // The adapter and layout manager are created on the first successful page;
                        // later pages only notify the existing adapter.
                        if (BrandDetailActivityHBJW.this.brandProductListAdpter == null) {
                            BrandDetailActivityHBJW.this.brandProductListAdpter = new BrandProductListAdpter(BrandDetailActivityHBJW.this);
                            BrandDetailActivityHBJW.this.brandProductListAdpter.setResultBeanList(resultBeanList);
                            BrandDetailActivityHBJW.this.myRecycleView.setLayoutManager(new LinearLayoutManager(BrandDetailActivityHBJW.this));
                            BrandDetailActivityHBJW.this.myRecycleView.setAdapter(BrandDetailActivityHBJW.this.brandProductListAdpter);
                        } else {
                            BrandDetailActivityHBJW.this.brandProductListAdpter.setResultBeanList(resultBeanList);
                            BrandDetailActivityHBJW.this.brandProductListAdpter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        // Steps page back after a failed load-more so the next attempt asks for
                        // the same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });

    }

    private void initRefresh() {
        // Load-more asks for the next page; pull-to-refresh clears the list and starts over from
        // page 1. Both end the refresh animation right away rather than in the network callback.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout bRefreshLayout) {
                page++;
                getCompanysByCategory();
                bRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout bRefreshLayout) {
                page = 1;
                // The adapter is notified at once so the cleared list is shown empty until the new
                // first page arrives.
                resultBeanList.clear();
                if (brandProductListAdpter != null) {
                    brandProductListAdpter.notifyDataSetChanged();
                }
                getCompanysByCategory();
                bRefreshLayout.finishRefresh();
            }
        });
        // Replaces the library's default header with the app's own header view, 110 high.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }
}
