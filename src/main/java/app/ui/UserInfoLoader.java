/*
 * Sends one GET for the current user's info, using the id stored under the login_user preference.
 * As its own HttpResponseListener, it turns the reply into a single UserInfoListener call.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.company.UserInfoBean;
import com.google.gson.Gson;

/**
 * Loads the logged-in user's company info (GET users/info?user_id=login_user).
 */
public class UserInfoLoader implements HttpResponseListener {

    private UserInfoListener listener;

    public void setListener(UserInfoListener listener) {
        this.listener = listener;
    }

    public void load() {
        // The stored id is appended as read, with no URL encoding.
        String url = "https://api.service.example/users/info?user_id=" + PrefsUtils.getString2("login_user", "");
        HttpClient.getInstance().getAsync(url, this);
    }

    /**
     * Only 200 with a body that parses counts as success.
     */
    @Override
    public void onResult(int code, String response) {
        UserInfoBean bean = null;
        if (code == 200 && !TextUtils.isEmpty(response)) {
            // Gson returns null for a body that is the JSON literal null, and that case then goes
            // to onFailure like any other unusable reply.
            bean = new Gson().fromJson(response, UserInfoBean.class);
        }
        // The body is parsed even when no listener is set; in that case the result is dropped.
        if (listener == null) {
            return;
        }
        if (bean != null) {
            listener.onSuccess(bean);
        } else {
            listener.onFailure();
        }
    }
}
