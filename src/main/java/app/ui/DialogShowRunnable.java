package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

/**
 * Shows the dialog's keyboard when run, on whatever thread runs it.
 */
public class DialogShowRunnable implements Runnable {
    final KeyMapDailog dialog;
    final OfferActivity activity;

    public DialogShowRunnable(OfferActivity offerActivity, KeyMapDailog keyMapDailog) {
        activity = offerActivity;
        dialog = keyMapDailog;
    }

    @Override
    public void run() {
        dialog.showKeyboard();
    }
}
