/*
 * Holds one lazily created Gson instance through the holder-class idiom and returns it to every
 * caller.
 */
package com.taldavia.myapplication9998.internet;

import com.google.gson.Gson;

public class HB_JW_GsonProvider {
    public static Gson gson() {
        return GsonHolder.singleton;
    }

    private static class GsonHolder {
        public static final Gson singleton = new Gson();
    }
}
