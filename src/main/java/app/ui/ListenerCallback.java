/*
 * OkHttp callback that turns each reply of an asynchronous HttpClient call into a deliverFailure
 * or deliverSuccess call on the client, for one listener.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands an asynchronous GET, POST or PUT reply of HttpClient to its listener.
 */
class ListenerCallback implements Callback {
    final HttpClient client;

    final HttpResponseListener listener;

    ListenerCallback(HttpClient client, HttpResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The IOException is handed on as is; no code or body exists on this path.
        client.deliverFailure(listener, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // On 200 the listener gets the body. Other codes are delivered unchanged, paired with the
        // fixed text "request failure".
        if (response.code() == 200) {
            // string() reads the whole body into memory and can be read only once. An IOException
            // here propagates out of onResponse.
            String result = response.body().string();
            client.deliverSuccess(response.code(), listener, result);
            // The body is logged only after the listener has been handed it.
            Logger.log(result);
        } else {
            client.deliverSuccess(response.code(), listener, "request failure");
        }
    }
}
