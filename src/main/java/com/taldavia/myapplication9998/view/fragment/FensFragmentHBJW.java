/*
 * Lists the fans of the member whose id comes in the arguments, ten per page with newest first,
 * with pull-to-refresh, load-more and, only when that member is the current user, a search box
 * filtering by nickname. getData builds each request from page, userId and searchStr and hands
 * results to showFocus, which replaces or extends dataList behind a FocusAdapter. A row can be
 * removed through a confirmation popup that calls deleteSelfFens, and opening a row stores its
 * position in index so that later follow-state EventBus messages update that row. Page views are
 * reported to MobclickAgent between onResume and onPause.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.FocusAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class FensFragmentHBJW extends HB_JW_BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_cacle)
    public TextView searchCacle;
    @BindView(R.id.search_rela)
    public RelativeLayout searchRela;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.serarch_line)
    public LinearLayout serarchLine;
    /**
     * Page to request and, in showFocus, the page just received; load-more raises it before its
     * request is sent.
     */
    public int page = 1;
    public int userId;//所搜索或者查看的用户ID
    /**
     * Cleared by every getData call, so the nickname filter is present only while searchStr is
     * non-empty.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public List<HB_JW_FocusAndFensBean.ResultBean> dataList = new ArrayList<>();
    public FocusAdapter focusAdapter;
    /**
     * Trimmed search text; an empty value means the list is loaded without a filter.
     */
    public String searchStr = "";

    /**
     * Holds the most recent confirmation popup so that its own buttons can dismiss it.
     */
    public HB_JW_CommonPopupWindow deleteFensPopupWindow;
    /**
     * Defaults to 0, so follow-state messages that arrive before any row is opened act on the
     * first row.
     */
    public int index;//页面跳转 data position

    /**
     * The member id travels in the arguments bundle under userId, where initView and
     * initSearchVisi read it back.
     */
    public static FensFragmentHBJW getInstance(int userId) {
        FensFragmentHBJW fensFragment = new FensFragmentHBJW();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        fensFragment.setArguments(args);
        return fensFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fens;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        noDataText.setTextColor(getResources().getColor(R.color.white));
        initRefresh();
        // userId has to be set before the first getData, which puts it into the request.
        userId = getArguments().getInt("userId");
        initSearchVisi();
        getData();
        initEdit();
        // Clears the count badge on the launcher icon.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(context);
    }

    private void initSearchVisi() {
        // Only the current user's own fan list gets the search bar.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(getArguments().getInt("userId"))) {
            serarchLine.setVisibility(View.VISIBLE);
        } else {
            serarchLine.setVisibility(View.GONE);
        }
    }

    /**
     * Example: on page 2 with search text ann the request carries Sorts -AddTime, memberid,
     * fansType 2, Page 2, PageSize 10 and Filters nick@=ann. A null body is ignored.
     */
    private void getData() {
        paramsMap.clear();
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("memberid", userId);
        paramsMap.put("fansType", 2);
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        if (!TextUtils.isEmpty(searchStr)) {
            paramsMap.put("Filters", "nick@=" + searchStr);
        }
        HB_JW_RemoteRepository.getInstance().getFocusOrFens(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusAndFensBean>() {
            @Override
            public void success(HB_JW_FocusAndFensBean result) {
                if (result != null) {
                    showFocus(result);
                }
            }
        });
    }

    private void initEdit() {
        //取消搜索
        searchCacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText below fires the text watcher, which already runs an unfiltered search
                // for page 1 before the explicit request at the end of this handler.
                searchStr = "";
                searchEdit.setText(searchStr);
                searchCacle.setVisibility(View.GONE);
                searchEdit.setCursorVisible(false);
                hindKye();
                //search
                page = 1;
                getData();
            }
        });

        //搜索事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult();
                    return true;
                }
                return false;
            }
        });
        //给editText设置变化的监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every text change runs a search, so typing sends one request per change. Empty or
            // blank text loads the unfiltered list.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchCacle.setVisibility(View.VISIBLE);
                searchResult();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The trimmed text is stored first, so a blank entry clears searchStr and reloads the whole
     * list.
     */
    private void searchResult() {
        searchStr = searchEdit.getText().toString().trim();
        // Every search restarts at page 1 so that showFocus replaces the rows rather than
        // appending to them.
        page = 1;
        getData();
    }

    private void hindKye() {
        // The keyboard, and the cancel button with it, is hidden only when the soft input is
        // showing; context has to be an Activity for these casts.
        if (HB_JW_KeyboardUtil.isSoftInputShow((Activity) context)) {
            HB_JW_KeyboardUtil.hideSoftInput((Activity) context);
            searchCacle.setVisibility(View.GONE);
        }
    }

    private void showFocus(HB_JW_FocusAndFensBean result) {
        if (result.getResult() != null && result.getResult().size() > 0) {
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result.getResult());

            } else {
                dataList.addAll(result.getResult());
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter is built once with this userId and a true flag and keeps dataList as
                // its backing list; later pages only notify it.
                if (focusAdapter == null) {
                    focusAdapter = new FocusAdapter(context, dataList, userId, true);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(focusAdapter);
                } else {
                    focusAdapter.notifyDataSetChanged();
                }
                // Listeners are set again on each non-empty load. Clicking a row records its
                // position in index before opening that user's page, so refreshFormUserCenter
                // knows which row to update.
                focusAdapter.setOnItemClickListener(new FocusAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        index = position;
                        //查看用户详情
                        LookUserActivityHBJW.start(context, dataList.get(position).getMemberId());


                    }
                });
                //取消关注监听
                focusAdapter.setDeleteFensListener(new FocusAdapter.DeleteFensListener() {
                    @Override
                    public void deleteFens(final int position) {
                        // A new popup is built for every request; its cancel button only dismisses
                        // it, while delete dismisses it and sends the removal for the row at
                        // position.
                        deleteFensPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(.7f)
                                .setView(R.layout.pop_delete_fens)
                                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        TextView delete = (TextView) view.findViewById(R.id.delete);
                                        TextView cacle = (TextView) view.findViewById(R.id.cacle);
                                        cacle.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (deleteFensPopupWindow != null && deleteFensPopupWindow.isShowing()) {
                                                    deleteFensPopupWindow.dismiss();
                                                }
                                            }
                                        });
                                        delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (deleteFensPopupWindow != null && deleteFensPopupWindow.isShowing()) {
                                                    deleteFensPopupWindow.dismiss();
                                                }
                                                deleteSelfFens(position);
                                            }
                                        });
                                    }
                                }).create();
                        // Shown anchored to the bottom of the main layout.
                        deleteFensPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                    }
                });

            }

        } else {
            // An empty first page shows the no-data view; an empty later page only shows a
            // no-more-data toast and keeps the existing rows.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }

    }

    //移除粉丝，失败时可重新请求
    private void deleteSelfFens(final int position) {
        // On success the row at the captured position is removed and a deleteFens message is
        // posted, which this fragment also receives in refreshFormUserCenter.
        HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult result) {
                dataList.remove(position);
                focusAdapter.notifyDataSetChanged();

                HB_JW_Message message = new HB_JW_Message();
                message.setStr("deleteFens");
                EventBus.getDefault().post(message);
            }
        };
        // The retry calls deleteSelfFens again with the same position, which builds a fresh
        // subscriber for the new request.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteSelfFens(position);
            }
        });
        // The member id is read from dataList at the moment the request is sent.
        HB_JW_RemoteRepository.getInstance().getDeleteFens(dataList.get(position).getMemberId()).subscribeWith(subscriber);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the response arrives, and an empty later page leaves it
                // advanced.
                page++;
                getData();
                // Both handlers close the spinner right after sending the request, without waiting
                // for its response.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        // The custom header replaces the refresh layout's default header.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    @Subscribe
    public void refreshFormUserCenter(HB_JW_Message message) {
        String str = message.getStr();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The bounds check protects index against rows removed since the click.
        if (dataList!=null && index < dataList.size()){
            HB_JW_FocusAndFensBean.ResultBean resultBean = dataList.get(index);
            int memberFollowState = resultBean.getMemberFollowState();

            // Example: the opened user's page reports refresh_home_user_info_false, so the row at
            // index gets follow state 1 and deleteFocus is posted. For the true message a state of
            // 3 is kept, any other value becomes 2, and addFocus is posted.
            if (str.equals("refresh_home_user_info_false")) {
                resultBean.setMemberFollowState(1);
                HB_JW_Message focusMessage = new HB_JW_Message();
                focusMessage.setStr("deleteFocus");
                EventBus.getDefault().post(focusMessage);

            } else if (str.equals("refresh_home_user_info_true")) {
                if (memberFollowState == 3) {
                    resultBean.setMemberFollowState(3);
                } else {
                    resultBean.setMemberFollowState(2);

                }
                HB_JW_Message focusMessage = new HB_JW_Message();
                focusMessage.setStr("addFocus");
                EventBus.getDefault().post(focusMessage);
            }
            if (focusAdapter != null) {
                focusAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FENS");

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FENS");
    }
}
