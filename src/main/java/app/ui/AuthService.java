/*
 * Builds JSON bodies for account actions (login, sign-up, password change, code request and code
 * check) and sends them through the shared HttpClient. Each response goes to a per-action callback
 * adapter that wraps the caller's AuthCallback. Passwords pass through Sha256Util.sha256 before
 * serialization, so the raw text is never put in a body. One lazily created instance is shared,
 * and its Gson is reused for every request.
 */
package app.ui;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.bean.login.LoginBean;
import com.dranotia.fochier.fochierproject.bean.login.RegisterBean;

public class AuthService {

    private static AuthService instance;

    Gson gson;

    private AuthService() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static AuthService getInstance() {
        if (instance == null)
            instance = new AuthService();
        return instance;
    }

    public void login(String phone, String password, AuthCallback listener) {
        LoginBean loginBean = new LoginBean(phone, Sha256Util.sha256(password));
        String json = gson.toJson(loginBean);
        HttpClient.getInstance().postJson("https://api.service.example/users/login", json, new LoginResponseCallback(this, listener));
    }

    public void updatePassword(String phone, String newPassword, AuthCallback listener) {
        RegisterBean registerBean = new RegisterBean(phone, Sha256Util.sha256(newPassword), null, null);
        String json = gson.toJson(registerBean);
        // Uses PUT, unlike the other calls here, which POST.
        HttpClient.getInstance().putJson("https://api.service.example/users/updatepwd", json, new SuccessFlagCallback(this, listener));
    }

    public void register(String phone, String password, AuthCallback listener) {
        RegisterBean registerBean = new RegisterBean(phone, Sha256Util.sha256(password), null, null);
        // Only sign-up tags the body with a platform field; the other RegisterBean requests leave
        // it unset.
        registerBean.fromPlatform = "android";
        String json = gson.toJson(registerBean);
        HttpClient.getInstance().postJson("https://api.service.example/users/signup", json, new RegisterCallback(this, listener));
    }

    public void verifyCode(String phone, String code, AuthCallback listener) {
        // Only the last two constructor arguments are filled; with default Gson settings the null
        // fields are left out of the JSON.
        RegisterBean registerBean = new RegisterBean(null, null, phone, code);
        String json = gson.toJson(registerBean);
        HttpClient.getInstance().postJson("https://api.service.example/users/verifycode",
                json, new SuccessFlagCallback(this, listener));
    }

    public void requestCode(String phone, AuthCallback listener) {
        RegisterBean registerBean = new RegisterBean(null, null, phone, null);
        String json = gson.toJson(registerBean);
        HttpClient.getInstance().postJson("https://api.service.example/users/requestcode",
                json, new SuccessFlagCallback(this, listener));
    }
}
