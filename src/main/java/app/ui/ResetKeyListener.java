/*
 * Back-key filter attached to ResetDialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ResetKeyListener implements DialogInterface.OnKeyListener {
    final ResetDialog owner;

    ResetKeyListener(ResetDialog owner) {
        this.owner = owner;
    }

    // Swallows the first press of the back key
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // True for a first back press consumes it; repeats and other keys return false to the
        // dialog's default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
