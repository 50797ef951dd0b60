/*
 * Shows one paged list in a RecyclerView, either companies when productType is 0 or products for
 * any other value. Each request sends page, a fixed page size of 24, sort and the stored category
 * id to HB_JW_RemoteRepository. Page 1 replaces the list and later pages append to it, notifying
 * only the inserted range. An optional GetDataFormInternetInterface listener hears true for a
 * non-empty page and false for an empty first page or a failed product request. State comes from
 * the arguments in initView or from param, which the parent calls to fetch again.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.hbjwadapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication9998.hbjwadapter.NewCompanyListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.StaggeredDividerItemDecoration;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_FullyStaggeredGridLayoutManager;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class ProductAllFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    public String sort;
    public int page;
    /**
     * Cleared and refilled for each request, so the productType key from a product request does
     * not carry over into a company request.
     */
    public HashMap<String, Object> allMap = new HashMap<>();
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    public List<HB_JW_CompanyProductListBean.ResultBean> productList = new ArrayList<>();
    public List<HB_JW_CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public NewCompanyListAdapter companyListAdapter;
    public boolean isRefresh;
    public int productType;
    /**
     * Index in the current list where the last appended page begins; used to notify just the
     * inserted rows.
     */
    public int start;
    public int compayStart;
    public ProductAllFragmentHBJW() {
        // Required empty public constructor
    }
    @Override
    public void loadData() {
        getData();
    }
    private void getData() {
        HB_JW_LogUtil.e("position====getdata", "position====getdata");
        allMap.clear();
        allMap.put("page", page);
        // Fixed page size of 24 items per request.
        allMap.put("pagesize", 24);
        allMap.put("sorts", sort);
        allMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        //企业详情
        if (productType == 0) {
            HB_JW_RemoteRepository.getInstance().getCompanyDetail(allMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyListBean>() {
                        @Override
                        public void success(HB_JW_CompanyListBean companyListBean) {
                            showCompanyData(companyListBean);
                        }
                    });
        } else {
            //产品
            allMap.put("productType", productType);
            HB_JW_RemoteRepository.getInstance().getCompanyProducts(allMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyProductListBean>() {
                        @Override
                        public void success(HB_JW_CompanyProductListBean allAndTuijianBean) {
                            if (allAndTuijianBean != null) {
                                showAllAndTuijianData(allAndTuijianBean);
                            }
                        }

                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (getDataFormInternetInterface != null) {
                                getDataFormInternetInterface.isSuccess(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void initView() {
        // Expects the arguments set by getInstance; without them getArguments() returns null.
        sort = getArguments().getString("sort");
        page = getArguments().getInt("page");
        productType = getArguments().getInt("productType");
    }

    //静态创建fragment
    public static ProductAllFragmentHBJW getInstance(int productType, String sort, int page) {
        ProductAllFragmentHBJW fragment = new ProductAllFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putInt("productType", productType);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the request state and fetches at once; isFresh is only stored in isRefresh.
     */
    public void param(int productType, String sort, int page, boolean isFresh) {
        this.productType = productType;
        this.sort = sort;
        this.page = page;
        isRefresh = isFresh;
        getData();
    }

    /**
     * Shows a bean obtained elsewhere as if it had been fetched for the current page.
     */
    public void setData(HB_JW_CompanyProductListBean allAndTuijianBean, int type) {
        showAllAndTuijianData(allAndTuijianBean);
    }

    //获取数据回调
    public GetDataFormInternetInterface getDataFormInternetInterface;

    public void setGetDataFormInternetInterface(GetDataFormInternetInterface getDataFormInternetInterface) {
        this.getDataFormInternetInterface = getDataFormInternetInterface;
    }

    public interface GetDataFormInternetInterface {
        void isSuccess(boolean isSuccess);
    }

    //刷新产品数据
    private void showAllAndTuijianData(HB_JW_CompanyProductListBean allBean) {
        //数据为null或者为空
        if (allBean.getResult() == null || allBean.getResult().size() <= 0) {
            // An empty first page reports false and shows no_data; an empty later page shows
            // no_more_data only, and the list stays as it was.
            if (page == 1) {
                if (getDataFormInternetInterface != null) {
                    getDataFormInternetInterface.isSuccess(false);
                }
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
            return;
        }
        if (getDataFormInternetInterface != null) {
            getDataFormInternetInterface.isSuccess(true);
        }
        if (page == 1) {
            productList.clear();
            productList.addAll(allBean.getResult());
        } else {
            // Example: with 24 items shown, page 2 returns 24 more, so start is 24 and the later
            // notify covers rows 24 to 47.
            start = productList.size();
            productList.addAll(allBean.getResult());
        }
        // The first non-empty result creates the adapter and a two-column vertical staggered grid
        // with its divider; later results only notify the existing adapter.
        if (companyClassifyProductAdapter == null) {
            this.companyClassifyProductAdapter = new CompanyClassifyProductAdapter(context, productList);
            // 设置布局管理器
            HB_JW_FullyStaggeredGridLayoutManager manager = new HB_JW_FullyStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
            recycleView.addItemDecoration(new StaggeredDividerItemDecoration(context,8));
            recycleView.setLayoutManager(manager);
            recycleView.setAdapter(this.companyClassifyProductAdapter);
        } else {
            if (page == 1) {
                companyClassifyProductAdapter.notifyDataSetChanged();
                HB_JW_LogUtil.e("刷新一页===", "刷新一页");
            } else {
                companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);
                HB_JW_LogUtil.e("刷新duoye页===", "刷新duoye页");
            }
        }
        // The listener is set again on every result and does nothing on click.
        companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
            }
        });
    }
    //刷新公司列表数据
    private void showCompanyData(HB_JW_CompanyListBean companyListBean) {
        // Returns without toast or listener call when the bean itself is null.
        if (companyListBean == null) return;
        List<HB_JW_CompanyListBean.ResultBean> result = companyListBean.getResult();
        // Same empty-page rule as the product list: false and no_data on page 1, only no_more_data
        // on later pages.
        if (result == null || result.size() <= 0) {
            if (page == 1) {
                if (getDataFormInternetInterface != null) {
                    getDataFormInternetInterface.isSuccess(false);
                }
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_data));
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
            return;
        }
        if (getDataFormInternetInterface != null) {
            getDataFormInternetInterface.isSuccess(true);
        }
        if (page == 1) {
            companyList.clear();
            companyList.addAll(companyListBean.getResult());
        } else {
            start = companyList.size();
            companyList.addAll(companyListBean.getResult());
        }
        // Companies use a plain vertical linear list instead of the grid.
        if(companyListAdapter == null) {
            this.companyListAdapter = new NewCompanyListAdapter(context, companyList);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.setAdapter(this.companyListAdapter);
        }else {
            if(page == 1){
                companyListAdapter.notifyDataSetChanged();
                HB_JW_LogUtil.e("刷新一页===", "刷新一页");
            }else{
                companyListAdapter.notifyItemRangeInserted(start,companyList.size() - start);
                HB_JW_LogUtil.e("刷新duoye页===", "刷新duoye页");
            }
        }
        // A tap opens the company page with the id and category of the tapped row, read from
        // companyList at that position.
        companyListAdapter.setOnItemClickListener(new NewCompanyListAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                //企业详情页
                ActivityCompanyBlogHBJW.start(context,
                        companyList.get(position).getId(),
                        companyList.get(position).getCategoryIteam()
                );
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }
}
