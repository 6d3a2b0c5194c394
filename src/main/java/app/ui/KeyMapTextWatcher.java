/*
 * A text watcher that recomputes the send button state of a KeyMapDailog after every edit of its
 * field.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

/**
 * Enables the dialog's send button while the comment field holds text and disables it while the
 * field is empty. Typing again also re-enables a button that a confirm has disabled.
 */
public class KeyMapTextWatcher extends SimpleTextWatcher {
    final KeyMapDailog dialog;

    public KeyMapTextWatcher(KeyMapDailog keyMapDailog) {
        dialog = keyMapDailog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // TextUtils.isEmpty is true only for null or zero length, so a single space already
        // enables sending.
        KeyMapDailog.getSendView(dialog).setEnabled(!TextUtils.isEmpty(s));
    }
}
