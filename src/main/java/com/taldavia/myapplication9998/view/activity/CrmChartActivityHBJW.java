/*
 * Shows a week, month or year CRM report for the signed-in member as a web page inside a WebView,
 * and lets the user change the period and, for role 1, the staff member. onCreate reads the report
 * kind (formWhere) and role from the Intent, and initTitleAndUrl builds the first URL. webSet
 * configures the WebView, loads that URL and then writes the user's token into the page's
 * localStorage after each load. The leader title popup, the filter popup and onActivityResult each
 * rebuild the shared urlStr from the shared fist and last fields and reload it. Any memberid
 * already in urlStr is copied forward, so the chosen member survives later period changes.
 */
package com.taldavia.myapplication9998.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_SelfLogInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_ShaixuanBean;
import com.taldavia.myapplication9998.hbjwadapter.CrmChartMemberAdapterHBJW;
import com.taldavia.myapplication9998.hbjwadapter.ShaixuanAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * @Description 图表---周报月报年报
 */
public class CrmChartActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_shaixuan)
    public TextView barShaixuan;
    @BindView(R.id.line_chart)
    public LineChartView lineChart;
    @BindView(R.id.line_chart_two)
    public LineChartView lineChartTwo;
    @BindView(R.id.web_view)
    public WebView webView;
    /**
     * Header row under the title. It is clickable only when crmRole is 1, and both popups drop
     * down from it.
     */
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    /**
     * Arrow beside the title. It turns 0→180 degrees when the member popup opens and 180→360 when
     * it closes, so it ends facing its starting way.
     */
    @BindView(R.id.arror_ima)
    public ImageView arrorIma;
    /** x  y轴点集合 */
    public List<PointValue> mPointValues = new ArrayList<>();
    /** x轴坐标粗细粒度、详细坐标label */
    public List<AxisValue> mAxisXValues = new ArrayList<>();
    /** 表格数据集合 */
    public String[] date;
    public float[] score;
    /** formWhere==1 周；2 月；3 年 */
    public int formWhere;
    /**
     * Start of the current report range, formatted with DATE_TO_STRING_SHORT_PATTERN. Every
     * builder writes it before reading it into urlStr.
     */
    public String fist;
    /**
     * End of the current report range, in the same format as fist. It is inclusive: a month ends
     * on its last day, not on the first of the next.
     */
    public String last;
    /**
     * URL currently loaded in the WebView. The filter handlers read its memberid tail back out of
     * it, so it doubles as the store of which member is shown.
     */
    public String urlStr = "";
    /** 时间选择view */
    public TextView lookTime;
    /** 时间选择list */
    public List<HB_JW_ShaixuanBean> HBJWShaixuanBeanList;
    /** 筛选popwindow */
    public HB_JW_CommonPopupWindow shaixunpPop;
    /** 标题选择popwindow */
    public HB_JW_CommonPopupWindow titlePop;
    /**
     * Query map reused for the staff request. It is cleared before each fill so keys from an
     * earlier request never leak in.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Custom range chosen in the date-picker screen, kept as "start—end". Empty means no custom
     * range, and the preset chips then decide the range.
     */
    public String choseTimeStr = "";
    /** crmRole==1 是领导 其他是业务员 */
    public int crmRole;
    public RelativeLayout relaMain;

    /**
     * Opens this screen. formWhere picks the period: 1 is week, 2 is month and 3 is year. crmRole
     * 1 enables the member picker. onCreate reads both extras back, and a missing one becomes -1.
     */
    public static void start(Context mContext, int formWhere, int crmRole) {
        Intent intent = new Intent(mContext, CrmChartActivityHBJW.class);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("crmRole", crmRole);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_chart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this,true);
        // A missing or unknown formWhere matches no branch anywhere, so the title stays blank and
        // urlStr stays "" when webSet loads it.
        formWhere = getIntent().getIntExtra("formWhere", -1);
        crmRole = getIntent().getIntExtra("crmRole", -1);
        // This member id goes into the first URL as memberid, but only for role 1.
        int selfUserId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        // This one Calendar starts at now and is passed to initTitleAndUrl and to the member-click
        // handler. Each branch moves it back to the start of the same week, month or year, so
        // repeated picks keep giving the current period.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        // Only role 1 gets the arrow and a clickable header. Any other role sees a fixed title
        // with no member picker.
        if (crmRole == 1) {
            //领导
            arrorIma.setVisibility(View.VISIBLE);
            titleLine.setClickable(true);
        } else {
            arrorIma.setVisibility(View.GONE);
            titleLine.setClickable(false);
        }
        // This must run before webSet, because webSet loads whatever urlStr holds at that moment.
        initTitleAndUrl(selfUserId, calendar);
        // Clears the stored check flags of the five preset chips, so each visit opens the filter
        // popup with nothing checked.
        SPUtil.getInstance().remove("本周");
        SPUtil.getInstance().remove("上周");
        SPUtil.getInstance().remove("本月");
        SPUtil.getInstance().remove("上月");
        SPUtil.getInstance().remove("今年");

        // The listener is attached only for role 1. Other roles get no member picker even if the
        // header is tapped.
        if (crmRole == 1) {
            //只有领导才能点击进去
            titleLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrorIma, "rotation", 0, 180);
                    objectAnimator.setDuration(500).start();

                    // A new popup and a new staff request are made on every tap. The list is
                    // filled only after the request succeeds, so the popup may show briefly empty.
                    titlePop = new HB_JW_CommonPopupWindow.Builder(CrmChartActivityHBJW.this)
                            .setView(R.layout.pop_title_list)
                            .setBackGroundLevel(0.9f)
                            .setOutsideTouchable(true)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {

                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
                                    hashMap.clear();
                                    // Asks for up to 500 staff whose MemberCheckState is 2.
                                    // Members beyond 500 are not listed.
                                    hashMap.put("filters", "MemberCheckState==" + "2");
                                    hashMap.put("pageSize", 500);
                                    HB_JW_RemoteRepository.getInstance().getStaffList(hashMap)
                                            .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_CrmUserBean>() {
                                                @Override
                                                public void success(HB_JW_CrmUserBean staffListBean) {
                                                    if (staffListBean != null) {
                                                        List<HB_JW_CrmUserBean.ResultBean> result = staffListBean.getResult();
                                                        // An empty or null result leaves the RecyclerView
                                                        // with no adapter, so the popup offers nothing to
                                                        // pick.
                                                        if (result != null && result.size() > 0) {
                                                            // Inserts a pseudo-member at index 0 for the whole
                                                            // company, using the company photo. Its id of -1 is
                                                            // the marker that onItemClick tests for.
                                                            HB_JW_CrmUserBean.ResultBean resultBean = new HB_JW_CrmUserBean.ResultBean();
                                                            resultBean.setName("全公司");
                                                            resultBean.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                            resultBean.setId(-1);
                                                            result.add(0, resultBean);
                                                            HB_JW_BaseRecyclerAdapter<CrmChartMemberAdapterHBJW.ViewHolder> crmChartMemberAdapter = new CrmChartMemberAdapterHBJW(CrmChartActivityHBJW.this, result);
                                                            recycleView.setLayoutManager(new LinearLayoutManager(CrmChartActivityHBJW.this));
                                                            recycleView.setAdapter(crmChartMemberAdapter);

                                                            crmChartMemberAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                                                                @Override
                                                                public void onItemClick(View itemView, int position) {
                                                                    // The company row goes through
                                                                    // initTitleAndUrlCompany, which builds a URL with no
                                                                    // memberid. Every other row adds that staff member's
                                                                    // getMemberId(), not getId(), to the URL.
                                                                    if (result.get(position).getId() == -1) {
                                                                        initTitleAndUrlCompany(selfUserId, calendar);
                                                                    } else {
                                                                        if (formWhere == 1 || formWhere == 2) {
                                                                            if (formWhere == 1) {
                                                                                // Adding 0 weeks leaves the date as it is. The range
                                                                                // is then built from the first day of the locale's
                                                                                // week, exactly as in initTitleAndUrlCompany.
                                                                                calendar.add(Calendar.WEEK_OF_MONTH, 0);
                                                                                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                                                                // With a Sunday-first week, the start is the Monday
                                                                                // after that Sunday (+1 day) and the end is the
                                                                                // following Sunday (+7 days). The offsets are fixed
                                                                                // counts of milliseconds added to the instant.
                                                                                fist = DateUtils.DateToString(new Date(calendar.getTime().getTime() + 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                last = DateUtils.DateToString(new Date(calendar.getTime().getTime() + 7 * 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                barTitle.setText("周报表—" + result.get(position).getName());
                                                                            } else {
                                                                                //月表
                                                                                calendar.add(Calendar.MONTH, 0);
                                                                                // Day 1 gives the first of the month. Adding one
                                                                                // month and then taking away one day gives its last
                                                                                // day. For a 30-day month that yields day 1 through
                                                                                // day 30.
                                                                                calendar.set(Calendar.DATE, 1);
                                                                                fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                calendar.add(Calendar.MONTH, 1);
                                                                                calendar.add(Calendar.DATE, -1);
                                                                                last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                barTitle.setText("月报表—" + result.get(position).getName());
                                                                            }
                                                                            // Weeks and months share timetype=1. Only the year
                                                                            // view sends timetype=2.
                                                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1&memberid=" + result.get(position).getMemberId();
                                                                        } else if (formWhere == 3) {
                                                                            //年表
                                                                            barTitle.setText("年报表—" + result.get(position).getName());
                                                                            // The year range runs from day 1 of the year to the
                                                                            // day before day 1 of the next year, which is the
                                                                            // year's last day.
                                                                            calendar.add(Calendar.YEAR, 0);
                                                                            calendar.set(Calendar.DAY_OF_YEAR, 1);
                                                                            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                            calendar.add(Calendar.YEAR, 1);
                                                                            calendar.add(Calendar.DAY_OF_YEAR, -1);
                                                                            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2&memberid=" + result.get(position).getMemberId();
                                                                        }

                                                                    }
                                                                    HB_JW_LogUtil.e("time+++url", urlStr);
                                                                    // The URL is loaded even when the title did not
                                                                    // change, for example when formWhere is outside 1–3.
                                                                    // It is logged first.
                                                                    webView.loadUrl(urlStr);
                                                                    // Closing the popup also fires the dismiss listener
                                                                    // below, which turns the arrow back.
                                                                    if (titlePop != null && titlePop.isShowing()) {
                                                                        titlePop.dismiss();
                                                                    }


                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            });

                                }
                            })
                            .create();
                    // Shown below the header row. The dismiss listener is set only after the popup
                    // is showing.
                    if (titlePop != null && !titlePop.isShowing()) {
                        titlePop.showAsDropDown(titleLine);
                    }
                    if (titlePop != null) {
                        titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(arrorIma, "rotation", 180, 360);
                                objectAnimator.setDuration(500).start();
                            }
                        });
                    }

                }
            });
        }
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens the time filter popup, which is available to every role.
        barShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaixuanPopShow();
            }
        });
        // Runs last so the title, urlStr and views are all ready before the first page load.
        webSet();
    }

    /**
     * 点击title后重置标题和url---全公司情况
     */
    final void initTitleAndUrlCompany(int selfMemberId, Calendar cal) {
        if (formWhere == 1 || formWhere == 2) {
            if (formWhere == 1) {
                cal.add(Calendar.WEEK_OF_MONTH, 0);
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                fist = DateUtils.DateToString(new Date(cal.getTime().getTime() + 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                last = DateUtils.DateToString(new Date(cal.getTime().getTime() + 7 * 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                barTitle.setText("周报表");
            } else {
                //月表
                cal.add(Calendar.MONTH, 0);
                cal.set(Calendar.DATE, 1);
                fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                cal.add(Calendar.MONTH, 1);
                cal.add(Calendar.DATE, -1);
                last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                barTitle.setText("月报表");
            }
            // With no memberid in this URL, the filter handlers' memberid checks fail and they
            // build company URLs from here on.
            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1";
        } else if (formWhere == 3) {
            barTitle.setText("年报表");
            cal.add(Calendar.YEAR, 0);
            cal.set(Calendar.DAY_OF_YEAR, 1);
            fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            cal.add(Calendar.YEAR, 1);
            cal.add(Calendar.DAY_OF_YEAR, -1);
            last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            HB_JW_LogUtil.e("time====", fist + "======" + last);
            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2";
        }
    }

    /**
     * 初始化默认显示本周月年
     */
    private void initTitleAndUrl(int selfMemberId, Calendar cal) {
        // Sets the default period for the screen: the current week, month or year. Role 1 also
        // gets its own memberid, and the other roles get no memberid parameter.
        if (formWhere == 1) {
            barTitle.setText("周报表");
            cal.add(Calendar.WEEK_OF_MONTH, 0);
            // With a Sunday-first week and today a Sunday, it first steps back to Saturday. The
            // week snapped to is then the one that ends today. Without this, Sunday would snap to
            // itself and the range would run from tomorrow to next Sunday. On a Wednesday, the
            // range runs from the Monday two days ago to the coming Sunday.
            if (cal.getFirstDayOfWeek() == Calendar.SUNDAY && cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                cal.add(Calendar.DATE, -1);
            }
            cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
            // The start is the day after the first day of the week and the end is six days after
            // that. This gives a Monday-to-Sunday range when the locale's week begins on Sunday.
            fist = DateUtils.DateToString(new Date(cal.getTime().getTime() + 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            last = DateUtils.DateToString(new Date(cal.getTime().getTime() + 7 * 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1" + (crmRole == 1 ? "&memberid=" + selfMemberId : "");
        } else if (formWhere == 2) {
            barTitle.setText("月报表");
            cal.add(Calendar.MONTH, 0);
            // It snaps to day 1 before formatting fist. Adding a month and taking away a day then
            // lands on the month's last day, whatever its length (28 to 31).
            cal.set(Calendar.DATE, 1);
            fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DATE, -1);
            last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1" + (crmRole == 1 ? "&memberid=" + selfMemberId : "");
        } else if (formWhere == 3) {
            barTitle.setText("年报表");
            cal.add(Calendar.YEAR, 0);
            // Day 1 of the year becomes fist. One year on, minus one day, gives the last day of
            // the same year for last.
            cal.set(Calendar.DAY_OF_YEAR, 1);
            fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            cal.add(Calendar.YEAR, 1);
            cal.add(Calendar.DAY_OF_YEAR, -1);
            last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            HB_JW_LogUtil.e("time====", fist + "======" + last);
            // timetype=2 marks a yearly range. The memberid suffix is added only for role 1, which
            // matches the week and month branches.
            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2" + (crmRole == 1 ? "&memberid=" + selfMemberId : "");
        }
    }

    /**
     * Receives the range from BeforeDateChoseActivityHBJW, which is started with request 112. A
     * custom range replaces any preset chip. The stored flags are cleared, and every chip in the
     * open popup is unchecked, so the confirm handler sees only choseTimeStr.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 matches the request started from the filter popup's time picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 112) {
                if (data != null) {
                    SPUtil.getInstance().remove("本周");
                    SPUtil.getInstance().remove("上周");
                    SPUtil.getInstance().remove("本月");
                    SPUtil.getInstance().remove("上月");
                    SPUtil.getInstance().remove("今年");
                    // HBJWShaixuanBeanList exists only once the filter popup has been built. It
                    // holds the beans the adapter draws, so clearing isSelect here unchecks them
                    // on screen too.
                    if (HBJWShaixuanBeanList != null) {
                        for (HB_JW_ShaixuanBean bean : HBJWShaixuanBeanList) {
                            List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr = bean.getTableStr();
                            if (tableStr != null) {
                                for (HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                                    shaixuanTextBean.setSelect(false);
                                }
                            }
                        }
                    }

                    // Both extras are read straight into String.equals, so the picker must always
                    // return starTime.
                    String starTime = data.getStringExtra("starTime");
                    String endTime = data.getStringExtra("endTime");
                    // A one-day range shows a single date in the popup. choseTimeStr still holds
                    // "start—end", so the confirm handler can always split it into two parts.
                    if (starTime.equals(endTime)) {
                        lookTime.setText(starTime);
                        choseTimeStr = starTime + "—" + endTime;
                    } else {
                        lookTime.setText(starTime + "—" + endTime);
                        choseTimeStr = starTime + "—" + endTime;
                    }

                }
            }
        }
    }

    /**
     * 筛选pop处理
     */
    private void shaixuanPopShow() {
        // Builds a new filter popup each time. It has five preset chips and a custom-time row,
        // restores the chip checks from stored flags, and loads the report when the confirm or
        // reset button is tapped.
        shaixunpPop = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_mine_customer_shaixun)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.9f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    //1是周月 2是年
                    public int timeType = formWhere == 3 ? 2 : 1;

                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // relaMain is stored on the activity but not read anywhere in this class.
                        RecyclerView recyShaixuan = (RecyclerView) view.findViewById(R.id.recycle_view);
                        relaMain = (RelativeLayout) view.findViewById(R.id.rela_main);
                        TextView cacleAll = (TextView) view.findViewById(R.id.cacle_all);
                        TextView sure = (TextView) view.findViewById(R.id.sure);
                        // Replaces the list on every open. onActivityResult then unchecks the
                        // beans of the popup built most recently.
                        HBJWShaixuanBeanList = new ArrayList<>();
                        HB_JW_ShaixuanBean bean = new HB_JW_ShaixuanBean();
                        bean.setTitleName("时间");
                        bean.setType(0);
                        List<HB_JW_ShaixuanBean.ShaixuanTextBean> list = new ArrayList<>();
                        HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                        // Each chip starts checked or unchecked from its stored boolean flag,
                        // which defaults to false. The flag keys are the chip labels themselves.
                        shaixuanTextBean.setSelect(SPUtil.getInstance().getBoolean("本周", false));
                        shaixuanTextBean.setTable("本周");
                        list.add(shaixuanTextBean);
                        HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanBean = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                        shaixuanBean.setSelect(SPUtil.getInstance().getBoolean("上周", false));
                        shaixuanBean.setTable("上周");
                        list.add(shaixuanBean);
                        HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean1 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                        shaixuanTextBean1.setSelect(SPUtil.getInstance().getBoolean("本月", false));
                        shaixuanTextBean1.setTable("本月");
                        list.add(shaixuanTextBean1);
                        HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean2 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                        shaixuanTextBean2.setSelect(SPUtil.getInstance().getBoolean("上月", false));
                        shaixuanTextBean2.setTable("上月");
                        list.add(shaixuanTextBean2);
                        HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean3 = new HB_JW_ShaixuanBean.ShaixuanTextBean();
                        shaixuanTextBean3.setSelect(SPUtil.getInstance().getBoolean("今年", false));
                        shaixuanTextBean3.setTable("今年");
                        list.add(shaixuanTextBean3);
                        bean.setTableStr(list);
                        HBJWShaixuanBeanList.add(bean);
                        // Second section, type 8, with no chips. Its row is where the adapter
                        // offers the custom date picker that calls choseTime.
                        HB_JW_ShaixuanBean auto = new HB_JW_ShaixuanBean();
                        auto.setTitleName("自定义时间");
                        auto.setType(8);
                        HBJWShaixuanBeanList.add(auto);

                        // The adapter gets 3 for week, 4 for month and 5 for anything else,
                        // including an unknown formWhere.
                        int timeWhere;
                        if (formWhere == 1) {
                            //周
                            timeWhere = 3;
                        } else if (formWhere == 2) {
                            //月
                            timeWhere = 4;
                        } else {
                            //年
                            timeWhere = 5;
                        }
                        ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(CrmChartActivityHBJW.this,HBJWShaixuanBeanList,timeWhere);
                        recyShaixuan.setLayoutManager(new LinearLayoutManager(CrmChartActivityHBJW.this));
                        recyShaixuan.setAdapter(shaixuanAdapter);

                        //时间选择回调
                        shaixuanAdapter.setChoseTimeListener(new ShaixuanAdapter.ChoseTimeListener() {
                            @Override
                            public void choseTime(TextView timeTextView) {
                                // Keeps the row's TextView so onActivityResult can write the
                                // picked range into it after the picker returns.
                                lookTime = timeTextView;
                                Intent intent = new Intent(CrmChartActivityHBJW.this, BeforeDateChoseActivityHBJW.class);
                                // Request code 112 is the one onActivityResult tests for.
                                startActivityForResult(intent, 112);
                            }
                        });

                        //时间选择重置
                        cacleAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A fresh Calendar set to now, so reset always returns to the
                                // current period whatever range was shown before.
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(new Date());
                                // Clears all five chip flags and choseTimeStr, so the next open of
                                // the popup starts with nothing checked and no custom range.
                                SPUtil.getInstance().remove("本周");
                                SPUtil.getInstance().remove("上周");
                                SPUtil.getInstance().remove("本月");
                                SPUtil.getInstance().remove("上月");
                                SPUtil.getInstance().remove("今年");
                                if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                    shaixunpPop.dismiss();
                                }
                                choseTimeStr = "";
                                if (formWhere == 1 || formWhere == 2) {
                                    if (formWhere == 1) {
                                        cal.add(Calendar.WEEK_OF_MONTH, 0);
                                        // The same Sunday step-back as initTitleAndUrl, so reset
                                        // gives exactly the default week range.
                                        if (cal.getFirstDayOfWeek() == Calendar.SUNDAY && cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                            cal.add(Calendar.DATE, -1);
                                        }
                                        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                                        fist = DateUtils.DateToString(new Date(cal.getTime().getTime() + 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                        last = DateUtils.DateToString(new Date(cal.getTime().getTime() + 7 * 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    } else {
                                        cal.add(Calendar.MONTH, 0);
                                        cal.set(Calendar.DATE, 1);
                                        fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                        cal.add(Calendar.MONTH, 1);
                                        cal.add(Calendar.DATE, -1);
                                        last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    }
                                    // Keeps the current member. The tail from "memberid=" to the
                                    // end of urlStr is appended after the new parameters. For
                                    // example, "...&timetype=1&memberid=42" keeps "memberid=42".
                                    if (urlStr.contains("memberid=")) {
                                        String testStr = urlStr.substring(urlStr.indexOf("memberid="));
                                        urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1&" + testStr;
                                    } else {
                                        urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1";
                                    }
                                } else if (formWhere == 3) {
                                    //年表
                                    cal.add(Calendar.YEAR, 0);
                                    cal.set(Calendar.DAY_OF_YEAR, 1);
                                    fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    cal.add(Calendar.YEAR, 1);
                                    cal.add(Calendar.DAY_OF_YEAR, -1);
                                    last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    // The year reset keeps any memberid in the same way, but sends
                                    // timetype=2.
                                    if (urlStr.contains("memberid=")) {
                                        String testStr = urlStr.substring(urlStr.indexOf("memberid="));
                                        urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2&" + testStr;
                                    } else {
                                        urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2";
                                    }
                                }
                                HB_JW_LogUtil.e("time+++url", urlStr);
                                // Reset reloads at once and does not wait for a confirm.
                                webView.loadUrl(urlStr);
                            }
                        });
                        //确认时间筛选
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // All checked chips share this one Calendar. Each chip's steps
                                // start from wherever the previous checked chip left it.
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(new Date());
                                // Only sections with chips take part. The custom-time section has
                                // none and is skipped.
                                for (HB_JW_ShaixuanBean bean : HBJWShaixuanBeanList) {
                                    List<HB_JW_ShaixuanBean.ShaixuanTextBean> tableStr = bean.getTableStr();
                                    if (tableStr != null && tableStr.size() > 0) {
                                        for (HB_JW_ShaixuanBean.ShaixuanTextBean shaixuanTextBean : tableStr) {
                                            // A checked preset clears choseTimeStr, so a preset
                                            // checked after a custom range was picked takes
                                            // priority over it.
                                            if (shaixuanTextBean.isSelect()) {
                                                String table = shaixuanTextBean.getTable();
                                                // The chip label itself chooses the range. The
                                                // labels must match the strings set when the list is
                                                // built.
                                                if (table.equals("本周")) {
                                                    choseTimeStr = "";
                                                    cal.add(Calendar.WEEK_OF_MONTH, 0);
                                                    if (cal.getFirstDayOfWeek() == Calendar.SUNDAY && cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                                        cal.add(Calendar.DATE, -1);
                                                    }
                                                    cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                                                    fist = DateUtils.DateToString(new Date(cal.getTime().getTime() + 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    last = DateUtils.DateToString(new Date(cal.getTime().getTime() + 7 * 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;
                                                } else if (table.equals("上周")) {
                                                    choseTimeStr = "";
                                                    // Moves back one week and then snaps to that week's
                                                    // first day. This gives the previous
                                                    // Monday-to-Sunday range in a Sunday-first locale.
                                                    cal.add(Calendar.WEEK_OF_MONTH, -1);
                                                    if (cal.getFirstDayOfWeek() == Calendar.SUNDAY && cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                                        cal.add(Calendar.DATE, -1);
                                                    }
                                                    cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                                                    fist = DateUtils.DateToString(new Date(cal.getTime().getTime() + 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    last = DateUtils.DateToString(new Date(cal.getTime().getTime() + 7 * 24 * 60 * 60 * 1000), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;
                                                } else if (table.equals("本月")) {
                                                    choseTimeStr = "";
                                                    cal.add(Calendar.MONTH, 0);
                                                    cal.set(Calendar.DATE, 1);
                                                    fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    cal.add(Calendar.MONTH, 1);
                                                    cal.add(Calendar.DATE, -1);
                                                    last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;
                                                } else if (table.equals("上月")) {
                                                    choseTimeStr = "";
                                                    // Moves back one month before snapping to day 1, so
                                                    // the range runs from the first to the last day of
                                                    // the previous month.
                                                    cal.add(Calendar.MONTH, -1);
                                                    cal.set(Calendar.DATE, 1);
                                                    fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    cal.add(Calendar.MONTH, 1);
                                                    cal.add(Calendar.DATE, -1);
                                                    last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;
                                                } else if (table.equals("今年")) {
                                                    choseTimeStr = "";
                                                    cal.add(Calendar.YEAR, 0);
                                                    cal.set(Calendar.DAY_OF_YEAR, 1);
                                                    fist = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    cal.add(Calendar.YEAR, 1);
                                                    cal.add(Calendar.DAY_OF_YEAR, -1);
                                                    last = DateUtils.DateToString(cal.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    // Only the whole-year chip switches the request to
                                                    // timetype 2. Every week and month chip sends 1.
                                                    timeType = 2;
                                                }
                                                HB_JW_LogUtil.e("time====", fist + "======" + last);
                                            }
                                        }
                                    }
                                }

                                // timeType is a field of this popup's listener, so it starts at the
                                // screen's type for each newly built popup and keeps its last value between
                                // confirms. A custom range always sends 1, whatever formWhere is.
                                // With nothing checked and no custom range, fist, last and
                                // timeType keep their previous values.
                                if (!TextUtils.isEmpty(choseTimeStr)) {
                                    // A custom range is sent as timetype=1 on every screen,
                                    // including the year view.
                                    timeType = 1;
                                    // Splits "start—end" on the dash joined in onActivityResult.
                                    // Element 0 is the start and element 1 is the end.
                                    String[] strings = choseTimeStr.split("—");
                                    fist = strings[0];
                                    last = strings[1];
                                    // The week/month and year branches build the same URL. Only a
                                    // formWhere outside 1–3 leaves urlStr unchanged.
                                    if (formWhere == 1 || formWhere == 2) {
                                        if (urlStr.contains("memberid=")) {
                                            String testStr = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + testStr;
                                        } else {
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }
                                    } else if (formWhere == 3) {
                                        //年表
                                        if (urlStr.contains("memberid=")) {
                                            String testStr = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + testStr;
                                        } else {
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }
                                    }
                                } else {
                                    // No custom range: the URL is built from whatever fist, last
                                    // and timeType the chip loop left behind.
                                    if (formWhere == 1 || formWhere == 2) {
                                        if (urlStr.contains("memberid=")) {
                                            String testStr = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + testStr;
                                        } else {
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }
                                    } else if (formWhere == 3) {
                                        //年表
                                        if (urlStr.contains("memberid=")) {
                                            String testStr = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + testStr;
                                        } else {
                                            urlStr = "https://app.huobaowang.com/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }
                                    }
                                }

                                // The popup closes before the load, whichever branch built the
                                // URL.
                                if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                    shaixunpPop.dismiss();
                                }
                                HB_JW_LogUtil.e("time+++url", urlStr);
                                // The new page load fires onPageStarted, which shows the loading
                                // indicator again.
                                webView.loadUrl(urlStr);
                            }
                        });

                    }
                })
                .create();
        // Shown below the header row, the same anchor the member popup uses.
        shaixunpPop.showAsDropDown(titleLine);
    }

    /**
     * Sets up the WebView, builds the login payload from the stored token and member, and loads
     * urlStr. After each page it writes the payload into the page's localStorage under USER_INFO.
     */
    private void webSet() {
        // The indicator stays up until onPageFinished calls dissmissLoading.
        showLoading();
        //设置web
        //自适应屏幕
        WebSettings settings = webView.getSettings();
        // JavaScript is needed because the payload is written through evaluateJavascript or a
        // javascript: URL.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //支持获取手势焦点，输入用户名、密码或其他
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The cache size limit is set twice. The later Long.MAX_VALUE call is the value that stays
        // in effect.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCachePath(MyApplication.myApplicationContext.getCacheDir().getAbsolutePath());
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // MIXED_CONTENT_COMPATIBILITY_MODE lets an HTTPS page load some passive HTTP subresources
        // but no HTTP scripts. The setter exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//适配5.0不允许http和https混合使用情况
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setLoadWithOverviewMode(true);
        // The token is expected as "type value" with one space between. For "Bearer abc", element
        // 0 becomes token_type "Bearer" and element 1 becomes access_token "abc".
        String memberToken = HB_JW_UserInfoUtil.getInstance().getToken();
        SPUtil.getInstance().getLong("TOKEN_LOS_TIME");
        Gson mGson = new Gson();

        HB_JW_SelfLogInfoBean selfInfo = new HB_JW_SelfLogInfoBean();
        selfInfo.setStatusCode(200);
        selfInfo.setAccess_token(memberToken.split(" ")[1]);
        selfInfo.setToken_type(memberToken.split(" ")[0]);
        selfInfo.setExpires_in(9.596277570887E9);

        HB_JW_SelfLogInfoBean.MemberBean member = new HB_JW_SelfLogInfoBean.MemberBean();
        // The member id and nick come from the same stored keys that onCreate uses for the member
        // id.
        member.setId(SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
        member.setNick(SPUtil.getInstance().getString("USER_NIKE"));
        selfInfo.setMember(member);
        // The payload is serialised once and reused after every page finishes, so a token changed
        // later is not seen until the screen is reopened.
        final String json_info = mGson.toJson(selfInfo);
        HB_JW_LogUtil.e("time+++url", urlStr);
        // This first load uses the URL built by initTitleAndUrl. The clients are attached straight
        // after it.
        webView.loadUrl(urlStr);
        webView.setWebChromeClient(new WebChromeClient() {

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every http or https link the page opens is handed to VipWebActivityHBJW instead
                // of loading here.
                if (url.startsWith("http") || url.startsWith("https")) {
                    VipWebActivityHBJW.start(CrmChartActivityHBJW.this,url);
                }

                // Returning true for every URL means this WebView never navigates itself. Links
                // with other schemes are consumed and do nothing.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown on every page start, and hidden again in onPageFinished.
                showLoading();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // localStorage is written after each finished page, so the payload is present on
                // every page this WebView loads.
                dissmissLoading();
                // 用户信息以转义后的JS字符串写入，避免其中的字符被当作脚本执行
                String msg_create = "window.localStorage.setItem('USER_INFO'," + mGson.toJson(json_info) + ");";
                // evaluateJavascript exists from API 19. Older devices run the same statement
                // through a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(msg_create, null);
                } else {
                    webView.loadUrl("javascript:" + msg_create);
                }
            }
        });
    }
}
