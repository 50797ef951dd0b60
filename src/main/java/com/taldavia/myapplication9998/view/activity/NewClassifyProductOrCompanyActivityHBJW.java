/*
 * Shows a paged list of companies or products for one category group, narrowed by an address, a
 * category and a sort order that the user picks from three drop-down popups. onCreate reads the
 * launch extras. getCategory then matches the passed category name against the fetched category
 * tree to seed the filter, and calls getData from both its success and failure callbacks, so the
 * first list load waits for the category request. Each popup pick rewrites the shared strings
 * addressStr, categoryStr, filters or sotrs, resets page to 1 and calls getData. getData rebuilds
 * paramsMap and sends it to the company or product endpoint, depending on productOrCompany.
 * showCompany or showProduct then replace the list on page 1 and append on later pages, while
 * pull-to-refresh and load-more drive page and the isRefresh and isLoadMore flags.
 */
package com.taldavia.myapplication9998.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_HotProductsBean;
import com.taldavia.myapplication9998.bean.HB_JW_KeyValueBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeBannerBean;
import com.taldavia.myapplication9998.bean.HomeFindProductBean;
import com.taldavia.myapplication9998.hbjwadapter.CityAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.FindCompanyListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.FindProductListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.FirstCategoryAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.KeyValueAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.NewClassifyProductOrCompanyAdAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.PrivnceAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.SecondCategoryAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 产品分类或公司分类
 */
public class NewClassifyProductOrCompanyActivityHBJW extends HB_JW_BaseActivity {
    /**
     * Used only as a tap target: onCreate gives it a click listener that opens SearchActivityHBJW
     * instead of taking text here.
     */
    @BindView(R.id.search_edit)
    public TextView searchEdit;
    /**
     * Entry to the ranking screens; with the two lines below it, onViewClicked maps these to
     * HotProdutActivityHBJW modes 0, 1 and 2, passing productOrCompany along.
     */
    @BindView(R.id.hot_paihang_line)
    public LinearLayout hotPaihangLine;
    @BindView(R.id.hot_paihang_ima)
    public ImageView hotPaihangIma;
    @BindView(R.id.want_paihang_line)
    public LinearLayout wantPaihangLine;
    @BindView(R.id.want_paihang_ima)
    public ImageView wantPaihangIma;
    @BindView(R.id.start_product_line)
    public LinearLayout startProductLine;
    @BindView(R.id.start_product_ima)
    public ImageView startProductIma;
    /**
     * Anchor for the address popup. addressChoseText shows the chosen area and is marked selected
     * once a choice is made, and addressChoseArror turns 0 to 180 degrees on opening and 180 to
     * 360 on closing.
     */
    @BindView(R.id.address_chose_line)
    public LinearLayout addressChoseLine;
    @BindView(R.id.address_chose_text)
    public TextView addressChoseText;
    @BindView(R.id.address_chose_arror)
    public ImageView addressChoseArror;
    /**
     * Anchor for the category popup; its text shows the matched or picked category name.
     */
    @BindView(R.id.category_chose_line)
    public LinearLayout categoryChoseLine;
    @BindView(R.id.category_chose_text)
    public TextView categoryChoseText;
    @BindView(R.id.category_chose_arror)
    public ImageView categoryChoseArror;
    /**
     * Anchor for the sort popup; only its arrow changes, since a sort pick does not rewrite
     * paixuChoseText.
     */
    @BindView(R.id.paixu_chose_line)
    public LinearLayout paixuChoseLine;
    @BindView(R.id.paixu_chose_text)
    public TextView paixuChoseText;
    @BindView(R.id.paixu_chose_arror)
    public ImageView paixuChoseArror;
    /**
     * Two-column ad grid, filled by showAdData and hidden when getad returns no entries.
     */
    @BindView(R.id.ad_recycle)
    public MyRecycleView adRecycle;
    /**
     * Holds either the company adapter or the product adapter, depending on productOrCompany. It
     * is hidden in favour of noDataView when page 1 comes back empty.
     */
    @BindView(R.id.content_recycle)
    public RecyclerView contentRecycle;

