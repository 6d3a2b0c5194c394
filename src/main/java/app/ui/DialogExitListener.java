/*
 * Exit button for the reset dialog on the password screen: it dismisses the dialog, then closes
 * the page through closePage.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

public class DialogExitListener implements View.OnClickListener {
    final SetPasswordActivity activity;
    final ResetDialog dialog;

    public DialogExitListener(SetPasswordActivity activity, ResetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SetPasswordActivity.closePage(activity);
    }
}
