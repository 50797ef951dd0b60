/*
 * Builds the home screen's tab strip and pager from a rank list fetched through
 * HB_JW_RemoteRepository. initView starts the request. On success, getRankdData picks the rank
 * entries whose id matches this app's package and distributionWebsite expands them into tab beans.
 * initFragment then filters those beans, creates one child fragment per tab and binds them to the
 * ViewPager and MySlidingTabLayout. The selected tab is read from, and written back to, the HangYe
 * globals in HB_JW_GlobalStaticVar. shareposition decides which tab's share data the share button
 * sends, and the host activity receives the fragment list and category clicks through its
 * interfaces.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.content.Context;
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

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IHomeFragment;
import com.taldavia.myapplication9998.IViewback.HB_JW_IbackHangyeData;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_AllCategoryIteamBean;
import com.taldavia.myapplication9998.bean.HB_JW_MemberCategoriesBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.danli.HB_JW_SingletonBean;
import com.taldavia.myapplication9998.hbjwadapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.home.AllCategoryIteamPopu;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.utils.ContextUtil;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRevisionMainFragmentHBJW extends HB_JW_BaseFragment {


    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    /**
     * Index into finalListData of the tab whose share fields showshare uses. It is set by the
     * selection scan in initFragment and by every page change.
     */
    public int shareposition;
    @BindView(R.id.share_rela)
    public RelativeLayout sharerela;

    //    公告
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;

    @BindView(R.id.bar_logo)
    public ImageView barLogo;

    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.line_top)
    public LinearLayout llFragmentTop;

    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    @BindView(R.id.tv_hangye)
    public TextView tvHangye;
    @BindView(R.id.line_bottom)
    public LinearLayout llFragmntBottom;

    @BindView(R.id.iv)
    public ImageView iv;

    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenleiLinearLayout;

    @BindView(R.id.bar_view)
    public View barView;


    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;


    /**
     * Filled in onAttach by casting the host activity. Popup dismissal and popup category clicks
     * are forwarded through it.
     */
    public HB_JW_IbackHangyeData isetOnClickPostion;

    public HB_JW_IHomeFragment HBJWIHomeFragment;

    public AllCategoryIteamPopu allCategoryIteamPopu;

    public ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * The category popup, created once by getRank(AllCategoryIteamPopu) and reused while non-null.
     */
    public BasePopupView show;


    /**
     * Parallel to finalListData and fragmentList: index i holds the title of tab i. It stays null
     * until the first rank response arrives.
     */
    public String[] titles;
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    /**
     * Raw tab beans, appended to by distributionWebsite before hidden entries are filtered out.
     */
    public List<HB_JW_NewHomeTabBean.ResultBeanHBJW> result = new ArrayList<>();

    //真实加载的fragment
    public List<HB_JW_NewHomeTabBean.ResultBeanHBJW> finalListData = new ArrayList<>();


    /**
     * Mirrors the page last selected in the pager. The host's findProductSelectIndex is derived
     * from it.
     */
    public int selectIndex = 0;

    /**
     * Kept so onDestroy can dispose the pending rank request.
     */
    private HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean> rankSubscriber;
    @Override
    public void initView() {

        // Registered before the request starts, so the fragment can receive both its own
        // finalListData post and PROVINCE messages. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        EditeSearchListener();
        getRank();
        showLoading();

        barPhotoRelativeLayout.setVisibility(View.GONE);
        sharerela.setVisibility(View.VISIBLE);

        final ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        // Sizes the spacer to the status bar height. The cast means the fragment must be hosted by
        // MainActivityHBJW.
        layoutParams.height=((MainActivityHBJW)context).statusBarHeight;
        barView.setLayoutParams(layoutParams);
        // The logo is loaded with Glide only when a non-empty URI is available. Otherwise the view
        // is hidden and takes no space.
        if (getLogeUri() != null && getLogeUri().length() > 0) {

            LinearLayout.LayoutParams drawable = (LinearLayout.LayoutParams) barLogo.getLayoutParams();
            com.bumptech.glide.Glide.with(context).load(getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }

    }




    /**
     * 搜索
     */
    private void EditeSearchListener() {
        // The final argument 3 is passed through to SreachComm together with a database dao built
        // from the activity.
        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()), 3);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host activity does not implement these
        // interfaces.
        isetOnClickPostion = (HB_JW_IbackHangyeData) getActivity();
        HBJWIHomeFragment = (HB_JW_IHomeFragment) getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main;
    }


    /**
     * Index of the page most recently reported by onPageSelected. Message renames the tab at this
     * index.
     */
    public int Current_position = 0;

    private void getRankdData(HB_JW_RankChoseBean rankChoseBean) {
        // An empty result list leaves the tabs untouched.
        if (rankChoseBean != null && rankChoseBean.getResult().size() > 0) {
            // The running package name selects the rank entry id to expand. For example, the first
            // listed package maps to id 1 and the last to id 7. Any other package adds no beans,
            // but initFragment still runs with whatever result already holds.
            String packageName = ContextUtil.getPackageName();
            if (packageName.equals("com.taldavia.myapplication9998")) {
                distributionWebsite(1, rankChoseBean);
            } else if (packageName.equals("com.taldavia.myapplication5888")) {
                distributionWebsite(2, rankChoseBean);
            } else if (packageName.equals("com.taldavia.myapplication3456")) {
                distributionWebsite(3, rankChoseBean);
            } else if (packageName.equals("com.taldavia.myapplication1998")) {
                distributionWebsite(4, rankChoseBean);
            } else if (packageName.equals("com.taldavia.myapplication5588")) {
                distributionWebsite(5, rankChoseBean);
            } else if (packageName.equals("com.taldavia.myapplication1866")) {
                distributionWebsite(6, rankChoseBean);
            } else if (packageName.equals("com.taldavia.myapplication1588")) {
                distributionWebsite(7, rankChoseBean);
            }
            initFragment(result);
        }
    }

    /**
     * 创建tab布局
     */
    private void initFragment(List<HB_JW_NewHomeTabBean.ResultBeanHBJW> beanList) {
        // Both lists are rebuilt from scratch, so indexes in fragmentList, finalListData and
        // titles line up.
        fragmentList.clear();
        finalListData.clear();
        for (int i = 0; i < beanList.size(); i++) {
            // Beans flagged hidden get no tab, title or fragment.
            if (beanList.get(i).isHidden() != true) {
                finalListData.add(beanList.get(i));
            }
        }
        titles = new String[finalListData.size()];
        for (int i = 0; i < finalListData.size(); i++) {
            titles[i] = finalListData.get(i).getName();

            HB_JW_NewHomeTabBean.ResultBeanHBJW bean = finalListData.get(i);
            int categoryIteam = bean.getCategoryIteam();
            // The category id selects the page type. 0 gives a classify page, 999 an area page
            // that also learns its tab index, 998 a video page, and any other id a classify page
            // for that id.
            if (bean.getCategoryId() == 0) {
                NewHomeClassifyRevisionFragmentHBJW d = NewHomeClassifyRevisionFragmentHBJW.start();
                d.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, d);
            } else {
                if (bean.getCategoryId() == 999) {
                    NewHomeClassifyRevisionAreaFragmentHBJW d = NewHomeClassifyRevisionAreaFragmentHBJW.start();
                    d.setFragment_position(i);
                    d.setCategoryIteamId(categoryIteam);
                    fragmentList.add(i, d);
                } else {
                    if (bean.getCategoryId() == 998) {
                        Video2FragmentHBJW d = Video2FragmentHBJW.start();
                        d.setCategoryIteamId(categoryIteam);
                        fragmentList.add(i, d);
                    } else {

                        NewHomeClassifyFragmentRevision_2HBJW d = NewHomeClassifyFragmentRevision_2HBJW.start(bean.getCategoryId(), bean.getCategoryIteam());
                        d.setName(bean.getName());
                        d.setCategoryIteamId(categoryIteam);
                        fragmentList.add(i, d);
                        // A background colour is recorded only for this last page type, keyed by
                        // tab index. A missing colour defaults to #1AAF52.
                        if (finalListData.get(i).getBackGroundColor() != null) {
                            HB_JW_GlobalStaticVar.stringColorHashMap.put(i, finalListData.get(i).getBackGroundColor());
                        } else {
                            HB_JW_GlobalStaticVar.stringColorHashMap.put(i, "#1AAF52");
                        }
                    }
                }

            }


        }
        HBJWIHomeFragment.getListfragment(fragmentList);
        try {
            if (fragmentList != null && fragmentList.size() > 0) {

                // The adapter is created only once. Later rebuilds reuse it and only push the new
                // titles and a data change notice.
                if (newsChildFragmentPagerAdapter == null) {
                    newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                    viewPager.setAdapter(newsChildFragmentPagerAdapter);
                } else {
                    newsChildFragmentPagerAdapter.notifyTitle(titles);
                    newsChildFragmentPagerAdapter.notifyDataSetChanged();
                }
                // Setting the limit to the page count keeps every child page alive instead of
                // recreating it on swipe.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                tabIndictor.setViewPager(viewPager);

                int tableposition = 0;


                int defposition = 0;
                // An exact match on both globals updates defposition and the scan continues, so
                // the last exact match wins. A category-only match, when the child global is 0 or
                // -1, stops the scan at the first such tab.
                for (int i = 0; i < finalListData.size(); i++) {
                    HB_JW_NewHomeTabBean.ResultBeanHBJW bean = finalListData.get(i);


                    if (bean.getCategoryIteam() == HB_JW_GlobalStaticVar.HangYe_position && bean.getCategoryId() == HB_JW_GlobalStaticVar.HangYe_position_chila) {
                        shareposition=i;
                        defposition = i;

                    } else if (bean.getCategoryIteam() == HB_JW_GlobalStaticVar.HangYe_position && (HB_JW_GlobalStaticVar.HangYe_position_chila == 0 || HB_JW_GlobalStaticVar.HangYe_position_chila == -1)) {
                        shareposition=i;
                        tableposition = i;
                        // the first tab of the selected industry ends the scan
                        break;
                    }

                }


                // Both globals set selects the exact match. A category with child -1 selects the
                // first tab of that category. For example, HangYe_position 2 and child -1 selects
                // the first tab whose CategoryIteam is 2. Any other case falls back to tab 0. When
                // no tab matches, the chosen index is still 0.
                if (HB_JW_GlobalStaticVar.HangYe_position != -1 && HB_JW_GlobalStaticVar.HangYe_position_chila != -1) {
                    tabIndictor.setCurrentTab(defposition);
                } else if (HB_JW_GlobalStaticVar.HangYe_position != -1 && (HB_JW_GlobalStaticVar.HangYe_position_chila == 0 ||  HB_JW_GlobalStaticVar.HangYe_position_chila == -1)) {
                    tabIndictor.setCurrentTab(tableposition);
                } else {
                    tabIndictor.setCurrentTab(0);
                }


            }
            // This listener is added on every call to initFragment.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Writing the globals back lets the next rebuild, and the popup's dismiss
                    // callback, restore this same tab.
                    Current_position = position;
                    HB_JW_NewHomeTabBean.ResultBeanHBJW bean = finalListData.get(position);
                    selectIndex = position;
                    shareposition = position;
                    HB_JW_GlobalStaticVar.HangYe_position = bean.getCategoryIteam();
                    HB_JW_GlobalStaticVar.HangYe_position_chila = bean.getCategoryId();

                    ((MainActivityHBJW) context).findProductSelectIndex = selectIndex - 1 < 0 ? 0 : selectIndex - 1;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            dissmissLoading();
        } catch (Exception e) {
            dissmissLoading();
            HB_JW_ToastUtil.showToast("数据加载中，请稍后");

        }


        // Posted even when wiring failed, so subscribers receive the filtered tab list in either
        // case.
        EventBus.getDefault().post(finalListData);
    }

    /**
     * 地区切换
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(HB_JW_SingletonBean bean) {
        // Only PROVINCE messages are handled. They rename the currently selected tab to the
        // province name in titles, in the bean and in the tab view.
        if (bean.getMessage().equals("PROVINCE")) {
            String value = bean.getProvince();
            for (int i = 0; i < titles.length; i++) {
                if (i == Current_position) {
                    titles[i] = value;
                    finalListData.get(i).setName(value);
                }
            }

            tabIndictor.getTitleView(Current_position).setText(value);
            tabIndictor.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and disposing here stop event and network callbacks from reaching this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (rankSubscriber != null) {
            rankSubscriber.dispose();
        }
    }

    @OnClick({R.id.fenlei_LinearLayout, R.id.share_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The category entry point takes no action on click. Only the share button does
            // anything.
            case R.id.fenlei_LinearLayout:
                break;
            case R.id.share_rela:
                showshare();
                break;
        }
    }

    private void getRank() {
        rankSubscriber = HB_JW_RemoteRepository.getInstance().getRank()
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {

                    @Override
                    public void success(HB_JW_RankChoseBean hbjw) {
                        // A null response builds no tabs, but the loading view is still hidden.
                        if (hbjw != null) {
                            getRankdData(hbjw);
                        }
                        dissmissLoading();
                    }

                    @Override
                    public void failure(String message) {
                        // super.failure runs first, then the loading view started in initView is
                        // hidden.
                        super.failure(message);
                        dissmissLoading();
                    }
                });
    }

    private void distributionWebsite(int j, HB_JW_RankChoseBean rankChoseBean) {
        // Counts matching rank entries, starting at 1. Only the first match gets the fixed
        // recommend title; later matches use the entry's own name. For example, two matching
        // entries with three sub categories each add 1+1+1+3 beans twice, 12 in all.
        int max = 1;
        for (HB_JW_RankChoseBean.ResultBean bean : rankChoseBean.getResult()) {
            if (bean.getId() == j) {
                HB_JW_NewHomeTabBean.ResultBeanHBJW d = new HB_JW_NewHomeTabBean.ResultBeanHBJW();

                HB_JW_NewHomeTabBean.ResultBeanHBJW area = new HB_JW_NewHomeTabBean.ResultBeanHBJW();
                HB_JW_NewHomeTabBean.ResultBeanHBJW video = new HB_JW_NewHomeTabBean.ResultBeanHBJW();
                // The area tab is titled with the AREA constant and becomes a 999 page in
                // initFragment.
                area.setName(HB_JW_GlobalStaticVar.AREA);
                if (max == 1) {
                    HB_JW_NewHomeTabBean.ResultBeanHBJW recommend = new HB_JW_NewHomeTabBean.ResultBeanHBJW();
                    recommend.setName("推荐");
                    recommend.setCategoryId(0);
                    recommend.setCategoryIteam(bean.getId());
                    recommend.setHidden(false);
                    recommend.setBackGroundColor("#1AAF52");
                    HB_JW_MemberCategoriesBean.ResultBean.Share share1 = bean.getShare();
                    recommend.setShareurl(share1.getUrl());
                    recommend.setSharedesc(share1.getDesc());
                    recommend.setShareimg(share1.getImg());
                    recommend.setSharetitle(share1.getTitle());
                    result.add(recommend);
                } else {
                    d.setName(bean.getName());
                    d.setCategoryId(0);
                    d.setCategoryIteam(bean.getId());
                    d.setHidden(false);
                    d.setBackGroundColor("#1AAF52");
                    HB_JW_MemberCategoriesBean.ResultBean.Share share1 = bean.getShare();
                    d.setShareurl(share1.getUrl());
                    d.setSharedesc(share1.getDesc());
                    d.setShareimg(share1.getImg());
                    d.setSharetitle(share1.getTitle());
                    result.add(d);
                }
                max++;
                area.setCategoryId(999);
                area.setCategoryIteam(bean.getId());
                area.setHidden(false);
                area.setBackGroundColor("#1AAF52");
                HB_JW_MemberCategoriesBean.ResultBean.Share share2 = bean.getShare();
                area.setShareurl(share2.getUrl());
                area.setSharedesc(share2.getDesc());
                area.setShareimg(share2.getImg());
                area.setSharetitle(share2.getTitle());
                result.add(area);
                // The video tab carries no share fields.
                video.setName("视频");
                video.setCategoryId(998);
                video.setCategoryIteam(bean.getId());
                video.setHidden(false);
                video.setBackGroundColor("#1AAF52");
                result.add(video);
                List<HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories = bean.getSubShortCategories();

                // Sub categories are copied as given, including their hidden flag and colour, so
                // initFragment may still drop some of them.
                for (HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean sub : subShortCategories) {

                    HB_JW_NewHomeTabBean.ResultBeanHBJW mysub = new HB_JW_NewHomeTabBean.ResultBeanHBJW();
                    mysub.setName(sub.getName());
                    mysub.setCategoryId(sub.getCategoryId());
                    mysub.setHidden(sub.isHidden());
                    mysub.setCategoryIteam(sub.getCategoryIteam());
                    mysub.setBackGroundColor(sub.getBackGroundColor());
                    HB_JW_MemberCategoriesBean.ResultBean.Share share3 = sub.getShare();
                    mysub.setShareurl(share3.getUrl());
                    mysub.setSharedesc(share3.getDesc());
                    mysub.setShareimg(share3.getImg());
                    mysub.setSharetitle(share3.getTitle());
                    result.add(mysub);

                }
            }
        }
    }

    private void getRank(AllCategoryIteamPopu allCategoryIteamPopu) {
        // The popup is built only while show is null. It slides in from the right with a status
        // bar shadow.
        if (show == null) {
            show = new com.lxj.xpopup.XPopup.Builder(getActivity()).setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated() {

                }

                @Override
                public void beforeShow() {

                }

                @Override
                public void onShow() {

                }

                @Override
                public void onDismiss() {
                    // Dismissing the popup reports the current HangYe globals to the host.
                    isetOnClickPostion.onclick(HB_JW_GlobalStaticVar.HangYe_position, HB_JW_GlobalStaticVar.HangYe_position_chila);
                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }

            }).hasStatusBarShadow(true).popupPosition(PopupPosition.Right).asCustom(allCategoryIteamPopu).show();
        }
        // Any view callback from the popup content destroys the popup.
        allCategoryIteamPopu.setiBase_view_id(new HB_JW_IBase_View_Id() {
            @Override
            public void setViewOrId(View tatg_view, int needfun, String tatginfo) {
                show.destroy();
            }
        });
        allCategoryIteamPopu.setHBJWIsetOnClickPostion(new HB_JW_IsetOnClickPostion() {
            @Override
            public void onClick(int position, int chidposition) {

                // A category click closes the popup, then forwards the chosen position pair to the
                // host.
                show.dismiss();
                show.destroy();
                isetOnClickPostion.onclick(position, chidposition);
            }

        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, it selects the tab whose title equals
        // product_back_home_name. The loop does not break, so the last equal title wins.
        if (isVisibleToUser) {

            if (HB_JW_GlobalStaticVar.product_back_home_name != null && titles != null) {
                for (int i = 0; i < titles.length; i++) {
                    if (titles[i].equals(HB_JW_GlobalStaticVar.product_back_home_name)) {
                        tabIndictor.setCurrentTab(i);
                    }
                }
            }
        }
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }


    public void setIsetOnClickPostion(HB_JW_IbackHangyeData isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }
    public void showshare() {
        // With no tabs loaded there is no share data, so nothing is shared.
        if (finalListData.size()==0){
            return;
        }
        HB_JW_NewHomeTabBean.ResultBeanHBJW tabBean=finalListData.get(shareposition);


        initUM();
        HashMap<String, Object> params = new HashMap<>();
        // The report parameters fix Id at 0 and ShareCntType at 8. The category comes from
        // mycategoryitem applied to hometable.
        params.put ( "Id" ,0 );
        params.put ( "ShareCntType" ,8);
        params.put ( "CategoryIteamId" ,mycategoryitem ( HB_JW_GlobalStaticVar.hometable ));


        shareLink(getActivity(), tabBean.getSharetitle(),tabBean.getSharedesc(),tabBean.getShareimg(), tabBean.getShareurl(), true, new HB_JW_BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                // The custom share button creates a PostReport anchored on the share button.
                new PostReport(getActivity(), 0, sharerela, 2, "");


            }
        }, params);
    }
}
