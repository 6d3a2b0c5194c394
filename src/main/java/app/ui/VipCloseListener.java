/*
 * Close icon handler for VipSelectDialog: dismisses the dialog without calling its
 * vipSelectListener.
 */
package app.ui;

import android.view.View;

class VipCloseListener implements View.OnClickListener {

    final VipSelectDialog dialog;

    VipCloseListener(VipSelectDialog vipSelectDialog) {
        this.dialog = vipSelectDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
