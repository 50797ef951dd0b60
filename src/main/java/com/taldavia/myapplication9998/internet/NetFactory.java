/*
 * Builds the app's main Retrofit instance once, when this class is first loaded, and shares it
 * through RETROFIT and getRetrofit().
 */
package com.taldavia.myapplication9998.internet;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetFactory {

    public static final Retrofit RETROFIT = new MRetrofit().getInstance();

    public static Retrofit getRetrofit() {
        return RETROFIT;
    }

    private static class MRetrofit {
        public Retrofit getInstance() {
            // Same setup as NetFactoryNoToken except the HTTP client, which comes from
            // OkHttpClientProvider.client(); the main-thread factory is listed ahead of the
            // RxJava2 one.
            return new Retrofit.Builder()
                    .a(ApiService.baseUrl)
                    .a(new ObserveOnMainCallAdapterFactory(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()))
                    .a(RxJava2CallAdapterFactory.a(Schedulers.io()))
                    .a(OkHttpClientProvider.client())
                    .a(GsonConverterFactory.a())
                    .a();
        }
    }
}
