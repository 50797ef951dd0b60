/*
 * Records a received payment for an order: the screen collects an amount, a remark, a next
 * follow-up time and up to three photos, then posts them to a server. Photos come from the camera
 * or a picker screen, both opened from a popup behind the adapter's add tile. Their results arrive
 * in onActivityResult, which rebuilds showPhotoList. On submit, any photos are compressed to files
 * and uploaded through postFile, and the joined server paths are handed to submit2Internet. That
 * call posts the record and, on success, broadcasts a refresh message and closes the screen; with
 * no photos the upload step is skipped.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加回款记录
 */
public class AddHuikuanRecoderActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar)
    public TextView bar;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.huikuan_edit)
    public EditText huikuanEdit;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;
    @BindView(R.id.genjin_next_time)
    public TextView genjinNextTime;
    @BindView(R.id.genjin_content)
    public EditText genjinContent;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.main)
    public LinearLayout main;

    public HB_JW_CommonPopupWindow addOrderRecoderPop;
    /**
     * Popup offering take photo, choose photo and cancel; a new one is built and stored here on
     * every tap of the add tile once permissions are granted.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Filled from the amount field on each tap of the sure button, just before validation, and
     * sent as AmountReceived.
     */
    public String huikuanStr;
    public String genjinContentStr;
    /**
     * Next follow-up time as date text, a space and a time; set to a default by initChoseTime and
     * replaced by the date picker result.
     */
    public String chosNextTime;
    /**
     * Both ids come from the start() extras and are -1 when an extra is absent; only orderId is
     * sent with the record.
     */
    public int userId;
    public int orderId;
    public CrmRecoderSelectedImageAdapterHBJW mAdapter;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    /**
     * Photos shown in the grid; while it holds fewer than three photos, its last entry is an Image
     * tagged "add" with an empty path, which the adapter shows as the add tile.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    //调用系统拍照后的照片路径
    public Uri imageUri = null;
    /**
     * File the camera writes into; its absolute path becomes the new Image when the TAKE_PHOTO
     * result returns.
     */
    public File takePhotoFile = null;
    /**
     * Request code for the camera; the picker uses 110 and the date screen 130, both written
     * inline.
     */
    public int TAKE_PHOTO = 114;
    /**
     * Body of the record post; cleared at the start of submit, and a retry of submit2Internet puts
     * the same keys again.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Zero-based indexes, within the upload list, of photos whose compression returned null;
     * filled by submit and read by postFile to name the failed photos.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_huikuan_recoder;
    }

    /**
     * 初始化相册列表
     */
    private void initPhotoRecycle() {
        // Starts with only the add tile, so an empty form shows a single cell.
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // The 1dp spacing decoration is added only here, because later results swap the adapter
        // but keep this RecyclerView and its decoration.
        photoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration((int) HB_JW_TDevice.dipToPx(getResources(), 1)));
        mAdapter = new CrmRecoderSelectedImageAdapterHBJW(this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        // Must follow setAdapter, since addIma attaches the add-tile listener to whatever mAdapter
        // holds.
        addIma();

    }

    /**
     * Launch helper; the two ids travel as int extras under the keys read back in onCreate.
     */
    public static void start(Context context, int userId, int orderId) {
        Intent starter = new Intent(context, AddHuikuanRecoderActivityHBJW.class);
        starter.putExtra("userId", userId);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    private void submit() {
        paramsMap.clear();
        showLoading();
        // The loading view cannot be cancelled while the upload and post chain runs; every failure
        // path and the success path dismiss it.
        HBJWLoadingView.setCancelable(false);
        //删除多余的添加图片标记
        List<Image> uploadList = new ArrayList<>(showPhotoList);
        for (Iterator<Image> iter = uploadList.iterator(); iter.hasNext(); ) {
            Image element = iter.next();
            if (!TextUtils.isEmpty(element.getTag()) && element.getTag().equals("add")) {
                iter.remove();
            }
        }
        // From here on the upload list holds only real photos. The shown list keeps the tile, and
        // a successful submit finishes the activity.
        if (uploadList != null && uploadList.size() > 0) {
            HashMap<String, RequestBody> hashMap = new HashMap<>();
            List<File> deleteListFile = new ArrayList<>();
            //本次压缩后报错的图片集合
            nullBitmapList.clear();
            for (int i = 0; i < uploadList.size(); i++) {
                // Each photo is decoded from its path with the bounds 480 and 800; a null result
                // records its index but the loop still goes on to build a file for it.
                Bitmap bitmapSized = HB_JW_PhotoUtil.sizeCompres(uploadList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", bitmapSized + "");
                if (bitmapSized == null) {
                    nullBitmapList.add(i);
                }
                // Temporary files are named by the current milliseconds in the external storage
                // root and are deleted after a successful upload.
                File file = HB_JW_PhotoUtil.getFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), System.currentTimeMillis() + ".jpg").getAbsolutePath(), bitmapSized);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The key carries the filename into the multipart header, so a file named 123.jpg
                // is sent as a part with name file and filename 123.jpg.
                hashMap.put("file\"; filename=\"" + file.getName(), requestBody);
                deleteListFile.add(file);
            }
            postFile(hashMap, deleteListFile);
        } else {
            // With no photos the record is posted directly; an empty photo string makes
            // submit2Internet leave out the Picture field.
            submit2Internet("");
        }
    }

    /**
     * Has to be called again after each new adapter is created, because the listener lives on the
     * adapter instance; it does nothing while mAdapter is null.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapterHBJW.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    // The popup is built only after both storage read and camera permissions are
                    // granted; a denial just shows a toast.
                    AutoForcePermissionUtils.requestPermissions(AddHuikuanRecoderActivityHBJW.this,
                            new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(AddHuikuanRecoderActivityHBJW.this)
                                            .setOutsideTouchable(true)
                                            .setView(R.layout.pop_photon_view)
                                            .setBackGroundLevel(0.5f).setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                                @Override
                                                public void getChildView(View view, int layoutResId) {
                                                    TextView takePhoto = (TextView) view.findViewById(R.id.take_photo);
                                                    TextView chosePhoto = (TextView) view.findViewById(R.id.chose_photo);
                                                    TextView cancle = (TextView) view.findViewById(R.id.cacle);
                                                    takePhoto.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            if (HBJWCommonPopupWindow != null) {
                                                                HBJWCommonPopupWindow.dismiss();
                                                            }
                                                            // The camera file goes to external storage, so the
                                                            // option is refused with a toast when the card is
                                                            // not mounted.
                                                            String status = Environment.getExternalStorageState();
                                                            if (status.equals(Environment.MEDIA_MOUNTED)) {
                                                                //Build.VERSION_CODES.N = 24 安卓Android7.0以上
                                                                takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                    imageUri = FileProvider.getUriForFile(AddHuikuanRecoderActivityHBJW.this, "com.taldavia.myapplication.fileprovider", takePhotoFile);
                                                                } else {
                                                                    imageUri = Uri.fromFile(takePhotoFile);
                                                                }
                                                                // The camera reports back to onActivityResult with
                                                                // TAKE_PHOTO; imageUri stays set so that branch
                                                                // knows a capture was started.
                                                                HB_JW_PhotoUtil.takePhoto(AddHuikuanRecoderActivityHBJW.this, imageUri, TAKE_PHOTO);
                                                            } else {
                                                                HB_JW_ToastUtil.showToast("存储卡不可用");
                                                            }
                                                        }
                                                    });
                                                    chosePhoto.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            if (HBJWCommonPopupWindow != null) {
                                                                HBJWCommonPopupWindow.dismiss();
                                                            }
                                                            Intent intent = new Intent(AddHuikuanRecoderActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                                                            //最大允许选择的图片数
                                                            intent.putExtra("max_num", 3);
                                                            // Current photos, without the add tile, are passed
                                                            // so the picker can show them as selected; its
                                                            // result then replaces the whole list.
                                                            ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                            for (Iterator<Image> iter = selectedList.iterator(); iter.hasNext(); ) {
                                                                Image element = iter.next();
                                                                if (!TextUtils.isEmpty(element.getTag()) && element.getTag().equals("add")) {
                                                                    iter.remove();
                                                                }
                                                            }
                                                            intent.putParcelableArrayListExtra(
                                                                    "selected_images",
                                                                    selectedList);
                                                            startActivityForResult(intent, 110);
                                                        }
                                                    });
                                                    cancle.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            if (HBJWCommonPopupWindow != null) {
                                                                HBJWCommonPopupWindow.dismiss();
                                                            }
                                                        }
                                                    });
                                                }
                                            }).create();
                                    // Shown at the bottom of the main layout, and only if it is
                                    // not already showing.
                                    if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                                        HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                                    }
                                }

                                @Override
                                public void onPermissionDenied() {
                                    HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                                }
                            },
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA);
                }
            });
        }
    }

    /**
     * Default follow-up is seven days from now at 09:00; for example, run on day 3 of a month it
     * yields day 10 of that month at 09:00.
     */
    public void initChoseTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // 7*24*60*60*1000 is 604,800,000, which still fits in an int before it is added to the
        // long millisecond value.
        Date afterDate = new Date(calendar.getTime().getTime() + 7 * 24 * 60 * 60 * 1000);
        chosNextTime = DateUtils.DateToString(afterDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN) + " 09:00";
        genjinNextTime.setText(chosNextTime);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏全透明
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        barTitle.setText("添加回款记录");
        // Ids are read before initPhotoRecycle and the listeners, so they are in place before any
        // submit can run.
        userId = getIntent().getIntExtra("userId", -1);
        orderId = getIntent().getIntExtra("orderId", -1);
        initPhotoRecycle();
        genjinNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date screen is opened in single-date mode with time, starting from the
                // current choice, and answers with request code 130.
                Intent intent = new Intent(AddHuikuanRecoderActivityHBJW.this, DateChoseActivityHBJW.class);
                intent.putExtra("isSingle", true);
                intent.putExtra("isNeedTime", true);
                intent.putExtra("initTime", chosNextTime);
                startActivityForResult(intent, 130);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huikuanStr = huikuanEdit.getText().toString();
                genjinContentStr = genjinContent.getText().toString();
                // Amount and follow-up time are required; the remark may be empty.
                if (TextUtils.isEmpty(huikuanStr)) {
                    HB_JW_ToastUtil.showToast("请输入回款金额！");
                    return;
                } else if (TextUtils.isEmpty(chosNextTime)) {
                    HB_JW_ToastUtil.showToast("请选择下次跟进时间！");
                    return;
                }
                submit();
            }
        });
        // Sets the default time, so the follow-up check only fails if the date screen hands back
        // an empty value.
        initChoseTime();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the camera or picker leaves the list as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 130) {
                if (data != null) {
                    String singleTime = data.getStringExtra("singleTime");
                    String needTime = data.getStringExtra("needTimeStr");
                    // The date and time extras are joined with a single space, matching the
                    // default format built in initChoseTime.
                    chosNextTime = singleTime + " " + needTime;
                    genjinNextTime.setText(chosNextTime);
                }
            } else if (requestCode == 110) {
                if (data != null) {
                    //          获取选择的图片
                    ArrayList<Image> images = data.getParcelableArrayListExtra(
                            "EXTRA_RESULT");
                    for (Image image : images) {
                        HB_JW_LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                    }
                    // The picker is capped at three, so only a shorter result gets the add tile;
                    // for example, two images become three entries, two photos and the tile, and
                    // three images get no tile.
                    if (images.size() < 3) {
                        Image addImage = new Image();
                        addImage.setTag("add");
                        addImage.setPath("");
                        addImage.setSelect(false);
                        images.add(images.size(), addImage);
                    }

                    showPhotoList.clear();
                    showPhotoList.addAll(images);
                    // A fresh adapter is created for the new list, so addIma must run again to
                    // reattach the add-tile listener.
                    mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddHuikuanRecoderActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();
                }
            } else if (requestCode == TAKE_PHOTO) {
                //拍照
                if (imageUri != null) {
                    Image image = new Image();
                    //拍照时默认选择当前图片
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        if (showPhotoList.size() > 3) {
                            //备注：理论上不存在
                            HB_JW_ToastUtil.showToast("最多支持三张图片");
                            return;
                        } else if (showPhotoList.size() == 3) {
                            for (Iterator<Image> iter = showPhotoList.iterator(); iter.hasNext(); ) {
                                Image element = iter.next();
                                if (!TextUtils.isEmpty(element.getTag()) && element.getTag().equals("add")) {
                                    iter.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);
                        } else {
                            // Fewer than three entries means the tile is last, so the photo is
                            // inserted just before it; for example, a list holding only the tile
                            // becomes the photo followed by the tile.
                            showPhotoList.add(showPhotoList.size() - 1, image);
                        }
                        mAdapter = new CrmRecoderSelectedImageAdapterHBJW(this, showPhotoList, R.layout.recoder_selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        HB_JW_LogUtil.e("toaaof", showPhotoList.toString());
                    }
                    addIma();
                }
            }
        }

    }

    public void postFile(HashMap<String, RequestBody> hashMap, List<File> deleteList) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dissmissLoading();
            }

            @Override
            public void success(HB_JW_PostFileBean msgBean) {
                // Server paths are joined with ";" and no trailing separator; for example, paths a
                // and b give "a;b".
                String fullName = "";
                if (msgBean.getResult() != null && msgBean.getResult().getFiles() != null) {
                    for (int i = 0; i < msgBean.getResult().getFiles().size(); i++) {
                        if (i == msgBean.getResult().getFiles().size() - 1) {
                            fullName += msgBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            fullName += msgBean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                    // Temporary compressed files are deleted only after a response that carries a
                    // file list.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File file : deleteList) {//循环删除所有的临时文件
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            }
                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                            }
                        }
                    }
                    submit2Internet(fullName);
                } else {
                    // Without a file list, the failed indexes are turned 1-based and joined with
                    // no separator; for example, indexes 0 and 2 give the text 13 in the toast.
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (int i : nullBitmapList) {
                            fullName += (i + 1);
                        }
                    }
                    HB_JW_ToastUtil.showToast("不支持第" + fullName + "张照片");
                    dissmissLoading();
                }
            }
        };
        // A retry posts the same request bodies and file list again.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(hashMap, deleteList);
            }
        });
        // The upload starts only when this subscriber subscribes; its result decides whether the
        // record post goes ahead.
        HB_JW_RemoteRepository.getInstance().postFile(hashMap).subscribeWith(subscriber);
    }

    /**
     * Reached either directly from submit or after a successful upload; it reads the fields that
     * the sure button filled.
     */
    public void submit2Internet(String photoStr) {
        paramsMap.put("OrderId", orderId);
        paramsMap.put("AmountReceived", huikuanStr);
        paramsMap.put("Remark", genjinContentStr);
        // Picture is sent only when the upload produced paths.
        if (!TextUtils.isEmpty(photoStr)) {
            paramsMap.put("Picture", photoStr);
        }
        paramsMap.put("NextServiceTime", chosNextTime);
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                dissmissLoading();
            }

            @Override
            public void success(HB_JW_PostResultBeanHBJW msgBean) {
                // Loading is dismissed before the result is checked, so a null body leaves the
                // form open for another try.
                dissmissLoading();
                if (msgBean != null) {
                    HB_JW_ToastUtil.showToast(msgBean.getResult());
                    if (addOrderRecoderPop != null && addOrderRecoderPop.isShowing()) {
                        addOrderRecoderPop.dismiss();
                    }
                    // Other screens listening on EventBus for this string can refresh their lists
                    // before this screen finishes.
                    HB_JW_Message messageRefresh = new HB_JW_Message();
                    messageRefresh.setStr("add_huikuan_recoder_success");
                    EventBus.getDefault().post(messageRefresh);
                    finish();
                }
            }
        };
        // A retry reuses the same photo string, so the photos are not uploaded a second time.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photoStr);
            }
        });
        HB_JW_RemoteRepository.getInstance().postAmountReceived(paramsMap).subscribeWith(subscriber);
    }
}
