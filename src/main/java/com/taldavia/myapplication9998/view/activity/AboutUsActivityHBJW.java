/*
 * Builds the "about us" screen: onCreate makes the status bar transparent, fills the title and
 * version line, reads the stored category id, then fetches the about data and uses the entry for
 * that category to make the support phone row dial on tap. Every bound click goes through
 * onViewClicked, which opens one of three fixed web pages, goes back, or runs an update check. The
 * update check compares the server's version code with the installed one and may show a popup
 * whose "now" button starts an APK download. The fields HBJWUpAppUtil and
 * upAppHBJWCommonPopupWindow link that popup, the download and onActivityResult, which installs
 * the downloaded file.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_AboutUsBean;
import com.taldavia.myapplication9998.bean.HB_JW_GetCategoryItem;
import com.taldavia.myapplication9998.bean.HB_JW_UpAppBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepositoryNoToken;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.HB_JW_AppInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UpAppUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.fragment.home.XieyiWebNullpictureActivityHBJW;

import java.util.HashMap;
import java.util.List;

/**
 * 关于我们
 */
public class AboutUsActivityHBJW extends HB_JW_BaseActivity {

    /**
     * These view fields are assigned by AboutUsActivityHBJW_ViewBinding and set back to null by
     * its unbind, so code here must not touch them after unbinding.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.version_text)
    public TextView versionText;
    @BindView(R.id.function_rela)
    public RelativeLayout functionRela;
    @BindView(R.id.updata_rela)
    public RelativeLayout updataRela;
    @BindView(R.id.connet_num)
    public TextView connetNum;
    @BindView(R.id.connent_rela)
    public RelativeLayout connentRela;

    /**
     * Kept as a field so the click handlers created inside the popup can reach it and dismiss it.
     */
    public HB_JW_CommonPopupWindow upAppHBJWCommonPopupWindow;
    /**
     * Stays null until the user accepts an update and the storage permission is granted;
     * onActivityResult reads it to find the downloaded file.
     */
    public HB_JW_UpAppUtil HBJWUpAppUtil;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Read from SPUtil in initView and used in showData to choose which about-data entry belongs
     * to this app.
     */
    public int categoryId;

