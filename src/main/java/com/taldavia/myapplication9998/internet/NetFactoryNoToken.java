package com.taldavia.myapplication9998.internet;

import i.a.m.b_2;

import w.M;
import w.a.a.h_2;
import w.b.b.a_2;

public class NetFactoryNoToken {

    public static final M RETROFIT = new MRetrofitNoToken().getInstance();

    public static M getRetrofit() {
        return RETROFIT;
    }

    private static class MRetrofitNoToken {
        public M getInstance() {
            // Mirrors NetFactory but uses OkHttpClientProvider.myClient(); change both builders
            // together.
            return new M.a_2()
                    .a(ApiService.baseUrl)
                    .a(new ObserveOnMainCallAdapterFactory(i.a.a.b.b_2.a()))
                    .a(h_2.a(b_2.b()))
                    .a(OkHttpClientProvider.myClient())
                    .a(a_2.a())
                    .a();
        }
    }
}
