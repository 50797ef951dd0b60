/*
 * Builds a new OkHttpClient on each call to build, with connect, read and write timeouts of 50
 * seconds each. The shared INSTANCE holds no state of its own.
 */
package com.taldavia.myapplication9998.internet;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds plain OkHttp clients with the app's timeouts.
 */
public class HB_JW_OkhttpManager {

    public static final HB_JW_OkhttpManager INSTANCE = new HB_JW_OkhttpManager();

    public static HB_JW_OkhttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient build() {
        return new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .build();
    }
}
