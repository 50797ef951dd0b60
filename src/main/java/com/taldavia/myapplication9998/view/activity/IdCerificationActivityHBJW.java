/*
 * Collects the data for an identity-certification request: a role picked in a dialog, three images
 * (the business-certification image and the zheng and fan ID-card images), a contact number and a
 * company name. Each image comes from the camera or the album, and the request code tells
 * onActivityResult which slot to fill. That slot's local file is then shown in its ImageView and
 * uploaded at once, and the server path from the upload response is kept in the slot's NetStr
 * field. Submitting requires all three server paths and both text fields to be non-empty, then
 * posts them with the role type and a stored category id. On success the screen closes and
 * broadcasts an event.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.PopUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class IdCerificationActivityHBJW extends HB_JW_BaseActivity {
    /**
     * Request codes handed to HB_JW_PhotoUtil and read back in onActivityResult, one take and one
     * chose code per image slot; onActivityResult tells the slots apart only by these values, so
     * all six must stay distinct.
     */
    public static final int TAKE_PHOTO_FOR_YINGYEZHIZHAO = 100;
    public static final int CHOSE_PHOTO_FOR_YINGYEZHIZHAO = 101;
    public static final int TAKE_PHOTO_FOR_IDCARD_ZHENG = 102;
    public static final int CHOSE_PHOTO_FOR_IDCARD_ZHENG = 103;
    public static final int TAKE_PHOTO_FOR_IDCARD_FAN = 104;
    public static final int CHOSE_PHOTO_FOR_IDCARD_FAN = 105;
    /**
     * Filled by the generated _ViewBinding class; these fields are null before binding and again
     * after unbind.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.id_name_text)
    public TextView idNameText;
    @BindView(R.id.id_name_rela)
    public RelativeLayout idNameRela;
    @BindView(R.id.business_cerification_ima)
    public ImageView businessCerificationIma;
    @BindView(R.id.id_card_fan_ima)
    public ImageView idCardFanIma;
    @BindView(R.id.id_card_zheng_ima)
    public ImageView idCardZhengIma;
    @BindView(R.id.concate_num)
    public EditText concateNum;
    @BindView(R.id.sure_submit)
    public TextView sureSubmit;
    @BindView(R.id.company_name)
    public EditText companyNameEdit;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Kept as a field because the item listener is created before the dialog exists and must still
     * be able to dismiss it.
     */
    public AlertDialog alertDialog;
    /**
     * chechId is the checked dialog row (0 or 1) and type is the value sent to the server (1 or
     * 2); the dialog listener always changes the two together.
     */
    public int chechId = 0;
    public int type = 1;//1是经销商，2是厂家
    /**
     * Local paths of the three images, set in onActivityResult and read by the post methods each
     * time they run, retries included.
     */
    public String businessCerificationPath = "";
    public String idcartZhengPath = "";
    public String idcartFanPath = "";
    /**
     * File and Uri of each camera capture, stored in take before the camera opens because the
     * camera result carries no path; onActivityResult reads the File back to find the photo.
     */
    public File businessCerificationFile;
    public Uri businessCerificationImageUri;
    public File idcartZhengFile;
    public Uri idcartZhengImageUri;
    public File idcartFanFile;
    public Uri idcartFanImageUri;
    /**
     * Request body for submit, reused across calls.
     */
    public HashMap<String,Object>hashMap=new HashMap<>();

    /**
     * Starts the screen without extras, so the form always opens empty with the first role row
     * selected.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,IdCerificationActivityHBJW.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_id_cerification;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // barBack and barTitle are used right after super.onCreate, so the base class must already
        // have set the layout and bound the views by then.
        super.onCreate(savedInstanceState);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("身份认证");
        // The back arrow only finishes; nothing typed or uploaded is kept.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Bound by the _ViewBinding class to five views, and the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.id_name_rela, R.id.business_cerification_ima, R.id.id_card_fan_ima, R.id.id_card_zheng_ima, R.id.sure_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_name_rela:
                // The dialog opens with chechId pre-checked. Picking the second row sets chechId
                // 1, type 2 and that row's label, so reopening shows the same row checked.
                // Cancelling leaves all three as they were.
                alertDialog = new AlertDialog.Builder(this)
                        .setSingleChoiceItems(new String[]{"经销商", "厂家"}, chechId, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                switch (i) {
                                    case 0:
                                        chechId = 0;
                                        type = 1;//1是经销商，2是厂家
                                        idNameText.setText("经销商");
                                        alertDialog.dismiss();
                                        break;
                                    case 1:
                                        chechId = 1;
                                        type = 2;//1是经销商，2是厂家
                                        idNameText.setText("厂家");
                                        alertDialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).setCancelable(true).create();
                alertDialog.show();
                break;
            case R.id.business_cerification_ima:
                // All three image views open the same capture popup. The index picks the slot: 0
                // for the business-certification image, 2 for zheng, 1 for fan, matching the
                // mapping used in take and chose.
                PopUtil.getInstance().showCapturePop(this, main, new PopUtil.PopCameraClickListener() {
                    @Override
                    public void takePhoto() {
                        take(0);
                    }

                    @Override
                    public void chosePhoto() {
                        chose(0);
                    }
                });
                break;
            case R.id.id_card_zheng_ima:
                PopUtil.getInstance().showCapturePop(this, main, new PopUtil.PopCameraClickListener() {
                    @Override
                    public void takePhoto() {
                        take(2);
                    }

                    @Override
                    public void chosePhoto() {
                        chose(2);
                    }
                });

                break;
            case R.id.id_card_fan_ima:
                PopUtil.getInstance().showCapturePop(this, main, new PopUtil.PopCameraClickListener() {
                    @Override
                    public void takePhoto() {
                        take(1);
                    }

                    @Override
                    public void chosePhoto() {
                        chose(1);
                    }
                });
                break;
            case R.id.sure_submit:
                // These checks read server paths, not local ones, so submit is refused until each
                // upload has returned a file. An image still uploading, or whose upload gave no
                // file, counts as missing.
                if (TextUtils.isEmpty(businessCerificationNetStr)){
                    HB_JW_ToastUtil.showToast("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(idcartZhengNetStr)){
                    HB_JW_ToastUtil.showToast("请上传身份证信息面");
                    return;
                }
                if (TextUtils.isEmpty(idcartFanNetStr)){
                    HB_JW_ToastUtil.showToast("请上传身份证国徽面");
                    return;
                }
                // Only emptiness is checked, so input made of spaces passes.
                contactNumStr=concateNum.getText().toString();
                if (TextUtils.isEmpty(contactNumStr)){
                    HB_JW_ToastUtil.showToast("请输入联系电话号码");
                    return;
                }
                companyNameStr=companyNameEdit.getText().toString();
                if (TextUtils.isEmpty(companyNameStr)){
                    HB_JW_ToastUtil.showToast("请输入公司名称");
                    return;
                }
                submit();
                break;
        }
    }
    /**
     * Filled from the inputs during validation, just before submit reads them.
     */
    public String companyNameStr;
    public String contactNumStr;

    /**
     * Builds the body from the validated fields: Type goes as an Integer 1 or 2, the images go as
     * server paths, and CategoryIteam is read from SPUtil under CATEGORIES_ID.
     */
    private void submit(){
        // Cleared because the map is a shared field; every key is written again below.
        hashMap.clear();
        hashMap.put("Name",companyNameStr);
        hashMap.put("Type",type);
        hashMap.put("BusinessLicensePic",businessCerificationNetStr);
        hashMap.put("IDCardPic_Positive",idcartZhengNetStr);
        hashMap.put("IDCardPic_Back",idcartFanNetStr);
        hashMap.put("Phone",contactNumStr);
        hashMap.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));

        HB_JW_RemoteRepository.getInstance().postMemberRole(hashMap).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
            @Override
            public void success(HB_JW_PostResultBeanHBJW resultBean) {
                // On success the server's result text is shown, the screen finishes, and an
                // HB_JW_Message carrying post_role_success is posted on the default EventBus so
                // that registered subscribers can react.
                HB_JW_ToastUtil.showToast(resultBean.getResult());
                finish();
                HB_JW_Message message=new HB_JW_Message();
                message.setStr("post_role_success");
                EventBus.getDefault().post(message);
            }
        });


    }
    /**
     * Asks for storage permission and, once it is granted, opens the album with the slot's chose
     * code: 0 gives CHOSE_PHOTO_FOR_YINGYEZHIZHAO, 1 gives CHOSE_PHOTO_FOR_IDCARD_FAN, any other
     * value gives CHOSE_PHOTO_FOR_IDCARD_ZHENG. A denial does nothing.
     */
    public void chose(int index) {
        AutoForcePermissionUtils.requestPermissions(IdCerificationActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
                HB_JW_PhotoUtil.openAlbum(IdCerificationActivityHBJW.this, index == 0 ? CHOSE_PHOTO_FOR_YINGYEZHIZHAO : index == 1 ? CHOSE_PHOTO_FOR_IDCARD_FAN : CHOSE_PHOTO_FOR_IDCARD_ZHENG);
            }

            @Override
            public void onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_FOR_YINGYEZHIZHAO:
                    // The camera wrote into the file chosen in take, so the path comes from the
                    // stored File rather than from data.
                    businessCerificationPath = businessCerificationFile.getAbsolutePath();
                    HB_JW_GlideUtil.loadImage(this, businessCerificationPath, businessCerificationIma);
                    postBusiness();
                    break;
                case CHOSE_PHOTO_FOR_YINGYEZHIZHAO:
                    // An album result carries the picked content Uri in data, and getPath turns it
                    // into a file path for decoding and upload. A null data is ignored and the
                    // slot stays unchanged.
                    if (data != null) {
                        businessCerificationPath = HB_JW_PhotoUtil.getPath(IdCerificationActivityHBJW.this, data.getData());
                        HB_JW_GlideUtil.loadImage(IdCerificationActivityHBJW.this, businessCerificationPath, businessCerificationIma);
                        postBusiness();
                    }
                    break;

                case TAKE_PHOTO_FOR_IDCARD_ZHENG:
                    idcartZhengPath = idcartZhengFile.getAbsolutePath();
                    HB_JW_GlideUtil.loadImage(this, idcartZhengPath, idCardZhengIma);
                    postidcardZheng();

                    break;
                case CHOSE_PHOTO_FOR_IDCARD_ZHENG:
                    if (data != null) {
                        idcartZhengPath = HB_JW_PhotoUtil.getPath(IdCerificationActivityHBJW.this, data.getData());
                        HB_JW_GlideUtil.loadImage(IdCerificationActivityHBJW.this, idcartZhengPath, idCardZhengIma);
                        postidcardZheng();
                    }
                    break;
                case TAKE_PHOTO_FOR_IDCARD_FAN:
                    idcartFanPath = idcartFanFile.getAbsolutePath();
                    HB_JW_GlideUtil.loadImage(this, idcartFanPath, idCardFanIma);
                    postidcardFan();
                    break;
                case CHOSE_PHOTO_FOR_IDCARD_FAN:
                    if (data != null) {
                        idcartFanPath = HB_JW_PhotoUtil.getPath(IdCerificationActivityHBJW.this, data.getData());
                        HB_JW_GlideUtil.loadImage(IdCerificationActivityHBJW.this, idcartFanPath, idCardFanIma);
                        postidcardFan();
                    }
                    break;
            }

        }

    }

    /**
     * Server paths returned by the uploads. Each stays null until its slot's first upload returns
     * a file, and the submit button checks all three.
     */
    public String businessCerificationNetStr;
    public String idcartZhengNetStr;
    public String idcartFanNetStr;
    /**
     * Decodes the local image, lets HB_JW_PhotoUtil produce the File to send, and uploads it as
     * one part. The success handler keeps the first returned file's CurPathName. A null body, a
     * null result or an empty file list leaves businessCerificationNetStr as it was.
     */
    private void postBusiness(){
        Bitmap bitmap = BitmapFactory.decodeFile(businessCerificationPath);
        File file = HB_JW_PhotoUtil.getFile(businessCerificationPath,bitmap);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
        HashMap<String, RequestBody> map = new HashMap<>();
        // The key closes the part-name quote and adds a filename. For abc.jpg the key reads file";
        // filename="abc.jpg, which becomes name="file"; filename="abc.jpg" once it is wrapped in
        // quotes as a part name.
        map.put("file\"; filename=\"" + file.getName(), requestFile);
        HB_JW_DefaultDisposableSubscriber subscriber=new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean postFileBean) {
                if (postFileBean!=null){
                    HB_JW_PostFileBean.ResultBean result=postFileBean.getResult();
                    if (result!=null){
                        List<HB_JW_PostFileBean.ResultBean.FilesBean>filesBeanList=result.getFiles();
                        if (filesBeanList!=null&&filesBeanList.size()>0){
                            HB_JW_PostFileBean.ResultBean.FilesBean filesBean=filesBeanList.get(0);
                            businessCerificationNetStr=filesBean.getCurPathName();
                        }

                    }
                }
            }
        };
        // The retry hook calls postBusiness again, which reads businessCerificationPath afresh, so
        // a retry uploads whatever image is in that slot at that moment.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postBusiness();
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(map).subscribeWith(subscriber);

    }

    /**
     * Works like postBusiness but for idcartZhengPath; the returned path goes to
     * idcartZhengNetStr, and a retry calls this method again.
     */
    private void postidcardZheng(){
        Bitmap bitmap = BitmapFactory.decodeFile(idcartZhengPath);
        File file = HB_JW_PhotoUtil.getFile(idcartZhengPath,bitmap);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), requestFile);
        HB_JW_DefaultDisposableSubscriber subscriber=new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean postFileBean) {
                if (postFileBean!=null){
                    HB_JW_PostFileBean.ResultBean result=postFileBean.getResult();
                    if (result!=null){
                        List<HB_JW_PostFileBean.ResultBean.FilesBean>filesBeanList=result.getFiles();
                        if (filesBeanList!=null&&filesBeanList.size()>0){
                            HB_JW_PostFileBean.ResultBean.FilesBean filesBean=filesBeanList.get(0);
                            idcartZhengNetStr=filesBean.getCurPathName();
                        }

                    }
                }
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postidcardZheng();
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(map).subscribeWith(subscriber);

    }
    /**
     * Works like postBusiness but for idcartFanPath; the returned path goes to idcartFanNetStr,
     * and a retry calls this method again.
     */
    private void postidcardFan(){
        Bitmap bitmap = BitmapFactory.decodeFile(idcartFanPath);
        File file = HB_JW_PhotoUtil.getFile(idcartFanPath,bitmap);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), requestFile);
        HB_JW_DefaultDisposableSubscriber subscriber=new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean postFileBean) {
                if (postFileBean!=null){
                    HB_JW_PostFileBean.ResultBean result=postFileBean.getResult();
                    if (result!=null){
                        List<HB_JW_PostFileBean.ResultBean.FilesBean>filesBeanList=result.getFiles();
                        if (filesBeanList!=null&&filesBeanList.size()>0){
                            HB_JW_PostFileBean.ResultBean.FilesBean filesBean=filesBeanList.get(0);
                            idcartFanNetStr=filesBean.getCurPathName();
                        }

                    }
                }
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postidcardFan();
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(map).subscribeWith(subscriber);

    }

    /**
     * Asks for storage and camera permission. Once both are granted and external storage is
     * mounted, it names a new jpg in the storage root after the current time, records its File and
     * Uri in the slot's fields, and opens the camera with the slot's take code (0 business
     * certification, 1 fan, otherwise zheng). With storage unmounted or permission denied, nothing
     * happens.
     */
    public void take(int index) {
        AutoForcePermissionUtils.requestPermissions(IdCerificationActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Because the name comes from the current time, each capture gets a new file
                    // name.
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
                    if (file.exists()) {
                        file.delete();
                        file.mkdirs();
                    }

                    Uri imageUri = Uri.fromFile(file);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(IdCerificationActivityHBJW.this, getPackageName() + ".fileprovider", file);
                    }
                    // These fields must be set before the camera opens, because onActivityResult
                    // reads the File to find the photo.
                    if (index == 0) {
                        businessCerificationFile = file;
                        businessCerificationImageUri = imageUri;
                    } else if (index == 1) {

                        idcartFanFile = file;
                        idcartFanImageUri = imageUri;

                    } else {

                        idcartZhengFile = file;
                        idcartZhengImageUri = imageUri;

                    }

                    HB_JW_PhotoUtil.takePhoto(IdCerificationActivityHBJW.this, imageUri, index == 0 ? TAKE_PHOTO_FOR_YINGYEZHIZHAO : index == 1 ? TAKE_PHOTO_FOR_IDCARD_FAN : TAKE_PHOTO_FOR_IDCARD_ZHENG);
                }
            }

            @Override
            public void onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
    }
}
