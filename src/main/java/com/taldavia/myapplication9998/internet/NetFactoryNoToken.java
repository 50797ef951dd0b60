/*
 * Builds a second shared Retrofit instance once at class load; RemoteRepositoryNoToken takes its
 * ApiService from here.
 */
package com.taldavia.myapplication9998.internet;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetFactoryNoToken {

    public static final Retrofit RETROFIT = new MRetrofitNoToken().getInstance();

    public static Retrofit getRetrofit() {
        return RETROFIT;
    }

    private static class MRetrofitNoToken {
        public Retrofit getInstance() {
            // Matches NetFactory step for step except that the HTTP client comes from
            // OkHttpClientProvider.myClient(), so the two instances differ only in client
            // configuration.
            return new Retrofit.Builder()
                    .a(ApiService.baseUrl)
                    .a(new ObserveOnMainCallAdapterFactory(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()))
                    .a(RxJava2CallAdapterFactory.a(Schedulers.io()))
                    .a(OkHttpClientProvider.myClient())
                    .a(GsonConverterFactory.a())
                    .a();
        }
    }
}
