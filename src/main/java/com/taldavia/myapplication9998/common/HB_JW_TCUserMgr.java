package com.taldavia.myapplication9998.common;

import android.text.TextUtils;

import com.taldavia.myapplication9998.internet.HB_JW_ApiService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Signs the member in to the video cloud with the phone and password of the app account
 * (POST baseUrl + "login", JSON {userid, password}). The answer is {code, message, data}: code 200
 * hands data to onSuccess; any other code, an unreadable answer or no connection goes to onFailure
 * with the code (-1 when there is none) and the message. Callbacks arrive on OkHttp's thread.
 */
public class HB_JW_TCUserMgr {

    public static final String LOGIN_URL = HB_JW_ApiService.baseUrl + "login";

    public static HB_JW_TCUserMgr instance;
    public OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized HB_JW_TCUserMgr getInstance() {
        if (instance == null) {
            instance = new HB_JW_TCUserMgr();
        }
        return instance;
    }

    public void login(String userid, String password, final Callback callback) {
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(password)) {
            callback.onFailure(-1, "账号或密码为空");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("userid", userid);
            body.put("password", password);
        } catch (JSONException e) {
            callback.onFailure(-1, e.getMessage());
            return;
        }
        Request request = new Request.Builder()
                .url(LOGIN_URL)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    callback.onFailure(response.code(), responseText);
                    return;
                }
                try {
                    JSONObject result = new JSONObject(responseText);
                    int code = result.optInt("code", -1);
                    if (code == 200) {
                        callback.onSuccess(result.optJSONObject("data"));
                    } else {
                        callback.onFailure(code, result.optString("message"));
                    }
                } catch (JSONException e) {
                    callback.onFailure(-1, e.getMessage());
                }
            }
        });
    }

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
