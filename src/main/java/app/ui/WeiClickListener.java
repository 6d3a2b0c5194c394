/*
 * Click handler for the wei layout of PayTypeDialog: sets payType to 1 and redraws the selection
 * icons.
 */
package app.ui;

import android.view.View;

class WeiClickListener implements View.OnClickListener {
    final PayTypeDialog dialog;

    WeiClickListener(PayTypeDialog payTypeDialog) {
        this.dialog = payTypeDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.payType = 1;
        dialog.updatePayTypeViews();
    }
}
