/*
 * Renders a company home page from one HB_JW_CompanyHomeBean that arrives over EventBus. initView
 * registers the fragment on the default bus and sets the follower grid spacing. Each
 * CompanyHomeBean event stores its result and then fills the sections in a fixed order: the header
 * banner, thumbs-up, web content, replay and video banners, policy, registration rows and
 * certificates, Q&A, contact and QR code, VIP cards, product groups, news, followers and
 * promotion. A separate HB_JW_Message event re-shows the VIP contact views. Click handlers read
 * the state left by the latest event and report through two host-supplied listeners, and onDestroy
 * unregisters from the bus.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.kotlin.exhibition.ExhibitionModel;
import com.taldavia.myapplication9998.bean.HB_JW_AllProductBean;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeAllDataBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBeanchildBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.ACompanyNewsAdapter;
import com.taldavia.myapplication9998.hbjwadapter.AfollowMemberAdapter;
import com.taldavia.myapplication9998.hbjwadapter.ImageAdapter0;
import com.taldavia.myapplication9998.hbjwadapter.ProductListFlowlyouy2AdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ItemParent;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ProductDetailWenDaTV;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.NoScrollWebView;
import com.taldavia.myapplication9998.hbjwcustom.ProductDetailCompanyChildView;
import com.taldavia.myapplication9998.hbjwcustom.VIPContactSet;
import com.taldavia.myapplication9998.imageload.HB_JW_ImageViewInfo;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PhonePoint;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PreviewImageView;
import com.taldavia.myapplication9998.pointmodle.HB_JW_ScannCode;
import com.taldavia.myapplication9998.popu.HB_JW_ShowPopu;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_WebViewSeting;
import com.taldavia.myapplication9998.view.activity.ScreenPlayerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.XieyiWebActivityHBJW;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyHomeFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.Exhibition_RelativeLayout)
    public RelativeLayout ExhibitionRelativeLayout;
    /**
     * Called by every product-group detail link built in setListView. It must be supplied through
     * setOnItemClickListener before such a link is tapped, because the click calls it directly.
     */
    public HB_JW_IsetOnClickPostion HBJWIsetOnClickPostion;
 
    /**
     * Replaced by setCompanyDOngTai with an adapter over each new news list.
     */
    public ACompanyNewsAdapter aCompanyNewsAdapter;
    /**
     * Request body for the thumbs-up call. It is rebuilt on each event with the company id and a
     * category item, and the same map is sent whether the user likes or unlikes.
     */
    public HashMap<String, Object> hashMap;
    /**
     * Local like state, seeded from the server on each event and flipped at once on every tap,
     * before the request is sent.
     */
    public boolean isThumbsUp;
    /**
     * Local like count, kept in step with thumbsUpCntTv. The click handler never lets it go below
     * zero.
     */
    public int thumbsUpCnt;

    /**
     * Set to true when the founding-time text or at least one registration row is shown. The
     * certificate section reads it to decide whether the shared root may be hidden.
     */
    public Boolean IsDisplay=false;
    /**
     * Result of the latest CompanyHomeBean event. VIP_XINSHI, HaiBaoShare and the leave-message
     * click read this field rather than taking a parameter, so it stays null until the first
     * event.
     */
    public HB_JW_CompanyHomeBean.ResultBean result;
    /**
     * Replaced by setCompanyLove with an adapter over each new follower list.
     */
    public AfollowMemberAdapter afollowMemberAdapter;
    @BindView(R.id.image)
    public RadiusImageView image;

    /**
     * Container for the registration section; it is shown or hidden according to IsDisplay.
     */
    @BindView(R.id.rr_1)
    public RelativeLayout rr1;
    @BindView(R.id.product_company_tv)
    public TextView productCompanyTv;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.bg_child)
    public TextView bgChild;
    /**
     * Receives one ProductDetailCompanyChildView row per registration field that is present. It is
     * cleared before the rows are rebuilt.
     */
    @BindView(R.id.compay_child_ll)
    public LinearLayout compayChildLl;
    /**
     * Ten-column follower grid. initView gives it its spacing decoration.
     */
    @BindView(R.id.my_recycle_love)
    public MyRecycleView myRecycleLove;
    @BindView(R.id.my_recycle_gongsidongtai)
    public MyRecycleView myRecycleGongsidongtai;
    @BindView(R.id.my_recycle_view_cahnpintuijian)
    public MyRecycleView myRecycleViewCahnpintuijian;
    @BindView(R.id.ic_company_down)
    public ImageView icCompanyDown;
    /**
     * Main company or ebook content. The down/up toggle switches its height between a fixed
     * collapsed value and its measured full height.
     */
    @BindView(R.id.web_view)
    public NoScrollWebView webView;

    @BindView(R.id.image_tuiguang)
    public ImageView imageTuiguang;
    @BindView(R.id.tv_tuiguang_title)
    public TextView tvTuiguangTitle;
    @BindView(R.id.tv_tugunag_content)
    public TextView tvTugunagContent;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    /**
     * Contact card shown for VIP companies. contact_CardView_2 is the alternative, and both VIP
     * paths show this card and hide that one.
     */
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    @BindView(R.id.rr_ban2)
    public RelativeLayout rrBan2;
    /**
     * Video cover gallery filled by showBanner2.
     */
    @BindView(R.id.banner2)
    public Banner banner2;
    @BindView(R.id.changzhang_RadiusImageView)
    public RadiusImageView changzhangRadiusImageView;
    @BindView(R.id.re_zhibo)
    public RelativeLayout reZhibo;
    @BindView(R.id.zhengcezhichi_root_CardView)
    public CardView zhengcezhichiRootCardView;
    @BindView(R.id.productDetailWebView_zczc)
    public NoScrollWebView productDetailWebViewZczc;
    @BindView(R.id.ll_container_wenda)
    public LinearLayout llContainerWenda;
    @BindView(R.id.lLayout_parent_wenda)
    public LinearLayout lLayoutParentWenda;
    @BindView(R.id.company_name_tv)
    public TextView companyNameTv;
    @BindView(R.id.company_time_tv)
    public TextView companyTimeTv;
    /**
     * Holds one generated block per product category; it is rebuilt by setListView.
     */
    @BindView(R.id.company_line)
    public LinearLayout company_line;
    /**
     * Certificate image carousel.
     */
    @BindView(R.id.banner5)
    public Banner banner5;
    @BindView(R.id.root_gongsidongtai)
    public LinearLayout rootGongsidongtai;
    @BindView(R.id.root_guanzhudu)
    public LinearLayout rootGuanzhudu;
    @BindView(R.id.root_gongsizizhi)
    public LinearLayout rootGongsizizhi;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.module_product_list_zhang)
    public ImageView moduleProductListZhang;

    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    /**
     * QR-code container filled by setCode. The VIP paths and the VIP message event make it
     * visible.
     */
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;

    private class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight() {
          
        }
    }
    /**
     * Created only when the company has ebook content.
     */
    public Mobile mobile;
    /**
     * True while the main web view is expanded to its full measured height, and false while it is
     * collapsed.
     */
    public Boolean Is_webView = false;
    /**
     * Forwards each finished page load to mobile.onGetWebContentHeight.
     */
    public WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            mobile.onGetWebContentHeight();
        }
    };
    /**
     * Host callback used by the "more news" link. It is supplied through setiBase_view_id.
     */
    public  HB_JW_IBase_View_Id HBJWIBase_view_id;
    @BindView(R.id.company_zan_ll)
    public LinearLayout companyZanLl;
    @BindView(R.id.thumbsUpCnt_tv)
    public TextView thumbsUpCntTv;
    public void setiBase_view_id(HB_JW_IBase_View_Id ibase_view_id) {
        HBJWIBase_view_id = ibase_view_id;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public ACompanyHomeFragmentHBJW() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_afragment_company_home;
    }

    /**
     * Runs on the main thread for each company payload. The result field is assigned first because
     * VIP_XINSHI reads it. The sections are then filled in order, and the ExhibitionModel gets the
     * same result and its own container last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(HB_JW_CompanyHomeBean companyHomeBean) {
        result = companyHomeBean.getResult();
        setProductDetail_Register_ZCZC(result);
        setCompanyWenDa(result);
        setContactMode(result);//联系-----
        setCode(result);//二维码-----
        // Decides which contact card and QR views are visible for VIP and trial companies.
        // setContactMode and setCode have already filled those views.
        VIP_XINSHI();//VIP-----试用--
        setlistView(result);//产品列表--
        setCompanyDOngTai(result);//企业动态
        setCompanyLove(result);//关注动态
        setCompanyZhaoShang(result);//招商信息
        // The model is created anew for each event and is given the activity, its container and
        // the full result.
        new ExhibitionModel(getActivity(),ExhibitionRelativeLayout,result);
    }
   /**
    * Reacts only to a message whose text equals the literal below; any other message is ignored.
    * It applies the same visibility as the VIP branch of VIP_XINSHI: QR shown, first card shown,
    * second card hidden.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message message) {
        if (message!=null){
            if (message.getStr().equals("VIP联系方式更新UI界面")){
                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);
               
            }
        }
    }
    @Override
    public void initView() {
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        //界面组件-----
        int childwth = (int) context.getResources().getDimension(R.dimen.dp_320);
        // Spare width left by a 320dp block, spread over ten columns. For example, a 1080 px
        // screen where dp_320 resolves to 960 px leaves 120 px, which gives 12 px column spacing.
        int marginleft = HB_JW_ScreenTools.instance(getActivity()).getScreenWidth() - childwth;
        int columnSpacing = marginleft / 10;
        // The span count of 10 here matches the GridLayoutManager span that setCompanyLove
        // installs.
        myRecycleLove.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(10, columnSpacing, false));
    }

  
    /**
     * Product groups built from the latest event. setlistView clears it first, so groups never
     * pile up across events.
     */
    public ArrayList<HB_JW_AllProductBean> TotalListAllProduct = new ArrayList<>();

    /**
     * Turns each category that has products into one HB_JW_AllProductBean of view type 3 holding
     * its child items, then draws the groups. An odd product count is padded with a blank item so
     * the two-column grid ends on a full row.
     */
    private void setlistView(HB_JW_CompanyHomeBean.ResultBean bean) {
        TotalListAllProduct.clear();
        // With no categories, the list is still cleared, but company_line keeps its previous
        // children and the recommendation list keeps its visibility.
        if (bean.getCompanyProClass().size() > 0) {
            for (int i = 0; i < bean.getCompanyProClass().size(); i++) {
                HB_JW_CompanyHomeBean.ResultBean.CompanyProClassBean BeanName = bean.getCompanyProClass().get(i);
                List<HB_JW_CompanyHomeBean.ResultBean.CompanyProClassBean.ProductsBean> products = BeanName.getProducts();
                // Categories with an empty product list produce no group.
                if (BeanName.getProducts().size() > 0) {
                    if (products.size() > 0) {
                        //过滤哪些空的
                        HB_JW_AllProductBean HBJWAllProductBean = new HB_JW_AllProductBean();
                        HBJWAllProductBean.setViewType(3);
                        HBJWAllProductBean.setName(BeanName.getName());
                        // Stored as text from the int id. setListView parses it back, and because
                        // it always came from an int, the parse yields that same number.
                        HBJWAllProductBean.setCategoryId("" + BeanName.getId());
                        ArrayList<HB_JW_ProductBeanchildBean> listproductbean = new ArrayList<>();
                        HBJWAllProductBean.setName(BeanName.getName());
                        int categoryIteam = 0;
                        if (products.size() > 0) {
                            for (int j = 0; j < BeanName.getProducts().size(); j++) {
                                HB_JW_CompanyHomeBean.ResultBean.CompanyProClassBean.ProductsBean BeanShiPinBean = BeanName.getProducts().get(j);
                                HB_JW_ProductBeanchildBean productBeanchildBean = new HB_JW_ProductBeanchildBean();
                                productBeanchildBean.setId(BeanShiPinBean.getId());
                                productBeanchildBean.setName(BeanShiPinBean.getName());
                                productBeanchildBean.setPicUrl(BeanShiPinBean.getImageUrl());
                                productBeanchildBean.setHits(BeanShiPinBean.getHits());
                                // Every child gets category id 101, whatever its real category is.
                                productBeanchildBean.setCategoryId(101);
                                productBeanchildBean.setCategoryIteam(BeanShiPinBean.getCategoryIteam());
                                listproductbean.add(productBeanchildBean);
                                // After the loop this holds the last product's value, which the
                                // padding item below reuses.
                                categoryIteam = BeanShiPinBean.getCategoryIteam();
                            }
                        }
                        //奇数处理
                        if (BeanName.getProducts().size() % 2 != 0) {
                            HB_JW_ProductBeanchildBean productBeanchildBean = new HB_JW_ProductBeanchildBean();
                            productBeanchildBean.setId(0);
                            productBeanchildBean.setName("");
                            productBeanchildBean.setPicUrl("");
                            productBeanchildBean.setCategoryIteam(categoryIteam);
                            productBeanchildBean.setHits(0);
                            productBeanchildBean.setCategoryId(101);
                            listproductbean.add(productBeanchildBean);
                        }
                        HBJWAllProductBean.setHBJWProductBeanchildBeans(listproductbean);
                        TotalListAllProduct.add(HBJWAllProductBean);
                    }
                }
            }
            // Once category groups exist, the separate recommendation list is hidden.
            myRecycleViewCahnpintuijian.setVisibility(View.GONE);
            setListView(TotalListAllProduct);
        }
    }

    /**
     * Rebuilds company_line with one HB_JW_ItemParent block per group. Each block gets a title, a
     * detail link, and a two-column grid whose adapter is fed ProductsBean copies of the group's
     * children.
     */
    private void setListView(ArrayList<HB_JW_AllProductBean> TotalListAllProduct) {
        company_line.removeAllViews();
        // Spacing in pixels between the two grid columns.
        int width = (int) context.getResources().getDimension(R.dimen.dp_6);
        for (int i = 0; i < TotalListAllProduct.size(); i++) {
            // Captured by the click listener. It is the group's index in TotalListAllProduct,
            // which is also its position in company_line.
            int groupIndex = i;
            HB_JW_AllProductBean HBJWAllProductBean = TotalListAllProduct.get(i);
            String name = HBJWAllProductBean.getName();
            LinearLayout childBuyongyuangongchuangworkhome = new HB_JW_ItemParent(context, null);
            TextView title_tv = childBuyongyuangongchuangworkhome.findViewById(R.id.title_tv);
            TextView detail_tv = childBuyongyuangongchuangworkhome.findViewById(R.id.detail_tv);
            MyRecycleView season_product_recycle = childBuyongyuangongchuangworkhome.findViewById(R.id.season_product_recycle);
            // A new decoration is added to each newly created block's grid.
            season_product_recycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(2, width, false));
            title_tv.setText(name);
            // The category literally named "全部" is retitled "精品推荐" and its link reads "全部 >".
            // Every other category keeps its own name and gets "更多 >".
            if (name.equals("全部")) {
                title_tv.setText("精品推荐");
                detail_tv.setText("全部 >");
            } else {
                detail_tv.setText("更多 >");
            }
            detail_tv.setVisibility(View.VISIBLE);
            detail_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the group index and the numeric category id to the host listener.
                    HBJWIsetOnClickPostion.onClick(groupIndex, Integer.parseInt(HBJWAllProductBean.getCategoryId()));
                }
            });

            // Padding items are copied too, so the grid shows their blank cell.
            ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> product_lists = new ArrayList<>();
            for (int j = 0; j < HBJWAllProductBean.getHBJWProductBeanchildBeans().size(); j++) {
                HB_JW_ProductBeanchildBean childBean = HBJWAllProductBean.getHBJWProductBeanchildBeans().get(j);
                HB_JW_ProductDetailListBean.ResultBean.ProductsBean productsBean = new HB_JW_ProductDetailListBean.ResultBean.ProductsBean();
                productsBean.setName(childBean.getName());
                productsBean.setId(childBean.getId());
                productsBean.setImageUrl(childBean.getPicUrl());
                productsBean.setCategoryIteam(childBean.getCategoryIteam());
                productsBean.setHits(childBean.getHits());
                product_lists.add(productsBean);
            }

            ProductListFlowlyouy2AdapterHBJW productListFlowlyouyaAdapter2HBJW = new ProductListFlowlyouy2AdapterHBJW(context);
            season_product_recycle.setLayoutManager(new GridLayoutManager(context, 2));
            season_product_recycle.setAdapter(productListFlowlyouyaAdapter2HBJW);
            productListFlowlyouyaAdapter2HBJW.setData(product_lists);
            company_line.addView(childBuyongyuangongchuangworkhome);


        }

    }

    /**
     * Fills the top of the page and most fixed sections from one result: background colour, like
     * state, header image, the main or ebook web content, live replay, video gallery, joining
     * policy, company name, registration rows and the certificate carousel. The registration step
     * sets IsDisplay, which the certificate step then reads.
     */
    public void setProductDetail_Register_ZCZC(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean CompanyContentInfo = resultBean.getCompanyContentInfo();
        String bannerUrl = CompanyContentInfo.getBanner();
        try {
            // Color.parseColor throws on an unrecognised or null colour string. The catch falls
            // back to the global theme colour.
            bgChild.setBackgroundColor(Color.parseColor(CompanyContentInfo.getBackGroundColor()));
        } catch (Exception e) {
            bgChild.setBackgroundColor(Color.parseColor(HB_JW_GlobalStaticVar.themeColorConpanyProduct2));
        }
        // Read here but used only at the end for the certificate carousel.
        List<HB_JW_CompanyHomeBean.ResultBean.CompanyCertificationBean> companyCertification = resultBean.getCompanyCertification();
       
        //点赞----
         hashMap = new HashMap<>();
        // The map is replaced on every event, so the click listener below always sends the current
        // company's id.
        hashMap.put("id", CompanyContentInfo.getId());
        hashMap.put("categoryIteam", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        thumbsUpCntTv.setText(""+CompanyContentInfo.getThumbsUpCnt());
         isThumbsUp = CompanyContentInfo.isIsThumbsUp();
         thumbsUpCnt = CompanyContentInfo.getThumbsUpCnt();
        // The listener is replaced on each event and works on the fields rather than on locals, so
        // the count survives across taps. For example, liked with 5 becomes unliked with 4, and a
        // further tap makes it liked with 5 again.
        companyZanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isThumbsUp) {
                    //取消点赞-----
                    if (thumbsUpCnt == 0) {
                       
                    // Liked with a count of 0: the tap changes nothing and sends no request, so
                    // the count can never go negative.
                    return;
                    }
                    thumbsUpCnt = thumbsUpCnt - 1;
                    thumbsUpCntTv.setText(""+thumbsUpCnt);
                    isThumbsUp = false;
                    getThumbsUp(hashMap);
                } else {
                    //点赞----
                    thumbsUpCnt = thumbsUpCnt + 1;
                    thumbsUpCntTv.setText(""+thumbsUpCnt);
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
            }
        });
        
        //企业顶部图片
        if (bannerUrl != null && bannerUrl.length() > 0) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            int widhtCompany = BackDifferentProjectScale.getwithcompany(CompanyContentInfo.getCategoryIteam());
            int heightCompany = BackDifferentProjectScale.gethightcompany(CompanyContentInfo.getCategoryIteam());
            int screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth();
            int widthMarigin = HB_JW_ScreenTools.instance(context).dip2px(20);
            layoutParams.width = screenWidth - widthMarigin;
            layoutParams.height = layoutParams.width * heightCompany / widhtCompany;
            Glide.with(this).load(bannerUrl).into(image);
        } else {
            // Without a banner URL the header image is hidden.
            image.setVisibility(View.GONE);
        }
        
        
        
        
        //产品web------
        String companyEbookContent = resultBean.getCompanyEbook().getContent();
        // Ebook content takes precedence. It hides the header image, even one loaded just above,
        // and goes into the main web view. Otherwise the company's own content is loaded there.
        if (companyEbookContent != null && companyEbookContent.length() > 0) {
            //EBOOK-------
            image.setVisibility(View.GONE);
            mobile = new Mobile();
            HB_JW_WebViewSeting.setting(webView, getActivity(), companyEbookContent);
        } else {
            //普通WEB------
            HB_JW_WebViewSeting.setting(webView, getActivity(), CompanyContentInfo.getContent());
        }
       
        //直播回放-----
        reZhibo.setVisibility(View.VISIBLE);
        rrBan2.setVisibility(View.VISIBLE);
        List<HB_JW_CompanyHomeBean.ResultBean.CompanyLiveBean.AfterLivingBean> afterLiving = resultBean.getCompanyLive().getAfterLiving();
        if (afterLiving != null && afterLiving.size() > 0) {
            // Only the first replay entry is used, for both the picture and the link.
            String changzhang = afterLiving.get(0).getImageUrl();
            if (changzhang != null && changzhang.length() > 0) {
                ViewGroup.LayoutParams layoutParams = changzhangRadiusImageView.getLayoutParams();
                int margin = (int) getResources().getDimension(R.dimen.dp_20);
                int screenWidth = HB_JW_ScreenTools.instance(getActivity()).getScreenWidth();
                layoutParams.width = screenWidth - margin;
                // Fixed 341:193 aspect. For example, a 1080 px screen with dp_20 at 60 px gives a
                // width of 1020 and a height of 1020*193/341 = 577.
                layoutParams.height = layoutParams.width * 193 / 341;
                changzhangRadiusImageView.setLayoutParams(layoutParams);
                Glide.with(this).load(changzhang).into(changzhangRadiusImageView);
                changzhangRadiusImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is read again at tap time, and a null URL makes the tap do
                        // nothing.
                        if (afterLiving.get(0).getLiveUrl() != null) {
                            String liveUrl = afterLiving.get(0).getLiveUrl();
                            XieyiWebActivityHBJW.start(getContext(), liveUrl);
                        }
                    }
                });
            }
        } else {
            // With no replays, the image and its section are both hidden.
            changzhangRadiusImageView.setVisibility(View.GONE);
            reZhibo.setVisibility(View.GONE);
        }
        //视频
        List<HB_JW_CompanyHomeBean.ResultBean.CompanyVideoProductBean> CompanyVideoProduct = resultBean.getCompanyVideoProduct();
        // An empty or null video list hides the gallery section instead.
        if (CompanyVideoProduct != null && CompanyVideoProduct.size() > 0) {
            showBanner2(CompanyVideoProduct);
        } else {
            rrBan2.setVisibility(View.GONE);
        }
        //政策------
        String joiningPolicy = CompanyContentInfo.getJoiningPolicy();
        // A non-empty policy is loaded into its own web view; otherwise the policy card is hidden.
        if (joiningPolicy != null && joiningPolicy.length() > 0) {
            //Web-----
            HB_JW_WebViewSeting.setting(productDetailWebViewZczc, getActivity(), joiningPolicy);
        }else {
            zhengcezhichiRootCardView.setVisibility(View.GONE);
        }

        // The company name appears in two places.
        productCompanyTv.setText(CompanyContentInfo.getName());
        companyNameTv.setText( CompanyContentInfo.getName());
        //基本信息
        HB_JW_CompanyHomeBean.ResultBean.CompanyRegisterInfoBean CompanyRegisterInfo = resultBean.getCompanyRegisterInfo();
        // When the registration info is null, the rows, rr1 and IsDisplay all keep their values
        // from the previous event.
        if (CompanyRegisterInfo != null){
            compayChildLl.removeAllViews();
            IsDisplay=false;
            // A value of "-" is treated as missing, just like null or empty, in this check and in
            // every row check below.
            if (CompanyRegisterInfo.getRegisterdtime()!=null&& CompanyRegisterInfo.getRegisterdtime().length()>0&&!CompanyRegisterInfo.getRegisterdtime().equals("-")){
            companyTimeTv.setText("成立时间:" +  CompanyRegisterInfo.getRegisterdtime());
                // IsDisplay is reset before the registration rows are built, so it reflects only
                // the fields shown for this event.
                IsDisplay=true;
            };
            // Each row is added only for a non-empty value other than "-", so the section holds
            // from zero to eight rows, in this fixed order.
            if (CompanyRegisterInfo.getRegisterNumber() != null && CompanyRegisterInfo.getRegisterNumber().length() > 0&&!CompanyRegisterInfo.getRegisterNumber().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注  册  号:");
                compan_child_detail.setText( CompanyRegisterInfo.getRegisterNumber());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getLegalPerson())&& CompanyRegisterInfo.getLegalPerson().length() > 0&&!CompanyRegisterInfo.getLegalPerson().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("法人代表:");
                compan_child_detail.setText( CompanyRegisterInfo.getLegalPerson());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getRegisterCapital()) && CompanyRegisterInfo.getRegisterCapital().length() > 0&&!CompanyRegisterInfo.getRegisterCapital().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册资本:");
                compan_child_detail.setText( CompanyRegisterInfo.getRegisterCapital());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            // The founding time is shown twice when present: in the header text above and as its
            // own row here.
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getRegisterdtime()) && CompanyRegisterInfo.getRegisterdtime().length() > 0&&!CompanyRegisterInfo.getRegisterdtime().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("成立日期:");
                compan_child_detail.setText( CompanyRegisterInfo.getRegisterdtime());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getAuthorityTime()) && CompanyRegisterInfo.getAuthorityTime().length() > 0&&!CompanyRegisterInfo.getAuthorityTime().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("认证时间:");
                compan_child_detail.setText( CompanyRegisterInfo.getAuthorityTime());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getInspectionTime()) && CompanyRegisterInfo.getInspectionTime().length() > 0&&!CompanyRegisterInfo.getInspectionTime().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("营业期限:");
                compan_child_detail.setText( CompanyRegisterInfo.getInspectionTime());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getRegisterAddress()) && CompanyRegisterInfo.getRegisterAddress().length() > 0&&!CompanyRegisterInfo.getRegisterAddress().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册地址:");
                compan_child_detail.setText( CompanyRegisterInfo.getRegisterAddress());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getAuthorityAddress()) && CompanyRegisterInfo.getAuthorityAddress().length() > 0&&!CompanyRegisterInfo.getAuthorityAddress().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("登记机关:");
                compan_child_detail.setText( CompanyRegisterInfo.getAuthorityAddress());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            if (!TextUtils.isEmpty(CompanyRegisterInfo.getSalesArea()) && CompanyRegisterInfo.getSalesArea().length() > 0&&!CompanyRegisterInfo.getSalesArea().equals("-")) {
                LinearLayout lineaParent = new ProductDetailCompanyChildView(getActivity(), null);
                TextView compan_child_name = lineaParent.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = lineaParent.findViewById(R.id.compan_child_detail);
                View spineview = lineaParent.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("经营范围:");
                compan_child_detail.setText( CompanyRegisterInfo.getSalesArea());
                compayChildLl.addView(lineaParent);
                IsDisplay=true;
            }
            //没有信息时不显示------
            if (IsDisplay){
                rr1.setVisibility(View.VISIBLE);
                moduleProductListZhang.setVisibility(View.VISIBLE);
            }else {
                rr1.setVisibility(View.GONE);
                moduleProductListZhang.setVisibility(View.GONE);

            }
        }
        
        // bar5资质banner------
        if (companyCertification.size() > 0) {
            int margin = (int) getResources().getDimension(R.dimen.dp_40);
            int screenWidth = HB_JW_ScreenTools.instance(getActivity()).getScreenWidth();
            ViewGroup.LayoutParams layoutParams = banner5.getLayoutParams();
            layoutParams.width = screenWidth - margin;
            layoutParams.height = layoutParams.width * 230 / 323;
            banner5.setLayoutParams(layoutParams);
            List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> bannerList = new ArrayList<>();
            bannerList.clear();
            for (int i = 0; i < companyCertification.size(); i++) {
                String imageUrl = companyCertification.get(i).getImageUrl();
                HB_JW_NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
                newHomeBannerBean.setImageUrl(imageUrl);
                bannerList.add(newHomeBannerBean);
            }
            banner5.setIndicator(new CircleIndicator(getActivity()));
            
            // Type 0 selects the adapter's plain image mode, and taps on certificates do nothing.
            banner5.setAdapter(new ImageAdapter0(bannerList, 0)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                }
            });
        } else {
            // With no certificates, the section root stays visible if any registration data was
            // shown, and is hidden only when both are empty.
            if (!IsDisplay) {
                banner5.setVisibility(View.GONE);
                rootGongsizizhi.setVisibility(View.GONE);
            }
        }
        
        
        
    }

    /**
     * Delegates building the QR-code views for this result to HB_JW_ScannCode, which puts them in
     * coderoot_ll.
     */
    private void setCode(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        new HB_JW_ScannCode().codeListView(context,resultBean,coderoot_ll);

    }
    /**
     * Fills the video gallery with cover images and sizes it from the first video's category. A
     * tap opens the full-screen player over all videos, starting at the tapped one.
     */
    private void showBanner2(List<HB_JW_CompanyHomeBean.ResultBean.CompanyVideoProductBean> productList) {
        List<HB_JW_NewHomeAllDataBean.NewHomeBannerBean> bannerList = new ArrayList<>();
        bannerList.clear();

        int categoryIteamId = productList.get(0).getCategoryIteamId();
        int getwithproduct = BackDifferentProjectScale.getwithproduct(categoryIteamId);
        int gethightproduct = BackDifferentProjectScale.gethightproduct(categoryIteamId);


        int margin = (int) context.getResources().getDimension(R.dimen.dp_20);
        int screenWidth = HB_JW_ScreenTools.instance(context).getScreenWidth();
        // Available width is converted to dp and quartered for the gallery setting. For example,
        // 1020 px at a density of 3 is 340 dp, which gives 85.
        int marignleft = screenWidth - margin;
        int px2dip = HB_JW_ScreenTools.instance(getActivity()).px2dip(marignleft);
        int ChildImageWidth = px2dip / 4;


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner2.getLayoutParams();
        layoutParams.width = HB_JW_ScreenTools.instance(context).getScreenWidth() - margin;
        // Evaluated left to right in integers and then halved. For example, a width of 1020 with a
        // 600 by 800 scale gives 1020*800/600 = 1360, then 680.
        layoutParams.height = layoutParams.width * gethightproduct / getwithproduct / 2;
        banner2.setLayoutParams(layoutParams);


        for (int i = 0; i < productList.size(); i++) {
           
            String imageUrl = productList.get(i).getCoverPictureUrl();
            HB_JW_NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new HB_JW_NewHomeAllDataBean.NewHomeBannerBean();
            newHomeBannerBean.setImageUrl(imageUrl);
            bannerList.add(newHomeBannerBean);
        }

        // Type 7 selects the adapter's video-cover mode.
        banner2.setAdapter(new ImageAdapter0(bannerList, 7)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // Built at tap time from the captured productList. Each non-null video is copied
                // field by field into the player's bean type, and the share text, image and URL
                // are taken from the title, cover and video URL.
                List<HB_JW_VideoListBean.ResultBean.ListBean> beanList=new ArrayList<>();
                for (HB_JW_CompanyHomeBean.ResultBean.CompanyVideoProductBean bean:productList ){
                    if (bean!=null){
                        HB_JW_VideoListBean.ResultBean.ListBean listBean = new HB_JW_VideoListBean.ResultBean.ListBean();
                        listBean.setIsFavorite(bean.isIsFavorite());
                        listBean.setShareCnt(bean.getShareCnt());
                        listBean.setVideoUrl(bean.getVideoUrl());
                        listBean.setVideoType(bean.getVideoType());
                        listBean.setUserPhoto(bean.getUserPhoto());
                        listBean.setUserName(bean.getUserName());
                        listBean.setTitle(bean.getTitle());
                        listBean.setThumbsUpCnt(bean.getThumbsUpCnt());
                        listBean.setState(bean.getState());
                        listBean.setSeeCnt(bean.getSeeCnt());
                        listBean.setReplyCnt(bean.getReplyCnt());
                        listBean.setMemberId(bean.getMemberId());
                        listBean.setIsHaveReply(bean.isIsHaveReply());
                        listBean.setId(bean.getId());
                        listBean.setDescrition(bean.getDescrition());
                        listBean.setFavoriteCnt(bean.getFavoriteCnt());
                        listBean.setCoverPictureUrl(bean.getCoverPictureUrl());
                        listBean.setCategoryIteamId(bean.getCategoryIteamId());
                        listBean.setAddTime(bean.getAddTime());
                        listBean.setAddress(bean.getAddress());
                        listBean.setIsThumbsup(bean.isIsThumbsup());
                        listBean.setIsMemberFollow(bean.isIsMemberFollow());
                        listBean.setLatitude(bean.getLatitude());
                        listBean.setLongitude(bean.getLongitude());
                        listBean.setShareDes(bean.getTitle());
                        listBean.setShareIma(bean.getCoverPictureUrl());
                        listBean.setShareUrl(bean.getVideoUrl());
                        listBean.setBgmAddUserId(bean.getBgmAddUserId());
                        listBean.setBgmAddUserName(bean.getBgmAddUserName());
                        listBean.setBgmCoverPictureUrl(bean.getBgmCoverPictureUrl());
                        listBean.setBgmId(bean.getBgmId());
                        listBean.setBgmName(bean.getBgmName());
                        listBean.setCoverPictureWidth(bean.getCoverPictureWidth());
                        listBean.setCoverPictureHeight(bean.getCoverPictureHeight());
                        List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> CallMemberLists = bean.getCallMemberLists();
                        // Mentioned members are copied only when the list is non-empty; otherwise
                        // the bean's member list stays unset.
                        if (CallMemberLists != null && CallMemberLists.size() > 0) {
                            List<HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean> CallMemberLists_Child = new ArrayList<>();
                            for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean bean2 : CallMemberLists) {
                                HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean bean1 = new HB_JW_VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                bean1.setRemark(bean2.getRemark());
                                bean1.setPhoto(bean2.getPhoto());
                                bean1.setNick(bean2.getNick());
                                bean1.setMemberId(bean2.getMemberId());
                                bean1.setMemberFollowState(bean2.getMemberFollowState());
                                CallMemberLists_Child.add(bean1);
                            }
                            listBean.setCallMemberLists(CallMemberLists_Child);
                        }
                        // Topics are copied whenever the list is non-null, including an empty
                        // list.
                        if (bean.getTopicList()!=null){

                        List<HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> TopicList = bean.getTopicList();
                        List<HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean> TopicList_Child = new ArrayList<>();
                        for (HB_JW_NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean bean2 : TopicList) {
                            HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean bean1 = new HB_JW_VideoListBean.ResultBean.ListBean.TopicListsBean();
                            bean1.setName(bean2.getName());
                            bean1.setId(bean2.getId());
                            TopicList_Child.add(bean1);
                        }
                        listBean.setTopicList(TopicList_Child);
                    }
                    
                    
                        beanList.add(listBean);
                        
                    }

                }
                
                // Starts the player with the whole list, the tapped banner position and mode 4.
                ScreenPlayerActivityHBJW.start(context, beanList,position,4);
                
                  
                
                
               
            }

        });
        ;
        // The gallery setting and start() are applied after the adapter, so the carousel begins
        // with its data already in place.
        banner2.setBannerGalleryMZ(ChildImageWidth, 0.8f);
        banner2.start();

    }


    /**
     * The adapter is created with the list from the first event. Later events replace it with an
     * adapter over the new list. Any exception is swallowed, so a bad news list leaves
     * the section as it was.
     */
    private void setCompanyDOngTai(HB_JW_CompanyHomeBean.ResultBean bean) {
       try {
           List<HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean> CompanyNews = bean.getCompanyNews();
           if (CompanyNews != null && CompanyNews.size() > 0) {
               if (aCompanyNewsAdapter == null) {
                   aCompanyNewsAdapter = new ACompanyNewsAdapter(getActivity(), CompanyNews);
                   myRecycleGongsidongtai.setLayoutManager(new LinearLayoutManager(getActivity()));
                   myRecycleGongsidongtai.setAdapter(aCompanyNewsAdapter);
               } else {
                   aCompanyNewsAdapter = new ACompanyNewsAdapter(getActivity(), CompanyNews);
                   myRecycleGongsidongtai.setAdapter(aCompanyNewsAdapter);
               }
           } else {
               // An empty news list hides the whole news section.
               rootGongsidongtai.setVisibility(View.GONE);
           }
           
           
       }catch (Exception e){
           
       }
       

    }

    /**
     * Same adapter pattern as the news list. Followers are shown in ten columns, matching the
     * spacing set in initView.
     */
    private void setCompanyLove(HB_JW_CompanyHomeBean.ResultBean bean) {
        List<String> followMember = bean.getFollowMember();
        if (followMember != null && followMember.size() > 0) {
            if (afollowMemberAdapter == null) {
                afollowMemberAdapter = new AfollowMemberAdapter(getActivity(), followMember);
                myRecycleLove.setLayoutManager(new GridLayoutManager(context, 10));
                myRecycleLove.setAdapter(afollowMemberAdapter);
            } else {
                afollowMemberAdapter = new AfollowMemberAdapter(getActivity(), followMember);
                myRecycleLove.setAdapter(afollowMemberAdapter);
           
            }
        } else {
            // An empty follower list hides the follower section.
            rootGuanzhudu.setVisibility(View.GONE);
           
        }
        
    }


    /**
     * Rebuilds the Q&A block with one HB_JW_ProductDetailWenDaTV row per question. Clearing the
     * container first keeps repeated events from duplicating rows.
     */
    private void setCompanyWenDa(HB_JW_CompanyHomeBean.ResultBean bean) {

        if (bean.getCompanyQuestions().size() > 0) {
            lLayoutParentWenda.setVisibility(View.VISIBLE);
            llContainerWenda.removeAllViews();
            for (int i = 0; i < bean.getCompanyQuestions().size(); i++) {
                HB_JW_CompanyHomeBean.ResultBean.CompanyQuestionsBean questionsBean = bean.getCompanyQuestions().get(i);
                LinearLayout problem_tv_Linear = new HB_JW_ProductDetailWenDaTV(getActivity(), null);
                TextView question_tv = problem_tv_Linear.findViewById(R.id.question_tv);
                TextView problem_tv_cont = problem_tv_Linear.findViewById(R.id.problem_tv_cont);
                problem_tv_cont.setText(questionsBean.getTitle());
                // Only the first answer is shown. A question with no answers leaves question_tv at
                // its layout text.
                if (questionsBean.getCompanyAnswer().size() > 0) {
                    question_tv.setText(questionsBean.getCompanyAnswer().get(0).getContent());
                }

                llContainerWenda.addView(problem_tv_Linear);
            }

        } else {
            lLayoutParentWenda.setVisibility(View.GONE);
        }

    }
    /**
     * Fills the promotion card's title and text. When an image URL is present, it loads the image
     * and opens a one-image preview at index 0 when tapped.
     */
    private void setCompanyZhaoShang(HB_JW_CompanyHomeBean.ResultBean bean) {
        HB_JW_CompanyHomeBean.ResultBean.CompanyKefuConfigBean companyKefuConfig = bean.getCompanyKefuConfig();
        tvTuiguangTitle.setText(companyKefuConfig.getTitle());
        tvTugunagContent.setText(companyKefuConfig.getContent());
        String kefuPic = companyKefuConfig.getKefuPic();
        if (kefuPic != null && kefuPic.length() > 0) {
            List<HB_JW_ImageViewInfo> list = new ArrayList<>();
            list.clear();
            HB_JW_ImageViewInfo info = new HB_JW_ImageViewInfo(kefuPic);
            list.add(info);
            Glide.with(getActivity()).load(kefuPic).into(imageTuiguang);
            imageTuiguang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HB_JW_PreviewImageView.save(imageTuiguang, 0, list);
                }
            });
        }
        
    }


    /**
     * Routes the bound clicks by view id. Ids not listed here fall through to the default case and
     * do nothing.
     */
    @OnClick({R.id.lijiliuyan_tv, R.id.ic_company_down_rl, R.id.company_fenxiang_ll, R.id.tv_more_gongsidongtai,R.id.company_yanshi_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_gongsidongtai:
                // Passes a null view, 0 and a fixed text to the host callback, which must already
                // be set.
                HBJWIBase_view_id.setViewOrId(null,0,"我要去新闻列表了");
                break;
            case R.id.ic_company_down_rl: {
                // Expanded to collapsed: the fixed 100dp height is applied in a posted runnable,
                // so it runs after the current layout pass.
                if (Is_webView) {
                    //已经开
                    icCompanyDown.setImageResource(R.drawable.ic_company_down);
                    Is_webView = false;
                    webView.post(() -> {
                        webView.measure(0, 0);
                        int collapsedHeight = (int) getResources().getDimension(R.dimen.dp_100);
                        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                        layoutParams.height = collapsedHeight;
                        webView.setLayoutParams(layoutParams);
                        Logger.d("webView高度" + collapsedHeight);

                    });
                } else {
                    //已经关
                    icCompanyDown.setImageResource(R.drawable.ic_company_up);
                    Is_webView = true;
                    // measure(0, 0) uses an UNSPECIFIED spec for both dimensions, so the measured
                    // height is the full content height rather than the current bounded one.
                    webView.measure(0, 0);
                    int fullHeight = webView.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = fullHeight;
                    webView.setLayoutParams(layoutParams);
                    Logger.d("webView高度" + fullHeight);
                }
                
                break;
            }
            case R.id.company_fenxiang_ll:
                // Assumes the host activity is ActivityCompanyBlogHBJW. The share flags are set
                // before its showshare method runs.
                ActivityCompanyBlogHBJW companyBlogActivity = (ActivityCompanyBlogHBJW) getActivity();
                HaiBaoShare();
                HB_JW_GlobalStaticVar.shareBoolean = true;
                companyBlogActivity.showshare();
                break;
            case R.id.lijiliuyan_tv: {

                try {
                    // Before the first event, result is null; the resulting exception is caught,
                    // so the tap does nothing. A null colour is caught the same way.
                    HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean bean = result.getCompanyContentInfo();
                    String backGroundColor = bean.getBackGroundColor();
                    // An empty background colour falls back to "#1AAF52". Mode 5, the company id
                    // and the category item are passed to the popup.
                    HB_JW_ShowPopu.opup(lijiliuyan_tv, getActivity(),5, bean.getId(), 0, backGroundColor.length()==0?"#1AAF52":backGroundColor,bean.getCategoryIteam());
                }catch (Exception e){

                }
               
                break;
            } 
            default:
                break;
        }
    }
    /**
     * Delegates filling the contact name, company, address and phone views, and their containers,
     * to HB_JW_PhonePoint.
     */
    private void setContactMode(HB_JW_CompanyHomeBean.ResultBean resultBean) {
        HB_JW_PhonePoint.save(context,resultBean,contactNameTv,contactCompanyTv,contactAddressTv,contactAddressLl,contactNameLl,connectRootLl,phone_tel_li,contactCompanyTv2);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * Only logs when the page becomes visible; it loads no data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Logger.d("更多进来-----当前页面为Home");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Reads the stored result. Companies with vipLevel above zero get the first contact card and
     * the QR views. All others are passed to VIPContactSet with the company's category item and
     * id, and it sets both cards and the QR container.
     */
    private void VIP_XINSHI() {
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean companyContentInfo = result.getCompanyContentInfo();
        if (result.getCompanyRegisterInfo().getVipLevel()>0){
            //VIP----
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        }else {
            //VIP试用
            new VIPContactSet(getActivity(),contact_CardView_1,contact_CardView_2,companyContentInfo.getCategoryIteam(),companyContentInfo.getId(),coderoot_ll);
            
        }
    }

	/**
	 * Sets the global ebook-share flag when the ebook content is longer than 10 characters and the
	 * company has a VIP level above zero. This method only ever sets the flag to true, and any
	 * exception, such as from missing registration info, is ignored.
	 */
	private void HaiBaoShare() {
        try {
            if (result.getCompanyEbook() != null) {
                //电子书********************************************

                HB_JW_CompanyHomeBean.ResultBean.CompanyEbookBean companyEbook = result.getCompanyEbook();
                if (companyEbook != null) {
                    if (companyEbook.getContent() != null && companyEbook.getContent().length() > 10&&result.getCompanyRegisterInfo().getVipLevel()>0) {
                        HB_JW_GlobalStaticVar.companyEbookBoolean=true;
                    }
                }
            }
        } catch (Exception e) {

        }

    }
    /**
     * Sends the thumbs-up request and shows the server's result text as a toast on success. Errors
     * go to the default subscriber. The local count and flag are left as the click set them,
     * whatever the outcome.
     */
    public void getThumbsUp(HashMap<String, Object> hashMap) {
            HB_JW_RemoteRepository.getInstance().getThumbsUpCompany(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void success(HB_JW_Basebea bean) {
                    HB_JW_ToastUtil.showToast(bean.getResult());

                }
                
            });
    }
    
    /**
     * The bus registration made in initView ends here, after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the callback used by the product-group detail links.
     */
    public void setOnItemClickListener(HB_JW_IsetOnClickPostion listener) {
        HBJWIsetOnClickPostion = listener;
    }

}
