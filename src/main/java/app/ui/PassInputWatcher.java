/*
 * Text watcher for the password field of SetPasswordActivity.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

/**
 * Password field of the set-password screen: highlights the row while it has text and updates
 * the submit button.
 */
public class PassInputWatcher extends SimpleTextWatcher {
    final SetPasswordActivity activity;

    public PassInputWatcher(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field through getPasswordInput rather than s. The empty flag is set before
        // updateSubmitState, so the button sees the new state.
        SetPasswordActivity.setPassEmpty(activity, TextUtils.isEmpty(SetPasswordActivity.getPasswordInput(activity).getText()));
        SetPasswordActivity.updateSubmitState(activity);
    }
}
