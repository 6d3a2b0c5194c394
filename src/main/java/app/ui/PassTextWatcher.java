/*
 * Text watcher for the password field of LoginActivity.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;

/**
 * Login password field: an empty field gives the grey row, any text the highlighted one.
 */
public class PassTextWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    public PassTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field's current text through getPassEdit. Null or zero length counts as empty.
        LoginActivity.updatePassState(activity, TextUtils.isEmpty(LoginActivity.getPassEdit(activity).getText()));
    }
}
