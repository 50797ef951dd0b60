/*
 * Loads the member's footprint list page by page and shows it. getData sends page, sort and page
 * size to the remote repository, and its subscriber hands the result to showData. showData
 * replaces the list on page 1, appends on later pages, or shows the empty view. Pull to refresh
 * resets page to 1 and load more raises it. A failed or empty later page steps page back, so the
 * next load more asks for that same page again. dataList is shared by reference with
 * FootPrintAdapter, so changes reach the rows through notifyDataSetChanged.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_MineFootPrintBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的足迹: the companies (type 1) and products (type 2) the member looked at, newest first,
 * paged; a row opens its company or product.
 */
public class MineFootPrintActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    /**
     * The page most recently requested, starting at 1. Failure and empty-page handling keep it
     * pointing at the last page that actually loaded.
     */
    public int page = 1;
    /**
     * Reused for every request and cleared first, so no key from an earlier call survives.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * The same list object the adapter reads, so adding to or clearing it changes what the rows
     * show after a notify.
     */
    public List<HB_JW_MineFootPrintBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Null until the first non-empty result arrives. It is created only once.
     */
    public FootPrintAdapter footPrintAdapter;

    /**
     * Launches the screen with memberId as an extra.
     */
    public static void start(Context context, int memberId) {
        Intent intent = new Intent(context, MineFootPrintActivityHBJW.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_foot_print;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("我的足迹");
        initRefresh();
        // The first load runs with page 1.
        getData();
    }

    private void getData() {
        paramsMap.clear();
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("Page", page);
        // Ten rows per page. An empty later page is read as the end of the list.
        paramsMap.put("PageSize", 10);
        HB_JW_DefaultDisposableSubscriber<HB_JW_MineFootPrintBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_MineFootPrintBean>() {
            @Override
            public void success(HB_JW_MineFootPrintBean bean) {
                // The result may be null. showData treats null the same as an empty list.
                showData(bean.getResult());
            }

            @Override
            public void failure(String message) {
                super.failure(message);
                // Rolls back a failed load more. For example, page 3 fails, page becomes 2, and
                // the next load more requests 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry repeats the request with whatever page is current at that moment.
                getData();
            }
        });
        HB_JW_RemoteRepository.getInstance().getMemberFootPrint(paramsMap).subscribeWith(subscriber);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // The refresh animation stops at once. The data arrives later through showData.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. showData or failure lowers it again if the page turns
                // out empty or the request fails.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    private void showData(List<HB_JW_MineFootPrintBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(result);
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (footPrintAdapter == null) {
                // The adapter gets dataList itself, not a copy, so later changes only need
                // notifyDataSetChanged.
                footPrintAdapter = new FootPrintAdapter(this, dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(footPrintAdapter);
                footPrintAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes dataList directly, which is valid because the
                        // adapter reads that same list.
                        openFootPrint(dataList.get(position));
                    }
                });
            } else {
                footPrintAdapter.notifyDataSetChanged();
            }
        } else if (page == 1) {
            dataList.clear();
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        } else {
            // An empty later page undoes the increment from onLoadMore and keeps the rows. For
            // example, page 4 comes back empty, page returns to 3, and the no-more-data toast is
            // shown.
            page--;
            HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
        }
    }

    private void openFootPrint(HB_JW_MineFootPrintBean.ResultBean item) {
        // Type 1 opens the company screen and type 2 the product detail. Any other type does
        // nothing.
        if (item.getFootPrintType() == 1) { //企业
            // The category item is written to the global before the company screen starts.
            HB_JW_GlobalStaticVar.myDynamicCategoryIteam = item.getCategoryIteamId();
            ActivityCompanyBlogHBJW.start(this, item.getContentId(), item.getCategoryIteamId());
        } else if (item.getFootPrintType() == 2) { //产品
            Intent intent = new Intent(this, ActivityProductDetailHBJW.class);
            intent.putExtra("PRODUCT_ID", item.getContentId());
            intent.putExtra("CATEGORY_ITEAM", item.getCategoryIteamId());
            startActivity(intent);
        }
    }

    /**
     * A footprint row: picture, title and when it was looked at.
     */
    public static class FootPrintAdapter extends HB_JW_BaseRecyclerAdapter<FootPrintAdapter.ViewHolder> {
        public Context context;
        public List<HB_JW_MineFootPrintBean.ResultBean> data;

        public FootPrintAdapter(Context context, List<HB_JW_MineFootPrintBean.ResultBean> data) {
            this.context = context;
            // Stores the caller's list as it is, so the item count and rows follow changes made to
            // it.
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
            // Each row is inflated from item_foot_print with no parent view.
            return new ViewHolder(View.inflate(context, R.layout.item_foot_print, null));
        }

        @Override
        public void onBindVH(ViewHolder holder, int position) {
            HB_JW_MineFootPrintBean.ResultBean item = data.get(position);
            holder.footTitle.setText(item.getTitle());
            holder.footTime.setText(item.getAddTime());
            // TextUtils.isEmpty covers both null and empty. Setting the placeholder explicitly
            // also replaces a recycled row's previous picture.
            if (!TextUtils.isEmpty(item.getImage())) {
                HB_JW_GlideUtil.loadImage(context, item.getImage(), holder.footIma);
            } else {
                holder.footIma.setImageResource(R.drawable.ic_app_place);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView footIma;
            public final TextView footTitle;
            public final TextView footTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looked up once per holder, so binding a row only sets values.
                footIma = itemView.findViewById(R.id.foot_ima);
                footTitle = itemView.findViewById(R.id.foot_title);
                footTime = itemView.findViewById(R.id.foot_time);
            }
        }
    }
}
