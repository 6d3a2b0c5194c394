/*
 * Auth callback for logging in from the password screen.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

public class LoginCallback implements AuthCallback {

    final SetPasswordActivity activity;

    public LoginCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The raw response is parsed as JSON into a LoginResultBean with the activity's Gson, then
        // passed to handleLoginResult.
        LoginResultBean result = SetPasswordActivity.getGson(activity).fromJson(response, LoginResultBean.class);
        activity.handleLoginResult(result);
    }

    @Override
    public void onFailure(int errorCode) {
        // Every failure closes the page; the error code is not checked.
        SetPasswordActivity.closePage(activity);
    }
}
