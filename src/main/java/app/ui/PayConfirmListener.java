/*
 * Callback for PayTypeDialog's confirm button; payType is 0 or 1 as set by the dialog's two choice
 * layouts.
 */
package app.ui;

public interface PayConfirmListener {

    void onConfirm(int payType);
}
