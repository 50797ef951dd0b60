/*
 * Shows a category-filtered home feed in a RecyclerView. It fetches the home-page sections for
 * categoryIteamId, flattens each section into HB_JW_NewHomeAllDataBean rows tagged with a
 * view-type number, and hands dataList to NewHomeClassifyAdapterHBJW. Load-more appends company
 * rows (view type 999) from a paged request, while pull-to-refresh resets page to 1 and rebuilds
 * the sections. The first fetch waits until onViewCreated has set mIsPrepare and
 * setUserVisibleHint has set mIsVisible, and it runs once per view. A scroll helper reports items
 * entering and leaving view so the adapter can resume or pause animations and video, and adapter
 * callbacks drive the like animation and sharing.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IHomeShare;
import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder;
import com.taldavia.myapplication9998.IViewback.HB_JW_IgetView;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_EvenLogBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.hbjwadapter.NewHomeClassifyAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MarqueeView;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_RecyclerViewProhibitScroll;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.rldrop.HB_JW_BitmapProviderFactory;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.receiver.HB_JW_OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
 * 首页的修改
 */
public class NewHomeClassifyRevisionFragmentHBJW extends HB_JW_BaseFragment {
    /**
     * Tapping this hides the marquee bar and shows rela_MarqueeView_left, and tapping that one
     * reverses it, so after either tap one of the two is visible; onRefresh hides the left tab
     * again.
     */
    @BindView(R.id.rela_back)
    public RelativeLayout relaback_right;
    /**
     * Renders every row of dataList; onViewCreated gives it a vertical LinearLayoutManager, the
     * adapter and a cache of 30 off-screen item views.
     */
    @BindView(R.id.recycleView)
    public HB_JW_RecyclerViewProhibitScroll recycleView;
    /**
     * Back-to-top button, made visible by the scroll listener once an item beyond position 10
     * enters view, and hidden again after a tap scrolls to the top.
     */
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.head_view)
    public TextView tvStickyHeaderView;
    /**
     * Overlay that plays the like animation; initView gives it a bitmap provider, and
     * savLikeAnimation launches each burst at a point computed relative to this layout.
     */
    @BindView(R.id.suplike)
    public SuperLikeLayout superLikeLayout;
    /**
     * Bar holding the event marquee, shown by getEvenLogs only when the server returns at least
     * one entry.
     */
    @BindView(R.id.rela_MarqueeView)
    public RelativeLayout relaMarqueeView;
    @BindView(R.id.rela_MarqueeView_left)
    public RelativeLayout rela_MarqueeView_left;
    /**
     * Scrolling text fed with the event-log entries from getEvenLogs.
     */
    @BindView(R.id.marqueeView)
    public HB_JW_MarqueeView HBJWMarqueeView;
    /**
     * Pull-to-refresh and load-more container; initRefresh installs its listener and header.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.product_text)
    public TextView productText;
    @BindView(R.id.product_text_small)
    public TextView productTextSmall;
    @BindView(R.id.company_line)
    public LinearLayout companyLine;
    @BindView(R.id.company_text)
    public TextView companyText;
    @BindView(R.id.company_text_small)
    public TextView companyTextSmall;
    /**
     * Hidden in initView along with homeFenleiFoot, and not shown anywhere else in this class.
     */
    @BindView(R.id.root_product_suspension)
    public LinearLayout rootProductSuspension;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.home_fenlei_foot)
    public LinearLayout homeFenleiFoot;
    @BindView(R.id.main)
    public RelativeLayout main;


    /**
     * Flat list of feed rows. Each entry carries a view-type number and the beans for that row,
     * and the positions reported by the adapter and the scroll helper index into it.
     * setDateRevision clears and refills it, saveMoreData appends to it, and showData passes it to
     * the adapter.
     */
    public List<HB_JW_NewHomeAllDataBean> dataList = new ArrayList<>();
    /**
     * Entries built from a Nav_Category advertisement's image list; cleared at the start of each
     * rebuild and stored as the row of view type 40.
     */
    public List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> feleilist = new ArrayList<>();
    /**
     * Set once the view and adapter exist in onViewCreated; together with mIsVisible and
     * mIsFirstLoad it gates lazyLoad.
     */
    public boolean mIsPrepare = false;
    /**
     * Tracks the latest setUserVisibleHint value; it also gates lazyLoad.
     */
    public boolean mIsVisible = false;
    /**
     * True until lazyLoad has issued the first home-page request for the current view;
     * onDestroyView sets it back so a recreated view loads again.
     */
    public boolean mIsFirstLoad = true;
    /**
     * Category sent with the home-page, event-log and company-list requests. It is 0 unless
     * setCategoryIteamId runs first, and initView copies its current value into moreHashMap.
     */
    public int categoryIteamId;
    /**
     * Next page the load-more request asks for; onRefresh sets it back to 1, and only a successful
     * load-more advances it.
     */
    public int page = 1; //下拉页数
    /**
     * Rows requested per load-more page.
     */
    public int pageSize = 20;
    /**
     * Request parameters for getHomeCompanyLists, cleared and refilled with Page, PageSize and
     * categoryIteam before every load-more.
     */
    public HashMap<String, Object> moreHashMap = new HashMap<>();
    public LinearLayoutManager linearLayoutManager;//首页分类的线性布局
    public NewHomeClassifyAdapterHBJW newHomeClassifyAdapter;//首页分类的适配器
    /**
     * Shared by all instances and used only to seed mSummation.
     */
    public static final Random rand = new Random();
    /**
     * Rotation counter for advertisement sections. initView seeds it with a value from 1 to 100,
     * each refresh and each load-more adds 1, and getSummationPosition turns it into the index of
     * the advertisement shown for a section.
     */
    public int mSummation; //控制广告的数据
    /**
     * Read when each request is built, so a change takes effect on the next fetch.
     */
    public int getCategoryIteamId() {
        return categoryIteamId;
    }


    /**
     * Must run before initView for the initial moreHashMap to carry the category; later requests
     * read the field directly.
     */
    public void setCategoryIteamId(int categoryIteamId) {
        this.categoryIteamId = categoryIteamId;
    }


    /**
     * Creates an instance without arguments, so the caller sets the category afterwards through
     * setCategoryIteamId.
     */
    public static NewHomeClassifyRevisionFragmentHBJW start() {
        return new NewHomeClassifyRevisionFragmentHBJW();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_classify_resiver;
    }



    /**
     * Stops the adapter's threads for the destroyed view and resets the three lazy-load flags.
     * Because mIsVisible also becomes false, the lazyLoad call in a later onViewCreated does
     * nothing until setUserVisibleHint(true) arrives again.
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
     * Stops any playing video and unregisters from EventBus, matching the registration made in
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束播放
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops video when the host pauses. This class has no onResume, so playback starts again only
     * through setUserVisibleHint(true), the AllVideo event or the scroll helper.
     */
    @Override
    public void onPause() {
        super.onPause();
        //结束播放
        if (newHomeClassifyAdapter != null) {
            newHomeClassifyAdapter.stopVideoPlay();
        }
    }

    /**
     * Wires the list before any data arrives: the layout manager, the adapter and the three
     * adapter callbacks first, then the lazy-load flag, the scroll helper and the click handlers.
     * The adapter is created before lazyLoad so that showData, reached when the home-page response
     * arrives, has an adapter to fill.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //分类
        linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);
        newHomeClassifyAdapter = new NewHomeClassifyAdapterHBJW(context);
        recycleView.setAdapter(newHomeClassifyAdapter);
        //视频点赞
        newHomeClassifyAdapter.setHBJWIgetView(new HB_JW_IgetView() {
            // Called by the adapter for a like gesture. The flag it stores decides whether
            // InfiniteCycle keeps rescheduling the animation, so a later call with false ends a
            // running long-press loop.
            @Override
            public void getView(View view, Boolean isLongClick) {
                NewHomeClassifyRevisionFragmentHBJW.this.isLongClick = isLongClick;
                // The adapter must pass a RelativeLayout here; any other view type fails this
                // cast.
                RelativeLayout main = (RelativeLayout) view;
                InfiniteCycle(main);
            }


        });
        //点赞设置高度和数量
        newHomeClassifyAdapter.setLocalViewHolder(new HB_JW_ILocalViewHolder() {
            // Refreshes the like count and icon of the row at position after its like state
            // changes. Each branch reads the first bean of that row: the first advertisement for
            // the fifteen advertisement holder types, or the first company result for the
            // load-more company holder. A liked row replays the burst without text and shows the
            // filled icon; an unliked row only shows the empty icon.
            @Override
            public void ViewChildholder(int position, RecyclerView.ViewHolder viewHolder) {

                // Null when no view is bound at that position, for example when the row is
                // scrolled off screen; then no branch matches and nothing is updated.
                RecyclerView.ViewHolder holderForAdapterPosition = recycleView.findViewHolderForAdapterPosition(position);
                // The type test uses the holder the list currently binds at position, while the
                // cast and the writes use the viewHolder argument, so the two have to be the same
                // kind of holder.
                if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler) viewHolder;
                    // Reading index 0 relies on saveData storing a one-element advertisement list
                    // for these rows.
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    // Appending an empty string converts the count to a String for setText.
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        // Passing false turns off the text part of the burst, unlike the
                        // long-press loop, which passes the stored flag.
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler2) {
                    // Same update as the first branch, for the second advertisement layout.
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler2 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler2) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler3) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler3 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler3) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler4) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler4 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler4) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler5) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler5 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler5) viewHolder;

                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);

                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");
                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler6) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler6 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler6) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler7) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler7 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler7) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler8) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler8 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler8) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler9) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler9 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler9) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler10) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler10 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler10) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler11) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler11 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler11) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler12) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler12 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler12) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler13) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler13 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler13) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler14) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler14 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler14) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler15) {
                    NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler15 holder = (NewHomeClassifyAdapterHBJW.advertisementRevisionViewHodler15) viewHolder;
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = dataList.get(position).getAdvertisingRevisionBeans();
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
                    holder.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");

                    if (advertisingBean.isThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }

                } else if (holderForAdapterPosition != null && holderForAdapterPosition instanceof NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore) {
                    // Company rows come from saveMoreData, which wraps each result in its own
                    // one-element list, so index 0 is that row's company.
                    HomeCompanyListsBean.ResultBean bean = dataList.get(position).getHomeCompanyListsBeanList().get(0);
                    NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore holder = (NewHomeClassifyAdapterHBJW.commanyRevisionViewHodlerMore) viewHolder;

                    holder.tvdianzan.setText(bean.getThumbsUpCnt() + "");
                    // The company bean exposes its like state through isIsThumbsUp rather than
                    // isThumbsUp, but the handling matches the advertisement branches.
                    if (bean.isIsThumbsUp()) {
                        savLikeAnimation(holder.rela_zan, false);
                        holder.homezan.setImageResource(R.mipmap.homezan2);
                    } else {
                        holder.homezan.setImageResource(R.mipmap.homezan);
                    }
                }
            }
        });
        //转发
        newHomeClassifyAdapter.setHBJWIHomeShare(new HB_JW_IHomeShare() {
            // Share requests from any row arrive here with the row's content and id, and go
            // straight to showshare.
            @Override
            public void parameter(String title, String content, String image, String url, int id, int type, View view) {
                showshare(title, content, image, url, id, type, view);
            }
        });
        // Marks the view as ready. lazyLoad fetches now only if a visible hint has already
        // arrived; otherwise the later setUserVisibleHint(true) triggers the fetch.
        mIsPrepare = true;
        //懒加载
        lazyLoad();
        //视频列表中自动暂停
        HB_JW_OnItemEnterOrExitVisibleHelper listHelper = new HB_JW_OnItemEnterOrExitVisibleHelper();
        // The helper watches recycleView's scrolling and reports positions entering and leaving
        // view through the listener field below.
        listHelper.setRecyclerScrollListener(recycleView);
        // listener is a field initialised when the fragment is constructed, so it is already set
        // here.
        listHelper.setOnScrollStatusListener(listener);
        //缓存优化
        recycleView.setItemViewCacheSize(30);
        //回到顶部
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

    //循环
    private void InfiniteCycle(RelativeLayout main) {
        // Runs only while isLongClick is true. Each pass posts a message that, 100 ms later, plays
        // one burst and calls back here, so a long press yields about ten bursts a second until
        // the flag is cleared.
        if (isLongClick) {
            Message message = new Message();
            //点赞动画
            message.what = 1;
            // The view travels in msg.obj, so the handler knows where to place the next burst.
            message.obj = main;
            handler.sendMessageDelayed(message, 100);
        }
    }

    /**
     * Set from the adapter's getView callback; it is read both to continue the loop and to decide
     * whether each burst shows text.
     */
    public boolean isLongClick;

    /**
     * Handles only what == 1, the long-press like loop; other message codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RelativeLayout main = (RelativeLayout) msg.obj;
                    // Passing the current flag rather than true means a burst already queued when
                    // the press ends still plays, but without text, and InfiniteCycle then stops
                    // the loop.
                    savLikeAnimation(main, isLongClick);
                    InfiniteCycle(main);
                    break;
            }
        }
    };

    //回到顶部
    private void backTop() {
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recycleView != null) {
                    // Jumps to the first row without smooth scrolling.
                    recycleView.scrollToPosition(0);
                    // Hiding is posted, so it runs after this click handler has returned and the
                    // scroll has been requested.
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

    //点赞动画
    private void savLikeAnimation(RelativeLayout mainThumbsUp, Boolean isLongClick) {
        // Each array receives x at index 0 and y at index 1 from getLocationOnScreen.
        int[] targetCoord = new int[2];
        int[] totalCoord = new int[2];
        //控件的起点起
        mainThumbsUp.getLocationOnScreen(targetCoord);
        // The burst's y is the liked view's vertical centre in the overlay's coordinates. For
        // example, a view at screen y 900 with height 120, over an overlay at screen y 200, gives
        // 900 - 200 + 60 = 760. The x is always half the screen width, so every burst is
        // horizontally centred.
        superLikeLayout.getLocationOnScreen(totalCoord);
        //最后的终点加上自身的半径
        int top = targetCoord[1] - totalCoord[1] + mainThumbsUp.getHeight() / 2;
        //最后的y坐标加上自身的半径
        superLikeLayout.launch(HB_JW_ScreenTools.instance(getActivity()).getScreenWidth() / 2, top);
        // true enables the text part of the animation, which only long-press bursts pass.
        superLikeLayout.setHasTextAnimation(isLongClick);

    }

    //视频列表中自动暂停
    public HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new HB_JW_OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        // Called when the item at position enters view. Positions above 10 show the back-to-top
        // button, so entering item 11 shows it and entering item 10 hides it. The row's first
        // advertisement then decides what resumes: Ad_dynamic_Type3 and Ad_dynamic_Type1 rows
        // restart their adapter threads, and Ad_dynamic_Type4 or Ad_Type11 rows start video. Rows
        // whose advertisement list is empty only affect the button.
        @Override
        public void onSelectEnterPosition(int position) {
            if (position > 10) {
                back_top.setVisibility(View.VISIBLE);
            } else {
                back_top.setVisibility(View.GONE);
            }
            //视频列表中自动暂停
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingRevisionBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingRevisionBeans.get(0);
                // equals is called on the template name itself, so each advertisement is expected
                // to carry a non-null name.
                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    Log.v("进来", "onSelectEnterPosition: " + position);
                    newHomeClassifyAdapter.resumeThread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    newHomeClassifyAdapter.resumeThread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4")||advertisingBean.getTemplateName().equals("Ad_Type11")){
                    //开始
                    newHomeClassifyAdapter.startVideoPlay(position);
                }
            }
        }

        // Mirror of onSelectEnterPosition for an item leaving view. The same template names stop
        // the matching adapter thread or pause the video, and the back-to-top button is left
        // unchanged.
        @Override
        public void onSelectExitPosition(int position) { //消失
            //视频列表中自动暂停
            List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = dataList.get(position).getAdvertisingRevisionBeans();
            if (advertisingRevisionBeans.size() > 0) {
                HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingRevisionBeans.get(0);

                if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type3")) {
                    Log.v("出去", "onSelectEnterPosition: " + position);
                    newHomeClassifyAdapter.stopMyTread(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type1")) {
                    Log.v("出去", "onSelectEnterPosition: " + position);
                    newHomeClassifyAdapter.stopMyTread65(position);
                } else if (advertisingBean.getTemplateName().equals("Ad_dynamic_Type4")||advertisingBean.getTemplateName().equals("Ad_Type11")){
                    //出去
                    newHomeClassifyAdapter.startPauseVideoPlay(position);
                }
            }
        }
    };

    //获取首页以前的数据
    private void getGetHomePageInfo() {
        // The loading indicator shown here is dismissed on the success path below. The request
        // sends only the category, not moreHashMap.
        showLoading();
        HB_JW_RemoteRepository.getInstance()
                .getGetHomePageInfo(getCategoryIteamId())
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HomeMainRevisionBean>() {
                    @Override
                    public void success(HomeMainRevisionBean getHomePageInfoBean) {
                        dissmissLoading();
                        // Rebuilds the whole feed from the response's section list.
                        setDateRevision(getHomePageInfoBean.getResult());
                    }
                });
    }

    private void getEvenLogs() {
        // Fetches the event-log entries for the current category; called after every home-page
        // rebuild.
        HB_JW_RemoteRepository.getInstance()
                .getEvenLogs(getCategoryIteamId())
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_EvenLogBean>() {
                    @Override
                    public void failure(String message) {
                        super.failure(message);
                    }

                    @Override
                    public void success(HB_JW_EvenLogBean evenLogBean) {
                        // Any exception raised while filling the marquee, such as a missing result
                        // list, is caught and dropped, leaving the views as they were at that
                        // point.
                        try {
                            List<HB_JW_EvenLogBean.ResultBean> list = new ArrayList<>();
                            // The entries are copied into a fresh list before being handed to the
                            // marquee; an empty result hides the bar instead.
                            if (evenLogBean.getResult().size() > 0) {
                                relaMarqueeView.setVisibility(View.VISIBLE);
                                for (HB_JW_EvenLogBean.ResultBean resultBean : evenLogBean.getResult()) {
                                    list.add(resultBean);
                                }
                                HBJWMarqueeView.setImage(true);
                                HBJWMarqueeView.startWithList(list);
                                // Item taps get an empty listener, so tapping a marquee entry does
                                // nothing here.
                                HBJWMarqueeView.setOnItemClickListener(new HB_JW_MarqueeView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View textView) {

                                    }
                                });
                            } else {
                                relaMarqueeView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 计算广告报表展示所需要的 随机数取余 展示哪一个
     */
    private int getSummationPosition(int summation, int size) {
        // Maps the rotation counter to an advertisement index so that consecutive counter values
        // step through the list in order. A one-element list always gives 0. Otherwise the result
        // is (summation - 1) mod size for positive values: with size 3, summation 7 leaves
        // remainder 1 and gives index 0, 8 gives index 1, and 9 leaves remainder 0 and gives index
        // 2. The caller skips empty lists, so size is never 0 here.
        int pos = 0;

        if (size != 1) {
            int remainder = summation % size;
            // A remainder of 0 maps to the last index, so the sequence wraps from size - 1 back to
            // 0 without going negative.
            if (remainder == 0) return size - 1;
            pos = remainder - 1;
        }
        return pos;
    }


    //对数据进行存储
    private void setDateRevision(List<HomeMainRevisionBean.ResultBean> resultList) {
        // Both lists are cleared first, so each home-page response replaces the feed rather than
        // adding to it, and company rows from earlier load-more calls are dropped too.
        feleilist.clear();
        dataList.clear();

        // Rows are added in the order the sections arrive, and each section adds at most one row.
        for (int i = 0; i < resultList.size(); i++) {

            HomeMainRevisionBean.ResultBean resultBean = resultList.get(i);
            // Section types: 1 is advertisement, 2 is product, 3 is video product and 5 is
            // company; 4 and any other value add nothing.
            int type = resultBean.getType();
            switch (type) {
                case 1://广告
                    List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans = resultBean.getAdvertising();
                    // An advertisement section with no entries adds no row, which also keeps
                    // getSummationPosition from taking a remainder by zero.
                    if (advertisingBeans.size() == 0) break;
                    // Only one advertisement of the section is shown per rebuild, chosen by the
                    // rotation counter, so a refresh can show the next one in the section.
                    HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(getSummationPosition(mSummation, advertisingBeans.size()));//随机数取余
                    String templateName = advertisingBean.getTemplateName();
                    // Each template name maps to one adapter view type: Nav_Category to 40,
                    // Ad_Type1 through Ad_Type15 to 41 through 55, and Ad_dynamic_Type1 through
                    // Ad_dynamic_Type5 to 65 through 69. Top_Banner and unknown names add no row.
                    if (templateName.equals("Nav_Category")) {//分类
                        if (advertisingBean.getImageInfo().size() > 0) {
                            for (HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean : advertisingBean.getImageInfo()) {
                                HB_JW_NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                                // Every category entry gets id 0 and the fixed type 103; the click
                                // target comes from the image's param and click type.
                                newHomeBannerBean.setId(0);
                                newHomeBannerBean.setRivusionid(imageInfoBean.getParam());
                                newHomeBannerBean.setType(103);
                                newHomeBannerBean.setMenutype(imageInfoBean.getClickType());
                                newHomeBannerBean.setName(imageInfoBean.getTitle());
                                newHomeBannerBean.setImageUrl(imageInfoBean.getImageUrl());
                                newHomeBannerBean.setCategoryIteam(imageInfoBean.getCategoryIteam());
                                feleilist.add(newHomeBannerBean);
                            }
                            // All category entries go into a single row of view type 40.
                            saveFenleiData(feleilist, 40);
                        } else {
                            // With no images, the Nav_Category section adds no row.
                            break;
                        }
                    } else if (templateName.equals("Top_Banner")) { //Top_Banner


                    } else if (templateName.equals("Ad_Type1")) {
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
                    break;
                case 2:
                    // Product models 1 to 4 give view types 56 to 59, and any other model adds no
                    // row; the products list is stored as it is.
                    HomeMainRevisionBean.ResultBean.ProductBean product = resultBean.getProduct();
                    int product_Model = product.getProduct_Model();
                    List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> products = product.getProducts();
                    if (product_Model == 1) {
                        saveDataProduct(products, 56);
                    }
                    if (product_Model == 2) {
                        saveDataProduct(products, 57);
                    }
                    if (product_Model == 3) {
                        saveDataProduct(products, 58);
                    }
                    if (product_Model == 4) {
                        saveDataProduct(products, 59);
                    }
                    break;
                case 3:
                    // Only video model 2 adds a row, with view type 61; other models are skipped.
                    HomeMainRevisionBean.ResultBean.VideoProductBean videoProduct = resultBean.getVideoProduct();
                    int model = videoProduct.getVideoProduct_Model();
                    if (model == 2) {
                        saveData360Product(videoProduct.getVideoProducts(), 61);
                    }
                    break;
                case 4:
                    break;
                case 5:
                    // Company models 1 to 3 give view types 62 to 64, with the whole company bean
                    // wrapped in a one-element list.
                    HomeMainRevisionBean.ResultBean.CompanyBean company = resultBean.getCompany();
                    int company_Model = company.getCompany_Model();
                    if (company_Model == 1) {
                        saveDataCompany(company, 62);
                    } else if (company_Model == 2) {
                        saveDataCompany(company, 63);
                    } else if (company_Model == 3) {
                        saveDataCompany(company, 64);
                    }
                    break;
            }

        }
        //展示数据
        showData();
        // The marquee is reloaded after every rebuild, so its contents follow the same category as
        // the feed.
        getEvenLogs();
    }


    /**
     * Wraps one advertisement in a one-element list under the given view type; the adapter
     * callbacks read index 0 of this list. The Object parameter is cast back, so passing anything
     * other than an AdvertisingBean fails here.
     */
    private void saveData(Object advertisingBean, int s) {
        HB_JW_NewHomeAllDataBean dataB = new HB_JW_NewHomeAllDataBean();
        dataB.setViewType(s);
        List<HomeMainRevisionBean.ResultBean.AdvertisingBean> rivusionList = new ArrayList<>();
        rivusionList.add((HomeMainRevisionBean.ResultBean.AdvertisingBean) advertisingBean);
        dataB.setAdvertisingRevisionBeans(rivusionList);
        dataList.add(dataB);
    }

    /**
     * Stores the video-product list as the row's data under the given view type.
     */
    private void saveData360Product(List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> data, int type) {
        HB_JW_NewHomeAllDataBean dataB = new HB_JW_NewHomeAllDataBean();
        dataB.setViewType(type);
        dataB.setVideoProductRevisionBeans(data);
        dataList.add(dataB);
    }

    /**
     * Same wrapping as saveData, applied to a whole company section.
     */
    private void saveDataCompany(Object companyBean, int type) {
        HB_JW_NewHomeAllDataBean dataB = new HB_JW_NewHomeAllDataBean();
        dataB.setViewType(type);
        List<HomeMainRevisionBean.ResultBean.CompanyBean> rivusionList = new ArrayList<>();
        rivusionList.add((HomeMainRevisionBean.ResultBean.CompanyBean) companyBean);
        dataB.setCompanyRevisionBeans(rivusionList);
        dataList.add(dataB);
    }

    /**
     * Stores the product list unchanged under the given view type.
     */
    private void saveDataProduct(List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> listData, int type) {
        HB_JW_NewHomeAllDataBean dataB = new HB_JW_NewHomeAllDataBean();
        dataB.setViewType(type);
        dataB.setProductRevisionBeans(listData);
        dataList.add(dataB);
    }

    /**
     * The parameter shadows the field of the same name, so the row is added through the qualified
     * this.dataList; the category list itself becomes the row's data.
     */
    private void saveFenleiData(List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> dataList, int type) {
        HB_JW_NewHomeAllDataBean dataB = new HB_JW_NewHomeAllDataBean();
        dataB.setViewType(type);
        dataB.setFemleiRevisionBeans(dataList);
        NewHomeClassifyRevisionFragmentHBJW.this.dataList.add(dataB);
    }

    /**
     * The adapter gets data only when at least one row was built and the views exist, so an empty
     * rebuild leaves whatever the adapter showed before. notifyDataSetChanged redraws every row.
     */
    private void showData() {
        //追加各种数据
        if (dataList != null && dataList.size() > 0 && recycleView != null) {
            if (newHomeClassifyAdapter != null) {
                newHomeClassifyAdapter.setData(dataList);
                newHomeClassifyAdapter.notifyDataSetChanged();
            }
        }
    }


    //数据的添加
    private void initRefresh() {
        // Installs one listener for both gestures, then the custom header.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more also advances the rotation counter, which moves the advertisement
                // index used at the next rebuild.
                mSummation++;
                // The map is rebuilt from the current page for each request, so its values never
                // lag behind page.
                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", getCategoryIteamId());
                getHomeCompanyLists(moreHashMap);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes at once, before the request starts; the loading indicator from
                // getGetHomePageInfo covers the wait instead.
                refreshLayout.finishRefresh();
                if (newHomeClassifyAdapter != null) {
                    // Clears the adapter's video state before the rows are replaced.
                    newHomeClassifyAdapter.clearAllVideoPlay();
                }
                rela_MarqueeView_left.setVisibility(View.GONE);
                // Paging restarts, so the first load-more after a refresh asks for page 1 again.
                page = 1;
                mSummation++;
                moreHashMap.clear();
                moreHashMap.put("Page", page);
                moreHashMap.put("PageSize", pageSize);
                moreHashMap.put("categoryIteam", getCategoryIteamId());
                // Reloads every section, replacing the rows appended by earlier load-more calls.
                getGetHomePageInfo();

            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * Sends the paging map. On success it appends one company row per result and tells the adapter
     * the data changed.
     */
    private void getHomeCompanyLists(HashMap<String, Object> map) {
        HB_JW_RemoteRepository.getInstance()
                .getHomeCompanyLists(map)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HomeCompanyListsBean>() {
                    @Override
                    public void success(HomeCompanyListsBean homeCompanyListsBean) {
                        saveMoreData(homeCompanyListsBean);
                        if (newHomeClassifyAdapter != null) {
                            newHomeClassifyAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore();
                        // The page advances only after a successful response. A failed load-more
                        // asks for the same page next time, and finishLoadMore is called on both
                        // the success and failure paths.
                        page++;
                    }

                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        refreshLayout.finishLoadMore();
                    }

                });
    }

    /**
     * Each company result becomes its own row of view type 999 holding a one-element list, which
     * the company branch of ViewChildholder reads at index 0. An empty result list adds nothing.
     */
    private void saveMoreData(HomeCompanyListsBean homeCompanyListsBean) {
        List<HomeCompanyListsBean.ResultBean> resultList = homeCompanyListsBean.getResult();
        for (HomeCompanyListsBean.ResultBean resultBean : resultList) {
            HB_JW_NewHomeAllDataBean newHomeAllDataBean = new HB_JW_NewHomeAllDataBean();
            newHomeAllDataBean.setViewType(999);
            List<HomeCompanyListsBean.ResultBean> resultBeanList = new ArrayList<>();
            resultBeanList.add(resultBean);
            newHomeAllDataBean.setHomeCompanyListsBeanList(resultBeanList);
            dataList.add(newHomeAllDataBean);
        }
    }

    /**
     * Issues the home-page request only when the view is ready, the page is visible and this view
     * has not loaded yet. mIsFirstLoad is cleared right after, so later calls do nothing until
     * onDestroyView resets it.
     */
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getGetHomePageInfo();
            mIsFirstLoad = false;
        }
    }

    /**
     * This can be called before or after onViewCreated. In the first case the adapter is still
     * null, so only the flag is stored, and onViewCreated's lazyLoad then performs the fetch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
            // Returning to the page restarts all video, and leaving it stops playback.
            if (newHomeClassifyAdapter != null) {
                //全部开始
                newHomeClassifyAdapter.startAllVideoPlay();
            }
        } else {
            mIsVisible = false;
            if (newHomeClassifyAdapter != null) {
                //结束播放
                newHomeClassifyAdapter.stopVideoPlay();
            }
        }
    }

    /**
     * EventBus delivers HB_JW_Message on the main thread. Only two exact strings are handled, one
     * stopping and one restarting all video; any other text or a null message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllVideo(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                // The comparison is exact, so the sender must post exactly these strings.
                if (str.equals("首页视频全部暂停")) {
                    //暂停
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.stopVideoPlay();
                    }
                } else if (str.equals("首页视频全部开始")) {
                    //开始
                    if (newHomeClassifyAdapter != null) {
                        newHomeClassifyAdapter.startAllVideoPlay();
                    }
                }
            }
        }
    }

    /**
     * Prepares state that does not depend on data: the EventBus registration, the random start of
     * the rotation counter (nextInt(100) + 1, so 1 to 100), the hidden views, the like provider,
     * the refresh listener and the initial paging map.
     */
    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so AllVideo keeps receiving events until
        // the fragment itself is destroyed, not just its view; a rebuilt view doesn't register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //产生随机数
        mSummation = rand.nextInt(100) + 1;
        //隐藏置顶
        rootProductSuspension.setVisibility(View.GONE);
        homeFenleiFoot.setVisibility(View.GONE);
        //点赞动画
        superLikeLayout.setProvider(HB_JW_BitmapProviderFactory.getHDProvider(getActivity()));
        //初始化下拉刷新
        initRefresh();
        //设置给后台的集合
        moreHashMap.put("Page", page);
        moreHashMap.put("PageSize", pageSize);
        moreHashMap.put("categoryIteam", getCategoryIteamId());


    }


    /**
     * 开始转发
     */
    public void showshare(String title, String content, String image, String url, int id, int type, View view) {
        // Builds the map passed to shareLink: the row id, share count type 1, and the category
        // derived from the current home tab. shareLink also receives the row's title, content,
        // image and url.
        initUM();
        HashMap<String, Object> putmap = new HashMap<>();
        putmap.put("Id", id);
        putmap.put("ShareCntType", 1);
        putmap.put("CategoryIteamId", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        // The button callback constructs a PostReport with the row id, the tapped view, type 2 and
        // an empty string; nothing here keeps the instance.
        shareLink(getActivity(), title, content, image, url, true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                //转发接口
                new PostReport(getActivity(), id, view, 2, "");

            }
        }, putmap);
    }
}
