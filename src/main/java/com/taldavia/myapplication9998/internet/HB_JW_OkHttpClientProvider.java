/*
 * Provides two OkHttp clients with 50-second timeouts and the same two interceptors. The first
 * client also sets the Authorization header from the stored token, while the second adds no
 * header. LoggerInterceptor logs each call with secret JSON fields masked, then parses the body
 * and throws HB_JW_ResponseException for a server error status. Those exceptions reach the
 * subscriber's onError, where login expiry is handled.
 */
package com.taldavia.myapplication9998.internet;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class HB_JW_OkHttpClientProvider {

    private static class Holder {
        /**
         * Interceptors run in the order added, so the logger sees the request before the
         * Authorization header is set, but it still receives and checks the response of the full
         * chain.
         */
        public static OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new LoggerInterceptor())
                .addInterceptor(new Interceptor() {//添加请求头
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The header value comes from the token saved under ACCESS_TOKEN, which
                        // the subscriber's re-login path writes through the user info helper and
                        // its clean-up path removes.
                        String accessToken = SPUtil.getInstance().getString("ACCESS_TOKEN");

                        HB_JW_UserInfoUtil.getInstance().getToken();

                        HB_JW_LogUtil.e("token___new==5555==", accessToken == null ? "null" : "***");

                        //设置请求头
                        request = request.newBuilder()
                                .header("Authorization", accessToken).build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    private static class MyHolder {

        /**
         * Same chain as the token client except that the last interceptor passes the request on
         * without adding a header.
         */
        public static OkHttpClient myOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new LoggerInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        request = request.newBuilder()
                                .build();

                        return chain.proceed(request);
                    }

                }).build();
        public OkHttpClient mOkhttpClient = HB_JW_OkhttpManager.getInstance().build();
    }

    /**
     * Every call returns the same instance, created when Holder is first loaded.
     */
    public static OkHttpClient client() {
        return Holder.okHttpClient;
    }

    public static OkHttpClient myClient() {
        return MyHolder.myOkHttpClient;
    }

    /**
     * Copies the request URL through a builder and passes the request on with that copy.
     */
    private static class ParamsInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().build();
            request = request.newBuilder()
                    .url(url)
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * Reads the whole response so it can log it and check its status. Once read, the body cannot
     * be read again, so a new body is built from the saved text before returning.
     */
    private static class LoggerInterceptor implements Interceptor {
        public final JsonParser parser = new JsonParser();

        /**
         * Keys whose values are replaced by *** in logs, at any nesting depth.
         */
        private static final String[] HIDDEN_KEYS = {"password", "client_secret", "access_token", "refresh_token"};

        /**
         * Text that is not a JSON object or array is returned as it is, so plain bodies are still
         * logged.
         */
        private String forLog(String json) {
            try {
                JsonElement element = parser.parse(json);
                if (element != null && (element.isJsonObject() || element.isJsonArray())) {
                    hideValues(element);
                    return element.toString();
                }
            } catch (Exception e) {
                // not JSON, logged as it is
            }
            return json;
        }

        /**
         * Masks the keys of an object, then walks its values and array items. For example
         * {"user":{"password":"x"}} becomes {"user":{"password":"***"}}; replaced values are plain
         * strings, so the walk stops there.
         */
        private static void hideValues(JsonElement element) {
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (String key : HIDDEN_KEYS) {
                    if (object.has(key)) {
                        object.addProperty(key, "***");
                    }
                }
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    hideValues(entry.getValue());
                }
            } else if (element.isJsonArray()) {
                for (JsonElement item : element.getAsJsonArray()) {
                    hideValues(item);
                }
            }
        }

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            // The request is sent before logging, so the log line holds both the request and its
            // response.
            Response response = chain.proceed(request);


            String requestParams = "";

            if (request.method().equals("POST")) {
                // multipart bodies and image uploads are not logged
                if (request.body().contentType() != null && request.body().contentType().type() != null && !request.body().contentType().type().equals("multipart") && !request.url().toString().contains("sms/user/img")) {
                    try {
                        Buffer data = new Buffer();
                        request.body().writeTo(data);
                        String params = data.readUtf8();
                        // Form-encoded bodies are turned into JSON so the logged request can be
                        // masked like the response.
                        requestParams = HB_JW_Utils.paramsToJson(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            // Reading bytes consumes the body; that is why the response is rebuilt at the end.
            String result = new String(response.body().bytes(), "UTF-8");

            if (request.method().equals("POST") && request.body() != null && request.body().contentType() != null && !request.body().contentType().toString().equals("image/jpeg")) {

                HB_JW_LogUtil.e("URL==", "{\"url\":\"" + request.url().toString() + "\",\"request\":" + forLog(requestParams) + ",\"response\":" + forLog(result) + "}");
            } else {

                HB_JW_LogUtil.e("URL==", "{\"url\":\"" + request.url().toString() + "\",\"response\":" + forLog(result) + "}");
            }

            // The status check below needs a JSON object, so any other root stops the call with a
            // parse error.
            if (!parser.parse(result).isJsonObject()) {
                throw new JsonParseException("Root is not JsonObject");
            }
            // A missing statusCode stays 0, which isError treats as success.
            HB_JW_SimpleResult simpleResult = HB_JW_GsonProvider.gson().fromJson(result, HB_JW_SimpleResult.class);
            if (simpleResult.isError()) {

                // The exception is built from the parsed result and ends the call, so the
                // subscriber gets onError instead of a value.
                throw new HB_JW_ResponseException(simpleResult);
            }
            // the body was consumed above, so it is rebuilt from the read bytes
            return response.newBuilder()
                    .body(
                            ResponseBody.create(response.body().contentType(), result.getBytes("UTF-8")))
                    .build();
        }
    }

}
