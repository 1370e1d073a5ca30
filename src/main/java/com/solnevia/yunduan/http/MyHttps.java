package com.solnevia.yunduan.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.ToastUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's client for its server. Every call is a form POST to base_url + path carrying the
 * session token; the answer is {"code":0,"msg":"","data":...}. A non-zero code or a network error
 * shows its message as a toast and hands null to the callback.
 */
public class MyHttps {

    private static final MyHttps instance = new MyHttps();

    private final Gson gson = new Gson();
    private OkHttpClient client;
    private Handler handler;
    private String baseUrl;

    public static MyHttps getInstance() {
        return instance;
    }

    public void init(Application application) {
        baseUrl = application.getString(R.string.base_url);
        handler = new Handler(Looper.getMainLooper());
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Set from the login answer and kept, so a screen opened in a later process is still signed
     * in; sent with every later request.
     */
    public void setToken(String token) {
        SPUtils.putString("token", token);
    }

    /**
     * @param params name, value, name, value ...
     */
    public <T> void post(String path, Class<T> cls, CallBack<T> callBack, Object... params) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            body.add(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        Request request = new Request.Builder()
                .url(baseUrl + path)
                .header("token", SPUtils.getString("token", ""))
                .post(body.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("网络连接失败，请稍后再试", callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject json;
                try {
                    json = gson.fromJson(response.body().string(), JsonObject.class);
                } catch (RuntimeException e) {
                    fail("数据异常，请稍后再试", callBack);
                    return;
                }
                if (json.get("code").getAsInt() == 0) {
                    callBack.onResult(gson.fromJson(json.get("data"), cls));
                } else {
                    fail(json.get("msg").getAsString(), callBack);
                }
            }
        });
    }

    private <T> void fail(String msg, CallBack<T> callBack) {
        handler.post(() -> ToastUtil.showToast(msg));
        callBack.onResult(null);
    }

    public interface CallBack<T> {
        /**
         * Runs on an OkHttp thread; data is null when the request failed.
         */
        void onResult(T data);
    }
}
