/*
 * Builds a brand-finding page from two server calls. initView resets the list state, sets up the
 * title bar, search box, back-to-top button and pull-to-refresh, then calls getData. When the
 * category call succeeds, it colors the header, fills a five-column category grid and up to four
 * ad images, and then requests the first page of companies. Company pages are appended to
 * resultBeanList, which the list adapter shares. A refresh resets page and bumps requestGeneration
 * so that replies to older requests are dropped. Category and ad clicks go through Jump, which
 * opens a screen chosen by a numeric type code.
 */
package com.taldavia.myapplication9998.view.fragment.findpinpai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostionpra;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_BrandAllBean;
import com.taldavia.myapplication9998.bean.HB_JW_BrandBean;
import com.taldavia.myapplication9998.bean.HB_JW_BrandProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RecyclerViewProhibitScroll;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.receiver.HB_JW_OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication9998.shangquan.HB_JW_JoinBusiness;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindBrandFragmentHBJW extends HB_JW_BaseFragment {

   
    /**
     * These views are injected by ButterKnife from the layout given by getLayoutId. They stay null
     * until binding has run, which is why some network callbacks below check a view for null
     * before using it.
     */
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.bar_message_red)
    public TextView barMessageRed;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.search_edit)
    public RelativeLayout searchedit;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.line_bottom)
    public LinearLayout linebottom;
    @BindView(R.id.bg_eView)
    public View bg_eView;
    //状态栏
    @BindView(R.id.status_image_view)
    public ImageView statusImageView;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.title_tv_company)
    public TextView titleTvCompany;
    @BindView(R.id.status_tv)
    public TextView statusTv;
    @BindView(R.id.status_ll)
    public LinearLayout statusLl;
    //分类推荐
    @BindView(R.id.my_recycle_view_fenlei)
    public MyRecycleView myRecycleViewFenlei;
    //滚动广告
    @BindView(R.id.continue_rl)
    public LinearLayout continueRl;
    @BindView(R.id.line_LinearLayout)
    public LinearLayout lineLinearLayout;
    @BindView(R.id.brand_bg_ll)
    public LinearLayout brandBgLl;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_recycle_view)
    public HB_JW_RecyclerViewProhibitScroll myRecycleView;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.image_top)
    public RadiusImageView imageTop;
    @BindView(R.id.image_botttom_left)
    public RadiusImageView imageBotttomLeft;
    @BindView(R.id.image_bottom_middle)
    public RadiusImageView imageBottomMiddle;
    @BindView(R.id.image_bottton_right)
    public RadiusImageView imageBotttonRight;
    @BindView(R.id.net_scroll_view)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.back_top)
    public LinearLayout back_top;

    /**
     * Host-activity callback, set in onAttach by casting the activity. The logo click calls it
     * with position 0, so it must be non-null by the time the user can tap the logo.
     */
    public HB_JW_IsetOnClickPostionpra HBJWIsetOnClickPostionpra;

    public ArrayList<HB_JW_BrandAllBean> allBeanArrayList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_brand;
    }

    /**
     * The reset steps run before initRefresh and getData so the first company request goes out
     * with page 1 and a fresh generation. Bumping requestGeneration makes any company reply still
     * in flight from an earlier view get discarded. Setting the adapter to null forces a new
     * adapter to be attached to the current RecyclerView on the next successful page.
     */
    @Override
    public void initView() {
        EditeSearchListener();
        initTitleView();
        //滑动到顶部
        HB_JW_OnItemEnterOrExitVisibleHelper onItemEnterOrExitVisibleHelper = new HB_JW_OnItemEnterOrExitVisibleHelper();
        onItemEnterOrExitVisibleHelper.setRecyclerScrollListener(myRecycleView);
        onItemEnterOrExitVisibleHelper.setOnScrollStatusListener(listener);
        // Keeps up to 30 off-screen item views cached instead of rebinding them when they scroll
        // back in.
        myRecycleView.setItemViewCacheSize(30);
        backTop();
        //数据集合
        allBeanArrayList.clear();
        resultBeanList.clear();
        page = 1;
        requestGeneration++;
        brandProductListAdpter = null;

        initRefresh();

        getData();
    }

    /**
     * Hands the activity, the search EditText and a DAO from SingletonDbDao to
     * SreachComm.sreachtoActivity. The trailing 4 is passed through as given.
     */
    private void EditeSearchListener() {

        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()), 4);

    }

    /**
     * The back-to-top button is shown only when the entered position is above 10. For example,
     * entering position 11 shows it and entering position 10 hides it. Exit events are ignored.
     */
    public HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int position) {
            if (position > 10) {
                back_top.setVisibility(View.VISIBLE);
            } else {
                back_top.setVisibility(View.GONE);

            }

        }

        @Override
        public void onSelectExitPosition(int position) {

        }
    };

    /**
     * A click jumps the NestedScrollView straight to the top. The hide is posted to the button's
     * message queue, so it runs after the current click handling has finished.
     */
    private void backTop() {

        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (nestedScrollView != null) {
                    nestedScrollView.scrollTo(0, 0);
                    back_top.post(new Runnable() {
                        @Override
                        public void run() {
                            back_top.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }


    /**
     * Makes the status bar translucent over the page image. barView is then sized to the device's
     * status-bar height so the content starts below the bar.
     */
    private void initTitleView() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);

        int height = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(getActivity());
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = height;
        barView.setLayoutParams(layoutParams);

        // A null or empty logo URI hides the logo instead of giving Glide nothing to load.
        if (HB_JW_BaseFragment.getLogeUri() != null && HB_JW_BaseFragment.getLogeUri().length() > 0) {
            Glide.with(context).load(HB_JW_BaseFragment.getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }

        barLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forwards to the host activity with position 0; this relies on onAttach having
                // set the field.
                HBJWIsetOnClickPostionpra.onClick(0);
            }
        });
        linebottom.setVisibility(View.GONE);
        bg_eView.setVisibility(View.GONE);


    }


    /**
     * Chooses the target screen by type. Type 9 opens the company page using the current hometable
     * category item, not the categoryIteam argument. Type 10 opens product detail with id and
     * categoryIteam as extras. Type 11 opens linkUrl in the web activity. Any other type does
     * nothing.
     */
    private void Jump(int type, int id, String linkUrl, String bgColor, int categoryIteam) {

        if (type == 9) {
            //跳转企业详情页
            ActivityCompanyBlogHBJW.start(context, id, mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        } else if (type == 10) {
            Intent intent = new Intent(context, ActivityProductDetailHBJW.class);
            intent.putExtra("PRODUCT_ID", id);
            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
            context.startActivity(intent);
        } else if (type == 11) {
            VipWebActivityHBJW.start(context, linkUrl, "厂长直播");
        }

    }

    /**
     * All four bound views route here, but only bar_photo_RelativeLayout has a case; clicks on the
     * other three match no case.
     */
    @OnClick({R.id.status_image_view, R.id.bar_photo_RelativeLayout, R.id.brand_bg_ll, R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bar_photo_RelativeLayout://加盟商圈

                HB_JW_JoinBusiness.HBshowpopu(getActivity());

                break;
        }
    }

    /**
     * Pages of companies accumulate in this list. The adapter is handed this same list, so
     * appending here and notifying the adapter is enough to show new rows. It is cleared by
     * initView and by pull-to-refresh.
     */
    public List<HB_JW_BrandProductListBean.ResultBean> resultBeanList = new ArrayList<>();

    /**
     * One-based page number sent with each company request. Load-more raises it, refresh resets it
     * to 1, and a failed request lowers it again when it is above 1.
     */
    public int page = 1;

    /**
     * Counter that lets getCompanysByCategory drop stale replies. Each request captures the
     * current value. Suppose a request made at generation 3 is still in flight when the user
     * refreshes: the counter becomes 4 and the list is cleared, so the generation-3 reply is
     * ignored instead of being appended to the new list.
     */
    private int requestGeneration;

    /**
     * Requests the category data for the current hometable category item. getCompanysByCategory is
     * called only from the end of this success handler, so the first company page depends on this
     * call succeeding.
     */
    private void getData() {
        HashMap<String, Object> noticeMap = new HashMap<String, Object>();
        noticeMap.put("categoryIteam", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        HB_JW_RemoteRepository.getInstance().getCompanyCategory(noticeMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BrandBean>() {
            @Override
            public void success(HB_JW_BrandBean brandBean) {

                HB_JW_BrandBean.ResultBean resultBean = brandBean.getResult();
                //标题
                String backGroundColor = resultBean.getBackGroundColor();
                // A null or empty color falls back to #1AAF52, so parseColor is handed a color
                // string for the status views and the gradient.
                if (backGroundColor == null || backGroundColor.length() <= 0) {
                    backGroundColor = "#1AAF52";
                }

                statusTv.setBackgroundColor(Color.parseColor(backGroundColor));
                statusLl.setBackgroundColor(Color.parseColor(backGroundColor));
                // Adds a new gradient view to rl, fading from the header color to #ececec.
                gradientView gradientView = new gradientView(getActivity());
                gradientView.setStartColor(backGroundColor);
                gradientView.setEndColor("#ececec");
                rl.addView(gradientView);

                // Any exception here is logged and stops the rest of the title and category
                // grid setup. The ad section below is still attempted in its own try block, and
                // the company list is requested after it.
                try {
                    if (resultBean.getAdvertising() != null) {
                        titleTv.setText(resultBean.getAdvertising().getName());
                    }
                    titleTvCompany.setText(resultBean.getCompanysTitle());

                    //标题图片
                    Glide.with(getActivity()).load(resultBean.getBackGroundPic()).into(statusImageView);

                    // Each server category is copied into the home-page category bean, carrying
                    // over id, picture, url, name and background color, so the adapter can reuse
                    // that bean type.
                    if (resultBean.getCategorys().size() > 0) {

                        List<HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean> homeRecommentCategoryBeanList = new ArrayList<>();
                        homeRecommentCategoryBeanList.clear();
                        for (HB_JW_BrandBean.ResultBean.CategorysBean mcategoryBeansBean : resultBean.getCategorys()) {
                            HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean categoryBean = new HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean();
                            categoryBean.setId(mcategoryBeansBean.getId());
                            //图片
                            categoryBean.setPic(mcategoryBeansBean.getPic());
                            categoryBean.setUrl(mcategoryBeansBean.getUrl());
                            //类别名称
                            categoryBean.setName(mcategoryBeansBean.getName());
                            categoryBean.setBg_color(mcategoryBeansBean.getBackGroundColor());
                            homeRecommentCategoryBeanList.add(categoryBean);

                        }

                        // This return leaves success() entirely, so the ad section and the
                        // company-list request that follow are skipped as well.
                        if (myRecycleViewFenlei == null) {
                            return;
                        }
                        // Shows the categories in a grid with five per row.
                        HB_JW_BaseRecyclerAdapter categoryAdapter = new HomeCategoryAdapterHBJW(context, homeRecommentCategoryBeanList);
                        myRecycleViewFenlei.setLayoutManager(new GridLayoutManager(context, 5));
                        myRecycleViewFenlei.setAdapter(categoryAdapter);
                        categoryAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                            // The adapter was built from homeRecommentCategoryBeanList, so a
                            // clicked position indexes the same list captured here.
                            @Override
                            public void onItemClick(View view, int positions) {
                                //点击
                                HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = homeRecommentCategoryBeanList.get(positions);
                                int type = homeRecommentCategoryBean.getRecommendCategoryType();
                                int idInApp = homeRecommentCategoryBean.getCategoryId();
                                String linkUrl = homeRecommentCategoryBean.getUrl();
                                int categoryIteam = homeRecommentCategoryBean.getCategoryIteam();
                                Jump(type, idInApp, linkUrl, "", categoryIteam);

                            }
                        });


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //滚动信息
                try {
                    // If getAdvertising() returns null, the exception is caught below and the ad
                    // views keep their current state. An empty ad list hides both ad containers
                    // instead.
                    if (resultBean.getAdvertising().getAdvertisings().size() > 0) {
                        // Each ad is copied field by field into a new bean, and the click
                        // listeners below read from this copy.
                        List<HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> advertisingsBeanList = new ArrayList<>();
                        for (HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean mAdvertisingsBean : resultBean.getAdvertising().getAdvertisings()) {

                            HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = new HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean();
                            advertisingsBean.setCategoryId(mAdvertisingsBean.getCategoryId());
                            advertisingsBean.categoryIteam = mAdvertisingsBean.getCategoryIteam();
                            advertisingsBean.setDesc(mAdvertisingsBean.getDesc());
                            advertisingsBean.setBackGroundColor(mAdvertisingsBean.getBackGroundColor());
                            advertisingsBean.setIdInApp(mAdvertisingsBean.getIdInApp());
                            advertisingsBean.setDisplaySequence(mAdvertisingsBean.getDisplaySequence());
                            advertisingsBean.setRemoteCategoryId(mAdvertisingsBean.getRemoteCategoryId());
                            advertisingsBean.setType(mAdvertisingsBean.getType());
                            //跳转的网页URl
                            advertisingsBean.setLinkUrl(mAdvertisingsBean.getLinkUrl());
                            advertisingsBean.setImageUrl(mAdvertisingsBean.getImageUrl());
                            advertisingsBean.setRemoteCategoryId(mAdvertisingsBean.getRemoteCategoryId());
                            advertisingsBeanList.add(advertisingsBean);

                        }
                        if (advertisingsBeanList.size() > 0) {
                            //适配位广告
                            for (int i = 0; i < advertisingsBeanList.size(); i++) {
                                String imageUrl = advertisingsBeanList.get(i).getImageUrl();
                                if (i == 0) {
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        // The top image is the screen width minus dp_18, with
                                        // height = width × 78 / 341 in integer math. For example,
                                        // a width of 1062 gives 82836 / 341, which truncates to
                                        // 242.
                                        float padding = context.getResources().getDimension(R.dimen.dp_18);
                                        int wiith = (int) (HB_JW_ScreenTools.instance(context).getScreenWidth() - padding);
                                        ViewGroup.LayoutParams param = imageTop.getLayoutParams();
                                        param.width = wiith;
                                        param.height = param.width * 78 / 341;
                                        imageTop.setLayoutParams(param);
                                        Glide.with(context).load(imageUrl).into(imageTop);
                                        // The copy of i is needed because the anonymous listener
                                        // can only capture an effectively final local, and i keeps
                                        // changing.
                                        int finalI = i;
                                        imageTop.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean topAdvertising = advertisingsBeanList.get(finalI);
                                                int type = topAdvertising.getType();
                                                int id = topAdvertising.getIdInApp();
                                                String url = topAdvertising.getLinkUrl();

                                                String bgColor = topAdvertising.getBackGroundColor();
                                                int categoryItiam = topAdvertising.getCategoryIteam();

                                                Jump(type, id, url, bgColor, categoryItiam);

                                            }
                                        });
                                    }
                                } else if (i == 1) {
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        ViewGroup.LayoutParams param = imageBotttomLeft.getLayoutParams();
                                        float padding = context.getResources().getDimension(R.dimen.dp_30);
                                        // Each of the three bottom images takes one third of
                                        // (screen width − dp_30), with height = width × 161 / 110.
                                        // For example, 1050 gives a width of 1050 × 110 / 330 =
                                        // 350 and a height of 56350 / 110, which truncates to 512.
                                        int wiith = (int) (((HB_JW_ScreenTools.instance(context).getScreenWidth()) - padding));

                                        param.width = wiith * 110 / 330;
                                        param.height = param.width * 161 / 110;
                                        imageBotttomLeft.setLayoutParams(param);
                                        Glide.with(context).load(imageUrl).into(imageBotttomLeft);
                                        int finalI = i;
                                        imageBotttomLeft.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean topAdvertising = advertisingsBeanList.get(finalI);
                                                int type = topAdvertising.getType();
                                                int id = topAdvertising.getIdInApp();
                                                String url = topAdvertising.getLinkUrl();

                                                String bgColor = topAdvertising.getBackGroundColor();
                                                int categoryItiam = topAdvertising.getCategoryIteam();
                                                Jump(type, id, url, bgColor, categoryItiam);


                                            }
                                        });
                                    }
                                } else if (i == 2) {
                                    // Same sizing rule as the bottom-left image, applied to the
                                    // second bottom image.
                                    if ((!TextUtils.isEmpty(imageUrl))) {
                                        ViewGroup.LayoutParams param = imageBottomMiddle.getLayoutParams();
                                        float padding = context.getResources().getDimension(R.dimen.dp_30);
                                        int wiith = (int) (((HB_JW_ScreenTools.instance(context).getScreenWidth()) - padding));
                                        param.width = wiith * 110 / 330;
                                        param.height = param.width * 161 / 110;
                                        imageBottomMiddle.setLayoutParams(param);
                                        Glide.with(context).load(imageUrl).into(imageBottomMiddle);
                                        int finalI = i;
                                        imageBottomMiddle.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean topAdvertising = advertisingsBeanList.get(finalI);
                                                int type = topAdvertising.getType();
                                                int id = topAdvertising.getIdInApp();
                                                String url = topAdvertising.getLinkUrl();

                                                String bgColor = topAdvertising.getBackGroundColor();
                                                int categoryItiam = topAdvertising.getCategoryIteam();
                                                Jump(type, id, url, bgColor, categoryItiam);

                                            }
                                        });

                                    }
                                } else if (i == 3) {
                                    // Same sizing rule again, for the third bottom image.
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        ViewGroup.LayoutParams param = imageBotttonRight.getLayoutParams();
                                        float padding = context.getResources().getDimension(R.dimen.dp_30);
                                        int wiith = (int) (((HB_JW_ScreenTools.instance(context).getScreenWidth()) - padding));
                                        param.width = wiith * 110 / 330;
                                        param.height = param.width * 161 / 110;
                                        imageBotttonRight.setLayoutParams(param);
                                        Glide.with(context).load(imageUrl).into(imageBotttonRight);
                                        int finalI = i;
                                        imageBotttonRight.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                HB_JW_BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean topAdvertising = advertisingsBeanList.get(finalI);
                                                int type = topAdvertising.getType();
                                                int id = topAdvertising.getIdInApp();
                                                String url = topAdvertising.getLinkUrl();
                                                String bgColor = topAdvertising.getBackGroundColor();
                                                int categoryItiam = topAdvertising.getCategoryIteam();
                                                Jump(type, id, url, bgColor, categoryItiam);

                                            }
                                        });
                                    }
                                }


                            }

                        }
                    } else {
                        // With no ads, both ad containers are hidden so no empty space is left on
                        // the page.
                        lineLinearLayout.setVisibility(View.GONE);
                        continueRl.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                //公司集合
                getCompanysByCategory();
            }
        });
    }

    /**
     * Created on the first successful company page and reused for later pages. initView sets it to
     * null so a recreated view gets a new adapter.
     */
    public BrandProductListAdpter brandProductListAdpter;

    /**
     * Sends the category item, the current page and a fixed page size of 10. The generation is
     * captured before the call so the reply can be checked against it.
     */
    private void getCompanysByCategory() {
        HashMap<String, Object> mCommentMap = new HashMap<String, Object>();
        mCommentMap.put("categoryIteam", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        mCommentMap.put("page", page);
        mCommentMap.put("pageSize", 10);
        final int generation = requestGeneration;
        HB_JW_RemoteRepository.getInstance().getCompanysByCategory(mCommentMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BrandProductListBean>() {
            @Override
            public void success(HB_JW_BrandProductListBean bean) {
                // A refresh or a new initView happened after this request was sent, so its page
                // belongs to an old list and is dropped.
                if (generation != requestGeneration) {
                    return;
                }
                for (HB_JW_BrandProductListBean.ResultBean result : bean.getResult()) {
                    resultBeanList.add(result);
                }


                // The first page builds the adapter around the shared list with a vertical
                // LinearLayoutManager. Later pages pass the same list again and notify. If the
                // RecyclerView is null, results still accumulate in the list but nothing is
                // attached.
                if (brandProductListAdpter == null && myRecycleView != null) {
                    brandProductListAdpter = new BrandProductListAdpter(context);
                    brandProductListAdpter.setResultBeanList(resultBeanList);
                    myRecycleView.setLayoutManager(new LinearLayoutManager(context));
                    myRecycleView.setAdapter(brandProductListAdpter);
                    brandProductListAdpter.setiBase_view_id(new HB_JW_IBase_View_Id() {
                        @Override
                        public void setViewOrId(View viewOrId, int id, String name) {
                            // A company row click opens the company page with the id supplied by
                            // the adapter and the current hometable category item.
                            ActivityCompanyBlogHBJW.start(getActivity(), id, mycategoryitem(HB_JW_GlobalStaticVar.hometable));
                        }
                    });
                } else if (brandProductListAdpter != null) {
                    brandProductListAdpter.setResultBeanList(resultBeanList);
                    brandProductListAdpter.notifyDataSetChanged();
                }


            }

            // Rolling the page back means the next load-more asks for the same page again. For
            // example, if page 2 fails, page drops to 1, and the next load-more requests page 2
            // again. Page 1 is never lowered, so page stays at 1 or above.
            @Override
            public void failure(String msg) {
                super.failure(msg);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * getActivity() is the host once super.onAttach has run. The cast throws ClassCastException if
     * the host does not implement HB_JW_IsetOnClickPostionpra.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        HBJWIsetOnClickPostionpra = (HB_JW_IsetOnClickPostionpra) getActivity();

    }

    public HB_JW_IsetOnClickPostionpra getHBJWIsetOnClickPostionpra() {
        return HBJWIsetOnClickPostionpra;
    }

    public void setHBJWIsetOnClickPostionpra(HB_JW_IsetOnClickPostionpra HBJWIsetOnClickPostionpra) {
        this.HBJWIsetOnClickPostionpra = HBJWIsetOnClickPostionpra;
    }

    /**
     * finishLoadMore and finishRefresh are called right after the request is sent, not when its
     * reply arrives, so the indicators close before the data shows up. A refresh reloads only the
     * company list; the header, categories and ads from getData stay as they were.
     */
    private void initRefresh() {
        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                page = page + 1;
                getCompanysByCategory();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The order matters: page and generation are reset first, then the list is cleared
                // and the adapter notified so old rows disappear at once, and only then is page 1
                // requested.
                page = 1;
                requestGeneration++;
                resultBeanList.clear();
                if (brandProductListAdpter != null) {
                    brandProductListAdpter.notifyDataSetChanged();
                }
                getCompanysByCategory();
                refreshLayout.finishRefresh();


            }
        });

        // Replaces the default pull-down header with the app's own header and sets its height to
        // 110.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));

        refreshLayout.setHeaderHeight(110);
    }
}
