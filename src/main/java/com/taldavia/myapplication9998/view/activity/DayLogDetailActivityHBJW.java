/*
 * Shows one work-log entry passed in by start(), and lets the viewer delete it, add a review to
 * it, or edit and resubmit it. onCreate reads the serialized log and a role value from the intent,
 * and showData copies the log's id, texts, counts and picture path into fields and views. Those
 * fields later feed the delete, review and save requests. Tapping edit unlocks the two text boxes
 * and sets isEditSave, which turns the top-bar button from "open review popup" into "save". Saving
 * runs through submitEdit: a newly picked image is uploaded by postFile and its returned path is
 * passed to submit2Internet, while with no new image the existing path is posted directly; each
 * successful change posts a "day_log_success" EventBus message.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.HB_JW_WorkLogBean;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwadapter.PiyueAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 日志详情页
 *
 */
public class DayLogDetailActivityHBJW extends HB_JW_BaseActivity {

    /**
     * Views annotated for ButterKnife binding by id from the layout returned by getLayoutId.
     */
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_submit)
    public TextView barSubmit;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.date_text)
    public TextView dateText;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.edit_line)
    public LinearLayout editLine;
    @BindView(R.id.zongjie_text)
    public EditText zongjieText;
    @BindView(R.id.plan_text)
    public EditText planText;
    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.picture_line)
    public LinearLayout pictureLine;
    @BindView(R.id.tel_num)
    public TextView telNum;
    @BindView(R.id.tel_time)
    public TextView telTime;
    @BindView(R.id.huikuan_money)
    public TextView huikuanMoney;
    @BindView(R.id.genjin_num)
    public TextView genjinNum;
    @BindView(R.id.add_order)
    public TextView addOrder;
    @BindView(R.id.add_customer)
    public TextView addCustomer;
    @BindView(R.id.piyue_line)
    public LinearLayout piyueLine;
    @BindView(R.id.piyue_recycle_view)
    public RecyclerView piyueRecycleView;
    @BindView(R.id.bottom_line)
    public LinearLayout bottomLine;
    @BindView(R.id.submit_member)
    public TextView submitMember;
    @BindView(R.id.tijiao_member_rela)
    public RelativeLayout tijiaoMemberRela;
    @BindView(R.id.submit_time)
    public TextView submitTime;
    @BindView(R.id.piyue_ima)
    public ImageView piyueIma;
    /**
     * True from a tap on edit until a save succeeds; it gates image picking and decides whether
     * bar_submit saves the edit or opens the review popup.
     */
    public boolean isEditSave = false;
    /**
     * The log received through the "data" extra; it can be null when the extra is missing, and
     * then showData leaves every view untouched.
     */
    public HB_JW_WorkLogBean.ResultBean data;
    /**
     * The review-input popup and the delete-confirmation popup are kept as fields so their own
     * listeners and the network callbacks can dismiss them.
     */
    public HB_JW_CommonPopupWindow piyueHBJWCommonPopupWindow, tishiPop;
    /**
     * Author of the log, used to open the member detail page from the submitter row.
     */
    public int memberId;
    /**
     * Texts captured when save is pressed and sent by submit2Internet; they stay null until a save
     * is attempted.
     */
    public String editZongjieStr, editPlanStr;
    /**
     * Images returned by the picker; each new pick replaces the list, and a non-empty list makes
     * submitEdit upload instead of reusing the existing picture.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Request body for submit2Internet; it is cleared and refilled on every call, retries
     * included.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Copied from the log's data-count block and sent back unchanged with an edit; they stay 0
     * when that block is absent.
     */
    public int reportLogType, callCount, newCustomerCount, servedCount, newOrderCount;
    public double amountReceived, callDurationCount;
    /**
     * Server path of the existing image, reused as Picture on save when no new image was picked.
     */
    public String picture, addTime;
    /**
     * Indices of picked images whose compression returned null, used to build the failure toast in
     * postFile.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();
    /**
     * Read from the intent with -1 as default; only the value 1 shows the submitter row and the
     * review button.
     */
    public int crmRole;
    /**
     * Log id sent by the delete, review and edit requests.
     */
    public int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_log_detail;
    }

    @OnClick({R.id.bar_back, R.id.delete_line, R.id.edit_line, R.id.add_ima, R.id.bar_submit, R.id.tijiao_member_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.delete_line:
                // A new confirmation popup is built on each tap. Its sure button dismisses it
                // before calling deleteDayLog, so nothing is deleted without confirmation.
                tishiPop = new HB_JW_CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_tishi_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView tishiText, cacle, toDelete;
                                tishiText = view.findViewById(R.id.tishi_text);
                                cacle = view.findViewById(R.id.cacle);
                                toDelete = view.findViewById(R.id.sure);
                                tishiText.setText("是否确定删除此条日志？");
                                cacle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });
                                toDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                        deleteDayLog();
                                    }
                                });
                            }
                        })
                        .create();
                if (tishiPop != null && !tishiPop.isShowing()) {
                    tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.edit_line:
                // Unlocks both text boxes and shows the top-bar button as 保存, even for roles where
                // showData hid it.
                zongjieText.setEnabled(true);
                planText.setEnabled(true);
                barSubmit.setText("保存");
                barSubmit.setVisibility(View.VISIBLE);
                isEditSave = true;
                break;
            case R.id.add_ima:
                // Picking works only in edit mode. max_num 1 limits the picker to one image, and
                // request code 110 is the one onActivityResult handles.
                if (isEditSave) {
                    Intent intent = new Intent(DayLogDetailActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                    intent.putExtra("max_num", 1);
                    startActivityForResult(intent, 110);
                }
                break;
            case R.id.bar_submit:
                // The plan is checked before the summary, so when both are empty only the plan
                // toast shows; return aborts the save before any loading view appears.
                if (isEditSave) {
                    editZongjieStr = zongjieText.getText().toString();
                    editPlanStr = planText.getText().toString();
                    if (TextUtils.isEmpty(editPlanStr)) {
                        HB_JW_ToastUtil.showToast("请输入更改计划内容");
                        return;
                    }
                    if (TextUtils.isEmpty(editZongjieStr)) {
                        HB_JW_ToastUtil.showToast("请输入更改总结内容");
                        return;
                    }

                    /*此时可以把数数据提交给服务器了*/
                    submitEdit();

                } else {
                    // Outside edit mode the same button opens the review popup. Its submit button
                    // sends the text only when it is non-empty, and otherwise shows a toast while
                    // keeping the popup open.
                    piyueHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(DayLogDetailActivityHBJW.this)
                            .setView(R.layout.pop_piyue_view)
                            .setOutsideTouchable(true)
                            .setBackGroundLevel(0.9f)
                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView submit;
                                    EditText pyEdit;
                                    submit = view.findViewById(R.id.submit_piyue);
                                    pyEdit = view.findViewById(R.id.piyue_edit);
                                    submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Editable text = pyEdit.getText();
                                            if (text != null) {
                                                String str = text.toString();
                                                if (!TextUtils.isEmpty(str)) {
                                                    submit(str);
                                                } else {
                                                    HB_JW_ToastUtil.showToast("请输入批阅内容");
                                                }
                                            } else {
                                                HB_JW_ToastUtil.showToast("请输入批阅内容");
                                            }
                                        }
                                    });
                                }
                            })
                            .create();
                    if (piyueHBJWCommonPopupWindow != null && !piyueHBJWCommonPopupWindow.isShowing()) {
                        piyueHBJWCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                    }
                }
                break;

            case R.id.tijiao_member_rela:
                CrmMemberDetailActivityHBJW.start(DayLogDetailActivityHBJW.this, memberId);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 110 is handled. A missing or empty "EXTRA_RESULT" list keeps
        // the previous selection; otherwise it replaces it, and the first image previews in
        // addIma.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    if (data != null) {
                        ArrayList<Image> resultList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                        if (resultList != null && resultList.size() > 0) {
                            showPhotoList.clear();
                            showPhotoList.addAll(resultList);
                            HB_JW_GlideUtil.loadImage(DayLogDetailActivityHBJW.this, resultList.get(0).getPath(), addIma);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        // Missing extras give a null log and a role of -1.
        data = (HB_JW_WorkLogBean.ResultBean) getIntent().getSerializableExtra("data");
        crmRole = getIntent().getIntExtra("crmRole", -1);

        showData(data);
    }

    /**
     * Fills the page from the log and stores the values that later requests reuse; with a null log
     * it does nothing.
     */
    private void showData(HB_JW_WorkLogBean.ResultBean resultData) {
        if (resultData != null) {
            HB_JW_WorkLogBean.ResultBean.WorkLogDataCountBean workCount;
            List<HB_JW_WorkLogBean.ResultBean.WorkLogReviewListBean> piyueList;


            // Kept in fields because deleteDayLog, submit and submit2Internet send them later.
            memberId = resultData.getMemberId();
            id = resultData.getId();
            reportLogType = resultData.getReportLogType();
            addTime = resultData.getAddTime();
            piyueList = resultData.getWorkLogReviewList();

            dateText.setText(addTime);

            String memberNick = resultData.getMemberNick();
            if (crmRole == 1) {
                tijiaoMemberRela.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(memberNick)) {
                    submitMember.setText(memberNick);
                }
            } else {
                tijiaoMemberRela.setVisibility(View.GONE);
            }

            // Role 1 gets the review button and no bottom line. Other roles have the button hidden
            // and see the bottom line only while the log has no reviews; for example, role 0 with
            // two reviews hides both.
            if (crmRole == 1) {
                barSubmit.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
            } else {
                barSubmit.setVisibility(View.GONE);
                if (piyueList != null && piyueList.size() > 0) {
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }

            }

            String summaryContent = resultData.getSummaryContent();
            String planContent = resultData.getPlanContent();

            // Empty texts leave whatever the layout holds.
            if (!TextUtils.isEmpty(summaryContent)) {
                zongjieText.setText(summaryContent);
            }
            if (!TextUtils.isEmpty(planContent)) {
                planText.setText(planContent);
            }

            picture = resultData.getPicture();

            // An existing picture loads into addIma, the same view that later previews a new pick;
            // without one, the picture row is hidden.
            if (!TextUtils.isEmpty(picture)) {
                HB_JW_GlideUtil.loadImage(DayLogDetailActivityHBJW.this, picture, addIma);
                pictureLine.setVisibility(View.VISIBLE);
            } else {
                pictureLine.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(addTime)) {
                submitTime.setText("提交时间 : " + addTime);
            } else {
                submitTime.setText("提交时间 : " + addTime);
            }


            workCount = resultData.getWorkLogDataCount();

            // A null count block leaves the fields at 0 and the views with their layout text.
            // Doubles print with a decimal: callCount 3 and callDurationCount 12.5 show "3次" and
            // "12.5min", and amountReceived 100 shows "100.0元".
            if (workCount != null) {
                amountReceived = workCount.getAmountReceived();
                callCount = workCount.getCallCount();
                callDurationCount = workCount.getCallDurationCount();
                newCustomerCount = workCount.getNewCustomerCount();
                newOrderCount = workCount.getNewOrderCount();
                servedCount = workCount.getServedCount();

                telNum.setText(callCount + "次");
                telTime.setText(callDurationCount + "min");
                huikuanMoney.setText(amountReceived + "元");
                genjinNum.setText(servedCount + "");
                addOrder.setText(newOrderCount + "");
                addCustomer.setText(newCustomerCount + "");
            }

            // A non-empty review list is shown through PiyueAdapterHBJW with the reviewed icon;
            // otherwise the section is hidden and the not-reviewed icon is used.
            if (piyueList != null && piyueList.size() > 0) {
                //已批阅
                piyueLine.setVisibility(View.VISIBLE);
                PiyueAdapterHBJW adapter = new PiyueAdapterHBJW(DayLogDetailActivityHBJW.this, piyueList);
                piyueRecycleView.setLayoutManager(new LinearLayoutManager(DayLogDetailActivityHBJW.this));
                piyueRecycleView.setAdapter(adapter);
                piyueIma.setImageResource(R.drawable.ic_day_log_yipiyue);
            } else {
                //未批阅
                piyueLine.setVisibility(View.GONE);
                piyueIma.setImageResource(R.drawable.ic_day_log_weipiyue);
            }


        }
    }

    /**
     * 删除日志
     */
    private void deleteDayLog() {
        // Sends only the id. On success it shows the server's result text, broadcasts the change
        // so listeners can reload, and closes this page.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        HB_JW_RemoteRepository.getInstance().deleteWorkLog(hashMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>(DayLogDetailActivityHBJW.this, true) {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW postResultBean) {
                        HB_JW_ToastUtil.showToast(postResultBean.getResult());

                        //发送日志变更事件
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("day_log_success");
                        EventBus.getDefault().post(message);

                        DayLogDetailActivityHBJW.this.finish();
                    }
                });
    }

    /**
     * Packs the log as a Serializable plus the role under the "data" and "crmRole" keys that
     * onCreate reads back.
     */
    public static void start(Context context, HB_JW_WorkLogBean.ResultBean data, int crmRole) {
        Intent intent = new Intent(context, DayLogDetailActivityHBJW.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("crmRole", crmRole);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Posts review text with the log id. The popup is dismissed on both success and failure, and a
     * successful review is broadcast as a log change.
     */
    private void submit(String Content) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>(DayLogDetailActivityHBJW.this, true) {

            @Override
            public void success(HB_JW_PostResultBeanHBJW postResultBean) {
                HB_JW_ToastUtil.showToast(postResultBean.getResult());
                HB_JW_Message message = new HB_JW_Message();
                message.setStr("day_log_success");

                EventBus.getDefault().post(message);
                if (piyueHBJWCommonPopupWindow != null && piyueHBJWCommonPopupWindow.isShowing()) {
                    piyueHBJWCommonPopupWindow.dismiss();
                }

            }

            @Override
            public void failure(String error) {
                super.failure(error);
                if (piyueHBJWCommonPopupWindow != null && piyueHBJWCommonPopupWindow.isShowing()) {
                    piyueHBJWCommonPopupWindow.dismiss();
                }
            }
        };

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Content", Content);
        hashMap.put("WorkLogId", id);

        HB_JW_RemoteRepository.getInstance().postWorkLogReview(hashMap)
                .subscribeWith(subscriber);

    }

    private void submitEdit() {

        // The loading view is made non-cancellable for the whole upload-and-post chain; only the
        // callbacks in postFile and submit2Internet dismiss it.
        showLoading();
        HBJWLoadingView.setCancelable(false);

        // Each picked image is compressed with 480 and 800 as size arguments, written to a new jpg
        // in the external storage root and added as a multipart body. Null results are recorded by
        // index for the error toast.
        if (showPhotoList != null && showPhotoList.size() > 0) {
            HashMap<String, RequestBody> fileHashMap = new HashMap<>();
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                Bitmap mBitmap = HB_JW_PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", mBitmap + "");
                if (mBitmap == null) {
                    nullBitmapList.add(i);
                }
                // The file name comes from the current time in milliseconds, and the map key
                // carries it after the part name so the form-data header includes a filename.
                String filename = System.currentTimeMillis() + ".jpg";
                File sd = Environment.getExternalStorageDirectory();
                String path = sd.getAbsolutePath();
                File file = new File(path, filename);
                String pathfile = file.getAbsolutePath();
                file = HB_JW_PhotoUtil.getFile(pathfile, mBitmap);
                RequestBody reqfile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                fileHashMap.put("file\"; filename=\"" + file.getName(), reqfile);
            }
            postFile(fileHashMap);
        } else {
            // With no new image, the existing picture path is reused, or an empty string when the
            // log had none.
            String pictureStr = "";
            if (!TextUtils.isEmpty(picture)) {
                pictureStr = picture;
            }
            submit2Internet(pictureStr);
        }
    }

    /**
     * Uploads the files and then chains into submit2Internet. Returned paths are joined with ";",
     * so files a and b give "a;b", and an empty files list gives an empty path. A null result or
     * files list instead shows the 1-based indices of images that failed compression: index 0
     * gives "不支持第1张照片", and indices 0 and 2 give "13". The loading view is dismissed on that path
     * and on failure or error.
     */
    public void postFile(HashMap<String, RequestBody> fileMap) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> disposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean postFileBean) {
                HB_JW_PostFileBean.ResultBean result = postFileBean.getResult();
                String filePath = "";
                if (result != null && postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < postFileBean.getResult().getFiles().size(); i++) {
                        if (i == postFileBean.getResult().getFiles().size() - 1) {
                            filePath += postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            filePath += postFileBean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                    submit2Internet(filePath);

                } else {
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (int j : nullBitmapList) {
                            filePath += (j + 1);
                        }
                    }
                    HB_JW_ToastUtil.showToast("不支持第" + filePath + "张照片");
                    dissmissLoading();
                }
            }

            @Override
            public void failure(String error) {
                super.failure(error);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissmissLoading();
            }
        };
        // A retry request re-posts the same map of bodies.
        disposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(fileMap);
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .postFile(fileMap)
                .subscribeWith(disposableSubscriber);
    }

    /**
     * 提交日志数据给后台
     */
    public void submit2Internet(String photoStr) {

        // Clearing first keeps values from an earlier call from lingering, and the map is rebuilt
        // from the current fields on every retry.
        hashMap.clear();
        // The log being edited; without it the post would add a new log.
        hashMap.put("Id", id);
        hashMap.put("ReportLogType", reportLogType);
        hashMap.put("SummaryContent", editZongjieStr);
        hashMap.put("PlanContent", editPlanStr);
        hashMap.put("Picture", photoStr);
        // The counts are sent back exactly as read in showData; this page offers no way to change
        // them.
        hashMap.put("DataCount.callCount", callCount);
        hashMap.put("DataCount.callDurationCount", callDurationCount);
        hashMap.put("DataCount.newCustomerCount", newCustomerCount);
        hashMap.put("DataCount.servedCount", servedCount);
        hashMap.put("DataCount.newOrderCount", newOrderCount);
        hashMap.put("DataCount.amountReceived", amountReceived);

        HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> disposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {

            @Override
            public void success(HB_JW_PostResultBeanHBJW postResultBean) {
                // On success, the change is broadcast, both text boxes are locked again, edit mode
                // ends and the top-bar button is hidden, so a further review or edit needs a new
                // tap on edit or a reopened page.
                if (postResultBean != null) {
                    HB_JW_ToastUtil.showToast(postResultBean.getResult());
                    dissmissLoading();

                    //发送日志变更事件
                    HB_JW_Message message = new HB_JW_Message();
                    message.setStr("day_log_success");
                    EventBus.getDefault().post(message);

                    zongjieText.setEnabled(false);
                    planText.setEnabled(false);
                    isEditSave = false;
                    barSubmit.setVisibility(View.GONE);

                }
            }

            @Override
            public void failure(String error) {
                super.failure(error);
                dissmissLoading();
                // Failure keeps edit mode on, so the user can press save again with the same
                // texts.
                isEditSave = true;
            }

        };
        // A retry resends the same picture path without uploading again.
        disposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photoStr);
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .postWorkLog(hashMap)
                .subscribeWith(disposableSubscriber);

    }
}
