package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

public class DismissDialogRunnable implements Runnable {

    final DetailBaseActivity activity;
    final KeyMapDailog dialog;

    public DismissDialogRunnable(DetailBaseActivity detailBaseActivity, KeyMapDailog keyMapDailog){
        activity = detailBaseActivity;
        dialog = keyMapDailog;
    }

    /**
     * Despite the class name, this only asks the dialog to show its keyboard. activity is unused.
     */
    @Override
    public void run() {
        dialog.showKeyboard();
    }
}
