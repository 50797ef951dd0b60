/*
 * Builds the news screen's tabbed pager from a category list fetched through RemoteRepository,
 * putting a local "推荐" entry first and turning each category's remoteCategoryId into a child
 * fragment. initView sizes the status bar spacer, loads the logo, wires click handlers, registers
 * with EventBus and then calls getData, whose success path calls initFragment to rebuild
 * fragmentList, titles, the adapter, the tab strip and a page listener that keeps index current.
 * The channel popup from showpopo shows result as a draggable four-column grid, and on dismiss
 * copies the edited channel list back into result and rebuilds the pages. A
 * "categoryjumphome_<id>" EventBus message selects the tab whose categoryId matches.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.adapter.ChannelAdapter;
import com.taldavia.myapplication9998.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication9998.base.BaseFragment;
import com.taldavia.myapplication9998.bean.ChannelEntity;
import com.taldavia.myapplication9998.bean.GetCategoryItem;
import com.taldavia.myapplication9998.bean.Message;
import com.taldavia.myapplication9998.bean.NewsTabBean;
import com.taldavia.myapplication9998.custom.CommonPopupWindow;
import com.taldavia.myapplication9998.custom.MySlidingTabLayout;
import com.taldavia.myapplication9998.custom.SingletonDbDao;
import com.taldavia.myapplication9998.custom.SreachComm;
import com.taldavia.myapplication9998.huodong.ActivityView;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.kotlin.view.fragment.BusinessListfragment_2;
import com.taldavia.myapplication9998.shangquan.JoinBusiness;
import com.taldavia.myapplication9998.util.ItemDragHelperCallback;
import com.taldavia.myapplication9998.util.LogUtil;
import com.taldavia.myapplication9998.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;


    /**
     * Child pages in tab order; initFragment clears and refills this same list instead of
     * assigning a new one.
     */
    public List<Fragment> fragmentList=new ArrayList<>();
    /**
     * Tab titles by position, sized to result in getData before initFragment writes one entry per
     * result item.
     */
    public String[] titles;
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    /**
     * Selected tab position, set by page swipes and by channel taps in the popup, and used as the
     * starting tab whenever initFragment rebuilds the pager.
     */
    public int index=0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Category list behind the tabs: the server list with the "推荐" entry at 0, later replaced in
     * place by the popup's edited channel order.
     */
    public List<NewsTabBean.ResultBean> result;
    public CommonPopupWindow mineChannelPop;
    public RecyclerView mRecy;
    public ChannelAdapter channelAdapter;

    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.line_top)
    public LinearLayout linetop1;
    @BindView(R.id.bar_message_RelativeLayout)
    public RelativeLayout barMessageRelativeLayout;

    @BindView(R.id.line_bottom)
    public LinearLayout lineBottom;

    @BindView(R.id.ll_container)
    public LinearLayout llContainer;

    @BindView(R.id.mine_tab)
    public ImageView mineTab;

    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;

    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenlei_LinearLayout;

    @BindView(R.id.huodong_view_rl)
    public RelativeLayout huodong_view_rl;
    //顶部活动  活动状态


    //搜索
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Id parsed from the last "categoryjumphome_" event, reset to "" each time initFragment builds
     * pages.
     */
    public String newsCategoryId;

    @SuppressLint("CheckResult")
    public void getData(){
        RemoteRepository.getInstance().getNewsTab(GetCategoryItem.getcategoryitem())
                .subscribe(new DefaultDisposableSubscriber<NewsTabBean>() {
                    @Override
                    public void failure(String string) {
                        super.failure(string);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void success(NewsTabBean response) {
                        //有数据 就显示
                        result = response.getResult();
                        //新增推荐页纯新闻
                        NewsTabBean.ResultBean resultBean = new NewsTabBean.ResultBean();
                        resultBean.setName("推荐");
                        resultBean.setRemoteCategoryId("tuijian");
                        // Inserting at 0 makes it the first tab, so a non-null empty server list
                        // still yields one page and shows the pager.
                        if (result!=null){
                            result.add(0,resultBean);
                        }
                        if (result!=null&&result.size()>0){
                            viewPager.setVisibility(View.VISIBLE);
                            tabIndictor.setVisibility(View.VISIBLE);
                            // Must be sized before initFragment, which writes titles[i] for every
                            // result index.
                            titles=new String[result.size()];
                            initFragment(result,index);
                        }else {
                            viewPager.setVisibility(View.GONE);
                            tabIndictor.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Picks a fragment per category by remoteCategoryId: "Wenda", "tuijian" and "Url" must match
     * case exactly, while "ShortMsg", "focus", "Video", "Exhibition" and "Live" ignore case;
     * anything else, including a null or empty id, becomes NewsChildFragment.start(id). For
     * example "video" gives NewsVideoFragment, but "url" falls through to
     * NewsChildFragment.start("url").
     */
    private void initFragment(List<NewsTabBean.ResultBean> result,int index) {

        fragmentList.clear();
        for (int i=0;i<result.size();i++){
            titles[i]=result.get(i).getName();
            String remoteCategoryId = result.get(i).getRemoteCategoryId();
            if (!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equals("Wenda")){
                NewsChildWendaFragment newsChildWendaFragment = NewsChildWendaFragment.start();
                fragmentList.add(newsChildWendaFragment);
            }else if (!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equals("tuijian")){
                //判断为推荐页面
                NewsTuijianFragment newsTuijianFragment = NewsTuijianFragment.start();
                fragmentList.add(newsTuijianFragment);
            }else if (!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equals("Url")){
                String url = result.get(i).getUrl();
                // A missing url is passed on as "" so the web page fragment never gets null.
                if (TextUtils.isEmpty(url)){
                    url="";
                }
                NewsWangDuanFragment newsWangDuanFragment = NewsWangDuanFragment.start(url);
                fragmentList.add(newsWangDuanFragment);
            }else if (!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("ShortMsg")){
                BusinessListfragment_2 businessListfragment_2 = new BusinessListfragment_2();
                fragmentList.add(businessListfragment_2);
            }else if (!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("focus")){
                NewsFocusFragment newsFocusFragment = new NewsFocusFragment();
                fragmentList.add(newsFocusFragment);
            }else if (!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("Video")){
                NewsVideoFragment newsVideoFragment = new NewsVideoFragment();
                fragmentList.add(newsVideoFragment);
            }else if (!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("Exhibition")){
                NewsExhibitionFragment newsExhibitionFragment = new NewsExhibitionFragment();
                fragmentList.add(newsExhibitionFragment);
            }else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("Live")){
                NewHomeFragment newHomeFragment = new NewHomeFragment();
                fragmentList.add(newHomeFragment);
            }else {
                //默认为新闻类型
                NewsChildFragment newsChildFragment = NewsChildFragment.start(result.get(i).getRemoteCategoryId());
                fragmentList.add(newsChildFragment);
            }
        }
        if (fragmentList!=null&&fragmentList.size()>0){
            // The adapter is made once; later rebuilds push the new titles and call
            // notifyDataSetChanged on the existing adapter.
            if (newsChildFragmentPagerAdapter==null){
                newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(newsChildFragmentPagerAdapter);
            }else {
                newsChildFragmentPagerAdapter.notifyTitle(titles) ;
                newsChildFragmentPagerAdapter.notifyDataSetChanged();
            }
            // Setting the limit to the page count keeps every child page alive while swiping.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            // The tab strip is rebound after each adapter change so its tabs follow the new
            // titles, then moved to index.
            tabIndictor.setViewPager(viewPager);
            tabIndictor.setCurrentTab(index);
            // Clears both the local and MainActivity copies of a pending category jump once pages
            // exist.
            newsCategoryId="";
            MainActivity.newsCategoryId="";
        }
        // Removing the previous listener stops listeners from piling up when the pager is rebuilt.
        if (pageChangeListener!=null){
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener=new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps index in step with swipes so the next rebuild reopens the same tab.
                NewsFragment.this.index=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

    }
    @Override
    public void initView() {
        //活动
        ActivityView.getInstance().setData_topBanner(getActivity(),huodong_view_rl,getString(R.string.huodong_Industryheadlinespage));
        //搜索
        EditeSearchListener();
        //处理顶部statusBar造成的title偏移问题
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        params.height = ((MainActivity) context).statusBarHeight;
        barView.setLayoutParams(params);
        linetop1.setBackgroundColor(Color.parseColor("#1AAF52"));

        // Registered here and unregistered in onDestroy; EventData receives the posts.
        EventBus.getDefault().register(this);
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                if (result!=null){
                    String s1 = result.get(index).getName();
                    if (s1.equals("问答")){
                    }
                }

            }
        });
        //拿到头像地址并加载
        String logeUri = getLogeUri();

        // The logo is loaded with Glide only when getLogeUri returns a non-empty string; otherwise
        // the image view is hidden.
        if (logeUri != null && logeUri.length() > 0) {
            Glide.with(context)
                    .load(logeUri)
                    .into(barLogo);
        } else {
           barLogo.setVisibility(View.GONE);

        }
        barLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The message and photo areas both open JoinBusiness.HBshowpopu with the host activity.
        barMessageRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinBusiness.HBshowpopu(getActivity());

            }
        });

        // Started after the views are set up, because the success callback writes to viewPager and
        // tabIndictor.
        getData();

        barPhotoRelativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                JoinBusiness.HBshowpopu(getActivity());

            }
        });
    }

    private void EditeSearchListener() {
        // Hands the search box, the DAO from SingletonDbDao and the literal 1 to SreachComm, which
        // owns the search behaviour.
        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收信息请求
    @Subscribe
    public void  EventData(Message event){
        if (event!=null){
            String str = event.getStr();
            if (!TextUtils.isEmpty(str)&&!str.equalsIgnoreCase("im_message_refresh")){
                    //home分类页签跳转请求
                    if (str.contains("categoryjumphome_")){
                        newsCategoryId = str.split("_")[1];

                        if (result!=null){
                            for(int i=0;i<result.size();i++){
                                int categoryId = result.get(i).getCategoryId();
                                if (Integer.parseInt(newsCategoryId)==categoryId){
                                    tabIndictor.setCurrentTab(i);
                                }
                            }
                        }
                    }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("news==",""+hidden);

    }



    /**
     * All three bound areas open the same channel popup.
     */
    @OnClick({R.id.fenlei_LinearLayout,
            R.id.ll_container,R.id.mine_tab})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.fenlei_LinearLayout:
                //点击分类弹出分类pop
                showpopo();
                break;
            case R.id.ll_container:
                //点击分类弹出分类pop
                showpopo();
                break;

            case R.id.mine_tab:
                //点击分类弹出分类pop
                showpopo();
                break;

        }
    }

    @OnClick(R.id.mine_tab)
    public void onViewClicked() {
    }

    /**
     * Builds a new full-screen popup on every call, dims the background to 0.7 and shows it at the
     * bottom of the main layout. getChildView sets mRecy before calling init, which needs it.
     */
    private void showpopo() {
        mineChannelPop = new CommonPopupWindow.Builder(context)
                .setView(R.layout.view_pop_mine_channel)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.7f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        view.findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing also switches the adapter out of edit mode so the next
                                // popup opens in normal mode.
                                if (mineChannelPop!=null&&mineChannelPop.isShowing()){
                                    mineChannelPop.dismiss();
                                }
                                if (channelAdapter!=null){
                                    channelAdapter.isEditMode = false;
                                }
                            }
                        });
                        mRecy = view.findViewById(R.id.recy);
                        if (result!=null&&result.size()>0){
                            init(result);
                        }


                    }
                }).create();
        //宿主 view，这里用 main
        mineChannelPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        // Dismissing the popup, whether by close, by an outside touch or from the adapter, writes
        // the adapter's channel order back into result and rebuilds the pages.
        mineChannelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //更新首页tab
                if (channelAdapter!=null){
                    List<ChannelEntity> channelList = channelAdapter.getChannelList();
                    if (channelList!=null){
                        // result is emptied and refilled in place, so the "推荐" entry stays only if
                        // the channel list still holds it.
                        result.clear();
                        for (int i=0;i<channelList.size();i++){
                            NewsTabBean.ResultBean resultBean = new NewsTabBean.ResultBean();
                            resultBean.setCategoryId(channelList.get(i).getCategoryId());
                            resultBean.setName(channelList.get(i).getName());
                            resultBean.setOrder(channelList.get(i).getOrder());
                            resultBean.setParentId(channelList.get(i).getParentId());
                            resultBean.setPicUrl(channelList.get(i).getPicUrl());
                            resultBean.setRemoteCategoryId(channelList.get(i).getRemoteCategoryId());
                            resultBean.setUrl(channelList.get(i).getUrl());
                            result.add(resultBean);
                        }
                        // Keeps the selected tab in range; for example, with index 5 and 4
                        // channels it becomes 3.
                        if (index>=channelList.size()){
                            index=channelList.size()-1;
                        }
                        initFragment(result,index);
                    }}
            }
        });
    }

    /**
     * Copies every result item into a ChannelEntity and shows them in a four-column grid whose
     * items can be dragged through ItemDragHelperCallback. The second list given to ChannelAdapter
     * starts empty.
     */
    private void init(List<NewsTabBean.ResultBean> result) {
        List<ChannelEntity> list1 = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            ChannelEntity channelEntity = new ChannelEntity();
            channelEntity.setName(result.get(i).getName());
            channelEntity.setCategoryId(result.get(i).getCategoryId());
            channelEntity.setOrder(result.get(i).getOrder());
            channelEntity.setParentId(result.get(i).getParentId());
            channelEntity.setPicUrl(result.get(i).getPicUrl());
            channelEntity.setRemoteCategoryId(result.get(i).getRemoteCategoryId());
            channelEntity.setUrl(result.get(i).getUrl());
            list1.add(channelEntity);
        }

        List<ChannelEntity> channelList = new ArrayList<ChannelEntity>();
        //开启GridLayoutManager支持
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        mRecy.setLayoutManager(gridLayoutManager);// 创建布局管理
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);
        // The adapter is built only on the first popup; later popups call notifyDataSetChanged on
        // the existing adapter, and the list1 copy made here is only passed in on that first call.
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(context, helper, list1, channelList);
        } else {
            channelAdapter.notifyDataSetChanged();
        }
        //设置关闭pop
        channelAdapter.setPopDissmissListener(new ChannelAdapter.PopDissmissListener() {
            @Override
            public void dissmissPop() {
                if (mineChannelPop != null) {
                    mineChannelPop.dismiss();
                }
            }
        });


        // View types 1 and 3 take one of the four columns; every other type spans the full row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = channelAdapter.getItemViewType(position);
                //类型 1、3 占一格，其余占满一行
                return (viewType == 1 || viewType == 3) ? 1 : 4;
            }
        });
        mRecy.setAdapter(channelAdapter);
        channelAdapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //下面的tab正常滑动
                index=position;
                if (mineChannelPop != null&&mineChannelPop.isShowing()) {
                    mineChannelPop.dismiss();
                }

            }
        });

    }



}
