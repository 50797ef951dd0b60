/*
 * Shows one product's detail page, loaded from the network using the product id and category
 * passed in the intent. onCreate calls initBase, which calls getProductDetail; its success
 * callback stores the response in result and fills the page in order: description, image and video
 * pager, category path, business registration rows, certificate banner, questions and answers,
 * contact data, QR code and recommended products. When the product's member has a VIP level above
 * zero, a chat panel is wired to a shared SignalR hub connection. Incoming history and live
 * messages are merged into messageList, which the chat adapter also reads. EventBus is registered
 * in onCreate and unregistered in onDestroy, and the hub handlers are removed and the connection
 * stopped when the page is destroyed or left with back.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_ChatDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ChatUser;
import com.taldavia.myapplication9998.bean.HB_JW_ContentBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HB_JW_ParameBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductListDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_SendMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_ServerToUserMessageBean;
import com.taldavia.myapplication9998.db.HB_JW_DbCompanyDao;
import com.taldavia.myapplication9998.hbjwadapter.ImageAdapter0;
import com.taldavia.myapplication9998.hbjwadapter.PopChatDetailAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.ProductListFlowlyouy2AdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_EventBusSet;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_MyClassHeard;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ProductDetailWenDaTV;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.NoScrollWebView;
import com.taldavia.myapplication9998.hbjwcustom.PostReport;
import com.taldavia.myapplication9998.hbjwcustom.ProductDetailCompanyChildView;
import com.taldavia.myapplication9998.hbjwcustom.ProductDetailCompanyImage;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.hbjwcustom.VIPContactSet;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_GsonProvider;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PhonePoint;
import com.taldavia.myapplication9998.pointmodle.HB_JW_ScannCode;
import com.taldavia.myapplication9998.popu.HB_JW_ShowPopu;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_WebViewSeting;
import com.taldavia.myapplication9998.util.HubConnectionUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.microsoft.signalr.HubConnection;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields are public and bound by ButterKnife to ids in activity_product_detail2. Those
 * bindings exist only after the base class has set the layout, so onCreate calls super.onCreate
 * before touching any view.
 */
