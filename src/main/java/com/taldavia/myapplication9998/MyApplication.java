package com.taldavia.myapplication9998;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The real application, started by SophixStubApplication's @SophixEntry. It keeps the application
 * context for the code that has no Context of its own, and the WeChat API handle.
 */
public class MyApplication extends Application {

    public static Context myApplicationContext;
    public static IWXAPI api;
    /**
     * Picks the API host in HB_JW_ApiService.baseUrl.
     */
    public static boolean isDebug = false;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplicationContext = getApplicationContext();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
