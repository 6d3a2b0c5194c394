/*
 * Posted by HttpClient.deliverFailure to run on the main thread; it reports a failed request to
 * the listener as code 0 with a fixed message and skips a null listener.
 */
package app.ui;

class FailureRunnable implements Runnable {

    final HttpClient client;

    final HttpResponseListener listener;

    FailureRunnable(HttpClient client, HttpResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }


    @Override
    public void run() {
        if (listener != null)
            listener.onResult(0, "request failure");
    }
}
