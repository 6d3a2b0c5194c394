/*
 * Click handler for the ali layout of PayTypeDialog: sets the dialog's payType to 0 and redraws
 * the selection icons.
 */
package app.ui;

import android.view.View;

class AliClickListener implements View.OnClickListener {
    final PayTypeDialog dialog;

    AliClickListener(PayTypeDialog payTypeDialog) {
        this.dialog = payTypeDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.payType = 0;
        dialog.updatePayTypeViews();
    }
}
