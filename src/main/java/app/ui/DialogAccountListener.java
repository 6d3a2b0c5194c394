/*
 * Button handler on the password screen: it closes the register dialog, then logs in with the
 * account it was given when built.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

public class DialogAccountListener implements View.OnClickListener {
    final SetPasswordActivity activity;
    final RegisterDialog dialog;
    final String account;

    public DialogAccountListener(SetPasswordActivity activity, RegisterDialog dialog, String account) {
        this.activity = activity;
        this.dialog = dialog;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before login starts, so it is closed whatever the login then
        // does.
        dialog.dismiss();
        SetPasswordActivity.loginWithAccount(activity, account);
    }
}
