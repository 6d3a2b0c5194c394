/*
 * Adapts an HTTP result for sign-up: status 200 calls onSuccess with null, and any other code, 0
 * included, calls onFailure with that code. The response body is ignored, and a null listener is
 * skipped.
 */
package app.ui;

class RegisterCallback implements HttpResponseListener {

    final AuthService service;

    final AuthCallback listener;

    RegisterCallback(AuthService service, AuthCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String response) {
        if (code == 200) {
            if (listener != null)
                listener.onSuccess(null);
        } else {
            if (listener != null)
                listener.onFailure(code);
        }
    }
}
