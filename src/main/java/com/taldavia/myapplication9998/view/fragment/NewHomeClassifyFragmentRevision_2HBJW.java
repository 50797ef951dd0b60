/*
 * Shows one category's home feed in a RecyclerView, built from several network requests and handed
 * to NewHomeClassifyAdapterHBJW as a flat list of typed rows. The first load waits until the view
 * is ready and the page is visible. It then fetches the category menu, and only after that the
 * page info, because the menu row is built from the menu that came back. Each page-info section
 * becomes zero or one row in dataList, in server order. Load-more appends one company row per
 * result. Adapter callbacks open a side category popup, loop a like animation through a Handler,
 * rebind like counts and start a share. Video and animated-ad playback follows item visibility,
 * page visibility, lifecycle and EventBus messages.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IHomeShare;
import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder;
import com.taldavia.myapplication9998.IViewback.HB_JW_INullback;
import com.taldavia.myapplication9998.IViewback.HB_JW_IgetView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_EvenLogBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication9998.hbjwadapter.NewHomeClassifyAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MarqueeView;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RecyclerViewProhibitScroll;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.rldrop.HB_JW_BitmapProviderFactory;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.popu.HB_JW_HomeClassiFicationPopu;
import com.taldavia.myapplication9998.receiver.HB_JW_OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sum.slike.SuperLikeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Create instances through start(), which puts the two ids into the arguments that initView reads
 * back; initView reads those arguments without a null check, so a fragment built another way has
 * none to read.
 */
public class NewHomeClassifyFragmentRevision_2HBJW extends HB_JW_BaseFragment {

    /**
     * Created in onViewCreated and attached to recycleView before the base class's onViewCreated
     * runs.
     */
    public LinearLayoutManager linearLayoutManager;
    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;
    /**
     * Only read and written through setList and getList; getList hands back a fresh empty list
     * rather than null.
     */
    public ArrayList<HB_JW_NewHomeTabBean> list = new ArrayList<>();
    public HB_JW_HomeClassiFicationPopu HBJWHomeClassiFicationPopu;
    @BindView(R.id.recycle_view)
    public HB_JW_RecyclerViewProhibitScroll recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Request parameters for the page-info call; getGetHomePageInfo clears and refills the map on
     * every call, so earlier keys never leak into the next request.
     */
    public HashMap<String, Object> bestRecommentMap = new HashMap<>();

    public NewHomeClassifyAdapterHBJW newHomeClassifyAdapter;
    /**
     * Rows the adapter renders, in display order. The page-info load clears and rebuilds it, and
     * load-more appends to it. The visibility listener and the bind callback index it with adapter
     * positions, so it must match what the adapter was last given.
     */
    public List<HB_JW_NewHomeAllDataBean> dataList = new ArrayList<>();

    /**
     * Row with view type 1 that getClassify builds from the recommended categories; a null or
     * empty response leaves the previous value in place.
     */
    public HB_JW_NewHomeAllDataBean HBJWNewHomeAllDataBean_Sort;

    /**
     * First-level categories for this item, replaced on each getMenu success. setMenu reads it to
     * build the menu row, and showData pushes rows to the adapter only when it is non-empty.
     */
    public List<HB_JW_NewHomeTabBean.ResultBeanHBJW> SJFLList = new ArrayList<>();

