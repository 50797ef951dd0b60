/*
 * Runs a topic picker with three paged lists: topic types on the left, topics of the selected type
 * on the right, and topics whose name matches the typed text in a search list. The first page of
 * types picks the first type and starts the first right-side request. Tapping a type resets the
 * right page and list before reloading it. Typing restarts the search at page 1. Tapping a topic
 * in the right or search list returns it to the caller as the "topicData" extra with RESULT_OK and
 * closes the screen. The right and search requests share one parameter map, which each request
 * clears and refills before sending.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_TopicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_TopicTypeBean;
import com.taldavia.myapplication9998.hbjwadapter.LeftTopicAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.RightTopicAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuaTiActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.left_recycle_view)
    public RecyclerView leftRecycleView;
    @BindView(R.id.left_refresh_layout)
    public SmartRefreshLayout leftRefreshLayout;
    @BindView(R.id.right_recycle_view)
    public RecyclerView rightRecycleView;
    @BindView(R.id.right_refresh_layout)
    public SmartRefreshLayout rightRefreshLayout;
    @BindView(R.id.search_refresh_layout)
    public SmartRefreshLayout searchRefreshLayout;
    @BindView(R.id.search_recycle_view)
    public RecyclerView searchRecycleView;
    @BindView(R.id.search_line)
    public LinearLayout searchLine;
    @BindView(R.id.clear_ima)
    public ImageView clearIma;
    public LeftTopicAdapterHBJW leftTopicAdapter;
    public RightTopicAdapterHBJW rightTopicAdapter;
    public RightTopicAdapterHBJW searchTopicAdapter;
    /**
     * Page counters start at 1 and are raised before each load-more request. The right and search
     * counters go back to 1 when the type or the query changes; the left counter never resets.
     */
    public int leftPage = 1;
    public int rightPage = 1;
    public int searchPage = 1;
    /**
     * Each request clears and refills its parameter map. The right and search requests both use
     * rightHasMap, so the one built last replaces the other's values.
     */
    public HashMap<String, Object> leftHasMap = new HashMap<>();
    public HashMap<String, Object> rightHasMap = new HashMap<>();
    /**
     * These lists are handed to the adapters when the adapters are created, and later pages are
     * added with addAll followed by a notify. They must be changed in place, never replaced, or
     * the adapters would keep showing the old list.
     */
    public List<HB_JW_TopicTypeBean.ResultBean> leftDataList = new ArrayList<>();
    public List<HB_JW_TopicListBean.ResultBean> rightDataList = new ArrayList<>();
    public List<HB_JW_TopicListBean.ResultBean> searchDataList = new ArrayList<>();
    /**
     * -1 means no type is chosen yet; getRightHuati sends nothing until showLeft sets this from
     * the first loaded type.
     */
    public int topicTypeId = -1;
    /**
     * Empty means no search, and getSearchData then hides the search panel instead of sending a
     * request. Search callbacks compare their query with this value to drop stale answers.
     */
    public String searchStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_huati;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        initRefresh();
        // Only the types are requested here; the right list is first requested once this answer
        // arrives.
        getLeftHuati();
        initEdit();
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // setText("") runs the watcher with empty text, which only hides views. searchDataList is
        // not cleared here, but the next non-empty text clears it before searching.
        clearIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLine.setVisibility(View.GONE);
                searchStr = "";
                editText.setText("");
                editText.setHint("话题");
            }
        });
    }

    /**
     * Pull-to-refresh is off for all three lists, so only load-more is used. Each load-more raises
     * its page counter and requests that page, and the results are appended.
     */
    private void initRefresh() {
        leftRefreshLayout.setEnableRefresh(false);
        rightRefreshLayout.setEnableRefresh(false);
        searchRefreshLayout.setEnableRefresh(false);
        leftRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                leftPage += 1;
                getLeftHuati();
            }
        });
        rightRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                rightPage += 1;
                getRightHuati();
            }
        });
        searchRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                searchPage += 1;
                getSearchData();
            }
        });
    }

    private void initEdit() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Longer text is cut to its first 20 characters, and setText runs this watcher
                // again with the shorter text. For example, pasting 25 characters shows the toast
                // and then searches the first 20.
                if (s.length() > 20) {
                    HB_JW_ToastUtil.showToast("字数限制在20字以内");
                    editText.setText(s.substring(0, 20));
                } else {
                    // Every change restarts the search at page 1 with an emptied list, so each
                    // keystroke sends a request; the query check in getSearchData drops answers
                    // for older text.
                    if (s.length() > 0) {
                        clearIma.setVisibility(View.VISIBLE);
                        searchStr = s;
                        searchPage = 1;
                        searchDataList.clear();
                        if (searchTopicAdapter != null) {
                            searchTopicAdapter.notifyDataSetChanged();
                        }
                        getSearchData();
                    } else {
                        clearIma.setVisibility(View.GONE);
                        searchLine.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void getLeftHuati() {
        leftHasMap.clear();
        leftHasMap.put("Page", leftPage);
        // Types are fetched 10 per page, and the answer goes to showLeft.
        leftHasMap.put("PageSize", 10);
        HB_JW_RemoteRepository.getInstance().getTopicStyle(leftHasMap).
                subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_TopicTypeBean>() {
                    @Override
                    public void success(HB_JW_TopicTypeBean bean) {
                        // The indicator is stopped before the result is read, so it also stops
                        // when the page comes back empty.
                        leftRefreshLayout.finishLoadMore();
                        List<HB_JW_TopicTypeBean.ResultBean> result = bean.getResult();
                        showLeft(result);
                    }
                });
    }

    private void showLeft(List<HB_JW_TopicTypeBean.ResultBean> list) {
        // A null or empty page adds nothing and leaves the adapter alone.
        if (list != null && list.size() > 0) {
            leftDataList.addAll(list);
            if (leftDataList != null && leftDataList.size() > 0) {
                // The first non-empty page creates the adapter, selects the first type's id and
                // sends the first right-side request. Later pages only notify the adapter.
                if (leftTopicAdapter == null) {
                    leftTopicAdapter = new LeftTopicAdapterHBJW(this, leftDataList);
                    leftRecycleView.setLayoutManager(new LinearLayoutManager(HuaTiActivityHBJW.this));
                    leftRecycleView.setAdapter(leftTopicAdapter);
                    topicTypeId = leftDataList.get(0).getId();
                    getRightHuati();
                } else {
                    leftTopicAdapter.notifyDataSetChanged();
                }
                // The click listener is set again after every non-empty page.
                leftTopicAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        leftTopicAdapter.setSelectIndex(position);
                        // Right-side paging restarts: the page goes back to 1 and the list is
                        // cleared and redrawn before the new type is requested, so topics of two
                        // types never mix.
                        rightPage = 1;
                        rightDataList.clear();
                        if (rightTopicAdapter != null) {
                            rightTopicAdapter.notifyDataSetChanged();
                        }
                        topicTypeId = leftDataList.get(position).getId();
                        getRightHuati();
                    }
                });
            }
        }
    }

    private void getRightHuati() {
        // Nothing is sent until a type is chosen. For example, type 7 on page 2 sends Page=2,
        // PageSize=10, Filters="topicTypeId==7" and Sorts="hits".
        if (topicTypeId != -1) {
            rightHasMap.clear();
            rightHasMap.put("Page", rightPage);
            rightHasMap.put("PageSize", 10);
            rightHasMap.put("Filters", "topicTypeId==" + topicTypeId);
            rightHasMap.put("Sorts", "hits");
            HB_JW_RemoteRepository.getInstance().getTopicList(rightHasMap).
                    subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_TopicListBean>() {
                        @Override
                        public void success(HB_JW_TopicListBean bean) {
                            rightRefreshLayout.finishLoadMore();
                            List<HB_JW_TopicListBean.ResultBean> result = bean.getResult();
                            showRightTopic(result);
                        }
                    });
        }
    }

    private void showRightTopic(List<HB_JW_TopicListBean.ResultBean> list) {
        if (list != null && list.size() > 0) {
            rightDataList.addAll(list);
            if (rightDataList != null && rightDataList.size() > 0) {
                // Only the first non-empty page sets up the layout manager, a vertical divider
                // drawn with shape_list_line, and the adapter; later pages only notify.
                if (rightTopicAdapter == null) {
                    rightTopicAdapter = new RightTopicAdapterHBJW(this, rightDataList);
                    rightRecycleView.setLayoutManager(new LinearLayoutManager(HuaTiActivityHBJW.this));
                    DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.shape_list_line);
                    decoration.setDrawable(mDivider);
                    rightRecycleView.addItemDecoration(decoration);
                    rightRecycleView.setAdapter(rightTopicAdapter);
                } else {
                    rightTopicAdapter.notifyDataSetChanged();
                }
                // The tapped topic is cast to Serializable and put under "topicData". It is
                // returned with RESULT_OK, and the screen finishes.
                rightTopicAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        //传递指定对象
                        bundle.putSerializable("topicData", (Serializable) rightDataList.get(position));
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }

    private void getSearchData() {
        if (!TextUtils.isEmpty(searchStr)) {
            // The search panel is shown as soon as a request is sent, before any answer arrives.
            // For example, "abc" on page 1 sends Filters="name@=abc" and Sorts="hits" through the
            // same map as the right list.
            searchLine.setVisibility(View.VISIBLE);
            rightHasMap.clear();
            rightHasMap.put("Page", searchPage);
            rightHasMap.put("PageSize", 10);
            rightHasMap.put("Filters", "name@=" + searchStr);
            rightHasMap.put("Sorts", "hits");
            // The text is captured at request time, so the callback can tell whether the user has
            // typed since then.
            final String query = searchStr;
            HB_JW_RemoteRepository.getInstance().getTopicList(rightHasMap).
                    subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_TopicListBean>() {
                        @Override
                        public void success(HB_JW_TopicListBean bean) {
                            // The indicator is stopped before the staleness check, so it stops
                            // even when the answer is dropped.
                            searchRefreshLayout.finishLoadMore();
                            // A response for text that has since changed is dropped.
                            if (!query.equals(searchStr)) {
                                return;
                            }
                            List<HB_JW_TopicListBean.ResultBean> result = bean.getResult();
                            showSearchData(result);
                        }
                    });
        } else {
            searchLine.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty page is appended to the search list. Unlike the right list, no divider is added.
     * A tap returns the topic in the same way as the right list.
     */
    private void showSearchData(List<HB_JW_TopicListBean.ResultBean> list) {
        if (list != null && list.size() > 0) {
            searchDataList.addAll(list);
            if (searchTopicAdapter == null) {
                searchTopicAdapter = new RightTopicAdapterHBJW(this, searchDataList);
                searchRecycleView.setLayoutManager(new LinearLayoutManager(HuaTiActivityHBJW.this));
                searchRecycleView.setAdapter(searchTopicAdapter);
            } else {
                searchTopicAdapter.notifyDataSetChanged();
            }
            searchTopicAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    //传递指定对象
                    bundle.putSerializable("topicData", (Serializable) searchDataList.get(position));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
