/*
 * Shows a company's summary counts for a chosen time range and, under them, a paged table of
 * records for one chosen metric. getCompanyData fetches the counts for companyTime, fills the nine
 * number views and then calls getAboutData. getAboutData fetches one list page for dateType and
 * hands it to showData, which fills dataList and the RecyclerView. The fields page, isRefresh and
 * isLoadMore are shared by the pull gestures, both network callbacks and endGestureAfterFailure.
 * Tapping a time tab reloads both requests, while tapping a metric row reloads only the list.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCompanyDetailContentListBean;
import com.taldavia.myapplication9998.bean.HB_JW_OaCompanyInfoBean;
import com.taldavia.myapplication9998.hbjwadapter.DetailCompanyInfoAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailCompanyInfoActivityHBJW extends HB_JW_BaseActivity {


    @BindView(R.id.all_text)
    public TextView allText;
    @BindView(R.id.one_month_text)
    public TextView oneMonthText;
    @BindView(R.id.three_month_text)
    public TextView threeMonthText;
    @BindView(R.id.bannian_text)
    public TextView bannianText;
    @BindView(R.id.qunian_text)
    public TextView qunianText;
    @BindView(R.id.jinnian_text)
    public TextView jinnianText;
    @BindView(R.id.detail_company_liuyan_num)
    public TextView detailCompanyLiuyanNum;
    @BindView(R.id.detail_zhaoshang_haibao_num)
    public TextView detailZhaoshangHaibaoNum;
    @BindView(R.id.detail_dianzishouce_num)
    public TextView detailDianzishouceNum;
    @BindView(R.id.detail_com_ruanwen_num)
    public TextView detailComRuanwenNum;
    @BindView(R.id.detail_comruanwen_look_num)
    public TextView detailComruanwenLookNum;
    @BindView(R.id.detail_product_video_num)
    public TextView detailProductVideoNum;
    @BindView(R.id.detail_public_ruanwen_num)
    public TextView detailPublicRuanwenNum;
    @BindView(R.id.detail_public_ruanwen_look_num)
    public TextView detailPublicRuanwenLookNum;
    @BindView(R.id.detail_zhanhuiyaoqing_num)
    public TextView detailZhanhuiyaoqingNum;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.xuhao_text)
    public TextView xuhaoText;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.info_text)
    public TextView infoText;
    /**
     * One-based page number sent with the list request. A refresh or any tab or row tap resets it
     * to 1, load-more raises it, and a failed load-more lowers it again. showData treats page 1 as
     * a replacement of the rows and any other page as an append.
     */
    public int page = 1;
    public int pageSize = 15;
    /**
     * These flags are set by the load-more and refresh gestures so the callbacks know which
     * indicator of refreshLayout to finish. Each flag is cleared once its indicator is finished,
     * on success or on failure.
     */
    public boolean isLoadMore;
    public boolean isRefresh;
    /**
     * Holds the parameters for the list request and is reused across calls, being cleared at the
     * start of each one. getCompanyData builds its own local map instead, so the two requests
     * never share keys.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Rows backing the adapter. They are changed in place and the list is never reassigned here,
     * so the instance handed to the adapter stays the one later filled.
     */
    public List<HB_JW_CrmCompanyDetailContentListBean.ResultBean> dataList = new ArrayList<>();
    public DetailCompanyInfoAdapterHBJW detailCompanyInfoAdapter;
    /**
     * Time-range code sent as "time", with the tab codes listed in getCompanyData. It defaults to
     * 0 when the intent has no extra.
     */
    public int companyTime;
    /**
     * Metric code from 1 to 9, as listed in getAboutData. It picks the highlighted row and the bar
     * title, and is narrowed to a server type before being sent.
     */
    public int dateType;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    /**
     * 公司详情
     */
    private void getAboutData() {
        hashMap.clear();
        hashMap.put("time", companyTime);
        //1-留言量 2-招商海报 3-电子手册 4-网站软文量 5-网站软文浏览量 6-产品视频 7-公众号软文量 8-公众号软文浏览量 9-展会邀请函
        int serverType = dateType;
        // Client codes 1 to 9 collapse to server types 1 to 7 because each count metric and its
        // views metric share one type. For example, dateType 8 gives serverType 6, the same as 7,
        // and dateType 6 gives 5. Codes 1 to 3 pass through unchanged.
        if (dateType == 4 || dateType == 5) {
            serverType = 4;
        } else if (dateType == 6) {
            serverType = 5;
        } else if (dateType == 7 || dateType == 8) {
            serverType = 6;
        } else if (dateType == 9) {
            serverType = 7;
        }
        hashMap.put("type", serverType);
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        // The request carries the current page value, so every caller sets page before calling
        // this method.
        HB_JW_RemoteRepository.getInstance().getoaCompanyContentList(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmCompanyDetailContentListBean>(){
                    @Override
                    public void failure(String errorMsg) {
                        // The base subscriber's failure handling runs first, and then the gesture
                        // indicators are closed so the layout does not keep spinning.
                        super.failure(errorMsg);
                        endGestureAfterFailure();
                    }

                    @Override
                    public void success(HB_JW_CrmCompanyDetailContentListBean crmBean) {
                        // Only a non-null body finishes the gesture indicators and reaches
                        // showData.
                        if (crmBean != null) {
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                            List<HB_JW_CrmCompanyDetailContentListBean.ResultBean> contentBeanList = crmBean.getResult();
                            showData(contentBeanList);
                        }
                    }
                });
    }

    /**
     * The flags are cleared on failure as well, so the next pull gesture starts clean. A failed
     * load-more steps page back.
     */
    private void endGestureAfterFailure() {
        // This undoes the increment made in onLoadMore, so the next load-more asks for the same
        // page again. For example, if the load of page 3 fails, page goes back to 2 and the next
        // gesture requests 3.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
            page -= 1;
        }
        // A failed refresh leaves page at 1, the value set before the request.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
    }

    /**
     * 客户概况
     */
    private void getCompanyData() {
        // A local map that shadows the field, so the list request's parameters stay untouched.
        // Only "time" is sent.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("time", companyTime);
        HB_JW_RemoteRepository.getInstance().getoaCompanyHome(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_OaCompanyInfoBean>(){
                    @Override
                    public void failure(String errorMsg) {
                        super.failure(errorMsg);
                        // Both requests share this failure path because every gesture reloads
                        // through this method first. A load-more that fails here also rolls page
                        // back, even though the list itself was never requested.
                        endGestureAfterFailure();
                    }

                    @Override
                    public void success(HB_JW_OaCompanyInfoBean oaCompanyInfoBean) {
                        if (oaCompanyInfoBean != null) {
                            HB_JW_OaCompanyInfoBean.ResultBean crmBean = oaCompanyInfoBean.getResult();
                            int totalMessageCount = crmBean.getTotalMessageCount();
                            // The tab selection is re-applied from companyTime here, so after a
                            // tab tap the highlight moves only once the counts arrive. qunianText
                            // takes code 5 and jinnianText takes code 4, matching the cases in
                            // onViewClicked.
                            hintAll();
                            //0全部 1本月 2最近三个月 3最近半年 4今年 5去年
                            if (companyTime == 0) {
                                allText.setSelected(true);
                            } else if (companyTime == 1) {
                                oneMonthText.setSelected(true);
                            } else if (companyTime == 2) {
                                threeMonthText.setSelected(true);
                            } else if (companyTime == 3) {
                                bannianText.setSelected(true);
                            } else if (companyTime == 4) {
                                jinnianText.setSelected(true);
                            } else if (companyTime == 5) {
                                qunianText.setSelected(true);
                            }


                            // Concatenating with an empty string passes text to setText. The int
                            // totalMessageCount passed directly would be taken as a string
                            // resource id.
                            detailCompanyLiuyanNum.setText("" + totalMessageCount);
                            detailZhaoshangHaibaoNum.setText("" + crmBean.getPosterCount());
                            detailDianzishouceNum.setText("" + crmBean.getEbookCount());
                            detailComRuanwenNum.setText("" + crmBean.getCompanyNewsCount());
                            detailComruanwenLookNum.setText("" + crmBean.getCompanyNewsHits());
                            detailProductVideoNum.setText("" + crmBean.getProductVideoCount());
                            detailPublicRuanwenNum.setText("" + crmBean.getWxNewsCount());
                            detailPublicRuanwenLookNum.setText("" + crmBean.getWxNewsHits());
                            detailZhanhuiyaoqingNum.setText("" + crmBean.getInvitationCount());

                            // The list is fetched only after the counts succeed, so a gesture or
                            // tab tap refreshes both. A failed counts call leaves the list as it
                            // was.
                            getAboutData();
                        }
                    }
                });
    }

    /**
     * Clears every time tab so that the caller can then select exactly one.
     */
    private void hintAll() {
        allText.setSelected(false);
        oneMonthText.setSelected(false);
        threeMonthText.setSelected(false);
        bannianText.setSelected(false);
        qunianText.setSelected(false);
        jinnianText.setSelected(false);
    }

    /**
     * Does the same for the nine count views that mark the chosen metric.
     */
    private void hintList() {
        detailCompanyLiuyanNum.setSelected(false);
        detailZhaoshangHaibaoNum.setSelected(false);
        detailDianzishouceNum.setSelected(false);
        detailComRuanwenNum.setSelected(false);
        detailComruanwenLookNum.setSelected(false);
        detailProductVideoNum.setSelected(false);
        detailPublicRuanwenNum.setSelected(false);
        detailPublicRuanwenLookNum.setSelected(false);
        detailZhanhuiyaoqingNum.setSelected(false);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh waits one second before setting its flag and page and then reloading.
                // Load-more below reloads at once.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getCompanyData();

                    }
                }, 1000L);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request goes out, and a failed load rolls it back in
                // endGestureAfterFailure.
                isLoadMore = true;
                page += 1;
                getCompanyData();
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader) new HB_JW_ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * Sets the initial highlights and title from the intent values before any data arrives. A code
     * outside the handled ranges leaves nothing selected and the title unchanged.
     */
    private void initView() {
        hintAll();
        if (companyTime == 0) {
            allText.setSelected(true);
        } else if (companyTime == 1) {
            oneMonthText.setSelected(true);
        } else if (companyTime == 2) {
            threeMonthText.setSelected(true);
        } else if (companyTime == 3) {
            bannianText.setSelected(true);
        } else if (companyTime == 4) {
            jinnianText.setSelected(true);
        } else if (companyTime == 5) {
            qunianText.setSelected(true);
        }
        hintList();
        //1-留言量 2-招商海报 3-电子手册 4-网站软文量 5-网站软文浏览量 6-产品视频 7-公众号软文量 8-公众号软文浏览量 9-展会邀请函
        if (dateType == 1) {
            detailCompanyLiuyanNum.setSelected(true);
            barTitle.setText("留言量");
        } else if (dateType == 2) {
            detailZhaoshangHaibaoNum.setSelected(true);
            barTitle.setText("招商海报");
        } else if (dateType == 3) {
            detailDianzishouceNum.setSelected(true);
            barTitle.setText("电子手册");
        } else if (dateType == 4) {
            detailComRuanwenNum.setSelected(true);
            barTitle.setText("网站软文量");
        } else if (dateType == 5) {
            detailComruanwenLookNum.setSelected(true);
            barTitle.setText("网站软文浏览量");
        } else if (dateType == 6) {
            detailProductVideoNum.setSelected(true);
            barTitle.setText("产品视频");
        } else if (dateType == 7) {
            detailPublicRuanwenNum.setSelected(true);
            barTitle.setText("公众号软文量");
        } else if (dateType == 8) {
            detailPublicRuanwenLookNum.setSelected(true);
            barTitle.setText("公众号软文浏览量");
        } else if (dateType == 9) {
            detailZhanhuiyaoqingNum.setSelected(true);
            barTitle.setText("展会邀请函");
        }
    }


    /**
     * Starts this screen. timeType becomes companyTime and dateType picks the metric, and onCreate
     * reads both back under the same keys.
     */
    public static void start(Context context, int timeType, int dateType) {
        Intent starter = new Intent(context, DetailCompanyInfoActivityHBJW.class);
        starter.putExtra("timeType", timeType);
        starter.putExtra("dateType", dateType);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        // Both extras are read before initView and getCompanyData because both methods depend on
        // them. Missing extras default to time 0 and metric 1.
        companyTime = getIntent().getIntExtra("timeType", 0);
        dateType = getIntent().getIntExtra("dateType", 1);
        // The bound view fields are used right after super.onCreate, so binding must already be
        // done by this point.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        // The first load is not tied to a gesture, so neither flag is set and its callbacks finish
        // no indicator.
        initView();
        getCompanyData();
        initRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detai_company_info;
    }

    @OnClick({R.id.all_text, R.id.one_month_text, R.id.three_month_text, R.id.bannian_text, R.id.qunian_text,
            R.id.jinnian_text, R.id.detail_company_liuyan_line, R.id.detail_zhaoshang_haibao_line, R.id.detail_dianzishouce_line,
            R.id.detail_zhanhuiyaoqing_line, R.id.detail_public_ruanwen_line, R.id.detail_public_ruanwen_look_line, R.id.detail_comruanwen_look_line,
            R.id.detail_com_ruanwen_line, R.id.detail_product_video_line})
    public void onViewClicked(View view) {
        // Time tabs reset page and reload the counts and then the list. Metric rows change the
        // title and highlight at once, reset page and reload only the list for the new dateType,
        // and leave the isRefresh and isLoadMore flags as they are.
        switch (view.getId()) {
            case R.id.all_text:
                page = 1;
                companyTime = 0;
                getCompanyData();
                break;
            case R.id.one_month_text:
                page = 1;
                companyTime = 1;
                getCompanyData();
                break;
            case R.id.three_month_text:
                page = 1;
                companyTime = 2;
                getCompanyData();
                break;
            case R.id.bannian_text:
                page = 1;
                companyTime = 3;
                getCompanyData();
                break;
            case R.id.qunian_text:
                page = 1;
                companyTime = 5;
                getCompanyData();
                break;
            case R.id.jinnian_text:
                page = 1;
                companyTime = 4;
                getCompanyData();
                break;
            case R.id.detail_company_liuyan_line:
                barTitle.setText("留言量");
                hintList();
                detailCompanyLiuyanNum.setSelected(true);
                dateType = 1;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_zhaoshang_haibao_line:
                barTitle.setText("招商海报");
                hintList();
                detailZhaoshangHaibaoNum.setSelected(true);
                dateType = 2;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_public_ruanwen_line:
                barTitle.setText("公众号软文量");
                hintList();
                detailPublicRuanwenNum.setSelected(true);
                dateType = 7;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_zhanhuiyaoqing_line:
                barTitle.setText("展会邀请函");
                hintList();
                detailZhanhuiyaoqingNum.setSelected(true);
                dateType = 9;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_dianzishouce_line:
                barTitle.setText("电子手册");
                hintList();
                detailDianzishouceNum.setSelected(true);
                dateType = 3;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_com_ruanwen_line:
                barTitle.setText("网站软文量");
                hintList();
                detailComRuanwenNum.setSelected(true);
                dateType = 4;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_comruanwen_look_line:
                barTitle.setText("网站软文浏览量");
                hintList();
                detailComruanwenLookNum.setSelected(true);
                dateType = 5;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_product_video_line:
                barTitle.setText("产品视频");
                hintList();
                detailProductVideoNum.setSelected(true);
                dateType = 6;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_public_ruanwen_look_line:
                barTitle.setText("公众号软文浏览量");
                hintList();
                detailPublicRuanwenLookNum.setSelected(true);
                dateType = 8;
                page = 1;
                getAboutData();
                break;
        }
    }

    private void showData(List<HB_JW_CrmCompanyDetailContentListBean.ResultBean> crmCompanyContentBeanList) {
        // Page 1 replaces the rows and later pages append to them. For example, a page 2 that
        // returns 15 rows grows a 15-row list to 30.
        if (crmCompanyContentBeanList != null && crmCompanyContentBeanList.size() > 0) {
            if (page == 1) {
                dataList.clear();
                dataList.addAll(crmCompanyContentBeanList);
            } else {
                dataList.addAll(crmCompanyContentBeanList);
            }
        } else {
            // An empty first page becomes a single placeholder row carrying the no-data title, so
            // the table is not blank. An empty later page only shows a toast and keeps the rows,
            // and page stays raised.
            if (page == 1) {
                HB_JW_CrmCompanyDetailContentListBean.ResultBean bean = new HB_JW_CrmCompanyDetailContentListBean.ResultBean();
                bean.setTitle("没有数据");
                dataList.clear();
                dataList.add(bean);
            } else {
                HB_JW_ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
        if (dataList != null) {
            if (dataList.size() > 0) {
                // The header labels follow the first row's type, which uses the server codes from
                // getAboutData rather than dateType. Type 1 gets a 110dp info column, types 2, 3,
                // 5 and 7 get the second label set, and any other type (4 or 6) gets the third,
                // both at 50dp.
                int type = dataList.get(0).getType();
                xuhaoText.setText("序号");
                if (type == 1) {//留言量
                    titleText.setText("意向公司产品");
                    infoText.setText("联系方式");
                    // The width is converted from dp to pixels and written back through
                    // setLayoutParams so the view picks up the new size.
                    ViewGroup.LayoutParams layoutParams = infoText.getLayoutParams();
                    //获取当前控件的布局对象
                    layoutParams.width = HB_JW_ScreenTools.instance(this).dip2px(110);//设置当前控件布局的宽度
                    infoText.setLayoutParams(layoutParams);
                } else if (type == 2 || type == 5 || type == 3 || type == 7) {//招商海报 产品视频 电子手册 展会邀请函
                    titleText.setText("标题");
                    infoText.setText("评价");
                    ViewGroup.LayoutParams layoutParams = infoText.getLayoutParams();
                    //获取当前控件的布局对象
                    layoutParams.width = HB_JW_ScreenTools.instance(this).dip2px(50);//设置当前控件布局的宽度
                    infoText.setLayoutParams(layoutParams);
                } else {
                    titleText.setText("标题");
                    infoText.setText("浏览量");
                    ViewGroup.LayoutParams layoutParams = infoText.getLayoutParams();
                    //获取当前控件的布局对象
                    layoutParams.width = HB_JW_ScreenTools.instance(this).dip2px(50);//设置当前控件布局的宽度
                    infoText.setLayoutParams(layoutParams);
                }
                // The adapter and layout manager are created once, on the first non-empty data.
                // Later calls only notify the adapter after dataList has been changed in place.
                if (detailCompanyInfoAdapter == null) {
                    detailCompanyInfoAdapter = new DetailCompanyInfoAdapterHBJW(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(detailCompanyInfoAdapter);
                } else {
                    detailCompanyInfoAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
