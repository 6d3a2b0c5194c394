package app.ui;

import com.dranotia.fochier.fochierproject.bean.login.VerifyCodeBean;

class ResetPasswordResponseCallback implements HttpResponseListener {

    final AuthService service;

    final AuthCallback listener;

    ResetPasswordResponseCallback(AuthService service, AuthCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String response) {
        // failure responses carry plain text, not JSON
        VerifyCodeBean verifyCodeBean = code == 200 ? service.gson.fromJson(response, VerifyCodeBean.class) : null;
        // A 200 still fails unless the body parses with success true; that failure then reports
        // code 200.
        if (code == 200) {
            if (verifyCodeBean != null && verifyCodeBean.success) {
                if (listener != null)
                    listener.onSuccess(null);
            } else {
                if (listener != null)
                    listener.onFailure(code);
            }
        } else {
            if (listener != null)
                listener.onFailure(code);
        }
    }
}
