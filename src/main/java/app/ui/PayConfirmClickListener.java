/*
 * Confirm button handler for PayTypeDialog: reports the chosen payType to confirmListener if one
 * is set, then dismisses the dialog in either case.
 */
package app.ui;

import android.view.View;

class PayConfirmClickListener implements View.OnClickListener {

    final PayTypeDialog dialog;

    PayConfirmClickListener(PayTypeDialog payTypeDialog) {
        this.dialog = payTypeDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm(dialog.payType);
        }

        dialog.dismiss();
    }
}
