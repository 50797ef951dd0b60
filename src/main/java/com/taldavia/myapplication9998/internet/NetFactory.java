package com.taldavia.myapplication9998.internet;

import i.a.m.b_2;

import w.M;
import w.a.a.h_2;
import w.b.b.a_2;

public class NetFactory {

    /**
     * Built once when the class loads; every caller shares this instance.
     */
    public static final M RETROFIT = new MRetrofit().getInstance();

    public static M getRetrofit() {
        return RETROFIT;
    }

    private static class MRetrofit {
        public M getInstance() {
            // Same setup as NetFactoryNoToken except for the client; keep the base URL and
            // adapters of both in step.
            return new M.a_2()
                    .a(ApiService.baseUrl)
                    .a(new ObserveOnMainCallAdapterFactory(i.a.a.b.b_2.a()))
                    .a(h_2.a(b_2.b()))
                    .a(OkHttpClientProvider.client())
                    .a(a_2.a())
                    .a();
        }
    }
}
