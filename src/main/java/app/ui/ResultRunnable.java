/*
 * Carries one HTTP result to the main thread, where HttpClient's handler runs it. The listener is
 * called only when both it and the message are non-null, so a null body produces no callback.
 */
package app.ui;

class ResultRunnable implements Runnable {
    final HttpClient client;
    final HttpResponseListener listener;
    final String message;
    final int code;

    ResultRunnable(HttpClient client, HttpResponseListener listener, String message, int code) {
        this.client = client;
        this.listener = listener;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        if (listener != null && message != null) {
            listener.onResult(code, message);
        }
    }
}
