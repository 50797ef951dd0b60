/*
 * Builds a second Retrofit instance, set up like the token factory, but its client is myClient,
 * which adds no Authorization header. Results are still delivered on the Android main thread and
 * requests still run on the io scheduler.
 */
package com.taldavia.myapplication9998.internet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HB_JW_NetFactoryNoToken {

    /**
     * The adapter order matters here too: the main-thread wrapper must be added before the RxJava2
     * factory it delegates to.
     */
    private static class MRetrofitNoToken {
        public Retrofit getInstance() {
            return new Retrofit.Builder()
                    .baseUrl(HB_JW_ApiService.baseUrl)
                    .addCallAdapterFactory(new HB_JW_ObserveOnMainCallAdapterFactory(AndroidSchedulers.mainThread()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(HB_JW_OkHttpClientProvider.myClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }

    /**
     * Created once on class load; HB_JW_RemoteRepositoryNoToken builds its API service from it.
     */
    public static final Retrofit RETROFIT = new MRetrofitNoToken().getInstance();

    public static Retrofit getRetrofit() {
        return RETROFIT;
    }
}
