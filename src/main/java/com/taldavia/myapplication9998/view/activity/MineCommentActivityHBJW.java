/*
 * Shows the member's own comments as a paged list that can be refreshed, extended and switched
 * into a multi-select mode for deleting entries on the server. onCreate calls initView, which sets
 * up the title bar, installs the refresh and load-more listeners and asks for page 1 through
 * getData; each response goes to showData, which replaces or appends rows in dataList and attaches
 * the click listeners. The page, isEdit and count fields are shared by all listeners: refresh sets
 * page to 1, load-more increments it, and both leave edit mode. Deletion sends every row whose
 * isSelect is set to deleteFavorite and, on success, drops those rows from dataList.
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
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_MineCommentBean;
import com.taldavia.myapplication9998.hbjwadapter.MineCommentAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MineCommentActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.delete_all)
    public TextView deleteAll;
    @BindView(R.id.delete_some)
    public TextView deleteSome;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Read from the launching intent; it is -1 when the intent carries no "memberId" extra.
     */
    public int memberId;

    /**
     * One-based page index sent as "pageIndex"; page 1 means showData replaces the list instead of
     * appending to it.
     */
    public int page = 1;
    /**
     * Reused for every list request and cleared first, so only the current page index and size are
     * sent.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public MineCommentAdapter mineCommentAdapter;
    /**
     * The adapter is built over this same list object, so it is only cleared and refilled in place
     * and never reassigned.
     */
    public List<HB_JW_MineCommentBean.ResultBean> dataList = new ArrayList<>();
    /**
     * True while the multi-select delete bar is showing; it decides whether a row click toggles
     * selection or opens the item.
     */
    public boolean isEdit = false;
    /**
     * Number of rows the user has selected by clicks, shown on the delete button through
     * setDeleteText.
     */
    public int count = 0;
    public String searchStr;

    /**
     * Launcher that carries the member id as an int extra, read back in initView.
     */
    public static void start(Context context, int memberId) {
        Intent intent = new Intent(context, MineCommentActivityHBJW.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_comment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this,true);
        // Fetched here rather than in a field initializer because the intent is only available
        // once the activity exists.
        memberId = getIntent().getIntExtra("memberId", -1);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(view -> onBackPressed());
        barTitle.setText(getResources().getString(R.string.mine_comment));
        barEdit.setVisibility(View.VISIBLE);

        // The listeners are installed before the first request so a pull or scroll during that
        // request is already handled.
        initRefresh();

        getData();
    }

    //获取数据
    private void getData() {
        // Each request sends pageIndex = page and a fixed pageSize of 10; for example, after two
        // load-mores page is 3 and rows 21–30 are asked for.
        paramsMap.clear();
        paramsMap.put("pageIndex", page);
        paramsMap.put("pageSize", 10);
        HB_JW_DefaultDisposableSubscriber<HB_JW_MineCommentBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_MineCommentBean>() {
            @Override
            public void success(HB_JW_MineCommentBean hbJwPeripheryBean) {
                // Only a statusCode of 200 reaches showData; any other code leaves the list as it
                // was.
                if (hbJwPeripheryBean.getStatusCode() == 200) {
                    if (hbJwPeripheryBean != null) {
                        showData(hbJwPeripheryBean);
                    }
                }
            }
        };
        // The subscriber's retry hook calls getData again, which re-reads page, so a retry asks
        // for the same page that failed.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .getMineComment(paramsMap)
                .subscribeWith(subscriber);
    }

    /**
     * The empty-data view is hidden up front and shown again only when page 1 comes back with no
     * rows.
     */
    private void showData(HB_JW_MineCommentBean hbJwPeripheryBean) {
        List<HB_JW_MineCommentBean.ResultBean> result = hbJwPeripheryBean.getResult();
        noDataView.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        if (result != null && result.size() > 0) {

            // Page 1 empties dataList before filling it; later pages append, and in both cases
            // rows with isDelete() set are skipped.
            if (page == 1) {
                dataList.clear();
                for (int i = 0; i < result.size(); i++) {
                    if (!result.get(i).isDelete()) {
                        dataList.add(result.get(i));
                    }
                }
            } else {
                for (int i = 0; i < result.size(); i++) {
                    if (!result.get(i).isDelete()) {
                        dataList.add(result.get(i));
                    }
                }
            }

            // If every returned row was filtered out on page 1, the list is empty and only an
            // existing adapter is told to redraw.
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created on the first non-empty page only;
                // later pages just notify the existing adapter because it shares dataList.
                if (mineCommentAdapter == null) {
                    mineCommentAdapter = new MineCommentAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(mineCommentAdapter);
                } else {
                    mineCommentAdapter.notifyDataSetChanged();
                }
                // All listeners below are set again on each non-empty load and replace the earlier
                // ones, reading dataList, isEdit and count when clicked.
                mineCommentAdapter.setOnItemClickListener(new MineCommentAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        HB_JW_MineCommentBean.ResultBean resultBean = dataList.get(position);
                        // In edit mode a row click toggles its isSelect, redraws that row and
                        // moves count up or down by one before updating the button label.
                        if (isEdit) {
                            resultBean.isSelect = !resultBean.isSelect;
                            mineCommentAdapter.notifyItemChanged(position);

                            if (dataList.get(position).isSelect) {
                                count++;
                            } else {
                                count--;
                            }
                            setDeleteText(count);
                        } else {
                            // Outside edit mode the favorite type picks the target screen: 5 opens
                            // the dynamic detail with the content id, 6 opens the consulting
                            // detail with category ids, content id and title; any other type does
                            // nothing.
                            if (resultBean.getFavoriteType() == 5) {
                                DynamicDetailsActivityHBJW.start(MineCommentActivityHBJW.this, resultBean.getContentId());
                            } else if (resultBean.getFavoriteType() == 6) {
                                HB_JW_ConsultingDetailActivityHBJW.start(MineCommentActivityHBJW.this,
                                        resultBean.getNewsRemoteCategoryId(), resultBean.getContentId(), resultBean.getCategoryIteamId(),
                                        resultBean.getTitle());
                            }
                        }
                    }
                });

                // The row's checkbox follows the same toggle-and-count steps as an edit-mode row
                // click.
                mineCommentAdapter.setCheckBoxClickListener(new MineCommentAdapter.CheckBoxClickListener() {
                    @Override
                    public void itemClick(int position) {
                        dataList.get(position).isSelect = !dataList.get(position).isSelect;
                        mineCommentAdapter.notifyItemChanged(position);

                        if (dataList.get(position).isSelect) {
                            count++;
                        } else {
                            count--;
                        }
                        setDeleteText(count);
                    }
                });

                // Toggles each row's isEdit flag and clears all selections, so entering or leaving
                // edit mode always starts with nothing selected and the button label reset.
                barEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (HB_JW_MineCommentBean.ResultBean resultBean : dataList) {
                            resultBean.isEdit = !resultBean.isEdit;
                            resultBean.isSelect = false;
                        }
                        mineCommentAdapter.notifyDataSetChanged();
                        setDeleteText(0);
                        // The branch reads isEdit before it is flipped at the end: true here means
                        // the user is leaving edit mode.
                        if (isEdit) {
                            barEdit.setText("编辑");
                            count = 0;
                            deleteLine.setVisibility(View.GONE);
                        } else {
                            barEdit.setText("取消");
                            deleteLine.setVisibility(View.VISIBLE);
                        }

                        isEdit = !isEdit;
                    }
                });

                barSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // Marks every loaded row as selected and sets count to the row count before asking
                // for confirmation; choosing cancel leaves that selection in place.
                deleteAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (HB_JW_MineCommentBean.ResultBean resultBean : dataList) {
                            resultBean.isSelect = true;
                        }
                        mineCommentAdapter.notifyDataSetChanged();
                        setDeleteText(dataList.size());
                        count = dataList.size();
                        // On confirm, deleteComment sends every selected row, which at this point
                        // is the whole list.
                        PopUtil.getInstance().showDouble(MineCommentActivityHBJW.this, main, false,
                                "提示", "确定要清空么？清空后将永远无法找回，请谨慎操作。", new PopUtil.PopDoubleHintClickListener() {
                                    @Override
                                    public void sure() {
                                        deleteComment();
                                    }

                                    @Override
                                    public void cacle() {

                                    }
                                });
                    }
                });

                // Counts selected rows afresh from isSelect instead of using the count field, so
                // the dialog number matches what deleteComment will send.
                deleteSome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int count = 0;
                        for (HB_JW_MineCommentBean.ResultBean resultBean : dataList) {
                            if (resultBean.isSelect) {
                                count++;
                            }
                        }
                        // With no row selected the click does nothing and no dialog appears.
                        if (count > 0) {
                            PopUtil.getInstance().showDouble(MineCommentActivityHBJW.this, main, false,
                                    "提示", "确定要删除" + count + "条评论吗？", new PopUtil.PopDoubleHintClickListener() {
                                        @Override
                                        public void sure() {
                                            deleteComment();
                                        }

                                        @Override
                                        public void cacle() {

                                        }
                                    });
                        }
                    }
                });

            } else if (mineCommentAdapter != null) {
                mineCommentAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page 1 swaps the list for the empty-data view; an empty later page leaves
            // the rows shown and only notifies that there is no more data.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                // Rows are taken out of edit mode here because load-more has already closed the
                // delete bar.
                HB_JW_ToastUtil.showToast("没有更多数据了！");
                if (dataList != null && dataList.size() > 0) {
                    for (HB_JW_MineCommentBean.ResultBean resultBean : dataList) {
                        resultBean.isEdit = false;
                    }
                }
                if (mineCommentAdapter != null) {
                    mineCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //初始化下拉刷新
    private void initRefresh() {
        // Both handlers leave edit mode and reset count before fetching, because the set of rows
        // is about to change.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isEdit = false;
                deleteLine.setVisibility(View.GONE);
                barEdit.setText("编辑");
                // The next page is requested and appended by showData; selection flags on existing
                // rows are cleared first.
                page += 1;
                count = 0;
                for (HB_JW_MineCommentBean.ResultBean resultBean : dataList) {
                    resultBean.isEdit = false;
                    resultBean.isSelect = false;
                }
                if (mineCommentAdapter != null) {
                    mineCommentAdapter.notifyDataSetChanged();
                }
                getData();
                // The load-more indicator is closed right after the request is started, not when
                // its response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Runs the reset and page-1 request after 1000 ms, then closes the pull indicator
                // in the same step.
                refreshLayout.getLayout().postDelayed(() -> {
                    isEdit = false;
                    deleteLine.setVisibility(View.GONE);
                    barEdit.setText("编辑");
                    // Setting page to 1 makes showData clear dataList and replace it with the
                    // fresh first page.
                    page = 1;
                    count = 0;
                    getData();
                    refreshLayout.finishRefresh();
                }, 1000);
            }
        });
        // Uses the app's own header view and sets its height to 110.
        HB_JW_ClassicsHeader refreshHeader = new HB_JW_ClassicsHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setHeaderHeight(110.0F);
    }

    //删除评论
    private void deleteComment() {
        // Builds one form map of the selected rows; if none is selected the request still carries
        // only the category entry.
        if (dataList != null) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            // The category id is read from shared preferences under "CATEGORIES_ID".
            paramsMap.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            int index = 0;
            for (HB_JW_MineCommentBean.ResultBean resultBean : dataList) {
                if (resultBean.isSelect) {
                    // Selected rows are packed into indexed keys with no gaps; for example, with
                    // the 2nd and 4th rows selected they become FavoriteLists[0] and
                    // FavoriteLists[1], each with FavoriteType, id and NewsRemoteCategoryId.
                    paramsMap.put("FavoriteLists[" + index + "].FavoriteType", resultBean.getFavoriteType());
                    paramsMap.put("FavoriteLists[" + index + "].id", resultBean.getId());
                    paramsMap.put("FavoriteLists[" + index + "].NewsRemoteCategoryId", resultBean.getNewsRemoteCategoryId());
                    index++;
                }
            }
            HB_JW_RemoteRepository.getInstance().deleteFavorite(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                        @Override
                        public void success(HB_JW_SimpleResult result) {
                            // The server's message is shown as a toast before the local list is
                            // changed.
                            HB_JW_ToastUtil.showToast(result.getMsg());
                            isEdit = false;
                            barEdit.setText("编辑");
                            count = 0;
                            deleteLine.setVisibility(View.GONE);
                            // Removes through the iterator so rows can be dropped while walking
                            // the list; each visited row, removed or not, also leaves edit mode.
                            for (Iterator it = dataList.iterator(); it.hasNext(); ) {
                                HB_JW_MineCommentBean.ResultBean v = (HB_JW_MineCommentBean.ResultBean) it.next();
                                if (v.isSelect) {
                                    it.remove();
                                }
                                v.isEdit = false;
                            }
                            if (mineCommentAdapter != null) {
                                mineCommentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    //设置删除按钮的文字和颜色
    public void setDeleteText(int i) {
        // Zero or a negative value shows the plain label with the black_9 colour; a positive value
        // adds the count, so 3 gives "删除( 3 )" in black_3.
        if (i <= 0) {
            deleteSome.setText("删除");
            deleteSome.setTextColor(getResources().getColor(R.color.black_9));
        } else {
            deleteSome.setText("删除( " + i + " )");
            deleteSome.setTextColor(getResources().getColor(R.color.black_3));
        }
    }

}
