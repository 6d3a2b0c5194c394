/*
 * Serializes a UserInfoBean with Gson and posts it as JSON to users/update. As its own
 * HttpResponseListener, it reports a 200 as success and passes any other status to onFailure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.UserInfoBean;
import com.google.gson.Gson;

/**
 * Saves the logged-in user's company info (POST users/update with the UserInfoBean).
 */
public class UserUpdater implements HttpResponseListener {

    private UserUpdateListener listener;

    public void setListener(UserUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * The bean is sent for the logged-in user, whatever userId it held.
     */
    public void update(UserInfoBean userInfoBean) {
        // This overwrites the caller's bean in place, so afterwards the caller's object holds the
        // logged-in user's id.
        userInfoBean.userId = PrefsUtils.getString2("login_user", "");
        HttpClient.getInstance().postJson("https://api.service.example/users/update",
                new Gson().toJson(userInfoBean), this);
    }

    @Override
    public void onResult(int code, String response) {
        // With no listener set, the reply is dropped; the response body is never read in any case.
        if (listener == null) {
            return;
        }
        if (code == 200) {
            listener.onSuccess();
        } else {
            listener.onFailure(code);
        }
    }
}
