package app.ui;

import com.dranotia.fochier.fochierproject.bean.login.VerifyCodeBean;

class VerifyCodeResponseCallback implements HttpResponseListener {

    final AuthService service;

    final AuthCallback listener;

    VerifyCodeResponseCallback(AuthService service, AuthCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String response) {
        // failure responses carry plain text, not JSON
        VerifyCodeBean verifyCodeBean = code == 200 ? service.gson.fromJson(response, VerifyCodeBean.class) : null;
        // A 200 counts only when success is true in the parsed body; otherwise onFailure gets 200.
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
