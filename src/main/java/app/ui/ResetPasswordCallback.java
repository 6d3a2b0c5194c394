/*
 * Result handler for a password reset: success hands off to onResetSuccess, and any failure,
 * whatever its code, shows a reset-failed toast.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

public class ResetPasswordCallback implements AuthCallback {

    final SetPasswordActivity activity;

    public ResetPasswordCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        SetPasswordActivity.onResetSuccess(activity);
    }

    @Override
    public void onFailure(int errorCode) {
        Toast.makeText(activity.getBaseContext(), "重置失败", Toast.LENGTH_SHORT).show();
    }
}
