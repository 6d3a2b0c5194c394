/*
 * Send button handler for the comment input dialog. It reads the typed text as is and passes it to
 * the dialog's confirm listener.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

public class KeyMapConfirmClickListener implements View.OnClickListener {
    final KeyMapDailog dialog;

    public KeyMapConfirmClickListener(KeyMapDailog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The send view is disabled first, even when no listener is set below.
        KeyMapDailog.getSendView(dialog).setEnabled(false);
        String text = KeyMapDailog.getEditComment(dialog).getText().toString();
        if (KeyMapDailog.getListener(dialog) != null)
            KeyMapDailog.getListener(dialog).onConfirm(text);
    }
}
