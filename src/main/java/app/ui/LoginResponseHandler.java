/*
 * Receives the outcome of a login request for a BaseLoginActivity. On failure, codes 401 and 402
 * get their own toasts and any other code gets a generic one, and the loading indicator is then
 * dismissed. On success, the body is parsed into a LoginResultBean with the activity's Gson and
 * passed to onLoginSuccess.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.login.BaseLoginActivity;

/**
 * 登录请求回调处理
 */
public class LoginResponseHandler implements AuthCallback{

    final BaseLoginActivity activity;

    public LoginResponseHandler(BaseLoginActivity baseLoginActivity) {
        activity= baseLoginActivity;
    }

    @Override
    public void onFailure(int code) {
        if (code == 401) {
            Toast.makeText(AppContext.getContext(), "密码错误", Toast.LENGTH_SHORT).show();
        } else if (code == 402) {
            Toast.makeText(AppContext.getContext(), "查无此人", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppContext.getContext(), "登录失败", Toast.LENGTH_SHORT).show();

        }
        BaseLoginActivity.dismissLoading(activity);
    }

    @Override
    public void onSuccess(String body) {
        // A body that is not valid JSON makes Gson throw JsonSyntaxException out of this method.
        LoginResultBean resultBean=BaseLoginActivity.getGson(activity).fromJson(body, LoginResultBean.class);
        activity.onLoginSuccess(resultBean);
    }
}
