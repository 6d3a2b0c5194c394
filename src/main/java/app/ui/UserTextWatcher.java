/*
 * Watches LoginActivity's user field and tells updateUserState whether it is empty. Unlike
 * UserInputWatcher, it refreshes no button.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;

/**
 * Login user field: an empty field gives the grey row, any text the highlighted one.
 */
public class UserTextWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    public UserTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginActivity.updateUserState(activity, TextUtils.isEmpty(LoginActivity.getUserEdit(activity).getText()));
    }
}
