/*
 * Shows a paged, pull-to-refresh feed of companies filtered by an area string and a category id,
 * loaded from the remote repository into dataList and drawn by NewHomeClassifyAdapterHBJW. A first
 * load starts once the view is built and the page is visible to the user. A pull-to-refresh, a
 * load-more or a PROVINCE event from the area picker then rebuilds moreHashMap and calls
 * getAreaCompanyLists. Each non-empty answer is copied into adapter row beans and appended to
 * dataList, and the scrolling event-log strip is fetched again. Outside the request path, a scroll
 * helper starts and stops ad rotation and video as rows enter and leave the screen. A Handler loop
 * repeats the like animation while a row is long-pressed. The fields page, moreHashMap and
 * dataList are shared by every request path, so each path resets or rebuilds them before it sends
 * a request.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IHomeShare;
import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder;
import com.taldavia.myapplication9998.IViewback.HB_JW_IgetView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_AreaCompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_EvenLogBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.danli.HB_JW_SingletonBean;
import com.taldavia.myapplication9998.hbjwadapter.NewHomeClassifyAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MarqueeView;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RecyclerViewProhibitScroll;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.rldrop.HB_JW_BitmapProviderFactory;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.kotlin.view.ProvinceActivityHBJW;
import com.taldavia.myapplication9998.receiver.HB_JW_OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页分类更新(省份/城市)
 */

public class NewHomeClassifyRevisionAreaFragmentHBJW extends HB_JW_BaseFragment {

    /**
     * One of the three gates in lazyLoad: set true at the end of initView once the adapter and
     * listeners exist, and reset in onDestroyView.
     */
    public boolean mIsPrepare = false;

    /**
     * Mirrors the last value passed to setUserVisibleHint; lazyLoad only sends a request while
     * this is true.
     */
    public boolean mIsVisible = false;
    /**
     * Stays true until lazyLoad sends its single first request, and is set back to true when the
     * view is destroyed so that a rebuilt view loads again.
     */
    public boolean mIsFirstLoad = true;


    @BindView(R.id.recycleView)
    public HB_JW_RecyclerViewProhibitScroll recycleView;
    @BindView(R.id.head_view)
    public TextView tvStickyHeaderView;
    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;