    /**
     * Last arrow rotation started by onViewClicked; each tap on a filter line replaces it with a
     * new animator.
     */
    public ObjectAnimator objectAnimator;
    /**
     * Label shown in addressChoseText: the province name alone, or the province plus the city with
     * one trailing 市 removed. For example, 广东 with 广州市 gives 广东广州.
     */
    public String area;
    /**
     * Flipped on each tap of the address line and read only to pick which way the arrow turns on
     * the next tap.
     */
    public boolean addressIsOpen = false;
    /**
     * Address popup; addressPopShow builds a new one whenever none exists or the current one is
     * not showing, and getData dismisses it before each fetch.
     */
    public HB_JW_CommonPopupWindow addressChosecommonPopupWindowHBJW;
    /**
     * Request parameters for getData, which clears and refills it on every call; getCategory and
     * getad build their own local maps of the same name.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Address part of the filter, every clause ending in a comma, such as address@=广东,address@=广州,
     * ; empty until an address is picked.
     */
    public String addressStr = "";
    /**
     * Category name from the launch intent, replaced by the second-level name picked in the
     * category popup. It is compared with equals against both first- and second-level names.
     */
    public String categoryName;
    /**
     * Read once from SPUtil key CATEGORIES_ID in onCreate and sent as categoryIteam by getData and
     * getad.
     */
    public int categoryIteamId;
    /**
     * Category popup, built anew on every showCategoryPop call so it reflects the current
     * categoryName.
     */
    public HB_JW_CommonPopupWindow categoryPop;
    /**
     * Category tree stored by getCategory; null until that request succeeds, and showCategoryPop
     * opens nothing while it is null or empty.
     */
    public List<HomeFindProductBean.ResultBean> categoryResult;
    /**
     * Category clause with a trailing comma: categoryId==N, when productOrCompany is true,
     * otherwise IteamClassId==N, ; empty when no category matched.
     */
    public String categoryStr = "";
    /**
     * Sort value sent as Sorts; while empty, getData leaves the parameter out. The sort popup sets
     * it to one of its three values.
     */
    public String sotrs = "";
    /**
     * Full filter string, normally addressStr followed by categoryStr, still carrying the trailing
     * comma that getData cuts off before sending.
     */
    public String filters = "";
    /**
     * Like addressIsOpen, these flip on every tap of their line and only choose the arrow's
     * rotation direction.
     */
    public boolean categoryIsOpen = false;
    public boolean paixuIsOpen = false;
    /**
     * Sort popup, built anew on every showPaixuPop call.
     */
    public HB_JW_CommonPopupWindow paixuPop;
    /**
     * One-based page index. Any filter or sort pick and pull-to-refresh set it to 1, load-more
     * increments it before fetching, and a failed load-more steps it back.
     */
    public int page = 1;
    /**
     * Created on the first non-empty company page and bound to companyList itself, so later pages
     * only need notifyDataSetChanged.
     */
    public FindCompanyListAdapterHBJW findCompanyListAdapter;
    public List<HB_JW_CompanyListBean.ResultBean> companyList = new ArrayList<>();
    /**
     * Product counterpart of the company adapter, bound to productList in the same way.
     */
    public FindProductListAdapterHBJW findProductListAdapter;
    public List<HB_JW_HotProductsBean.ResultBean> productList = new ArrayList<>();
    /**
     * Set just before a refresh or load-more fetch so the callback knows which SmartRefreshLayout
     * animation to finish; the callback clears it again.
     */
    public boolean isRefresh;
    public boolean isLoadMore;
    /**
     * From the launch intent, default false. When true, getData loads the company list with
     * companyType 0, filters use address@= and categoryId==, and getad asks for slot 24. When
     * false, it loads products with productType 0, filters use CompanyAddress@= and
     * IteamClassId==, and getad asks for slot 23.
     */
    public boolean productOrCompany;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.bar_back)
    public ImageView barBack;


    /**
     * 选择地址弹窗
     */
    private void addressPopShow() {
        //获取到实体类数据集合
        List<HB_JW_Address.Prievnce> addresses = HB_JW_XmlUtil.pullXml(this);
        //全国
        HB_JW_Address.Prievnce prievnce = new HB_JW_Address.Prievnce();
        // Prepends a 全国 entry with no city list, so every province from the XML sits one index
        // later in the adapter and in the saved home_privnceIndex.
        prievnce.setAddressName("全国");
        prievnce.setCityAddress(null);
        addresses.add(0, prievnce);
        // Builds a fresh popup whenever the old one is absent or closed, so the province list and
        // the saved selections are reloaded on each opening; a popup already showing is left as it
        // is.
        if (addressChosecommonPopupWindowHBJW == null || !addressChosecommonPopupWindowHBJW.isShowing()) {
            addressChosecommonPopupWindowHBJW = new HB_JW_CommonPopupWindow.Builder(this)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .setView(R.layout.pop_crm_address_chose)
                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            // The address and category popups share the pop_crm_address_chose
                            // layout: the left list holds the first level and the right list the
                            // second.
                            RecyclerView shenqRecycleView = view.findViewById(R.id.shengqu_recycle_view);
                            RecyclerView shiquRecycleView = view.findViewById(R.id.shiqu_recycle_view);
                            HB_JW_LogUtil.e("address====", "" + addresses);
                            if (addresses != null && addresses.size() > 0) {
                                PrivnceAdapterHBJW prievnceAdapter = new PrivnceAdapterHBJW(NewClassifyProductOrCompanyActivityHBJW.this, addresses);
                                shenqRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivityHBJW.this));
                                shenqRecycleView.setAdapter(prievnceAdapter);
                                //二级数据展示
                                int privnceIndex = SPUtil.getInstance().getInt("home_privnceIndex", -1);
                                if (privnceIndex != -1) {
                                    prievnceAdapter.setSelectIndex(privnceIndex);
                                    shenqRecycleView.scrollToPosition(privnceIndex);
                                    com.taldavia.myapplication9998.bean.HB_JW_Address.Prievnce selectPrievnce = addresses.get(privnceIndex);
                                    twoLeveShow(selectPrievnce, selectPrievnce.getCityAddress(), shiquRecycleView);
                                } else {
                                    //未选择的，默认展示第一个
                                    com.taldavia.myapplication9998.bean.HB_JW_Address.Prievnce stringPrievnceEntry = addresses.get(0);
                                    if (stringPrievnceEntry != null) {
                                        List<HB_JW_Address.Prievnce.CityAddress> cityAddress = stringPrievnceEntry.getCityAddress();
                                        if (cityAddress != null) {
                                            List<HB_JW_Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                                            List<HB_JW_Address.Prievnce.CityAddress> data = new ArrayList<>();
                                            for (HB_JW_Address.Prievnce.CityAddress.TownAddress address : townAddress) {
                                                HB_JW_Address.Prievnce.CityAddress item = new HB_JW_Address.Prievnce.CityAddress();
                                                item.setAddressName(address.getAddressName());
                                                item.setId(address.getId());
                                                data.add(item);
                                            }
                                            final CityAdapterHBJW cityAdapter = new CityAdapterHBJW(NewClassifyProductOrCompanyActivityHBJW.this, data);
                                            shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivityHBJW.this));
                                            shiquRecycleView.setAdapter(cityAdapter);
                                            //二级数据展示
                                            int cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
                                            if (cityIndex != -1) {
                                                cityAdapter.setSelectIndex(cityIndex);
                                            }
                                            cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                public String tempAddressStr = "";

                                                @Override
                                                public void onItemClick(View itemView, int position) {
                                                    prievnceAdapter.setSelectIndex(0);
                                                    cityAdapter.setSelectIndex(position);
                                                    SPUtil.getInstance().put("home_privnceIndex", 0);
                                                    SPUtil.getInstance().put("home_cityIndex", position);
                                                    //省份
                                                    String privnceName = stringPrievnceEntry.getAddressName();
                                                    //城市
                                                    String cityName = data.get(position).getAddressName();
                                                    if (cityName.equals("全部")) {
                                                        //只是市
                                                        area = privnceName;
                                                        tempAddressStr = (productOrCompany ? "address@=" : "CompanyAddress@=") + privnceName + ",";
                                                    } else {
                                                        //市 区
                                                        area = privnceName + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName);
                                                        tempAddressStr = productOrCompany ? "address@=" + privnceName + "," + "address@=" + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName) + "," : "CompanyAddress@=" + privnceName + "," + "CompanyAddress@=" + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName) + ",";
                                                    }
                                                    addressChoseText.setText(area);
                                                    addressChoseText.setSelected(true);

                                                    page = 1;
                                                    addressStr = tempAddressStr;
                                                    filters = tempAddressStr + categoryStr;

                                                    getData();

                                                    if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                                                        addressChosecommonPopupWindowHBJW.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                                // A province tap highlights it and saves its index. It also drops
                                // the saved city index, so the new city list starts with no row
                                // restored.
                                prievnceAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                    public String tempAddressStr = "";

                                    @Override
                                    public void onItemClick(View itemView, int position) {
                                        prievnceAdapter.setSelectIndex(position);
                                        SPUtil.getInstance().remove("home_cityIndex");
                                        SPUtil.getInstance().put("home_privnceIndex", position);
                                        com.taldavia.myapplication9998.bean.HB_JW_Address.Prievnce stringPrievnceEntry = addresses.get(position);
                                        if (stringPrievnceEntry != null) {
                                            // The 全国 entry applies at once instead of waiting for
                                            // a city pick: the right list gets an adapter built
                                            // with null data, the label and filter switch to 全国,
                                            // and page 1 is reloaded.
                                            if (stringPrievnceEntry.getAddressName().equals("全国")) {
                                                final CityAdapterHBJW cityAdapter = new CityAdapterHBJW(NewClassifyProductOrCompanyActivityHBJW.this, null);
                                                shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivityHBJW.this));
                                                shiquRecycleView.setAdapter(cityAdapter);

                                                area = stringPrievnceEntry.getAddressName();
                                                addressChoseText.setText(area);
                                                addressChoseText.setSelected(true);

                                                // With productOrCompany false this gives
                                                // CompanyAddress@=全国, and filters becomes that
                                                // clause followed by the current categoryStr.
                                                tempAddressStr = (productOrCompany ? "address@=" : "CompanyAddress@=") + area + ",";
                                                addressStr = tempAddressStr;
                                                filters = tempAddressStr + categoryStr;

                                                page = 1;
                                                getData();

                                                if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                                                    addressChosecommonPopupWindowHBJW.dismiss();
                                                }

                                                // Returns so the 全国 entry, whose city list is null,
                                                // never reaches twoLeveShow.
                                                return;
                                            }
                                            // Any other province only fills the right list here;
                                            // the list is not reloaded until a city row is tapped.
                                            List<com.taldavia.myapplication9998.bean.HB_JW_Address.Prievnce.CityAddress> cityAddress = stringPrievnceEntry.getCityAddress();
                                            twoLeveShow(stringPrievnceEntry, cityAddress, shiquRecycleView);
                                        }
                                    }
                                });
                            }
                        }
                    }).create();
        }
        // Shown directly below the address line; a popup that is already showing is not shown
        // again.
        if (addressChosecommonPopupWindowHBJW != null && (!addressChosecommonPopupWindowHBJW.isShowing())) {
            addressChosecommonPopupWindowHBJW.showAsDropDown(addressChoseLine);
        }
    }

    /**
     * 获取产品分类
     */
    private void getCategory() {
        // Local map, separate from the paramsMap field that getData clears and reuses.
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Uses the same CATEGORIES_ID value that onCreate stores in categoryIteamId.
        paramsMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        HB_JW_RemoteRepository.getInstance().getAllCategoriesByIteam(paramsMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HomeFindProductBean>() {

                    @Override
                    public void success(HomeFindProductBean data) {
                        if (data != null) {
                            // Kept for showCategoryPop, which builds both popup levels from this
                            // tree.
                            categoryResult = data.getResult();
                            if (categoryResult != null && categoryResult.size() > 0) {
                                for (HomeFindProductBean.ResultBean resultBean : categoryResult) {
                                    //一级分类
                                    if (resultBean.getName().equals(categoryName)) {
                                        // A first-level name match puts that category's id into
                                        // the filter and shows the name on the category line.
                                        categoryChoseText.setText(categoryName);

                                        // For example, id 12 gives categoryId==12, when
                                        // productOrCompany is true. filters is overwritten with
                                        // the category clause alone, not appended to. The loop
                                        // does not stop at a match, so if several entries share
                                        // the name, the last one decides.
                                        categoryStr = productOrCompany ? ("categoryId==" + resultBean.getCategoryId() + ",") : ("IteamClassId==" + resultBean.getCategoryId() + ",");
                                        filters = categoryStr;
                                    } else {
                                        // Otherwise the second-level names are searched as well,
                                        // so the launch name may match either level.
                                        List<HomeFindProductBean.ResultBean.SubCategoriesBean> subCategories = resultBean.getSubCategories();
                                        if (subCategories != null && subCategories.size() > 0) {
                                            for (HomeFindProductBean.ResultBean.SubCategoriesBean subCategoriesBean : subCategories) {
                                                //二级分类
                                                if (subCategoriesBean.getName().equals(categoryName)) {
                                                    categoryChoseText.setText(categoryName);

                                                    categoryStr = productOrCompany ? ("categoryId==" + subCategoriesBean.getCategoryId() + ",") : ("IteamClassId==" + subCategoriesBean.getCategoryId() + ",");
                                                    filters = categoryStr;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Called whether or not a name matched, so the first list load carries the
                        // category filter only when one was found.
                        getData();
                    }

                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                        // On failure the list still loads, without a category filter and with
                        // categoryResult left as it was.
                        getData();
                    }
                });
    }

    /**
     * 决定是展示公司还是产品
     */
    private void getData() {
        // Closes the address popup on every fetch, including refresh and load-more.
        if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
            addressChosecommonPopupWindowHBJW.dismiss();
        }
        // Clearing first drops filters or Sorts left over from an earlier call when they are now
        // empty.
        paramsMap.clear();
        paramsMap.put("categoryIteam", categoryIteamId);
        paramsMap.put("page", page);
        // Fixed page size of 15 rows per request.
        paramsMap.put("pageSize", 15);
        if (!TextUtils.isEmpty(filters)) {
            // Cuts the trailing comma: address@=广东,categoryId==12, is sent as
            // address@=广东,categoryId==12 .
            paramsMap.put("filters", filters.substring(0, filters.length() - 1));
        }
        if (!TextUtils.isEmpty(sotrs)) {
            paramsMap.put("Sorts", sotrs);
        }
        // True fetches the company list, false the product list; both callbacks share the same
        // refresh and paging handling.
        if (productOrCompany) {
            paramsMap.put("companyType", 0);
            // The second subscriber argument is true only for page 1, so refreshes and filter
            // changes are told apart from load-more pages.
            HB_JW_RemoteRepository.getInstance().getCompanyList(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyListBean>(this,
                            (page==1))
                    {
                        @Override
                        public void success(HB_JW_CompanyListBean companyListBean) {
                            if (companyListBean != null) {
                                List<HB_JW_CompanyListBean.ResultBean> result = companyListBean.getResult();
                                // The rows are shown before the refresh or load-more animation is
                                // finished.
                                showCompany(result);

                                // Only the animation that started this fetch is finished; a fetch
                                // started from a popup pick has neither flag set.
                                if(isLoadMore){
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }

                                if(isRefresh){
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }
                        }

                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if(isLoadMore){
                                // A failed load-more steps page back so the next pull asks for the
                                // same page again; a failed page 1 leaves the list as it was.
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }

                            if(isRefresh){
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }
                    });
        } else {
            // Product branch, built the same way as the company branch but with productType 0 and
            // the product endpoint.
            paramsMap.put("productType", 0);
            HB_JW_RemoteRepository.getInstance().getProductsByIteam(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_HotProductsBean>(this,
                            (page==1))
                    {
                        @Override
                        public void success(HB_JW_HotProductsBean hotProductsBean) {
                            if (hotProductsBean != null) {
                                List<HB_JW_HotProductsBean.ResultBean> result = hotProductsBean.getResult();
                                // Same page handling as the company branch: page 1 replaces the
                                // rows, and later pages append.
                                showProduct(result);

                                if(isLoadMore){
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }

                                if(isRefresh){
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;

                                }
                            }
                        }

                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            // Same rollback as the company branch: page returns to the last loaded
                            // page.
                            if(isLoadMore){
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }

                            if(isRefresh){
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }
                    });
        }
    }

    /**
     * 广告图
     */
    private void getad() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("categoryIteam", categoryIteamId);
        // Ad slot 24 when productOrCompany is true, otherwise 23; the slot goes with the same
        // categoryIteam as the list.
        paramsMap.put("position", productOrCompany ? 24 : 23);
        HB_JW_RemoteRepository.getInstance().getTopPic(paramsMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewHomeBannerBean>() {

                    @Override
                    public void success(HB_JW_NewHomeBannerBean data) {
                        if (data != null) {
                            List<HB_JW_NewHomeBannerBean.ResultBean> result = data.getResult();
                            // Only a non-null response reaches showAdData; on failure adRecycle is
                            // not touched here.
                            showAdData(result);
                        }
                    }
                });
    }

    /**
     * 展示公司
     *
     * @param result
     */
    private void showCompany(List<HB_JW_CompanyListBean.ResultBean> result) {
        // A non-empty page shows the list. An empty or null one shows the no-data view on page 1,
        // or a no more data toast on later pages, and keeps the rows already listed.
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            contentRecycle.setVisibility(View.VISIBLE);

            // Page 1 replaces the rows, for example after a filter change; later pages append, so
            // two full pages of 15 give 30 rows.
            if (page == 1) {
                companyList.clear();
                companyList.addAll(result);
            } else {
                companyList.addAll(result);
            }

            if (companyList != null && companyList.size() > 0) {
                // The adapter holds companyList itself, so it is created once and later pages only
                // need notifyDataSetChanged.
                if (findCompanyListAdapter == null) {
                    findCompanyListAdapter = new FindCompanyListAdapterHBJW(this, companyList, true);
                    contentRecycle.setLayoutManager(new LinearLayoutManager(this));
                    contentRecycle.setAdapter(findCompanyListAdapter);
                } else {
                    findCompanyListAdapter.notifyDataSetChanged();
                }
                // Set again after every page; it reads companyList at tap time, so positions on
                // appended pages map to the right company. The company id and categoryIteam are
                // passed to ActivityCompanyBlogHBJW.
                findCompanyListAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        ActivityCompanyBlogHBJW.start(NewClassifyProductOrCompanyActivityHBJW.this,companyList.get(position).getId(),
                                companyList.get(position).getCategoryIteam());
                    }
                });
            }
        } else {
            if(page==1){
                noDataView.setVisibility(View.VISIBLE);
                contentRecycle.setVisibility(View.GONE);
            }else{
                // Reached only on an empty later page; page stays at the value load-more gave it.
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * 展示产品
     *
     * @param result
     */
    private void showProduct(List<HB_JW_HotProductsBean.ResultBean> result) {
        // Mirrors showCompany for products: page 1 replaces, later pages append, and an empty page
        // shows no data or a toast.
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            contentRecycle.setVisibility(View.VISIBLE);

            if (page == 1) {
                productList.clear();
                productList.addAll(result);
            } else {
                productList.addAll(result);
            }

            if (productList != null && productList.size() > 0) {
                // Created once around productList; unlike the company list, no item click listener
                // is set here.
                if (findProductListAdapter == null) {
                    findProductListAdapter = new FindProductListAdapterHBJW(this, productList);
                    contentRecycle.setLayoutManager(new LinearLayoutManager(this));
                    contentRecycle.setAdapter(findProductListAdapter);
                } else {
                    findProductListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if(page==1){
                noDataView.setVisibility(View.VISIBLE);
                contentRecycle.setVisibility(View.GONE);
            }else{
                // Empty later page: the rows already shown stay and only the toast appears.
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * 处理击事件
     *
     * @param level
     * @param selectTownItem
     * @param shiquRecycleView
     */
    private void twoLeveShow(HB_JW_Address.Prievnce selectTownItem, List<com.taldavia.myapplication9998.bean.HB_JW_Address.Prievnce.CityAddress> level, RecyclerView shiquRecycleView) {
        // A null city list leaves the right list as it was.
        if (level != null) {
            // When the first city entry has one of these names, the province is treated as a
            // single city. The town list of its first entry is shown instead, copied into
            // CityAddress items so CityAdapterHBJW can display it.
            if (level.get(0).getAddressName().equals("北京") ||
                    level.get(0).getAddressName().equals("上海") ||
                    level.get(0).getAddressName().equals("天津") ||
                    level.get(0).getAddressName().equals("重庆") ||
                    level.get(0).getAddressName().equals("香港") ||
                    level.get(0).getAddressName().equals("澳门") ||
                    level.get(0).getAddressName().equals("台湾")) {
                //直辖市
                List<com.taldavia.myapplication9998.bean.HB_JW_Address.Prievnce.CityAddress.TownAddress> townAddress = level.get(0).getTownAddress();
                List<HB_JW_Address.Prievnce.CityAddress> data = new ArrayList<>();
                for (HB_JW_Address.Prievnce.CityAddress.TownAddress address : townAddress) {
                    HB_JW_Address.Prievnce.CityAddress item = new HB_JW_Address.Prievnce.CityAddress();
                    item.setAddressName(address.getAddressName());
                    item.setId(address.getId());
                    data.add(item);
                }

                // A new adapter is built on every call, replacing whatever the right list showed
                // before.
                final CityAdapterHBJW cityAdapter = new CityAdapterHBJW(NewClassifyProductOrCompanyActivityHBJW.this, data);
                shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivityHBJW.this));
                shiquRecycleView.setAdapter(cityAdapter);

                //二级数据展示
                int cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);

                // Restores the saved city index, which a province tap clears; reopening the popup
                // on the same province brings the highlight back.
                if (cityIndex != -1) {
                    cityAdapter.setSelectIndex(cityIndex);
                }

                cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    public String tempAddressStr = "";

                    @Override
                    public void onItemClick(View itemView, int position) {
                        cityAdapter.setSelectIndex(position);
                        // Saves the tapped row so the next opening of the popup highlights it
                        // again.
                        SPUtil.getInstance().put("home_cityIndex", position);
                        page = 1;
                        //省份
                        String privnceName = selectTownItem.getAddressName();
                        //城市
                        String cityName = data.get(position).getAddressName();
                        // 全部 filters by province only; any other row adds a second address clause
                        // and a longer label.
                        if (cityName.equals("全部")) {
                            //只是市
                            area = privnceName;
                            tempAddressStr = (productOrCompany ? "address@=" : "CompanyAddress@=") + privnceName + ",";
                        } else {
                            //市 区
                            area = privnceName + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName);
                            // A town name loses a trailing 市 only if it has one. A name without it
                            // is used whole, both in the label and in the second address clause.
                            tempAddressStr = productOrCompany ? "address@=" + privnceName + "," + "address@=" + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName) + "," : "CompanyAddress@=" + privnceName + "," + "CompanyAddress@=" + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName) + ",";
                        }

                        addressChoseText.setText(area);
                        addressChoseText.setSelected(true);
                        addressStr = tempAddressStr;
                        // The address clause goes first and categoryStr keeps the current
                        // category, so picking an address never clears the category.
                        filters = tempAddressStr + categoryStr;

                        getData();
                        if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                            addressChosecommonPopupWindowHBJW.dismiss();
                        }
                    }
                });
            } else {
                //城市
                if (level != null && level.size() > 0) {
                    // Ordinary provinces list their cities directly, without copying.
                    final CityAdapterHBJW cityAdapter = new CityAdapterHBJW(NewClassifyProductOrCompanyActivityHBJW.this, level);
                    shiquRecycleView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivityHBJW.this));
                    shiquRecycleView.setAdapter(cityAdapter);

                    //二级数据展示
                    int cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
                    if (cityIndex != -1) {
                        cityAdapter.setSelectIndex(cityIndex);
                    }

                    cityAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                        public String tempAddressStr = "";

                        @Override
                        public void onItemClick(View itemView, int position) {
                            cityAdapter.setSelectIndex(position);
                            SPUtil.getInstance().put("home_cityIndex", position);
                            // Any city pick restarts paging at page 1.
                            page = 1;
                            //省份
                            String privnceName = selectTownItem.getAddressName();
                            //城市
                            String cityName = level.get(position).getAddressName();
                            if (cityName.equals("全部")) {
                                //只是市
                                area = privnceName;
                                tempAddressStr = (productOrCompany ? "address@=" : "CompanyAddress@=") + privnceName + ",";
                            } else {
                                //市 区
                                area = privnceName + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName);
                                // For province 广东 and city 深圳市 with productOrCompany false, area
                                // is 广东深圳 and the filter is CompanyAddress@=广东,CompanyAddress@=深圳,
                                // .
                                tempAddressStr = productOrCompany ? "address@=" + privnceName + "," + "address@=" + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName) + "," : "CompanyAddress@=" + privnceName + "," + "CompanyAddress@=" + (cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName) + ",";
                            }

                            addressChoseText.setText(area);
                            addressChoseText.setSelected(true);
                            addressStr = tempAddressStr;
                            // Same order as the single-city branch: address clauses, then
                            // categoryStr.
                            filters = tempAddressStr + categoryStr;

                            getData();
                            if (addressChosecommonPopupWindowHBJW != null && addressChosecommonPopupWindowHBJW.isShowing()) {
                                addressChosecommonPopupWindowHBJW.dismiss();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 显示广告图数据
     *
     * @param data
     */
    private void showAdData(List<HB_JW_NewHomeBannerBean.ResultBean> data) {
        //广告位
        if (data != null && data.size() > 0) {
            // Adds the spacing decoration, a two-column grid and the ad adapter; showAdData runs
            // once per onCreate through getad, so the decoration is added once.
            NewClassifyProductOrCompanyAdAdapterHBJW newClassifyProductOrCompanyAdAdapter = new NewClassifyProductOrCompanyAdAdapterHBJW(this, data);
            adRecycle.addItemDecoration(new HB_JW_SpaceGridItemDecoration(3));
            adRecycle.setLayoutManager(new GridLayoutManager(this, 2));
            adRecycle.setAdapter(newClassifyProductOrCompanyAdAdapter);
            adRecycle.setVisibility(View.VISIBLE);
        } else {
            // An empty or null ad list hides the grid completely.
            adRecycle.setVisibility(View.GONE);
        }
    }

    /**
     * 分类弹窗
     */
    private void showCategoryPop() {
        // Nothing opens until getCategory has stored a non-empty tree.
        if (categoryResult != null && categoryResult.size() > 0) {
            // Built anew on every call, so the highlighted rows follow the latest categoryName.
            categoryPop = new HB_JW_CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_crm_address_chose)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            RecyclerView shenqRecyclerView = view.findViewById(R.id.shengqu_recycle_view);
                            RecyclerView shiquRecyclerView = view.findViewById(R.id.shiqu_recycle_view);

                            // The left list shows every first-level category from categoryResult.
                            final FirstCategoryAdapterHBJW firstCategoryAdapter = new FirstCategoryAdapterHBJW(NewClassifyProductOrCompanyActivityHBJW.this, categoryResult);
                            shenqRecyclerView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivityHBJW.this));
                            shenqRecyclerView.setAdapter(firstCategoryAdapter);

                            // Highlights the current category. A first-level match shows its
                            // children with none selected. A second-level match highlights its
                            // parent and preselects child j. A first-level entry with no
                            // sub-category list is skipped.
                            for (int i = 0; i < categoryResult.size(); i++) {
                                //一级分类
                                if (categoryResult.get(i).getName().equals(categoryName)) {
                                    firstCategoryAdapter.setSelect(i);

                                    initSecondCategory(i, shiquRecyclerView, -1);
                                } else if (categoryResult.get(i).getSubCategories() != null) {
                                    for (int j = 0; j < categoryResult.get(i).getSubCategories().size(); j++) {
                                        //二级分类
                                        if (categoryResult.get(i).getSubCategories().get(j).getName().equals(categoryName)) {
                                            firstCategoryAdapter.setSelect(i);

                                            initSecondCategory(i, shiquRecyclerView, j);
                                        }
                                    }
                                }
                            }
                            // Tapping a first-level row only swaps the right list; the filter
                            // changes only when a second-level row is picked.
                            firstCategoryAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    firstCategoryAdapter.setSelect(position);

                                    initSecondCategory(position, shiquRecyclerView, -1);
                                }
                            });
                        }
                    })
                    .create();

            // Shown directly below the category line.
            if (categoryPop != null && !categoryPop.isShowing()) {
                categoryPop.showAsDropDown(categoryChoseLine);
            }
        }
    }

    /**
     * 二级分类
     *
     * @param i
     */
    private void initSecondCategory(int i, RecyclerView recyclerView, int selectNum) {
        // Reads the children of first-level row i; a row with a null or empty child list leaves
        // the right list as it was.
        List<HomeFindProductBean.ResultBean.SubCategoriesBean> subCategories = categoryResult.get(i).getSubCategories();
        if (subCategories != null && subCategories.size() > 0) {
            SecondCategoryAdapterHBJW secondCategoryAdapter = new SecondCategoryAdapterHBJW(this, subCategories);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(secondCategoryAdapter);

            // selectNum goes straight to the adapter; callers pass -1 when no child should be
            // preselected.
            secondCategoryAdapter.setSelect(selectNum);

            secondCategoryAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // The popup closes and the category arrow turns back before the list is
                    // reloaded.
                    if (categoryPop != null && categoryPop.isShowing()) {
                        categoryPop.dismiss();


                        ObjectAnimator animator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180f, 360f);
                        animator.setDuration(1000);
                        animator.start();
                    }

                    // The picked child's name becomes categoryName, so reopening the popup
                    // highlights it through the matching loop in showCategoryPop.
                    categoryName = subCategories.get(position).getName();
                    categoryChoseText.setText(categoryName);

                    // For example, child id 7 with productOrCompany false gives IteamClassId==7, .
                    categoryStr = productOrCompany ? ("categoryId==" + subCategories.get(position).getCategoryId() + ",") : ("IteamClassId==" + subCategories.get(position).getCategoryId() + ",");
                    // Unlike getCategory, this keeps the chosen address in front of the category
                    // clause.
                    filters = addressStr + categoryStr;

                    page = 1;
                    // Restarts paging with the new filter.
                    getData();
                }
            });
        }
    }

    /**
     * 排序弹窗
     */
    private void showPaixuPop() {
        // Three fixed sort options; the names are display text and the values are what getData
        // sends as Sorts.
        List<HB_JW_KeyValueBean> paixuList = new ArrayList<>();
        HB_JW_KeyValueBean keyValueBean1 = new HB_JW_KeyValueBean();
        keyValueBean1.setName("访问量");
        keyValueBean1.setValue("-updatetime");
        paixuList.add(keyValueBean1);

        HB_JW_KeyValueBean keyValueBean2 = new HB_JW_KeyValueBean();
        keyValueBean2.setName("意向热度");
        keyValueBean2.setValue("-Hot");
        paixuList.add(keyValueBean2);

        HB_JW_KeyValueBean keyValueBean3 = new HB_JW_KeyValueBean();
        keyValueBean3.setName("留言量");
        keyValueBean3.setValue("-messagecount");
        paixuList.add(keyValueBean3);

        paixuPop = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_recycle_wrap_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView paixuRecyclerView = view.findViewById(R.id.pop_recycle);

                        final KeyValueAdapterHBJW keyValueAdapter = new KeyValueAdapterHBJW(NewClassifyProductOrCompanyActivityHBJW.this, paixuList);
                        paixuRecyclerView.setLayoutManager(new LinearLayoutManager(NewClassifyProductOrCompanyActivityHBJW.this));
                        paixuRecyclerView.setAdapter(keyValueAdapter);

                        for (int i = 0; i < paixuList.size(); i++) {
                            // Highlights the option whose value equals the current sort; while
                            // sotrs is empty, no row is highlighted.
                            if (sotrs.equals(paixuList.get(i).getValue())) {
                                keyValueAdapter.setSelect(i);
                            }
                        }

                        keyValueAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                // A sort pick keeps the current filters and only changes Sorts
                                // before reloading page 1.
                                sotrs = paixuList.get(position).getValue();

                                page = 1;
                                getData();

                                if (paixuPop != null && paixuPop.isShowing()) {
                                    paixuPop.dismiss();

                                    ObjectAnimator animator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180f, 360f);
                                    animator.setDuration(1000);
                                    animator.start();
                                }
                            }
                        });
                    }
                })
                .create();

        // Shown directly below the sort line.
        if (paixuPop != null && !paixuPop.isShowing()) {
            paixuPop.showAsDropDown(paixuChoseLine);
        }
    }

    /**
     * Launcher for this screen; onCreate reads both extras back, and a missing productOrCompany
     * defaults to false.
     */
    public static void start(Context context, boolean productOrCompany, String categoryName) {
        Intent launchIntent = new Intent(context, NewClassifyProductOrCompanyActivityHBJW.class);
        Bundle args = new Bundle();
        args.putBoolean("productOrCompany", productOrCompany);
        args.putString("categoryName", categoryName);
        launchIntent.putExtras(args);

        context.startActivity(launchIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_classify_product_or_company;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Tints the status bar with app_blue.
        HB_JW_MyStatusBarUtil.statusBarTintColor(this, R.color.app_blue);

        // Clears the saved province and city indexes, so each visit opens the address popup with
        // nothing restored.
        SPUtil.getInstance().remove("home_privnceIndex");
        SPUtil.getInstance().remove("home_cityIndex");

        // The search box only opens SearchActivityHBJW, passing 0.
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                SearchActivityHBJW.start(NewClassifyProductOrCompanyActivityHBJW.this, 0);
            }
        });

        productOrCompany = getIntent().getBooleanExtra("productOrCompany", false);
        categoryName = getIntent().getStringExtra("categoryName");

        // Read before getad and before the getData call that follows getCategory, both of which
        // send it.
        categoryIteamId = SPUtil.getInstance().getInt("CATEGORIES_ID");

        //默认获取分类（方便匹配二级分类，展示数据）
        getCategory();

        //获取广告位
        getad();

        //初始化刷新框
        initRefresh();
    }


    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh waits 1000 ms, then reloads page 1 with the current filters and
                // sort.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sets its flag and moves to the next page before fetching; a failed
                // fetch undoes the increment.
                isLoadMore = true;
                page++;
                getData();
            }
        });
        // Uses the custom classic header, 110 high.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(NewClassifyProductOrCompanyActivityHBJW.this));
        refreshLayout.setHeaderHeight(110f);
    }


    /**
     * 弹窗关闭时把箭头转回原位
     */
    private void popDissListener() {
        // Attaches listeners to whichever popups exist at this point. onViewClicked calls this
        // after each tap, so a popup built by that tap gets its listener too. Each dismissal turns
        // its arrow from 180 to 360 degrees.
        if (addressChosecommonPopupWindowHBJW != null) {
            addressChosecommonPopupWindowHBJW.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 180f, 360f);
                    animator.setDuration(1000);
                    animator.start();
                }
            });
        }
        if (categoryPop != null) {
            categoryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180f, 360f);
                    animator.setDuration(1000);
                    animator.start();
                }
            });
        }
        if (paixuPop != null) {
            paixuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180f, 360f);
                    animator.setDuration(1000);
                    animator.start();
                }
            });
        }
    }

    /**
     * ButterKnife sends taps on the listed views here, and every branch ends with popDissListener.
     */
    @OnClick({R.id.hot_paihang_line, R.id.want_paihang_line, R.id.start_product_line, R.id.address_chose_line, R.id.category_chose_line, R.id.paixu_chose_line, R.id.bar_back, R.id.ad_recycle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes this screen.
            case R.id.bar_back:
                finish();
                break;
            // Ranking screens take a mode of 0, 1 or 2 and the same productOrCompany flag as this
            // screen.
            case R.id.hot_paihang_line:
                //热门排行
                HotProdutActivityHBJW.start(this, 0, productOrCompany);
                break;
            case R.id.want_paihang_line:
                //意向排行
                HotProdutActivityHBJW.start(this, 1, productOrCompany);
                break;
            case R.id.start_product_line:
                //新品上市
                HotProdutActivityHBJW.start(this, 2, productOrCompany);
                break;
            case R.id.address_chose_line:
                //地址选择
                if (addressIsOpen) {
                    // Closed state turns 0 to 180 degrees and open state turns 180 to 360, which
                    // looks the same as 0, so the arrow alternates between two positions.
                    objectAnimator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 180f, 360f);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(addressChoseArror, "rotation", 0f, 180f);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                }

                // The popup is shown first and the flag flips after it, so the next tap on this
                // line picks the opposite rotation.
                addressPopShow();
                addressIsOpen = !addressIsOpen;
                break;
            case R.id.category_chose_line:
                //分类选择
                if (categoryIsOpen) {
                    objectAnimator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 180f, 360f);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(categoryChoseArror, "rotation", 0f, 180f);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                }

                // Same pattern as the address line: the arrow turns, then the popup opens if a
                // category tree is loaded.
                showCategoryPop();
                categoryIsOpen = !categoryIsOpen;
                break;
            case R.id.paixu_chose_line:
                //排序选择
                if (paixuIsOpen) {
                    objectAnimator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 180f, 360f);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(paixuChoseArror, "rotation", 0f, 180f);
                    objectAnimator.setDuration(1000);
                    objectAnimator.start();
                }

                // Same pattern for the sort popup, which is built on every tap.
                showPaixuPop();
                paixuIsOpen = !paixuIsOpen;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }

        // Runs after every branch, re-registering dismiss listeners on the current popups so newly
        // built ones also turn their arrows back.
        popDissListener();
    }
}
