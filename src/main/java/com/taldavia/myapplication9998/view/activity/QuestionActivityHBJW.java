/*
 * Runs the ask-a-question screen: the user types a title of at most 40 characters and a body of at
 * most 300, attaches up to three photos from the camera or an image picker, and submits.
 * showPhotoList backs the photo grid. While fewer than three photos are attached, the list ends
 * with one placeholder Image tagged "add" that opens the photo menu, and the list edits around the
 * picker, camera and submit remove that tile or restore it. On submit each photo is compressed
 * into a new file and the files go up in one postFile request. The returned names are joined with
 * ";" and sent with the text fields through submit2Internet, and failures go through submitFailed
 * to undo the submit state.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.taldavia.myapplication9998.bean.HB_JW_SubmitQuestionBean;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwadapter.WendaSelectedImageAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.FileUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 问答提问
 *
 */

public class QuestionActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.title_edit)
    public EditText titleEdit;
    @BindView(R.id.title_edittext_text_num)
    public TextView titleEdittextTextNum;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.edittext_text_num)
    public TextView edittextTextNum;
    @BindView(R.id.dynamic_edit)
    public EditText dynamicEdit;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    /**
     * Rebuilt on every tap of the add tile once permissions are granted; the menu's own buttons
     * dismiss it through this field.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Grid data: real images first, then at most one trailing "add" tile when fewer than three are
     * real. The adapter is built on this same list object, so edits here show only after the
     * adapter is refreshed or replaced.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Set by the take-photo button and read back when request 112 returns; imageUri is the form
     * handed to the camera, takePhotoFile the path stored in the new Image.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;
    /**
     * Request code for the camera; onActivityResult matches it with the literal case 112, so the
     * two must stay equal.
     */
    public int TAKE_PHOTO = 112;
    public WendaSelectedImageAdapterHBJW mAdapter;
    /**
     * Both hold trimmed text captured by the sure button before submit runs, and submit2Internet
     * reads them again later without arguments.
     */
    public String questionDes;
    public String titleDes;

    /**
     * Form fields for the question request; submit clears it and submit2Internet fills the same
     * four keys, so a retry overwrites the same entries.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    /**
     * Keeps the title counter and the sure button's color in step with the title text.
     */
    private void initTitleEdit() {
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The counter shows the raw length, so pasting a 45-character title briefly reads
                // 45/40 before the truncation below.
                titleEdittextTextNum.setText(str.length() + "/" + 40);
                if (str.length() > 40) {
                    HB_JW_ToastUtil.showToast("标题字数限制在40字以内");
                    // setText runs this watcher again with the 40-character text, and that pass
                    // redraws the counter and the color, so this pass can return early.
                    titleEdit.setText(str.substring(0, 40));
                    return;
                }
                // Blue marks a title that passes submit's length check, grey one that does not;
                // e.g. "  ab  " trims to 2 and stays grey, matching the four-character floor
                // submit enforces on the trimmed title.
                if (str.trim().length() >= 4) {
                    sure.setTextColor(Color.parseColor("#508cee"));
                } else {
                    sure.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    private void initEdit() {

        dynamicEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int size = str.length();
                // As with the title, truncating to 300 re-enters this watcher, which then shows
                // 300/300.
                edittextTextNum.setText(size + "/" + 300);
                if (size > 300) {
                    HB_JW_ToastUtil.showToast("字数限制在300字以内");
                    dynamicEdit.setText(str.substring(0, 300));
                }
            }
        });
    }

    /**
     * 初始化展示图片
     */
    private void initPhotoRecycle() {
        // The list starts with the add tile alone, so a fresh screen shows one tappable cell.
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);
        // Three columns match the three-photo limit, so a full set fills one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        photoRecycleView.setLayoutManager(gridLayoutManager);
        // The spacing is 1dp converted to pixels for the device's density.
        photoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration((int) HB_JW_TDevice.dipToPx(getResources(), 1f)));

        mAdapter = new WendaSelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        // addIma needs mAdapter, so it must follow the adapter's creation here and after every
        // later replacement of the adapter.
        addIma();

    }

    private void initView() {
        barTitle.setText("编辑提问");

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed texts go into fields because submit and, through postFile's
                // callback, submit2Internet read them later.
                questionDes = dynamicEdit.getText().toString().trim();
                titleDes = titleEdit.getText().toString().trim();
                // Only emptiness is checked here; the four-character minimum is checked in submit.
                if (!TextUtils.isEmpty(titleDes)) {
                    submit();
                } else {
                    HB_JW_ToastUtil.showToast("请输入问题标题!");
                }
            }
        });
    }

    /**
     * Launches this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionActivityHBJW.class);
        context.startActivity(starter);
    }

    /**
     * 提交
     */

    private void submit() {
        // Clearing first drops values from an earlier attempt; the early return below leaves the
        // button clickable and the photo list untouched.
        paramsMap.clear();
        if (titleDes.length() < 4) {
            HB_JW_ToastUtil.showToast("问题标题不少于4个字");
            return;
        }
        // The button stays disabled until submitFailed re-enables it; on success the screen
        // finishes instead.
        sure.setClickable(false);
        showLoading();
        //设置loading的cancelable属性  false为不能退出
        HBJWLoadingView.setCancelable(false);

        //去除add片段
        Iterator iterator_paper = showPhotoList.iterator();
        // After this loop the list holds only real photos, so the indexes below follow the photos'
        // order; submitFailed puts the tile back if a request fails.
        while (iterator_paper.hasNext()) {
            Image path = (Image) iterator_paper.next();
            if (!TextUtils.isEmpty(path.getTag()) && path.getTag().equals("add")) {
                iterator_paper.remove();
            }
        }

        // With no photos the upload is skipped and the question is sent with an empty picture
        // string.
        if (showPhotoList != null && showPhotoList.size() > 0) {
            String path;
            HashMap<String, RequestBody> hashMap = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                //这里对图片进行压缩
                Bitmap bitmap = HB_JW_PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", bitmap + "");
                // A null bitmap does not stop the loop; its index is kept so postFile's failure
                // branch can name the photo, counted from 1.
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Each compressed copy goes to the external storage root and is named by the
                // current millisecond plus its index.
                File file = new File(path, (System.currentTimeMillis() + i) + ".jpg");
                // The returned File is the one put in the request and in deleteList. If the clock
                // reads 1000 for both, photos 0 and 1 are named 1000.jpg and 1001.jpg.
                file = HB_JW_PhotoUtil.getFile(file.getAbsolutePath(), bitmap);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // Each key starts with the field name "file" and carries the file's name after it,
                // so every photo gets its own map entry.
                hashMap.put("file\"; filename=\"" + file.getName(), requestBody);
                deleteList.add(file);
            }
            // postFile uploads all parts in one request and chains to submit2Internet itself.
            postFile(hashMap, deleteList);
        } else {
            submit2Internet("");
        }

    }

    /**
     * Attaches the add-tile click handler to the current adapter, so every new adapter instance
     * needs this call again. A tap asks for storage and camera permissions and opens the bottom
     * menu only when they are granted.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new WendaSelectedImageAdapterHBJW.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    AutoForcePermissionUtils.requestPermissions(QuestionActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    // A new popup is built per tap and stored in the field so the
                                    // three buttons below can dismiss it.
                                    HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(QuestionActivityHBJW.this)
                                            //设置PopupWindow布局
                                            .setOutsideTouchable(true)
                                            .setView(R.layout.pop_photon_view)
                                            //设置背景颜色，取值范围0.0f-1.0f 值越小越暗
                                            .setBackGroundLevel(0.5f)
                                            //设置PopupWindow里的子View点击事件
                                            .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                                @Override
                                                public void getChildView(View view, int layoutResId) {
                                                    //得到子View并设置点击事件
                                                    TextView takePhoto = (TextView) view.findViewById(R.id.take_photo);
                                                    TextView chosePhoto = (TextView) view.findViewById(R.id.chose_photo);
                                                    TextView cacle = (TextView) view.findViewById(R.id.cacle);

                                                    takePhoto.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (HBJWCommonPopupWindow != null) {
                                                                HBJWCommonPopupWindow.dismiss();
                                                            }

                                                            // Without mounted external storage there is nowhere
                                                            // to put the capture file, so the camera is not
                                                            // started.
                                                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                                takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                    imageUri = FileProvider.getUriForFile(QuestionActivityHBJW.this, "com.taldavia.myapplication.fileprovider", takePhotoFile);
                                                                } else {
                                                                    imageUri = Uri.fromFile(takePhotoFile);
                                                                }
                                                                // The result comes back to onActivityResult under
                                                                // TAKE_PHOTO, where takePhotoFile's path becomes a
                                                                // new Image.
                                                                HB_JW_PhotoUtil.takePhoto(QuestionActivityHBJW.this, imageUri, TAKE_PHOTO);
                                                            } else {
                                                                HB_JW_ToastUtil.showToast("存储卡不可用");
                                                            }
                                                        }
                                                    });
                                                    chosePhoto.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (HBJWCommonPopupWindow != null) {
                                                                HBJWCommonPopupWindow.dismiss();
                                                            }
                                                            Intent intent = new Intent(QuestionActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                                                            // max_num 3 is the grid's three-photo limit.
                                                            intent.putExtra("max_num", 3);

                                                            //去除add片段
                                                            Iterator iterator_paper = showPhotoList.iterator();
                                                            // The add tile is removed so the picker receives
                                                            // only real images as the current selection;
                                                            // onActivityResult restores it whether the picker
                                                            // returns OK or not.
                                                            while (iterator_paper.hasNext()) {
                                                                Image path = (Image) iterator_paper.next();
                                                                if (!TextUtils.isEmpty(path.getTag()) && path.getTag().equals("add")) {
                                                                    iterator_paper.remove();
                                                                }
                                                            }

                                                            intent.putParcelableArrayListExtra("selected_images", showPhotoList);
                                                            startActivityForResult(intent, 110);
                                                        }
                                                    });

                                                    cacle.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (HBJWCommonPopupWindow != null) {
                                                                HBJWCommonPopupWindow.dismiss();
                                                            }
                                                        }
                                                    });

                                                }
                                            })
                                            .create();
                                    //popupWindow弹出框
                                    if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                                        // Anchored to the root layout and shown at its bottom
                                        // edge.
                                        HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                                    }
                                }

                                @Override
                                public void onPermissionDenied() {
                                    HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                                }
                            }
                            , Manifest.permission.READ_EXTERNAL_STORAGE
                            // submit writes its compressed copies to the storage root, which needs
                            // the write permission up to Android 9 only.
                            , Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA);
                }
            });
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 解析返回的数据
        if (resultCode == Activity.RESULT_OK) {
            // Request 110 replaces the list with the picker's result; request 112 inserts one
            // captured photo.
            switch (requestCode) {
                case 110:
                    if (data != null) {
                        // The picker's result replaces the whole list, so earlier photos remain
                        // only if the picker returned them.
                        ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                        for (final Image item : images) {
                            HB_JW_LogUtil.e("image==", item.getFolderName() + "--------" + item.getPath() + "=====" + item.getThumbPath());
                        }

                        //不足三张时补上add片段
                        if (images.size() < 3) {
                            // Under three photos the add tile goes at the end again; e.g. two
                            // returned images become [img, img, add], while three stay as they
                            // are.
                            Image image = new Image();
                            image.setTag("add");
                            image.setPath("");
                            image.setSelect(false);
                            images.add(images.size(), image);
                        }

                        showPhotoList.clear();
                        showPhotoList.addAll(images);
                        // A new adapter is set instead of refreshing the old one, and addIma
                        // follows so the new adapter has the click handler.
                        mAdapter = new WendaSelectedImageAdapterHBJW(QuestionActivityHBJW.this, showPhotoList, R.layout.selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                        addIma();
                    }
                    break;

                case 112:
                    // imageUri is only set by the take-photo button, so null here means no capture
                    // was started from this activity instance.
                    if (imageUri != null) {
                        Image image = new Image();
                        image.setSelect(true);
                        image.setPath(takePhotoFile.getAbsolutePath());
                        if (showPhotoList != null) {
                            // The size counts the add tile as well as real photos.
                            if (showPhotoList.size() > 3) {
                                HB_JW_ToastUtil.showToast("最多支持三张图片");
                                return;
                            }

                            // With three entries the last is the add tile, which is dropped so the
                            // new photo takes its place: [a, b, add] becomes [a, b, c] and no add
                            // tile remains.
                            if (showPhotoList.size() == 3) {
                                //去除add片段
                                Iterator iterator_paper = showPhotoList.iterator();
                                while (iterator_paper.hasNext()) {
                                    Image path = (Image) iterator_paper.next();
                                    if (!TextUtils.isEmpty(path.getTag()) && path.getTag().equals("add")) {
                                        iterator_paper.remove();
                                    }
                                }
                                showPhotoList.add(showPhotoList.size(), image);
                            } else {
                                // Otherwise the photo goes just before the trailing add tile: [a,
                                // add] becomes [a, c, add].
                                showPhotoList.add(showPhotoList.size() - 1, image);
                            }

                            mAdapter = new WendaSelectedImageAdapterHBJW(QuestionActivityHBJW.this, showPhotoList, R.layout.selected_image_item);
                            photoRecycleView.setAdapter(mAdapter);
                        } else {
                            HB_JW_LogUtil.e("toaaof", showPhotoList.toString());
                        }
                        addIma();
                    }
                    break;


                default:
                    break;
            }
        } else {
            // Only the picker path removed the add tile before leaving, so only 110 is repaired
            // here; a cancelled camera leaves the list as it was. When fewer than three photos
            // remain the tile returns, e.g. [a, b] becomes [a, b, add].
            switch (requestCode){
                case 110:

                    //去除add片段
                    Iterator iterator_paper = showPhotoList.iterator();
                    while (iterator_paper.hasNext()) {
                        Image path = (Image) iterator_paper.next();
                        if (!TextUtils.isEmpty(path.getTag()) && path.getTag().equals("add")) {
                            iterator_paper.remove();
                        }
                    }
                    if (showPhotoList.size() < 3) {
                        Image image = new Image();
                        image.setTag("add");
                        image.setPath("");
                        image.setSelect(false);
                        showPhotoList.add(image);
                    }
                    mAdapter = new WendaSelectedImageAdapterHBJW(QuestionActivityHBJW.this, showPhotoList, R.layout.selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();
                    break;

                    default:
                        break;

            }
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        initView();
        initTitleEdit();
        initEdit();
        // Among these calls, only initPhotoRecycle's order is fixed: it creates mAdapter before
        // addIma reads it.
        initPhotoRecycle();
    }

    /**
     * 0-based positions, counted after the add tile is removed, of photos whose compression
     * returned null; each submit that has photos rebuilds it.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();

    /**
     * After a failed upload or submit: closes the loading view, enables the button again and puts
     * back the add tile.
     */
    private void submitFailed() {
        dissmissLoading();
        sure.setClickable(true);
        // The tile is added only under three photos and only if the last entry is not already the
        // tile: [a, b] becomes [a, b, add], while [a, b, c] stays.
        if (showPhotoList.size() < 3 && (showPhotoList.isEmpty()
                || !"add".equals(showPhotoList.get(showPhotoList.size() - 1).getTag()))) {
            Image image = new Image();
            image.setTag("add");
            image.setPath("");
            image.setSelect(false);
            showPhotoList.add(image);
        }
        // The existing adapter is refreshed rather than replaced, so its click handler stays
        // attached and no new addIma call is needed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads every compressed photo in one request. On success it deletes the local copies and
     * passes the returned names to submit2Internet; otherwise it undoes the submit state.
     */
    public void postFile(final HashMap<String, RequestBody> parts, final List<File> deleteList) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> postFileSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean data) {
                HB_JW_PostFileBean.ResultBean result = data.getResult();
                String pics = "";
                // Names are joined with ";" and no trailing separator: returned names a.jpg and
                // b.jpg give "a.jpg;b.jpg".
                if (result != null && data.getResult().getFiles() != null) {
                    for (int i = 0; i < data.getResult().getFiles().size(); i++) {
                        if (i == data.getResult().getFiles().size() - 1) {
                            pics = pics + data.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            pics = pics + data.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }

                    // The compressed copies exist only for this upload, so they are removed before
                    // the question is sent.
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File file : deleteList) {
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            }

                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                            }
                        }
                    }
                    submit2Internet(pics);
                } else {
                    // A response without files is treated as a rejected photo; positions are
                    // 1-based and concatenated with no separator, so nullBitmapList [0, 2] gives
                    // "13".
                    String nullStr = "";
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {

                        for (Integer integer : nullBitmapList) {
                            nullStr = nullStr + (integer + 1);
                        }
                    }
                    submitFailed();
                    HB_JW_ToastUtil.showToast("不支持第" + nullStr + "张照片");
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                submitFailed();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                submitFailed();
            }
        };

        // A retry reuses the same parts and deleteList, so the compressed files must still be on
        // disk when it runs.
        postFileSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(parts, deleteList);
            }
        });

        // subscribeWith starts the request; results arrive in the subscriber's success, failure or
        // onError.
        HB_JW_RemoteRepository.getInstance().postFile(parts).subscribeWith(postFileSubscriber);
    }

    /**
     * Sends the question with photoStr as the picture field: either the ";"-joined upload names or
     * an empty string when no photos were attached.
     */
    public void submit2Internet(final String photoStr) {
        // The category id is whatever integer was last stored in shared preferences under
        // CATEGORIES_ID.
        paramsMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Title", titleDes);
        paramsMap.put("Content", questionDes);
        paramsMap.put("PicTure", photoStr);
        HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitQuestionBean> usersubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitQuestionBean>() {
            @Override
            public void success(HB_JW_SubmitQuestionBean data) {
                if (data != null) {
                    HB_JW_ToastUtil.showToast(data.getMsg());
                    // The screen finishes before the "submit_success" message is posted through
                    // EventBus.
                    finish();
                    HB_JW_Message message = new HB_JW_Message();
                    message.setStr("submit_success");
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                submitFailed();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                submitFailed();
            }
        };
        // A retry repeats this call with the same photoStr, refilling paramsMap with the same four
        // keys.
        usersubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photoStr);
            }
        });
        HB_JW_RemoteRepository.getInstance().submitQuestion(paramsMap).subscribeWith(usersubscriber);
    }
}
