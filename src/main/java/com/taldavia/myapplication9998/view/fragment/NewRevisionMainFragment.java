/*
 * Builds the home screen's tab strip and ViewPager from a remote rank response. initView registers
 * with EventBus, wires the search box and starts the rank request. On success, getRankdData turns
 * the rank entry chosen by this app's package name into tab beans in result, splices in up to two
 * promotional web tabs, and hands the list to initFragment. initFragment keeps the visible beans
 * in finalListData, creates one child fragment per bean according to its category id, and binds
 * them to the pager and tab indicator. Page selection writes the chosen bean's ids into
 * GlobalStaticVar, which later builds and the category popup read back.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.IViewback.IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.IbackHangyeData;
import com.taldavia.myapplication9998.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.ServiceDataCallback.IHomeFragment;
import com.taldavia.myapplication9998.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.base.BaseFragment;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.AllCategoryIteamBean;
import com.taldavia.myapplication9998.bean.DoubleFestivalBean;
import com.taldavia.myapplication9998.bean.GetCategoryItem;
import com.taldavia.myapplication9998.bean.HomeClassifyConfigBean;
import com.taldavia.myapplication9998.bean.NewHomeTabBean;
import com.taldavia.myapplication9998.bean.RankChoseBean;
import com.taldavia.myapplication9998.bean.memberCategoriesBean;
import com.taldavia.myapplication9998.custom.MySlidingTabLayout;
import com.taldavia.myapplication9998.custom.PostReport;
import com.taldavia.myapplication9998.custom.SingletonDbDao;
import com.taldavia.myapplication9998.custom.SreachComm;
import com.taldavia.myapplication9998.danli.SingletonBean;
import com.taldavia.myapplication9998.huodong.ActivityView;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.util.ToastUtil;
import com.taldavia.myapplication9998.view.activity.MainActivity;
import com.taldavia.myapplication9998.view.fragment.home.AllCategoryIteamPopu;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRevisionMainFragment extends BaseFragment {
    /**
     * Index-aligned with finalListData and titles; initFragment clears and refills this same list
     * instance, which is also the one passed to the host and to the pager adapter.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * One title per visible bean, parallel to finalListData; null until initFragment first runs.
     */
    public String titles[];

    /**
     * Created on the first successful build; later builds reuse it by pushing new titles and
     * notifying it.
     */
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;

    public AllCategoryIteamPopu allCategoryIteamPopu;
    /**
     * Popup built lazily by getRank(AllCategoryIteamPopu) and reused while this field is non-null.
     */
    public BasePopupView show;
    public List<NewHomeTabBean.ResultBean> result = new ArrayList<>();//首页tab类型所有数据
    public List<NewHomeTabBean.ResultBean> finalListData = new ArrayList<>();//最终在首页展现的数据。
    /**
     * Set from the host activity in onAttach and replaceable through the setter; receives the
     * picked category ids.
     */
    public IbackHangyeData isetOnClickPostion;

    /**
     * Host callback that receives the fragment list on every build.
     */
    public IHomeFragment iHomeFragment;
    /**
     * Kept so onDestroy can dispose the pending rank request.
     */
    private DefaultDisposableSubscriber<RankChoseBean> rankSubscriber;
    //标识，当前选中第几个TAB
    public int selectIndex = 0;
    /**
     * Index of the last selected page; Message renames the tab at this index.
     */
    public int Current_position = 0;
    /**
     * Index into finalListData of the bean that showshare shares; set during the initial tab match
     * and on page selection.
     */
    public int shareposition;
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenleiLinearLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    @BindView(R.id.line_top)
    public LinearLayout llFragmentTop;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv_hangye)
    public TextView tvHangye;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.llFragmntBottom)
    public LinearLayout llFragmntBottom;
    @BindView(R.id.share_rela)
    public RelativeLayout sharerela;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;

    /**
     * Hands the search box to SreachComm together with a DAO from the singleton and the constant
     * 3, passed through as is.
     */
    private void EditeSearchListener() {
        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()), 3);
    }

    public void setIsetOnClickPostion(IbackHangyeData isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    /**
     * For each rank entry whose id equals getRank, appends a run of beans to result: a lead tab,
     * an area tab named GlobalStaticVar.AREA, a video tab, then one bean per sub-category. For
     * example, one matching entry with 3 sub-categories adds 6 beans. The lead tab is named "推荐"
     * for the first match and takes the entry's own name for any later match. ActivityView is told
     * the rank id before the scan starts.
     */
    private void distributionWebsite(int getRank, RankChoseBean rankChoseBean) {
        ActivityView.getInstance().setData(getRank);
        // Counts matched entries, so only the first match becomes the recommended tab.
        int sort = 1;
        for (RankChoseBean.ResultBean categoryBean : rankChoseBean.getResult()) {
            if (categoryBean.getId() == getRank) {
                NewHomeTabBean.ResultBean resultBean = new NewHomeTabBean.ResultBean();
                NewHomeTabBean.ResultBean resultBean1 = new NewHomeTabBean.ResultBean();
                NewHomeTabBean.ResultBean resultBean2 = new NewHomeTabBean.ResultBean();
                resultBean1.setName(GlobalStaticVar.AREA);//地区
                if (sort == 1) {//代表list第一位添加推荐
                    NewHomeTabBean.ResultBean Data = new NewHomeTabBean.ResultBean();
                    Data.setName("推荐");
                    Data.setCategoryId(0);
                    Data.setCategoryIteam(categoryBean.getId());
                    Data.setHidden(false);
                    Data.setBackGroundColor("#1AAF52");
                    memberCategoriesBean.ResultBean.Share share = categoryBean.getShare();
                    Data.setShareurl(share.getUrl());
                    Data.setSharedesc(share.getDesc());
                    Data.setShareimg(share.getImg());
                    Data.setSharetitle(share.getTitle());
                    result.add(Data);
                } else {
                    resultBean.setName(categoryBean.getName());
                    resultBean.setCategoryId(0);
                    resultBean.setCategoryIteam(categoryBean.getId());
                    resultBean.setHidden(false);
                    resultBean.setBackGroundColor("#1AAF52");
                    memberCategoriesBean.ResultBean.Share share = categoryBean.getShare();
                    resultBean.setShareurl(share.getUrl());
                    resultBean.setSharedesc(share.getDesc());
                    resultBean.setShareimg(share.getImg());
                    resultBean.setSharetitle(share.getTitle());
                    result.add(resultBean);
                }
                sort++;
                // Category id 999 is what initFragment maps to the area fragment.
                resultBean1.setCategoryId(999);
                resultBean1.setCategoryIteam(categoryBean.getId());
                resultBean1.setHidden(false);
                resultBean1.setBackGroundColor("#1AAF52");
                memberCategoriesBean.ResultBean.Share share = categoryBean.getShare();
                resultBean1.setShareurl(share.getUrl());
                resultBean1.setSharedesc(share.getDesc());
                resultBean1.setShareimg(share.getImg());
                resultBean1.setSharetitle(share.getTitle());
                result.add(resultBean1);
                resultBean2.setName("视频");
                // Category id 998 maps to Video2Fragment; unlike the other built-in tabs, no share
                // fields are copied here.
                resultBean2.setCategoryId(998);
                resultBean2.setCategoryIteam(categoryBean.getId());
                resultBean2.setHidden(false);
                resultBean2.setBackGroundColor("#1AAF52");
                result.add(resultBean2);
                // Sub-categories keep their own category id and hidden flag. initFragment may
                // therefore drop them, and it routes any id other than 0, 997, 998 or 999 to
                // NewHomeClassifyFragmentRevision_2.
                for (AllCategoryIteamBean.ResultBean.SubShortCategoriesBean subShortCategoriesBean : categoryBean.getSubShortCategories()) {
                    NewHomeTabBean.ResultBean resultBean4 = new NewHomeTabBean.ResultBean();
                    resultBean4.setName(subShortCategoriesBean.getName());
                    resultBean4.setCategoryId(subShortCategoriesBean.getCategoryId());
                    resultBean4.setHidden(subShortCategoriesBean.isHidden());
                    resultBean4.setCategoryIteam(subShortCategoriesBean.getCategoryIteam());
                    resultBean4.setBackGroundColor(subShortCategoriesBean.getBackGroundColor());
                    memberCategoriesBean.ResultBean.Share share1 = subShortCategoriesBean.getShare();
                    resultBean4.setShareurl(share1.getUrl());
                    resultBean4.setSharedesc(share1.getDesc());
                    resultBean4.setShareimg(share1.getImg());
                    resultBean4.setSharetitle(share1.getTitle());
                    result.add(resultBean4);//添加子集
                }
            }
        }
    }

    /**
     * Maps GlobalStaticVar.pageName to a rank id from 1 to 7. A name that is not listed adds no
     * beans from the rank data, but the promotional tabs are still tried and initFragment still
     * runs.
     */
    private void getRankdData(RankChoseBean rankChoseBean) {
        if (rankChoseBean != null && rankChoseBean.getResult().size() > 0) {
            switch (GlobalStaticVar.pageName) {
                case "com.taldavia.myapplication9998":
                    distributionWebsite(1, rankChoseBean);
                    break;
                case "com.taldavia.myapplication5888":
                    distributionWebsite(2, rankChoseBean);
                    break;
                case "com.taldavia.myapplication3456":
                    distributionWebsite(3, rankChoseBean);
                    break;
                case "com.taldavia.myapplication1998":
                    distributionWebsite(4, rankChoseBean);
                    break;
                case "com.taldavia.myapplication5588":
                    distributionWebsite(5, rankChoseBean);
                    break;
                case "com.taldavia.myapplication1866":
                    distributionWebsite(6, rankChoseBean);
                    break;
                case "com.taldavia.myapplication1588":
                    distributionWebsite(7, rankChoseBean);
                    break;
                default:
                    break;
            }
            // Any exception in this block is swallowed, such as a null config or a show or
            // position value that is not numeric. The beans already in result still go to
            // initFragment.
            try {
                DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean = ActivityView.getInstance().getAdsSalesBean();
                DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean = ActivityView.getInstance().getAdsShuangjieBean();
                DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean = ActivityView.getInstance().getPageConfigBean();
                HomeClassifyConfigBean.AdsSalesBean ads_sales = pageConfigBean.getHomeClassifyConfig().getAds_sales();
                HomeClassifyConfigBean.AdsShuangjieBean ads_shuangjie = pageConfigBean.getHomeClassifyConfig().getAds_shuangjie();
                String show = ads_sales.getShow();
                String show1 = ads_shuangjie.getShow();
                // A show value of null or "0" leaves the sales tab out. Any other integer adds it
                // with category id 997, which initFragment turns into a web page fragment.
                if (show != null && Integer.parseInt(show) != 0) {
                    NewHomeTabBean.ResultBean resultBean = new NewHomeTabBean.ResultBean();
                    DoubleFestivalBean.ResultBean.AdsSalesBean.HomeClassifyBean homeClassify = adsSalesBean.getHomeClassify();
                    resultBean.setName(homeClassify.getTitle());
                    resultBean.setCategoryId(997);
                    resultBean.setUrl(homeClassify.getLink());
                    resultBean.setHidden(false);
                    resultBean.setBackGroundColor("#1AAF52");
                    resultBean.setShareurl(homeClassify.getLink());
                    resultBean.setSharedesc(homeClassify.getShareDesc());
                    resultBean.setShareimg(homeClassify.getShareImgUrl());
                    resultBean.setSharetitle(homeClassify.getShareTitle());
                    String position = ads_sales.getPosition();
                    // Without a position this ad tab is left out, and the tabs are still built.
                    if (position != null) {
                        int size = result.size();
                        // position is an insertion index. With 8 beans, "3" puts the ad at index
                        // 3, "8" lands at the end through add(index), and "12" appends through the
                        // else branch. A negative value throws from add and is caught below.
                        if (Integer.parseInt(position) <= size) {
                            result.add(Integer.parseInt(position), resultBean);
                        } else {
                            result.add(resultBean);
                        }
                    }
                }
                // This second ad is inserted after the first, so its position counts the first ad
                // tab when that tab was added.
                if (show1 != null && Integer.parseInt(show1) != 0) {
                    NewHomeTabBean.ResultBean resultBean = new NewHomeTabBean.ResultBean();
                    DoubleFestivalBean.ResultBean.AdsSalesBean.HomeClassifyBean homeClassify = adsShuangjieBean.getHomeClassify();
                    resultBean.setName(homeClassify.getTitle());
                    resultBean.setCategoryId(997);
                    resultBean.setUrl(homeClassify.getLink());
                    resultBean.setHidden(false);
                    resultBean.setBackGroundColor("#1AAF52");
                    resultBean.setShareurl(homeClassify.getLink());
                    resultBean.setSharedesc(homeClassify.getShareDesc());
                    resultBean.setShareimg(homeClassify.getShareImgUrl());
                    resultBean.setSharetitle(homeClassify.getShareTitle());
                    String position = ads_shuangjie.getPosition();
                    if (position != null) {
                        int size = result.size();
                        if (Integer.parseInt(position) <= size) {
                            result.add(Integer.parseInt(position), resultBean);
                        } else {
                            result.add(resultBean);
                        }
                    }
                }
            } catch (Exception e) {

            }
            initFragment(result);
        }
    }


    /**
     * 初始化相关界面
     *
     * @param memberCategoriesBeanResult
     */
    private void initFragment(List<NewHomeTabBean.ResultBean> memberCategoriesBeanResult) {
        // Clearing rather than reallocating keeps the list instances that the adapter and the host
        // already hold.
        fragmentList.clear();
        finalListData.clear();
        for (int i = 0; i < memberCategoriesBeanResult.size(); i++) {//判断是否显示首页数据
            // Hidden beans get no title, fragment or index, so every later index refers to
            // finalListData, not result.
            if (!(memberCategoriesBeanResult.get(i).isHidden())) {
                finalListData.add(memberCategoriesBeanResult.get(i));
            }
        }
        titles = new String[finalListData.size()];

        int Data;//判断改吧哪个CategoryIteam传出去
        for (int i = 0; i < finalListData.size(); i++) {
            titles[i] = finalListData.get(i).getName();
            NewHomeTabBean.ResultBean resultBean = finalListData.get(i);//判断是那项CategoryIteam传出去
            Data = resultBean.getCategoryIteam();
            // Category id picks the fragment type: 0 gives a classify fragment, 999 an area
            // fragment that is also told its own index, 998 a video fragment, and 997 a web
            // fragment. Any other id gives the generic classify fragment.
            if (resultBean.getCategoryId() == 0) {
                NewHomeClassifyRevisionFragment classifyRevisionFragment = NewHomeClassifyRevisionFragment.start();
                classifyRevisionFragment.setCategoryIteamId(Data);
                fragmentList.add(i, classifyRevisionFragment);
            } else if (resultBean.getCategoryId() == 999) {
                NewHomeClassifyRevisionAreaFragment classifyRevisionAreaFragment = NewHomeClassifyRevisionAreaFragment.start();
                classifyRevisionAreaFragment.setFragment_position(i);
                classifyRevisionAreaFragment.setCategoryIteamId(Data);
                fragmentList.add(i, classifyRevisionAreaFragment);
            } else if (resultBean.getCategoryId() == 998) {
                Video2Fragment fragment = Video2Fragment.start();
                fragment.setCategoryIteamId(Data);
                fragmentList.add(i, fragment);
            } else if (resultBean.getCategoryId() == 997) {
                String weburl;
                // isEmpty covers both null and "", so a missing link reaches the web fragment as
                // an empty string.
                if (TextUtils.isEmpty(resultBean.getUrl())) {
                    weburl = "";
                } else {
                    weburl = resultBean.getUrl();
                }
                NewsWangDuanFragment wangDuanFragment = NewsWangDuanFragment.start(weburl);
                fragmentList.add(i, wangDuanFragment);
            } else {
                NewHomeClassifyFragmentRevision_2 mNewHomeClassifyFragmentRevision = NewHomeClassifyFragmentRevision_2.start(resultBean.getCategoryId(), resultBean.getCategoryIteam());
                mNewHomeClassifyFragmentRevision.setName(resultBean.getName());
                mNewHomeClassifyFragmentRevision.setCategoryIteamId(Data);
                fragmentList.add(i, mNewHomeClassifyFragmentRevision);
                // Only generic tabs record a background color, defaulting to the app green. Other
                // indices keep whatever the global map already held.
                if (finalListData.get(i).getBackGroundColor() != null) {
                    GlobalStaticVar.stringColorHashMap.put(i, finalListData.get(i).getBackGroundColor());
                } else {
                    GlobalStaticVar.stringColorHashMap.put(i, "#1AAF52");
                }
            }
        }
        // The host is called before the adapter is set up, even when the list is empty.
        iHomeFragment.getListfragment(fragmentList);
        try {
            // With no fragments, adapter and tab setup are skipped, but the page listener is still
            // added and loading is still dismissed.
            if (fragmentList != null && fragmentList.size() > 0) {
                if (newsChildFragmentPagerAdapter == null) {
                    newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                    viewPager.setAdapter(newsChildFragmentPagerAdapter);
                } else {
                    newsChildFragmentPagerAdapter.notifyTitle(titles);
                    newsChildFragmentPagerAdapter.notifyDataSetChanged();
                }
                // The offscreen limit equals the page count, so every child fragment stays alive
                // once created.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                tabIndictor.setViewPager(viewPager);

                int positoin = 0;
                int positionTemp = 0;
                // Restores the previously selected tab from the globals. An exact match on both
                // ids records positionTemp and keeps scanning, so the last exact match wins. A
                // match on CategoryIteam alone, while the child id is 0 or -1, records positoin
                // and stops. For example, with HangYe_position 1 and child id -1, the first bean
                // with CategoryIteam 1 is selected.
                for (int i = 0; i < finalListData.size(); i++) {
                    NewHomeTabBean.ResultBean resultBean = finalListData.get(i);
                    if (resultBean.getCategoryIteam() == GlobalStaticVar.HangYe_position && resultBean.getCategoryId() == GlobalStaticVar.HangYe_position_chila) {
                        shareposition = i;
                        positionTemp = i;
                    } else if (resultBean.getCategoryIteam() == GlobalStaticVar.HangYe_position && (GlobalStaticVar.HangYe_position_chila == 0 || GlobalStaticVar.HangYe_position_chila == -1)) {
                        shareposition = i;
                        positoin = i;
                        break;
                    }
                }
                // Any child id other than -1 selects positionTemp, which stays 0 when no exact
                // match was found. A HangYe_position of -1 falls through to the first tab.
                if (GlobalStaticVar.HangYe_position != -1 && GlobalStaticVar.HangYe_position_chila != -1) {
                    tabIndictor.setCurrentTab(positionTemp);
                } else if (GlobalStaticVar.HangYe_position != -1 && (GlobalStaticVar.HangYe_position_chila == 0 || GlobalStaticVar.HangYe_position_chila == -1)) {
                    tabIndictor.setCurrentTab(positoin);
                } else {
                    tabIndictor.setCurrentTab(0);
                }
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Current_position = position;
                    final NewHomeTabBean.ResultBean channelBean = finalListData.get(position);

                    selectIndex = position;//便于处理title和数据的一一对应
                    shareposition = position;
                    GlobalStaticVar.HangYe_position = channelBean.getCategoryIteam();
                    GlobalStaticVar.HangYe_position_chila = channelBean.getCategoryId();
                    ((MainActivity) context).findProductSelectIndex = (selectIndex - 1) < 0 ? 0 : selectIndex - 1;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            dissmissLoading();
        } catch (Exception e) {
            dissmissLoading();
            ToastUtil.showToast("数据加载中，请稍后");
        }
        // Posted whether or not the setup above succeeded, so subscribers receive the visible bean
        // list each time.
        EventBus.getDefault().post(finalListData);
    }


    /**
     * Builds the right-side popup only when none is held, then registers its two callbacks again
     * on every call. Dismissal reports the current global ids to the host. A pick dismisses and
     * destroys the popup, then forwards the picked ids.
     */
    private void getRank(AllCategoryIteamPopu allCategoryIteamPopu) {

        if (show == null) {
            show = new com.lxj.xpopup.XPopup.Builder(getActivity())
                    .a(new XPopupCallback() {

                        @Override
                        public void beforeShow() {
                        }

                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                            // Reports the globals, which onPageSelected keeps in step with the
                            // current tab.
                            isetOnClickPostion.onclick(GlobalStaticVar.HangYe_position, GlobalStaticVar.HangYe_position_chila);
                        }

                        @Override
                        public boolean onBackPressed() {
                            return false;
                        }

                        @Override
                        public void onCreated() {
                        }
                    })
                    .d(Boolean.valueOf(true))
                    .a(PopupPosition.Right)
                    .a(allCategoryIteamPopu)
                    .show();
        }
        allCategoryIteamPopu.setiBase_view_id(new IBase_View_Id() {
            @Override
            public void setViewOrId(View view, int viewOrId, String viewName) {
                show.destroy();
            }
        });
        allCategoryIteamPopu.setIsetOnClickPostion(new IsetOnClickPostion() {
            @Override
            public void onClick(int position, int postion_chila) {
                show.dismiss();
                show.destroy();
                isetOnClickPostion.onclick(position, postion_chila);
            }
        });
    }

    /**
     * Reacts only to "PROVINCE" messages: the tab at Current_position takes the province name in
     * titles, in its bean and in the indicator's title view. The loop changes only that one index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(SingletonBean messageEvent) {
        if (messageEvent.getMessage().equals("PROVINCE")) {
            String pro = messageEvent.getProvince();
            for (int i = 0; i < titles.length; i++) {
                if (i == Current_position) {
                    titles[i] = pro;
                    finalListData.get(i).setName(pro);
                }
            }
            tabIndictor.getTitleView(Current_position).setText(pro);
            tabIndictor.notifyDataSetChanged();
        }
    }


    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    public void onDestroy() {
        // Disposing the request keeps its callbacks from building tabs after the fragment is gone.
        if (rankSubscriber != null) {
            rankSubscriber.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        EditeSearchListener();

        getRank();
        showLoading();
        // Hides the photo area and shows the share button, whose click goes to showshare.
        barPhotoRelativeLayout.setVisibility(View.GONE);
        sharerela.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        //占位视图，高度设为状态栏高度，填补状态栏部分
        layoutParams.height = ((MainActivity) context).statusBarHeight;
        barView.setLayoutParams(layoutParams);
        // The logo is loaded with Glide only when getLogeUri is non-empty; otherwise the logo view
        // is hidden.
        if (getLogeUri() != null && getLogeUri().length() > 0) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) barLogo.getLayoutParams();
            com.bumptech.glide.Glide.with(context).load(getLogeUri()).into(barLogo);
        } else barLogo.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host activity does not implement these
        // interfaces.
        isetOnClickPostion = (IbackHangyeData) getActivity();
        iHomeFragment = (IHomeFragment) getActivity();
    }


    @OnClick({R.id.share_rela, R.id.fenlei_LinearLayout})
    public void onViewClicked(View view) {

        // A click on the category area does nothing; the share button shares the current tab.
        switch (view.getId()) {
            case R.id.fenlei_LinearLayout:
                break;
            case R.id.share_rela:
                showshare();
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When this fragment becomes visible, selects the tab whose title equals
        // product_back_home_name. The loop does not break, so if several titles match, the last
        // one wins.
        if (isVisibleToUser) {//在vp切换中，调佣到这个页面（首页）
            String name = GlobalStaticVar.product_back_home_name;
            if (name != null && titles != null) {
                for (int i = 0; i < titles.length; i++) {
                    if (titles[i].equals(name)) {
                        tabIndictor.setCurrentTab(i);
                    }
                }
            }
        }
    }


    public void showshare() {
        // Returns early when there are no tabs or the bean at shareposition has no share URL.
        // Otherwise it shares that bean's title, description, image and URL, with a map of report
        // fields. The custom button posts a report anchored on the share view.
        if (finalListData.size() == 0) {
            return;
        }
        NewHomeTabBean.ResultBean Data = finalListData.get(shareposition);
        if (Data.getShareurl() == null) {
            return;
        }
        initUM();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", 0);
        hashMap.put("ShareCntType", 8);
        hashMap.put("CategoryIteamId", GetCategoryItem.getcategoryitem());
        shareLink(getActivity(), Data.getSharetitle(), Data.getSharedesc(), Data.getShareimg(), Data.getShareurl(), true, new BaseActivity.ShareCoustomButClickLitener() {
                    @Override
                    public void butClick() {
                        new PostReport(getActivity(), 0, sharerela, 2, "");
                    }
                }
                , hashMap);
    }

    /**
     * The subscriber is kept so onDestroy can dispose it.
     */
    private void getRank() {
        rankSubscriber = RemoteRepository.getInstance()
                .getRank()
                .subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
                    @Override
                    public void success(RankChoseBean bean) {
                        // A null or empty response builds no tabs and only dismisses loading.
                        if (bean != null && bean.getResult().size() > 0) {
                            getRankdData(bean);
                        } else {
                            dissmissLoading();
                        }
                    }

                    @Override
                    public void failure(String errMsg) {
                        // A failed request builds no tabs, so titles stays null until a later
                        // successful build.
                        super.failure(errMsg);
                        dissmissLoading();
                    }
                });
    }

}
