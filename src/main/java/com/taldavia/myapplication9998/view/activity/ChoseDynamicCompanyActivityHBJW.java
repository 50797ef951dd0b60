/*
 * Lets the user pick a company, or a product of one company, and hands the pick back to the
 * calling screen as an activity result. The formWhere extra sets the mode: 0 searches companies by
 * name, and any other value works on products, first asking for the company's categories when a
 * companyId other than -1 is passed. The search button, the text watcher, pull-to-refresh and
 * load-more all end in getData. getData shares page, isLoadMore, isRefresh and searchStr with the
 * refresh listener and with the two result renderers. A pick comes back either from a list item
 * click or from an EventBus message, and both paths call setResult and then finish.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.CompanyCategoryAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication9998.hbjwadapter.FindCompanyListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.StaggeredDividerItemDecoration;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_FullyStaggeredGridLayoutManager;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索公司的界面  用于动态发布选择企业时
 */

public class ChoseDynamicCompanyActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;//返回键
    @BindView(R.id.bar_title)
    public TextView barTitle;//标题
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;//搜索内容RecyclerView
    @BindView(R.id.no_data_text)
    public TextView noDataText;//无结果文本展示
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;//无结果展示View
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.dynamic_search_edit)
    public EditText searchEdit;//搜索Edit
    @BindView(R.id.search_text)
    public TextView searchText;//搜索按钮
    @BindView(R.id.search_line)
    public LinearLayout searchLine;//搜索栏
    /**
     * Pages start at 1. Load more raises page before it sends the request, and a failed request
     * lowers it again. So if a request for page 3 fails, page is back at 2 and the next load more
     * asks for page 3 again.
     */
    public int page = 1;//要展示的页数
    public int pageSize = 15;//每页展示的项数
    /**
     * Only set for pages after the first, to the list size before the new rows are added.
     * notifyItemRangeInserted then announces only the new rows. For example, 15 existing rows plus
     * 15 new ones give start 15 and a count of 15.
     */
    public int start;//半瀑布流布局刷新数据之前已有的数据项数
    /**
     * This flag and isRefresh tell the request callbacks which SmartRefreshLayout animation to
     * stop. Each one is cleared when either the answer or the failure arrives.
     */
    public boolean isLoadMore;//是否请求更多数据
    public boolean isRefresh;//是否刷新
    public String searchStr;//搜索Str
    public FindCompanyListAdapterHBJW findCompanyListAdapter;//发现页企业列表显示Adapter --- 线性
    /**
     * 0 means company selection. Every other value means product mode, which changes the hints,
     * the request used, the result layout and the extras returned.
     */
    public int formWhere = 0;//从哪里进入此页面
    /**
     * getData clears and refills this map on every call, so keys from one request never carry over
     * into the next.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();//请求参数Map 如果formWhere==0时为企业数据搜索 否则为产品数据搜索
    public List<HB_JW_CompanyListBean.ResultBean> companyList = new ArrayList<>();//企业数据搜索结果集合(formWhere==0)
    public ArrayList<HB_JW_CompanyProductListBean.ResultBean> productList = new ArrayList<>();//产品数据搜索结果集合(formWhere!=0)
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;//企业分类下产品Adapter(产品展示--瀑布流形式)
    /**
     * -1 means no company was passed. Any other value makes getData filter by company instead of
     * by search text, and makes onCreate load the categories first.
     */
    public int choseProductCompanyId = -1;//被选中的企业ID
    public String choseProductCompanyName;//被选中的企业名称

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_dynamic_company;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // eventData receives the product picked in CompanyProductListActivityHBJW.
        EventBus.getDefault().register(this);
        // Without the extra the screen falls back to 0, which is company mode.
        formWhere = getIntent().getIntExtra("formWhere", 0);//从哪里进入此页面
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//销毁本页面
            }
        });
        if (formWhere == 0) {
            barTitle.setText("选择企业");
            searchEdit.setHint("输入企业名称");
        } else {
            // In product mode the passed company name becomes the title, if it is not empty.
            choseProductCompanyName = getIntent().getStringExtra("companyName");
            if (!TextUtils.isEmpty(choseProductCompanyName)) {
                barTitle.setText(choseProductCompanyName);
            } else {
                barTitle.setText("选择产品");
            }
            searchEdit.setHint("输入产品名称");
            choseProductCompanyId = getIntent().getIntExtra("companyId", -1);//产品选择时--要选择产品企业的ID
            // With no company id, product mode goes straight to name search and no categories are
            // loaded.
            if (choseProductCompanyId != -1) {
                getCategory();//获取该公司下所有的分类数据
            }
        }
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button reads the raw text, while the text watcher below trims it. A search
                // started by the button can therefore keep leading and trailing spaces.
                searchStr = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(searchStr)) {//查询字符不为空
                    // Resetting page to 1 makes the renderers replace the current list instead of
                    // appending to it.
                    page = 1;
                    getData();
                    if (HB_JW_KeyboardUtil.isSoftInputShow(ChoseDynamicCompanyActivityHBJW.this)) {//键盘展示了
                        HB_JW_KeyboardUtil.hideSoftInput(ChoseDynamicCompanyActivityHBJW.this);//隐藏软键盘
                    }
                } else {
                    if (formWhere == 0) {
                        HB_JW_ToastUtil.showToast("请输入查找的公司名称");
                    } else {
                        HB_JW_ToastUtil.showToast("请输入查找的产品名称");
                    }
                }
            }
        });
        // A request goes out on every edit that leaves non-blank text, so each keystroke can start
        // a new search. Clearing the field sends nothing and leaves the old results on screen.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    searchStr = s.toString().trim();
                    if (!TextUtils.isEmpty(searchStr)) {
                        page = 1;
                        getData();
                        if (HB_JW_KeyboardUtil.isSoftInputShow(ChoseDynamicCompanyActivityHBJW.this)) {//键盘展示了
                            HB_JW_KeyboardUtil.hideSoftInput(ChoseDynamicCompanyActivityHBJW.this);//隐藏软键盘
                        }
                    }
                }
            }
        });
        // Both the refresh handler and the load-more handler reuse getData with whatever searchStr
        // holds at that moment.
        initRefresh();//初始化刷新及加载更多控件
    }

    /**
     * 获取该公司下所有的分类数据
     */
    private void getCategory() {
        // The category request sends the company id together with the CATEGORIES_ID value stored
        // in SPUtil.
        HashMap<String, Object> map = new HashMap<>();
        map.put("comid", choseProductCompanyId);
        map.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        HB_JW_RemoteRepository.getInstance().getProClassByComid(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyProductListBean>() {

            @Override
            public void success(HB_JW_CompanyProductListBean listBean) {
                if (listBean != null) {
                    List<HB_JW_CompanyProductListBean.ResultBean> result = listBean.getResult();
                    if (result != null && result.size() > 0) {
                        // When categories exist, the search bar is hidden and the list switches to
                        // a linear list of categories.
                        searchLine.setVisibility(View.GONE);
                        //有分类
                        HB_JW_BaseRecyclerAdapter<CompanyCategoryAdapterHBJW.ViewHolder> classifyAdapter = new CompanyCategoryAdapterHBJW(ChoseDynamicCompanyActivityHBJW.this, result);
                        recycleView.setLayoutManager(new LinearLayoutManager(ChoseDynamicCompanyActivityHBJW.this));
                        recycleView.setAdapter(classifyAdapter);
                        // Tapping a category opens the product list for this company and that
                        // category id. This listener neither sets a result nor finishes the
                        // screen.
                        classifyAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                //跳转到该公司产品列表页
                                CompanyProductListActivityHBJW.start(ChoseDynamicCompanyActivityHBJW.this, choseProductCompanyId, 4, choseProductCompanyName, result.get(position).getId(),-1,"");
                            }
                        });
                    } else {//没有分类直接展示该企业的产品
                        // With no categories the company's products load at once. Because
                        // choseProductCompanyId is set, getData filters by company, and searchStr
                        // is still null.
                        searchLine.setVisibility(View.GONE);
                        getData();
                    }
                }else {
                    // A null answer only makes the search bar visible. The list is left unchanged.
                    searchLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取企业或产品搜索数据
     */
    private void getData() {
        paramsMap.clear();
        // With a company id the filter matches that company's products and ignores searchStr. For
        // id 12 it is "CompanyID==12"; otherwise a search for "abc" gives "Name@=abc".
        if (choseProductCompanyId!=-1){
            paramsMap.put("filters", "CompanyID==" + choseProductCompanyId);
        }else {
            paramsMap.put("filters", "Name@=" + searchStr);
        }
        paramsMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        // An answer for a search text that has changed since is not shown.
        final String requestedStr = searchStr;
        // Company mode asks getCompanyDetail and hands a good answer to showSearchCompany.
        if (formWhere == 0) {//选择企业
            HB_JW_RemoteRepository.getInstance().getCompanyDetail(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyListBean>(ChoseDynamicCompanyActivityHBJW.this, true) {
                @Override
                public void failure(String message) {
                    super.failure(message);
                    // Lowering page again makes the next load more retry the same page instead of
                    // skipping it.
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                        page--;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }

                @Override
                public void success(HB_JW_CompanyListBean listBean) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                    // The animations above stop whatever the answer holds. Rows are shown only for
                    // status code 200 and an unchanged text. When both strings are null, as after
                    // the no-category path, TextUtils.equals counts them as equal.
                    if (listBean != null && listBean.getStatusCode() == 200 && TextUtils.equals(requestedStr, searchStr)) {
                        showSearchCompany(listBean);
                    }
                }
            });
        } else {//选择产品
            // Product mode follows the same steps, but calls getCompanyProducts and renders
            // through showSearchProduct.
            HB_JW_RemoteRepository.getInstance().getCompanyProducts(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyProductListBean>(ChoseDynamicCompanyActivityHBJW.this, true) {
                @Override
                public void failure(String message) {
                    super.failure(message);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                        page--;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }

                @Override
                public void success(HB_JW_CompanyProductListBean listBean) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                    if (listBean != null && listBean.getStatusCode() == 200 && TextUtils.equals(requestedStr, searchStr)) {
                        showSearchProduct(listBean);
                    }
                }
            });
        }
    }

    /**
     * 初始化刷新及加载更多控件
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Page is raised before the request and is lowered again only in the failure
                // callbacks.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The refresh request starts 1000 ms after the pull. isRefresh is set inside the
                // delayed task, so the callbacks end the refresh animation only for requests
                // started this way.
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
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(ChoseDynamicCompanyActivityHBJW.this));
        // Sets the custom header and its height of 110 on the refresh layout.
        refreshLayout.setHeaderHeight(110.0f);
    }


    /**
     * 企业查找结果
     */
    private void showSearchCompany(HB_JW_CompanyListBean listBean) {
        List<HB_JW_CompanyListBean.ResultBean> result = listBean.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append to them. An empty answer never
            // reaches this branch, so an empty search keeps the previous rows in the list.
            if (page == 1) {
                companyList.clear();
                companyList.addAll(result);
            } else {
                companyList.addAll(result);
            }
            if (companyList != null && companyList.size() > 0) {
                // The adapter and the linear layout manager are set up on the first non-empty
                // answer. Later answers only notify the existing adapter.
                if (findCompanyListAdapter == null) {
                    findCompanyListAdapter = new FindCompanyListAdapterHBJW(this, companyList, false);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(findCompanyListAdapter);
                } else {
                    findCompanyListAdapter.notifyDataSetChanged();
                }
                //设置item点击监听
                findCompanyListAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        // The caller receives the company id and name with RESULT_OK.
                        intent.putExtra("companyId", companyList.get(position).getId());
                        intent.putExtra("companyName", companyList.get(position).getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        } else {
            // An empty first page shows the no-data view. An empty later page only shows a toast,
            // and page keeps its raised value: after an empty page 3, the next load more asks for
            // page 4.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * 产品查找结果
     */
    private void showSearchProduct(HB_JW_CompanyProductListBean listBean) {
        // Page 1 replaces the product rows; later pages record start and then append.
        if (page == 1) {
            productList.clear();
            productList.addAll(listBean.getResult());
        } else {
            start = productList.size();
            productList.addAll(listBean.getResult());
        }
        // The first answer builds a two-column vertical staggered grid with gap handling off, an 8
        // spacing divider and no item animator. Later answers reuse it.
        if (companyClassifyProductAdapter == null) {
            companyClassifyProductAdapter = new CompanyClassifyProductAdapter(this, productList);
            final HB_JW_FullyStaggeredGridLayoutManager layoutManager =
                    new HB_JW_FullyStaggeredGridLayoutManager(2,
                            StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(HB_JW_FullyStaggeredGridLayoutManager
                    .GAP_HANDLING_NONE);
            recycleView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView,
                                                         int
                                                                 newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Span assignments are recomputed on every scroll-state change of the
                            // list.
                            layoutManager.invalidateSpanAssignments();
                        }

                    });
            recycleView.addItemDecoration(new StaggeredDividerItemDecoration(this, 8));
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(companyClassifyProductAdapter);
        } else {
            if (page == 1) {
                companyClassifyProductAdapter.notifyDataSetChanged();
            } else {
                // Only the appended rows are announced. With start 15 and 30 products, 15 items
                // are inserted from position 15.
                companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);
            }
        }
        companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent();
                // Product mode returns both ids as strings, the same form that eventData sends.
                // Company mode puts the id without converting it.
                intent.putExtra("productId", productList.get(position).getId() + "");
                intent.putExtra("companyId", productList.get(position).getCompanyId() + "");
                intent.putExtra("productName", productList.get(position).getName());
                intent.putExtra("companyName", productList.get(position).getCompanyName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收HB_JW_Message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(HB_JW_Message message) {
        if (message != null) {
            String str = message.getStr();
            // The message must hold at least five parts split by underscores, in the order product
            // id, product name, company id, company name. For example, "dynamicchose_7_Pen_3_Shop"
            // returns productId "7", productName "Pen", companyId "3" and companyName "Shop".
            if (!TextUtils.isEmpty(str) && str.contains("dynamicchose_")) {
                String[] splitArr = str.split("_");
                Intent intent = new Intent();
                intent.putExtra("productId", splitArr[1]);
                intent.putExtra("companyId", splitArr[3]);
                intent.putExtra("productName", splitArr[2]);
                intent.putExtra("companyName", splitArr[4]);
                // The result extras use the same keys as a product picked from this screen's own
                // list.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
