/*
 * Finish button for the register dialog on the password screen: it dismisses the dialog, then
 * closes the page through closePage.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

public class DialogFinishListener implements View.OnClickListener {
    final SetPasswordActivity activity;
    final RegisterDialog dialog;

    public DialogFinishListener(SetPasswordActivity activity, RegisterDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SetPasswordActivity.closePage(activity);
    }
}
