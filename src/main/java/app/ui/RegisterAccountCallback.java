/*
 * Handles the result of a register request on the password screen: success passes the account to
 * onRegistered, and failure shows a toast.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

public class RegisterAccountCallback implements AuthCallback {

    final SetPasswordActivity activity;
    final String account;

    public RegisterAccountCallback(SetPasswordActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onSuccess(String result) {
        SetPasswordActivity.onRegistered(activity, account);
    }

    @Override
    public void onFailure(int errorCode) {
        // Error code 409 gets the account-exists message; every other code gets the generic
        // register-failed message.
        if (errorCode == 409) {
            Toast.makeText(activity.getBaseContext(), "账号已存在", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getBaseContext(), "注册失败", Toast.LENGTH_SHORT).show();
        }
    }
}
