/*
 * Click listener that closes the given VipAdDialog and then asks PayStateStore to show its pay
 * dialog on MainActivity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.MainActivity;

/**
 * Confirm of MainActivity's VIP ad: opens the pay flow.
 */
public class VipDialogListener implements View.OnClickListener {

    final MainActivity activity;
    /**
     * The dialog closed on click; it is only dismissed, never reused here.
     */
    final VipAdDialog dialog;

    public VipDialogListener(MainActivity activity, VipAdDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the pay flow opens over the page.
        dialog.dismiss();
        PayStateStore.getInstance().showPayDialog(activity);
    }
}
