/*
 * Lets the user answer one question: it loads the question's title, first picture, answer count
 * and hit count, then collects answer text and up to three photos from the camera or a picker and
 * submits them. showPhotoList drives the photo grid and keeps a trailing placeholder tagged "add"
 * while it holds fewer than three images. That placeholder is stripped before the picker is
 * launched and before upload, and put back afterwards. Submission runs in two steps: submit
 * compresses each photo to a temporary file and postFile uploads them. submit2Internet then sends
 * the text with the semicolon-joined server paths, and the failure callbacks restore the screen
 * through submitFailed.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.utils.HB_JW_TDevice;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitAnswerBean;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwadapter.WendaSelectedImageAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.FileUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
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
 * 类描述：回答问题的页面
 */
public class WriteAnswerActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;
    @BindView(R.id.edittext_text_num)
    public TextView edittextTextNum;
    @BindView(R.id.dynamic_edit)
    public EditText dynamicEdit;
    @BindView(R.id.question_ima)
    public ImageView questionIma;
    @BindView(R.id.question_title)
    public TextView questionTitle;
    @BindView(R.id.answer_num)
    public TextView answerNum;
    @BindView(R.id.hit_num)
    public TextView hitNum;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.question_line)
    public LinearLayout questionLine;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Question id taken from the "id" extra set by start; it is -1 when the extra is missing and
     * is sent as questionId on submit.
     */
    public int id;
    /**
     * Backing list of the photo grid: at most three chosen images, followed by one "add"
     * placeholder (empty path, unselected) while there are fewer than three.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    /**
     * Replaced by a new adapter after most list changes, so addIma must run again each time to
     * attach the add-tile click listener to the new instance.
     */
    public WendaSelectedImageAdapterHBJW mAdapter;
    /**
     * imageUri and takePhotoFile are set when the take-photo option is tapped and read in
     * onActivityResult; imageUri gates the camera branch and takePhotoFile supplies the new
     * entry's path.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;
    /**
     * Request code for the camera capture; the picker uses the literal 110 instead.
     */
    public int TAKE_PHOTO = 112;
    /**
     * Rebuilt on every granted add-tile tap, and dismissed by each of its three options.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Zero-based positions of photos whose compression returned null during the last submit; they
     * are reported 1-based if the upload returns no files.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();
    /**
     * Trimmed answer text captured when the done button is tapped, then read by submit and
     * submit2Internet.
     */
    public String answerDes;

    /**
     * Opens this screen for the given question id, passed as the "id" int extra.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, WriteAnswerActivityHBJW.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_write_answer;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        id = getIntent().getIntExtra("id", -1);
        // The views are set up first, and initPhotoRecycle creates the first adapter with its
        // placeholder; getQuestionDetail runs last because it needs id.
        initView();
        initEdit();
        initPhotoRecycle();
        getQuestionDetail();
    }

    /**
     * Fetches the question by id and fills the header; a null response leaves the header as laid
     * out.
     */
    private void getQuestionDetail() {
        HB_JW_RemoteRepository.getInstance().getQuestionDetail(id).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_QuestionDetailBean>() {
            @Override
            public void success(HB_JW_QuestionDetailBean hb_jw_questionDetailBean) {
                if (hb_jw_questionDetailBean != null) {
                    showQuestionDetail(hb_jw_questionDetailBean);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK counts as cancelled.
        if (resultCode == RESULT_OK) {
            // Picker result (request 110): the returned list replaces showPhotoList entirely
            // instead of being merged with it.
            if (requestCode == 110) {
                if (data != null) {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    for (Image image : images) {
                        HB_JW_LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                    }
                    // The placeholder is re-added only when fewer than three images came back: two
                    // images give [a, b, add], while three give no placeholder.
                    if (images.size()<3) {
                        Image ima=new Image();
                        ima.setTag("add");
                        ima.setPath("");
                        ima.setSelect(false);
                        images.add(images.size(),ima);

                    }
                    showPhotoList.clear();
                    showPhotoList.addAll(images);
                    // A fresh adapter is created here, so addIma follows to hook the add tile's
                    // listener onto it.
                    mAdapter = new WendaSelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();
                }
            } else if (requestCode == TAKE_PHOTO) {
                // Camera result: the new entry is marked selected and takes its path from the file
                // created when the take-photo option was tapped.
                if (imageUri != null) {
                    Image takePhotoImage = new Image();
                    takePhotoImage.setSelect(true);
                    takePhotoImage.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        if (showPhotoList.size() > 3) {
                            HB_JW_ToastUtil.showToast("最多支持三张图片");
                            return;
                        }
                        // With three entries, the last one is the placeholder: it is removed and
                        // the photo appended, so [a, b, add] becomes [a, b, photo] with no
                        // placeholder, because the limit is reached.
                        if (showPhotoList.size() == 3) {
                            Iterator<Image> it = showPhotoList.iterator();
                            while (it.hasNext()) {
                                Image i = it.next();
                                if (!TextUtils.isEmpty(i.getTag()) && i.getTag().equals("add")) {
                                    it.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), takePhotoImage);
                        } else {
                            // With fewer than three entries, the photo is inserted just before the
                            // trailing placeholder, so [a, add] becomes [a, photo, add].
                            showPhotoList.add(showPhotoList.size()-1, takePhotoImage);
                        }
                        mAdapter = new WendaSelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        HB_JW_LogUtil.e("toaaof",showPhotoList.toString());
                    }
                    addIma();
                }
            }
        } else if (requestCode==110) {
            // Picker closed without OK: chosePhoto removed the placeholder before launching it, so
            // one is put back here when fewer than three images remain.
            Iterator<Image> it = showPhotoList.iterator();
            while (it.hasNext()) {
                Image i = it.next();
                if (!TextUtils.isEmpty(i.getTag()) && i.getTag().equals("add")) {
                    it.remove();
                }
            }
            if (showPhotoList.size()<3) {
                Image ima=new Image();
                ima.setTag("add");
                ima.setPath("");
                ima.setSelect(false);
                showPhotoList.add(ima);
            }
            mAdapter = new WendaSelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);
            photoRecycleView.setAdapter(mAdapter);
            addIma();
        }
    }

    /**
     * 点击添加按钮事件
     */
    public void addIma() {
        // Does nothing until an adapter exists. Each add-tile tap first requests storage and
        // camera permissions, and only on a grant is the bottom popup with take-photo,
        // choose-photo and cancel built and shown.
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new WendaSelectedImageAdapterHBJW.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    AutoForcePermissionUtils.requestPermissions(WriteAnswerActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // The popup is recreated on every grant at half background level, and
                            // it closes on an outside touch.
                            HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(WriteAnswerActivityHBJW.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView takePhoto = view.findViewById(R.id.take_photo);
                                            TextView chosePhoto = view.findViewById(R.id.chose_photo);
                                            TextView cacle = view.findViewById(R.id.cacle);
                                            takePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                    // The capture target lives on external storage, so
                                                    // the camera is launched only when that storage is
                                                    // mounted.
                                                    if (Environment.getExternalStorageState().equals(
                                                            Environment.MEDIA_MOUNTED)) {
                                                        takePhotoFile = new File(Environment
                                                                .getExternalStorageDirectory(),
                                                                System.currentTimeMillis() + ".jpg");
                                                        // 从文件中创建uri
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(WriteAnswerActivityHBJW.this, "com.taldavia.myapplication.fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);// 获取图片的路径：
                                                        }
                                                        // The capture result returns to onActivityResult
                                                        // under TAKE_PHOTO.
                                                        HB_JW_PhotoUtil.takePhoto(WriteAnswerActivityHBJW.this, imageUri, TAKE_PHOTO);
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
                                                    Intent intent = new Intent(WriteAnswerActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                                                    // Caps the picker at three and hands it the current
                                                    // selection with the placeholders removed; the
                                                    // result arrives under request 110.
                                                    intent.putExtra("max_num",3);
                                                    Iterator<Image> it = showPhotoList.iterator();
                                                    while (it.hasNext()) {
                                                        Image i = it.next();
                                                        if (!TextUtils.isEmpty(i.getTag()) && i.getTag().equals("add")) {
                                                            it.remove();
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
                                    }).create();
                            // Shown at the bottom of the root layout, and not shown again if it is
                            // already on screen.
                            if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                                HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                            // submit writes its compressed copies to the storage root, which needs
                            // the write permission up to Android 9 only.
                            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA);
                }
            });
        }
    }

    /**
     * 初始化图片展示
     */
    private void initPhotoRecycle() {
        // The grid starts with only the placeholder, so the first tap on it opens the photo
        // options.
        showPhotoList.clear();
        Image ima= new Image();
        ima.setTag("add");
        ima.setPath("");
        ima.setSelect(false);
        showPhotoList.add(ima);
        // Three columns match the three-photo limit; the decoration spaces items by 1 dp converted
        // to pixels.
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration((int) HB_JW_TDevice.dipToPx(getResources(), 1)));
        mAdapter = new WendaSelectedImageAdapterHBJW(WriteAnswerActivityHBJW.this, showPhotoList, R.layout.selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        addIma();
    }

    /**
     * 初始化输入内容的监听器
     */
    private void initEdit() {
        dynamicEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The done button is clickable and recolored only while the trimmed text is longer
                // than five characters: "abcde" leaves it grey and disabled, while "abcdef"
                // enables it.
                if (editable.toString().trim().length() > 5) {
                    barEdit.setClickable(true);
                    barEdit.setTextColor(Color.parseColor("#508cee"));
                } else {
                    barEdit.setClickable(false);
                    barEdit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * Sets the bar's title and done-button texts, and starts the button in the same grey used when
     * the text is too short.
     */
    private void initView() {
        barTitle.setText("回答问题");
        barEdit.setText("完成");
        barEdit.setTextColor(Color.parseColor("#999999"));
        barEdit.setTextSize(15);
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barBack.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first picture is shown, and it is loaded only when its URL is non-empty; with no
     * pictures the image view is removed from the layout. The counts get their labels appended, so
     * 12 answers reads "12回答".
     */
    private void showQuestionDetail(HB_JW_QuestionDetailBean hb_jw_questionDetailBean) {
        HB_JW_QuestionDetailBean.ResultBean resultBean = hb_jw_questionDetailBean.getResult();
        List<String> picture = resultBean.getListPicTure();
        String title = resultBean.getTitle();
        int answerCount = resultBean.getAnswerCount();
        int hits = resultBean.getHits();
        String addTime = resultBean.getAddTime();
        if (picture != null && picture.size() > 0) {
            questionIma.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(picture.get(0))) {
                HB_JW_GlideUtil.loadImage(this, picture.get(0), questionIma);
            }
        } else {
            questionIma.setVisibility(View.GONE);
        }
        questionTitle.setText(title);
        answerNum.setText(answerCount + "回答");
        hitNum.setText(hits + "热度");
        time.setText(addTime);
    }

    @OnClick({R.id.bar_back, R.id.bar_edit, R.id.question_line})
    public void onViewClicked(View view) {
        // Back and the question header both leave the screen, and the header hides the soft
        // keyboard first; done captures the trimmed text and stops before submit when it is empty.
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.bar_edit:
                answerDes = dynamicEdit.getText().toString().trim();
                if (TextUtils.isEmpty(answerDes)) {
                    HB_JW_ToastUtil.showToast("请输入你的答案!");
                    return;
                }
                submit();
                break;
            case R.id.question_line:
                if (HB_JW_KeyboardUtil.isSoftInputShow(this)) {
                    HB_JW_KeyboardUtil.hideSoftInput(this);
                }
                onBackPressed();
                break;
        }
    }

    /**
     * 点击完成，进行发布
     */
    private void submit() {
        paramsMap.clear();
        // A trimmed answer shorter than five characters is rejected here, so exactly five
        // characters passes.
        if (answerDes.length() < 5) {
            HB_JW_ToastUtil.showToast("答案内容过短");
            return;
        }
        // The button is disabled and the loading view made non-cancelable to keep a second tap
        // from resending while the upload runs; submitFailed undoes both.
        barEdit.setClickable(false);
        showLoading();
        HBJWLoadingView.setCancelable(false);
        // Placeholders are stripped so that only real photos are compressed and uploaded;
        // submitFailed restores one if there is room.
        Iterator<Image> it = showPhotoList.iterator();
        while (it.hasNext()) {
            Image i = it.next();
            if (!TextUtils.isEmpty(i.getTag()) && i.getTag().equals("add")) {
                it.remove();
            }
        }
        if (showPhotoList != null && showPhotoList.size() > 0) {
            HashMap<String, RequestBody> params = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                // Each photo is scaled by sizeCompres with bounds 480 and 800, and a null result
                // records its index so a later failure can name the photo.
                Bitmap bitmap = HB_JW_PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", bitmap + "");
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Each compressed copy is written under external storage with a
                // millisecond-timestamp-plus-index name and later deleted after a successful upload.
                File pictureFile = new File(filePath, (System.currentTimeMillis() + i) + ".jpg");
                filePath = pictureFile.getAbsolutePath();
                // getFile writes the bitmap to that path and returns the file, which is both sent
                // and queued in deleteList.
                File file = HB_JW_PhotoUtil.getFile(filePath, bitmap);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The map key embeds the file name after the part name file, so each photo travels
                // as its own part carrying its own file name.
                params.put("file\"; filename=\"" + file.getName(), body);
                deleteList.add(file);
            }
            // All photos go up in one upload; with none left, the answer is sent at once with an
            // empty picture string.
            postFile(params, deleteList);
        } else {
            submit2Internet("");
        }
    }
    /**
     * After a failed upload or submit: closes the loading view, enables the button again and puts
     * back the add tile.
     */
    private void submitFailed() {
        dissmissLoading();
        barEdit.setClickable(true);
        // The placeholder is re-added only when there is room and the last entry is not already
        // one: [a, b] becomes [a, b, add], while [a, b, c] is left alone.
        if (showPhotoList.size() < 3 && (showPhotoList.isEmpty()
                || !"add".equals(showPhotoList.get(showPhotoList.size() - 1).getTag()))) {
            Image ima = new Image();
            ima.setTag("add");
            ima.setPath("");
            ima.setSelect(false);
            showPhotoList.add(ima);
        }
        // The same adapter is notified rather than replaced, so the listener attached by addIma
        // stays in place.
        mAdapter.notifyDataSetChanged();
    }
    //上传图片
    public void postFile(HashMap<String, RequestBody> params, List<File> deleteList) {
        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {

            @Override
            public void success(HB_JW_PostFileBean hb_jw_postFileBean) {
                HB_JW_PostFileBean.ResultBean result = hb_jw_postFileBean.getResult();
                String photoidstr = "";
                // When files come back, their server paths are joined with semicolons (x and y
                // give "x;y"), the temporary copies are deleted, and the answer is submitted with
                // that string.
                if (result != null && hb_jw_postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < hb_jw_postFileBean.getResult().getFiles().size(); i++) {
                        if (i == hb_jw_postFileBean.getResult().getFiles().size() - 1) {
                            photoidstr = photoidstr + hb_jw_postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            photoidstr = photoidstr + hb_jw_postFileBean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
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
                    submit2Internet(photoidstr);
                } else {
                    // With no file list, the 1-based positions of photos that failed to compress
                    // are concatenated without separators for the toast, so positions 0 and 2 give
                    // "13".
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (int i : nullBitmapList) {
                            photoidstr = photoidstr + (i + 1);
                        }
                    }
                    submitFailed();
                    HB_JW_ToastUtil.showToast("不支持第" + photoidstr + "张照片");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors and server failures both restore the button, loading view and
                // placeholder through submitFailed.
                super.onError(e);
                submitFailed();
            }

            @Override
            public void failure(String str) {
                super.failure(str);
                submitFailed();
            }
        };
        // A retry resends the same parts and keeps the same files queued for deletion.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(params, deleteList);
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(params).subscribeWith(subscriber);
    }
    @SuppressLint("CheckResult")
    public void submit2Internet(String photoidstr) {
        // A new map is built on every call; categoryIteamId is the int stored under CATEGORIES_ID,
        // and picture is empty when no photos were sent.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("questionId", id);
        paramsMap.put("content", answerDes);
        paramsMap.put("picture", photoidstr);
        HB_JW_DefaultDisposableSubscriber subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_SubmitAnswerBean>() {

            @Override
            public void success(HB_JW_SubmitAnswerBean bean) {
                // On success the server message is shown, the screen closes, and an HB_JW_Message
                // carrying "answer_success" is posted on the default EventBus for its subscribers.
                if (bean != null) {
                    HB_JW_ToastUtil.showToast(bean.getMsg());
                    finish();
                    dissmissLoading();
                    HB_JW_Message msg = new HB_JW_Message();
                    msg.setStr("answer_success");
                    EventBus.getDefault().post(msg);
                }
            }

            @Override
            public void failure(String str) {
                super.failure(str);
                submitFailed();
            }
        };
        // A retry resubmits with the same path string and does not upload the photos again.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                submit2Internet(photoidstr);
            }
        });
        HB_JW_RemoteRepository.getInstance().submitAnswer(paramsMap).subscribeWith(subscriber);
    }
}
