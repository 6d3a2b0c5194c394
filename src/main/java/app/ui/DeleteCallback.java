package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DeleteCallback implements Callback {

    final HttpClient client;

    final HttpResponseListener listener;

    DeleteCallback(HttpClient client, HttpResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.deliverFailure(listener, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the body only for 200. A non-200 status is still delivered, carrying that code and
        // "request failure" in place of the body.
        if (response.code() == 200) {
            String result = response.body().string();
            client.deliverSuccess(response.code(), listener, result);
            Logger.log(result);
        } else {
            client.deliverSuccess(response.code(), listener, "request failure");
        }
    }
}
