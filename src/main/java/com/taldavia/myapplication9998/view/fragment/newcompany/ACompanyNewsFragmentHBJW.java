/*
 * Shows a company's news list, contact section, QR-code area and VIP-style contact cards inside a
 * pull-to-refresh list. The fragment registers with EventBus in initView and unregisters in
 * onDestroy. A company home model delivered on the main thread is stored first. If the company id
 * is non-zero it then starts the first news request, and it fills the contact, code and VIP views.
 * The news request is subscribed with a NewsCallback built from this fragment, and the public
 * static helpers near the end let outside callback objects that hold the fragment read and change
 * its paging, refresh and VIP flags, append news or show products.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDBBeanCompanyNewsBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.hbjwadapter.ACompanyNewsAdapter;
import com.taldavia.myapplication9998.hbjwadapter.ProductListFlowlyouy2AdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.VIPContactSet;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.pointmodle.HB_JW_PhonePoint;
import com.taldavia.myapplication9998.pointmodle.HB_JW_ScannCode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyNewsFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.recycle)
    public RecyclerView recycleView;
    @BindView(R.id.null_view)
    public TextView nullView;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;

/**
 * Next page number sent to the server, starting at 1; incrementPage and setPage are the only code
 * here that change it.
 */
public int page = 1;
    public HB_JW_CompanyHomeBean.ResultBean companyResult;
    public String companyName; //传递过去得companyName
    public int categoryId;
        /**
         * Holds converted news from every page received; addNewsItems only appends to it and
         * nothing in this class clears it.
         */
        public List<HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean> companyNews = new ArrayList<>();
        public ACompanyNewsAdapter newsAdapter;
        public String keyword = null;
        public String filter = null;
        public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> products = new ArrayList<>();
        public ProductListFlowlyouy2AdapterHBJW productAdapter;
        /**
         * refreshing, loadingMore, hasVip and vipContact are read and written only through the
         * static helpers below, never by the fragment's own methods.
         */
        public Boolean refreshing=false;
        public Boolean loadingMore=false;
        public   Boolean  vipContact=false;
        public   Boolean hasVip=false;
        /**
         * These two flags are read only by refreshContactVisibility; this class never changes them
         * from their false default.
         */
        public   Boolean hideConnectRoot=false; //用于标识是否需要隐藏  联系商家UI
        public   Boolean hideCodeRoot=false;//用于标识是否需要隐藏  二维码显示

    /**
     * 初始化Vip商城 更多样式
     *      */
    private void VIP_XINSHI(){
        // result is used only in the non-VIP branch, where VIPContactSet receives its category and
        // id along with the two cards and the code area.
        HB_JW_CompanyHomeBean.ResultBean.CompanyContentInfoBean  result=companyResult.getCompanyContentInfo();

        // A VIP level above zero shows the first contact card, hides the second and shows the code
        // area, the same state eventData applies; level zero or below hands these views to
        // VIPContactSet instead.
        if(companyResult.getCompanyRegisterInfo().getVipLevel()>0) {// 是VIP
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        }else {
        new VIPContactSet(getActivity(),contact_CardView_1,contact_CardView_2,result.getCategoryIteam(),result.getId(),coderoot_ll);


        }


    }

    @Override
        public int getLayoutId() {
            return R.layout.fragment_acompany_news;
        }

        @Override
        public void initView() {
           // Registering before any data arrives is what lets CompanyHomeBean and eventData
           // receive posts; onDestroy undoes it so the bus stops delivering to this fragment.
           EventBus.getDefault().register(this);
            //刚开始没有加载出信息的时候,将联系商家那一栏隐藏
            connectRootLl.setVisibility(View.GONE);
            initRefresh();
        }

        /**
         * 请求实力商家信息返回的模型
         *
         * @param companyHomeBean
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void CompanyHomeBean(HB_JW_CompanyHomeBean companyHomeBean) {
            // companyResult must be set before loadCompanyNews and VIP_XINSHI run, since both read
            // it.
            companyResult = companyHomeBean.getResult();
            categoryId = companyResult.getCompanyContentInfo().getCategoryIteam();
            //有companyId的时候才加载动态,否则不加载
            if (companyResult.getCompanyContentInfo().getId() != 0) {
                companyName = companyResult.getCompanyContentInfo().getName();
                loadCompanyNews();
            }
            //将模型传到联系商家的数据
            setContactMode(companyResult);
            // 申请二维码
            setCode(companyResult);

//vip新式显示ui  方法

            VIP_XINSHI();
            // A new ContactClickListener is attached each time a model is delivered, replacing the
            // previous one.
            lijiliuyan_tv.setOnClickListener(new ContactClickListener(this));



        }

            /**
             * 用于适配 vip 更新样式提示 后更改viP 显示样式
             * @param message
             */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message message){
        if(message!=null) {

            // Only a message whose text equals this exact string changes the UI; it forces the
            // same layout VIP_XINSHI uses for a VIP level above zero.
            if(message.getStr().equals("VIP联系方式更新UI界面")){  // VIP类型  更改UI显示

                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);

            }

        }
    }

    @Override
        public void onDestroy() {
            super.onDestroy();
            // Unregistering after super.onDestroy ends event delivery to this fragment.
            EventBus.getDefault().unregister(this);
        }

    /**
     * 加载公司动态
     */
    private void loadCompanyNews() {
        // Parameters for one page; for example page 1 with pageSize 10 asks for the first ten
        // items of category categoryId for this company.
        HashMap<String, Object> params = new HashMap<>();
        //文章类别
        params.put("categoryIteam", categoryId);
        //公司ID
        params.put("companyId", companyResult.getCompanyContentInfo().getId());
        //页数
        params.put("page", page);
        //每页长度
        params.put("pageSize", 10);

        // This method never changes page, so repeated calls fetch the same page unless
        // incrementPage or setPage has moved it.
        HB_JW_RemoteRepository.getInstance().getCompanyNewsByComid(params)
            .subscribeWith(new NewsCallback(this    ));
    }

    /**
     * 根据标识显示或隐藏联系商家和二维码
     */
    private void refreshContactVisibility() {
        // Each flag maps directly, true to GONE and false to VISIBLE, so calling this overrides
        // any earlier visibility of both sections.
        if (hideConnectRoot) {
            connectRootLl.setVisibility(View.GONE);
        } else {
            connectRootLl.setVisibility(View.VISIBLE);
        }
        if (hideCodeRoot) {
            coderoot_ll.setVisibility(View.GONE);
        } else {
            coderoot_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将返回的动态转换后加入列表并刷新
     *
     * @param newsBean
     */
    private void addNewsItems(HB_JW_CompanyDBBeanCompanyNewsBean newsBean) {
        // An empty news list adds nothing but still reaches the adapter step below.
        List<HB_JW_CompanyDBBeanCompanyNewsBean.ResultBean.NewsBean> news = newsBean.getResult().getNews();
        if (news.size() > 0) {
            for (int index = 0; index < news.size(); index++) {
                // Each server item is copied into the home-model news type so all pages share one
                // list and one adapter; the item's name is taken from the remote category name,
                // not the title.
                HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean item = new HB_JW_CompanyHomeBean.ResultBean.CompanyNewsBean();
                HB_JW_CompanyDBBeanCompanyNewsBean.ResultBean.NewsBean source = news.get(index);
                item.setHits(source.getHits());
                item.setId(source.getId());
                item.setRemoteCategoryId(source.getRemoteCategoryId());
                item.setName(source.getRemoteCategoryName());
                item.setCategoryIteam(source.getCategoryIteam());
                //取第一张图片作为封面
                if (source.getPics() != null && source.getPics().size() > 0) {
                    // Only the first picture becomes the cover; an item without pictures gets no
                    // image set.
                    item.setImage((String) source.getPics().get(0));
                }
                item.setTitle(source.getTitle());
                companyNews.add(item);
            }
        }
        // The adapter is created lazily, only once the list holds at least one item and
        // recycleView is bound; later responses reuse it, passing the whole accumulated list
        // before notifying. While every response so far has been empty, no adapter or layout
        // manager is set.
        if (newsAdapter == null && recycleView != null) {
            if (companyNews.size() > 0) {
                newsAdapter = new ACompanyNewsAdapter(getActivity(), companyNews);
                recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recycleView.setAdapter(newsAdapter);
            }
        } else if (newsAdapter != null && companyNews.size() > 0) {
            newsAdapter.setdata(companyNews);
            newsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 以两列网格显示产品
     *
     * @param newsBean
     */
    private void showProducts(HB_JW_CompanyDBBeanCompanyNewsBean newsBean) {
        // Unlike news, products are not appended: each call builds a new adapter and switches the
        // list to a two-column grid, so the list then shows products in place of news.
        ArrayList productList = (ArrayList) newsBean.getResult().getProduct();
        productAdapter = new ProductListFlowlyouy2AdapterHBJW(getActivity());
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycleView.setAdapter(productAdapter);
        productAdapter.setData(productList);
        productAdapter.notifyDataSetChanged();
        // The click listener receives the same list given to the adapter, so item positions match.
        productAdapter.setOnItemClickListener(new ProductClickListener(this, productList));
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // One listener object, built with this fragment, handles both pull-to-refresh and
        // load-more.
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this)); //刷新
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));//刷新头
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * 设置二维码
     *
     * @param result
     */
    private void setCode(HB_JW_CompanyHomeBean.ResultBean result) {
        HB_JW_ScannCode codeManager = new HB_JW_ScannCode();
        codeManager.codeListView(context,result,coderoot_ll);
    }

    /**
     * 绑定联系商家数据
     *
     * @param result
     */
    private void setContactMode(HB_JW_CompanyHomeBean.ResultBean result) {
        // All contact views, including connectRootLl that initView hid, are passed with the
        // company result to HB_JW_PhonePoint.save.
        HB_JW_PhonePoint.save(context,result,contactNameTv,contactCompanyTv,contactAddressTv,contactAddressLl,contactNameLl,connectRootLl,phone_tel_li,contactCompanyTv2);
    }

    // 供外部回调类访问的静态方法

    public static Boolean getLoadingMore(ACompanyNewsFragmentHBJW fragment) {
        return fragment.loadingMore;
    }

    public static Boolean getRefreshing(ACompanyNewsFragmentHBJW fragment) {
        return fragment.refreshing;
    }

    public static String getCompanyName(ACompanyNewsFragmentHBJW fragment) {
        return fragment.companyName;
    }

    public static Boolean getHasVip(ACompanyNewsFragmentHBJW fragment) {
        return fragment.hasVip;
    }

    public static Boolean getVipContact(ACompanyNewsFragmentHBJW fragment) {
        return fragment.vipContact;
    }

    public static void applyContactVisibility(ACompanyNewsFragmentHBJW fragment) {
        fragment.refreshContactVisibility();
    }

    /**
     * 返回当前页数后再加一
     */
    public static int incrementPage(ACompanyNewsFragmentHBJW fragment) {
        // Post-increment: with page 1 this returns 1 and leaves page at 2, so the caller gets the
        // page just used, not the next one.
        return fragment.page++;
    }

    public static void requestCompanyNews(ACompanyNewsFragmentHBJW fragment) {
        fragment.loadCompanyNews();
    }

    /**
     * Each setter stores the value and returns it unchanged, so a caller can assign and use the
     * result in one expression.
     */
    public static Boolean setLoadingMore(ACompanyNewsFragmentHBJW fragment, Boolean value) {
        fragment.loadingMore = value;
        return value;
    }

    public static Boolean setRefreshing(ACompanyNewsFragmentHBJW fragment, Boolean value) {
        fragment.refreshing = value;
        return value;
    }

    public static Boolean setHasVip(ACompanyNewsFragmentHBJW fragment, Boolean value) {
        fragment.hasVip = value;
        return value;
    }

    public static Boolean setVipContact(ACompanyNewsFragmentHBJW fragment, Boolean value) {
        fragment.vipContact = value;
        return value;
    }

    /**
     * appendNews adds to the accumulated news list, while bindProducts below replaces the list's
     * content with products.
     */
    public static void appendNews(ACompanyNewsFragmentHBJW fragment, HB_JW_CompanyDBBeanCompanyNewsBean newsBean) {
        fragment.addNewsItems(newsBean);
    }

    public static void bindProducts(ACompanyNewsFragmentHBJW fragment, HB_JW_CompanyDBBeanCompanyNewsBean newsBean) {
        fragment.showProducts(newsBean);
    }

    public static int setPage(ACompanyNewsFragmentHBJW fragment, int value) {
        fragment.page = value;
        return value;
    }
}
