/*
 * Hands out one shared Gson; the nested holder class builds it only on the first gson() call.
 */
package com.taldavia.myapplication9998.internet;

import com.google.gson.Gson;

public class GsonProvider {

    private static class GsonHolder {
        public static final Gson singleton = new Gson();
    }


    public static Gson gson() {
        return GsonHolder.singleton;
    }


}
