/*
 * Click handler that dismisses the ConfirmDialog it was created with, whatever view was clicked.
 */
package app.ui;

import android.view.View;

class DismissListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    DismissListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