    /**
     * The base activity inflates the layout id returned here.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }


    /**
     * Opens this screen with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivityHBJW.class);
        context.startActivity(intent);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10086 is handled, and the install runs only when a download helper
        // exists and it already holds an installFile; otherwise the result is ignored.
        if (requestCode == 10086) {
            if (HBJWUpAppUtil != null) {
                if (HBJWUpAppUtil.installFile != null) {
                    HBJWUpAppUtil.installApk(AboutUsActivityHBJW.this, HBJWUpAppUtil.installFile);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置透明状态栏
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        // initView runs before getData, so categoryId is set before any network response reaches
        // showData.
        initView();
        getData();

    }

    /**
     * The success callback passes the bean on only when its status code is 200; any other code
     * leaves the screen with its initial texts.
     */
    private void getData() {
        HB_JW_RemoteRepository.getInstance()
                .getAboutUs()
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_AboutUsBean>() {
                    @Override
                    public void success(HB_JW_AboutUsBean data) {
                        if (data.getStatusCode() == 200)
                            if (data != null) {
                                showData(data);
                            }
                    }
                });
    }

    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText(getResources().getString(R.string.mine_aboutus));
        // The stored "CATEGORIES_ID" value decides which server entry is shown; a value of -1
        // makes showData do nothing.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // The version label comes from the installed package, not from the server data.
        String ver = HB_JW_AppInfoUtil.getVersionName();
        versionText.setText("Version: " + ver);
    }

    /**
     * Picks the result whose id equals categoryId, for example categoryId 3 with ids 1, 3 and 5
     * selects the id-3 entry; if none matches it returns, and the phone row keeps its layout text
     * and has no click handler.
     */
    private void showData(HB_JW_AboutUsBean aboutUsBean) {
        List<HB_JW_AboutUsBean.ResultBean> resultBeanList = aboutUsBean.getResult();
        if (aboutUsBean.getResult() != null) {
            HB_JW_AboutUsBean.ResultBean aboutUsResult = null;
            if (categoryId != -1) {
                // The loop does not stop at the first match, so when ids repeat the last matching
                // entry is used.
                for (HB_JW_AboutUsBean.ResultBean result : resultBeanList) {
                    if (result.getId() == categoryId) {
                        aboutUsResult = result;
                    }
                }
                if (aboutUsResult == null) {
                    return;
                }
                final String text = aboutUsResult.getAboutApp();  // 关于我们文字内容
                final String address = aboutUsResult.getLogo();

                final String qqNumber = aboutUsResult.getSupportQQ();
                final String supportTel = aboutUsResult.getSupportTel();

                // With an empty or null support number the row is neither filled nor made
                // clickable.
                if (!TextUtils.isEmpty(supportTel)) {
                    connetNum.setText(supportTel);
                    connentRela.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The call intent is started only after CALL_PHONE is granted, because
                            // ACTION_CALL places the call directly instead of opening the dialer;
                            // on denial a toast asks the user to dial by hand.
                            AutoForcePermissionUtils.requestPermissions(AboutUsActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + supportTel);
                                    intent.setData(data);
                                    startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {

                                    HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                                }
                            }, Manifest.permission.CALL_PHONE);
                        }
                    });
                }
            }
        }
    }


    /**
     * Builds the update popup from pop_app_up, dims the background to 0.7 and blocks outside
     * touches, then wires the "later" and "now" buttons to the given server result.
     */
    private void showUpPop(final HB_JW_UpAppBean.ResultBean result) {
        upAppHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_app_up)
                .setOutsideTouchable(false)
                .setBackGroundLevel(0.7f)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                        TextView upNext = view.findViewById(R.id.up_next);
                        TextView upNow = view.findViewById(R.id.up_now);

                        TextView upMsg = view.findViewById(R.id.up_msg);
                        // The message shows the version name, a line break, then the update
                        // description from the server.
                        upMsg.setText(result.getVersionName() + ":\r\n" + result.getUpdateDesc());
                        // For a mandatory update the "later" button is hidden, and with outside
                        // touches disabled the only way out of the popup is "now".
                        if (result.isIsMandatoryUpdate()) {
                            upNext.setVisibility(View.GONE);
                        }

                        upNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (upAppHBJWCommonPopupWindow != null) {
                                    if (upAppHBJWCommonPopupWindow.isShowing()) {
                                        upAppHBJWCommonPopupWindow.dismiss();
                                    }
                                }

                            }
                        });
                        // The popup is dismissed before the permission request, so it does not
                        // stay on screen whether the request is granted or denied.
                        upNow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (upAppHBJWCommonPopupWindow != null) {
                                    if (upAppHBJWCommonPopupWindow.isShowing()) {
                                        upAppHBJWCommonPopupWindow.dismiss();
                                    }
                                }

                                AutoForcePermissionUtils.requestPermissions(AboutUsActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // A download starts only for a non-empty URL ending in
                                        // ".apk"; any other URL leaves the tap with no effect
                                        // after the permission is granted.
                                        String url = result.getDownloadUrl();
                                        if (!TextUtils.isEmpty(url)) {
                                            if (url.endsWith(".apk")) {
                                                // A new helper replaces any earlier one, so
                                                // onActivityResult always installs the file of the
                                                // latest download.
                                                HBJWUpAppUtil = new HB_JW_UpAppUtil();
                                                HBJWUpAppUtil.upApp(url, AboutUsActivityHBJW.this);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        HB_JW_ToastUtil.showToast("权限被拒绝，无法使用，请在“设置”中的“权限管理”打开对应的权限");
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        });

                    }
                })
                .create();
        // The popup is shown centred over the root layout bound as "main".
        upAppHBJWCommonPopupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.CENTER, 0, 0);
    }

    /**
     * One handler serves five views, told apart by id; the three legal and info rows each open a
     * fixed web page in XieyiWebNullpictureActivityHBJW.
     */
    @OnClick({R.id.bar_back, R.id.function_rela, R.id.updata_rela, R.id.argee_text, R.id.save_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                AboutUsActivityHBJW.this.onBackPressed();
                break;
            case R.id.function_rela:
                String urlFunction="http://www.service.example/App/main/Introduction.html";
                XieyiWebNullpictureActivityHBJW.start(AboutUsActivityHBJW.this,urlFunction);
                break;
            case R.id.updata_rela:
                // The request body carries the installed version code, a versionType of 2 and the
                // category item; the map is also written to the log before sending.
                HashMap<String, Object> upAppMap = new HashMap<>();
                upAppMap.put("versionCode", HB_JW_AppInfoUtil.getVersionCode());
                upAppMap.put("versionType", 2);
                upAppMap.put("categoryIteam", HB_JW_GetCategoryItem.getcategoryitem());
                HB_JW_LogUtil.e("canshu==", upAppMap.toString());
                HB_JW_RemoteRepositoryNoToken.getInstance()
                        .upApp(upAppMap)
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_UpAppBean>() {

                            @Override
                            public void success(final HB_JW_UpAppBean upAppBeans) {
                                if (upAppBeans != null) {
                                    HB_JW_UpAppBean.ResultBean upAppBean = upAppBeans.getResult();
                                    // The server sends the version code as a string; for example
                                    // "12" against an installed 11 shows the popup, while "11" or
                                    // lower shows the "already latest" toast.
                                    if (Integer.parseInt(upAppBean.getVersionCode()) > HB_JW_AppInfoUtil.getVersionCode()) {
                                        // 显示更新菜单
                                        showUpPop(upAppBean);
                                    } else {

                                        HB_JW_ToastUtil.showToast("当前已是最新版本");
                                    }

                                }

                            }

                        });
                break;
            case R.id.argee_text:
                String urlDuty ="http://www.service.example/App/main/AppService.html";
                XieyiWebNullpictureActivityHBJW.start(AboutUsActivityHBJW.this,urlDuty);
                break;
            case R.id.save_text:
                String urlPower ="http://www.service.example/App/main/PrivacyProtection.html";
                XieyiWebNullpictureActivityHBJW.start(AboutUsActivityHBJW.this,urlPower);
                break;
        }
    }

}
