/*
 * Ok handler for VipThreeDialog: dismisses the dialog it was created with, whatever view was
 * clicked.
 */
package app.ui;

import android.view.View;

class VipThreeDismissListener implements View.OnClickListener {

    final VipThreeDialog dialog;

    VipThreeDismissListener(VipThreeDialog vipThreeDialog) {
        this.dialog = vipThreeDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