    @BindView(R.id.product_text)
    public TextView productText;
    @BindView(R.id.product_text_small)
    public TextView productTextSmall;

    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.company_text)
    public TextView companyText;
    @BindView(R.id.company_text_small)
    public TextView companyTextSmall;
    @BindView(R.id.company_line)
    public LinearLayout companyLine;

    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    /**
     * Shown by the scroll listener once a row index above 10 enters the screen, and hidden again
     * after a jump to the top.
     */
    @BindView(R.id.back_top)
    public LinearLayout back_top;

    /**
     * Hidden as a whole when page 1 comes back empty, and shown again by the next non-empty
     * answer.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Shows HB_JW_GlobalStaticVar.provinceCity_select, which is reset in initView and read again
     * when a PROVINCE event arrives.
     */
    @BindView(R.id.address_tv)
    public TextView address_tv;
    @BindView(R.id.rela)
    public RelativeLayout rela;
    /**
     * A tap opens ProvinceActivityHBJW and passes this fragment's position, which the PROVINCE
     * event must return for this fragment to reload.
     */
    @BindView(R.id.line)
    public LinearLayout line;


    @BindView(R.id.marqueeView)
    public HB_JW_MarqueeView HBJWMarqueeView;
    /**
     * relaMarqueeView and rela_MarqueeView_left work as a pair: the close button hides the strip
     * and shows the left tab, and a tap on the tab does the reverse.
     */
    @BindView(R.id.rela_MarqueeView)
    public RelativeLayout relaMarqueeView;
    @BindView(R.id.rela_MarqueeView_left)
    public RelativeLayout rela_MarqueeView_left;
    @BindView(R.id.rela_back)
    public RelativeLayout relaback_right;


    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * The overlay on which savLikeAnimation launches its effect; the y coordinates passed to it
     * are measured from this layout's top.
     */
    @BindView(R.id.suplike)
    public SuperLikeLayout superLikeLayout;
    @BindView(R.id.main)
    public RelativeLayout main;
    public LinearLayoutManager linearLayoutManager;

    public NewHomeClassifyAdapterHBJW newHomeClassifyAdapter;
    /**
     * The feed rows. Only saveMoreData appends to this list, and it is cleared on refresh or when
     * the area changes. A row's index is also its adapter position, and ViewChildholder and the
     * scroll listener both rely on that.
     */
    public List<HB_JW_NewHomeAllDataBean> dataList = new ArrayList<>();
    public List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> feleilist = new ArrayList<>();
    /**
     * Compared with the position carried by a PROVINCE event, so only the fragment that opened the
     * picker reloads.
     */
    public int fragment_position;


    /**
     * A 1-based page number. Refresh and an area change set it to 1, load-more raises it before
     * the request, and onError may step it back.
     */
    public int page = 1;

    /**
     * Sent as PageSize with every request, so each page asks for up to 20 companies.
     */
    public int pageSize = 20;
    /**
     * The request parameters passed to getAreaCompanyLists: Filters as "Area==" followed by the
     * area, Page, PageSize and categoryIteam. Every path rewrites all four keys before it sends a
     * request.
     */
    public HashMap<String, Object> moreHashMap = new HashMap<>();
    /**
     * Sent as categoryIteam with each company request and used as the only argument of
     * getEvenLogs.
     */
    public int categoryIteamId;
    /**
     * Written by the adapter's long-press callback. While it is true, every handled message
     * schedules the next one, so the like animation keeps repeating.
     */
    public boolean isLongClick;
    public static final Random rand = new Random();

    /**
     * Returns a bare instance with no arguments, so the caller must call setFragment_position and
     * setCategoryIteamId before the view loads.
     */
    public static NewHomeClassifyRevisionAreaFragmentHBJW start() {
        NewHomeClassifyRevisionAreaFragmentHBJW fragment = new NewHomeClassifyRevisionAreaFragmentHBJW();

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_classify_resiver;
    }

    /**
     * Reloads the feed for the chosen area only when the event carries "PROVINCE", a non-empty
     * province and this fragment's position, and only while the view is bound. The label shows the
     * global provinceCity_select, while the filter uses the event's own province string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(HB_JW_SingletonBean sing) {
        if (sing.getMessage().equals("PROVINCE")) {

            String province = sing.getProvince();
            if (province != null && province.length() > 0) {
                if (address_tv != null) {
                    if (getFragment_position() == sing.getPosition()) {
                        address_tv.setText(HB_JW_GlobalStaticVar.provinceCity_select);
                        rela_MarqueeView_left.setVisibility(View.GONE);
                        dataList.clear();
                        if (newHomeClassifyAdapter != null) {
                            newHomeClassifyAdapter.notifyDataSetChanged();
                        }

                        page = 1;
                        moreHashMap.clear();
                        // For a province value P the filter becomes "Area==P". Refresh and
                        // load-more later build the filter from provinceCity_select instead.
                        moreHashMap.put("Filters", "Area==" + province);
                        moreHashMap.put("Page", page);
                        moreHashMap.put("PageSize", pageSize);
                        moreHashMap.put("categoryIteam", getCategoryIteamId());
                        // Mode "default" makes showData finish neither the refresh header nor the
                        // load-more footer.
                        getAreaCompanyLists("default");
                    }
                }

            }

        }
    }


    /**
     * Only the two exact command strings act on the adapter: the first stops all video and the
     * second starts all video. A null message, an empty string or any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllVideo(HB_JW_Message mess) {
        if (mess != null) {
            String str = mess.getStr();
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

    public int getCategoryIteamId() {
        return categoryIteamId;
    }

    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }

    public void setFragment_position(int position) {
        this.fragment_position = position;
    }

    public int getFragment_position() {
        return this.fragment_position;
    }

    /**
     * Each what==1 message carries the long-pressed RelativeLayout in obj. It plays one like
     * animation and then asks InfiniteCycle to schedule the next message.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RelativeLayout layout = (RelativeLayout) msg.obj;
                    savLikeAnimation(layout, isLongClick);
                    InfiniteCycle(layout);
                    break;
            }
        }
    };

    /**
     * Sends a what==1 message 100 ms later while isLongClick holds, so a one-second press gives
     * about ten animations. A message that is already queued when the press ends still plays once,
     * and then the loop stops.
     */
    private void InfiniteCycle(RelativeLayout layout) {
        if (isLongClick) {
            Message messageNew = new Message();
            messageNew.what = 1;
            messageNew.obj = layout;
            handler.sendMessageDelayed(messageNew, 100);
        }
    }

    /**
     * The registration check matters because initView can run again for a rebuilt view while the
     * instance is still registered; unregistering happens only in onDestroy.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each new view goes back to the default AREA, so an area chosen earlier is dropped from
        // both the label and the filter.
        HB_JW_GlobalStaticVar.provinceCity_select = HB_JW_GlobalStaticVar.AREA;
        address_tv.setText(HB_JW_GlobalStaticVar.provinceCity_select);

        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);


        initRefresh();
        dataList.clear();
        page = 1;
        // The map is not cleared here, but the same four keys are overwritten, so the first
        // request sends only these values.
        moreHashMap.put("Page", page);
        moreHashMap.put("PageSize", pageSize);
        moreHashMap.put("Filters", "Area==" + HB_JW_GlobalStaticVar.AREA);
        moreHashMap.put("categoryIteam", getCategoryIteamId());
        rela.setVisibility(View.VISIBLE);

        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProvinceActivityHBJW.class);
                intent.putExtra("position", getFragment_position());
                startActivity(intent);
            }
        });


        //设置点赞动画
        superLikeLayout.setProvider(HB_JW_BitmapProviderFactory.getHDProvider(context));


        linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);

        newHomeClassifyAdapter = new NewHomeClassifyAdapterHBJW(context);

        // The adapter reports the pressed view and whether a long press is active. The view is
        // cast to RelativeLayout and the repeat loop starts at once if longClick is true.
        newHomeClassifyAdapter.setHBJWIgetView(new HB_JW_IgetView() {
            @Override
            public void getView(View view, Boolean longClick) {
                isLongClick = longClick;
                RelativeLayout layout = (RelativeLayout) view;
                InfiniteCycle(layout);

            }
        });

        recycleView.setAdapter(newHomeClassifyAdapter);

        // Called by the adapter after a like changes. It refreshes the row's count and icon from
        // the first bean in that row, and plays the animation when the row is now liked. The
        // branch is chosen by the on-screen holder's type, but the fields are written through the
        // holder that was passed in.
        newHomeClassifyAdapter.setLocalViewHolder(new HB_JW_ILocalViewHolder() {
            @Override
            public void ViewChildholder(int position, RecyclerView.ViewHolder holder) {
                // Returns null when the row is off screen, and nothing is updated then.
                RecyclerView.ViewHolder viewHolder = recycleView.findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    if (viewHolder instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) {
                        NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler callViewHodler = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) holder;
                        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = dataList.get(position).getAdvertisingRevisionBeans().get(0);
                        callViewHodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                        if (advertisingBean.isThumbsUp()) {
                            callViewHodler.homezan.setImageResource(R.mipmap.homezan2);
                            savLikeAnimation(callViewHodler.rela_zan, false);
                        } else {
                            callViewHodler.homezan.setImageResource(R.mipmap.homezan);
                        }

                    } else if (viewHolder instanceof NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore) {

                        HomeCompanyListsBean.ResultBean resultBean = dataList.get(position).getHomeCompanyListsBeanList().get(0);
                        NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore commanyRevisionViewHodlerMore = (NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore) holder;
                        commanyRevisionViewHodlerMore.tvdianzan.setText(resultBean.getThumbsUpCnt() + "");
                        if (resultBean.isIsThumbsUp()) {
                            commanyRevisionViewHodlerMore.homezan.setImageResource(R.mipmap.homezan2);
                            savLikeAnimation(commanyRevisionViewHodlerMore.rela_zan, false);
                        } else {
                            commanyRevisionViewHodlerMore.homezan.setImageResource(R.mipmap.homezan);
                        }
                    }
                }
            }
        });


        newHomeClassifyAdapter.setHBJWIHomeShare(new HB_JW_IHomeShare() {
            @Override
            public void parameter(String shareTitle, String shareContent, String shareUrl, String image, int companyId, int sussessful, View view) {
                showshare(shareTitle, shareContent, shareUrl, image, companyId, sussessful, view);
            }
        });


        // mIsPrepare is set only after the adapter and callbacks exist, so lazyLoad cannot start a
        // request before rows can be shown. This call loads only if the page has already been
        // reported visible.
        mIsPrepare = true;
        lazyLoad();


        HB_JW_OnItemEnterOrExitVisibleHelper helper = new HB_JW_OnItemEnterOrExitVisibleHelper();
        helper.setRecyclerScrollListener(recycleView);
        helper.setOnScrollStatusListener(listener);

        // Keeps up to 30 off-screen item views in RecyclerView's view cache, where they are reused
        // without rebinding.
        recycleView.setItemViewCacheSize(30);

        backTop();
        relaback_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relaMarqueeView.setVisibility(View.GONE);
                rela_MarqueeView_left.setVisibility(View.VISIBLE);
            }
        });
        rela_MarqueeView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relaMarqueeView.setVisibility(View.VISIBLE);
                rela_MarqueeView_left.setVisibility(View.GONE);


            }
        });

    }


    /*
     * 回到顶部
     * */
    private void backTop() {
        // Jumps without animation to row 0 and hides the button through a post on its own view,
        // after the jump has been queued.
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleView != null) {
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
     * Both gestures go through getAreaCompanyLists with a mode string: "more" appends the next
     * page and "refresh" clears the list and starts again from page 1.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request. A failed page is stepped back and asked
                // for again; after an empty page, the next load-more asks for the page after it.
                showLoading();
                rela_MarqueeView_left.setVisibility(View.GONE);
                //加载更多
                page = page + 1;
                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("Filters", "Area==" + HB_JW_GlobalStaticVar.provinceCity_select);
                moreHashMap.put("categoryIteam", getCategoryIteamId());
                getAreaCompanyLists("more");
                // The footer is closed as soon as the request is sent; showData closes it again
                // when a non-empty page arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Clears the adapter's video state before the rows are removed, and notifies the
                // adapter so the list is drawn empty while the request runs.
                rela_MarqueeView_left.setVisibility(View.GONE);
                if (newHomeClassifyAdapter != null) {
                    newHomeClassifyAdapter.clearAllVideoPlay();
                }
                dataList.clear();
                if (newHomeClassifyAdapter != null) {
                    newHomeClassifyAdapter.notifyDataSetChanged();
                }
                page = 1;
                moreHashMap.clear();
                moreHashMap.put("Filters", "Area==" + HB_JW_GlobalStaticVar.provinceCity_select);
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", getCategoryIteamId());

                //下拉刷新
                getAreaCompanyLists("refresh");


            }
        });
        //设置下拉刷新布局高度
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        // Sets the refresh header's height to 110 (a float value) and uses a custom classic
        // header.
        refreshLayout.setHeaderHeight(110.0F);


    }

    //这个滑动事件用来控制当前可视范围内的自动轮播图、如果列表项没有自动轮播图，则无需监听

    public HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {

        // Index 11 or above shows the back-to-top button, and index 10 or below hides it. The
        // template name of the row's first ad then decides whether to resume an ad thread, resume
        // the other ad thread or start video. Any exception, such as an index outside dataList,
        // ends the callback without effect after the button has already been updated.
        @Override
        public void onSelectEnterPosition(int index) {

            try {
                if (index > 10) {
                    back_top.setVisibility(View.VISIBLE);
                } else {
                    back_top.setVisibility(View.GONE);
                }


                List<HomeMainRevisionBean.ResultBean.AdvertisingBean> result = dataList.get(index).getAdvertisingRevisionBeans();
                if (result.size() > 0) {

                    HomeMainRevisionBean.ResultBean.AdvertisingBean bean = result.get(0);


                    if (bean.getTemplateName().equals("Ad_dynamic_Type3")) {
                        Log.v("进来", "onSelectEnterPosition: " + index);

                        newHomeClassifyAdapter.resumeThread(index);//一般广告 滑动开启 之前停止的线程子啊开启
                    } else if (bean.getTemplateName().equals("Ad_dynamic_Type1")) {
                        newHomeClassifyAdapter.resumeThread65(index);//65广告 滑动开启 之前停止的线程子啊开启
                    } else if (bean.getTemplateName().equals("Ad_dynamic_Type4") || bean.getTemplateName().equals("Ad_Type11")) {
                        newHomeClassifyAdapter.startVideoPlay(index);
                    }


                }
            } catch (Exception e) {

            }
        }

        // Mirrors the enter callback for the same template names: it stops the matching ad thread
        // or pauses the video. Exceptions are swallowed here as well.
        @Override
        public void onSelectExitPosition(int index) {

            try {
                List<HomeMainRevisionBean.ResultBean.AdvertisingBean> result = dataList.get(index).getAdvertisingRevisionBeans();
                if (result.size() > 0) {

                    HomeMainRevisionBean.ResultBean.AdvertisingBean bean = result.get(0);

                    if (bean.getTemplateName().equals("Ad_dynamic_Type3")) {//一般广告走出去之后

                        Log.v("进来出去", "onSelectEnterPosition: " + index);

                        newHomeClassifyAdapter.stopMyTread(index);//一般广告 移动出去 线程小开启的停止

                    } else if (bean.getTemplateName().equals("Ad_dynamic_Type1")) {
                        Log.v("进来出去", "onSelectEnterPosition: " + index);
                        newHomeClassifyAdapter.stopMyTread65(index);//65广告 移动出去 线程小开启的停止
                    } else if (bean.getTemplateName().equals("Ad_dynamic_Type4") || bean.getTemplateName().equals("Ad_Type11")) {

                        newHomeClassifyAdapter.startPauseVideoPlay(index);
                    }

                }
            } catch (Exception e) {

            }
        }
    };


    //获取公司列表通用方法

    private void getAreaCompanyLists(final String data) {

        // The data argument is the mode, "default", "refresh" or "more", which decides which
        // indicator showData closes. The request sends whatever moreHashMap holds at this moment,
        // so callers must fill it first.
        showLoading();
        // A snapshot of the page this request asked for, so onError can tell whether another path
        // has changed page since.
        final int requestedPage = page;
        HB_JW_RemoteRepository.getInstance().getAreaCompanyLists(moreHashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_AreaCompanyListBean>() {
                    @Override
                    public void success(HB_JW_AreaCompanyListBean areaCompanyListBean) {
                        dissmissLoading();
                        // On a non-empty result, each area company and its products are copied
                        // field by field into the HomeCompanyListsBean types that the adapter rows
                        // hold.
                        if (areaCompanyListBean.getResult() != null && areaCompanyListBean.getResult().size() > 0) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            HomeCompanyListsBean homeCompanyListsBean = new HomeCompanyListsBean();
                            List<HomeCompanyListsBean.ResultBean> resultBeans = new ArrayList<>();
                            for (HB_JW_AreaCompanyListBean.ResultBean resultBean : areaCompanyListBean.getResult()) {

                                HomeCompanyListsBean.ResultBean resultBean1 = new HomeCompanyListsBean.ResultBean();
                                resultBean1.setReplyCnt(resultBean.getReplyCnt());
                                resultBean1.setIsThumbsUp(resultBean.isIsThumbsUp());
                                resultBean1.setAddTime(resultBean.getAddTime());
                                resultBean1.setCategoryIteam(resultBean.getCategoryIteam());
                                resultBean1.setHits(resultBean.getHits());
                                resultBean1.setId(resultBean.getId());
                                resultBean1.setLogo(resultBean.getLogo());
                                resultBean1.setName(resultBean.getName());
                                resultBean1.setThumbsUpCnt(resultBean.getThumbsUpCnt());

                                List<HomeCompanyListsBean.ResultBean.ProductListBean> productListBeans = new ArrayList<>();
                                for (HB_JW_AreaCompanyListBean.ResultBean.ProductListBean productListBean : resultBean.getProductList()) {
                                    HomeCompanyListsBean.ResultBean.ProductListBean productListBean1 = new HomeCompanyListsBean.ResultBean.ProductListBean();
                                    productListBean1.setCategoryIteam(productListBean.getCategoryIteam());
                                    productListBean1.setHits(productListBean.getHits());
                                    productListBean1.setId(productListBean.getId());
                                    productListBean1.setImageUrl(productListBean.getImageUrl());
                                    productListBean1.setName(productListBean.getName());
                                    productListBeans.add(productListBean1);
                                }
                                resultBean1.setProductList(productListBeans);

                                resultBeans.add(resultBean1);

                            }
                            homeCompanyListsBean.setResult(resultBeans);

                            saveMoreData(homeCompanyListsBean, data);
                        } else {
                            // The check reads the shared page field. An empty first page hides the
                            // whole list, while an empty later page leaves the rows already shown.
                            // Only the refresh header is closed here, because load-more closes its
                            // footer itself.
                            if (page == 1) {
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (data.equals("refresh")) {
                                refreshLayout.finishRefresh();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed later page is requested again on the next load-more.
                        if (requestedPage > 1 && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                        super.onError(t);
                    }
                });
    }


    /**
     * Appends one row per company, and each row wraps a list of exactly one company, so
     * ViewChildholder's get(0) reads that row's company. Rows are appended and not replaced, so a
     * refresh depends on dataList being cleared before its request.
     */
    private void saveMoreData(HomeCompanyListsBean result, String data) {

        for (HomeCompanyListsBean.ResultBean resultBean : result.getResult()) {

            HB_JW_NewHomeAllDataBean allDataBean = new HB_JW_NewHomeAllDataBean();

            // Every row built here gets the same view type, 999.
            allDataBean.setViewType(999);

            List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList = new ArrayList<>();

            homeCompanyListsBeanList.add(resultBean);

            allDataBean.setHomeCompanyListsBeanList(homeCompanyListsBeanList);


            dataList.add(allDataBean);


        }


        showData(data);
        // The event-log strip is fetched again after each non-empty page, including load-more
        // pages.
        getEvenLogs();
    }

    //最后数据的显示

    private void showData(String data) {
        // The adapter is given the whole shared list each time, followed by a full
        // notifyDataSetChanged rather than a range insert.
        if (dataList != null && dataList.size() > 0 && recycleView != null) {
            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.setData(dataList);
                newHomeClassifyAdapter.notifyDataSetChanged();
            } else {
                newHomeClassifyAdapter.setData(dataList);
                newHomeClassifyAdapter.notifyDataSetChanged();
            }
        }

        // For "default" neither indicator is closed, because neither gesture started the request.
        if (data.equals("more")) {
            refreshLayout.finishLoadMore();
        } else if (data.equals("refresh")) {
            refreshLayout.finishRefresh();
        }
    }

    //动画点赞

    private void savLikeAnimation(RelativeLayout rela_zan, Boolean color) {
        // The effect is launched at half the screen width and at the vertical center of rela_zan,
        // measured from the overlay's top. For example, a button at screen y 800 with height 60
        // and an overlay at y 200 gives y = 800 - 200 + 30 = 630. The flag is then passed to
        // setHasTextAnimation.
        int[] zan_loaction = new int[2];
        int[] likeLayout_location = new int[2];
        rela_zan.getLocationOnScreen(zan_loaction);
        superLikeLayout.getLocationOnScreen(likeLayout_location);

        int y = zan_loaction[1] - likeLayout_location[1] + rela_zan.getHeight() / 2;


        int width = HB_JW_ScreenTools.instance(getActivity()).getScreenWidth();
        superLikeLayout.launch(width / 2, y);
        superLikeLayout.setHasTextAnimation(color);

    }

    //当前首页隐藏，暂停视频

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible sets mIsVisible, tries the one-time lazy load and resumes all video.
        // Becoming hidden clears the flag and stops video.
        super.setUserVisibleHint(isVisibleToUser);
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
     * Loads only when the view is prepared, the page is visible and no first load has been sent
     * yet, so whichever of initView and setUserVisibleHint(true) comes last starts the load.
     */
    private void lazyLoad() {
        if (!mIsPrepare || !mIsVisible || !mIsFirstLoad) {
            return;
        } else {
            //加载首次数据
            getAreaCompanyLists("default");
            // The flag is cleared once the request is sent, not when it succeeds, so a failed
            // first load is not repeated by lazyLoad; a pull-to-refresh still loads.
            mIsFirstLoad = false;

        }
    }

    //视频播放
    @Override
    public void onPause() {
        // Stops all feed video whenever the fragment pauses, whether or not it is visible.
        super.onPause();

        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }

    }


    /**
     * Unregisters from EventBus, which pairs with the registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        // The feed's rotation threads end and the flags are reset; dataList and page keep their
        // values. A rebuilt view loads again through lazyLoad, and that load uses moreHashMap as
        // rebuilt in initView.
        super.onDestroyView();
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.endThread();
        }
        //界面消失，标识位恢复、便于后续刷新加载
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
    }


    //分享

    public void showshare(String shareTitle, String shareContent, String shareUrl, String image, int id, int
            sussessful, View view) {
        // Builds the server-side share statistics map: Id, ShareCntType 1, and a category id that
        // comes from the global hometable through mycategoryitem rather than from categoryIteamId.
        // The custom share button creates a PostReport for the same id and view.
        initUM();
        //控制后台分享统计的参数
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("ShareCntType", 1);
        map.put("CategoryIteamId", mycategoryitem(HB_JW_GlobalStaticVar.hometable));

        shareLink(getActivity(), shareTitle, shareContent, shareUrl, image, true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(getActivity(), id, view, 2, "");
            }
        }, map);
    }

    /**
     * Fetches the event log for this category. A non-empty result is copied into a new list, shown
     * in the marquee with images on, and the marquee is made visible. An empty result hides the
     * strip, and any exception leaves it as it was.
     */
    private void getEvenLogs() {
        //产品滚动条
        HB_JW_RemoteRepository.getInstance().getEvenLogs(getCategoryIteamId())
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_EvenLogBean>() {
                    @Override
                    public void success(HB_JW_EvenLogBean evenLogBean) {
                        try {
                            List<HB_JW_EvenLogBean.ResultBean> result = new ArrayList<>();
                            if (evenLogBean.getResult().size() > 0) {
                                relaMarqueeView.setVisibility(View.VISIBLE);
                                for (HB_JW_EvenLogBean.ResultBean resultBean : evenLogBean.getResult()) {
                                    result.add(resultBean);
                                }
                                HBJWMarqueeView.setImage(true);
                                HBJWMarqueeView.startWithList(result);

                                HBJWMarqueeView.setOnItemClickListener(new HB_JW_MarqueeView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View view) {


                                    }
                                });
                            } else {
                                relaMarqueeView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }


                    }

                    @Override
                    public void failure(String message) {
                        super.failure(message);

                    }
                });
    }


}