public class ActivityProductDetailHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.moust)
    public ImageView moust;
    @BindView(R.id.product_company_tv)
    public TextView productCompanyTv;
    @BindView(R.id.shareundetail)
    public ImageView shareundetail;
    @BindView(R.id.lin_shoucang)
    public LinearLayout lin_shoucang;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;
    @BindView(R.id.buttonRelativelayout)
    public RelativeLayout mybuttonRelativelayout;
    @BindView(R.id.title)
    public RelativeLayout title;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.chat_rl)
    public RelativeLayout chat_rl;
    @BindView(R.id.productName_tv)
    public TextView productNameTv;
    @BindView(R.id.liulanliang_tv)
    public TextView liulanliangTv;
    @BindView(R.id.category_tv_1)
    public TextView categoryTv1;
    @BindView(R.id.category_tv_2)
    public TextView categoryTv2;
    @BindView(R.id.category_tv_3)
    public TextView categoryTv3;
    @BindView(R.id.web_tv)
    public TextView webTv;
    @BindView(R.id.productDetailWebView)
    public NoScrollWebView productDetailWebView;
    @BindView(R.id.web_tv_zczc)
    public TextView webTvZczc;
    @BindView(R.id.productDetailWebView_zczc)
    public NoScrollWebView productDetailWebView_zczc;

    @BindView(R.id.ic_find_product_detail_kefu_ll)
    public LinearLayout icFindProductDetailKefuLl;//产品详情客服图标
    @BindView(R.id.ic_find_product_detail_shop_ll)
    public LinearLayout icFindProductDetailShopLl;//产品详情商店
    @BindView(R.id.ic_find_product_detail_money_ll)
    public LinearLayout icFindProductDetailMoneyLl;//产品详情咨询
    @BindView(R.id.ic_find_product_detail_more_rl)
    public RelativeLayout icFindProductDetailMoreRl;//详情更多
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.RadiusImageViewCompany)
    public RadiusImageView RadiusImageViewCompany;//公司头像
    @BindView(R.id.company_name_tv)
    public TextView companyNameTv;//公司名字
    @BindView(R.id.company_time_tv)
    public TextView companyTimeTv;//公司成立时间

    @BindView(R.id.compay_child_ll)
    public LinearLayout compayChildLl;


    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;

    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;

    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;

    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;

    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;

    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;

    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;

    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;

    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;

    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;

    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;

    @BindView(R.id.tv_more)
    public TextView tvMore;

    @BindView(R.id.module_product_list_zhang)
    public ImageView moduleProductListZhang;

    @BindView(R.id.product_wenda_et)
    public EditText productWendaEt;

    @BindView(R.id.tv_send_problemw_enda)
    public TextView tvSendProblemwEnda;


    @BindView(R.id.bar_logo)
    public ImageView barLogo;

    @BindView(R.id.banner5)
    public Banner banner5;
    @BindView(R.id.banner_viewpager)
    public ViewPager banner_viewpager;
    @BindView(R.id.changpingshuoing_LinearLayout)
    public LinearLayout changpingshuoingLinearLayout;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenleiLinearLayout;
    @BindView(R.id.lLayout_parent_wenda)
    public LinearLayout lLayoutParentWenda;
    @BindView(R.id.ll_container_wenda)
    public LinearLayout llContainerWenda;
    @BindView(R.id.modlue_productdetail_wenda_ll_line)
    public RelativeLayout modlueProductdetailWendaLlLine;
    @BindView(R.id.lijidaili_tv_left)
    public TextView lijidailiTvLeft;
    @BindView(R.id.lijidaili_tv_right)
    public TextView lijidailiTvRight;
    @BindView(R.id.ll_button)
    public LinearLayout llButton;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.name_text)
    public TextView nameText;
    @BindView(R.id.overwatch_name)
    public TextView overwatchName;
    @BindView(R.id.popo_rl)
    public LinearLayout popoRl;
    @BindView(R.id.pro_edit)
    public EditText proEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_heard)
    public HB_JW_MyClassHeard refreshHeard;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_gongsizizhi)
    public LinearLayout rootGongsizizhi;
    @BindView(R.id.rr_1)
    public RelativeLayout rr1;
    @BindView(R.id.send)
    public TextView send;
    @BindView(R.id.tuijian_rootview)
    public RelativeLayout tuijian_rootview;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.zhengcezhichi_root_CardView)
    public CardView zhengcezhichiRootCardView;


    /**
     * Filled from the device in initBase, after the product request has already been started.
     */
    public int statusBarHeight;


    /**
     * Created lazily the first time chat data arrives, from showPopData or from a live message
     * once firend and user are known. It reads messageList directly, so changes to that list need
     * only a notifyDataSetChanged.
     */
    public PopChatDetailAdapterHBJW chatDetailAdapter;
    /**
     * Becomes true once any registration value or the founding time is shown. It decides whether
     * rr1 and the stamp are visible, and whether the certificate section is hidden when the
     * product has no certificates. It is never reset to false, so it carries over if the page is
     * filled a second time.
     */
    public Boolean IsDisplay = false;

    public String description;
    /**
     * When the chat entry is clicked, setPhone is used if it is non-empty and setTel otherwise;
     * both start as null.
     */
    public String setTel = null;
    public String setPhone = null;
    public Window window;

    /**
     * Backs pagerAdapter. Each item is itself the page view, so a view may sit in this list only
     * once.
     */
    public ArrayList<ProductDetailCompanyImage> imageViewArrayList = new ArrayList();
    /**
     * Recommended products converted into the bean type the grid adapter takes. setlistView
     * appends to it without clearing, so a second load would add its products after the first.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> arrayList_3 = new ArrayList<>();
    /**
     * The whole response body, kept for the click handlers (company page, share, service, chat
     * entry). These dereference it directly, so they rely on a finished load.
     */
    public HB_JW_ProductListDetailBean.ResultBean result;
    public ArrayList<View> viewpagerList = new ArrayList();
    /**
     * Taken from the "PRODUCT_ID" extra, or -1 when absent. It is sent as the "id" request
     * parameter.
     */
    public int product_id;
    /**
     * Taken from the "CATEGORY_ITEAM" extra, or -1 when absent. It goes with every request and
     * with every screen this page opens.
     */
    public int category_iteam;
    public ProductListFlowlyouy2AdapterHBJW productListFlowlyouy2Adapter;
    /**
     * Passed as the icon array of the attach-list popup opened from the "more" button.
     */
    public int[] intdate;
    /**
     * Assigned while the detail is applied and read again at the end of the success callback to
     * decide between loading the policy web view and hiding its card.
     */
    public String joiningPolicy;


    /**
     * Pager whose pages are the stored views themselves. isViewFromObject therefore compares by
     * identity, and destroyItem removes the same view that instantiateItem added.
     */
    public PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViewArrayList.get(position));
        }

        @Override
        public int getCount() {
            return imageViewArrayList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViewArrayList.get(position));
            return imageViewArrayList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    @Override
    public int getLayoutId() {
        // The layout that supplies every @BindView id declared above.
        return R.layout.activity_product_detail2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: the DAO and the search box are set up before initBase starts the
        // product request. EventBus is registered last, after initBase returns.
        super.onCreate(savedInstanceState);
        new HB_JW_EventBusSet(1);
        HBJWDbCompanyDao = new HB_JW_DbCompanyDao(ActivityProductDetailHBJW.this);
        EditeSearchListener();
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, false);
        initBase();
        EventBus.getDefault().register(this);
    }

    // VIP联系方式更新后刷新联系方式UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message baseBean) {
        // Acts only on a message whose text equals the VIP-update string exactly. getStr is called
        // with equals on it, so a message with a null text would throw here.
        if (baseBean != null) {
            // After a VIP contact purchase, the same card state that a VIP level above zero gives
            // at load time is applied here: QR codes and the first contact card visible, the
            // second card hidden.
            if (baseBean.getStr().equals("VIP联系方式更新UI界面")) {
                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);
            }
        }
    }


    private void EditeSearchListener() {
        // Binds the search box to the shared DAO instance obtained through SingletonDbDao.
        SreachComm.sreachtoActivity(ActivityProductDetailHBJW.this, edit_search_et, SingletonDbDao.getInstance().initDao(this), 3);
    }



    /**
     * Sends the current category and infoId to the favorite endpoint. infoId is assigned only once
     * the detail has loaded and stays 0 before that.
     */
    private void addFavoriteProduct() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", category_iteam);
        params.put("productId", infoId);
        HB_JW_RemoteRepository.getInstance()
                .addFavoriteProduct(params)
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void success(HB_JW_Basebea addFavoriteProduct) {
                        // The icon follows the server's reply text. Only the exact success message
                        // shows the favorited icon; any other message, including one for removing
                        // the favorite, shows the plain icon.
                        if (addFavoriteProduct.getMsg().equals("收藏成功")) {
                            shareundetail.setImageResource(R.mipmap.sharedetail);
                        } else {
                            shareundetail.setImageResource(R.mipmap.shareundetail);
                        }
                    }
                });
    }


    /**
     * Requests the detail for the given id with the current category while a loading dialog shows.
     * On error the activity finishes, so a failed load never leaves a half-filled page.
     */
    private void getProductDetail(int id) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", category_iteam);
        params.put("id", id);
        HB_JW_RemoteRepository.getInstance()
                .getProductListDetailBean(params)
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_ProductListDetailBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        finish();
                        dissmissLoading();
                    }

                    @Override
                    public void onNext(HB_JW_ProductListDetailBean s) {
                        super.onNext(s);
                    }

                    @Override
                    public void success(HB_JW_ProductListDetailBean profileBean) {


                        // The dialog is dismissed before any section is filled, so a later
                        // exception cannot leave it on screen.
                        dissmissLoading();

                        // Stored before the sections run because several click handlers and the
                        // chat entry read it later.
                        result = profileBean.getResult();

                        //设置详情参数，公司等等
                        try {
                            setProductDetail_Register_ZCZC(result);
                        } catch (IllegalArgumentException e) {
                            System.out.println("You cannot start a load for a destroyed activity");
                        }


                        //公司问答
                        try {
                            setCompanyWenDa(result);

                            //VIP联系方式setting
                            if (result.getRegister().getVipLevel() > 0) {
                                contact_CardView_1.setVisibility(View.VISIBLE);
                                contact_CardView_2.setVisibility(View.GONE);
                            } else {
                                new VIPContactSet(ActivityProductDetailHBJW.this, contact_CardView_1, contact_CardView_2, category_iteam, profileBean.getResult().getInfo().getCompanyId(), coderoot_ll);
                            }
                            //联系方式
                            setContactMode(result);
                            //二维码
                            setCode(result);
                            //更多单页产品
                            setlistView(result);
                        } catch (Exception e) {
                            System.out.println("You cannot start a load for a destroyed activity");
                        }

                        //招募加盟条约
                        if (joiningPolicy != null && joiningPolicy.length() > 0) {

                            HB_JW_WebViewSeting.setting(productDetailWebView_zczc, ActivityProductDetailHBJW.this, joiningPolicy);
                        } else {
                            zhengcezhichiRootCardView.setVisibility(View.GONE);
                        }
                        //@说明：判断是否是代理商点击,若是代理商点击，默认弹出招募加盟代理弹窗
                        try {
                            // The global agent flag is consumed once: it is cleared before the
                            // popup opens, so a later detail page does not reopen it. Type 1 is
                            // the same popup type that the left agent button and the message
                            // button open.
                            if (HB_JW_GlobalStaticVar.isDaili) {
                                HB_JW_GlobalStaticVar.isDaili = false;
                                HB_JW_ShowPopu.opup(lijidailiTvRight, ActivityProductDetailHBJW.this, 1, infoCompanyId, infoId, companyColor, category_iteam);
                            }

                        } catch (Exception e) {

                        }
                    }


                });
    }

    /**
     * initWindows runs first so the status bar is styled before content arrives. The activity is
     * registered with the app manager so that the bar logo's finishAllHomeActivity can close it.
     */
    private void initBase() {//接收传入的产品id，加载网络数据来设置页面

        initWindows();
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(ActivityProductDetailHBJW.this);
        product_id = getIntent().getIntExtra("PRODUCT_ID", -1);
        category_iteam = getIntent().getIntExtra("CATEGORY_ITEAM", -1);
        statusBarHeight = HB_JW_MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        getProductDetail(product_id);

        // The top-bar logo is loaded only when the shared logo URI is non-empty; otherwise the
        // logo view is hidden.
        if (HB_JW_BaseFragment.getLogeUri() != null && HB_JW_BaseFragment.getLogeUri().length() > 0) {
            Glide.with(this).load(HB_JW_BaseFragment.getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the two hub handlers first and then starts the connection on a background task.
     * Responses to the requests sent once the connection is up then find their handlers in place.
     * Without a usable token nothing is registered, hubConnectionUtil stays null and only a toast
     * is shown.
     */
    private void initHubConnection(RecyclerView recyclerView, HB_JW_MyClassHeard heard) {

        String token = HB_JW_UserInfoUtil.getInstance().getToken();
        // The first 7 characters of the stored token are dropped; a missing or shorter token is
        // treated as empty. The emptiness check applies to what remains: a token of exactly
        // 7 characters counts as empty and leads to the toast.
        token = token != null && token.length() >= 7 ? token.substring(7) : "";
        if (!TextUtils.isEmpty(token)) {
            // A shared instance keyed by the token. onDestroy and onBackPressed stop it through
            // the static stopHucConnection.
            hubConnectionUtil = HubConnectionUtil.getInstance(token);
            // Hub callbacks do not run on the main thread, so each handler posts its view work
            // with runOnUiThread. This one delivers a conversation page (friend, user and
            // messages) to showPopData.
            hubConnectionUtil.hubConnection.on("ServerToChatDetail", (message) -> {
                runOnUiThread(() -> {
                    HB_JW_LogUtil.e("aaa====message", message.user.photo);
                    showPopData(message, heard, recyclerView);
                });
            }, HB_JW_ChatDetailBean.class);
            //接收聊天记录
            hubConnectionUtil.hubConnection.on("ServerToUserMessage", (message) -> {
                runOnUiThread(() -> {
                    HB_JW_LogUtil.e("aaa====message", message.content);
                    // Keeps only messages sent by this product's member or by the current user and
                    // drops the rest. For example, with memberId 12 and user.id 5, a message from
                    // sender 7 is dropped. While user is still null, only the member's messages
                    // pass.
                    if (message.senderId != memberId && (user == null || message.senderId != user.id)) return;
                    messageList.add(message);
                    // The adapter is built here only when firend and user are already known from a
                    // chat detail. Until then the message just waits in messageList and is shown
                    // when showPopData creates the adapter.
                    if (chatDetailAdapter == null) {
                        if (firend != null && user != null) {
                            chatDetailAdapter = new PopChatDetailAdapterHBJW(ActivityProductDetailHBJW.this, messageList, firend, user);
                            recyclerView.setLayoutManager(new LinearLayoutManager(ActivityProductDetailHBJW.this));
                            recyclerView.setAdapter(chatDetailAdapter);
                        }
                    } else {
                        chatDetailAdapter.notifyDataSetChanged();
                    }
                    if (chatDetailAdapter != null) {
                        // The listener is set again on every incoming message. It reads
                        // messageList by position at click time, so it stays in step with the
                        // list.
                        chatDetailAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                try {
                                    String content = messageList.get(position).content;
                                    HB_JW_ContentBean bean = HB_JW_GsonProvider.gson().fromJson(content, HB_JW_ContentBean.class);
                                    // Type 4 content carries a product link that opens in the VIP
                                    // web page. Parse failures and other types do nothing, because
                                    // the catch below is empty.
                                    if (bean.getType() == 4) {
                                        HB_JW_ContentBean.ProductBean productBean = bean.getProduct();
                                        if (productBean != null) {
                                            String url = productBean.getUrl();
                                            //vip动态连接
                                            VipWebActivityHBJW.start(ActivityProductDetailHBJW.this, url);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                    // Jumps to the newest message. messageList has just gained an entry, so the
                    // index is at least 0.
                    recyclerView.scrollToPosition(messageList.size() - 1);
                });
            }, HB_JW_ServerToUserMessageBean.class);
            // Kept so that onDestroy and onBackPressed can cancel the start if the user leaves
            // first.
            hubConnectionAsyncTask = new ProductHubConnectionTask().execute(hubConnectionUtil.hubConnection);
        } else {
            HB_JW_ToastUtil.showToast("聊天暂未初始化");
        }
    }

    /**
     * Starts the hub off the main thread, because blockingAwait waits for the handshake, and then
     * sends the first requests on the main thread.
     */
    class ProductHubConnectionTask extends AsyncTask<HubConnection, Void, HubConnection> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... voids) {
            try {
                // Only a RuntimeException is caught. The task then returns null, and onPostExecute
                // gets nothing it can send on.
                HubConnection hubConnection = voids[0];
                hubConnection.start().blockingAwait();
                return hubConnection;
            } catch (RuntimeException exception) {
                System.out.println("Timed out waiting for the server to respond to the handshake message.");
                return null;
            }

        }

        @Override
        public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            try {
                HB_JW_LogUtil.e("aaa====", hubConnection.getConnectionState() + "==" + memberId);
                HB_JW_ParameBean entity = new HB_JW_ParameBean();
                entity.firendId = memberId;
                entity.LastMessageId = lastMessageId;
                entity.pageSize = pageSize;
                hubConnection.send("GetChatDetail", entity);
                hubConnection.send("ReadAllMsg", memberId);
                hubConnection.send("UserOnline", memberId);
            } catch (Exception e) {
                HB_JW_LogUtil.e("aaaacuowu===", e.toString());
            }

        }
    }

    /**
     * Wires the chat panel for the given member: keyboard handling, pull-to-refresh paging, the
     * hub connection and the buttons. The listeners below use the parameter, while the hub
     * callbacks and the task read the memberId field, which the caller sets right after this
     * returns and before those callbacks run on the main thread.
     */
    private void initPop(int memberId) {
        try {
            proEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus forces the soft keyboard open and losing it hides the
                    // keyboard, so tapping the input field is enough to type.
                    if (hasFocus) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(proEdit, InputMethodManager.SHOW_FORCED);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    } else {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(proEdit.getWindowToken(), 0);
                    }
                }
            });
            // Refresh is wired before the connection starts, so a pull made before the first
            // history page arrives still sends a paging request if the connection exists.
            initmsgRefresh(refreshLayout);
            initHubConnection(recycleView, refreshHeard);
            moust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏
                    imm.hideSoftInputFromWindow(proEdit.getWindowToken(), 0);
                    // The phone number handed to the chat screen: setPhone when it is non-empty,
                    // otherwise setTel.
                    String tel = null;
                    if (setPhone != null && setPhone.length() > 0) {
                        tel = setPhone;
                    } else {
                        tel = setTel;
                    }
                    int infoCompanyId = result.getInfo().getCompanyId();
                    String companyColor = result.getInfo().getCompanyColor();
                    // The shared image is preferred, and the product image is used when the shared
                    // one is empty. The company id, the color and infoId come from the loaded
                    // detail.
                    ChatDetailActivityHBJW.start(ActivityProductDetailHBJW.this, (long) memberId, 1, nameStr,
                            TextUtils.isEmpty(shareIma) ? imageUrl : shareIma, shareUrl, tel, infoCompanyId,
                            companyColor,infoId,2,category_iteam);
                }

            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only hides the panel; the hub connection and its handlers stay active.
                    chat_rl.setVisibility(View.GONE);
                }
            });

            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String chatContents = proEdit.getText().toString();
                        if (!TextUtils.isEmpty(chatContents)) {
                            // The input is cleared only after the send succeeds; if the send
                            // throws, the text stays and a toast is shown. The text is wrapped as
                            // JSON of HB_JW_ContentBean with type 1, the same wrapper whose type 4
                            // the item click treats as a product link.
                            Gson gson = HB_JW_GsonProvider.gson();
                            HB_JW_ContentBean contentBean = new HB_JW_ContentBean();
                            contentBean.setContent(chatContents);
                            //文字
                            contentBean.setType(1);
                            String result = gson.toJson(contentBean);
                            HB_JW_SendMessageBean chatContent = new HB_JW_SendMessageBean();
                            chatContent.content = result;
                            chatContent.receiverId = memberId;
                            hubConnectionUtil.hubConnection.send("UserToServerMessage", chatContent);
                            proEdit.setText("");
                        } else {
                            HB_JW_ToastUtil.showToast("请输入文字后发送");
                        }
                    } catch (Exception e) {
                        // Any failure while sending, such as hubConnectionUtil being null because
                        // there was no token, shows the same toast as a missing chat setup.
                        HB_JW_ToastUtil.showToast("聊天暂未初始化");
                    }
                }
            });


        } catch (Exception e) {

        }
    }

    /**
     * Null until a non-empty token lets initHubConnection create it. The onDestroy cleanup is
     * skipped while it is null.
     */
    public HubConnectionUtil hubConnectionUtil;
    /**
     * Set, together with user, from each conversation page. Both must be present before a live
     * message can create the adapter.
     */
    public HB_JW_ChatUser firend;
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;
    public List<HB_JW_ServerToUserMessageBean> messageList = new ArrayList<>();
    /**
     * Paging cursor: the id of the oldest loaded message (index 0 of messageList), sent with each
     * GetChatDetail. It is 0 before any history arrives.
     */
    public int lastMessageId = 0;
    public int pageSize = 10;
    /**
     * Set by pull-to-refresh so that showPopData prepends older messages instead of replacing the
     * list. It is cleared only in onBackPressed.
     */
    public boolean refresh = false;
    public HB_JW_ChatUser user;
    /**
     * The index of the last message when the refresh started; after an older page arrives, the
     * list scrolls to it.
     */
    public int lastPosition;
    public String companyColor;

    /**
     * A pull asks the hub for the page before lastMessageId and ends the refresh animation at
     * once, without waiting for the reply. A failed send is ignored, so the pull does nothing.
     */
    private void initmsgRefresh(SmartRefreshLayout chatRefreshLayout) {
        chatRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                lastPosition = messageList.size() - 1;
                HB_JW_ParameBean entity = new HB_JW_ParameBean();
                entity.firendId = memberId;
                entity.LastMessageId = lastMessageId;
                entity.pageSize = pageSize;
                try {
                    hubConnectionUtil.hubConnection.send("GetChatDetail", entity);
                } catch (Exception e) {
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * On Lollipop and later the translucent flags are cleared and the bar is colored. The second
     * setSystemUiVisibility call replaces the flags set by the first, leaving only
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. On KitKat the status bar is made translucent instead.
     */
    private void initWindows() {
        window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.parseColor("#1AAF52"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Prepares views that are filled later from the detail. It runs from the detail step, so it
     * must come before setlistView, which uses the adapter created here.
     */
    @SuppressLint("ResourceType")
    private void initView() {
        productWendaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button takes the company theme color while the question box has text
                // and the default ask color when it is empty. Both are global color strings given
                // to Color.parseColor.
                if (s != null && s.length() > 0) {
                    tvSendProblemwEnda.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct));
                } else {
                    tvSendProblemwEnda.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.productDetail_TiWen_Color));
                }
            }
        });
        // Cleared before the registration rows are added back, so a repeated load does not
        // duplicate them.
        compayChildLl.removeAllViews();
        int spacing = (int) getResources().getDimension(R.dimen.dp_6);
        // Two columns with dp_6 spacing. The decoration is added on every call, so calling
        // initView more than once would stack the spacing.
        myRecycleView.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(2, spacing, false));
        productListFlowlyouy2Adapter = new ProductListFlowlyouy2AdapterHBJW(this);
        myRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
        myRecycleView.setAdapter(productListFlowlyouy2Adapter);
        //点击事件
        productListFlowlyouy2Adapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap on a recommended product only logs its id.
                Logger.d("公司列表id" + arrayList_3.get(position).getId());
            }
        });

    }


    private void setBaseProduct(HB_JW_ProductListDetailBean.ResultBean.IteamClassBeanX result) {
        // Each of the three category levels is shown only when its name is non-empty. Levels two
        // and three get a " - " prefix so the row reads as a path. A click opens the product list
        // for that level, passing its id twice, and does nothing for id 0. All three class objects
        // must be non-null; a null name counts as empty.
        String CategoryIteamName_1 = result.getIteamClass().getName();//分类里面
        if (!TextUtils.isEmpty(CategoryIteamName_1)) {
            categoryTv1.setVisibility(View.VISIBLE);
            categoryTv1.setText(CategoryIteamName_1);
            categoryTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id1 = result.getIteamClass().getId();
                    if (id1 != 0) {
                        NewCompanyProductListActivityHBJW.start(ActivityProductDetailHBJW.this, id1, id1, true, "");
                    }
                }
            });
        }
        String CategoryIteamName_2 = result.getTwoIteamClass().getName();//分类里面
        if (!TextUtils.isEmpty(CategoryIteamName_2)) {
            categoryTv2.setVisibility(View.VISIBLE);
            categoryTv2.setText(" - " + CategoryIteamName_2);
            categoryTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id2 = result.getTwoIteamClass().getId();
                    if (id2 != 0) {
                        NewCompanyProductListActivityHBJW.start(ActivityProductDetailHBJW.this, id2, id2, true, "");
                    }
                }
            });
        }
        String CategoryIteamName_3 = result.getThreeIteamClass().getName();//分类里面
        if (!TextUtils.isEmpty(CategoryIteamName_3)) {
            categoryTv3.setVisibility(View.VISIBLE);
            categoryTv3.setText(" - " + CategoryIteamName_3);
            categoryTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id3 = result.getThreeIteamClass().getId();
                    if (id3 != 0) {
                        NewCompanyProductListActivityHBJW.start(ActivityProductDetailHBJW.this, id3, id3, true, "");
                    }
                }
            });
        }
        // The whole category row is hidden only when all three level names are empty; if at least
        // one exists, the row stays visible.
        if (TextUtils.isEmpty(CategoryIteamName_3) && TextUtils.isEmpty(CategoryIteamName_2) && TextUtils.isEmpty(CategoryIteamName_1)) {
            fenleiLinearLayout.setVisibility(View.GONE);
        }


    }

    /**
     * All contact fields, and the rules for hiding them, are handled by HB_JW_PhonePoint from the
     * full result and these views.
     */
    private void setContactMode(HB_JW_ProductListDetailBean.ResultBean bean) {

        HB_JW_PhonePoint.save(this, bean, contactNameTv, contactCompanyTv, contactAddressTv, contactAddressLl, contactNameLl, connectRootLl, phone_tel_li, contactCompanyTv2);
    }

    /**
     * Applies the product's info block and the company registration block. On the way it sets the
     * fields that later steps and clicks read: description, companyColor, memberId, share data,
     * infoCompanyId, infoId and joiningPolicy.
     */
    private void setProductDetail_Register_ZCZC(HB_JW_ProductListDetailBean.ResultBean result) {
        HB_JW_ProductListDetailBean.ResultBean.InfoBean info = result.getInfo();

        description = info.getDescription();
        // With a description, the header gets 10 px margins and a larger title and the web view
        // loads the text. Without one, the container is shrunk to 0 by 0 instead of being set to
        // GONE.
        if (description != null && description.length() > 0) {


            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webTv.getLayoutParams();
            params.setMargins(0, 10, 0, 10);
            webTv.setText("产品说明");
            webTv.setTextSize(20);
            HB_JW_WebViewSeting.setting(productDetailWebView, this, description);
        } else {
            ViewGroup.LayoutParams params = changpingshuoingLinearLayout.getLayoutParams();
            params.width = 0;
            params.height = 0;
            changpingshuoingLinearLayout.setLayoutParams(params);
        }

        // Saved before initView and the chat styling. Color.parseColor throws on a null or
        // malformed value, and inside the chat block that throw lands in the catch, which hides
        // the chat panel.
        companyColor = info.getCompanyColor();
        initView();
        // The view count is turned into text by concatenating it with an empty string.
        liulanliangTv.setText(info.getHits() + "");
        // The initial favorite icon comes from the server's flag; after a tap, addFavoriteProduct
        // sets it from the reply text instead.
        if (info.isIsFavorite()) {
            shareundetail.setImageResource(R.mipmap.sharedetail);
        } else {
            shareundetail.setImageResource(R.mipmap.shareundetail);
        }

        //加载圆形公司logo头像
        Glide.with(this).load(result.getInfo().getCompanyLogo()).into(RadiusImageViewCompany);

        RadiusImageViewCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlogHBJW.start(ActivityProductDetailHBJW.this, info.getCompanyId(), category_iteam);
            }
        });


