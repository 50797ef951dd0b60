/*
 * Shows a home screen whose tab strip and ViewPager pages come from a remote tab list, with a
 * fixed "tuijian" entry put in front of it. getData fills the shared result list and hands it to
 * initFragment, which builds one child fragment per entry by its remote category id and binds the
 * pager and tab strip. A full-screen popup lets the user edit and reorder the channels; dismissing
 * it rebuilds result from the adapter's list and runs initFragment again. EventBus messages can
 * jump to a tab, which is why registration in initView is paired with unregistration in onDestroy.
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
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostionpra;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_ChannelEntity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewsTabBean;
import com.taldavia.myapplication9998.hbjwadapter.ChannelAdapter;
import com.taldavia.myapplication9998.hbjwadapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.kotlin.view.fragment.BusinessListfragment;
import com.taldavia.myapplication9998.shangquan.HB_JW_JoinBusiness;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.ItemDragHelperCallback;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Set from a "categoryjumphome_" event and reset to an empty string each time initFragment
     * binds pages.
     */
    public String newsCategoryId;
    /**
     * Tab entries in display order; after initFragment, entry i matches fragmentList entry i and
     * tab i.
     */
    public List<HB_JW_NewsTabBean.ResultBean> result;
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    /**
     * Sized in getData before initFragment fills it by position; initFragment itself never resizes
     * it.
     */
    public String[] titles;
    public List<Fragment> fragmentList = new ArrayList<>();


    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Currently selected page, updated by the page listener and by channel clicks in the popup,
     * and used to restore the selection after a rebuild.
     */
    public int index = 0;
    /**
     * Kept so initFragment can remove the previous listener before adding a new one, otherwise
     * every rebuild would stack another listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Created on the first popup only and reused for later popups.
     */
    public ChannelAdapter channelAdapter;
    public HB_JW_CommonPopupWindow mineChannelPop;
    public RecyclerView mRecy;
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



    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_view;
    }

    @Override
    public void initView() {
        // Hooks the search box up through SreachComm with the DAO from the shared singleton.
        EditeSearchListener();

        // Sizes the spacer to the host activity's status bar height; the cast means the host must
        // be MainActivityHBJW or a ClassCastException is thrown here.
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = ((MainActivityHBJW) context).statusBarHeight;
        barView.setLayoutParams(layoutParams);

        linetop1.setBackgroundColor(Color.parseColor("#1AAF52"));

        // Must happen before getData so tab-jump events are not missed; balanced by unregister in
        // onDestroy.
        EventBus.getDefault().register(this);


        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result != null && result.get(index).getName().equals("问答")) {
                    // no action for the Q&A tab
                }
            }
        });

        // The logo is loaded only for a non-null, non-empty URI; otherwise it is removed from the
        // layout.
        if (getLogeUri() != null && getLogeUri().length() > 0) {
            Glide.with(context)
                    .load(getLogeUri())
                    .into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }

        barLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the host activity's callback, obtained in onAttach, with position 0.
                HBJWIsetOnClickPostionpra.onClick(0);
            }
        });

        barMessageRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_JoinBusiness.HBshowpopu(getActivity());
            }
        });

        // Starts the remote tab request; the pages are built later, in the success callback.
        getData();

        barPhotoRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HB_JW_JoinBusiness.HBshowpopu(getActivity());
            }
        });

    }

    private void EditeSearchListener() {
        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()), 1);

    }

    @SuppressLint("CheckResult")
    public void getData() {
        // Requests the tab list for the category derived from the global hometable value, and
        // handles the answer on the subscriber below.
        HB_JW_RemoteRepository.getInstance().getNewsTab(mycategoryitem(HB_JW_GlobalStaticVar.hometable))
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewsTabBean>() {
                    @Override
                    public void success(HB_JW_NewsTabBean object) {

                        result = object.getResult();
                        // The "tuijian" entry is inserted at position 0, so the recommended page
                        // is always first whenever the server returns a list.
                        HB_JW_NewsTabBean.ResultBean e = new HB_JW_NewsTabBean.ResultBean();
                        e.setName("推荐");
                        e.setRemoteCategoryId("tuijian");
                        if (result != null) {
                            result.add(0, e);
                        }
                        // Because an entry was just added, size is at least 1 whenever result is
                        // non-null, so the pager is hidden only when the server returned no list.
                        if (result != null && result.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            tabIndictor.setVisibility(View.VISIBLE);
                            // Titles are sized to include the prepended entry, e.g. 4 server tabs
                            // give 5 titles.
                            titles = new String[result.size()];
                            initFragment(result, index);
                        } else {
                            viewPager.setVisibility(View.GONE);
                            tabIndictor.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and failures go only to the base subscriber, so the pager keeps
                        // whatever it showed before.
                        super.onError(e);
                    }

                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

   /**
    * Handles app-wide messages; null, empty and "im_message_refresh" messages are ignored.
    */
   @Subscribe
    public void EventData(HB_JW_Message event){
       if (event == null) {
           return;
       }
       String str = event.getStr();
       if(TextUtils.isEmpty(str) || str.equalsIgnoreCase("im_message_refresh")){
           return;
       }
       if(str.contains("categoryjumphome_")){
           // The id is the part after the first underscore, e.g. "categoryjumphome_12" selects the
           // tab whose categoryId is 12.
           String[] split = str.split("_");
           newsCategoryId = split[1];

           if(result!=null){
               // The loop does not stop at the first match, so if several tabs share the id the
               // last one is selected.
               for (int i = 0; i < result.size(); i++) {
                   int categoryId = result.get(i).getCategoryId();
                   if(Integer.parseInt(newsCategoryId)==categoryId){
                       tabIndictor.setCurrentTab(i);
                   }
               }
           }
       }else if(str.contains("shangquan")){
           tabIndictor.setCurrentTab(2);
       }



    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the visibility change; the pages are not refreshed here.
        HB_JW_LogUtil.e("news==",""+hidden);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initView so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds fragmentList from scratch in the order of result, so any earlier pages are dropped
     * before the new ones are added.
     */
    private void initFragment(List<HB_JW_NewsTabBean.ResultBean> result, int index) {
        fragmentList.clear();
        for (int i = 0; i < result.size(); i++) {
            // The title is written before the type is checked, so a removed entry's title is
            // overwritten by the next entry at the same position.
            titles[i] = result.get(i).getName();

            String remoteCategoryId = result.get(i).getRemoteCategoryId();

            if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equals("Wenda")){
                // Q&A channels get no page, so they leave the tab list and the next title takes
                // this place
                result.remove(i--);
            }else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equals("tuijian")){
                NewsTuijianFragmentHBJW newsTuijianFragment = NewsTuijianFragmentHBJW.start();
                fragmentList.add(newsTuijianFragment);
            }else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equals("Url")){
                String url = result.get(i).getUrl();
                // A null or empty URL is passed on as an empty string.
                if(TextUtils.isEmpty(url))url="";
                NewsWangDuanFragmentHBJW f = NewsWangDuanFragmentHBJW.start(url);
                fragmentList.add(f);
            }else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("ShortMsg")){
                BusinessListfragment f = new BusinessListfragment();
                fragmentList.add(f);
            }else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("focus")){
                NewsFocusFragmentHBJW f = new NewsFocusFragmentHBJW();
                fragmentList.add(f);
            }
            else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("Video")){
                NewsVideoFragmentHBJW f = new NewsVideoFragmentHBJW();
                fragmentList.add(f);
            }
            else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("Exhibition")){
                NewsExhibitionFragmentHBJW f = new NewsExhibitionFragmentHBJW();
                fragmentList.add(f);
            }
            else if(!TextUtils.isEmpty(remoteCategoryId)&&remoteCategoryId.equalsIgnoreCase("Live")){

                NewHomeFragmentHBJW f = new NewHomeFragmentHBJW();
                fragmentList.add(f);

            }
            else {
                // Any other or empty remote id gets a generic child page keyed by that id.
                NewsChildFragmentHBJW f = NewsChildFragmentHBJW.start(result.get(i).getRemoteCategoryId());
                fragmentList.add(f);
            }
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            // The adapter is created once; later rebuilds only push the new titles and notify it.
            if (newsChildFragmentPagerAdapter == null) {
                newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(),
                        fragmentList, titles);
                viewPager.setAdapter(newsChildFragmentPagerAdapter);
            } else {
                newsChildFragmentPagerAdapter.notifyTitle(titles);
                newsChildFragmentPagerAdapter.notifyDataSetChanged();
            }
            // Keeps every page alive offscreen, so switching tabs does not recreate them.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            // Re-attaching the pager makes the tab strip redraw from the current titles.
            tabIndictor.setViewPager(viewPager);
             // A global flag value of 100 forces tab 2 once and is reset to 0; otherwise the
             // requested index is restored.
             if (HB_JW_GlobalStaticVar.homeTuijianShopping==100){
                 HB_JW_GlobalStaticVar.homeTuijianShopping=0;
                 tabIndictor.setCurrentTab(2);
             }else{
                 tabIndictor.setCurrentTab(index);
             }

             // Clears any pending category jump, both here and in the static copy on the host
             // activity.
             newsCategoryId="";
            MainActivityHBJW.newsCategoryId="";
        }
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the selection so a later rebuild can restore it.
                NewsFragmentHBJW.this.index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * All three views open the channel popup; mine_tab also triggers the no-argument handler
     * through the binding.
     */
    @OnClick({R.id.ll_container, R.id.mine_tab,R.id.fenlei_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
            case R.id.mine_tab:
            case R.id.fenlei_LinearLayout:
                showpopo();
                break;
        }
    }

    /**
     * 显示弹窗
     */
    private void showpopo() {
        // A new full-screen popup is built on every open, with the background dimmed to 0.7.
        mineChannelPop = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.view_pop_mine_channel)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.7f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // Closing also leaves the adapter's edit mode so the next popup opens in
                        // normal mode.
                        view.findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                                    mineChannelPop.dismiss();
                                }
                                if (channelAdapter != null) {
                                    channelAdapter.isEditMode = false;
                                }
                            }
                        });
                        mRecy = view.findViewById(R.id.recy);
                        // The channel grid is filled only when there are tabs.
                        if (result != null && result.size() > 0) {
                            init(result);
                        }
                    }
                })
                .create();

        mineChannelPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        // Every dismissal, whether by the close button, a channel click or an outside touch,
        // rebuilds result from the adapter's current list and rebuilds the pages.
        mineChannelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (channelAdapter != null) {
                    List<HB_JW_ChannelEntity> list = channelAdapter.getChannelList();
                    if (list != null) {
                        result.clear();
                        for (int i = 0; i < list.size(); i++) {
                            HB_JW_NewsTabBean.ResultBean e = new HB_JW_NewsTabBean.ResultBean();
                            e.setCategoryId(list.get(i).getCategoryId());
                            e.setName(list.get(i).getName());
                            e.setOrder(list.get(i).getOrder());
                            e.setParentId(list.get(i).getParentId());
                            e.setPicUrl(list.get(i).getPicUrl());
                            e.setRemoteCategoryId(list.get(i).getRemoteCategoryId());
                            e.setUrl(list.get(i).getUrl());
                            result.add(e);
                        }
                        // Clamps the selection to the new list, e.g. index 6 with 5 channels
                        // becomes 4.
                        if (index >= list.size()) {
                            index = list.size() - 1;
                        }
                        initFragment(result, index);
                    }
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void init(final List<HB_JW_NewsTabBean.ResultBean> list) {
        // Copies each tab entry into a channel entity with the same fields; the other channel list
        // stays empty.
        List<HB_JW_ChannelEntity> mineChannel = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HB_JW_ChannelEntity e = new HB_JW_ChannelEntity();
            e.setName(list.get(i).getName());
            e.setCategoryId(list.get(i).getCategoryId());
            e.setOrder(list.get(i).getOrder());
            e.setParentId(list.get(i).getParentId());
            e.setPicUrl(list.get(i).getPicUrl());
            e.setRemoteCategoryId(list.get(i).getRemoteCategoryId());
            e.setUrl(list.get(i).getUrl());
            mineChannel.add(e);
        }
        List<HB_JW_ChannelEntity> mainChannel = new ArrayList<>();

        // Four columns; the span lookup below decides which items take a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        mRecy.setLayoutManager(layoutManager);

        // A new drag helper is attached to the freshly inflated list on every open, which enables
        // drag-to-reorder.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);
        // The copied list is used only when the adapter is first created; later opens keep the
        // adapter's own list.
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(context, helper, mineChannel, mainChannel);
        } else {
            channelAdapter.notifyDataSetChanged();
        }
        // Lets the adapter itself close the popup, which runs the dismiss listener above.
        channelAdapter.setPopDissmissListener(new ChannelAdapter.PopDissmissListener() {
            @Override
            public void dissmissPop() {
                if (mineChannelPop != null) {
                    mineChannelPop.dismiss();
                }
            }
        });
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = channelAdapter.getItemViewType(position);
                // item types 1 and 3 take a single column, all others the full row
                return (type == 1 || type == 3) ? 1 : 4;
            }
        });
        mRecy.setAdapter(channelAdapter);
        // Picking a channel sets index and then dismisses, so the rebuild in the dismiss listener
        // selects that channel.
        channelAdapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                index = postion;
                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                    mineChannelPop.dismiss();
                }
            }
        });

    }




    /**
     * Host callback; onAttach casts the activity to it, so the host must implement
     * HB_JW_IsetOnClickPostionpra or attaching throws a ClassCastException.
     */
    public HB_JW_IsetOnClickPostionpra HBJWIsetOnClickPostionpra;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        HBJWIsetOnClickPostionpra = (HB_JW_IsetOnClickPostionpra) getActivity();
    }

    public HB_JW_IsetOnClickPostionpra getHBJWIsetOnClickPostionpra() {
        return HBJWIsetOnClickPostionpra;
    }

    /**
     * Replaces the callback taken from the activity in onAttach.
     */
    public void setHBJWIsetOnClickPostionpra(HB_JW_IsetOnClickPostionpra HBJWIsetOnClickPostionpra) {
        this.HBJWIsetOnClickPostionpra = HBJWIsetOnClickPostionpra;
    }

    /**
     * Runs after onViewClicked(View) on every mine_tab click, as called from the binding.
     */
    @OnClick(R.id.mine_tab)
    public void onViewClicked() {

    }
}
