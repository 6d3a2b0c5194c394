/*
 * Watches the phone field of RegisteredActivity and, after every edit, updates the row state and
 * the submit button.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.registered.RegisteredActivity;

/**
 * Phone field of the code screen: highlights the row while it has text and enables the submit
 * button once phone and code are both filled in.
 */
public class UserInputWatcher extends SimpleTextWatcher {
    final RegisteredActivity activity;

    public UserInputWatcher(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // updateUserState receives true while the field is empty. The text is read from the field
        // through getUserInput, not from s.
        RegisteredActivity.updateUserState(activity, TextUtils.isEmpty(RegisteredActivity.getUserInput(activity).getText()));
        // Runs after the state update on every edit, so the button reflects the phone text that
        // just changed.
        RegisteredActivity.refreshLoginButton(activity);
    }
}
