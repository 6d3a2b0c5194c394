/*
 * Cancel handler for VipOpenDialog: dismisses the dialog it was created with, whatever view was
 * clicked.
 */
package app.ui;

import android.view.View;

class VipOpenDismissListener implements View.OnClickListener {
    final VipOpenDialog dialog;

    VipOpenDismissListener(VipOpenDialog vipOpenDialog) {
        this.dialog = vipOpenDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
