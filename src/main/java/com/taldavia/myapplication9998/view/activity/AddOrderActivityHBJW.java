/*
 * Collects a new order on one screen: a linked customer, title, total and paid amounts with a
 * derived balance, a sign date, a reminder time, a remark and up to three photos. Pickers for the
 * customer, dates and album images are started for a result and answered in onActivityResult by
 * request code. showPhotoList holds the chosen photos plus a trailing "add" placeholder tile that
 * the grid adapter shows. Tapping the bar's edit text validates the fields; submit then strips the
 * placeholder, compresses each photo to a temporary file and uploads them through postFile. The
 * returned file names, joined by semicolons, go to submit2Internet, which fills paramsMap and
 * posts the order; success broadcasts an EventBus message and finishes the activity.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.utils.HB_JW_TDevice;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwadapter.CrmRecoderSelectedImageAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.FileUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * des:添加订单
 */
public class AddOrderActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;
    @BindView(R.id.company_name)
    public TextView companyName;
    @BindView(R.id.guanlian_name)
    public TextView guanlianName;
    @BindView(R.id.guanlian_kehu_line)
    public LinearLayout guanlianKehuLine;
    @BindView(R.id.order_title_edit)
    public EditText orderTitleEdit;
    @BindView(R.id.order_all_money_edit)
    public EditText orderAllMoneyEdit;
    @BindView(R.id.give_money_edit)
    public EditText giveMoneyEdit;
    @BindView(R.id.lose_money_edit)
    public TextView loseMoneyEdit;
    @BindView(R.id.qiandan_time)
    public TextView qiandanTime;
    @BindView(R.id.qiandan_time_line)
    public LinearLayout qiandanTimeLine;
    @BindView(R.id.tixing_time)
    public TextView tixingTime;
    @BindView(R.id.tixing_time_line)
    public LinearLayout tixingTimeLine;
    @BindView(R.id.genjin_content)
    public EditText genjinContent;
    @BindView(R.id.main_line)
    public LinearLayout mainLine;
    @BindView(R.id.main)
    public RelativeLayout main;

    /**
     * Adapter over showPhotoList. It is replaced by a new instance each time the list is reloaded,
     * so its add-tile listener must be set again through addIma.
     */
    public CrmRecoderSelectedImageAdapterHBJW mAdapter;
    /**
     * Chosen photos followed by at most one placeholder whose tag is "add" and whose path is
     * empty; the code that inserts photos relies on that placeholder being the last item.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Set only when the camera is launched; the TAKE_PHOTO branch of onActivityResult checks that
     * it is non-null before reading takePhotoFile.
     */
    public Uri imageUri = null;
    /**
     * Target file for the camera shot; its absolute path becomes the new Image's path after the
     * capture returns.
     */
    public File takePhotoFile = null;
    /**
     * Request code for the camera, kept apart from 110 (album), 120 (sign date), 121 (reminder)
     * and 122 (customer).
     */
    public int TAKE_PHOTO = 114;
    /**
     * Held in a field so the click handlers inside the popup can dismiss the window that contains
     * them.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Filled from the customer picker result, or -1 if that result lacks the extra; sent as
     * CustomerId.
     */
    public int memberId;
    public String companyNameStr;
    public String memberNameStr;
    public String orderTitleStr;
    public String totalAmountStr;
    public String amountReceivedStr;
    public String balanceStr;
    /**
     * Set only by the sign-date picker; submission is refused while it is empty.
     */
    public String qiandanTimeStr;
    /**
     * Preset to a default by initChoseTime, then replaced by the reminder picker; sent as
     * NextServiceTime when non-empty.
     */
    public String tixingTimeStr;
    public String remarkStr;

    /**
     * Passes the customer id under the extra key "userId".
     */
    public static void start(Context context,int memberId) {
        Intent intent = new Intent(context, AddOrderActivityHBJW.class);
        intent.putExtra("userId", memberId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        getIntent().getIntExtra("userId", -1);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("添加订单");
        barEdit.setText("添加");

        // Sets up the photo grid, the balance watcher and the default reminder time; none of the
        // three depends on another.
        initPhotoRecycle();
        initLoseMoneyEdit();
        initChoseTime();

    }

    /**
     * Recomputes the balance when the paid or total field changes, and only while the total field is
     * non-empty. An unparsable value is logged and leaves the balance as it was.
     */
    private void initLoseMoneyEdit() {
        TextWatcher loseMoneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both amount fields share this watcher, so it reads both fields whichever one
                // changed. Example: total "100" and paid "30" give a balance of "70.0". If the
                // paid field is empty, parseDouble throws, the catch handles it, and the balance
                // is left untouched.
                String orderAllMoenyStr = orderAllMoneyEdit.getText().toString();
                if (!TextUtils.isEmpty(orderAllMoenyStr)) {
                    String giveMoneyStr = giveMoneyEdit.getText().toString();
                    try {
                        Double orderAllMoneyDou = Double.parseDouble(orderAllMoenyStr);
                        Double giveMoenyDou = Double.parseDouble(giveMoneyStr);
                        // A paid amount above the total shows a toast and returns before the
                        // balance is written, so the previous balance stays on screen.
                        if (giveMoenyDou > orderAllMoneyDou) {
                            HB_JW_ToastUtil.showToast("已付金额不能大于订单总金额");
                            return;
                        }

                        double loseMpney = orderAllMoneyDou - giveMoenyDou;
                        // Concatenating the double yields text such as "70.0"; this exact string
                        // is what submit2Internet sends as Balance.
                        loseMoneyEdit.setText(loseMpney + "");
                    } catch (Exception e) {
                        HB_JW_LogUtil.e("eee", e.toString());
                    }

                }
            }
        };
        giveMoneyEdit.addTextChangedListener(loseMoneyWatcher);
        orderAllMoneyEdit.addTextChangedListener(loseMoneyWatcher);
    }

    /**
     * Clearing the list and seeding one "add" placeholder gives the grid a single add tile before
     * any photo is chosen; the grid has three columns with 1dp spacing.
     */
    private void initPhotoRecycle() {
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration((int) HB_JW_TDevice.dipToPx(getResources(), 1)));
        mAdapter = new CrmRecoderSelectedImageAdapterHBJW(this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        // Hooks the add tile of the adapter just created.
        addIma();
    }

    /**
     * Registers the add-tile callback on the current adapter. It does nothing when mAdapter is
     * null and must be run again after every adapter replacement. A tap asks for storage-read and
     * camera permissions, then shows the photo popup at the bottom of the root layout.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapterHBJW.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    AutoForcePermissionUtils.requestPermissions(AddOrderActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {

                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }

                        @Override
                        public void onPermissionGranted() {

                            // A new popup is built on every granted tap and stored in the field
                            // that its own buttons dismiss.
                            HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(AddOrderActivityHBJW.this)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setOutsideTouchable(true)
                                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {

                                            TextView zhaopian = view.findViewById(R.id.take_photo);
                                            TextView xiangce = view.findViewById(R.id.chose_photo);
                                            TextView cancle = (TextView) view.findViewById(R.id.cacle);
                                            zhaopian.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //相机
                                                    //取消弹框
                                                    if (HBJWCommonPopupWindow != null)
                                                        HBJWCommonPopupWindow.dismiss();
                                                    // Capture needs mounted external storage; otherwise
                                                    // only a toast is shown and the camera is not
                                                    // started.
                                                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                        // The file gets a timestamp name in the external
                                                        // storage root. The file and its Uri stay in fields
                                                        // until the result arrives under TAKE_PHOTO.
                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        // From API 24 a content Uri from FileProvider is
                                                        // used. The authority string must match the provider
                                                        // declared for the app.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(AddOrderActivityHBJW.this, "com.taldavia.myapplication.fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }

                                                        HB_JW_PhotoUtil.takePhoto(AddOrderActivityHBJW.this, imageUri, TAKE_PHOTO);

                                                    } else {
                                                        HB_JW_ToastUtil.showToast("存储卡不可用");
                                                    }

                                                }
                                            });
                                            xiangce.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //取消弹框
                                                    if (HBJWCommonPopupWindow != null)
                                                        HBJWCommonPopupWindow.dismiss();
                                                    Intent intent = new Intent(AddOrderActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                                                    // The album picker is capped at three images,
                                                    // matching the grid's three-photo limit.
                                                    intent.putExtra("max_num", 3);
                                                    // Filtering a copy means removing the placeholder
                                                    // leaves showPhotoList untouched; the picker
                                                    // receives only real photos as the current
                                                    // selection.
                                                    ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                    for ( Iterator<Image> iterator = selectedList.iterator(); iterator .hasNext(); ) {

                                                        Image image = iterator.next();
                                                        if (!TextUtils.isEmpty(image.getTag())){
                                                            if (image.getTag().equals("add")) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", selectedList);
                                                    // Answered by the requestCode 110 branch, which
                                                    // replaces the whole photo list with the picker's
                                                    // result.
                                                    startActivityForResult(intent, 110);
                                                }
                                            });
                                            cancle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //取消弹框
                                                    if (HBJWCommonPopupWindow != null)
                                                        HBJWCommonPopupWindow.dismiss();
                                                }
                                            });

                                        }

                                    }).create();
                            // Guards against showing the popup a second time while it is already
                            // open.
                            if (HBJWCommonPopupWindow != null) {
                                if (!HBJWCommonPopupWindow.isShowing())
                                    HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        }

                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                }
            });
        }
    }

    /**
     * Presets the reminder to one week ahead at 09:00. 7 * 24 * 60 * 60 * 1000L is 604,800,000 ms;
     * the trailing L makes the last multiplication a long one. The date part uses the short
     * pattern and " 09:00" is appended.
     */
    public void initChoseTime() {
        final Calendar calendars = Calendar.getInstance();
        calendars.setTime(new Date());
        Long nextTime = calendars.getTime().getTime() + 7 * 24 * 60 * 60 * 1000L;
        tixingTimeStr = DateUtils.DateToString(new Date(nextTime), DateUtils.DATE_TO_STRING_SHORT_PATTERN) + " 09:00";
        tixingTime.setText(tixingTimeStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 120) {//录单时间

                if (data != null) {
                    String singleTime = data.getStringExtra("singleTime");
                    HB_JW_LogUtil.e("shijian==", singleTime + "===" + singleTime);
                    qiandanTime.setText(singleTime);
                    qiandanTimeStr = singleTime;
                }

            } else if (requestCode == 121) {
                if (data != null) {
                    String singleTime = data.getStringExtra("singleTime");
                    HB_JW_LogUtil.e("shijian==", singleTime + "===" + singleTime);
                    String needTimeStr = data.getStringExtra("needTimeStr");
                    // The reminder is stored as the picked date and time joined by one space, the
                    // same shape as the default from initChoseTime.
                    tixingTimeStr = singleTime + " " + needTimeStr;
                    tixingTime.setText(tixingTimeStr);
                }
            } else if (requestCode == 122) {
                if (data != null) {
                    companyNameStr = data.getStringExtra("companyName");
                    memberNameStr = data.getStringExtra("memberName");
                    memberId = data.getIntExtra("memberId",-1);
                    // Each name label is hidden when its value is empty, so a customer without a
                    // company shows only the member name.
                    if (!TextUtils.isEmpty(memberNameStr)) {
                        guanlianName.setText(memberNameStr);
                        guanlianName.setVisibility(View.VISIBLE);
                    } else {
                        guanlianName.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(companyNameStr)) {
                        companyName.setText(companyNameStr);
                        companyName.setVisibility(View.VISIBLE);

                    } else {
                        companyName.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == 110 && data != null) {

                // The picker's list replaces showPhotoList entirely, so photos are taken only from
                // that result.
                ArrayList<Image> imageList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                for (Image image : imageList) {
                    HB_JW_LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                }
                // With fewer than three photos, a placeholder is appended so the add tile stays
                // last. At exactly three none is added, and the grid offers no add tile. Example:
                // two picked images give a list of three items, the last being the placeholder.
                if (imageList.size() < 3) {//说明最后一个是加号
                    Image image = new Image();
                    image.setTag("add");
                    image.setPath("");
                    image.setSelect(false);
                    imageList.add(imageList.size(), image);
                }
                showPhotoList.clear();
                showPhotoList.addAll(imageList);
                // A fresh adapter is set instead of notifying the old one, which is why addIma
                // runs again right after.
                mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddOrderActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
                photoRecycleView.setAdapter(mAdapter);
                addIma();
            } else if (requestCode == TAKE_PHOTO && imageUri != null) {
                // A camera shot is marked selected and points at the file created before the
                // camera was launched.
                Image image = new Image();
                image.setSelect(true);
                image.setPath(takePhotoFile.getAbsolutePath());
                if (showPhotoList != null) {
                    // More than three items means the photo limit is already exceeded, so the shot
                    // is dropped with a toast and addIma is skipped.
                    if (showPhotoList.size() > 3) {
                        HB_JW_ToastUtil.showToast("最多支持三张图片");
                        return;
                    } else if (showPhotoList.size() == 3) {
                        // With exactly three items, any "add" placeholder is removed through the
                        // iterator and the shot is appended at the end, so two photos plus the
                        // placeholder become three photos.
                        for (Iterator<Image> iterator = showPhotoList.iterator(); iterator.hasNext(); ) {
                            Image image1 = iterator.next();
                            if (!TextUtils.isEmpty(image1.getTag())) {
                                if (image1.getTag().equals("add"))
                                    iterator.remove();
                            }
                        }
                        showPhotoList.add(showPhotoList.size(), image);//删除掉最后的那个加号，然后添加照片
                    } else {
                        // Below three items the last entry is the placeholder, so inserting at
                        // size - 1 puts the shot just before it. Example: one photo plus the
                        // placeholder (size 2) inserts at index 1, giving photo, shot,
                        // placeholder.
                        showPhotoList.add(showPhotoList.size() - 1, image);
                    }
                    mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddOrderActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                } else {
                    HB_JW_LogUtil.e("toaaof", showPhotoList.toString());

                }
                // Re-hooks the add tile on whichever adapter is now set.
                addIma();
            }
        }

    }

    /**
     * One handler serves the bar's edit text and three picker rows; only the edit text runs
     * validation and submission.
     */
    @OnClick({R.id.guanlian_kehu_line, R.id.qiandan_time_line, R.id.tixing_time_line, R.id.bar_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_edit:
                // Field values are copied into members here because submit2Internet, including its
                // retries, reads these members rather than the views.
                orderTitleStr = orderTitleEdit.getText().toString();
                totalAmountStr = orderAllMoneyEdit.getText().toString();
                amountReceivedStr = giveMoneyEdit.getText().toString();
                balanceStr = loseMoneyEdit.getText().toString();
                remarkStr = genjinContent.getText().toString();
                // Checks run in order and stop at the first failure with a toast: customer, title,
                // total, paid amount, amount comparison, balance, sign date. The reminder and the
                // remark are optional.
                if (TextUtils.isEmpty(memberNameStr)) {
                    HB_JW_ToastUtil.showToast("请选择关联客户名称");
                    return;
                }
                if (TextUtils.isEmpty(orderTitleStr)) {
                    HB_JW_ToastUtil.showToast("请输入订单名称");
                    return;
                }
                if (TextUtils.isEmpty(totalAmountStr)) {
                    HB_JW_ToastUtil.showToast("请输入订单总金额");
                    return;
                }
                if (TextUtils.isEmpty(amountReceivedStr)) {
                    HB_JW_ToastUtil.showToast("请输入已交金额");
                    return;
                }

                // Both amounts must parse as numbers, and the paid amount may not exceed the
                // total. Example: total "50" and paid "80" give -30, which is rejected. A total of
                // "5a" throws and shows the invalid-amount toast.
                try {

                    Double tot = Double.parseDouble(totalAmountStr);
                    Double rec = Double.parseDouble(amountReceivedStr);
                    if (tot - rec < 0) {
                        HB_JW_ToastUtil.showToast("已付金额不能大于订单总金额");
                        return;
                    }
                }catch (Exception e){
                    HB_JW_ToastUtil.showToast("输入金额有误，请检查后重新输入！");
                    return;
                }
                // The balance is a TextView filled only by the amount watcher. It stays empty
                // until both amounts are valid.
                if (TextUtils.isEmpty(balanceStr)) {
                    HB_JW_ToastUtil.showToast("请输入剩余金额");
                    return;
                }

                if (TextUtils.isEmpty(qiandanTimeStr)) {
                    HB_JW_ToastUtil.showToast("请选择签单日期");
                    return;
                }
                // Reached only when every check above has passed.
                submit();


                break;
            case R.id.guanlian_kehu_line://关联客户
                Intent memberIntent = new Intent(this, CrmChoseMemberActivityHBJW.class);
                // Answered by the 122 branch, which reads the customer's name, company and id.
                startActivityForResult(memberIntent, 122);
                break;
            case R.id.qiandan_time_line://添加时间
                Intent intent = new Intent(this, BeforeDateChoseActivityHBJW.class);
                // Single-date mode; the answer under 120 becomes the sign date.
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 120);
                break;
            case R.id.tixing_time_line://添加时间
                Intent reminderIntent = new Intent(this, DateChoseActivityHBJW.class);
                reminderIntent.putExtra("isSingle", true);
                reminderIntent.putExtra("isNeedTime", true);
                // The current reminder string is passed so the picker can open on it; the 121
                // branch expects both a date and a time back.
                reminderIntent.putExtra("initTime", tixingTimeStr);
                startActivityForResult(reminderIntent, 121);
                break;
        }
    }

    /**
     * 提交到后台
     */
    private void submit() {
        // Clears values left from any earlier attempt before new ones are put. The loading view is
        // made non-cancellable for the whole upload and post chain. It is dismissed on upload or
        // post failures and when no uploaded file list comes back.
        paramsMap.clear();
        showLoading();
        HBJWLoadingView.setCancelable(false);
        // Works on a copy without the placeholder, so only real photos are uploaded.
        ArrayList<Image> uploadPhotoList = new ArrayList<>(showPhotoList);
        for (Iterator<Image> iterator = uploadPhotoList.iterator(); iterator.hasNext(); ) {

            Image image = iterator.next();
            if (!TextUtils.isEmpty(image.getTag())){
                if (image.getTag().equals("add")) {
                    iterator.remove();
                }
            }

        }
        // With no photos, the order goes out at once with an empty picture string, which
        // submit2Internet leaves out.
        if (uploadPhotoList != null && uploadPhotoList.size() > 0) {
            HashMap<String, okhttp3.RequestBody> mainMap = new HashMap<>();
            List<File> deleteList = new ArrayList<File>();
            nullBitmapList.clear();
            for (int i = 0; i < uploadPhotoList.size(); i++) {
                // Each photo is compressed via sizeCompres with 480 and 800. A null bitmap records
                // the photo's zero-based position in nullBitmapList, but the loop still builds a
                // part for it.
                Bitmap bitmap = HB_JW_PhotoUtil.sizeCompres(uploadPhotoList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", bitmap + "");
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Compressed copies are written as new timestamped files in the external storage
                // root and collected in deleteList for removal after a successful upload.
                File file = HB_JW_PhotoUtil.getFile(new File(externalStorageDirectory, System.currentTimeMillis() + ".jpg").getAbsolutePath(), bitmap);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The map key puts the file's name after the part name "file", quoted in the style
                // of a form-data header.
                mainMap.put("file" + "\"; filename=\"" + file.getName(), requestBody);
                deleteList.add(file);
            }
            postFile(mainMap, deleteList);
        } else {
            submit2Internet("");
        }

    }

    /**
     * Request parameters for the order, shared by submit, which clears them, and submit2Internet,
     * which fills them.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Zero-based positions of photos that compressed to null, read when the upload returns no file
     * list.
     */
    public List<Integer> nullBitmapList = new ArrayList<Integer>();

    /**
     * 先上传图片
     */
    public void postFile(HashMap<String, okhttp3.RequestBody> fileMap, final List<File> deleteList) {
        // When the result carries a file list, the stored names are joined by ";" with no trailing
        // separator, the temporary files are deleted and the order is posted. Otherwise the
        // unsupported photos are reported and loading ends.
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> postFileHBJWDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {


            @Override
            public void success(HB_JW_PostFileBean bean) {

                if (bean.getResult() != null && bean.getResult().getFiles() != null) {
                    String picStr = "";
                    for (int i = 0; i < bean.getResult().getFiles().size(); i++) {
                        // Example: names "a.jpg" and "b.jpg" give "a.jpg;b.jpg".
                        if (i == bean.getResult().getFiles().size() - 1) {
                            picStr += bean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            picStr += bean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                    // Each entry is removed as a file or as a directory, depending on what is on
                    // disk.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File file : deleteList) {
                            if (file.isFile())
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            if (file.isDirectory())
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                        }
                    }
                    submit2Internet(picStr);
                }else{
                    String noPhotoStr="";
                    if (nullBitmapList!=null&&nullBitmapList.size()>0){
                        for (Integer i:nullBitmapList) {
                            // i + 1 is evaluated before it is appended, so positions show
                            // one-based and are glued together with no separator; positions 0 and
                            // 2 give "13".
                            noPhotoStr+=i+1;
                        }
                    }

                    HB_JW_ToastUtil.showToast("不支持第"+noPhotoStr+"张照片");
                    dissmissLoading();
                }

            }

            @Override
            public void failure(String str) {
                // Upload failures and errors end the loading state so the screen can be used
                // again.
                super.failure(str);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }

        };
        // A retry resends the same part map and delete list.
        postFileHBJWDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(fileMap, deleteList);
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(fileMap).subscribeWith(postFileHBJWDefaultDisposableSubscriber);
    }

    /**
     * 添加订单
     */
    public void submit2Internet(String picStr) {
        // The six base fields are always put; NextServiceTime, Remark and Picture are put only
        // when non-empty. That is why submit clears the map first, so no optional value from an
        // earlier attempt is left behind.
        paramsMap.put("CustomerId",memberId);
        paramsMap.put("Name", orderTitleStr);
        paramsMap.put("TotalAmount", totalAmountStr);
        paramsMap.put("AmountReceived", amountReceivedStr);
        paramsMap.put("Balance", balanceStr);
        paramsMap.put("OrderAddTime", qiandanTimeStr);
        if (!TextUtils.isEmpty(tixingTimeStr))
            paramsMap.put("NextServiceTime", tixingTimeStr);
        if (!TextUtils.isEmpty(remarkStr))
            paramsMap.put("Remark", remarkStr);
        if (!TextUtils.isEmpty(picStr)) {
            paramsMap.put("Picture", picStr);
        }

        HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> netWorkBeanHBJWDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {


            @Override
            public void success(HB_JW_PostResultBeanHBJW resultBean) {
                // A non-null result shows the server's message, broadcasts "add_order_success"
                // through EventBus and closes this screen.
                if (resultBean != null) {
                    HB_JW_ToastUtil.showToast(resultBean.getResult());
                    HB_JW_Message hb_jw_message = new HB_JW_Message();
                    hb_jw_message.setStr("add_order_success");
                    EventBus.getDefault().post(hb_jw_message);
                    finish();
                }
            }

            @Override
            public void failure(String str) {
                super.failure(str);
                dissmissLoading();
            }

        };
        // A retry rebuilds the parameters from the same member fields and picture string.
        netWorkBeanHBJWDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(picStr);
            }
        });

        HB_JW_RemoteRepository.getInstance().postOrder(paramsMap).subscribeWith(netWorkBeanHBJWDefaultDisposableSubscriber);
    }

}
