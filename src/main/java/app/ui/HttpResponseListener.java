/*
 * Receives a status code and the body text; code 0 signals a failed request.
 */
package app.ui;

public interface HttpResponseListener {

    void onResult(int code, String response);
}
