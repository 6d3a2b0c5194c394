/*
 * Handles taps on ShareDialog's collect button: it flips the dialog's collected flag, then redraws
 * the icon to match.
 */
package app.ui;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
    final ShareDialog dialog;

    CollectClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.collected = !dialog.collected;
        dialog.updateCollectIcon();
    }
}
