/*
 * Shows a category screen in two requests: getData fetches the header (colors, titles, background
 * picture, a five-column category grid and up to four banner images), and when its success handler
 * runs to its end it calls getCompanysByCategory, which loads pages of ten companies into a shared
 * list shown by a BrandProductListAdpter. The fields page, requestGeneration, resultBeanList and
 * brandProductListAdpter are state shared by initView, the refresh and load-more callbacks and the
 * list request, and initView resets all of them before the first request. Every banner and
 * category click goes through Jump, which picks the next screen by a numeric type. A scroll helper
 * on the company list shows or hides a back-to-top button.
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

import com.taldavia.myapplication9998.IViewback.IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.BaseFragment;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.BrandAllBean;
import com.taldavia.myapplication9998.bean.BrandBean;
import com.taldavia.myapplication9998.bean.BrandProductListBean;
import com.taldavia.myapplication9998.bean.NewHomeAllDataBean;
import com.taldavia.myapplication9998.custom.ClassicsHeader;
import com.taldavia.myapplication9998.custom.MyRecycleView;
import com.taldavia.myapplication9998.custom.OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication9998.huodong.ActivityView;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.shangquan.JoinBusiness;
import com.taldavia.myapplication9998.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication9998.util.ScreenTools;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetail;
import com.taldavia.myapplication9998.view.activity.VipWebActivity;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindBrandFragment extends BaseFragment {

    @BindView(R.id.status_tv)
    public TextView statusTv;
    @BindView(R.id.status_image_view)
    public ImageView statusImageView;
    @BindView(R.id.status_ll)
    public LinearLayout statusLl;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.my_recycle_view_fenlei)
    public MyRecycleView myRecycleViewFenlei;
    @BindView(R.id.brand_bg_ll)
    public LinearLayout brandBgLl;
    @BindView(R.id.line_LinearLayout)
    public LinearLayout lineLinearLayout;
    @BindView(R.id.image_top)
    public RadiusImageView imageTop;
    @BindView(R.id.image_botttom_left)
    public RadiusImageView imageBotttomLeft;
    @BindView(R.id.image_bottom_middle)
    public RadiusImageView imageBottomMiddle;
    @BindView(R.id.image_bottton_right)
    public RadiusImageView imageBotttonRight;
    @BindView(R.id.continue_rl)
    public LinearLayout continueRl;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.title_tv_company)
    public TextView titleTvCompany;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.net_scroll_view)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.edit_search)
    public EditText edit_search_et;
    @BindView(R.id.search_edit)
    public RelativeLayout searchedit;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView barMessageRed;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.line_bottom)
    public LinearLayout linebottom;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.bg_eView)
    public View bg_eView;
    @BindView(R.id.huodong_view_rl)
    public RelativeLayout huodong_view_rl;

    public final ArrayList<BrandAllBean> allBeanArrayList = new ArrayList<>();
    /**
     * Built on the first accepted company-list response and reused after that. initView sets it
     * back to null so that a fresh view gets a fresh adapter.
     */
    public BrandProductListAdpter brandProductListAdpter;
    /**
     * Holds the companies of every page loaded since the last reset. Each accepted response
     * appends to it, and initView and pull-to-refresh clear it. The same list object is handed to
     * the adapter on every update.
     */
    public final List<BrandProductListBean.ResultBean> resultBeanList = new ArrayList<>();

    /**
     * 1-based page number sent as "page". Load-more raises it before the request, and a failed
     * request lowers it again unless it is already 1. Refresh and initView set it back to 1.
     */
    public int page = 1;

    /**
     * Request token. getCompanysByCategory captures its value when it sends, and drops the
     * response if the value has changed since. initView and onRefresh increment it; load-more does
     * not, so load-more replies within one cycle are all accepted.
     */
    private int requestGeneration;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_brand;
    }



    @Override
    public void initView() {

        // Fills the activity banner container before anything else; see setActivity.
        setActivity();
        // The helper watches scrolling of the company list and calls back into listener, which
        // drives the back-to-top button.
        OnItemEnterOrExitVisibleHelper onItemEnterOrExitVisibleHelper = new OnItemEnterOrExitVisibleHelper();
        //设置recyclerView的滑动监听事件
        onItemEnterOrExitVisibleHelper.setRecyclerScrollListener(myRecycleView);
        //设置当前recyclerview是否显示child最新状态监听
        onItemEnterOrExitVisibleHelper.setOnScrollStatusListener(listener);
        // Keeps up to 30 off-screen item views cached, so scrolling back over recently seen
        // companies reuses them without rebinding.
        myRecycleView.setItemViewCacheSize(30);

        // Resetting the shared state here means a repeated initView starts again from page 1 with
        // an empty list, instead of appending to data from an earlier view.
        allBeanArrayList.clear();
        resultBeanList.clear();
        page = 1;
        // Bumping the token makes any company-list response sent before this point fail the
        // generation check in getCompanysByCategory, so it is ignored.
        requestGeneration++;
        // Dropping the adapter forces the next accepted response to build a new one and attach it
        // to the current myRecycleView.
        brandProductListAdpter = null;

        // Registers the refresh and load-more handlers. The first page does not go through them;
        // getData requests it once the header arrives.
        initRefresh();

        // On this path the first company page is requested only from the success handler of the
        // header request.
        getData();

        backTop();

    }

    /**
     * Wires the back-to-top button. One tap moves the scroll view straight to the top, without
     * animation, and then hides the button.
     */
    private void backTop() {
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap when the scroll view binding is not available.
                if (nestedScrollView != null) {
                    nestedScrollView.scrollTo(0, 0);
                    // The hide is posted to the button's message queue, so it runs after this
                    // click and the scroll call have been handled.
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
     * Receives list positions from the scroll helper. Only entering positions matter: position 11
     * entering shows the button, and position 10 or lower hides it again. Exit positions are
     * ignored.
     */
    public final OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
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
     * Requests the page header for the current category and renders it. Its success handler ends
     * by requesting a company page. No failure override is given here, so when this request fails,
     * the company list is not requested from this path.
     */
    private void getData() {

        HashMap<String, Object> param = new HashMap<>();
        // The same categoryIteam value, computed by mycategoryitem from GlobalStaticVar.hometable,
        // is sent by both requests and passed on by Jump and the company click. This keeps the
        // header and the list on one category.
        param.put("categoryIteam", mycategoryitem(GlobalStaticVar.hometable));

        RemoteRepository.getInstance().getCompanyCategory(param)
                .subscribeWith(new DefaultDisposableSubscriber<BrandBean>() {
                    @Override
                    public void success(BrandBean data) {

                        BrandBean.ResultBean data1 = data.getResult();

                        String backGroundColor = data1.getBackGroundColor();
                        // A missing or empty server color falls back to the fixed "#1AAF52", and
                        // both status views are painted with the same color.
                        if (backGroundColor == null || backGroundColor.length() <= 0) {
                            backGroundColor = "#1AAF52";
                        }

                        statusTv.setBackgroundColor(Color.parseColor(backGroundColor));
                        statusLl.setBackgroundColor(Color.parseColor(backGroundColor));

                        // Header text, background picture and category grid share this try. An
                        // exception anywhere inside it is swallowed and skips the rest of the
                        // block, but the banner block below still runs.
                        try {
                            if (data1.getAdvertising() != null) {
                                // When advertising is null, titleTv is left unchanged.
                                titleTv.setText(data1.getAdvertising().getName());
                            }
                            titleTvCompany.setText(data1.getCompanysTitle());

                            // Glide loads here with the fragment's activity, while the banners
                            // below use the context field.
                            Glide.with(getActivity()).load(data1.getBackGroundPic())
                                    .into(statusImageView);

                            // Categories are rendered only when at least one is returned; with an
                            // empty list the grid is left as it was.
                            if (data1.getCategorys().size() > 0) {

                                List<NewHomeAllDataBean.HomeRecommentCategoryBean> homeRecommentCategoryBeans = new ArrayList<>();
                                homeRecommentCategoryBeans.clear();

                                // Each server category is copied into the home-page category bean
                                // type so that HomeCategoryAdapter can display it. Only id, pic,
                                // url, name and background color are copied.
                                for (BrandBean.ResultBean.CategorysBean categorysDTO : data1.getCategorys()) {
                                    NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = new NewHomeAllDataBean.HomeRecommentCategoryBean();

                                    homeRecommentCategoryBean.setId(categorysDTO.getId());
                                    homeRecommentCategoryBean.setPic(categorysDTO.getPic());
                                    homeRecommentCategoryBean.setUrl(categorysDTO.getUrl());
                                    homeRecommentCategoryBean.setName(categorysDTO.getName());
                                    homeRecommentCategoryBean.setBg_color(categorysDTO.getBackGroundColor());

                                    homeRecommentCategoryBeans.add(homeRecommentCategoryBean);

                                }

                                // This return leaves the whole success handler, not just this
                                // block. When the grid view is null, the banners and the
                                // company-list request below are skipped.
                                if (myRecycleViewFenlei == null) {
                                    return;

                                }
                                HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(context, homeRecommentCategoryBeans);
                                // Five columns: for example, twelve categories are laid out as
                                // rows of 5, 5 and 2.
                                GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 5);
                                myRecycleViewFenlei.setLayoutManager(linearLayoutManager);
                                myRecycleViewFenlei.setAdapter(homeCategoryAdapter);

                                // Clicks look up the bean by position in the same list given to
                                // the adapter, so positions match one to one.
                                homeCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {

                                        NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = homeRecommentCategoryBeans.get(position);
                                        int recommendCategoryType = homeRecommentCategoryBean.getRecommendCategoryType();
                                        int categoryId = homeRecommentCategoryBean.getCategoryId();
                                        String url = homeRecommentCategoryBean.getUrl();
                                        int categoryIteam = homeRecommentCategoryBean.getCategoryIteam();

                                        // Category clicks pass an empty background color. The
                                        // type, id, url and categoryIteam read from the bean
                                        // decide where Jump goes.
                                        Jump(recommendCategoryType, categoryId, url, "", categoryIteam);
                                    }
                                });

                            }

                        } catch (Exception e) {

                        }


                        // Banner block. As with the block above, any exception is caught and
                        // ignored, so the getCompanysByCategory call after it is still reached.
                        try {

                            // With no banner entries, both banner rows are hidden; otherwise their
                            // visibility is left as it is.
                            if (data1.getAdvertising().getAdvertisings().size() > 0) {

                                List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> advertisingBeans = new ArrayList<>();
                                // Each banner is copied field by field into a new list. The click
                                // listeners below read from this copy as it stood when the
                                // response arrived.
                                for (BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBeanX : data1.getAdvertising().getAdvertisings()) {
                                    BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = new BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean();
                                    advertisingsBean.setCategoryId(advertisingsBeanX.getCategoryId());
                                    advertisingsBean.setDesc(advertisingsBeanX.getDesc());
                                    advertisingsBean.setBackGroundColor(advertisingsBeanX.getBackGroundColor());
                                    advertisingsBean.setIdInApp(advertisingsBeanX.getIdInApp());
                                    advertisingsBean.setDisplaySequence(advertisingsBeanX.getDisplaySequence());
                                    advertisingsBean.setRemoteCategoryId(advertisingsBeanX.getRemoteCategoryId());
                                    advertisingsBean.setType(advertisingsBeanX.getType());
                                    advertisingsBean.setLinkUrl(advertisingsBeanX.getLinkUrl());
                                    advertisingsBean.setImageUrl(advertisingsBeanX.getImageUrl());
                                    advertisingsBean.setCategoryIteam(advertisingsBeanX.getCategoryIteam());
                                    advertisingsBean.setRemoteCategoryId(advertisingsBeanX.getRemoteCategoryId());
                                    advertisingBeans.add(advertisingsBean);

                                }

                                if (advertisingBeans.size() > 0) {

                                    // Indices 0 to 3 map to the top image and the left, middle and
                                    // right bottom images; any banner after the fourth is ignored.
                                    // A banner with an empty image URL leaves its view without a
                                    // new image or click listener.
                                    for (int i = 0; i < advertisingBeans.size(); i++) {
                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = advertisingBeans.get(i);
                                        String imageUrl = advertisingsBean.getImageUrl();

                                        if (i == 0) {

                                            if (!TextUtils.isEmpty(imageUrl)) {

                                                // The top image spans the screen width minus the
                                                // dp_18 dimension in pixels and keeps a 341:78 ratio
                                                // using integer math. For a width of 1062 px, the
                                                // height is 1062 * 78 / 341 = 242 px.
                                                float dimension = context.getResources().getDimension(R.dimen.dp_18);
                                                int width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension);

                                                ViewGroup.LayoutParams layoutParams = imageTop.getLayoutParams();
                                                layoutParams.width = width;
                                                layoutParams.height = layoutParams.width * 78 / 341;
                                                imageTop.setLayoutParams(layoutParams);

                                                Glide.with(context).load(imageUrl)
                                                        .into(imageTop);

                                                // finalI is an effectively final copy of the loop
                                                // index, so the anonymous listener can capture it.
                                                int finalI = i;
                                                imageTop.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // The click reads type, in-app id, link and
                                                        // categoryIteam from the copied banner and hands
                                                        // them to Jump.
                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = advertisingBeans.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String backGroundColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();


                                                        Jump(type, idInApp, linkUrl, backGroundColor, categoryIteam);

                                                    }
                                                });

                                            }


                                        } else if (i == 1) {
                                            if (!TextUtils.isEmpty(imageUrl)) {

                                                ViewGroup.LayoutParams layoutParams = imageBotttomLeft.getLayoutParams();
                                                float dimension = context.getResources().getDimension(R.dimen.dp_30);
                                                // Each bottom image gets 110/330, one third, of the
                                                // screen width minus dp_30. The difference is cast
                                                // to int before the integer multiply and divide.
                                                // Height follows a 110:161 portrait ratio. With 1050
                                                // px left, width = 1050 * 110 / 330 = 350 and height
                                                // = 350 * 161 / 110 = 512 px.
                                                layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension) * 110 / 330;
                                                layoutParams.height = layoutParams.width * 161 / 110;
                                                imageBotttomLeft.setLayoutParams(layoutParams);

                                                Glide.with(context).load(imageUrl)
                                                        .into(imageBotttomLeft);

                                                int finalI = i;
                                                imageBotttomLeft.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = advertisingBeans.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String backGroundColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();

                                                        Jump(type, idInApp, linkUrl, backGroundColor, categoryIteam);

                                                    }
                                                });

                                            }

                                        } else if (i == 2) {

                                            // Same sizing and click handling as the left image,
                                            // applied to the middle slot.
                                            if (!TextUtils.isEmpty(imageUrl)) {

                                                ViewGroup.LayoutParams layoutParams = imageBottomMiddle.getLayoutParams();
                                                float dimension = context.getResources().getDimension(R.dimen.dp_30);
                                                layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension) * 110 / 330;
                                                layoutParams.height = layoutParams.width * 161 / 110;
                                                imageBottomMiddle.setLayoutParams(layoutParams);


                                                Glide.with(context).load(imageUrl)
                                                        .into(imageBottomMiddle);


                                                int finalI = i;

                                                imageBottomMiddle.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = advertisingBeans.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String backGroundColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();

                                                        Jump(type, idInApp, linkUrl, backGroundColor, categoryIteam);

                                                    }
                                                });

                                            }

                                        } else if (i == 3) {
                                            // Same again for the right slot, the last one filled.
                                            if (!TextUtils.isEmpty(imageUrl)) {

                                                ViewGroup.LayoutParams layoutParams = imageBotttonRight.getLayoutParams();
                                                float dimension = context.getResources().getDimension(R.dimen.dp_30);
                                                layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension) * 110 / 330;
                                                layoutParams.height = layoutParams.width * 161 / 110;
                                                imageBotttonRight.setLayoutParams(layoutParams);

                                                Glide.with(context).load(imageUrl)
                                                        .into(imageBotttonRight);

                                                int finalI = i;
                                                imageBotttonRight.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = advertisingBeans.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String backGroundColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();

                                                        Jump(type, idInApp, linkUrl, backGroundColor, categoryIteam);

                                                    }
                                                });
                                            }

                                        }

                                    }

                                }

                            } else {

                                lineLinearLayout.setVisibility(View.GONE);
                                continueRl.setVisibility(View.GONE);

                            }

                        } catch (Exception e) {

                        }

                        // The company list request is only sent from here, whether or not the ad
                        // block above completes.
                        getCompanysByCategory();

                    }
                });

    }

    /**
     * Routes a click by type. 9 opens the company blog for id, using the screen's current
     * categoryIteam rather than the argument. 10 opens product detail with id and categoryIteam as
     * extras. 11 opens linkUrl in VipWebActivity. Any other type does nothing.
     */
    private void Jump(int type, int id, String linkUrl, String backGroundColor, int categoryIteam) {
        if (type == 9) {

            ActivityCompanyBlog.start(context, id, mycategoryitem(GlobalStaticVar.hometable));

        } else if (type == 10) {

            Intent intent = new Intent(context, ActivityProductDetail.class);
            // These extra keys must match the keys the receiving activity reads.
            intent.putExtra("PRODUCT_ID", id);
            intent.putExtra("CATEGORY_ITEAM", categoryIteam);

            context.startActivity(intent);

        } else if (type == 11) {
            VipWebActivity.start(context, linkUrl);

        }
    }

    /**
     * Requests one page of ten companies for the current category and page, and appends the
     * results to resultBeanList. The generation captured at send time means that, after a refresh
     * or a new initView, replies to older requests are dropped and cannot mix old pages into the
     * new list.
     */
    private void getCompanysByCategory() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("categoryIteam", mycategoryitem(GlobalStaticVar.hometable));
        param.put("page", page);
        param.put("pageSize", 10);
        final int generation = requestGeneration;

        RemoteRepository.getInstance().getCompanysByCategory(param)
                .subscribeWith(new DefaultDisposableSubscriber<BrandProductListBean>() {
                    @Override
                    public void success(BrandProductListBean data) {
                        // Example: load-more sends with generation 1, then the user pulls to
                        // refresh, which sets generation 2 and clears the list. The late page-2
                        // reply compares 1 with 2 and returns without touching the list.
                        if (generation != requestGeneration) {
                            return;
                        }


                        List<BrandProductListBean.ResultBean> result = data.getResult();
                        // Results are appended in server order, and nothing filters out duplicates
                        // across pages.
                        for (BrandProductListBean.ResultBean resultsDTO : result) {

                            resultBeanList.add(resultsDTO);
                        }

                        // The adapter is built only once, on the first accepted response while the
                        // list view exists, with a vertical LinearLayoutManager. Later responses
                        // reuse it.
                        if (brandProductListAdpter == null && myRecycleView != null) {
                            brandProductListAdpter = new BrandProductListAdpter(context);
                            brandProductListAdpter.setResultBeanList(resultBeanList);
                            myRecycleView.setLayoutManager(new LinearLayoutManager(context));
                            myRecycleView.setAdapter(brandProductListAdpter);
                            // A company row click opens the company blog with the id the adapter
                            // passes and the current categoryIteam.
                            brandProductListAdpter.setiBase_view_id(new IBase_View_Id() {
                                @Override
                                public void setViewOrId(View view, int Id, String text) {
                                    ActivityCompanyBlog.start(getActivity(), Id, mycategoryitem(GlobalStaticVar.hometable));

                                }
                            });
                        } else if (brandProductListAdpter != null) {
                            // Hands over the same grown list and redraws every row, because the
                            // appended range is not reported separately.
                            brandProductListAdpter.setResultBeanList(resultBeanList);
                            brandProductListAdpter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void failure(String errMsg) {
                        super.failure(errMsg);
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Connects pull-to-refresh and load-more to the company list and sets the refresh header. The
     * header request in getData is not repeated on refresh.
     */
    private void initRefresh() {

        refreshLayout.a(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1. The token is bumped first so that replies still in
                // flight are dropped; then the list is emptied and the adapter redrawn empty
                // before the new request is sent.
                page = 1;
                requestGeneration++;
                resultBeanList.clear();
                // The adapter does not exist yet if no page has been accepted.
                if (brandProductListAdpter != null) {
                    brandProductListAdpter.notifyDataSetChanged();
                }
                getCompanysByCategory();
                refreshLayout.a();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page number is advanced before the request and is rolled back if the
                // request fails.
                page = page + 1;
                // Sent with the page number already advanced.
                getCompanysByCategory();

                refreshLayout.c();

            }
        });
        refreshLayout.a((RefreshHeader) new ClassicsHeader(getActivity()));
        refreshLayout.f(110.0F);

    }

    @OnClick({2131232949, 2131231001, 2131231058, 2131232814})
    public void onViewClicked(View view) {
        // Only the bar_photo_RelativeLayout id has a case here. Clicks from the other ids listed
        // in @OnClick fall through without any action.
        switch (view.getId()) {

            case R.id.bar_photo_RelativeLayout:
                JoinBusiness.HBshowpopu(getActivity());
                break;
        }
    }

    /**
     * onDestroy and onAttach add nothing beyond the superclass behaviour.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Hands the host activity, the huodong_view_rl container and this page's huodong_findbrandpage
     * string to the ActivityView singleton to set up the top banner.
     */
    private void setActivity() {
        ActivityView.getInstance().setData_topBanner(getActivity(),
                huodong_view_rl,
                getString(R.string.huodong_findbrandpage));
    }
}
