/*
 * Wraps one OkHttp client behind a single static instance; the client is built once with a 30 s
 * connect timeout and BackendUrlInterceptor. Each request method reads the saved "login_token"
 * preference and sends it as x-access-token when it is not empty. JSON requests also carry
 * x-cipher-spec 1, and every request asks that nothing be stored in a cache. Asynchronous calls
 * are enqueued with a ListenerCallback, and deliverSuccess and deliverFailure post Runnables to a
 * main-thread Handler so that listeners run on the UI thread. Synchronous calls block and return
 * the body text or an empty string.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {

    private static OkHttpClient client = new OkHttpClient();

    private static final MediaType markdownType = MediaType.parse("text/x-markdown; charset=utf-8");

    public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    private static HttpClient instance;

    /**
     * Overwritten by every request method, so these fields hold only the most recent request and
     * call, not one per caller.
     */
    private Request request;

    private Call call;

    /**
     * Bound to the main Looper, so posted result runnables run on the UI thread whatever thread
     * delivered them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    static {
        // Runs once at class load and replaces the default client before the instance is created,
        // so every request shares this configuration and its connection pool.
        client = client.newBuilder().connectTimeout(30000L, TimeUnit.MILLISECONDS).addInterceptor(new BackendUrlInterceptor()).build();
        instance = new HttpClient();
    }

    private HttpClient() {

    }

    public static HttpClient getInstance() {
        return instance;
    }

    public void postJson(String url, String json, final HttpResponseListener listener) {
        RequestBody requestBody = RequestBody.create(jsonType, json);
        String token = PrefsUtils.getString2("login_token", "");
        // noStore asks that the response not be stored in any cache.
        Request.Builder requestBuilder = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build());
        // A missing or empty token means the request goes out without an auth header.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("x-access-token", token);
        }
        request = requestBuilder
                .addHeader("x-cipher-spec", "1")
                .post(requestBody)
                .url(url).build();
        call = client.newCall(request);
        call.enqueue(new ListenerCallback(this, listener));
    }

    public void putJson(String url, String json, HttpResponseListener listener) {
        RequestBody requestBody = RequestBody.create(jsonType, json);
        String token = PrefsUtils.getString2("login_token", "");
        Request.Builder requestBuilder = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build());
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("x-access-token", token);
        }
        request = requestBuilder
                .addHeader("x-cipher-spec", "1")
                .put(requestBody)
                .url(url).build();
        call = client.newCall(request);
        call.enqueue(new ListenerCallback(this, listener));
    }

    public String postJsonSync(String url, String json) {
        RequestBody requestBody = RequestBody.create(jsonType, json);
        String token = PrefsUtils.getString2("login_token", "");
        Request.Builder requestBuilder = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build());
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("x-access-token", token);
        }
        request = requestBuilder.addHeader("x-cipher-spec", "1")
                .post(requestBody)
                .url(url).build();
        try {
            // Blocks the calling thread until the response arrives; any status other than 200
            // gives an empty string, and so does an IOException.
            Response response = client.newCall(request).execute();
            return response != null && response.code() == 200 ? response.body().string() : "";
        } catch (IOException e) {
            Logger.logError(e);
        }
        return "";
    }

    public void getAsync(String url, final HttpResponseListener listener) {
        String token = PrefsUtils.getString2("login_token", "");
        Request.Builder requestBuilder = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build());
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("x-access-token", token);
        }
        request = requestBuilder.get().url(url).build();
        call = client.newCall(request);
        call.enqueue(new ListenerCallback(this, listener));
    }

    public String getSync(String url) {
        String token = PrefsUtils.getString2("login_token", "");
        Request.Builder requestBuilder = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build());
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("x-access-token", token);
        }
        request = requestBuilder
                .get().url(url).build();
        try {
            Response response = client.newCall(request).execute();
            return response != null && response.code() == 200 ? response.body().string() : "";
        } catch (IOException e) {
            Logger.logError(e);
        }
        return "";
    }

    void deliverFailure(HttpResponseListener listener, Exception e) {
        // The exception is not passed on; the listener only sees code 0 and the fixed message from
        // FailureRunnable.
        handler.post(new FailureRunnable(this, listener));
    }

    void deliverSuccess(int code, HttpResponseListener listener, String result) {
        // ResultRunnable skips the listener when result is null, so a null body yields no callback
        // at all.
        handler.post(new ResultRunnable(this, listener, result, code));
    }


}
