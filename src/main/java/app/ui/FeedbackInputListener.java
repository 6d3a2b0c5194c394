package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.FeedbackActivity;

/**
 * 输入监听
 */
public class FeedbackInputListener implements OnKeyMapConfirmListener {
    final FeedbackActivity activity;
    final KeyMapDailog dialog;

    public FeedbackInputListener(FeedbackActivity feedbackActivity, KeyMapDailog keyMapDailog) {
        activity= feedbackActivity;
        dialog= keyMapDailog;
    }

    /**
     * Logs the text, submits it through the activity, then dismisses the input dialog. Empty text
     * is passed on unchanged.
     */
    @Override
    public void onConfirm(String inputText) {
        Logger.logWithTag("edTag","inputText:"+inputText);
        FeedbackActivity.postFeedbackFrom(activity,inputText);
        dialog.dismiss();
    }
}
