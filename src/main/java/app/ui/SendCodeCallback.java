/*
 * Handles the send-code request on the registration screen. On success it stores the current time
 * in prefs under sendCodeTime and updates the countdown; on failure it stores 0 there and shows a
 * toast.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.registered.RegisteredActivity;

public class SendCodeCallback implements AuthCallback {

    final RegisteredActivity activity;

    public SendCodeCallback(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        PrefsUtils.putLong2("sendCodeTime", System.currentTimeMillis());
        RegisteredActivity.updateCountdown(activity);
    }

    @Override
    public void onFailure(int errorCode) {
        PrefsUtils.putLong2("sendCodeTime", 0L);
        Toast.makeText(activity.getBaseContext(), "获取验证码失败", Toast.LENGTH_SHORT).show();
    }
}
