/*
 * Lets the user pick a report reason from a bottom popup and sends a report for one item. The
 * constructor immediately fetches the report types from the server. If the result is non-empty,
 * each type is copied into a row bean and the popup is built and shown. Tapping a row dismisses
 * the popup and posts a request built from the constructor arguments, a stored category id and the
 * chosen type's id. A retry callback re-sends the same choice.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostReportBean;
import com.taldavia.myapplication9998.bean.HB_JW_ReportTypeBean;
import com.taldavia.myapplication9998.hbjwadapter.CategorAdapter;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostReport {

    public int reportedId;
    public Context context;
    public int colum;
    public String remoteCategoryId;
    public View view;
    public List<HB_JW_DynamicTabBean.ResultBean> reportDataList = new ArrayList<>();
    /**
     * Request body shared by every post from this instance; it is cleared and refilled on each
     * send, retries included.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public HB_JW_CommonPopupWindow reportHBJWCommonPopupWindow;

    /**
     * Starts the report-type request at once, so the popup appears when that response arrives. The
     * context must be an Activity because getReportType casts it.
     */
    public PostReport(Context context, int reportedId, View view, int colum, String remoteCategoryId) {
        this.context = context;
        this.reportedId = reportedId;
        this.view = view;
        this.colum = colum;
        this.remoteCategoryId = remoteCategoryId;
        getReportType();
    }

    /**
     * Builds the popup only while the field is null and shows it on every call. Here it is reached
     * only from the constructor's request, so each instance normally shows it once.
     */
    private void creatPop(final List<HB_JW_DynamicTabBean.ResultBean> categoryList) {
        if (reportHBJWCommonPopupWindow == null) {
            reportHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(context)
                    .setOutsideTouchable(true)
                    .setBackGroundLevel(0.8f)
                    .setView(R.layout.view_list_dynamic_rategor)
                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            RecyclerView categorRecy = view.findViewById(R.id.field_dynamic);
                            TextView cacle = view.findViewById(R.id.cacle);
                            // The adapter is bound to reportDataList, the same list object
                            // getReportType clears and refills.
                            CategorAdapter categorAdapter = new CategorAdapter(context, categoryList);
                            categorRecy.setLayoutManager(new LinearLayoutManager(context));
                            categorRecy.setAdapter(categorAdapter);

                            categorAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                                @Override
                                public void itemClik(int position) {
                                    // Closes the popup before the network call, so the request
                                    // runs with the popup already gone.
                                    if (reportHBJWCommonPopupWindow != null) {
                                        reportHBJWCommonPopupWindow.dismiss();
                                    }
                                    postReport(position);

                                }

                                private void postReport(int position) {
                                    // Clearing first ensures the map holds only keys set by this
                                    // call.
                                    hashMap.clear();
                                    hashMap.put("Column", colum);
                                    // The category id is read from preferences at send time, not
                                    // when the object is created.
                                    hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                                    hashMap.put("ReportedId", reportedId);
                                    // The tapped row's categoryId holds the id of the report type
                                    // that getReportType copied into it.
                                    hashMap.put("ReportType", categoryList.get(position).getCategoryId());
                                    // Only columns 4, 5 and 6 add RemoteCategoryId. For example,
                                    // colum 3 sends just the four keys above.
                                    if (colum == 4 || colum == 5 || colum == 6) {
                                        hashMap.put("RemoteCategoryId", remoteCategoryId);
                                    }
                                    HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostReportBean>() {
                                        @Override
                                        public void success(HB_JW_PostReportBean postReportBean) {
                                            HB_JW_ToastUtil.showToast("举报成功");
                                        }

                                        @Override
                                        public void failure(String errorMsg) {
                                            super.failure(errorMsg);
                                            HB_JW_ToastUtil.showToast("举报失败");
                                        }
                                    };

                                    // resend the same report when a retry is requested
                                    subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                                        @Override
                                        public void getDataAgain() {
                                            // Calls postReport again with the same position, which
                                            // rebuilds the map and sends a new request.
                                            postReport(position);
                                        }
                                    });
                                    HB_JW_RemoteRepository.getInstance().postReport(hashMap).subscribeWith(subscriber);
                                }
                            });
                            // Cancel only dismisses the popup. No report is sent.
                            cacle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (reportHBJWCommonPopupWindow != null) {
                                        reportHBJWCommonPopupWindow.dismiss();
                                    }
                                }
                            });
                        }
                    }).create();
        }
        // Anchors the popup to the bottom of the window that holds view, with no offset.
        reportHBJWCommonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("CheckResult")
    private void getReportType() {
        HB_JW_RemoteRepository.getInstance().getReportType().subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ReportTypeBean>((Activity) context, true) {

            @Override
            public void success(HB_JW_ReportTypeBean typeBean) {
                List<HB_JW_ReportTypeBean.ResultBean> data = typeBean.getResult();
                // A null or empty result leaves the list untouched and shows no popup.
                if (data != null && data.size() > 0) {
                    reportDataList.clear();
                    // Each report type's id becomes the row's categoryId and its name the row
                    // label, so CategorAdapter can render it like a category.
                    for (HB_JW_ReportTypeBean.ResultBean d : data) {
                        HB_JW_DynamicTabBean.ResultBean r = new HB_JW_DynamicTabBean.ResultBean();
                        r.setCategoryId(d.getId());
                        r.setName(d.getName());
                        reportDataList.add(r);
                    }
                    creatPop(reportDataList);

                }
            }
        });
    }
}
