/*
 * Converts form-style parameter strings to JSON, URL-decoding each key and value and keeping their
 * order.
 */
package com.taldavia.myapplication9998.internet;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class Utils {


    public static String decode(String s) {
        String str = "";
        try {
            str = URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 把key=value&key=value形式的参数串转换成json，已是json的原样返回
     */
    public static String paramsToJson(String params) {
        // Any colon counts as JSON, so object strings skip parsing; a non-JSON value containing
        // ":" is also returned unchanged.
        if(params.contains(":")) return params;
        try {
            // Succeeds only for a JSON array like [1,2], returned as given.
            new JSONArray(params);
            return params;
        } catch (JSONException e) {
            Map<String, String> map = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(params)) {
                for (String param : params.split("&")) {
                    if (!"=".equals(param.trim())) {
                        String[] keyValue = param.split("=");
                        if (keyValue.length == 1) {
                            map.put(decode(keyValue[0]), null);
                        } else {
                            // Only the first two parts count, so "a=1=2" maps a to "1"; a repeated
                            // key keeps its first position with the last value.
                            map.put(decode(keyValue[0]), decode(keyValue[1]));
                        }
                    }
                }
            }
            return GsonProvider.gson().toJson(map);
        }
    }

}
