/*
 * Lets the user type a company name and send a request to join it, then shows a confirmation popup
 * and closes the screen. Tapping the searchText label reads the edit box, rejects an empty name
 * with a toast, and posts the name together with the category id from SPUtil; a successful reply
 * calls showApplyPop. The popup text is built from the shared searchStr field, so it names
 * whatever was last submitted. Closing the popup, by its button or by touching outside it,
 * finishes the activity. getData and showData can show the search string as a one-row list whose
 * item click posts the same request, but initRefresh switches off both refresh gestures.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.hbjwadapter.JoinCompanyAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyJoinActivityHBJW extends HB_JW_BaseActivity {


    public int page = 1;
    public int pageSize = 15;

    /**
     * Backing list for the adapter; getData clears and refills this object rather than assigning a
     * new list.
     */
    public List<String> dataList = new ArrayList<>();

    /**
     * Launches the screen with the user id as an int extra under "userId", the key onCreate reads
     * back.
     */
    public static void start(Context context, int userId) {
        Intent starter = new Intent(context, CompanyJoinActivityHBJW.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_company;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);

        // Falls back to -1 when the activity was started without the "userId" extra.
        int userId = getIntent().getIntExtra("userId", -1);

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        // The searchText view is the submit button, so its label is set here and its click handler
        // is installed in initEdit.
        searchText.setText("加 入");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, if it is showing, before leaving the screen.
                if (HB_JW_KeyboardUtil.isSoftInputShow(CompanyJoinActivityHBJW.this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(CompanyJoinActivityHBJW.this);
                }
                onBackPressed();
            }
        });
        barTitle.setText("加入公司");

        // No request is sent at start; nothing reaches the server until the user taps searchText
        // or a list row.
        initRefresh();
        initEdit();
    }

    /**
     * Builds a one-entry list holding the current search string and shows it; only the refresh and
     * load-more callbacks call it, and it does not use the page number they change.
     */
    private void getData() {
        dataList.clear();
        dataList.add(searchStr);

        showData(dataList);
    }

    private void initEdit() {
        // All three watcher callbacks are empty, so typing changes nothing until the submit label
        // is tapped.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Editable text = searchEdit.getText();
                if (text != null) {
                    searchStr = text.toString();
                    // An empty name stops here with a toast, so no request is sent and searchStr
                    // is left empty.
                    if (TextUtils.isEmpty(searchStr)) {
                        HB_JW_ToastUtil.showToast("请输入加入公司名称");
                        return;
                    }
                    if (HB_JW_KeyboardUtil.isSoftInputShow(CompanyJoinActivityHBJW.this)) {
                        HB_JW_KeyboardUtil.hideSoftInput(CompanyJoinActivityHBJW.this);
                    }
                    // Request body: "CategoryIteam" is the int stored under "CATEGORIES_ID" in
                    // SPUtil and "CompanyName" is the typed text; the item click in showData sends
                    // the same two keys.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    map.put("CompanyName", searchStr);

                    // Kept in a field so onDestroy can dispose it; each tap replaces the reference
                    // with a new subscriber.
                    applySubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                        @Override
                        public void failure(String errorMessage) {
                            // Failure only delegates to the default subscriber handling; no popup
                            // is shown and the screen stays open.
                            super.failure(errorMessage);
                        }

                        @Override
                        public void success(HB_JW_SimpleResult result) {
                            // showApplyPop reads searchStr when it builds its text, so the popup
                            // names the value searchStr holds when the reply arrives.
                            showApplyPop();
                        }
                    };
                    HB_JW_RemoteRepository.getInstance().postApplyJoinCompany(map).subscribe(applySubscriber);
                }
            }
        });
    }

    private HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult> applySubscriber;

    @Override
    public void onDestroy() {
        // Disposes the join request's subscriber, if one was created, before the base class tears
        // the activity down, so its success callback no longer receives a result.
        if (applySubscriber != null) {
            applySubscriber.dispose();
        }
        super.onDestroy();
    }

    /**
     * Last submitted company name, shared by the submit handler, getData and the popup text.
     */
    public String searchStr = "";

    private void initRefresh() {
        // Pull-to-refresh and load-more are both disabled, so the user cannot trigger the listener
        // below by gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                page = page + 1;
                getData();
                // Load-more is finished right after getData, which fills the list without any
                // request.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh waits 1000 ms on the layout's handler before resetting to page 1 and
                // rebuilding the list, then closes the header.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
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

    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;

    private void showApplyPop() {
        // A new popup is built for each successful request and stored in the field so the click
        // and dismiss handlers below can reach it.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(CompanyJoinActivityHBJW.this)
                //设置PopupWindow布局
                .setView(R.layout.pop_crm_quanxian)
                //设置背景颜色
                .setBackGroundLevel(0.9f)
                //设置外部是否可点击
                .setOutsideTouchable(true)
                //设置contentView
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                        TextView close = (TextView) view.findViewById(R.id.close);
                        TextView content = (TextView) view.findViewById(R.id.content);
                        TextView cacleAll = (TextView) view.findViewById(R.id.cacle_all);
                        TextView sure = (TextView) view.findViewById(R.id.sure);

                        // Only the content text and the sure button stay visible; close and
                        // cacle_all are hidden.
                        close.setVisibility(View.GONE);
                        // The prefix before searchStr is five characters long, so the green span
                        // from 5 to length - 1 covers exactly the company name and leaves the
                        // final full stop uncoloured; for "ABC" the text has 9 characters and the
                        // span runs from 5 to 8.
                        String applyText = "已申请加入" + searchStr + "。";
                        SpannableString spannableString = new SpannableString(applyText);  //要改变颜色的文字内容
                        //5是要改变文字的起始位置，applyText.length()-1是结束位置，后面参数是Span的标记模式
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 5, applyText.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        content.setText(spannableString);

                        cacleAll.setVisibility(View.GONE);
                        // Though the button is hidden, this handler dismisses the popup, and
                        // through the dismiss listener that also finishes the activity.
                        cacleAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                                    HBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });

                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                                    HBJWCommonPopupWindow.dismiss();
                                }

                                // The activity closes after the popup; the dismiss call above also
                                // fires onDismiss, which calls finish as well.
                                finish();

                            }
                        });

                    }
                })
                .create();

        // Shows the popup centred over the main layout unless it is already showing.
        if (HBJWCommonPopupWindow != null) {
            if (!HBJWCommonPopupWindow.isShowing()) {
                HBJWCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
            }
        }
        if (HBJWCommonPopupWindow != null) {
            // Every way the popup closes, including an outside touch allowed by
            // setOutsideTouchable(true), ends the activity here; by the time onDismiss runs the
            // window is no longer showing, so the inner dismiss check is normally false.
            HBJWCommonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                        HBJWCommonPopupWindow.dismiss();
                    }

                    finish();
                }
            });
        }
    }

    public JoinCompanyAdapterHBJW joinCompanyAdapter;

    private void showData(List<String> dataList) {

        // The adapter is created once around the list it is given; later calls only notify it, so
        // the list has to be the same object the adapter already holds.
        if (joinCompanyAdapter == null) {
            joinCompanyAdapter = new JoinCompanyAdapterHBJW(this, dataList);

            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(joinCompanyAdapter);
        } else {
            joinCompanyAdapter.notifyDataSetChanged();
        }

        // The click listener is set again on every call, replacing the previous one.
        joinCompanyAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (HB_JW_KeyboardUtil.isSoftInputShow(CompanyJoinActivityHBJW.this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(CompanyJoinActivityHBJW.this);
                }
                HashMap map = new HashMap<>();
                map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                // The clicked row's text becomes the CompanyName, with the same category key as
                // the submit handler; this subscriber is not stored, so onDestroy does not dispose
                // it.
                map.put("CompanyName", dataList.get(position));

                HB_JW_RemoteRepository.getInstance().postApplyJoinCompany(map).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
                    @Override
                    public void failure(String errorMessage) {
                        super.failure(errorMessage);
                    }

                    @Override
                    public void success(HB_JW_SimpleResult result) {
                        showApplyPop();
                    }
                });

            }
        });
    }

    public boolean isRefresh;
    public boolean isLoadMore;

    /**
     * The fields below are assigned by CompanyJoinActivityHBJW_ViewBinding from these ids and set
     * back to null by its unbind.
     */
    @BindView(R.id.main)
    public LinearLayout main;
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
    @BindView(R.id.search_edit_text)
    public EditText searchEdit;
    @BindView(R.id.search_text)
    public TextView searchText;
}