//取出navigationbar高度
        HB_JW_BaseActivity.getVirtualBarHeight(ActivityProductDetailHBJW.this);

        try {
            HB_JW_ProductListDetailBean.ResultBean.RegisterBean register = result.getRegister();
            // Chat is offered only when the product has a member id above zero and a VIP level
            // above zero. Any exception in this block, for example a null register or share
            // object, hides the panel.
            if (info.getMemberId() > 0 && register.getVipLevel() > 0) {
                //弹窗
                //@说明：判断是否是代理商点击,若是代理商点击，默认弹出招募加盟代理弹窗
                if (HB_JW_GlobalStaticVar.isDaili) {
                    chat_rl.setVisibility(View.GONE);
                } else {
                    chat_rl.setVisibility(View.VISIBLE);
                }
                // initPop runs before memberId and the share fields are assigned, so its click
                // handlers use its own parameter and read the share fields only when clicked.
                initPop(info.getMemberId());
                memberId = info.getMemberId();
                nameStr = info.getName();
                shareIma = info.getShare().getImg();
                imageUrl = info.getImage();
                shareUrl = info.getShare().getUrl();
                // 5 dp in pixels, used as the corner radius.
                int cornerRadius = HB_JW_ScreenTools.instance(this).dip2px(5);
                // The eight values are x,y radius pairs for the corners in the order top-left,
                // top-right, bottom-right, bottom-left. Only the two top corners get the radius,
                // so the title bar is rounded on top and square where it meets the panel below.
                float[] mRadius = new float[8];
                mRadius[0] = cornerRadius;
                mRadius[1] = cornerRadius;
                mRadius[2] = cornerRadius;
                mRadius[3] = cornerRadius;
                mRadius[4] = 0;
                mRadius[5] = 0;
                mRadius[6] = 0;
                mRadius[7] = 0;
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(Color.parseColor(companyColor));
                gradientDrawable.setCornerRadii(mRadius);
                title.setBackground(gradientDrawable);
                // The send button uses the same company color as the title bar, so both follow the
                // company's theme.
                send.setBackgroundColor(Color.parseColor(companyColor));
            } else {
                chat_rl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            chat_rl.setVisibility(View.GONE);
        }

        // Assigned after the chat block, so they are set even when the chat setup failed.
        // Favorite, share, popups and chat read them.
        infoCompanyId = info.getCompanyId();
        infoId = info.getId();

        HB_JW_ProductListDetailBean.ResultBean.IteamClassBeanX iteamClass = result.getIteamClass();
        HB_JW_ProductListDetailBean.ResultBean.RegisterBean register = result.getRegister();
        List<HB_JW_ProductListDetailBean.ResultBean.CertificationBean> certification = result.getCertification();

        // The first image is decoded once only to read its size. The pager is then sized to that
        // aspect ratio and filled. With no images, the pager is never set up, and neither is the
        // video.
        if (info.getImages().size() > 0) {

            Glide.with(this).asBitmap().load(info.getImages().get(0)).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    setViewpagerwidth_heigt(width, height, info);
                }
            });

        }
        String productName = result.getInfo().getName();
        if (!TextUtils.isEmpty(productName)) {
            productNameTv.setText(productName);
        } else {
            productNameTv.setVisibility(View.GONE);
        }

        // The category path uses the first-level class object together with its second and third
        // levels.
        setBaseProduct(iteamClass);


        joiningPolicy = info.getJoiningPolicy();
        // Hidden here right away. The success callback checks the same field again after this
        // method returns.
        if (joiningPolicy == null || joiningPolicy.length() <= 0) {
            zhengcezhichiRootCardView.setVisibility(View.GONE);
        }
        productCompanyTv.setText(info.getCompanyName());
        // The bottom card gets the company name only when it is non-empty; the top-bar text is set
        // unconditionally just above.
        if (info.getCompanyName().length() > 0) {
            companyNameTv.setText(info.getCompanyName());
        }


        //工商
        if (register != null) {

            // The founding time appears both in the header line and, further down, as its own row.
            if (register.getRegisterdtime() != null && register.getRegisterdtime().length() > 0) {
                companyTimeTv.setText("成立时间:" + register.getRegisterdtime());
                IsDisplay = true;
            }

            // The registration number row. As with each row below, the
            // ProductDetailCompanyChildView layout supplies the label and value text views.
            if (register.getRegisterNumber().length() > 0 && !register.getRegisterNumber().equals("-")) {
                // 注册号
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注  册  号:");
                compan_child_detail.setText(register.getRegisterNumber());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }


            if (register.getLegalPerson().length() > 0 && !register.getLegalPerson().equals("-")) {
                //法人
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("法人代表:");
                compan_child_detail.setText(register.getLegalPerson());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }
            if (register.getRegisterCapital().length() > 0 && !register.getRegisterCapital().equals("-")) {
//注册资本
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册资本:");
                compan_child_detail.setText(register.getRegisterCapital());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }
            if (register.getRegisterdtime() != null && register.getRegisterdtime().length() > 0 && !register.getRegisterdtime().equals("-")) {
                //成立日期
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("成立日期:");
                compan_child_detail.setText(register.getRegisterdtime());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }

            if (register.getAuthorityTime().length() > 0 && !register.getAuthorityTime().equals("-")) {
//认证时间
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("认证时间:");
                compan_child_detail.setText(register.getAuthorityTime());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }
            if (register != null && register.getInspectionTime().length() > 0 && !register.getInspectionTime().equals("-")) {
//营业期限
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("营业期限:");
                compan_child_detail.setText(register.getInspectionTime());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }
            if (register.getRegisterAddress().length() > 0 && !register.getRegisterAddress().equals("-")) {
//注册地址
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册地址:");
                compan_child_detail.setText(register.getRegisterAddress());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }


            if (register.getAuthorityAddress().length() > 0 && !register.getAuthorityAddress().equals("-")) {

//登记机关
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("登记机关:");
                compan_child_detail.setText(register.getAuthorityAddress());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }
            if (register.getSalesArea().length() > 0) {
//经营范围
                LinearLayout compayChildView = new ProductDetailCompanyChildView(ActivityProductDetailHBJW.this, null);
                TextView compan_child_name = (TextView) compayChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = (TextView) compayChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = (View) compayChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("经营范围:");
                compan_child_detail.setText(register.getSalesArea());
                compayChildLl.addView(compayChildView);
                IsDisplay = true;
            }

            // The red stamp and the registration header appear together, only when at least one
            // row or the founding time was shown.
            if (IsDisplay) {
                rr1.setVisibility(View.VISIBLE);
                moduleProductListZhang.setVisibility(View.VISIBLE);
            } else {
                rr1.setVisibility(View.GONE);
                moduleProductListZhang.setVisibility(View.GONE);
            }
        }


        // Certificates fill the banner. Without them, the certificate banner and the whole
        // qualification section are hidden only if no registration data was shown either;
        // otherwise the section stays for the rows.
        if (certification.size() > 0) {
            badging(certification);
        } else {
            if (!IsDisplay) {
                banner5.setVisibility(View.GONE);
                rootGongsizizhi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With no questions the section is hidden and nothing else runs. Otherwise old rows are
     * removed before the questions are added, so reloading does not duplicate them.
     */
    private void setCompanyWenDa(HB_JW_ProductListDetailBean.ResultBean result) {
        if (result.getQuestions().size() > 0) {
            lLayoutParentWenda.setVisibility(View.VISIBLE);
            llContainerWenda.removeAllViews();
        } else {
            lLayoutParentWenda.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < result.getQuestions().size(); i++) {
            HB_JW_ProductListDetailBean.ResultBean.QuestionsBean questionsBean = result.getQuestions().get(i);//第几个问题
            LinearLayout inflate = new HB_JW_ProductDetailWenDaTV(this, null);
            TextView company_problem_tv = inflate.findViewById(R.id.question_tv);//回答
            TextView problem_tv_cont = inflate.findViewById(R.id.problem_tv_cont);//问题
            //设置问题
            problem_tv_cont.setText(questionsBean.getTitle());//问题
            //设置回答
            if (questionsBean.getCompanyAnswer().size() > 0) {
                company_problem_tv.setText(questionsBean.getCompanyAnswer().get(0).getContent());//回答
            }

            llContainerWenda.addView(inflate);
        }
    }

    private void setCode(HB_JW_ProductListDetailBean.ResultBean result) {
        // The QR-code rows come entirely from HB_JW_ScannCode, using the result and the container.
        new HB_JW_ScannCode().codeListView(this, result, coderoot_ll);

    }


    /**
     * Copies the name, id, hits, category and image of each recommended product into the grid's
     * bean type, appends them to arrayList_3 and refreshes the grid. The section is shown only
     * when the response has at least one product.
     */
    private void setlistView(HB_JW_ProductListDetailBean.ResultBean listdata) {


        if (listdata.getProducts().size()>0){
            for (int i=0;i<listdata.getProducts().size();i++){
                HB_JW_ProductListDetailBean.ResultBean.ProductsBean tuijianObj = listdata.getProducts().get(i);
                HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean=new HB_JW_ProductDetailListBean.ResultBean.ProductsBean();
                bean.setName(tuijianObj.getName());
                bean.setId(tuijianObj.getId());
                bean.setHits(tuijianObj.getHits());
                bean.setCategoryIteam(tuijianObj.getCategoryIteam());
                bean.setImageUrl(tuijianObj.getImageUrl());
                arrayList_3.add(bean);
            }
        }

        productListFlowlyouy2Adapter.setData(arrayList_3);
        productListFlowlyouy2Adapter.notifyDataSetChanged();

        if (listdata.getProducts() == null || listdata.getProducts().size() == 0) {
            tuijian_rootview.setVisibility(View.GONE);
        } else {
            tuijian_rootview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sizes the certificate banner to the screen width minus dp_40, keeping a 323:230 aspect
     * ratio, and fills it with the certificate images. For example, a 1080 px screen with dp_40 at
     * 120 px gives a width of 960 and a height of 960 × 230 / 323 = 683 after integer division.
     */
    private void badging(List<HB_JW_ProductListDetailBean.ResultBean.CertificationBean> list) {
        int lLayout_padding = (int) getResources().getDimension(R.dimen.dp_40);
        ViewGroup.LayoutParams banner5_params = banner5.getLayoutParams();
        int width = HB_JW_ScreenTools.instance(this).getScreenWidth();
        banner5_params.width = width - lLayout_padding;
        banner5_params.height = (banner5_params.width * 230) / 323;
        banner5.setLayoutParams(banner5_params);

        List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> bannerBeanList = new ArrayList<HB_JW_NewHomeAllDataBean.NewHomeBannerBean>();
        bannerBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            String href = list.get(i).getImageUrl();
            HB_JW_NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
            newHomeBannerBean.setImageUrl(href);
            bannerBeanList.add(newHomeBannerBean);
        }

        // A circle indicator marks the current certificate. The click listener is empty, so
        // tapping an image does nothing.
        banner5.setIndicator(new CircleIndicator(this));
        banner5.setAdapter(new ImageAdapter0(bannerBeanList, 0)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
    }

    /**
     * Rebuilds the pager pages: when a video URL exists it becomes page 0, with the first image as
     * its thumbnail, followed by one page per image. It is called only after the first image has
     * loaded, so list.get(0) has an element.
     */
    private void setRotation(HB_JW_ProductListDetailBean.ResultBean.InfoBean info, RelativeLayout.LayoutParams parames) {
        viewpagerList.clear();
        String video = info.getVideo();
        ArrayList<String> list = (ArrayList<String>) info.getImages();

        //视频
        if (video != null && video.length() > 0) {
            is_add_video = true;
            jzVideoPlayerStandard = new JZVideoPlayerStandard(this);
            jzVideoPlayerStandard.setUp(video, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
            // The player's top bar is hidden so the video page shows only the player and its
            // controls.
            jzVideoPlayerStandard.topContainer.setVisibility(View.GONE);
            Glide.with(this).load(list.get(0)).into(jzVideoPlayerStandard.thumbImageView);
            viewpagerList.add(jzVideoPlayerStandard);
        }


        if (list != null && list.size() > 0) {
            for (String url : list) {
                ImageView imageView = new ImageView(this);
                // Each image page reuses the pager's own layout params, so images take the
                // computed full-width size.
                imageView.setLayoutParams(parames);
                Glide.with(this).load(url).into(imageView);
                viewpagerList.add(imageView);
            }
        }


        // The page list is built before the adapter is set, so getCount already returns the full
        // number of pages.
        banner_viewpager.setAdapter(adapter);
        banner_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While a video page exists, goOnPlayOnPause is called on every scroll callback of
                // the pager, not only when a page is selected.
                if (is_add_video && jzVideoPlayerStandard != null) {
                    jzVideoPlayerStandard.goOnPlayOnPause();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Same view-as-page scheme as pagerAdapter, backed by viewpagerList. It is set on the product
     * image pager.
     */
    public PagerAdapter adapter = new PagerAdapter() {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewpagerList.get(position));
        }

        @Override
        public int getCount() {
            return viewpagerList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewpagerList.get(position));
            return (viewpagerList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    /**
     * Non-null only after a product with a video has been laid out.
     */
    public JZVideoPlayerStandard jzVideoPlayerStandard;

    /**
     * Static, so its value is shared by every instance of this page. It is set when a video page
     * is added and reset in onDestroy.
     */
    public static Boolean is_add_video = false;


    public HB_JW_DbCompanyDao HBJWDbCompanyDao;

    /**
     * Makes the pager as wide as the screen and as tall as the image's aspect ratio, multiplying
     * before dividing. For example, an 800×600 image on a 1080 px screen gives a height of 1080 ×
     * 600 / 800 = 810. It then builds the pages.
     */
    private void setViewpagerwidth_heigt(int width, int heigth, HB_JW_ProductListDetailBean.ResultBean.InfoBean info) {
        RelativeLayout.LayoutParams parames = (RelativeLayout.LayoutParams) banner_viewpager.getLayoutParams();
        parames.width = HB_JW_ScreenTools.instance(this).getScreenWidth();
        parames.height = parames.width * heigth / width;
        banner_viewpager.setLayoutParams(parames);
        setRotation(info, parames);
    }

    /**
     * Applies a conversation page from the hub. On first load it replaces messageList. After a
     * pull-to-refresh it puts the older page in front. Then it moves the cursor, binds or
     * refreshes the adapter and scrolls.
     */
    final void showPopData(HB_JW_ChatDetailBean atten, HB_JW_MyClassHeard heardView, RecyclerView recyclerView) {
        if (atten != null) {
            firend = atten.firend;
            user = atten.user;
            if (firend != null) {
                nameText.setText(firend.name);
            }
            List<HB_JW_ServerToUserMessageBean> messages = atten.messages;


            if (messages != null) {
                if (refresh) {
                    // The page is reversed and then each message is inserted at index 0, which
                    // restores its order at the top. For example, [a,b,c] becomes [c,b,a], and
                    // inserting c, b, a at the front gives [a,b,c,…old messages]. The reverse also
                    // changes the caller's list.
                    Collections.reverse(messages);
                    if (messages != null && messages.size() > 0) {
                        for (HB_JW_ServerToUserMessageBean bean : messages) {
                            messageList.add(0, bean);
                        }
                        // The header text tells the user whether a pull can load more: "view more
                        // records" after a non-empty page and "no more records" after an empty
                        // one.
                        heardView.setTitleStr("查看更多记录");
                    } else {
                        heardView.setTitleStr("没有更多记录了");
                    }
                } else {
                    messageList.clear();
                    messageList.addAll(messages);
                }
                if (messageList.size() > 0) {
                    // The new oldest message becomes the cursor for the next pull.
                    lastMessageId = messageList.get(0).id;
                }
                if (chatDetailAdapter == null) {
                    chatDetailAdapter = new PopChatDetailAdapterHBJW(this, messageList, firend, user);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ActivityProductDetailHBJW.this));
                    recyclerView.setAdapter(chatDetailAdapter);
                } else {
                    chatDetailAdapter.notifyDataSetChanged();
                }
                // A fresh load scrolls to the newest message. A refresh that brought messages
                // scrolls to lastPosition, and an empty refresh scrolls to the top.
                if (!refresh) {
                    recyclerView.scrollToPosition(messageList.size() - 1);
                } else {
                    if (messages.size() > 0) {
                        recyclerView.scrollToPosition(lastPosition);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
                // The click handler reads messageList by position at click time, so it stays valid
                // after later inserts. Type 4 content opens its product link.
                chatDetailAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        try {
                            String content = messageList.get(position).content;
                            HB_JW_ContentBean bean = HB_JW_GsonProvider.gson().fromJson(content, HB_JW_ContentBean.class);
                            if (bean.getType() == 4) {
                                HB_JW_ContentBean.ProductBean productBean = bean.getProduct();
                                if (productBean != null) {
                                    String url = productBean.getUrl();
                                    //vip动态连接
                                    VipWebActivityHBJW.start(ActivityProductDetailHBJW.this, url);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }
    }

    public String shareUrl;
    public String shareIma;
    public String imageUrl;
    /**
     * The product's member, who is the other chat party. It is 0 until the detail is loaded with a
     * member. Live messages are filtered by it, and chat requests use it as the friend id.
     */
    public int memberId;
    public int infoCompanyId;
    public int infoId;
    public String nameStr;


    @Override
    public void onPause() {
        super.onPause();
        // Releases all videos whenever the page loses focus.
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void onDestroy() {
        // Once the page is gone, the category saved in WXCategoryIteamDate becomes the dynamic
        // category again, but only when it is non-zero.
        super.onDestroy();
        if (HB_JW_GlobalStaticVar.WXCategoryIteamDate != 0) {
            HB_JW_GlobalStaticVar.myDynamicCategoryIteam = HB_JW_GlobalStaticVar.WXCategoryIteamDate;
        }


        // The handlers are removed by name before the shared connection is stopped, so the
        // connection no longer calls into this destroyed page.
        if (hubConnectionUtil != null) {
            hubConnectionUtil.hubConnection.remove("ServerToChatDetail");
            hubConnectionUtil.hubConnection.remove("ServerToUserMessage");
            HubConnectionUtil.stopHucConnection();
        }
        if (hubConnectionAsyncTask != null) {
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        // The static flag is reset so the next detail page starts with no video.
        is_add_video = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the page stays open and the hub stop, the
        // task cancel and the refresh broadcast below are all skipped.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        HubConnectionUtil.stopHucConnection();
        if (hubConnectionAsyncTask != null) {
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        // Cleared so a new chat session begins as a fresh load. A message with
        // "im_message_refresh" is then posted on EventBus for other screens before the page
        // closes.
        refresh = false;
        HB_JW_Message message = new HB_JW_Message();
        message.setStr("im_message_refresh");
        EventBus.getDefault().post(message);
        super.onBackPressed();


    }


    /**
     * One handler for the bound click ids. Ids without a case fall to default and do nothing here.
     * The popup cases differ only in the type passed (0 for the consult icon, 1 for the left agent
     * button and the message button, 2 for the right agent button), and all are anchored on the
     * right agent button.
     */
    @OnClick({R.id.ic_find_product_detail_more_rl, R.id.chat_rl, R.id.chat_text, R.id.product_company_tv, R.id.tv_send_problemw_enda, R.id.tv_more, R.id.ic_find_product_detail_shop_ll, R.id.ic_find_product_detail_kefu_ll,
            R.id.ic_find_product_detail_money_ll, R.id.lijidaili_tv_left, R.id.lijiliuyan_tv, R.id.lijidaili_tv_right, R.id.search_edit, R.id.bar_logo, R.id.lin_share, R.id.lin_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // The global marker 101 is set before the company page opens, which the company
                // name click does not do.
                HB_JW_GlobalStaticVar.product_to_company = 101;
                ActivityCompanyBlogHBJW.start(ActivityProductDetailHBJW.this, result.getInfo().getCompanyId(), category_iteam);
                break;
            case R.id.bar_logo:
                // Closes the activities registered with the app manager, this one included, and
                // sets the global back-home state to 100.
                HB_JW_AppManagerUtil.getInstance().finishAllHomeActivity();
                HB_JW_GlobalStaticVar.product_back_home_state = 100;
                break;
            case R.id.ic_find_product_detail_kefu_ll://客服图标显示隐藏

                VIPContactSet.isGoods_VIP_Phone(ActivityProductDetailHBJW.this, chat_rl, result, icFindProductDetailKefuLl, "", category_iteam);
                break;
            case R.id.ic_find_product_detail_money_ll://咨询图标弹出下订单 或者 立即留言或者 立即代理弹窗
                HB_JW_ShowPopu.opup(lijidailiTvRight, ActivityProductDetailHBJW.this, 0, infoCompanyId, infoId, companyColor, category_iteam);
                break;
            case R.id.ic_find_product_detail_more_rl://详情更多

                // The attach list shows share and favorite entries, but its select handler is
                // empty, so choosing an entry does nothing.
                new XPopup.Builder(this).atView(icFindProductDetailMoreRl)
                        .asAttachList(new String[]{"分享", "收藏"}, intdate, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                            }
                        })
                        .show();


                break;
            case R.id.lijidaili_tv_left:
                HB_JW_ShowPopu.opup(lijidailiTvRight, ActivityProductDetailHBJW.this, 1, infoCompanyId, infoId, companyColor, category_iteam);
                break;
            case R.id.lijidaili_tv_right:
                HB_JW_ShowPopu.opup(lijidailiTvRight, ActivityProductDetailHBJW.this, 2, infoCompanyId, infoId, companyColor, category_iteam);
                break;
            case R.id.lijiliuyan_tv:
                HB_JW_ShowPopu.opup(lijidailiTvRight, ActivityProductDetailHBJW.this, 1, infoCompanyId, infoId, companyColor, category_iteam);
                break;
            case R.id.lin_share:

                // initUM is called before the share, which uses the title, description, image and
                // URL from the loaded result. The request parameters mark this as share count type
                // 2 for this product and category. The custom button posts a report for the
                // product id.
                initUM();

                HB_JW_ProductListDetailBean.ResultBean.InfoBean.ShareBean share = result.getInfo().getShare();
                int shareid = result.getInfo().getId();
                HashMap<String, Object> params = new HashMap<>();
                params.put("Id", shareid);
                params.put("ShareCntType", 2);
                params.put("CategoryIteamId", category_iteam);
                shareLink(ActivityProductDetailHBJW.this, share.getTitle(), share.getDesc(), share.getImg(), share.getUrl(), true, new ShareCoustomButClickLitener() {
                    @Override
                    public void butClick() {
                        new PostReport(ActivityProductDetailHBJW.this, shareid, icFindProductDetailMoreRl, 2, "");
                    }
                }, params);
                break;
            case R.id.lin_shoucang:
                // The server toggles the favorite, and the icon follows its reply.
                addFavoriteProduct();
                break;
            case R.id.product_company_tv:
//                公司名字跳转
                ActivityCompanyBlogHBJW.start(ActivityProductDetailHBJW.this, result.getInfo().getCompanyId(), category_iteam);
                break;

            default:

                break;
        }
    }


}
