/*
 * Builds the Retrofit instance for calls that carry the Authorization header. Flowable results are
 * moved to the Android main thread by the custom call adapter, which wraps the RxJava2 adapter
 * that runs calls on the io scheduler; bodies are parsed by Gson.
 */
package com.taldavia.myapplication9998.internet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HB_JW_NetFactory {

    /**
     * Retrofit asks call-adapter factories in the order added, so the main-thread wrapper must
     * come first; its nextCallAdapter call then reaches the RxJava2 factory.
     */
    private static class MRetrofit {
        public Retrofit getInstance() {
            return new Retrofit.Builder()
                    .baseUrl(HB_JW_ApiService.baseUrl)
                    .addCallAdapterFactory(new HB_JW_ObserveOnMainCallAdapterFactory(AndroidSchedulers.mainThread()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(HB_JW_OkHttpClientProvider.client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of getRetrofit.
     */
    public static final Retrofit RETROFIT = new MRetrofit().getInstance();

    public static Retrofit getRetrofit() {
        return RETROFIT;
    }
}
