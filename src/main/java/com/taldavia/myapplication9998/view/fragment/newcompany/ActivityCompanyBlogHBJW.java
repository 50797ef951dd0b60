/*
 * Shows one company's page. It reads the CATEID and CATEGROYITEAM extras, requests the company
 * content, then colours the title and status bar with the company's background colour. It fills
 * the name, icon and years-certified text, and builds five tab fragments on a ViewPager tied to a
 * sliding tab strip. The customer-service button opens an in-page chat panel: a background task
 * starts a SignalR hub connection, asks for a page of history, and fills a RecyclerView from
 * ServerToChatDetail replies and ServerToUserMessage pushes, both handled on the UI thread.
 * messageList, lastMessageId, refresh, firend and user are shared by history paging, push handling
 * and the adapter; onDestroy removes the hub handlers, and both onBackPressed and onDestroy stop
 * the connection.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IFragmentCallActivity;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_ChatDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ChatUser;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_ContentBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_ParameBean;
import com.taldavia.myapplication9998.bean.HB_JW_SendMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_ServerToUserMessageBean;
import com.taldavia.myapplication9998.hbjwadapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication9998.hbjwadapter.PopChatDetailAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_EventBusSet;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MyClassHeard;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.VIPContactSet;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_GsonProvider;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.popu.HB_JW_ShowPopu;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ActivityDestroy;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HubConnectionUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ChatDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the two callback interfaces so fragments can reach this activity: getActivityMethod
 * hands back the activity itself, and setViewOrId jumps to the news tab.
 */
