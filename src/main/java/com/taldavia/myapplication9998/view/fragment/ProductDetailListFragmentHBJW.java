/*
 * Shows a category's sub-tabs as a four-column grid above a paged list of either products
 * (two-column grid) or brands (one column), chosen by the company_product_boolean argument.
 * getInstance packs the arguments. initView or setUserVisibleHint reads them into fields, picks
 * the id to request into mID and calls getMenu, which loads the category tree, turns the children
 * of subcategory xielie_id into tabs through initTab, then calls getData or getData_company. Tab
 * clicks, pull-to-refresh and load-more all reset or advance the shared page field and call the
 * same two loaders. With more than eight tabs, changAdpter shows seven plus an expand toggle, or
 * all of them plus a collapse toggle, and keeps that toggle bean inside arrayList_clean.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductclassCompanyBean;
import com.taldavia.myapplication9998.hbjwadapter.ProductListFlowlyoutAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.view.fragment.home.ProductListFlowlyouy3AdapterHBJW;
import com.taldavia.myapplication9998.view.fragment.home.findProductListAdapterHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选型界面 --商品页
 */

public class ProductDetailListFragmentHBJW extends HB_JW_BaseFragment {

    /**
     * Id of the tab that initTab moves to the front and whose name becomes frist_name; read from
     * the CategoryId argument, -1 when absent.
     */
    public int CategoryId;
    /**
     * Id of the subcategory whose children become the tabs; getMenu matches it against the second
     * level of the category tree.
     */
    public int xielie_id;
    /**
     * When true, initTab marks the tab matching CategoryId as selected, and in product mode it
     * decides whether mID comes from CategoryId or xielie_id.
     */
    public boolean aBoolean;
    /**
     * Four-column grid of sub-category tabs, hidden when fewer than two tabs exist.
     */
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * List under the tabs; it gets a two-column grid for products or a linear layout for brands,
     * set by whichever loader creates its adapter.
     */
    @BindView(R.id.recycle_view_foot)
    public RecyclerView recycleViewFoot;
    /**
     * Tab grid adapter, created lazily in initTab while the view is bound.
     */
    public ProductListFlowlyoutAdapter productListFlowlyoutAdapter;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Page number shared by both loaders: tab clicks and refresh set it to 1, load-more increments
     * it, and a failed later page rolls it back by one.
     */
    public int page = 1;
    /**
     * One map is reused for every request, so each loader overwrites only the keys it sets and any
     * other key keeps its last value.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Tabs built by getMenu from the matching subcategory's children, each a ProductsBean carrying
     * only an id and a name.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> arrayList = new ArrayList<>();
    /**
     * Products accumulated across pages and shown by productListFlowlyouy2Adapter.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> arrayList_3 = new ArrayList<>();
    /**
     * Product adapter, created by getData on its first response.
     */
    public ProductListFlowlyouy3AdapterHBJW productListFlowlyouy2Adapter;
    /**
     * Category id, as a string, that the list loaders request; "0" makes getMenu skip the list
     * request.
     */
    public String mID;
    public String frist_name;
    /**
     * Makes sure getMenu adds the grid spacing decoration to recycleViewFoot once, though getMenu
     * runs again on each visibility change.
     */
    public Boolean ListBoolean = false;
    public boolean company_product_boolean;
    public String companycategoryId;
    /**
     * Index into the top-level category list returned by getMenu's request.
     */
    public int DparentChildPotion;
    public findProductListAdapterHBJW findProductListAdapter;
    /**
     * Brands accumulated across pages and shown by findProductListAdapter.
     */
    public ArrayList<HB_JW_ProductclassCompanyBean.ResultBean> ProductclassCompanyBean_list = new ArrayList<>();
    /**
     * Once changAdpter has run on more than eight tabs, this also holds the expand/collapse toggle
     * bean, so adapter positions index straight into it.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> arrayList_clean = new ArrayList<>();//列表主体数据
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> arrayList_adpter = new ArrayList<>();
    public HB_JW_NewHomeTabBean eventdata;
    /**
     * First eight entries of arrayList_clean, handed to the adapter while the grid is collapsed.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> arrayList_clean_shouqpi = new ArrayList<>();
    /**
     * Expanded state of the tab grid; flipped by the toggle and kept across initTab rebuilds.
     */
    public Boolean is_Open = false;
    /**
     * Host activity, cast in onAttach; receives product clicks forwarded from the product adapter.
     */
    public HB_JW_IsetOnClickPostion HBJWIsetOnClickPostion;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail_list;
    }

    /**
     * Chooses which tabs the adapter shows. Example with 12 tabs, collapsed: a "展开全部" bean goes in
     * at index 7, arrayList_clean grows to 13, and the adapter gets indices 0-7, that is seven
     * tabs plus the toggle. Expanding then moves that bean to the end as "收起", so all 12 tabs
     * show, followed by the toggle.
     */
    private void changAdpter(Boolean is_open2) {
        boolean endsWithCollapse;

        // A toggle needs nine or more entries; with up to eight every tab fits, so the list is
        // shown as it is.
        if (arrayList_clean.size() < 9) {
            //说明最多只有8个
            productListFlowlyoutAdapter.setData(arrayList_clean, is_open2);
            productListFlowlyoutAdapter.notifyDataSetChanged();
        } else {

            if (is_open2) {     //显示全部
                // The toggle inserted by the collapsed branch sits at index 7. A list rebuilt from
                // scratch has none, so a new toggle bean is created instead.
                HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = arrayList_clean.get(7);
                if ("展开全部".equals(bean.getName())) {
                    arrayList_clean.remove(7);
                } else {
                    bean = new HB_JW_ProductDetailListBean.ResultBean.ProductsBean();
                }
                bean.setName("收起");
                arrayList_clean.add(bean);

                //修改适配器
                productListFlowlyoutAdapter.setData(arrayList_clean, is_open2);
                productListFlowlyoutAdapter.notifyDataSetChanged();
            } else {//不显示全部

                // The collapsed view is rebuilt from scratch on each call, from the first eight
                // entries after the toggle is placed.
                arrayList_clean_shouqpi.clear();
                // The last entry reads "收起" only after an expand; otherwise no toggle is in the
                // list yet.
                endsWithCollapse = arrayList_clean.get(arrayList_clean.size() - 1).getName().equals("收起");
                if (endsWithCollapse) {//list 最后一条是收起两个字

                    HB_JW_ProductDetailListBean.ResultBean.ProductsBean gs = arrayList_clean.get(arrayList_clean.size() - 1);

                    //移除最后一条
                    arrayList_clean.remove(arrayList_clean.get(arrayList_clean.size() - 1));

                    // Reusing and renaming the existing toggle keeps a single toggle in the list.
                    gs.setName("展开全部");
                    //加到第八个
                    arrayList_clean.add(7, gs);

                    //取前8个
                    for (int i = 0; i < 8; i++) {
                        HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = arrayList_clean.get(i);
                        arrayList_clean_shouqpi.add(bean);
                    }

                    //修改适配器
                    productListFlowlyoutAdapter.setData(arrayList_clean_shouqpi, is_open2);
                    productListFlowlyoutAdapter.notifyDataSetChanged();
                } else {
                    // No toggle exists yet, as on the first build after initTab rebuilt the list,
                    // so a fresh bean carrying only the name is inserted at index 7.
                    HB_JW_ProductDetailListBean.ResultBean.ProductsBean mbean = new HB_JW_ProductDetailListBean.ResultBean.ProductsBean();
                    mbean.setName("展开全部");
                    arrayList_clean.add(7, mbean);

                    //取前8个
                    for (int i = 0; i < 8; i++) {
                        HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = arrayList_clean.get(i);
                        arrayList_clean_shouqpi.add(bean);
                    }
                    //修改适配器
                    productListFlowlyoutAdapter.setData(arrayList_clean_shouqpi, is_open2);
                    productListFlowlyoutAdapter.notifyDataSetChanged();
                }


            }
        }
    }

    /**
     * 选型页的品牌接口
     */
    private void getData_company(String categoryId) {
        // Each call writes all five keys into the shared paramsMap, so the value of page at call
        // time decides which page of ten brands is asked for.
        paramsMap.put("categoryIteam", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 10);
        paramsMap.put("categoryId", categoryId);
        paramsMap.put("sorts", "-hot");
        // Remembers which page this call asked for, so onError can tell whether page has moved on
        // since.
        final int requestedPage = page;
        HB_JW_RemoteRepository.getInstance().getCompanyListByCategoryId(paramsMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ProductclassCompanyBean>() {
                    @Override
                    public void success(HB_JW_ProductclassCompanyBean companyBean) {
                        // A first page replaces the list (the page can be asked for twice when it
                        // is first shown: from initView and from setUserVisibleHint); load-more
                        // pages are appended so pages accumulate.
                        if (page == 1) {
                            ProductclassCompanyBean_list.clear();
                        }
                        for (HB_JW_ProductclassCompanyBean.ResultBean resultBean : companyBean.getResult()) {
                            ProductclassCompanyBean_list.add(resultBean);
                        }

                        // The brand adapter and its linear layout are created on the first
                        // response; later responses reuse it with the grown list.
                        if (findProductListAdapter == null) {
                            findProductListAdapter = new findProductListAdapterHBJW(context);
                            findProductListAdapter.setData(ProductclassCompanyBean_list);
                            recycleViewFoot.setLayoutManager(new LinearLayoutManager(context));
                            recycleViewFoot.setAdapter(findProductListAdapter);
                            findProductListAdapter.notifyDataSetChanged();
                        } else {
                            findProductListAdapter.setData(ProductclassCompanyBean_list);
                            findProductListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed later page is requested again on the next load-more.
                        if (requestedPage > 1 && page == requestedPage) {
                            // Example: page 3 fails while page is still 3, so page drops to 2 and
                            // the next load-more asks for 3 again; if a refresh has already set
                            // page to 1, nothing is rolled back.
                            page = requestedPage - 1;
                        }
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Packs the arguments that initView reads back; aBoolean travels under the key "Boolean", and
     * Yiji_id and childPotion are stored alongside the rest.
     */
    public static ProductDetailListFragmentHBJW getInstance(int categoryId, int Xielie_id, Boolean aBoolean, int Yiji_id, Boolean company_product_boolean, String companycategoryId, int dparentChildPosition, int childPotion) {
        ProductDetailListFragmentHBJW fragment = new ProductDetailListFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("CategoryId", categoryId);
        bundle.putInt("Xielie_id", Xielie_id);
        bundle.putInt("DparentChildPotion", dparentChildPosition);
        bundle.putBoolean("Boolean", aBoolean);
        bundle.putInt("Yiji_id", Yiji_id);
        bundle.putBoolean("company_product_boolean", company_product_boolean);
        bundle.putString("companycategoryId", companycategoryId);
        bundle.putInt("childPotion", childPotion);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Loads the whole category tree for the current home table, rebuilds the tabs from it, then
     * starts the list request for mID.
     */
    private void getMenu() {
        HB_JW_RemoteRepository.getInstance()
                .getGetAllCategoriesByIteam(mycategoryitem(HB_JW_GlobalStaticVar.hometable))
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewHomeTabBean>() {
                    @Override
                    public void success(HB_JW_NewHomeTabBean classificationFragementFitstMenuBean) {
                        // Cleared before the empty check, so an empty result leaves no tabs and
                        // starts no list request.
                        arrayList.clear();
                        if (classificationFragementFitstMenuBean.getResult().size() == 0) {
                            return;
                        }
                        // DparentChildPotion picks the top-level entry; within it, the
                        // second-level entry whose id equals xielie_id supplies the tabs from its
                        // own children.
                        HB_JW_NewHomeTabBean.ResultBeanHBJW resultBean = classificationFragementFitstMenuBean.getResult().get(DparentChildPotion);
                        for (int i = 0; i < resultBean.getSubCategories().size(); i++) {
                            if (resultBean.getSubCategories().get(i).getCategoryId() == xielie_id) {
                                HB_JW_NewHomeTabBean.SubCategoriesBean subCategories = resultBean.getSubCategories().get(i);
                                for (int j = 0; j < subCategories.getSubCategories().size(); j++) {
                                    HB_JW_NewHomeTabBean.SubCategoriesBean2 categories = subCategories.getSubCategories().get(j);
                                    HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = new HB_JW_ProductDetailListBean.ResultBean.ProductsBean();
                                    bean.setId(categories.getCategoryId());
                                    bean.setName(categories.getName());
                                    arrayList.add(bean);
                                }
                                // initTab runs only inside the matching branch, so it is skipped
                                // when no second-level entry matches xielie_id.
                                try {
                                    initTab();
                                } catch (Exception exception) {
                                    System.out.println("this is nullPointException or outOfMemory");
                                }
                            }
                        }

                        // Product mode adds the two-column spacing decoration once, then requests
                        // the current page for mID unless mID is "0"; brand mode empties the brand
                        // list first.
                        if (company_product_boolean) {
                            //获取产品接口
                            try {
                                if (!ListBoolean) {
                                    ListBoolean = true;
                                    float dimension = context.getResources().getDimension(R.dimen.dp_6);
                                    recycleViewFoot.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(2, (int) dimension, false));
                                }
                                if (mID.equals("0")) {
                                    return;
                                }
                                getData(mID);
                            } catch (Exception exception) {
                                System.out.println("this is nullPointException or outOfMemory");
                            }
                        } else {
                            try {
                                if (mID.equals("0")) {
                                    return;
                                }
                                //获取品牌接口
                                ProductclassCompanyBean_list.clear();
                                getData_company(mID);
                            } catch (Exception exception) {
                                System.out.println("this is nullPointException or outOfMemory");
                            }
                        }
                    }

                });

    }


    /**
     * Requests one page of ten products for mID through the shared paramsMap; unlike the brand
     * request, it sets no sort key of its own.
     */
    private void getData(String mID) {
        paramsMap.put("categoryIteam", mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 10);
        paramsMap.put("categoryId", mID);
        final int requestedPage = page;
        HB_JW_RemoteRepository.getInstance().getProCategoryAdOnNegativeOne2(paramsMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ProductDetailListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is requested again on the next load-more.
                        if (requestedPage > 1 && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void success(HB_JW_ProductDetailListBean productDetailListBean) {
                        try {
                            // Products are appended to arrayList_3, except that a first page
                            // replaces it (the page can be asked for twice when it is first shown:
                            // from initView and from setUserVisibleHint). Refresh and tab clicks
                            // clear it first, and load-more does not.
                            if (page == 1) {
                                arrayList_3.clear();
                            }
                            for (int i = 0; i < productDetailListBean.getResult().getProducts().size(); i++) {
                                arrayList_3.add(productDetailListBean.getResult().getProducts().get(i));
                            }
                            // The product adapter and its two-column grid are created on the first
                            // response that finds the view bound; afterwards the same adapter is
                            // refreshed with the grown list.
                            if (productListFlowlyouy2Adapter == null && recycleViewFoot != null) {
                                productListFlowlyouy2Adapter = new ProductListFlowlyouy3AdapterHBJW(getActivity());
                                recycleViewFoot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                recycleViewFoot.setAdapter(productListFlowlyouy2Adapter);
                                productListFlowlyouy2Adapter.setData(arrayList_3);
                            } else {
                                productListFlowlyouy2Adapter.setData(arrayList_3);
                                productListFlowlyouy2Adapter.notifyDataSetChanged();
                            }
                            // Re-attached on every response; each product click goes straight to
                            // the host activity held in HBJWIsetOnClickPostion.
                            productListFlowlyouy2Adapter.setHBJWIsetOnClickPostion(new HB_JW_IsetOnClickPostion() {
                                @Override
                                public void onClick(int postion, int Dpostion) {
                                    HBJWIsetOnClickPostion.onClick(postion, Dpostion);
                                }
                            });
                        } catch (Exception e) {
                            System.out.println("出现bug了");
                        }

                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement HB_JW_IsetOnClickPostion, or this cast throws
        // ClassCastException during attach.
        HBJWIsetOnClickPostion = (HB_JW_IsetOnClickPostion) context;
    }

    /**
     * 选型界面[点击左侧大类-显示右侧大类]
     */
    private void initTab() {
        // Rebuilds arrayList_clean so the tab with id CategoryId comes first and the others follow
        // in menu order; for example, ids [5, 9, 3] with CategoryId 9 become [9, 5, 3].
        arrayList_clean.clear();
        arrayList_adpter.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() == CategoryId) {
                HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = arrayList.get(i);
                frist_name = bean.getName();

                arrayList_clean.add(bean);
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getId() != CategoryId) {
                HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = arrayList.get(i);
                arrayList_clean.add(bean);
            }
        }
        // With one tab or none there is nothing to choose, so the tab grid is hidden.
        if (arrayList_clean.size() < 2) {
            if (recycleView != null) {
                recycleView.setVisibility(View.GONE);
            }
        }


        // The adapter and its four-column grid are made once, and only while the view is bound.
        if (productListFlowlyoutAdapter == null && recycleView != null) {
            productListFlowlyoutAdapter = new ProductListFlowlyoutAdapter(getActivity());
            recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recycleView.setAdapter(productListFlowlyoutAdapter);
        } else {
            productListFlowlyoutAdapter.notifyDataSetChanged();
        }

        // Preselection comes before changAdpter, whose notifyDataSetChanged draws the grid with
        // frist_name already marked.
        if (aBoolean) {
            productListFlowlyoutAdapter.setSelect(frist_name);
        }
        changAdpter(is_Open);
        // Positions index arrayList_clean directly: collapsed, the adapter shows its first eight
        // entries, and expanded, it shows the list itself.
        productListFlowlyoutAdapter.setOnitemClickListener(new ProductListFlowlyoutAdapter.OnitemClickListener() {
            @Override
            public void itemClick(ProductListFlowlyoutAdapter.ViewHolder holder, int postion) {
                //更新列表，点击的那个在前面，其他的在后面
                String xuanzhongmingzi = "";
                // With up to eight tabs the clicked tab moves to the front; for example, clicking
                // position 3 of [A, B, C, D] gives [D, A, B, C].
                if (arrayList_clean.size() < 9) {
                    //如果总体list不超过8的话
                    HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = arrayList_clean.get(postion);

                    //将当前条目删除，加在第一条
                    arrayList_clean.remove(postion);
                    arrayList_clean.add(0, bean);
                    xuanzhongmingzi = bean.getName();
                    productListFlowlyoutAdapter.setData(arrayList_clean, true);
                    int id = bean.getId();
                    // An id of 0 leaves the list untouched; any other id restarts paging at 1 with
                    // an empty list.
                    if (id != 0) {
                        mID = id + "";
                        page = 1;
                        arrayList_3.clear();
                        if (company_product_boolean) {
                            getData(mID);
                        } else {
                            //获取品牌接口
                            ProductclassCompanyBean_list.clear();
                            getData_company(mID);
                        }
                    }
                } else {
                    //如果总体list大于8的话
                    HB_JW_ProductDetailListBean.ResultBean.ProductsBean bean = arrayList_clean.get(postion);
                    xuanzhongmingzi = bean.getName();
                    int id = arrayList_clean.get(postion).getId();
                    // Toggle entries only flip is_Open and redraw; real tabs keep their place and
                    // reload the list.
                    if (bean.getName().equals("展开全部") || bean.getName().equals("收起")) {
                        //对列表中的展开或收起进行点击事件
                        is_Open = !is_Open;
                        changAdpter(is_Open);
                    } else {

                        if (id != 0) {
                            mID = id + "";
                            page = 1;
                            arrayList_3.clear();
                            if (company_product_boolean) {
                                getData(mID);
                            } else {
                                //获取品牌接口
                                ProductclassCompanyBean_list.clear();
                                getData_company(mID);
                            }
                        }
                    }

                }
                // A toggle's name is never stored as the selection, so the highlight stays on the
                // last real tab clicked.
                if (xuanzhongmingzi.equals("展开全部") || xuanzhongmingzi.equals("收起")) {
                } else {
                    productListFlowlyoutAdapter.setSelect(xuanzhongmingzi);
                }
                productListFlowlyoutAdapter.notifyDataSetChanged();//修改适配器
            }
        });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        // Registered here and unregistered in onDestroy, so Sanjie gets events between those two
        // calls.
        EventBus.getDefault().register(this);
        arrayList_3.clear();
        recycleViewFoot.removeAllViews();
        //获取传递的参数
        CategoryId = getArguments().getInt("CategoryId", -1);
        xielie_id = getArguments().getInt("Xielie_id", -1);
        aBoolean = getArguments().getBoolean("Boolean", false);
        company_product_boolean = getArguments().getBoolean("company_product_boolean", true);
        companycategoryId = getArguments().getString("companycategoryId");
        DparentChildPotion = getArguments().getInt("DparentChildPotion");
        // This shared flag gates the initial load: finding "HHH", this call sets "AAA", so
        // initView calls that find "AAA" skip the load, and onDestroy puts "HHH" back.
        if (HB_JW_GlobalStaticVar.Home_fenlei_ID.equals("HHH")) {
            HB_JW_GlobalStaticVar.Home_fenlei_ID = "AAA";
            if (company_product_boolean) {
                if (aBoolean) {
                    if (CategoryId == xielie_id) {
                        //说明是点击的大类 要拿大类的id
                        mID = "" + xielie_id;
                    } else {
                        //说明点击的中类 要拿中类的id
                        mID = "" + CategoryId;
                    }
                } else {
                    //点击的型列 要拿大类的id
                    mID = "" + xielie_id;
                }
            } else {
                if (aBoolean) {
                    if (companycategoryId.equals(xielie_id)) {
                        //说明点击的大类 要拿大类的id
                        mID = "" + xielie_id;
                    } else {
                        //说明点击的中类 要拿中类的id
                        mID = "" + companycategoryId;
                    }
                } else {
                    //点击的型列 要拿大类的id
                    mID = "" + xielie_id;
                }
            }

            // getMenu only starts an asynchronous request here; its response later fills the tabs
            // and starts the list request.
            try {
                arrayList_3.clear();//分页数据
                ProductclassCompanyBean_list.clear();//品牌
                getMenu();//获取品牌和产品
            } catch (Exception exception) {

            }

        }
        //刷新控件
        initRefresh();
    }

    /**
     * Both gestures call the loader that matches the mode; the spinners close right after the
     * request starts, not when its data arrives.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                // Refresh empties the products and restarts at page 1, so the response replaces
                // the list instead of adding to it.
                arrayList_3.clear();
                if (company_product_boolean) {
                    getData(mID);
                } else {
                    //获取品牌接口
                    ProductclassCompanyBean_list.clear();
                    getData_company(mID);
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                page++;
                // Load-more keeps the lists and uses the incremented page; the response is
                // appended, and a failure rolls page back in the loader's onError.
                if (company_product_boolean) {
                    getData(mID);
                } else {
                    getData_company(mID);
                }

                refreshLayout.finishLoadMore();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the shared flag so that the next initView performs its initial load again.
        EventBus.getDefault().unregister(this);
        HB_JW_GlobalStaticVar.Home_fenlei_ID = "HHH";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both lists are emptied on every visibility change, including when the fragment is
        // hidden, and refilled only when it becomes visible.
        arrayList_3.clear();
        ProductclassCompanyBean_list.clear();
        // If this runs before initView has read the arguments, the fields still hold 0 and false,
        // so the brand branch without aBoolean is taken, mID becomes "0", and getMenu starts no
        // list request.
        if (isVisibleToUser) {
            if (company_product_boolean) {
                if (aBoolean) {
                    if (CategoryId == xielie_id) {
                        //说明是点击的大类 要拿大类的id
                        mID = "" + xielie_id;
                    } else {
                        //说明点击的中类 要拿中类的id
                        mID = "" + CategoryId;
                    }
                } else {
                    //点击的型列 要拿大类的id
                    mID = "" + xielie_id;
                }
            } else {
                if (aBoolean) {
                    if (companycategoryId.equals(xielie_id)) {
                        //说明点击的大类 要拿大类的id
                        mID = "" + xielie_id;
                    } else {
                        //说明点击的中类 要拿中类的id
                        mID = "" + companycategoryId;
                    }
                } else {
                    //点击的型列 要拿大类的id
                    mID = "" + xielie_id;
                }
            }

            try {
                arrayList_3.clear();//分页数据
                ProductclassCompanyBean_list.clear();//品牌
                getMenu();//获取品牌和产品
            } catch (Exception exception) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Sanjie(HB_JW_NewHomeTabBean data) {
        // Keeps only the latest tab bean posted; each event, delivered on the main thread,
        // overwrites the one before.
        eventdata = data;
    }
}
