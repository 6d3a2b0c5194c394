package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

public class VideoDismissRunnable implements Runnable {

    final VideoDetailActivity activity;
    final KeyMapDailog dialog;

    public VideoDismissRunnable(VideoDetailActivity videoDetailActivity, KeyMapDailog keyMapDailog){
        activity = videoDetailActivity;
        dialog = keyMapDailog;
    }

    /**
     * Despite the class name, this only shows the dialog's keyboard. activity is unused.
     */
    @Override
    public void run() {
        dialog.showKeyboard();
    }
}
