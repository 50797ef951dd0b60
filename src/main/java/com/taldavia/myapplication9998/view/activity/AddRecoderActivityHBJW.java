/*
 * Adds a follow-up record for one customer. It collects a follow-up state, an importance level, a
 * next-contact time, free text and up to three photos, then sends them to the server. Launch
 * extras set the starting state and importance. Two bottom popups and a date-picker activity
 * change those values. Photos come from the camera or an image picker, after a permission request,
 * and both routes feed showPhotoList, which ends with an "add" placeholder while it holds fewer
 * than three photos. Submitting compresses and uploads any photos through postFile, joins the
 * returned server paths with semicolons, and only then sends the record through submit2Internet.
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
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.utils.HB_JW_TDevice;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwadapter.CategorAdapter;
import com.taldavia.myapplication9998.hbjwadapter.CrmRecoderSelectedImageAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.FileUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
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

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class AddRecoderActivityHBJW  extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.genjin_recoder_state)
    public TextView genjinRecoderState;
    @BindView(R.id.genjin_next_time)
    public TextView genjinNextTime;
    @BindView(R.id.genjin_import_state)
    public TextView genjinImportState;
    @BindView(R.id.genjin_content)
    public EditText genjinContent;
    @BindView(R.id.recycle)
    public RecyclerView photoRecycleView;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Popup references are kept in fields so the item-click and button callbacks built inside them
     * can dismiss the same popup; each is rebuilt on every click.
     */
    public HB_JW_CommonPopupWindow genjinStateHBJWCommonPopupWindow;
    public HB_JW_CommonPopupWindow importanceStateHBJWCommonPopupWindow;
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Set only when the user picks from the popup; the label shown on first load comes from the
     * launch extra instead.
     */
    public String choseRecoderGenjinState;//用于选择的进来的选择框的字段
    public String choseRecoderImportState;//用于选择的当前进来的参数类型
    /**
     * Numeric follow-up state sent as StatusType, 1 to 6, matching the label switch in onCreate
     * and the category ids built in genjinPopShow.
     */
    public int genjinRecoderId;//选择的跟进的状态的id
    /**
     * Numeric importance sent as ImportanceType: 1, 2 or 3, where 3 is the default when the extra
     * is missing or unknown.
     */
    public int recoderImportStateId;//重要性参数的id
    public int intentStateType;//跟进状态
    public int intentImportsType;//重要性状态
    /**
     * Formatted next-contact time, sent unchanged as NextServiceTime and passed back to the date
     * picker as its initial value.
     */
    public String chosNextTime;//下次联系时间
    /**
     * Customer id sent as the record's Id; -1 only when the launch intent carried no userId.
     */
    public int userId = -1;
    /**
     * Replaced with a new adapter each time the photo list is rebuilt, so addIma must be called
     * again after every replacement to restore the add-image listener.
     */
    public CrmRecoderSelectedImageAdapterHBJW mAdapter;
    /**
     * Request body for submit2Internet, cleared and refilled on every call, including retries.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * While fewer than three photos are held, the last element is a placeholder tagged "add" with
     * an empty path, which the adapter shows as the add button.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();//选择的图片的地址集合
    /**
     * Set together with takePhotoFile just before the camera starts; a non-null value is what the
     * TAKE_PHOTO result branch checks before reading the file.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;

    /**
     * Request code for the camera, alongside the literal 110 for the image picker and 112 for the
     * date picker in onActivityResult.
     */
    public int TAKE_PHOTO = 114;
    /**
     * Zero-based positions in the upload list whose compression returned null, used only to build
     * the error toast in postFile.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();//不能正常取出图片的集合

    /**
     * Launches this screen; the three extra keys must match those read in onCreate, and a missing
     * or out-of-range value falls to the default label and id there.
     */
    public static void start(Context context, int userId, int typeFrom, int importsType) {
        Intent intent = new Intent(context, AddRecoderActivityHBJW.class);
        intent.putExtra("userId", userId);
        intent.putExtra("stateType", typeFrom);
        intent.putExtra("importsType", importsType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_add_reoder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views bound with BindView are used right after this call, so binding has to have
        // happened by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        // A missing extra yields -1, which the switches below treat as unknown.
        userId = getIntent().getIntExtra("userId", -1);
        intentStateType = getIntent().getIntExtra("stateType", -1);
        intentImportsType = getIntent().getIntExtra("importsType", -1);

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("添加跟进");
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setText("添加");
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        // Fills the default next-contact time before the user can open the picker, so chosNextTime
        // is never null at submit time.
        initChoseTime();
        // Builds the photo grid with only the placeholder, then registers the add-image listener.
        initPhotoRecycle();
        // Ids start from the launch values; the default branches below overwrite them when those
        // values are outside the known range.
        genjinRecoderId = intentStateType;
        recoderImportStateId = intentImportsType;
        switch (intentStateType) {
            case 1:
                genjinRecoderState.setText("新建客户");
                break;
            case 2:
                genjinRecoderState.setText("初步接洽");
                break;
            case 3:
                genjinRecoderState.setText("持续跟进");
                break;
            case 4:
                genjinRecoderState.setText("报价客户");
                break;
            case 5:
                genjinRecoderState.setText("合作客户");
                break;
            case 6:
                genjinRecoderState.setText("搁置客户");
                break;
            // An unknown type, such as the -1 from a missing extra, shows the first label and
            // forces id 1, so the label and the submitted id always agree.
            default:
                genjinRecoderState.setText("新建客户");
                genjinRecoderId = 1;
                break;
        }
        switch (intentImportsType) {
            case 1:
                genjinImportState.setText("重要客户");
                break;
            case 2:
                genjinImportState.setText("普通客户");
                break;
            case 3:
                genjinImportState.setText("一般客户");
                break;
            // Unknown importance falls back to id 3, which is also the first entry in the
            // importance popup.
            default:
                genjinImportState.setText("一般客户");
                recoderImportStateId = 3;
                break;
        }

    }

    @OnClick({R.id.bar_edit, R.id.genjin_next_time, R.id.genjin_recoder_state, R.id.genjin_import_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title-bar text view acts as the submit button.
            case R.id.bar_edit:
                submit();
                break;
            case R.id.genjin_next_time:
                // Opens a single-date picker with a time part; its result arrives under request
                // code 112 and is joined into chosNextTime in onActivityResult.
                Intent intent = new Intent(this, DateChoseActivityHBJW.class);
                intent.putExtra("isSingle", true);
                intent.putExtra("isNeedTime", true);
                intent.putExtra("initTime", chosNextTime);
                startActivityForResult(intent, 112);
                break;
            case R.id.genjin_recoder_state:
                // Hides the soft keyboard first so it does not cover the bottom popup.
                hintIm();
                genjinPopShow();
                break;
            case R.id.genjin_import_state:
                hintIm();
                importState();
                break;
        }
    }

    /**
     * 弹出框
     */
    private void genjinPopShow() {
        // Builds the popup anew on each click, so any earlier instance is dropped rather than
        // reused.
        genjinStateHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_categor_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RelativeLayout topRela = view.findViewById(R.id.top_rela);
                        RecyclerView recyclerView = view.findViewById(R.id.recy);
                        LinearLayout popLine = view.findViewById(R.id.pop_line);
                        // The header row of the shared popup layout is hidden because this list
                        // needs no title or controls.
                        topRela.setVisibility(View.GONE);
                        final List<HB_JW_DynamicTabBean.ResultBean> biaoqianList = new ArrayList<>();
                        // Category ids run i + 1, giving 1 to 6 in the same order and with the
                        // same labels as the switch in onCreate, so a tap at position 2 yields id
                        // 3.
                        for (int i = 0; i < 6; i++) {
                            HB_JW_DynamicTabBean.ResultBean bean = new HB_JW_DynamicTabBean.ResultBean();
                            bean.setCategoryId(i + 1);
                            //跟进状态：1（新建客户） 2（初步接洽） 3 (持续跟进) 4（报价客户） 5（合作客户） 6（搁置客户）
                            switch (i) {
                                case 0:
                                    bean.setName("新建客户");
                                    biaoqianList.add(bean);
                                    break;
                                case 1:
                                    bean.setName("初步接洽");
                                    biaoqianList.add(bean);
                                    break;
                                case 2:
                                    bean.setName("持续跟进");
                                    biaoqianList.add(bean);
                                    break;
                                case 3:
                                    bean.setName("报价客户");
                                    biaoqianList.add(bean);
                                    break;
                                case 4:
                                    bean.setName("合作客户");
                                    biaoqianList.add(bean);
                                    break;
                                case 5:
                                    bean.setName("搁置客户");
                                    biaoqianList.add(bean);
                                    break;

                            }
                        }
                        final CategorAdapter adapter = new CategorAdapter(AddRecoderActivityHBJW.this, biaoqianList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(AddRecoderActivityHBJW.this));
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                            @Override
                            public void itemClik(int position) {
                                // Label, shown text and id are all read from the same bean, so the
                                // display and the submitted StatusType cannot drift apart.
                                choseRecoderGenjinState = biaoqianList.get(position).getName();
                                genjinRecoderState.setText(choseRecoderGenjinState);
                                genjinRecoderId = biaoqianList.get(position).getCategoryId();
                                if (genjinStateHBJWCommonPopupWindow != null) {
                                    if (genjinStateHBJWCommonPopupWindow.isShowing()) {
                                        genjinStateHBJWCommonPopupWindow.dismiss();
                                    }
                                }
                            }
                        });

                        // Forces the list container to wrap its content so the popup is only as
                        // tall as its rows.
                        ViewGroup.LayoutParams layoutParams = popLine.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        popLine.setLayoutParams(layoutParams);

                    }
                })
                .setBackGroundLevel(0.9f)
                .create();

        // Anchored to the root layout at the bottom edge; the 0.9 background level dims the screen
        // behind it.
        genjinStateHBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

    //隐藏键盘
    private void hintIm() {
        // The check avoids calling hide when no keyboard is showing.
        if (HB_JW_KeyboardUtil.isSoftInputShow(this)) {
            HB_JW_KeyboardUtil.hideSoftInput(this);
        }
    }

    /**
     * 弹出框
     */
    private void importState() {
        importanceStateHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_categor_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RelativeLayout topRela = view.findViewById(R.id.top_rela);
                        RecyclerView recyclerView = view.findViewById(R.id.recy);
                        LinearLayout popLine = view.findViewById(R.id.pop_line);
                        topRela.setVisibility(View.GONE);
                        final List<HB_JW_DynamicTabBean.ResultBean> importList = new ArrayList<>();
                        // Entries are listed from lowest to highest importance, so list position
                        // does not equal id: a tap at position 0 yields id 3 and position 2 yields
                        // id 1.
                        for (int i = 0; i < 3; i++) {
                            HB_JW_DynamicTabBean.ResultBean bean = new HB_JW_DynamicTabBean.ResultBean();
                            switch (i) {
                                case 0:
                                    bean.setName("一般客户");
                                    bean.setCategoryId(3);
                                    importList.add(bean);
                                    break;
                                case 1:
                                    bean.setName("普通客户");
                                    bean.setCategoryId(2);
                                    importList.add(bean);
                                    break;
                                case 2:
                                    bean.setName("重要客户");
                                    bean.setCategoryId(1);
                                    importList.add(bean);
                                    break;
                            }
                        }
                        final CategorAdapter adapter = new CategorAdapter(AddRecoderActivityHBJW.this, importList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(AddRecoderActivityHBJW.this));
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                            @Override
                            public void itemClik(int position) {
                                choseRecoderImportState = importList.get(position).getName();
                                genjinImportState.setText(choseRecoderImportState);
                                // The id is taken from the bean rather than derived from the
                                // position, because the ids run in reverse order.
                                recoderImportStateId = importList.get(position).getCategoryId();
                                if (importanceStateHBJWCommonPopupWindow != null) {
                                    if (importanceStateHBJWCommonPopupWindow.isShowing()) {
                                        importanceStateHBJWCommonPopupWindow.dismiss();
                                    }
                                }
                            }
                        });

                        ViewGroup.LayoutParams layoutParams = popLine.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        popLine.setLayoutParams(layoutParams);

                    }
                })
                .setBackGroundLevel(0.9f)
                .create();

        importanceStateHBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置图片选择框
     */
    private void initPhotoRecycle() {
        // Starts from an empty list holding only the placeholder; its "add" tag is the marker
        // every later step uses to find and strip it.
        showPhotoList.clear();
        Image addImage = new Image();
        addImage.setTag("add");
        addImage.setPath("");
        addImage.setSelect(false);
        showPhotoList.add(addImage);
        // Three columns match the three-photo limit, so a full selection fills exactly one row.
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration((int) HB_JW_TDevice.dipToPx(getResources(), 1)));
        mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddRecoderActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        // Must run after mAdapter is assigned, since addIma does nothing while the adapter is
        // null.
        addIma();
    }

    //添加照片
    public void addIma() {
        if (mAdapter != null) {
            // Each tap on the placeholder hides the keyboard, requests storage-read and camera
            // permissions, and only on grant opens the three-button photo popup.
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapterHBJW.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    if (HB_JW_KeyboardUtil.isSoftInputShow(AddRecoderActivityHBJW.this)) {
                        HB_JW_KeyboardUtil.hideSoftInput(AddRecoderActivityHBJW.this);
                    }
                    AutoForcePermissionUtils.requestPermissions(AddRecoderActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {

                        @Override
                        public void onPermissionDenied() {
                            // Denial only shows a toast; no popup appears and the photo list is
                            // left as it is.
                            HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }

                        @Override
                        public void onPermissionGranted() {

                            HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(AddRecoderActivityHBJW.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)//0.0f-1.0f
                                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView takePhoto = (TextView) view.findViewById(R.id.take_photo);
                                            TextView chosePhoto = (TextView) view.findViewById(R.id.chose_photo);
                                            TextView cacle = (TextView) view.findViewById(R.id.cacle);
                                            takePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                    // The photo is written to the root of external
                                                    // storage, so the capture is refused with a toast
                                                    // when that storage is not mounted.
                                                    String state = Environment.getExternalStorageState();
                                                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                                                        // A timestamped name keeps each capture in its own
                                                        // file; onActivityResult later reads this exact
                                                        // path.
                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        // From Android 7.0 a file Uri passed to another app
                                                        // throws, so a FileProvider content Uri is used
                                                        // there; the authority string must match the
                                                        // provider the app declares.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(AddRecoderActivityHBJW.this, "com.taldavia.myapplication.fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }
                                                        // The camera result returns under TAKE_PHOTO, and
                                                        // onActivityResult reads takePhotoFile rather than
                                                        // the returned intent.
                                                        HB_JW_PhotoUtil.takePhoto(AddRecoderActivityHBJW.this, imageUri, TAKE_PHOTO);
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
                                                    Intent intent = new Intent(AddRecoderActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                                                    // Caps the picker at three photos, the same limit
                                                    // the camera branch and the picker result keep.
                                                    intent.putExtra("max_num", 3);
                                                    // Strips the placeholder so the picker receives only
                                                    // real images. A copy is passed, so showPhotoList
                                                    // itself stays untouched, and the picker result later rebuilds it.
                                                    ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                    Iterator<Image> iterator = selectedList.iterator();
                                                    while (iterator.hasNext()) {
                                                        Image image = iterator.next();
                                                        if (!TextUtils.isEmpty(image.getTag())) {
                                                            String tag = image.getTag();
                                                            if (tag.equals("add")) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", selectedList);
                                                    // Request code 110; the picker's list replaces
                                                    // showPhotoList wholesale in onActivityResult.
                                                    startActivityForResult(intent, 110);
                                                }
                                            });
                                            cacle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .create();


                            // The isShowing check stops a second tap from opening the popup again
                            // while it is open.
                            if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                                HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                }
            });
        }
    }


    public void initChoseTime() {
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTime(now);
        // Adds seven days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604,800,000, which fits in an
        // int, so the product does not overflow before being added to the long time value.
        Date nextWeek = new Date(calendar.getTime().getTime() + 7 * 24 * 60 * 60 * 1000);//下次联系时间默认为七天后
        String nextWeekStr = DateUtils.DateToString(nextWeek, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        // Only the date part is kept from the computed moment; the time is fixed at 09:00, so a
        // screen opened on the 3rd defaults to the 10th at 09:00.
        chosNextTime = nextWeekStr + " 09:00";
        genjinNextTime.setText(chosNextTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from all three launches are ignored, leaving the current
        // time and photos unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 112) {
                if (data != null) {
                    String dateStr = data.getStringExtra("singleTime");
                    String needTime = data.getStringExtra("needTimeStr");
                    // The picker returns the date and the time as separate extras, and they are
                    // joined with one space in the same shape initChoseTime produces.
                    chosNextTime = dateStr + " " + needTime;
                    genjinNextTime.setText(chosNextTime);
                }
            } else if (requestCode == 110) {
                if (data != null) {
                    ArrayList<Image> imageArrayList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    for (Image image : imageArrayList) {
                        HB_JW_LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                    }
                    // Restores the placeholder only when there is room: two picked images become
                    // three entries ending in "add", while three picked images leave no add
                    // button.
                    if (imageArrayList.size() < 3) {
                        Image addImage = new Image();
                        addImage.setTag("add");
                        addImage.setPath("");
                        addImage.setSelect(false);
                        imageArrayList.add(imageArrayList.size(), addImage);
                    }
                    // The picker returns the whole selection, so the old list is replaced rather
                    // than merged.
                    showPhotoList.clear();
                    showPhotoList.addAll(imageArrayList);
                    // The adapter is rebuilt on the refilled list, and addIma re-registers the add
                    // listener on the new adapter.
                    mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddRecoderActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();
                }
            } else if (requestCode == TAKE_PHOTO) {
                // imageUri is set only when the camera was launched from this screen, so a null
                // value means there is no file to add.
                if (imageUri != null) {
                    Image takePhoto = new Image();
                    takePhoto.setSelect(true);
                    // The Image is marked selected and given the captured file's path; it has no
                    // tag, so the placeholder filters leave it alone.
                    takePhoto.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        // More than three entries means the limit is already passed; the toast
                        // returns before the adapter is rebuilt.
                        if (showPhotoList.size() > 3) {
                            HB_JW_ToastUtil.showToast("最多支持三张图片");
                            return;
                        } else if (showPhotoList.size() == 3) {
                            Iterator<Image> iterator = showPhotoList.iterator();
                            while (iterator.hasNext()) {
                                Image image = iterator.next();
                                if (!TextUtils.isEmpty(image.getTag())) {
                                    String tag = image.getTag();
                                    if (tag.equals("add")) {
                                        iterator.remove();
                                    }
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), takePhoto);
                        } else {
                            // Below three entries, the new photo goes just before the last
                            // element, the placeholder: [A, add] becomes [A, new, add].
                            showPhotoList.add(showPhotoList.size() - 1, takePhoto);
                        }
                        mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddRecoderActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        HB_JW_LogUtil.e("toaaof", showPhotoList.toString());
                    }
                    // Runs for every branch that did not return, so the add listener sits on
                    // whichever adapter is current.
                    addIma();
                }
            }
        }
    }


    private void submit() {
        // paramsMap is only cleared here; the request body is built in hashMap by submit2Internet.
        paramsMap.clear();
        showLoading();
        // The loading view cannot be cancelled, so the user cannot leave mid-upload; every success
        // or failure path below must call dissmissLoading.
        HBJWLoadingView.setCancelable(false);
        //移除“添加”占位图
        ArrayList<Image> photoList = new ArrayList<>(showPhotoList);
        Iterator<Image> iterator = photoList.iterator();
        while (iterator.hasNext()) {
            Image image = iterator.next();
            if (!TextUtils.isEmpty(image.getTag())) {
                String tag = image.getTag();
                if (tag.equals("add")) {
                    iterator.remove();
                }
            }
        }
        // With no real photos the upload is skipped and the record is sent with an empty Picture
        // value.
        if (photoList != null && photoList.size() > 0) {
            HashMap<String, RequestBody> bitmapMap = new HashMap<>();
            List<File> showList = new ArrayList<>();
            nullBitmapList.clear();
            //有图片的时候上传图片
            for (int i = 0; i < photoList.size(); i++) {
                // Each photo is compressed with bounds of 480 and 800 before upload; a null result
                // is recorded by index, and a file is still built and sent for that position.
                Bitmap zipBitmap = HB_JW_PhotoUtil.sizeCompres(photoList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", "" + zipBitmap);
                if (zipBitmap == null) {
                    nullBitmapList.add(i);
                }
                // Each compressed copy is written to a timestamped file in the external storage
                // root; these copies are deleted only after a successful upload.
                File mkdirFile = Environment.getExternalStorageDirectory();
                String path = mkdirFile.getAbsolutePath();
                String fileName = System.currentTimeMillis() + ".jpg";
                File f = new File(path, fileName);
                File file = HB_JW_PhotoUtil.getFile(f.getAbsolutePath(), zipBitmap);
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The map key ends in the file's own name, so the keys stay distinct as long as
                // the timestamped file names differ.
                bitmapMap.put("file" + "\"; filename=\"" + file.getName(), photoRequestBody);
                showList.add(file);
            }
            // showList carries the temporary files so postFile can delete them once the upload
            // succeeds.
            postFile(bitmapMap, showList);
        } else {
            submit2Internet("");
        }
    }

    public void postFile(HashMap<String, RequestBody> bitmapMap, final List<File> removeList) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> hbjwDefaultSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean fileBean) {
                String imaUrl = "";
                // A missing file list in the result is treated as an unsupported image; the toast
                // names the failed positions from nullBitmapList, one-based and joined with no
                // separator, so failures at indices 0 and 2 read as "13".
                if (fileBean.getResult() == null || fileBean.getResult().getFiles() == null) {
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (int i : nullBitmapList) {
                            imaUrl = imaUrl + (i + 1);
                        }
                    }
                    HB_JW_ToastUtil.showToast("不支持第" + imaUrl + "张照片");
                    dissmissLoading();
                } else {
                    // Joins the server path names with ";" between them and none after the last:
                    // paths a, b and c give "a;b;c".
                    for (int i = 0; i < fileBean.getResult().getFiles().size(); i++) {
                        if (i == fileBean.getResult().getFiles().size() - 1) {
                            imaUrl = imaUrl + fileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            imaUrl = imaUrl + fileBean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                    // Deletes the local compressed copies, not the user's originals; the
                    // isDirectory branch covers a path that turns out to be a directory.
                    if (removeList != null && removeList.size() > 0) {
                        for (File f : removeList) {
                            if (f.isFile()) {
                                FileUtil.deleteSingleFile(f.getAbsolutePath());
                            }
                            if (f.isDirectory()) {
                                FileUtil.deleteDirectory(f.getAbsolutePath());
                            }
                        }
                    }
                    // The record is sent only after the upload succeeds, and the loading view
                    // stays up until submit2Internet finishes.
                    submit2Internet(imaUrl);
                }
            }

            @Override
            public void failure(String message) {
                super.failure(message);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissmissLoading();
            }
        };
        // A retry sends the same part map and file list again, so the compressed files must still
        // exist at that point.
        hbjwDefaultSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(bitmapMap, removeList);
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(bitmapMap).subscribe(hbjwDefaultSubscriber);

    }

    /**
     * Sends the record with the ids, content, picture string and next-contact time held at the
     * moment of the call; a retry re-reads the form fields.
     */
    public void submit2Internet(String photoStr) {
        hashMap.clear();
        Editable text = genjinContent.getText();
        hashMap.put("Id", userId);
        hashMap.put("StatusType", genjinRecoderId);//跟进状态
        hashMap.put("ImportanceType", recoderImportStateId);
        // An empty or null edit text is sent as an empty string rather than null.
        hashMap.put("Content", TextUtils.isEmpty(text) ? "" : text.toString());
        // Holds the semicolon-joined server paths from postFile, or an empty string when there
        // were no photos.
        hashMap.put("Picture", photoStr);
        hashMap.put("NextServiceTime", chosNextTime);
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> hbjwDefaultSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
            @Override
            public void success(HB_JW_PostResultBeanHBJW hbjwPostResultExpandBean) {
                // The toast, refresh event and finish happen only for a non-null result.
                if (hbjwPostResultExpandBean != null) {
                    //返回提交成功
                    HB_JW_ToastUtil.showToast(hbjwPostResultExpandBean.getResult());
                    //通知刷新并返回上一个界面
                    HB_JW_Message selectMessage = new HB_JW_Message();
                    // Other screens subscribed on EventBus to this string refresh their lists; the
                    // screen then closes.
                    selectMessage.setStr("add_or_edit_success");
                    EventBus.getDefault().post(selectMessage);
                    dissmissLoading();
                    finish();
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                dissmissLoading();
            }
        };

        hbjwDefaultSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // The retry passes the same photo string, so the photos are not uploaded again.
                submit2Internet(photoStr);
            }
        });
        HB_JW_RemoteRepository.getInstance().postService(hashMap).subscribe(hbjwDefaultSubscriber);
    }
}
