/*
 * Wraps KeyMapDailog.showKeyboard in a Runnable, so the call can be handed to code that runs it
 * later.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

public class DetailKeyboardRunnable implements Runnable {

    final DetailBaseActivity activity;
    /**
     * Must be non-null when run() executes; it is the only field run() reads.
     */
    final KeyMapDailog dialog;

    public DetailKeyboardRunnable(DetailBaseActivity detailBaseActivity, KeyMapDailog keyMapDailog){
        activity = detailBaseActivity;
        dialog = keyMapDailog;
    }

    /**
     * Only asks the dialog to show its keyboard. activity is unused.
     */
    @Override
    public void run() {
        dialog.showKeyboard();
    }
}
