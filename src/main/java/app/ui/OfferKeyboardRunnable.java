/*
 * Wraps KeyMapDailog.showKeyboard in a Runnable for OfferActivity.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

/**
 * Shows the dialog's keyboard when run, on whatever thread runs it.
 */
public class OfferKeyboardRunnable implements Runnable {
    final KeyMapDailog dialog;
    final OfferActivity activity;

    public OfferKeyboardRunnable(OfferActivity offerActivity, KeyMapDailog keyMapDailog) {
        activity = offerActivity;
        dialog = keyMapDailog;
    }

    @Override
    public void run() {
        // Calls showKeyboard each time it runs and changes nothing else.
        dialog.showKeyboard();
    }
}
