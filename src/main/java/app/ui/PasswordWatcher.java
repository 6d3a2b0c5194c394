/*
 * Watches password input on the password screen. After each change it records whether the
 * confirmation is empty, refreshes the submit state, and shows or hides the mismatch hint.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.registered.SetPasswordActivity;

public class PasswordWatcher implements TextWatcher {

    final SetPasswordActivity activity;

    public PasswordWatcher(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The confirmation is read from its own field, not from s, so the check is the same
        // whichever field changed.
        CharSequence confirm = SetPasswordActivity.getConfirmInput(activity).getText();
        String confirmStr = confirm.toString();
        SetPasswordActivity.setConfirmEmpty(activity, TextUtils.isEmpty(confirmStr));

        // Only the password is trimmed: password "abc " matches confirmation "abc", but password
        // "abc" with confirmation "abc " counts as a mismatch.
        String content = SetPasswordActivity.getPasswordInput(activity).getText().toString().trim();
        SetPasswordActivity.updateSubmitState(activity);
        // An empty confirmation hides the hint, so there is no warning until something is typed
        // there.
        if (!TextUtils.isEmpty(confirmStr)) {
            if (TextUtils.isEmpty(content) || !content.equals(confirmStr)) {
                SetPasswordActivity.getMismatchHint(activity).setVisibility(View.VISIBLE);
            } else {
                SetPasswordActivity.getMismatchHint(activity).setVisibility(View.GONE);
            }
        } else {
            SetPasswordActivity.getMismatchHint(activity).setVisibility(View.GONE);
        }
    }
}
