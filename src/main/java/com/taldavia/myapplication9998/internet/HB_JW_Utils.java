/*
 * Helpers used when logging request bodies: a URL decoder, and a converter that turns a
 * form-encoded body into a JSON object string. Bodies that already look like JSON are returned
 * unchanged.
 */
package com.taldavia.myapplication9998.internet;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class HB_JW_Utils {

    /**
     * UTF-8 is always supported, so the empty-string fallback is not expected to be reached.
     */
    public static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String paramsToJson(String params) {

        // Any body containing a colon, such as a JSON object, is treated as not form-encoded and
        // returned as it is.
        if (params.contains(":")) {
            return params;
        }


        try {
            // a JSON array body is returned unchanged
            new JSONArray(params);

            return params;
        } catch (JSONException e) {
            Map<String, String> result = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(params)) {
                // For example a=1&b&c=%20 gives {"a":"1","b":null,"c":" "}, with keys kept in the
                // body's order by the LinkedHashMap.
                String[] parts = params.split("&");
                for (String part : parts) {
                    // A bare = has no key, so it is skipped.
                    if ("=".equals(part.trim())) {
                        continue;
                    }

                    // Only the first two parts are kept, so in a=b=c the key a maps to b and c is
                    // dropped.
                    String[] kv = part.split("=");
                    if (kv.length == 1) {
                        result.put(decode(kv[0]), null);
                    } else {
                        result.put(decode(kv[0]), decode(kv[1]));
                    }

                }
            }
            return HB_JW_GsonProvider.gson().toJson(result);
        }
    }
}
