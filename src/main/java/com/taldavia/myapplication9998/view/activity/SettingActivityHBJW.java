/*
 * Settings screen that reads the user bean passed in by start and shows the push preference, cache
 * size and app version. One click handler dispatches on view id to profile, account deletion,
 * blacklist, push toggling, update check, cache clearing, about and logout. The update check
 * requests the server's version, and showUpPop offers the update. Accepting it requests storage
 * permission and hands the download to HB_JW_UpAppUtil, whose installFile onActivityResult later
 * installs.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_GetCategoryItem;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.bean.HB_JW_UpAppBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepositoryNoToken;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.CacheUtil;
import com.taldavia.myapplication9998.util.HB_JW_AppInfoUtil;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UpAppUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;

public class SettingActivityHBJW extends HB_JW_BaseActivity {


    /**
     * onCreate uses these views right after super.onCreate, so they must be bound by the time that
     * call returns.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.main)
    public LinearLayout main;

    @BindView(R.id.version_text)

    public TextView versionText;
    @BindView(R.id.cache_text)
    public TextView cacheText;
    @BindView(R.id.push_switch)
    public Switch pushSwitch;
    /**
     * dataBean is null when the screen is opened without the USER_DATA extra, and memberId then
     * stays 0, which blocks the blacklist entry.
     */
    public HB_JW_RegisteBean dataBean;
    public int memberId;
    public HB_JW_CommonPopupWindow upAppHBJWCommonPopupWindow;
    /**
     * Mirrors the stored "isPush" preference; the click handler flips it and writes it back.
     */
    public boolean isPush = true;

    /**
     * Created only once permission is granted and the download URL passes its check;
     * onActivityResult checks it for null.
     */
    public HB_JW_UpAppUtil HBJWUpAppUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //标题栏
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("设置");
        // Reads the Serializable extra that start stores under the same key.
        dataBean = (HB_JW_RegisteBean) getIntent().getSerializableExtra("USER_DATA");
        if (dataBean != null) {
            HB_JW_RegisteBean.ResultBean result = dataBean.getResult();
            if (result != null) {
                memberId = result.getId();
            }
        }
        //查看推送设置
        isPush = SPUtil.getInstance().getBoolean("isPush", true);
        if (isPush) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
        //查看缓存大小
        try {
            String totalCacheSize = CacheUtil.getTotalCacheSize(this);
            cacheText.setText(totalCacheSize);
        } catch (Exception e) {
            cacheText.setText("0KB");
            e.printStackTrace();
        }
        //显示当前版本号
        String versionName = HB_JW_AppInfoUtil.getVersionName();
        versionText.setText("当前版本:" + versionName);
    }

    /**
     * Every listed id ends up here, and push_rela and push_switch share a single branch.
     */
    @OnClick({R.id.edit_info_rela, R.id.dissmiss_account_rela, R.id.heimingdan_rela, R.id.push_rela, R.id.push_switch,
            R.id.cheek_vision_rela, R.id.clear_cache_rela, R.id.about_us_rela, R.id.log_out, R.id.idea_feedbook_rela,
            R.id.grade_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_info_rela:
                //用户个人信息
                if (dataBean != null) {
                    UserCenterActivityHBJW.start(this);
                }
                break;
            case R.id.dissmiss_account_rela:
                //删除账号
                DeleteAccountActivityHBJW.start(this);
                break;
            case R.id.heimingdan_rela:
                //黑名单
                if (memberId != 0) {
                    HeimingdanActivityHBJW.start(this, memberId);
                }
                break;
            case R.id.push_rela:
            case R.id.push_switch:
                //推送设置
                isPush = !isPush;
                SPUtil.getInstance().put("isPush", isPush);
                if (isPush) {
                    pushSwitch.setChecked(true);
                    JPushInterface.resumePush(this);
                } else {
                    pushSwitch.setChecked(false);
                    JPushInterface.stopPush(this);
                }
                break;
            case R.id.cheek_vision_rela:
                //检测更新
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("versionCode", HB_JW_AppInfoUtil.getVersionCode());
                paramsMap.put("versionType", 2);
                paramsMap.put("categoryIteam", HB_JW_GetCategoryItem.getcategoryitem());
                HB_JW_LogUtil.e("canshu==",paramsMap.toString());

                HB_JW_RemoteRepositoryNoToken.getInstance().upApp(paramsMap)
                        .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_UpAppBean>() {
                            @Override
                            public void success(HB_JW_UpAppBean upAppBean) {
                                if (upAppBean != null) {
                                    HB_JW_UpAppBean.ResultBean result = upAppBean.getResult();
                                    // The server's versionCode arrives as a string and is parsed
                                    // for the comparison. For example, a server value of "12"
                                    // against a local 11 shows the popup, while 11 or lower shows
                                    // the up-to-date toast.
                                    if (Integer.parseInt(result.getVersionCode()) > HB_JW_AppInfoUtil.getVersionCode()) {
                                        //有更新,弹出更新框
                                        showUpPop(result);
                                    } else {
                                        HB_JW_ToastUtil.showToast("当前已是最新版本");
                                    }
                                }
                            }
                        });
                break;
            case R.id.clear_cache_rela:
                //清楚缓存
                CacheUtil.clearAllCache(this);
                try {
                    String totalCacheSize = CacheUtil.getTotalCacheSize(this);
                    cacheText.setText(totalCacheSize);
                } catch (Exception e) {
                    cacheText.setText("0KB");
                    e.printStackTrace();
                }
                break;
            case R.id.about_us_rela:
                //关于我们
                AboutUsActivityHBJW.start(this);
                break;
            case R.id.log_out:
                //退出登录
                try {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("是否确认退出？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    logOut();
                                    dialogInterface.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes the token and category id, deletes the stored user info and finishes every tracked
     * activity before opening the phone login screen with argument 4.
     */
    private void logOut() {
        //清楚token
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("CATEGORIES_ID");
        //清楚用户信息
        HB_JW_UserInfoUtil.getInstance().deleteUserInfo();

        //销毁全界面
        HB_JW_AppManagerUtil.getInstance().finishAllActivity();
        //跳转手机号登录
        LogInPhoneActivityHBJW.start(this, 4);
    }

    //跳转到此页面的方法，参数提前
    public static void start(Context context, HB_JW_RegisteBean dataBean) {
        Intent intent = new Intent(context, SettingActivityHBJW.class);
        intent.putExtra("USER_DATA", dataBean);
        context.startActivity(intent);
    }

    private void showUpPop(HB_JW_UpAppBean.ResultBean result) {
        // The popup uses the pop_app_up layout, is not dismissed by outside touches and dims the
        // background to 0.7; getChildView fills in its content.
        upAppHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                //填充布局
                .setView(R.layout.pop_app_up)
                //点外退出  false
                .setOutsideTouchable(false)
                //背景变暗
                .setBackGroundLevel(0.7f)
                //回调接口，设置View
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView upNextText = view.findViewById(R.id.up_next);
                        TextView upNowText = view.findViewById(R.id.up_now);
                        TextView upMsg = view.findViewById(R.id.up_msg);
                        // The message is the version name, a line break and the update notes, for
                        // example "2.1:" followed by the notes on the next line.
                        upMsg.setText(result.getVersionName() + ":\r\n" + result.getUpdateDesc());
                        // A mandatory update hides the "later" button. With outside touches
                        // disabled, "update now" is then the only way to close the popup.
                        if (result.isIsMandatoryUpdate()) {
                            //强制更新
                            upNextText.setVisibility(View.GONE);
                        }
                        //设置按钮
                        upNextText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (upAppHBJWCommonPopupWindow != null && upAppHBJWCommonPopupWindow.isShowing()) {
                                    upAppHBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });
                        upNowText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The popup is dismissed before the permission request, so a
                                // denial leaves only the toast.
                                if (upAppHBJWCommonPopupWindow != null && upAppHBJWCommonPopupWindow.isShowing()) {
                                    upAppHBJWCommonPopupWindow.dismiss();
                                }
                                // Asks for READ_EXTERNAL_STORAGE; the download starts only when it
                                // is granted.
                                AutoForcePermissionUtils.requestPermissions(SettingActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        //下载安装包
                                        String downloadUrl = result.getDownloadUrl();
                                        // Only a non-empty URL ending in ".apk" starts a download.
                                        // A URL ending in ".zip", for example, is silently
                                        // ignored.
                                        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.endsWith(".apk")) {
                                            HBJWUpAppUtil = new HB_JW_UpAppUtil();
                                            HBJWUpAppUtil.upApp(downloadUrl, SettingActivityHBJW.this);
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
                //创建PopupWindow
                .create();
        //弹出PopupWindow
        upAppHBJWCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installation runs only for request code 10086, and only if an update download was
        // started from this screen.
        if (requestCode == 10086) {
            if (HBJWUpAppUtil != null) {
                HBJWUpAppUtil.installApk(this, HBJWUpAppUtil.installFile);
            }
        }
    }
}
