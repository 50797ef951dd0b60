/*
 * Shows a paged list of recommended companies for the category id stored in SPUtil and opens a
 * company's blog screen when a row is tapped. onCreate requests page 1, load-more increments page
 * and requests the next one, and pull-to-refresh resets to page 1 after a one-second delay. Each
 * response goes to showCompanyData, which replaces the rows on page 1, appends them on later
 * pages, and switches between the list and the no-data view. showCompanyData chooses between
 * replacing and appending by the value page holds when the response arrives.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.hbjwadapter.NewCompanyListAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyListActivityHBJW extends HB_JW_BaseActivity {


    /**
     * Page number that getData sends and showCompanyData checks to decide whether to replace or
     * append rows.
     */
    public int page = 1;
    public int pageSize = 10;

    /**
     * Query map reused across requests; getData clears it before refilling it.
     */
    public HashMap<String, Object> allMap = new HashMap<>();
    /**
     * Rows shown by the adapter, which keeps this same list, so it is cleared and appended to in
     * place.
     */
    public List<HB_JW_CompanyListBean.ResultBean> companyList = new ArrayList<>();


    public static void start(Context context) {
        Intent starter = new Intent(context, CompanyListActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);

        initRefresh();
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("推荐企业");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Initial load, with page still at 1.
        getData();
    }

    private void getData() {

        allMap.clear();

        // Query: the page number, ten rows per page, sort key "-sorts" and the stored category id
        // under "categoryIteam".
        allMap.put("page", page);
        allMap.put("pagesize", 10);
        allMap.put("sorts", "-sorts");
        allMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));

        // Captured so onError can tell whether page still refers to this request when the failure
        // arrives.
        final int requestedPage = page;
        HB_JW_RemoteRepository.getInstance().getCompanyDetail(allMap).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyListBean>() {
            @Override
            public void success(HB_JW_CompanyListBean bean) {

                showCompanyData(bean);
            }

            @Override
            public void onError(Throwable t) {
                // A failed later page is requested again on the next load-more.
                if (requestedPage > 1 && page == requestedPage) {
                    // Rolls back only when no refresh or further load-more has changed page
                    // meanwhile; if loading page 3 fails while page is 3, page returns to 2 and
                    // the next load-more asks for 3 again, but if a refresh has set page to 1 it
                    // is left alone.
                    page = requestedPage - 1;
                }
                super.onError(t);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting; onError undoes the step when that page fails.
                page = page + 1;
                getData();
                // finishLoadMore runs right after the request is sent, so the footer closes
                // without waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms on the layout's handler, then resets to page 1 and reloads; the
                // header likewise closes before the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }


    private void showCompanyData(HB_JW_CompanyListBean bean) {

        // A null bean leaves the list and both views unchanged.
        if (bean == null) {

            return;
        }

        List<HB_JW_CompanyListBean.ResultBean> result = bean.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            // Page 1 replaces the rows (first load or refresh); later pages append, so two full
            // pages of 10 give 20 rows.
            if (page == 1) {
                companyList.clear();
                companyList.addAll(bean.getResult());
            } else {
                companyList.addAll(bean.getResult());
            }

            // Created once around companyList; later responses only notify it of the changed rows.
            if (companyListAdapter == null) {
                companyListAdapter = new NewCompanyListAdapter(this, companyList);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(companyListAdapter);

            } else {
                companyListAdapter.notifyDataSetChanged();
            }
            // Set again on every non-empty response; a tap passes the row's id and category to
            // ActivityCompanyBlogHBJW.
            companyListAdapter.setOnItemClickListener(new NewCompanyListAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    ActivityCompanyBlogHBJW.start(CompanyListActivityHBJW.this,
                            companyList.get(position).getId(),companyList.get(position).getCategoryIteam());


                }
            });
        } else {// 没有更多数据
            // An empty first page shows the no-data view and hides the list; an empty later page
            // only toasts, leaving the existing rows and the incremented page as they are.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);

            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    public NewCompanyListAdapter companyListAdapter;


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
}