public class ActivityCompanyBlogHBJW extends HB_JW_BaseActivity implements HB_JW_IFragmentCallActivity, HB_JW_IBase_View_Id {
    //<editor-fold desc="变量">
    @BindView(R.id.name_2) public TextView name;
    @BindView(R.id.time) public TextView time;
    @BindView(R.id.companty_item_iamge) public RadiusImageView compantyItemIamge;
    /**
     * Rebuilt by initFragment on each load; index i always holds the fragment for title
     * arrayList[i], and the adapter and tab strip rely on that order.
     */
    public final List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.viewpager) public ViewPager viewpager;
    @BindView(R.id.moust) public ImageView moust;
    @BindView(R.id.textView3) public TextView textView3;
    @BindView(R.id.title) public RelativeLayout title;
    @BindView(R.id.pro_edit) public EditText proEdit;
    @BindView(R.id.send) public TextView send;
    @BindView(R.id.chat_rl) public RelativeLayout chat_rl;
    @BindView(R.id.close) public ImageView close;
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.image_prodouct) public ImageView imageProdouct;
    @BindView(R.id.bar_view) public TextView barView;
    @BindView(R.id.bar_view_2) public TextView barView2;
    @BindView(R.id.rl) public RelativeLayout rl;
    @BindView(R.id.root_ll) public LinearLayout rootLl;
    @BindView(R.id.ic_company_mian_ll) public LinearLayout icCompanyMianLl;
    @BindView(R.id.ic_company_hezuo_ll) public LinearLayout icCompanyHezuoLl;
    @BindView(R.id.ic_company_many_ll) public LinearLayout icCompanyManyLl;
    @BindView(R.id.ic_company_kefu_ll) public LinearLayout icCompanyKefuLl;
    @BindView(R.id.lin_title) public LinearLayout lintitle;
    @BindView(R.id.textbaView_background) public LinearLayout textbaViewBackground;
    @BindView(R.id.tab_indictor) public MySlidingTabLayout tabIndictor;
    @BindView(R.id.love_ll) public LinearLayout loveLl;
    @BindView(R.id.ic_company_share) public LinearLayout icCompanyShare;
    @BindView(R.id.ic_company_back) public ImageView icCompanyBack;
    @BindView(R.id.ic_company_love) public ImageView icCompanyLove;
    @BindView(R.id.refresh_heard)
    public HB_JW_MyClassHeard refreshHeard;
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    /**
     * Tab titles in page order. Code elsewhere selects tabs by index (1 for products, 4 for news),
     * so reordering this array changes what those jumps show.
     */
    public final String[] arrayList = {"首页", "招商产品", "公司资质", "政策支持", "公司新闻"};
    public PopChatDetailAdapterHBJW chatDetailAdapter;
    public View view;
    /**
     * Measured once in onCreate; used both as the title row's top margin and as the height of the
     * coloured strip that initWindows2 adds under the status bar.
     */
    public int statusBarHeight;
    /**
     * Sent as "id" in the company content request and passed on to the popups and the chat screen;
     * -1 when the launching intent lacks the extra.
     */
    public int cateid;
    public int categroyiteam;
    public ACompanyHomeFragmentHBJW aCompanyHomeFragment;
    public ACompanyProductFragmentHBJW aCompanyProductFragment;
    public ACompanyNewsFragmentHBJW aCompanyNewsFragment;
    /**
     * Set only by a successful content response; showshare and initChatData dereference it, so
     * they depend on the load having finished.
     */
    public HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean Info;
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Stays 0 until the response carries register info; the chat panel opens only when this is
     * above 0.
     */
    public int vipLevel;
    public HB_JW_CompanyHomeBean.ResultBean result;
    /**
     * Page index minus one, floored at 0: pages 0 and 1 both give 0, and page 4 gives 3.
     */
    public int findProductSelectIndex = 0;
    @BindView(R.id.recycle_view) public RecyclerView recycleView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.name_3) public TextView nameText;
    public HubConnectionUtil hubConnectionUtil;
    /**
     * Set by pull-to-refresh so showPopData prepends older history instead of replacing the list;
     * in this class it is cleared only in onBackPressed.
     */
    public boolean refresh = false;
    /**
     * firend and user come from each ServerToChatDetail reply; a pushed message can build the
     * adapter only once both are known.
     */
    public HB_JW_ChatUser firend;
    public HB_JW_ChatUser user;
    /**
     * Chat history for the panel, with the oldest loaded page at index 0 and pushed messages
     * appended at the end; the adapter holds this same list.
     */
    public final List<HB_JW_ServerToUserMessageBean> messageList = new ArrayList<>();
    /**
     * Paging cursor sent as LastMessageId; it is 0 before any history arrives and afterwards the
     * id of messageList's first entry.
     */
    public int lastMessageId = 0;
    public String nameStr;
    public int memberId;
    public String imageUrl;
    public String backGroundColor;
    public String shareIma;
    public String shareUrl;
    /**
     * Last index before a refresh request (-1 if the list was empty); used to restore the scroll
     * position once older messages are prepended.
     */
    public int lastPosition;
    /**
     * Number of history messages asked for in each GetChatDetail request.
     */
    public final int pageSize = 10;
    //</editor-fold>

    public static void start(Context context, int cateId, int categroyIteam) {
        // The extra keys written here are the ones onCreate reads back, with -1 as the default
        // when absent.
        Intent intent = new Intent(context, ActivityCompanyBlogHBJW.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CATEID", cateId);
        bundle.putInt("CATEGROYITEAM", categroyIteam);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_company_blog;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onStart makes the status bar transparent, so the title row is pushed down by the bar's
        // height to stay below it. The bound views are used right after super.onCreate, so they
        // must exist by then.
        statusBarHeight = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lintitle.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
        lintitle.setLayoutParams(params);
        cateid = getIntent().getIntExtra("CATEID", -1);
        categroyiteam = getIntent().getIntExtra("CATEGROYITEAM", -1);
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);
        // The loading view is dismissed only at the end of a successful load; on a failed request
        // the activity finishes instead.
        showLoading();
        getProductDetail(cateid);
        textbaViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The stored index is read by the search screen after this start call, so it has
                // to be written first.
                SPUtil.getInstance().put("SEARCH_INDE", 4);
                SearchActivityHBJW.start(ActivityCompanyBlogHBJW.this, 0);
            }
        });
    }

    @Override public void onStart() {
        super.onStart();
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
    }

    @Override public ActivityCompanyBlogHBJW getActivityMethod() {
        return this;
    }

    /**
     * The three popup buttons call the same helper and differ only in the code passed as the third
     * argument, all anchored on icCompanyManyLl.
     */
    @OnClick({R.id.ic_company_back, R.id.ic_company_mian_ll, R.id.ic_company_hezuo_ll, R.id.ic_company_many_ll, R.id.ic_company_share, R.id.ic_company_kefu_ll}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_company_back:
                finish();
                break;
            case R.id.ic_company_mian_ll:
                //信息免费发布
                HB_JW_ShowPopu.opup(icCompanyManyLl, this, 6, cateid, 0, backGroundColor, categroyiteam);
                break;
            case R.id.ic_company_hezuo_ll:
                //招商合作
                HB_JW_ShowPopu.opup(icCompanyManyLl, this, 5, cateid, 0, backGroundColor, categroyiteam);
                break;
            case R.id.ic_company_many_ll:
                //分享赚钱
                HB_JW_ShowPopu.opup(icCompanyManyLl, this, 4, cateid, 0, backGroundColor, categroyiteam);
                break;
            case R.id.ic_company_kefu_ll:
                // Prepares the chat panel (its fields, listeners and hub connection) before
                // VIPContactSet decides what the customer-service tap shows.
                initChatData();
                //公司客服
                VIPContactSet.isCompany_VIP_Phone(ActivityCompanyBlogHBJW.this, chat_rl, result, icCompanyKefuLl, backGroundColor);
                break;
            case R.id.ic_company_share:
                //公司分享
                HaiBaoShare();
                HB_JW_GlobalStaticVar.shareBoolean = true;
                showshare();
                break;
        }
    }

    /**
     * Turns on the global ebook flag only when the ebook text is longer than 10 characters and the
     * VIP level is above 0. It never turns it off, and any exception (for example before the
     * content has loaded) is swallowed.
     */
    private void HaiBaoShare() {
        try {
            if (result.getCompanyEbook() != null) {
                HB_JW_CompanyHomeBean.ResultBean.CompanyEbookBean companyEbook = result.getCompanyEbook();
                if (companyEbook != null && companyEbook.getContent() != null && companyEbook.getContent().length() > 10 && result.getCompanyRegisterInfo().getVipLevel() > 0) {
                    HB_JW_GlobalStaticVar.companyEbookBoolean = true;
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Recreates all five fragments, then either binds a new adapter the first time or refreshes
     * the existing one's titles and pages. It selects the start tab from a global code and finally
     * posts the response bean on the EventBus.
     */
    private void initFragment(HB_JW_CompanyHomeBean wxProductDetailBean) {
        fragmentList.clear();
        for (int i = 0; i < arrayList.length; i++) {
            if (i == 0) {
                aCompanyHomeFragment = new ACompanyHomeFragmentHBJW();
                fragmentList.add(0, aCompanyHomeFragment);
            } else if (i == 1) {
                aCompanyProductFragment = new ACompanyProductFragmentHBJW();
                fragmentList.add(1, aCompanyProductFragment);
            } else if (i == 2) {
                ACompanyQualificationsFragmentHBJW aCompanyQualificationsFragment = new ACompanyQualificationsFragmentHBJW();
                fragmentList.add(2, aCompanyQualificationsFragment);
            } else if (i == 3) {
                ACompanyJoinInFragmentHBJW aCompanyJoinInFragment = new ACompanyJoinInFragmentHBJW();
                fragmentList.add(3, aCompanyJoinInFragment);
            } else if (i == 4) {
                aCompanyNewsFragment = new ACompanyNewsFragmentHBJW();
                fragmentList.add(4, aCompanyNewsFragment);
            }
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            if (newsChildFragmentPagerAdapter == null) {
                newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, arrayList);
                viewpager.setAdapter(newsChildFragmentPagerAdapter);
            } else {
                newsChildFragmentPagerAdapter.notifyTitle(arrayList);
                newsChildFragmentPagerAdapter.notifyDataSetChanged();
            }
            // A limit equal to the page count keeps all five fragments alive instead of recreating
            // them while swiping.
            viewpager.setOffscreenPageLimit(fragmentList.size());
            tabIndictor.setViewPager(viewpager);
            // Code 101 selects the products tab and is reset to 100 so it fires once; 104 selects
            // the news tab without being reset; anything else opens the first tab.
            if (HB_JW_GlobalStaticVar.product_to_company == 101) {
                HB_JW_GlobalStaticVar.product_to_company = 100;
                tabIndictor.setCurrentTab(1);
            } else if (HB_JW_GlobalStaticVar.product_to_company == 104) {
                tabIndictor.setCurrentTab(4);
            } else {
                tabIndictor.setCurrentTab(0);
            }
        }
        // Each call registers one more page listener on the same ViewPager.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int i) {
                findProductSelectIndex = i - 1;
                if (findProductSelectIndex < 0) {
                    findProductSelectIndex = 0;
                }
            }

            @Override public void onPageScrollStateChanged(int i) {
            }
        });
        // Posted only after the fragments have been created and handed to the adapter.
        EventBus.getDefault().post(wxProductDetailBean);
    }

    /**
     * Adds a plain view of statusBarHeight pixels, coloured with the given colour, to the content
     * container so the transparent status bar shows the company colour. Color.parseColor runs
     * before addView, so a bad colour string throws without adding a view, and the caller can
     * retry with the fallback colour.
     */
    private void initWindows2(String backGroundColor) {
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        View statusBarView = decorView.getChildAt(0);
        // Turning off fitsSystemWindows on the layout root lets it extend under the transparent
        // status bar.
        if (statusBarView != null) {
            statusBarView.setFitsSystemWindows(false);
        }
        view = new View(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, statusBarHeight));
        view.setBackgroundColor(Color.parseColor(backGroundColor));
        decorView.addView(view);

    }

    /**
     * Sends the favourite request for this company. A 200 reply always shows the server message,
     * but the heart button hides only when that message equals the exact success text.
     */
    public void getAddFavoriteCompany(int id) {
        HashMap<String, Object> addFavoriteMap = new HashMap<>();
        addFavoriteMap.put("categoryIteam", categroyiteam);
        addFavoriteMap.put("companyId", id);
        HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea> addFavoriteSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
            @Override public void onError(Throwable e) {
                super.onError(e);
            }

            @Override public void success(HB_JW_Basebea basebea) {
                if (basebea.getStatusCode() == 200) {
                    HB_JW_ToastUtil.showToast(basebea.getMsg());
                    if (basebea.getMsg().equals("收藏成功")) {
                        loveLl.setVisibility(View.GONE);
                    }
                }
            }
        };
        HB_JW_RemoteRepository.getInstance().getAddFavoriteCompany(addFavoriteMap).subscribeWith(addFavoriteSubscriber);
    }

    /**
     * Loads the company page; the id captured here is reused by the favourite button. On any
     * request error the activity closes.
     */
    private void getProductDetail(final int id) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("categoryIteam", categroyiteam);
        paramMap.put("id", id);
        HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyHomeBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyHomeBean>() {
            @Override public void onError(Throwable e) {
                super.onError(e);
                ActivityCompanyBlogHBJW.this.finish();
            }

            @Override public void success(final HB_JW_CompanyHomeBean wxProductDetailBean) {
                // Exceptions here are swallowed, so vipLevel can stay 0 and the logo can stay
                // without a click target while the rest of the handler still runs.
                try {
                    Info = wxProductDetailBean.getResult().getCompanyContentInfo();
                    if (wxProductDetailBean.getResult().getCompanyRegisterInfo() != null) {
                        vipLevel = wxProductDetailBean.getResult().getCompanyRegisterInfo().getVipLevel();
                    }
                    String logeUrl = BackDifferentProjectScale.getLogeURL(Info.getCategoryIteam());
                    if (!TextUtils.isEmpty(logeUrl)) {
                        imageProdouct.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VipWebActivityHBJW.start(ActivityCompanyBlogHBJW.this, logeUrl);
                            }
                        });
                    }
                } catch (Exception e) {
                }
                HB_JW_GlobalStaticVar.CommpanyID = Info.getId();
                result = wxProductDetailBean.getResult();
                // Upper-cased before use. The global fallback colour is stored only after
                // initWindows2 parses it without throwing, so a bad colour reuses the last good
                // one.
                backGroundColor = Info.getBackGroundColor().toUpperCase();
                try {
                    initWindows2(backGroundColor);
                    HB_JW_GlobalStaticVar.themeColorConpanyProduct2 = backGroundColor;

                } catch (Exception e) {
                    initWindows2(HB_JW_GlobalStaticVar.themeColorConpanyProduct2);
                }
                // The favourite button shows only while the company is not yet a favourite; a
                // successful favourite request hides it again.
                if (Info.isIsFavorite()) {
                    loveLl.setVisibility(View.GONE);
                } else {
                    loveLl.setVisibility(View.VISIBLE);
                }
                loveLl.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        getAddFavoriteCompany(id);
                    }
                });
                setBasetitle(Info.getBackGroundColor(), Info.getIconUrl(), Info.getCategoryIteam());
                name.setText(Info.getName());

                String addTime = Info.getAddTime();
                // Takes the text before the first '-' as a year. A year three below the current
                // one shows 3, the current year shows 1, and a later year leaves the text as it
                // is.
                if (addTime != null && addTime.length() > 0) {
                    String[] split = addTime.split("-");
                    Calendar instance = Calendar.getInstance();
                    int year = instance.get(Calendar.YEAR);
                    if (split.length > 0) {
                        int i = year - Integer.parseInt(split[0]);
                        if (i > 0) {
                            time.setText("认证 " + i + " 年    " + Info.getHits() + "人浏览");
                        } else if (i == 0) {
                            time.setText("认证 1 年    " + Info.getHits() + "人浏览");
                        }
                    }

                }
                // Must run before the next line, because initFragment is what assigns
                // aCompanyHomeFragment.
                initFragment(wxProductDetailBean);
                aCompanyHomeFragment.setOnItemClickListener(new HB_JW_IsetOnClickPostion() {
                    @Override
                    public void onClick(int postion, int categoryId) {
                        // The tapped position is handed to the product tab through a global, which
                        // onDestroy resets to -1.
                        HB_JW_GlobalStaticVar.CompanyToProductPotion = postion;
                        tabIndictor.setCurrentTab(1);
                    }
                });
                // Lets the home fragment call setViewOrId, which switches to the news tab.
                aCompanyHomeFragment.setiBase_view_id(ActivityCompanyBlogHBJW.this);
                dissmissLoading();
                ImageEffect imageEffect = new ImageEffect(ActivityCompanyBlogHBJW.this);
            }
        };
        HB_JW_RemoteRepository.getInstance().getCompanyContent(paramMap).subscribeWith(subscriber);
    }

    /**
     * Paints the page background and both bar views with the company colour, falling back to the
     * stored global colour when parsing fails, then loads the logo and the round company icon with
     * Glide.
     */
    private void setBasetitle(String backGroundColor, String iconUrl, int cateId) {
        RequestOptions options = new RequestOptions().circleCrop().error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
        try {
            rootLl.setBackgroundColor(Color.parseColor(backGroundColor));
            barView2.setBackgroundColor(Color.parseColor(backGroundColor));
            barView.setBackgroundColor(Color.parseColor(backGroundColor));
        } catch (Exception e) {
            rootLl.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct2));
            barView2.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct2));
            barView.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct2));
        }
        // Stores the raw, not upper-cased, colour string, even when parsing it failed above.
        HB_JW_GlobalStaticVar.themeColorConpanyProduct = backGroundColor;
        // Glide refuses to start a load for a destroyed activity, so the method returns early and
        // also checks again before each load.
        if (HB_JW_ActivityDestroy.isDestroy(this)) {
            return;
        }
        int statusBarHeightAccordingToDevice = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = statusBarHeightAccordingToDevice;
        barView.setLayoutParams(layoutParams);
        String logoUrl = BackDifferentProjectScale.getLogo(cateId);
        if (!TextUtils.isEmpty(logoUrl)) {
            if (!HB_JW_ActivityDestroy.isDestroy(this)) {
                Glide.with(this).load(logoUrl).apply(options).into(imageProdouct);
            }
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            // Forces the icon to a dimen_50 square before loading, so the circle-cropped image
            // gets a fixed size.
            ViewGroup.LayoutParams layoutParamsicon = compantyItemIamge.getLayoutParams();
            layoutParamsicon.width = (int) getResources().getDimension(R.dimen.dimen_50);
            layoutParamsicon.height = (int) getResources().getDimension(R.dimen.dimen_50);
            compantyItemIamge.setLayoutParams(layoutParamsicon);
            if (!HB_JW_ActivityDestroy.isDestroy(this)) {
                Glide.with(this).load(iconUrl).apply(options).into(compantyItemIamge);
            }

        }
    }

    @Override public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the static stop call then closes the
        // hub connection, and a start task still in flight is cancelled.
        super.onBackPressed();
        HubConnectionUtil.stopHucConnection();
        if (hubConnectionAsyncTask != null) {
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        if (HBJWCommonPopupWindow != null) {
            HBJWCommonPopupWindow = null;
        }
        refresh = false;
        // Posts an "im_message_refresh" message so EventBus subscribers can update their message
        // views after this chat closes.
        HB_JW_Message hb_jw_message = new HB_JW_Message();
        hb_jw_message.setStr("im_message_refresh");
        EventBus.getDefault().post(hb_jw_message);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // A non-zero WXCategoryIteamDate is copied into myDynamicCategoryIteam.
        if (HB_JW_GlobalStaticVar.WXCategoryIteamDate != 0) {
            HB_JW_GlobalStaticVar.myDynamicCategoryIteam = HB_JW_GlobalStaticVar.WXCategoryIteamDate;
        }
        HB_JW_GlobalStaticVar.CompanyToProductPotion = -1;
        // Removes the two handler names that initHubConnection registered, so later hub messages
        // no longer reach this activity's views, then stops the connection.
        if (hubConnectionUtil != null) {
            hubConnectionUtil.hubConnection.remove("ServerToChatDetail");
            hubConnectionUtil.hubConnection.remove("ServerToUserMessage");
            HubConnectionUtil.stopHucConnection();
        }
        if (hubConnectionAsyncTask != null) {
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        // Pairs with addHomeActivity in onCreate.
        HB_JW_AppManagerUtil.getInstance().finishHomeActivity(this);
    }

    /**
     * The arguments are ignored; every call selects the news tab.
     */
    @Override public void setViewOrId(View view, int i, String whoClick) {
        tabIndictor.setCurrentTab(4);
    }

    @Override public void onResume() {
        super.onResume();
        new HB_JW_EventBusSet(1);
    }

    /**
     * A custom view whose onDraw paints the company icon with a skewed, half-height dark shadow, a
     * reflected copy 100 px lower, and a bitmap drawn over a rounded rectangle.
     */
    class ImageEffect extends View {
        public Context mcontext;
        public Paint paint;

        public ImageEffect(Context context) {
            super(context);
            mcontext = context;
            paint = new Paint();
            paint.setAntiAlias(true);
            // Black shadow with radius 5, offset 5 px right and 5 px down; SRC_IN keeps only the
            // pixels that overlap what is already drawn.
            paint.setShadowLayer(5, 5, 5, Color.BLACK);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }

        @Override public void onDraw(Canvas canvas) {
            // 得到原图bitmap
            super.onDraw(canvas);
            Bitmap bitmap = ((BitmapDrawable) compantyItemIamge.getDrawable()).getBitmap();
            Drawable originalDrawable = compantyItemIamge.getDrawable();
            Drawable drawable = compantyItemIamge.getDrawable().mutate(); // 得到drawable
            Drawable reflectionDrawable = compantyItemIamge.getDrawable(); // 再得到一个drawable
            int bitmapWidth = originalDrawable.getIntrinsicWidth();
            int bitmapHeight = originalDrawable.getIntrinsicHeight();

            // With an intrinsic height of 80, the copy drawn from reflectionDrawable spans y 180
            // to 260, and the original is drawn at y 50 to 130.
            int reflectionGap = 100;

            reflectionDrawable.setBounds(
                    20
                    , bitmapHeight + reflectionGap
                    , bitmapWidth + 20
                    , bitmapHeight * 2 + reflectionGap);

            // 设置原图的显示区域
            originalDrawable.setBounds(20, 50, bitmapWidth + 20, bitmapHeight + 50);

            drawable.setBounds(0, 0, bitmapWidth, bitmapHeight);

            canvas.drawColor(Color.WHITE);

            // Tints the copy with half-transparent black (alpha 0x7f) through SRC_IN, so it keeps
            // the icon's shape but becomes a shadow.
            drawable.setColorFilter(0x7f000000, PorterDuff.Mode.SRC_IN);

            // Moves the origin to the original image's centre, shifted left by 10% of its width;
            // for a 100×80 icon that is (65, 90).
            canvas.translate(
                    (int) (bitmapWidth * 0.9 / 2) + 20
                    , bitmapHeight / 2 + 50);
            canvas.skew((float) -0.9, 0);// 负值表示往反方向倾斜
            canvas.scale(1, (float) 0.5);// 1表示x坐标不变 0.5y坐标为原图的0.5
            drawable.draw(canvas);
            originalDrawable.clearColorFilter();
            canvas.restore();

            originalDrawable.draw(canvas);// 画出原图
            canvas.restore();

            reflectionDrawable.draw(canvas);
            canvas.restore();
            // With width 100 and height 80, the rounded rectangle spans (143, 183) to (238, 258),
            // just inside the bitmap drawn at (140, 180).
            Rect oldRect = new Rect(40 + bitmapWidth + 3, 100 + bitmapHeight + 3, 40 + bitmapWidth * 2 - 2,
                    bitmapHeight * 2 + 100 - 2);
            RectF rectF = new RectF(oldRect);
            canvas.drawRoundRect(rectF, 10, 10, paint);
            canvas.drawBitmap(bitmap, 40 + bitmapWidth, 100 + bitmapHeight, null);
            canvas.restore();
        }
    }

    //<editor-fold desc="showshare">
    public void showshare() {
        initUM();
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean.ShareBean share = Info.getShare();
        final int shareid = Info.getId();
        HashMap<String, Object> shareMap = new HashMap<>();
        shareMap.put("Id", shareid);
        shareMap.put("ShareCntType", 2);
        shareMap.put("CategoryIteamId", categroyiteam);
        ShareCoustomButClickLitener shareCoustomButClickLitener = new ShareCoustomButClickLitener() {
            @Override public void butClick() {
                new PostReport(ActivityCompanyBlogHBJW.this, shareid, icCompanyShare, 2, "");
            }
        };
        shareLink(this, share.getTitle(), share.getDesc(), share.getImg(), share.getUrl(), true, shareCoustomButClickLitener, shareMap);
    }

    //</editor-fold>

    private void initChatData() {

        // The panel opens only for a company with a member account and a VIP level above 0;
        // otherwise it stays hidden and no hub connection is made.
        if (Info.getMemberId() > 0 && vipLevel > 0) {
            chat_rl.setVisibility(View.VISIBLE);
            initPop(Info.getMemberId());
            // Cached for the full-screen chat that the moust button opens.
            memberId = Info.getMemberId();
            nameStr = Info.getName();
            shareIma = Info.getShare().getImg();
            imageUrl = Info.getIconUrl();
            shareUrl = Info.getShare().getUrl();
            // A colour that fails to parse leaves the send button and panel header unstyled; the
            // exception is swallowed.
            try {
                send.setBackgroundColor(Color.parseColor(backGroundColor));
                int cornerRadius = HB_JW_ScreenTools.instance(this).dip2px(5);
                // GradientDrawable reads these as x/y radius pairs for the top-left, top-right,
                // bottom-right and bottom-left corners, so only the two top corners get the 5 dp
                // radius.
                float[] radii = new float[8]; // 左上、右上为圆角，下方两角为直角
                radii[0] = cornerRadius;
                radii[1] = cornerRadius;
                radii[2] = cornerRadius;
                radii[3] = cornerRadius;
                radii[4] = 0;
                radii[5] = 0;
                radii[6] = 0;
                radii[7] = 0;
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setColor(Color.parseColor(backGroundColor));
                shape.setCornerRadii(radii);
                title.setBackground(shape);
            } catch (Exception e) {

            }
        } else {
            chat_rl.setVisibility(View.GONE);
        }

    }


    /**
     * Wires the chat panel: the keyboard follows the input's focus, pull-to-refresh loads older
     * history, the hub connection starts, and the three buttons open the full chat, close the
     * panel or send the typed text.
     */
    private void initPop(final int memberId) {
        try {
            proEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(proEdit, InputMethodManager.SHOW_FORCED);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(proEdit.getWindowToken(), 0); //隐藏键盘
                    }
                }
            });
            initmsgRefresh(refreshLayout);
            initHubConnection(recycleView, refreshHeard);

            moust.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    chat_rl.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(proEdit.getWindowToken(), 0); //隐藏键盘
                    // Picks the last entry of the phone list, or the last of the tel list when
                    // there are no phones; with neither, a null number is passed on.
                    List<String> listPhone = result.getCompanyContact().getListPhone();
                    List<String> listTel = result.getCompanyContact().getListTel();
                    String mobile = null;
                    if (listPhone != null && listPhone.size() > 0) {
                        mobile = listPhone.get(listPhone.size() - 1);
                    } else if (listTel != null && listTel.size() > 0) {
                        mobile = listTel.get(listTel.size() - 1);
                    }
                    // Prefers the share image and falls back to the company icon when the share
                    // image is empty.
                    ChatDetailActivityHBJW.start(ActivityCompanyBlogHBJW.this, (long) memberId, 2, nameStr, TextUtils.isEmpty(shareIma) ? imageUrl : shareIma, shareUrl, mobile, result.getCompanyContentInfo().getId(), backGroundColor, cateid, 6, categroyiteam);
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    chat_rl.setVisibility(View.GONE);

                }
            });
            send.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The text is sent as typed, without trimming; only a fully empty input is
                    // refused.
                    String trim = proEdit.getText().toString();
                    if (!TextUtils.isEmpty(trim)) {
                        Gson gson = HB_JW_GsonProvider.gson();
                        HB_JW_ContentBean contentBean = new HB_JW_ContentBean();
                        contentBean.setContent(trim);
                        // The hub receives the text wrapped as JSON content of type 1 with the
                        // company member as receiver.
                        contentBean.setType(1);
                        String contentJson = gson.toJson(contentBean);
                        HB_JW_SendMessageBean sendMessageBean = new HB_JW_SendMessageBean();
                        sendMessageBean.content = contentJson;
                        sendMessageBean.receiverId = memberId;
                        try {
                            // Throws if hubConnectionUtil is still null, which the catch reports
                            // as chat not ready; the input is cleared only after the send call
                            // returns.
                            hubConnectionUtil.hubConnection.send("UserToServerMessage", sendMessageBean);
                            proEdit.setText("");
                        } catch (Exception e) {
                            HB_JW_ToastUtil.showToast("聊天暂未初始化");
                        }
                    } else {
                        HB_JW_ToastUtil.showToast("请输入文字后发送");
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    private void initHubConnection(final RecyclerView recycleView, final HB_JW_MyClassHeard refreshHeard) {
        // A null token, or one shorter than 7 characters, counts as empty, as does a token of
        // exactly 7 characters: no connection is made and the toast shows.
        String token = HB_JW_UserInfoUtil.getInstance().getToken();
        // 去掉 token 前 7 位的前缀
        String substring = token != null && token.length() >= 7 ? token.substring(7) : "";
        if (!TextUtils.isEmpty(substring)) {
            HubConnectionUtil connectionUtil = HubConnectionUtil.getInstance(substring);
            // A later tap on the same connection adds no second set of handlers; it only starts
            // the connection again when it is down, e.g. after a failed start.
            if (connectionUtil == hubConnectionUtil) {
                if (hubConnectionUtil.hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED) {
                    hubConnectionAsyncTask = new ProductHubConnectionTask();
                    hubConnectionAsyncTask.execute(hubConnectionUtil.hubConnection);
                }
                return;
            }
            hubConnectionUtil = connectionUtil;
            // Hub callbacks are moved to the UI thread with runOnUiThread because both handlers
            // touch views and the shared list.
            hubConnectionUtil.hubConnection.on("ServerToChatDetail", message -> runOnUiThread(new Runnable() {
                @Override public void run() {
                    HB_JW_LogUtil.e("aaa====message", message.user.photo);
                    showPopData(message, refreshHeard, recycleView);
                }
            }), HB_JW_ChatDetailBean.class);
            hubConnectionUtil.hubConnection.on("ServerToUserMessage", messageBean -> runOnUiThread(new Runnable() {
                @Override public void run() {
                    HB_JW_LogUtil.e("aaa====message", messageBean.content);
                    // Drops any push whose sender is neither the company member nor the current
                    // user; while user is still unknown, only the member's messages get through.
                    if (messageBean.senderId != memberId && (user == null || messageBean.senderId != user.id)) return;
                    messageList.add(messageBean);
                    if (chatDetailAdapter == null) {
                        // Pushed messages of this chat are always stored in messageList. The adapter is only
                        // created once both chat users are known from a ServerToChatDetail reply.
                        // Until then, pushed messages wait in the list and appear when that
                        // adapter is built.
                        if (firend == null || user == null) {

                        } else {
                            chatDetailAdapter = new PopChatDetailAdapterHBJW(ActivityCompanyBlogHBJW.this, messageList, firend, user);
                            recycleView.setLayoutManager(new LinearLayoutManager(ActivityCompanyBlogHBJW.this));
                            recycleView.setAdapter(chatDetailAdapter);
                        }

                    } else {
                        chatDetailAdapter.notifyDataSetChanged();
                    }
                    // The click listener is set again on every push; a tap on type-4 content opens
                    // that product's link.
                    if (chatDetailAdapter != null) {
                        chatDetailAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                            @Override public void onItemClick(View view, int i) {
                                try {
                                    String content = messageList.get(i).content;
                                    Gson gson = HB_JW_GsonProvider.gson();
                                    HB_JW_ContentBean bean = gson.fromJson(content, HB_JW_ContentBean.class);
                                    if (bean.getType() == 4) {
                                        HB_JW_ContentBean.ProductBean product = bean.getProduct();
                                        if (product != null) {
                                            String url = product.getUrl();
                                            VipWebActivityHBJW.start(ActivityCompanyBlogHBJW.this, url);
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }

                        });
                    }

                    recycleView.scrollToPosition(messageList.size() - 1);
                }
            }), HB_JW_ServerToUserMessageBean.class);

            // Connecting blocks, so it runs on the AsyncTask; the history request is sent once it
            // finishes.
            hubConnectionAsyncTask = new ProductHubConnectionTask();
            hubConnectionAsyncTask.execute(hubConnectionUtil.hubConnection);
        } else {
            HB_JW_ToastUtil.showToast("聊天暂未初始化");
        }

    }

    /**
     * Kept so onBackPressed and onDestroy can cancel a start that is still running.
     */
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;

    /**
     * doInBackground waits for the connection to start and returns null if it fails. onPostExecute
     * then sends GetChatDetail with the current cursor and page size, followed by ReadAllMsg and
     * UserOnline for the member.
     */
    class ProductHubConnectionTask extends AsyncTask<HubConnection, Void, HubConnection> {
        @Override public void onPreExecute() {
            super.onPreExecute();
        }

        @Override public HubConnection doInBackground(HubConnection... params) {

            try {
                final HubConnection hubConnection = params[0];
                hubConnection.start().blockingAwait();
                Log.e("aaaaaaaaaa", hubConnection.getConnectionState().toString());
                return hubConnection;
            } catch (Exception e) {
                // A null result makes the sends below throw; the catch only logs it, so nothing is
                // requested until initHubConnection restarts the connection.
                return null;
            }

        }

        @Override public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            try {
                HB_JW_LogUtil.e("aaa====", hubConnection.getConnectionState() + "==" + memberId);
                HB_JW_ParameBean bean = new HB_JW_ParameBean();
                bean.firendId = memberId;
                bean.LastMessageId = lastMessageId;
                bean.pageSize = pageSize;
                hubConnection.send("GetChatDetail", bean);
                hubConnection.send("ReadAllMsg", memberId);
                hubConnection.send("UserOnline", memberId);
            } catch (Exception e) {
                HB_JW_LogUtil.e("aaaacuowu===", e.toString());
            }

        }
    }

    /**
     * Each pull asks for the next older page using lastMessageId. The spinner stops right away
     * instead of waiting for the reply, and a send failure is swallowed.
     */
    private void initmsgRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stays true after this, so every later ServerToChatDetail reply is treated as an
                // older page and prepended.
                refresh = true;
                lastPosition = messageList.size() - 1;
                HB_JW_ParameBean bean = new HB_JW_ParameBean();
                bean.firendId = memberId;
                bean.LastMessageId = lastMessageId;
                bean.pageSize = pageSize;
                try {
                    hubConnectionUtil.hubConnection.send("GetChatDetail", bean);
                } catch (Exception e) {

                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Stores both chat users, merges the reply's messages into messageList, updates the cursor,
     * builds or refreshes the adapter and chooses where to scroll.
     */
    final void showPopData(HB_JW_ChatDetailBean message, HB_JW_MyClassHeard refreshHeard, RecyclerView recycleView) {
        if (message != null) {
            firend = message.firend;
            user = message.user;
            if (firend != null) {
                nameText.setText(firend.name);
            }
            List<HB_JW_ServerToUserMessageBean> messages = message.messages;

            if (messages != null) {
                if (refresh) {
                    // Reversing and then inserting each item at index 0 keeps the page's order:
                    // [a,b,c] becomes [c,b,a], and inserting c, b, a in turn gives [a,b,c,...old].
                    Collections.reverse(messages);
                    if (messages != null && messages.size() > 0) {
                        for (HB_JW_ServerToUserMessageBean m : messages) {
                            messageList.add(0, m);
                        }
                        refreshHeard.setTitleStr("查看更多记录");
                    } else {
                        refreshHeard.setTitleStr("没有更多记录了");
                    }
                } else {
                    // A first load replaces the list, dropping any pushed messages that arrived
                    // before it.
                    messageList.clear();
                    messageList.addAll(messages);
                }

                if (messageList.size() > 0) {
                    // The first entry's id becomes the cursor for the next older page.
                    lastMessageId = messageList.get(0).id;
                }
                if (chatDetailAdapter == null) {
                    chatDetailAdapter = new PopChatDetailAdapterHBJW(this, messageList, firend, user);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(chatDetailAdapter);
                } else {
                    chatDetailAdapter.notifyDataSetChanged();
                }
                // A first load scrolls to the newest message; a refresh with results scrolls to
                // the saved lastPosition, and an empty refresh scrolls to the top.
                if (!refresh) {
                    recycleView.scrollToPosition(messageList.size() - 1);
                } else {
                    if (messages.size() > 0) {
                        recycleView.scrollToPosition(lastPosition);
                    } else {
                        recycleView.scrollToPosition(0);
                    }
                }
                chatDetailAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override public void onItemClick(View view, int i) {
                        try {
                            String content = messageList.get(i).content;
                            Gson gson = HB_JW_GsonProvider.gson();
                            HB_JW_ContentBean bean = gson.fromJson(content, HB_JW_ContentBean.class);
                            if (bean.getType() == 4) {
                                HB_JW_ContentBean.ProductBean product = bean.getProduct();
                                if (product != null) {
                                    String url = product.getUrl();
                                    VipWebActivityHBJW.start(ActivityCompanyBlogHBJW.this, url);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }

                });

            }
        }
    }
}
