/*
 * Shows a company's products in one of two layouts, chosen from a HB_JW_CompanyHomeBean that
 * arrives over EventBus. One layout is a left list of product classes with a two-column grid for
 * the selected class; the other, used when no class id is chosen, is a single two-column grid of
 * all the company's products. CompanyHomeBean picks the class (xileiID) from global position and
 * id hints, setDate rebuilds the class list and calls getProductDetail, and each non-empty page
 * goes through setRightData, which appends to the shared data list. Refresh, class clicks and
 * visibility changes clear data and reset page to 1 before requesting again, and a failed request
 * rolls page back.
 */
package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailItemBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.hbjwadapter.CompanyProductadper;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACompanyProductFragmentHBJW extends HB_JW_BaseFragment {
   /**
    * Holds only classes whose product list is non-empty; filled by CompanyHomeBean and read by
    * setDate and setUserVisibleHint.
    */
   public List<HB_JW_CompanyHomeBean.ResultBean.CompanyProClassBean> companyProClass = new ArrayList<>();
    @BindView(R.id.recycle_view_left)
    public RecyclerView recycleViewLeft;
    @BindView(R.id.ll_left)
    public LinearLayout llleft;
    @BindView(R.id.line)
    public LinearLayout line;
    @BindView(R.id.recycle_view_right)
    public MyRecycleView recycleViewRight;
    @BindView(R.id.category_child_recycle)
    public MyRecycleView categoryChildRecycle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Sent unchanged as the categoryIteam request parameter; taken from the company content info
     * of each event.
     */
    public int categoryIteam;
    /**
     * Id of the selected product class; a value of 0 after CompanyHomeBean's selection switches
     * the fragment to company-wide mode.
     */
    public int xileiID;
    /**
     * One-based page number for the next request; raised by load-more, reset to 1 whenever data is
     * cleared, and lowered again when a request fails.
     */
    public int page=1;
    /**
     * Copy of HB_JW_GlobalStaticVar.CompanyToProductPotion; -1 means no preselected class
     * position, otherwise it is used as an index into companyProClass.
     */
    public int companyToProductPotion;

    /**
     * arrayList_name and arrayList_id are filled in step, so the same position gives one class's
     * name and id; the left adapter shows the names and a click reads the id at the clicked
     * position.
     */
    public ArrayList<String> arrayList_name = new ArrayList<>();
    public ArrayList<Integer> arrayList_id = new ArrayList<>();
    /**
     * Accumulated products of every loaded page; the same list object is handed to whichever grid
     * adapter is active, so clearing it and notifying that adapter empties the grid.
     */
    public ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> data = new ArrayList<>();
    public CompanyProductadper companyProductadper;
    public ProductListFlowlyouyListAdapterHBJW productListFlowlyouy2Adapter;
    public ProductListFlowlyouyListAdapterHomeHBJW adapterHome;
    /**
     * Selected position in the left class list.
     */
    public int tempIndex = 0;
    public int companyId;
    /**
     * True in company-wide mode: products are filtered by companyId and shown in recycleViewRight
     * instead of by class in categoryChildRecycle.
     */
    public Boolean is_fenlei = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_product;
    }

    @Override
    public void initView() {
        initRefresh();
        // Registration lets CompanyHomeBean receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // Both grids use two columns, matching the GridLayoutManager span count set in
        // setRightData.
        int spanCount = 2;
        int spacing = (int)context.getResources().getDimension(R.dimen.dp_6);
        boolean includeEdge = false;
        categoryChildRecycle.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(spanCount, spacing, includeEdge));
        recycleViewRight.addItemDecoration(new HB_JW_GridSpacingItemDecoration2(spanCount, spacing, includeEdge));

    }




    /**
     * Requests one page of up to 10 products and hands a non-empty result to setRightData. keyword
     * is used as the class id only outside company-wide mode: with companyId 42 in company-wide
     * mode Filters becomes "CompanyId==42", while otherwise keyword 7 gives "classid==7".
     */
    private void getProductDetail(int keyword) {

        showLoading();
        HashMap<String, Object> searchProductParams = new HashMap<>();
        if(is_fenlei)
        {
            searchProductParams.put("Filters", "CompanyId"+"=="+companyId);
        }else{
            searchProductParams.put("Filters", "classid"+"=="+keyword);
        }
        searchProductParams.put("categoryIteam", categoryIteam);

        searchProductParams.put("Page", page);
        searchProductParams.put("PageSize", 10);
        //获取产品
        HB_JW_RemoteRepository.getInstance().getCompanyDetailItem(searchProductParams)
                .subscribeWith(

                        new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyDetailItemBean>() {
                            @Override
                            public void success(HB_JW_CompanyDetailItemBean bean) {
                                // An empty page leaves data and the grid as they are, and page
                                // keeps its raised value.
                                if(bean.getResult().size()>0){
                                    setRightData(bean);
                                }else{
                                    dissmissLoading();
                                }

                            }

                            @Override
                            public void failure(String msg) {
                                super.failure(msg);
                                // Undoes the load-more increment so the next load asks for the
                                // same page again; page never drops below 1 here.
                                if (page > 1) {
                                    page--;
                                }
                            }


                        });

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // finishLoadMore runs right after the request starts, so the footer closes
                    // before the new page arrives.
                    page++;
                        getProductDetail(xileiID);

              refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 1000 ms delay the list is emptied, the active adapter is notified so the
                // grid shows no stale rows, and page 1 of the current class is requested.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data.clear();
                        if (adapterHome != null) {
                            adapterHome.notifyDataSetChanged();
                        }
                        if (productListFlowlyouy2Adapter != null) {
                            productListFlowlyouy2Adapter.notifyDataSetChanged();
                        }
                        page=1;
                        getProductDetail(xileiID);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        // SmartRefreshLayout takes this header height in dp.
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * Rebuilds the left class list from companyProClass and requests products for xileiID. If
     * companyProClass is empty, products are requested only in company-wide mode.
     */
    private void setDate() {

        arrayList_name.clear();
        arrayList_id.clear();
        if (companyProClass.size() > 0) {
            for (HB_JW_CompanyHomeBean.ResultBean.CompanyProClassBean bean : companyProClass) {
                String className = bean.getName();
                int classId = bean.getId();
                // Classes without a name are left out of both lists together, so their positions
                // stay aligned.
                if(className!=null){
                    arrayList_id.add(classId);
                    arrayList_name.add(className);
                }

            }

            // The left adapter and its layout manager are created on the first call; later calls
            // only hand it the rebuilt name list.
            if(companyProductadper==null&&recycleViewLeft!=null){
                companyProductadper = new CompanyProductadper(context);
                recycleViewLeft.setLayoutManager(new LinearLayoutManager(context));
                companyProductadper.setData(arrayList_name);
                recycleViewLeft.setAdapter(companyProductadper);
            }else{
                companyProductadper.setData(arrayList_name);
                companyProductadper.notifyDataSetChanged();
            }

            // The listener is set again on every call, replacing the previous one. A click marks
            // the row, stores its index and class id, empties the loaded products and requests
            // page 1 of that class.
            companyProductadper.setOnitemClickListener(new CompanyProductadper.OnitemClickListener() {
                @Override
                public void itemClick(CompanyProductadper.ViewHolder holder, int position, String keyword) {
                    companyProductadper.setSelect(position);
                    companyProductadper.notifyDataSetChanged();
                    tempIndex = position;
                    xileiID = arrayList_id.get(position);
                    data.clear();
                    if (adapterHome != null) {
                        adapterHome.notifyDataSetChanged();
                    }
                    if (productListFlowlyouy2Adapter != null) {
                        productListFlowlyouy2Adapter.notifyDataSetChanged();
                    }
                    page=1;
                    getProductDetail(xileiID);

                }
            });
            // Restores the highlight chosen by CompanyHomeBean or setUserVisibleHint before the
            // products for xileiID are requested.
            companyProductadper.setSelect(tempIndex);
            companyProductadper.notifyDataSetChanged();
            getProductDetail(xileiID);

        } else if (is_fenlei) {
            getProductDetail(xileiID);
        }

    }

    /**
     * Converts each result item to a ProductsBean carrying image, hits, id, name and categoryIteam
     * and appends it to data, so pages add up (two pages of 10 give 20 rows) and callers clear
     * data before page 1. The grid for the current mode then gets data, with its adapter and
     * two-column layout created on first use, and the loading indicator is dismissed.
     */
    private void setRightData(HB_JW_CompanyDetailItemBean bean) {

        for(int i=0;i<bean.getResult().size();i++){
            HB_JW_CompanyDetailItemBean.ResultBean resultBean = bean.getResult().get(i);
            HB_JW_ProductDetailListBean.ResultBean.ProductsBean product = new HB_JW_ProductDetailListBean.ResultBean.ProductsBean();
            product.setImageUrl(resultBean.getImageUrl());
            product.setHits(resultBean.getHits());
            product.setId(resultBean.getId());
            product.setName(resultBean.getName());
            product.setCategoryIteam(resultBean.getCategoryIteam());
            data.add(product);
        }
        if(is_fenlei){
            //分类
            if(adapterHome==null){
                adapterHome = new ProductListFlowlyouyListAdapterHomeHBJW(getActivity());
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
                recycleViewRight.setLayoutManager(layoutManager);
                recycleViewRight.setAdapter(adapterHome);
                adapterHome.setData(data);
                adapterHome.notifyDataSetChanged();
            }else{
                adapterHome.setData(data);
                adapterHome.notifyDataSetChanged();
            }

        }else{
            if(productListFlowlyouy2Adapter==null&&categoryChildRecycle!=null){
                productListFlowlyouy2Adapter = new ProductListFlowlyouyListAdapterHBJW(getActivity());
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
                categoryChildRecycle.setLayoutManager(layoutManager);
                categoryChildRecycle.setAdapter(productListFlowlyouy2Adapter);
                productListFlowlyouy2Adapter.setData(data);
                productListFlowlyouy2Adapter.notifyDataSetChanged();
            }else{
                productListFlowlyouy2Adapter.setData(data);
                productListFlowlyouy2Adapter.notifyDataSetChanged();
            }

        }


        dissmissLoading();

    }


    /**
     * Runs on the main thread because it changes view visibility. Keeps only classes with
     * products, then chooses one: the first when CompanyToProductPotion is -1, otherwise that
     * position, falling back to 0 when it is past the end (position 3 with two classes selects
     * index 0).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CompanyHomeBean(HB_JW_CompanyHomeBean bean) {

        HB_JW_CompanyHomeBean.ResultBean result = bean.getResult();
        categoryIteam = result.getCompanyContentInfo().getCategoryIteam();
        companyToProductPotion = HB_JW_GlobalStaticVar.CompanyToProductPotion;
        if(companyToProductPotion==-1){
            companyProClass.clear();
            for (HB_JW_CompanyHomeBean.ResultBean.CompanyProClassBean companyProClassBean : result.getCompanyProClass()){
                if(companyProClassBean.getProducts().size()>0){
                    companyProClass.add(companyProClassBean);
                }
            }
            if(companyProClass.size() > 0){
                xileiID = companyProClass.get(0).getId();
            }
        }else{
            companyProClass.clear();
            for (HB_JW_CompanyHomeBean.ResultBean.CompanyProClassBean companyProClassBean : result.getCompanyProClass()){
                if(companyProClassBean.getProducts().size()>0){
                    companyProClass.add(companyProClassBean);
                }
            }

            if(companyProClass.size() > 0){
                tempIndex = companyToProductPotion < companyProClass.size() ? companyToProductPotion : 0;
                xileiID = companyProClass.get(tempIndex).getId();
            }

        }
        // A nonzero global XielieID overrides the choice when a kept class has that id; if several
        // match the last one wins, and with no match the earlier choice stays.
        if(HB_JW_GlobalStaticVar.XielieID!=0){
            for(int i=0;i<companyProClass.size();i++){
                int kkId = companyProClass.get(i).getId();
                if(kkId==HB_JW_GlobalStaticVar.XielieID){
                    tempIndex = i;
                    xileiID =  HB_JW_GlobalStaticVar.XielieID;
                }
            }
        }
        // xileiID is not reset at the start of this method, so it is 0 here only when no class has
        // been chosen by this event or an earlier one.
        if(xileiID==0){
            is_fenlei = true;
            llleft.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            recycleViewRight.setVisibility(View.VISIBLE);
            recycleViewLeft.setVisibility(View.GONE);
            categoryChildRecycle.setVisibility(View.GONE);
            // companyId is read only in this mode, where getProductDetail filters by it.
            companyId = result.getCompanyContentInfo().getId();
            setDate();
        }else{
            is_fenlei = false;
            llleft.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            recycleViewRight.setVisibility(View.GONE);
            recycleViewLeft.setVisibility(View.VISIBLE);
            categoryChildRecycle.setVisibility(View.VISIBLE);
            setDate();
        }

    }




    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each visibility change empties data and resets page; only when the fragment becomes visible
     * is the class selection redone and products requested again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        try {
            data.clear();
            page=1;
            companyToProductPotion = HB_JW_GlobalStaticVar.CompanyToProductPotion;
            if (isVisibleToUser) {

                if (is_fenlei) {
                    setDate();
                } else {
                    // ISFINDPINPAI is a one-shot flag: clearing it here makes the next visibility
                    // change use the position hint instead.
                    if(HB_JW_GlobalStaticVar.ISFINDPINPAI){
                        HB_JW_GlobalStaticVar.ISFINDPINPAI = false;
                        if(HB_JW_GlobalStaticVar.XielieID!=0){
                            for(int i=0;i<companyProClass.size();i++){
                                int kkId = companyProClass.get(i).getId();
                                if(kkId==HB_JW_GlobalStaticVar.XielieID){
                                    tempIndex = i;
                                    xileiID =  HB_JW_GlobalStaticVar.XielieID;

                                }
                            }
                        }
                        setDate();
                    }else{
                        // -1 maps to the first class; any other value is used directly as the
                        // index into companyProClass.
                        if(companyToProductPotion==-1){
                            tempIndex = 0;
                        }else{
                            tempIndex = companyToProductPotion;
                        }
                        xileiID = companyProClass.get(tempIndex).getId();
                        setDate();
                    }

                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so no further events reach the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
