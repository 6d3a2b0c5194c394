/*
 * A runnable that calls showKeyboard on the KeyMapDailog it was built with, every time it runs.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.FeedbackActivity;

/**
 * dialog键盘显示任务
 */
public class FeedbackKeyboardTask implements Runnable{
    final FeedbackActivity activity;
    final KeyMapDailog dialog;

    public FeedbackKeyboardTask(FeedbackActivity feedbackActivity, KeyMapDailog keyMapDailog) {
        activity= feedbackActivity;
        dialog= keyMapDailog;
    }

    /**
     * Wrapped as a Runnable so that showing the keyboard can be posted or delayed.
     */
    @Override
    public void run() {
        dialog.showKeyboard();
    }
}
