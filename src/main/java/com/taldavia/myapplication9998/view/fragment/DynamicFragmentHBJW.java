/*
 * Shows a tabbed feed whose tabs come from a remote category list, plus a popup for reordering
 * those tabs. getData reads a saved category id, fetches the tab list, puts a "推荐" entry at its
 * front and stores it in result. initFragment then builds one child page per entry and links the
 * ViewPager to the SlidingTabLayout. The mineTab popup shows the same entries in a draggable grid
 * through ChannelAdapter. When the popup closes, the adapter's order is written back into result
 * and the pages are rebuilt. The index field tracks the selected page across page swipes, channel
 * clicks and rebuilds, and EventBus messages can jump to a tab by category id.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_ChannelEntity;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.ChannelAdapter;
import com.taldavia.myapplication9998.hbjwadapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.shangquan.HB_JW_JoinBusiness;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.ItemDragHelperCallback;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.umeng.analytics.MobclickAgent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicFragmentHBJW extends HB_JW_BaseFragment{

    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    public String[] titles;
    public List<Fragment> fragmentList = new ArrayList<>();
    public DynamicChildFragmentPagerAdapter dynamicChildFragmentPagerAdapter;
    public int index = 0;
    public HB_JW_CommonPopupWindow mineChannelPop;
    public RecyclerView mRecy;
    public ChannelAdapter channelAdapter;
    /**
     * Category id read from SPUtil in getData and sent with the tab request.
     */
    public int categoryIteam;
    /**
     * Shared tab list: filled by getData, rewritten in place when the popup closes, and searched
     * by refreshTab and the add button.
     */
    public List<HB_JW_DynamicTabBean.ResultBean> result;
    /**
     * Category of the tab shown when the add button is tapped; the "推荐" tab at position 0 is
     * mapped to position 1 first.
     */
    public int currentCategoryId;
    public ImageView barAdd;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_view;
    }
    /**
     * Fills the popup grid from result, so mRecy must already point at the current popup's
     * RecyclerView. Every entry goes into the first list and the second list is always empty.
     */
    private void init(List<HB_JW_DynamicTabBean.ResultBean> result) {
        List<HB_JW_ChannelEntity> mine_cates_tabList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            HB_JW_ChannelEntity channelEntity = new HB_JW_ChannelEntity();
            channelEntity.setName(result.get(i).getName());
            channelEntity.setCategoryId(result.get(i).getCategoryId());
            mine_cates_tabList.add(channelEntity);
        }
        List<HB_JW_ChannelEntity> other_cates_tabList = new ArrayList<>();
        // Four-column grid; the span lookup below widens rows that are not channel items to all
        // four columns.
        final GridLayoutManager manager = new GridLayoutManager(context, 4);
        mRecy.setLayoutManager(manager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        // The drag callback is attached to mRecy and also passed to the adapter, so items can be
        // dragged to reorder them.
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);

        // The lists built above reach the adapter only when it is first created; later calls keep
        // its existing lists and just refresh it.
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(context, helper, mine_cates_tabList, other_cates_tabList);
        } else {
            channelAdapter.notifyDataSetChanged();
        }
        // Lets the adapter close the popup itself; the null check covers the adapter firing before
        // any popup has been built.
        channelAdapter.setPopDissmissListener(new ChannelAdapter.PopDissmissListener() {
            @Override
            public void dissmissPop() {
                if (mineChannelPop != null){
                    mineChannelPop.dismiss();
                }
            }
        });
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = channelAdapter.getItemViewType(position);
                // channel items take one column, every other row spans the full width
                return (viewType == 1 || viewType == 3) ? 1 : 4;
            }
        });
        mRecy.setAdapter(channelAdapter);
        channelAdapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Storing the clicked position lets the dismiss handler rebuild the pages and
                // reselect this tab.
                index = position;
                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                    mineChannelPop.dismiss();
                }
            }
        });
    }
    /**
     * Rebuilds fragmentList from the list and refreshes the pager and tab strip. titles must
     * already be sized to at least the list length, because each name is written into it by
     * position. The homeCurrentTab argument is not read; the tab strip is restored from the index
     * field.
     */
    private void initFragment(List<HB_JW_DynamicTabBean.ResultBean> cates_tabList, int homeCurrentTab) {
        fragmentList.clear();
        for (int i = 0; i < cates_tabList.size(); i++) {
            titles[i] = cates_tabList.get(i).getName();
            // Every page, including "推荐", is appended in list order, so titles and pages line up
            // wherever "推荐" sits in the list.
            if (titles[i].equals("推荐")) {
                DynamicTuijianFragmentHBJW tuijianFragment = DynamicTuijianFragmentHBJW.start();
                fragmentList.add(tuijianFragment);
            } else {
                DynamicChildFragmentHBJW otherCatesFrag = DynamicChildFragmentHBJW.start(cates_tabList.get(i).getCategoryId());
                fragmentList.add(otherCatesFrag);
            }
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            // The adapter is created once; on later rebuilds it gets the new titles, then a
            // data-set change so the pager re-reads the pages.
            if (dynamicChildFragmentPagerAdapter == null) {
                dynamicChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(dynamicChildFragmentPagerAdapter);
            } else {
                dynamicChildFragmentPagerAdapter.notifyTitle(titles);
                dynamicChildFragmentPagerAdapter.notifyDataSetChanged();
            }
            // Sets the offscreen limit to the page count so every page stays alive while the user
            // swipes between tabs.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            tabIndictor.setViewPager(viewPager);
            // Restores the remembered selection, for example after a rebuild from the channel
            // popup.
            tabIndictor.setCurrentTab(index);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step with swipes so a later rebuild returns to the same tab.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @SuppressLint("CheckResult")
    public void getData() {
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        HB_JW_RemoteRepository.getInstance().getDynamicTab(categoryIteam).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
            @Override
            public void success(HB_JW_DynamicTabBean result) {
                // The response list becomes the shared result list, and the "推荐" entry is added to
                // it only when the response carried a list.
                DynamicFragmentHBJW.this.result = result.getResult();
                // The entry gets a name but no category id; initFragment picks its page by that
                // name.
                HB_JW_DynamicTabBean.ResultBean resultBean = new HB_JW_DynamicTabBean.ResultBean();
                resultBean.setName("推荐");
                if (DynamicFragmentHBJW.this.result != null) {
                    DynamicFragmentHBJW.this.result.add(0, resultBean);
                }
                if (DynamicFragmentHBJW.this.result != null && DynamicFragmentHBJW.this.result.size() > 0){
                    viewPager.setVisibility(View.VISIBLE);
                    tabIndictor.setVisibility(View.VISIBLE);
                    // Sized after the insert, so the array has one slot per page including "推荐".
                    titles = new String[DynamicFragmentHBJW.this.result.size()];
                    initFragment(DynamicFragmentHBJW.this.result, index);
                }else {
                    viewPager.setVisibility(View.GONE);
                    tabIndictor.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        barAdd = inflate.findViewById(R.id.add_ima);
        barAdd.setVisibility(View.VISIBLE);
        barAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one entry after "推荐", because tab 0 is mapped to position 1. For
                // example, on tab 0 the first real category is used, and on tab 3 the category at
                // position 3.
                if (result != null && result.size() > 1){
                    int position = tabIndictor.getCurrentTab() == 0 ? 1 : tabIndictor.getCurrentTab();
                    currentCategoryId = result.get(position).getCategoryId();
                }
                HB_JW_JoinBusiness.HBshowpopu(context);
            }
        });
        String logo_img = SPUtil.getInstance().getString("LOGO");
        if (!TextUtils.isEmpty(logo_img)){
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop()
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
//         判断Activity是否正在关闭
            if (!((Activity)context).isFinishing()) {
                Glide.with(context) .load(logo_img).apply(requestOptions).into(barLogo);
            }
        }
        String categotItemUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL");
        // The logo becomes clickable only when a URL has been saved.
        if (!TextUtils.isEmpty(categotItemUrl)){
            barLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipWebActivityHBJW.start(context, categotItemUrl);
                }
            });
        }
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityHBJW.start(context, 2);
            }
        });
        // Tabs are fetched once each time the view is set up.
        getData();
        mineTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new popup, and getChildView below points mRecy at that popup's
                // RecyclerView before init fills it.
                mineChannelPop = new HB_JW_CommonPopupWindow.Builder(context)
                        .setView(R.layout.view_pop_mine_channel)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.7f)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                view.findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (mineChannelPop != null && mineChannelPop.isShowing()) {
                                            mineChannelPop.dismiss();
                                        }
                                        if (channelAdapter != null) {
                                            // Turns off the adapter's edit mode so the next popup
                                            // starts out of it.
                                            channelAdapter.isEditMode = false;
                                        }
                                    }
                                });
                                mRecy = view.findViewById(R.id.recy);
                                // Without loaded tabs the grid is left empty.
                                if (result != null && result.size() > 0) {
                                    init(result);
                                }
                            }
                        })
                        .create();
                mineChannelPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);

                // On close, the adapter's list, in its possibly reordered form, replaces the
                // contents of result and the pages are rebuilt from it.
                mineChannelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (channelAdapter != null) {
                            List<HB_JW_ChannelEntity> mine_cates_tabList = channelAdapter.getChannelList();
                            if (mine_cates_tabList != null) {
                                // The list is cleared in place, so every holder of the result
                                // reference sees the new order.
                                result.clear();
                                for (int i = 0; i < mine_cates_tabList.size(); i++) {
                                    HB_JW_DynamicTabBean.ResultBean resultBean = new HB_JW_DynamicTabBean.ResultBean();
                                    resultBean.setCategoryId(mine_cates_tabList.get(i).getCategoryId());
                                    resultBean.setName(mine_cates_tabList.get(i).getName());
                                    result.add(resultBean);
                                }
                                // Keeps the remembered tab inside the new list. For example, with
                                // 5 channels and index 7, index becomes 4.
                                if (index >= mine_cates_tabList.size()) {
                                    index = mine_cates_tabList.size() - 1;
                                }
                                initFragment(result, index);
                            }
                        }
                    }
                });
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume starts; the two page names must match for the pair
        // to be counted.
        MobclickAgent.onPageEnd("DYNAMIC_HOME");

    }



    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("DYNAMIC_HOME");

    }
    @Subscribe
    public void refreshTab(HB_JW_Message hbjwMessage) {
        String str = hbjwMessage.getStr();
        if (str.contains("refreshdynamic_")) {
            String[] split = str.split("_");
            if (!TextUtils.isEmpty(split[1])) {
                int categoryid = Integer.parseInt(split[1]);
                int tab = categoryid;
                if (result != null) {
                    // The last entry with a matching id sets the tab. If nothing matches, or
                    // result is null, the category id itself is passed as the tab position.
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getCategoryId() == categoryid) {
                            tab = i;
                        }
                    }
                }
                tabIndictor.setCurrentTab(tab);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs each hidden-state change under the "dynamic==" tag.
        HB_JW_LogUtil.e("dynamic==",""+hidden);
    }
}