    /**
     * Lazy-load gates: set true at the end of onViewCreated, false again in onDestroyView.
     */
    public boolean mIsPrepare = false;
    /**
     * Tracks the last value passed to setUserVisibleHint.
     */
    public boolean mIsVisible = false;
    /**
     * Cleared once lazyLoad has started the first getMenu; onDestroyView sets it back to true so a
     * recreated view loads again.
     */
    public boolean mIsFirstLoad = true;
    /**
     * Category id read from the "categoryid" argument, with -1 when the key is missing; setId can
     * overwrite it later.
     */
    public int id;
    /**
     * Category item id read from the "categoryIteam" argument, -1 when absent. It is sent with the
     * menu, page-info, load-more and event-log requests.
     */
    public int categoryIteamId;
    public String name;
    /**
     * Load-more page number. It starts at 1, goes up only after a successful load-more, and is
     * reset to 1 on pull-to-refresh.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Copied from id and categoryIteamId when setMenu finds the matching category, then passed to
     * the popup that showData creates.
     */
    public int popuid;
    public int popuitem;
    /**
     * Load-more request parameters, rebuilt from the current page, pageSize and ids before each
     * request.
     */
    public HashMap<String, Object> moreHashMap = new HashMap<>();
    @BindView(R.id.suplike)
    public SuperLikeLayout superLikeLayout;
    /**
     * Written by the adapter's getView callback. While it stays true, the Handler keeps re-posting
     * the like animation every 100 ms; once it turns false, the loop ends at the next message.
     */
    public boolean isLongClick;
    @BindView(R.id.marqueeView)
    public HB_JW_MarqueeView HBJWMarqueeView;
    @BindView(R.id.rela_MarqueeView)
    public RelativeLayout relaMarqueeView;
    @BindView(R.id.rela_back)
    public RelativeLayout relaback_right;
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.rela_MarqueeView_left)
    public RelativeLayout rela_MarqueeView_left;
    /**
     * Only message type 1 is handled. Its obj is the like button's RelativeLayout, which is
     * animated and then handed to InfiniteCycle to schedule the next frame.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RelativeLayout rela_zan = (RelativeLayout) msg.obj;
                    savLikeAnimation(rela_zan, isLongClick);
                    InfiniteCycle(rela_zan);
                    break;
            }
        }
    };
    /**
     * Shared random source; setUserVisibleHint uses it to reseed mSummation.
     */
    public static final Random rand = new Random();
    /**
     * Rotation counter that picks which ad each ad section shows, through getSummationPosition.
     * Refresh and load-more increment it, and setUserVisibleHint resets it to a random value from
     * 1 to 100.
     */
    public int mSummation = 1;

    /**
     * Posts a fresh type-1 message 100 ms ahead only when isLongClick is true; when it is false
     * nothing is posted, so a call with the flag off plays no animation at all.
     */
    private void InfiniteCycle(RelativeLayout obj) {

        if (isLongClick) {
            Message message = new Message();
            message.what = 1;
            message.obj = obj;
            handler.sendMessageDelayed(message, 100);
        }

    }

    public int fragment_potion;
    /**
     * Null until the first nullback callback builds the popup; later callbacks call show() on this
     * same view.
     */
    public BasePopupView popupViewshow = null;

    /*
    进入可见区域时开始、离开时暂停动态广告和视频
     */
    public HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        // Shows the back-to-top button from position 11 onward (10 hides it). It then looks at the
        // first ad in the row and picks the adapter call by template name: Ad_dynamic_Type3
        // resumes a thread, Ad_dynamic_Type1 resumes the "65" thread, and Ad_dynamic_Type4 or
        // Ad_Type11 starts video. Other templates, and rows whose ad list is empty, are left
        // alone.
        @Override
        public void onSelectEnterPosition(int position) {
            if (position > 10) {
                back_top.setVisibility(View.VISIBLE);
            } else {
                back_top.setVisibility(View.GONE);
            }
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    newHomeClassifyAdapter.resumeThread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    newHomeClassifyAdapter.resumeThread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4")
                        || advertisingBean.getTemplateName().equals("Ad_Type11")) {
                    newHomeClassifyAdapter.startVideoPlay(position);
                }
            }
        }

        // Mirror of onSelectEnterPosition for an item leaving view. It uses the same template-name
        // checks to stop the matching thread or pause the video; the back-to-top button is not
        // touched here.
        @Override
        public void onSelectExitPosition(int position) {
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    newHomeClassifyAdapter.stopMyTread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    newHomeClassifyAdapter.stopMyTread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4")
                        || advertisingBean.getTemplateName().equals("Ad_Type11")) {
                    newHomeClassifyAdapter.startPauseVideoPlay(position);
                }
            }
        }
    };

    public void setFragment_potion(int fragment_potion) {
        this.fragment_potion = fragment_potion;
    }

    /**
     * Delivered on the main thread by EventBus. It ignores a null event or an empty string,
     * matches two exact strings to stop or start every video, and checks the adapter because an
     * event can arrive before onViewCreated creates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllVideo(HB_JW_Message event) {
        if (event != null) {

            String str = event.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.equals("首页视频全部暂停")) {
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.stopVideoPlay();
                    }
                } else if (str.equals("首页视频全部开始")) {
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.startAllVideoPlay();
                    }
                }
            }

        }


    }

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber registers
     * twice, and initView may run again for the same instance. The method reads both ids from the
     * arguments, wires refresh, hides the footer and suspension views, and seeds the load-more
     * map.
     */
    @Override
    public void initView() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Gives the like layout its bitmap provider; launch calls in savLikeAnimation depend on it
        // being set.
        superLikeLayout.setProvider(HB_JW_BitmapProviderFactory.getHDProvider(getActivity()));
        //将fragment中传过来的categoryid转为id
        id = getArguments().getInt("categoryid", -1);
        categoryIteamId = getArguments().getInt("categoryIteam", -1);//一级分类
        initRefresh();
        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);

        /*
        加载更多的请求参数
         */
        moreHashMap.put("Page", page);
        moreHashMap.put("PageSize", pageSize);
        moreHashMap.put("categoryIteam", categoryIteamId);
        moreHashMap.put("categoryId", id);


        backTop();


    }


    /**
     * Scrolls straight to the top without animating. Hiding the button is posted to the view's
     * queue, so it runs after the click handler returns rather than inside it.
     */
    private void backTop() {
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != recycleView) {
                    recycleView.scrollToPosition(0);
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
     * onLoadMore advances the ad rotation, rebuilds the parameters with the current page and asks
     * for more companies. onRefresh resets paging, hides the collapsed marquee tab and advances
     * the rotation. It then reloads the recommended categories and, through getMenu, the menu and
     * the page info.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSummation++;


                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", categoryIteamId);
                moreHashMap.put("categoryId", id);
                getHomeCompanyLists(moreHashMap);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed at once instead of waiting for the network; the loading
                // dialog that getGetHomePageInfo shows covers the wait.
                refreshLayout.finishRefresh();
                page = 1;

                rela_MarqueeView_left.setVisibility(View.GONE);

                mSummation++;

                getClassify();
                // Emptied before getMenu; getMenu's success handler then swaps in the new list.
                SJFLList.clear();
                getMenu();


            }
        });
        // SmartRefreshLayout takes the header height in dp.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * Asks for recommended categories of the global myDynamicCategoryIteam, not this fragment's
     * own item. On a non-empty result it copies each entry's fields, one by one, into a new
     * view-type-1 row kept in HBJWNewHomeAllDataBean_Sort.
     */
    private void getClassify() {


        HB_JW_RemoteRepository.getInstance().getHomeRecommendCategory(HB_JW_GlobalStaticVar.myDynamicCategoryIteam).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HomeRecommentCategoryBean>() {
            @Override
            public void failure(String error) {
                super.failure(error);
            }

            @Override
            public void success(HomeRecommentCategoryBean homeRecommentCategoryBean) {

                if (homeRecommentCategoryBean != null) {
                    List<HomeRecommentCategoryBean.ResultBean> result = homeRecommentCategoryBean.getResult();

                    if (result != null && result.size() > 0) {
                        HBJWNewHomeAllDataBean_Sort = new HB_JW_NewHomeAllDataBean();
                        HBJWNewHomeAllDataBean_Sort.setViewType(1);
                        List<HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean> list = new ArrayList<>();
                        for (HomeRecommentCategoryBean.ResultBean resultBean : result) {
                            HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean HBJWHomeRecommentCategoryBean = new HB_JW_NewHomeAllDataBean.HomeRecommentCategoryBean();
                            HBJWHomeRecommentCategoryBean.setCategoryId(resultBean.getCategoryId());
                            HBJWHomeRecommentCategoryBean.setCategoryIteam(resultBean.getCategoryIteam());
                            HBJWHomeRecommentCategoryBean.setName(resultBean.getName());
                            HBJWHomeRecommentCategoryBean.setPic(resultBean.getPic());
                            HBJWHomeRecommentCategoryBean.setRecommendCategoryPosition(resultBean.getRecommendCategoryPosition());
                            HBJWHomeRecommentCategoryBean.setRecommendCategoryType(resultBean.getRecommendCategoryType());
                            HBJWHomeRecommentCategoryBean.setSequence(resultBean.getSequence());
                            HBJWHomeRecommentCategoryBean.setUrl(resultBean.getUrl());
                            list.add(HBJWHomeRecommentCategoryBean);
                        }

                        HBJWNewHomeAllDataBean_Sort.setHomeRecommentCategoryBean(list);
                    }
                }


            }

        });
    }


    /**
     * Creates the fragment with its category arguments
     */
    public static NewHomeClassifyFragmentRevision_2HBJW start(int categoryid, int categoryIteam) {
        // The argument keys here must match the ones initView reads; a mismatched key makes
        // initView fall back to -1.
        NewHomeClassifyFragmentRevision_2HBJW fragment = new NewHomeClassifyFragmentRevision_2HBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryid", categoryid);
        bundle.putInt("categoryIteam", categoryIteam);

        fragment.setArguments(bundle);
        return fragment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never returns null: a missing name becomes "".
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setList(ArrayList<HB_JW_NewHomeTabBean> list) {
        this.list = list;
    }

    public ArrayList<HB_JW_NewHomeTabBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_classify;
    }

    /**
     * Only success is overridden. On success, SJFLList is replaced and the page-info request
     * follows, so on failure no page-info request is made from here and the feed stays as it was.
     */
    private void getMenu() {
        HB_JW_RemoteRepository.getInstance().getGetAllCategoriesByIteam(categoryIteamId).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewHomeTabBean>() {
            @Override
            public void success(HB_JW_NewHomeTabBean homeTabBean) {

                SJFLList.clear();
                SJFLList = homeTabBean.getResult();

                getGetHomePageInfo();

            }
        });
    }


    /**
     * 首页信息
     */

    private void getGetHomePageInfo() {
        // Shows the loading dialog, sends categoryId and categoryIteam, and on success dismisses
        // the dialog before turning the sections into rows.
        showLoading();
        bestRecommentMap.clear();
        bestRecommentMap.put("categoryId", id);
        bestRecommentMap.put("categoryIteam", categoryIteamId);
        HB_JW_RemoteRepository.getInstance().getPageInfoByCategoryId(bestRecommentMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HomeMainRevisionBean>() {

                    @Override
                    public void success(HomeMainRevisionBean homeMainTwoBean) {

                        dissmissLoading();

        setDateRevision(homeMainTwoBean.getResult());

                    }


                });

    }

    /*
    根据计数轮流选出要展示的广告位置
     */
    private int getSummationPosition(int summation, int size) {
        // A single ad is always index 0. Callers skip empty lists, so a size of 0 never reaches
        // the modulo.
        if (size != 1) {
            int remainder = summation % size;
            if (remainder == 0) {
                return size - 1;
            }
            return remainder - 1;
        }
        return 0;
    }

    /*
设置数据源到视图上
*/
    private void setDateRevision(List<HomeMainRevisionBean.ResultBean> resultBeans) {

        dataList.clear();

        for (int i = 0; i < resultBeans.size(); i++) {

            HomeMainRevisionBean.ResultBean resultBean = resultBeans.get(i);
            int type = resultBean.getType();
            switch (type) {
                case 1:

                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising = resultBean.getAdvertising();
                    if (advertising.size() != 0) {
                        // Only one ad per section is shown; mSummation chooses which, so the same
                        // response can show a different ad after a refresh or a visibility change.
                        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(getSummationPosition(mSummation, advertising.size()));

                        String templateName = advertisingBean.getTemplateName();
                        // The menu row is built from SJFLList, which is why getMenu must finish
                        // before this runs; the ad's images become banner entries inside the menu
                        // row.
                        if (templateName.equals("Nav_Category")) {
                            List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
                            setMenu(SJFLList, imageInfo);//菜单

                        } else if (templateName.equals("Ad_Type1")) {
                            // Ad_Type1 to Ad_Type15 map to view types 41 to 55, and
                            // Ad_dynamic_Type1 to Ad_dynamic_Type5 map to 65 to 69. A template
                            // name not listed adds no row.
                            saveData(advertisingBean, 41);
                        } else if (templateName.equals("Ad_Type2")) {
                            saveData(advertisingBean, 42);
                        } else if (templateName.equals("Ad_Type3")) {
                            saveData(advertisingBean, 43);
                        } else if (templateName.equals("Ad_Type4")) {
                            saveData(advertisingBean, 44);
                        } else if (templateName.equals("Ad_Type5")) {
                            saveData(advertisingBean, 45);
                        } else if (templateName.equals("Ad_Type6")) {
                            saveData(advertisingBean, 46);
                        } else if (templateName.equals("Ad_Type7")) {
                            saveData(advertisingBean, 47);
                        } else if (templateName.equals("Ad_Type8")) {
                            saveData(advertisingBean, 48);
                        } else if (templateName.equals("Ad_Type9")) {
                            saveData(advertisingBean, 49);
                        } else if (templateName.equals("Ad_Type10")) {
                            saveData(advertisingBean, 50);
                        } else if (templateName.equals("Ad_Type11")) {
                            saveData(advertisingBean, 51);
                        } else if (templateName.equals("Ad_Type12")) {
                            saveData(advertisingBean, 52);
                        } else if (templateName.equals("Ad_Type13")) {
                            saveData(advertisingBean, 53);
                        } else if (templateName.equals("Ad_Type14")) {
                            saveData(advertisingBean, 54);
                        } else if (templateName.equals("Ad_Type15")) {
                            saveData(advertisingBean, 55);
                        } else if (templateName.equals("Ad_dynamic_Type1")) {
                            saveData(advertisingBean, 65);
                        } else if (templateName.equals("Ad_dynamic_Type2")) {
                            saveData(advertisingBean, 66);
                        } else if (templateName.equals("Ad_dynamic_Type3")) {
                            saveData(advertisingBean, 67);
                        } else if (templateName.equals("Ad_dynamic_Type4")) {
                            saveData(advertisingBean, 68);
                        } else if (templateName.equals("Ad_dynamic_Type5")) {
                            saveData(advertisingBean, 69);
                        }
                    }
                    break;

                case 2:
                    //更多产品展示
                    HomeMainRevisionBean.ResultBean.ProductBean product = resultBean.getProduct();
                    // Models 1 to 4 map to view types 56 to 59. The checks are separate ifs, but a
                    // model holds one value, so at most one row is added; other models add none.
                    int product_model = product.getProduct_Model();
                    List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = product.getProducts();
                    if (product_model == 1) {
                        saveDataProduct(products, 56);
                    } if (product_model == 2) {
                        saveDataProduct(products, 57);
                    } if (product_model == 3) {
                        saveDataProduct(products, 58);
                    }if (product_model == 4) {
                        saveDataProduct(products, 59);
                    }
                    break;
                case 3:
                    //360全景

                    HomeMainRevisionBean.ResultBean.VideoProductBean videoProduct = resultBean.getVideoProduct();
                    // Only model 2 produces a row (type 61); other models are skipped.
                    if (videoProduct.getVideoProduct_Model() == 2) {
                        saveData360Product(videoProduct.getVideoProducts(), 61);
                    }
                    break;

                case 5:
                    HomeMainRevisionBean.ResultBean.CompanyBean companyBean = resultBean.getCompany();
                    // Company models 1 to 3 map to view types 62 to 64; any other model adds
                    // nothing.
                    int company_model = companyBean.getCompany_Model();
                    if (company_model == 1) {
                        saveDataCompany(companyBean, 62);
                    } if (company_model == 2) {
                        saveDataCompany(companyBean, 63);
                    } if (company_model == 3) {
                        saveDataCompany(companyBean, 64);
                    }
                    break;
                case 6:
                    break;

            }

        }

        // context is the base fragment's field. When it is null, the rows are still built into
        // dataList, but nothing is shown and no event logs are fetched.
        if (context != null) {
            showData();
            getEvenLogs();


        }

    }

    /**
     * 产品 数据加载
     *
     * @param products 产品
     */

    private void saveDataProduct(List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products, int viewType) {


        // The whole product list goes into one row; the adapter's view type decides how it is laid
        // out.
        HB_JW_NewHomeAllDataBean allDataBean = new HB_JW_NewHomeAllDataBean();
        allDataBean.setViewType(viewType);
        allDataBean.setProductRevisionBeans(products);
        dataList.add(allDataBean);


    }

    /**
     * 汇商 数据加载
     *
     * @param object 汇商
     */

    private void saveDataCompany(Object object, int viewType) {


        // Wraps the single company in a one-element list. The argument must be a CompanyBean, or
        // the cast throws ClassCastException.
        HB_JW_NewHomeAllDataBean allDataBean = new HB_JW_NewHomeAllDataBean();
        allDataBean.setViewType(viewType);
        ArrayList<HomeMainRevisionBean.ResultBean.CompanyBean> list = new ArrayList<>();
        list.add((HomeMainRevisionBean.ResultBean.CompanyBean) object);
        allDataBean.setCompanyRevisionBeans(list);
        dataList.add(allDataBean);


    }


    /**
     * 菜单列表
     */

    private void setMenu(List<HB_JW_NewHomeTabBean.ResultBeanHBJW> list, List<HomeMainRevisionBean.ResultBean.imageInfoBean> bannerBeans) {

        // Type 35 is the menu row.
        HB_JW_NewHomeAllDataBean allDataBean = new HB_JW_NewHomeAllDataBean();
        allDataBean.setViewType(35);
        List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> bannerBeanList = new ArrayList<>();
        bannerBeanList.clear();


        // Only the category whose id and item both match this fragment's contributes. Its entries
        // are the first ten subcategories (type 101), one entry per banner image (type 102) and a
        // trailing blank entry (type 103). For example, 14 subcategories and 2 images give 10 + 2
        // + 1 = 13 entries. With no match, no menu row is added.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HB_JW_NewHomeTabBean.ResultBeanHBJW resultBeanHBJW = list.get(i);
                if (resultBeanHBJW.getCategoryId() == id) {
                    if(resultBeanHBJW.getCategoryIteam() == categoryIteamId) {
                        // Remembered so showData can open the popup on this same category.
                        popuid = id;
                        popuitem = categoryIteamId;
                        //菜单栏展示
                        for (int j = 0; j < resultBeanHBJW.getSubCategories().size(); j++) {
                            //固定展示十个
                            if (j <= 9) {
                                // Indices 0 to 9 are kept; the loop still walks any further
                                // subcategories but adds nothing for them.
                                HB_JW_NewHomeTabBean.SubCategoriesBean bean = resultBeanHBJW.getSubCategories().get(j);
                                HB_JW_NewHomeAllDataBean.NewHomeBannerBean bannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                                bannerBean.setCategoryId(bean.getCategoryId());
                                bannerBean.setName(resultBeanHBJW.getSubCategories().get(j).getName());
                                bannerBean.setImageUrl(resultBeanHBJW.getSubCategories().get(j).getPicUrl());
                                bannerBean.setType(101);
                                bannerBean.setCategoryIteam(bean.getCategoryIteam());
                                bannerBeanList.add(bannerBean);
                            }
                        }

                        for (HomeMainRevisionBean.ResultBean.imageInfoBean bean : bannerBeans) {
                            HB_JW_NewHomeAllDataBean.NewHomeBannerBean bannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                            bannerBean.setName("");
                            bannerBean.setImageUrl(bean.getImageUrl());
                            bannerBean.setType(102);
                            // The image's param must be a decimal integer; anything else makes
                            // parseInt throw NumberFormatException and ends the whole row build.
                            bannerBean.setIdInApp(Integer.parseInt(bean.getParam()));
                            bannerBean.setCategoryIteam(bean.getCategoryIteam());
                            bannerBeanList.add(bannerBean);
                        }

                        // The closing type-103 entry has no category id, name or image, only the
                        // category item.
                        HB_JW_NewHomeAllDataBean.NewHomeBannerBean bannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                        bannerBean.setCategoryId(0);
                        bannerBean.setName("");
                        bannerBean.setImageUrl("");
                        bannerBean.setType(103);
                        bannerBean.setCategoryIteam(resultBeanHBJW.getCategoryIteam());
                        bannerBeanList.add(bannerBean);
                        allDataBean.setNewHomeBannerBean(bannerBeanList);
                        dataList.add(allDataBean);
                    }
                }

            }

        }

    }




    /**
     * 360和全景
     *
     * @param videoProducts 产品
     */

    private void saveData360Product(List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProducts, int viewType) {
        // One row carries the whole list of 360 products.
        HB_JW_NewHomeAllDataBean allDataBean = new HB_JW_NewHomeAllDataBean();
        allDataBean.setViewType(viewType);
        allDataBean.setVideoProductRevisionBeans(videoProducts);
        dataList.add(allDataBean);
    }

    /**
     * 广告
     */
    private void saveData(Object object, int viewType) {
        // The ad is wrapped in a one-element list because the visibility listener and the bind
        // callback always read element 0 of a row's ads.
        HB_JW_NewHomeAllDataBean allDataBean = new HB_JW_NewHomeAllDataBean();
        allDataBean.setViewType(viewType);
        List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = new ArrayList<>();
        advertisingBeans.add((HomeMainRevisionBean.ResultBean.AdvertisingBean) object);
        allDataBean.setAdvertisingRevisionBeans(advertisingBeans);
        dataList.add(allDataBean);

    }


    /**
     * Nothing reaches the adapter unless SJFLList has entries. When it does, a new popup is built
     * from the current menu and ids, and the adapter is given the full dataList and a full-change
     * notify.
     */
    private void showData() {
        if (SJFLList != null && SJFLList.size() > 0) {

            //最后展示分类菜单的每个item，每个对应的分类
            HBJWHomeClassiFicationPopu = new HB_JW_HomeClassiFicationPopu(context, SJFLList, popuid, popuitem, name);

            if (newHomeClassifyAdapter != null) {//每次刷新，直接全部更新
                newHomeClassifyAdapter.setData(dataList);
                newHomeClassifyAdapter.notifyDataSetChanged();
            }
        }
    }

    /*
    点赞动画，从点赞控件的位置发出
     */
    private void savLikeAnimation(RelativeLayout layout, Boolean hasTextAnimation) {
        // y is the vertical center of the like view, measured from the top of superLikeLayout,
        // while x is fixed at half the screen width. For example, a view at screen y 800 and 60
        // tall, over a like layout at y 200, gives 800 − 200 + 30 = 630.
        int[] layoutLocation = new int[2];
        int[] likeLayoutLocation = new int[2];
        layout.getLocationOnScreen(layoutLocation);
        superLikeLayout.getLocationOnScreen(likeLayoutLocation);
        int y = layoutLocation[1] - likeLayoutLocation[1] + layout.getHeight() / 2;
        superLikeLayout.launch(HB_JW_ScreenTools.instance(getActivity()).getScreenWidth() / 2, y);
        superLikeLayout.setHasTextAnimation(hasTextAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops all video when the page pauses. onResume does not restart it; starting again comes
     * from visibility hints or EventBus messages.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }

    }

    /**
     * Stops video and unregisters from EventBus, pairing with the registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }

        EventBus.getDefault().unregister(this);
    }


    /**
     * Every call, shown or hidden, reseeds the ad rotation to a value from 1 to 100. When shown,
     * it tries the lazy first load and starts all videos; when hidden, it stops them. The adapter
     * checks cover hints that arrive before onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        mSummation = rand.nextInt(100) + 1;
        if (isVisibleToUser) {

            mIsVisible = true;

            lazyLoad();


            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.startAllVideoPlay();
            }
        } else {

            mIsVisible = false;

            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.stopVideoPlay();
            }
        }

    }

    /**
     * Ends the adapter's threads and resets all three lazy-load flags, so the next created view
     * plus a visible hint runs the first load again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.endThread();
        }
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
    }

    /**
     * Runs the menu and page-info chain once, only after the view is ready and the page is
     * visible. It is called from both setUserVisibleHint and onViewCreated, so whichever of the
     * two happens last starts the load.
     */
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {

            getMenu();

            mIsFirstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);

        super.onViewCreated(view, savedInstanceState);

        newHomeClassifyAdapter = new NewHomeClassifyAdapterHBJW(getActivity());
        recycleView.setAdapter(newHomeClassifyAdapter);
        // Fires when the adapter reports a nullback. The first call builds an XPopup that slides
        // in from the right around HBJWHomeClassiFicationPopu, which showData must already have
        // created; later calls reuse that view. Any view or id picked inside the popup just closes
        // it.
        newHomeClassifyAdapter.setHBJWINullback(new HB_JW_INullback() {
            @Override
            public void nullback() {
                if (popupViewshow == null) {

                    popupViewshow = new XPopup.Builder(getActivity()).
                            popupPosition(PopupPosition.Right).
                            hasStatusBarShadow(true).
                              asCustom(HBJWHomeClassiFicationPopu).show();


                } else {
                    popupViewshow.show();
                }

                HBJWHomeClassiFicationPopu.setiBase_view_id(new HB_JW_IBase_View_Id() {


                    @Override
                    public void setViewOrId(View view, int id, String inc) {
                        if (popupViewshow != null) {
                            popupViewshow.dismiss();
                        }

                    }
                });
            }
        });
        // Stores whether the press is long and starts the animation loop with the pressed like
        // view; the view must be a RelativeLayout, or the cast throws.
        newHomeClassifyAdapter.setHBJWIgetView(new HB_JW_IgetView() {
            @Override
            public void getView(View view, Boolean aBoolean) {
                isLongClick = aBoolean;
                RelativeLayout rela_zan = (RelativeLayout) view;
                InfiniteCycle(rela_zan);
            }
        });

        // Called while a holder is bound. For each ad holder class, it takes the first ad of the
        // row at that position and sets the like count and icon; liked rows also play the
        // animation without text. The company holder reads the first company of the row instead.
        // Other holders are left untouched.
        newHomeClassifyAdapter.setLocalViewHolder(new HB_JW_ILocalViewHolder() {
            @Override
            public void ViewChildholder(int position, RecyclerView.ViewHolder viewHolder) {

                /*
                这个方法是在绑定的时候，相当于绑定，然后我这个position是手动给的，而且每个holder的类型都是不同的，所以要找出来该holder对应的类型，都是绑定点赞数量
                 */

                RecyclerView.ViewHolder viewHolderOther = viewHolder;

                // The type test and the field writes both use the holder passed in, so each cast
                // matches the class that was tested.
                if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler temperViewHodler =
                            (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) viewHolder;//声明新的holder
                    // The row at this position must hold at least one ad; saveData always stores
                    // exactly one.
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler2) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler2 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler2) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler3) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler3 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler3) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler4) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler4 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler4) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler5) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler5 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler5) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler6) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler6 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler6) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler7) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler7 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler7) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler8) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler8 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler8) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler9) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler9 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler9) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler10) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler10 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler10) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler11) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler11 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler11) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler12) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler12 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler12) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler13) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler13 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler13) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler14) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler14 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler14) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler15) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler15 temperViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler15) viewHolder;
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                    temperViewHodler.tvdianzan.setText("" + advertisingBean.getThumbsUpCnt());
                    if (advertisingBean.isThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                } else if (viewHolderOther != null && viewHolderOther instanceof NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore) {
                    // Rows of this holder come from saveMoreData (view type 999), each holding one
                    // company.
                    HomeCompanyListsBean.ResultBean resultBean = dataList.get(position).getHomeCompanyListsBeanList().get(0);
                    NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore temperViewHodler =
                            (NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore) viewHolder;//声明新的holder
                    temperViewHodler.tvdianzan.setText("" + resultBean.getThumbsUpCnt());
                    if (resultBean.isIsThumbsUp()) {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                        savLikeAnimation(temperViewHodler.rela_zan, false);
                    } else {
                        temperViewHodler.homezan.setImageResource(R.mipmap.homezan);
                    }
                }


            }
        });//展示holder详情


        /*
        商家点击分享事件，调用方法--
         */

        newHomeClassifyAdapter.setHBJWIHomeShare(new HB_JW_IHomeShare() {
            // Forwards every share request from the adapter to showshare without changing it.
            @Override
            public void parameter(String shareTitle, String shareContent, String shareUrl, String shareImage, int id, int type, View view) {

        showshare(shareTitle, shareContent, shareUrl, shareImage, id, type, view);
            }
        });

        // Marks the view ready, then tries the lazy first load, which runs only if the page is
        // already visible.
        mIsPrepare = true;

        lazyLoad();
        /*
        监听某一个item的消失和显示（拿来继续和暂停视频播放的）
         */
        //增加自动播放的监听
        HB_JW_OnItemEnterOrExitVisibleHelper mExitOrEnterHelper = new HB_JW_OnItemEnterOrExitVisibleHelper();
        mExitOrEnterHelper.setRecyclerScrollListener(recycleView);
        mExitOrEnterHelper.setOnScrollStatusListener(listener);
        recycleView.setItemViewCacheSize(30);


        // Collapses the marquee bar into the small left tab.
        relaback_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relaMarqueeView.setVisibility(View.GONE);
                rela_MarqueeView_left.setVisibility(View.VISIBLE);
            }
        });

        // Expands the marquee bar again from the left tab.
        rela_MarqueeView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relaMarqueeView.setVisibility(View.VISIBLE);
                rela_MarqueeView_left.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Fetches event logs for this category item. A non-empty result shows the marquee, copies the
     * entries and starts scrolling them, with item clicks doing nothing; an empty result hides
     * both the bar and the tab.
     */
    private void getEvenLogs() {
        HB_JW_RemoteRepository.getInstance().getEvenLogs(categoryIteamId).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_EvenLogBean>() {
            @Override
            public void failure(String error) {
                super.failure(error);

            }

            @Override
            public void success(HB_JW_EvenLogBean evenLogBean) {

                // Any exception here, such as a null result list, is swallowed, so the marquee
                // keeps whatever visibility it had before.
                try {
                    List<HB_JW_EvenLogBean.ResultBean> resultHList = new ArrayList<>();
                    if (evenLogBean.getResult().size() > 0) {


                        relaMarqueeView.setVisibility(View.VISIBLE);

                        for (int i = 0; i < evenLogBean.getResult().size(); i++) {
                            HB_JW_EvenLogBean.ResultBean ResultBean = evenLogBean.getResult().get(i);
                            resultHList.add(ResultBean);
                        }
                        HBJWMarqueeView.setImage(true);
                        HBJWMarqueeView.startWithList(resultHList);
                        HBJWMarqueeView.setOnItemClickListener(new HB_JW_MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                            }
                        });
                    } else {
                        rela_MarqueeView_left.setVisibility(View.GONE);
                        relaMarqueeView.setVisibility(View.GONE);
                    }

                } catch (Exception exception) {

                }

            }
        });
    }

    /*
   获取更多商家
    */
    private void getHomeCompanyLists(HashMap map) {


        // Both paths close the load-more footer. page advances only after success, so a failed
        // page is requested again on the next load-more. Success appends the rows and triggers a
        // full adapter refresh.
        HB_JW_RemoteRepository.getInstance().getHomeCompanyLists(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HomeCompanyListsBean>() {
            @Override
            public void failure(String error) {
                super.failure(error);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void success(HomeCompanyListsBean homeCompanyListsBean) {
                saveMoreData(homeCompanyListsBean);//加载数据
                if (newHomeClassifyAdapter != null) {
                    newHomeClassifyAdapter.notifyDataSetChanged();
                }
                refreshLayout.finishLoadMore();//当触发 RefreshFooter 的加载的时候后，调用此方法使刷新完成
                page++;

            }
        });
    }


    private void saveMoreData(HomeCompanyListsBean homeCompanyListsBean) {

        // Adds one type-999 row per company, each wrapping a one-element list, so the bind
        // callback can read element 0.
        for (HomeCompanyListsBean.ResultBean resultBeans : homeCompanyListsBean.getResult()) {

            HB_JW_NewHomeAllDataBean allDataBean = new HB_JW_NewHomeAllDataBean();
            allDataBean.setViewType(999);
            List<HomeCompanyListsBean.ResultBean> resultBeanList = new ArrayList<>();
            resultBeanList.add(resultBeans);
            allDataBean.setHomeCompanyListsBeanList(resultBeanList);
            dataList.add(allDataBean);
        }
    }

    /**
     * Prepares sharing through initUM and builds the report map: the item id, share-count type 1
     * and the category item derived from the global hometable. It then hands everything to
     * shareLink. The custom button creates a PostReport for the same id and view.
     */
    public void showshare(String shareTitle, String shareContent, String shareUrl, String shareImage, int id, int type, View view) {
        initUM();//分享初始化
        HashMap<String, Object> uploadMap = new HashMap<>();

        uploadMap.put("Id", id);
        uploadMap.put("ShareCntType", 1);
        uploadMap.put("CategoryIteamId", mycategoryitem(HB_JW_GlobalStaticVar.hometable));


        shareLink(getActivity(), shareTitle, shareContent, shareUrl, shareImage, true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(getActivity(), id, view, 2, "");
            }
        }, uploadMap);

    }

}
