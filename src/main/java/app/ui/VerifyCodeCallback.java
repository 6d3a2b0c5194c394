/*
 * Handles code verification on the registration screen: success moves on through onCodeVerified,
 * and any failure code shows a wrong-code toast.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.registered.RegisteredActivity;

public class VerifyCodeCallback implements AuthCallback {

    final RegisteredActivity activity;

    public VerifyCodeCallback(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        RegisteredActivity.onCodeVerified(activity);
    }

    @Override
    public void onFailure(int errorCode) {
        Toast.makeText(activity.getBaseContext(), "验证码错误", Toast.LENGTH_SHORT).show();
    }
}
