/*
 * Cancel button handler for PayTypeDialog: dismisses it without notifying confirmListener.
 */
package app.ui;

import android.view.View;

class PayCancelListener implements View.OnClickListener {

    final PayTypeDialog dialog;

    PayCancelListener(PayTypeDialog payTypeDialog) {
        this.dialog = payTypeDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
