/*
 * Builds the live home page from a top bar, a picture banner and a tab strip whose pages come from
 * the server. initView sizes the bar and then starts two independent requests, both keyed by the
 * CATEGORIES_ID preference. The banner reply feeds showBanner and the live type reply feeds
 * initTabs. The replies may arrive in either order, since neither touches the other's views.
 * initTabs rebuilds fragmentList and titles, which pagerAdapter and the tab strip then display.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_LiveBannerBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveTypeListBean;
import com.taldavia.myapplication9998.hbjwadapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播(论坛)首页: a banner of the live page (getLiverBanner) over one tab per live type
 * (getLiveTypeList); "全部" comes first. Each tab lists the lives of its type, with its second-level
 * types (NewHomeChildrenFragmentHBJW).
 */
public class NewHomeFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.banner2)
    public BannerView bannerView2;
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.banner_rela)
    public RelativeLayout bannerRela;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.bar_message_rela)
    public RelativeLayout barMessageRela;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.bar_view)
    public View barView;

    /**
     * Pages of the ViewPager, rebuilt by initTabs; index 0 is always the untyped page.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels kept index-aligned with fragmentList: titles[k] labels fragmentList.get(k).
     */
    public String[] titles;
    /**
     * Created on the first initTabs call and reused on later ones.
     */
    public DynamicChildFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initView() {
        // As a page inside another tab, the host tab already keeps the status bar clear.
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        // The height is the host's status bar height only for a top-level fragment inside
        // MainActivityHBJW; a top-level fragment in any other activity also gets 0.
        params.height = getParentFragment() == null && context instanceof MainActivityHBJW ? ((MainActivityHBJW) context).statusBarHeight : 0;
        barView.setLayoutParams(params);
        // With no logo address, the logo view is hidden rather than left empty.
        if (!TextUtils.isEmpty(getLogeUri())) {
            Glide.with(context).load(getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }
        // The message badge is hidden unconditionally, and nothing in this class shows it again.
        messageRedIma.setVisibility(View.GONE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivityHBJW.start(context, 0);
            }
        });
        // Both requests are fired here and not awaited; the views change only in their success
        // callbacks.
        getBanner();
        getLiveTypes();
    }

    private void getBanner() {
        // The category id is read under CATEGORIES_ID, the same key getLiveTypes sends, so the
        // banner and the tabs belong to one category.
        HB_JW_RemoteRepository.getInstance().getLiverBanner(SPUtil.getInstance().getInt("CATEGORIES_ID"))
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_LiveBannerBean>() {
                    @Override
                    public void success(HB_JW_LiveBannerBean bean) {
                        // A null reply, a null list or an empty list hides the whole banner block;
                        // only a non-empty list reaches showBanner.
                        if (bean == null || bean.getResult() == null || bean.getResult().size() == 0) {
                            bannerRela.setVisibility(View.GONE);
                            return;
                        }
                        showBanner(bean.getResult());
                    }
                });
    }

    /**
     * Each page shows its picture; a page with a link opens it in the in-app browser.
     */
    private void showBanner(final List<HB_JW_LiveBannerBean.ResultBean> banners) {
        // The block is shown only here, once there is data; getBanner hides it otherwise.
        bannerRela.setVisibility(View.VISIBLE);
        bannerView2.setViewFactory(new BannerView.ViewFactory() {
            @Override
            public View create(Object item, final int position, ViewGroup container) {
                View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, container, false);
                ImageView imageView = view.findViewById(R.id.remote_item_image);
                HB_JW_GlideUtil.loadImage(context, banners.get(position).getImageUrl(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read at click time; a null or empty link makes the click do
                        // nothing.
                        String url = banners.get(position).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            VipWebActivityHBJW.start(context, url);
                        }
                    }
                });
                return view;
            }
        });
        // start is called last, after the page factory and the data are in place.
        bannerView2.setDataList(banners);
        bannerView2.setTitleVisible(false);
        bannerView2.start();
    }

    private void getLiveTypes() {
        HashMap<String, Object> params = new HashMap<>();
        // The request key is spelled categoryIteamId; its value is the same CATEGORIES_ID
        // preference the banner request uses.
        params.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        HB_JW_RemoteRepository.getInstance().getLiveTypeList(params)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_LiveTypeListBean>() {
                    @Override
                    public void success(HB_JW_LiveTypeListBean bean) {
                        // A null reply or a null list becomes an empty list, so initTabs still
                        // runs and shows just the 全部 tab.
                        List<HB_JW_LiveTypeListBean.ResultBean> types = bean == null || bean.getResult() == null
                                ? new ArrayList<HB_JW_LiveTypeListBean.ResultBean>() : bean.getResult();
                        initTabs(types);
                    }
                });
    }

    /**
     * "全部" (id -1: no type filter) and then one tab per type.
     */
    private void initTabs(List<HB_JW_LiveTypeListBean.ResultBean> types) {
        // Cleared first so that a repeated call replaces the pages instead of appending to them.
        fragmentList.clear();
        // One slot more than there are types, for the leading 全部 tab: with 3 types titles has 4
        // entries, and type i lands at index i + 1.
        titles = new String[types.size() + 1];
        titles[0] = "全部";
        fragmentList.add(NewHomeChildrenFragmentHBJW.getInstance(-1, null, "全部"));
        for (int i = 0; i < types.size(); i++) {
            HB_JW_LiveTypeListBean.ResultBean type = types.get(i);
            titles[i + 1] = type.getName();
            fragmentList.add(NewHomeChildrenFragmentHBJW.getInstance(type.getId(), type.getTwoLevelLiveTypeList(), type.getName()));
        }
        // The adapter is built once from this list and titles; later calls push the new titles and
        // ask it to refresh instead of replacing it.
        if (pagerAdapter == null) {
            pagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyTitle(titles);
            pagerAdapter.notifyDataSetChanged();
        }
        // The limit equals the page count, so every tab page stays alive once created; with 4
        // pages the limit is 4.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Called after the adapter is set, so the tab strip reads the current pages and titles.
        tabIndictor.setViewPager(viewPager);
    }
}
