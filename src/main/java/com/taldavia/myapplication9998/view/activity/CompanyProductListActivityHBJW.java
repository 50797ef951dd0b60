/*
 * Shows a paged two-column grid of products from HB_JW_RemoteRepository, filtered by the launch
 * mode in fromWhere and optionally sorted by the hot or time header. start() packs the launch
 * extras, and initView reads them in onCreate. Every onStart, pull-to-refresh, load-more or header
 * tap sets page and calls getData, which rebuilds paramsMap and passes each non-empty result to
 * showData. showData keeps productList and the adapter in step: it replaces the rows on page 1 and
 * appends later pages. In mode 4 a tapped product is returned through EventBus; otherwise it opens
 * ActivityProductDetailHBJW.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication9998.hbjwadapter.ProductListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.StaggeredDividerItemDecoration;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_FullyStaggeredGridLayoutManager;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyProductListActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;

    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.hot_all_ima)
    public ImageView hotAllIma;

    @BindView(R.id.hot_up_ima)
    public ImageView hotUpIma;

    @BindView(R.id.hot_down_ima)
    public ImageView hotDownIma;

    @BindView(R.id.hot_rela)
    public RelativeLayout hotRela;

    @BindView(R.id.time_all_ima)
    public ImageView timeAllIma;

    @BindView(R.id.time_up_ima)
    public ImageView timeUpIma;

    @BindView(R.id.time_down_ima)
    public ImageView timeDownIma;

    @BindView(R.id.time_rela)
    public RelativeLayout timeRela;

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.chose_line)
    public LinearLayout choseLine;


    /**
     * Sort step for the hot header and the time header, each cycling through 0 (no key), 1 (key
     * without prefix) and 2 (key with a leading minus); tapping one header resets the other to 0.
     */
    public int hotIndictor  = 0;
    public int timeIndictor  = 0;


    /**
     * Request parameters, cleared and rebuilt on every getData call so that no filter from an
     * earlier mode or page carries over.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();

    /**
     * One-based page of the latest request: onStart, refresh and header taps reset it to 1,
     * load-more raises it, and onError lowers it again when a later page fails.
     */
    public int page = 1;

    /**
     * Rows shown in the grid; the same list object is handed to the adapter when the adapter is
     * created, and later loads change its contents and then notify the adapter.
     */
    public ArrayList<HB_JW_CompanyProductListBean.ResultBean> productList = new ArrayList<HB_JW_CompanyProductListBean.ResultBean>();

    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    public ProductListAdapter productListAdapter;

    //公司id
    public int companyId;
    //分类id
    public int classid;

    /**
     * Used only in mode 2, as the CategoryId filter.
     */
    public int RemoteCategoryId;

    //搜索关键字
    public String search;

    //信息label
    public String title;

    //0按公司id 1按市场分类 2按远程标签id 3按关键字 4带回调按分类
    public int fromWhere;

    /**
     * Sorts value sent with each request; showIma sets it to empty, Hot, -Hot, UpdateTime or
     * -UpdateTime.
     */
    public String sortStr = "";

    /**
     * Read once in initView from the CATEGORIES_ID preference and sent as categoryIteam with every
     * request.
     */
    public int categoryIteam;

    /**
     * Index at which the most recently appended page begins, used as the start of
     * notifyItemRangeInserted.
     */
    public int start;


    /**
     * Puts every argument as an extra under its own name; fromWhere decides which of companyId,
     * classid, RemoteCategoryId or search getData turns into the filter, so the others may hold
     * any value.
     */
    public static void start(Context context, int companyId, int fromWhere, String title, int classid, int RemoteCategoryId,
                             String search) {
        Intent starter = new Intent(context, CompanyProductListActivityHBJW.class);
        starter.putExtra("companyId", companyId);
        starter.putExtra("classid", classid);
        starter.putExtra("RemoteCategoryId", RemoteCategoryId);
        starter.putExtra("search", search);
        starter.putExtra("fromWhere", fromWhere);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onStart, so the intent fields are set here before onStart triggers
        // the first getData.
        initView();

    }

    /**
     * Runs on every onStart, so coming back to this screen reloads from the first page with the
     * current sort.
     */
    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        getData();
    }

    private void initView() {

        barBack.setVisibility(View.VISIBLE);

        // Missing int extras read as -1; a fromWhere of -1 matches no branch in getData, so the
        // request then carries no Filters entry.
        companyId = getIntent().getIntExtra("companyId",-1);
        classid = getIntent().getIntExtra("classid",-1);
        RemoteCategoryId = getIntent().getIntExtra("RemoteCategoryId",-1);
        search = getIntent().getStringExtra("search");
        fromWhere = getIntent().getIntExtra("fromWhere",-1);
        title = getIntent().getStringExtra("title");
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");

        // A null or empty title falls back to the fixed label.
        if (TextUtils.isEmpty(title)) {
            barTitle.setText("产品");
        } else {
            barTitle.setText(title);
            barTitle.setSelected(true);
        }

        // Mode 4 is the callback mode that returns a picked product, and it hides chose_line.
        if (fromWhere == 4){
            choseLine.setVisibility(View.GONE);
        }

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, which showData appends after the existing
                // rows.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 with the current sort and filters, so showData
                // replaces the whole list.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
    }



    /**
     * Builds the query for the current mode, sort and page and sends it; a non-empty result goes
     * to showData, and an empty one shows the empty view or a toast.
     */
    private void getData() {

        paramsMap.clear();

        // With companyId 5 and classid 3, mode 0 sends CompanyID==5 and modes 1 and 4 send
        // classid==3,CompanyID==5; mode 3 with search "tea" sends Name@=tea.
        if (fromWhere == 0) {
            paramsMap.put("Filters", "CompanyID=="+companyId);
        } else if (fromWhere == 1 || fromWhere == 4) {
            paramsMap.put("Filters", "classid=="+classid+",CompanyID=="+companyId);
        } else if (fromWhere == 2) {
            paramsMap.put("Filters", "CategoryId=="+RemoteCategoryId);
        } else if (fromWhere == 3) {
            paramsMap.put("Filters", "Name@="+search);
        }


        paramsMap.put("Sorts",sortStr);
        paramsMap.put("categoryIteam",categoryIteam);
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        // Captures the page this request is for, because the page field may change before the
        // response arrives.
        final int requestPage = page;

        HB_JW_RemoteRepository.getInstance().getCompanyProducts(paramsMap).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyProductListBean>(this, true) {
            @Override
            public void success(HB_JW_CompanyProductListBean bean) {
                // Drops a load-more answer that arrives after a refresh or header tap has reset
                // page to 1; for example, a page 3 response after a pull-to-refresh would
                // otherwise be appended to the fresh first page.
                if (requestPage > 1 && page == 1) {
                    return;
                }
                // A null result and an empty result both count as no data.
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                    showData(bean);
                } else {
                    // On page 1 the empty view is shown; on later pages only a toast says that no
                    // more rows exist.
                    if (page == 1) {
                        noDataView.setVisibility(View.VISIBLE);
                        HB_JW_ToastUtil.showToast("暂无数据！");
                    } else {
                        HB_JW_ToastUtil.showToast("没有更多数据了！");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed later page is requested again on the next load-more.
                if (requestPage > 1 && page == requestPage) {
                    // For example, a failed page 3 sets page back to 2, so the next load-more asks
                    // for page 3 again; if page has moved on since the request, it is left alone.
                    page = requestPage - 1;
                }
                super.onError(t);
            }
        });
    }

    /**
     * Merges a non-empty result into productList and then either builds the grid on first use or
     * tells the existing adapter what changed.
     */
    private void showData(HB_JW_CompanyProductListBean bean) {


        if (page == 1) {
            productList.clear();
            productList.addAll(bean.getResult());
        } else {
            // Records where the new rows begin before appending; with 10 rows shown and 10 more
            // received, start is 10 and rows 10 to 19 are reported as inserted.
            start = productList.size();
            productList.addAll(bean.getResult());
        }

            // The adapter, layout manager, scroll listener and divider are created only for the
            // first result; every later result only notifies the existing adapter.
            if (companyClassifyProductAdapter == null) {
                companyClassifyProductAdapter = new CompanyClassifyProductAdapter(this, productList);
                // Uses two vertical staggered columns; GAP_HANDLING_NONE keeps the manager from
                // moving items into column gaps by itself, so the scroll listener recomputes span
                // assignments whenever the scroll state changes.
                HB_JW_FullyStaggeredGridLayoutManager layoutManager = new HB_JW_FullyStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

                recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        layoutManager.invalidateSpanAssignments();
                    }
                });

                recycleView.addItemDecoration(new StaggeredDividerItemDecoration(this, 8));
                // With no item animator, inserted or refreshed rows appear without change
                // animations.
                recycleView.setItemAnimator(null);
                recycleView.setLayoutManager(layoutManager);
                recycleView.setAdapter(companyClassifyProductAdapter);
            } else {
                if (page == 1) {
                    // Page 1 replaced the whole list, so the full data set is refreshed.
                    companyClassifyProductAdapter.notifyDataSetChanged();
                } else {
                    companyClassifyProductAdapter.notifyItemRangeInserted(start,productList.size() - start);
                }
            }

            // The listener reads productList when the click happens, so a position always refers
            // to the row that is currently shown.
            companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    //0按公司id 1按市场分类 2按远程标签id 3按关键字 4带回调按分类
                    if (fromWhere == 4) {
                        HB_JW_Message message = new HB_JW_Message();
                        // Joins id, name, companyId and companyName with underscores after the
                        // dynamicchose_ prefix; for example, id 12, name Tea, company 5 named Shop
                        // gives dynamicchose_12_Tea_5_Shop.
                        message.setStr("dynamicchose_" + productList.get(position).getId() +"_"+ productList.get(position).getName()+"_" + productList.get(position).getCompanyId() +"_"+ productList.get(position).getCompanyName());
                        EventBus.getDefault().post(message);
                        finish();
                    } else {
                        // Outside picker mode a click stores COMPANY_HOME_INDEX = 1 and opens the
                        // product.
                        SPUtil.getInstance().put("COMPANY_HOME_INDEX",1);
                        Intent intent = new Intent(CompanyProductListActivityHBJW.this, ActivityProductDetailHBJW.class);
                        // The detail screen receives the product's own categoryIteam, not the
                        // value read from preferences.
                        intent.putExtra("PRODUCT_ID", productList.get(position).getId());
                        intent.putExtra("CATEGORY_ITEAM", productList.get(position).getCategoryIteam());
                        startActivity(intent);
                    }

                }
            });

    }

    /**
     * Each header tap restarts at page 1, resets every icon, advances its own step and clears the
     * other header's step, then shows the new icon, sets sortStr and reloads.
     */
    @OnClick({R.id.hot_rela, R.id.time_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hot_rela:

                page = 1;

                singleClick();

                timeIndictor = 0;
                // Steps go 0 to 1 to 2 and back to 0, so three taps on hot from neutral give Hot,
                // then -Hot, then an empty sort.
                if (hotIndictor == 2) {
                    hotIndictor = 0;
                } else {
                    hotIndictor++;
                }
                showIma(hotIndictor,0);
                getData();
                break;
            case R.id.time_rela:
                page = 1;

                singleClick();

                // Clearing hotIndictor means the next hot tap starts again at step 1, which is
                // Hot.
                hotIndictor = 0;
                if (timeIndictor == 2) {
                    timeIndictor = 0;
                } else {
                    timeIndictor++;
                }
                showIma(timeIndictor,1);
                getData();
                break;
            default:
                break;

        }

    }

    /**
     * Puts both headers back to their neutral icon; showIma then changes only the tapped header,
     * so the other header shows neutral.
     */
    public void singleClick() {
        hotAllIma.setVisibility(View.VISIBLE);
        hotDownIma.setVisibility(View.GONE);
        hotUpIma.setVisibility(View.GONE);

        timeAllIma.setVisibility(View.VISIBLE);
        timeDownIma.setVisibility(View.GONE);
        timeUpIma.setVisibility(View.GONE);
    }

    /**
     * showIma is the step from 0 to 2 and typeIma is 0 for hot and 1 for time; step 0 sends an
     * empty Sorts value.
     */
    private void showIma(int showIma,int typeIma) {
        if (showIma == 0) {
            if (typeIma == 0) {
                hotAllIma.setVisibility(View.VISIBLE);
                hotUpIma.setVisibility(View.GONE);
                hotDownIma.setVisibility(View.GONE);
                sortStr = "";
            } else {
                timeAllIma.setVisibility(View.VISIBLE);
                timeUpIma.setVisibility(View.GONE);
                timeDownIma.setVisibility(View.GONE);
                sortStr = "";
            }
        } else if (showIma == 1) {
            if (typeIma == 0) {
                hotAllIma.setVisibility(View.GONE);
                hotUpIma.setVisibility(View.VISIBLE);
                hotDownIma.setVisibility(View.GONE);
                sortStr = "Hot";
            } else {
                timeAllIma.setVisibility(View.GONE);
                timeUpIma.setVisibility(View.VISIBLE);
                timeDownIma.setVisibility(View.GONE);
                sortStr = "UpdateTime";
            }
        } else if (showIma == 2) {
            if (typeIma == 0) {
                hotAllIma.setVisibility(View.GONE);
                hotUpIma.setVisibility(View.GONE);
                hotDownIma.setVisibility(View.VISIBLE);
                sortStr = "-Hot";
            } else {
                timeAllIma.setVisibility(View.GONE);
                timeUpIma.setVisibility(View.GONE);
                timeDownIma.setVisibility(View.VISIBLE);
                sortStr = "-UpdateTime";
            }
        }


    }
}
