/*
 * Shows a paged, searchable list loaded from the remote repository for the user whose id comes in
 * the fragment arguments, with a pull-to-refresh header and load-more. initView registers with
 * EventBus, reads the id, sets search visibility and the refresh listeners, makes the first
 * request, and then attaches the edit listeners. Each request rebuilds paramsMap from the shared
 * page and searchStr fields, and showFocus either replaces or appends to dataList, depending on
 * page. The clicked row's position is kept in index so a later EventBus message can update that
 * row's follow state.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.hbjwadapter.FocusAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class FocusFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_rela)
    public RelativeLayout searchRela;
    @BindView(R.id.serarch_line)
    public LinearLayout serarchLine;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_cacle)
    public TextView searchCacle;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * Page sent with each request: refresh and every search reset it to 1, and load-more
     * increments it. showFocus reads it to choose replace or append, so it must be set before
     * getData runs.
     */
    public int page = 1;
    /**
     * Reused for every request and cleared first in getData, so a Filters entry from an earlier
     * search is dropped once searchStr is empty.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public FocusAdapter focusAdapter;
    public List<HB_JW_FocusAndFensBean.ResultBean> dataList = new ArrayList<>();
    public int userId;
    /**
     * Checked against dataList's size in refreshFormUserCenter, since the list can be cleared or
     * replaced between the click and the message.
     */
    public int index; //点击的position
    public String searchStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        // Reads the value that getInstance stores; initSearchVisi reads the same key again.
        userId = getArguments().getInt("userId");

        noDataText.setTextColor(getResources().getColor(R.color.white));

        initSearchVisi();

        initRefresh();

        getData();

        initEdit();

    }

    private void getData() {
        // Sends 10 items per page sorted by "-AddTime". Filters is added only for non-empty search
        // text; for example, searchStr "ab" gives "nick@=ab". Only a successful, non-null result
        // reaches showFocus.
        paramsMap.clear();
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("memberid", userId);
        paramsMap.put("fansType", 1);
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        if (!TextUtils.isEmpty(searchStr)) paramsMap.put("Filters", "nick@=" + searchStr);
        HB_JW_RemoteRepository.getInstance().getFocusOrFens(paramsMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusAndFensBean>() {
            @Override
            public void success(HB_JW_FocusAndFensBean focusAndFensBean) {
                if (focusAndFensBean != null) {
                    showFocus(focusAndFensBean);
                }
            }
        });
    }



    private void initEdit() {
        searchCacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText also fires onTextChanged below, which shows the cancel button and runs a
                // search, so the hide call has to come after it.
                searchStr = "";
                searchEdit.setText(searchStr);
                searchCacle.setVisibility(View.GONE);
                searchEdit.setCursorVisible(false);
                hindKye();
                page = 1;
                getData();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult();
                    return true;
                }
                return false;
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a new page-1 search, so typing alone filters the list
                // without pressing search.
                searchCacle.setVisibility(View.VISIBLE);
                searchResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 隐藏键盘
     */
    private void hindKye() {
        // The cast assumes the fragment's context is an Activity; the cancel button is hidden only
        // when the keyboard was actually showing.
        if (HB_JW_KeyboardUtil.isSoftInputShow((Activity) context)) {
            HB_JW_KeyboardUtil.hideSoftInput((Activity) context);
            searchCacle.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索结果
     */
    private void searchResult() {
        // Trimmed so that input of only spaces counts as empty and no Filters entry is sent.
        searchStr = searchEdit.getText().toString().trim();
        page = 1;
        getData();
    }



    private void initSearchVisi() {
        // The search row appears only when isSelf reports the viewed id as the signed-in user's
        // own.
        if (HB_JW_UserInfoUtil.getInstance().isSelf(getArguments().getInt("userId"))) {
            serarchLine.setVisibility(View.VISIBLE);
        } else {
            serarchLine.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getData();
                // Called straight after getData returns, not from the request's success callback.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
                refreshlayout.finishRefresh();
            }
        });
        RefreshHeader classicsHeader = new HB_JW_ClassicsHeader(getActivity());
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setHeaderHeight(110.0F);

    }

    private void showFocus(HB_JW_FocusAndFensBean focusAndFensBean) {
        // A non-empty result on page 1 replaces the rows and on later pages appends them. The
        // adapter and layout manager are created only on the first data; after that,
        // notifyDataSetChanged redraws the rows.
        if (focusAndFensBean.getResult() != null && focusAndFensBean.getResult().size() > 0) {
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(focusAndFensBean.getResult());
            } else {
                dataList.addAll(focusAndFensBean.getResult());
            }
            if (dataList != null && dataList.size() > 0) {
                if (focusAdapter == null) {
                    focusAdapter = new FocusAdapter(context, dataList, userId, false);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(focusAdapter);
                } else {
                    focusAdapter.notifyDataSetChanged();
                }
                // Set again after each load; a click records its position in index before opening
                // that row's member.
                focusAdapter.setOnItemClickListener(new FocusAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        index = position;
                        LookUserActivityHBJW.start(context, dataList.get(position).getMemberId());
                    }
                });
            }
        } else {
            // An empty first page shows the empty view and clears any old rows; an empty later
            // page only shows a toast and keeps the existing rows.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                if (focusAdapter != null) {
                    dataList.clear();
                    focusAdapter.notifyDataSetChanged();
                }
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }


    /**
     * Puts userId into the arguments bundle that initView and initSearchVisi read back.
     */
    public static FocusFragmentHBJW getInstance(int userId) {
        FocusFragmentHBJW focusFragment = new FocusFragmentHBJW();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        focusFragment.setArguments(bundle);
        return focusFragment;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so that the analytics page "FOCUS" covers each
        // visible period.
        MobclickAgent.onPageEnd("FOCUS");

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FOCUS");
    }


    @Subscribe
    public void refreshFormUserCenter(HB_JW_Message message) {
        String type = message.getStr();
        if (TextUtils.isEmpty(type)) return;
        if (dataList != null && index < dataList.size()) {
            HB_JW_FocusAndFensBean.ResultBean focusBean = dataList.get(index);
            int oldType = focusBean.getMemberFollowState();
            if (type.equals("refresh_home_user_info_false")) {
                focusBean.setMemberFollowState(1);
            } else if (type.equals("refresh_home_user_info_true")) {
                if (oldType == 3) {
                    focusBean.setMemberFollowState(3);
                } else {
                    focusBean.setMemberFollowState(2);
                }
            }

            if (focusAdapter != null)
                focusAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView so that messages stop reaching this fragment.
        EventBus.getDefault().unregister(this);
    }
}
