/*
 * Shows a paged list of either companies or products for the category id stored in SPUtil, with
 * the query chosen by the intent extras formWhere and productOrCompany. onCreate reads those
 * extras, wires the back and search buttons, installs the pull-to-refresh listener and fetches the
 * first page. getData builds paramsMap from the shared page counter and the two extras, then
 * subscribes to the matching repository call. On success the result goes to showCompany or
 * showProduct, which use page to decide between replacing and appending. The isRefresh and
 * isLoadMore flags record which gesture started a request, so the callback can end only that
 * gesture's indicator.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_HotProductsBean;
import com.taldavia.myapplication9998.hbjwadapter.FindCompanyListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.FindProductListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotProdutActivityHBJW extends HB_JW_BaseActivity {

    /**
     * The 1-based page sent as "page". Load-more increments it, refresh resets it to 1, and a
     * failed load-more decrements it again.
     */
    public int page = 1;
    public int pageSize = 15;
    /**
     * Read from SPUtil key "CATEGORIES_ID" in onCreate and sent as "categoryIteam" on every
     * request.
     */
    public int categoryIteamId;

    public int formWhere;//0 代表热门  1 按留言数排序
    public boolean productOrCompany;//true代表热门公司   false 代表热门产品
    /**
     * Reused for every request. getData clears it first, so no key from an earlier query mode
     * carries over.
     */
    public HashMap<String, Object> paramsMap = new HashMap();
    /**
     * Set just before a refresh fetch and cleared once that fetch returns, so the callback knows
     * to call finishRefresh.
     */
    public boolean isRefresh;
    public boolean isLoadMore;
    /**
     * Holds every company page loaded so far. The company adapter is built on this same list and
     * its click handler indexes into it.
     */
    public List<HB_JW_CompanyListBean.ResultBean> companyList = new ArrayList<>();
    public FindCompanyListAdapterHBJW findCompanyListAdapter;
    public FindProductListAdapterHBJW findProductListAdapter;
    public List<HB_JW_HotProductsBean.ResultBean> productList = new ArrayList<>();

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.search_edit)
    public TextView searchEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * Launches this screen with the two extras that onCreate reads back, using 0 and false when
     * they are missing.
     */
    public static void start(Context context, int formWhere, boolean productOrCompany) {
        Intent intent = new Intent(context, HotProdutActivityHBJW.class);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("productOrCompany", productOrCompany);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_product;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formWhere = getIntent().getIntExtra("formWhere", 0);
        productOrCompany = getIntent().getBooleanExtra("productOrCompany", false);
        categoryIteamId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with argument 0.
                SearchActivityHBJW.start(HotProdutActivityHBJW.this, 0);
            }
        });

        // The refresh listener is installed before the first fetch, so later pull gestures go
        // through the same getData path.
        initRefresh();
        getData();
    }

    private void getData() {
        // Company and product keys never coexist, because the map is cleared before each build.
        // Only the chosen branch adds its type and sort keys.
        paramsMap.clear();
        paramsMap.put("categoryIteam", categoryIteamId);
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 15);
        // Company branch. formWhere 0 sorts by "-hot", formWhere 1 by "-messageCount", and both
        // send companyType 0. Any other value sends companyType 1 and no "Sorts" key at all.
        if (productOrCompany) {
            if (formWhere == 0 || formWhere == 1) {
                paramsMap.put("companyType", 0);
                if (formWhere == 0) {
                    paramsMap.put("Sorts", "-hot");
                } else {
                    paramsMap.put("Sorts", "-messageCount");
                }
            } else {
                paramsMap.put("companyType", 1);
            }
            HB_JW_RemoteRepository.getInstance().getCompanyList(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyListBean>(this, page == 1 ? true : false) {
                        @Override
                        public void success(HB_JW_CompanyListBean bean) {
                            if (bean != null) {
                                List<HB_JW_CompanyListBean.ResultBean> result = bean.getResult();
                                showCompany(result);
                                // Both flags are checked on their own. Each one that is set has
                                // its indicator finished and is cleared, so the next gesture
                                // starts from false.
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }
                        }

                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (isLoadMore) {
                                // Undoes the increment made in onLoadMore, so the next load-more
                                // asks for the same page again. For example, page 3 fails, page
                                // goes back to 2, and the next pull requests 3 once more.
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }
                    });
        } else {
            // Product branch. It uses the same 0/1 sorting as companies but sends productType 0,
            // and any other formWhere sends productType 2 with no sort.
            if (formWhere == 0 || formWhere == 1) {
                paramsMap.put("productType", 0);
                if (formWhere == 0) {
                    paramsMap.put("Sorts", "-hot");
                } else {
                    paramsMap.put("Sorts", "-messageCount");
                }
            } else {
                paramsMap.put("productType", 2);
            }
            HB_JW_RemoteRepository.getInstance().getProductsByIteam(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_HotProductsBean>(this, page == 1 ? true : false) {
                        @Override
                        public void success(HB_JW_HotProductsBean bean) {
                            if (bean != null) {
                                List<HB_JW_HotProductsBean.ResultBean> result = bean.getResult();
                                showProduct(result);
                                if (isLoadMore) {
                                    refreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    isRefresh = false;
                                }
                            }
                        }

                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (isLoadMore) {
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }
                    });
        }
    }


    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting page to 1 and fetching. The flag is set inside
                // the delayed task, so the refresh counts as pending only once that task runs.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);

            }
        });
        // Replaces the layout's default header with the custom header view and sets its height to
        // 110.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);

    }


    /**
     * 展示热门公司
     */
    private void showCompany(List<HB_JW_CompanyListBean.ResultBean> dataList) {
        // A non-empty page updates the list. An empty or null page keeps the existing rows, and
        // only on page 1 does it swap in the no-data view.
        if (dataList != null && dataList.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list and later pages append to it. For example, two full pages
            // of 15 give 30 rows, and a refresh brings the list back to the new page-1 rows.
            if (page == 1) {
                companyList.clear();
                companyList.addAll(dataList);
            } else {
                companyList.addAll(dataList);
            }

            if (companyList != null && companyList.size() > 0) {
                // The adapter and layout manager are created only on the first non-empty result.
                // Later results only call notifyDataSetChanged on the adapter that was built with
                // companyList.
                if (findCompanyListAdapter == null) {
                    findCompanyListAdapter = new FindCompanyListAdapterHBJW(this, companyList, true);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(findCompanyListAdapter);
                } else {
                    findCompanyListAdapter.notifyDataSetChanged();
                }

                // The listener is attached again on every non-empty result. The position it
                // receives indexes companyList, which must stay in step with the adapter's rows.
                findCompanyListAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Opens the clicked company's page with its id and its categoryIteam.
                        ActivityCompanyBlogHBJW.start(HotProdutActivityHBJW.this, companyList.get(position).getId(), companyList.get(position).getCategoryIteam());
                    }
                });
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                // An empty later page leaves the loaded rows visible and shows a no-more-data
                // toast. The page counter is not rolled back here.
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }


    /**
     * 展示热门产品
     */
    private void showProduct(List<HB_JW_HotProductsBean.ResultBean> dataList) {
        // Same flow as showCompany, but for productList and the product adapter. No item click
        // handler is attached.
        if (dataList != null && dataList.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                productList.clear();
                productList.addAll(dataList);
            } else {
                productList.addAll(dataList);
            }

            if (productList != null && productList.size() > 0) {
                if (findProductListAdapter == null) {
                    findProductListAdapter = new FindProductListAdapterHBJW(this, productList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(findProductListAdapter);
                } else {
                    findProductListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}
