/*
 * Lets the user write a daily, weekly or monthly work report, chosen by the formWhere extra, and
 * submit it with an optional photo. onCreate sets the title and date range for the chosen period,
 * and getData then loads that period's activity counts into fields and text views. The submit tap
 * checks that the summary and plan are filled in. submit either compresses the picked images into
 * temporary files and uploads them through postFile, or calls submit2Internet directly with an
 * empty picture string. postFile passes the server's joined file names on to submit2Internet,
 * which posts the report with the stored counts and, on success, broadcasts a message and closes
 * the screen.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_DayLogInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.FileUtil;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WriteDayLogActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_submit)
    public TextView barSubmit;
    @BindView(R.id.date_text)
    public TextView dateText;
    @BindView(R.id.date_line)
    public LinearLayout dateLine;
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
    @BindView(R.id.zongjie_text)
    public EditText zongjieText;
    @BindView(R.id.plan_text)
    public EditText planText;
    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Read from the launching intent and defaults to -1 when the extra is missing. With -1, no
     * title or date is set, but getData still runs with that value.
     */
    public int formWhere;// 1 日报  2 周报  3 月报
    /**
     * Set from the date picker's result in onActivityResult.
     */
    public String choseDataStr;
    /**
     * The images picked in the selector; each new non-empty pick replaces the list, and submit
     * uploads one file per entry.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Reused as the report body; submit2Internet clears it at the start of each call, so a retry
     * rebuilds it from the current field values.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public String zongjieStr;
    public String planStr;


    /**
     * Indexes into showPhotoList whose compression returned a null bitmap. It is rebuilt on each
     * submit and read by postFile to name the photos that failed.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();
    @BindView(R.id.today_text)
    public TextView todayText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_write_day_log;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        Intent intent = getIntent();
        int userId = intent.getIntExtra("userId", -1);
        formWhere = intent.getIntExtra("formWhere", -1);
        // Starts at the current moment; the weekly and monthly branches move it to the start of
        // their period.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (formWhere == 1) {  //日报
            barTitle.setText("写日报");
            todayText.setText("今日工作");
            String todayStr = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            dateText.setText(todayStr);
        } else if (formWhere == 2) { //周报
            barTitle.setText("写周报");
            todayText.setText("本周工作");
            calendar.add(Calendar.WEEK_OF_MONTH, 0);
            // Moves to the default locale's first day of the current week. For example, with
            // Monday first and today a Thursday, this goes back three days. The end label then
            // adds six days (518,400,000 ms) to give the Sunday.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            String beginDateStr = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            // The long literal keeps the multiplication in long arithmetic before it is added to
            // the epoch milliseconds.
            String endDateStr = DateUtils.DateToString(new Date(calendar.getTime().getTime() + (6 * 24 * 60 * 60 * 1000L)), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            dateText.setText(beginDateStr + "—" + endDateStr);
        } else if (formWhere == 3) {//月报
            barTitle.setText("写月报");
            todayText.setText("本月工作");
            calendar.add(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);//日期设置为1
            String beginDateStr = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);//月初
            // The day is already 1 here, so adding a month cannot be clamped. For a 28-day month
            // this lands on day 1 of the next month, and the next step gives day 28.
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);//日期向后推一个月，日期-1,就到了月底
            String endDateStr = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);//月末
            dateText.setText(beginDateStr + "—" + endDateStr);
        }
        // Runs after the labels are set. Until its response arrives, the count fields stay at 0,
        // so a submit made before then sends zeros.
        getData();
    }

    private void getData() {
        // A null bean or a null result leaves both the count fields and the text views unchanged.
        HB_JW_RemoteRepository.getInstance().getDataCount(formWhere)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DayLogInfoBean>() {
                    @Override
                    public void success(HB_JW_DayLogInfoBean hbJwDayLogInfoBean) {
                        if (hbJwDayLogInfoBean != null) {
                            HB_JW_DayLogInfoBean.ResultBean result = hbJwDayLogInfoBean.getResult();
                            if (result != null) {
                                // The counts are kept in fields as well as shown, because
                                // submit2Internet reads these fields rather than the text views.
                                amountReceived = result.getAmountReceived();
                                callCount = result.getCallCount();
                                callDurationCount = result.getCallDurationCount();
                                newCustomerCount = result.getNewCustomerCount();
                                servedCount = result.getServedCount();
                                newOrderCount = result.getNewOrderCount();
                                telNum.setText(callCount+"");
                                telTime.setText(callDurationCount+"");
                                huikuanMoney.setText(amountReceived+"");
                                genjinNum.setText(servedCount+"");
                                addOrder.setText(newOrderCount+"");
                                addCustomer.setText(newCustomerCount+"");


                            }
                        }
                    }
                });

    }

    /**
     * Launch helper. formWhere must be 1, 2 or 3 for onCreate to set a title and a date range.
     */
    public static void start(Context context, int userId, int formWhere) {
        Intent starter = new Intent(context, WriteDayLogActivityHBJW.class);
        starter.putExtra("userId", userId);
        starter.putExtra("formWhere", formWhere);
        context.startActivity(starter);
    }

    @OnClick({R.id.bar_back, R.id.bar_submit, R.id.add_ima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.bar_submit:
                Editable zongjie = zongjieText.getText();
                Editable plan = planText.getText();

                // TextUtils.isEmpty treats null and zero-length text as empty, so text made only
                // of spaces passes. The checks run in order, so only the first empty field is
                // reported. The accepted text is saved to fields for submit2Internet.
                if (TextUtils.isEmpty(zongjie)) {
                    HB_JW_ToastUtil.showToast("请填写工作总结！");
                    return;
                } else
                    zongjieStr = zongjie.toString();
                if (TextUtils.isEmpty(plan)) {
                    HB_JW_ToastUtil.showToast("请填写工作计划！");
                    return;
                } else
                    planStr = plan.toString();
                submit();
                break;
            case R.id.date_line:
                Intent intent = new Intent(this, DateChoseActivityHBJW.class);
                intent.putExtra("isSingle", true);
                // Request code 130 matches the date branch in onActivityResult.
                startActivityForResult(intent, 130);
                break;
            case R.id.add_ima:
                // 最大选择图片数量
                int maxNum = 1;
                Intent intent1 = new Intent(this, HB_JW_SelectImageActivityHBJW.class);

                // Limits the selector to one image; request code 110 sends the result back to the
                // image branch of onActivityResult.
                intent1.putExtra("max_num", maxNum);
                startActivityForResult(intent1, 110);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity.RESULT_OK
        if (resultCode == RESULT_OK) {
            if (requestCode == 130 && data != null) {
                String singleTime = data.getStringExtra("singleTime");
                dateText.setText(singleTime);
                choseDataStr = singleTime;
            } else if (requestCode == 110 && data != null) {
                ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                // An empty or missing list keeps the earlier selection and its preview. Only the
                // first image is shown in addIma.
                if (images != null && images.size() > 0) {
                    showPhotoList.clear();
                    showPhotoList.addAll((Collection<? extends Image>) images);
                    HB_JW_GlideUtil.loadImage(this, ((Image) images.get(0)).getPath(), addIma);
                }
            }
        }
    }

    private void submit() {
        showLoading();
        // Stops the user from dismissing the loading view. It stays up until a success or failure
        // callback closes it.
        HBJWLoadingView.setCancelable(false);
        if (showPhotoList != null && showPhotoList.size() > 0) {

            HashMap<String, RequestBody> params = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                // Each image is scaled toward 480×800 before upload. A null bitmap has its index
                // recorded so postFile can name that photo if the server returns no file list.
                Bitmap bm = HB_JW_PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", bm + "");
                if (bm == null) {
                    nullBitmapList.add(i);
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Each temporary file is named after the current time in milliseconds at the
                // external storage root. It is added to deleteList so postFile can remove it after
                // a successful upload.
                File file = HB_JW_PhotoUtil.getFile(new File(path, System.currentTimeMillis() + ".jpg").getAbsolutePath(), bm);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The key places the file name after the part name in the quoted form of a
                // multipart header. Each part therefore carries its own file name, and the
                // time-based names keep the keys distinct.
                params.put("file\"; filename=\"" + file.getName(), body);
                deleteList.add(file);
            }
            postFile(params, deleteList);
        } else {
            // With no photos, the report is posted at once with an empty picture string.
            submit2Internet("");
        }
    }


    /*****
     * 文件上传
     */
    public void postFile(HashMap<String, RequestBody> params, final List<File> deleteList) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean hb_jw_postFileBean) {
                HB_JW_PostFileBean.ResultBean result = hb_jw_postFileBean.getResult();
                String currentPathNameList = "";
                // Joins each returned curPathName with ";" and adds no separator after the last.
                // For example, the names a, b and c become "a;b;c", and a single name is passed as
                // it is.
                if (result != null && hb_jw_postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < hb_jw_postFileBean.getResult().getFiles().size(); i++) {
                        if (i == hb_jw_postFileBean.getResult().getFiles().size() - 1) {
                            currentPathNameList += hb_jw_postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            currentPathNameList += hb_jw_postFileBean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                    // The temporary files are deleted only after the server returned a file list,
                    // just before the report is posted.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File file : deleteList) {
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());   //删除文件
                            }
                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());   //删除目录中的所有文件
                            }
                        }
                    }
                    submit2Internet(currentPathNameList);
                } else {
                    // Builds the message from the recorded 1-based photo positions. For example,
                    // index 0 becomes "1", so the toast names the first photo.
                    String error = "";
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (Integer i : nullBitmapList) {
                            error += ((i + 1));
                        }
                    }
                    HB_JW_ToastUtil.showToast("不支持第" + error + "张照片");
                    dissmissLoading();
                }

            }

            @Override
            public void failure(String errorMsg) {
                // The base handling runs first, and the loading view is then dismissed so the
                // screen can be used again.
                super.failure(errorMsg);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissmissLoading();
            }
        };
        // Registers a callback that repeats this upload with the same request bodies and deletion
        // list whenever the subscriber asks for it.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(params, deleteList);
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .postFile(params)
                .subscribeWith(subscriber);
    }


    /**
     * Filled by getData and sent unchanged in the report body by submit2Internet.
     */
    public int callCount;
    public double callDurationCount;
    public int newCustomerCount;
    public int servedCount;
    public int newOrderCount;
    public double amountReceived;

    public void submit2Internet(final String photoStr) {
        hashMap.clear();
        hashMap.put("ReportLogType", formWhere);//1 日报  2 周报  3 月报
        hashMap.put("SummaryContent", zongjieStr);
        hashMap.put("PlanContent", planStr);
        hashMap.put("Picture", photoStr);
        // The keys prefixed with DataCount. carry the counts from getData within the same flat
        // map.
        hashMap.put("DataCount.callCount", callCount);
        hashMap.put("DataCount.callDurationCount", callDurationCount);
        hashMap.put("DataCount.newCustomerCount", newCustomerCount);
        hashMap.put("DataCount.servedCount", servedCount);
        hashMap.put("DataCount.newOrderCount", newOrderCount);
        hashMap.put("DataCount.amountReceived", amountReceived);
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
            @Override
            public void success(HB_JW_PostResultBeanHBJW hbJwPostResultBeanHBJW) {
                // On a non-null response, the method shows the server's message, dismisses loading
                // and posts "day_log_success" on the default EventBus for its subscribers. It then
                // closes the screen.
                if (hbJwPostResultBeanHBJW != null) {

                    HB_JW_ToastUtil.showToast(hbJwPostResultBeanHBJW.getResult());
                    dissmissLoading();
                    HB_JW_Message message = new HB_JW_Message();
                    message.setStr("day_log_success");
                    EventBus.getDefault().post(message);
                    finish();
                }
            }

            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
                // Dismissing the loading view here lets the user edit the report and submit it
                // again.
                dissmissLoading();
            }

        };
        // A retry reuses the same picture string, but the body is rebuilt from the current
        // summary, plan and counts.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photoStr);
            }
        });
        HB_JW_RemoteRepository.getInstance()
                .postWorkLog(hashMap)
                .subscribeWith(subscriber);
    }
}
