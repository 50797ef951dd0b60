package com.taldavia.myapplication9998;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.Keep;

import androidx.multidex.MultiDex;

import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    public final String TAG = "SophixStubApplication";
    @SophixEntry(MyApplication.class)
    @Keep
    static class RealApplicationStub {
        public RealApplicationStub() {
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
        initSophix();//初始化阿里云热修复
    }

    /**
     * 初始化热补丁
     */
    private void initSophix() {
        // Stays "0.0.0" if the package lookup throws, since the exception is swallowed.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        // Sophix is set up here in attachBaseContext, so it is initialized before onCreate queries
        // for patches.
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Only codes 1 and 12 are logged; every other code is ignored.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            HB_JW_LogUtil.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            HB_JW_LogUtil.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        // Resets a copy of the configuration fields to defaults on every call, before the resources
        // are returned.
        config.setToDefaults();
        return resources;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after initialize(), which attachBaseContext has already completed.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }
}
