package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PutCallback implements Callback {

    final HttpClient client;

    final HttpResponseListener listener;

    PutCallback(HttpClient client, HttpResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.deliverFailure(listener, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only a 200 body reaches the listener; any other status arrives with its own code and
        // "request failure" as text.
        if (response.code() == 200) {
            String result = response.body().string();
            client.deliverSuccess(response.code(), listener, result);
            Logger.log(result);
        } else {
            client.deliverSuccess(response.code(), listener, "request failure");
        }
    }
}
