/*
 * Reacts to each edit of RegisteredActivity's getCodeInput view in two steps: updateCodeState
 * receives whether the field is now empty, then refreshLoginButton re-evaluates the button.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.registered.RegisteredActivity;

/**
 * Code field of the code screen: highlights the row while it has text and enables the submit
 * button once phone and code are both filled in.
 */
public class CodeInputWatcher extends SimpleTextWatcher {
    final RegisteredActivity activity;

    public CodeInputWatcher(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag is true when the field is empty, so deleting the last character passes true.
        RegisteredActivity.updateCodeState(activity, TextUtils.isEmpty(RegisteredActivity.getCodeInput(activity).getText()));
        RegisteredActivity.refreshLoginButton(activity);
    }
}
