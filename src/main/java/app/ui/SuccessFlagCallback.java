/*
 * HttpResponseListener that maps an AuthService reply to an AuthCallback. Success needs both HTTP
 * 200 and a parsed VerifyCodeBean whose success flag is true. It uses the service's shared Gson
 * instance and allows a null listener on every path.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.login.VerifyCodeBean;

/**
 * Reply of AuthService.updatePassword, verifyCode and requestCode, which report only a success flag.
 */
class SuccessFlagCallback implements HttpResponseListener {

    final AuthService service;

    final AuthCallback listener;

    SuccessFlagCallback(AuthService service, AuthCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String response) {
        // failure responses carry plain text, not JSON
        VerifyCodeBean verifyCodeBean = code == 200 ? service.gson.fromJson(response, VerifyCodeBean.class) : null;
        // HTTP 200 alone is not enough: the parsed body needs success true, or onFailure receives
        // 200.
        if (code == 200) {
            if (verifyCodeBean != null && verifyCodeBean.success) {
                // onSuccess gets null, since the flag is the only part of the reply that is read.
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
