/*
 * Back-key filter attached to LoadingDialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadingKeyListener implements DialogInterface.OnKeyListener {
    final LoadingDialog owner;

    LoadingKeyListener(LoadingDialog owner) {
        this.owner = owner;
    }

    // Swallows the first press of the back key
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the event; repeated back events and every other key return false
        // and go to the dialog's normal key handling.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
