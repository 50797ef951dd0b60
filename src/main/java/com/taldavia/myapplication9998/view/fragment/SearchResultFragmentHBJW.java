/*
 * Shows one kind of search result in a pull-to-refresh list, chosen by index: 0 live streams, 1
 * news, 2 posts, 3 products, 4 companies, 5 members, and 6 sends no request. initView reads the
 * arguments and the stored category id, builds the two filter tabs for indexes 1 to 5, wires
 * refresh and loads page 1. Every load runs getData, then changeParams, which rebuilds paramsMap
 * from page, seartchWord, sorts and anInt and calls the matching remote query. Each success
 * callback hands the response to a show method that replaces its list on page 1 or appends on
 * later pages. The tab popups change sorts or anInt, then reload from page 1.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanySearchBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveListBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveListResultBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveStateBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewNewsListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductsByIteamV4Bean;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SearchNewsListBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.hbjwadapter.AnswerListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication9998.hbjwadapter.CompanyListAdapter;
import com.taldavia.myapplication9998.hbjwadapter.DynamicListAdapter;
import com.taldavia.myapplication9998.hbjwadapter.LiveListAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.MemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.NewsListAdapter;
import com.taldavia.myapplication9998.hbjwadapter.SearchChoseConditionAdapter;
import com.taldavia.myapplication9998.hbjwadapter.SearchVideoAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.kotlin.view.BusinessListActivityHBJW;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_PhonUtil;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.LookUserActivityHBJW;
import com.taldavia.myapplication9998.view.activity.consultingservice.HB_JW_ConsultingDetailActivityHBJW;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchResultFragmentHBJW extends HB_JW_BaseFragment {

    /**
     * Holds the inflated filter tabs. Child 0 is the category tab and child 1 is the sort tab, and
     * showPop finds the title to rewrite by these positions.
     */
    @BindView(R.id.parent_view)
    public LinearLayout parentView;
    /**
     * Area for recommended results. The product and company show methods make it visible when a
     * page brings fewer than 10 main items, and the live, news, post and member loads hide it.
     */
    @BindView(R.id.line_recycview)
    public LinearLayout line_recycview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Second list for recommended products or companies. It has its own adapters, backing lists,
     * page and start counters, separate from recycleView.
     */
    @BindView(R.id.recycle_view_tuijian)
    public RecyclerView recycle_view_tuijian;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    /**
     * Row that carries the filter tabs. initView and setIndex hide it for indexes 0, 5 and 6 and
     * show it for the others.
     */
    @BindView(R.id.line)
    public LinearLayout line;
    /**
     * Read from the "index" argument in initView and changed only by setIndex. changeParams,
     * onResume, onPause, getChangeData and showPop all branch on it.
     */
    public int index = 0;//搜索的类型

    public NewsListAdapter newsListAdapter;
    public DynamicListAdapter dynamicListAdapter;
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    public CompanyClassifyProductAdapter companyClassifyProductAdapter_tuijian;
    public CompanyListAdapter companyListAdapter;
    public CompanyListAdapter companyListAdapter_tuijian;
    public MemberAdapterHBJW memberAdapter;
    public AnswerListAdapterHBJW answerListAdapter;//回答列表的适配器
    /**
     * Page of the main list. Page 1 makes each show method clear its list before adding, and a
     * higher page appends. Refresh, a new search word and a popup choice reset it to 1, and
     * load-more raises it by one.
     */
    public int page = 1;
    /**
     * Page of the recommended list, with the same rule: 1 replaces the recommended list and any
     * other value appends to it.
     */
    public int page_tuijian = 1;
    /**
     * Size of productList just before an append, used as the first inserted position when the
     * product adapter is notified of a range.
     */
    public int start;
    /**
     * Size of the recommended list just before an append, used as the insert position for the
     * recommended adapters.
     */
    public int start_tuijian;
    /**
     * The search word. changeParams places it after the field name and @= in every filter string,
     * so an empty word still sends the filter with nothing after @=.
     */
    public String seartchWord;//要搜索的词
    /**
     * Category id sent with requests. It starts from the stored CATEGORIES_ID, and showPop sets it
     * to 1 to 7 when a stored category name is chosen.
     */
    public int anInt;//当前分类id
    /**
     * Rows of the popup that opens next. getChangeData refills it before each popup, and the popup
     * adapter reads this same list object.
     */
    public List<String> paramTimeList = new ArrayList<>();
    /**
     * Request parameters. changeParams clears and refills this one map on every load, so no key
     * from an earlier load survives.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Sort sent with requests. It persists across loads; changeParams fills a default only while
     * it is empty, and popup choices overwrite it.
     */
    public String sorts;
    /**
     * Extra category value for the news and post filters. It is appended only when cickMap is true
     * for the index and its trimmed text is not empty, so while it holds "" those clauses are
     * skipped.
     */
    public String allChange = "";
    /**
     * Popup built by the latest showPop call. It is kept so the item click can dismiss it after
     * starting the reload.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Whether a choice was made in the first tab for each index. initView stores false for indexes
     * 1 to 5, and showPop stores true once a row of tab 0 is picked.
     */
    public HashMap<Integer, Boolean> cickMap = new HashMap<>();
    public SearchVideoAdapter searchVideoAdapter;
    /**
     * Tab labels. Each tab takes the screen width divided by the number of labels.
     */
    public String[] childTitles;
    /**
     * The lists from here on back the adapters. Each adapter is created once around its list and
     * later only notified, so the lists are changed in place with clear and addAll and never
     * reassigned.
     */
    public List<HB_JW_VideoListBean.ResultBean.ListBean> videoList = new ArrayList<>();
    public List<HB_JW_NewNewsListBean.ResultBean.NewsListBean> newsList = new ArrayList<>();
    public List<HB_JW_DynamicListBean.ResultBean> dynamicList = new ArrayList<>();
    public List<HB_JW_CompanyProductListBean.ResultBean> productList = new ArrayList<>();
    public List<HB_JW_CompanyProductListBean.ResultBean> productList_tuijian = new ArrayList<>();
    public List<HB_JW_CompanyListBean.ResultBean> companyList = new ArrayList<>();//代理商
    public List<HB_JW_CompanyListBean.ResultBean> companyList_tuijian = new ArrayList<>();//代理商推荐数据
    public List<HB_JW_QuestionListBean.ResultBean> dataList = new ArrayList<>();
    public List<HB_JW_FocusAndFensBean.ResultBean> memeberList = new ArrayList<>();//网友数据
    public List<HB_JW_LiveStateBean> liveDataList = new ArrayList<>();//直播列表适配器数据
    public LiveListAdapterHBJW liveListAdapter;

    /**
     * Android fragments need a public no-argument constructor for recreation; the values travel in
     * the arguments bundle instead.
     */
    public SearchResultFragmentHBJW() {
    }

    /**
     * Packs index and word into the arguments bundle under "index" and "seartchWord", the same
     * keys initView reads, so both places must change together.
     */
    public static SearchResultFragmentHBJW getInstance(int index, String word) {
        SearchResultFragmentHBJW fragm = new SearchResultFragmentHBJW();
        Bundle bd = new Bundle();
        bd.putInt("index", index);
        bd.putString("seartchWord", word);
        fragm.setArguments(bd);
        return fragm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }


    /*筛选菜单*/
    private void getChangeData(int i, LinearLayout line) {
        // Tab 0 is the category menu. For news and posts a tab request is sent first and the popup
        // opens only from its success callback; its content is not read, because saveDate fills
        // the rows from stored category names.
        if (i == 0) {
            if (index == 1) {
                HB_JW_RemoteRepository.getInstance().getNewsTab(anInt)
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewsTabBean>((Activity) context, true) {
                            @Override
                            public void success(HB_JW_NewsTabBean bean) {
                                paramTimeList.clear();
                                saveDate();
                                showPop(i, line);
                            }
                        });
            } else if (index == 2) {//动态
                HB_JW_RemoteRepository.getInstance().getDynamicTab(anInt)
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
                            @Override
                            public void success(HB_JW_DynamicTabBean response) {
                                // For posts the popup opens only on a non-null response with
                                // status 200; any other result means the tap shows nothing.
                                if (response != null) {
                                    if (response.getStatusCode() == 200) {
                                        paramTimeList.clear();
                                        saveDate();
                                        showPop(i, line);
                                    }
                                }
                            }
                        });
            } else {
                // Indexes 3, 4 and 5 build the category rows at once with no request.
                paramTimeList.clear();
                saveDate();
                showPop(i, line);
            }
        } else if (i == 1) {//其他的时间,浏览量,热度
            if (index == 1) {//新闻
                setDate(1);
            } else if (index == 3 || index == 4) {
                setDate(3);
            } else {
                setDate(1);
            }
            // The popup is anchored to the tab that was tapped, so it opens beneath it and takes
            // its width.
            showPop(i, line);
        }
    }

    /**
     * Rebuilds the tab row: it removes any old tabs, then inflates one tab per label and adds them
     * in label order, which makes child 0 the category tab and child 1 the sort tab.
     */
    private void getTabData(int index) {
        parentView.removeAllViews();
        // The first label is the name that BackDifferentProjectScale gives for the stored category
        // id; the second is the fixed recent-first label, which showPop later replaces with the
        // chosen sort label.
        childTitles = new String[]{BackDifferentProjectScale.getName(SPUtil.getInstance().getInt("CATEGORIES_ID")),"最近发布"};
        for (int i = 0; i < childTitles.length; i++) {
            View view = View.inflate(context, R.layout.view_search_child_tab, null);
            TextView title = view.findViewById(R.id.title);
            LinearLayout line = view.findViewById(R.id.tab_line);
            ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
            // Tabs share the screen width equally; with two labels on a 1080 px wide screen each
            // tab is 540 px wide, and showPop later uses this width for the popup.
            layoutParams.width = HB_JW_PhonUtil.getScreenWidth() / childTitles.length;
            line.setLayoutParams(layoutParams);
            title.setText(childTitles[i]);
            // A copy of the loop counter is needed because the anonymous listener may only capture
            // effectively final locals.
            int finalI = i;
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping a tab empties the product and company lists and refreshes their
                    // adapters before the menu opens. Lists of the other result types are left as
                    // they are.
                    productList.clear();
                    companyList.clear();
                    if (companyClassifyProductAdapter != null) {
                        companyClassifyProductAdapter.notifyDataSetChanged();
                    }
                    if (companyListAdapter != null) {
                        companyListAdapter.notifyDataSetChanged();
                    }
                    getChangeData(finalI, line);
                }
            });
            parentView.addView(view);
        }
    }

    /**
     * getArguments() is dereferenced without a null check, so the fragment must be made by
     * getInstance or otherwise given arguments. Missing keys fall back to index 0 and an empty
     * word.
     */
    @Override
    public void initView() {
        index = getArguments().getInt("index", 0);
        seartchWord = getArguments().getString("seartchWord", "");
        // anInt starts from the same stored id that getTabData uses for the first tab label, so
        // the label and the loaded category agree on the first load.
        anInt = SPUtil.getInstance().getInt("CATEGORIES_ID");
        if (index == 0) {//视频
            parentView.removeAllViews();
            line.setVisibility(View.GONE);
        } else if (index == 1) {//新闻
            // Storing false here lets changeParams unbox cickMap.get(index) for news and posts
            // before any category has been picked.
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 2) {//动态
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 3) {//产品
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 4) {//代理商
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 5) {//网友
            // Members get tabs built like the other indexes, but their row is hidden.
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.GONE);

        } else if (index == 6) {
            parentView.removeAllViews();
            line.setVisibility(View.GONE);
        }
        // Refresh listeners are attached before the first load so pull and load-more work as soon
        // as results appear.
        initRefresh();
        // changeParams builds the request from anInt and does not read its parameter; here both
        // hold the stored category id.
        getData(SPUtil.getInstance().getInt("CATEGORIES_ID"));
    }

    /**
     * Pull-to-refresh reloads page 1 and load-more fetches the next page, both with the current
     * anInt.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the request so changeParams sends the new number.
                // finishLoadMore runs at once, before the asynchronous response, so the footer
                // stops whatever the result.
                page++;
                getData(anInt);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page to 1 makes the show methods clear their lists instead of appending.
                page = 1;
                getData(anInt);
                refreshLayout.finishRefresh();
            }
        });
        // Sets a custom header view and a header height of 110.
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110f);
    }

    /*获取参数*/
    private void changeParams(int categoryId) {
        // Every request starts with Page and PageSize 10. For example, the third load-more after
        // page 1 sends Page 4 with PageSize 10.
        paramsMap.clear();
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        // Live search matches the word on Name only and sends no sort or category.
        if (index == 0) {
            paramsMap.put("Filters", "Name@=" + seartchWord);
            line_recycview.setVisibility(View.GONE);
            HB_JW_RemoteRepository.getInstance().getLiverList(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_LiveListBean>() {
                        @Override
                        public void success(HB_JW_LiveListBean response) {
                            showLiveData(response);
                        }
                    });
        } else if (index == 1) {//新闻资讯无筛选时按照时间最近显示
            // The stored flag is unboxed in the condition below; initView has stored false for
            // index 1, so it is present.
            Boolean categoryPicked = cickMap.get(index);
            line_recycview.setVisibility(View.GONE);
            // With no chosen sort, news is ordered by AddTime descending.
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-AddTime";
            }
            // This filter is overwritten just below by one of the two branches. For example, with
            // word "tea", a category picked and allChange "5", Filters becomes
            // "Title@=tea,class==5"; otherwise it stays "Title@=tea".
            paramsMap.put("Filters", "Title@=" + seartchWord);
            if (categoryPicked && !TextUtils.isEmpty(allChange.trim())) {
                paramsMap.put("Filters", "Title@=" + seartchWord + ",class==" + allChange);
            } else {
                paramsMap.put("Filters", "Title@=" + seartchWord);
            }
            // News sends the sort under the lowercase key "sorts" and the category as its own
            // categoryIteam entry, outside the filter string.
            paramsMap.put("sorts", sorts);
            paramsMap.put("categoryIteam", anInt);
            HB_JW_RemoteRepository.getInstance().getSearchNews(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SearchNewsListBean>() {
                        // On failure the empty view replaces the list. The null checks return
                        // early when either view is null.
                        @Override
                        public void failure(String message) {
                            super.failure(message);
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(HB_JW_SearchNewsListBean response) {
                            if (response != null) {
                                showSearchNews(response);
                            }
                        }
                    });
        } else if (index == 2) {//动态无筛选时按照时间最近显示
            // Posts hide the empty view before the request, so an earlier empty state clears while
            // the new page loads.
            noDataView.setVisibility(View.GONE);
            line_recycview.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-AddTime";
            }
            // Posts put the category inside the filter. With a category picked and allChange "8",
            // the filter is "Content@=word,CategoryId==8"; in every other case it is
            // "Content@=word,CategoryIteam==" followed by anInt, for example CategoryIteam==2.
            if (cickMap.get(index)) {
                if (!TextUtils.isEmpty(allChange.trim())) {
                    paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryId==" + allChange);
                } else {
                    paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryIteam==" + anInt);
                }
            } else {
                paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryIteam==" + anInt);
            }
            paramsMap.put("sorts", sorts);
            // Only a status 200 response reaches showSearchDynamic; any other status leaves the
            // list as it was.
            HB_JW_RemoteRepository.getInstance().getDynamicList(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicListBean>() {
                        @Override
                        public void failure(String message) {
                            super.failure(message);
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(HB_JW_DynamicListBean response) {
                            if(response != null) {
                                if (response.getStatusCode() == 200) {
                                    showSearchDynamic(response);
                                }
                            }
                        }
                    });

        } else if (index == 3) {//产品
            // Products show a loading indicator, and both callbacks dismiss it before anything
            // else.
            showLoading();
            if (TextUtils.isEmpty(sorts)) {
                // Products and companies default to UpdateTime descending, unlike news and posts,
                // which default to AddTime.
                sorts = "-UpdateTime";
            }
            // Products use the lowercase "filters" key with field "name"; companies below use
            // "filters" with "Name"; the other indexes use "Filters".
            paramsMap.put("filters", "name@=" + seartchWord);
            paramsMap.put("sorts", sorts);
            paramsMap.put("categoryIteam", anInt);
            HB_JW_RemoteRepository.getInstance().getProductsByIteamV4(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ProductsByIteamV4Bean>() {
                        @Override
                        public void failure(String message) {
                            super.failure(message);
                            dissmissLoading();
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(HB_JW_ProductsByIteamV4Bean response) {
                            dissmissLoading();
                            if (response != null) {
                                if (response.getStatusCode() == 200) {
                                    // The result goes to showSearchProduct, which catches its own
                                    // exceptions, so a malformed result fails quietly.
                                    HB_JW_ProductsByIteamV4Bean.resultBean result = response.getResult();
                                    showSearchProduct(result);
                                }
                            }
                        }
                    });

        } else if (index == 4) {//代理商
            showLoading();
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-UpdateTime";
            }
            paramsMap.put("filters", "Name@=" + seartchWord);
            paramsMap.put("sorts", sorts);
            paramsMap.put("categoryIteam", anInt);
            HB_JW_RemoteRepository.getInstance().getCompany4(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CompanySearchBean>() {
                        // Only the loading indicator is dismissed here; the list and the empty
                        // view keep their current state.
                        @Override
                        public void failure(String message) {
                            dissmissLoading();
                            super.failure(message);
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                        }

                        @Override
                        public void success(HB_JW_CompanySearchBean response) {
                            dissmissLoading();
                            if (response != null) {
                                if (response.getStatusCode() == 200) {
                                    showSearchCompany(response);
                                }
                            }
                        }
                    });
        } else if (index == 5) {//网友
            // One word is matched against Nick, Remark and Phone in one filter, for example
            // "(Nick|Remark|Phone)@=ann"; no sort or category is sent.
            paramsMap.put("Filters", "(Nick|Remark|Phone)@=" + seartchWord);
            line_recycview.setVisibility(View.GONE);
            HB_JW_RemoteRepository.getInstance().getMember(paramsMap)
                    .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_FocusAndFensBean>() {
                        @Override
                        public void success(HB_JW_FocusAndFensBean response) {
                            if (response != null) {
                                showMember(response);
                            }
                        }
                    });
        }
    }

    /**
     * Starts analytics page tracking under a name chosen from index; indexes 5 and 6 report
     * nothing. onPause ends the same names.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (index == 0) {
            MobclickAgent.onPageStart("VIDEO_SEARCH"); //统计页面，"VIDEO_SEARCH"为页面名称
        } else if (index == 1) {
            MobclickAgent.onPageStart("NEWS_SEARCH");
        } else if (index == 2) {
            MobclickAgent.onPageStart("DYNAMIC_SEARCH");
        } else if (index == 3) {
            MobclickAgent.onPageStart("PRODUCT_SEARCH");
        } else if (index == 4) {
            MobclickAgent.onPageStart("COMPANY_SEARCH");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (index == 0) {
            MobclickAgent.onPageEnd("VIDEO_SEARCH");
        } else if (index == 1) {
            MobclickAgent.onPageEnd("NEWS_SEARCH");
        } else if (index == 2) {
            MobclickAgent.onPageEnd("DYNAMIC_SEARCH");
        } else if (index == 3) {
            MobclickAgent.onPageEnd("PRODUCT_SEARCH");
        } else if (index == 4) {
            MobclickAgent.onPageEnd("COMPANY_SEARCH");
        }
    }

    /**
     * Every load goes through here; the parameter is passed on to changeParams.
     */
    public void getData(int categoryId) {
        changeParams(categoryId);
    }

    /**
     * A new word restarts at page 1 and reloads at once, but only when anInt is not 0; otherwise
     * the word is only stored and used by the next load.
     */
    public void setSeartchWord(String seartchWord) {
        this.seartchWord = seartchWord;
        page = 1;
        if (anInt != 0) {
            getData(anInt);
        }
    }

    /**
     * Changes the index and the tab row visibility only; it neither rebuilds the tabs nor reloads.
     * If line is still unbound the NullPointerException is caught, and the index is already
     * assigned because that comes first.
     */
    public void setIndex(int index) {
        try {
            this.index = index;
            if (index == 6 || index == 0 || index == 5) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }

    }

    /**
     * Builds the sort rows: the two time orders always, then view counts for 1 or heat for 3; any
     * other value leaves just the two time rows. For example, setDate(1) gives four rows: recent,
     * earliest, views up, views down.
     */
    private void setDate(int ind) {
        paramTimeList.clear();
        paramTimeList.add("最近发布");
        paramTimeList.add("最早发布");
        if (ind == 1) {
            paramTimeList.add("浏览量↑");
            paramTimeList.add("浏览量↓");
        } else if (ind == 3) {
            paramTimeList.add("热度↑");
            paramTimeList.add("热度↓");
        }
    }

    /**
     * Appends the seven stored category names in a fixed order. showPop maps a chosen name back to
     * anInt 1 to 7 by comparing strings, so the keys here and there must match; if two stored
     * names are equal, the first one wins there.
     */
    private void saveDate() {
        //获取最近发布的类别
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_BAIJIU"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_SHIPIN"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_NINGZI"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_NONGHUA"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_HUANGZHUANGPIN"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_XUMU"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_TAIWEIPIN"));
    }

    /*下拉框数据*/
    public void showPop(int i, LinearLayout line) {
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                .setView(R.layout.view_list)
                .setBackGroundLevel(0.8f)//背景昏暗度
                .setOutsideTouchable(true)//点击外部消失
                .setWidthAndHeight(line.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView recycleView = view.findViewById(R.id.recycleView);
                        // The adapter gets paramTimeList itself, so the rows are whatever
                        // getChangeData last put there.
                        SearchChoseConditionAdapter adapter = new SearchChoseConditionAdapter(context, paramTimeList);
                        recycleView.setLayoutManager(new LinearLayoutManager(context));
                        recycleView.setAdapter(adapter);
                        adapter.setOnitemClickListener(new SearchChoseConditionAdapter.OnitemClickListener() {
                            @Override
                            public void itemClick(int position) {
                                paramTimeList.add("-UpdateTime+" + "最近发布");
                                String text = paramTimeList.get(position);
                                // Sort labels map to server sort keys. For example, the earliest
                                // label gives "UpdateTime" and heat down gives "-Hot". A category
                                // name matches none of them and leaves sorts as it was.
                                if (text.equals("最近发布")) {
                                    sorts = "-UpdateTime";
                                } else if (text.equals("最早发布")) {
                                    sorts = "UpdateTime";
                                } else if (text.equals("热度↑")) {
                                    sorts = "Hot";
                                } else if (text.equals("热度↓")) {
                                    sorts = "-Hot";
                                } else if (text.equals("浏览量↑")) {
                                    sorts = "hits";
                                } else if (text.equals("浏览量↓")) {
                                    sorts = "-hits";
                                }
                                // News and posts replace the two time sorts with AddTime. For
                                // example, the recent-first label on news gives "-AddTime", not
                                // "-UpdateTime".
                                if (index == 1 || index == 2) {//动态和新闻
                                    if (text.equals("最近发布")) {
                                        sorts = "-AddTime";
                                    } else if (text.equals("最早发布")) {
                                        sorts = "AddTime";
                                    }
                                }
                                // A choice in tab 0 marks the category as picked for this index
                                // and writes the label into the first tab; a choice in tab 1
                                // writes it into the second. This depends on the child order set
                                // by getTabData.
                                if (i == 0) {
                                    cickMap.put(index, true);
                                    TextView title = parentView.getChildAt(0).findViewById(R.id.title);
                                    title.setText(text);
                                } else {
                                    TextView title = parentView.getChildAt(1).findViewById(R.id.title);

                                    title.setText(text);
                                }
                                // If the chosen label equals a stored category name, anInt becomes
                                // that category's number, for example 6 for the name stored under
                                // CATEGORIES_NAME_XUMU. Sort labels match none of these and keep
                                // anInt.
                                if (text.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_BAIJIU"))) {
                                    anInt = 1;
                                } else if (text.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_SHIPIN"))) {
                                    anInt = 2;
                                } else if (text.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_NINGZI"))) {
                                    anInt = 3;
                                } else if (text.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_NONGHUA"))) {
                                    anInt = 4;
                                } else if (text.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_HUANGZHUANGPIN"))) {
                                    anInt = 5;
                                } else if (text.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_XUMU"))) {
                                    anInt = 6;
                                } else if (text.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_TAIWEIPIN"))) {
                                    anInt = 7;
                                }
                                // A new choice lists from its first page.
                                page = 1;
                                // The reload starts before the popup is dismissed. The null check
                                // covers the case where the popup field has not been set yet.
                                getData(anInt);
                                if (HBJWCommonPopupWindow != null) {
                                    HBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });
                    }
                })
                .create();
        // Opens the popup below the tab, centered horizontally.
        HBJWCommonPopupWindow.showAsDropDown(line, 0, 0, Gravity.CENTER_HORIZONTAL);
    }

    /*获取视频资讯*/
    private void showLiveData(HB_JW_LiveListBean response) {
        // Any exception from here on is swallowed and leaves the views as they were; getResources,
        // for example, throws once the fragment is detached.
        try {
            HB_JW_LiveListResultBean result = response.getResult();
            if (result != null) {
                noDataText.setVisibility(View.GONE);
                noDataView.setVisibility(View.GONE);
                List<HB_JW_LiveStateBean> isLiving = result.getIsLiving();
                List<HB_JW_LiveStateBean> beforeLiving = result.getBeforeLiving();
                List<HB_JW_LiveStateBean> afterLiving = result.getAfterLiving();
                // Page 1 rebuilds the list in order: streams live now, then the before group, then
                // the after group. Later pages append only the after group, and an empty after
                // group gives a no-more-data toast.
                if (page == 1) {
                    liveDataList.clear();
                    if (isLiving != null && isLiving.size() > 0) {
                        liveDataList.addAll(isLiving);
                    }
                    if (beforeLiving != null && beforeLiving.size() > 0) {
                        liveDataList.addAll(beforeLiving);
                    }
                    if (afterLiving != null && afterLiving.size() > 0) {
                        liveDataList.addAll(afterLiving);
                    }
                } else {
                    if (afterLiving != null && afterLiving.size() > 0) {
                        liveDataList.addAll(afterLiving);
                    } else {
                        HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                    }
                }
                // The adapter and layout manager are set once around liveDataList; later pages
                // only notify, which works because the list is changed in place.
                if (liveDataList != null && liveDataList.size() > 0) {
                    if (liveListAdapter == null) {
                        liveListAdapter = new LiveListAdapterHBJW(context, liveDataList);
                        recycleView.setLayoutManager(new LinearLayoutManager(context));
                        recycleView.setAdapter(liveListAdapter);
                    } else {
                        liveListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty result after merging shows both the empty text and the empty view,
                    // and the list view's own visibility is left unchanged.
                    noDataText.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                noDataText.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /*获取新闻资讯*/
    private void showSearchNews(HB_JW_SearchNewsListBean response) {
        // Search hits are copied field by field into news list beans so NewsListAdapter can render
        // them; fields not copied here stay at their defaults.
        if (response.getResult() != null && response.getResult().size() > 0) {
            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<HB_JW_NewNewsListBean.ResultBean.NewsListBean> list = new ArrayList<>();
            for (HB_JW_SearchNewsListBean.ResultBean resul : response.getResult()) {
                HB_JW_NewNewsListBean.ResultBean.NewsListBean bean = new HB_JW_NewNewsListBean.ResultBean.NewsListBean();
                bean.setBig(resul.isBig());
                bean.setAddTime(resul.getAddTime());
                bean.setAddUserName(resul.getAddUserName());
                bean.setAd(resul.isAd());
                bean.setCategoryIteamId(resul.getCategoryIteamId());
                bean.setHits(resul.getHits());
                bean.setId(resul.getId());
                bean.setImages(resul.getImages());
                bean.setIsHaveAdvertising(resul.isIsHaveAdvertising());
                bean.setRemoteCategoryId(resul.getRemoteCategoryId());
                bean.setRemoteCategoryName(resul.getRemoteCategoryName());
                bean.setTitle(resul.getTitle());
                list.add(bean);
            }
            // Page 1 replaces the news list and later pages append the new beans after it.
            if (page == 1) {
                newsList.clear();
                newsList.addAll(list);
            } else {
                newsList.addAll(list);
            }
            if (newsList != null && newsList.size() > 0) {
                if (newsListAdapter == null) {
                    newsListAdapter = new NewsListAdapter(context, newsList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsListAdapter);
                } else {
                    newsListAdapter.notifyDataSetChanged();
                }
                // The click listener is set again after every response. It reads newsList at click
                // time, so the position matches the list as shown.
                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        HB_JW_NewNewsListBean.ResultBean.NewsListBean newsListBean = newsList.get(position);
                        // Opens the news detail with the remote category id, the news id, the
                        // category item id and the title.
                        HB_JW_ConsultingDetailActivityHBJW.start(context, newsListBean.getRemoteCategoryId(), newsListBean.getId(),
                                newsListBean.getCategoryIteamId(), newsListBean.getTitle());
                    }
                });
            }
        } else {
            // No results on page 1 replace the list with the empty view; on later pages a toast
            // appears and the loaded items stay.
            if (page == 1) {
                if (noDataView == null) {
                    return;
                }
                if (recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /*获取动态*/
    private void showSearchDynamic(HB_JW_DynamicListBean response) {
        // Posts follow the same replace-or-append rule as news, but keep the response beans as
        // they are.
        if (response.getResult() != null && response.getResult().size() > 0) {
            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dynamicList.clear();
                dynamicList.addAll(response.getResult());
            } else {
                dynamicList.addAll(response.getResult());

            }
            if (dynamicList != null && dynamicList.size() > 0) {
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(context, dynamicList);
                    // This layout manager gives new item views full width and wrapped height by
                    // default, instead of wrapping both dimensions.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycleView.setLayoutManager(linearLayoutManager);
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
                }
                dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // A tap opens BusinessListActivityHBJW with the post's id under the "ID"
                        // extra.
                        int id = dynamicList.get(position).getId();
                        //详情
                        Intent intent = new Intent(getActivity(), BusinessListActivityHBJW.class);
                        intent.putExtra("ID", id);
                        startActivity(intent);
                    }
                });
            }
        } else {
            // As with news: the empty view on page 1, and a no-more-data toast with the list kept
            // on later pages.
            if (page == 1) {
                if (noDataView == null) {
                    return;
                }
                if (recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /*获取产品*/
    private void showSearchProduct(HB_JW_ProductsByIteamV4Bean.resultBean result) {
        // The whole body runs inside a try that swallows every exception, for example a null
        // product list, which leaves the views unchanged.
        try {
        // Returns when the fragment has no context, since adapters and pixel sizes below need it.
        if (context==null){
            return;
        }
        // A main page shorter than 10, the page size, reveals the recommended area. For example, 7
        // products make it visible and 10 hide it; this is checked on every page, so a short last
        // page also shows it.
        if (result.getProductList().size() < 10) {
            line_recycview.setVisibility(View.VISIBLE);
        } else {
            line_recycview.setVisibility(View.GONE);
        }
        // The recommended list is filled only for index 3 and only on a short page.
        if (index == 3) {
            if (result.getProductList().size() < 10) {
                if (page_tuijian == 1) {
                    productList_tuijian.clear();
                    productList_tuijian.addAll(result.getRecommendProductList());
                } else {
                    // Remembers where the new recommended items start before appending them.
                    start_tuijian = productList_tuijian.size();
                    productList_tuijian.addAll(result.getRecommendProductList());
                }
                if (companyClassifyProductAdapter_tuijian == null) {
                    // Left and right margins of 5 dp are set once, when the recommended adapter is
                    // first created.
                    ViewGroup.LayoutParams adLp = recycle_view_tuijian.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams = null;
                    if (adLp instanceof ViewGroup.MarginLayoutParams) {
                        marginParams = (ViewGroup.MarginLayoutParams) adLp;
                    } else {
                        marginParams = new ViewGroup.MarginLayoutParams(adLp);
                    }

                    marginParams.setMargins(HB_JW_ScreenTools.instance(context).dip2px(5), 0,
                            HB_JW_ScreenTools.instance(context).dip2px(5), 0);
                    recycle_view_tuijian.setLayoutParams(marginParams);
                    companyClassifyProductAdapter_tuijian = new CompanyClassifyProductAdapter(context, productList_tuijian);
                    // Two vertical staggered columns. Span assignments are recomputed on every
                    // scroll state change, and item animations are turned off.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//防止闪烁
                    recycle_view_tuijian.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            layoutManager.invalidateSpanAssignments();
                        }
                    });
                    recycle_view_tuijian.setItemAnimator(null);
                    recycle_view_tuijian.setLayoutManager(layoutManager);
                    recycle_view_tuijian.setAdapter(companyClassifyProductAdapter_tuijian);
                } else {
                    if (page_tuijian == 1) {
                        companyClassifyProductAdapter_tuijian.notifyDataSetChanged();
                    } else {
                        companyClassifyProductAdapter_tuijian.notifyItemRangeInserted(start_tuijian, productList_tuijian.size());
                    }
                }
                // The click listener reads productList_tuijian at click time and opens the product
                // detail with the id and category item.
                companyClassifyProductAdapter_tuijian.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        HB_JW_CompanyProductListBean.ResultBean bean = productList_tuijian.get(position);
                        Intent intent = new Intent(getActivity(), ActivityProductDetailHBJW.class);
                        intent.putExtra("PRODUCT_ID", bean.getId());
                        intent.putExtra("CATEGORY_ITEAM", bean.getCategoryIteam());
                        startActivity(intent);
                    }
                });
            }
        }
        // From here the main product list is filled. It returns early only when a view is null, so
        // an empty main list still makes recycleView visible.
        if (noDataView == null) {
            return;
        }
        if (recycleView == null) {
            return;
        }
        recycleView.setVisibility(View.VISIBLE);
        // Page 1 replaces the main product list; later pages record the old size in start, then
        // append.
        if (page == 1) {
            productList.clear();
            productList.addAll(result.getProductList());
        } else {
            start = productList.size();
            productList.addAll(result.getProductList());
        }
        // Same setup as for the recommended list: 5 dp side margins, two staggered columns, span
        // recompute on scroll and no item animator.
        if (companyClassifyProductAdapter == null) {
            ViewGroup.LayoutParams adLp = recycleView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = null;
            if (adLp instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) adLp;
            } else {
                marginParams = new ViewGroup.MarginLayoutParams(adLp);
            }

            marginParams.setMargins(HB_JW_ScreenTools.instance(context).dip2px(5), 0,
                    HB_JW_ScreenTools.instance(context).dip2px(5), 0);
            recycleView.setLayoutParams(marginParams);
            companyClassifyProductAdapter = new CompanyClassifyProductAdapter(context, productList);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//防止闪烁
            recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    layoutManager.invalidateSpanAssignments();
                }
            });
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(companyClassifyProductAdapter);
        } else {
            if (page == 1) {
                companyClassifyProductAdapter.notifyDataSetChanged();
            } else {
                // Only the new items are announced. For example, with 10 items already shown and
                // 10 added, this is notifyItemRangeInserted(10, 10).
                companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);
            }
        }
        // A tap opens the product detail with the product id under PRODUCT_ID and its category
        // item under CATEGORY_ITEAM.
        companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                HB_JW_CompanyProductListBean.ResultBean bean = productList.get(position);
                Intent intent = new Intent(getActivity(), ActivityProductDetailHBJW.class);
                intent.putExtra("PRODUCT_ID", bean.getId());
                intent.putExtra("CATEGORY_ITEAM", bean.getCategoryIteam());
                startActivity(intent);
            }
        });
        }catch (Exception e){

        }
    }

    /*获取代理商*/
    private void showSearchCompany(HB_JW_CompanySearchBean response) {
        // The result is read without a null check; the callback has already required a non-null
        // response with status 200.
        HB_JW_CompanySearchBean.ResultBean result = response.getResult();
        if (noDataView == null) {
            return;
        }
        if (recycleView == null) {
            return;
        }
        // The empty view is hidden and the list shown before the size checks, even when no
        // companies came back.
        noDataView.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        // Same rule as products: fewer than 10 companies on a page reveal the recommended area.
        if (result.getListCompany().size() < 10) {
            line_recycview.setVisibility(View.VISIBLE);
        } else {
            line_recycview.setVisibility(View.GONE);
        }
        // The recommended companies use a full-width vertical list with the same layout params
        // rule as the post list.
        if (index == 4) {
            if (result.getListCompany().size() < 10) {
                if (page_tuijian == 1) {
                    companyList_tuijian.clear();
                    companyList_tuijian.addAll(result.getListRecommendCompany());
                } else {
                    start_tuijian = companyList_tuijian.size();
                    companyList_tuijian.addAll(result.getListRecommendCompany());
                }
                if (companyListAdapter_tuijian == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycle_view_tuijian.setLayoutManager(linearLayoutManager);
                    companyListAdapter_tuijian = new CompanyListAdapter(context, companyList_tuijian);
                    recycle_view_tuijian.setAdapter(companyListAdapter_tuijian);
                } else {
                    if (page_tuijian == 1) {
                        companyListAdapter_tuijian.notifyDataSetChanged();
                    } else {
                        companyListAdapter_tuijian.notifyItemRangeInserted(start_tuijian, companyList_tuijian.size());
                    }
                }
            }
        }
        // Page 1 replaces the company list and later pages append to it.
        if (page == 1) {
            companyList.clear();
            companyList.addAll(result.getListCompany());
        } else {
            companyList.addAll(result.getListCompany());
        }
        // The main company adapter is created once. Later responses always redraw it in full with
        // notifyDataSetChanged, unlike the product list.
        if (companyListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleView.setLayoutManager(linearLayoutManager);
            companyListAdapter = new CompanyListAdapter(context, companyList);
            recycleView.setAdapter(companyListAdapter);
        } else {
            companyListAdapter.notifyDataSetChanged();
        }
    }

    /*网友*/
    private void showMember(HB_JW_FocusAndFensBean response) {
        // Members follow the same replace-or-append rule. Unlike news and posts, recycleView's
        // visibility is never changed here.
        if (response.getResult() != null && response.getResult().size() > 0) {
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                memeberList.clear();
                memeberList.addAll(response.getResult());
            } else {
                memeberList.addAll(response.getResult());
            }
            if (memeberList != null && memeberList.size() > 0) {
                if (memberAdapter == null) {
                    memberAdapter = new MemberAdapterHBJW(context, memeberList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(memberAdapter);

                } else {
                    memberAdapter.notifyDataSetChanged();
                }
                // A tap opens the member's profile through LookUserActivityHBJW with the member id
                // of the row as shown now.
                memberAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        LookUserActivityHBJW.start(context, memeberList.get(position).getMemberId());
                    }
                });
            }
        } else {
            // No members on page 1 shows the empty view; on later pages a toast appears and the
            // loaded members stay.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}
