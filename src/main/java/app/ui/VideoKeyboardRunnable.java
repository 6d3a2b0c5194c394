/*
 * Runnable with a single job: when run, it asks the KeyMapDailog given at construction to show its
 * keyboard.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

public class VideoKeyboardRunnable implements Runnable {

    final VideoDetailActivity activity;
    /**
     * Must be non-null, because run calls showKeyboard on it directly.
     */
    final KeyMapDailog dialog;

    public VideoKeyboardRunnable(VideoDetailActivity videoDetailActivity, KeyMapDailog keyMapDailog){
        activity = videoDetailActivity;
        dialog = keyMapDailog;
    }

    /**
     * Only shows the dialog's keyboard. activity is unused.
     */
    @Override
    public void run() {
        dialog.showKeyboard();
    }
}
