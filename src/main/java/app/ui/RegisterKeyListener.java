/*
 * Back-key filter for RegisterDialog, with the same logic as the loading and reset dialogs'
 * filters.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class RegisterKeyListener implements DialogInterface.OnKeyListener {
    final RegisterDialog owner;

    RegisterKeyListener(RegisterDialog owner) {
        this.owner = owner;
    }

    // Swallows the first press of the back key
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Repeated back events and other keys return false.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
