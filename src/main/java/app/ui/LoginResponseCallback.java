/*
 * Adapts an HttpResponseListener result for AuthService to an AuthCallback, which may be null.
 */
package app.ui;

class LoginResponseCallback implements HttpResponseListener {

    final AuthService service;

    /**
     * May be null. Then the result is dropped.
     */
    final AuthCallback listener;

    LoginResponseCallback(AuthService service, AuthCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String response) {
        // Only login passes the response body on. Any non-200 code, including 0, becomes
        // onFailure.
        if (code == 200) {
            if (listener != null)
                listener.onSuccess(response);
        } else {
            if (listener != null)
                listener.onFailure(code);
        }
    }
}
