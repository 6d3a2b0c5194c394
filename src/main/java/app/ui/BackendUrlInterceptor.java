/*
 * OkHttp interceptor that sends each request on with its URL passed through redirect, so the
 * interceptor and direct callers of redirect follow one rule.
 */
package app.ui;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the backend named by the system property "backend.url" (for example
 * "http://127.0.0.1:8080"), keeping its path and query. Without the property requests go to the
 * hosts in their URLs.
 */
public class BackendUrlInterceptor implements Interceptor {

    /**
     * Returns url moved onto the backend of "backend.url", or url itself when it is unset.
     */
    public static String redirect(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(backend);
        return HttpUrl.parse(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The property is read again on each request, and newBuilder keeps the method, headers and
        // body.
        return chain.proceed(request.newBuilder().url(redirect(request.url().toString())).build());
    }
}
