/*
 * Runs a search screen that loads hot search words from the remote repository once in onCreate and
 * rebuilds the local search history from the database on every onStart. Both lists are shown as
 * tappable word chips in flow layouts, and tapping a chip opens SearchResultActivityHBJW with that
 * word. The search button or the keyboard's search action hands the typed text to SreachComm
 * instead. History rows are parsed into historyMap, ordered through sortList and drawn by
 * showHistoryData; the delete button clears the database after confirmation and rebuilds the
 * history the same way. A popup switches the caption in text between two fixed labels.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_BasebeaList;
import com.taldavia.myapplication9998.db.HB_JW_DbDao;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.hbjwcustom.MyFlowLayout;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivityHBJW extends HB_JW_BaseActivity implements HB_JW_CommonPopupWindow.ViewInterface {

    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.down_or_up_ima)
    public ImageView downOrUpIma;
    @BindView(R.id.product_company_rela)
    public RelativeLayout productCompanyRela;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.history_ima)
    public ImageView historyIma;
    @BindView(R.id.delete_search_history)
    public ImageView deleteSearchHistory;
    @BindView(R.id.hot_ima)
    public ImageView hotIma;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.history_parent)
    public LinearLayout historyParent;
    @BindView(R.id.host_parent)
    public LinearLayout hostParent;
    @BindView(R.id.ima_search)
    public ImageView imaSearch;
    /**
     * Kept in a field so the option clicks wired in getChildView can dismiss the popup; a new
     * window replaces it on each click of product_company_rela.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Kept so onDestroy can dispose the hot-word request, which stops its callbacks from touching
     * views after the screen is gone.
     */
    private HB_JW_DefaultDisposableSubscriber<HB_JW_BasebeaList> hotWordSubscriber;
    //数据库
    public HB_JW_DbDao HBJWDbDao;
    //历史记录
    public HashMap<Long, String> historyMap = new HashMap<>();
    //时间数组
    public ArrayList<Long> sortList = new ArrayList<Long>();
    //历史记录的搜索值
    public MyFlowLayout historyFlowLayout;
    /**
     * Holds the raw rows from the last database query, each expected to be a number, an '@' and
     * the word; historyWork reassigns it.
     */
    public List<String> strings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);
        // The DAO must exist before onStart, which runs after onCreate and queries it through
        // historyWork.
        HBJWDbDao = new HB_JW_DbDao(this);
        HashMap<String, Object> item = new HashMap<>();
        // The hot-word request carries one parameter: the category id stored under CATEGORIES_ID
        // in shared preferences.
        item.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        getHotData(item);

        // showhostData only appends to this container and never clears it, so this is the one
        // place its children are dropped.
        hostParent.removeAllViews();
        EditeSearchListener();

    }


    @Override
    public void onDestroy() {
        if (hotWordSubscriber != null) {
            hotWordSubscriber.dispose();
        }
        super.onDestroy();
        // Removing SEARCH_INDE here makes later reads of it fall back to the defaults used by the
        // chip click handlers (3 for history, -1 for hot words) until it is written again.
        SPUtil.getInstance().remove("SEARCH_INDE");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Launches the search screen from any context and puts index into the intent as an int extra.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, SearchActivityHBJW.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * bar_back and cacle both just go back; the other three ids open the type popup, ask to clear
     * the history, or run the search.
     */
    @OnClick({R.id.bar_back, R.id.cacle, R.id.product_company_rela, R.id.delete_search_history, R.id.ima_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.cacle:
                onBackPressed();
                break;
            case R.id.product_company_rela:
                // The popup content is inflated again on each click. This activity is registered
                // as the popup's ViewInterface, and its getChildView wires the two options.
                // Outside-touch dismissal and a background level of 0.4 are passed to the builder.
                View contentView = View.inflate(this, R.layout.compang_product_view, null);
                HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                        .setView(contentView)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                HBJWCommonPopupWindow.showAsDropDown(productCompanyRela, 0, 0, Gravity.BOTTOM);
                break;
            case R.id.delete_search_history:
                // Nothing happens when no history is loaded; otherwise a two-button confirmation
                // popup anchored on the main view is shown.
                if (historyMap.size() > 0) {
                    PopUtil.getInstance().showDouble(this, findViewById(R.id.main), false, "提示", "是否确定删除所有"
                            + "搜索记录", new PopUtil.PopDoubleHintClickListener() {
                        @Override
                        public void sure() {
                            // Confirming deletes all stored history and then rebuilds the section,
                            // which leaves historyParent empty because the map is now empty.
                            HBJWDbDao.deleteData();
                            historyWork();
                        }

                        @Override
                        public void cacle() {

                        }
                    });
                }
                break;
            case R.id.ima_search:
                searchResult();
                break;
        }
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        view.findViewById(R.id.product_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.setText("产品");
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.company_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.setText("企业");
                if (HBJWCommonPopupWindow != null) {
                    HBJWCommonPopupWindow.dismiss();
                }
            }
        });
    }


    /*搜索的获取*/
    public void getHotData(HashMap<String, Object> item) {
        // Shows the loading indicator and then subscribes; the error path and the success path
        // each hide the indicator again.
        showLoading();
        hotWordSubscriber = HB_JW_RemoteRepository.getInstance().getHotWord(item).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_BasebeaList>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissmissLoading();
            }

            @Override
            public void success(HB_JW_BasebeaList basebeaList) {
                dissmissLoading();
                // getResult must not return null, because showhostData iterates the list directly.
                List<HB_JW_BasebeaList.ResultBean> result = basebeaList.getResult();
                showhostData(result);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so history saved while this screen was hidden
        // appears once it becomes visible again.
        historyWork();
    }

    //历史记录处理
    private void historyWork() {
        // Parsing comes before drawing because showHistoryData reads only historyMap, and the
        // container is cleared before redrawing so the chips are not appended twice.
        strings = HBJWDbDao.queryData("");
        initHistoryData(strings);
        historyParent.removeAllViews();
        showHistoryData();
    }

    /*初始化历史数据*/
    private void initHistoryData(List<String> strings) {
        // The map is cleared so that deleted rows do not survive; a null or empty list leaves it
        // empty.
        historyMap.clear();
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                String s = strings.get(i);
                // Each row is split on '@' and kept only when exactly two parts result. For
                // example, '42@shoes' maps key 42 to 'shoes', while 'a@b@c' (three parts) or a row
                // without '@' is skipped. A non-numeric first part makes Long.parseLong throw
                // NumberFormatException, and a repeated key keeps the word from the later row.
                String[] split = s.split("@");
                if (split.length == 2) {
                    historyMap.put(Long.parseLong(split[0]), split[1]);
                }
            }
        }
    }

    //跳转搜索结果
    private void searchResult() {
        // Hands the edit box, the DAO and the fixed value 3 to SreachComm, which carries out the
        // search step.
        SreachComm.searchResult(this, searchEdit, HBJWDbDao, 3);
    }


    private void EditeSearchListener() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the search and returns true to consume
                // the event; other actions return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult();
                    return true;
                }
                return false;
            }
        });
    }

    /*展示搜索历史数据*/
    private void showHistoryData() {
        // With no history nothing is added, and historyParent stays empty after the clear in
        // historyWork.
        if (historyMap != null && historyMap.size() > 0) {
            sortList.clear();
            for (Map.Entry<Long, String> entry : historyMap.entrySet()) {
                Long key = entry.getKey();
                sortList.add(key);
            }
            // Keys are sorted in ascending order, so chips appear smallest key first: keys 9, 2, 5
            // give chips in the order 2, 5, 9. The word on chip i is
            // historyMap.get(sortList.get(i)).
            Collections.sort(sortList);
            //布局管理
            View myFlowLayout = LayoutInflater.from(this).inflate(R.layout.flow_layout, historyParent,
                    false);
            // The layout is inflated against historyParent without attaching it; the
            // history_flow_layout found inside it is what gets added to historyParent at the end.
            historyFlowLayout = myFlowLayout.findViewById(R.id.history_flow_layout);
            historyFlowLayout.removeAllViews();
            for (int i = 0; i < sortList.size(); i++) {
                // finalI is an effectively final copy of i for the listener, and the word is
                // looked up through sortList when the chip is clicked, not when it is built.
                int finalI = i;
                TextView textView = new TextView(this);
                textView.setText(historyMap.get(sortList.get(i)));
                textView.setTextSize(18);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SearchResultActivityHBJW.start(SearchActivityHBJW.this, historyMap.get(sortList.get(finalI)),
                                SPUtil.getInstance().getInt("SEARCH_INDE", 3));
                        }
                });
                textView.setTextColor(Color.BLACK);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
                // The chip gets a margin of 0 on the left and dimen_8 on the other sides, and a
                // padding of 8 pixels except at the bottom, which uses dimen_11. Its maximum width
                // is the screen width minus 20 pixels.
                int top = (int) getResources().getDimension(R.dimen.dimen_11);
                int right = (int) getResources().getDimension(R.dimen.dimen_8);
                layoutParams.setMargins(0, right, right, right);
                textView.setLayoutParams(layoutParams);
                textView.setMaxWidth(HB_JW_PhonUtil.getScreenWidth() - 20);
                textView.setPadding(8, 8, 8, top);
                textView.setBackgroundResource(R.drawable.radio2_hui_kuang);
                textView.setTextColor(Color.parseColor("#666566"));
                historyFlowLayout.addView(textView);
            }
            // All history chips sit in one flow layout, which is appended as a single child of
            // historyParent.
            historyParent.addView(historyFlowLayout);
        }
    }

    /*显示热搜数据*/
    private void showhostData(List<HB_JW_BasebeaList.ResultBean> result) {
        // Builds the hot-word chips the same way as showHistoryData, but in the order the server
        // returned them. It also reassigns historyFlowLayout, so that shared field points to
        // whichever section was built last.
        View myFlowLayout = LayoutInflater.from(this).inflate(R.layout.flow_layout, hostParent,
                false);
        historyFlowLayout = myFlowLayout.findViewById(R.id.history_flow_layout);
        historyFlowLayout.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            int finalI = i;
            TextView textView = new TextView(this);
            textView.setText(result.get(i).getWord());
            textView.setTextSize(18);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here SEARCH_INDE falls back to -1 instead of 3.
                    SearchResultActivityHBJW.start(SearchActivityHBJW.this,result.get(finalI).getWord(),
                            SPUtil.getInstance().getInt("SEARCH_INDE",-1));
                }
            });
            textView.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            int top = (int) getResources().getDimension(R.dimen.dimen_11);
            int right = (int) getResources().getDimension(R.dimen.dimen_8);
            layoutParams.setMargins(0, right, right, right);
            textView.setLayoutParams(layoutParams);
            textView.setMaxWidth(HB_JW_PhonUtil.getScreenWidth() - 20);
            // The bottom padding uses dimen_8 here rather than the dimen_11 used by the history
            // chips.
            textView.setPadding(8, 8, 8, right);
            textView.setBackgroundResource(R.drawable.radio2_hui_kuang);
            textView.setTextColor(Color.parseColor("#666566"));
            historyFlowLayout.addView(textView);
        }
        hostParent.addView(historyFlowLayout);
    }

}
